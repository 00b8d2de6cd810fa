package app.songplay;

import app.obb2.ObbligatoPlayInfo;
import app.player.state.PlayStateListener;
import io.callback.SeekCompleteListener;
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioDataProcessorImp;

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

    /** A play-state listener registered as the live anchor registers it (setListener). */
    default void register(PlayStateListener listener) {
        setListener(listener);
    }

    /**
     * The RTC audio processor that the decoded accompaniment is mixed into. The live player hands its
     * decoded data on through RtcAudioProcessorManager, whose processor setupAudioProcessor set, so
     * there is nothing more to keep here.
     */
    default void register(RtcAudioDataProcessorImp processor) {
    }
}
