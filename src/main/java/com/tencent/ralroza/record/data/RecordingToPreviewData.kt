/*
 * Carries a recording's results and settings (song ids, scores, timing, media paths, chorus and
 * activity details) between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form one pair: they write and read the fields in a single fixed
 * sequence with matching types. clone reuses that pair to build a copy, so a field reaches the
 * copy only if it is in that sequence. toString turns the fields into labelled lines for logging.
 */
package com.tencent.ralroza.record.data

import android.os.Parcel
import android.os.Parcelable
import com.tencent.ralroza.record.module.recording.ui.common.TimeSlot
import util.text.StringUtils

/**
 * The constructor is empty; CREATOR builds each instance through it and then assigns the fields
 * one by one, so any field it does not read keeps its initializer value.
 */
class RecordingToPreviewData() : Parcelable, Cloneable {

    @JvmField
    var mSongId: String? = null

    /**
     * It is nullable but starts as an empty string, and writeString and readString keep null and
     * "" distinct through a round trip, so readers must handle both.
     */
    var mFileId: String? = ""

    @JvmField
    var mSongTitle: String? = null

    //总分
    @JvmField
    var mTotalScore: Int = 0

    //分句分数
    var mAllScore: IntArray? = null

    //Note是否全部存在
    var mNoteAndLyricAllExist: Boolean = false

    //录制开始时间，相对于原曲开始的毫秒数
    @JvmField
    var mRecordStartTime: Long = 0

    //录制结束时间，相对于原曲开始的毫秒数
    @JvmField
    var mRecordEndTime: Long = 0

    //演唱会id
    @JvmField
    var iActivityId: Long = 0

    //演唱会名称
    var strActName: String? = null

    //演唱会头像/演唱会主题曲？
    var strActPicUrl: String? = null

    //视频path
    var mVideoPath: String? = null

    //录制场景对应的类型
    @JvmField
    var mRecordType = RecordType.DEFAULT

    //提前保存( 录制完成后直接跳后处理页，需要把后处理页需要的参数都带传过去 ) 适用于 广播和ktv
    var mAdvanceSave: Boolean = false

    // 是否添加视频前的操作  -1 录制结束后的弹窗(原保存) 1 直接加入视频 2 在后处理加入视频
    @JvmField
    var mAddVideoFlag: Int = 0

    // 录音合成后的音频(含伴奏)
    @JvmField
    var mLocalAudioPath: String? = null

    // 录制合成音频的Id
    @JvmField
    var mLocalAudioId: String? = null

    // 广播配音的场景
    @JvmField
    var mRoleTitle: String? = null

    // 广播配音新参数
    var mUgcId: String? = null
    // 音符文件路径
    var mNoteFilePath: String? = null

    // 合唱视频本地路径
    var mChorusVideoPath: String? = null

    // 合唱发起人名称
    var mChorusSponsorName: String? = null

    // 第一个用户id
    var mFirstUserId: Long = 0

    // 第一个用户头像时间戳
    var mFirstUserAvatarTimestamp: Long = 0

    // 第一个用户昵称
    var mFirstUserNickName: String? = null

    // 歌曲掩码
    var mSongMask: Long = 0

    // 是否满足人声弹计分dialog的条件
    var mNeedShowJudgeObbDialog: Boolean = false

    // 来源页面
    private var mSrcPage: Int = 1

    // 录制后获取分数
    var mScoreLevel: Int = 0
    // 有效人声时间
    var mVocalSeconds: Long = 0L

    // 有效伴奏时间
    var mObbSeconds: Long = 0L

    // 有效句数
    var mScoreSentenceCount: Int = 0L.toInt()

    // 歌曲分句权重
    var mScoreWeight: Int = 0L.toInt()

    //AB片段信息
    var mABSection: TimeSlot? = null

    // 录制使用的麦克风信号最大峰值缩放值
    var mMaxVolumeScale: Float = 0.0F

    // 编译后的录音的平均分
    var mAverageScore: Double = 0.0

    // 视频时长
    var mTotalRecordTime: Long = 0L

    // 是否关注了第一唱作者
    var mIsFollowedFirstUser = false

    /**
     * This field is non-null, so createFromParcel maps a null string read from the parcel to "" to
     * keep it that way.
     */
    var mUgcVid: String = ""
        set(value) {
            field = value
        }

    // 合唱时房主hook到的引擎效果Id
    var hookDuetFilterId: Int = -1

    var searchId: String? = null

    // obb填充文件质量
    // 0 - unknown
    // 1 - best
    // 2 - normal
    // 3 - bad
    // 4 - very bad
    var obbQuality: Int = 0

    // 醍醐打分文件路径
    var groveFilePath: String? = null

    // 重唱歌单数据（非重唱场景为null）
    var multiScoreData: MultiScoreToPreviewData? = null

    /**
     * Copies the object through the Parcelable pair: it writes this object into a pooled Parcel,
     * rewinds it, builds a new instance with CREATOR and recycles the Parcel. mAllScore comes back
     * as a new array created by createIntArray, not the same array.
     */
    public override fun clone(): RecordingToPreviewData {
        var data: RecordingToPreviewData
        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so without this rewind
        // createFromParcel would start reading past everything that was just written.
        parcel.setDataPosition(0)
        data = CREATOR.createFromParcel(parcel)
        // This returns the Parcel to the pool; data was fully built before this call and does not
        // refer to the Parcel.
        parcel.recycle()
        return data
    }

    /**
     * Returns 0, which declares no special contents such as file descriptors in the flattened
     * data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * 打印RecordingToPreviewData相关数据信息
     */
    override fun toString(): String {
        // Formats each field separately and joins the results into one string. Some labels differ
        // from the field names, for example strActName prints as mStrActName and
        // mNeedShowJudgeObbDialog as mNeedShowJudgeDialog, so search logs by the label.
        val strMsgAll = String.format("mSongId : %s;\n", mSongId) +
                String.format("mFileId : %s;\n", mFileId) +
                String.format("mSongTitle : %s;\n", mSongTitle) +
                StringUtils.format("mTotalScore : %d;\n", mTotalScore) +
                String.format("mNoteAndLyricAllExist : %b;\n", mNoteAndLyricAllExist) +
                StringUtils.format("mRecordStartTime : %d;\n", mRecordStartTime) +
                StringUtils.format("mRecordEndTime : %d;\n", mRecordEndTime) +
                StringUtils.format("iActivityId : %d;\n", iActivityId) +
                String.format("mStrActName : %s;\n", strActName) +
                String.format("mStrActPicUrl : %s;\n", strActPicUrl) +
                String.format("mVideoPath : %s;\n", mVideoPath) +
                String.format("mRecordType : %s;\n", mRecordType) +
                String.format("mAdvanceSave : %b;\n", mAdvanceSave) +
                StringUtils.format("mAddVideoFlag : %d\n", mAddVideoFlag) +
                String.format("mLocalAudioPath : %s\n", mLocalAudioPath) +
                String.format("mNoteFilePath : %s\n", mNoteFilePath) +
                String.format("mChorusVideoPath : %s\n", mChorusVideoPath) +
                String.format("mChorusSponsorName : %s\n", mChorusSponsorName) +
                String.format("mRoleTitle : %s\n", mRoleTitle) +
                String.format("mUgcId : %s\n", mUgcId) +
                String.format("mNeedShowJudgeDialog:%b\n", mNeedShowJudgeObbDialog) +
                StringUtils.format("mSrcPage : %d\n", mSrcPage) +
                StringUtils.format("mScoreLevel : %d\n", mScoreLevel) +
                StringUtils.format("mVocalSeconds : %d\n", mVocalSeconds) +
                StringUtils.format("mObbSeconds : %d\n", mObbSeconds) +
                StringUtils.format("mScoreSentenceCount : %d\n", mScoreSentenceCount) +
                StringUtils.format("mScoreWeight : %d\n", mScoreWeight) +
                String.format("mABSection: %s;\n", mABSection) +
                StringUtils.format("mMaxVolumeScale: %f;\n", mMaxVolumeScale) +
                StringUtils.format("mAverageScore: %f;\n", mAverageScore) +
                StringUtils.format("mTotalRecordTime: %d;\n", mTotalRecordTime) +
                "mSearchId : $searchId" +
                "mObbQuality : $obbQuality" +
                "multiScoreData : $multiScoreData"

        return strMsgAll
    }

    /**
     * 将该类中的数据写到 指定的Parcel对象中
     *
     * @param dest  the Parcel in which the object should be written
     * @param flags flags specifying how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these calls is the wire format. createFromParcel reads the same slots in
        // the same order with the same types, so any insert, removal or reorder must be made in
        // both places, or every later field is read from the wrong bytes.
        dest.writeString(mSongId)
        dest.writeString(mFileId)
        dest.writeString(mSongTitle)
        dest.writeInt(mTotalScore)
        // writeIntArray writes a length of -1 for null, and createIntArray turns that back into
        // null, so a missing score array survives the round trip.
        dest.writeIntArray(mAllScore)
        // This flag and mAdvanceSave are stored as one byte, 1 or 0, and the reader gives true
        // only when the byte equals 1.
        dest.writeByte((if (mNoteAndLyricAllExist) 1 else 0).toByte())
        dest.writeLong(mRecordStartTime)
        dest.writeLong(mRecordEndTime)
        dest.writeLong(iActivityId)
        dest.writeString(strActName)
        dest.writeString(strActPicUrl)
        dest.writeString(mVideoPath)
        // It is written with the caller's flags. On the read side a null result falls back to
        // RecordType.DEFAULT, so mRecordType is never null after unparceling.
        dest.writeParcelable(mRecordType, flags)
        dest.writeByte((if (mAdvanceSave) 1 else 0).toByte())
        dest.writeInt(mAddVideoFlag)
        dest.writeString(mLocalAudioPath)
        dest.writeString(mLocalAudioId)
        dest.writeString(mRoleTitle)
        dest.writeString(mUgcId)
        dest.writeString(mNoteFilePath)
        dest.writeString(mChorusVideoPath)
        dest.writeString(mChorusSponsorName)
        dest.writeLong(mFirstUserId)
        dest.writeLong(mFirstUserAvatarTimestamp)
        dest.writeString(mFirstUserNickName)
        dest.writeLong(mSongMask)
        // Unlike the two byte flags above, this flag takes a full int, so the reader must use
        // readInt at this slot to stay aligned.
        dest.writeInt(if (mNeedShowJudgeObbDialog) 1 else 0)
        dest.writeInt(mSrcPage)
        dest.writeInt(mScoreLevel)
        dest.writeLong(mVocalSeconds)
        dest.writeLong(mObbSeconds)
        dest.writeInt(mScoreSentenceCount)
        dest.writeInt(mScoreWeight)
        // Nested Parcelables here, and multiScoreData below, are written with flags 0 and may be
        // null. The reader needs each class's own class loader to rebuild them.
        dest.writeParcelable(mABSection, 0)
        dest.writeFloat(mMaxVolumeScale)
        dest.writeDouble(mAverageScore)
        dest.writeLong(mTotalRecordTime)
        dest.writeString(mUgcVid)
        dest.writeInt(hookDuetFilterId)
        dest.writeString(searchId)
        dest.writeInt(obbQuality)
        dest.writeString(groveFilePath)
        // This is the last slot, so a new field appended after it must also be read after
        // multiScoreData in createFromParcel.
        dest.writeParcelable(multiScoreData, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordingToPreviewData> = object : Parcelable.Creator<RecordingToPreviewData> {
            override fun createFromParcel(source: Parcel): RecordingToPreviewData {
                val data = RecordingToPreviewData()
                data.mSongId = source.readString()
                data.mFileId = source.readString()
                data.mSongTitle = source.readString()
                data.mTotalScore = source.readInt()
                data.mAllScore = source.createIntArray()
                // Reads back the byte written for this flag: a value of 1 gives true and any other
                // value gives false.
                data.mNoteAndLyricAllExist = source.readByte().toInt() == 1
                data.mRecordStartTime = source.readLong()
                data.mRecordEndTime = source.readLong()
                data.iActivityId = source.readLong()
                data.strActName = source.readString()
                data.strActPicUrl = source.readString()
                data.mVideoPath = source.readString()
                // readParcelable returns null when null was written, and the elvis operator keeps
                // mRecordType non-null.
                data.mRecordType = source.readParcelable(RecordType::class.java.classLoader) ?: RecordType.DEFAULT
                data.mAdvanceSave = source.readByte().toInt() == 1
                data.mAddVideoFlag = source.readInt()
                data.mLocalAudioPath = source.readString()
                data.mLocalAudioId = source.readString()
                data.mRoleTitle = source.readString()
                data.mUgcId = source.readString()
                data.mNoteFilePath = source.readString()
                data.mChorusVideoPath = source.readString()
                data.mChorusSponsorName = source.readString()
                data.mFirstUserId = source.readLong()
                data.mFirstUserAvatarTimestamp = source.readLong()
                data.mFirstUserNickName = source.readString()
                data.mSongMask = source.readLong()
                // This slot is read as an int to match the writeInt call for this flag. A byte
                // read here would misalign every field after it.
                data.mNeedShowJudgeObbDialog = source.readInt().let { it == 1 }
                data.mSrcPage = source.readInt()
                data.mScoreLevel = source.readInt()
                data.mVocalSeconds = source.readLong()
                data.mObbSeconds = source.readLong()
                data.mScoreSentenceCount = source.readInt()
                data.mScoreWeight = source.readInt()
                // Each nested Parcelable is read with its own class's loader so that its CREATOR
                // can be found.
                data.mABSection = source.readParcelable(TimeSlot::class.java.classLoader)
                data.mMaxVolumeScale = source.readFloat()
                data.mAverageScore = source.readDouble()
                data.mTotalRecordTime = source.readLong()
                // A null string becomes "" so that mUgcVid keeps its non-null type.
                data.mUgcVid = source.readString() ?: ""
                data.hookDuetFilterId = source.readInt()
                data.searchId = source.readString()
                data.obbQuality = source.readInt()
                data.groveFilePath = source.readString()
                data.multiScoreData = source.readParcelable(MultiScoreToPreviewData::class.java.classLoader)
                return data
            }

            override fun newArray(size: Int): Array<RecordingToPreviewData?> {
                // Gives a typed array of the requested size with every element null, for the
                // framework to fill when it unparcels arrays of this type.
                return arrayOfNulls(size)
            }
        }
    }
}
