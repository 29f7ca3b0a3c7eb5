/*
 * Loads the alog native library through Librarian for its module. If that throws, it falls back to
 * System.loadLibrary.
 */
package com.ss.android.agilelogger;

import com.bytedance.android.alog.b;
import com.bytedance.librarian.Librarian;

class LibLoader implements b {

    public LibLoader() {
    }

    @Override
    public void loadLibrary(String libraryName) {
        try {
            // Loads alog regardless of the libraryName argument, using the context from ALog's
            // configuration.
            Librarian.loadLibraryForModule("alog", ALog.sConfig.getContext());
        } catch (Throwable throwable) {
            // Any Throwable above, including one from reading the configuration, leads here; a
            // failure in this call propagates to the caller.
            System.loadLibrary("alog");
        }
    }
}
