// Stand-in for the crash SDK (not served here): the recent log lines that go with a report.
package com.bytedance.crash.core.monitor;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LogcatBuffer {

    private static final CopyOnWriteArrayList<String> LINES = new CopyOnWriteArrayList<>();

    private LogcatBuffer() {
    }

    public static CopyOnWriteArrayList<String> getLines() {
        return LINES;
    }
}
