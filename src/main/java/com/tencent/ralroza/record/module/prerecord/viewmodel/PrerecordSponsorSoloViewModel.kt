/*
 * A view model for the page that starts a solo. It holds a state flow of lyric cut times, seeded
 * from the download result's x and y, which updateCutLyricState replaces and the two getters read.
 * onGotoRecording first reports the start of recording with a product type taken from a cloned
 * record type. It then writes the media, the lyric-added flag and, if they pass the check, the
 * segment bounds into the shared flow state.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.extension.updateState
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.report.RecordReport
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 发起独唱
 */
class PrerecordSponsorSoloViewModel(recordFlowState: RecordFlowState) :
        BasePrerecordViewModel(recordFlowState) {

    // 裁切歌词的状态
    val cutStateFlow = MutableStateFlow(
            SoloState(
                    cutLyricStartTime = recordFlowState.downloadResultExtra.x,
                    cutLyricEndTime = recordFlowState.downloadResultExtra.y
            )
    )

    /**
     * 获取当前裁切的歌词开始时间
     */
    fun getCutStartTime() = cutStateFlow.value.cutLyricStartTime

    /**
     * 获取当前裁切的歌词结束时间
     */
    fun getCutEndTime() = cutStateFlow.value.cutLyricEndTime

    /**
     * 跳转录制
     */
    fun onGotoRecording(isSegment: Boolean, hasAddLyricByUser: Boolean,
                        segmentStartTime: Long, segmentEndTime: Long) {
        LogUtil.i(TAG, "onGotoRecording hasAddLyricByUser=$hasAddLyricByUser" +
                ", segmentStartTime=$segmentStartTime" +
                ", $segmentEndTime")
        // The clone lets the media and segment for the report be set without changing the shared
        // record type; that type is marked as a segment only below, after the bounds check.
        val currentRecordType = recordFlowState.recordType.clone()
        currentRecordType.setMedia(isVideo2)
        if (isSegment) {
            currentRecordType.setSegment()
        }
        val prdType = currentRecordType.toPrdType()
        RecordReport.PRE_RECORD.reportRecordStart(
                enterRecordingData2.enterSource,
                isVideo2,
                RecordConfigHelper.getFilterId(),
                isSegment,
                prdType
        )
        enterRecordingData2.recordType.setMedia(isVideo2)
        // The Boolean is stored as 1 or 0.
        enterRecordingData2.lyricAddedFlag = if (hasAddLyricByUser) 1 else 0
        //录制片段相关处理
        if (isSegment && segmentStartTime > 0 && segmentStartTime < segmentEndTime) {
            recordFlowState.userData.songStartTime = segmentStartTime
            recordFlowState.userData.songEndTime = segmentEndTime
            recordFlowState.recordType.setSegment()
        }
    }

    /**
     * 更新用户修改的歌词开始和结束时间
     */
    fun updateCutLyricState(startTime: Long, endTime: Long) {
        // Both times are replaced together without checking their order, and later reads return
        // these values in place of the seeded x and y.
        cutStateFlow.updateState {
            it.copy(
                    cutLyricStartTime = startTime,
                    cutLyricEndTime = endTime
            )
        }
    }

    companion object {
        private const val TAG = "PrerecordSponsorSoloViewModel"
    }
}
