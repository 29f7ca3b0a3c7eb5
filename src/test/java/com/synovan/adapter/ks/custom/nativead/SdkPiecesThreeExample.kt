/*
 * Drives the ks mediation adapter the way a host does: it builds ad slots, hands each with a fresh
 * loader to the native or draw ad loader, and polls until that loader holds ads or an error code.
 * Loaded ads are then rendered or bound to a container, and describe() turns a loader into
 * printable lines. The second test runs app.dispatch runnables and one app.task runnable directly
 * on the test thread and prints what the objects handed to them recorded. Each helper goes through
 * settled() before loaded or errorCode is read, since the adapter may fill them later.
 */
package com.synovan.adapter.ks.custom.nativead

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.app.Activity
import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import app.util.StringUtils
import com.bytedance.msdk.adapter.ks.KsDrawLoader
import com.bytedance.msdk.adapter.ks.KsNativeLoader
import com.bytedance.msdk.adapter.ks.MediationLoader
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet
import com.czhj.sdk.common.Database.SQLiteBuider
import com.czhj.sdk.common.track.AdTracker
import com.sigmob.sdk.base.db.a_2
import com.sigmob.sdk.videoAd.j
import com.sigmob.windad.Splash.WindSplashAD
import com.sigmob.windad.WindAdError

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * SDK pieces III: the mediation host asks the Kuaishou adapter for ads, and the app.* runnables run
 * once each.
 * Run: mvn -q test -Dtest=SdkPiecesThreeExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class SdkPiecesThreeExample {

    companion object {
        /**
         * Width is fixed at 720; count is how many ads the slot asks for, and native() asks for 2.
         */
        fun slot(adnId: String, count: Int = 1, express: Boolean = false) = MediationAdSlotValueSet().apply {
            this.adnId = adnId
            adCount = count
            width = 720
            this.express = express
        }

        /** Waits for the adapter's worker thread to tell the loader. */
        fun <L : MediationLoader> settled(loader: L): L {
            // Gives up after five seconds and returns the loader as it is, so a load that never
            // answers shows as an empty loaded list with a null errorCode; each round runs posted
            // main-looper work, then sleeps 10 ms for other threads.
            val end = System.currentTimeMillis() + 5000
            while (loader.loaded.isEmpty() && loader.errorCode == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return loader
        }

        fun native(adnId: String, express: Boolean = false) =
            settled(KsNativeLoader(true).also { KsNativeAdLoader().requestAd(RuntimeEnvironment.getApplication(), slot(adnId, 2, express), it) })

        fun draw(adnId: String) =
            settled(KsDrawLoader(false).also { DrawAdLoader(it).loadOrDefer(RuntimeEnvironment.getApplication(), slot(adnId)) })

        /** The app shows a loaded feed ad: the mediation asks it to render, and gets the rendered view. */
        fun renderedFeed(loader: KsNativeLoader): TextView {
            (loader.customAds[0] as KsFeedAdWrapper).render()
            // Runs what render() posted to the main looper before loader.rendered is read; the
            // cast assumes the rendered view is a TextView.
            shadowOf(Looper.getMainLooper()).idle()
            return NativeAdLoader.viewOf(loader.rendered) as TextView
        }

        /** The app shows a loaded draw ad: the mediation asks it to bind the app's container and its click view. */
        fun boundDraw(loader: KsDrawLoader, container: ViewGroup): ViewGroup {
            // One plain view is both the click view and the creative view, and its performClick
            // below plays the user's tap.
            val click = View(container.context)
            (loader.customAds[0] as GMDrawAdWrapper).registerViewForInteraction(container.context as Activity, container, listOf(click), listOf(click))
            shadowOf(Looper.getMainLooper()).idle()
            click.performClick()
            return container
        }

        /**
         * An error code wins, and the result is then the single line "error <code> <message>";
         * otherwise each loaded ad gives one line of its key=value pairs in index order, joined by
         * ", ".
         */
        fun describe(loader: MediationLoader): List<String> = loader.errorCode?.let { listOf("error $it ${loader.errorMessage}") }
            ?: loader.loaded.map { (it as MediationLoader.Bridge).values.let { v -> (0 until v.size()).joinToString { i -> "${v.keyAt(i)}=${v.valueAt(i)}" } } }
    }

    @Test
    fun mediationHost() {
        println("native: " + describe(native("1001")))
        val feed = native("1002", express = true)
        println("feed: " + describe(feed) + ", rendered view: " + renderedFeed(feed).text)
        val draw = draw("2002")
        // setup() creates, starts and resumes the activity; boundDraw needs a real activity
        // because it casts the container's context to Activity.
        val container = boundDraw(draw, FrameLayout(Robolectric.buildActivity(Activity::class.java).setup().get()))
        println("draw: " + describe(draw) + ", bound container: " + (container.getChildAt(0) as TextView).text)
        println("bad slot: " + describe(native("abc")) + " / " + describe(draw("abc")))
        // Slot "0" is the no-fill case, which the test expects as error code 40003.
        println("no fill: " + describe(native("0")))
    }

    @Test
    fun runnables() {
        val splash = WindSplashAD()
        (0..2).forEach { app.dispatch.SplashRunnable(splash, "text$it", it).run() }
        (0..2).forEach { app.dispatch.SplashCallbackRunnable(splash, WindAdError(500, "timeout"), "m$it", it).run() }
        // The first argument picks what the runnable does with the next two: 0 takes a splash and
        // an error, 1 a font callback and a typeface, 7 a video object and a bitmap.
        app.dispatch.MultiTaskRunnable(0, splash, WindAdError(404, "no ad")).run()
        println("splash: ${splash.events}")
        val fonts = ArrayList<Typeface>()
        app.dispatch.MultiTaskRunnable(1, object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) { fonts.add(typeface) }
            override fun onFontRetrievalFailed(reason: Int) {}
        }, Typeface.DEFAULT_BOLD).run()
        val video = j()
        app.dispatch.MultiTaskRunnable(7, video, Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888)).run()
        println("font retrieved: ${fonts.size}, video: ${video.events}")
        val tracker = AdTracker()
        app.dispatch.TaskRunnable(3, tracker).run()
        println("tracker db deleted: ${tracker.deleted}")
        // create(null) opens an in-memory database, so the ad table lasts only for this run.
        val db = SQLiteDatabase.create(null).apply { execSQL("create table ad(id integer primary key, name text)") }
        val request = a_2.a_3()
        app.task.TaskRunnable(0, db, SQLiteBuider.Insert("ad", ContentValues().apply { put("name", "splash") }), request).run()
        println("inserted row ${request.rowId}")
        println("strings: ${StringUtils.buildIndexedString(3, 7, "row", ":")}, ${StringUtils.scaleAndOffset(13f, 10f, 2f, 5f)}, " +
            StringUtils.getFromEnd(listOf("a", "b", "c"), 1))
    }
}
