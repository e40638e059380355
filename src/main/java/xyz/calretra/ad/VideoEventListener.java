/*
 * Forwards video playback events to the attached AdRenderParams while enabled. attach stores the
 * player and registers this listener on it. enable and disable toggle forwarding, which starts
 * off.
 */
package xyz.calretra.ad;

import app.adsdk.EventCodeProvider;
import adsdk.EventHolder;
import adinfo.AdUnderageInfo;

/**
 * 视频播放器事件监听器
 *
 */
public class VideoEventListener implements EventHolder<AdRenderParams, AdUnderageInfo, Integer> {

    /**
     * 播放器
     */
    private AdRenderParams videoPlayer;

    /**
     * 监听开启
     */
    private boolean enabled;


    public void onVideoEvent(EventCodeProvider event, Integer progress) {

        // While disabled, every event is dropped; when enabled, codes other than the four video
        // events are still ignored.
        if (enabled) {

            if (event == AdRenderParams.VideoEvent.VIDEO_START) {

                videoPlayer.onVideoStart(event);
            }

            if (event == AdRenderParams.VideoEvent.VIDEO_PROCESS) {

                // Progress is passed on only for VIDEO_PROCESS.
                videoPlayer.onVideoProgress(event, progress);
            }

            if (event == AdRenderParams.VideoEvent.VIDEO_FINISHED) {

                videoPlayer.onVideoFinished(event);
            }

            if (event == AdRenderParams.VideoEvent.VIDEO_ERROR) {

                videoPlayer.onVideoError(event);
            }
        }

    }

    @Override
    public void attach(AdRenderParams adRenderParams) {
        this.videoPlayer = adRenderParams;
        videoPlayer.setEventListener(this);
    }

    @Override
    public void enable() {

        enabled = true;

    }

    public void disable() {
        enabled = false;
    }
}
