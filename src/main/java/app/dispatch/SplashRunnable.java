/*
 * Defers one of three static WindSplashAD calls, each given the stored ad and one string; kind 0
 * and 1 pick the first two, and every other value, negatives included, takes the default.
 */
package app.dispatch;

import com.sigmob.windad.Splash.WindSplashAD;

/** Splash-ad listener dispatcher variant: a single-String payload routed to m/k/j(ad, String). */
public final class SplashRunnable implements Runnable {
    public final int kind;
    public final WindSplashAD splashAd;
    public final String text;

    public SplashRunnable(WindSplashAD splashAd, String text, int kind) {
        this.kind = kind;
        this.splashAd = splashAd;
        this.text = text;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: WindSplashAD.m(splashAd, text); break;
            case 1: WindSplashAD.k(splashAd, text); break;
            default: WindSplashAD.j(splashAd, text); break;
        }
    }
}
