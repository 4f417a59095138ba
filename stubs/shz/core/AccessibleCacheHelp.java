package shz.core;

/**
 * Stand-in for the maker's library: only the members this project calls.
 */
public final class AccessibleCacheHelp {

    private AccessibleCacheHelp() {
    }

    /**
     * The binary name of the class, e.g. a.b.Outer$Inner
     */
    public static String identify(Class<?> cls) {
        return cls.getName();
    }

}
