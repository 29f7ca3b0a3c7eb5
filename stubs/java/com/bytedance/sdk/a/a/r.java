// Stand-in for the mediation SDK's JS bridge (not served here): the page side, which receives the events the native side sends (kept in order).
package com.bytedance.sdk.a.a;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class r {

    public final List<Pair<String, Object>> sent = new ArrayList<>();

    public void c(String event, Object data) {
        sent.add(new Pair<>(event, data));
    }
}
