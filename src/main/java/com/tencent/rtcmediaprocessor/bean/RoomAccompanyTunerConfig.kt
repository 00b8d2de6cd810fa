/*
 * Holds the accompaniment mix settings for a room: voice and accompaniment volume, reverb type,
 * pitch offset and whether original-vocal mode is on. Volumes are loaded from a per-account
 * preferences file at construction and written back only by saveLocalConfig. Reverb is reloaded
 * from the same file each time setupAccompanyPlayInfo binds a new song. The bound
 * ObbligatoPlayInfo drives hasOri and hasNoOriReason, which both read its original-track path and
 * song mask. Mutable settings are @Volatile, so single reads and writes are visible across
 * threads, but read-modify-write sequences are not atomic.
 */
package com.tencent.rtcmediaprocessor.bean

import app.account.AccountFacade
import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.AudioEffectResUtil
import com.belrinor.singpal.R
import flags.BitFlags
import app.obb2.ObbligatoPlayInfo
import app.audio.GlobalRuntime
import app.audio.PrefsUtil

/**
 * Mutable settings holder for one room; setupAccompanyPlayInfo should be called for each song so
 * that the rights checks and reverb reflect that song.
 */
class RoomAccompanyTunerConfig {
    /**
     * Keyed by account name, so each account keeps its own volumes and reverb; a null result makes
     * every load fall back to defaults and every save do nothing.
     */
    private val localPreference =
        PrefsUtil.openPrefs("user_config_" + AccountFacade.accountName, 0)

    private var obbligatoPlayInfo: ObbligatoPlayInfo? = null
    @Volatile private var enableOriginMode = false

    /**
     * Stored on an integer scale where 200 maps to 1.0f, so the default 120 reads back as 0.6f.
     */
    @Volatile private var localVoiceVolume = if(localPreference != null) localPreference!!.getInt(
        MIC_VOLUME,
        120
    ) else 120
    /**
     * The default 100 reads back as 0.5f on the same /200 scale.
     */
    @Volatile private var localObbVolume = if(localPreference != null) localPreference!!.getInt(
        OBB_VOLUME,
        100
    ) else 100
    /**
     * 3 is the fallback reverb used wherever no saved or permitted value exists.
     */
    @Volatile private var reverbType = 3

    /**
     * Kept only in memory; setupAccompanyPlayInfo resets it to 0 for each song.
     */
    @Volatile var pitchShiftOffset = 0
        private set

    // 是否有版权
    private val isHasSongRight: Boolean
        get() {
            // With no play info bound, the mask is 0L.
            val flags = BitFlags(obbligatoPlayInfo?.songMask ?: 0L)
            return flags.isSet()
        }

    init {
        LogUtil.d(
            TAG,
            "load cache voiceVolume:$localVoiceVolume obbVolume:$localObbVolume"
        )
    }

    /** 是否有开启本地原唱的模式 */
    val isOriginMode: Boolean
        get() = enableOriginMode

    fun enableOriginMode(enableOriginMode: Boolean) {
        LogUtil.d(TAG, "enableOriginMode originMode:$enableOriginMode")
        this.enableOriginMode = enableOriginMode
    }

    /** 是否有原唱资源，包括是否有版权 */
    fun hasOri() : Boolean {
        // True only when the original-track path is non-empty and the song mask passes the rights
        // check; with no play info bound, the path is null and the result is false.
        return if (TextUtils.isEmpty(obbligatoPlayInfo?.oriPath)) {
            false
        } else {
            if (!isHasSongRight) {
                false
            } else {
                true
            }
        }
    }

    /**
     * Gives the message for why hasOri is false. Rights are checked first: a failed check returns
     * the no-switch message, passing rights with an empty path returns the unsupported-original
     * message, and null means the original is available.
     */
    fun hasNoOriReason() : String? {
        if (isHasSongRight) {
            if (TextUtils.isEmpty(obbligatoPlayInfo?.oriPath)) {
                return GlobalRuntime.getResources().getString(R.string.copyright_unsupport_oringinal)
            }
        } else {
            return GlobalRuntime.getResources().getString(R.string.recording_sing_nonsupport_switch_channel)
        }
        return null
    }

    fun getVoiceVolume(): Int {
        return localVoiceVolume
    }

    fun getVoiceFloatVolume(): Float {
        // For example, 120 / 200 = 0.6f.
        return localVoiceVolume / 200f
    }

    fun getObbVolume(): Int {
        return localObbVolume
    }

    fun getObbFloatVolume(): Float {
        return localObbVolume / 200f
    }

    /** The volumes on the 0–1 scale, read as properties by the party's reporters and duet rows. */
    val voiceFloatVolume: Float
        /**
         * The explicit JVM name avoids a signature clash with getVoiceFloatVolume(), which the
         * default getter name would duplicate; the same applies to the next property.
         */
        @JvmName("voiceFloatVolumeValue") get() = getVoiceFloatVolume()
    val obbFloatVolume: Float
        @JvmName("obbFloatVolumeValue") get() = getObbFloatVolume()

    fun getReverbType(): Int {
        return reverbType
    }

    //TODO 记录本次调频落盘
    open fun setReverbType(reverbType: Int) {
        LogUtil.d(TAG, "setReverbType reverbType:$reverbType")
        // Kept only in memory until saveLocalConfig writes it under REVERB_TYPE.
        this.reverbType = reverbType
    }

    fun setPitchShift(pitchShiftOffset: Int) {
        LogUtil.d(
            TAG,
            "setPitchShift offset:$pitchShiftOffset"
        )
        this.pitchShiftOffset = pitchShiftOffset
    }

    open fun setObbVolume(floatVolume: Float) {
        // Truncates toward zero, so 0.5f gives 100 and 0.604f gives 120; there is no clamping, so
        // values outside 0..1 are stored as scaled.
        localObbVolume = (floatVolume * 200).toInt()
        LogUtil.d(
            TAG,
            "setObbVolume floatVolume:$floatVolume localObbVolume:$localObbVolume"
        )
    }

    fun setVoiceVolume(floatVolume: Float) {
        localVoiceVolume = (floatVolume * 200).toInt()
        LogUtil.d(
            TAG,
            "setVoiceVolume floatVolume:$floatVolume localVoiceVolume:$localVoiceVolume"
        )
    }

    /**
     * Persists only the two volumes and the reverb; pitch shift and origin mode are not saved.
     * Each key is written through its own edit/apply.
     */
    open fun saveLocalConfig() {
        LogUtil.d(
            TAG,
            "saveLocalConfig voiceVolume:" + localVoiceVolume + " obbVolume:" + localObbVolume
        )
        localPreference?.edit()?.putInt(OBB_VOLUME, localObbVolume)?.apply()
        localPreference?.edit()?.putInt(MIC_VOLUME, localVoiceVolume)?.apply()
        localPreference?.edit()?.putInt(REVERB_TYPE, reverbType)?.apply()
    }

    fun setupAccompanyPlayInfo(obbligatoPlayInfo: ObbligatoPlayInfo) {
        LogUtil.d(
            TAG,
            "setupAccompanyPlayInfo:$obbligatoPlayInfo"
        )
        this.obbligatoPlayInfo = obbligatoPlayInfo
        enableOriginMode = false
        // Reverb is read from preferences, not from memory, so a setReverbType that was never
        // saved is discarded here.
        reverbType = localPreference?.getInt(REVERB_TYPE, 3) ?: 3
        // A VIP reverb is kept only if the account is recently validated; otherwise it drops back
        // to 3, and this fallback is not written to preferences.
        if (AudioEffectResUtil.isVipReverb(reverbType)) {
            val aFacade = AccountFacade
            if (!aFacade.isRecentlyValidated()) {
                reverbType = 3
            }
        }

        //重置
        pitchShiftOffset = 0
        enableOriginMode = false
    }

    companion object {
        const val TAG = "RoomAccompanyConfig"
        const val MIC_VOLUME = "rtc_mic_volume"
        const val OBB_VOLUME = "rtc_obb_volume"
        const val REVERB_TYPE = "rtc_reverb_type"
    }
}
