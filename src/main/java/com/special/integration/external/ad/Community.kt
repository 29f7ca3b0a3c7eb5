/*
 * Logs the eCPM record each ad returns and forwards it as an event. submitEcpmInfo prints every
 * field of a MediationAdEcpmInfo and, when its ecpm string is non-empty, stores it in the shared
 * ecpm field and posts a SubmitData event with a SubmitInfo to the given title path. CallBack is
 * the two-step listener that the ad wrappers report through.
 */
package com.special.integration.external.ad

import android.util.Log
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.special.integration.layer.alayer.welcome.join.WelcomeApi
import com.special.synthesize.essential.EventAny

abstract class Community {

    companion object {
        /**
         * Stays "0.0" until a non-empty ecpm arrives; each later report overwrites it.
         */
        var ecpm = "0.0"

        fun submitEcpmInfo(title: String, item: MediationAdEcpmInfo?, ecpmType: WelcomeApi.Companion.EcpmType) {
            // A null item still logs, with every field shown as "null".
            Log.d("_Master", title + """
            _EcpmInfo: 
            SdkName: ${item?.sdkName},
            CustomSdkName: ${item?.customSdkName},
            SlotId: ${item?.slotId},
            Ecpm: ${item?.ecpm},
            ReqBiddingType: ${item?.reqBiddingType},
            ErrorMsg: ${item?.errorMsg},
            RequestId: ${item?.requestId},
            RitType: ${item?.ritType},
            AbTestId: ${item?.abTestId},
            ScenarioId: ${item?.scenarioId},
            SegmentId: ${item?.segmentId},
            Channel: ${item?.channel},
            SubChannel: ${item?.subChannel},
            customData: ${item?.customData}
            """.trimIndent())

            if (item?.ecpm != null) {
                // Any exception from posting is swallowed, and by then ecpm has already been
                // updated.
                try {
                    if (item.ecpm!!.isNotEmpty()) {
                        ecpm = item.ecpm!!
                        EventAny.post(
                            title, "SubmitData",
                            SubmitInfo(
                                item.ecpm!!, ecpmType, ""
                            )
                        )
                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * ADUtils treats invoke as the ad ending, whether closed or finished, and onShow as the ad
     * appearing.
     */
    interface CallBack {
        fun invoke()
        fun onShow()
    }

}
