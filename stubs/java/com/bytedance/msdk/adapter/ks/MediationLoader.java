// Stand-in for the ad mediation SDK's Kuaishou adapter side (not served here): a mediation loader, told of the loaded ads (each one's bridge, which keeps the values the adapter
// sends it) or of the error; it keeps the custom ads the adapter made, for the host to ask them to render or bind.
package com.bytedance.msdk.adapter.ks;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public abstract class MediationLoader {

    /** Values an adapter sends the mediation about one ad, key by key. */
    public static class Bridge implements Function<SparseArray<Object>, Object> {
        public final SparseArray<Object> values = new SparseArray<>();

        @Override
        public Object apply(SparseArray<Object> sent) {
            for (int i = 0; i < sent.size(); i++) {
                values.put(sent.keyAt(i), sent.valueAt(i));
            }
            return null;
        }
    }

    public final boolean clientBidding;
    public final List<Object> loaded = new ArrayList<>();
    public final List<Object> customAds = new ArrayList<>();
    public Integer errorCode;
    public String errorMessage;

    protected MediationLoader(boolean clientBidding) {
        this.clientBidding = clientBidding;
    }

    public Function<SparseArray<Object>, Object> getGMBridge() {
        return new Bridge();
    }

    public boolean isClientBidding() {
        return clientBidding;
    }

    public void notifyAdSuccess(List<Object> ads) {
        loaded.addAll(ads);
    }

    public void notifyAdFailed(int code, String message) {
        errorCode = code;
        errorMessage = message;
    }
}
