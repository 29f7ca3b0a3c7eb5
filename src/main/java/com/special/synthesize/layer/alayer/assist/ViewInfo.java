/*
 * Immutable holder for a single view id, set once in the constructor.
 */
package com.special.synthesize.layer.alayer.assist;

public final class ViewInfo {

    public final int viewId;

    public ViewInfo(int viewId) {
        this.viewId = viewId;
    }
}
