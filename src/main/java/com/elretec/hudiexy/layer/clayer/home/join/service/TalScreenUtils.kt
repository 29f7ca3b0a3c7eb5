/*
 * Controls screen recording through one shared static service reference and a stack of listeners
 * whose fragments mirror the recording state. Pause and resume act on the service's MediaRecorder,
 * then write state 1 or 2 into each listener's fragment and refresh its UI. Starting either asks
 * for screen-capture consent (request code 200) when the service has no projection yet, or shows a
 * countdown dialog whose dismissal sends the user home and starts recording. Stopping turns the
 * output file into a saved row with duration, size, thumbnail, date and alias, then posts a
 * refresh event. Nothing here assigns recordService, so pause, resume and stop do nothing until it
 * is set.
 */
package com.elretec.hudiexy.layer.clayer.home.join.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.projection.MediaProjectionManager
import android.util.Base64
import android.util.Log
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.elretec.hudiexy.databinding.LayoutCountdownBinding
import com.elretec.hudiexy.external.sql.Luping
import com.elretec.hudiexy.external.sql.LupingService
import com.elretec.hudiexy.external.view.Hint
import com.elretec.hudiexy.layer.clayer.home.LupingListener
import com.elretec.hudiexy.layer.clayer.home.join.FileSizeUtil
import com.special.synthesize.essential.EventAny

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Stack

/**
 * Holds only companion members, so callers use the class name and never need an instance.
 */
abstract class TalScreenUtils {

    companion object {

        /**
         * 全局服务对象
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var recordService: TalScreenRecordService? = null

        //选项中的Fragment
        @JvmField
        val listeners = Stack<RecordListener>()


        /**
         * 暂停录制
         */
        fun pauseRecord() {
            // Pausing with no service or no active recording returns silently, so the listeners'
            // state is left unchanged.
            if (recordService == null) return
            if (!recordService!!.isRecording) return
            val mediaRecorder = recordService!!.mediaRecorder ?: return
            //暂停录屏
            mediaRecorder.pause()
            // Each entry is cast to LupingListener, so a RecordListener of any other type throws
            // ClassCastException here.
            if (listeners.size > 0) { //显示所有fragment的最新数据
                for (listener in listeners) {
                    val lupingListener = listener as LupingListener
                    //先更新状态
                    lupingListener.fragment.recordState = 1
                    //再更新UI
                    lupingListener.fragment.updateRecordUi(1)
                }
            }
        }

        /**
         * 恢复录制
         */
        fun resumeRecord() {
            if (recordService == null) return
            if (!recordService!!.isRecording) return
            val mediaRecorder = recordService!!.mediaRecorder ?: return
            //恢复录屏
            mediaRecorder.resume()
            // Resume writes state 2, pause writes state 1; both call updateRecordUi with the same
            // value they just stored.
            if (listeners.size > 0) { //显示所有fragment的最新数据
                for (listener in listeners) {
                    val lupingListener = listener as LupingListener
                    //先更新状态
                    lupingListener.fragment.recordState = 2
                    //再更新UI
                    lupingListener.fragment.updateRecordUi(2)
                }
            }
        }

        /**
         * 开始录制
         */
        fun startScreenRecord(activity: FragmentActivity,fragment: Fragment) {
            // Only a recording in progress stops a start; without a service yet, the consent is
            // asked for first.
            if (recordService?.isRecording == true) {
                // The toast and early return stop a second recording from starting over the one in
                // progress.
                com.special.synthesize.custom.view.Hint.showToast(activity, "录屏进行中...")

                return
            }
            // Both the projection and the result data must be present; either one missing sends
            // the flow to the consent request below.
            if (recordService?.mediaProjection != null && recordService?.resultData != null) {
                //服务已创建，直接做录屏
                val binding = LayoutCountdownBinding.inflate(
                    activity.layoutInflater,
                    null, false
                )
                val rootView = binding.root
                // The dialog is kept in the shared Hint.countdownDialog field, so the timer and
                // other code can reach it.
                Hint.countdownDialog = Hint.showCenteredDialog(activity, rootView)
                val timer = Hint.Timer(binding.tvTime)
                timer.start()
                // Recording starts on any dismissal of the dialog, after launching the home
                // screen, so capture begins once the app has been left.
                Hint.countdownDialog!!.setOnDismissListener(DialogInterface.OnDismissListener {
                    Log.i("_Master", "setOnDismissListener")
                    val intent = Intent(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_HOME)
                    activity.startActivity(intent)
                    recordService!!.startRecording()
                })
            } else {
                //还是没有创建服务
                //获得MediaProjectionManager
                val mediaProjectionManager =
                    activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                //请求位图捕捉
                val captureIntent = mediaProjectionManager.createScreenCaptureIntent()

                // resolveActivity with MATCH_DEFAULT_ONLY checks that some activity can handle the
                // capture intent before it is launched.
                val pm = activity.packageManager
                val resolveInfo = pm.resolveActivity(
                    captureIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
                if (resolveInfo != null) {
                    //截图Activity返回结果后的回调
                    fragment.startActivity(activity.intent)
                    // The consent result comes back to this fragment's onActivityResult under
                    // request code 200.
                    fragment.startActivityForResult(captureIntent, 200)
                } else {
                    Toast.makeText(activity, "不能录音", Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * 停止录制
         */
        fun stopScreenRecord(activity: FragmentActivity?) {
            // Same guards as pause: with no service or no active recording nothing is saved and no
            // event is posted.
            if (recordService == null) return
            if (!recordService!!.isRecording) return
            //停止录制
            recordService!!.stopRecord()

            // The path is read after stopRecord, so the file on disk is complete before it is
            // measured.
            val fileName = recordService!!.outputPath
            Log.i("_Master", "fileName=$fileName")
            val file = File(fileName)
            // A missing output file ends the method with no row saved and no toast shown.
            if (!file.exists()) return
            //time
            //创建MediaPlayer对象并设置视频文件的路径
            val mediaPlayer =
                MediaPlayer().apply {
                    setDataSource(fileName)
                    prepare()
                }

            // 获取视频文件的时长，以秒为单位
            val duration: Int = mediaPlayer.duration / 1000
            mediaPlayer.release()

            //总秒数
            var sec = duration

            // 将秒数转换为 HH:mm:ss 格式
            val hours = sec / 3600
            // 剩余的秒数
            sec %= 3600
            val minutes = sec / 60
            // 计算剩余的秒
            sec %= 60
            // Tracing 3725 s: hours = 1, remainder 125, minutes = 2, seconds = 5, which gives
            // "01:02:05".
            val formattedTime = StringBuilder()
            // 如果小时数为一位数，补零
            if (hours < 10) formattedTime.append("0")
            formattedTime.append(hours).append(":")
            // 如果分钟数为一位数，补零
            if (minutes < 10) formattedTime.append("0")
            formattedTime.append(minutes).append(":")
            // 如果秒数为一位数，补零
            if (sec < 10) formattedTime.append("0")
            formattedTime.append(sec)
            val time = formattedTime.toString()

            //size
            // 使用 File 对象初始化
            val f = File(fileName)
            var fileSize: Long = 0
            try {
                // A plain recording file takes the else branch; only a directory path is summed
                // through FileSizeUtil.
                if (f.isDirectory) {
                    // 如果是文件夹，递归计算文件夹大小
                    fileSize = FileSizeUtil.computeTotalSize(f)
                } else {
                    // 如果文件存在，获取文件大小
                    if (f.exists()) {
                        val fis = FileInputStream(f)
                        // 获取文件大小
                        fileSize = fis.available().toLong()
                        fis.close()
                    } else {
                        // 如果文件不存在，创建一个空文件
                        f.createNewFile()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On any exception fileSize stays 0, which prints as "0.0B".
                Log.e("_Master", "获取文件大小失败!")
            }

            // 将文件大小转换为 GB、MB、KB 或 B，根据大小选择合适的单位
            val format: NumberFormat = DecimalFormat("#.00")
            val fileSizeInKB = fileSize.toDouble() / 1024
            val fileSizeInMB = fileSize.toDouble() / (1024 * 1024)
            val fileSizeInGB = fileSize.toDouble() / (1024 * 1024 * 1024)
            val result = StringBuilder()

            // The limits are strict, so exactly 1024 bytes gives KB = 1.0, fails the check and
            // prints "1024.0B". The formatted text is parsed back to a Double, so trailing zeros
            // drop: 1536 bytes gives "1.50", then 1.5, then "1.5KB".
            if (fileSizeInGB > 1) {
                // 如果文件大小超过1GB，格式化为GB，并保留两位小数
                result.append(format.format(fileSizeInGB).toDouble())
                result.append("GB")
            } else if (fileSizeInMB > 1) {
                // 如果文件大小超过1MB，格式化为MB，并保留两位小数
                result.append(format.format(fileSizeInMB).toDouble())
                result.append("MB")
            } else if (fileSizeInKB > 1) {
                // 如果文件大小超过1KB，格式化为KB，并保留两位小数
                result.append(format.format(fileSizeInKB).toDouble())
                result.append("KB")
            } else {
                // 否则，格式化为B，并保留两位小数
                result.append(format.format(fileSize.toDouble()).toDouble())
                result.append('B')
            }

            val size = result.toString()

            //创建MediaMetadataRetriever对象并设置视频文件的路径
            var dstBit: Bitmap? = null

            val retriever = MediaMetadataRetriever()
            try {
                // If the source cannot be read, dstBit stays null and the retriever is still
                // released in finally.
                retriever.setDataSource(fileName)
                //获取一帧视头图片，参数为目标帧的时间位置（单位是微秒）
                dstBit = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
            } catch (ex: RuntimeException) {
                ex.printStackTrace()
            } finally {
                //释放资源
                retriever.release()
            }

            val stream = ByteArrayOutputStream()
            //第一个参数的格式可以设置为JPEG、PNG、WEBP

            // Without a frame the row is saved with an empty image.
            dstBit?.compress(Bitmap.CompressFormat.PNG, 100, stream)
            // Base64.DEFAULT inserts line breaks into the stored thumbnail text.
            val img =
                Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
            //设置path
            val dataFormat = SimpleDateFormat("yyyyMMddHHmmss")
            // The name has one-second precision, so two stops within the same second produce the
            // same name.
            val newFileName = "录屏-" + dataFormat.format(Date()) + ".mp4"
            // activity must be non-null here; it is first dereferenced only after recording has
            // already been stopped.
            val path = activity!!.filesDir.path + "/" + newFileName
            val destination = File(path)
            // renameTo reports failure only through its Boolean result; the row below is inserted
            // under newFileName either way.
            file.renameTo(destination)
            //设置date
            val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
            val date = simpleDateFormat.format(Date())

            //设置alias
            //查询总条数
            val lupingService = LupingService(activity)
            val allList = lupingService.loadAll()
            // The alias suffix is the number of rows already stored, e.g. three existing rows give
            // "新建录屏3".
            val alias = "新建录屏" + allList.size
            lupingService.insert(
                Luping(
                newFileName,
                alias,
                duration.toString(),
                0,
                time,
                size,
                date,
                img
            )
            )
            com.special.synthesize.custom.view.Hint.showToast(activity, "录屏结束...")

            //路由的增量更新
            EventAny.post("/App/Clayer/All", "Refresh", null)
        }


        /**
         * 回调监听器
         */
        interface RecordListener {


        }
    }

}
