// Stand-in for the ASNP ad SDK core's ad data (addata.AdData, also named source.AdSource): a loaded
// ad, its info and its render config (none once destroyed).
package addata;

import adinfo.AdInfo;
import adsdk.RenderData;
import app.adsdk.AdController;

public class AdData implements AdController {
    private final AdInfo adInfo;
    private RenderData config;

    public AdData(AdInfo adInfo, RenderData config) {
        this.adInfo = adInfo;
        this.config = config;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void markShown() {
    }

    @Override
    public void show() {
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public RenderData getConfig() {
        return config;
    }

    @Override
    public void destroy() {
        config = null;
    }
}
