// Stand-in for the mediation test-tool SDK (not served here): what the app carries of each ad network: bundled or not, its versions, its manifest entries.
package com.bytedance.mtesttools.util;

import android.content.Context;

import com.bytedance.mtesttools.model.AdnVersion;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AdnUtils {

    public static final Set<String> BUNDLED = new HashSet<>();

    public static final Map<String, AdnVersion> VERSIONS = new HashMap<>();

    /** Networks whose activities/providers the app's manifest declares. */
    public static final Set<String> MANIFEST = new HashSet<>();

    private AdnUtils() {
    }

    public static boolean isBundledAdn(String adnName) {
        return BUNDLED.contains(adnName);
    }

    public static AdnVersion getVersionInfo(String adnName) {
        return VERSIONS.get(adnName);
    }

    public static String getSdkVersion(String adnName) {
        AdnVersion version = VERSIONS.get(adnName);
        return version == null ? null : version.sdkVersion;
    }

    public static boolean isSdkSupported(String adnName) {
        return isBundledAdn(adnName) ? VERSIONS.containsKey(adnName)
                : VersionChecker.isSdkVersionSupported(adnName, getSdkVersion(adnName));
    }

    public static boolean isAdapterSupported(String adnName) {
        AdnVersion version = VERSIONS.get(adnName);
        return isBundledAdn(adnName) ? version != null
                : version != null && VersionChecker.isAdapterVersionSupported(adnName, version.adapterVersion);
    }

    public static boolean isManifestConfigured(Context context, String adnName) {
        return MANIFEST.contains(adnName);
    }
}
