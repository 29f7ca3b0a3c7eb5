package com.ss.android.agilelogger;

/**
 * The logger's entry: its host sets the configuration before the native part is loaded.
 */
public class ALog {

    /**
     * Null until the host assigns it.
     */
    public static ALogConfig sConfig;
}
