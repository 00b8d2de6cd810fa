// Stand-in for the audio SDK's effect settings (com.tencent.karaoke.audiobasesdk.audiofx): the values its callers set and read.
package com.tencent.karaoke.audiobasesdk.audiofx;

/** Settings of the vocal effect chain: reverb, voice shift, equalizer, denoise, gain and one-mix. */
public class AudioEffectConfig {
    private int effectType = 0;
    private int reverbType = 0;
    private int voiceShiftType = 0;
    private boolean denoiseGain = false;
    private boolean automaticGain = true;
    private int pitchShiftValue = 0;
    private byte[] noteBuf = null;
    private int[] lyricTimes = null;
    private float reverbKtvScare = 0.5f;
    private float reverbStarScale0 = 0.5f;
    private float reverbStarScale1 = 0.5f;
    private float reverbDistantScale = 0.5f;
    private float reverbLvyingpengScale = 0.0f;
    private float reverbStudioScale = 0.0f;
    private float reverbChurchScale = 0.0f;
    private float reverbHallScale = 0.0f;
    private float reverbRoomScale = 0.0f;
    private float reverbOriginScale = 0.0f;
    private float reverbCDScale = 0.0f;
    private float reverbChangjiangScale = 0.0f;
    private float reverbBassScale = 0.0f;
    private float reverbParkScale = 0.0f;
    private float reverbLivehouseScale = 0.0f;
    private float reverbConcertScale = 0.0f;
    private float reverbSubwayScale = 0.0f;
    private float reverbCustomScale = 0.0f;
    private boolean oneMixEnabled = false;
    private float oneMixVocVolume = 0.0f;
    private float oneMixObbVolume = 0.0f;
    private int denoiseLevel = 0;
    private int onemixReverbType = 0;
    private String oneMixAnalyzeResult = "";
    private boolean realOneMix = true;
    private int equalizerType = 0;
    private float[] equalizerTypeParamValue = new float[10];
    private float darkOrBright = 0.5f;
    private boolean lastDarkBrightOrEqualizer = false;
    private byte[] params = null;
    private String param = null;
    private String token = null;
    private int aiId = 0;
    private float[] features = null;
    private int index = 0;
    private int plugStatus = 0;
    private boolean autoGainEnable = false;
    private int autoGainMode = 0;
    private float autoGainScale = 0.0f;
    private boolean reverbGainEnable = false;
    private String oneMixSuperSoundParams = null;
    private int oneMixVersion = 0;
    private double oneMixV2AnalyzeVocLoudness = 0.0;
    private double accLoudness = 0.0;
    private boolean oneMixV2Enabled = false;

    public int getEffectType() {
        return effectType;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public int getReverbType() {
        return reverbType;
    }

    public void setReverbType(int reverbType) {
        this.reverbType = reverbType;
    }

    public int getVoiceShiftType() {
        return voiceShiftType;
    }

    public void setVoiceShiftType(int voiceShiftType) {
        this.voiceShiftType = voiceShiftType;
    }

    public boolean isDenoiseGain() {
        return denoiseGain;
    }

    public void setDenoiseGain(boolean denoiseGain) {
        this.denoiseGain = denoiseGain;
    }

    public boolean isAutomaticGain() {
        return automaticGain;
    }

    public void setAutomaticGain(boolean automaticGain) {
        this.automaticGain = automaticGain;
    }

    public int getPitchShiftValue() {
        return pitchShiftValue;
    }

    public void setPitchShiftValue(int pitchShiftValue) {
        this.pitchShiftValue = pitchShiftValue;
    }

    public byte[] getNoteBuf() {
        return noteBuf;
    }

    public void setNoteBuf(byte[] noteBuf) {
        this.noteBuf = noteBuf;
    }

    public int[] getLyricTimes() {
        return lyricTimes;
    }

    public void setLyricTimes(int[] lyricTimes) {
        this.lyricTimes = lyricTimes;
    }

    public float getReverbKtvScare() {
        return reverbKtvScare;
    }

    public void setReverbKtvScare(float reverbKtvScare) {
        this.reverbKtvScare = reverbKtvScare;
    }

    public float getReverbStarScale0() {
        return reverbStarScale0;
    }

    public void setReverbStarScale0(float reverbStarScale0) {
        this.reverbStarScale0 = reverbStarScale0;
    }

    public float getReverbStarScale1() {
        return reverbStarScale1;
    }

    public void setReverbStarScale1(float reverbStarScale1) {
        this.reverbStarScale1 = reverbStarScale1;
    }

    public float getReverbDistantScale() {
        return reverbDistantScale;
    }

    public void setReverbDistantScale(float reverbDistantScale) {
        this.reverbDistantScale = reverbDistantScale;
    }

    public float getReverbLvyingpengScale() {
        return reverbLvyingpengScale;
    }

    public void setReverbLvyingpengScale(float reverbLvyingpengScale) {
        this.reverbLvyingpengScale = reverbLvyingpengScale;
    }

    public float getReverbStudioScale() {
        return reverbStudioScale;
    }

    public void setReverbStudioScale(float reverbStudioScale) {
        this.reverbStudioScale = reverbStudioScale;
    }

    public float getReverbChurchScale() {
        return reverbChurchScale;
    }

    public void setReverbChurchScale(float reverbChurchScale) {
        this.reverbChurchScale = reverbChurchScale;
    }

    public float getReverbHallScale() {
        return reverbHallScale;
    }

    public void setReverbHallScale(float reverbHallScale) {
        this.reverbHallScale = reverbHallScale;
    }

    public float getReverbRoomScale() {
        return reverbRoomScale;
    }

    public void setReverbRoomScale(float reverbRoomScale) {
        this.reverbRoomScale = reverbRoomScale;
    }

    public float getReverbOriginScale() {
        return reverbOriginScale;
    }

    public void setReverbOriginScale(float reverbOriginScale) {
        this.reverbOriginScale = reverbOriginScale;
    }

    public float getReverbCDScale() {
        return reverbCDScale;
    }

    public void setReverbCDScale(float reverbCDScale) {
        this.reverbCDScale = reverbCDScale;
    }

    public float getReverbChangjiangScale() {
        return reverbChangjiangScale;
    }

    public void setReverbChangjiangScale(float reverbChangjiangScale) {
        this.reverbChangjiangScale = reverbChangjiangScale;
    }

    public float getReverbBassScale() {
        return reverbBassScale;
    }

    public void setReverbBassScale(float reverbBassScale) {
        this.reverbBassScale = reverbBassScale;
    }

    public float getReverbParkScale() {
        return reverbParkScale;
    }

    public void setReverbParkScale(float reverbParkScale) {
        this.reverbParkScale = reverbParkScale;
    }

    public float getReverbLivehouseScale() {
        return reverbLivehouseScale;
    }

    public void setReverbLivehouseScale(float reverbLivehouseScale) {
        this.reverbLivehouseScale = reverbLivehouseScale;
    }

    public float getReverbConcertScale() {
        return reverbConcertScale;
    }

    public void setReverbConcertScale(float reverbConcertScale) {
        this.reverbConcertScale = reverbConcertScale;
    }

    public float getReverbSubwayScale() {
        return reverbSubwayScale;
    }

    public void setReverbSubwayScale(float reverbSubwayScale) {
        this.reverbSubwayScale = reverbSubwayScale;
    }

    public float getReverbCustomScale() {
        return reverbCustomScale;
    }

    public void setReverbCustomScale(float reverbCustomScale) {
        this.reverbCustomScale = reverbCustomScale;
    }

    public boolean isOneMixEnabled() {
        return oneMixEnabled;
    }

    public void setOneMixEnabled(boolean oneMixEnabled) {
        this.oneMixEnabled = oneMixEnabled;
    }

    public float getOneMixVocVolume() {
        return oneMixVocVolume;
    }

    public void setOneMixVocVolume(float oneMixVocVolume) {
        this.oneMixVocVolume = oneMixVocVolume;
    }

    public float getOneMixObbVolume() {
        return oneMixObbVolume;
    }

    public void setOneMixObbVolume(float oneMixObbVolume) {
        this.oneMixObbVolume = oneMixObbVolume;
    }

    public int getDenoiseLevel() {
        return denoiseLevel;
    }

    public void setDenoiseLevel(int denoiseLevel) {
        this.denoiseLevel = denoiseLevel;
    }

    public int getOnemixReverbType() {
        return onemixReverbType;
    }

    public void setOnemixReverbType(int onemixReverbType) {
        this.onemixReverbType = onemixReverbType;
    }

    public String getOneMixAnalyzeResult() {
        return oneMixAnalyzeResult;
    }

    public void setOneMixAnalyzeResult(String oneMixAnalyzeResult) {
        this.oneMixAnalyzeResult = oneMixAnalyzeResult;
    }

    public boolean isRealOneMix() {
        return realOneMix;
    }

    public void setRealOneMix(boolean realOneMix) {
        this.realOneMix = realOneMix;
    }

    public int getEqualizerType() {
        return equalizerType;
    }

    public void setEqualizerType(int equalizerType) {
        this.equalizerType = equalizerType;
    }

    public float[] getEqualizerTypeParamValue() {
        return equalizerTypeParamValue;
    }

    public void setEqualizerTypeParamValue(float[] equalizerTypeParamValue) {
        this.equalizerTypeParamValue = equalizerTypeParamValue;
    }

    public float getDarkOrBright() {
        return darkOrBright;
    }

    public void setDarkOrBright(float darkOrBright) {
        this.darkOrBright = darkOrBright;
    }

    public boolean isLastDarkBrightOrEqualizer() {
        return lastDarkBrightOrEqualizer;
    }

    public void setLastDarkBrightOrEqualizer(boolean lastDarkBrightOrEqualizer) {
        this.lastDarkBrightOrEqualizer = lastDarkBrightOrEqualizer;
    }

    public byte[] getParams() {
        return params;
    }

    public void setParams(byte[] params) {
        this.params = params;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getAiId() {
        return aiId;
    }

    public void setAiId(int aiId) {
        this.aiId = aiId;
    }

    public float[] getFeatures() {
        return features;
    }

    public void setFeatures(float[] features) {
        this.features = features;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPlugStatus() {
        return plugStatus;
    }

    public void setPlugStatus(int plugStatus) {
        this.plugStatus = plugStatus;
    }

    public boolean isAutoGainEnable() {
        return autoGainEnable;
    }

    public void setAutoGainEnable(boolean autoGainEnable) {
        this.autoGainEnable = autoGainEnable;
    }

    public int getAutoGainMode() {
        return autoGainMode;
    }

    public void setAutoGainMode(int autoGainMode) {
        this.autoGainMode = autoGainMode;
    }

    public float getAutoGainScale() {
        return autoGainScale;
    }

    public void setAutoGainScale(float autoGainScale) {
        this.autoGainScale = autoGainScale;
    }

    public boolean getReverbGainEnable() {
        return reverbGainEnable;
    }

    public void setReverbGainEnable(boolean reverbGainEnable) {
        this.reverbGainEnable = reverbGainEnable;
    }

    public String getOneMixSuperSoundParams() {
        return oneMixSuperSoundParams;
    }

    public void setOneMixSuperSoundParams(String oneMixSuperSoundParams) {
        this.oneMixSuperSoundParams = oneMixSuperSoundParams;
    }

    public int getOneMixVersion() {
        return oneMixVersion;
    }

    public void setOneMixVersion(int oneMixVersion) {
        this.oneMixVersion = oneMixVersion;
    }

    public double getOneMixV2AnalyzeVocLoudness() {
        return oneMixV2AnalyzeVocLoudness;
    }

    public void setOneMixV2AnalyzeVocLoudness(double oneMixV2AnalyzeVocLoudness) {
        this.oneMixV2AnalyzeVocLoudness = oneMixV2AnalyzeVocLoudness;
    }

    public double getAccLoudness() {
        return accLoudness;
    }

    public void setAccLoudness(double accLoudness) {
        this.accLoudness = accLoudness;
    }

    public boolean isOneMixV2Enabled() {
        return oneMixV2Enabled;
    }

    public void setOneMixV2Enabled(boolean oneMixV2Enabled) {
        this.oneMixV2Enabled = oneMixV2Enabled;
    }

    private java.util.concurrent.ConcurrentHashMap<Integer, Float> reverbGainMap = new java.util.concurrent.ConcurrentHashMap<>();

    public java.util.concurrent.ConcurrentHashMap<Integer, Float> getReverbGainMap() {
        return reverbGainMap;
    }

    public void setReverbGainMap(java.util.concurrent.ConcurrentHashMap<Integer, Float> reverbGainMap) {
        this.reverbGainMap = reverbGainMap;
    }
}
