package com.special.synthesize;

/**
 * Layout IDs used as keys in DataBinderMapperImpl's lookup tables.
 */
public final class R$layout {
    public static final int activity_base = 0x7f0b001d;
    public static final int activity_core = 0x7f0b001e;
    public static final int fragment_base = 0x7f0b0041;
}
