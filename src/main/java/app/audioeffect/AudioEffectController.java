/*
 * Applies vocal and accompaniment effects to audio chunks, and runs a loudness analysis over
 * recorded files for the one-mix feature. Setter methods record each choice in an
 * AudioEffectConfig and push it into a lazily created AudioEffectChain, so the config can later be
 * replayed as a whole through applyAudioEffectConfig. processAudioChunk takes each chunk through
 * several stages in order: the chain's vocal stage, an optional pitch shifter, the chain's
 * accompaniment stage, the inherited mixer and a post-mix stage, all sharing one scratch buffer.
 * The analysis builds a separate one-mix chain, streams file data through it and stores the
 * resulting loudness and success flags, after which runOneMixAnalyze releases that chain.
 */
package app.audioeffect;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.audiobasesdk.MixConfig;
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectChain;
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig;
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConstant;
import com.tencent.karaoke.audiobasesdk.audiofx.PitchShiftImplement;
import com.tencent.ralroza.media.util.OneMixAnalyzeResult;
import com.tencent.ralroza.media.util.ReverbEffectManager;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mediacallback.AudioGainHolder;
import mediacallback.BooleanCallback;
import mediacallback.DoubleBooleanCallback;
import mediacallback.MixAnalyzeCallback;

/**
 * Most setters return early once the inherited released flag is set, and most call ensureChainInit
 * first, so the first such setter after construction is what builds the effect chain.
 */
public class AudioEffectController extends AudioProcessor2 {

    /**
     * Holds the last applied value of every setting. The setters write into this object, getConfig
     * hands it out, and applyAudioEffectConfig reads a config of the same type to replay it.
     */
    public AudioEffectConfig config = new AudioEffectConfig();
    /**
     * Passed to both chains when they are created; changing the field later does not reach a chain
     * that already exists.
     */
    public byte[] noteBuffer;
    /**
     * Created on the first setPitchShift call, and dropped again in processAudioChunk when
     * processing returns a negative count.
     */
    public PitchShiftImplement pitchShifter;

    /**
     * Applied only when a chain with new-chain support is created, so it must be set before the
     * first setter that builds the chain.
     */
    public @AudioEffectChain.ENV_STAGE_TYPE
    int envStageType = 1;
    /**
     * Read when a chain is created, and again on every chunk to decide whether the vocal and
     * post-mix stages use the chain.
     */
    public boolean newChainSupported = false;
    public AudioEffectChain effectChain;
    /**
     * Shared output area for every chain stage of a chunk. It is reallocated whenever a stage's
     * buffer length differs, so accompaniment data held in it must be mixed before the post-mix
     * stage reuses it.
     */
    public byte[] scratchBuffer;

    /**
     * Used by initOneMixChain and in logs; ensureChainInit and the pitch shifter pass 44100 and 2
     * directly.
     */
    public int sampleRate = 44100;
    public int channels = 2;

    /**
     * Told the realOneMix flag when an analysis ends inside its read loop: on success, cancel,
     * processing failure or exception. It is not told when the analysis cannot start.
     */
    public BooleanCallback analyzeCallback = null;
    public DoubleBooleanCallback loudnessListener = null;
    //#################### One Mix ####################
    public volatile double accLoudness = 10.0;
    public volatile double vocLoudness = 0.0;
    public volatile boolean oneMixSuccess = false;
    /**
     * Written by setOneMixEnabled even after release, and read on each chunk to choose the one-mix
     * path over the new-chain path.
     */
    public volatile boolean oneMixEnabled = false;
    /**
     * Polled once per block in analyzeOneMixV2. Nothing here clears it, so once it is true every
     * later analysis stops at its first pass.
     */
    public volatile boolean analyzeCanceled = false;
    /**
     * Set true by analyzeOneMixV2 only after the analysis finishes; it is the value reported to
     * analyzeCallback.
     */
    public volatile boolean realOneMix = false;
    //#END# ################## One Mix ####################
    public int[] lyricTimes;

    /**
     * Static, so one check serves every instance; it picks the pitch shifter's mode.
     */
    public static EnabledCheck enabledCheck;
    public static final void setEnabledCheck(EnabledCheck check){
        enabledCheck = check;
    }

    /**
     * Timing counters filled by processAudioChunk and logged by release; costs are milliseconds
     * from SystemClock.elapsedRealtime.
     */
    public long processCount;
    public long totalCost;
    public long maxCost;
    public long over40Count;

    /**
     * Returns false when no check has been registered.
     */
    public static boolean isEnabledByCheck() {
        return enabledCheck != null ? enabledCheck.check() : false;
    }

    public void setNewChainSupported(boolean supported){
        this.newChainSupported = supported;
    }
    public void setEnvStageType(@AudioEffectChain.ENV_STAGE_TYPE int stageType){
        this.envStageType = stageType;
    }

    /**
     * Enables the equalizer on every call, then reads value according to param: 11 means a
     * dark/bright float, 0 an Integer type id, and any other param a band value as a float. The
     * value's runtime type must match. A wrong cast, or a chain that failed to build, throws
     * inside the try and the method returns false. lastDarkBrightOrEqualizer records which kind
     * was set last, so a replayed config restores only that kind.
     */
    public synchronized <T> boolean setEqualizerParam(int param, T value) {
        if (released)
            return false;
        ensureChainInit(noteBuffer);
        try {
            effectChain.setEqualizerEnabled(true);
            if (param == 11) {
                float darkOrBright = (float)value;
                config.setLastDarkBrightOrEqualizer(true);
                config.setDarkOrBright(darkOrBright);
                effectChain.setEqualizerParamValue(param, darkOrBright);
            } else {
                config.setLastDarkBrightOrEqualizer(false);
                if (param == 0) {
                    int typeId = (int) value;
                    config.setEqualizerType(typeId);
                    effectChain.setEqualizerTypeId(typeId);
                } else {
                    effectChain.setEqualizerParamValue(param,(float)value);
                }
            }
        } catch (Exception e) {
            LogUtil.i("PlayAudioEffectController", "setEqualizerParamValue: set exception occur:" + e.getMessage());
            return false;
        }
        return true;
    }

    public interface EnabledCheck{
        boolean check();
    }

    public void setRealOneMix(boolean isRealOneMix) {
        this.realOneMix = isRealOneMix;
    }

    /**
     * Open only while analyzeOneMixV2 runs; its finally block closes them.
     */
    public RandomAccessFile leftFile = null;
    public RandomAccessFile rightFile = null;


    /**
     * Reused for every block the analysis reads; its array is zero-filled on the pass that finds
     * no more data.
     */
    public final AudioBuffer analyzeBuffer = new AudioBuffer(8192);

    /**
     * Runs the superclass init and keeps the note buffer both in the field and in the config.
     */
    public synchronized void init12(int sampleRate, int channels, byte[] noteBuffer) {
        super.init();
        this.noteBuffer = noteBuffer;
        config.setNoteBuf(noteBuffer);
    }


    /**
     * The argument shadows the field, so values are read from the argument while each setter
     * writes into this.config and the chain. One-mix state, both loudness values and realOneMix
     * are applied before setReverbType, because that method reads oneMixEnabled, vocLoudness and
     * accLoudness to choose and tune the reverb. Auto gain scale and one-mix are applied only when
     * the argument enables them, so a config with them off leaves the current state in place. The
     * effect type is reset to 0 rather than copied.
     */
    public synchronized void applyAudioEffectConfig(AudioEffectConfig config) {
        LogUtil.i("PlayAudioEffectController", "setNewAudioEffect -> " + config);
        setVoiceShiftType(config.getVoiceShiftType());
        setReverbGainMap(config.getReverbGainMap());
        setReverbGainEnable(config.getReverbGainEnable());
        setPitchShift(config.getPitchShiftValue());
        setDenoiseGain(config.isDenoiseGain());
        setAutomaticGain(config.isAutomaticGain());
        if (config.isAutoGainEnable()) {
            setAutoGainScale(config.getAutoGainMode(),config.getAutoGainScale());
        }
        applyOneMixVersion2();
        setPlugStatus(config.getPlugStatus());
        this.config.setEffectType(0);
        setAccLoudness(config.getAccLoudness());
        setVocLoudness(config.getOneMixV2AnalyzeVocLoudness());
        setRealOneMix(config.isRealOneMix());
        if (config.isOneMixEnabled()) {
            setOneMixEnabled(config.isOneMixEnabled(), config.isRealOneMix());
        }

        setReverbType(config.getReverbType());
        setReverbParam(1,config.getReverbKtvScare());
        setReverbParam(2, config.getReverbStarScale0());
        setReverbParam(3, config.getReverbStarScale1());
        setReverbParam(4, config.getReverbDistantScale());
        // Only the kind set last is replayed. For equalizer type 1 the ten band values follow the
        // type. A null or short array ends the method, which leaves nothing else unapplied because
        // this is the final step.
        if (config.isLastDarkBrightOrEqualizer()) {
            setEqualizerParam(11, Float.valueOf(config.getDarkOrBright()));
        } else {
            setEqualizerParam(0, config.getEqualizerType());
            if (config.getEqualizerType() == 1) {
                float[] eq = config.getEqualizerTypeParamValue();
                if (eq == null) {
                    LogUtil.i("PlayAudioEffectController", "setNewAudioEffect: aeConfig value is null");
                    return;
                }
                if (eq.length < 10) {
                    LogUtil.i("PlayAudioEffectController", "setNewAudioEffect: aeConfig equalizer value is not correct");
                    return;
                }
                // Each index is mapped through EqualizerParamBandId to the param id
                // setEqualizerParam expects, and eq[index] is boxed to a Float, which matches the
                // float cast there.
                for (int index = 0; index < 10; index++) {
                    LogUtil.i("PlayAudioEffectController", String.format("setNewAudioEffect: equalize[%d]=%f", index, eq[index]));
                    setEqualizerParam(AudioEffectConstant.EqualizerParamBandId[index], eq[index]);
                }
            }
        }
    }
    /**
     * The constructor's only step is init12, so the chain is not built until a setter needs it.
     */
    public AudioEffectController(int sampleRate, int channels, byte[] noteBuffer){
        init12(sampleRate, channels, noteBuffer);
    }



    /**
     * Clears only the recorded effect type; the chain is left as it is.
     */
    public synchronized void resetEffectType() {
        if (released)
            return;
        config.setEffectType(0);
    }

    /**
     * Unlike setDenoiseGain, this does not record the flag in config.
     */
    public synchronized void setNoiseSuppression(boolean enabled) {
        if (released)
            return;
        ensureChainInit(noteBuffer);
        if (effectChain == null) {
            LogUtil.i("PlayAudioEffectController", "setNsEnabled: aeChain is null ,error");
            return;
        }
        effectChain.setNsEnabled(enabled);
    }

    public void setOneMixSuccess(boolean result) {
        oneMixSuccess = result;
    }

    public void setAnalyzeCallback(BooleanCallback resultCallback) {
        analyzeCallback = resultCallback;
    }

    /**
     * Keeps config and the volatile field in step; setReverbType reads the field when it updates
     * volume gain.
     */
    public synchronized void setVocLoudness(double value) {
        config.setOneMixV2AnalyzeVocLoudness(value);
        vocLoudness = value;
    }

    /**
     * Records version 2 even when no chain exists yet; ensureChainInit sets the same version on
     * any chain it creates.
     */
    public void applyOneMixVersion2() {
        config.setOneMixVersion(2);
        LogUtil.i("PlayAudioEffectController", "setOneMixVersion: v2");
        if (effectChain != null && !effectChain.setOneMixVersion(2)) {
            LogUtil.e("PlayAudioEffectController", "set oneMixVer to 2failed");
        }
    }

    /**
     * The plug status is stored before the chain check, so a chain created later with new-chain
     * support still receives it through ensureChainInit.
     */
    public synchronized void setPlugStatus(int status) {
        if (released)
            return;
        config.setPlugStatus(status);
        ensureChainInit(noteBuffer);
        if (effectChain == null) {
            LogUtil.i("PlayAudioEffectController", "setNsEnabled: aeChain is null ,error");
            return;
        }
        effectChain.setPluggedEnv(status);
    }

    /**
     * Not synchronized, unlike most setters, and config is updated only when a chain exists.
     */
    public void setReverbGainEnable(boolean isEnable) {
        if (released)
            return;
        ensureChainInit(noteBuffer);
        if (effectChain == null) {
            LogUtil.i("PlayAudioEffectController", "setNsEnabled: aeChain is null ,error");
            return;
        }
        config.setReverbGainEnable(isEnable);
        effectChain.setReverbGainEnable(isEnable);
    }

    /**
     * The same map instance is stored in config and handed to the chain.
     */
    public void setReverbGainMap(ConcurrentHashMap<Integer, Float> tMap) {
        if (released)
            return;
        ensureChainInit(noteBuffer);
        if (effectChain == null) {
            LogUtil.i("PlayAudioEffectController", "setNsEnabled: aeChain is null ,error");
            return;
        }
        config.setReverbGainMap(tMap);
        effectChain.setReverbGainMap(tMap);
    }

    /**
     * The reverb is enabled and the type recorded before either branch, so both persist even when
     * a step below returns early. The one-mix branch is taken only when one-mix is on and
     * AdapterHelper marks the id as a delivery reverb.
     */
    public synchronized void setReverbType(final int reverbId) {
        if (released)
            return;
        ensureChainInit(noteBuffer);
        if (effectChain == null)
            return;
        effectChain.setReverbEnabled(true);
        config.setReverbType(reverbId);
        if (oneMixEnabled && AdapterHelper.isOneMixDeliveryReverb(reverbId))  {
            LogUtil.i("PlayAudioEffectController", "setReverbId: setReverbID when enable oneMixV2, id = " + reverbId);

            final ReverbEffectManager manager = ReverbEffectManager.INSTANCE;
            // One shared one-mix config string is used whatever the id; if it is null, the method
            // stops before the BPM and gain steps.
            final String config2 = manager.getOneMixReverbConfig();
            if (config2 == null) {
                LogUtil.e("PlayAudioEffectController", "setReverbId: oneMixV2 config for reverb " + reverbId + " is null");
                return;
            }
            // A false return is only logged; the BPM and gain steps still run.
            if (!effectChain.setReverbConfigJson(reverbId, config2)) {
                LogUtil.e("PlayAudioEffectController", "setReverbId: oneMixV2 config for reverb " + reverbId + " return false");
            }

            if (manager.getCanSetBPM()) {
                float effBPM = manager.getOneMixBPM();
                final boolean ret = effectChain.setEffectBpm(effBPM, config2);
                LogUtil.i("PlayAudioEffectController", "setEffectBpm, ret=" + ret + ", reverbId=" + reverbId + ", effectBpm=" + effBPM);
            }


            LogUtil.i("PlayAudioEffectController", "updateVolumeGain, vocLoudness = " + vocLoudness + ", accLoudness = " + accLoudness);
            if (!effectChain.updateVolumeGain((float) vocLoudness, (float) accLoudness)) {
                LogUtil.e("PlayAudioEffectController", "setReverbId: oneMixV2 updateVolume for reverb " + reverbId + " return false");
            }
            // Vocal gain follows the analysis success flag. Accompaniment gain is enabled only
            // when accLoudness is not above zero, so the default 10.0 gives false and 0.0 gives
            // true.
            effectChain.setVocalGainEnable(oneMixSuccess);
            effectChain.setAccompanyGainEnable(!(accLoudness > 0.0));

        } else {
            // With one-mix off, delivery ids fall through to the normal JSON lookup like any other
            // id.
            if (AdapterHelper.isOneMixDeliveryReverb(reverbId))
                LogUtil.i("PlayAudioEffectController", "setReverbId,id = " + reverbId + ", isReverbIdIsOneMixDelivery, but get json from normal json, not OneMixJson");

            final ReverbEffectManager manager = ReverbEffectManager.INSTANCE;
            String desc;
            final String json = manager.getReverbJson(reverbId);
            // When the JSON is null or empty, the id is set directly instead. Either way the chain
            // reports which id it actually applied.
            if (!TextUtils.isEmpty(json)) {
                final boolean ret = effectChain.setReverbConfigJson(reverbId, json);
                final int realID = effectChain.getReverbId();
                desc = "setReverbId: use json for id " + reverbId + ", ret = " + ret + ", realID = " + realID;
                LogUtil.i("PlayAudioEffectController", desc);

                // Without BPM support the method returns here, after the JSON result has already
                // been logged.
                if (!manager.getCanSetBPM()) {
                    return;
                }
                float effBPM = manager.getOneMixBPM();
                final boolean ret2 = effectChain.setEffectBpm(effBPM, json);
                // desc is overwritten here, so the log after the branch shows the BPM result
                // instead of the JSON result.
                desc = "setEffectBpm, ret=" + ret2 + ", reverbId=" + reverbId + ", effectBpm=" + effBPM;
            } else {
                final boolean ret = effectChain.setReverbId(reverbId);
                final int realID = effectChain.getReverbId();
                desc = "setReverbId: no json found for id " + reverbId + ", set id directly, ret = " + ret + ", realID = " + realID;
            }
            LogUtil.i("PlayAudioEffectController", desc);
        }
    }

    /**
     * Indices 1 to 4 are recorded in config and need a Float value; a cast failure lands in the
     * catch and skips the chain update. Any other index reaches only the chain. The chain receives
     * the value parsed from its string form, so a Float 0.5 arrives as 0.5f.
     */
    public synchronized <T> void setReverbParam(int index, T reverbValue) {
        if (released)
            return;
        ensureChainInit(noteBuffer);
        try {
            if(index == 1){
                float ktvScareValue = (float)reverbValue;
                config.setReverbKtvScare(ktvScareValue);
            } else if(index == 2){
                float starScale0Value = (float)reverbValue;
                config.setReverbStarScale0(starScale0Value);
            } else if(index == 3){
                float starScale1Value = (float)reverbValue;
                config.setReverbStarScale1(starScale1Value);
            } else if(index == 4){
                float distantScaleValue = (float)reverbValue;
                config.setReverbDistantScale(distantScaleValue);
            }
            effectChain.setReverbEnabled(true);
            float reverbValue2 = Float.valueOf(reverbValue.toString());
            effectChain.setReverbParam(index, reverbValue2);
        } catch (Exception e) {
            LogUtil.i("PlayAudioEffectController", "setReverbValue: error");
            e.printStackTrace();
        }
    }

    public void setLoudnessListener(DoubleBooleanCallback listener) {
        loudnessListener = listener;
    }

    /**
     * The shifter is created on first use at 44100 and 2, with mode 1 when isEnabledByCheck passes
     * and 0 otherwise, including when no check is set; later calls only change its shift. The same
     * shift goes into config and, when a chain exists, into the chain's voice-shift key.
     */
    public synchronized void setPitchShift(int alike) {
        if (pitchShifter == null) {
            boolean enableChain = isEnabledByCheck();
            LogUtil.i("PlayAudioEffectController", "shiftPitch -> create pitch object. using new : " + enableChain);
            pitchShifter = new PitchShiftImplement();
            pitchShifter.init(44100, 2, enableChain ? 1 : 0);
            pitchShifter.setPitchShift(alike);
        } else {
            pitchShifter.setPitchShift(alike);
        }

        ensureChainInit(noteBuffer);
        config.setPitchShiftValue(alike);
        if (effectChain == null) {
            LogUtil.i("PlayAudioEffectController", "shiftPitch: aeChain is null");
            return;
        }
        effectChain.setVoiceShiftKeyShift(alike);
    }

    /**
     * Enables voice shift on each call. A voice type of 1 also makes processAudioChunk mix with a
     * shorter right delay. Exceptions, including one from a missing chain, are only logged.
     */
    public synchronized void setVoiceShiftType(int voiceType) {
        if (released)
            return;
        ensureChainInit(noteBuffer);
        try {
            config.setVoiceShiftType(voiceType);
            effectChain.setVoiceShiftEnabled(true);
            effectChain.setVoiceShiftParam(voiceType);
        } catch (Exception e) {
            LogUtil.i("PlayAudioEffectController", "shiftVoice2: set exception occur");
        }
    }

    /**
     * The first argument is the file analyzeOneMixV2 always opens; the second may be empty.
     * Loudness and success values are copied into config whether or not the analysis succeeded.
     * One-mix is disabled on failure, and the one-mix chain is released in every case so the next
     * run builds a fresh one.
     */
    public boolean runOneMixAnalyze(String rightPath,String left) {
        LogUtil.i("PlayAudioEffectController", "run oneMixAnalyzeV2");
        boolean result = analyzeOneMixV2(rightPath, left);
        config.setAccLoudness(accLoudness);
        config.setOneMixV2AnalyzeVocLoudness(vocLoudness);
        config.setRealOneMix(oneMixSuccess);
        if (!result) {
            LogUtil.e("PlayAudioEffectController", "oneMixAnalyze failed");
            this.disableOneMix();
        }
        releaseOneMixChain();
        return result;
    }

    @Override
    public int processAudio(AudioBuffer obb, AudioBuffer acc, AudioBuffer out) {
        // Delegates directly, so both entry points behave the same.
        return processAudioChunk(obb, acc, out);
    }

    @Override
    public int processAudioChunk(AudioBuffer obb, AudioBuffer acc, AudioBuffer out) {
        final long startTime = SystemClock.elapsedRealtime();

        byte[] obbData = obb.buffer;
        int obbTotalCount = obb.length;
        int written = -1;
        // The chain is read once into a local so every stage of this chunk uses the same instance.
        AudioEffectChain tempList = effectChain;
        // vocal processing on the effect chain
        if (obb.isEnabled()) {
            // On both paths the vocal data changes only when the chain returns exactly
            // obbTotalCount bytes; otherwise the unprocessed data goes on to pitch shift and mix.
            if (oneMixEnabled) {
                if (tempList != null) {
                    if (this.scratchBuffer == null || this.scratchBuffer.length != obb.buffer.length) {
                        this.scratchBuffer = new byte[obb.buffer.length];
                    }
                    int readCount = tempList.processObbNewChain(obbData, obbTotalCount, scratchBuffer, scratchBuffer.length);
                    if (readCount == obbTotalCount) {
                        System.arraycopy(scratchBuffer, 0, obbData, 0, obbTotalCount);
                    } else {
                        LogUtil.w("PlayAudioEffectController", "aeChain processObbNewChain failed " + readCount);
                    }
                }
            } else if (newChainSupported) {
                // Without one-mix, the chain processes vocals only for reverb types that
                // AdapterHelper marks as using the new chain.
                if (AdapterHelper.usesNewChain(this.config.getReverbType())) {
                    if (tempList != null) {
                        if (this.scratchBuffer == null || this.scratchBuffer.length != obb.buffer.length) {
                            this.scratchBuffer = new byte[obb.buffer.length];
                        }
                        int readCount = tempList.processObbNewChain(obbData, obbTotalCount, scratchBuffer, scratchBuffer.length);
                        if (readCount == obbTotalCount) {
                            System.arraycopy(scratchBuffer, 0, obbData, 0, obbTotalCount);
                        } else {
                            LogUtil.w("PlayAudioEffectController", "aeChain processObbNewChain failed " + readCount);
                        }
                    }
                }
            }
        }

        // pitch shift
        if (obb.isEnabled() && pitchShifter != null) {
            // A count of zero or less flushes the shifter and returns its result directly. This
            // skips accompaniment processing, mixing, the timing statistics and post-mix.
            if (obbTotalCount <= 0) {
                LogUtil.i("PlayAudioEffectController", "onAudioData -> left count:" + obbTotalCount);
                return pitchShifter.processLast(obbData, obbTotalCount);
            } else {
                written = pitchShifter.process(obbData, obbTotalCount);
                // On a negative result the shifter is released and cleared, so later chunks skip
                // pitch shifting until setPitchShift creates a new one.
                if (written < 0) {
                    LogUtil.w("PlayAudioEffectController", "pitch shift failed: " + written);
                    pitchShifter.release();
                    pitchShifter = null;
                }
            }
        }
        byte[] aacBuf = acc.buffer;
        int accLength = acc.length;
        if (acc.isEnabled() && tempList != null) {
            if (this.scratchBuffer == null || this.scratchBuffer.length != acc.buffer.length) {
                this.scratchBuffer = new byte[acc.buffer.length];
            }
            // On success aacBuf points at scratchBuffer instead of copying back. The
            // accompaniment's own array stays unchanged, and the mixer reads from the scratch
            // area.
            int readCount = tempList.process(aacBuf, accLength, scratchBuffer, scratchBuffer.length);
            if (readCount == accLength) {
                aacBuf = scratchBuffer;
            } else {
                LogUtil.w("PlayAudioEffectController", "aeChain process failed " + readCount);
            }
        }

        int writenew = -1;
        // Without a mixer, writenew stays -1 and out.length keeps its earlier value.
        if(mixer != null){
            MixConfig config2 = mixConfig;
            // dual-track voice shift delays the right channel less
            if(this.config.getVoiceShiftType() == 1){
                config2 = new MixConfig();
                config2.sampleRate = mixConfig.sampleRate;
                config2.rightDelay = mixConfig.rightDelay - 46;
                config2.leftVolum = mixConfig.leftVolum;
                config2.rightVolum = mixConfig.rightVolum;
                config2.channel = mixConfig.channel;
                config2.mIsAcapella = mixConfig.mIsAcapella;
            }
            writenew = mixer.mix(obbData, obbTotalCount, aacBuf, accLength, out.buffer, out.buffer.length,config2);
            if(writenew >= 0)
                out.length = writenew;
            else
                LogUtil.i("PlayAudioEffectController", "processAudioData -> mix failed:" + writenew);
        }
        // Cost is measured before post-mix, so that stage is not counted; over40Count counts
        // chunks that took more than 40 ms.
        final long cost = SystemClock.elapsedRealtime() - startTime;
        if(cost > maxCost)
            maxCost = cost;
        if(cost > 40)
            ++over40Count;
        ++processCount;
        totalCost+=cost;

        byte[] outBuf = out.buffer;
        int outLength = out.length;
        // effects applied after mixing
        if (obb.isEnabled() && acc.isEnabled()) {
            if (oneMixEnabled) {
                if (tempList == null)
                    return writenew;
                if (this.scratchBuffer == null || this.scratchBuffer.length != outBuf.length) {
                    this.scratchBuffer = new byte[outBuf.length];
                }
                // The mixed output is replaced only when the chain returns exactly outLength
                // bytes.
                int readCount = tempList.processPostMix(outBuf, outLength, scratchBuffer, scratchBuffer.length);
                if (readCount == outLength) {
                    System.arraycopy(scratchBuffer, 0, outBuf, 0, outLength);
                } else {
                    LogUtil.w("PlayAudioEffectController", "one-mix aeChain processPostMix failed " + readCount);
                }
            }else if(newChainSupported && AdapterHelper.usesNewChain(config.getReverbType())) {
                if (tempList == null)
                    return writenew;
                if (this.scratchBuffer == null || this.scratchBuffer.length != outBuf.length) {
                    this.scratchBuffer = new byte[outBuf.length];
                }
                int readCount = tempList.processPostMix(outBuf, outLength, scratchBuffer, scratchBuffer.length);
                if (readCount == outLength) {
                    System.arraycopy(scratchBuffer, 0, outBuf, 0, outLength);
                } else {
                    LogUtil.w("PlayAudioEffectController", "aeChain processPostMix failed " + readCount);
                }
            }
        }
        return writenew;
    }

    @Override
    public void release() {
        super.release();
        // The average is totalCost divided by processCount, or 0 when no chunk was processed; for
        // example, 50 chunks costing 600 ms in total log an average of 12.
        LogUtil.i("PlayAudioEffectController", String.format(Locale.US, "processCount:%d, totalCost:%d, maxCost:%d, average cost%d, over40Count:%d", processCount, totalCost, maxCost,processCount!=0?totalCost/processCount:0,over40Count));
        // The shifter and main chain are released and nulled so later calls find nothing to use;
        // the listeners are cleared and one-mix is switched off.
        if (pitchShifter != null)
            pitchShifter.release();
        pitchShifter = null;
        if (effectChain != null) {
            effectChain.release();
        }
        effectChain = null;
        if (analyzeCallback != null) {
            analyzeCallback = null;
        }
        if (loudnessListener != null) {
            loudnessListener = null;
        }
        if (oneMixResultListener != null) {
            oneMixResultListener = null;
        }
        oneMixEnabled = false;
    }

    /**
     * Creates the main chain only when none exists, always at 44100 and 2. On success it applies
     * the new-chain settings when supported, then copies the holder's gain map into a new
     * ConcurrentHashMap that the chain and config share, then sets one-mix version 2. On failure
     * the chain is released and nulled, so callers see null and the next call tries again.
     */
    public final void ensureChainInit(byte[] noteBuf) {
        if (effectChain == null) {
            LogUtil.i("PlayAudioEffectController", "ensureAudioEffectChainInit: ");
            effectChain = new AudioEffectChain();
            int ret = effectChain.init(44100, 2,noteBuf,newChainSupported,lyricTimes);
            LogUtil.i("PlayAudioEffectController", "NewChainFun, ensureAudioEffectChainInit(), isSupportNewEffectChain = " + newChainSupported +" ,mLyricTimes.length=" + (lyricTimes != null ? lyricTimes.length: "0") + "sampleRate= " +sampleRate + ",mChannels=" + channels + "noteBuff.size= "+ (noteBuf == null ? 0: noteBuf.length));

            if (ret == 0) {
                if(newChainSupported) {
                    AudioGainHolder holder = AudioGainHolder.INSTANCE;
                    LogUtil.i("PlayAudioEffectController", "useStableEffectGraph = " + holder.isPeakLimit());
                    effectChain.switchRebuildEffectChainBlock(holder.isGainEnabled(), holder.isPeakLimit());
                    effectChain.setPluggedEnv(config.getPlugStatus());
                    effectChain.setAudioEffectEnvStageType(envStageType);
                    LogUtil.i("PlayAudioEffectController", "NewChainFun, setAdEffEnvStageType(),stageType=" + envStageType);
                }
                final AudioGainHolder holder = AudioGainHolder.INSTANCE;
                final Map<Integer, Float> tMap = holder.getGainMap();
                final ConcurrentHashMap cMap = new ConcurrentHashMap(tMap);
                effectChain.setReverbGainEnable(holder.isAutoGain());
                effectChain.setReverbGainMap(cMap);
                config.setReverbGainEnable(holder.isAutoGain()) ;
                config.setReverbGainMap(cMap);
                if (!effectChain.setOneMixVersion(2)) {
                    LogUtil.e("PlayAudioEffectController", "set oneMixVer to V2 failed");
                }
                LogUtil.i("PlayAudioEffectController", "init aechain is success");
            } else {
                LogUtil.w("PlayAudioEffectController", "AudioEffectChain init failed: " + ret);
                effectChain.release();
                effectChain = null;
            }
        }
    }

    //#################### One Mix ####################
    public AudioEffectChain oneMixChain;
    public MixAnalyzeCallback oneMixResultListener;
    public AudioEffectConfig getConfig() {
        return config;
    }

    /**
     * Builds the one-mix analysis chain with the sampleRate and channels fields and the extra
     * argument 1. It gets plug state, stage type and gain settings like the main chain, but no
     * one-mix version or graph switch, which analyzeOneMixV2 sets itself. On failure
     * releaseOneMixChain leaves the field null.
     */
    public final void initOneMixChain(byte[] noteBuf) {
        if (oneMixChain == null) {
            LogUtil.i("PlayAudioEffectController", "initOneMixAEChain: ");
            oneMixChain = new AudioEffectChain();
            int ret = oneMixChain.init(sampleRate, channels, noteBuf,newChainSupported,lyricTimes,1);
            LogUtil.i("PlayAudioEffectController", "NewChainFun, initOneMixAEChain(), isSupportNewEffectChain = " + newChainSupported + " ,mLyricTimes.length=" + (lyricTimes != null ? lyricTimes.length: "0") + "sampleRate= " +sampleRate + ",mChannels=" + channels + "noteBuff.size= "+ (noteBuf == null ? 0: noteBuf.length));
            if (ret == 0) {
                LogUtil.i("PlayAudioEffectController", "init oneMixAEChain is success");
                final AudioGainHolder holder = AudioGainHolder.INSTANCE;
                final Map<Integer, Float> tMap = holder.getGainMap();
                final ConcurrentHashMap cMap = new ConcurrentHashMap(tMap);
                if(newChainSupported) {
                    oneMixChain.setPluggedEnv(config.getPlugStatus());
                    oneMixChain.setAudioEffectEnvStageType(envStageType);
                    LogUtil.i("PlayAudioEffectController", "NewChainFun, setAdEffEnvStageType(),stageType=" + envStageType);
                }
                oneMixChain.setReverbGainEnable(holder.isAutoGain());
                oneMixChain.setReverbGainMap(cMap);
                // These gain settings also overwrite the gain fields of the main config.
                config.setReverbGainEnable(holder.isAutoGain()) ;
                config.setReverbGainMap(cMap);
            } else {
                LogUtil.w("PlayAudioEffectController", "oneMixAEChain init failed: " + ret);
                releaseOneMixChain();
            }
        }
    }

    /**
     * Resets the mixer and the main chain, but not the one-mix chain. startChunk is divided by
     * 1000.0, so 2500 reaches NewChainReset as 2.5.
     */
    public void resetChain(int startChunk){
        if(released)
            return;
        if(mixer != null)
            mixer.reset();
        if(effectChain != null){
            effectChain.reset();
            effectChain.NewChainReset(startChunk / 1000.0);
        }
    }

    /**
     * Runs only when AudioGainHolder reports gain enabled; otherwise the result listener gets
     * Failed and analyzeCallback is not told. Each pass reads the next block and feeds it to the
     * one-mix chain. The loop stops after a read reports end of data, so the final pass feeds a
     * zero-filled block. Exits inside the try report Cancel or Failed, and the finally block
     * closes both files on every one of them.
     */
    public final boolean analyzeOneMixV2(String leftPath, String rightPath) {
        // A fresh AudioBuffer supplies the sample rate and channel count that the analysis is
        // started with.
        AudioBuffer buffer = new AudioBuffer();
        initOneMixChain(noteBuffer);

        if (AudioGainHolder.INSTANCE.isGainEnabled()) {
            if (oneMixChain == null) {
                LogUtil.e("PlayAudioEffectController", "oneMixAnalyzeV2 -> Error: mOneMixAEChain == null");
                return false;
            }
            this.oneMixChain.switchRebuildEffectChainBlock(true);

            // Like a processing failure, and unlike the other exits, this one also disables
            // one-mix.
            if (!oneMixChain.oneMixAnalyzeInitV2(buffer.sampleRate, buffer.channelCount, null)) {
                LogUtil.e("PlayAudioEffectController", "oneMixAnalyzeV2 -> Error: oneMixAnalyzeInitV2 failed");
                disableOneMix();
                if (oneMixResultListener != null)
                    oneMixResultListener.onMixAnalyzed(OneMixAnalyzeResult.Failed);
                return false;
            }

            try {
                // rightFile is reset so a file left from an earlier run is not read or closed
                // again.
                rightFile = null;
                leftFile = new RandomAccessFile(leftPath, "r");
                if (!TextUtils.isEmpty(rightPath)) {
                    rightFile = new RandomAccessFile(rightPath, "r");
                }
                int read = 0;
                if (leftFile == null) {
                    LogUtil.e("PlayAudioEffectController", "oneMixAnalyzeV2 -> rightFile is null");
                    return false;
                }
                do {
                    // Checked before every block; a cancel resets the chain's analysis state
                    // before reporting Cancel.
                    if (analyzeCanceled) {
                        LogUtil.i("PlayAudioEffectController", "oneMixAnalyzeV2 -> oneMixV2Analyze canceled");
                        oneMixChain.resetOneMixAnalyze();
                        if (oneMixResultListener != null) {
                            oneMixResultListener.onMixAnalyzed(OneMixAnalyzeResult.Cancel);
                        }
                        if (analyzeCallback != null) {
                            analyzeCallback.onToggled(realOneMix);
                        }
                        return false;
                    }
                    read = leftFile.read(analyzeBuffer.buffer);
                    // The position after the read is used below to find where the block started.
                    int offset = (int) leftFile.getChannel().position();
                    if (rightFile != null) {
                        // With readRightSeparately, the block read from the left file is
                        // overwritten by one from the right file, and the count and position come
                        // from there. Otherwise the right file is only moved to the left file's
                        // position.
                        if (this.readRightSeparately) {
                            read = rightFile.read(analyzeBuffer.buffer);
                            offset = (int) rightFile.getChannel().position();
                        } else {
                            rightFile.seek(leftFile.getChannel().position());
                        }
                    }
                    // offset marks the block's start: after reading 8192 bytes to position 16384,
                    // offset is 8192.
                    if( read > 0) {
                        analyzeBuffer.length = read;
                        analyzeBuffer.offset = offset - read;
                    } else {
                        // A read of -1 at end of data zero-fills the whole array for the final
                        // pass.
                        analyzeBuffer.length = 0;
                        Arrays.fill(analyzeBuffer.buffer, (byte)0);
                    }
                    // The field is re-read on each pass because releaseOneMixChain can clear it
                    // from elsewhere; a null chain ends the analysis with Cancel.
                    AudioEffectChain tempChain = this.oneMixChain;
                    if (tempChain == null) {
                        LogUtil.i("PlayAudioEffectController", "oneMixAnalyzeV2 -> Has exited preview fragment, mOneMixAEChain is null, at oneMixAnalyzeProcess");
                        if (oneMixResultListener != null)
                            oneMixResultListener.onMixAnalyzed(OneMixAnalyzeResult.Cancel);
                        if (analyzeCallback != null) {
                            analyzeCallback.onToggled(realOneMix);
                        }
                        return false;
                    }

                    if (!tempChain.oneMixAnalyzeProcessV2(analyzeBuffer.buffer, analyzeBuffer.buffer.length)) {
                        LogUtil.e("PlayAudioEffectController", "oneMixAnalyzeV2 -> oneMixAnalyzeProcessV2 failed");
                        disableOneMix();
                        if (oneMixResultListener != null)
                            oneMixResultListener.onMixAnalyzed(OneMixAnalyzeResult.Failed);
                        if (analyzeCallback != null) {
                            analyzeCallback.onToggled(realOneMix);
                        }
                        return false;
                    }

                } while (read >= 0);

                try {
                    leftFile.close();
                } catch (Exception e) {
                    LogUtil.e("PlayAudioEffectController", "oneMixAnalyzeV2 -> rightFile close failed");
                }

                if(rightFile != null) {
                    try {
                        rightFile.close();
                    } catch (Exception e) {
                        LogUtil.e("PlayAudioEffectController", "oneMixAnalyzeV2 -> rightRepairFile close failed");
                    }
                }

                AudioEffectChain tempChain = this.oneMixChain;
                if (tempChain == null) {
                    LogUtil.i("PlayAudioEffectController", "oneMixAnalyzeV2 -> Has exited preview fragment, mOneMixAEChain is null, at oneMixAnalyzeProcess");
                    if (oneMixResultListener != null)
                        oneMixResultListener.onMixAnalyzed(OneMixAnalyzeResult.Failed);
                    if (analyzeCallback != null) {
                        analyzeCallback.onToggled(realOneMix);
                    }
                    return false;
                }

                // pair.first is the success flag and pair.second the measured vocal loudness; a
                // null pair means the chain could not finish.
                Pair<Boolean, Double> pair = tempChain.oneMixAnalyzeFinishV2();
                if (pair == null) {
                    LogUtil.e("PlayAudioEffectController", "oneMixAnalyzeV2 -> oneMixAnalyzeFinishV2 failed");
                    if (oneMixResultListener != null)
                        oneMixResultListener.onMixAnalyzed(OneMixAnalyzeResult.Failed);
                    if (analyzeCallback != null) {
                        analyzeCallback.onToggled(realOneMix);
                    }
                    return false;
                }
                // realOneMix becomes true whenever finish returns a result, even when success is
                // false.
                realOneMix = true;
                oneMixSuccess = pair.first;
                // vocLoudness changes only on success. An infinite value becomes 0; on failure the
                // previous value is kept.
                if (oneMixSuccess) {
                    if (pair.second.isInfinite()) {
                        vocLoudness = 0;
                    } else {
                        vocLoudness = pair.second;
                    }
                }
                LogUtil.i("PlayAudioEffectController", "oneMixAnalyzeV2 -> 一键美音V2分析结果：" + pair.first + ", vocLoudness = " + pair.second);
                if (loudnessListener != null) {
                    loudnessListener.onProgressChanged(vocLoudness, oneMixSuccess);
                }

                if (analyzeCallback != null) {
                    analyzeCallback.onToggled(realOneMix);
                }

                if (oneMixResultListener != null) {
                    // Reports Success when the analysis succeeded, otherwise DefaultRes.
                    oneMixResultListener.onMixAnalyzed(oneMixSuccess ? OneMixAnalyzeResult.Success : OneMixAnalyzeResult.DefaultRes);
                }
                return true;

            } catch (Exception e) {
                e.printStackTrace();
                if (oneMixResultListener != null)
                    oneMixResultListener.onMixAnalyzed(OneMixAnalyzeResult.Failed);
                if (analyzeCallback != null) {
                    analyzeCallback.onToggled(realOneMix);
                }
                return false;
            } finally {
                closeAnalyzeFiles();
            }
        } else {
            LogUtil.e("PlayAudioEffectController", "oneMixAnalyzeV2 -> WNS rebuild chain is disable");
            if (oneMixResultListener != null) {
                oneMixResultListener.onMixAnalyzed(OneMixAnalyzeResult.Failed);
            }
            return false;
        }
    }

    /**
     * Replays the stored reverb type so that changes to one-mix state or loudness reach the chain.
     */
    public void refreshReverb() {
        setReverbType(config.getReverbType());
    }

    /**
     * The chain is released and then nulled, so the next initOneMixChain builds a new one.
     */
    public final void releaseOneMixChain() {
        if (oneMixChain != null) {
            oneMixChain.release();
        }
        oneMixChain = null;
    }

    /**
     * Each close has its own try, so a failure closing the left file still lets the right file
     * close.
     */
    private void closeAnalyzeFiles() {
        try {
            if (leftFile != null)
                leftFile.close();
        } catch (Exception e) {
            LogUtil.e("PlayAudioEffectController", "oneMixAnalyzeV2 -> leftFile close failed");
        }
        try {
            if (rightFile != null)
                rightFile.close();
        } catch (Exception e) {
            LogUtil.e("PlayAudioEffectController", "oneMixAnalyzeV2 -> rightFile close failed");
        }
    }

    /**
     * Clears one-mix on the field, both chains and config, without checking released.
     */
    public void disableOneMix() {
        oneMixEnabled = false;
        if (effectChain != null) {
            effectChain.setOneMixEnabled(false);
        }
        if (oneMixChain != null) {
            oneMixChain.setOneMixEnabled(false);
        }
        config.setOneMixEnabled(false);
    }



    /**
     * Keeps config and the volatile field in step; setReverbType reads the field.
     */
    public void setAccLoudness(double value) {
        config.setAccLoudness(value);
        accLoudness = value;
    }

    public synchronized void setAgcEnabled(boolean enabled) {
        if (released)
            return;
        ensureChainInit(noteBuffer);
        if (effectChain == null) {
            LogUtil.i("PlayAudioEffectController", "setNsEnabled: aeChain is null ,error");
            return;
        }
        effectChain.setAgcEnabled(enabled);
    }

    public void setOneMixResultListener(MixAnalyzeCallback listener) {
        oneMixResultListener = listener;
    }

    /**
     * The field is set before the released check, so it changes even after release; config and
     * chain get the value only while not released. Config records enabled but not isRealOneMix,
     * which goes only to the chain.
     */
    public void setOneMixEnabled(boolean enabled, boolean isRealOneMix) {
        LogUtil.i("PlayAudioEffectController", "setAudioEffectOneMix: " + enabled+",isRealOneMix="+isRealOneMix);
        oneMixEnabled = enabled;
        if (released)
            return;
        config.setOneMixEnabled(enabled);
        ensureChainInit(noteBuffer);
        if (effectChain != null) {
            effectChain.setOneMixEnabled(enabled);
            effectChain.setIsRealOneMix(isRealOneMix);
        }
    }

    /**
     * Config records enable, mode and scale only when a chain exists, and the result returned is
     * the chain's.
     */
    public synchronized boolean setAutoGainScale(int mode,final float k) {
        if (released)
            return false;
        LogUtil.i("PlayAudioEffectController", "setAutoGainScale -> scale:" + k);
        ensureChainInit(noteBuffer);
        if (effectChain == null)
            return false;
        config.setAutoGainEnable(true);
        config.setAutoGainMode(mode);
        config.setAutoGainScale(k);
        return effectChain.setAutoGainScale(mode,k);
    }

    public synchronized void setDebugSaveEnable(boolean enabled, String path) {
        if (released)
            return;
        ensureChainInit(noteBuffer);
        if (effectChain == null) {
            LogUtil.i("PlayAudioEffectController", "setNsEnabled: aeChain is null ,error");
            return;
        }
        // A trailing separator is added when missing, so on Android "dump" becomes "dump/".
        if(!path.endsWith(File.separator))
            path +=  File.separator;
        effectChain.setDebugSaveEnable(enabled, path);
    }

    public synchronized void setDebugTimeEnable(boolean enabled) {
        if (released)
            return;
        ensureChainInit(noteBuffer);
        if (effectChain == null) {
            LogUtil.i("PlayAudioEffectController", "setNsEnabled: aeChain is null ,error");
            return;
        }
        effectChain.setDebugTimeEnable(enabled);
    }

    // when set, analysis data is read from the second file instead of only seeking it along with the first
    public volatile boolean readRightSeparately = false;

    /**
     * Config is updated first, so the value is kept even when release or a missing chain stops
     * setAgcEnabled from reaching the chain.
     */
    public synchronized void setAutomaticGain(boolean aGain ) {
        config.setAutomaticGain(aGain);
        setAgcEnabled(aGain);
    }

    /**
     * Config is updated first, so the value is kept even when setNoiseSuppression cannot reach a
     * chain.
     */
    public synchronized void setDenoiseGain(boolean dgain) {
        config.setDenoiseGain(dgain);
        setNoiseSuppression(dgain);

    }

    //#END# ################## One Mix ####################
}
