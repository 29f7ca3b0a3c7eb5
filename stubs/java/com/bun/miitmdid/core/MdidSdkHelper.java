// Stand-in for the MSA OAID SDK (not served here): this host is a device without an OAID service, so
// InitSdk answers "not supported" (after checking the certificate) and hands out no ids.
package com.bun.miitmdid.core;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {

    private static boolean certificate;

    public static boolean InitCert(Context context, String cert) {
        certificate = !TextUtils.isEmpty(cert);
        return certificate;
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return certificate ? InfoCode.INIT_ERROR_DEVICE_NOSUPPORT : InfoCode.INIT_ERROR_CERT_ERROR;
    }
}
