// Stand-in for the Sigmob ad SDK (not served here): a plain recorder of what the app's runnables hand it; a splash ad, whose callbacks the SDK reaches through these accessors.
package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdError;

import java.util.ArrayList;
import java.util.List;

public class WindSplashAD {

    public final List<String> events = new ArrayList<>();

    public static void h(WindSplashAD ad) {
        ad.events.add("h");
    }

    public static void n(WindSplashAD ad, WindAdError error) {
        ad.events.add("n " + error);
    }

    public static void l(WindSplashAD ad, WindAdError error, String message) {
        ad.events.add("l " + error + " " + message);
    }

    public static void i(WindSplashAD ad, WindAdError error, String message) {
        ad.events.add("i " + error + " " + message);
    }

    public static void o(WindSplashAD ad, WindAdError error, String message) {
        ad.events.add("o " + error + " " + message);
    }

    public static void m(WindSplashAD ad, String text) {
        ad.events.add("m " + text);
    }

    public static void k(WindSplashAD ad, String text) {
        ad.events.add("k " + text);
    }

    public static void j(WindSplashAD ad, String text) {
        ad.events.add("j " + text);
    }
}
