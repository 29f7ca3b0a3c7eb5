/*
 * Answers a bridge request with setup details for one ad network config: app id, app key, SDK and
 * adapter versions, whether each version is supported, and whether the manifest is set up. The
 * request object is not read; everything comes from the AdnConfig given at construction and from
 * AdnUtils and VersionChecker lookups. When a config is present, both support fields are
 * overwritten on every call before they are used. With a null config the reply still reports
 * success, with an empty detail.
 */
package com.bytedance.tools.ui.webview.bridge;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.mtesttools.model.AdnConfig;
import com.bytedance.mtesttools.model.AdnVersion;
import com.bytedance.mtesttools.util.AdnUtils;
import com.bytedance.mtesttools.util.VersionChecker;

public class AdnInfoHandler extends com.bytedance.sdk.a.a.e<JSONObject, JSONObject> {
    public boolean sdkSupported;
    public boolean adapterSupported;
    public final AdnConfig adnInfo;
    public final Context context;

    public AdnInfoHandler(AdnConfig adnList, Context context) {
        this.adnInfo = adnList;
        this.context = context;
    }

    @Override
    public final Object b(Object o, com.bytedance.sdk.a.a.f fVar) throws JSONException {
        JSONObject json = (JSONObject) o;
        JSONObject detail = new JSONObject();
        JSONObject response = new JSONObject();
        if (adnInfo != null) {
            String appId = adnInfo.getAppId();
            // An empty or null id is shown as "-", and the same applies to the key below.
            detail.put("app_id", TextUtils.isEmpty(appId) ? "-" : appId);

            String appKey = adnInfo.getAppKey();
            detail.put("app_key", TextUtils.isEmpty(appKey) ? "-" : appKey);

            String adnVersion = "未找到";
            boolean bundled = AdnUtils.isBundledAdn(adnInfo.getAdnName());
            AdnVersion versionInfo = AdnUtils.getVersionInfo(adnInfo.getAdnName());
            // For a network bundled with the SDK, a found version record counts as supported
            // without a range check. Otherwise the installed SDK version is read and checked
            // against the supported range, and a missing version counts as unsupported.
            if (bundled) {
                if (versionInfo != null) {
                    adnVersion = versionInfo.sdkVersion;
                    sdkSupported = true;
                } else {
                    adnVersion = "未找到";
                    sdkSupported = false;
                }

            } else {
                adnVersion = AdnUtils.getSdkVersion(adnInfo.getAdnName());
                if (!TextUtils.isEmpty(adnVersion)) {
                    sdkSupported = VersionChecker.isSdkVersionSupported(adnInfo.getAdnName(), adnVersion);
                } else {
                    adnVersion = "未找到";
                    sdkSupported = false;
                }
            }
            detail.put("adn_version", adnVersion);

            String adapterVersion = "未找到";
            boolean bundledAdapter = AdnUtils.isBundledAdn(adnInfo.getAdnName());
            AdnVersion bundledInfo = AdnUtils.getVersionInfo(adnInfo.getAdnName());
            // Same rule as the SDK version: a bundled network with a version record is supported
            // outright. For other networks the adapter version is range-checked, and an empty
            // version shows the fixed not-found text.
            if (bundledAdapter) {
                if (bundledInfo != null) {
                    adapterVersion = bundledInfo.adapterVersion;
                    adapterSupported = true;
                } else {
                    adapterSupported = false;
                }

            } else {
                AdnVersion adapterInfo = AdnUtils.getVersionInfo(adnInfo.getAdnName());
                adapterVersion = adapterInfo == null ? "" : adapterInfo.adapterVersion;
                if (!TextUtils.isEmpty(adapterVersion)) {
                    adapterSupported = VersionChecker.isAdapterVersionSupported(adnInfo.getAdnName(), adapterVersion);
                } else {
                    adapterVersion = "未找到";
                    adapterSupported = false;
                }
            }
            detail.put("adapter_version", adapterVersion);
            // Flags use 1 for supported and 2 for not supported.
            detail.put("adapter", adapterSupported ? 1 : 2);
            detail.put("sdk", sdkSupported ? 1 : 2);

            // Bundled networks always report 2 here because no manifest check is made for them.
            // Others report 1 only when AdnUtils finds the manifest configured.
            detail.put("manifest", (AdnUtils.isBundledAdn(adnInfo.getAdnName()) ? false : AdnUtils.isManifestConfigured(context, adnInfo.getAdnName())) ? 1 : 2);

            detail.put("adn_tip", sdkSupported ? "版本号在支持范围内" : "版本号不在支持范围");
            detail.put("adapter_tip", adapterSupported ? "版本号在支持范围内" : "版本号不在支持范围");

        }
        response.put("detail", detail);
        response.put("code", 1);
        response.put("msg", "success");

        return response;
    }
}
