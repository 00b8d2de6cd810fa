/*
 * Runs 48000 Hz audio through native effect stages on request: reverb and OBB processing go
 * through an effect chain, and pitch shifting goes through a shifter. The effect chain is built
 * only when denoise or auto gain is switched on in the config store. The shifter is created by the
 * first valid shiftPitch call. Setters record the chosen values in an AudioEffectConfig and a
 * MixConfig that callers can read back. processReverb, processObbEffect and processPostMix set the
 * processing flag around their work, so a concurrent release() only marks releasePending, and the
 * running call frees the native objects before it returns.
 */
package com.tencent.rtcmediaprocessor.audioprocessor;

import audioeffect.AudioEffectSupport;
import audioeffect.IAudioEffectController;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.audiobasesdk.KaraMixer;
import com.tencent.karaoke.audiobasesdk.MixConfig;
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectChain;
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig;
import com.tencent.karaoke.audiobasesdk.audiofx.PitchShiftImplement;
import pitch.PitchConfig;
import processing.AudioProcessor;

/**
 * Wraps a mixer, an optional effect chain and a lazily created pitch shifter, all set up for 48000
 * Hz. If release() is called while a process call is running, the controller is released by that
 * call on its way out.
 */
public class AudioEffectController implements AudioProcessor, IAudioEffectController {

    /**
     * Fixed at construction; processObbEffect and processPostMix do any work only when it is true,
     * and the chain's environment stage type is set only when it is true.
     */
    public final boolean obbEnabled;
    /**
     * Null until the first in-range shiftPitch call, and again after release; volatile, so a
     * process thread sees a shifter created on another thread.
     */
    public volatile PitchShiftImplement pitchShifter;
    /**
     * Null when both switches are off, when init fails, or after release; every path that needs it
     * returns -1 or does nothing while it is null.
     */
    public volatile AudioEffectChain effectChain;
    public KaraMixer mixer;
    public MixConfig mixConfig;
    public AudioEffectConfig config = new AudioEffectConfig();
    /**
     * Last accepted level in -12..12; getPitchLevel2 reports it only while a shifter exists.
     */
    public int pitchLevel = 0;
    @AudioEffectChain.ENV_STAGE_TYPE
    public int envStageType = 1;
    /**
     * True while processReverb, processObbEffect or processPostMix is running; release() reads it
     * to decide whether to defer.
     */
    public volatile boolean processing;
    /**
     * Set by release() when it finds processing true; each process method checks it after clearing
     * processing and then calls release() again.
     */
    public volatile boolean releasePending;

    public AudioEffectController(boolean obbEnabled, byte[] noteBuf) {
        this.obbEnabled = obbEnabled;
        config.setNoteBuf(noteBuf);
        mixConfig = new MixConfig();
        mixConfig.sampleRate = 48000;
        mixer = new KaraMixer();
        mixer.init(mixConfig);

        // The defaults are 0 for denoise and 1 for auto gain, so with no stored values the chain
        // is built with noise suppression on and AGC off.
        int disableNR = KaraokeProvider.getConfigStore().getInt("SwitchConfig", "DisableDenoise", 0);
        int disableAG = KaraokeProvider.getConfigStore().getInt("SwitchConfig", "DisableAutoGain", 1);
        LogUtil.d("AudioEffectController", "disableNR: " + disableNR + ", disableAG: " + disableAG);
        // When both switches are nonzero, neither effect is wanted, so no chain is created and
        // effectChain stays null.
        if (disableNR != 0 && disableAG != 0) {
            return;
        }
        effectChain = new AudioEffectChain();
        int initCode = effectChain.init(48000, 2, noteBuf, obbEnabled, null);
        effectChain.switchRebuildEffectChainBlock(true);
        // A nonzero init code drops the chain, which leaves the controller in the same state as
        // when both switches are off.
        if (initCode != 0) {
            LogUtil.w("AudioEffectController", "AudioEffectChain init failed: " + initCode);
            effectChain = null;
        } else {
            if (obbEnabled) {
                effectChain.setAudioEffectEnvStageType(envStageType);
                LogUtil.i("AudioEffectController", "NewChainFun, setAdEffEnvStageType(),stageType=" + envStageType);
            }
            effectChain.setAgcEnabled(disableAG == 0);
            effectChain.setNsEnabled(disableNR == 0);
        }
    }

    @Override
    public boolean shiftPitch(int level) {
        // Out-of-range levels are rejected before any state changes; for example, 13 returns false
        // and keeps the previous level.
        if (level < -12 || level > 12) {
            return false;
        }
        this.pitchLevel = level;

        // The shifter is created once, and PitchConfig.isNewPitchEnabled() is read only here, as
        // init mode 1 or 0.
        if (pitchShifter == null) {
            Boolean isUserNew = PitchConfig.isNewPitchEnabled();
            LogUtil.d("AudioEffectController", "shiftPitch -> create pitch object. using new : " + isUserNew);
            PitchShiftImplement pShift = new PitchShiftImplement();
            pShift.init(48000, 2, isUserNew ? 1 : 0);
            pShift.setPitchShift(level);

            // Assigned only after init and the first setPitchShift, so a concurrent
            // processPitchShift never sees a shifter that is not yet set up.
            pitchShifter = pShift;
        }
        pitchShifter.setPitchShift(level);
        config.setPitchShiftValue(level);
        return true;
    }

    @Override
    public void setReverbType(int type) {
        // Without a chain the call is ignored, and config keeps its old reverb type.
        if (effectChain == null) {
            return;
        }
        LogUtil.d("AudioEffectController", "shift -> reverb type:" + type);
        try {
            effectChain.setReverbEnabled(true);
            effectChain.setReverbId(type);
            config.setReverbType(type);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public AudioEffectConfig getAudioEffectConfig() {
        return config;
    }

    @Override
    public void setRightVolume(int volume) {
        // After release() mixConfig is null, so volume changes are dropped.
        if (mixConfig != null) {
            mixConfig.rightVolum = volume;
        }
    }

    @Override
    public MixConfig getMixConfig() {
        return mixConfig;
    }

    @Override
    public void setLeftVolume(int volume) {
        if (mixConfig != null) {
            mixConfig.leftVolum = volume;
        }
    }

    @Override
    public int processObbEffect(byte[] inputBuffer, int inputSize, byte[] outputBuffer, int outputSize) {
        if (effectChain == null) {
            return -1;
        }
        processing = true;
        int outputLen = -1;
        try {
            // Processing happens only for OBB controllers whose current reverb id
            // AudioEffectSupport accepts; otherwise -1 is returned and outputBuffer is not
            // touched.
            if (obbEnabled && AudioEffectSupport.isSupported(effectChain.getReverbId()) && effectChain != null) {
                int result = effectChain.processObbNewChain(inputBuffer, inputSize, outputBuffer, outputSize);
                // Only a full-length result counts as success: with inputSize 3840, a return of
                // 3840 is passed on and any other value becomes -1.
                if (result == inputSize) {
                    outputLen = result;
                } else {
                    LogUtil.w("AudioEffectController", "aeChain processObbNewChain failed " + result);
                }
            }

        } catch (NullPointerException e) {
            LogUtil.e("AudioEffectController", "processObbEffect", e);
        }
        processing = false;
        // Completes a release() that arrived during this call; the effectChain check stops a
        // second release once everything has been freed.
        if (releasePending && effectChain != null) {
            release();
        }
        return outputLen;
    }


    @Override
    public int processPostMix(byte[] inputBuffer, int inputSize, byte[] outputBuffer, int outputSize) {
        if (effectChain == null) {
            return -1;
        }
        processing = true;
        int outputLen = -1;
        try {
            // Uses the same gate as processObbEffect; a short result is returned as -1 without a
            // log entry.
            if (obbEnabled && AudioEffectSupport.isSupported(effectChain.getReverbId()) && effectChain != null) {
                int result = effectChain.processPostMix(inputBuffer, inputSize, outputBuffer, outputSize);
                if (result == inputSize) {
                    outputLen = result;
                }
            }

        } catch (NullPointerException e) {
            LogUtil.e("AudioEffectController", "processPostMix", e);
        }
        processing = false;
        if (releasePending && effectChain != null) {
            release();
        }
        return outputLen;

    }


    @Override
    public boolean isObbEnabled() {
        return obbEnabled;
    }

    @Override
    public int getPitchLevel2() {
        if (pitchShifter == null) {
            LogUtil.w("AudioEffectController", "getPitchLevel() >>> mPShift is null!");
            return 0;
        }
        return pitchLevel;
    }

    @Override
    public int processReverb(byte[] inputBuffer, int inputSize, byte[] outputBuffer, int outputSize) {
        if (effectChain == null) {
            return -1;
        }
        processing = true;

        // Unlike the OBB paths, this returns the raw result even when it differs from inputSize,
        // so callers must compare it themselves.
        int result = effectChain.process(inputBuffer, inputSize, outputBuffer, outputSize);
        if (result != inputSize) {
            LogUtil.w("AudioEffectController", "failed to reverb: " + result);
        }
        processing = false;
        if (releasePending && effectChain != null) {
            release();
        }
        return result;
    }

    @Override
    public int processPitchShift(byte[] inputBuffer, int inputSize, byte[] outputBuffer, int outputSize) {
        if (pitchShifter != null) {
            // On a positive length, min(inputSize, outputSize) bytes are copied from inputBuffer
            // to outputBuffer, e.g. 3840 of 4096; the shifter's length is returned in every case,
            // and -1 when no shifter exists.
            int outputLen = pitchShifter.process(inputBuffer, inputSize);
            if (outputLen > 0) {
                System.arraycopy(inputBuffer, 0, outputBuffer, 0, outputSize > inputSize ? inputSize : outputSize);
            }
            return outputLen;
        }
        return -1;
    }

    @Override
    public void release() {
        // While a process call is in flight, only the flag is set. The running call releases
        // everything when it finishes.
        if (processing) {
            releasePending = true;
            return;
        }
        // Each native object is released once and set to null, so a repeated call skips whatever
        // is already freed.
        mixConfig = null;
        if (mixer != null) {
            mixer.destory();
            mixer = null;
        }
        if (effectChain != null) {
            effectChain.release();
            effectChain = null;
            LogUtil.d("AudioEffectController", "mChain release");
        }
        if (pitchShifter != null) {
            pitchShifter.release();
            pitchShifter = null;
        }
        LogUtil.d("AudioEffectController", "release end");
    }
}
