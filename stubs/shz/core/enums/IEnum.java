package shz.core.enums;

/**
 * Stand-in for the maker's library: types implementing it are documented as enums.
 */
public interface IEnum {
}
