// Stand-in for the ad SDK's base library (xyz.calretra.common.v2.singleton.IAbstractManager): a
// manager that creates its implementation once, on the first request, and keeps it.
package xyz.calretra.common.v2.singleton;

import android.content.Context;

public abstract class IAbstractManager<T> {
    private T implement;

    public synchronized T getOrCreateImplement(Context context) {
        if (implement == null) {
            implement = createNewImpl(context);
        }
        return implement;
    }

    protected abstract T createNewImpl(Context context);
}
