/*
 * Resolves description text, expanding each [Name] or [Type:Code] into a label followed by the
 * code/value pairs that TranslateHandler returns for it. Results are stored in DESCRIPTION_ST,
 * keyed by the expression's characters, and returned from there on later calls.
 */
package shz.swagger;

import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.core.env.Environment;

import shz.core.NullHelp;
import shz.core.RegexHelp;
import shz.core.st.tst.LTST;
import shz.spring.translate.TranslateHandler;

import springfox.documentation.spring.web.DescriptionResolver;

/**
 * 描述处理器<br>
 * 支持使用[类型:编码]或[枚举]查找编码值并转换描述
 *
 * @see DescriptionResolver
 */
public class DefaultDescriptionResolver extends DescriptionResolver {

    protected DefaultDescriptionResolver(Environment environment) {
        super(environment);
    }

    /**
     * Static, so it is shared by all instances; only resolve fills it.
     */
    static protected final LTST<String> DESCRIPTION_ST;

    static {
        DESCRIPTION_ST = LTST.of();
    }

    @Override
    public String resolve(String expression) {
        // Null or blank input is returned as is and never cached.
        if (NullHelp.isBlank(expression)) {
            return expression;
        }
        char[] chars = expression.toCharArray();
        String s = DESCRIPTION_ST.get(chars);
        if (s != null) {
            return s;
        }
        //转换描述
        TranslateHandler translateHandler = TranslateHandler.getInstance();
        // Matches [Name] or [Type:Code]; group 2 is the name or type, group 3 the code without
        // its ':'.
        s = RegexHelp.replace(expression, "\\[(([\\w]+)(?::([\\w]+))?)\\]", matcher -> {
            String expr = matcher.group(1);
            Map<String, String> map = translateHandler.codeValueMap(expr);
            // With no pairs the brackets are dropped and only the inner text stays, so [Unknown]
            // becomes Unknown.
            if (map.isEmpty()) {
                return expr;
            }
            String tip;
            if (matcher.group(3) == null) {
                tip = " 枚举:【" + matcher.group(2) + "】 ";
            } else {
                // DICT type is labelled as a dictionary by its code.
                if ("DICT".equals(matcher.group(2))) {
                    tip = " 字典:【" + matcher.group(3) + "】 ";
                } else {
                    tip = " 类型:【" + matcher.group(2) + ":" + matcher.group(3) + "】 ";
                }
            }
            // Example: [Status] with pairs {1=On} gives " 枚举:【Status】 1: On". Entries are joined
            // with ", " in the map's key order.
            return tip + map.keySet().stream().map(k -> k + ": " + map.get(k)).collect(Collectors.joining(", "));
        });
        DESCRIPTION_ST.put(chars, s);
        return s;
    }

}
