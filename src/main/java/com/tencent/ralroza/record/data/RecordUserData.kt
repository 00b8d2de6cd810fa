/*
 * Holds what the user picked for one recording session: the song time range, the chorus role,
 * sticker and effect ids, tuning data and the preview-guide type. It travels between components as
 * a Parcelable. The lyric-time, role and star-chorus properties are not stored here; they are
 * worked out on each read from RecordFlowState's record type and download data, so they change
 * when that shared state changes. Each accessor first checks a bit in SwordSwitches.switches9.
 * When that bit is set and SwordProxy reports the call as supported, the proxy's result replaces
 * the normal logic, and a setter then leaves the field unchanged.
 */
package com.tencent.ralroza.record.data

import VALLERIA.UgcRecordEventList
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import chorus.RoleLyric
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.module.recording.ui.main.data.TuningData
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import app.lyric.language.ChorusSongInfo

/**
 * Only the primitive fields, singRoleTitle, previewGuideType and tuningData go through the parcel.
 * userAddedLyric, chorusRecordEventList and previewData keep their defaults in a copy rebuilt from
 * a parcel.
 */
class RecordUserData() : Parcelable {
    var isLeft: Boolean = false

    // 歌曲开始时间
    var songStartTime: Long = 0
    // 歌曲结束时间
    var songEndTime: Long = 0
    // 当前录制轨道的角色
    var singRoleTitle: String? = null
    // 是否由用户主动停止分段
    var isSegmentByUserPositiveStop: Boolean = false
    // 是否选中追随首唱
    var mIsFollowedFirstUser: Boolean = false

    // 调音数据
    var tuningData = TuningData()
        set(data) {
            // Tests bit 1 of byte 95. If that bit is set and the proxy claims the call, the
            // assignment is skipped and the old TuningData stays.
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[95].toInt() shr 1 and 1) > 0
                    && SwordProxy.proxyOneArg(data, this, 19962).isSupported) {
                return
            }
            field = data
        }

    // 用户添加的歌词
    var userAddedLyric = ArrayList<String>()
        set(data) {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[95].toInt() shr 6 and 1) > 0
                    && SwordProxy.proxyOneArg(data, this, 19967).isSupported) {
                return
            }
            field = data
        }

    var chorusEffectId = 0 // 选中的合唱音效Id

    // 贴纸id
    var stickerId: Int = NO_STICKER

    //是否从录制进入添加视频
    var hasEnterAddVideoRecord: Boolean = false

    // 专门处理合唱的数据
    var hookVcConfType = 0
    var hookVcConfVersion = 0
    /**
     * Starts with a non-null, empty vctRecordEvent list, so a new instance holds a usable event
     * list before anything is assigned.
     */
    var chorusRecordEventList = UgcRecordEventList().apply {
        vctRecordEvent = arrayListOf()
    }
        set(data) {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[96].toInt() shr 3 and 1) > 0
                    && SwordProxy.proxyOneArg(data, this, 19972).isSupported) {
                return
            }
            field = data
        }

    /**
     * 合唱特效对应的提示文案
     */
    val effectTips: Map<Int, String?> = mapOf(
            0 to null,
            1 to GlobalRuntime.getContext().getString(R.string.make_finger_heart),
            2 to GlobalRuntime.getContext().getString(R.string.hook_duet_effect_2_tips),
            3 to GlobalRuntime.getContext().getString(R.string.hook_duet_effect_1_tips)
        )


    /**
     * 合唱特效对应的手势图标
     */
    val effectGestureResIds = mapOf(
            0 to null,
            1 to R.drawable.effect_gesture_1,
            2 to R.drawable.effect_gesture_2,
            3 to R.drawable.effect_gesture_3,
        )


    /**
     * 合唱歌词开始的时间
     */
    val lyricStartTime: Long
        get() {
            // When the switch bit is set and the proxy supports the call, its result is cast to
            // Long and returned as is.
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[93].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 19951)
                if (result.isSupported) {
                    return result.result as Long
                }
            }
            // Uses the downloaded lyric start only for a segmented join-chorus that does not come
            // from a normal song and whose extra info is available. Every other case falls back to
            // songStartTime.
            return if (RecordFlowState.recordType.isJoinChorus &&
                    RecordFlowState.recordType.isSegment &&
                    !RecordFlowState.recordType.isChorusFromNormal &&
                    RecordFlowState.recordDownloadData.downloadExtraInfo.isAvailable()) {
                RecordFlowState.recordDownloadData.downloadExtraInfo.lyricStartTime
            } else {
                songStartTime
            }
        }

    /**
     * 合唱歌词结束时间
     */
    val lyricEndTime: Long
        get() {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[94].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 19955)
                if (result.isSupported) {
                    return result.result as Long
                }
            }
            // Unlike lyricStartTime, this has no isChorusFromNormal test. A segmented join-chorus
            // with available extra info takes the downloaded end time even when it comes from a
            // normal song.
            return if (RecordFlowState.recordType.isJoinChorus &&
                    RecordFlowState.recordType.isSegment &&
                    RecordFlowState.recordDownloadData.downloadExtraInfo.isAvailable()) {
                RecordFlowState.recordDownloadData.downloadExtraInfo.lyricEndTime
            } else {
                songEndTime
            }
        }

    val singRole: RoleLyric.Role?
        get() {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[96].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 19969)
                if (result.isSupported) {
                    return result.result as RoleLyric.Role?
                }
            }
            // In a star chorus the role comes from singRoleFlag: any nonzero flag maps to "A" and
            // zero maps to "B". Otherwise the stored singRoleTitle is the key. The result is null
            // when no chorus role lyric is downloaded or the key is not found.
            val key = if (isStarChorus) {
                if (RecordFlowState.recordDownloadData.downloadExtraInfo.singRoleFlag != 0) CHORUS_ROLE_A else CHORUS_ROLE_B
            } else {
                singRoleTitle
            }
            return RecordFlowState.recordDownloadData.chorusRoleLyric?.findRole(key)
        }

    val isStarChorus: Boolean
        get() {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[97].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 19977)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // Tests bit 0x8 of the download flags. For example, flags 0x9 gives 0x9 and 0x8 = 8,
            // which is greater than 0, so the result is true. Flags 0x7 gives 0, so the result is
            // false.
            return (RecordFlowState.recordDownloadData.downloadExtraInfo.flags.toInt() and 0x8) > 0
        }


    /**
     * Reads values in exactly the order writeToParcel writes them; any change to one needs the
     * same change in the other. previewGuideType is declared further down, but its initializer has
     * already run through this() before this body sets it.
     */
    constructor(parcel: Parcel) : this() {
        songStartTime = parcel.readLong()
        songEndTime = parcel.readLong()
        chorusEffectId = parcel.readInt()
        stickerId = parcel.readInt()
        hookVcConfType = parcel.readInt()
        hookVcConfVersion = parcel.readInt()
        singRoleTitle = parcel.readString()
        previewGuideType = parcel.readInt()
        isLeft = parcel.readByte() != 0.toByte()
        isSegmentByUserPositiveStop = parcel.readByte() != 0.toByte()
        hasEnterAddVideoRecord = parcel.readByte() != 0.toByte()
        // A null parcelable is replaced by a fresh TuningData, so the field never becomes null.
        // The assignment passes through the gated setter.
        tuningData = parcel.readParcelable(TuningData::class.java.classLoader) ?: TuningData()
        mIsFollowedFirstUser = parcel.readByte() != 0.toByte()
    }

    /**
     * 是否需要显示那个引导界面
     */
    @PreviewGuideType
    var previewGuideType: Int = PREVIEW_GUIDE_TYPE_NONE

    /**
     * Runtime retention keeps this marker annotation readable by reflection. Nothing here enforces
     * that previewGuideType holds one of the PREVIEW_GUIDE_TYPE constants.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PreviewGuideType

    var previewData: RecordingToPreviewData? = null

    /**
     * 根据从领唱方的配置, 更新自己的合唱角色
     */
    fun updateChorusRoleOnLoadSongInfo(chorusSongInfo: ChorusSongInfo?, chorusRole: RoleLyric?) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[96].toInt() shr 6 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(chorusSongInfo, chorusRole), this, 19975).isSupported) {
            return
        }
        // Only join-chorus recordings with both a song info and a role lyric change singRoleTitle;
        // in every other case the title is left as it was.
        val recordType = RecordFlowState.recordType
        if (!recordType.isJoinChorus) {
            return
        }
        chorusRole ?: return
        chorusSongInfo ?: return
        if (recordType.isChorusFromNormal) {
            // For a chorus started from a normal song, the joiner takes "B" when the role lyric
            // has that role and "Z" otherwise.
            this.singRoleTitle = if (chorusRole.findRole(CHORUS_ROLE_B) == null) CHORUS_ROLE_TOGETHER else CHORUS_ROLE_B
        } else {
            this.singRoleTitle = getJoinRoleBySponsor(chorusSongInfo.sponsorChorusTitle, chorusRole)
        }
    }

    /**
     * The field order here is the wire format that the Parcel constructor reads back. Booleans are
     * written as one byte each, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[97].toInt() shr 6 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(parcel, flags), this, 19983).isSupported) {
            return
        }
        parcel.writeLong(songStartTime)
        parcel.writeLong(songEndTime)
        parcel.writeInt(chorusEffectId)
        parcel.writeInt(stickerId)
        parcel.writeInt(hookVcConfType)
        parcel.writeInt(hookVcConfVersion)
        parcel.writeString(singRoleTitle)
        parcel.writeInt(previewGuideType)
        parcel.writeByte(if (isLeft) 1 else 0)
        parcel.writeByte(if (isSegmentByUserPositiveStop) 1 else 0)
        parcel.writeByte(if (hasEnterAddVideoRecord) 1 else 0)
        parcel.writeParcelable(tuningData, flags)
        parcel.writeByte(if (mIsFollowedFirstUser) 1 else 0)
    }

    /**
     * Returns 0 because no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecordUserData> {
            override fun createFromParcel(parcel: Parcel): RecordUserData {
                val switches9 = SwordSwitches.switches9
                if (switches9 != null && (switches9[90].toInt() shr 1 and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(parcel, this, 19922)
                    if (result.isSupported) {
                        return result.result as RecordUserData
                    }
                }
                return RecordUserData(parcel)
            }

            override fun newArray(size: Int): Array<RecordUserData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * 对应合唱中rolelyric.role的key
         */
        const val CHORUS_ROLE_A = "A"
        const val CHORUS_ROLE_B = "B"
        const val CHORUS_ROLE_TOGETHER = "Z"

        const val NO_STICKER = 0

        const val PREVIEW_GUIDE_TYPE_NONE = 0
        const val PREVIEW_GUIDE_TYPE_TEMPLATE = 1
        const val PREVIEW_GUIDE_TYPE_EFFECT = 2

        /**
         * 跟进领唱方的选择轨道, 返回和领唱者相对的轨道
         */
        fun getJoinRoleBySponsor(sponsorChorusTitle: String?, chorusRoleLyric: RoleLyric?): String? {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[93].toInt() shr 0 and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(sponsorChorusTitle, chorusRoleLyric), this, 19945)
                if (result.isSupported) {
                    return result.result as String?
                }
            }
            // An empty or null sponsor title, or a missing role lyric, gives null.
            if (TextUtils.isEmpty(sponsorChorusTitle)) {
                return null
            }
            val sponsorRoleTitle = sponsorChorusTitle
            val roles = chorusRoleLyric?.roleKeys ?: return null
            when (roles.size) {
                // With a single role, the joiner sings the same role as the sponsor.
                1 -> {
                    return sponsorRoleTitle
                }
                2 -> {
                    // 取最后一个与领唱者不同的角色
                    var joinRoleTitle: String? = null
                    // Keeps the last role whose title differs from the sponsor's. For example,
                    // roles A, B with sponsor A give "B". A sponsor title matching neither role,
                    // such as "Z", gives the last title, "B". If both roles share the sponsor's
                    // title, the result is null.
                    roles.forEach {
                        if (it.title != sponsorRoleTitle) {
                            joinRoleTitle = it.title
                        }
                    }
                    return joinRoleTitle
                }
                // With three roles, the title is mapped directly: A to B, B to A and Z to A. Any
                // other title gives null.
                3 -> {
                    return when (sponsorRoleTitle) {
                        CHORUS_ROLE_A -> CHORUS_ROLE_B
                        CHORUS_ROLE_B -> CHORUS_ROLE_A
                        CHORUS_ROLE_TOGETHER -> CHORUS_ROLE_A
                        else -> null
                    }
                }
                else -> {
                    // Zero roles, or more than three, give null, so updateChorusRoleOnLoadSongInfo
                    // then sets singRoleTitle to null.
                    return null
                }
            }
        }

    }

}
