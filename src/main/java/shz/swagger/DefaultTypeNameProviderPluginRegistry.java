/*
 * Order-aware springfox plugin registry for type name providers, passing its plugins and
 * comparator straight to the parent. The configuration fills it with
 * DefaultApiModelTypeNameProvider alone.
 */
package shz.swagger;

import java.util.Comparator;
import java.util.List;

import org.springframework.plugin.core.OrderAwarePluginRegistry;

import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spi.schema.TypeNameProviderPlugin;

/**
 * 类型名解析器插件注册器
 */
public class DefaultTypeNameProviderPluginRegistry extends OrderAwarePluginRegistry<TypeNameProviderPlugin, DocumentationType> {

    protected DefaultTypeNameProviderPluginRegistry(List<? extends TypeNameProviderPlugin> plugins,
                                                    Comparator<? super TypeNameProviderPlugin> comparator) {
        super(plugins, comparator);
    }

}
