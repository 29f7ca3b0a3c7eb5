// Stand-in for the SDK's proto value set (not served here): values by integer key.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    int intValue(int key);

    String stringValue(int key);

    SparseArray<Object> sparseArray();
}
