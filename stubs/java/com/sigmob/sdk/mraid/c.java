// Stand-in for the Sigmob ad SDK (not served here): a plain recorder of what the app's runnables hand it; an MRAID callback.
package com.sigmob.sdk.mraid;

import java.util.ArrayList;
import java.util.List;

public class c {
    public final List<String> events = new ArrayList<>();
}
