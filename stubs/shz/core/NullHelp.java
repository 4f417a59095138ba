package shz.core;

/**
 * Stand-in for the maker's library: only the members this project calls.
 */
public final class NullHelp {

    private NullHelp() {
    }

    /**
     * null, empty or whitespace only
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean nonBlank(String s) {
        return !isBlank(s);
    }

}
