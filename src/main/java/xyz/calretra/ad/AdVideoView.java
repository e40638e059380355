/*
 * Wraps a VideoView into an ad video player with a centred 90 dp play/replay icon and a 30 dp mute
 * icon. loadVideo registers the player callbacks, resolves the ad's video URL through the video
 * LRU cache and sets the cached file as the video path. The prepared callback stores the
 * MediaPlayer, builds the per-player progress handler, moves playState to STANDBY and may start
 * playback per VideoConfig. playState, seekPosition, muted and playbackFinished are shared by the
 * click handlers, the host lifecycle methods and the player callbacks; resume has no effect until
 * preparation has set STANDBY.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import java.io.File;

import xyz.calretra.ad.ad.nativead.render.view.asnp.prefab.NativeAdLayout;
import xyz.calretra.amps.R;
import xyz.calretra.common.v2.cache.IResourceLruCache;
import xyz.calretra.common.v2.cache.LruCacheModel;
import xyz.calretra.common.v2.cache.VideoLruCache;
import xyz.calretra.common.v2.dev.info.NetworkUtil;
import xyz.calretra.common.v2.dev.info.ScreenUtil;
import xyz.calretra.common.v2.handle.WeakReferenceHandler;
import ads.model.AdBaseInfo;

public class AdVideoView extends ExpressBaseView {

    private VideoView videoView;
    private MediaPlayer mediaPlayer;
    private ImageView replayIcon;
    private ImageView voiceIcon;
    private ProgressHandler progressHandler;

    /**
     * Gates every transition: pause accepts only PLAYING, resume only PAUSE or STANDBY, and stop
     * only PLAYING or PAUSE, so a view still in IDLE ignores all three.
     */
    private PlayState playState = PlayState.VIDEO_IDLE; // 播放状态
    /**
     * Milliseconds; captured on pause and reset to 0 for a replay. startPlayback seeks here and
     * emits VIDEO_START only when it is 0.
     */
    private int seekPosition = 0; // 存储播放进度
    /**
     * Set by completion so that the next resume from STANDBY restarts at 0 instead of the last
     * stored position.
     */
    private boolean playbackFinished = false;
    /**
     * Kept apart from the player so a mute requested before preparation can be applied in
     * onPrepared.
     */
    private boolean muted = false;

    private final PlayerListener playerListener = new PlayerListener();
    private final VideoEventListener eventDispatcher = new VideoEventListener();
    private VideoConfig videoConfig = new VideoConfig();
    private final VideoController videoController = new VideoController(this);

    public AdVideoView(Context context) {
        super(context);
        initViews();
        // Routing the current root through the overridden setExpressRoot binds this view to it
        // when the root is non-null.
        refreshExpressRoot();
    }
    private void refreshExpressRoot() {
        setExpressRoot(getExpressRoot());
    }

    /**
     * The flag is set even without a player, so the mute is applied later once the player is
     * prepared.
     */
    private void mute() {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(0, 0);
        }
        muted = true;
    }

    private void unmute() {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(1, 1);
        }
        muted = false;
    }

    /**
     * Seek happens before start so a resume continues from the stored position. For example,
     * resuming at 4200 ms emits no VIDEO_START, while a replay reset to 0 emits it again.
     */
    private void startPlayback() {
        videoView.seekTo(seekPosition);

        if(seekPosition == 0){
            eventDispatcher.onVideoEvent(AdRenderParams.VideoEvent.VIDEO_START, 0);
        }

        videoView.start();
        playState = PlayState.VIDEO_PLAYING;
    }
    /**
     * Ticks are cancelled before the VideoView stops, so the handler does not query a stopped
     * player. STOPPED is accepted by neither pause nor resume.
     */
    private void stopPlayback() {
        if (playState == PlayState.VIDEO_PLAYING || playState == PlayState.VIDEO_PAUSE) {
            if (progressHandler != null) {
                progressHandler.cancelProgressTicks();
            }
            videoView.stopPlayback();
            playState = PlayState.VIDEO_STOPPED;
        }
    }

    private void loadVideoResource(AdChildView.LoadCallback callback) {
        if (target != null) {
            target.notifyLoadStart();
        }

        if (videoView != null) {
            videoView.setOnPreparedListener(this.playerListener);
            videoView.setOnCompletionListener(playerListener);
            videoView.setOnErrorListener(playerListener);

            // Gives an empty URL when the ad info or its config is missing.
            String videoUrl = resolveVideoUrl(adInfo); // 获取视频url
            VideoLruCache.getInstance().getCacheResource(getContext(), videoUrl, LruCacheModel.TEMPORARY, new IResourceLruCache.IResourceCacheCallback() {
                @Override
                public void onCacheDone(File cacheFile) {
                    // A null or missing cache file is a failed load.
                    if (cacheFile == null || !cacheFile.exists()) {
                        if (callback != null) {
                            callback.onFailure(target.getLoadInfo());
                        }
                        return;
                    }

                    try {
                        // Refreshes the file's modification time; a rejected update is ignored so
                        // the load still proceeds.
                        cacheFile.setLastModified(System.currentTimeMillis());
                    }catch (IllegalArgumentException | SecurityException e) {
                    }

                    // Setting the path starts preparation, which ends in
                    // PlayerListener.onPrepared.
                    videoView.setVideoPath(cacheFile.getAbsolutePath());
                    if (callback != null) {
                        callback.onSuccess(target.getLoadInfo());
                    }
                }

                @Override
                public void onCacheException() {
                    if (callback != null) {
                        callback.onFailure(target.getLoadInfo());
                    }
                }
            });
        }
    }

    /**
     * Runs from onPrepared. With the base VideoConfig the policy is 0, which matches
     * PLAY_ANY_NETWORK, so playback starts at once; other policy values start nothing.
     */
    private void autoPlayOnStart() {
        if (this.videoConfig != null) {
            switch (videoConfig.getAutoPlayPolicy()) {
                case VideoConfig.PLAY_ANY_NETWORK:
                    this.resumePlayback();
                    break;
                case VideoConfig.PLAY_ONLY_WIFI:
                    if (NetworkUtil.isWifiConnected(getContext())) {
                        this.resumePlayback();
                    }
                    break;
            }
        }
    }

    /**
     * Runs after completion; the base VideoConfig returns false, so a finished video waits for a
     * tap on the replay icon.
     */
    private void autoPlayWhenReady() {
        if (this.videoConfig != null && videoConfig.isAutoPlayWhenReady()) {
            resumePlayback();
        }
    }

    /**
     * 内部逻辑
     */
    private void initViews() {
        // The video is added first so the icons added after it draw on top.
        videoView = new VideoView(getContext());
        addView(videoView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        replayIcon = new ImageView(getContext());
        replayIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // 暂停
                if(playState == PlayState.VIDEO_PLAYING){
                    pausePlayback();
                }

                // 播放 or 重播
                if(playState == PlayState.VIDEO_PAUSE || playState == PlayState.VIDEO_STANDBY) {
                    resumePlayback();
                }
            }
        });
        // 90 dp square, centred in the parent.
        RelativeLayout.LayoutParams replayLp = new RelativeLayout.LayoutParams(
                ScreenUtil.Calculate.dip2px(getContext(), 90),
                ScreenUtil.Calculate.dip2px(getContext(), 90)
        );
        replayLp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        addView(replayIcon, replayLp);

        voiceIcon = new ImageView(getContext());
        voiceIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the new state and swaps the glyph to match it.
                toggleMute(new MuteCallback() {
                    @Override
                    public void onMuteChanged(boolean muted) {
                        if(muted){
                            voiceIcon.setImageResource(R.drawable.asnp_voice_off);
                        }else {
                            voiceIcon.setImageResource(R.drawable.asnp_voice_on);
                        }
                    }
                });
            }
        });
        RelativeLayout.LayoutParams voiceLp = new RelativeLayout.LayoutParams(
                ScreenUtil.Calculate.dip2px(getContext(), 30),
                ScreenUtil.Calculate.dip2px(getContext(), 30)
        );
        // 5 dp inset from the top-left corner.
        voiceLp.leftMargin = ScreenUtil.Calculate.dip2px(getContext(), 5);
        voiceLp.topMargin = ScreenUtil.Calculate.dip2px(getContext(), 5);
        addView(voiceIcon, voiceLp);

        // 先默认隐藏
        voiceIcon.setVisibility(GONE);
    }
    /**
     * Only PLAYING can be paused. The video pauses where it is, that position is kept for the
     * resume, the play glyph is shown and pending progress ticks are cancelled, so no
     * VIDEO_PROCESS events fire while paused.
     */
    private void pausePlayback() {
        if (playState == PlayState.VIDEO_PLAYING) {
            // 暂停
            playState = PlayState.VIDEO_PAUSE;
            videoView.pause();
            seekPosition = videoView.getCurrentPosition();

            // The glyph is set only when the icon was hidden; an icon that is already visible
            // keeps its current image.
            if (replayIcon.getVisibility() != View.VISIBLE) {
                replayIcon.setVisibility(VISIBLE);
                replayIcon.setImageResource(android.R.drawable.ic_media_play);
            }

            if (progressHandler != null) {
                progressHandler.cancelProgressTicks();
            }
        }
    }
    /**
     * After completion at, say, 15000 ms, playbackFinished forces seekPosition to 0, so the replay
     * starts over and emits VIDEO_START. The icon is hidden and one-second ticks are rescheduled.
     */
    private void resumePlayback() {
        if (playState == PlayState.VIDEO_PAUSE || playState == PlayState.VIDEO_STANDBY) {
            // 播放
            if (playState == PlayState.VIDEO_STANDBY && playbackFinished) {
                seekPosition = 0; // 重置播放位置
            }
            startPlayback();

            if (replayIcon.getVisibility() == View.VISIBLE) {
                replayIcon.setVisibility(GONE);
            }

            if (progressHandler != null) {
                progressHandler.scheduleProgressTick();
            }
        }
    }

    /**
     * 外部继承逻辑
     */
    @Override
    public void release() {
        // Stops the VideoView without changing playState; no progress tick reads the released player.
        if (progressHandler != null) {
            progressHandler.cancelProgressTicks();
        }
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
    @Override
    public void pause() {
        // Playback is paused first, then event delivery is turned off until resume.
        pausePlayback();
        eventDispatcher.disable();
    }
    @Override
    public void resume() {
        resumePlayback();
        eventDispatcher.enable();
    }

    /**
     * Hands the render params to the event listener that receives every video event.
     */
    public void dispatchEvent(AdRenderParams event) {
        if (this.eventDispatcher != null) {
            this.eventDispatcher.attach(event);
        }
    }

    /**
     * 外部调用
     */
    public void toggleMute(MuteCallback callback) {
        if (this.muted) {
            this.unmute();
        } else {
            this.mute();
        }

        if (callback != null) {
            callback.onMuteChanged(this.muted);
        }
    }
    @Override
    public void setExpressRoot(NativeAdLayout expressRoot) {
        super.setExpressRoot(expressRoot);
        // A null root is stored in the base but nothing is bound to it.
        if (expressRoot != null) {
            NativeAdLayout.NativeAdAccessor.bindVideoView(expressRoot, this);
        }
    }
    /**
     * A null config is ignored and the previous one stays. The hide and mute flags apply only
     * here; a mute done before preparation is reapplied in onPrepared.
     */
    public void setVideoConfig(VideoConfig videoConfig) {
        if (videoConfig != null) {
            this.videoConfig = videoConfig;

            if (videoConfig.isHideReplayIcon()) {
                replayIcon.setVisibility(GONE);
            }
            if (videoView != null && videoConfig.isMuteOnStart()) {
                mute();
            }
        }
    }

    private String resolveVideoUrl(AdBaseInfo adInfo) {
        if (adInfo != null && adInfo.getAdConfig() != null) {
            return adInfo.getAdConfig().getVideoUrl();
        }
        return "";
    }

    public VideoController getVideoController() {
        return this.videoController;
    }

    public void loadVideo(AdChildView.LoadCallback callback) {
        loadVideoResource(callback);
    }

    public interface MuteCallback {
        void onMuteChanged(boolean muted);
    }

    /**
     * The base getters return fixed values: policy 0 (any network), no auto replay, no start mute
     * and a visible replay icon.
     */
    public static class VideoConfig {
        /**
         * 开始播放
         */
        private final static int PLAY_ANY_NETWORK = 0; // 任意网络即可开始
        private final static int PLAY_ONLY_WIFI = 1; // 需要wifi下才能开始

        public int getAutoPlayPolicy() {
            // 播放策略
            return 0;
        }
        public boolean isAutoPlayWhenReady() {
            return false;
        }
        public boolean isMuteOnStart() {
            return false;
        }
        public boolean isHideReplayIcon() {
            return false;
        }

    }
    /**
     * Holds a back-reference to its view; only the owning view can create it, through its private
     * constructor.
     */
    public static class VideoController {
        private final AdVideoView owner;

        private VideoController(AdVideoView owner) {
            this.owner = owner;
        }

    }

    /**
     * IDLE before preparation, STANDBY once prepared or finished, PLAYING and PAUSE during
     * playback, STOPPED after an error or stop.
     */
    private enum PlayState {
        VIDEO_PLAYING,
        VIDEO_PAUSE,
        VIDEO_STANDBY,
        VIDEO_IDLE,
        VIDEO_STOPPED

    }
    /**
     * Bound to a single MediaPlayer and rebuilt on each preparation. It reports the position once
     * a second while the player is playing.
     */
    private static class ProgressHandler extends WeakReferenceHandler {
        private final int progressMessage = 0x00000001;
        private final MediaPlayer player;
        private final VideoEventListener listener;

        public ProgressHandler(Context context, MediaPlayer player, VideoEventListener listener) {
            super(context);
            this.player = player;
            this.listener = listener;
        }
        private void cancelProgressTicks() {
            if (this.hasMessages(this.progressMessage)) {
                this.removeMessages(this.progressMessage);
            }
        }
        /**
         * No tick is queued unless the player reports playing at the moment of the call.
         */
        private void scheduleProgressTick() {
            if (player.isPlaying()) {
                this.sendEmptyMessageDelayed(this.progressMessage, 1000);
            }
        }

        @Override
        public void scopeHandleMessage(Message msg) {
            if (this.player != null) {
                int currentPosition = this.player.getCurrentPosition();
                if(this.listener != null){
                    this.listener.onVideoEvent(AdRenderParams.VideoEvent.VIDEO_PROCESS, currentPosition);
                }
                // For example, at 3000 of 15000 ms it reports and queues the next tick; once the
                // position reaches the duration, the ticks end.
                if (currentPosition < this.player.getDuration()) {
                    scheduleProgressTick();
                }
            }
        }
    }
    private class PlayerListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Storing the player lets mute and unmute change its volume from here on.
            mediaPlayer = mp;
            // A mute set before the player existed is applied to it now.
            if (muted) {
                mute();
            }
            // Each preparation gets a fresh handler bound to this player and to the shared event
            // listener.
            progressHandler = new ProgressHandler(getContext(), mp, eventDispatcher);
            playState = PlayState.VIDEO_STANDBY;

            // The event carries the duration in milliseconds.
            eventDispatcher.onVideoEvent(AdRenderParams.VideoEvent.VIDEO_PREPARED, mediaPlayer.getDuration());

            autoPlayOnStart();
        }
        @Override
        public void onCompletion(MediaPlayer mp) {
            // The flag makes the next resume seek to 0.
            playbackFinished = true;
            eventDispatcher.onVideoEvent(AdRenderParams.VideoEvent.VIDEO_FINISHED, mp.getDuration());
            playState = PlayState.VIDEO_STANDBY;

            if (replayIcon.getVisibility() != View.VISIBLE) {
                replayIcon.setVisibility(VISIBLE);
                // The replay glyph marks the finished state, as opposed to the play glyph set on
                // pause.
                replayIcon.setImageResource(R.drawable.asnp_video_replay_icon);
            }

            autoPlayWhenReady();
        }
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // The position is read before stopPlayback releases the player.
            int position = mp.getCurrentPosition();
            stopPlayback();
            eventDispatcher.onVideoEvent(AdRenderParams.VideoEvent.VIDEO_ERROR, position);
            // Returning true tells MediaPlayer that the error was handled, so the completion
            // callback does not follow it.
            return true;
        }
    }
}
