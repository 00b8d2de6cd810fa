// Stand-in for the audio SDK's native voice effect chain (com.tencent.karaoke.audiobasesdk.audiofx); the native library can't be had here.
package com.tencent.karaoke.audiobasesdk.audiofx;

import androidx.annotation.IntDef;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers as the SDK does when its native library is missing: init returns ERROR_NO_LIBRARY, so
 * the controllers drop the chain and mix the voice without effects; a caller that goes on anyway
 * gets false or -1 and no processing.
 */
public class AudioEffectChain {
    public static final int ERROR_NO_LIBRARY = -1;

    @IntDef({1, 2})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ENV_STAGE_TYPE {
    }

    public int init(int sampleRate, int channels, byte[] noteBuf, boolean newChain, int[] lyricTimes) {
        return ERROR_NO_LIBRARY;
    }

    public int init(int sampleRate, int channels, byte[] noteBuf, boolean newChain, int[] lyricTimes, int mode) {
        return ERROR_NO_LIBRARY;
    }

    public int process(byte[] in, int inLen, byte[] out, int outLen) {
        return -1;
    }

    public int processObbNewChain(byte[] in, int inLen, byte[] out, int outLen) {
        return -1;
    }

    public int processPostMix(byte[] in, int inLen, byte[] out, int outLen) {
        return -1;
    }

    public boolean oneMixAnalyzeInitV2(int sampleRate, int channels, Object config) {
        return false;
    }

    public boolean oneMixAnalyzeProcessV2(byte[] data, int len) {
        return false;
    }

    /** The analysis result (success, vocal loudness), or null when the analysis failed. */
    public android.util.Pair<Boolean, Double> oneMixAnalyzeFinishV2() {
        return null;
    }

    public void resetOneMixAnalyze() {
    }

    public int getReverbId() {
        return -1;
    }

    public boolean setReverbId(int reverbId) {
        return false;
    }

    public boolean setReverbConfigJson(int reverbId, String json) {
        return false;
    }

    public boolean setEffectBpm(float bpm, String json) {
        return false;
    }

    public boolean setOneMixVersion(int version) {
        return false;
    }

    public boolean updateVolumeGain(float vocalLoudness, float accompanyLoudness) {
        return false;
    }

    public boolean setAutoGainScale(int mode, float scale) {
        return false;
    }

    public void setReverbParam(int index, float value) {
    }

    public void setReverbEnabled(boolean enabled) {
    }

    public void setReverbGainEnable(boolean enabled) {
    }

    public void setReverbGainMap(ConcurrentHashMap<Integer, Float> map) {
    }

    public void setAccompanyGainEnable(boolean enabled) {
    }

    public void setVocalGainEnable(boolean enabled) {
    }

    public void setAgcEnabled(boolean enabled) {
    }

    public void setNsEnabled(boolean enabled) {
    }

    public void setEqualizerEnabled(boolean enabled) {
    }

    public void setEqualizerParamValue(int param, float value) {
    }

    public void setEqualizerTypeId(int typeId) {
    }

    public void setVoiceShiftEnabled(boolean enabled) {
    }

    public void setVoiceShiftKeyShift(int shift) {
    }

    public void setVoiceShiftParam(int voiceType) {
    }

    public void setOneMixEnabled(boolean enabled) {
    }

    public void setIsRealOneMix(boolean realOneMix) {
    }

    public void setPluggedEnv(int status) {
    }

    public void setAudioEffectEnvStageType(int stageType) {
    }

    public void switchRebuildEffectChainBlock(boolean gainEnabled) {
    }

    public void switchRebuildEffectChainBlock(boolean gainEnabled, boolean peakLimit) {
    }

    public void setDebugSaveEnable(boolean enabled, String path) {
    }

    public void setDebugTimeEnable(boolean enabled) {
    }

    /**
     * The absolute voice volume for a volume ratio; without the library no loudness analysis
     * adjusts it, so it is the mixer's own mapping.
     */
    public float getOneMixVocVolume(float ratio) {
        return new com.tencent.karaoke.audiobasesdk.KaraMixer().GetVocalAbsVolumeByRatio(ratio);
    }

    public float getOneMixAccVolume(float ratio) {
        return new com.tencent.karaoke.audiobasesdk.KaraMixer().GetAccompanyAbsVolumeByRatio(ratio);
    }

    public void reset() {
    }

    public void NewChainReset(double startSeconds) {
    }

    public void release() {
    }
}
