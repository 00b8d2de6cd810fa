/*
 * Packs a karaoke recording's mode into one Int bitmask and reads it back. There are three
 * exclusive groups: sing mode (normal, chorus, practice, acappella), media (audio, video) and role
 * (sponsor, join). There are also independent flags for loop, segment, add-video, re-record and
 * chorus-from-normal. Companion functions do the bit work on a raw Int, and instance setters call
 * them to update the private-set field. Derived codes such as toHcType, toDType and toReportType
 * are computed only from these bits. Most members first check one bit of SwordSwitches.switches9;
 * when that bit is set and SwordProxy reports isSupported, the proxy's result replaces the local
 * logic.
 */
package com.tencent.ralroza.record.data

import android.os.Parcel
import android.os.Parcelable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.report.ScoreFlags
import app.report2.OpusTypeResolver

/**
 * The constructor is private, so instances come only from DEFAULT, fromOpusType, clone or CREATOR.
 * A value read from a Parcel is taken as is, so it may hold bit combinations that the setters
 * never produce.
 */
class RecordType private constructor(initType: Int) : Parcelable {

    companion object {
        /**
         * Audio and video bits are kept exclusive by setAudio and setVideo.
         */
        private const val AUDIO_TYPE_MASK: Int = 0x800000
        private const val VIDEO_TYPE_MASK: Int = 0x400000
        /**
         * Join and sponsor bits are kept exclusive by setJoin and setSponsor.
         */
        private const val JOIN_MASK: Int = 0x40000
        private const val SPONSOR_MASK: Int = 0x80000
        /**
         * The normal bit is the sign bit, so any value with normal set is a negative Int.
         */
        private const val NORMAL_SING_MASK: Int = 1 shl 31
        private const val CHORUS_SING_MASK: Int = 1 shl 30
        private const val PRACTICE_SING_MASK: Int = 1 shl 28
        private const val ACAPPELLA_SING_MASK: Int = 1 shl 29
        /**
         * Loop, segment, add-video and re-record are independent flags, each with its own set and
         * clear function and none cleared by the group setters.
         */
        private const val LOOP_MASK: Int = 1 shl 14
        private const val SEGMENT_MASK: Int = 1 shl 15
        private const val ADD_VIDEO_MASK: Int = 1 shl 13
        private const val RERECORD_MASK: Int = 1 shl 12
        /**
         * Chorus-from-normal is never cleared by any shown code, and the sing-mode setters leave
         * it untouched.
         */
        private const val CHORUS_FROM_NORMAL_MASK: Int = 1 shl 11
        private const val HOOK_DUET_MASK: Int = 1 shl 10

        /**
         * Traced on the local path, 0 becomes 0x80000000 after setNormal, then 0x80800000 after
         * setAudio, then 0x80880000 after setSponsor.
         */
        private val DEFAULT_TYPE: Int
            get() {
                // The bit index and shift differ per member, so each member has its own switch for
                // whether the proxy path is tried.
                val switches9 = SwordSwitches.switches9
                if (switches9 != null && (switches9[94].toInt() shr 1 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19954)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as Int
                    }
                }
                var recordType = 0
                recordType = setNormal(recordType)
                recordType = setAudio(recordType)
                recordType = setSponsor(recordType)
                return recordType
            }

        /**
         * The local path builds a new instance on each read, so callers such as fromOpusType can
         * mutate the result without affecting later reads.
         */
        val DEFAULT: RecordType
            get() {
                val switches9 = SwordSwitches.switches9
                if (switches9 != null && (switches9[93].toInt() shr 7 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19952)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as RecordType
                    }
                }
                return RecordType(DEFAULT_TYPE)
            }

        /**
         * Each sing-mode setter clears the other three sing-mode bits before setting its own, so
         * at most one of them stays set. Media, role and flag bits pass through unchanged.
         */
        fun setNormal(type: Int): Int {
            var type = type
            type = type and CHORUS_SING_MASK.inv()
            type = type and ACAPPELLA_SING_MASK.inv()
            type = type and PRACTICE_SING_MASK.inv()
            return type or NORMAL_SING_MASK
        }

        fun setPractice(type: Int): Int {
            var type = type
            type = type and NORMAL_SING_MASK.inv()
            type = type and CHORUS_SING_MASK.inv()
            type = type and ACAPPELLA_SING_MASK.inv()
            return type or PRACTICE_SING_MASK
        }

        /**
         * Here `and` binds before `or`, so the three clears apply first and the chorus bit is ORed
         * in last.
         */
        fun setChorus(type: Int): Int {
            return (type and NORMAL_SING_MASK.inv()
                    and ACAPPELLA_SING_MASK.inv()
                    and PRACTICE_SING_MASK.inv() or CHORUS_SING_MASK)
        }

        /**
         * Only ORs in the bit, so calling it twice is harmless. It does not touch the sing-mode
         * bits.
         */
        fun setChorusFromNormal(type: Int): Int {
            return type or CHORUS_FROM_NORMAL_MASK
        }

        fun isChorusFromNormal(type: Int): Boolean {
            return type and CHORUS_FROM_NORMAL_MASK != 0
        }

        /**
         * Clears join and then sets sponsor. For example, 0x40000 becomes 0x80000.
         */
        fun setSponsor(type: Int): Int {
            return type and JOIN_MASK.inv() or SPONSOR_MASK
        }

        fun setJoin(type: Int): Int {
            return type and SPONSOR_MASK.inv() or JOIN_MASK
        }

        fun setAcappella(type: Int): Int {
            return (type and NORMAL_SING_MASK.inv()
                    and CHORUS_SING_MASK.inv()
                    and PRACTICE_SING_MASK.inv() or ACAPPELLA_SING_MASK)
        }

        fun setLoop(type: Int): Int {
            return type or LOOP_MASK
        }

        fun clearLoop(type: Int): Int {
            return type and LOOP_MASK.inv()
        }

        fun setSegment(type: Int): Int {
            return type or SEGMENT_MASK
        }

        fun clearSegment(type: Int): Int {
            return type and SEGMENT_MASK.inv()
        }

        /**
         * Clears video and then sets audio. For example, 0x400000 becomes 0x800000, and any other
         * bits are kept.
         */
        fun setAudio(type: Int): Int {
            return type and VIDEO_TYPE_MASK.inv() or AUDIO_TYPE_MASK
        }

        fun setVideo(type: Int): Int {
            return type and AUDIO_TYPE_MASK.inv() or VIDEO_TYPE_MASK
        }

        /**
         * On the local path this switches the media to video as well as setting the add-video bit.
         * For example, 0x800000 becomes 0x402000.
         */
        fun setAddVideo(type: Int): Int {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[95].toInt() shr 0 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(type, this, 19961)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Int
                }
            }
            return setVideo(type) or ADD_VIDEO_MASK
        }

        fun clearAddVideo(type: Int): Int {
            return type and ADD_VIDEO_MASK.inv()
        }

        fun setReRecord(type: Int): Int {
            return type or RERECORD_MASK
        }

        fun clearReRecord(type: Int): Int {
            return type and RERECORD_MASK.inv()
        }

        /**
         * Starts from DEFAULT (normal, audio, sponsor) and applies the ScoreFlags checks in order,
         * so a later setter overrides an earlier one in the same exclusive group. When no check
         * matches, the result stays DEFAULT.
         */
        fun fromOpusType(localOpusType: Int): RecordType {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[93].toInt() shr 2 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(localOpusType, this, 19947)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as RecordType
                }
            }
            val recordType = DEFAULT
            when {
                // A `when` with a single branch acts like a plain `if`.
                ScoreFlags.isNonNegative(localOpusType) -> {
                    recordType.setAudio()
                }
            }
            if (ScoreFlags.isNegative(localOpusType)) {
                recordType.setVideo()
            }
            if (ScoreFlags.isBit3Set(localOpusType)) {
                recordType.setChorus()
            }
            if (ScoreFlags.isBit4Clear(localOpusType)) {
                recordType.setSponsor()
            }
            // Because setJoin runs after setSponsor, join wins if both checks report true.
            if (ScoreFlags.isBit4Set(localOpusType)) {
                recordType.setJoin()
            }
            // setAcappella clears the chorus bit set just above, so when both checks report true,
            // acappella wins over chorus.
            if (ScoreFlags.isBit6Set(localOpusType)) {
                recordType.setAcappella()
            }
            if (ScoreFlags.isBit0Set(localOpusType)) {
                recordType.setSegment()
            }
            // This runs last, so when isBit9Set reports true the result is chorus plus segment
            // even if the acappella branch ran.
            if (ScoreFlags.isBit9Set(localOpusType)) {
                recordType.setChorus()
                recordType.setSegment()
            }
            return recordType
        }

        /**
         * Reads exactly one Int, matching the single writeInt in writeToParcel. The two must
         * change together.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RecordType> = object : Parcelable.Creator<RecordType> {
            override fun createFromParcel(source: Parcel): RecordType {
                val switches9 = SwordSwitches.switches9
                if (switches9 != null && (switches9[88].toInt() shr 6 and 1) > 0) {
                    val proxyOneArg = SwordProxy.proxyOneArg(source, this, 19911)
                    if (proxyOneArg.isSupported) {
                        return proxyOneArg.result as RecordType
                    }
                }
                return RecordType(source.readInt())
            }

            override fun newArray(size: Int): kotlin.Array<RecordType?> {
                return kotlin.arrayOfNulls<RecordType>(size)
            }
        }
    }

    /**
     * This holds all mode bits. It is written only through the instance setters and the
     * constructor.
     */
    var type: Int = 0
        private set

    init {
        type = initType
    }

    /**
     * Each `is` getter tests one bit, so several can be true at once if the raw Int was built
     * outside the setters.
     */
    val isNormal: Boolean
        get() {
            return type and NORMAL_SING_MASK != 0
        }

    val isChorus: Boolean
        get() {
            return type and CHORUS_SING_MASK != 0
        }

    val isPractice: Boolean
        get() {
            return type and PRACTICE_SING_MASK != 0
        }

    val isAcappella: Boolean
        get() {
            return type and ACAPPELLA_SING_MASK != 0
        }

    val isAudio: Boolean
        get() {
            return type and AUDIO_TYPE_MASK != 0
        }

    val isVideo: Boolean
        get() {
            return type and VIDEO_TYPE_MASK != 0
        }

    val isJoin: Boolean
        get() {
            return type and JOIN_MASK != 0
        }

    val isSponsor: Boolean
        get() {
            return type and SPONSOR_MASK != 0
        }

    val isLoop: Boolean
        get() {
            return type and LOOP_MASK != 0
        }

    val isSegment: Boolean
        get() {
            return type and SEGMENT_MASK != 0
        }

    val isAddVideo: Boolean
        get() {
            return type and ADD_VIDEO_MASK != 0
        }

    val isReRecord: Boolean
        get() {
            return type and RERECORD_MASK != 0
        }

    /**
     * Delegates to the companion function so that the instance check and the raw-Int check share
     * one mask.
     */
    val isChorusFromNormal: Boolean
        get() {
            return isChorusFromNormal(type)
        }

    /**
     * The instance setters mutate this object in place. Use clone first if the original value must
     * be kept.
     */
    fun setChorus() {
        type = setChorus(type)
    }

    fun setChorusFromNormal() {
        type = setChorusFromNormal(type)
    }

    fun setSponsor() {
        type = setSponsor(type)
    }

    fun setJoin() {
        type = setJoin(type)
    }

    /**
     * When the proxy path is taken, the type is left unchanged.
     */
    fun setAcappella() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[92].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19939)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        type = setAcappella(type)
    }

    fun setLoop() {
        type = setLoop(type)
    }

    fun clearLoop() {
        type = clearLoop(type)
    }

    fun setSegment() {
        type = setSegment(type)
    }

    fun clearSegment() {
        type = clearSegment(type)
    }

    fun setAudio() {
        type = setAudio(type)
    }

    fun setVideo() {
        type = setVideo(type)
    }

    /**
     * Gives the same bits as the companion setAddVideo, but mutates this instance instead.
     */
    fun setAddVideo() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[91].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19935)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        setVideo()
        type = type or ADD_VIDEO_MASK
    }

    fun setReRecord() {
        type = setReRecord(type)
    }

    /** Video media, set through setMedia. */
    var media: Boolean
        /**
         * The JvmName annotations rename the generated accessors so they do not clash on the JVM
         * with the explicit setMedia(Boolean) function below.
         */
        @JvmName("mediaValue") get() = isVideo
        @JvmName("setMediaValue") set(video) = setMedia(video)

    /**
     * Passing true selects video and false selects audio, each clearing the other media bit.
     */
    fun setMedia(video: Boolean) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[91].toInt() shr 4 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(video, this, 19933)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        if (video) {
            setVideo()
        } else {
            setAudio()
        }
    }

    /**
     * The new instance shares no state with this one, so mutating either leaves the other
     * unchanged.
     */
    fun clone(): RecordType {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[92].toInt() shr 4 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19941)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as RecordType
            }
        }
        return RecordType(type)
    }

    /**
     * Lists every set bit's label followed by "_", so the result ends with an underscore. A type
     * with no known bits set gives an empty string. The acappella bit is labelled "Solo".
     */
    override fun toString(): String {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[93].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19946)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as String
            }
        }
        val sb = StringBuilder()
        if (isNormal) {
            sb.append("Normal")
            sb.append("_")
        }
        if (isChorus) {
            sb.append("Chorus")
            sb.append("_")
        }
        if (isAcappella) {
            sb.append("Solo")
            sb.append("_")
        }
        if (isPractice) {
            sb.append("Practice")
            sb.append("_")
        }
        if (isAudio) {
            sb.append("Audio")
            sb.append("_")
        }
        if (isVideo) {
            sb.append("Video")
            sb.append("_")
        }
        if (isJoin) {
            sb.append("Join")
            sb.append("_")
        }
        if (isSponsor) {
            sb.append("Sponsor")
            sb.append("_")
        }
        if (isLoop) {
            sb.append("Loop")
            sb.append("_")
        }
        if (isSegment) {
            sb.append("Segment")
            sb.append("_")
        }
        if (isAddVideo) {
            sb.append("AddVideo")
            sb.append("_")
        }
        if (isReRecord) {
            sb.append("ReRecord")
            sb.append("_")
        }
        if (isChorusFromNormal) {
            sb.append("ChorusFromNormal")
            sb.append("_")
        }
        return sb.toString()
    }

    /**
     * Passes the audio, chorus, acappella, join-chorus and segment flags to
     * OpusTypeResolver.resolveChorusCode, always with false as the last argument.
     */
    fun toPrdType(): Int {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[94].toInt() shr 0 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19953)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }
        return OpusTypeResolver.resolveChorusCode(isAudio, isChorus, isAcappella, isJoinChorus, isSegment, false)
    }

    /**
     * Returns 1 only when the chorus-from-normal bit is set, and 0 otherwise.
     */
    fun toPrdTypeTech(): Int {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[94].toInt() shr 3 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19956)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }
        return if (isChorusFromNormal) 1 else 0
    }

    /**
     * Video plus chorus plus segment gives 3. Any other chorus gives 2, and everything else,
     * including acappella, gives 1.
     */
    fun toReportType(): Int {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[94].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19959)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }
        if (isVideo && isChorus && isSegment) {
            return 3
        }
        return if (isChorus) 2 else 1
    }

    // Join-chorus code: 1xx for audio, 2xx for video; -1 when not a join chorus
    fun toHcType(): Int {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[94].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19958)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }
        // A join chorus with neither the audio bit nor the video bit set falls through to -1.
        if (isJoinChorus) {
            if (isAudio && isChorusFromNormal) {
                return 101
            }
            if (isVideo && isChorusFromNormal) {
                return 201
            }
            if (isAudio && isChorus && isSegment) {
                return 106
            }
            if (isVideo && isChorus && isSegment) {
                return 206
            }
            if (isAudio) {
                return 103
            }
            if (isVideo) {
                return 203
            }
        }
        return -1
    }

    /**
     * Requires both the chorus and the join bits, so a sponsor chorus or a normal join is false.
     */
    val isJoinChorus: Boolean
        get() {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[91].toInt() shr 0 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19929)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            return (isChorus && isJoin)
        }

    val isSegmentJoinChorus: Boolean
        get() {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[91].toInt() shr 1 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19930)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            // Adds the segment bit on top of the isJoinChorus condition, but tests the bits
            // directly instead of calling isJoinChorus.
            return (isSegment && isChorus && isJoin)
        }

    val isSponsorChorus: Boolean
        get() {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[90].toInt() shr 5 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19926)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Boolean
                }
            }
            return (isChorus && isSponsor)
        }

    /**
     * Branches are checked in order, so a normal add-video type returns 1 before the add-video
     * check is reached. For example, a sponsor chorus with add-video gives 4. Without add-video, a
     * sponsor chorus audio type falls through and returns the raw mask, such as 0x40880000, rather
     * than a small code.
     */
    fun toDType(): Int {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[93].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 19950)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }
        return if (isNormal && isAudio) {
            0
        } else if (isNormal && isVideo) {
            1
        } else if (isJoin && isAudio) {
            2
        } else if (isJoin && isVideo) {
            3
        } else if (isAddVideo) {
            4
        } else type
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the type Int. The flag i is ignored on the local path.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[95].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyMoreArgs(arrayOf<Any>(parcel, i), this, 19963)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        parcel.writeInt(type)
    }
}
