/*
 * Drives several SDK pieces from the host side under Robolectric and returns what each one
 * computed: crash reports per crash type, the live plugin's order-list entry, ad component choices
 * per type, and a wrapping web client's decisions. The companion functions set process-wide
 * singletons and read the results back. SdkPiecesOneTest calls the same functions to assert on
 * them, while the tests here only print them. Each function sets its inputs before the call that
 * reads them. For example, crashReports sets params, device id and custom data before init, and
 * collects only after the main looper has run.
 */
package com.bytedance.android.openliveplugin

import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bytedance.android.live.base.api.ILiveHostContextParam
import com.bytedance.crash.core.CrashType
import com.bytedance.crash.core.SdkContext
import com.bytedance.crash.core.model.ReportData
import com.bytedance.ji.crashreport.CrashReportManager
import com.bytedance.sdk.openadsdk.core.SettingsHolder
import com.bytedance.sdk.openadsdk.core.cache.ComponentController
import com.bytedance.sdk.openadsdk.core.live.StatusManager
import com.bytedance.sdk.openadsdk.core.model.AdRequest
import com.bytedance.sdk.openadsdk.core.model.SourceRegistry
import com.bytedance.sdk.webclient.DelegatingWebViewClient
import com.ss.android.agilelogger.ALog
import com.ss.android.agilelogger.ALogConfig
import com.ss.android.agilelogger.formatter.stacktrace.DefaultStackTraceFormatter

import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.util.concurrent.Callable

/**
 * SDK pieces I, each doing its host's part on input of its own and printing what the code computed.
 * Run: mvn -q test -Dtest=SdkPiecesOneExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class SdkPiecesOneExample {

    /**
     * The Robolectric application. crashReports needs it both for init and for sending the battery
     * broadcast.
     */
    private val app = RuntimeEnvironment.getApplication()

    companion object {
        /** The crash SDK's host: app parameters, device id, a custom-data provider, the battery at 80%. */
        fun crashReports(app: android.app.Application): Map<CrashType, JSONObject> {
            // Version name and code go in as strings. The JAVA report later shows crash_version
            // 1.0.0 and crash_version_code as the number 7.
            SdkContext.configHolder.getParams().putAll(mapOf("app_version" to "1.0.0", "version_name" to "1.0.0", "version_code" to "7"))
            SdkContext.setDeviceIdProvider { "device-42" }
            // Only JAVA gets a provider: a Callable whose map ends up under the report's custom
            // key.
            SdkContext.customData.providers[CrashType.JAVA] = mutableListOf<Any>(Callable { mapOf("screen" to "home") })
            CrashReportManager.init(app)
            // Level 40 on a scale of 50 is the 80% that the doc comment names: 40 / 50 × 100 = 80,
            // which is the battery value SdkPiecesOneTest expects. The broadcast is sticky, so it
            // stays available to anything that reads the battery state after it was sent.
            app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 50))
            // Runs the work queued on the main looper, so whatever init and the broadcast posted
            // there is done before any report is collected.
            shadowOf(Looper.getMainLooper()).idle()
            // Each type is collected into its own new ReportData. associateWith keeps the order
            // JAVA, ANR, CUSTOM_JAVA in the returned map.
            return listOf(CrashType.JAVA, CrashType.ANR, CrashType.CUSTOM_JAVA)
                .associateWith { CrashReportManager.instance.collect(it, ReportData()).json }
        }

        /** The live SDK's host: app log stops in the background, then the order list is asked for on an activity. */
        fun liveInit(activity: Activity): Pair<String?, Map<String, String>> {
            val builder = ILiveHostContextParam.Builder()
            // Set before the order-list call so that the builder's host init extra carries the
            // flag, which shows up as stop_applog_on_background = 1.
            LivePluginHelper.setStopAppLogOnEnterBackground(true)
            LivePluginHelper.enterCommerceOrderList(activity, "live-app", builder, false)
            // Returns the text of the latest toast (null if none was shown), paired with the
            // extras the builder holds after the call.
            return ShadowToast.getTextOfLatestToast() to builder.build().hostInitExtra
        }

        /** The ad SDK's host: type 1 configured with renderer 0, type 2 not served. */
        fun components(): List<String> {
            // Registers a source for type 1 only, with 0 as its info. Type 1 is the one whose
            // renderer comes out as TypeZeroRenderer.
            SourceRegistry.register(1, SourceRegistry.SourceInfo(0))
            SettingsHolder.get().setRendererConfigEnabled(true)
            // The status set for type 2 is what leaves it with no component, no fallback and no
            // support in the lines below.
            StatusManager.getInstance().setStatus(2, 3)
            // Builds one line per type, 1 to 9. getComponent(true) is the component and
            // getComponent(false) the fallback. A null component prints as null through the safe
            // calls.
            return (1..9).map { type ->
                val c = ComponentController(type)
                "type $type: renderer ${c.renderer.javaClass.simpleName}, component ${c.getComponent(true)?.javaClass?.simpleName}, " +
                    "fallback ${c.getComponent(false)?.javaClass?.simpleName}, supported ${c.isSupported(AdRequest(type))}"
            }
        }

        /** The WebView's host: a page starts, then a request is asked about. */
        fun webClient(view: WebView): Pair<String?, List<String>> {
            // Records every URL the delegate is asked about, then the wrapper's verdict, in call
            // order.
            val seen = ArrayList<String>()
            val client = DelegatingWebViewClient(object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    seen.add(url)
                    // Overrides only URLs that begin with app:, so the request below, whose URL
                    // uses that scheme, yields true.
                    return url.startsWith("app:")
                }
            })
            // The wrapper remembers the started page's URL, which is read back as currentUrl at
            // the end.
            client.onPageStarted(view, "https://example.test/a", null)
            // A hand-made request, since no real navigation happens here. The recorded list shows
            // that its URL reaches the delegate's String overload.
            val request = object : WebResourceRequest {
                override fun getUrl() = android.net.Uri.parse("app://open")
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            seen.add("overridden=" + client.shouldOverrideUrlLoading(view, request))
            return client.currentUrl to seen
        }
    }

    @Test
    fun crashReport() {
        // opt yields null for a missing key, so a report without crash_type prints null instead of
        // throwing.
        crashReports(app).forEach { (type, report) ->
            println("$type: battery=${report.opt("battery")} device=${report.getJSONObject("header").opt("device_id")} " +
                "crash_version=${report.opt("crash_version")} process=${report.opt("process_name")} custom=${report.opt("custom")} " +
                "crash_type=${report.opt("crash_type")}")
        }
    }

    @Test
    fun livePlugin() {
        // setup() takes the activity through create, start and resume, so it can own the dialog
        // and the toast.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val (toast, extra) = liveInit(activity)
        // loadingDialog is a static that may still be null; in that case the safe call prints
        // null.
        println("live order list: dialog showing=${LiveLoadingDialog.loadingDialog?.isShowing}, toast=$toast, init extra=$extra")
    }

    @Test
    fun adInternals() {
        components().forEach(::println)
        val (url, seen) = webClient(WebView(app))
        println("web client: current url=$url, delegate saw=$seen")
    }

    @Test
    fun aLog() {
        // The config is set first, before the loader hook is created and asked to load the
        // library.
        ALog.sConfig = ALogConfig(app)
        // the ALog SDK creates its loader hook by name
        val loader = Class.forName("com.ss.android.agilelogger.LibLoader").getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance() as com.bytedance.android.alog.b
        loader.loadLibrary("alog")
        // copyOf(3) keeps only the top three frames of this call's stack, which the formatter
        // draws as a tree.
        println("alog loaded; stack trace:" + DefaultStackTraceFormatter().format(Throwable().stackTrace.copyOf(3)))
    }
}
