package com.special.synthesize.secret.manager.exception.assist;

/**
 * Ten values: activity and fragment variants for each of the layers A through E.
 */
public enum ExceptionContract$Layer {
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
