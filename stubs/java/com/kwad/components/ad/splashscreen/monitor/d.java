// Stand-in for the Kuaishou SDK's monitor helpers (not served here): a one-entry map, and the data of a
// custom-data provider (a Callable that gives a map).
package com.kwad.components.ad.splashscreen.monitor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class d {

    private d() {
    }

    public static HashMap<String, String> l(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> q(Object provider) {
        try {
            return ((Callable<Map<String, Object>>) provider).call();
        } catch (Exception e) {
            throw new IllegalStateException("custom data provider failed", e);
        }
    }
}
