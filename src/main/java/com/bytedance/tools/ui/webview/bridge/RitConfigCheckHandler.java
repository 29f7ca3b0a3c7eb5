/*
 * Looks up a rit config by rit_id across the repository's mediation groups. It then picks that
 * config's first media config whose is_sb flag is false and whose ADN name equals a fixed name.
 * The returned object holds code 10000 in all three branches. Only msg tells the cases apart: an
 * empty rit_id, a found config whose rit type is not -1, or anything else.
 */
package com.bytedance.tools.ui.webview.bridge;

import android.text.TextUtils;

import com.bytedance.mtesttools.model.MediaConfig;
import com.bytedance.mtesttools.model.MediationGroup;
import com.bytedance.mtesttools.model.RitConfig;
import com.bytedance.mtesttools.util.RitConfigRepository;
import com.bytedance.sdk.a.a.e;
import com.bytedance.sdk.a.a.f;
import com.bytedance.tools.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RitConfigCheckHandler extends e<JSONObject, JSONObject> {

    @Override
    public Object b(Object o, f callback) throws JSONException {
        JSONObject jsonObject = (JSONObject) o;
        JSONObject result = new JSONObject();

        // ritId stays empty for null params or a missing key, and that later selects the "ritId is
        // empty" message.
        String ritId = "";
        if (jsonObject != null && jsonObject.has("rit_id")) {
            ritId = jsonObject.optString("rit_id");
        }

        ArrayList<MediationGroup> mediationGroups = RitConfigRepository.getMediationGroups();
        RitConfig res = null;
        if (!CollectionUtils.isEmpty(mediationGroups)) {
            for (MediationGroup group : mediationGroups) {
                List<RitConfig> list = group.ritConfigs;
                // 找到匹配的 mediationConfig
                for (RitConfig config : list) {
                    if (config.getRitId().equals(ritId)) {
                        res = config;
                        break;
                    }
                }
                // The inner break only leaves the config loop. This check also stops the group
                // loop, so the first match in group order is kept.
                if (res != null) {
                    break;
                }
            }
        }
        // 找到 rit Config 对应的填充媒体 config
        MediaConfig filledConfig = null;
        if (res != null) {
            List<MediaConfig> configs = res.getMediaConfigs();
            for (MediaConfig config : configs) {
                // The name test calls equals on the literal, so a media config with a null ADN
                // name simply does not match.
                if (!config.isSb() && "pangle".equals(config.getAdnName())) {
                    filledConfig = config;
                    break;
                }
            }
        }

        String rewardParams = "";
        if (filledConfig != null) {
            rewardParams = filledConfig.getMediaId();
        }
        if (!TextUtils.isEmpty(rewardParams)) {

        }

        String msg = "ritType is empty";
        if (TextUtils.isEmpty(ritId)) {
            result.put("code", 10000);
            msg = "ritId is empty";
        } else if (res != null && res.getRitType() != -1) {
            result.put("code", 10000);
            msg = "queryConfig is null";
        } else {
            result.put("code", 10000);
        }
        result.put("msg", msg);

        return result;
    }
}
