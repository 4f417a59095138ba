/*
 * Names documented model types. A non-blank ApiModel value wins. Otherwise the name is the text
 * after the last '.' of AccessibleCacheHelp.identify's result, with each '$' nesting turned into
 * «».
 */
package shz.swagger;

import io.swagger.annotations.ApiModel;

import org.springframework.core.annotation.AnnotationUtils;

import shz.core.AccessibleCacheHelp;
import shz.core.NullHelp;

import springfox.documentation.swagger.schema.ApiModelTypeNameProvider;

/**
 * 使用标注里提供的名字<br>
 * 内部类名用«»嵌套表示
 *
 * @see ApiModelTypeNameProvider
 */
public class DefaultApiModelTypeNameProvider extends ApiModelTypeNameProvider {

    @Override
    public String nameFor(Class<?> type) {
        // 标注中的值
        ApiModel apiModel = AnnotationUtils.findAnnotation(type, ApiModel.class);
        if (apiModel != null && NullHelp.nonBlank(apiModel.value())) {
            return apiModel.value();
        }
        // 使用简单名字，并将内部类分隔符替换为«»
        String s = AccessibleCacheHelp.identify(type);
        // Because the test is idx > 0, the whole string is kept when it has no dot.
        int idx = s.lastIndexOf('.');
        if (idx > 0) {
            s = s.substring(idx + 1);
        }
        StringBuilder sb = new StringBuilder(s.length() + 18);
        replace(sb, s);
        return sb.toString();
    }

    /**
     * Recursive: each '$' opens « before the rest, and the matching » is appended after the inner
     * call returns. For example, Outer$Inner$Deep becomes Outer«Inner«Deep»».
     */
    static protected void replace(StringBuilder sb, String type) {
        int idx = type.indexOf("$");
        if (idx == -1) {
            sb.append(type);
            return;
        }
        sb.append(type, 0, idx);
        sb.append('\u00AB');
        replace(sb, type.substring(idx + 1));
        sb.append('\u00BB');
    }

}
