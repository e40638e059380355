// Stand-in for the ASNP ad SDK core's holder (xyz.calretra.ad.AdCoreManager): the one AdCore.
package xyz.calretra.ad;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

public class AdCoreManager extends IAbstractManager<AdCore> {
    private static final AdCoreManager INSTANCE = new AdCoreManager();

    public static AdCoreManager getInstance() {
        return INSTANCE;
    }

    @Override
    protected AdCore createNewImpl(Context context) {
        return new AdCore();
    }
}
