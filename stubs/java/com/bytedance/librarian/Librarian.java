// Stand-in for Librarian, the SDK's per-module native library loader (not served here): it loads the
// module's library from the app's library path.
package com.bytedance.librarian;

import android.content.Context;

public final class Librarian {

    private Librarian() {
    }

    public static void loadLibraryForModule(String libraryName, Context context) {
        if (context == null) {
            throw new IllegalArgumentException("no context for module " + libraryName);
        }
        System.loadLibrary(libraryName);
    }
}
