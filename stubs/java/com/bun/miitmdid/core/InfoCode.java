// Stand-in for the MSA OAID SDK (not served here): InitSdk's result codes.
package com.bun.miitmdid.core;

public final class InfoCode {
    public static final int INIT_INFO_RESULT_OK = 1008610;
    public static final int INIT_INFO_RESULT_DELAY = 1008614;
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    public static final int INIT_ERROR_CERT_ERROR = 1008616;

    private InfoCode() {
    }
}
