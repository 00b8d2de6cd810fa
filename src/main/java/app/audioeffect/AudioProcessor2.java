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

    public synchronized void init() {
        released = false;
    }

    public synchronized void setMixConfig(MixConfig config) {
        mixConfig = config;
        mixer.init(config);
    }

    /** Returns the bytes written to out, or -1 before init, after release or without mix settings. */
    public int process(AudioBuffer obb, AudioBuffer acc, AudioBuffer out) {
        if (released) {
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

    /** Called when the player stops: process() answers -1 until init is called again; the mixer is kept. */
    public synchronized void stop() {
        released = true;
    }

    public synchronized void release() {
        released = true;
        mixer.destory();
    }
}
