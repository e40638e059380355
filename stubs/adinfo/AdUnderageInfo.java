// Stand-in for the ASNP ad SDK core's ad config part (adinfo.AdUnderageInfo, also named
// underage.AdUnderageInfo): the ad's video URL, read from JSON by its key.
package adinfo;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

public class AdUnderageInfo {
    @JsonParseNode(key = "videoUrl")
    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }
}
