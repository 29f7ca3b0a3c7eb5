/*
 * Fills the test tool's static repository with three ad networks and two placements. It then calls
 * each web bridge handler with the JSON a page would send and returns the answers as label/answer
 * pairs in a fixed order. The handlers read the repository, AdnUtils and VersionChecker tables
 * filled here, so fillRepository runs before any handler. SdkPiecesTwoTest rebuilds a map from
 * these labels before each test. The tests in this class print the answers and show the preview
 * and dialogs instead of asserting.
 */
package com.bytedance.tools.ui

import android.app.Activity
import android.util.Pair

import com.bytedance.mtesttools.ad.PreviewHelper
import com.bytedance.mtesttools.model.AdnConfig
import com.bytedance.mtesttools.model.AdnVersion
import com.bytedance.mtesttools.model.MediaConfig
import com.bytedance.mtesttools.model.RitConfig
import com.bytedance.mtesttools.util.AdnUtils
import com.bytedance.mtesttools.util.RitConfigRepository
import com.bytedance.mtesttools.util.VersionChecker
import com.bytedance.sdk.a.a.f
import com.bytedance.sdk.a.a.r
import com.bytedance.tools.R
import com.bytedance.tools.ui.ui.dialog.InfoDialog
import com.bytedance.tools.ui.ui.dialog.RadioDialog
import com.bytedance.tools.ui.webview.MediationRitDetailActivity
import com.bytedance.tools.ui.webview.bridge.AdnInfoHandler
import com.bytedance.tools.ui.webview.bridge.AdnListHandler
import com.bytedance.tools.ui.webview.bridge.ClearRitCacheHandler
import com.bytedance.tools.ui.webview.bridge.DeviceInfoHandler
import com.bytedance.tools.ui.webview.bridge.GetRitInfoHandler
import com.bytedance.tools.ui.webview.bridge.MediaDetailHandler
import com.bytedance.tools.ui.webview.bridge.MediaTestHandler
import com.bytedance.tools.ui.webview.bridge.PreviewRitHandler
import com.bytedance.tools.ui.webview.bridge.RitConfigCheckHandler
import com.bytedance.tools.ui.webview.bridge.RitDetailViewHandler
import com.bytedance.tools.ui.webview.bridge.RitTypeListHandler

import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * SDK pieces II: the test tool's host fills its repository, calls each bridge handler with the JSON a
 * page sends and prints the answers, and shows the dialogs.
 * Run: mvn -q test -Dtest=SdkPiecesTwoExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class SdkPiecesTwoExample {

    companion object {
        /**
         * One shared config for media c1. answers() and handlers() both pass this same instance,
         * so anything a handler records on it stays for later calls.
         */
        val pangle = MediaConfig("c1", "pangle", false, 1)

        /** Networks: pangle bundled, gdt supported and declared, ks too old; placements m1 (banner), m2 (reward). */
        fun fillRepository() {
            // Only these two lists are cleared. The AdnUtils and VersionChecker tables below are
            // only added to, so they keep entries from earlier calls.
            RitConfigRepository.adnList.clear()
            RitConfigRepository.ritConfigs.clear()
            // This order fixes the order of the network list answer: pangle, gdt, ks. The test
            // expects their manifest/sdk values as 0/1, 1/1 and 2/2.
            RitConfigRepository.adnList += listOf(AdnConfig("pangle", "app-1", ""), AdnConfig("gdt", "gdt-9", "k9"), AdnConfig("ks", "", ""))
            AdnUtils.BUNDLED += "pangle"
            AdnUtils.VERSIONS += mapOf("pangle" to AdnVersion("6.1.0", "6.1.0.0"), "gdt" to AdnVersion("4.5", "4.5.1"), "ks" to AdnVersion("3.0", "3.0.1"))
            AdnUtils.MANIFEST += "gdt"
            // gdt's 4.5 and 4.5.1 are at or above its lowest values, 4.4 and 4.5.0. ks's 3.0 and
            // 3.0.1 are below 3.3 and 3.3.0, which makes ks the network that is too old.
            VersionChecker.LOWEST += mapOf("gdt" to arrayOf("4.4", "4.5.0"), "ks" to arrayOf("3.3", "3.3.0"))
            // m1 is type 1 with media c1 and c2; m2 is type 7 with c3 only. So the type list holds
            // 1 then 7, and m1's second media entry is c2.
            RitConfigRepository.ritConfigs += RitConfig("r1", "m1", 1, arrayListOf(pangle, MediaConfig("c2", "gdt", true, 1)))
            RitConfigRepository.ritConfigs += RitConfig("r2", "m2", 7, arrayListOf(MediaConfig("c3", "ks", false, 7)))
        }

        /**
         * Turns the page's JSON text into a JSONObject (null stays null), hands it to the handler
         * together with a new f, and casts the answer. A handler that answers nothing gives null.
         */
        fun ask(handler: com.bytedance.sdk.a.a.e<*, *>, json: String?) = handler.b(json?.let { JSONObject(it) }, f()) as JSONObject?

        fun answers(activity: Activity): List<Pair<String, Any?>> {
            fillRepository()
            // This handler answers through its answers list instead of a return value. That list
            // is read after the other handlers have run.
            val preview = PreviewRitHandler().apply { context = activity }
            preview.b(JSONObject("""{"rit_id":"r1","sub_rit_id":"c1","rit_type":"1","image_mode":"3"}"""))
            // The r instance collects what the media test sends to the page, read back from its
            // sent list.
            val page = r()
            val test = MediaTestHandler(activity, page, pangle, PreviewHelper("m1"), null)
            // Runs the media test for c1 under m1 before the list is built. Its answer and the
            // events sent to the page are read afterwards.
            test.b(JSONObject("""{"media_id":"c1","mediation_id":"m1"}"""))
            // The labels are the keys SdkPiecesTwoTest looks up. single() on the two answer lists
            // throws unless each handler answered exactly once. The clear-cache call comes after
            // the preview, so it acts on the r1/c1 entry the preview handled.
            return listOf(
                Pair("adn list", ask(AdnListHandler(activity), "{}")),
                Pair("adn detail gdt", ask(AdnInfoHandler(RitConfigRepository.adnList[1], activity), "{}")),
                Pair("rit types", ask(RitTypeListHandler(), "{}")),
                Pair("rit m1", ask(GetRitInfoHandler(), """{"mediation_id":"m1"}""")),
                Pair("media c1", ask(MediaDetailHandler(), """{"mediation_id":"m1","media_id":"c1"}""")),
                Pair("config check r1", ask(RitConfigCheckHandler(), """{"rit_id":"r1"}""")),
                Pair("device", ask(DeviceInfoHandler().apply { context = activity }, "{}")),
                Pair("preview r1", preview.answers.single()),
                Pair("clear cache", ask(ClearRitCacheHandler(activity), """{"rit_id":"r1","sub_rit_id":"c1"}""")),
                Pair("media test", test.answers.single()),
                Pair("media test events", page.sent.map { it.first + " " + it.second }))
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun handlers() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        answers(activity).forEach { println("${it.first}: ${it.second}") }
        // The detail activity is set up first. Its static config and preview helper are set
        // afterwards, before the view handler asks it to show the preview.
        val detail = Robolectric.buildActivity(MediationRitDetailActivity::class.java).setup().get()
        MediationRitDetailActivity.adConfig = pangle
        // Loads the ad with pangle's own load params under mediation id m1.
        MediationRitDetailActivity.previewHelper = PreviewHelper("m1").apply { loadAd(detail, pangle, pangle.loadParams, 1, NoListener) }
        RitDetailViewHandler(detail).b(JSONObject(), f())
        // Counts what landed in the banner container after the view handler ran.
        println("preview shown in the banner container: ${detail.bannerContainer.childCount} view(s)")
    }

    /**
     * Ignores both the event and the load callbacks, so a load made with it has no follow-up.
     */
    object NoListener : com.bytedance.mtesttools.ad.AdListener {
        override fun onAdEvent(callbackValue: String?, error: com.bytedance.mtesttools.ad.AdError?) {}
        override fun onLoadResult(callbackValue: String?, error: com.bytedance.mtesttools.ad.AdError?) {}
    }

    @Test
    fun dialogs() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        InfoDialog(activity, R.layout.mtt_dialog_info).apply {
            message = "广告位信息"
            // Each pair becomes an editable field, so the print shows m1 and c1 as the field
            // texts.
            items = listOf(Pair("mediation_id", "m1"), Pair("media_id", "c1"))
            show()
            println("info dialog: $message, fields ${editViews.map { it.text }}, buttons ${cancelButton.text}/${confirmButton.text}")
        }
        RadioDialog(activity, R.layout.mtt_dialog_radio).apply {
            message = "测试模式"
            // checked = true selects the right-hand radio button, as SdkPiecesTwoTest asserts by
            // id.
            checked = true
            show()
            println("radio dialog: $message, checked ${findViewById<android.widget.RadioButton>(radioGroup.checkedRadioButtonId).text}")
        }
        // Counts the dialogs Robolectric has recorded as shown in this test.
        println("dialogs shown: ${ShadowDialog.getShownDialogs().size}")
    }
}
