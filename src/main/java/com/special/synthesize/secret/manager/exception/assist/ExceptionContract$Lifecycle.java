package com.special.synthesize.secret.manager.exception.assist;

/**
 * OTHER covers failures that occur outside the listed callbacks.
 */
public enum ExceptionContract$Lifecycle {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY,
    INIT,
    EVENT,
    OTHER
}
