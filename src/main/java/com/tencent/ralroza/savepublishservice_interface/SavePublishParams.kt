/*
 * Carries the inputs of a save-and-publish job and moves them through an Android Parcel. The
 * Parcel holds no field names, so writeToParcel and the Parcel constructor must handle the same
 * fields in the same order and with the same types. songData is not carried and comes back as a
 * new empty instance. encode wraps the whole object with writeValue, marshals the Parcel to bytes
 * and Base64-encodes them, and decode2 reverses those steps.
 */
package com.tencent.ralroza.savepublishservice_interface

import android.os.Parcel
import android.os.Parcelable
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.ralroza.media.AudioSaveInfo
import com.lordaren.base.util.Base64Util

/**
 * Only constructor properties take part in the generated equals, hashCode and copy. isPlayOpus,
 * isUvTest, lastWorkId and chorusMode are body properties, so they are not compared or copied, and
 * they are not written to the parcel.
 */
data class SavePublishParams(
    var songData: LocalOpusInfoCacheData,
    var micPcmPath: String?,
    val opusSingOperate: OpusSingOperate,
    var mixMode: AudioSaveInfo.MixMode = AudioSaveInfo.MixMode.Mix,
    var obbFilePath: String? = null,
    var obbPcmPath: String? = null,
    var mvRecordLevel: Int = 1,
    var mIsChorusMode: Boolean = false,
    var isObbPcmIntegrity: Boolean = false,
    var aeConfig: AudioEffectConfig? = null,
    var mixConfig: MixConfig? = null,
    var localAudioPath: String? = null,
    var videoPath: String? = null,
    var outputWidth: Int = 0,
    var outputHeight: Int = 0,
    var fps: Int = 0,
    var bitRate: Int = 96000
) : Parcelable {

    // songData is not written to the parcel; a fresh instance is used when reading.
    constructor(parcel: Parcel) : this(
        songData = LocalOpusInfoCacheData(),
        micPcmPath = parcel.readString(),
        opusSingOperate = OpusSingOperate.fromValue(parcel.readInt()),
        mixMode = CREATOR.parseMixMode(parcel.readString()),
        obbFilePath = parcel.readString(),
        obbPcmPath = parcel.readString(),
        mvRecordLevel = parcel.readInt(),
        mIsChorusMode = parcel.readByte() != 0.toByte(),
        isObbPcmIntegrity = parcel.readByte() != 0.toByte(),
        aeConfig = (parcel.readParcelable<Parcelable>(ParcelAudioEffectConfig::class.java.classLoader) as? ParcelAudioEffectConfig)?.toAudioEffectConfig(),
        mixConfig = (parcel.readParcelable<Parcelable>(ParcelMixConfig::class.java.classLoader) as? ParcelMixConfig)?.toMixConfig(),
        localAudioPath = parcel.readString(),
        videoPath = parcel.readString(),
        outputWidth = parcel.readInt(),
        outputHeight = parcel.readInt(),
        fps = parcel.readInt(),
        bitRate = parcel.readInt()
    ) {}

    /**
     * Each write here pairs with the read in the same position of the Parcel constructor. Adding,
     * removing or reordering one side without the other shifts every later read. Each boolean is
     * written as one byte, 1 or 0, and the mix mode is written as its name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(micPcmPath)
        parcel.writeInt(opusSingOperate.value)
        parcel.writeString(CREATOR.formatMixMode(mixMode))
        parcel.writeString(obbFilePath)
        parcel.writeString(obbPcmPath)
        parcel.writeInt(mvRecordLevel)
        parcel.writeByte(if (mIsChorusMode) 1 else 0)
        parcel.writeByte(if (isObbPcmIntegrity) 1 else 0)
        // The effect and mix configs are written through parcelable wrappers and turned back into
        // their plain types on read. A value that does not come back as the expected wrapper reads
        // as null.
        parcel.writeParcelable(ParcelAudioEffectConfig.fromAudioEffectConfig(aeConfig), flags)
        parcel.writeParcelable(ParcelMixConfig.fromMixConfig(mixConfig), flags)
        parcel.writeString(localAudioPath)
        parcel.writeString(videoPath)
        parcel.writeInt(outputWidth)
        parcel.writeInt(outputHeight)
        parcel.writeInt(fps)
        parcel.writeInt(bitRate)
    }

    /**
     * 0 declares that the parceled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /** Whether the saved work came from playing an opus, from the UV test and the last work it follows; the save reports them. */
    var isPlayOpus: Boolean = false
    var isUvTest: Boolean = false
    var lastWorkId: String? = null

    /** opusSingOperate under the name the save action reads. */
    val singOperate: OpusSingOperate
        get() = opusSingOperate

    /** The publish page's chorus mode (0 solo, 1 sponsor, 2 join); any chorus sets mIsChorusMode. */
    var chorusMode: Int = 0
        set(value) {
            field = value
            // Keeps the two chorus flags in step: setting 2 makes mIsChorusMode true, and setting
            // 0 makes it false. Writing mIsChorusMode directly does not change chorusMode.
            mIsChorusMode = value != 0
        }

    /** isObbPcmIntegrity under the name the publish page sets. */
    var obbPcmIntegrity: Boolean
        /**
         * A plain obbPcmIntegrity property would get the setter setObbPcmIntegrity, which is the
         * same JVM signature as the setter of isObbPcmIntegrity. Both accessors are renamed to
         * avoid that clash.
         */
        @JvmName("obbPcmIntegrity") get() = isObbPcmIntegrity
        @JvmName("obbPcmIntegrity") set(value) { isObbPcmIntegrity = value }

    /**
     * The var mixMode already compiles to a setter setMixMode(MixMode), so this function is
     * compiled as selectMixMode to avoid a duplicate signature.
     */
    @JvmName("selectMixMode")
    fun setMixMode(mode: AudioSaveInfo.MixMode) {
        mixMode = mode
    }

    override fun toString(): String {
        return "SavePublishParams(songData=$songData, micPcmPath=$micPcmPath, opusSingOperate=$opusSingOperate, mixMode=$mixMode, " +
            "obbFilePath=$obbFilePath, obbPcmPath=$obbPcmPath, mvRecordLevel=$mvRecordLevel, mIsChorusMode=$mIsChorusMode, " +
            "isObbPcmIntegrity=$isObbPcmIntegrity, aeConfig=$aeConfig, mixConfig=$mixConfig, localAudioPath=$localAudioPath, " +
            "videoPath=$videoPath, outputWidth=$outputWidth, outputHeight=$outputHeight, fps=$fps, bitRate=$bitRate)"
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable readers
     * look up.
     */
    companion object CREATOR : Parcelable.Creator<SavePublishParams> {
        override fun createFromParcel(parcel: Parcel): SavePublishParams {
            return SavePublishParams(parcel)
        }

        override fun newArray(size: Int): Array<SavePublishParams?> {
            return arrayOfNulls(size)
        }

        // The mix mode is parceled by a fixed name; unknown names fall back to CROSS.
        private fun parseMixMode(mixModel: String?): AudioSaveInfo.MixMode {
            return when (mixModel) {
                "Mix" -> AudioSaveInfo.MixMode.Mix
                "Separate" -> AudioSaveInfo.MixMode.Separate
                "Dry" -> AudioSaveInfo.MixMode.Dry
                else -> AudioSaveInfo.MixMode.CROSS
            }
        }

        private fun formatMixMode(mixModel: AudioSaveInfo.MixMode): String {
            return when (mixModel) {
                AudioSaveInfo.MixMode.Mix -> "Mix"
                AudioSaveInfo.MixMode.Separate -> "Separate"
                AudioSaveInfo.MixMode.Dry -> "Dry"
                // Any mode outside these four is written as an empty string, which parseMixMode
                // reads back as CROSS.
                AudioSaveInfo.MixMode.CROSS -> "CROSS"
                else -> ""
            }
        }

        fun encode(params: SavePublishParams): String {
            val output = Parcel.obtain()
            // writeValue records a type tag and the class name before the fields, so decode2 must
            // read the value with readValue and a class loader that can find this class.
            output.writeValue(params)
            val data = output.marshall()
            val dataBase64 = Base64Util.encodeToString(data, 0)
            // marshall has already copied the bytes out, so the Parcel can be recycled before
            // returning.
            output.recycle()
            return dataBase64
        }

        fun decode2(dataBase64: String?): SavePublishParams? {
            // Null or empty input returns null without obtaining a Parcel.
            if (dataBase64.isNullOrEmpty()) return null
            val data = Base64Util.decode(dataBase64, 0)
            val parcel = Parcel.obtain()
            parcel.unmarshall(data, 0, data.size)
            // unmarshall leaves the position at the end of the data, so it must be rewound to 0
            // before reading.
            parcel.setDataPosition(0)
            // The cast throws if the stored value is some other type, and a stored null comes back
            // as null.
            val params = parcel.readValue(SavePublishParams::class.java.classLoader) as SavePublishParams?
            parcel.recycle()
            return params
        }
    }
}
