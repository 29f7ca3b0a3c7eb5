package com.special.integration.essential;

/**
 * Ad and analytics settings; the remote config (WelcomePresenter.setADData) replaces the ad ids.
 */
public final class Constants {

    /**
     * Mutable statics that callers read at the point of use, so a change applies from the next
     * read.
     */
    public static String APPID_AD = "";

    public static String APPName_AD = "";

    /** Splash, interstitial, banner and reward slot ids. */
    public static String AD_KP = "";

    public static String AD_CP = "";

    public static String AD_BN = "";

    public static String AD_JL = "";

    /** Text shown over the splash ad; empty shows none. */
    public static String mark = "";

    /** Category whose service keys are fetched after the splash; empty skips the fetch. */
    public static String CATEGORY_ID = "";

    /**
     * Private so this holder of static settings is never instantiated.
     */
    private Constants() {
    }
}
