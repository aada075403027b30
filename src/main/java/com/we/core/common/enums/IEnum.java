package com.we.core.common.enums;

/**
 * A constant with a key and a value. The keys of the enums that implement it are decimal strings.
 */
public interface IEnum {

    String key();

    String value();

    /**
     * Throws NumberFormatException for a key that is not a decimal int. For example, "126" gives
     * 126.
     */
    default int intKey() {
        return Integer.parseInt(key());
    }
}
