// Stand-in for the ASNP ad SDK core's result manager (xyz.calretra.ad.AdResultManager): hands each ad
// result, with its state, to every listener added.
package xyz.calretra.ad;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import response.AdResponse;

public class AdResultManager implements AdResultListener {
    public enum State {
        LOADED, EXPIRED
    }

    private final List<AdResultListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(AdResultListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onResult(AdResponse model, State state, boolean isRetry) {
        for (AdResultListener listener : listeners) {
            listener.onResult(model, state, isRetry);
        }
    }
}
