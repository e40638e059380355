/*
 * Ad model that holds an id and an AdUnderageInfo config, both filled from JSON keys through
 * JsonParseNode, on top of AdBaseModel.
 */
package ads.model;

import adinfo.AdConfigInfo;
import adinfo.AdLocation;
import adinfo.AdUnderageInfo;
import app.model.AdBaseModel;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class AdBaseInfo extends AdBaseModel {

    /**
     * Filled from the JSON key "id". getAdSlot and getAdSource always return null.
     */
    @JsonParseNode(key = "id")
    private String adId;

    @JsonParseNode(key = "config")
    private AdUnderageInfo adConfig;

    /**
     * Passes null to the AdBaseModel constructor; being protected, it can only be called from
     * subclasses or this package.
     */
    protected AdBaseInfo() {
        super(null);
    }

    public String getAdId() {
        return adId;
    }

    public AdLocation getAdSlot() {
        return null;
    }

    public AdConfigInfo getAdSource() {
        return null;
    }

    public AdUnderageInfo getAdConfig() {
        return adConfig;
    }
}
