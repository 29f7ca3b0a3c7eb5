/*
 * Checks the bridge handlers' answers that SdkPiecesTwoExample collects, plus edge cases the
 * example doesn't send: unknown ids, empty and null input, and an empty network list. setUp builds
 * a new activity and calls answers(), which refills the network and placement lists. So a test
 * that clears the network list still leaves the next test with a full one. The repository, preview
 * preferences and configs are shared statics, so each test sees whatever answers() has already
 * written to them.
 */
package com.bytedance.tools.ui

import android.app.Activity

import com.bytedance.mtesttools.ad.PreviewHelper
import com.bytedance.mtesttools.model.MediaConfig
import com.bytedance.mtesttools.util.RitConfigRepository
import com.bytedance.sdk.a.a.r
import com.bytedance.tools.R
import com.bytedance.tools.ui.SdkPiecesTwoExample.Companion.ask
import com.bytedance.tools.ui.ui.dialog.InfoDialog
import com.bytedance.tools.ui.ui.dialog.RadioDialog
import com.bytedance.tools.ui.webview.MediationRitInfoActivity
import com.bytedance.tools.ui.webview.bridge.AdnListHandler
import com.bytedance.tools.ui.webview.bridge.ClearRitCacheHandler
import com.bytedance.tools.ui.webview.bridge.GetRitInfoHandler
import com.bytedance.tools.ui.webview.bridge.MediaDetailHandler
import com.bytedance.tools.ui.webview.bridge.MediaTestHandler
import com.bytedance.tools.ui.webview.bridge.OpenMediationInfoHandler
import com.bytedance.tools.ui.webview.bridge.PreviewRitHandler
import com.bytedance.tools.ui.webview.bridge.RitConfigCheckHandler
import com.bytedance.tools.util.PreviewPrefs

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SdkPiecesTwoTest {

    private lateinit var activity: Activity

    private lateinit var answers: Map<String, Any?>

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        answers = SdkPiecesTwoExample.answers(activity).associate { it.first to it.second }
    }

    /**
     * Throws when the label's answer is null or not a JSONObject, so a missing answer fails right
     * at the lookup.
     */
    private fun json(key: String) = answers[key] as JSONObject

    @Test
    fun listsAndDetailsComeFromTheRepository() {
        val adns = json("adn list").getJSONArray("m_adn_intros")
        // The values follow the repository order: pangle (bundled) 0/1, gdt (declared in the
        // manifest) 1/1, and ks (too old) 2/2.
        assertEquals(listOf("0/1", "1/1", "2/2"), (0 until 3).map { adns.getJSONObject(it).let { a -> "${a.getInt("manifest")}/${a.getInt("sdk")}" } })
        // gdt's versions meet the lowest ones VersionChecker holds for it, so its detail carries
        // the in-range tip.
        assertEquals("版本号在支持范围内", json("adn detail gdt").getJSONObject("detail").getString("adn_tip"))
        assertEquals(7, json("rit types").getJSONArray("rit_type_list").getJSONObject(1).getInt("rit_type"))
        assertEquals("c2", json("rit m1").getJSONArray("media_id_list").getJSONObject(1).getString("media_id"))
        assertEquals(4, json("media c1").getJSONObject("detail").getJSONArray("callback_list").length())
        // Lookups go by mediation id. r1 is a rit id, so nothing is found and the handler answers
        // null.
        assertNull(ask(GetRitInfoHandler(), """{"mediation_id":"r1"}"""))
        assertNull(ask(MediaDetailHandler(), """{"mediation_id":"m1","media_id":"nope"}"""))
        RitConfigRepository.adnList.clear()
        // With no networks at all, the list handler answers null, not an empty list.
        assertNull(ask(AdnListHandler(activity), "{}"))
    }

    @Test
    fun previewIsCachedOnceClearedAndChecked() {
        assertEquals(1, json("preview r1").getInt("code"))
        // answers() previewed r1 and then cleared r1/c1; afterwards no entry for r1 remains.
        assertNull(PreviewPrefs.prefs.getString("r1", null))
        PreviewRitHandler().apply { context = activity }.b(JSONObject("""{"rit_id":"r2","sub_rit_id":"c3"}"""))
        // A preview stores its request as JSON under the rit id, keeping the sub id.
        assertEquals("c3", JSONObject(PreviewPrefs.prefs.getString("r2", null)!!).getString("sub_rit_id"))
        val failing = PreviewRitHandler().apply { context = activity }
        failing.b(JSONObject("""{"rit_id":"r9","sub_rit_id":""}"""))
        // An unknown rit with an empty sub id answers code -2.
        assertEquals(-2, (failing.answers.single() as JSONObject).getInt("code"))
        // No params at all answers code 10001.
        assertEquals(10001, ask(ClearRitCacheHandler(activity), null)!!.getInt("code"))
        assertEquals("ritId is empty", ask(RitConfigCheckHandler(), "{}")!!.getString("msg"))
        // r1 passes the id check but has no query config.
        assertEquals("queryConfig is null", json("config check r1").getString("msg"))
    }

    @Test
    fun aMediaTestReportsSuccessOrTheNetworkError() {
        assertEquals(1, json("media test").getInt("resCode"))
        val broken = MediaConfig("", "ks", false, 7)
        val page = r()
        MediaTestHandler(activity, page, broken, PreviewHelper("m2"), null).apply {
            b(JSONObject("""{"media_id":"","mediation_id":"m2"}"""))
            // An empty media id on the too-old ks network fails with resCode 0.
            assertEquals(0, (answers.single() as JSONObject).getInt("resCode"))
        }
        // The handler writes the outcome onto the config itself: 2 after this failure.
        assertEquals(2, broken.test)
        // The single page event carries the network's error code 40001.
        assertTrue(page.sent.single().second.toString().contains("thirdErrorCode:40001"))
    }

    @Test
    fun theOpenHandlersStartTheirPages() {
        ask(OpenMediationInfoHandler(activity), """{"mediation_id":"m1"}""")
        // nextStartedActivity removes the intent it returns, so the check below sees only what the
        // null call started.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MediationRitInfoActivity::class.java.name, intent.component!!.className)
        assertEquals("m1", intent.getStringExtra("mediation_id"))
        ask(OpenMediationInfoHandler(activity), null)
        // Null params start nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun dialogsShowTheirFields() {
        val info = InfoDialog(activity, R.layout.mtt_dialog_info).apply {
            items = listOf(android.util.Pair("media_id", "c1"))
            show()
        }
        assertEquals(listOf("c1"), info.editViews.map { it.text.toString() })
        val radio = RadioDialog(activity, R.layout.mtt_dialog_radio).apply { checked = true; show() }
        // checked = true selects the right-hand button.
        assertEquals(R.id.right, radio.radioGroup.checkedRadioButtonId)
    }
}
