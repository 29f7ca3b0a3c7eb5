// Stand-in for the mediation test-tool SDK (not served here): builds a ValueSet over a SparseArray.
package com.bytedance.tools.util;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class ValueSetBuilder {

    public final SparseArray values;

    public ValueSetBuilder(SparseArray values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public ValueSet build() {
        return new ValueSet() {
            @Override
            public int intValue(int key) {
                Object value = values.get(key);
                return value instanceof Number ? ((Number) value).intValue() : 0;
            }

            @Override
            public String stringValue(int key) {
                Object value = values.get(key);
                return value == null ? null : value.toString();
            }

            @Override
            public SparseArray<Object> sparseArray() {
                return values;
            }
        };
    }
}
