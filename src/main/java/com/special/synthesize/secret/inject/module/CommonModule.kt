package com.special.synthesize.secret.inject.module

/**
 * The component's module; its providers live in the component itself.
 */
class CommonModule
