package com.tencent.karaoke.module.feed.recommend.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;

import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.database.entity.feeds.FeedData;
import com.tencent.karaoke.common.media.bean.PlayInfo;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.module.feeds.ui.card.report.CardReportData;
import com.tencent.ralroza.lib_common_ui.widget.feeds.widget.card.RecommendViewHolder;

import java.lang.ref.WeakReference;

import app.feed.convert.PlaySongInfoConverter;
import app.player.event.MediaPlayerListener;
import feed.card.DisplayTextureView;

/**
 * One slot of RecommendMediaPlayerManager's pool: plays the bound feed on its card's texture view,
 * tells the bound holder the result of each state change (the STATE_ values of
 * RecommendMediaPlayerManager) and forwards the player's events to the listener the manager sets.
 */
public class RecommendMediaPlayer {
    private static final String TAG = "RecommendMediaPlayer";
    private static final int PROGRESS_INTERVAL_MS = 500;
    /** playState of a player whose last prepare or playback failed. */
    public static final int PLAY_STATE_ERROR = 128;

    public WeakReference<RecommendViewHolder> holder;
    public FeedData data;
    public final int index;
    public int currentState;
    public int playState;
    public boolean mHasOccurDecodeFail;
    public boolean hasRecordFirstSecond;
    public long recordLastTime;
    public int tryCount;
    /** Milliseconds played since the last resetAllRecordStatus. */
    public long cardTime;
    public CardReportData cardReportInfo;

    private final AudioManager.OnAudioFocusChangeListener audioCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private MediaPlayerListener listener;
    private DisplayTextureView textureView;
    private PlaySongInfo currentPlaySong;
    private boolean prepared;
    private boolean paused;
    private boolean speedLimited;
    private long lastTickTime;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            MediaPlayer player = mediaPlayer;
            if (player == null || !prepared || !player.isPlaying()) {
                return;
            }
            long now = System.currentTimeMillis();
            cardTime += now - lastTickTime;
            lastTickTime = now;
            MediaPlayerListener l = listener;
            if (l != null) {
                l.onProgressListener(player.getCurrentPosition(), player.getDuration());
            }
            mainHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public RecommendMediaPlayer(WeakReference<RecommendViewHolder> holder, FeedData data, int index,
                                AudioManager.OnAudioFocusChangeListener audioCallback) {
        this.holder = holder;
        this.data = data;
        this.index = index;
        this.audioCallback = audioCallback;
    }

    public FeedData getData() {
        return data;
    }

    /** The play info of the song this slot plays, as the playback controller prepares it. */
    public PlayInfo getCurrentPlaySong() {
        PlaySongInfo song = currentPlaySong;
        return song == null ? null : song.playOpusInfo;
    }

    public void setPlayerListenerCallback(MediaPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Marks a prepare that runs while the card is off screen; it ends when the card is shown.
     */
    public void enableSpeedLimit() {
        speedLimited = true;
    }

    public DisplayTextureView getTextureView() {
        return textureView;
    }

    public void setTextureView(DisplayTextureView view) {
        textureView = view;
        attachSurface();
    }

    private void attachSurface() {
        MediaPlayer player = mediaPlayer;
        if (player == null || !(textureView instanceof TextureView)) {
            return;
        }
        SurfaceTexture texture = ((TextureView) textureView).getSurfaceTexture();
        if (texture != null) {
            player.setSurface(new Surface(texture));
        }
    }

    public boolean isPlaying() {
        MediaPlayer player = mediaPlayer;
        return player != null && prepared && player.isPlaying();
    }

    public boolean isPaused() {
        return paused;
    }

    public int getDuration() {
        MediaPlayer player = mediaPlayer;
        return player != null && prepared ? player.getDuration() : 0;
    }

    public int getCurrentPosition() {
        MediaPlayer player = mediaPlayer;
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public void setVolume(float left, float right) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(left, right);
        }
    }

    /**
     * A card that is showing and not paused plays on from the new position.
     */
    public void seekTo(int position) {
        MediaPlayer player = mediaPlayer;
        if (player == null || !prepared) {
            return;
        }
        player.seekTo(position);
        if (isShowing() && !paused && !player.isPlaying()) {
            start();
        }
    }

    public void resume() {
        paused = false;
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            start();
        }
    }

    public void pause() {
        paused = true;
        mainHandler.removeCallbacks(progressTick);
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resetAllRecordStatus() {
        hasRecordFirstSecond = false;
        recordLastTime = 0;
        cardTime = 0;
    }

    public void forceResetPlayTime() {
        cardTime = 0;
        recordLastTime = 0;
    }

    /**
     * One full play of the card: its play time goes to the report and counting starts again.
     */
    public void reportRecommendFeedPlay() {
        String ugcId = data != null ? data.getVideoUrl() : null;
        if (!TextUtils.isEmpty(ugcId)) {
            RecommendMediaPlayerManager.INSTANCE.getReportUgc().add(ugcId);
        }
        if (cardReportInfo != null) {
            cardReportInfo.onTimeChanged(cardTime);
        }
        resetAllRecordStatus();
    }

    /**
     * Moves to one of RecommendMediaPlayerManager's states and tells the bound holder the result.
     */
    public void onStateChange(int state) {
        currentState = state;
        RecommendViewHolder viewHolder = holder != null ? holder.get() : null;
        String ugcId = data != null ? data.getVideoUrl() : null;
        LogUtil.i(TAG, "onStateChange -> player=[" + index + "], state=["
                + RecommendMediaPlayerManager.INSTANCE.state2string(state) + "], ugcId=[" + ugcId + "]");
        switch (state) {
            case RecommendMediaPlayerManager.STATE_PREPARE: {
                int ret = prepare();
                if (viewHolder != null) {
                    viewHolder.onPrepareResult(ugcId, ret, this);
                }
                break;
            }
            case RecommendMediaPlayerManager.STATE_PREPARE_READY:
                if (viewHolder != null) {
                    viewHolder.onPrepareReadyResult(ugcId, 0, this);
                }
                break;
            case RecommendMediaPlayerManager.STATE_SHOW: {
                speedLimited = false;
                paused = false;
                int ret = mediaPlayer == null ? prepare() : 0;
                if (ret == 0) {
                    requestAudioFocus();
                    if (prepared) {
                        start();
                    }
                }
                if (viewHolder != null) {
                    viewHolder.onShowResult(ugcId, ret, this);
                }
                break;
            }
            case RecommendMediaPlayerManager.STATE_RESUME: {
                speedLimited = false;
                int ret = mediaPlayer == null ? prepare() : 0;
                if (ret == 0) {
                    requestAudioFocus();
                    resume();
                }
                if (viewHolder != null) {
                    viewHolder.onResumeResult(ugcId, getCurrentPosition(), ret, this);
                }
                break;
            }
            case RecommendMediaPlayerManager.STATE_PAUSE:
                pause();
                if (viewHolder != null) {
                    viewHolder.onPauseResult(ugcId, 0, this);
                }
                break;
            case RecommendMediaPlayerManager.STATE_HIDE:
                pause();
                abandonAudioFocus();
                if (viewHolder != null) {
                    viewHolder.onHideResult(ugcId, 0, this);
                }
                break;
            case RecommendMediaPlayerManager.STATE_DETACH:
                if (viewHolder != null) {
                    viewHolder.onDetachResult(ugcId, 0, this);
                }
                reset();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the bound feed's playback address; 0 when preparing began, -1 when there is none.
     */
    private int prepare() {
        releasePlayer();
        currentPlaySong = PlaySongInfoConverter.INSTANCE.toOpusPlaySongInfo(data, 0);
        String url = getPlaybackUrl(currentPlaySong);
        if (TextUtils.isEmpty(url)) {
            LogUtil.w(TAG, "prepare -> no playback url, player=[" + index + "]");
            playState = PLAY_STATE_ERROR;
            return -1;
        }
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        playState = RecommendMediaPlayerManager.STATE_PREPARE;
        final String vid = data != null && data.song != null ? data.song.vid : null;
        player.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            prepared = true;
            playState = RecommendMediaPlayerManager.STATE_PREPARE_READY;
            attachSurface();
            MediaPlayerListener l = listener;
            if (l != null) {
                l.onPreparedListener(vid, mp.getDuration());
            }
            if (isShowing() && !paused) {
                start();
            }
        });
        player.setOnCompletionListener(mp -> {
            mainHandler.removeCallbacks(progressTick);
            MediaPlayerListener l = listener;
            if (l != null) {
                l.onComplete();
            }
        });
        player.setOnSeekCompleteListener(mp -> {
            MediaPlayerListener l = listener;
            if (l != null) {
                l.onSeekCompleteListener(mp.getCurrentPosition());
            }
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            MediaPlayerListener l = listener;
            if (l != null) {
                l.onVideoSizeChanged(width, height);
            }
        });
        player.setOnInfoListener((mp, what, extra) -> {
            MediaPlayerListener l = listener;
            if (l == null) {
                return false;
            }
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                l.onReBufferStart();
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                l.onReBufferEnd();
            } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                l.onRenderedFirstFrame();
            }
            return false;
        });
        player.setOnErrorListener((mp, what, extra) -> {
            playState = PLAY_STATE_ERROR;
            if (extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED || extra == MediaPlayer.MEDIA_ERROR_MALFORMED) {
                mHasOccurDecodeFail = true;
            }
            MediaPlayerListener l = listener;
            if (l != null) {
                l.onErrorListener(what, extra, null);
            } else {
                operationFail(what);
            }
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            LogUtil.e(TAG, "prepare -> " + e.getMessage());
            playState = PLAY_STATE_ERROR;
            releasePlayer();
            return -1;
        }
        return 0;
    }

    private static String getPlaybackUrl(PlaySongInfo song) {
        if (song == null) {
            return null;
        }
        if (song.playbackUrls != null) {
            for (String url : song.playbackUrls) {
                if (!TextUtils.isEmpty(url)) {
                    return url;
                }
            }
        }
        return song.backupUrl;
    }

    private boolean isShowing() {
        return currentState == RecommendMediaPlayerManager.STATE_SHOW
                || currentState == RecommendMediaPlayerManager.STATE_RESUME;
    }

    private void start() {
        MediaPlayer player = mediaPlayer;
        if (player == null || !prepared) {
            return;
        }
        player.start();
        lastTickTime = System.currentTimeMillis();
        mainHandler.removeCallbacks(progressTick);
        mainHandler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
    }

    /**
     * A failed prepare or playback: the holder hears it as a prepare failure, or as a failure
     * after show when the card is on screen.
     */
    public void operationFail(int what) {
        fail(what, null);
    }

    /**
     * A failure after the decoder could not read the media.
     */
    public void operationFailChangeDecode(int what, int extra) {
        fail(what, "decode " + extra);
    }

    private void fail(int code, String msg) {
        tryCount++;
        playState = PLAY_STATE_ERROR;
        boolean showing = isShowing();
        releasePlayer();
        RecommendViewHolder viewHolder = holder != null ? holder.get() : null;
        if (viewHolder == null) {
            return;
        }
        String ugcId = data != null ? data.getVideoUrl() : null;
        if (showing) {
            viewHolder.onPrepareFailAfterShow(ugcId, code, msg, this);
        } else {
            viewHolder.onPrepareFail(ugcId, code, this);
        }
    }

    private void requestAudioFocus() {
        AudioManager audioManager = (AudioManager) Global.getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null && audioCallback != null) {
            audioManager.requestAudioFocus(audioCallback, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    private void abandonAudioFocus() {
        AudioManager audioManager = (AudioManager) Global.getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null && audioCallback != null) {
            audioManager.abandonAudioFocus(audioCallback);
        }
    }

    private void releasePlayer() {
        mainHandler.removeCallbacks(progressTick);
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        if (player != null) {
            player.release();
        }
    }

    /**
     * Stops and frees the slot: it keeps no feed, holder, view or listener.
     */
    public void reset() {
        releasePlayer();
        abandonAudioFocus();
        holder = null;
        data = null;
        textureView = null;
        listener = null;
        currentPlaySong = null;
        cardReportInfo = null;
        currentState = 0;
        playState = 0;
        paused = false;
        speedLimited = false;
        mHasOccurDecodeFail = false;
        tryCount = 0;
        resetAllRecordStatus();
    }

    public void destroy() {
        reset();
    }
}
