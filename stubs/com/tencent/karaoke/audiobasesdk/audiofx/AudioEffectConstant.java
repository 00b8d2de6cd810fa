// Stand-in for the audio SDK's effect constants (com.tencent.karaoke.audiobasesdk.audiofx), as its callers use them.
package com.tencent.karaoke.audiobasesdk.audiofx;

/** Equalizer parameter ids: 0 picks a preset type, 1 to 10 are the bands, 11 is dark/bright. */
public final class AudioEffectConstant {
    public static final int[] EqualizerParamBandId = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    private AudioEffectConstant() {
    }
}
