package karaoke.report

import VALLERIA.MultiScore
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.ScoreRankUtils
import com.tencent.karaoke.common.reporter.FirebaseReportManager
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.ralroza.uploadservice.upload.task.manager.ProxyUploadManager
import app.report.OpusTypeUtil
import app.report2.OpusTypeResolver as OpusTypeMapper
import org.json.JSONArray
import org.json.JSONObject
import app.party3.PartyOpusData

/**
 * Reports publishing and upload events.
 */
object ReportHelper {
    /**
     * Builds one publish report that is sent at once, then fires the general publish tracking
     * events and, for video works, the extra video events. Most yes/no inputs are sent as 1 for
     * yes and 2 for no. The hcStar flag is the exception: it is sent as the string "1" or "0".
     */
    fun reportPublish(
        ugcId: String?,
        songId: String?,
        totalScore: Int,
        scoreRank: Int,
        isFromLocal: Boolean,
        isPrivate: Boolean,
        isHcStar: Boolean,
        prdTimes: Long,
        opusType: Int,
        toUid: Long,
        vocalSeconds: Long,
        needSaveToLocal: Boolean,
        sentenceNum: Int,
        scoreWeight: Int,
        obbSeconds: Long,
        soundEffectAndFilterStatus: String?,
        officePicIds: String?,
        beautyString: String?,
        chorusUgcId: String?,
        songName: String?,
        searchId: String?,
        templateReportId: Int?,
        strStickerIdAndEffectId: String,
        partyOpusData: PartyOpusData?,
        multiScore: MultiScore?,
        obbQuality: Int,
    ) {
        // This check comes first because a special source overrides isFromLocal when the source
        // code is picked below.
        val isSpecialSource = OpusTypeUtil.isSpecialSource(opusType)
        // When multiScore is null the array stays empty, so extStr10 is sent as "[]" rather than
        // null.
        val scoreList = JSONArray()
        // Entries are added in a fixed order: emotion, breath, rhythm, stable, skill. Each entry
        // is an object with a "key" and a "value" field, holding the matching MultiScore field.
        if (multiScore != null) {
            val emotion = JSONObject()
            emotion.put("key", "emotion")
            emotion.put("value", multiScore.iEmotionScore)
            val breath = JSONObject()
            breath.put("key", "breath")
            breath.put("value", multiScore.iBreathScore)
            val rhythm = JSONObject()
            rhythm.put("key", "rhythm")
            rhythm.put("value", multiScore.iRhythmScore)
            val stable = JSONObject()
            stable.put("key", "stable")
            stable.put("value", multiScore.iStableScore)
            val skill = JSONObject()
            skill.put("key", "skill")
            skill.put("value", multiScore.iSkillScore)
            scoreList.put(emotion)
            scoreList.put(breath)
            scoreList.put(rhythm)
            scoreList.put(stable)
            scoreList.put(skill)
        }
        val scoreListString = scoreList.toString()
        // Special source wins over local. For example, a special-source work with isFromLocal true
        // still gives 3. A work that is not special-source gives 1 from local and 2 otherwise.
        val source = if (isSpecialSource) 3 else if (isFromLocal) 1 else 2
        val privacy = if (isPrivate) 1 else 2
        val saveToLocal = if (needSaveToLocal) 1 else 2
        val opusFlag = if (OpusTypeUtil.hasOpusFlag(opusType)) 1 else 2
        val hcStar = if (isHcStar) "1" else "0"
        // This stays null when no template id is given, so extStr8 is sent as null.
        val templateId = templateReportId?.toString()
        // Integer division truncates: 2999 ms gives 2 seconds.
        val prdSeconds = prdTimes / 1000
        val prdType = OpusTypeMapper.toPrdType(opusType)
        // The numeric rank is sent as the description ScoreRankUtils returns for it, not as the
        // number.
        val scoreRankName = ScoreRankUtils.getScoreRankDes(scoreRank)
        // All four party fields are null when partyOpusData is null.
        val evbeRoId = partyOpusData?.evbeRoId
        val partyOwnerUid = partyOpusData?.roomOwner
        val evbeRoType = partyOpusData?.roomType
        val evbeRoMode = partyOpusData?.roomShowType
        val opusCategory = OpusTypeMapper.toOpusCategory(opusType)
        // The serviceCode and the fixed -1 values for ugcMask, extLong1 and extLong2 are the same
        // on every call. Only the other fields vary with the inputs.
        ReportItem(
            serviceCode = 382001000,
            isReportNow = true,
            extInt1 = source,
            extInt2 = privacy,
            extInt3 = obbSeconds.toInt(),
            extInt4 = saveToLocal,
            extInt5 = vocalSeconds.toInt(),
            extInt7 = scoreWeight,
            extInt9 = opusFlag,
            extInt10 = obbQuality,
            extStr1 = hcStar,
            extStr2 = strStickerIdAndEffectId,
            extStr3 = soundEffectAndFilterStatus,
            extStr4 = beautyString,
            extStr5 = "publish",
            extStr6 = chorusUgcId,
            extStr7 = songName,
            extStr8 = templateId,
            extStr9 = officePicIds,
            extStr10 = scoreListString,
            toUid = toUid,
            ugcId = ugcId,
            songId = songId,
            extInt11 = opusCategory,
            prdType = prdType,
            ugcMask = -1L,
            extLong1 = -1L,
            extLong2 = -1L,
            totalScore = totalScore,
            extLong3 = prdSeconds,
            scoreRank = scoreRankName,
            searchId = searchId,
            extStr11 = evbeRoId,
            extInt13 = evbeRoType,
            extLong4 = partyOwnerUid,
            extInt14 = evbeRoMode,
        ).report()
        // The general event gets an empty map, while the video events below get null.
        val params = HashMap<String, Any>()
        KaraokeProvider.getReportInfo().trackEvent("ws_publish", params)
        FirebaseReportManager.trackNumberedEvent("fcm_publish", null)
        // A video publish sends these events in addition to the general ones above, so it tracks
        // two events on each reporter.
        if (OpusTypeUtil.isVideo(opusType)) {
            KaraokeProvider.getReportInfo().trackEvent("ws_pub_video", null)
            FirebaseReportManager.trackNumberedEvent("fcm_pub_video", null)
        }
    }

    /** reportEvent under the name the upload listener calls it by; the channel comes as extInfo1. */
    fun reportPoint(point: String?, extInfo1: String?, extInfo2: String?, extInt1: Int? = 0) {
        // Only extInt1 is forwarded. extInt2 keeps its default of 0 and the report is not sent at
        // once.
        reportEvent(point, extInfo1, extInfo2, extInt1)
    }

    /** A failed upload, on the channel in use: the message, the file type, the code and sub code. */
    fun reportFailure(point: String?, msg: String?, fileType: String?, code: Int?, subCode: Int?) {
        // Maps msg to extStr2, fileType to extStr3, code to extInt1 and subCode to extInt2. The
        // point gets the channel prefix added.
        reportUploadChannel(point, msg, fileType, code, subCode)
    }

    /**
     * Uses the same service code as reportUploadChannel, but extStr1 carries the point exactly as
     * given, with no channel prefix.
     */
    fun reportEvent(
        point: String?,
        extInfo1: String? = "",
        extInfo2: String? = "",
        extInt1: Int? = 0,
        extInt2: Int? = 0,
        shouldReportNow: Boolean = false,
    ) {
        ReportItem(
            serviceCode = 240008510,
            isReportNow = shouldReportNow,
            extInt1 = extInt1,
            extInt2 = extInt2,
            extStr1 = point,
            extStr2 = extInfo1,
            extStr3 = extInfo2,
        ).report()
    }

    /**
     * The message travels in the songId field, and the report is forced.
     */
    fun reportMessage(extMsg: String?) {
        ReportItem(
            serviceCode = 324252,
            isForce = true,
            songId = extMsg,
        ).report()
    }

    /**
     * first is sent as ugcId and second as songId.
     */
    fun reportPair(first: String?, second: String?) {
        ReportItem(
            serviceCode = 324254,
            isForce = true,
            ugcId = first,
            songId = second,
        ).report()
    }

    /**
     * Forwards with the channel prefix; both ints default to 0.
     */
    fun reportWithExtra(point: String?, extInfo1: String?, extInfo2: String?) {
        reportUploadChannel(point, extInfo1, extInfo2)
    }

    fun reportWithExtraCount(point: String?, extInfo1: String?, extInfo2: String?, extInt1: Int?) {
        reportUploadChannel(point, extInfo1, extInfo2, extInt1)
    }

    /** The work uploader's form, with a map of extras that the channel report has no field for. */
    fun reportWithExtraCount(point: String?, extInfo1: String?, extInfo2: String?, extras: HashMap<String, String>?) {
        reportUploadChannel(point, extInfo1, extInfo2)
    }

    /**
     * Prefixes the point with the channel in use. For example, with Qnu available, "begin" becomes
     * "ByQnu-begin". Because of string concatenation, a null point becomes "ByQnu-null".
     */
    fun reportUploadChannel(
        point: String?,
        extInfo1: String? = "",
        extInfo2: String? = "",
        extInt1: Int? = 0,
        extInt2: Int? = 0,
        shouldReportNow: Boolean = false,
    ) {
        // Availability is read on each call, so the tag shows the state when the report is made.
        val isQnu = ProxyUploadManager.isUploadByQnuAvailable()
        val providerTag = if (isQnu) "ByQnu" else "ByOkHttp"
        val event = providerTag + "-" + point
        ReportItem(
            serviceCode = 240008510,
            isReportNow = shouldReportNow,
            extInt1 = extInt1,
            extInt2 = extInt2,
            extStr1 = event,
            extStr2 = extInfo1,
            extStr3 = extInfo2,
        ).report()
    }

    /**
     * Reports one upload result at once and logs it. Speed is integer division of fileSize by
     * uploadTime: 5000 over 2000 gives 2. An uploadTime of 0 gives -1 instead of dividing by zero.
     */
    fun reportUpload(
        result: Int,
        uploadTime: Long,
        isVideo: Boolean,
        prdType: Int,
        fileSize: Int,
        score: Int = -1,
        isHaveEarPhone: Boolean = false,
        songId: String? = null,
        songName: String? = null,
        errorMsg: String? = null,
        ugcId: String? = null,
        scoreRank: Int = -1,
        ugcMask: Long? = null,
        isFromParty: Boolean,
    ) {
        // Upload speed in kb/s, or -1 when the upload time is unknown.
        val speed = if (uploadTime == 0L) -1L else fileSize / uploadTime
        val isQnu = ProxyUploadManager.isUploadByQnuAvailable()
        // Only the event tag and the log text depend on the channel. The service code is the same
        // in both branches. The success text includes the computed speed.
        val (event, reportType, logMessage) = if (!isQnu) {
            Triple(
                "ByOkHttp",
                247008512,
                if (result == 0) {
                    "使用Okhttp上传成功！ 上传速率： $speed kb/s"
                } else {
                    "使用Okhttp上传失败！"
                },
            )
        } else {
            Triple(
                "ByQnu",
                247008512,
                if (result == 0) {
                    "使用Wns上传成功！ 上传速率： $speed kb/s"
                } else {
                    "使用Wns上传失败！"
                },
            )
        }
        LogUtil.i("UploadCommonReporter", logMessage)
        // The isFromParty flag is sent as "party" or "normal" in extStr5.
        val from = if (isFromParty) "party" else "normal"
        val scoreRankName = ScoreRankUtils.getScoreRankDes(scoreRank)
        // Booleans are sent here as 1 or 0, not the 1 or 2 that reportPublish uses, and uploadTime
        // is narrowed to Int.
        ReportItem(
            serviceCode = reportType,
            isReportNow = true,
            extInt1 = result,
            extInt2 = uploadTime.toInt(),
            extInt3 = if (isVideo) 1 else 0,
            extInt4 = fileSize,
            extInt5 = score,
            extInt6 = if (isHaveEarPhone) 1 else 0,
            extStr1 = event,
            extStr2 = songId,
            extStr3 = songName,
            extStr4 = errorMsg,
            extStr5 = from,
            ugcId = ugcId,
            prdType = prdType,
            ugcMask = ugcMask,
            scoreRank = scoreRankName,
        ).report()
    }

    /**
     * The event code travels in songId, extInt11 is always 3, and the caller's value goes in
     * extInt12.
     */
    fun reportWithCode(reportEventCode: String?, value: Int) {
        ReportItem(
            serviceCode = 324256,
            isForce = true,
            songId = reportEventCode,
            extInt11 = 3,
            extInt12 = value,
        ).report()
    }

    /**
     * Sends one raw-sound upload report under the fixed point "UploadRawSound".
     */
    fun reportRawSoundUpload(
        languageSet: String?,
        earPhoneStatus: String?,
        isNotSegment: Boolean?,
        obbLanguage: Int?,
        isNotChorus: Boolean?,
        scoreRank: Int?,
        songMid: String?,
        ugcId: String?,
    ) {
        // A null Boolean counts as 0 because of the == true test. Null scoreRank and obbLanguage
        // are passed through unchanged. No isReportNow is given, so ReportItem's default applies.
        ReportItem(
            serviceCode = 240008510,
            extInt1 = if (isNotSegment == true) 1 else 0,
            extInt2 = if (isNotChorus == true) 1 else 0,
            extInt3 = scoreRank,
            extInt4 = obbLanguage,
            extStr1 = "UploadRawSound",
            extStr2 = languageSet,
            extStr3 = earPhoneStatus,
            extStr4 = songMid,
            extStr5 = ugcId,
        ).report()
    }

    /**
     * Carries only the service code, and is sent at once.
     */
    fun reportBlank() {
        ReportItem(
            serviceCode = 247008511,
            isReportNow = true,
        ).report()
    }

    /**
     * The event name travels in songId and the two counts in extInt1 and extInt2.
     */
    fun reportTwoCounts(event: String?, count1: Int, count2: Int) {
        ReportItem(
            serviceCode = 382512000,
            extInt1 = count1,
            extInt2 = count2,
            songId = event,
        ).report()
    }

    /**
     * The size is narrowed to Int for extInt1, and the code goes in extInt2.
     */
    fun reportFileSize(fileSize: Long, code: Int) {
        ReportItem(
            serviceCode = 240008510,
            extInt1 = fileSize.toInt(),
            extInt2 = code,
            extStr1 = "reportUploadFileSize",
        ).report()
    }

    /**
     * Same layout as reportTwoCounts, but under its own service code.
     */
    fun reportTwoCountsAlt(event: String?, count1: Int, count2: Int) {
        ReportItem(
            serviceCode = 382512001,
            extInt1 = count1,
            extInt2 = count2,
            songId = event,
        ).report()
    }
}
