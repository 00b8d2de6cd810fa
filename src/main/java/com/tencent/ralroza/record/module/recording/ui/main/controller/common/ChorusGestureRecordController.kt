/*
 * Tracks chorus gesture effects during recording: it stores gestures the singer makes as timed
 * events and replays a sponsor's stored gestures as animations at their recorded times. Playback
 * progress drives both paths through onPlaybackProgress. Lyric position decides when to show or
 * hide the gesture tip at chorus-slice boundaries. Playback position decides when a queued sponsor
 * event plays. Recorded events go into the shared RecordFlowState user data. Sponsor events are
 * copied once by loadSponsorEvents into a local list that shrinks as events play. Animation
 * playback is launched in the injected coroutine scope.
 */
package com.tencent.ralroza.record.module.recording.ui.main.controller.common

import VALLERIA.UgcRecordEvent
import android.graphics.PointF
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordParam
import com.tencent.ralroza.record.module.recording.ui.common.ChorusTimeSliceConfig
import com.tencent.ralroza.record.module.recording.ui.main.data.RecordState
import com.tencent.ralroza.record.module.recording.ui.main.reporter.RecordingReporter
import com.tencent.ralroza.record.module.videorecord.ChorusTemplate
import com.tencent.ralroza.record.module.videorecord.VideoRecorder
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// 合唱录制过程中手势识别相关的控制器
class ChorusGestureRecordController(
    private val recordFlowState: RecordFlowState,
    private val mRecordParam: RecordParam,
    private val mRecordState: RecordState,
    private val mRecordingReporter: RecordingReporter,
    private val mVideoRecordController: VideoRecorder,
    private val coroutineScope: CoroutineScope,
) :
    CoroutineScope {

    private var inChorusPart = true // 上一次歌词进度是否处于 firstPart
    private var gestureEvents = mutableListOf<UgcRecordEvent>() // 赞助动画及时间点

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Empties the shared event list that onGestureTriggered appends to, so a new take starts with
     * no gestures.
     */
    fun clearGestureEvents() {
        RecordFlowState.userData.chorusRecordEventList.vctRecordEvent.clear()
    }

    fun onGestureTriggered(info: FilterInfo, xPos: Float, yPos: Float) {
        LogUtil.i(TAG, "onGestureTriggered position: ($xPos, $yPos)")
        // The tip is hidden even when not recording, so a gesture always dismisses it.
        mVideoRecordController.configView.hideEffectTips() // 立即隐藏手势提示
        if (!mRecordState.isRecord()) return
        // The event is stamped with the last recorded progress, not the gesture's wall-clock time,
        // so it lines up with the recording's timeline.
        val actionTime = mRecordState.lastRecordProgress
        LogUtil.i(TAG, "onGestureTriggered event actionTime: $actionTime")

        val event = UgcRecordEvent(
            RecordFlowState.userData.chorusEffectId.toString(),
            actionTime, xPos, yPos
        )
        RecordFlowState.userData.chorusRecordEventList.vctRecordEvent.add(event)
        mRecordingReporter.reportGestureRecognized()
    }

    /**
     * Chorus tips follow the lyric position, while sponsor events are matched against the playback
     * position.
     */
    fun onPlaybackProgress(playbackPosition: Int, lyricPosition: Int) {
        if (hasChorusEffect()) {
            handleChorusTimeChange(lyricPosition)
        }
        if (mRecordParam.isJoinChorus) {
            showSponsorEffectIfTriggered(playbackPosition)
        }
    }

    fun loadSponsorEvents() {
        hideGestureTipsAndStopPlayAnim()

        // The copy lets showSponsorEffectIfTriggered remove played events without touching the
        // downloaded data; a missing list gives an empty queue.
        gestureEvents = RecordFlowState.recordDownloadData.downloadExtraInfo.recordEventList?.vctRecordEvent?.toMutableList()
            ?: mutableListOf()
    }

    fun onPauseRecording() {
        hideGestureTipsAndStopPlayAnim()
    }

    /**
     * Tips appear only on the move from the first part into the chorus part, and only if that
     * slice lasts more than 4000. They hide once, while outside the first part, the slice has
     * under 3500 left. For example, with a slice ending at 60000 and lyricPosition 57000, 3000
     * remains and the tip is hidden.
     */
    fun handleChorusTimeChange(lyricPosition: Int) {
        val chorusConfig = mRecordParam.chorusConfig ?: return
        // 不需要显示手势(提示)的贴纸
        if (mVideoRecordController.configView.templateId == ChorusTemplate.EXCLUSIVE_TEMPLATE_ID) {
            return
        }

        val firstPart = isFirstPartAt(chorusConfig, lyricPosition)
        if (!firstPart && inChorusPart
            && (chorusConfig.currentSlice.duration > MINIMAL_GESTURE_SLICE_SIZE)
        ) {
            showGestureTips() // 合唱部分开始 - 显示手势提示
        }
        if (!inChorusPart && !isRemainingTimeEnough(chorusConfig, lyricPosition)) {
            hideGestureTipsAndStopPlayAnim() // 合唱部分结束 - 隐藏手势提示
        }
        // Must run last, so the next call compares against this call's part.
        inChorusPart = firstPart
    }

    fun showGestureTips() {
        // 手势提示已显示时不重复显示
        if (isRecordPlaying()) return
        LogUtil.i(TAG, "showGestureTips")
        mVideoRecordController.configView.showEffectTips()
    }

    /**
     * Picks the earliest event whose time has been reached and plays only that one per call. With
     * events at 1000 and 5000 and playback at 6000, this call plays 1000 and the next call plays
     * 5000.
     */
    fun showSponsorEffectIfTriggered(playbackPosition: Int) {
        if (gestureEvents.isEmpty()) return
        val iterator = gestureEvents.iterator()
        var nearestEvent: UgcRecordEvent? = null
        while (iterator.hasNext()) {
            val event = iterator.next()
            if (event.uActionTime <= playbackPosition
                && event.uActionTime < (nearestEvent?.uActionTime ?: Long.MAX_VALUE)
            ) {
                nearestEvent = event
            }
        }
        val event = nearestEvent ?: return
        val position = PointF(event.fTriggerX, event.fTriggerY)
        LogUtil.i(
            TAG, "show sponsor effect now, time: $playbackPosition -- ${event.uActionTime}, " +
                "effectsId: ${event.strEffectsID}, position: $position"
        )
        // 已播放的赞助动画从列表中移除
        gestureEvents.remove(event)
        launch {
            // An ID that is not numeric becomes -1.
            val effectId = event.strEffectsID.toIntOrNull() ?: -1
            mVideoRecordController.playPassiveGestureAnim(effectId, position)
        }
    }

    fun hasChorusEffect(): Boolean {
        return recordFlowState.userData.chorusEffectId != 0
    }

    fun isFirstPartAt(chorusConfig: ChorusTimeSliceConfig, ktvTime: Int): Boolean {
        val part = chorusConfig.resolvePart(ktvTime.toLong())
        return part == chorusConfig.mFirstPart
    }

    fun isRemainingTimeEnough(chorusConfig: ChorusTimeSliceConfig, ktvTime: Int): Boolean {
        val slice = chorusConfig.currentSlice
        return (slice.endTime - ktvTime) >= GESTURE_HIDE_THRESHOLD
    }

    /**
     * Does nothing unless the tip is showing, so the animation layers are stopped only alongside a
     * visible tip.
     */
    fun hideGestureTipsAndStopPlayAnim() {
        if (!isRecordPlaying()) return
        LogUtil.i(TAG, "hideGestureTipsAndStopPlayAnim")
        mVideoRecordController.run {
            configView.hideEffectTips()
            // 停止手势动画与贴纸动画
            cameraEffectManager.anim.firstLayer.stop()
            cameraEffectManager.anim.secondLayer.stop()
        }
    }

    /**
     * Despite the name, this reports whether the effect tip is visible.
     */
    fun isRecordPlaying(): Boolean {
        return mVideoRecordController.configView.isEffectTipsShowing()
    }

    companion object {
        private const val TAG = "ChorusGestureRecordController"
        // 合唱部分剩余时间过短则隐藏手势
        private const val GESTURE_HIDE_THRESHOLD = 3500
        // 合唱部分总时间过短则不显示手势
        private const val MINIMAL_GESTURE_SLICE_SIZE = 4000
    }
}
