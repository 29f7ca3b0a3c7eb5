/*
 * Sums the sizes of all files under a directory by recursing into each subdirectory and adding,
 * for each file, the byte count that its input stream reports as available.
 */
package com.elretec.hudiexy.layer.clayer.home.join

import java.io.File
import java.io.FileInputStream

class FileSizeUtil {
    companion object {
        fun computeTotalSize(file: File): Long {
            var totalSize: Long = 0
            val list = file.listFiles()
            for (child in list) {
                if (child.isDirectory) {
                    totalSize += computeTotalSize(child)
                } else {
                    if (child.exists()) {
                        totalSize += FileInputStream(child).use { it.available() }.toLong()
                    } else {
                        child.createNewFile()
                        totalSize += 0
                    }
                }
            }
            return totalSize
        }
    }
}
