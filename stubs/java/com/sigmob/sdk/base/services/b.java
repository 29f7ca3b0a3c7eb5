// Stand-in for the Sigmob ad SDK (not served here): a plain recorder of what the app's runnables hand it; the SDK's background services, started per context.
package com.sigmob.sdk.base.services;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class b {

    public static final List<String> started = new ArrayList<>();

    private b() {
    }

    public static void f(Context context) {
        started.add(context.getPackageName());
    }
}
