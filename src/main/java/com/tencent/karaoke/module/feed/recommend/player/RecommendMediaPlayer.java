/*
 * Plays the bound feed's video url on an android.media.MediaPlayer, driven by the manager through
 * onStateChange, and reports each step's result code to the bound holder. prepare builds a fresh
 * player per url and reuses it while the url is unchanged and not failed. Every listener checks
 * the player's identity, so callbacks from a replaced player are dropped. While playing,
 * progressTick runs on the main looper, adds real elapsed time to cardTime and sends progress.
 * reportRecommendFeedPlay hands that time to the card report, and reset or destroy free the
 * player, surface and audio focus.
 */
package com.tencent.karaoke.module.feed.recommend.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;

import app.player.event.MediaPlayerListener;

import com.tencent.base.Global;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.database.entity.feeds.FeedData;
import com.tencent.karaoke.common.database.entity.feeds.data.cell.User;
import com.tencent.karaoke.common.media.bean.OpusInfo;
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator;
import com.tencent.karaoke.module.feeds.ui.card.report.CardReportData;
import com.tencent.ralroza.lib_common_ui.widget.feeds.widget.card.RecommendViewHolder;
import com.tencent.ralroza.record.module.preview.ui.widget.template.EffectPreviewController;
import com.tencent.ralroza.record.module.preview.ui.widget.template.PreviewEngineHolder;

import feed.card.DisplayTextureView;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * One slot of RecommendMediaPlayerManager's pool: plays the videoUrl of the bound feed on an
 * android.media.MediaPlayer, moves through the manager's STATE_* values in onStateChange and tells
 * the bound holder the result of each step. Player events go to the listener the manager sets.
 */
public class RecommendMediaPlayer {
    private static final String TAG = "RecommendMediaPlayer";

    /** Play states; 128 marks a failed player, the one getErrorPlayer looks for. */
    public static final int PLAY_STATE_IDLE = 0;
    public static final int PLAY_STATE_PREPARING = 1;
    public static final int PLAY_STATE_PREPARED = 2;
    public static final int PLAY_STATE_STARTED = 4;
    public static final int PLAY_STATE_PAUSED = 8;
    public static final int PLAY_STATE_COMPLETED = 16;
    public static final int PLAY_STATE_ERROR = 128;

    /**
     * Ticks are re-posted this far apart, but cardTime grows by the measured elapsed time, so a
     * late tick still counts its full gap.
     */
    private static final int PROGRESS_INTERVAL_MS = 500;

    /** The play report's ids, the same as GlobalPlayReport's play ids. */
    private static final int[] CARD_PLAY_REPORT_IDS = {1111, 1111998, 1111998999};

    /**
     * getHolder yields null once this is cleared by reset or the referent is gone, and each holder
     * callback in this class is then skipped.
     */
    public WeakReference<RecommendViewHolder> holder;
    public FeedData data;
    public final int index;
    /**
     * Last STATE_* value given to onStateChange, or STATE_SHOW when a deferred show runs; it is 0
     * after reset. operationFail reads it to pick between the after-show and plain failure
     * callbacks.
     */
    public int currentState = 0;
    public int playState = PLAY_STATE_IDLE;
    /**
     * Set by the error listener when extra is MEDIA_ERROR_UNSUPPORTED or MEDIA_ERROR_MALFORMED;
     * cleared by operationFailChangeDecode and reset.
     */
    public boolean mHasOccurDecodeFail = false;
    /**
     * Retries made by operationFailChangeDecode; at most one happens until forceResetPlayTime or
     * reset sets it back to 0.
     */
    public int tryCount = 0;
    /** Milliseconds played since the last report. */
    public long cardTime = 0L;
    /**
     * Only resetAllRecordStatus writes this and the next field in this class.
     */
    public long recordLastTime = 0L;
    public boolean hasRecordFirstSecond = false;
    /**
     * Rebuilt by initReport after each fresh prepare, and null when the feed has no ugc id.
     */
    public CardReportData cardReportInfo;
    /** Renders the effect template of an audio feed; made on the first audio prepare, kept till destroy. */
    public EffectPreviewController mEffectPreviewController;

    /**
     * Given by the owner; when null, no audio focus is requested or abandoned.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusListener;
    /**
     * Runs every progress tick and each posted notifyPrepared; destroy removes all of them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private MediaPlayerListener listener;
    private DisplayTextureView textureView;
    private Surface surface;
    /**
     * The url the current player was given; prepare reuses the player only for an equal url.
     */
    private String preparedUrl;
    /**
     * Set when STATE_SHOW comes before the player is prepared; STATE_PREPARE_READY consumes it and
     * starts playback then.
     */
    private boolean showWhenPrepared = false;
    private boolean speedLimit = false;
    /**
     * Read in onPrepared, so it is 0 until the player is prepared and again after reset.
     */
    private int duration = 0;
    /**
     * 0 means there is no base time, so the first tick after stopProgress or pause counts nothing.
     */
    private long lastTickTime = 0L;
    /**
     * Kept with rightVolume so a player created later in prepare starts at the volume last set.
     */
    private float leftVolume = 1f;
    private float rightVolume = 1f;

    /**
     * For example, ticks at 1000, 1500 and 2003 ms add 500 and then 503 to cardTime, and each
     * sends onProgressListener with the position and duration.
     */
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            // Returning without a re-post ends the loop once the player leaves STARTED.
            if (!isPlaying()) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            if (lastTickTime > 0) {
                cardTime += now - lastTickTime;
            }
            lastTickTime = now;
            MediaPlayerListener l = listener;
            if (l != null) {
                l.onProgressListener(getCurrentPosition(), getDuration());
            }
            // resume removes any queued tick before posting, so only one loop runs at a time.
            mainHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public RecommendMediaPlayer(WeakReference<RecommendViewHolder> holder, FeedData data, int index,
                                AudioManager.OnAudioFocusChangeListener audioFocusListener) {
        this.holder = holder;
        this.data = data;
        this.index = index;
        this.audioFocusListener = audioFocusListener;
    }

    public FeedData getData() {
        return data;
    }

    public void setPlayerListenerCallback(MediaPlayerListener listener) {
        this.listener = listener;
    }

    /** A player that is only preparing keeps the limit until it is shown. */
    public void enableSpeedLimit() {
        speedLimit = true;
    }

    public boolean isSpeedLimit() {
        return speedLimit;
    }

    private String getUrl() {
        return data == null ? null : data.getVideoUrl();
    }

    private String getVid() {
        return data == null || data.song == null ? null : data.song.vid;
    }

    private RecommendViewHolder getHolder() {
        return holder == null ? null : holder.get();
    }

    /**
     * Each branch reports to the holder with the url read at entry and a code: 0 on success, -1 on
     * a plain failure, or prepare's own code.
     */
    public void onStateChange(int state) {
        LogUtil.i(TAG, "onStateChange -> player=[" + index + "], state=[" + RecommendMediaPlayerManager.INSTANCE.state2string(state) + "], playState=[" + playState + "]");
        currentState = state;
        RecommendViewHolder viewHolder = getHolder();
        String url = getUrl();
        switch (state) {
            case RecommendMediaPlayerManager.STATE_PREPARE:
                // A plain prepare cancels a show that an earlier STATE_SHOW left pending.
                showWhenPrepared = false;
                int ret = prepare();
                if (viewHolder != null) {
                    viewHolder.onPrepareResult(url, ret, this);
                }
                break;
            // Reports ready with 0, then performs a deferred show; currentState becomes STATE_SHOW
            // so later failures go to onPrepareFailAfterShow.
            case RecommendMediaPlayerManager.STATE_PREPARE_READY:
                if (viewHolder != null) {
                    viewHolder.onPrepareReadyResult(url, 0, this);
                }
                if (showWhenPrepared) {
                    showWhenPrepared = false;
                    currentState = RecommendMediaPlayerManager.STATE_SHOW;
                    show(viewHolder, url);
                }
                break;
            case RecommendMediaPlayerManager.STATE_SHOW:
                // Clears the limit set by enableSpeedLimit once the player is shown.
                speedLimit = false;
                // Prepared, started, paused or completed players start at once. Idle, preparing or
                // failed ones prepare with the show deferred, and the show result is sent here
                // only if prepare fails at once; otherwise it follows STATE_PREPARE_READY.
                if (playState == PLAY_STATE_PREPARED || playState == PLAY_STATE_STARTED
                        || playState == PLAY_STATE_PAUSED || playState == PLAY_STATE_COMPLETED) {
                    show(viewHolder, url);
                } else {
                    showWhenPrepared = true;
                    int prepareRet = prepare();
                    if (viewHolder != null) {
                        viewHolder.onPrepareResult(url, prepareRet, this);
                        if (prepareRet != 0) {
                            viewHolder.onShowResult(url, prepareRet, this);
                        }
                    }
                }
                break;
            case RecommendMediaPlayerManager.STATE_RESUME:
                speedLimit = false;
                // resume gives false while nothing is prepared, so the holder gets -1, for example
                // during PREPARING.
                int resumeRet = resume() ? 0 : -1;
                if (viewHolder != null) {
                    viewHolder.onResumeResult(url, getCurrentPosition(), resumeRet, this);
                }
                break;
            case RecommendMediaPlayerManager.STATE_PAUSE:
                showWhenPrepared = false;
                int pauseRet = pause() ? 0 : -1;
                if (viewHolder != null) {
                    viewHolder.onPauseResult(url, pauseRet, this);
                }
                break;
            case RecommendMediaPlayerManager.STATE_HIDE:
                showWhenPrepared = false;
                // Computed before pause; pausing an unstarted player just returns false, so hide
                // reports 0 whenever a player exists, and that player is kept for a later show.
                int hideRet = mediaPlayer != null ? 0 : -1;
                pause();
                abandonAudioFocus();
                if (viewHolder != null) {
                    viewHolder.onHideResult(url, hideRet, this);
                }
                break;
            case RecommendMediaPlayerManager.STATE_DETACH:
                // reset clears holder and data, but the holder and url were read beforehand, so
                // the old holder still receives the detach result.
                reset();
                if (viewHolder != null) {
                    viewHolder.onDetachResult(url, 0, this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Maps resume's result to 0 or -1 for onShowResult.
     */
    private void show(RecommendViewHolder viewHolder, String url) {
        boolean started = resume();
        if (viewHolder != null) {
            viewHolder.onShowResult(url, started ? 0 : -1, this);
        }
    }

    /** Returns 0 when the url is prepared or preparing, -1 without a url, the error code else. */
    private int prepare() {
        final String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            playState = PLAY_STATE_ERROR;
            return -1;
        }
        // Reuses the live player for the same url unless it failed.
        if (mediaPlayer != null && url.equals(preparedUrl) && playState != PLAY_STATE_ERROR) {
            // Prepared players re-deliver the prepared event with the kept duration. It is posted
            // so it runs after the current onStateChange returns. A preparing player gets the real
            // onPrepared later.
            if (playState != PLAY_STATE_PREPARING && playState != PLAY_STATE_IDLE) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyPrepared();
                    }
                });
            }
            return 0;
        }
        // releasePlayer resets playState to IDLE and clears preparedUrl before the new player is
        // built.
        releasePlayer();
        // data is non-null here because getUrl returned a non-empty url; the effect controller is
        // made once and kept.
        if (data.isAudioFeed() && mEffectPreviewController == null) {
            mEffectPreviewController = new EffectPreviewController(new WeakReference<TextureView>(null), new PreviewEngineHolder().getInstance());
        }
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        // Set before any listener can fire, so the error message below names this url.
        preparedUrl = url;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setVolume(leftVolume, rightVolume);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Identity check: events of a player that has since been released or replaced
                // change nothing.
                if (mp != mediaPlayer) {
                    return;
                }
                playState = PLAY_STATE_PREPARED;
                duration = mp.getDuration();
                notifyPrepared();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp != mediaPlayer) {
                    // Returning true marks the error handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
                playState = PLAY_STATE_ERROR;
                stopProgress();
                // The decode-fail listener is told before the general error listener.
                if (extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED || extra == MediaPlayer.MEDIA_ERROR_MALFORMED) {
                    mHasOccurDecodeFail = true;
                    if (listener != null) {
                        listener.onOccurDecodeFailOr404();
                    }
                }
                if (listener != null) {
                    listener.onErrorListener(what, extra, "play error of " + preparedUrl);
                }
                return true;
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                playState = PLAY_STATE_COMPLETED;
                stopProgress();
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });
        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (mp == mediaPlayer && listener != null) {
                    listener.onSeekCompleteListener(mp.getCurrentPosition());
                }
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (mp == mediaPlayer && listener != null) {
                    listener.onVideoSizeChanged(width, height);
                }
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (mp != mediaPlayer || listener == null) {
                    // Every info event returns false, so the player still handles it itself.
                    return false;
                }
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    listener.onReBufferStart();
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    listener.onReBufferEnd();
                } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    listener.onRenderedFirstFrame();
                }
                return false;
            }
        });
        // Attached before the data source. If the texture has no SurfaceTexture yet, a later
        // setTextureView attaches it.
        applySurface();
        try {
            player.setDataSource(url);
            // Set before prepareAsync; an exception from either call lands in the catch and turns
            // it to ERROR.
            playState = PLAY_STATE_PREPARING;
            player.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException | SecurityException e) {
            LogUtil.e(TAG, "prepare -> " + url + " failed: " + e);
            playState = PLAY_STATE_ERROR;
            return -2;
        }
        // Only a freshly started prepare rebuilds the report; the reuse path keeps the existing
        // one.
        initReport();
        return 0;
    }

    private void notifyPrepared() {
        MediaPlayerListener l = listener;
        if (l != null) {
            l.onPreparedListener(getVid(), duration);
        }
    }

    private void initReport() {
        OpusInfo opusInfo = getCurrentPlaySong();
        if (opusInfo == null) {
            cardReportInfo = null;
            return;
        }
        CardReportData report = new CardReportData(CARD_PLAY_REPORT_IDS[0], CARD_PLAY_REPORT_IDS[1], CARD_PLAY_REPORT_IDS[2], false);
        report.initFromOpusInfo(opusInfo);
        cardReportInfo = report;
    }

    /** The bound feed as a playable opus, or null when nothing is bound. */
    public OpusInfo getCurrentPlaySong() {
        // Also null when the feed's ugc id is empty. A missing user gives uin and timestamp 0 with
        // a null nickname, and a missing song gives vid "", mask 0 and score 0.
        FeedData feed = data;
        if (feed == null || TextUtils.isEmpty(feed.getUgcId())) {
            return null;
        }
        User user = feed.userInfo == null ? null : feed.userInfo.user;
        String vid = feed.song != null && feed.song.vid != null ? feed.song.vid : "";
        long ugcMask = feed.song == null ? 0L : feed.song.ugcMask;
        OpusInfo opusInfo = new OpusInfo(vid, feed.getVideoUrl(), feed.getSongName(), feed.getSongCover(),
                user == null ? 0L : user.uin, user == null ? 0L : user.timestamp, user == null ? null : user.nickName,
                13, feed.getUgcId(), PlaySongInfoCreator.getUgcType(ugcMask), feed.getSongMid(), 0,
                feed.song == null ? 0L : feed.song.score, 0L);
        opusInfo.setPlayCount(ugcMask);
        return opusInfo;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && playState == PLAY_STATE_STARTED;
    }

    public boolean isPaused() {
        return mediaPlayer != null && playState == PLAY_STATE_PAUSED;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Returns 0 in states where the player has no position yet or has failed.
     */
    public int getCurrentPosition() {
        if (mediaPlayer == null || playState == PLAY_STATE_IDLE || playState == PLAY_STATE_PREPARING
                || playState == PLAY_STATE_ERROR) {
            return 0;
        }
        return mediaPlayer.getCurrentPosition();
    }

    public DisplayTextureView getTextureView() {
        return textureView;
    }

    public void setTextureView(DisplayTextureView textureView) {
        this.textureView = textureView;
        applySurface();
    }

    /**
     * Only a real TextureView with a ready SurfaceTexture is used. A new Surface is set first,
     * then the old one is released, so the player is never left pointing at a released surface.
     */
    private void applySurface() {
        if (mediaPlayer == null || !(textureView instanceof TextureView)) {
            return;
        }
        SurfaceTexture surfaceTexture = ((TextureView) textureView).getSurfaceTexture();
        if (surfaceTexture != null) {
            Surface oldSurface = surface;
            surface = new Surface(surfaceTexture);
            mediaPlayer.setSurface(surface);
            if (oldSurface != null) {
                oldSurface.release();
            }
        }
    }

    public void seekTo(int position) {
        if (mediaPlayer == null || playState == PLAY_STATE_IDLE || playState == PLAY_STATE_PREPARING
                || playState == PLAY_STATE_ERROR) {
            return;
        }
        // Negative positions clamp to 0, so -300 seeks to 0.
        mediaPlayer.seekTo(Math.max(0, position));
    }

    /** Starts or continues playback once prepared; false while nothing is prepared. */
    public boolean resume() {
        if (mediaPlayer == null || playState == PLAY_STATE_IDLE || playState == PLAY_STATE_PREPARING
                || playState == PLAY_STATE_ERROR) {
            return false;
        }
        // An already started player returns true untouched. Otherwise it requests focus, starts,
        // sets the tick base to now and restarts a single tick loop.
        if (playState != PLAY_STATE_STARTED) {
            requestAudioFocus();
            mediaPlayer.start();
            playState = PLAY_STATE_STARTED;
            lastTickTime = SystemClock.elapsedRealtime();
            mainHandler.removeCallbacks(progressTick);
            mainHandler.post(progressTick);
        }
        return true;
    }

    public boolean pause() {
        if (mediaPlayer == null || playState != PLAY_STATE_STARTED) {
            return false;
        }
        // Runs one tick while still STARTED, so time up to the pause is counted and a last
        // progress is sent; stopProgress then drops the re-posted tick.
        progressTick.run();
        mediaPlayer.pause();
        playState = PLAY_STATE_PAUSED;
        stopProgress();
        return true;
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(left, right);
        }
    }

    /** A failure after a decode failure: one more try with a fresh player, then a plain failure. */
    public void operationFailChangeDecode(int what, int extra) {
        // On the first call tryCount goes 0 to 1 and a fresh player is prepared. The second call,
        // or a failing prepare, ends in operationFail.
        LogUtil.w(TAG, "operationFailChangeDecode -> what=[" + what + "], extra=[" + extra + "], tryCount=[" + tryCount + "]");
        mHasOccurDecodeFail = false;
        if (tryCount < 1) {
            tryCount++;
            // A player that was shown or resumed resumes playback after the retry's
            // STATE_PREPARE_READY.
            boolean show = currentState == RecommendMediaPlayerManager.STATE_SHOW
                    || currentState == RecommendMediaPlayerManager.STATE_RESUME;
            // Releasing first clears preparedUrl, so the prepare below cannot reuse the failed
            // player.
            releasePlayer();
            showWhenPrepared = show;
            int ret = prepare();
            if (ret == 0) {
                return;
            }
        }
        operationFail(what);
    }

    public void operationFail(int what) {
        LogUtil.w(TAG, "operationFail -> what=[" + what + "], player=[" + index + "]");
        // Marks the player failed and stops ticks before telling the holder; without a holder only
        // the state changes.
        playState = PLAY_STATE_ERROR;
        stopProgress();
        RecommendViewHolder viewHolder = getHolder();
        if (viewHolder == null) {
            return;
        }
        if (currentState == RecommendMediaPlayerManager.STATE_SHOW || currentState == RecommendMediaPlayerManager.STATE_RESUME) {
            // The message carries the code, for example "play error 100" for what 100.
            viewHolder.onPrepareFailAfterShow(getUrl(), what, "play error " + what, this);
        } else {
            viewHolder.onPrepareFail(getUrl(), what, this);
        }
    }

    public void resetAllRecordStatus() {
        cardTime = 0L;
        recordLastTime = 0L;
        hasRecordFirstSecond = false;
    }

    /** Hands the play time gathered since the last report to the card report. */
    public void reportRecommendFeedPlay() {
        // For example, cardTime 1500 calls onTimeChanged(1500) and then the counters return to 0.
        // With no report or no time, the counters are still cleared.
        if (cardReportInfo != null && cardTime > 0) {
            cardReportInfo.onTimeChanged(cardTime);
        }
        resetAllRecordStatus();
    }

    /**
     * Drops the gathered time without reporting it and allows one more decode retry.
     */
    public void forceResetPlayTime() {
        resetAllRecordStatus();
        tryCount = 0;
    }

    /** Stops playback and frees the slot: holder and data are cleared. */
    public void reset() {
        // listener, textureView and the effect controller survive reset so the slot can be bound
        // again; destroy clears them.
        showWhenPrepared = false;
        releasePlayer();
        abandonAudioFocus();
        holder = null;
        data = null;
        cardReportInfo = null;
        currentState = 0;
        tryCount = 0;
        mHasOccurDecodeFail = false;
        duration = 0;
        resetAllRecordStatus();
    }

    public void destroy() {
        reset();
        if (mEffectPreviewController != null) {
            // Stops the effect preview's rendering before the controller is dropped.
            mEffectPreviewController.stopRender(true);
            mEffectPreviewController = null;
        }
        listener = null;
        textureView = null;
        // Removes every pending tick and posted notifyPrepared on this handler.
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void stopProgress() {
        mainHandler.removeCallbacks(progressTick);
        lastTickTime = 0L;
    }

    /**
     * mediaPlayer is nulled before reset and release, so callbacks still arriving from the old
     * player fail the identity checks. reset may throw IllegalStateException in some states, and
     * release runs either way. The surface goes with the player, and applySurface makes a new one.
     */
    private void releasePlayer() {
        stopProgress();
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        preparedUrl = null;
        playState = PLAY_STATE_IDLE;
        if (player != null) {
            try {
                player.reset();
            } catch (IllegalStateException ignored) {
                // released below either way
            }
            player.release();
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    private AudioManager getAudioManager() {
        // Without an application context, audio focus is neither requested nor abandoned.
        Context context = Global.getContext();
        return context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    private void requestAudioFocus() {
        AudioManager audioManager = getAudioManager();
        if (audioManager != null && audioFocusListener != null) {
            // Requested each time resume starts a player that was not started; abandoned on hide
            // and reset.
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    private void abandonAudioFocus() {
        AudioManager audioManager = getAudioManager();
        if (audioManager != null && audioFocusListener != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    @Override
    public String toString() {
        return "RecommendMediaPlayer{index=" + index + ", state=" + currentState + ", playState=" + playState + "}";
    }
}
