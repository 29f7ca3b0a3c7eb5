/*
 * Runs the welcome screen's startup: onAgreement shows a consent dialog or, once consent is
 * stored, calls initSDK, which starts Umeng and gets a device id from the OAID helper, Umeng's
 * OAID, ANDROID_ID or getDeviceId. onUUID stores that id, fetches the remote config with getData,
 * and sends a FirstSubmit report while no OnceSubmit value is stored. The config's switch decides
 * whether the ad SDK is set up and a splash ad loaded (onTTAd, onAD) or the activity goes straight
 * to navigateNext. setADData and getURL copy server values into the global Constants and InteAPI
 * holders. The stored Activity is dereferenced later, so onAgreement must run first.
 */
package com.special.integration.layer.alayer.welcome.assist

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.special.integration.R
import com.special.integration.databinding.InteDialogAgreementBinding
import com.special.integration.essential.Constants
import com.special.integration.essential.InteAPI
import com.special.integration.external.OAIDHelper
import com.special.integration.external.getDeviceId
import com.special.integration.external.ad.MediationSplash
import com.special.integration.external.ad.assist.TTAdManagerHolder
import com.special.integration.layer.alayer.welcome.WelcomeActivity
import com.special.integration.layer.alayer.welcome.WelcomeActivityShowADClosure
import com.special.integration.layer.alayer.welcome.join.ConfigInfo
import com.special.integration.layer.alayer.welcome.join.URLInfo
import com.special.integration.layer.alayer.welcome.join.WelcomeApi
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.layer.blayer.assist.BaseInfo
import com.special.synthesize.layer.clayer.assist.MVPPresenter
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import java.io.IOException
import java.io.InputStream

import org.json.JSONException
import org.json.JSONObject

open class WelcomePresenter<M : WelcomeContract.Model, V : WelcomeContract.View, I : BaseInfo>(context: Context) : MVPPresenter<M, V, I>(context), WelcomeContract.Presenter<M, V, I>, OAIDHelper.AppIdsUpdater {
    override fun initModel(): M {
        return WelcomeModel() as M
    }

    /**
     * Only starts the ad SDK if it is not ready yet, so repeated calls do not start it twice.
     */
    fun onTTAdAgain() {
        if (!TTAdSdk.isSdkReady()) {
            TTAdSdk.start(WelcomePresenterOnTTAdAgainClosure())
        }
    }

    /**
     * Set only by onAgreement and later dereferenced with !! in onIdsValid, onUUID, onUM and the
     * dialog button handlers, so onAgreement must run before any of them.
     */
    private var activity: Activity? = null

    /**
     * Counts consecutive config request failures and is shared by getData and getDataTwo. Any
     * successful response resets it to 0.
     */
    var number = 0

    /**
     * Splits on switch only to choose the closure flag; both branches load the same FirstSplash ad
     * into flContent and keep the splash on the activity. From getData, "1" gives true, while "2"
     * and "3" give false.
     */
    fun onAD(switch: String) {
        val showAdCallback: WelcomeActivityShowADClosure
        val welcomeActivity: WelcomeActivity<*, *, *, *, *>
        if (!("2" == switch || "3" == switch)) {
            welcomeActivity = view as WelcomeActivity<*, *, *, *, *>
            val splash = MediationSplash()
            welcomeActivity.splash = splash
            showAdCallback = WelcomeActivityShowADClosure(welcomeActivity, true)
            splash.loadSplash(WelcomeApi.Companion.EcpmType.FirstSplash,
                    "/Irp/Alayer/Welcome",
                    welcomeActivity,
                    welcomeActivity.binding.flContent,
                    showAdCallback)
        } else {
            welcomeActivity = view as WelcomeActivity<*, *, *, *, *>
            val splash = MediationSplash()
            welcomeActivity.splash = splash
            showAdCallback = WelcomeActivityShowADClosure(welcomeActivity, false)
            splash.loadSplash(WelcomeApi.Companion.EcpmType.FirstSplash,
                    "/Irp/Alayer/Welcome",
                    welcomeActivity,
                    welcomeActivity.binding.flContent,
                    showAdCallback)
        }
    }

    /**
     * Keeps the activity for the later asynchronous steps. A stored "agreement" of "1" skips the
     * dialog; any other value, including none, shows it again.
     */
    override fun onAgreement(activity: Activity) {
        this.activity = activity
        if ("1" == ReadAndWrite.getString(activity, "agreement")) {
            initSDK(activity)
        } else {
            showAgreement(activity)
        }
    }

    /**
     * Called with the result of the OAID lookup that initSDK starts. A non-empty id is used
     * directly; otherwise the fallback runs asynchronously through Umeng's OAID, then ANDROID_ID,
     * then getDeviceId.
     */
    override fun onIdsValid(ids: String?) {
        Log.i("_Master", "ids=$ids")
        if (ids != null && 0 != ids.length) {
            onUUID(ids)
        } else {
            UMConfigure.getOaid(activity) { umengOaid ->
                Log.i("_Master", "oaidUM=$umengOaid")
                var oaid = ""
                if (!umengOaid.isNullOrEmpty()) {
                    oaid = umengOaid
                } else {
                    // Reached only when Umeng also returns no OAID, so ANDROID_ID is the second
                    // fallback.
                    val androidId = Settings.Secure.getString(activity!!.contentResolver, Settings.Secure.ANDROID_ID)
                    // When ANDROID_ID is empty, the id that getDeviceId keeps (or makes) is used.
                    oaid = if (androidId != null && 0 != androidId.length)
                            androidId else getDeviceId(activity!!)
                }
                onUUID(oaid)
            }
        }
    }

    /**
     * The SDK init block runs only once per process, guarded by TTAdManagerHolder.isInitialized.
     * Constants.APPID_AD is read at that moment, so an id that setADData copied from the config
     * takes effect only if init has not happened yet.
     */
    fun onTTAd(activity: Activity, switch: String) {
        var configJson: JSONObject? = null
        var inputStream: InputStream? = null
        val appContext = activity.applicationContext
        if (!TTAdManagerHolder.isInitialized) {
            /*读取穿山甲配置文件*/
            try {
                run {
                    // If opening the asset or parsing it throws, both exceptions are swallowed and
                    // configJson stays null, and init still runs with that null local config.
                    inputStream = appContext.assets.open("site_config.json")
                    val fileContent = TTAdManagerHolder.readStream(inputStream!!)
                    inputStream!!.close()
                    configJson = JSONObject(fileContent)
                    LogUtils.a("site_config" + configJson.toString())
                }
            } catch (e: JSONException) {
            } catch (e: IOException) {
            }

            TTAdSdk.init(appContext, TTAdConfig.Builder()
                    .appId(Constants.APPID_AD)
                    .appName(Constants.APPName_AD)
                    .debug(false)
                    .useMediation(true)
                    .setMediationConfig(MediationConfig.Builder().setCustomLocalConfig(configJson).build())
                    .build())
            TTAdManagerHolder.isInitialized = true
        }
        // The success and fail callbacks both call onAD, so a splash load is attempted whether or
        // not the SDK starts.
        if (!TTAdSdk.isSdkReady()) {
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    Log.i("_Master", "onTTAd-success: " + TTAdSdk.isSdkReady())
                    onAD(switch)
                }

                override fun fail(code: Int, msg: String) {
                    Log.i("_Master", "onTTAd-fail:  code = $code msg = $msg")
                    onAD(switch)
                }
            })
        } else {
            onAD(switch)
        }
    }

    /**
     * preInit runs on every call, but init and the policy grant run only while Umeng reports it is
     * not initialised. The app key and channel come from the companion fields, so they must be
     * assigned beforehand.
     */
    fun onUM() {
        UMConfigure.setLogEnabled(false)
        UMConfigure.preInit(activity, Umeng_APPKEY, Umeng_CHANNEL)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        if (!UMConfigure.isInit) {
            UMConfigure.init(activity, Umeng_APPKEY, Umeng_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
            UMConfigure.submitPolicyGrantResult(activity, true)
        }
    }

    /**
     * An empty uuid, as passed by initSDK when an id is already stored, leaves the stored UUID
     * unchanged. getData and submitData both start network requests, and their callbacks may
     * arrive in any order.
     */
    fun onUUID(uuid: String) {
        if (0 != uuid.length) ReadAndWrite.putString(context, "UUID", uuid)
        getData(activity!!)
        val onceSubmit = ReadAndWrite.getString(context, "OnceSubmit")
        if (onceSubmit.isNullOrEmpty())
            submitData(activity!!, "0", WelcomeApi.Companion.EcpmType.FirstSubmit, "", true)
    }

    private var alertDialog: AlertDialog? = null

    /**
     * The dialog text is bsec_book1, and only the first occurrence of bsec_book2 and of bsec_book3
     * inside it becomes a blue clickable link. Both strings must occur in it, because indexOf
     * returns -1 otherwise and setSpan rejects a negative start.
     */
    fun showAgreement(activity: Activity) {
        val agreementBinding = DataBindingUtil.inflate<InteDialogAgreementBinding>(activity.layoutInflater,
                R.layout.inte_dialog_agreement, null, false)
        val fullText = activity.getString(R.string.bsec_book1)
        val privacyText = activity.getString(R.string.bsec_book2)
        val termsText = activity.getString(R.string.bsec_book3)
        val startB = fullText.indexOf(privacyText, 0)
        val endB = startB + privacyText.length
        val startC = fullText.indexOf(termsText, 0)
        val endC = startC + termsText.length
        val builder = SpannableStringBuilder(fullText)
        // Opening the privacy page also records "isAcceptPrivacy" as "1". The page content is the
        // POLICY companion value, so POLICY must be set before the link is tapped.
        val privacySpan = ClickSpannable {
            ReadAndWrite.putString(context, "isAcceptPrivacy", "1")
            val welcomeActivity = view as WelcomeActivity<*, *, *, *, *>
            val build = ARouter.getInstance().build("/Irp/RDLAYER/Web")
                    .withString("title", "隐私政策")
                    .withString("content", POLICY)
            welcomeActivity.jump(build, 0)
        }
        builder.setSpan(privacySpan, startB, endB, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.blue_bright)), startB, endB, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Opening the terms page records "isAcceptTerms" as "1" and shows a bundled asset HTML
        // file.
        val termsSpan = ClickSpannable {
            ReadAndWrite.putString(context, "isAcceptTerms", "1")
            val build = ARouter.getInstance().build("/Irp/RDLAYER/Web")
                    .withString("title", "服务协议")
                    .withString("content", "file:///android_asset/用户协议.html")
            (view as WelcomeActivity<*, *, *, *, *>).jump(build, 0)
        }
        builder.setSpan(termsSpan, startC, endC, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.blue_bright)), startC, endC, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreementBinding.hyCont.text = builder
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpans, so the
        // two links would not respond.
        agreementBinding.hyCont.movementMethod = LinkMovementMethod.getInstance()
        agreementBinding.bwlComitText.setOnClickListener(WelcomeClickListener(this, 0))
        agreementBinding.bwlComitTextCancle.setOnClickListener(WelcomeClickListener(this, 1))
        val root = agreementBinding.root
        alertDialog = AlertDialog.Builder(activity).setView(root).create()
        // The dialog cannot be dismissed with back or an outside tap, so one of the two buttons
        // must be pressed.
        alertDialog!!.setCancelable(false)
        alertDialog!!.show()
    }

    /**
     * With no stored UUID, the native library is loaded before OAIDHelper is used. This presenter
     * is passed as the AppIdsUpdater, so the id arrives in onIdsValid.
     */
    fun initSDK(activity: Activity) {
        onUM()
        val ids = ReadAndWrite.getString(context, "UUID")
        if (ids.isNullOrEmpty()) {
            System.loadLibrary("msaoaidsec")
            OAIDHelper(this, "").getDeviceIds(activity)
        } else {
            onUUID("")
        }
    }


    /**
     * Same request as getData, except that "TTAd" is not reset up front, switch "1" opens the
     * Excessive route instead of loading a splash, and the last request argument is true. The two
     * flag is only handed on to the retry.
     */
    override fun getDataTwo(activity: Activity, two: Boolean) {
        model.getData(activity, ConfigInfo::class.java,
                object : HttpCommonView<ConfigInfo>() {
                    override fun onStatus(message: String, data: String, status: Int, configInfo: ConfigInfo?) {
                        number = 0
                        Log.i("_Master", "getDataTwo=onSuccess,message=$message,data=$data")
                        configInfo?.apply {
                            // A null switch is stored as given. Any switch other than "1" or "0",
                            // and a null configInfo, fall through to navigateNext.
                            ReadAndWrite.putString(activity, "TTAd", switch)
                            setADData(activity, this)
                            if ("1" == switch) {
                                onTTAdAgain()
                                (view as WelcomeActivity<*, *, *, *, *>).jump(
                                        ARouter.getInstance().build("/Irp/Alayer/Excessive").withString("isWelcome", "isWelcome"),
                                        20)
                                return
                            }
                            if ("0" == switch) {
                                submitData(activity, "0", WelcomeApi.Companion.EcpmType.SecoendSwitchOff, description
                                        ?: "", false)
                            }
                        }
                        (view as WelcomeActivity<*, *, *, *, *>).navigateNext()
                    }

                    // Number starts at 0, so the first failure makes it 1 and retries. The second
                    // makes it 2, stores "0" for "TTAd" and moves on, giving two attempts at most.
                    override fun onProgress(status: Int, code: Int, message: String, data: String) {
                        Log.i("_Master", "getData=onFailure,message=$message,data=$data")
                        number++
                        if (number >= 2) {
                            ReadAndWrite.putString(activity, "TTAd", "0")
                            (view as WelcomeActivity<*, *, *, *, *>).navigateNext()
                        } else getDataTwo(activity, two)
                    }
                }, true
        )
    }

    fun getData(activity: Activity) {
        // "TTAd" is stored as "0" first, so if every attempt fails the ad switch reads as off.
        // Each retry resets it again.
        ReadAndWrite.putString(activity, "TTAd", "0")
        model.getData(activity, ConfigInfo::class.java, object : HttpCommonView<ConfigInfo>() {
            override fun onStatus(message: String, data: String, status: Int, configInfo: ConfigInfo?) {
                Log.i("_Master", "getData=onSuccess,message=$message,data=$data")
                number = 0
                configInfo?.apply {
                    ReadAndWrite.putString(activity, "TTAd", this.switch)
                    Log.i("_Master", "info_switch=" + switch)
                    setADData(activity, configInfo)
                    // For "1", "2" or "3" the method returns here, and navigateNext is not called
                    // on this path.
                    if ("1" == switch || "2" == switch || "3" == switch) {
                        onTTAd(activity, switch!!)
                        return
                    } else if ("0" == switch) {
                        submitData(activity, "0", WelcomeApi.Companion.EcpmType.FirstSwitchOff, description
                                ?: "", false)
                    }
                }
                (view as WelcomeActivity<*, *, *, *, *>).navigateNext()
            }

            override fun onProgress(status: Int, code: Int, message: String, data: String) {
                Log.i("_Master", "getData=onFailure,message=$message,data=$data")
                // Two failures in a row end the retries. After the first failure getData runs
                // again, and after the second navigateNext is called with "TTAd" still "0".
                number++
                if (number >= 2) {
                    (view as WelcomeActivity<*, *, *, *, *>).navigateNext()
                } else {
                    getData(activity)
                }
            }
        }, false)
    }

    /**
     * Each ad id replaces the current Constants value only when the config supplies a non-empty
     * one, so missing ids keep their earlier values. mark is always overwritten and becomes ""
     * when absent. For example, csjId null and openAdsId "x" change only AD_KP to "x".
     */
    fun setADData(activity: Activity, info: ConfigInfo) {
        info.apply {
            if (!csjId.isNullOrEmpty())
                Constants.APPID_AD = csjId
            if (!openAdsId.isNullOrEmpty())
                Constants.AD_KP = openAdsId
            if (!insertAdsId.isNullOrEmpty())
                Constants.AD_CP = insertAdsId
            if (!bannerAdsId.isNullOrEmpty())
                Constants.AD_BN = bannerAdsId
            if (!motivateAdsId.isNullOrEmpty())
                Constants.AD_JL = motivateAdsId
            Constants.mark = if (!mark.isNullOrEmpty()) mark else ""
        }
    }

    /**
     * Only non-null keys overwrite InteAPI, and gaode fills both KEY and GAODE. On success and on
     * failure the Main route is opened and the welcome activity is finished, so a failed request
     * leaves the previous key values in place.
     */
    override fun getURL(activity: Activity) {
        model.getURL(activity, URLInfo::class.java, object : HttpCommonView<URLInfo>() {
            override fun onStatus(message: String, data: String, status: Int, urlInfo: URLInfo?) {
                // the response carries service keys, so only the message is logged
                Log.i("_Master", "getURL=onSuccess,message=$message")
                urlInfo?.apply {
                    gaode?.let {
                        InteAPI.KEY = it
                        InteAPI.GAODE = it
                    }
                    ali?.let {
                        InteAPI.ALI = it
                    }
                    doubao?.let {
                        InteAPI.DOUBAO = it
                    }
                    key1?.let {
                        InteAPI.KEY1 = it
                    }
                    key2?.let {
                        InteAPI.KEY2 = it
                    }
                    key3?.let {
                        InteAPI.KEY3 = it
                    }
                    key4?.let {
                        InteAPI.KEY4 = it
                    }
                    key5?.let {
                        InteAPI.KEY5 = it
                    }
                }

                (view as WelcomeActivity<*, *, *, *, *>).apply {
                    jump("/Irp/Alayer/Main", 0)
                    finishMVPActivity()
                }
            }

            override fun onProgress(status: Int, code: Int, message: String, data: String) {
                Log.i("_Master", "getURL=onFailure,message=$message,data=$data")
                (view as WelcomeActivity<*, *, *, *, *>).apply {
                    jump("/Irp/Alayer/Main", 0)
                    finishMVPActivity()
                }
            }
        })
    }

    /**
     * The ad result is sent through the model, and the closure receives the isFirstSubmit flag
     * together with this presenter.
     */
    override fun submitData(activity: Activity, ecpm: String, ecpmType: WelcomeApi.Companion.EcpmType, description: String, isFirstSubmit: Boolean) {
        model.submitData(activity, ecpm, ecpmType, description, ConfigInfo::class.java, WelcomePresenterSubmitDataClosure(isFirstSubmit, this))
    }

    /**
     * Wraps a lambda so it can be set as a span on the agreement text. Taps on the span are
     * forwarded to that listener.
     */
    class ClickSpannable(val listener: View.OnClickListener) : ClickableSpan(), View.OnClickListener {
        override fun onClick(widget: View) {
            listener.onClick(widget)
        }
    }

    companion object {

        /**
         * Agree: the consent is persisted before onAgreement runs again, so that call now takes the
         * initSDK branch.
         */
        @JvmStatic
        fun onPrimaryClick(presenter: WelcomePresenter<*, *, *>, v: View) {
            ReadAndWrite.putString(presenter.activity!!, "agreement", "1")
            presenter.alertDialog?.dismiss()
            presenter.onAgreement(presenter.activity!!)
        }

        /**
         * Disagree: the app closes.
         */
        @JvmStatic
        fun onSecondaryClick(presenter: WelcomePresenter<*, *, *>, v: View) {
            presenter.alertDialog?.dismiss()
            (presenter.view as WelcomeContract.View).finishMVPActivity()
        }

        /**
         * Only closes the dialog without storing consent, so the next onAgreement call shows it
         * again.
         */
        @JvmStatic
        fun onDefaultClick(presenter: WelcomePresenter<*, *, *>, v: View) {
            presenter.alertDialog?.dismiss()
        }

        const val dataFile = "Data"
        /**
         * Holds the content passed to the privacy page opened from the agreement dialog.
         */
        var POLICY = ""
        @JvmField
        var PEM_NAME = ""
        /**
         * The key and channel are read by onUM. They are empty until assigned.
         */
        var Umeng_APPKEY = ""
        var Umeng_CHANNEL = ""
    }
}
