/*
 * Builds and sends statistics for singing, recording options, singing results, publish steps and
 * singing scores. Most methods turn their arguments into a positional ReportItem and pass it to
 * report(item), which calls ReportItem.report(). recordComposition instead sends a StatReporter
 * event. reportPublishProcess3 reads the adapter that SavePublishServiceImpl.injectAdapter stores
 * in SavePublishAdapterHolder, so it relies on that injection having run first. Every method
 * starts with the same guard: if one bit of a SwordSwitches.switches22 byte is set and SwordProxy
 * marks the call as supported, the method returns and its own body never runs.
 */
package com.tencent.ralroza.savepublishservice

import VALLERIA.MultiScore
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.media.codec.CodecResult
import org.json.JSONArray
import org.json.JSONObject
import app.report2.OpusTypeResolver
import statistic.StatReporter

object SavePublishReporter {
    fun reportSingState(
        opusId: String?,
        ugcMask: Int,
        segFileExist: Boolean,
    ) {
        // The guard tests bit 6 of byte 127. For example, a byte of 0x40 gives (0x40 shr 6) and 1
        // = 1, so SwordProxy is asked. A null switches22 array skips the proxy entirely.
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![127].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    opusId, ugcMask, segFileExist
                ),
                this,
                51423
            ).isSupported
        ) {
            return
        }
        val opusString = OpusTypeResolver.resolveOpusTypeCode(ugcMask)
        // A false flag becomes null rather than 0, so the slot is left empty instead of carrying a
        // zero.
        val segFileExistInt = if (segFileExist) 1 else null
        // ReportItem takes its arguments by position. Each null keeps a slot empty, so adding or
        // removing one moves every later value into a different field.
        report(
            ReportItem(
                285998001, false, false, true,
                segFileExistInt,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, null,
                null,
                opusId,
                null, null, null, null, null,
                opusString
            )
        )
    }

    fun reportRecordOptions(
        ugcId: Int,
        type: Int,
        recordMode: Int,
        vocalType: Int,
        useEarMs: Boolean,
        useBgm: Boolean,
        useReverberator: Boolean,
        reg4: String?,
        setAccompanyNum: Int,
        isVideo: Boolean,
        isPractiseMode: Boolean,
    ) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![129].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    ugcId,
                    type,
                    recordMode,
                    vocalType,
                    useEarMs,
                    useBgm,
                    useReverberator,
                    reg4,
                    setAccompanyNum,
                    isVideo,
                    isPractiseMode
                ),
                this,
                51438
            ).isSupported
        ) {
            return
        }
        // The booleans are coded as 1 for true and 2 for false, not 0. The fifth value slot always
        // carries -1, and reg4 goes in the last slot.
        report(
            ReportItem(
                240287307, false, false, false,
                ugcId,
                type,
                recordMode,
                vocalType,
                -1,
                if (useEarMs) 1 else 2,
                if (useBgm) 1 else 2,
                if (useReverberator) 1 else 2,
                setAccompanyNum,
                null, null,
                if (isVideo) "video" else "audio",
                if (isPractiseMode) "party" else "normal",
                null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null,
                reg4
            )
        )
    }

    fun reportSingResult(
        opusId: String?,
        ugcMask: Int,
        startTime: Long,
        endTime: Long,
        recordMode: Int,
        vocalType: Int,
        useBgm: Boolean,
        realCostTime: Int,
        currentCost: Int,
        ccPointerMs: Int,
        errorCode: CodecResult,
        hasErrCode: Boolean,
    ) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![128].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    opusId,
                    ugcMask,
                    startTime,
                    endTime,
                    recordMode,
                    vocalType,
                    useBgm,
                    realCostTime,
                    currentCost,
                    ccPointerMs,
                    errorCode,
                    hasErrCode
                ),
                this,
                51430
            ).isSupported
        ) {
            return
        }
        // The type code is resolved from ugcMask here, as in reportSingState.
        val opusString = OpusTypeResolver.resolveOpusTypeCode(ugcMask)
        // As in reportSingState, a false flag becomes null instead of 0.
        val hasErrCodeInt = if (hasErrCode) 1 else null
        // Long.toInt keeps only the low 32 bits, so only values within Int range come through
        // unchanged.
        val startTimeInt = startTime.toInt()
        val endTimeInt = endTime.toInt()
        // The codec result's code goes in as text and its detail as a separate string. Neither
        // value is interpreted here.
        val ccPointer = errorCode.code.toString()
        val errInfo = errorCode.detail
        // The mode string comes from useBgm: true gives "party" and false gives "normal".
        val usePartyModel = if (useBgm) "party" else "normal"
        report(
            ReportItem(
                285998999, false, false, true,
                ugcMask,
                hasErrCodeInt,
                null, startTimeInt,
                endTimeInt,
                realCostTime,
                currentCost,
                ccPointerMs,
                null, null, null,
                ccPointer,
                errInfo,
                usePartyModel,
                null, "sing",
                null, null, null, null, null,
                null, null, null, null, null,
                null,
                opusId,
                null, null, null, null, null,
                opusString,
                null, null, null, null, null,
                vocalType
            )
        )
    }

    /**
     * Every ReportItem built in this object passes through here. When the guard on bit 7 of byte
     * 126 is supported, nothing is sent.
     */
    fun report(item: ReportItem) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![126].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(item, this, 51416).isSupported
        ) {
            return
        }
        item.report()
    }

    fun recordComposition(
        err: Int,
        cost: Long,
        voiceSync: Int,
    ) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![130].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    err, cost, voiceSync
                ),
                this,
                51443
            ).isSupported
        ) {
            return
        }
        // This path sends a StatReporter event and does not use report(item). err, cost and
        // voiceSync become the event's code, time cost and type.
        val event = StatReporter.createEvent("ralroza.record.composition")
        event.code = err
        event.timeCost = cost
        event.setType(voiceSync)
        event.send()
    }

    fun reportPublishProcess3(
        point: String?,
        extInfo1: String? = "",
        extInfo2: String? = "",
        extInt1: Int? = 0,
        extInt2: Int? = 0,
        shouldReportNow: Boolean = false,
    ) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![127].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    point, extInfo1, extInfo2, extInt1, extInt2, shouldReportNow
                ),
                this,
                51418
            ).isSupported
        ) {
            return
        }
        // The adapter held here is the one stored by SavePublishServiceImpl.injectAdapter.
        val adapter = SavePublishAdapterHolder.adapter
        val flag: String
        // The flag's prefix depends on the publishing state: point "upload" becomes "ByQnu-upload"
        // while publishing and "ByOkHttp-upload" otherwise. The first branch logs only the point,
        // and the second logs the full flag.
        if (adapter.isPublishing()) {
            flag = "ByQnu-$point"
            LogUtil.i("SavePublishReporter", "reportPublishProcess():$point")
        } else {
            flag = "ByOkHttp-$point"
            LogUtil.i("SavePublishReporter", "reportPublishProcess():$flag")
        }
        // shouldReportNow fills the fourth constructor argument and defaults to false. The other
        // report methods pass true there.
        report(
            ReportItem(
                240008510, false, false, shouldReportNow,
                extInt1,
                extInt2,
                null, null, null, null, null,
                null, null, null, null,
                flag, extInfo1, extInfo2
            )
        )
    }

    /** A step of the save-publish flow: its point and stage, with a result code and an argument. */
    fun report(point: String?, stage: String?, code: Int? = 0, arg: Int? = 0) =
        reportPublishProcess3(point, stage, "", code, arg)

    fun reportSingScore(
        isAudio: Boolean,
        isFromParty: Boolean,
        isLocalObb: Boolean,
        songid: String?,
        prdTimes: Long,
        score: Int?,
        scoreLevel: String?,
        prdId: String?,
        prdType: Int?,
        hcType: Int?,
        fromPage: Int?,
        roomId: String?,
        roomOwner: Long?,
        roomType: Int?,
        showType: Int,
        multiScore: MultiScore?,
        obbLength: Long,
        chorusUid: Long,
        searchId: String?,
    ) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![130].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    isAudio,
                    isFromParty,
                    isLocalObb,
                    songid,
                    prdTimes,
                    score,
                    scoreLevel,
                    prdId,
                    prdType,
                    hcType,
                    fromPage,
                    roomId,
                    roomOwner,
                    roomType,
                    showType,
                    multiScore,
                    obbLength,
                    chorusUid,
                    searchId
                ),
                this,
                51444
            ).isSupported
        ) {
            return
        }
        // Despite its name, this is a JSONArray. When multiScore is null it stays empty and is
        // reported as "[]".
        val jsonObject = JSONArray()
        if (null != multiScore) {
            // Each sub-score becomes one key/value object, for example
            // {"key":"emotion","value":80}. The five are appended in the fixed order emotion,
            // breath, rhythm, stable, skill.
            val json1 = JSONObject()
            json1.put("key", "emotion")
            json1.put("value", multiScore.iEmotionScore)
            val json2 = JSONObject()
            json2.put("key", "breath")
            json2.put("value", multiScore.iBreathScore)
            val json3 = JSONObject()
            json3.put("key", "rhythm")
            json3.put("value", multiScore.iRhythmScore)
            val json4 = JSONObject()
            json4.put("key", "stable")
            json4.put("value", multiScore.iStableScore)
            val json5 = JSONObject()
            json5.put("key", "skill")
            json5.put("value", multiScore.iSkillScore)
            jsonObject.put(json1)
            jsonObject.put(json2)
            jsonObject.put(json3)
            jsonObject.put(json4)
            jsonObject.put(json5)
        }
        val multi_score = jsonObject.toString()
        val audioScore = if (isAudio) 1 else 2
        // obbLength is truncated to Int the same way as the times in reportSingResult.
        val maxNodeOfScore = obbLength.toInt()
        // This coding is reversed from audioScore: a non-party source gives 1 and a party source
        // gives 2.
        val partyModel = if (!isFromParty) 1 else 2
        // Integer division drops the remainder, so 215900 becomes 215.
        val mediaDuration = prdTimes / 1000
        report(
            ReportItem(
                383001001, false, false, true,
                audioScore,
                maxNodeOfScore,
                if (isLocalObb) 1 else 0,
                partyModel,
                null, null, null, null, null,
                null, null,
                multi_score,
                null, null, null, null, null,
                null, null, null, null, null,
                chorusUid,
                null, null, null, null,
                songid,
                hcType,
                null, null, null, null,
                prdType,
                null, null, null, null,
                score,
                fromPage,
                null, null,
                mediaDuration,
                null,
                scoreLevel,
                null, null,
                searchId,
                null, null, null, null, null,
                roomId,
                null,
                roomType,
                roomOwner,
                prdId,
                showType
            )
        )
    }
}
