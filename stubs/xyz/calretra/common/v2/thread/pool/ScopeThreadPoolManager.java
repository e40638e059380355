// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.thread.pool.ScopeThreadPoolManager):
// the one thread pool of the SDK.
package xyz.calretra.common.v2.thread.pool;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

public class ScopeThreadPoolManager extends IAbstractManager<IBaseThreadPool> {
    private static final ScopeThreadPoolManager INSTANCE = new ScopeThreadPoolManager();

    public static ScopeThreadPoolManager getInstance() {
        return INSTANCE;
    }

    @Override
    protected IBaseThreadPool createNewImpl(Context context) {
        return new IBaseThreadPool();
    }
}
