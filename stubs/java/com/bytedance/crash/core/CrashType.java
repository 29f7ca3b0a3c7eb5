// Stand-in for the crash SDK (not served here): the kinds of report; collectors are picked by ordinal.
package com.bytedance.crash.core;

public enum CrashType {
    LAUNCH,
    JAVA,
    NATIVE,
    ANR,
    BLOCK,
    ENSURE,
    DART,
    CUSTOM_JAVA
}
