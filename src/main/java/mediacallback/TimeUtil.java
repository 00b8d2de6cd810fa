package mediacallback;

import com.tencent.karaoke.recordsdk.media.util.AudioByteMath;

/** Time and byte positions in the 44.1 kHz, 16-bit stereo PCM that the codecs read and write. */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static int msToBytes(int ms) {
        return AudioByteMath.millisToBytes(ms);
    }

    /** Byte length of a span of ms milliseconds. */
    public static int durationToLength(int ms) {
        return AudioByteMath.millisToBytes(ms);
    }

    public static int byteSizeToTime(int bytes) {
        return (int) AudioByteMath.bytesToMillis(bytes);
    }

    /** Byte offset of a decoder position given in frames of frameSize samples. */
    public static int timeToByteOffset(int frames, int frameSize) {
        return AudioByteMath.sampleCountToBytes(frames, frameSize);
    }
}
