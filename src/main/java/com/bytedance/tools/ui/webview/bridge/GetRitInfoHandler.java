/*
 * Looks up the first rit config, across all mediation groups from RitConfigRepository, whose
 * mediation id equals mediation_id. It returns that config's rit type and one entry per media
 * config, each with media id, ADN name, is_sb flag and test value, plus code 1 and msg success.
 * When nothing matches, or the repository has no groups, it returns null rather than an error
 * code.
 */
package com.bytedance.tools.ui.webview.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.mtesttools.model.MediaConfig;
import com.bytedance.mtesttools.model.MediationGroup;
import com.bytedance.mtesttools.model.RitConfig;
import com.bytedance.mtesttools.util.RitConfigRepository;
import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.util.CollectionUtils;

/**
 * Bridge handler that returns the rit type and media list for the rit whose mediation id equals
 * mediation_id.
 */
public class GetRitInfoHandler extends e<JSONObject, JSONObject> {

    @Override
    public Object b(Object o, f callback) throws JSONException {
        JSONObject jsonObject = (JSONObject) o;
        // getString throws JSONException when mediation_id is absent, and b passes that exception
        // on.
        String mediationId = jsonObject.getString("mediation_id");

        JSONObject res = null;
        ArrayList<MediationGroup> mediationGroups = RitConfigRepository.getMediationGroups();
        if (mediationGroups != null && !mediationGroups.isEmpty()) {
            for (MediationGroup group : mediationGroups) {
                List<RitConfig> list = group.ritConfigs;
                for (RitConfig ritConfig : list) {
                    // mediation_id is compared against the mediation id, and the first match across all
                    // groups is returned.
                    if (ritConfig.getMediationId().equals(mediationId)) {
                        res = new JSONObject();
                        res.put("rit_type", ritConfig.getRitType());

                        JSONArray jsonArray = new JSONArray();
                        // The array is attached before it is filled. The JSONObject keeps the
                        // reference, so the later puts still appear in res, and an empty media
                        // list leaves media_id_list as [].
                        res.put("media_id_list", jsonArray);
                        ArrayList<MediaConfig> mediaConfigs = ritConfig.getMediaConfigs();
                        if (!CollectionUtils.isEmpty(mediaConfigs)) {
                            for (MediaConfig config : mediaConfigs) {
                                JSONObject object = new JSONObject();
                                object.put("media_id", config.getMediaId());
                                object.put("adn_name", config.getAdnName());
                                object.put("is_sb", config.isSb());
                                object.put("test", config.getTest());
                                jsonArray.put(object);
                            }
                        }
                        res.put("code", 1);
                        res.put("msg", "success");
                        return res;
                    }
                }
            }
        }
        return res;
    }
}
