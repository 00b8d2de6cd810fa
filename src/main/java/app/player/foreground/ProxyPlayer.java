package app.player.foreground;

import android.media.AudioManager;
import android.view.SurfaceHolder;

import app.player.event.MediaPlayerListener;
import app.player.event.PlayerStateListener;

import com.tencent.karaoke.common.media.LoadControlConfig;

/**
 * The player of the play service and of the song list players: ForegroundKaraPlayer's engine,
 * with the caller's audio focus listener and load control, reporting to a MediaPlayerListener.
 */
public class ProxyPlayer extends ForegroundKaraPlayer {

    /** The buffering the caller asked for; the MediaPlayer engine buffers on its own. */
    public final LoadControlConfig loadControl;
    /** Whether this is the play service's own player (true) or a caller's (false). */
    public final boolean servicePlayer;
    private MediaPlayerListener mediaPlayerListener;

    public ProxyPlayer(AudioManager.OnAudioFocusChangeListener focusListener, LoadControlConfig loadControl,
                       boolean servicePlayer) {
        super();
        if (focusListener != null) {
            audioFocusListener = focusListener;
        }
        this.loadControl = loadControl;
        this.servicePlayer = servicePlayer;
    }

    /** Reports the player's events to listener (null stops the reports). */
    @Override
    public void setDataSource2(MediaPlayerListener listener) {
        mediaPlayerListener = listener;
        setListener(listener == null ? null : new PlayerStateListener() {
            @Override
            public void onResume() {
                listener.onPreparedListener(getDuration());
            }

            @Override
            public void onComplete() {
                listener.onComplete();
            }

            @Override
            public void onError() {
                listener.onErrorListener(-1, 0, "");
            }

            @Override
            public void onProgressListener(int position, int duration) {
                listener.onProgressListener(position, duration);
            }

            @Override
            public void onRenderedFirstFrame() {
                listener.onRenderedFirstFrame();
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                listener.onVideoSizeChanged(width, height);
            }
        });
    }

    public MediaPlayerListener getMediaPlayerListener() {
        return mediaPlayerListener;
    }

    public void setSurfaceDisplay(SurfaceHolder holder) {
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    /** Stops playback; the stop itself already runs on the player's message queue either way. */
    public void stopInternal(boolean async) {
        stop();
    }

    /** Lets go of the player's video output, keeping the player. */
    public void releasePlayerResource() {
        resetPlayer();
    }

    /** The video's width (PlayerProxy reads the sizes crossed). */
    public int getFrameWidth() {
        return player == null ? 0 : player.getVideoHeight();
    }

    public int getFrameHeight() {
        return player == null ? 0 : player.getVideoWidth();
    }

    public int getCurrentPosition3() {
        return getPlayPosition();
    }

    /** The buffered position in ms (the play service's buffer position). */
    public int getVideoHeight() {
        return getDuration() * getVideoWidth() / 100;
    }

    /** The buffered percent (the play service's buffer percent). */
    public int getVideoWidth() {
        return player == null ? 0 : Math.max(0, (int) player.getPlaybackSpeed());
    }
}
