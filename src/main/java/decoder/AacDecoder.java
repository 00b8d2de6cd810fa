package decoder;

import com.tencent.karaoke.decodesdk.M4AInformation;

/**
 * A decoder of AAC/M4A files to 16-bit PCM, as the players drive it (M4aDecoder is one). Times are
 * in milliseconds; non-zero from init means failure.
 */
public interface AacDecoder {
    int init(String path);

    int init(String path, boolean loop);

    /** Opens two files decoded side by side (see the two-buffer decode). */
    int init(String path, String secondPath, boolean loop);

    M4AInformation getAudioInformation();

    /** Fills buffer with up to size bytes of PCM; returns the count, or a negative error. */
    int decode(int size, byte[] buffer);

    /** Decodes both files of a two-file init at once. */
    int decode(int size, byte[] buffer, int secondSize, byte[] secondBuffer);

    /** Returns the position reached, in samples per channel. */
    int seekTo(int timeMs);

    int getCurrentTime();

    int getDuration();

    /** Samples per channel in one frame. */
    int getFrameSize();

    void release();
}
