/*
 * A view model for the page that starts a chorus. It keeps one state flow of video mode and lyric
 * cut times, seeded from isVideo2 and the download result's x and y. switchVideo and the cut
 * methods replace that state with copies, and readers get it through read-only views. The
 * standalone flag is read once from the saved state handle. Before the page moves to recording,
 * onGotoRecordingFragment writes the role, the media, the chorus mark and any segment into the
 * shared flow state, and the report methods send pre-record events.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.extension.updateState
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.report.RecordReport
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 发起合唱
 *
 * @param state 页面保存的状态
 */
class PrerecordSponsorChorusViewModel(
    recordFlowState: RecordFlowState,
    private val state: SavedStateHandle
) : BasePrerecordViewModel(recordFlowState) {

    /**
     * The initial state uses downloadResultExtra.x as the cut start time and downloadResultExtra.y
     * as the cut end time.
     */
    private var cutStateFlow = MutableStateFlow(SponsorChorusState(isVideo2,
            recordFlowState.downloadResultExtra.x, recordFlowState.downloadResultExtra.y))

    // 是否是一个独立页面
    private val standalonePage: Boolean = state["key_standalone_page"] ?: false

    // The names the sponsor-chorus page reads its state under.
    val isStandalonePage: Boolean
        get() = standalonePage

    /**
     * Maps each state to its isVideo flag and drops repeats, so a change to the cut time alone
     * emits nothing; only a real audio/video switch does.
     */
    val videoModeFlow: Flow<Boolean>
        get() = cutStateFlow.map { it.isVideo }.distinctUntilChanged()

    /**
     * Returns the same flow state object the base view model holds, so changes made through it are
     * shared.
     */
    val recordData: RecordFlowState
        get() = recordFlowState

    /** The page the record flow was entered from, for the reports. */
    val enterFrom: Int
        get() = enterRecordingData.enterSource

    /** The song mask the page was entered with (user upload or official). */
    val songMaskFlow: Flow<Long>
        get() = flowOf(enterRecordingData.songMask)

    /** The song the page is for: its name, mask and id. */
    class SongData(val songName: String?, val songMask: Long, val recordId: String)

    /**
     * Builds a new SongData on each read from enterRecordingData's current title, mask and id.
     */
    val songData: SongData
        get() = SongData(enterRecordingData.songTitle, enterRecordingData.songMask, enterRecordingData.songId)

    /**
     * 切换视频和音频
     */
    fun switchVideo() {
        LogUtil.i(TAG, "switchVideo")
        // The flipped value is worked out once from the current state, for example true becomes
        // false. The flow, the shared record type and the saved last choice then all get that same
        // value.
        val newIsVideo = cutStateFlow.value.isVideo.not()
        cutStateFlow.updateState {
            it.copy(isVideo = newIsVideo)
        }
        recordFlowState.recordType.setMedia(newIsVideo)
        RecordConfigHelper.setLastVideoOrAudio(newIsVideo)
    }

    /** Reports the audio/video switch the user made on the duet page (chorus 2, as the container reports its duet tab). */
    fun notifyVideoModeChanged(isVideo: Boolean) {
        // The isVideo argument is reported exactly as the caller passes it; the cut state flow is
        // not read here.
        RecordReport.PRE_RECORD.reportMediaSwitch(isVideo, 2, recordFlowState.recordType, true, 5399)
    }

    /**
     * 用户手动截取了歌词时
     */
    fun updateCutLyricTime(startTime: Long, endTime: Long) {
        LogUtil.i(TAG, "updateCutLyricTime startTime:$startTime, endTime:$endTime")
        // Sets cutLineByUser together with the times. It stays true until resetCutLineByUser
        // clears it, and isCutting reads it.
        cutStateFlow.updateState {
            it.copy(
                cutLyricStartTime = startTime,
                cutLyricEndTime = endTime,
                cutLineByUser = true
            )
        }
    }

    /**
     * 清除歌词由用户截取的标记
     */
    fun resetCutLineByUser() {
        cutStateFlow.updateState {
            it.copy(cutLineByUser = false)
        }
    }

    /**
     * 当前歌词是否是用户截取的
     */
    fun isCutting() = getCutStateFlow().value.cutLineByUser
    /**
     * 获取当前裁切的歌词起始时间
     */
    fun getCutStartTime() = getCutStateFlow().value.cutLyricStartTime

    /**
     * 获取当前裁切的歌词结束时间
     */
    fun getCutEndTime() = getCutStateFlow().value.cutLyricEndTime

    /**
     * 获取裁切歌词时间的状态
     */
    fun getCutStateFlow() = cutStateFlow.asStateFlow()

    /**
     * 返回是否是一个独立的开始合唱的入口
     */
    fun isStandalone() = standalonePage

    /**
     * 记录角色信息和结果信息
     */
    fun onGotoRecordingFragment(isSegment: Boolean, songRoleTitle: String?,
                                segmentStartTime: Long, segmentEndTime: Long) {
        LogUtil.i(TAG, "onGotoRecordingFragment songRoleTitle=$songRoleTitle" +
                ", segmentStartTime=$segmentStartTime" +
                ", $segmentEndTime")
        // A null role title is stored as it is.
        recordFlowState.userData.singRoleTitle = songRoleTitle

        // 确定录音类型
        enterRecordingData2.recordType.setMedia(isVideo2)
        // The chorus mark is set on every call; the segment mark and bounds are set only when
        // isSegment is true.
        enterRecordingData2.recordType.setChorus()
        // 是否是片段
        if (isSegment) {
            enterRecordingData2.recordType.setSegment()
            // The segment bounds are copied without any check on their order or sign.
            recordFlowState.userData.songStartTime = segmentStartTime
            recordFlowState.userData.songEndTime = segmentEndTime
        }
    }

    /**
     * 合唱录制上报
     */
    fun reportGotoRecording(isSegment: Boolean, withLyric: Boolean = true) {
        // withLyric defaults to true, and the chorus mode 2 and page code 5399 are fixed.
        RecordReport.PRE_RECORD.reportPreRecord(
            isSegment,
            2,
            recordFlowState.recordType,
            withLyric,
            5399
        )
    }

    companion object {

        private const val TAG = "PrerecordSponsorChorusViewModel"
    }
}
