/*
 * Opens the web, about and feedback screens through their ARouter routes and checks what each
 * shows and stores. open navigates from the application, checks that the started intent targets
 * the expected class, and builds that activity with the intent. The WebView shadow reports a fixed
 * page size, so the scroll depths stored in isAcceptTerms can be checked against known pixel
 * values.
 */
package com.special.integration

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.ViewTreeObserver
import android.webkit.PermissionRequest
import android.webkit.WebView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.special.integration.layer.dlayer.aboutus.AboutUsActivity
import com.special.integration.layer.dlayer.feedback.FeedBackActivity
import com.special.integration.layer.dlayer.web.WebActivity
import com.special.synthesize.common.ReadAndWrite

import host.BehindTheCheck

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SecondaryScreensTest.RenderedWebView::class])
class SecondaryScreensTest {

    /** The host's renderer: the loaded page is 2000 CSS px high, drawn at scale 2. */
    @Implements(WebView::class)
    class RenderedWebView : ShadowWebView() {
        /**
         * At scale 2 the 2000 px content is 4000 px high on screen.
         */
        @Implementation
        fun getContentHeight(): Int = 2000

        @Implementation
        fun getScale(): Float = 2f
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = BehindTheCheck.install(app)

    /**
     * Pops the activity started by the navigation, so each call must be preceded by exactly one
     * navigation.
     */
    private fun <A : Activity> open(postcard: com.alibaba.android.arouter.facade.Postcard, type: Class<A>): A {
        postcard.navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** What the host's next frame does after a scroll. */
    private fun scrolled(view: WebView) = ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
        .apply { isAccessible = true }.invoke(view.viewTreeObserver)

    /**
     * Runs whatever the main looper has due within the given number of seconds.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun webLoadsTheLocalTermsPageFillsItAndStoresTheScrollDepth() {
        val web = open(ARouter.getInstance().build("/Irp/RDLAYER/Web").withString("title", "服务协议")
            .withString("content", "file:///android_asset/用户协议.html"), WebActivity::class.java)
        assertEquals("服务协议", web.bindingET.titleText.text.toString())
        val view = web.binding.webView
        // The screen loads the base variant of the asset named in content.
        assertEquals("file:///android_asset/用户协议base.html", shadowOf(view).lastLoadedUrl)
        // The asset still contains both placeholder texts, so the replacement script has something
        // to replace.
        assertTrue(app.assets.open("用户协议base.html").reader().readText().let { it.contains("手机字体免费放大") && it.contains("示例单位") })
        // the host's WebView reports the page finished
        shadowOf(view).webViewClient.onPageFinished(view, shadowOf(view).lastLoadedUrl)
        // The script replaces every match of each placeholder, through the /g flag, with the
        // privacy string and WebActivity.companyName.
        val script = shadowOf(view).lastEvaluatedJavascript
        assertTrue(script.contains("replace(/手机字体免费放大/g, '${app.getString(R.string.privacy_script)}')"))
        assertTrue(script.contains("replace(/示例单位/g, '${WebActivity.companyName}')"))
        // 1000 of 4000 px, a quarter of the page, stores nothing.
        view.scrollTo(0, 1000)
        scrolled(view)
        assertEquals("", ReadAndWrite.getString(app, "isAcceptTerms"))
        // 2000 px is half the page and stores "2"; 4000 px is the whole page and stores "3".
        view.scrollTo(0, 2000)
        scrolled(view)
        assertEquals("2", ReadAndWrite.getString(app, "isAcceptTerms"))
        view.scrollTo(0, 4000)
        scrolled(view)
        assertEquals("3", ReadAndWrite.getString(app, "isAcceptTerms"))
        // the page asks for the location, the camera and the microphone: all refused
        val asked = ArrayList<String>()
        // The geolocation callback records what the screen passed for allow and retain.
        shadowOf(view).webChromeClient.onGeolocationPermissionsShowPrompt("https://example.test") { origin, allow, retain -> asked.add("$origin $allow $retain") }
        shadowOf(view).webChromeClient.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin() = Uri.parse("https://example.test")
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<String>) { asked.add("granted " + resources.toList()) }
            override fun deny() { asked.add("denied") }
        })
        // Location is refused without being retained, and the camera and microphone request is
        // denied, not granted.
        assertEquals(listOf("https://example.test false false", "denied"), asked)
        web.bindingET.escImage.performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun aboutShowsTheVersion() {
        val about = open(ARouter.getInstance().build("/Irp/RDLAYER/Aboutus"), AboutUsActivity::class.java)
        // The version comes after the fixed "当前版本" prefix.
        assertEquals("当前版本1.0.0", about.binding.value.text.toString())
        about.bindingET.escImage.performClick()
        assertTrue(about.isFinishing)
    }

    @Test
    fun feedbackChecksPhoneThenTextThenSubmits() {
        val feedback = open(ARouter.getInstance().build("/Irp/RDLAYER/FeedBack").withString("title", "问题反馈"), FeedBackActivity::class.java)
        val form = feedback.binding
        // Submitting an empty form checks the phone number first.
        form.enter.performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        form.sjh.setText("13800000000")
        // Entering a phone number leaves the contact label as "联系方式".
        assertEquals("联系方式", form.lxfs.text.toString())
        form.enter.performClick()
        assertEquals("请输入您要反馈的内容~", ShadowToast.getTextOfLatestToast())
        form.edittext.setText("录屏没有声音")
        // The counter shows the six characters of the entered text.
        assertEquals("6", form.num.text.toString())
        form.enter.performClick()
        assertEquals("提交中，请等待几秒", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ite_tv_feedback)!!.text.toString())
        // After one second the progress dialog gives way to the success dialog, and the text and
        // its counter are cleared.
        idle(1)
        val done = ShadowDialog.getLatestDialog()
        assertEquals("提交成功", done.findViewById<TextView>(R.id.compile_input_del_title)!!.text.toString())
        assertEquals("", form.edittext.text.toString())
        assertEquals("0", form.num.text.toString())
        // Two more seconds close the success dialog.
        idle(2)
        assertTrue(!done.isShowing)
    }
}
