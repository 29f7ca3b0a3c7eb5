/*
 * Sends an ad-extra request through the ad SDK's extra function, packing the callback, unit id,
 * scene, source and extra text into a sparse array under keys 0 to 4. If the SDK manager or the
 * returned function is null, nothing is sent and the callback is never called.
 */
package com.bytedance.tools.ui.webview.callback;

import android.os.Bundle;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.tools.util.ValueSetBuilder;

import java.util.function.Function;

public abstract class AdExtraBridge {


    public static void sendAdExtra(String unitId, String scene, String from, String extra, JsCallback callback){
        TTAdManager manager= TTAdSdk.getAdManager();
        if(manager==null)return;

        Bundle bundle=new Bundle();
        bundle.putInt("action",4);
        Function<SparseArray, Object> function= manager.getExtra(Function.class,bundle);
        ValueSetBuilder valueSet=new ValueSetBuilder(new SparseArray<>());
        SparseArray values=valueSet.values;
        values.put(0,callback);
        values.put(1,unitId);
        values.put(2, scene);
        values.put(3, from);
        values.put(4, extra);
        // key -99999987 carries the request type
        values.put(-99999987,10004);
        if (function != null) {
            function.apply(valueSet.build().sparseArray());
        }

    }

}
