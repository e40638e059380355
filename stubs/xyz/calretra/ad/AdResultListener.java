// Stand-in for the ASNP ad SDK core's result listener (xyz.calretra.ad.AdResultListener): told of each
// ad result and its state.
package xyz.calretra.ad;

import response.AdResponse;

public interface AdResultListener {
    void onResult(AdResponse model, AdResultManager.State state, boolean isRetry);
}
