/*
 * Looks up one media config by the mediation_id and media_id in the request. It answers with that
 * config's type fields and the callback names known for its rit type. The search runs over the
 * shared RitConfigRepository.ritConfigs list itself, so it sees whatever the list holds at call
 * time. A null return means no match was found.
 */
package com.bytedance.tools.ui.webview.bridge;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.mtesttools.model.CallbackItem;
import com.bytedance.mtesttools.model.MediaConfig;
import com.bytedance.mtesttools.model.RitConfig;
import com.bytedance.mtesttools.util.CallbackProvider;
import com.bytedance.mtesttools.util.RitConfigRepository;
import com.bytedance.tools.util.CollectionUtils;

public class MediaDetailHandler extends com.bytedance.sdk.a.a.e<JSONObject, JSONObject> {
    public MediaDetailHandler(){
    }

    @Override
    public final Object b(Object o, com.bytedance.sdk.a.a.f fVar) throws JSONException {
        JSONObject jsonObject = (JSONObject) o;
        // optString gives an empty string for a missing key, so a request without ids can only
        // match configs whose ids are empty.
        String mediationId = jsonObject.optString("mediation_id");
        String mediaId = jsonObject.optString("media_id");

        ArrayList<RitConfig> list = RitConfigRepository.ritConfigs;
        if (!CollectionUtils.isEmpty(list)) {
            for (RitConfig ritInfo : list) {
                if (ritInfo.getMediationId().equals(mediationId)) {
                    ArrayList<MediaConfig> mediaList = ritInfo.getMediaConfigs();
                    if (!CollectionUtils.isEmpty(mediaList)) {
                        for (MediaConfig media : mediaList) {
                            if (media.getMediaId().equals(mediaId)) {
                                // The first media config with a matching id wins; later duplicates
                                // are never reached.
                                JSONObject result = new JSONObject();
                                JSONObject detail = new JSONObject();
                                detail.put("media_id", media.getMediaId());
                                detail.put("rit_type",media.getRitType());
                                detail.put("adn_name",media.getAdnName());
                                detail.put("sub_adtype", media.getSubAdType());
                                detail.put("origin_type", media.getOriginType());
                                // When the rit type has no callbacks, callback_list is left out of
                                // detail rather than sent as an empty array.
                                ArrayList<CallbackItem> taskList = CallbackProvider.getCallbacks(media.getRitType());
                                if(!CollectionUtils.isEmpty(taskList)){
                                    JSONArray array = new JSONArray();
                                    for(CallbackItem bean : taskList  ){
                                        array.put(bean.getValue());
                                    }
                                    detail.put("callback_list",array);
                                }
                                result.put("detail", detail);
                                result.put("code", 1);
                                result.put("msg", "success");
                                return result;
                            }
                        }
                    }
                    // only the first config with this mediation id is searched
                    return null;
                }
            }
        }
        // Reached when the repository list is empty or null, or when no config has the requested
        // mediation id.
        return null;
    }
}
