/*
 * Checks, with Spring Boot's ApplicationContextRunner, which beans SwaggerAutoConfiguration
 * registers and that swagger.enabled=false keeps three of them out. It also checks that a
 * DefaultEnumTypeDeterminer the application defines is the one the context holds. A second test
 * checks the names DefaultApiModelTypeNameProvider builds for nested classes.
 */
package shz.swagger;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.classmate.TypeResolver;

import io.swagger.annotations.ApiModel;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class SwaggerAutoConfigurationTest {

    /**
     * The runner is immutable: each withPropertyValues or withBean call below returns a new
     * runner, so the three runs in beans() share neither properties nor extra beans.
     */
    final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withConfiguration(AutoConfigurations.of(SwaggerAutoConfiguration.class))
            .withBean(TypeResolver.class);

    @Test
    void beans() {
        runner.run(context -> assertThat(context).hasSingleBean(DefaultApiModelBuilder.class)
                .hasSingleBean(DefaultApiModelPropertyBuilder.class)
                .hasSingleBean(DefaultSwaggerExpandedParameterBuilder.class)
                .hasSingleBean(DefaultApiParamParameterBuilder.class));
        runner.withPropertyValues("swagger.enabled=false").run(context -> assertThat(context)
                .doesNotHaveBean(DefaultApiModelTypeNameProvider.class)
                .doesNotHaveBean(DefaultEnumTypeDeterminer.class)
                .doesNotHaveBean(DefaultDescriptionResolver.class));
        DefaultEnumTypeDeterminer own = new DefaultEnumTypeDeterminer();
        // getBean by type throws when two beans match, so passing isSameAs shows the configuration
        // adds no determiner of its own beside this one, while DefaultTypeNameExtractor is still
        // registered.
        runner.withBean(DefaultEnumTypeDeterminer.class, () -> own).run(context -> {
            assertThat(context.getBean(DefaultEnumTypeDeterminer.class)).isSameAs(own);
            assertThat(context).hasSingleBean(DefaultTypeNameExtractor.class);
        });
    }

    @ApiModel
    static class Outer {
        static class Inner {
        }
    }

    @Test
    void deepNestingAndBlankApiModel() {
        DefaultApiModelTypeNameProvider provider = new DefaultApiModelTypeNameProvider();
        // Each enclosing class wraps the next in «», from the top-level class inward. Outer's
        // @ApiModel has no value, so its simple name is kept: Outer.Inner gives
        // SwaggerAutoConfigurationTest«Outer«Inner»».
        assertThat(provider.nameFor(Outer.Inner.class)).isEqualTo("SwaggerAutoConfigurationTest«Outer«Inner»»");
        assertThat(provider.nameFor(Outer.class)).isEqualTo("SwaggerAutoConfigurationTest«Outer»");
    }

}
