/*
 * Reports a type as an enum when it is a Java enum or implements IEnum, for the configured
 * extractor and parameter builders.
 */
package shz.swagger;

import shz.core.enums.IEnum;

import springfox.documentation.spi.schema.EnumTypeDeterminer;

/**
 * 枚举类型判定器<br>
 * 实现IEnum的类型也视为枚举
 *
 * @see EnumTypeDeterminer
 */
public class DefaultEnumTypeDeterminer implements EnumTypeDeterminer {

    @Override
    public boolean isEnum(Class<?> type) {
        return type.isEnum() || IEnum.class.isAssignableFrom(type);
    }

}
