/*
 * Defers one of three static WindSplashAD calls that all take the same ad, error and message; kind
 * picks which one, and every value other than 0 or 1, negatives included, falls through to the
 * last call.
 */
package app.dispatch;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.WindAdError;

/** Splash-ad listener dispatcher variant. */
public final class SplashCallbackRunnable implements Runnable {
    public final int kind;
    public final WindSplashAD splashAd;
    public final WindAdError error;
    public final String message;

    public SplashCallbackRunnable(WindSplashAD splashAd, WindAdError error, String message, int kind) {
        this.kind = kind;
        this.splashAd = splashAd;
        this.error = error;
        this.message = message;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: WindSplashAD.l(splashAd, error, message); break;
            case 1: WindSplashAD.i(splashAd, error, message); break;
            default: WindSplashAD.o(splashAd, error, message); break;
        }
    }
}
