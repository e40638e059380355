// Stand-in for the ASNP ad SDK core (xyz.calretra.ad.AdCore): the ad session in progress, as the
// core sets it. Its meta and remote config come from its server, which isn't here: none.
package xyz.calretra.ad;

import adconfig.RemoteConfig;
import admeta.AdMeta;
import app.adsdk.AdSession;

public class AdCore {
    private volatile AdSession session;

    public AdSession getSession() {
        return session;
    }

    public void setSession(AdSession session) {
        this.session = session;
    }

    public AdMeta getAdMeta(boolean refresh) {
        return null;
    }

    public RemoteConfig getRemoteConfig() {
        return null;
    }
}
