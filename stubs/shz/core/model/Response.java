package shz.core.model;

/**
 * Stand-in for the maker's library: the shared response model.
 */
public class Response<T> {

    private int code;
    private String msg;
    private T payload;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getPayload() {
        return payload;
    }

    public boolean isOk() {
        return code == 0;
    }

}
