// Stand-in for the Sigmob ad SDK (not served here): a plain recorder of what the app's runnables hand it; MRAID helpers.
package com.sigmob.sdk.mraid;

public final class a_2 {

    private a_2() {
    }

    public static void b(String url, c callback) {
        callback.events.add("b " + url);
    }
}
