// Stand-in for the Sigmob ad SDK (not served here): a plain recorder of what the app's runnables hand it; an ad error.
package com.sigmob.windad;

public class WindAdError {

    public final int code;
    public final String message;

    public WindAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
