// Stand-in for the ASNP ad SDK core's render params (xyz.calretra.ad.AdRenderParams): where a video's
// events go (start, progress in ms, finish, error); the core overrides what it needs.
package xyz.calretra.ad;

import app.adsdk.EventCodeProvider;

public class AdRenderParams {
    public enum VideoEvent implements EventCodeProvider {
        VIDEO_START(1), VIDEO_PROCESS(2), VIDEO_FINISHED(3), VIDEO_ERROR(4), VIDEO_PREPARED(5);

        private final int code;

        VideoEvent(int code) {
            this.code = code;
        }

        @Override
        public int getEventCode() {
            return code;
        }
    }

    public void setEventListener(VideoEventListener eventListener) {
    }

    public void onVideoStart(EventCodeProvider event) {
    }

    public void onVideoProgress(EventCodeProvider event, Integer progress) {
    }

    public void onVideoFinished(EventCodeProvider event) {
    }

    public void onVideoError(EventCodeProvider event) {
    }
}
