package app.songplay;

import app.obb2.ObbligatoPlayInfo;
import app.player.state.PlayStateListener;
import io.callback.SeekCompleteListener;

/**
 * seekTo and isBufferedAt take int positions, while getDuration returns a long. Comparing the two
 * needs a conversion.
 */
public interface PlaybackController {

    boolean isBufferedAt(int sec);

    void setSource(String url, boolean isObbligato);

    boolean setAutoPlay(boolean auto);

    long getDuration();

    void seekTo(int sec);

    void setListener(PlayStateListener listener);

    int getPlayTime();

    ObbligatoPlayInfo getCurrentItem();

    int getVolume();

    boolean isPlaying();

    boolean addItem(ObbligatoPlayInfo obbligato);

    int getBufferedPercent();

    int getState();

    void attachView(SeekCompleteListener listener);

    void setRepeatMode(int mode);

    int getRepeatMode();
}
