/*
 * Starts a test load of one media config when the web page asks, then reports each ad event and
 * load result back to the page. The request supplies media_id, which is echoed in every report;
 * the load itself uses the MediaConfig given at construction. Reports go to callback.c under
 * notifyCallbackInfo. Ad events and failed loads also set the config's test state and, when
 * TestStateNotifier holds a listener, go to the rit info page under notifyMediaIdTestState. The
 * answer to the request itself is sent once, by whichever load result arrives first.
 */
package com.bytedance.tools.ui.webview.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.mtesttools.ad.AdError;
import com.bytedance.mtesttools.ad.AdListener;
import com.bytedance.mtesttools.ad.PreviewHelper;
import com.bytedance.mtesttools.model.MediaConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.tools.ToolsHost;
import com.bytedance.tools.ui.webview.MediationRitDetailActivity;
import com.bytedance.tools.ui.webview.MediationRitInfoActivity;
import com.bytedance.tools.util.TestStateNotifier;

import mediation.RitInfoListener;

public class MediaTestHandler extends com.bytedance.sdk.a.a.d<JSONObject, JSONObject> {
    /**
     * Set once in the constructor and used by every listener call for the per-event
     * notifyCallbackInfo reports.
     */
    public final com.bytedance.sdk.a.a.r callback;
    public final MediaConfig mediaInfo;
    public final Context context;
    public final PreviewHelper adManager;
    public final ToolsHost host;
    /**
     * Set from the request in b and read by the listener callbacks, which may run later; a new
     * request overwrites it for the loads still in flight.
     */
    public String mediaId;
    // 只回传一次加载结果
    public volatile boolean notified = false;

    public MediaTestHandler(Context context, com.bytedance.sdk.a.a.r callback, MediaConfig mediaInfo, PreviewHelper adManager, ToolsHost host) {
        this.context = context;
        this.callback = callback;
        this.mediaInfo = mediaInfo;
        this.adManager = adManager;
        this.host = host;
    }

    @Override
    public final void b(Object o) {
        JSONObject data = (JSONObject) o;
        // Requests with no context or data are dropped, so the page never gets a load result for
        // them.
        if (context == null || data == null) return;
        mediaId = data.optString("media_id");
        String mediationId = data.optString("mediation_id");
        if (null != adManager) {
            // context is cast to Activity, so this handler only works when it was built with an
            // Activity context.
            adManager.loadAd((Activity) context, mediaInfo, mediaInfo.getLoadParams(), 1, new AdListener() {
                @Override
                public void onAdEvent(String callbackValue, AdError error) {
                    // Skip and dismiss events hide the ad container. In that case host must be a
                    // MediationRitDetailActivity, or the cast throws.
                    if ("onAdSkip".equals(callbackValue)) {
                        ((MediationRitDetailActivity) host).adContainer.setVisibility(View.GONE);
                    } else if ("onAdDismiss".equals(callbackValue)) {
                        ((MediationRitDetailActivity) host).adContainer.setVisibility(View.GONE);
                    }
                    JSONObject data = new JSONObject();
                    JSONObject result = new JSONObject();
                    // A JSON failure in this block is swallowed, and the partly filled objects are
                    // still sent below.
                    try {
                        result.put("media_id", mediaId);
                        data.put("media_id", mediaId);
                        data.put("callbackValue", callbackValue);
                        StringBuilder stringBuilder = new StringBuilder();
                        // A null error means the event succeeded. The message then lists ad unit
                        // id, code id, network name and ecpm, one per line, with the network name
                        // left empty when no ecpm info is available.
                        if (null == error) {
                            stringBuilder = stringBuilder.append("广告位id:").append(adManager.getAdUnitId()).append("\n");
                            stringBuilder = stringBuilder.append("代码位id:").append(adManager.getCodeId()).append("\n");
                            MediationAdEcpmInfo ecpmInfo = adManager.getEcpmInfo();
                            stringBuilder = stringBuilder.append("adnName:").append(null == ecpmInfo ? "" : ecpmInfo.getSdkName()).append("\n");
                            stringBuilder = stringBuilder.append("ecpm:").append(adManager.getEcpm());
                            result.put("test", 1);
                            if (null != mediaInfo) {
                                mediaInfo.setTestState(1);
                            }
                        } else {
                            // On error, the message starts with the fixed code -9999 and a fixed
                            // text, followed by the code and message carried in AdError.
                            stringBuilder = stringBuilder.append("errorCode:").append("-9999").append("\n");
                            stringBuilder = stringBuilder.append("errorMsg:").append("load失败").append("\n");
                            stringBuilder = stringBuilder.append("thirdErrorCode:").append(error.code).append("\n");
                            stringBuilder = stringBuilder.append("thirdErrorMsg:").append(error.msg);
                            result.put("test", 2);
                            if (null != mediaInfo) {
                                mediaInfo.setTestState(2);
                            }

                        }
                        data.put("message", stringBuilder.toString());
                    } catch (Exception e) {
                    }
                    // The listener must be a RitInfoListener whose activity is a
                    // MediationRitInfoActivity, otherwise the casts throw. The media id and its
                    // test value go to that page's bridge.
                    TestStateNotifier.Listener listener = TestStateNotifier.getInstance().listener;
                    if (listener != null) {
                        MediationRitInfoActivity ritInfoActivity = (MediationRitInfoActivity) (((RitInfoListener) listener).activity);
                        ritInfoActivity.jsBridge.c("notifyMediaIdTestState", result);
                    }
                    callback.c("notifyCallbackInfo", data);
                }

                @Override
                public void onLoadResult(String callbackValue, AdError error) {
                    // A successful load sends the report and the answer but, unlike ad events,
                    // does not change mediaInfo's test state or notify the rit info page.
                    if (error == null) {
                        //加载成功

                        JSONObject data = new JSONObject();
                        JSONObject returnObject = new JSONObject();
                        try {
                            data.put("media_id", mediaId);
                            data.put("callbackValue", callbackValue);
                            data.put("message", "");
                            // In the answer, resCode 1 marks success and 0 marks failure; the msg
                            // text keeps its single quotes.
                            returnObject.put("resCode", 1);
                            returnObject.put("msg", "'广告加载成功'");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        callback.c("notifyCallbackInfo", data); // 回传基本指令参数
                        // Later load results still send their report above but no longer answer
                        // the request.
                        if (!notified) {
                            notified = true;  // 防重复回调success
                            MediaTestHandler.this.c(returnObject); // 回传加载结果
                        }
                    } else {
                        //加载失败
                        if (null != mediaInfo) {
                            // Failure sets test state 2 before the report is built, so the state
                            // changes even if building the JSON fails.
                            mediaInfo.setTestState(2);
                        }
                        JSONObject data = new JSONObject();
                        JSONObject result = new JSONObject();
                        JSONObject returnObject = new JSONObject();
                        try {
                            result.put("media_id", mediaId);
                            data.put("media_id", mediaId);
                            data.put("callbackValue", callbackValue);
                            StringBuilder message = new StringBuilder();
                            message = message.append("errorCode:").append("-9999").append("\n");
                            message = message.append("errorMsg:").append("load失败").append("\n");
                            message = message.append("thirdErrorCode:").append(error.code).append("\n");
                            message = message.append("thirdErrorMsg:").append(error.msg);
                            data.put("message", message.toString());
                            result.put("test", 2);  // 回传测试状态, 成功 1，失败2
                            returnObject.put("resCode", 0);  // 0:失败，1：成功
                            returnObject.put("msg", "'广告加载失败'");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        TestStateNotifier.Listener listener = TestStateNotifier.getInstance().listener;
                        if (listener != null) {
                            MediationRitInfoActivity ritInfoActivity = (MediationRitInfoActivity) (((RitInfoListener) listener).activity);
                            ritInfoActivity.jsBridge.c("notifyMediaIdTestState", result);
                        }
                        callback.c("notifyCallbackInfo", data); // 回传基本指令参数
                        if (!notified) {
                            notified = true;  // 防重复回调failure
                            MediaTestHandler.this.c(returnObject); // 回传加载结果
                        }
                    }
                }
            });

        }
    }
}
