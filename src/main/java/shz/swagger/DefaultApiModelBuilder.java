/*
 * Builds springfox models through ApiModelBuilder with no behaviour of its own, since apply only
 * delegates to the parent. The configuration gives it DefaultTypeNameExtractor, so model type
 * names come from DefaultApiModelTypeNameProvider.
 */
package shz.swagger;

import com.fasterxml.classmate.TypeResolver;

import springfox.documentation.schema.TypeNameExtractor;
import springfox.documentation.spi.schema.contexts.ModelContext;
import springfox.documentation.swagger.schema.ApiModelBuilder;

/**
 * 模型构造器
 */
public class DefaultApiModelBuilder extends ApiModelBuilder {

    protected DefaultApiModelBuilder(TypeResolver typeResolver,
                                     TypeNameExtractor typeNameExtractor) {
        super(typeResolver, typeNameExtractor);
    }

    @Override
    public void apply(ModelContext context) {
        super.apply(context);
    }

}
