/*
 * Carries the parameters a recording session is entered with, built either from a RecordEntryData
 * by the primary constructor or from a Parcel. The primary constructor copies params field by
 * field and derives requestWorkType through buildRecordType. The Parcel constructor first
 * delegates to the primary constructor with an EmptyParams, then overwrites the parceled fields in
 * the order writeToParcel writes them. Several read-only properties return these same fields under
 * other names. Most methods first test a SwordSwitches bit and, when SwordProxy reports the call
 * as supported, return the proxy's result instead of running their own body.
 */
package com.tencent.ralroza.record.data

import android.os.Parcel
import android.os.Parcelable
import app.recording.bridge.ChorusFromNormalData
import app.recording.bridge.RecordEntryData
import app.recording.bridge.RecordService2
import com.tencent.karaoke.util.RalroZaFileUtil
import com.tencent.karaoke.util.WhitelistChecker
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.business.RecordConfigHelper
import tw.FeedUserUtil
import service.ServiceLocator2

class EnterRecordingData : Parcelable {
    var requestWorkType: RecordType = RecordType.DEFAULT
        set(value) {
            // When the switch bit is set and the proxy supports the call, the setter returns
            // without storing, so requestWorkType keeps its previous value; this also covers the
            // assignments made in both constructors.
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[101].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 20012).isSupported
            ) {
                return
            }

            field = value
        }

    /**
     * Never null: both constructors fall back to "" when the source gives null.
     */
    var songId: String = ""

    var songTitle: String? = null

    var songSingerName: String? = null

    /**
     * The primary constructor always sets "", while the Parcel constructor can leave it null.
     */
    var fileId: String? = null

    /**
     * The primary constructor never sets this, so it stays 0 unless it is read from a Parcel.
     */
    var haveMid: Int = 0

    var activityId: Long = 0

    var actName: String? = null

    var actPicUrl: String? = null

    var chorusUgcId: String? = null

    /** The chorus ugc id that the score parameters carry for this entry (chorusUgcId). */
    val realSongParam: String?
        get() = chorusUgcId

    /** The ugc id the entry was made from (the chorus to join); stored as chorusUgcId. */
    var ugcId: String?
        get() = chorusUgcId
        set(value) {
            chorusUgcId = value
        }

    var songMid: String? = null

    var createTime: Long = 0

    var songDuration: Long = 0

    /** The song's mask bits (upload source and the like), which the entry keeps in songDuration. */
    val songMask: Long
        get() = songDuration

    /**
     * Only the Parcel constructor assigns this; otherwise it stays null.
     */
    var chorusVideoPath: String? = null

    var covelUrl: String? = null

    var hasAddLric: Int = 0

    // The names the prerecord screens use for the requested work type, the lyric flag and the
    // source page.
    val recordType: RecordType get() = requestWorkType

    var lyricAddedFlag: Int
        get() = hasAddLric
        set(value) {
            hasAddLric = value
        }

    val enterSource: Int get() = srcPage

    /** srcPage under the name the prerecord role report reads it. */
    fun getReportFrom(): Int = srcPage

    /** The song a chorus role is chosen for, leading the role reports as the song id leads reportLaunchChorus. */
    fun getReportInfo(): String = songId

    /**
     * 跳转到录制页面的来源页面
     */
    var srcPage: Int = 0

    /** srcPage, the page the recording was entered from, as the publish and prerecord reports read it. */
    val fromPage: Int
        get() = srcPage

    var searchId: String? = null

    var traceId: String? = null

    var algorithmType: String? = null

    var recType: String? = null

    var recSource: String? = null

    /**
     * Nullable, copied from params.micType; it goes through writeValue/readValue so a null
     * survives the Parcel round trip.
     */
    var sourceType: Int? = null

    /**
     * Never null: falls back to ChorusFromNormalData.createDefault() when params.chorusData is
     * null. It is not written to the Parcel, so an unparceled instance keeps what the delegated
     * EmptyParams construction gave it, and getCacheKey reads its vid.
     */
    var accompanyInfo: ChorusFromNormalData

    /** accompanyInfo, the normal work a chorus is started from, as the record controller reads it. */
    val ugcData: ChorusFromNormalData
        get() = accompanyInfo

    var sceneType: String? = null

    var extraText1: String? = null

    var extraText2: String? = null

    /**
     * Nullable; it is parceled with writeValue, so null is kept distinct from false.
     */
    var sponsorSegment: Boolean? = null

    /**
     * requestWorkType is derived first, and buildRecordType reads only params. Fields not assigned
     * here, namely haveMid, chorusVideoPath and hasAddLric, keep their initializers.
     */
    constructor(params: RecordEntryData) {
        this.requestWorkType = buildRecordType(params)
        this.songId = params.songId ?: ""
        this.songTitle = params.songName
        this.songSingerName = params.singerName
        this.fileId = ""
        this.activityId = params.flags
        this.actName = params.songMid
        this.actPicUrl = params.coverPath
        this.chorusUgcId = params.ugcId
        this.songMid = params.recordVid
        this.createTime = params.timestamp
        this.songDuration = params.songMask
        this.covelUrl = params.coverUrl
        this.srcPage = params.recordMode
        this.searchId = params.searchId
        this.traceId = params.traceId
        this.algorithmType = params.algoType
        this.recType = params.algoTypeAlt
        this.recSource = params.abtestId
        this.sourceType = params.micType
        this.accompanyInfo = params.chorusData ?: ChorusFromNormalData.createDefault()
        this.sceneType = params.extraTag
        this.extraText1 = ""
        this.extraText2 = ""
        sponsorSegment = params.segmentFlag
    }

    /**
     * A RecordEntryData built with no arguments, so the Parcel constructor and createDefault can
     * run the primary constructor before any real values exist.
     */
    class EmptyParams : RecordEntryData()

    /**
     * The reads must stay in exactly the order writeToParcel writes; inserting, removing or
     * reordering one shifts every later field. Because of the delegation, buildRecordType runs
     * once with EmptyParams before requestWorkType is replaced from the parcel.
     */
    constructor(parcel: Parcel) : this(params = EmptyParams()) {
        /**
         * Falls back to RecordType.DEFAULT when the parcel holds null.
         */
        this.requestWorkType = parcel.readParcelable(RecordType::class.java.classLoader) ?: RecordType.DEFAULT
        this.songId = parcel.readString() ?: ""
        this.songTitle = parcel.readString()
        this.songSingerName = parcel.readString()
        this.fileId = parcel.readString()
        this.haveMid = parcel.readInt()
        this.activityId = parcel.readLong()
        this.actName = parcel.readString()
        this.actPicUrl = parcel.readString()
        this.chorusUgcId = parcel.readString()
        this.songMid = parcel.readString()
        this.createTime = parcel.readLong()
        this.songDuration = parcel.readLong()
        this.chorusVideoPath = parcel.readString()
        this.covelUrl = parcel.readString()
        this.hasAddLric = parcel.readInt()
        this.srcPage = parcel.readInt()
        this.searchId = parcel.readString()
        this.traceId = parcel.readString()
        this.algorithmType = parcel.readString()
        this.recType = parcel.readString()
        this.recSource = parcel.readString()
        this.sourceType = parcel.readValue(Int::class.java.classLoader) as? Int
        this.sceneType = parcel.readString()
        this.extraText1 = parcel.readString()
        this.extraText2 = parcel.readString()
        sponsorSegment = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    /**
     * Starts from RecordType.DEFAULT and sets flags by case. A solo entry gets sponsor, media from
     * RecordConfigHelper.lastVideoOrAudio, and acappella when WhitelistChecker accepts songId. Any
     * other entry gets chorus and join, media from params.ugcMask, chorusFromNormal when isChorus
     * is set, and segment when ugcMask marks a segment. isSolo is tested first, so a solo entry
     * never receives chorus flags even if isChorus is set.
     */
    fun buildRecordType(
        params: RecordEntryData
    ): RecordType {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[107].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(params, this, 20061)
            if (result.isSupported) {
                return result.result as RecordType
            }
        }
        val type = RecordType.DEFAULT
        if (params.isSolo) {
            type.setSponsor()
            type.setMedia(RecordConfigHelper.lastVideoOrAudio)
            val whitelisted = WhitelistChecker.isWhitelisted(params.songId)
            if (whitelisted) {
                type.setAcappella()
            }
        } else {
            type.setChorus()
            type.setJoin()
            type.setMedia(FeedUserUtil.getMediaType(params.ugcMask))
            if (params.isChorus) {
                type.setChorusFromNormal()
            }
            val isSegment = FeedUserUtil.isSegment(params.ugcMask)
            if (isSegment) {
                type.setSegment()
            }
        }
        return type
    }

    /** The chorus-from-normal mix cached under getCacheKey(), as the sing-error report deletes it. */
    fun filePath(): String = getCacheKey()

    /**
     * Joins songId and accompanyInfo.vid with an underscore and passes the result through
     * RalroZaFileUtil.encode; for example, songId "123" with vid "v9" encodes "123_v9". filePath
     * returns the same value.
     */
    fun getCacheKey(): String {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[105].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 20042)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return RalroZaFileUtil.encode("$songId${"_"}${accompanyInfo.vid}")
    }

    /**
     * 0 means none of the parceled fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists the main identifying fields for logs; songMid, createTime, songDuration, sourceType,
     * accompanyInfo, sceneType and the two extra texts are left out.
     */
    override fun toString(): String {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[106].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 20053)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "mSongId = $songId; mSongTitle = $songTitle; mFileId = $fileId;" +
            " mHaveMid = $haveMid; mActivityId = $activityId; actName = $actName; actPicUrl = $actPicUrl; " +
            "mChorusUgcId = $chorusUgcId; mRequestWorkType = $requestWorkType; mChorusVideoPath = $chorusVideoPath; " +
            "mSongSingerName = $songSingerName; mCovelUrl = $covelUrl; mHasAddLric = $hasAddLric; " +
            "mSrcPage = $srcPage; mSearchId = $searchId;mTraceId = $traceId; " +
            "mAlgorithmType = $algorithmType; mRecType = $recType; mRecSource = $recSource; isSponsorSegment = $sponsorSegment"
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. The nullable Int and Boolean
     * go through writeValue, which records the type and allows null. When the proxy handles the
     * call, nothing is written here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[108].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(parcel, flags), this, 20065).isSupported
        ) {
            return
        }
        parcel.writeParcelable(requestWorkType, flags)
        parcel.writeString(songId)
        parcel.writeString(songTitle)
        parcel.writeString(songSingerName)
        parcel.writeString(fileId)
        parcel.writeInt(haveMid)
        parcel.writeLong(activityId)
        parcel.writeString(actName)
        parcel.writeString(actPicUrl)
        parcel.writeString(chorusUgcId)
        parcel.writeString(songMid)
        parcel.writeLong(createTime)
        parcel.writeLong(songDuration)
        parcel.writeString(chorusVideoPath)
        parcel.writeString(covelUrl)
        parcel.writeInt(hasAddLric)
        parcel.writeInt(srcPage)
        parcel.writeString(searchId)
        parcel.writeString(traceId)
        parcel.writeString(algorithmType)
        parcel.writeString(recType)
        parcel.writeString(recSource)
        parcel.writeValue(sourceType)
        parcel.writeString(sceneType)
        parcel.writeString(extraText1)
        parcel.writeString(extraText2)
        parcel.writeValue(sponsorSegment)
    }

    companion object {
        /**
         * The data before any song is entered: every field at its initial value.
         */
        fun createDefault(): EnterRecordingData = EnterRecordingData(EmptyParams())

        /**
         * Asks the RecordService2 found through ServiceLocator2 for the current entry, converts it
         * with toEntryData and builds through the primary constructor, so requestWorkType is
         * derived afresh from that data.
         */
        fun fromEnterRecord(): EnterRecordingData {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[86].toInt() shr 7 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 19896)
                if (result.isSupported) {
                    return result.result as EnterRecordingData
                }
            }
            val enterData = ServiceLocator2.getService(RecordService2::class).enterRecord()
            return EnterRecordingData(enterData.toEntryData())
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<EnterRecordingData> {
            override fun createFromParcel(parcel: Parcel): EnterRecordingData {
                val switches9 = SwordSwitches.switches9
                if (switches9 != null && (switches9[87].toInt() shr 1 and 1) > 0) {
                    val result: SwordProxyResult = SwordProxy.proxyOneArg(parcel, this, 19898)
                    if (result.isSupported) {
                        return result.result as EnterRecordingData
                    }
                }
                return EnterRecordingData(parcel)
            }

            override fun newArray(size: Int): Array<EnterRecordingData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
