package com.tencent.karaoke.player.builder;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.TextureView;

import download.DownloadListener;

import listener.ArgsFilter;
import listener.CompletionListener;
import listener.FirstFrameListener;
import listener.InfoListener;
import listener.OnPreparedListener;
import listener.ProgressListener;
import listener.SeekCompleteListener;
import listener.VideoSizeListener;

import video.AudienceVideoController;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * 包装播放器，对播放器相关操作进行统一管理
 */
public abstract class PlayerBuilder {

    /**
     * Hook with an empty default. Subclasses may override it.
     */
    public void onBuild() {

    }

    /**
     * Set data source
     *
     * @param path file path
     */
    public abstract void setDataSourcePath(String path) throws IOException;

    /**
     * Set data source
     *
     * @param context, context
     * @param url,     url
     */
    public abstract void setDataSource(Context context, String url) throws IOException;

    /**
     * Set data source
     *
     * @param fd,  file descriptor
     * @param key, key
     */
    public abstract void setDataSourceFd(FileDescriptor fd, String key) throws IOException;

    /**
     * Set MediaPlayer wake mode
     *
     * @param context, context
     * @param type,    mode
     */
    public abstract void setWakeMode(Context context, int type);

    /**
     * Prepare renderer asynchronously
     */
    public abstract void prepareAsync();

    /**
     * Set MediaPlayer AudioStreamType
     *
     * @param type, see {@link AudioManager#STREAM_VOICE_CALL AudioManager.STREAM_*}
     */
    public abstract void setAudioStreamType(int type);


    /**
     * Sets the Looping
     *
     * @param looping, {@code true} Set it to {@code false} to disable Loop playback.
     */
    public abstract void setLooping(boolean looping);

    /**
     * Set MediaPlayer player volume
     *
     * @param start, Set the left volume. Value range from 0.0 to 1.0
     * @param end,   Set the right volume. Value range from 0.0 to 1.0
     */
    public abstract void setVolume(float start, float end);

    /**
     * Start renderer
     */
    public abstract void start();

    /**
     * Pause renderer
     */
    public abstract void pause();

    /**
     * @param msec,current time.
     */
    public abstract void seekTo(int msec);

    /**
     * Init renderer
     */
    public abstract void buildPlayer(boolean prepared);

    /**
     * Stops playback. In MediaPlayerBuilder, calling this before buildPlayer only logs.
     */
    public abstract void stop();

    /**
     * Frees the underlying player. In MediaPlayerBuilder this is skipped when no player was built,
     * and the player reference is kept.
     */
    public abstract void release();

    /**
     * Returns the player to its idle state. In MediaPlayerBuilder, calling this before buildPlayer
     * only logs.
     */
    public abstract void reset();

    /**
     * Detaches video output without releasing the surface that is held.
     */
    public abstract void clearSurface();

    /**
     * Add MediaPlayer OnBufferingUpdate listener
     *
     * @param listener OnBufferingUpdate Listener
     */
    public abstract PlayerBuilder setOnBufferingUpdateListener(ProgressListener listener);

    /**
     * Add MediaPlayer OnCompletion listener
     *
     * @param listener OnComplete Listener
     */
    public abstract PlayerBuilder setCompletionListener(CompletionListener listener);

    /**
     * Add MediaPlayer Prepared listener
     *
     * @param listener OnPrepared Listener
     */
    public abstract PlayerBuilder setPreparedListener(OnPreparedListener listener);

    /**
     * Add MediaPlayer VideoSizeChanged listener
     *
     * @param listener onVideoSizeChanged listener
     */
    public abstract PlayerBuilder setVideoSizeChangedListener(VideoSizeListener listener);

    /**
     * Add MediaPlayer SeekComplete listener
     *
     * @param listener OnSeekComplete listener
     */
    public abstract PlayerBuilder setSeekCompleteListener(SeekCompleteListener listener);

    /**
     * Like the other listener setters, this returns the builder for chaining. In
     * MediaPlayerBuilder these setters take effect only if called before buildPlayer.
     */
    public abstract PlayerBuilder setInfoListener(InfoListener listener);

    /**
     * Set MediaPlayer Progress Interval
     */
    public void setProgressInterval(int ms) {

    }

    /**
     * Empty by default. Subclasses that support a playback rate override it.
     */
    public void setPlaybackRate(int i) {
    }

    /**
     * Add MediaPlayer OnError Listener
     *
     * @param listener OnError listener
     */
    public abstract PlayerBuilder setErrorListener(ArgsFilter listener);

    /**
     * A null view detaches video output.
     */
    public abstract void setTextureView(TextureView textureView);

    /**
     * Get the buffered percent
     */
    public abstract float getBufferedPercent();

    /**
     * Returns the engine as Object, so callers must cast it. MediaPlayerBuilder returns its
     * MediaPlayer, or null before buildPlayer.
     */
    public abstract Object getPlayer();

    /**
     * get renderer current position.
     */
    public abstract int getCurrentPosition();

    /**
     * get renderer duration.
     */
    public abstract int getDuration();

    /**
     * get renderer video height.
     */
    public abstract int getVideoHeight();

    /**
     * get renderer video width.
     */
    public abstract int getVideoWidth();

    /**
     * Renderer  is playing.
     */
    public abstract boolean isPlaying();

    /**
     * Set display
     */
    public abstract void setDisplay(SurfaceHolder holder);

    /**
     * Set user agent
     */
    public abstract void setUserAgent(String userAgent);

    /**
     * Set download listener
     */
    public abstract void setDownLoaderListener(DownloadListener listener);

    /**
     * Set buffer size
     */
    public abstract void setBufferSize(int size);


    /**
     * Set loader
     */
    public abstract PlayerBuilder setDataSourceProvider(AudienceVideoController loader);


    /**
     * Called once the first video frame has been rendered. MediaPlayerBuilder reads this listener
     * at event time, so it may be set after buildPlayer.
     */
    public abstract PlayerBuilder setRenderedFirstFrameListener(FirstFrameListener listener);

    // set/reset  cache enabled.
    public abstract void setCacheEnabled(boolean cache);
}
