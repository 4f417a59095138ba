/*
 * Registers the customised springfox components as Spring beans. Each is marked Primary so it is
 * chosen over another bean of the same type, and each is skipped if the application already
 * defines one of that class. The configuration is active unless swagger.enabled is set to
 * something other than true. Two chains are built. The first runs from the type name provider to
 * the registry, then the extractor, then the model builder. The second starts with the description
 * resolver, which feeds the model property builder and both parameter builders, the parameter
 * builders also taking the enum determiner.
 */
package shz.swagger;

import com.fasterxml.classmate.TypeResolver;

import java.util.Collections;

import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.core.env.Environment;

/**
 * 文档自动配置
 */
@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(name = "swagger.enabled", havingValue = "true", matchIfMissing = true)
class SwaggerAutoConfiguration {

    /**
     * 使用标注指定的类型名
     */
    @Bean
    @Primary
    @Order(Ordered.HIGHEST_PRECEDENCE + 1000)
    @ConditionalOnMissingBean(DefaultApiModelTypeNameProvider.class)
    DefaultApiModelTypeNameProvider defaultApiModelTypeNameProvider() {
        return new DefaultApiModelTypeNameProvider();
    }

    /**
     * 只使用模型类型名注册器
     */
    @Bean
    @Primary
    @Order(Ordered.HIGHEST_PRECEDENCE + 1000)
    @ConditionalOnBean(DefaultApiModelTypeNameProvider.class)
    @ConditionalOnMissingBean(DefaultTypeNameProviderPluginRegistry.class)
    DefaultTypeNameProviderPluginRegistry defaultTypeNameProviderPluginRegistry(DefaultApiModelTypeNameProvider plugin) {
        // Because the registry holds only this plugin, no other TypeNameProviderPlugin can
        // contribute names through it.
        return new DefaultTypeNameProviderPluginRegistry(Collections.singletonList(plugin), null);
    }

    /**
     * 自定义枚举判定
     */
    @Bean
    @Primary
    @Order(Ordered.HIGHEST_PRECEDENCE + 1000)
    @ConditionalOnMissingBean(DefaultEnumTypeDeterminer.class)
    DefaultEnumTypeDeterminer defaultEnumTypeDeterminer() {
        return new DefaultEnumTypeDeterminer();
    }

    /**
     * 类型名解析
     */
    @Bean
    @Primary
    @Order(Ordered.HIGHEST_PRECEDENCE + 1000)
    @ConditionalOnBean({TypeResolver.class, DefaultTypeNameProviderPluginRegistry.class, DefaultEnumTypeDeterminer.class})
    @ConditionalOnMissingBean(DefaultTypeNameExtractor.class)
    DefaultTypeNameExtractor defaultTypeNameExtractor(TypeResolver typeResolver,
                                                      DefaultTypeNameProviderPluginRegistry typeNameProviders,
                                                      DefaultEnumTypeDeterminer enumTypeDeterminer) {
        // ConditionalOnBean is evaluated against the beans registered so far, so this method stays
        // below the three beans it depends on.
        return new DefaultTypeNameExtractor(typeResolver, typeNameProviders, enumTypeDeterminer);
    }

    /**
     * 模型构造
     */
    @Bean
    @Primary
    @Order(Ordered.HIGHEST_PRECEDENCE + 1000)
    @ConditionalOnBean(DefaultTypeNameExtractor.class)
    @ConditionalOnMissingBean(DefaultApiModelBuilder.class)
    DefaultApiModelBuilder defaultApiModelBuilder(TypeResolver typeResolver,
                                                  DefaultTypeNameExtractor typeNameExtractor) {
        // Receives the extractor above, which is how model names reach
        // DefaultApiModelTypeNameProvider.
        return new DefaultApiModelBuilder(typeResolver, typeNameExtractor);
    }

    /**
     * 描述处理器
     */
    @Bean
    @Primary
    @Order(Ordered.HIGHEST_PRECEDENCE + 1000)
    @ConditionalOnMissingBean(DefaultDescriptionResolver.class)
    DefaultDescriptionResolver defaultDescriptionResolver(Environment environment) {
        // Environment is only handed to the parent; the overridden resolve never calls the
        // parent's resolve.
        return new DefaultDescriptionResolver(environment);
    }

    /**
     * 模型属性构造
     */
    @Bean
    @Primary
    @Order(Ordered.HIGHEST_PRECEDENCE + 1000)
    @ConditionalOnBean(DefaultDescriptionResolver.class)
    @ConditionalOnMissingBean(DefaultApiModelPropertyBuilder.class)
    DefaultApiModelPropertyBuilder defaultApiModelPropertyBuilder(DefaultDescriptionResolver descriptions) {
        // This builder and both parameter builders share the same resolver instance, and with it
        // the same cached descriptions.
        return new DefaultApiModelPropertyBuilder(descriptions);
    }

    /**
     * 接口参数构造
     */
    @Bean
    @Primary
    @Order(Ordered.HIGHEST_PRECEDENCE + 1000)
    @ConditionalOnBean({DefaultDescriptionResolver.class, DefaultEnumTypeDeterminer.class})
    @ConditionalOnMissingBean(DefaultSwaggerExpandedParameterBuilder.class)
    DefaultSwaggerExpandedParameterBuilder defaultSwaggerExpandedParameterBuilder(DefaultDescriptionResolver descriptions,
                                                                                  DefaultEnumTypeDeterminer enumTypeDeterminer) {
        // Takes the same resolver and enum determiner as the ApiParam builder, so expanded and
        // annotated parameters are described alike.
        return new DefaultSwaggerExpandedParameterBuilder(descriptions, enumTypeDeterminer);
    }

    /**
     * 接口参数标注参数构造
     */
    @Bean
    @Primary
    @Order(Ordered.HIGHEST_PRECEDENCE + 1000)
    @ConditionalOnBean({DefaultDescriptionResolver.class, DefaultEnumTypeDeterminer.class})
    @ConditionalOnMissingBean(DefaultApiParamParameterBuilder.class)
    DefaultApiParamParameterBuilder defaultApiParamParameterBuilder(DefaultDescriptionResolver descriptions,
                                                                    DefaultEnumTypeDeterminer enumTypeDeterminer) {
        // Shares its dependencies with the expanded parameter builder above, so both apply the
        // same required rule to their parameters.
        return new DefaultApiParamParameterBuilder(descriptions, enumTypeDeterminer);
    }

}
