// Stand-in for the ASNP ad SDK core's ad child view (xyz.calretra.ad.AdChildView): a view inside an ad
// layout that pauses, resumes and releases with it; its load reports the load's time in ms.
package xyz.calretra.ad;

public interface AdChildView {
    void pause();

    void resume();

    void release();

    interface LoadCallback {
        void onSuccess(long loadMillis);

        void onFailure(long loadMillis);
    }
}
