/*
 * Fills in springfox model property documentation after the parent builder has read the
 * annotations. A property with no backing field gets a description only when it is Response's isOk
 * getter. Fields declared in Response, CodeValue and PageInfo get fixed descriptions, and PageInfo
 * fields may also be marked required or hidden or given the String type. Fields of any other class
 * are marked required when they carry NotBlank, NotEmpty or NotNull.
 */
package shz.swagger;

import com.fasterxml.classmate.TypeBindings;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;

import java.lang.annotation.Annotation;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import shz.core.model.CodeValue;
import shz.core.model.PageInfo;
import shz.core.model.Response;

import springfox.documentation.spi.schema.contexts.ModelPropertyContext;
import springfox.documentation.spring.web.DescriptionResolver;
import springfox.documentation.swagger.schema.ApiModelPropertyPropertyBuilder;

/**
 * 模型属性构造器
 */
public class DefaultApiModelPropertyBuilder extends ApiModelPropertyPropertyBuilder {

    protected DefaultApiModelPropertyBuilder(DescriptionResolver descriptions) {
        super(descriptions);
    }

    @Override
    public void apply(ModelPropertyContext context) {
        // Runs first so that the values set below are applied after whatever the parent took from
        // ApiModelProperty and similar annotations.
        super.apply(context);
        BeanPropertyDefinition beanPropertyDefinition = context.getBeanPropertyDefinition().orNull();
        // Without a bean property definition there is nothing to inspect, so the parent's result
        // stands.
        if (beanPropertyDefinition == null) {
            return;
        }
        AnnotatedField field = beanPropertyDefinition.getField();
        // A property that is exposed only through a getter cannot be matched by field name. Of
        // these, only Response.isOk gets a description, and no required check is done for any of
        // them.
        if (field == null) {
            AnnotatedMethod getter = beanPropertyDefinition.getGetter();
            //Response的isOk方法
            if (getter != null && getter.getDeclaringClass() == Response.class && "isOk".equals(getter.getName())) {
                context.getBuilder().description("是否成功");
            }
            return;
        }
        //通用格式描述
        Class<?> cls = field.getDeclaringClass();
        // The match is on the declaring class, so a field that a subclass inherits from Response
        // also matches. Each shared-class branch returns, so validation annotations on these
        // fields are never read.
        if (cls == Response.class) {
            switch (field.getName()) {
                case "code":
                    context.getBuilder().description("状态码");
                    break;
                case "msg":
                    context.getBuilder().description("消息");
                    break;
                case "payload":
                    context.getBuilder().description("有效响应");
                    break;
            }
            return;
        }
        if (cls == CodeValue.class) {
            switch (field.getName()) {
                case "code":
                    context.getBuilder().description("编码");
                    break;
                case "value":
                    context.getBuilder().description("值");
                    break;
            }
            return;
        }
        if (cls == PageInfo.class) {
            switch (field.getName()) {
                case "page":
                    // page and size are the only PageInfo fields shown as required.
                    context.getBuilder().description("请求页码").required(Boolean.TRUE);
                    break;
                case "size":
                    context.getBuilder().description("分页尺寸").required(Boolean.TRUE);
                    break;
                case "total":
                    context.getBuilder().description("总行数");
                    break;
                case "pages":
                    context.getBuilder().description("总页数");
                    break;
                case "min":
                    // min, max, currentFirst and currentLast are all hidden from the document.
                    context.getBuilder().description("起始行").isHidden(Boolean.TRUE);
                    break;
                case "max":
                    context.getBuilder().description("结束行").isHidden(Boolean.TRUE);
                    break;
                case "data":
                    context.getBuilder().description("分页数据");
                    break;
                case "current":
                    context.getBuilder().description("当前页码");
                    break;
                case "currentFirstId":
                    // Documented as a String whatever the field's declared type, because both the
                    // qualified type name and the resolved type are replaced.
                    context.getBuilder().description("当前页第一个元素id").qualifiedType(String.class.getName())
                            .type(context.getResolver().resolve(TypeBindings.emptyBindings(), String.class));
                    break;
                case "currentFirst":
                    context.getBuilder().description("当前页第一个元素").isHidden(Boolean.TRUE);
                    break;
                case "currentLastId":
                    context.getBuilder().description("当前页最后一个元素id").qualifiedType(String.class.getName())
                            .type(context.getResolver().resolve(TypeBindings.emptyBindings(), String.class));
                    break;
                case "currentLast":
                    context.getBuilder().description("当前页最后一个元素").isHidden(Boolean.TRUE);
                    break;
            }
            return;
        }
        //通用校验
        Annotation annotation = field.getAnnotation(NotBlank.class);
        if (annotation == null) {
            annotation = field.getAnnotation(NotEmpty.class);
        }
        if (annotation == null) {
            annotation = field.getAnnotation(NotNull.class);
        }
        if (annotation != null) {
            context.getBuilder().required(Boolean.TRUE);
        }
    }

}
