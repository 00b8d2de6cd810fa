/*
 * Keeps the user's absolute vocal and accompaniment volumes and two auto volume bias values in
 * global SharedPreferences, and converts between absolute volumes and mixer ratios through one
 * lazily created KaraMixer. Each conversion calls ensureMixer first and falls back to fixed
 * constants if that fails. The ratio getters also push the stored absolute volume into the mixer
 * before reading the ratio. The setters only persist values, so the mixer sees a new value on the
 * next ratio getter call.
 */
package com.tencent.ralroza.record.module.preview.business

import android.content.SharedPreferences
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.KaraMixer
import com.tencent.karaoke.audiobasesdk.MixConfig

/**
 * 管理 AutoVolumeBias（麦克风扰动）以及人声、伴奏的绝对音量
 */
object KaraMixerHelper {
    private const val TAG = "KaraMixerHelper"
    private const val KEY_ACCOMPANIMENT = "key_abs_accompaniment"
    private const val KEY_VOLUME_VOICE = "key_abs_volume_voice"
    private const val KEY_AUTO_ACC_VOLUME_BIAS = "key_auto_acc_volume_bias"
    private const val KEY_AUTO_VOC_VOLUME_BIAS = "key_auto_voc_volume_bias"
    /**
     * Fallback accompaniment volume, used both as the preference default and when either stored
     * volume is zero.
     */
    private const val DEFAULT_ACCOMPANIMENT = 0.7f

    /**
     * Publicly settable; ensureMixer only creates a mixer while this is null, so an instance
     * assigned from outside is used as is.
     */
    var mixer: KaraMixer? = null
    private val sharedPreferences: SharedPreferences = PrefsUtil.getGlobalPreferences()

    /**
     * Returns true when a usable mixer exists. If initMixer fails, mixer stays null and the next
     * caller tries again with a fresh KaraMixer.
     */
    private fun ensureMixer(): Boolean {
        if (mixer != null) {
            return true
        }
        val newMixer = KaraMixer()
        if (!newMixer.initMixer(MixConfig())) {
            return false
        }
        mixer = newMixer
        return true
    }

    // 人声：绝对音量
    fun getVolumeVoiceRatio(): Float {
        var absVolumeVoice = sharedPreferences.getFloat(KEY_VOLUME_VOICE, 1.0f)
        // 伴奏或人声音量为0时，使用默认人声音量
        if (sharedPreferences.getFloat(KEY_ACCOMPANIMENT, DEFAULT_ACCOMPANIMENT) == 0F || absVolumeVoice == 0F) {
            absVolumeVoice = 1.0F
        }
        LogUtil.i(TAG, "getVolumeVoiceRatio: absVolumeVoice=$absVolumeVoice")
        // The 0.5 fallback is returned when the mixer cannot be initialised, and preferences are
        // not touched.
        return if (ensureMixer()) {
            mixer!!.SetVocalAbsVolume(absVolumeVoice)
            val ratio = mixer!!.GetVocalRatioByAbsVolume(absVolumeVoice)
            LogUtil.i(TAG, "getVolumeVoiceRatio: ratio=$ratio")
            ratio
        } else {
            0.5F
        }
    }

    // 伴奏：绝对音量
    fun getVolumeAccompanimentRatio(): Float {
        var absAccompaniment = sharedPreferences.getFloat(KEY_ACCOMPANIMENT, DEFAULT_ACCOMPANIMENT)
        val absVolumeVoice = sharedPreferences.getFloat(KEY_VOLUME_VOICE, 1.0f)
        // 伴奏或人声音量为0时，使用默认伴奏音量
        if (absAccompaniment == 0F || absVolumeVoice == 0F) {
            absAccompaniment = DEFAULT_ACCOMPANIMENT
        }
        LogUtil.i(TAG, "getVolumeAccompanimentRatio: absAccompaniment from file is $absAccompaniment")
        return if (ensureMixer()) {
            mixer!!.SetAccompanyAbsVolume(absAccompaniment)
            val ratio = mixer!!.GetAccompanyRatioByAbsVolume(absAccompaniment)
            LogUtil.i(TAG, "getVolumeAccompanimentRatio: ratio=$ratio")
            ratio
        } else {
            0.35F
        }
    }

    // 人声：绝对音量
    fun getQuickVoiceAbsValue(voiceRatio: Float): Float {
        // -1 marks an unavailable mixer, so the check below also covers a failed initialisation.
        val result = if (ensureMixer()) {
            mixer!!.GetVocalAbsVolumeByRatio(voiceRatio)
        } else {
            -1f
        }
        // Any negative value, from the mixer or the sentinel, yields the default vocal volume 1.0.
        return if (result >= 0) {
            LogUtil.i(TAG, "getQuickVoiceAbsValue: result=$result")
            result
        } else {
            1.0f
        }
    }

    // 伴奏：绝对音量
    fun getQuickAccompanyAbsValue(accompanyRatio: Float): Float {
        val result = if (ensureMixer()) {
            mixer!!.GetAccompanyAbsVolumeByRatio(accompanyRatio)
        } else {
            -1f
        }
        return if (result >= 0) {
            LogUtil.i(TAG, "getQuickAccompanyAbsValue: result=$result")
            result
        } else {
            0.7F
        }
    }

    // 人声：绝对音量
    fun setVocalAbsVolume(vocalAbsVolume: Float) {
        // apply() writes to disk asynchronously, but the in-memory value changes at once, so the
        // getters above see it immediately.
        sharedPreferences.edit().putFloat(KEY_VOLUME_VOICE, vocalAbsVolume).apply()
    }

    // 伴奏：绝对音量
    fun setAccompanyAbsVolume(accompanyAbsVolume: Float) {
        sharedPreferences.edit().putFloat(KEY_ACCOMPANIMENT, accompanyAbsVolume).apply()
    }

    // 麦克风扰动 对应 人声音量
    fun getAutoVocVolumeBias(): Float {
        var value = sharedPreferences.getFloat(KEY_AUTO_VOC_VOLUME_BIAS, 0.5f)
        // 值过小时重置为默认值
        if (value < 0.1f) {
            setAutoVocVolumeBias(0.5f)
            setAutoAccVolumeBias(0.5f)
            value = 0.5f
        }
        LogUtil.i(TAG, "getAutoVolumeBias -> value:$value")
        return value
    }

    fun setAutoVocVolumeBias(value: Float) {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putFloat(KEY_AUTO_VOC_VOLUME_BIAS, value).apply()
    }

    fun getAutoAccVolumeBias(): Float {
        var value = sharedPreferences.getFloat(KEY_AUTO_ACC_VOLUME_BIAS, 0.5f)
        // 值过小时重置为默认值
        if (value < 0.1f) {
            setAutoVocVolumeBias(0.5f)
            setAutoAccVolumeBias(0.5f)
            value = 0.5f
        }
        LogUtil.i(TAG, "getAutoVolumeBias -> value:$value")
        return value
    }

    // 麦克风扰动 对应 伴奏音量
    fun setAutoAccVolumeBias(value: Float) {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putFloat(KEY_AUTO_ACC_VOLUME_BIAS, value).apply()
    }
}
