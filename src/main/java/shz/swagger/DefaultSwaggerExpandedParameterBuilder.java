/*
 * Marks an expanded parameter as required when its source carries NotBlank, NotEmpty or NotNull,
 * after springfox's SwaggerExpandedParameterBuilder has done its own work. Otherwise the parent's
 * result stands. This applies the same rule as DefaultApiParamParameterBuilder to parameters that
 * springfox expands instead of reading directly.
 */
package shz.swagger;

import java.lang.annotation.Annotation;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import springfox.documentation.spi.schema.EnumTypeDeterminer;
import springfox.documentation.spi.service.contexts.ParameterExpansionContext;
import springfox.documentation.spring.web.DescriptionResolver;
import springfox.documentation.swagger.readers.parameter.SwaggerExpandedParameterBuilder;

/**
 * 参数构造器
 */
public class DefaultSwaggerExpandedParameterBuilder extends SwaggerExpandedParameterBuilder {

    protected DefaultSwaggerExpandedParameterBuilder(DescriptionResolver descriptions,
                                                     EnumTypeDeterminer enumTypeDeterminer) {
        super(descriptions, enumTypeDeterminer);
    }

    @Override
    public void apply(ParameterExpansionContext context) {
        super.apply(context);
        //通用校验,带校验注解的参数设为必填
        Annotation annotation = context.findAnnotation(NotBlank.class).orNull();
        if (annotation == null) {
            annotation = context.findAnnotation(NotEmpty.class).orNull();
        }
        if (annotation == null) {
            annotation = context.findAnnotation(NotNull.class).orNull();
        }
        if (annotation != null) {
            context.getParameterBuilder().required(Boolean.TRUE);
        }
    }

}
