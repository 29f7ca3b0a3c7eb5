/*
 * Drives the home page's screen recording end to end under Robolectric. A click on start asks for
 * the system's capture consent, and a granted result carrying the stub projection starts a
 * countdown dialog. After the countdown the record service writes to save.mp4 in filesDir. Pause,
 * resume and stop go through the home fragment's buttons or the floating window, and the saved row
 * is read back through LupingService. The media shadows only know a file's duration and frame once
 * they are registered, so each test writes save.mp4 and registers its info before clicking end.
 */
package com.elretec.hudiexy

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaRecorder
import android.media.projection.IMediaProjection
import android.media.projection.IMediaProjectionCallback
import android.media.projection.MediaProjectionManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.elretec.hudiexy.external.sql.LupingService
import com.elretec.hudiexy.external.view.Hint
import com.elretec.hudiexy.layer.blayer.main.MainFragment
import com.elretec.hudiexy.layer.clayer.home.HomeFragment
import com.elretec.hudiexy.layer.clayer.home.join.service.TalScreenUtils
import com.special.integration.layer.alayer.main.MainActivity
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.essential.EventAny

import host.BehindTheCheck

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.util.DataSource

import java.io.File
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class RecordingTest {

    /** The device's side of a granted screen capture. */
    class DeviceProjection : IMediaProjection.Stub() {
        override fun start(callback: IMediaProjectionCallback?) {}
        override fun stop() {}
        override fun canProjectAudio() = false
        override fun canProjectVideo() = true
        override fun canProjectSecureVideo() = false
        /**
         * Hands the requested virtual display flags back unchanged.
         */
        override fun applyVirtualDisplayFlags(flags: Int) = flags
        override fun registerCallback(callback: IMediaProjectionCallback?) {}
        override fun unregisterCallback(callback: IMediaProjectionCallback?) {}
        override fun getLaunchCookie(): android.app.ActivityOptions.LaunchCookie? = null
        override fun getTaskId() = -1
        override fun setLaunchCookie(cookie: android.app.ActivityOptions.LaunchCookie?) {}
        override fun setTaskId(taskId: Int) {}
        override fun isValid() = true
        override fun notifyVirtualDisplayCreated(displayId: Int) {}
    }

    /**
     * Application created by Robolectric for the current test.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Assigned in setUp before any test runs; the star projections only fill MainActivity's five
     * type parameters.
     */
    private lateinit var controller: ActivityController<MainActivity<*, *, *, *, *>>

    /**
     * Reads the controller on each access, so it always returns the activity that setUp built.
     */
    private val main get() = controller.get()

    @Before
    fun setUp() {
        // Installed before the activity is built, so the activity is created with the installed
        // state already in place.
        BehindTheCheck.install(app)
        // the device: the system's consent screen and free memory
        val consent = app.getSystemService(MediaProjectionManager::class.java).createScreenCaptureIntent()
        shadowOf(app.packageManager).addActivityIfNotPresent(consent.component!!)
        // Reports 2048 shl 20 bytes, that is 2048 MiB (2 GiB), of available memory.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply { availMem = 2048L shl 20 })
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Runs every task posted during setup so each test starts from a settled main thread.
        idle()
    }

    @After
    fun tearDown() {
        // Walks the activity back through pause, stop and destroy so the next test starts a fresh
        // one.
        controller.pause().stop().destroy()
    }

    /**
     * Advances the main looper by the given time and runs everything due by then; 0 runs only what
     * is already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * single() throws unless the activity holds exactly one fragment, a MainFragment, and that
     * fragment holds exactly one HomeFragment child.
     */
    private fun home() = (main.supportFragmentManager.fragments.single() as MainFragment<*, *, *, *, *>)
        .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /**
     * Pops the next activity started for a result and checks that it targets the system consent
     * screen; the popped intent is returned so receiveResult can match the pending request.
     */
    private fun consentAsked(): Intent {
        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(app.getSystemService(MediaProjectionManager::class.java).createScreenCaptureIntent().component, asked.intent.component)
        return asked.intent
    }

    /**
     * Puts the stub binder under the extra key from which the platform's projection manager reads
     * a granted projection.
     */
    private fun granted() = Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", DeviceProjection())

    /**
     * A DOWN and an UP at the same time and the same point (1, 1), so the view sees a tap and not
     * a drag or a long press.
     */
    private fun touch(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    @Test
    fun consentThenCountdownThenRecordPauseResumeAndStop() {
        val home = home()
        // The first click on start asks for consent instead of recording.
        home.binding.start.performClick()
        shadowOf(main).receiveResult(consentAsked(), Activity.RESULT_OK, granted())
        idle()
        // The countdown dialog is already showing once the granted result has been handled.
        val countdown = Hint.countdownDialog!!
        assertTrue(countdown.isShowing)
        // 3.1 s of looper time is enough for the countdown to end and the recording to begin.
        idle(3100)
        assertFalse(countdown.isShowing)
        val service = TalScreenUtils.recordService!!
        assertTrue(service.isRecording)
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals(File(app.filesDir, "save.mp4").path, shadowOf(service.mediaRecorder).outputPath)
        // recordState reads 0 while recording, 1 after the pause click, 2 after start is clicked
        // again and -1 after end.
        assertEquals(0, home.recordState)
        assertEquals("录制中", home.binding.status.text.toString())

        home.binding.pauset.performClick()
        assertEquals(1, home.recordState)
        home.binding.start.performClick()
        assertEquals(2, home.recordState)

        // the device's encoder wrote the recording
        val saved = File(app.filesDir, "save.mp4").apply { writeBytes(ByteArray(4096)) }
        // Registers a 12000 ms duration with no preparation delay, which becomes duration "12" and
        // time "00:00:12".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.path), ShadowMediaPlayer.MediaInfo(12000, 0))
        // Gives the retriever a frame at time 1, so the row can get a thumbnail.
        ShadowMediaMetadataRetriever.addFrame(saved.path, 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        // stopped in the afternoon, the name has the hour of the 24-hour clock
        val zone = TimeZone.getDefault()
        // The offset is chosen so that UTC hour plus offset is always 15 modulo 24. For example,
        // at 10 UTC the offset is (27−10)%24−12 = +5, giving 15:00 local; at 20 UTC it is 7−12 =
        // −5, again 15:00.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours((27 - ZonedDateTime.now(ZoneOffset.UTC).hour) % 24 - 12)))
        home.binding.end.performClick()
        idle()
        // Restores the zone so later tests see the default one again.
        TimeZone.setDefault(zone)
        assertFalse(service.isRecording)
        assertEquals(-1, home.recordState)
        // single() also checks that stopping stored exactly one row.
        val row = LupingService(app).loadAll().single()
        assertEquals("新建录屏0", row.alias)
        assertEquals("12", row.duration)
        assertEquals("00:00:12", row.time)
        assertEquals("4.0KB", row.size)
        assertTrue(row.name!!.startsWith("录屏-") && File(app.filesDir, row.name!!).exists())
        // Reads characters 11 and 12 of the name as the hour, which must be 13 or later.
        assertTrue(row.name!!.substring(11, 13).toInt() >= 13)
        // Stopping moves save.mp4 to the named file, so the working file is gone.
        assertFalse(saved.exists())
        // the list tab shows it
        val all = (main.supportFragmentManager.fragments.single() as MainFragment<*, *, *, *, *>).childFragmentManager.fragments
            .filterIsInstance<com.elretec.hudiexy.layer.clayer.all.AllFragment<*, *, *, *, *>>().single { it.isVisible }
        // One item in the visible list tab means the new row reached its adapter.
        assertEquals(1, all.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aRecordingWithoutAFrameIsSavedAndTheServiceEndingStopsTheNext() {
        val home = home()
        home.binding.start.performClick()
        shadowOf(main).receiveResult(consentAsked(), Activity.RESULT_OK, granted())
        idle(3100)
        val service = TalScreenUtils.recordService!!
        // the encoder wrote a file that has no frame to show
        val saved = File(app.filesDir, "save.mp4").apply { writeBytes(ByteArray(100)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.path), ShadowMediaPlayer.MediaInfo(1000, 0))
        home.binding.end.performClick()
        idle()
        // With no frame to read, the row is still saved, with an empty image field.
        assertEquals("", LupingService(app).loadAll().single().img)
        // recording again, the system ends the service: the recording stops and the recorder is released
        home.binding.start.performClick()
        idle(3100)
        // The recorder is taken before onDestroy so its released state can be checked on that same
        // instance.
        val recorder = service.mediaRecorder!!
        assertTrue(service.isRecording)
        // Calls onDestroy directly, as the system would when it ends the service.
        service.onDestroy()
        assertFalse(service.isRecording)
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).state)
    }

    @Test
    fun refusingTheConsentRecordsNothing() {
        home().binding.start.performClick()
        // A refused consent brings RESULT_CANCELED with no data.
        shadowOf(main).receiveResult(consentAsked(), Activity.RESULT_CANCELED, null)
        // 4000 ms is longer than the countdown, so a recording would have started by now had one
        // been scheduled.
        idle(4000)
        // The service object exists but is not recording.
        assertFalse(TalScreenUtils.recordService!!.isRecording)
        assertTrue(LupingService(app).loadAll().isEmpty())
    }

    @Test
    fun theFloatingWindowShowsWithPermissionAndStartsARecording() {
        val home = home()
        home.binding.floating.performClick()
        // without the overlay permission the switch asks for it instead
        assertEquals(null, ReadAndWrite.getString(app, "FLOAT").takeIf { it == "1" })
        // Grants the overlay permission and records the switch as on, then asks the home page to
        // refresh the switch through the "Floating" event.
        ShadowSettings.setCanDrawOverlays(true)
        ReadAndWrite.putString(app, "FLOAT", "1")
        EventAny.post("/App/Clayer/Home", "Floating", null)
        assertTrue(home.binding.floating.isChecked)
        // The floating window is the last view added through the window manager that contains the
        // R.id.floating ball.
        val window = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(android.view.WindowManager::class.java)).views
            .last { it.findViewById<View>(R.id.floating) != null }
        val ball = window.findViewById<View>(R.id.floating)
        assertEquals(View.VISIBLE, ball.visibility)
        // Tapping the ball asks for the same consent as the start button.
        touch(ball)
        shadowOf(main).receiveResult(consentAsked(), Activity.RESULT_OK, granted())
        idle(3100)
        assertTrue(TalScreenUtils.recordService!!.isRecording)
        assertEquals(View.VISIBLE, window.findViewById<View>(R.id.pauset).visibility)
        // The window's pause control changes the same recordState as the home page's pause button.
        touch(window.findViewById(R.id.pauset))
        assertEquals(1, home.recordState)
    }
}
