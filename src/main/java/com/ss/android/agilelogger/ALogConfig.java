package com.ss.android.agilelogger;

import android.content.Context;

/**
 * What the logger runs with: the host's context.
 */
public class ALogConfig {

    private final Context context;

    public ALogConfig(Context context) {
        // The context is kept as given, so it stays reachable for as long as this config does.
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
