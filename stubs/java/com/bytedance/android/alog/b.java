// Stand-in for the ALog SDK's library-loader hook (not served here): the SDK calls it to load its
// native part.
package com.bytedance.android.alog;

public interface b {
    void loadLibrary(String libraryName);
}
