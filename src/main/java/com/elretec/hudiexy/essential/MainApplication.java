package com.elretec.hudiexy.essential;

import android.content.Context;

import com.special.synthesize.essential.BaseApplication;

/**
 * appContext is static and starts null; getContext returns whatever was last assigned, so callers
 * must not read it before it is set.
 */
public final class MainApplication extends BaseApplication {

    public static final Companion companion = new Companion() ;

    public static Context appContext;

    public static final class Companion {

        public final Context getContext() {
            return appContext;
        }
    }
}
