/*
 * Carries an audio effect setup across Android Parcel boundaries and converts it to and from the
 * SDK's AudioEffectConfig. fromAudioEffectConfig copies an AudioEffectConfig into the mutable
 * fields, and writeToParcel flattens those fields. The CREATOR rebuilds an instance through the
 * Parcel constructor, and toAudioEffectConfig turns it back into a new AudioEffectConfig. The
 * Parcel constructor and writeToParcel must handle the same fields in the same order and with the
 * same types, because a Parcel stores no field names. Several entry points first test a bit of
 * SwordSwitches.switches22, and when SwordProxy reports the call as supported they use its result
 * instead of running the code below.
 */
package com.tencent.ralroza.savepublishservice_interface

import android.os.Parcel
import android.os.Parcelable
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * These defaults are what an instance holds when built with no source, for example from
 * fromAudioEffectConfig(null): automaticGain and realOneMix are true, the KTV, both star and the
 * distant reverb scales are 0.5, darkOrBright is 0.5, and the other scales are 0.
 */
class ParcelAudioEffectConfig() : Parcelable {
    var effectType: Int = 0
    var reverbType: Int = 0
    var voiceShiftType: Int = 0
    var denoiseGain: Boolean = false
    var automaticGain: Boolean = true
    var pitchShiftValue: Int = 0
    var noteBuf: ByteArray? = null
    var lyricTimes: IntArray? = null
    var reverbKtvScare: Float = 0.5f
    var reverbStarScale0: Float = 0.5f
    var reverbStarScale1: Float = 0.5f
    var reverbDistantScale: Float = 0.5f
    var reverbLvyingpengScale: Float = 0.0f
    var reverbStudioScale: Float = 0.0f
    var reverbChurchScale: Float = 0.0f
    var reverbHallScale: Float = 0.0f
    var reverbRoomScale: Float = 0.0f
    var reverbOriginScale: Float = 0.0f
    var reverbCDScale: Float = 0.0f
    var reverbChangjiangScale: Float = 0.0f
    var reverbBassScale: Float = 0.0f
    var reverbParkScale: Float = 0.0f
    var reverbLivehouseScale: Float = 0.0f
    var reverbConcertScale: Float = 0.0f
    var reverbSubwayScale: Float = 0.0f
    var reverbCustomScale: Float = 0.0f
    var oneMixEnabled: Boolean = false
    var oneMixVocVolume: Float = 0.0f
    var oneMixObbVolume: Float = 0.0f
    var denoiseLevel: Int = 0
    var onemixReverbType: Int = 0
    /**
     * Travels only through the parcel, since neither conversion to nor from AudioEffectConfig
     * reads or writes it.
     */
    var extraInfo: String? = null
    /**
     * Non-null text whose custom setter runs on every assignment, including those in the Parcel
     * constructor and in fromAudioEffectConfig.
     */
    var oneMixAnalyzeResult: String = ""
        set(value) {
            // When the switch bit is set and SwordProxy reports the value as supported, the setter
            // returns early and the previous value stays in place.
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[135].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(value, this, 51488).isSupported) {
                return
            }
            field = value
        }
    var realOneMix: Boolean = true
    var equalizerType: Int = 0
    /**
     * Starts as ten zero bands, but a null written to the parcel is read back as null, not as ten
     * zeros; neither toAudioEffectConfig nor fromAudioEffectConfig touches this field.
     */
    var equalizerBands: FloatArray? = FloatArray(10){0.0f}
    var darkOrBright: Float = 0.5f
    var lastDarkBrightOrEqualizer: Boolean = false
    var params: ByteArray? = null
    var param: String? = null
    var token: String? = null
    var aiId: Int = 0
    var features: FloatArray? = null
    var index: Int = 0
    var plugStatus: Int = 0
    var autoGainEnable: Boolean = false
    var autoGainMode: Int = 0
    var autoGainScale: Float = 0.0f
    var reverbGainEnable: Boolean = false
    var oneMixSuperSoundParams: String? = null
    var oneMixVersion: Int = 0
    var oneMixV2AnalyzeVocLoudness: Double = 0.0
    var accLoudness: Double = 0.0
    var oneMixV2Enabled: Boolean = false

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a field added, removed or
     * reordered in one place must change in the other as well, or every later read takes bytes
     * meant for another field.
     */
    constructor(parcel: Parcel) : this() {
        effectType = parcel.readInt()
        reverbType = parcel.readInt()
        voiceShiftType = parcel.readInt()
        // Booleans travel as one byte: any non-zero byte reads as true, and writeToParcel only
        // ever writes 1 or 0.
        denoiseGain = parcel.readByte() != 0.toByte()
        automaticGain = parcel.readByte() != 0.toByte()
        pitchShiftValue = parcel.readInt()
        // A null array written by writeToParcel comes back as null here, and the same holds for
        // lyricTimes, equalizerBands, params and features.
        noteBuf = parcel.createByteArray()
        lyricTimes = parcel.createIntArray()
        reverbKtvScare = parcel.readFloat()
        reverbStarScale0 = parcel.readFloat()
        reverbStarScale1 = parcel.readFloat()
        reverbDistantScale = parcel.readFloat()
        reverbLvyingpengScale = parcel.readFloat()
        reverbStudioScale = parcel.readFloat()
        reverbChurchScale = parcel.readFloat()
        reverbHallScale = parcel.readFloat()
        reverbRoomScale = parcel.readFloat()
        reverbOriginScale = parcel.readFloat()
        reverbCDScale = parcel.readFloat()
        reverbChangjiangScale = parcel.readFloat()
        reverbBassScale = parcel.readFloat()
        reverbParkScale = parcel.readFloat()
        reverbLivehouseScale = parcel.readFloat()
        reverbConcertScale = parcel.readFloat()
        reverbSubwayScale = parcel.readFloat()
        reverbCustomScale = parcel.readFloat()
        oneMixEnabled = parcel.readByte() != 0.toByte()
        oneMixVocVolume = parcel.readFloat()
        oneMixObbVolume = parcel.readFloat()
        denoiseLevel = parcel.readInt()
        onemixReverbType = parcel.readInt()
        extraInfo = parcel.readString()
        // readString returns null for a string written as null, and the elvis keeps
        // oneMixAnalyzeResult non-null by storing an empty string instead.
        oneMixAnalyzeResult = parcel.readString() ?: ""
        realOneMix = parcel.readByte() != 0.toByte()
        equalizerType = parcel.readInt()
        equalizerBands = parcel.createFloatArray()
        darkOrBright = parcel.readFloat()
        lastDarkBrightOrEqualizer = parcel.readByte() != 0.toByte()
        params = parcel.createByteArray()
        param = parcel.readString()
        token = parcel.readString()
        aiId = parcel.readInt()
        features = parcel.createFloatArray()
        index = parcel.readInt()
        plugStatus = parcel.readInt()
        autoGainEnable = parcel.readByte() != 0.toByte()
        autoGainMode = parcel.readInt()
        autoGainScale = parcel.readFloat()
        reverbGainEnable = parcel.readByte() != 0.toByte()
        oneMixSuperSoundParams = parcel.readString()
        oneMixVersion = parcel.readInt()
        oneMixV2AnalyzeVocLoudness = parcel.readDouble()
        accLoudness = parcel.readDouble()
        oneMixV2Enabled = parcel.readByte() != 0.toByte()
    }

    /**
     * Builds a fresh AudioEffectConfig through its setters, with one call per field, and does not
     * pass on extraInfo or equalizerBands. When the switch bit is set and SwordProxy reports
     * support, its result is returned in place of a new object.
     */
    fun toAudioEffectConfig(): AudioEffectConfig {
        val switches22 = SwordSwitches.switches22
        // The expression evaluates left to right as (entry shr 3) and 1, which isolates bit 3 of
        // that byte; a null switches22 skips the proxy entirely.
        if (switches22 != null && (switches22[136].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 51492)
            if (result.isSupported) {
                return result.result as AudioEffectConfig
            }
        }
        val config = AudioEffectConfig()
        config.setEffectType(effectType)
        config.setReverbType(reverbType)
        config.setVoiceShiftType(voiceShiftType)
        config.setDenoiseGain(denoiseGain)
        config.setAutomaticGain(automaticGain)
        config.setPitchShiftValue(pitchShiftValue)
        config.setNoteBuf(noteBuf)
        config.setLyricTimes(lyricTimes)
        config.setReverbKtvScare(reverbKtvScare)
        config.setReverbStarScale0(reverbStarScale0)
        config.setReverbStarScale1(reverbStarScale1)
        config.setReverbDistantScale(reverbDistantScale)
        config.setReverbLvyingpengScale(reverbLvyingpengScale)
        config.setReverbStudioScale(reverbStudioScale)
        config.setReverbChurchScale(reverbChurchScale)
        config.setReverbHallScale(reverbHallScale)
        config.setReverbRoomScale(reverbRoomScale)
        config.setReverbOriginScale(reverbOriginScale)
        config.setReverbCDScale(reverbCDScale)
        config.setReverbChangjiangScale(reverbChangjiangScale)
        config.setReverbBassScale(reverbBassScale)
        config.setReverbParkScale(reverbParkScale)
        config.setReverbLivehouseScale(reverbLivehouseScale)
        config.setReverbConcertScale(reverbConcertScale)
        config.setReverbSubwayScale(reverbSubwayScale)
        config.setReverbCustomScale(reverbCustomScale)
        config.setOneMixEnabled(oneMixEnabled)
        config.setOneMixVocVolume(oneMixVocVolume)
        config.setOneMixObbVolume(oneMixObbVolume)
        config.setDenoiseLevel(denoiseLevel)
        config.setOnemixReverbType(onemixReverbType)
        config.setOneMixAnalyzeResult(oneMixAnalyzeResult)
        config.setRealOneMix(realOneMix)
        config.setEqualizerType(equalizerType)
        config.setDarkOrBright(darkOrBright)
        config.setLastDarkBrightOrEqualizer(lastDarkBrightOrEqualizer)
        config.setParams(params)
        config.setParam(param)
        config.setToken(token)
        config.setAiId(aiId)
        config.setFeatures(features)
        config.setIndex(index)
        config.setPlugStatus(plugStatus)
        config.setAutoGainEnable(autoGainEnable)
        config.setAutoGainMode(autoGainMode)
        config.setAutoGainScale(autoGainScale)
        config.setReverbGainEnable(reverbGainEnable)
        config.setOneMixSuperSoundParams(oneMixSuperSoundParams)
        config.setOneMixVersion(oneMixVersion)
        config.setOneMixV2AnalyzeVocLoudness(oneMixV2AnalyzeVocLoudness)
        config.setAccLoudness(accLoudness)
        config.setOneMixV2Enabled(oneMixV2Enabled)
        return config
    }

    /**
     * Zero reports that the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all fields, including extraInfo and equalizerBands, in the order the Parcel
     * constructor reads them. When the switch bit is set and SwordProxy reports support for the
     * parcel and flags, it returns before writing anything.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[136].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(parcel,flags), this, 51491).isSupported) return
        parcel.writeInt(effectType)
        parcel.writeInt(reverbType)
        parcel.writeInt(voiceShiftType)
        // True becomes byte 1 and false becomes byte 0; for example, denoiseGain true is written
        // as 1 and read back as true because 1 != 0.
        parcel.writeByte(if (denoiseGain) 1 else 0)
        parcel.writeByte(if (automaticGain) 1 else 0)
        parcel.writeInt(pitchShiftValue)
        parcel.writeByteArray(noteBuf)
        parcel.writeIntArray(lyricTimes)
        parcel.writeFloat(reverbKtvScare)
        parcel.writeFloat(reverbStarScale0)
        parcel.writeFloat(reverbStarScale1)
        parcel.writeFloat(reverbDistantScale)
        parcel.writeFloat(reverbLvyingpengScale)
        parcel.writeFloat(reverbStudioScale)
        parcel.writeFloat(reverbChurchScale)
        parcel.writeFloat(reverbHallScale)
        parcel.writeFloat(reverbRoomScale)
        parcel.writeFloat(reverbOriginScale)
        parcel.writeFloat(reverbCDScale)
        parcel.writeFloat(reverbChangjiangScale)
        parcel.writeFloat(reverbBassScale)
        parcel.writeFloat(reverbParkScale)
        parcel.writeFloat(reverbLivehouseScale)
        parcel.writeFloat(reverbConcertScale)
        parcel.writeFloat(reverbSubwayScale)
        parcel.writeFloat(reverbCustomScale)
        parcel.writeByte(if (oneMixEnabled) 1 else 0)
        parcel.writeFloat(oneMixVocVolume)
        parcel.writeFloat(oneMixObbVolume)
        parcel.writeInt(denoiseLevel)
        parcel.writeInt(onemixReverbType)
        // extraInfo and oneMixAnalyzeResult are written as strings at this position, and a null
        // extraInfo is read back as null.
        parcel.writeString(extraInfo)
        parcel.writeString(oneMixAnalyzeResult)
        parcel.writeByte(if (realOneMix) 1 else 0)
        parcel.writeInt(equalizerType)
        parcel.writeFloatArray(equalizerBands)
        parcel.writeFloat(darkOrBright)
        parcel.writeByte(if (lastDarkBrightOrEqualizer) 1 else 0)
        parcel.writeByteArray(params)
        parcel.writeString(param)
        parcel.writeString(token)
        parcel.writeInt(aiId)
        parcel.writeFloatArray(features)
        parcel.writeInt(index)
        parcel.writeInt(plugStatus)
        parcel.writeByte(if (autoGainEnable) 1 else 0)
        parcel.writeInt(autoGainMode)
        parcel.writeFloat(autoGainScale)
        parcel.writeByte(if (reverbGainEnable) 1 else 0)
        parcel.writeString(oneMixSuperSoundParams)
        parcel.writeInt(oneMixVersion)
        parcel.writeDouble(oneMixV2AnalyzeVocLoudness)
        parcel.writeDouble(accLoudness)
        parcel.writeByte(if (oneMixV2Enabled) 1 else 0)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android reads
     * when it rebuilds this Parcelable from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ParcelAudioEffectConfig> {
        /**
         * Delegates to the Parcel constructor unless the switch bit is set and SwordProxy supplies
         * a supported result.
         */
        override fun createFromParcel(parcel: Parcel): ParcelAudioEffectConfig {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[133].toInt() shr 5 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(parcel, this, 51470)
                if (result.isSupported) {
                    return result.result as ParcelAudioEffectConfig
                }
            }
            return ParcelAudioEffectConfig(parcel)
        }

        /**
         * Returns an array of the given size filled with nulls, for the caller to fill.
         */
        override fun newArray(size: Int): Array<ParcelAudioEffectConfig?> {
            return arrayOfNulls(size)
        }

        /**
         * Copies each matching value from config into a new instance, and a null config yields an
         * instance that holds only the field defaults. extraInfo and equalizerBands are not
         * copied, so they keep their defaults of null and ten zero bands.
         */
        fun fromAudioEffectConfig(config: AudioEffectConfig?): ParcelAudioEffectConfig {
            val switches22 = SwordSwitches.switches22
            if (switches22 != null && (switches22[134].toInt() shr 2 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(config, this, 51475)
                if (result.isSupported) {
                    return result.result as ParcelAudioEffectConfig
                }
            }
            val parcelConfig = ParcelAudioEffectConfig()
            if (config == null) return parcelConfig

            // Inside apply, the bare names are this new instance's fields while config's values
            // are read explicitly, so each line assigns a value from the SDK object to the
            // parcelable copy.
            return parcelConfig.apply {
                effectType = config.effectType
                reverbType = config.reverbType
                voiceShiftType = config.voiceShiftType
                denoiseGain = config.isDenoiseGain
                automaticGain = config.isAutomaticGain
                pitchShiftValue = config.pitchShiftValue
                noteBuf = config.noteBuf
                lyricTimes = config.lyricTimes
                reverbKtvScare = config.reverbKtvScare
                reverbStarScale0 = config.reverbStarScale0
                reverbStarScale1 = config.reverbStarScale1
                reverbDistantScale = config.reverbDistantScale
                reverbLvyingpengScale = config.reverbLvyingpengScale
                reverbStudioScale = config.reverbStudioScale
                reverbChurchScale = config.reverbChurchScale
                reverbHallScale = config.reverbHallScale
                reverbRoomScale = config.reverbRoomScale
                reverbOriginScale = config.reverbOriginScale
                reverbCDScale = config.reverbCDScale
                reverbChangjiangScale = config.reverbChangjiangScale
                reverbBassScale = config.reverbBassScale
                reverbParkScale = config.reverbParkScale
                reverbLivehouseScale = config.reverbLivehouseScale
                reverbConcertScale = config.reverbConcertScale
                reverbSubwayScale = config.reverbSubwayScale
                reverbCustomScale = config.reverbCustomScale
                oneMixEnabled = config.isOneMixEnabled
                oneMixVocVolume = config.oneMixVocVolume
                oneMixObbVolume = config.oneMixObbVolume
                denoiseLevel = config.denoiseLevel
                onemixReverbType = config.onemixReverbType
                // This assignment goes through the oneMixAnalyzeResult setter, so when the proxy
                // check there is supported the field keeps its empty default.
                oneMixAnalyzeResult = config.getOneMixAnalyzeResult()
                realOneMix = config.isRealOneMix
                equalizerType = config.equalizerType
                darkOrBright = config.darkOrBright
                lastDarkBrightOrEqualizer = config.isLastDarkBrightOrEqualizer
                params = config.params
                param = config.param
                token = config.token
                aiId = config.aiId
                features = config.features
                index = config.index
                plugStatus = config.plugStatus
                autoGainEnable = config.isAutoGainEnable
                autoGainMode = config.autoGainMode
                autoGainScale = config.autoGainScale
                reverbGainEnable = config.reverbGainEnable
                oneMixSuperSoundParams = config.oneMixSuperSoundParams
                oneMixVersion = config.oneMixVersion
                oneMixV2AnalyzeVocLoudness = config.oneMixV2AnalyzeVocLoudness
                accLoudness = config.accLoudness
                oneMixV2Enabled = config.isOneMixV2Enabled
            }
        }

    }
}
