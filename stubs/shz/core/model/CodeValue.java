package shz.core.model;

/**
 * Stand-in for the maker's library: the shared code-value model.
 */
public class CodeValue {

    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

}
