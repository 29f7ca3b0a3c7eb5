// Stand-in for the mediation test-tool SDK (not served here): one callback an ad type reports.
package com.bytedance.mtesttools.model;

public class CallbackItem {

    private final String value;

    public CallbackItem(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
