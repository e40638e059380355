// Stand-in for the ASNP ad SDK core's interaction binder (adsdk.InteractionBinder): binds a view and
// its data, started and stopped.
package adsdk;

import app.adsdk.AdType;

public interface InteractionBinder<V, D> {
    void bindView(V view, AdType adType);

    void bindData(D data);

    void start();

    void stop();
}
