// Stand-in for the TRTC SDK's audio effect manager (the SDK can't be had): keeps the voice changer
// type and the ear-monitor volume that the app sets; no audio passes through it.
package com.tencent.liteav.audio;

public class TXAudioEffectManager {

    /** The voice changer presets (0 is none). */
    public enum TXVoiceChangerType {
        TXLiveVoiceChangerType_0,
        TXLiveVoiceChangerType_1,
        TXLiveVoiceChangerType_2,
        TXLiveVoiceChangerType_3,
        TXLiveVoiceChangerType_4,
        TXLiveVoiceChangerType_5,
        TXLiveVoiceChangerType_6,
        TXLiveVoiceChangerType_7,
        TXLiveVoiceChangerType_8,
        TXLiveVoiceChangerType_9,
        TXLiveVoiceChangerType_10,
        TXLiveVoiceChangerType_11
    }

    private TXVoiceChangerType voiceChangerType = TXVoiceChangerType.TXLiveVoiceChangerType_0;
    private int earMonitorVolume = 100;

    public void setVoiceChangerType(TXVoiceChangerType type) {
        voiceChangerType = type;
    }

    public TXVoiceChangerType getVoiceChangerType() {
        return voiceChangerType;
    }

    public void setVoiceGalnoMexVolume(int volume) {
        earMonitorVolume = volume;
    }

    public int getVoiceGalnoMexVolume() {
        return earMonitorVolume;
    }
}
