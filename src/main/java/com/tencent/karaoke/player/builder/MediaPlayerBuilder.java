/*
 * Wraps an android.media.MediaPlayer behind the PlayerBuilder operations. Listener setters convert
 * the project's listener types into MediaPlayer callbacks and keep them in fields; buildPlayer
 * then creates the MediaPlayer and installs those fields, so listeners set afterwards never reach
 * the player, apart from the first-frame and info listeners, which are read at event time. Each
 * playback and data-source call forwards to player and only logs when buildPlayer has not run yet.
 * The builder also tracks the Surface it renders to and whether it must release that Surface
 * itself.
 */
package com.tencent.karaoke.player.builder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import com.tencent.component.utils.LogUtil;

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

public class MediaPlayerBuilder extends PlayerBuilder {
    private static final String TAG = "lib_player:MediaPlayerBuilder";

    public Context context;
    /**
     * The Surface last passed to setSurfaceInternal, kept so it can be compared and, if owned,
     * released when replaced or on release().
     */
    public Surface surface;
    public boolean surfaceOwned; // 是否由player负责释放surface
    public MediaPlayer player;
    /**
     * Reads renderedFirstFrameListener when the event fires, so that listener may be set even
     * after buildPlayer. Forwards every info code to infoListener and returns its result, or
     * returns true, marking the code as handled, when no infoListener is set.
     */
    public MediaPlayer.OnInfoListener firstFrameInfoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                if (getFirstFrameListener(MediaPlayerBuilder.this) != null) {
                    getFirstFrameListener(MediaPlayerBuilder.this).onRenderedFirstFrame();
                }
            }
            if (infoListener != null) {
                return infoListener.onInfo(mp, what, extra);
            }
            return true;
        }
    };

    public MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener;
    public MediaPlayer.OnCompletionListener completionListener;
    public MediaPlayer.OnErrorListener errorListener;
    public MediaPlayer.OnPreparedListener preparedListener;
    public MediaPlayer.OnSeekCompleteListener seekCompleteListener;
    public MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener;
    /**
     * Not wrapped, unlike the other listeners: firstFrameInfoListener reads it directly when
     * rendering starts.
     */
    public FirstFrameListener renderedFirstFrameListener;

    /**
     * Holds the wrapped InfoListener; only firstFrameInfoListener is installed on the player, and
     * it calls this field on each info event.
     */
    public MediaPlayer.OnInfoListener infoListener;

    public MediaPlayerBuilder(Context context) {
        this.context = context;
    }

    /**
     * Used by firstFrameInfoListener so the current value of renderedFirstFrameListener is read on
     * each event.
     */
    public static FirstFrameListener getFirstFrameListener(MediaPlayerBuilder builder) {
        return builder.renderedFirstFrameListener;
    }

    @Override
    public MediaPlayerBuilder setOnBufferingUpdateListener(ProgressListener listener) {
        // MediaPlayer reports buffering as an integer percent from 0 to 100, which is passed
        // unchanged to ProgressListener.onProgress.
        bufferingUpdateListener = (mp, percent) -> notifyBufferingUpdate(listener, mp, percent);
        return this;
    }

    @Override
    public MediaPlayerBuilder setErrorListener(ArgsFilter listener) {
        // The ArgsFilter result becomes onError's return value; MediaPlayer treats false as
        // unhandled and then calls the completion listener.
        errorListener = (mp, what, extra) -> notifyError(listener, mp, what, extra);
        return this;
    }

    @Override
    public MediaPlayerBuilder setCompletionListener(CompletionListener listener) {
        completionListener = (mp) -> notifyCompletion(listener, mp);
        return this;
    }

    @SuppressLint("LongLogTag")
    @Override
    public MediaPlayerBuilder setRenderedFirstFrameListener(FirstFrameListener listener) {
        // Stored as is and read at event time, so unlike the other setters this works before or
        // after buildPlayer.
        renderedFirstFrameListener = listener;
        return this;
    }


    private void notifyPrepared(OnPreparedListener listener, MediaPlayer mp) {
        listener.onPrepared();
    }

    public static boolean notifyError(ArgsFilter listener, MediaPlayer mp, int what, int extra) {
        return listener.test(mp, what, extra);
    }

    public static void notifyCompletion(CompletionListener listener, MediaPlayer mp) {
        listener.onComplete();
    }

    public static void notifyBufferingUpdate(ProgressListener listener, MediaPlayer mp, int percent) {
        listener.onProgress(percent);
    }

    public static void notifyVideoSizeChanged(VideoSizeListener listener , MediaPlayer mp, int width, int height) {
        listener.onVideoSizeChanged( width, height);
    }

    public static void notifySeekComplete(SeekCompleteListener listener, MediaPlayer mp) {
        listener.onSeekComplete();
    }
    private boolean notifyInfo(InfoListener listener, MediaPlayer mp, int what, int extra ) {
        // Passes this builder, not the MediaPlayer, to InfoListener, and returns false, leaving
        // the code unhandled, when no listener was given.
        return listener != null && listener.onInfo( this , what, extra );
    }

    @SuppressLint("LongLogTag")
    @Override
    public PlayerBuilder setInfoListener(InfoListener listener) {
        // The lambda captures listener, so a later call replaces infoListener and the next info
        // event uses the new one even after buildPlayer.
        infoListener = (player, what, extra) ->
            notifyInfo(listener, player, what, extra);
        return this;
    }

    @Override
    public MediaPlayerBuilder setPreparedListener(OnPreparedListener listener) {
        preparedListener = (mp) -> notifyPrepared(listener, mp);
        return this;
    }

    @Override
    public MediaPlayerBuilder setVideoSizeChangedListener(VideoSizeListener listener) {
        videoSizeChangedListener = (mp, width, height) ->
                notifyVideoSizeChanged(listener, mp, width, height);
        return this;
    }

    @Override
    public MediaPlayerBuilder setSeekCompleteListener(SeekCompleteListener listener) {
        seekCompleteListener = (mp) ->
                notifySeekComplete(listener, mp);
        return this;
    }

    @Override
    public void buildPlayer(boolean prepared) {
        player = new MediaPlayer();
        // Listener fields still null here leave that callback unset on the player; later setter
        // calls only change the fields.
        player.setOnBufferingUpdateListener(bufferingUpdateListener);
        player.setOnCompletionListener(completionListener);
        player.setOnErrorListener(errorListener);
        player.setOnPreparedListener(preparedListener);
        player.setOnSeekCompleteListener(seekCompleteListener);
        player.setOnVideoSizeChangedListener(videoSizeChangedListener);
        player.setOnInfoListener(infoListener);
        // Replaces the infoListener just installed; firstFrameInfoListener forwards to
        // infoListener itself, so this one callback serves both first-frame detection and the info
        // listener.
        player.setOnInfoListener(firstFrameInfoListener);
    }

    @Override
    public void setDataSourcePath(String path) throws IOException {
        if (player != null) {
            player.setDataSource(path);
        } else {
            LogUtil.e(TAG, "Please call buildPlayer() first!!!");
        }
    }

    @Override
    public void setDataSource(Context context, String url) {
        try {
            if (player != null) {
                player.setDataSource(context, Uri.parse(url));
            } else {
                LogUtil.e(TAG, "Please call buildPlayer() first!!!");
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
            // Any Throwable from setting the source is reported as MEDIA_ERROR_IO with extra 0
            // through errorListener, which is called directly and so must already be set; the
            // exception itself is only printed.
            errorListener.onError(player, MediaPlayer.MEDIA_ERROR_IO, 0);
        }
    }

    @Override
    public void setDataSourceFd(FileDescriptor fd, String key) throws IOException {
        if (player != null) {
            player.setDataSource(fd);
        } else {
            LogUtil.e(TAG, "Please call buildPlayer() first!!!");
        }
    }

    @Override
    public void setWakeMode(Context context, int type) {
        if (player != null) {
            player.setWakeMode(context, type);
        } else {
            LogUtil.e(TAG, "Please call buildPlayer() first!!!");
        }
    }

    @Override
    public void prepareAsync() {
        try {
            if (player != null) {
                player.prepareAsync();
            } else {
                LogUtil.e(TAG, "Please call buildPlayer() first!!!");
            }
        } catch (Throwable tr) {
            tr.printStackTrace();
            // Same reporting as setDataSource; MediaPlayer.prepareAsync throws
            // IllegalStateException when called in the wrong state, for example before a data
            // source is set.
            errorListener.onError(player, MediaPlayer.MEDIA_ERROR_IO, 0);
        }
    }

    @Override
    public void setAudioStreamType(int type) {
        if (player != null) {
            player.setAudioStreamType(type);
        } else {
            LogUtil.e(TAG, "Please call buildPlayer() first!!!");
        }
    }

    @Override
    public void setLooping(boolean looping) {
    }

    @Override
    public void setVolume(float start, float end) {
        if (player != null) {
            player.setVolume(start, end);
        } else {
            LogUtil.e(TAG, "Please call buildPlayer() first!!!");
        }
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        } else {
            LogUtil.e(TAG, "Please call buildPlayer() first!!!");
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        } else {
            LogUtil.e(TAG, "Please call buildPlayer() first!!!");
        }
    }

    @Override
    public void seekTo(int msec) {
        if (player != null) {
            player.seekTo(msec);
        } else {
            LogUtil.e(TAG, "Please call buildPlayer() first!!!");
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
        } else {
            LogUtil.e(TAG, "Please call buildPlayer() first!!!");
        }
    }

    @Override
    public void clearSurface() {
        if (player != null) {
            // Detaches video output but leaves surface and surfaceOwned as they are, so an owned
            // Surface is still released later by release() or by a replacement.
            player.setSurface(null);
        }
    }

    @Override
    public float getBufferedPercent() {
        // Always -1; the real buffering percent arrives only through bufferingUpdateListener.
        return -1;
    }

    @Override
    public Object getPlayer() {
        return player;
    }

    @Override
    public int getCurrentPosition() {
        // Without a player, the position, duration and video size getters report 0 rather than
        // throwing.
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    @Override
    public int getVideoHeight() {
        return player == null ? 0 : player.getVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        return player == null ? 0 : player.getVideoWidth();
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void reset() {
        if (player != null) {
            player.reset();
        } else {
            LogUtil.e(TAG, "Please call buildPlayer() first!!!");
        }
    }

    @Override
    public void release() {
        if (player != null) {
            player.release();
        }
        // A Surface given through setSurface or setDisplay is not owned and is left for the caller
        // to release; an owned one is released and forgotten, so a second release() does nothing
        // to it.
        if (surface != null && surfaceOwned) {
            surface.release();
            surface = null;
            surfaceOwned = false;
        }
    }

    @Override
    public void setTextureView(TextureView textureView) {
        if (player == null) {
            LogUtil.i(TAG, "setTextureView: Please call buildPlayer() first!!!");
            return;
        }
        if (textureView == null) {
            LogUtil.i(TAG, "setTextureView: textureView null");
            setSurface(null);
            return;
        }
        // The listener is registered before the availability check so later recreations of the
        // texture also reach the player.
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                // Each new SurfaceTexture gets a fresh Surface marked owned, so setSurfaceInternal
                // releases the previous owned Surface when swapping.
                attachSurface( MediaPlayerBuilder.this, new Surface(surfaceTexture), true);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Returning true lets the TextureView release the SurfaceTexture itself; the
                // Surface built on it stays in this.surface until replaced or released.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
        // onSurfaceTextureAvailable is not called for a texture that is already available when the
        // listener is set, so that case is attached here directly.
        if (textureView.isAvailable()) {
            setSurfaceInternal(new Surface(textureView.getSurfaceTexture()), true);
        }
    }

    public void setSurface(Surface surface) {
        // 此surface不需要释放（由使用这个player的控制）
        setSurfaceInternal(surface, false);
    }

    public static void attachSurface( MediaPlayerBuilder player, Surface surface , boolean owned ) {
        player.setSurfaceInternal( surface, owned );
    }

    /**
     * Example: with owned Surface A current, passing B releases A and records B with the new owned
     * flag; passing A again keeps the flag and only calls player.setSurface. Passing null releases
     * an owned current Surface and clears the output.
     */
    public final void setSurfaceInternal(Surface surface, boolean owned) {
        if (player == null) {
            LogUtil.e(TAG, "Please call buildPlayer() first!!!");
            return;
        }
        LogUtil.i(TAG, "setSurface: " + surface);
        if (this.surface != surface) {
            if (this.surface != null && surfaceOwned) {
                this.surface.release();
            }
            this.surface = surface;
            this.surfaceOwned = owned;
        }

        try {
            // Called even when the Surface is unchanged; any exception is printed and not reported
            // to errorListener.
            player.setSurface(surface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        if (player == null) {
            LogUtil.e(TAG, "Please call buildPlayer() first!!!");
            return;
        }

        if (holder == null) {
            LogUtil.i(TAG, "setDisplay: SurfaceHolder is null");
            setSurface(null);
            return;
        }

        // 设置surface
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // A recreated holder Surface is attached as not owned; the SurfaceHolder manages
                // its lifetime.
                setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
        // Attaches the holder's current Surface at once, since surfaceCreated is not called again
        // for a Surface that already exists when the callback is added.
        setSurface(holder.getSurface());
    }

    @Override
    public void setUserAgent(String userAgent) {
    }

    @Override
    public void setDownLoaderListener(DownloadListener listener) {
        LogUtil.i(TAG, "setDownLoaderListener: do nothing");
    }

    @Override
    public void setBufferSize(int size) {
    }

    @Override
    public void setCacheEnabled(boolean enabled) {
    }

    @Override
    public PlayerBuilder setDataSourceProvider(AudienceVideoController loader) {
        return this;
    }
}
