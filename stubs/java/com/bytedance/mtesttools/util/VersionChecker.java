// Stand-in for the mediation test-tool SDK (not served here): whether an ad network's SDK and adapter versions are at least the lowest supported ones.
package com.bytedance.mtesttools.util;

import java.util.HashMap;
import java.util.Map;

public final class VersionChecker {

    /** adn name -> {lowest SDK version, lowest adapter version} */
    public static final Map<String, String[]> LOWEST = new HashMap<>();

    private VersionChecker() {
    }

    public static boolean isSdkVersionSupported(String adnName, String version) {
        String[] lowest = LOWEST.get(adnName);
        return lowest != null && version != null && compare(version, lowest[0]) >= 0;
    }

    public static boolean isAdapterVersionSupported(String adnName, String version) {
        String[] lowest = LOWEST.get(adnName);
        return lowest != null && version != null && compare(version, lowest[1]) >= 0;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
