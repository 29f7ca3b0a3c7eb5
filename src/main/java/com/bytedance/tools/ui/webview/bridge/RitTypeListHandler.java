/*
 * Answers with every mediation group, each given as its rit type plus the ids of its rit configs,
 * in repository order. It returns null when there are no groups, and the request is not read.
 */
package com.bytedance.tools.ui.webview.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.mtesttools.model.MediationGroup;
import com.bytedance.mtesttools.model.RitConfig;
import com.bytedance.mtesttools.util.RitConfigRepository;
import com.bytedance.tools.util.CollectionUtils;

public class RitTypeListHandler extends com.bytedance.sdk.a.a.e<JSONObject, JSONObject> {
    @Override
    public final Object b(Object o, com.bytedance.sdk.a.a.f fVar) throws JSONException {
        JSONObject json = (JSONObject) o;
        ArrayList<MediationGroup> list = RitConfigRepository.getMediationGroups();
        if (!CollectionUtils.isEmpty(list)) {
            JSONArray array = new JSONArray();

            for (MediationGroup mediationData : list) {
                JSONObject obj = new JSONObject();
                obj.put("rit_type", mediationData.ritType);

                JSONArray subArray = new JSONArray();
                // Each entry of ritConfigs is treated as a RitConfig. A group with an empty list
                // still appears, with an empty mediation_id_list.
                for (RitConfig ritInfo : (List<RitConfig>) mediationData.ritConfigs) {
                    JSONObject subJson = new JSONObject();
                    subJson.put("id",ritInfo.getMediationId());
                    subArray.put(subJson);
                }

                obj.put("mediation_id_list", subArray);
                array.put(obj);
            }

            // Reply shape: rit_type_list holds objects like {"rit_type":…,
            // "mediation_id_list":[{"id":…}]}, next to code 1 and msg success.
            JSONObject response = new JSONObject();
            response.put("rit_type_list", array);
            response.put("code", 1);
            response.put("msg", "success");

            return response;
        }
        return null;
    }

}
