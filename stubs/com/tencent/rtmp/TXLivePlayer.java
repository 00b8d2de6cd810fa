// Stand-in for the live SDK's CDN stream player (Tencent's real-time video SDK can't be had): it
// keeps the play state, url, view and listeners the app sets, and plays no media, so no frames,
// audio or play events ever arrive.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public interface ITXAudioRawDataListener {
        void onPcmDataAvailable(byte[] pcmData, long timestamp);

        void onAudioInfoChanged(int sampleRate, int channels, int bitsPerSample);
    }

    public interface ITXVideoRawDataListener {
        void onVideoRawDataAvailable(byte[] data, int width, int height, int timestamp);
    }

    private final Context context;
    private ITXLivePlayListener playListener;
    private ITXAudioRawDataListener audioRawDataListener;
    private ITXVideoRawDataListener videoRawDataListener;
    private TXLivePlayConfig config;
    private TXCloudVideoView playerView;
    private String playUrl;
    private boolean playing;
    private boolean paused;
    private boolean mute;

    public TXLivePlayer(Context context) {
        this.context = context;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        playListener = listener;
    }

    public void setAudioRawDataListener(ITXAudioRawDataListener listener) {
        audioRawDataListener = listener;
    }

    public void setVideoRawDataListener(ITXVideoRawDataListener listener) {
        videoRawDataListener = listener;
    }

    public void setConfig(TXLivePlayConfig playConfig) {
        config = playConfig;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    /** Returns 0 when started, -1 without a url. */
    public int startPlay(String url, int playType) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        playUrl = url;
        playing = true;
        paused = false;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        paused = false;
        playUrl = null;
        return 0;
    }

    /** Only a playing player switches; returns 0 then, -1 otherwise. */
    public int switchStream(String url) {
        if (!playing || url == null || url.isEmpty()) {
            return -1;
        }
        playUrl = url;
        return 0;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isPlaying() {
        return playing && !paused;
    }
}
