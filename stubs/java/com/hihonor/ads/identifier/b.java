// Stand-in for the Honor ads identifier SDK (not served here): its service connection, handed the binder.
package com.hihonor.ads.identifier;

import android.os.IBinder;

public class b {

    public IBinder service;

    public static void a(b connection, IBinder binder) {
        connection.service = binder;
    }
}
