/*
 * Turns a sparse-array reply from the SDK into onSuccess or onError calls, using the state stored
 * at key -99999987. State 10000 passes the JSON text at key 0 to onSuccess, and state 10001 passes
 * the code at key 0 and the message at key 1 to onError. Any other state, or a null array, calls
 * neither.
 */
package com.bytedance.tools.ui.webview.callback;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.tools.util.ValueSetBuilder;

import java.util.function.Function;

public abstract class JsCallback  implements Function<Object, Object> {
    @Override
    public final Object apply(Object o){
        SparseArray sparseArray= (SparseArray) o;
        if(sparseArray!=null){
            ValueSet valueSet=new ValueSetBuilder(sparseArray).build();
            int state=valueSet.intValue(-99999987);
            if(state==10000){
                String params=valueSet.stringValue(0);
                onSuccess(new JsonParams(params));
            }else if(state==10001){
                onError(valueSet.intValue(0),valueSet.stringValue(1));
            }
        }
        return null;
    }

    public abstract void onSuccess(JsonParams jsonParams);

    public abstract void onError(int code, String msg);
}
