package com.special.synthesize;

/**
 * Holds no drawable IDs.
 */
public final class R$drawable {}
