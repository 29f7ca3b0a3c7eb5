// Stand-in for the Sigmob ad SDK (not served here): a plain recorder of what the app's runnables hand it; a native ad loader.
package com.sigmob.sdk.nativead;

import android.content.Context;

import com.sigmob.sdk.base.models.rtb.BidResponse;

import java.util.ArrayList;
import java.util.List;

public class b {

    public final List<String> events = new ArrayList<>();

    public static void b(b loader, BidResponse response, Context context) {
        loader.events.add("b " + response.requestId);
    }
}
