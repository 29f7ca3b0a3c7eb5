/*
 * Two enums that tag an ExceptionInfo. Layer names a layer plus activity or fragment, and
 * Lifecycle names the step. MergeTurth's guard records only ALAYER_ACTIVITY or ALAYER_FRAGMENT,
 * with CREATE, INIT or EVENT.
 */
package com.special.synthesize.secret.manager.exception.assist;

/**
 * Where (layer) and when (lifecycle step) an exception was caught.
 */
public interface ExceptionContract {

    enum Layer {
        ALAYER_ACTIVITY,
        BLAYER_ACTIVITY,
        CLAYER_ACTIVITY,
        DLAYER_ACTIVITY,
        ELAYER_ACTIVITY,
        ALAYER_FRAGMENT,
        BLAYER_FRAGMENT,
        CLAYER_FRAGMENT,
        DLAYER_FRAGMENT,
        ELAYER_FRAGMENT
    }

    enum Lifecycle {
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
}
