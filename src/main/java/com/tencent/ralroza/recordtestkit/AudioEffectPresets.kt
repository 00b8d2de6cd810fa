package com.tencent.ralroza.recordtestkit

import app.audio.GlobalRuntime
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConstant
import com.tencent.karaoke.module.record.AudioEffectResUtil

/**
 * The values the audio effect test kit sweeps when it exports a recording through every effect:
 * the record page's reverbs and voice shifts (AudioEffectResUtil), the equalizer presets, and
 * three steps (low, middle, high) of the voice offset, the voice and accompaniment volumes and the
 * dark/bright tone. The middle step is at index 1, the default of each export.
 */
object AudioEffectPresets {

    /** The record page's reverbs, the one-tap mix left out (it picks a reverb itself). */
    @JvmField
    val REVERB_TYPE: IntArray = AudioEffectResUtil.allEffects.filter { !it.oneMix }.map { it.reverbId }.toIntArray()

    @JvmField
    val VOICE_SHIFT_TYPE: IntArray = AudioEffectResUtil.voiceShiftEffects.map { it.reverbId }.toIntArray()

    @JvmField
    val VOICE_SHIFT_NAME: Array<String> = AudioEffectResUtil.voiceShiftEffects.map { GlobalRuntime.getResources().getString(it.strResId) }.toTypedArray()

    /**
     * The equalizer presets (0 none, 1 custom, 2 pop to 8 country), then two slots that the export
     * turns into the custom curves CUSTOM_EQUALIZER_VALUE_1 and _2.
     */
    @JvmField
    val EQUALIZER_TYPE: IntArray = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 1, 1)

    /** One value a band (0..1), 0.5 the flat middle. */
    @JvmField
    val DEFAULT_EQUALIZER_VALUE: FloatArray = FloatArray(AudioEffectConstant.EqualizerParamBandId.size) { 0.5f }

    /** Every band at its top. */
    @JvmField
    val CUSTOM_EQUALIZER_VALUE_1: FloatArray = FloatArray(AudioEffectConstant.EqualizerParamBandId.size) { 1f }

    /** Every band at its bottom. */
    @JvmField
    val CUSTOM_EQUALIZER_VALUE_2: FloatArray = FloatArray(AudioEffectConstant.EqualizerParamBandId.size) { 0f }

    /** The voice's delay against the accompaniment, in milliseconds: before, none, after. */
    @JvmField
    val OFFSET_TYPE: IntArray = intArrayOf(-200, 0, 200)

    @JvmField
    val VOICE_VOLUME_TYPE: FloatArray = floatArrayOf(0.5f, 1f, 1.5f)

    /** The first step is silence, which the effect sweep leaves out. */
    @JvmField
    val MUSIC_VOLUME_TYPE: FloatArray = floatArrayOf(0f, 1f, 1.5f)

    @JvmField
    val DARK_BRIGHT_TYPE: FloatArray = floatArrayOf(0f, 0.5f, 1f)

    /** The reverb's name on the record page, or its id where the page has none. */
    @JvmStatic
    fun getReverbName(reverbId: Int): String =
        AudioEffectResUtil.allEffects.firstOrNull { it.reverbId == reverbId }
            ?.let { GlobalRuntime.getResources().getString(it.strResId) } ?: reverbId.toString()
}
