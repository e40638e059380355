// Stand-in for the ASNP ad SDK core's ad material (app.adsdk.AdRequestParams): one ad as the ad server
// sends it, read from JSON by its keys.
package app.adsdk;

import java.util.List;

import ads.model.AdBaseInfo;
import unified.AdPattern;
import unified.UnifiedAdInfo;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class AdRequestParams implements UnifiedAdInfo {
    @JsonParseNode(key = "title")
    private String title;
    @JsonParseNode(key = "desc")
    private String desc;
    @JsonParseNode(key = "icon")
    private String icon;
    @JsonParseNode(key = "logo")
    private String logo;
    @JsonParseNode(key = "images")
    private List<String> images;
    @JsonParseNode(key = "cta")
    private String cta;
    @JsonParseNode(key = "pattern")
    private AdPattern pattern;
    @JsonParseNode(key = "download")
    private String download;
    @JsonParseNode(key = "video")
    private AdBaseInfo video;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getLogo() {
        return logo;
    }

    public List<String> getImages() {
        return images;
    }

    public String getCta() {
        return cta;
    }

    public AdPattern getPattern() {
        return pattern;
    }

    public String getDownload() {
        return download;
    }

    public AdBaseInfo getVideo() {
        return video;
    }
}
