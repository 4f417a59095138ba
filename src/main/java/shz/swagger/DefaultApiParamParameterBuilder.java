/*
 * Marks a documented controller method parameter as required when it carries NotBlank, NotEmpty or
 * NotNull. This happens after springfox's ApiParamParameterBuilder has applied ApiParam, because
 * the check runs after super.apply and so sets the required flag last. Parameters without these
 * annotations keep the parent's result.
 */
package shz.swagger;

import java.lang.annotation.Annotation;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import springfox.documentation.service.ResolvedMethodParameter;
import springfox.documentation.spi.schema.EnumTypeDeterminer;
import springfox.documentation.spi.service.contexts.ParameterContext;
import springfox.documentation.spring.web.DescriptionResolver;
import springfox.documentation.swagger.readers.parameter.ApiParamParameterBuilder;

/**
 * 参数构造器
 */
public class DefaultApiParamParameterBuilder extends ApiParamParameterBuilder {

    protected DefaultApiParamParameterBuilder(DescriptionResolver descriptions,
                                              EnumTypeDeterminer enumTypeDeterminer) {
        super(descriptions, enumTypeDeterminer);
    }

    @Override
    public void apply(ParameterContext context) {
        super.apply(context);
        ResolvedMethodParameter resolvedMethodParameter = context.resolvedMethodParameter();
        // Without a resolved parameter there are no annotations to read.
        if (resolvedMethodParameter == null) {
            return;
        }
        //通用校验,带校验注解的参数设为必填
        Annotation annotation = resolvedMethodParameter.findAnnotation(NotBlank.class).orNull();
        if (annotation == null) {
            annotation = resolvedMethodParameter.findAnnotation(NotEmpty.class).orNull();
        }
        if (annotation == null) {
            annotation = resolvedMethodParameter.findAnnotation(NotNull.class).orNull();
        }
        if (annotation != null) {
            context.parameterBuilder().required(Boolean.TRUE);
        }
    }

}
