// Stand-in for the Sigmob ad SDK (not served here): a plain recorder of what the app's runnables hand it.
package com.sigmob.sdk.base;

import java.util.ArrayList;
import java.util.List;

public class o {

    public final List<String> events = new ArrayList<>();

    public static void e(o target) {
        target.events.add("e");
    }
}
