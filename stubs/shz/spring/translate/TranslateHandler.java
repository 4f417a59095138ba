package shz.spring.translate;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the maker's library: the code-value maps registered by the application,
 * by enum name ("Name") or by type and code ("Type:Code", "DICT:code" for a dictionary).
 */
public final class TranslateHandler {

    private static final TranslateHandler INSTANCE = new TranslateHandler();

    private final Map<String, Map<String, String>> codeValueMaps = new ConcurrentHashMap<>();

    private TranslateHandler() {
    }

    public static TranslateHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the code-value map for an expression, keeping its order.
     */
    public void put(String expression, Map<String, String> codeValueMap) {
        codeValueMaps.put(expression, new LinkedHashMap<>(codeValueMap));
    }

    /**
     * Empty when nothing is registered for the expression.
     */
    public Map<String, String> codeValueMap(String expression) {
        return codeValueMaps.getOrDefault(expression, Collections.emptyMap());
    }

}
