// Stand-in for the ASNP ad SDK core's result manager holder (xyz.calretra.ad.AdResultManagerSingleton):
// the one AdResultManager.
package xyz.calretra.ad;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

public class AdResultManagerSingleton extends IAbstractManager<AdResultManager> {
    private static final AdResultManagerSingleton INSTANCE = new AdResultManagerSingleton();

    public static AdResultManagerSingleton getInstance() {
        return INSTANCE;
    }

    @Override
    protected AdResultManager createNewImpl(Context context) {
        return new AdResultManager();
    }
}
