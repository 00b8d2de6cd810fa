/*
 * Carries the settings for one audio save: effect and mix configs, source paths, a start and end
 * time, the output path, sample rate, mix mode, a switch plan and an effect dump directory.
 * Callers fill the public fields directly, the getters hand fields back unchanged, and toString
 * prints a subset for logs.
 */
package com.tencent.ralroza.media;

import com.tencent.karaoke.audiobasesdk.MixConfig;
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig;
import com.tencent.ralroza.media.codec.SwitchPlan;

import java.util.ArrayList;

public class AudioSaveInfo {
    public enum MixMode {
        Mix,
        Separate,
        Dry,
        CROSS,
    }

    public boolean hasSomething = false;

    public AudioEffectConfig audioEffectConfig;
    public MixConfig mixConfig;
    public String micPath;
    public String vocalPath;
    public String obbPath;
    public String accompanimentPath;
    public int startTime;
    public int endTime;
    public String dstFilePath;
    public int sampleRate = 96000;
    public MixMode mixMode = MixMode.Mix;
    /**
     * Starts as a plan with two empty lists and 0, so it is non-null unless a caller assigns null.
     */
    public SwitchPlan codecParams = new SwitchPlan(
            new ArrayList<>(),
            new ArrayList<>(),
            0);
    public String audioEffectDumpDir = null;

    /** The switch plan of a cross mix, as the mixer reads it. */
    public SwitchPlan getCrossMixConfig() {
        // Returns the codecParams object itself, so changes made through it also change this
        // AudioSaveInfo.
        return codecParams;
    }

    public String getAudioEffectDumpDir() {
        return audioEffectDumpDir;
    }

    @Override
    public String toString() {
        // Prints only the configs, mic and obb paths, the time range, the output path and the dump
        // directory; vocalPath, accompanimentPath, sampleRate, mixMode and codecParams are left
        // out, and null fields print as null.
        StringBuilder str = new StringBuilder();
        str.append("AudioSaveInfo[");
        str.append("aeConfig: ");
        str.append(audioEffectConfig);
        str.append(", mixConfig: ");
        str.append(mixConfig);
        str.append(", micPath: ");
        str.append(micPath);
        str.append(", obbPath: ");
        str.append(obbPath);
        str.append(", startTime: ");
        str.append(startTime);
        str.append(", endTime: ");
        str.append(endTime);
        str.append(", dstFilePath: ");
        str.append(dstFilePath);
        str.append(", mAudioEffectDumpDir: ");
        str.append(audioEffectDumpDir);
        str.append("]");
        return str.toString();
    }
}
