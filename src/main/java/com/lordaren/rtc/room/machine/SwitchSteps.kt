package com.lordaren.rtc.room.machine

import com.lordaren.rtc.base.utils.RTCLog
import com.lordaren.rtc.exception.TMERTCException
import com.lordaren.rtc.manager.RTCDataManager
import com.lordaren.rtc.manager.RTCSwitchResult
import com.lordaren.rtc.manager.RtcServiceImpMgr
import com.lordaren.rtc.room.RTCRoomStateMachine
import com.lordaren.rtc.room.RoomState2
import party.live.rtc.RtcFailureCallback
import rtc.data.SwitchInfo

/**
 * Checks a switch request before anything is torn down: a target must be configured, the machine
 * must not be switching already, and the target SDK must differ from the current one. A failure is
 * recorded in [switchResult], reported to [callback] (stage 0, result 7) and thrown.
 */
internal suspend fun RTCRoomStateMachine.checkSwitchRTC(
    tag: String,
    targetInfo: SwitchInfo?,
    switchResult: RTCSwitchResult,
    callback: RtcFailureCallback?
) {
    val error = when {
        targetInfo?.roomInfo == null ->
            TMERTCException(-60021001, 1, "未配置目标SDK的切换信息(configSwitchRTCInfo)")
        state.getState() == RoomState2.SWITCHING ->
            TMERTCException(-60021001, 2, "当前正在切换SDK")
        targetInfo!!.sdkType == manager.getRtcType() ->
            TMERTCException(-60021001, 3, "目标SDK与当前SDK相同")
        else -> null
    } ?: return
    RTCLog.e(tag, "KIT", "checkSwitchRTC", "switchRTC check fail: $error")
    switchResult.setError(0, error)
    callback?.onRtcFailure(0, 7, manager, error)
    throw error
}

/**
 * Releases the old manager's SDK instance once its room has been left during a switch. The audio
 * and video sources are only dropped, not released: the new manager takes them over from the
 * copied data (recoveryConfigBeforeEnterRoom).
 */
internal fun destroyRTCWhenSwitch(machine: RTCRoomStateMachine) {
    val manager = machine.manager
    RTCLog.i(machine.tag, "KIT", "destroyRTCWhenSwitch", "release rtc of type ${manager.getRtcType()}")
    if (manager is RtcServiceImpMgr) {
        manager.releaseRtc(true)
    } else {
        manager.releaseRtc()
    }
}

/**
 * Hands the settings that the old manager held to the new one before it enters the room:
 * listeners, reporters, processors, renders, formats and the audio settings.
 */
internal fun recoveryConfigBeforeEnterRoom(
    machine: RTCRoomStateMachine,
    newManager: RtcServiceImpMgr,
    targetInfo: SwitchInfo,
    oldDataManager: RTCDataManager
) {
    RTCLog.i(machine.tag, "KIT", "recoveryConfigBeforeEnterRoom", "target: $targetInfo")
    oldDataManager.callbacks.forEach { newManager.addRTCCallback(it) }
    oldDataManager.reporters.forEach { newManager.addReporter(it) }
    oldDataManager.commonParams.forEach { (key, value) -> newManager.setParams(key, value) }
    oldDataManager.switchRTCInfoMap.forEach { (type, info) -> newManager.configSwitchRTCInfo(type, info) }
    oldDataManager.audioProcessor?.let { newManager.setAudioProcessor(it) }
    oldDataManager.localVideoProcessor?.let { newManager.setLocalVideoProcessor(it) }
    oldDataManager.localVideoRender?.let {
        newManager.setLocalVideoRender(oldDataManager.localVideoBufferType, oldDataManager.localVideoPixelFormat, it)
    }
    oldDataManager.remoteVideoRender?.let {
        newManager.setRemoteVideoRender(oldDataManager.remoteVideoBufferType, oldDataManager.remoteVideoPixelFormat, it)
    }
    oldDataManager.audioQuality.takeIf { it != 0 }?.let { newManager.setAudioQuality(it) }
    oldDataManager.audioCacheConfig?.let { newManager.setAudioCacheConfig(it) }
    oldDataManager.capturedAudioFormat?.let { newManager.setCapturedAudioFormat(it) }
    oldDataManager.processBeforeSendAudioFormat?.let { newManager.setProcessBeforeSendAudioFormat(it) }
    oldDataManager.mixedPlayAudioFormat?.let { newManager.setMixedPlayAudioFormat(it) }
    oldDataManager.voiceChangerType?.let { newManager.setVoiceChangerType(it) }
    oldDataManager.tlvDataSource?.let { newManager.setTLVDataSource(it) }
    oldDataManager.audioSource?.let { newManager.setAudioSource(it) }
    oldDataManager.videoSource?.let { newManager.setVideoSource(it) }
    // The role of the target room, as configured for the switch.
    targetInfo.roleConfig?.let { newManager.updateRoleConfig(it.toMutableMap()) }
}

/**
 * Restores, once the new room is entered, what the old room was doing: mute states, loopback,
 * volumes, local recording and the audio/video pushes.
 */
internal suspend fun recoveryConfigAfterEnterRoom(
    machine: RTCRoomStateMachine,
    newRtcManager: RtcServiceImpMgr,
    targetInfo: SwitchInfo,
    prevRtcManager: RTCDataManager
) {
    RTCLog.i(machine.tag, "KIT", "recoveryConfigAfterEnterRoom", "target: $targetInfo")
    prevRtcManager.muteMic?.let { newRtcManager.muteMic(it) }
    prevRtcManager.muteSpeaker?.let { newRtcManager.muteSpeaker(it) }
    prevRtcManager.muteLocalVideo?.let { newRtcManager.muteLocalVideo(it) }
    prevRtcManager.enableLoopBack?.let { newRtcManager.enableLoopBack(it) }
    prevRtcManager.adjustEarFeedBackVolume?.let { newRtcManager.adjustEarFeedBackVolume(it, false) }
    prevRtcManager.audioCaptureVolume?.let { newRtcManager.setAudioCaptureVolume(it) }
    prevRtcManager.localRecordingParam?.let {
        newRtcManager.startLocalRecording(it, prevRtcManager.localRecordingCallback)
    }
    if (prevRtcManager.isPushingAudio) {
        newRtcManager.startCapturePushAudio()
    }
    if (prevRtcManager.isPushingVideo) {
        newRtcManager.startCapturePushVideo(prevRtcManager.videoPushRenderContext, null)
    }
}
