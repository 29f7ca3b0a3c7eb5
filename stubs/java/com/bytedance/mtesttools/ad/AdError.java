// Stand-in for the mediation test-tool SDK (not served here): a third-party network's error.
package com.bytedance.mtesttools.ad;

public class AdError {

    public final int code;
    public final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
