// Stand-in for the crash SDK (not served here): the size of a folder.
package com.bytedance.crash.core.util;

import java.io.File;

public final class FileSizeUtil {

    private FileSizeUtil() {
    }

    public static long dirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += dirSize(file);
            }
        }
        return size;
    }
}
