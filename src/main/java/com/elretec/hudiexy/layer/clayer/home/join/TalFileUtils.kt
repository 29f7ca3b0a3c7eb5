/*
 * Holds two helpers for the recording flow. One reports free device memory in megabytes and is
 * checked before recording starts. The other registers a finished MP4 with the media store, and
 * falls back to a media scan of the path when the insert gives no Uri.
 */
package com.elretec.hudiexy.layer.clayer.home.join

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.fragment.app.FragmentActivity
import java.io.File
import app.scan.MediaScanCompletedListener

class TalFileUtils {
    companion object{


        fun getAvailableMemoryMb(context: Context): Long {
            val activityManager =
                context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val info = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(info)
            // availMem is in bytes, and the two integer divisions truncate, so 1,610,612,736 bytes
            // gives 1536.
            return info.availMem / 1024 / 1024
        }

        fun addVideoToMediaStore(activity: FragmentActivity, path: String, durationSeconds: Int) {
            val videoFile = File(path)
            // A missing file registers nothing and starts no scan.
            if (!videoFile.exists()) {
                return
            }

            val fileLength = videoFile.length()
            val fileCreateTime = System.currentTimeMillis()
            val fileName = videoFile.name

            // The capacity of 11 matches the eleven columns put below.
            val values = ContentValues(11)
            values.put(MediaStore.Video.Media.DATA, path)
            values.put(MediaStore.Video.Media.TITLE, fileName)
            // Duration is stored in milliseconds, so 12 seconds becomes 12000. DATE_TAKEN is in
            // milliseconds, while DATE_MODIFIED and DATE_ADDED are in seconds.
            values.put(MediaStore.Video.Media.DURATION, durationSeconds * 1000)
            // Width and height are written as fixed values, not read from the file.
            values.put(MediaStore.Video.Media.WIDTH, 1280)
            values.put(MediaStore.Video.Media.HEIGHT, 720)
            values.put(MediaStore.Video.Media.SIZE, fileLength)
            values.put(MediaStore.Video.Media.DATE_TAKEN, fileCreateTime)
            values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
            values.put(MediaStore.Video.Media.DATE_MODIFIED, fileCreateTime / 1000)
            values.put(MediaStore.Video.Media.DATE_ADDED, fileCreateTime / 1000)
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")

            var insertUri: Uri? = null
            val resolver: ContentResolver? = activity.contentResolver

            if (resolver == null) {
                insertUri = null
            } else {
                try {
                    insertUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.i("_Master", "e=" + e)
                }

            }

            // A null Uri, whether from no resolver, a caught exception or a null insert result,
            // hands the path to the media scanner instead.
            if (insertUri == null) {
                MediaScannerConnection.scanFile(activity, arrayOf(path), arrayOf("video/*"), MediaScanCompletedListener())
            }
        }

    }
}
