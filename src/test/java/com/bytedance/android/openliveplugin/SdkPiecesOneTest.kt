/*
 * Asserts what SdkPiecesOneExample's companion functions compute, so each expected value below
 * traces back to an input set there. Crash reports are checked per type, plus one type the manager
 * leaves as it is. The live plugin's failure is checked for a single toast and for which activity
 * owns the loading dialog. Ad component lines, the wrapped web client and the stack trace tree are
 * compared as exact values.
 */
package com.bytedance.android.openliveplugin

import android.app.Activity
import android.webkit.WebView

import com.bytedance.crash.core.CrashType
import com.bytedance.crash.core.model.ReportData
import com.bytedance.ji.crashreport.CrashReportManager
import com.ss.android.agilelogger.formatter.stacktrace.DefaultStackTraceFormatter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SdkPiecesOneTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun crashReportsAreFilledPerTypeAndOthersPassThrough() {
        val reports = SdkPiecesOneExample.crashReports(app)
        val java = reports.getValue(CrashType.JAVA)
        assertEquals("home", java.getJSONObject("custom").getString("screen"))
        assertEquals("1.0.0", java.getString("crash_version"))
        // The version code went in as the string 7 and comes back as an int.
        assertEquals(7, java.getInt("crash_version_code"))
        // Level 40 of scale 50 from the example's broadcast gives 80.
        assertEquals(80, java.getInt("battery"))
        assertEquals("device-42", java.getJSONObject("header").getString("device_id"))
        assertEquals(app.packageName, reports.getValue(CrashType.ANR).getString("process_name"))
        // CUSTOM_JAVA is collected but gets no crash_type key.
        assertFalse(reports.getValue(CrashType.CUSTOM_JAVA).has("crash_type"))
        val untouched = ReportData()
        // NATIVE is none of the types the example filled. The manager hands back the same
        // ReportData and leaves its JSON empty.
        assertSame(untouched, CrashReportManager.instance.collect(CrashType.NATIVE, untouched))
        assertEquals(0, untouched.json.length())
    }

    @Test
    fun liveInitWithoutThePluginFailsOnlyWhileLoadingShows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val (toast, extra) = SdkPiecesOneExample.liveInit(activity)
        // With no plugin to load, the order-list call ends with the failure hint as its toast.
        assertEquals(app.getString(R.string.live_plugin_helper_cmsdk_hint_failed), toast)
        assertEquals("1", extra["stop_applog_on_background"])
        // The loading dialog exists but is closed again once the failure is handled.
        assertFalse(LiveLoadingDialog.loadingDialog!!.isShowing)
        // Clears earlier toasts so that the null check below sees only what the next callback
        // shows.
        ShadowToast.reset()
        // A failure reported while no loading dialog is showing produces no toast.
        OrderListInitCallback().onLiveInitFailed("again")
        assertNull(ShadowToast.getTextOfLatestToast())
        // the first screen is gone; the loading of a later request shows on the screen that asks
        activity.finish()
        val next = Robolectric.buildActivity(Activity::class.java).setup().get()
        SdkPiecesOneExample.liveInit(next)
        // The dialog belongs to the new activity, not the finished one.
        assertSame(next, LiveLoadingDialog.loadingDialog!!.ownerActivity)
    }

    @Test
    fun componentsFollowTypeSourceAndStatus() {
        val lines = SdkPiecesOneExample.components()
        // Type 1 has a registered source and renderer config turned on, so it gets the wrapped
        // component, with TypeOneComponent as the fallback.
        assertEquals("type 1: renderer TypeZeroRenderer, component ComponentWrapper, fallback TypeOneComponent, supported true", lines[0])
        // The status set for type 2 in the example removes both components and support.
        assertEquals("type 2: renderer DefaultRenderer, component null, fallback null, supported false", lines[1])
        // Index 6 is type 7. The example registers no source for it, and it gets the same
        // component either way.
        assertEquals("type 7: renderer DefaultRenderer, component TypeSevenComponent, fallback TypeSevenComponent, supported true", lines[6])
    }

    @Test
    fun theWrappedClientKeepsTheUrlAndDecidesByUrl() {
        val (url, seen) = SdkPiecesOneExample.webClient(WebView(app))
        assertEquals("https://example.test/a", url)
        // The delegate saw the request's URL before the wrapper returned its answer of true.
        assertEquals(listOf("app://open", "overridden=true"), seen)
    }

    @Test
    fun stackTracesAreDrawnAsATree() {
        val frames = arrayOf(StackTraceElement("A", "a", "A.kt", 1), StackTraceElement("B", "b", "B.kt", 2))
        // Each frame gets its own line after a newline and a tab. Every frame but the last is
        // marked ├, and the last is marked └.
        assertEquals("\n\t\u251C A.a(A.kt:1)\n\t\u2514 B.b(B.kt:2)", DefaultStackTraceFormatter().format(frames))
        // A single frame is marked ─ and has no leading newline.
        assertEquals("\t\u2500 A.a(A.kt:1)", DefaultStackTraceFormatter().format(frames.copyOf(1)))
        // An empty array yields null, not an empty string.
        assertNull(DefaultStackTraceFormatter().format(emptyArray()))
    }
}
