/*
 * Serializable base with a no-argument constructor and an initView hook that does nothing until a
 * subclass overrides it.
 */
package com.special.synthesize.layer.blayer.assist;

import java.io.Serializable;

public class BaseInfo implements Serializable {

    public BaseInfo() {
    }

    public <B> void initView(B binding) {

    }

}
