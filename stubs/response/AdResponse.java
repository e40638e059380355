// Stand-in for the ASNP ad SDK core's ad response (response.AdResponse): the ad infos of one result,
// until it is released.
package response;

import java.util.List;

import app.ad.AdInfo;

public class AdResponse {
    private List<AdInfo> adInfos;

    public AdResponse(List<AdInfo> adInfos) {
        this.adInfos = adInfos;
    }

    public List<AdInfo> getAdInfos() {
        return adInfos;
    }

    /** Drops the ad infos. */
    public void release() {
        adInfos = null;
    }
}
