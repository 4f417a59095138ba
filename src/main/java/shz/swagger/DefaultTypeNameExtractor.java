/*
 * Extracts type names through springfox's TypeNameExtractor without changes of its own. The
 * configuration builds it with a registry holding only DefaultApiModelTypeNameProvider and with
 * DefaultEnumTypeDeterminer. Names and enum detection therefore follow those two classes.
 */
package shz.swagger;

import com.fasterxml.classmate.TypeResolver;

import org.springframework.plugin.core.PluginRegistry;

import springfox.documentation.schema.TypeNameExtractor;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spi.schema.EnumTypeDeterminer;
import springfox.documentation.spi.schema.TypeNameProviderPlugin;

/**
 * 类型名称提取器
 */
public class DefaultTypeNameExtractor extends TypeNameExtractor {

    protected DefaultTypeNameExtractor(TypeResolver typeResolver,
                                       PluginRegistry<TypeNameProviderPlugin, DocumentationType> typeNameProviders,
                                       EnumTypeDeterminer enumTypeDeterminer) {
        super(typeResolver, typeNameProviders, enumTypeDeterminer);
    }

}
