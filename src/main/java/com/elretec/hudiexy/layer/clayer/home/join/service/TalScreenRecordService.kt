/*
 * Runs screen recording as a bound foreground service: a client gets the instance through
 * RecordBinder, passes the screen-capture consent to setResultData, then calls startRecording and
 * stopRecord. startRecording points a MediaRecorder at an MP4 file and mirrors the screen into the
 * recorder's input surface through a VirtualDisplay made from the MediaProjection. isRecording
 * guards both calls against repeats, and each change is pushed to every fragment in
 * TalScreenUtils.listeners, 0 on start and -1 on stop. onDestroy finishes any running recording
 * and releases the recorder and the projection.
 */
package com.elretec.hudiexy.layer.clayer.home.join.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import app.compat.InsetsAnimationFactory
import app.platform.PlatformApiHelper
import app.platform.RecorderErrorListener
import app.platform.RecorderInfoListener
import com.elretec.hudiexy.R
import com.elretec.hudiexy.layer.clayer.home.HomeFragment
import com.elretec.hudiexy.layer.clayer.home.LupingListener
import com.elretec.hudiexy.layer.clayer.home.join.TalScreenParams
import com.special.integration.layer.alayer.main.MainActivity
import java.io.IOException

class TalScreenRecordService : Service() {
    val TAG = "_Master"

    /**
     * The dimensions are read once, when the service instance is created; later changes to
     * TalScreenParams do not reach this instance.
     */
    private val screenWidth = TalScreenParams.screenWidth
    private val screenHeight = TalScreenParams.screenHeight
    private val screenDensity = TalScreenParams.screenDensity

    private var projectionManager: MediaProjectionManager? = null
    var mediaProjection: MediaProjection? = null
    var mediaRecorder: MediaRecorder? = null
    private var virtualDisplay: VirtualDisplay? = null
    /**
     * Set to true only after mediaRecorder.start succeeds, so a start that fails early leaves it
     * false and a later call can retry.
     */
    var isRecording = false
    /**
     * Stays UNSET until setResultData; it is kept so that startRecording can rebuild the
     * projection from the stored consent.
     */
    private var resultCode = UNSET
    var resultData: Intent? = null
    var outputPath: String = ""

    companion object {
        const val UNSET = 0
    }

    /**
     * onBind returns this binder, so a bound client calls methods directly on this same service
     * instance.
     */
    inner class RecordBinder : Binder() {
        fun getService(): TalScreenRecordService = this@TalScreenRecordService
    }

    /**
     * Takes the screen-capture consent: the service goes to the foreground, then the projection
     * is made from the result and watched by its callback.
     */
    fun setResultData(resultCode: Int, resultData: Intent) {
        this.resultCode = resultCode
        this.resultData = resultData
        // The service goes to the foreground before the projection is obtained, because the
        // platform expects a running foreground service at that point.
        startForegroundNotification()
        projectionManager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        mediaProjection = projectionManager!!.getMediaProjection(resultCode, resultData)
        mediaProjection?.registerCallback(TalScreenProjectionCallback(), null)
    }

    /**
     * Ends the recording: the recorder is stopped and reset for the next one, the virtual display
     * released, and the pages shown the idle state (-1).
     */
    fun stopRecord() {
        if (!isRecording) {
            return
        }
        isRecording = false
        // stop throws a RuntimeException when no valid data was recorded; catching it lets reset
        // and the display release still run.
        try {
            mediaRecorder?.stop()
        } catch (e: RuntimeException) {
            Log.i(TAG, "stopRecord.e=$e")
        }
        // reset returns the recorder to its idle state, so that startRecording can configure it
        // again from the start.
        mediaRecorder?.reset()
        virtualDisplay?.release()
        virtualDisplay = null
        for (listener in TalScreenUtils.listeners) {
            (listener as LupingListener).fragment.recordState = -1
            listener.fragment.updateRecordUi(-1)
        }
    }

    fun startForegroundNotification() {
        // Tapping the notification opens MainActivity; FLAG_IMMUTABLE is required for
        // PendingIntents on recent Android versions.
        val builder = Notification.Builder(applicationContext)
            .setContentIntent(
                PendingIntent.getActivity(
                    this, 0, Intent(this, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
                )
            )
            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.drawable.app_icon))
            .setSmallIcon(R.drawable.app_icon)
            .setContentText("录屏中...")
            .setWhen(System.currentTimeMillis())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PlatformApiHelper.applyChannelId(builder)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            InsetsAnimationFactory.doNothing()
            // From Android O on, a notification is shown only on a channel, so the channel is
            // created before startForeground.
            notificationManager.createNotificationChannel(PlatformApiHelper.createDefaultChannel())
        }
        val notification = builder.build()
        notification.defaults = Notification.DEFAULT_SOUND
        // startForeground needs a non-zero id; 110 identifies this notification.
        startForeground(110, notification)
    }

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "onCreate")
        isRecording = false
        // The recorder is created up front; startRecording creates it again if onDestroy has
        // cleared it.
        mediaRecorder = MediaRecorder()
    }

    /**
     * A recording still running is stopped, so its file is finished; the recorder and the
     * projection are released.
     */
    override fun onDestroy() {
        stopRecord()
        mediaRecorder?.release()
        mediaRecorder = null
        mediaProjection?.stop()
        mediaProjection = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        Log.i(TAG, "onBind")
        return RecordBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i(TAG, "onStartCommand")
        // START_STICKY asks the system to recreate the service after it is killed; the intent is
        // not read here.
        return Service.START_STICKY
    }

    @SuppressLint("WrongConstant")
    fun startRecording() {
        if (isRecording) {
            return
        }
        if (mediaProjection == null) {
            // An existing projection is reused; otherwise a new one is made from the consent
            // stored by setResultData.
            mediaProjection = projectionManager!!.getMediaProjection(resultCode, resultData!!)
        }
        // The output is a fixed path in the app's internal files directory, so each recording
        // overwrites the previous save.mp4.
        outputPath = applicationContext.filesDir.path + "/save.mp4"
        Log.i(TAG, "setUpMediaRecorder: " + outputPath)
        if (null == mediaRecorder) {
            mediaRecorder = MediaRecorder()
        }
        val mediaRecorder = mediaRecorder!!

        mediaRecorder.setOnErrorListener(RecorderErrorListener())
        mediaRecorder.setOnInfoListener(
            RecorderInfoListener(
                this
            )
        )
        // MediaRecorder requires this order: source, then format, then encoder and its settings,
        // then the output file, then prepare.
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        // The bitrate is 3 bits per pixel per second: 1080 by 2400 gives 7,776,000 bps.
        mediaRecorder.setVideoEncodingBitRate(screenWidth * screenHeight * 3)


        // In landscape the dimensions are swapped and a 90-degree hint is added for playback; a
        // 1080 by 2400 screen gives a 2400 by 1080 video.
        if (HomeFragment.landscapeMode){
            mediaRecorder.setOrientationHint(90);
            mediaRecorder.setVideoSize(screenHeight, screenWidth);
        } else {
            mediaRecorder.setVideoSize(screenWidth, screenHeight);
        }

        mediaRecorder.setVideoFrameRate(20);
        mediaRecorder.setOutputFile(outputPath);
        // A failed prepare ends the start here, with the recorder reset for the next one.
        try {
            mediaRecorder.prepare();
        } catch (e: IOException) {
            e.printStackTrace()
            mediaRecorder.reset()
            return
        }

        try {
            // The virtual display gets the same size as the video, so its frames fill the
            // recorder's surface.
            val width :Int
            val height :Int
            if (HomeFragment.landscapeMode) {
                width = screenHeight
                height = screenWidth
            } else {
                width = screenWidth
                height = screenHeight
            }
            // mediaRecorder.surface is valid only after prepare, which is why the display is
            // created at this point.
            virtualDisplay = mediaProjection!!.createVirtualDisplay(
                "MainScreen", width, height, screenDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.surface,
                object : VirtualDisplay.Callback() {
                    override fun onPaused() {
                        Log.i(TAG, "VirtualDisplay_onPaused")
                    }

                    override fun onResumed() {
                        Log.i(TAG, "VirtualDisplay")
                    }

                    override fun onStopped() {
                        Log.i(TAG, "VirtualDisplay")
                    }
                }, null
            )
        } catch (e: Exception) {
            Log.i(TAG, "createVirtualDisplay.e=" + e)
            // Without a virtual display no frame reaches the file, so nothing is started.
            mediaRecorder.reset()
            return
        }

        // Recording starts only once the display is mirroring into the surface.
        mediaRecorder.start()

        // Each listener is cast to LupingListener; any other type throws ClassCastException.
        // State 0 is pushed to the UI as "recording started".
        val listeners = TalScreenUtils.listeners
        if (listeners.size > 0) {
            for (i in listeners.indices) {
                val listener = listeners[i] as LupingListener
                listener.fragment.recordState = 0
                listener.fragment.updateRecordUi(0)
                Log.i("xxx", "startRecord: ")
            }
        }
        isRecording = true
        Log.d(TAG, "startRecord ")
    }
}
