package com.special.synthesize;

/**
 * Holds no view IDs.
 */
public final class R$id {}
