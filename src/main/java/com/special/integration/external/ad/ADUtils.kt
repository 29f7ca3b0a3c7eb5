/*
 * Shows ads through a companion object whose fields every caller shares: one remembered activity,
 * one counter, one progress dialog and one reward dialog. showAD puts up a non-cancelable progress
 * popup through Popup.dialog, then requests a banner and a full-screen interstitial, and closes
 * the popup once both have called back. When the interstitial closes and the stored "TTAd" string
 * is "1", showAD may call startInterstitialTimer, which posts a runnable to handler after 20
 * seconds. When handler gets a message, it shows another interstitial on the remembered
 * MainActivity unless sync marks one as on screen. showADReward plays a rewarded ad, then either
 * posts PERMIT to the given path or offers a dialog to watch again or leave.
 */
package com.special.integration.external.ad

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.device.DeviceInfoRunnable
import com.special.integration.R
import com.special.integration.external.view.Popup
import com.special.integration.layer.alayer.main.MainActivity
import com.special.integration.layer.alayer.welcome.join.WelcomeApi
import com.special.synthesize.common.ReadAndWrite
import com.special.synthesize.custom.view.Hint
import com.special.synthesize.essential.ActivityManager
import com.special.synthesize.essential.EventAny

abstract class ADUtils {

    companion object {

        /**
         * Counts interstitials shown from the handler path; showAD's close callback resets it to 0
         * and restarts the timer once it reaches 3.
         */
        var num = 0
        /**
         * Set true by showAD's interstitial onShow and false by its close callback; while true,
         * the handler only reschedules instead of stacking another interstitial.
         */
        var sync = false

        // Shows an interstitial on the active main screen, or waits another round while one is in sync.
        @JvmField
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (!sync) {
                    // The activity!! throws if showAD has never been given a MainActivity, because
                    // only that stores activity.
                    if (ActivityManager.getInstance().isActivityActive(activity!!)) {
                        if (activity is MainActivity<*, *, *, *, *>) {
                            MediationInterstitialFull().show("/Irp/Alayer/Main", WelcomeApi.Companion.EcpmType.InterstitialFull, activity!!, object : Community.CallBack {
                                override fun invoke() {
                                    startInterstitialTimer()
                                }

                                override fun onShow() {
                                    num++
                                }
                            })
                        }
                    }
                } else {
                    startInterstitialTimer()
                }
            }
        }
        /**
         * Keeps the last Popup.dialog; the dismiss checks below only test it for null, and nothing
         * here clears it.
         */
        var progressDialog: AlertDialog? = null
        /**
         * Set only by showAD and only for a MainActivity, so it keeps pointing at the last such
         * screen even after other activities call showAD.
         */
        var activity: Activity? = null



        /**
         * The caller's frameLayout receives the banner, and pageName is not read; the event path
         * is always "/Irp/Alayer/Main".
         */
        fun showAD(activity: Activity, frameLayout: FrameLayout, pageName: String) {
            if (activity is MainActivity<*, *, *, *, *>) {
                this.activity = activity
            }

            // The progress popup is dismissed once both the banner and the interstitial have reported back.
            var bannerOk = false
            // Both callbacks capture these locals, so whichever ad reports second closes the
            // popup; a repeated callback only repeats the check.
            var interstitialOk = false
            Log.i("_Master", "Popup_show")
            // The dialog is cached in Popup and built only on the first call, or again after the
            // catch below has reset it.
            if (Popup.dialog == null) {
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null)
                val hintTv = view.findViewById<TextView>(R.id.hint_tv)
                hintTv.text = "启动关键组件中，请等待几秒"
                val builder = AlertDialog.Builder(activity)
                builder.setCancelable(false)
                builder.setView(view)
                Popup.dialog = builder.create()
            }
            // If showing or sizing the cached dialog throws, the catch discards it and rebuilds it
            // from this activity; a second failure inside the catch is not caught here.
            try {
                Popup.dialog?.show()
                Popup.dialog!!.let {
                    val win = it.window
                    win?.setGravity(Gravity.CENTER)
                    win?.setBackgroundDrawable(null)

                    val wm = activity.getWindowManager()
                    val display = wm.getDefaultDisplay()
                    val params = win!!.attributes
                    // Stretches the popup window to the full display width while keeping it
                    // centered.
                    params.width = display.getWidth()
                    win.attributes = params
                }
            } catch (e: Exception) {
                Popup.dialog = null
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null)
                val hintTv = view.findViewById<TextView>(R.id.hint_tv)
                hintTv.text = "启动关键组件中，请等待几秒"
                val builder = AlertDialog.Builder(activity)
                builder.setCancelable(false)
                builder.setView(view)
                Popup.dialog = builder.create()
                Popup.dialog?.show()
                Popup.dialog!!.let {
                    val win = it.window
                    win?.setGravity(Gravity.CENTER)
                    win?.setBackgroundDrawable(null)

                    val wm = activity.getWindowManager()
                    val display = wm.getDefaultDisplay()
                    val params = win!!.attributes
                    params.width = display.getWidth()
                    win.attributes = params
                }
            }
            progressDialog = Popup.dialog!!
            // Either banner callback counts as done, so the popup does not wait for a display that
            // never comes.
            MediationBanner().show("/Irp/Alayer/Main", WelcomeApi.Companion.EcpmType.Banner, activity, frameLayout, object : Community.CallBack {
                override fun invoke() {
                    bannerOk = true
                    if (bannerOk && interstitialOk && progressDialog != null) {
                        Popup.dismiss()
                        Log.i("_Master", "Popup_dismiss")
                    }
                }

                override fun onShow() {
                    bannerOk = true
                    if (bannerOk && interstitialOk && progressDialog != null) {
                        Popup.dismiss()
                        Log.i("_Master", "Popup_dismiss")
                    }
                }
            })


            MediationInterstitialFull().show("/Irp/Alayer/Main", WelcomeApi.Companion.EcpmType.InterstitialFull, activity, object : Community.CallBack {
                override fun invoke() {
                    // Closing clears sync so the handler can show the next interstitial.
                    sync = false
                    interstitialOk = true
                    if (bannerOk && interstitialOk && progressDialog != null) {
                        Popup.dismiss()
                        Log.i("_Master", "Popup_dismiss")
                    }

                    // Rescheduling happens only when the stored "TTAd" value is exactly "1";
                    // otherwise no timer starts from here.
                    if ("1" == ReadAndWrite.getString(activity, "TTAd")) {
                        if (activity is MainActivity<*, *, *, *, *>) {
                            // once starts the timer on the first interstitial close on a
                            // MainActivity: true becomes false, and the timer is posted; later
                            // closes start it only through the num check below.
                            if (once) {
                                once = false
                                startInterstitialTimer()
                            }
                        }
                        // Example: after three handler-driven shows num is 3, so it resets to 0
                        // and one more timer is posted.
                        if (num >= 3) {
                            num = 0
                            startInterstitialTimer()
                        }
                    }
                }

                override fun onShow() {
                    sync = true
                    interstitialOk = true
                    if (bannerOk && interstitialOk && progressDialog != null) {
                        Popup.dismiss()
                        Log.i("_Master", "Popup_dismiss")
                    }
                }
            })
        }


        /**
         * rewardIng is true from the start of showADReward until the reward ad's close callback;
         * once is read and cleared by showAD.
         */
        var rewardIng = false
        var once = true
        var rewardDialog: AlertDialog? = null
        /**
         * path is both the event target for PERMIT and the value carried back through ADInfo when
         * the user asks to watch again.
         */
        fun showADReward(activity: Activity, path: String) {
            rewardIng = true
            // flag tells the close callback whether the reward was earned: PERMIT then, else the
            // confirm dialog.
            var flag = false
            // A confirm dialog left from an earlier unrewarded close is closed before the new ad
            // starts.
            if (rewardDialog != null && rewardDialog!!.isShowing) {
                rewardDialog!!.dismiss()
                rewardDialog = null
            }
            val reward = MediationReward()
            reward.show("/Irp/Alayer/Main", WelcomeApi.Companion.EcpmType.Reward, activity, object : Community.CallBack {
                override fun invoke() {
                    // rewardArrived is read only when the ad closes, so a reward reported after
                    // this point is missed.
                    flag = reward.rewardArrived
                    rewardIng = false
                    Log.i("_Master", "invoke=show")
                    if (rewardDialog != null && rewardDialog!!.isShowing) {
                        rewardDialog!!.dismiss()
                        rewardDialog = null
                    }
                    if (flag) {
                        EventAny.post(path, "PERMIT", "")
                    } else {
                        // The retry dialog appears only if the activity is still active, so a
                        // closed screen gets neither PERMIT nor a prompt.
                        if (ActivityManager.getInstance().isActivityActive(activity)) {
                            rewardDialog = Hint.showConfirmDialog(activity, "解锁完整功能",
                                    "观看一段简短视频或完成任务，即可立即解锁本功能！",
                                    "暂时不了", "确认观看",
                                    object : View.OnClickListener {
                                        override fun onClick(v: View) {
                                            if (rewardDialog != null && rewardDialog!!.isShowing) {
                                                rewardDialog!!.dismiss()
                                                rewardDialog = null
                                            }
                                            // Declining leaves the gated screen by finishing the
                                            // activity.
                                            activity.finish()
                                        }
                                    }, object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    if (rewardDialog != null && rewardDialog!!.isShowing) {
                                        rewardDialog!!.dismiss()
                                        rewardDialog = null
                                    }
                                    // Asking to watch again posts AD_REWARD with a new FrameLayout
                                    // attached to no view, together with the activity and the
                                    // original path.
                                    val wrap = FrameLayout(activity)
                                    EventAny.post("/Irp/Alayer/Main", "AD_REWARD", ADInfo(activity, wrap, path))
                                }
                            })
                        }
                    }
                }

                override fun onShow() {
                    Log.i("_Master", "WelcomeActivity_MediationSplash=show")
                }
            })
        }


        /**
         * Each call queues another post of the same runnable, and Handler does not merge them, so
         * repeated calls schedule repeated runs.
         */
        fun startInterstitialTimer() {
            handler.postDelayed(interstitialTimer, 20000)
        }

        /**
         * A single private instance shared by every scheduled post.
         */
        private val interstitialTimer = DeviceInfoRunnable(0)


    }
}
