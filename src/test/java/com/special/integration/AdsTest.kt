/*
 * Drives the ad flow by posting AD and AD_REWARD events with an ADInfo to the main activity's
 * path. The stored TTAd value decides what shows: a loading Popup, a banner placed in the
 * activity's ad frame, interstitial dialogs, or a reward ad with a confirm dialog. AdConfigServer
 * records each report the code sends, and events posted back through EventAny are collected in a
 * list. setUp starts the ad SDK with the local site config and sets the ad ids in Constants before
 * the activity exists.
 */
package com.special.integration

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.special.integration.essential.Constants
import com.special.integration.external.ad.ADInfo
import com.special.integration.external.view.Popup
import com.special.integration.layer.alayer.main.MainActivity
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.essential.EventAny

import host.AdConfigServer
import host.AdConfigServer.Companion.waitUntil
import host.BehindTheCheck

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private val app = RuntimeEnvironment.getApplication()

    private lateinit var server: AdConfigServer

    /**
     * Built lazily, so the activity is first created inside a test, after setUp has set up the SDK
     * and the ids.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    /**
     * Every EventAny event delivered to this class during a test, in order.
     */
    private val events = ArrayList<EventAny>()

    @Before
    fun setUp() {
        BehindTheCheck.install(app)
        server = AdConfigServer()
        // what the launch flow leaves behind: the ad SDK started with the config's ids
        val local = JSONObject(app.assets.open("site_config.json").reader().readText())
        TTAdSdk.init(app, TTAdConfig.Builder().appId("app-1")
            .setMediationConfig(MediationConfig.Builder().setCustomLocalConfig(local).build()).build())
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {}
            override fun fail(code: Int, msg: String) {}
        })
        Constants.AD_BN = "banner-1"
        Constants.AD_CP = "interstitial-1"
        Constants.AD_JL = "reward-1"
        // Registered under this instance so tearDown can unregister it; without that, later tests
        // would keep appending to a stale list.
        EventAny.register(this) { events.add(it) }
    }

    @After
    fun tearDown() {
        server.close()
        EventAny.unregister(this)
        // Touching main here builds the activity if a test never used it.
        main.pause().stop().destroy()
    }

    /**
     * The frame in the activity's base view that holds banner views.
     */
    private fun frame(): FrameLayout = main.get().bindingBaseView.activityBaseFlAdList

    /**
     * The latest dialog, counted only while it is showing and is not the loading Popup.
     */
    private fun ad(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !== Popup.dialog }

    /**
     * Finds the view whose text is "关闭" and clicks it; throws if the dialog has no such view.
     */
    private fun close(dialog: Dialog) = find(dialog.window!!.decorView, "关闭")!!.performClick()

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * given text exactly, or null if none matches.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun switchOneShowsBannerAndInterstitialThenTheTimerShowsAnother() {
        ReadAndWrite.putString(app, "TTAd", "1")
        // The ADInfo carries the activity, the banner frame and the path of the page that asked
        // for the ads.
        EventAny.post("/Irp/Alayer/Main", "AD", ADInfo(main.get(), frame(), "/App/Clayer/Home"))
        val popup = Popup.dialog!!
        assertTrue(popup.isShowing)
        // Waits until the loading popup is cleared, an interstitial is showing, and both a Banner
        // and an InterstitialFull report have reached the server.
        waitUntil { Popup.dialog == null && ad() != null && server.reports().containsAll(listOf("Banner", "InterstitialFull")) }
        assertTrue(!popup.isShowing)
        // The banner's first child is a TextView that names the banner id set in setUp.
        assertTrue((frame().getChildAt(0) as TextView).text.contains("banner-1"))
        val first = ad()!!
        close(first)
        // After the first interstitial is closed, a timer shows a different dialog.
        waitUntil(40) { ad() != null }
        assertNotSame(first, ad())
        // The second interstitial sends its own report, making two.
        waitUntil { server.reports().count { it == "InterstitialFull" } == 2 }
        val banner = server.received().first { it.second.optString("ecpmType") == "Banner" }.second
        assertEquals("3.4", banner.getString("ecpm"))
    }

    @Test
    fun switchZeroOrTwoShowsNothing() {
        // Both values go through the same activity in turn, and neither may show a popup, a dialog
        // or a banner.
        for (switch in listOf("0", "2")) {
            ReadAndWrite.putString(app, "TTAd", switch)
            EventAny.post("/Irp/Alayer/Main", "AD", ADInfo(main.get(), frame(), "/App/Clayer/Home"))
            waitUntil { true }
            assertNull(Popup.dialog)
            assertNull(ad())
            assertEquals(0, frame().childCount)
        }
    }

    @Test
    fun aSkippedRewardAsksAgainAndAWatchedOnePermits() {
        // "3" is the switch value under which AD_REWARD is driven here.
        ReadAndWrite.putString(app, "TTAd", "3")
        EventAny.post("/Irp/Alayer/Main", "AD_REWARD", ADInfo(main.get(), frame(), "/Test/Page"))
        waitUntil { ad() != null }
        // Closing the reward ad at once counts as skipping it.
        close(ad()!!)
        // skipped: the confirm dialog; "确认观看" asks for the reward again
        waitUntil { find(ShadowDialog.getLatestDialog().window!!.decorView, "解锁完整功能") != null }
        val confirm = ShadowDialog.getLatestDialog()
        find(confirm.window!!.decorView, "确认观看")!!.performClick()
        waitUntil { ad() != null }
        // A skipped reward must not send PERMIT.
        assertTrue(events.none { it.event == "PERMIT" })
        // Six seconds of looper time pass before closing, which counts as watching the ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        close(ad()!!)
        waitUntil { events.any { it.event == "PERMIT" } }
        // PERMIT is sent exactly once, and it carries the path from the ADInfo that asked for the
        // reward.
        assertEquals("/Test/Page", events.single { it.event == "PERMIT" }.path)
        // One Reward report per reward ad shown, the skipped one and the watched one.
        waitUntil { server.reports().count { it == "Reward" } == 2 }
    }
}
