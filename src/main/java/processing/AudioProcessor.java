package processing;

import com.tencent.karaoke.audiobasesdk.MixConfig;
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig;

/**
 * A voice effect processor of a room's audio: pitch, reverb and the two volumes of the mix, and the
 * passes over the accompaniment, the mixed output, the reverb and the pitch shift. Each pass writes
 * outputBuffer from inputBuffer and returns the bytes written, or -1 when it can't run.
 */
public interface AudioProcessor {
    boolean shiftPitch(int level);

    void setReverbType(int type);

    AudioEffectConfig getAudioEffectConfig();

    void setRightVolume(int volume);

    MixConfig getMixConfig();

    void setLeftVolume(int volume);

    int processObbEffect(byte[] inputBuffer, int inputSize, byte[] outputBuffer, int outputSize);

    int processPostMix(byte[] inputBuffer, int inputSize, byte[] outputBuffer, int outputSize);

    boolean isObbEnabled();

    int getPitchLevel2();

    int processReverb(byte[] inputBuffer, int inputSize, byte[] outputBuffer, int outputSize);

    int processPitchShift(byte[] inputBuffer, int inputSize, byte[] outputBuffer, int outputSize);

    void release();
    /** The accompaniment's volume in the mix: the mixer's left input. */
    default void setObbVolume(int volume) {
        setLeftVolume(volume);
    }

    /** The voice's volume in the mix: the mixer's right input. */
    default void setVoiceVolume(int volume) {
        setRightVolume(volume);
    }

    default boolean setPitchShiftOffset(int offset) {
        return shiftPitch(offset);
    }

    /** The post-mix pass runs only on the accompaniment chain. */
    default boolean isPostMixEnabled() {
        return isObbEnabled();
    }

    /** The captured voice goes through the reverb chain. */
    default int processCapture(byte[] inputBuffer, int inputSize, byte[] outputBuffer, int outputSize) {
        return processReverb(inputBuffer, inputSize, outputBuffer, outputSize);
    }

    default int processAccompanyEffect(byte[] inputBuffer, int inputSize, byte[] outputBuffer, int outputSize) {
        return processObbEffect(inputBuffer, inputSize, outputBuffer, outputSize);
    }
}
