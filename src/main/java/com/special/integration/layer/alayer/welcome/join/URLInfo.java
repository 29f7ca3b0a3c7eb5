/*
 * Read-only Serializable holder for eight string values, exposed only through getters. No
 * constructor or setter assigns them, so they are filled when the object is deserialized, and any
 * key absent from the input leaves its getter returning null.
 */
package com.special.integration.layer.alayer.welcome.join;

import java.io.Serializable;

public final class URLInfo implements Serializable {
    private String gaode;
    private String key1;
    private String key2;
    private String key3;
    private String key4;
    private String key5;

    private String ali;
    private String doubao;

    public String getKey1() {
        return key1;
    }

    public String getKey2() {
        return key2;
    }

    public String getKey3() {
        return key3;
    }

    public String getKey4() {
        return key4;
    }

    public String getKey5() {
        return key5;
    }

    public String getGaode() {
        return gaode;
    }

    public String getDoubao() {
        return doubao;
    }

    public String getAli() {
        return ali;
    }
}
