/*
 * Builds voice alignment reports (alignment results, offset data and recommended diff values) as
 * ReportItems and sends each one through sendReport. Every method first checks its own bit in
 * SwordSwitches.switches20 and may hand its arguments to SwordProxy, returning early when the
 * proxy reports the call as supported. The last three methods skip ReportItem: they put their
 * arguments in an array and pass it to sendRecordReport under RECORD_CMD, tagged "AlignReporter"
 * and the method's name.
 */
package com.tencent.ralroza.record.report

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.module.preview.audioalign.VoiceOffsetType
import com.tencent.ralroza.record.module.preview.business.KaraPreviewController

object VoiceAlignReporter {

    /**
     * This is the single sending point for the ReportItem-based methods. Unless bit 7 of entry 227
     * routes the item to SwordProxy with a supported result, the item's own report() sends it.
     */
    fun sendReport(reportItem: ReportItem){
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[227].toInt() shr 7) and 1) > 0){
            val proxyResult = SwordProxy.proxyOneArg(reportItem, this, 47424)
            if (proxyResult.isSupported){
                return
            }
        }
        reportItem.report()
    }

    /**
     * 音频设置对齐结果上报
     */
    fun reportAlignResult(
        offsetType: VoiceOffsetType,
        isSuccess:Boolean,
        songMid:String?,
        offset:Int?,
        errorCode:Int?,
        log:String?,
        currentDiffValue:Int?=null,
        isJoinChorus:Boolean=false,
        isSegment:Boolean=false,
        headSetState:Int?=0,
        phashRegularValue:Int?=null
    ){
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[231].toInt() shr 1) and 1) > 0){
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(offsetType,isSuccess,songMid,offset,errorCode,log,currentDiffValue,isJoinChorus,isSegment,headSetState,phashRegularValue),
                this, 47450
            )
            if (proxyResult.isSupported){
                return
            }
        }
        // Booleans are written as 1 or 0 in their positions, so a successful segment recording
        // that joins a chorus puts 1, 1 and 1 in the success, chorus and segment slots.
        // headSetState defaults to 0, while currentDiffValue and phashRegularValue default to null
        // and stay null in the item.
        sendReport(
            ReportItem(
                311502003, false, false, false,
                offsetType.code(),
                offset,
                if (isSuccess) 1 else 0,
                errorCode,
                currentDiffValue,
                if (isJoinChorus) 1 else 0,
                if (isSegment) 1 else 0,
                headSetState,
                phashRegularValue,
                null, null,
                "NewReport",
                log,
                songMid
            )
        )
    }

    /**
     * 偏移值数据上报
     */
    fun reportOffsetData(songMid: String?, otherOffset: Int, firstVocalOffset: Int, privinixOffset: Int) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[230].toInt() shr 1) and 1) > 0){
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(songMid,otherOffset,firstVocalOffset,privinixOffset),
                this, 47442
            )
            if (proxyResult.isSupported){
                return
            }
        }
        // otherOffset and firstVocalOffset fill the first two value slots, songMid follows nine
        // nulls, and privinixOffset comes last. The nulls only pad positions, so their count must
        // stay as it is.
        sendReport(
            ReportItem(
                311505002, false, false, false,
                otherOffset,
                firstVocalOffset,
                null, null, null, null, null, null, null, null, null,
                songMid,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                privinixOffset
            )
        )
    }

    /**
     * 音频设置对齐推荐值
     */
    fun reportRegularDiffValue(
        headsetType: Int,
        offset: Int,
        modifyType: VoiceOffsetType,
        operateType:String,
        currentDiffValue:Int?
    ) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[228].toInt() shr 7) and 1) > 0){
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf(headsetType,offset,modifyType,operateType,currentDiffValue),
                this, 47432
            )
            if (proxyResult.isSupported){
                return
            }
        }

        LogUtil.i("AlignReporter", "reportOpusRegularDiffValue = headsetType-->$headsetType" +
                " modifyType-->$modifyType"+"  operateType-->$operateType"+"  offSet-->$offset"+" currentDiffValue-->$currentDiffValue")
        // The bias is read from the shared KaraPreviewController instance when the report is
        // built, not passed in by the caller, and is converted with toInt().
        val audioAutoBias = KaraPreviewController.getInstance().autoAccVolumeBias.toInt()
        // headsetType, the modify type code, offset, the bias and currentDiffValue fill the first
        // five value slots. Six nulls then pad the positions before the "NewReport" marker and
        // operateType.
        sendReport(
            ReportItem(
                240287201, false, false, false,
                headsetType,
                modifyType.code(),
                offset,
                audioAutoBias,
                currentDiffValue,
                null, null, null, null, null, null,
                "NewReport",
                operateType
            )
        )
    }

    /**
     * 对齐结果随保存或发表上报: source, offset and type of the voice alignment with the label.
     */
    fun reportAlignEvent(alignSource: Any?, voiceOffset: Any?, voiceOffsetType: Any?, label: String?, serviceOffset: Any?) =
        sendRecordReport(RECORD_CMD, "AlignReporter", "reportAlignEvent", null, null,
            arrayOf(alignSource, voiceOffset, voiceOffsetType, label, serviceOffset))

    /**
     * Forwards the four block values untyped in the array and passes null for both slots that come
     * before it.
     */
    fun reportBlock(blockType: Any?, blockCount: Any?, blockDuration: Any?, blockPosition: Any?) =
        sendRecordReport(RECORD_CMD, "AlignReporter", "reportBlock", null, null,
            arrayOf(blockType, blockCount, blockDuration, blockPosition))

    /**
     * Unlike the other two delegates, this one passes type in the slot before the array instead of
     * null. Only sessionId and the block bounds travel in the array.
     */
    fun reportBlockMatch(sessionId: String?, blockStart: Int, blockEnd: Int, type: Int) =
        sendRecordReport(RECORD_CMD, "AlignReporter", "reportBlockMatch", type, null,
            arrayOf(sessionId, blockStart, blockEnd))
}
