// Stand-in for the Sigmob ad SDK (not served here): a plain recorder of what the app's runnables hand it; an MRAID view controller.
package com.sigmob.sdk.mraid;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class h {

    public final List<String> events = new ArrayList<>();

    public static void j(h controller, Context context) {
        controller.events.add("j " + context.getPackageName());
    }
}
