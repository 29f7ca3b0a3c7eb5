/*
 * Packs a deferred call into a Runnable. The constructor stores a selector and two untyped
 * objects, and run() casts target and argument to the types the chosen case needs before making
 * exactly one call. Cases 0 to 9 each forward to a different framework or SDK callback; any other
 * selector logs a strict-mode violation and rethrows it. A mismatch between kind and the stored
 * objects shows up only when run() executes, as a ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.sigmob.sdk.mraid.h;
import com.sigmob.sdk.videoAd.j;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.WindAdError;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Runs one of several deferred calls, chosen by {@code kind}.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 9, negatives included, takes the default
     * branch, which always throws.
     */
    public final int kind;
    /**
     * In the default branch target must be a String and argument a Violation, otherwise a cast
     * fails before anything is logged.
     */
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> WindSplashAD.n((WindSplashAD) target, (WindAdError) argument);
            case 1 -> ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
            case 2 -> ((DispatchQueue) target).dispatchAndEnqueue(EmptyCoroutineContext.INSTANCE, (Runnable) argument);
            case 3 -> ((ProfileInstallerInitializer) target).create((Context) argument);
            case 4 -> com.hihonor.ads.identifier.b.a((com.hihonor.ads.identifier.b) target, (IBinder) argument);
            case 5 -> com.sigmob.sdk.mraid.a_2.b((String) target, (com.sigmob.sdk.mraid.c) argument);
            case 6 -> h.j((h) target, (Context) argument);
            case 7 -> j.b0((j) target, (Bitmap) argument);
            case 8 -> com.sigmob.sdk.videoplayer.j.t((com.sigmob.sdk.videoplayer.j) target, (MediaPlayer) argument);
            // The listener is fetched from the policy when run() executes, so the listener the
            // policy holds at that moment receives the violation.
            case 9 -> ((FragmentStrictMode.Policy) target).getListener$fragment_release().onViolation((Violation) argument);
            default -> {
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (String) target, (Violation) argument);
                // The violation propagates out of run() to whatever executes this Runnable.
                throw (Violation) argument;
            }
        }
    }
}
