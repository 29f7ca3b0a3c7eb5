/*
 * Shows one page, given by the routed `content` value, in a WebView with a title bar and
 * pull-to-refresh. Any agreement asset URL is first mapped to one base asset page. When that page
 * finishes loading, a script swaps two placeholder texts for a string resource and `companyName`.
 * Links that are not HTTP(S), and main-frame load errors, go to `openMeituanPage`, which hands the
 * URL to an installed app or loads a fallback web page. Scroll changes feed `checkScrollPosition`,
 * which records reading progress through `setData` only for two titles. The back key and `onBack`
 * step back through WebView history before finishing.
 */
package com.special.integration.layer.dlayer.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import app.platform.PlatformApiHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.special.integration.R
import com.special.integration.databinding.InteActivityWebBinding
import com.special.integration.databinding.InteIncludeEscTitleBinding
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.Tool
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.MVPActivity
import com.special.synthesize.layer.clayer.assist.MVPContract
import com.special.synthesize.layer.clayer.base.BasePresenter

@Route(path = "/Irp/RDLAYER/Web")
class WebActivity<M : MVPContract.Model, V : MVPContract.View, P : MVPContract.Presenter<M, V, I>, B : InteActivityWebBinding, I : BaseInfo> : MVPActivity<M, V, P, B, I>(), MVPContract.View, View.OnClickListener {
    /**
     * `companyName` is shared by every instance and is read when the page finishes loading, so it
     * must be set before that moment to appear in the page.
     */
    companion object {
        // 协议页面中替换使用的公司名称
        var companyName: String = ""
        /**
         * 重新加载当前页面
         */
        private fun reloadPage(activity: WebActivity<*, *, *, *, *>) {
            // Reloads by loading the WebView's current URL again; the only caller is the
            // swipe-to-refresh listener in `initView`.
            val webView = activity.binding.webView
            webView?.loadUrl("${webView.url}")
        }
    }

    /**
     * Bound to the same root as `binding` in `initView`; `onClick` reads it, so `initView` must
     * run first.
     */
    lateinit var bindingET: InteIncludeEscTitleBinding

    /**
     * Filled by ARouter injection from the "content" extra; it is the URL loaded in `initView` and
     * compared against the base agreement page in `onPageFinished`.
     */
    @JvmField
    @Autowired(name = "content")
    var content: String? = null

    /**
     * Shown in the title bar, and also used by `setData` to choose which preference key is
     * written.
     */
    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    override fun initView() {
        bindingET = InteIncludeEscTitleBinding.bind(binding.root)
        bindingET.escImage.setOnClickListener(this)
        bindingET.titleText.text = title
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadPage(this)
        }

        //用户协议的代码归为 base 代码
        if (content?.startsWith("file:///android_asset/用户协议") == true) {
            content = "file:///android_asset/用户协议base.html"
        }
        if ("file:///android_asset/用户协议.html" == content) {
            content = "file:///android_asset/用户协议base.html"
        }
        // A null `content` loads an empty string.
        binding.webView?.loadUrl(content ?: "")
        //导入js时删除某个api
        if ("file:///android_asset/用户协议base.html" == content) {
            binding.webView?.removeJavascriptInterface("searchBoxJavaBridge_")
        }
        initWebView()
        // Fires on every scroll change, so `checkScrollPosition` and `setData` run many times per
        // gesture.
        binding.webView?.viewTreeObserver?.addOnScrollChangedListener {
            checkScrollPosition()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        // 设置WebView属性
        binding.webView?.settings?.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false

            // 启用文件访问
            allowFileAccess = true
            // Lets page scripts open windows without a user gesture.
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"

            // 启用缓存
            cacheMode = WebSettings.LOAD_DEFAULT

            // 允许自动播放媒体
            mediaPlaybackRequiresUserGesture = false

            // Safe browsing is delegated to the helper only on API 26 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PlatformApiHelper.enableSafeBrowsing(this)
            }

            setGeolocationEnabled(true)
            domStorageEnabled = true
            databaseEnabled = true
            allowContentAccess = true
            allowFileAccess = true
            // Pages loaded from file URLs may not read other file URLs or other origins through
            // script.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false

            // 设置混合内容模式
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

            // 设置自定义 User-Agent
            userAgentString = "${userAgentString} HuochelaApp/1.0"
        }

        // 设置滚动条 隐藏滚动条
        binding.webView?.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        // 或者更彻底地禁用滚动条
        binding.webView?.isVerticalScrollBarEnabled = false
        binding.webView?.isHorizontalScrollBarEnabled = false

        // 启用第三方Cookie
        CookieManager.getInstance().apply {
            setAcceptThirdPartyCookies(binding.webView, true)
            setAcceptCookie(true)
        }
        // Read once per `initWebView` call and inserted as the replacement for the first
        // placeholder in the script below.
        val privacyScript =
            getString(R.string.privacy_script)
        // 设置客户端
        binding.webView.webViewClient = object : WebViewClient() {


            override fun shouldOverrideUrlLoading(
                view: WebView, request: WebResourceRequest
            ): Boolean {
                Log.i("_Master", "request.url.toString()=" + request.url)
                // Both overloads share one path: the request form forwards its URL string to the
                // older overload.
                return shouldOverrideUrlLoading(view, request.url.toString())
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.i("_Master", "URL=$url")
                // HTTP(S) links are loaded in this same WebView; returning true in both branches
                // means the WebView never navigates on its own, and every other scheme goes to
                // `openMeituanPage`.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url)
                    return true
                } else {
                    // 拦截到非 HTTP/HTTPS 协议的 URL，尝试处理
                    openMeituanPage(this@WebActivity, url, view)
                    return true
                }
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                Log.i("_Master", "页面加载完成: " + url)

                // 通过JS替换协议页面中的应用名称和公司名称
                if ("file:///android_asset/用户协议base.html" == content)
                    // Runs only on the base agreement page. Two tree-walker passes visit each
                    // non-blank text node: the first replaces the app-name placeholder with
                    // `privacyScript`, the second replaces the company placeholder with
                    // `companyName`. Errors go to the console, which `onConsoleMessage` forwards
                    // to Log.
                    view.evaluateJavascript(
                        """
                    (function() {
                        try {
                            // 第一次替换：应用名称
                            const walker1 = document.createTreeWalker(
                                document.body,
                                NodeFilter.SHOW_TEXT,
                                { acceptNode: node => node.textContent.trim() ? NodeFilter.FILTER_ACCEPT : NodeFilter.FILTER_REJECT },
                                false
                            );
                            while (walker1.nextNode()) {
                                walker1.currentNode.textContent = walker1.currentNode.textContent.replace(/手机字体免费放大/g, '${
                            privacyScript
                        }');
                            }
                            
                            // 第二次替换：公司名称（使用新的TreeWalker）
                            const walker2 = document.createTreeWalker(
                                document.body,
                                NodeFilter.SHOW_TEXT,
                                { acceptNode: node => node.textContent.trim() ? NodeFilter.FILTER_ACCEPT : NodeFilter.FILTER_REJECT },
                                false
                            );
                            while (walker2.nextNode()) {
                                walker2.currentNode.textContent = walker2.currentNode.textContent.replace(/示例单位/g, '${companyName}');
                            }
                        } catch (e) {
                            console.error('Text replacement error:', e);
                        }
                    })();
                """.trimIndent(), null
                    )

            }


            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.i("_Master", "开始加载页面: " + url)
            }

            override fun onReceivedError(
                view: WebView, webErrorCode: Int, description: String?, failingUrl: String?
            ) {
                super.onReceivedError(view, webErrorCode, description, failingUrl)
                Log.i(
                    "_Master", "WebView加载错误: " + webErrorCode + " - " + description + ", URL: " + failingUrl
                )
                // `onBack` either steps back in history or finishes the activity; in both cases
                // the failing URL is still passed to `openMeituanPage`, which may start another
                // app.
                onBack()
                openMeituanPage(this@WebActivity, "$failingUrl", view)
            }

            /**
             * 证书错误时取消加载
             */
            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?, error: SslError?
            ) {
                Log.i("_Master", "onReceivedSslError")
                // Cancelling stops the load that hit the certificate error; no dialog is shown.
                handler?.cancel()
            }

            // 全局拦截
            override fun shouldInterceptRequest(
                view: WebView, request: WebResourceRequest
            ): WebResourceResponse? {
                // Requests are passed through unchanged.
                return super.shouldInterceptRequest(view, request)
            }
        }

        // 设置WebChromeClient
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                Log.i(
                    "_Master",
                    consoleMessage.messageLevel().toString() + ": " + consoleMessage.message() + " (" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")"
                )
                // Returning true marks the message as handled after it is logged.
                return true
            }

            // Geolocation permission: refused to every origin, and not remembered
            override fun onGeolocationPermissionsShowPrompt(
                origin: String, callback: GeolocationPermissions.Callback
            ) {
                // The second argument refuses the origin, and the third keeps the answer from
                // being remembered, so the prompt comes back on the next request.
                callback.invoke(origin, false, false)
            }

            // WebRTC和其他权限: a page's camera, microphone and other device requests are refused
            override fun onPermissionRequest(request: PermissionRequest) {
                request.deny()
            }

            // 页面加载进度
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                val swipeRefresh = binding.swipeRefreshLayout
                // At 100% the spinner stops and the layout is disabled; nothing here enables it
                // again, so after the first complete load a swipe no longer triggers `reloadPage`.
                // Below 100% the spinner is turned on only if it is not already running.
                if (newProgress == 100) {
                    swipeRefresh.isRefreshing = false
                    swipeRefresh.isEnabled = false
                } else if (!swipeRefresh.isRefreshing) {
                    swipeRefresh.isRefreshing = true
                }
                super.onProgressChanged(view, newProgress)
            }
        }

        // 添加JavaScript接口（如果需要）
        binding.webView.addJavascriptInterface(JsMonitorInterface(), "JsMonitor")
    }

    /**
     * 浏览器中打开可以跳转美团外卖操作
     */
    fun openMeituanPage(context: Context, url: String, webView: WebView) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                // 没有可处理该链接的应用时，改为加载对应网页

                val targetUrl = when {
                    url.startsWith("imeituan://") -> {
                        // This branch builds its own URL with query parameters and loads it into
                        // `binding.webView`, not the `webView` parameter, then returns before the
                        // shared load below.
                        val uri = Uri.parse("http://i.meituan.com/mttouch/page/home").buildUpon()
                            .appendQueryParameter("programName", "android").appendQueryParameter("mt", "3")
                            .appendQueryParameter("container", "h5").build()
                        binding.webView?.loadUrl(uri.toString())
                        return
                    }

                    url.startsWith("eleme://") -> "https://h5.ele.me/"
                    url.startsWith("pinduoduo://") -> "https://www.pinduoduo.com/"
                    url.startsWith("openapp.jdmobile://") -> "http://www.jd.com"
                    else -> return
                }

                webView.loadUrl(targetUrl)
            }
        } catch (e: Exception) {
            when (e) {
                is ActivityNotFoundException -> {
                    val marketIntent = Intent(Intent.ACTION_VIEW)
                    marketIntent.data = Uri.parse("market://search?q=browser")
                    context.startActivity(marketIntent)
                }

                is IllegalArgumentException -> {
                    AlertDialog.Builder(context).setTitle("链接错误").setMessage("无效的网页地址格式").show()
                }
            }
        }
    }

    /**
     * Example: contentHeight 2000 at scale 1.5 gives a total of 3000. With height 1000, scrollY
     * 2000 reaches the bottom and records 3, while scrollY 1500 passes the half mark of 1500 and
     * records 2. A total of 0, before layout, records nothing.
     */
    private fun checkScrollPosition() {
        val webView = binding.webView
        if (webView == null) return
        // contentHeight is in CSS pixels, scrollY and height in device pixels
        val totalHeight = (webView.contentHeight * webView.scale).toInt()
        val scrolledHeight = webView.scrollY
        val visibleHeight = webView.height

        if (totalHeight > 0 && scrolledHeight + visibleHeight >= totalHeight) {
            // 已滚动至页面底部，触发事件
            setData(3)
            return
        }
        val halfHeight = totalHeight / 2
        if (totalHeight > 0 && scrolledHeight >= halfHeight) {
            // 已滚动过页面一半
            setData(2)
        }
    }

    /**
     * 接口
     */
    class JsMonitorInterface {
        @JavascriptInterface
        fun callback() {
            // 这个方法会在 JavaScript 中被调用
            Log.d("JS_EVENT", "callback")
        }
    }


    /**
     * Only the two matching titles have a key; any other title returns at once. The stored level
     * only rises: with "2" stored, 3 is written and 2 returns. A stored value that is not numeric
     * makes `toInt` throw, and nothing is written. Only a real increase over a stored value is
     * logged.
     */
    fun setData(i: Int) {
        val key: String
        if (title == "隐私政策") {
            key = "isAcceptPrivacy"
        } else if (title == "服务协议") {
            key = "isAcceptTerms"
        } else {
            return
        }
        val stored = ReadAndWrite.getString(context, key)
        if (stored.isNullOrEmpty()) {
            ReadAndWrite.putString(context, key, "$i")
        } else {
            try {
                if (i <= stored.toInt()) {
                    return
                }
                ReadAndWrite.putString(context, key, "$i")
            } catch (e: Exception) {
                return
            }
            try {
                Log.i("_Master", "isAcceptTerms=$i")
            } catch (e: Exception) {
            }
        }
    }


    override fun initBindLayout(): Int {
        return R.layout.inte_activity_web
    }

    override fun initPresenter(): P {
        // Always builds a `BasePresenter` and casts it to `P`.
        return BasePresenter<M, V, I>(context) as P
    }

    /**
     * 后退
     */
    fun onBack() {
        // Used by `onReceivedError`: it steps back while history exists, otherwise it finishes the
        // activity.
        if (binding.webView != null && binding.webView?.canGoBack() == true) {
            binding.webView?.goBack()
        } else {
            //返回目录
            finishMVPActivity()
        }
    }

    /**
     * Finishes the activity. It is a separate method from `JsMonitorInterface.callback`, which
     * only logs.
     */
    fun callback() {
        finishMVPActivity()
    }

    override fun onClick(v: View) {
        // The title bar's back image is the only view handled here.
        if (v == bindingET.escImage) {
            finishMVPActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onKeyDown(
        keyCode: Int, event: KeyEvent?
    ): Boolean {
        // The back key is consumed only while WebView history exists; otherwise the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView != null && binding.webView?.canGoBack() == true) {
            binding.webView?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onResume() {
        super.onResume()
        // Called with false on every resume, including the return from an app or store opened by
        // `openMeituanPage`.
        Tool.setFullScreen(this, false)
    }


}
