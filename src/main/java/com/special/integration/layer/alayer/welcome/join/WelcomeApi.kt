/*
 * Builds one report per call and posts it to InteAPI.BASE_URL plus InteAPI.USER. The companion
 * makes submitData callable without an instance, and WelcomeModel's submitData forwards here.
 */
package com.special.integration.layer.alayer.welcome.join

import android.content.Context

import com.google.gson.Gson
import com.special.integration.essential.InteAPI
import com.special.integration.layer.alayer.welcome.assist.WelcomePresenter
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.common.http.HttpUtils
import com.special.synthesize.common.http.assist.view.HttpCommonView
import com.special.synthesize.common.http.assist.view.join.HeadInfo

/**
 * The ad report service: every shown ad's eCPM and the launch events go to /api/ads/user.
 */
class WelcomeApi {

    companion object {

        /**
         * What a report is about: the ad format that earned the eCPM, or a launch event.
         */
        enum class EcpmType {
            /**
             * The constants are sent through name, so renaming one changes what the server
             * receives; SecoendSplash goes out spelled exactly so.
             */
            FirstSplash,
            SecoendSplash,
            Splash,
            Banner,
            InterstitialFull,
            Reward,
            FirstSubmit,
            FirstSwitchOff,
            SecoendSwitchOff
        }

        fun <T> submitData(context: Context, ecpm: String, ecpmType: EcpmType, description: String?, info: Class<T>, view: HttpCommonView<T>) {
            val uuid = ReadAndWrite.getString(context, "UUID") ?: ""
            // One timestamp feeds both time fields of Data, so they always match, and the UUID and
            // the EcpmType name also appear twice. A null description and a missing UUID are sent
            // as empty strings.
            val timestamp = System.currentTimeMillis().toString()
            val data = Data(
                "ecpm", timestamp, ecpmType.name, "android", "ad", null, null, uuid, context.packageName,
                context.packageName, "app", timestamp, ecpmType.name, uuid, "uuid", description ?: ""
            )
            // ecpm goes out as the caller's string, neither parsed nor checked.
            val userData = UserData(uuid, context.packageName, WelcomePresenter.Umeng_CHANNEL, ecpm, ecpmType.name, data)
            HttpUtils.sendRequest(InteAPI.BASE_URL + InteAPI.USER, null, Gson().toJson(userData), HeadInfo(), info, view)
        }
    }
}
