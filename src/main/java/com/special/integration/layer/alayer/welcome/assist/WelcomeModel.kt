/*
 * Posts JSON bodies built with Gson to paths under InteAPI.BASE_URL through HttpUtils.sendRequest,
 * passing on the caller's response class and HttpCommonView. getData sends the app's package,
 * channel and version, the stored UUID, Community.ecpm and a Feature snapshot of the device and
 * its settings. getURL sends the UUID, package, channel and Constants.CATEGORY_ID, and submitData
 * leaves the work to WelcomeApi. The UUID and consent values come from ReadAndWrite, so they
 * reflect whatever was saved there earlier.
 */
package com.special.integration.layer.alayer.welcome.assist

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

import com.google.gson.Gson
import com.special.integration.essential.Constants
import com.special.integration.essential.InteAPI
import com.special.integration.external.ad.Community
import com.special.integration.layer.alayer.welcome.join.ConfigData
import com.special.integration.layer.alayer.welcome.join.Feature
import com.special.integration.layer.alayer.welcome.join.URLData
import com.special.integration.layer.alayer.welcome.join.WelcomeApi
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.http.HttpUtils
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.common.http.assist.view.join.HeadInfo

import java.util.TimeZone

/**
 * The remote config service: the ad config (with the device's features), a category's service keys
 * and the eCPM reports.
 */
class WelcomeModel : WelcomeContract.Model {

    override fun <T> getData(activity: Activity, info: Class<T>, view: HttpCommonView<T>, two: Boolean) {
        // The arguments are positional and mostly Strings, so their order must match ConfigData's
        // constructor; a swap would still compile. The timestamp is the current epoch time in
        // milliseconds, as a decimal string.
        val configData = ConfigData(
            activity.packageName, WelcomePresenter.Umeng_CHANNEL, version(activity),
            System.currentTimeMillis().toString(), uuid(activity), Community.ecpm, feature(activity)
        )
        // HeadInfo() keeps its defaults, so the response envelope is read from the fields code,
        // msg and data.
        HttpUtils.sendRequest(InteAPI.BASE_URL + InteAPI.CONFIG, null, Gson().toJson(configData), HeadInfo(), info, view)
    }

    override fun <T> getURL(activity: Activity, info: Class<T>, view: HttpCommonView<T>) {
        val urlData = URLData(uuid(activity), activity.packageName, WelcomePresenter.Umeng_CHANNEL, Constants.CATEGORY_ID)
        HttpUtils.sendRequest(InteAPI.BASE_URL + InteAPI.URL, null, Gson().toJson(urlData), HeadInfo(), info, view)
    }

    override fun <T> submitData(activity: Activity, ecpm: String, ecpmType: WelcomeApi.Companion.EcpmType, description: String, info: Class<T>, view: HttpCommonView<T>) {
        WelcomeApi.submitData(activity, ecpm, ecpmType, description, info, view)
    }

    /**
     * A missing stored UUID becomes the empty string, so the request bodies never hold null here.
     */
    private fun uuid(context: Context): String = ReadAndWrite.getString(context, "UUID") ?: ""

    /**
     * A null versionName is sent as the empty string.
     */
    private fun version(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    private fun feature(context: Context): Feature {
        val resolver = context.contentResolver
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = connectivity?.getNetworkCapabilities(connectivity.activeNetwork)
        // The first match wins. A network with both Wi-Fi and cellular transports reports "wifi",
        // and no manager or no active network gives "none". A network with neither transport, such
        // as Ethernet, gives "other".
        val networkType = when {
            capabilities == null -> "none"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            else -> "other"
        }
        val usingVPN = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        // Infix and binds tighter than ==, so this tests (flags and FLAG_SYSTEM) == 0. Updated
        // system apps keep FLAG_SYSTEM and are not counted, and on newer platforms only packages
        // visible to this app are listed.
        val userApps = context.packageManager.getInstalledApplications(0)
            .count { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
        // This is positional too, so the order must match Feature's constructor. The flags go as
        // "0" or "1" strings, and the two Settings.Global values default to 0 when unset. A
        // missing ANDROID_ID, operator name or stored consent value is sent as the empty string.
        return Feature(
            "0",
            Build.SUPPORTED_ABIS.joinToString(","),
            Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 0).toString(),
            Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID) ?: "",
            Settings.Global.getInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0).toString(),
            Build.MANUFACTURER,
            Build.MODEL,
            networkType,
            Build.VERSION.SDK_INT.toString(),
            Build.VERSION.RELEASE,
            context.getSystemService(TelephonyManager::class.java)?.simOperatorName ?: "",
            TimeZone.getDefault().id,
            if (usingVPN) "1" else "0",
            userApps.toString(),
            ReadAndWrite.getString(context, "isAcceptPrivacy") ?: "",
            ReadAndWrite.getString(context, "isAcceptTerms") ?: ""
        )
    }
}
