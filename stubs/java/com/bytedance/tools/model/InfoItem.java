// Stand-in for the mediation test-tool SDK (not served here): one named value shown by the tool.
package com.bytedance.tools.model;

public class InfoItem {

    public final String name;
    public final String value;

    public InfoItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
