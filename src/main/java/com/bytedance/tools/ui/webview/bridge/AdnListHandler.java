/*
 * Builds the bridge reply that lists every configured ad network with three flags: adapter support
 * and SDK support (1 yes, 2 no), plus manifest setup. The request is not read. When the repository
 * list is empty or null, the method returns null instead of a reply object.
 */
package com.bytedance.tools.ui.webview.bridge;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.mtesttools.model.AdnConfig;
import com.bytedance.mtesttools.util.AdnUtils;
import com.bytedance.mtesttools.util.RitConfigRepository;
import com.bytedance.tools.util.CollectionUtils;

public class AdnListHandler extends com.bytedance.sdk.a.a.e<JSONObject, JSONObject> {
    public final Context context;

    public AdnListHandler(Context context) {
        this.context = context;
    }

    @Override
    public final Object b(Object o, com.bytedance.sdk.a.a.f fVar) throws JSONException {
        JSONObject json = (JSONObject) o;
        ArrayList<AdnConfig> list = RitConfigRepository.getAdnList();
        if (!CollectionUtils.isEmpty(list)) {
            JSONArray array = new JSONArray();
            for (AdnConfig adnInfo : list) {
                JSONObject obj = new JSONObject();
                obj.put("adn_name", adnInfo.getAdnName());
                obj.put("adapter", AdnUtils.isAdapterSupported(adnInfo.getAdnName()) ? 1 : 2);
                obj.put("sdk", AdnUtils.isSdkSupported(adnInfo.getAdnName()) ? 1 : 2);
                // Bundled networks skip the manifest lookup and get 0. Other networks get 1 or 2
                // from the lookup, so the page can tell three cases apart.
                if (AdnUtils.isBundledAdn(adnInfo.getAdnName())) {
                    obj.put("manifest", 0);
                } else {
                    obj.put("manifest", AdnUtils.isManifestConfigured(context, adnInfo.getAdnName()) ? 1 : 2);
                }
                array.put(obj);
            }

            JSONObject response = new JSONObject();
            response.put("m_adn_intros", array);
            response.put("code", 1);
            response.put("msg", "success");

            return response;
        }
        return null;
    }
}
