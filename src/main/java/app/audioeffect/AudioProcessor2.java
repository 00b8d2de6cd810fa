package app.audioeffect;

import com.tencent.karaoke.audiobasesdk.KaraMixer;
import com.tencent.karaoke.audiobasesdk.MixConfig;

/**
 * Mixes a block of accompaniment (obb) with a block of vocal (acc) into out by the mix settings.
 * AudioEffectController puts the voice effects around this mix.
 */
public class AudioProcessor2 {
    protected final KaraMixer mixer = new KaraMixer();
    protected MixConfig mixConfig;
    protected volatile boolean released = true;
    /** Off, process() leaves out the block (returns -1), so the player plays it unprocessed. */
    protected volatile boolean enabled = true;
    /** 0 while singing, 1 for the preview's playback of a recording. */
    protected int mode;

    public synchronized void init() {
        released = false;
    }

    public synchronized void setMixConfig(MixConfig config) {
        mixConfig = config;
        mixer.init(config);
    }

    /** Returns the bytes written to out, or -1 before init, after release or without mix settings. */
    public synchronized int process(AudioBuffer obb, AudioBuffer acc, AudioBuffer out) {
        if (released || !enabled) {
            return -1;
        }
        return processAudio(obb, acc, out);
    }

    public int processAudio(AudioBuffer obb, AudioBuffer acc, AudioBuffer out) {
        return processAudioChunk(obb, acc, out);
    }

    public int processAudioChunk(AudioBuffer obb, AudioBuffer acc, AudioBuffer out) {
        MixConfig config = mixConfig;
        if (config == null) {
            return -1;
        }
        int written = mixer.mix(obb.buffer, obb.length, acc.buffer, acc.length, out.buffer, out.buffer.length, config);
        if (written >= 0) {
            out.length = written;
        }
        return written;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Processing goes on from positionMs of the song: the state built from earlier blocks is dropped. */
    public void setStartPosition(int positionMs) {
        resetChain(positionMs);
    }

    public void resetChain(int startMs) {
        mixer.reset();
    }

    /** Sets the automatic gain of the voice; false where no effect chain takes it. */
    public boolean setAutoGainScale(int mode, float scale) {
        return false;
    }

    public boolean setAutoGain(int mode, float scale) {
        return setAutoGainScale(mode, scale);
    }

    public void refreshReverb() {
    }

    /**
     * On, the one-mix reverb takes over at once, as when an analysis has asked for it: the reverb
     * is set again with the one-mix settings.
     */
    public void setOneMixReverbStrategySwitcher(boolean on) {
        if (on) {
            refreshReverb();
        }
    }

    /** Called when the player stops: process() answers -1 until init is called again; the mixer is kept. */
    public synchronized void stop() {
        released = true;
    }

    public synchronized void release() {
        released = true;
        mixer.destory();
    }
}
