/*
 * Obtains the device's OAID through the identifier SDK and passes the result to
 * AppIdsUpdater.onIdsValid, as the OAID or as "". getDeviceIds first installs the certificate,
 * taking the constructor value or else the text of the asset WelcomePresenter.PEM_NAME. It then
 * starts the SDK with this object as the listener. Any result code other than OK or DELAY reports
 * "" at once. For those two codes, the result is left to onSupport.
 */
package com.special.integration.external;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.InfoCode;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.special.integration.layer.alayer.welcome.assist.WelcomePresenter;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Asks the MSA OAID SDK for the device's OAID and hands it to the updater: the OAID, or "" where
 * the device gives none.
 */
public class OAIDHelper implements IIdentifierListener {

    /**
     * Receives the outcome: the OAID string, or "" when the SDK failed to start, the supplier was
     * null or the device reported no support.
     */
    public interface AppIdsUpdater {
        void onIdsValid(String ids);
    }

    private final AppIdsUpdater appIdsUpdater;

    private final String certificate;

    /**
     * certificate: the app's MSA certificate; empty reads the asset WelcomePresenter.PEM_NAME.
     */
    public OAIDHelper(AppIdsUpdater appIdsUpdater, String certificate) {
        this.appIdsUpdater = appIdsUpdater;
        this.certificate = certificate;
    }

    public void getDeviceIds(Context context) {
        // An empty certificate falls back to the asset. If that asset is missing or unreadable,
        // readAsset yields "" and that is what gets installed.
        MdidSdkHelper.InitCert(context, TextUtils.isEmpty(certificate) ? readAsset(context, WelcomePresenter.PEM_NAME) : certificate);
        int code = MdidSdkHelper.InitSdk(context, false, this);
        // INIT_INFO_RESULT_DELAY counts as success too: for it, as for OK, nothing is reported
        // here.
        if (code != InfoCode.INIT_INFO_RESULT_OK && code != InfoCode.INIT_INFO_RESULT_DELAY) {
            appIdsUpdater.onIdsValid("");
        }
    }

    @Override
    public void onSupport(IdSupplier supplier) {
        // A null supplier, or one whose isSupported is false, yields "" rather than calling
        // getOAID.
        appIdsUpdater.onIdsValid(supplier != null && supplier.isSupported() ? supplier.getOAID() : "");
    }

    /**
     * Returns the asset decoded as UTF-8. It returns "" when name is empty or when opening or
     * reading the asset throws IOException. try-with-resources closes the stream on both paths.
     */
    private static String readAsset(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
