// Stand-in for the Sigmob common SDK's image loader (not served here): who hears a failed load.
package com.czhj.sdk.common.utils;

public class ImageManager {

    public interface BitmapLoadedListener {
        void onBitmapLoadFailed();
    }
}
