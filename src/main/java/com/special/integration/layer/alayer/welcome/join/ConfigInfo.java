/*
 * Read-only Serializable holder for welcome configuration strings: a switch value, four ad slot
 * IDs, the ad mark, process, csjId and description. It has getters only, so values come from
 * deserialization. A field missing from the input reads back as null.
 */
package com.special.integration.layer.alayer.welcome.join;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ConfigInfo implements Serializable {

    /**
     * "switch" is a reserved word in Java, so the JSON key is mapped onto the field switch_
     * through Gson's SerializedName.
     */
    @SerializedName("switch")
    private String switch_;

    private String openAdsId; // 开屏广告位ID
    private String bannerAdsId; // 横幅广告位ID
    private String motivateAdsId; // 激励广告位ID
    private String insertAdsId; // 插屏广告位ID

    private String mark; // 广告显示的标识

    private String process;

    private String csjId;

    private String description;

    public String getDescription() {
        return description;
    }

    public String getInsertAdsId() {
        return insertAdsId;
    }

    public String getMark() {
        return mark;
    }

    public String getMotivateAdsId() {
        return motivateAdsId;
    }

    public String getOpenAdsId() {
        return openAdsId;
    }

    public String getSwitch() {
        return switch_;
    }

    public String getBannerAdsId() {
        return bannerAdsId;
    }

    public String getCsjId() {
        return csjId;
    }
}
