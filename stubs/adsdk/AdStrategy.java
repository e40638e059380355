// Stand-in for the ASNP ad SDK core's ad strategy (adsdk.AdStrategy): keeps, for each ad type, the
// scheme of the last ad info handed to it.
package adsdk;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ad.AdInfo;

public class AdStrategy {
    private final Map<String, String> schemes = Collections.synchronizedMap(new HashMap<>());

    public AdStrategy(Context context) {
    }

    public void handleAdInfos(List<AdInfo> adInfos) {
        for (AdInfo info : adInfos) {
            schemes.put(info.getAdType(), info.getSchemeId());
        }
    }

    public String getSchemeId(String adType) {
        return schemes.get(adType);
    }
}
