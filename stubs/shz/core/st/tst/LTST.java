package shz.core.st.tst;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the maker's library: only the members this project calls.<br>
 * A thread-safe symbol table keyed by the content of a char array, handed on to the JDK's concurrent map.
 */
public final class LTST<V> {

    private final Map<String, V> map = new ConcurrentHashMap<>();

    private LTST() {
    }

    public static <V> LTST<V> of() {
        return new LTST<>();
    }

    /**
     * null when absent
     */
    public V get(char[] key) {
        return map.get(new String(key));
    }

    public void put(char[] key, V value) {
        map.put(new String(key), value);
    }

}
