/*
 * Manages the voice and accompaniment audio effects of a party room's accompaniment playback. When
 * the accompaniment config is ready, it builds an AudioEffectMixProcessor and registers it as the
 * RTC listener. When playback stops, it releases the processor and reports volumes. The tuner
 * dialog's pitch, reverb, origin and volume changes go to the processor, RtcService,
 * PartyAccompanyService and roomAccompanyConfig. roomAccompanyConfig is the state that every path
 * reads and writes. The accompany listener is registered in onViewCreated, so processor setup
 * depends on that call happening first.
 */
package com.ralroza.party.business.accompany

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.audiobasesdk.MixConfig
import com.tencent.karaoke.audiobasesdk.audiofx.AudioEffectConfig
import com.tencent.karaoke.module.songedit.ui.widget.reverb.ReverbItem
import com.tencent.rtcmediaprocessor.audioprocessor.AudioEffectMixProcessor
import com.tencent.rtcmediaprocessor.audioprocessor.AudioProcessor3
import com.tencent.rtcmediaprocessor.bean.RoomAccompanyTunerConfig
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.module_partylive_common.ui.AvEditDialog
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.core.rtc.EvbeRoRtcConfig
import app.account.AccountFacade
import app.party.report.PartyTechReport
import app.party2.EvbeRoHub
import app.ktv.obb.ObbPlayInfo
import app.obb2.ObbligatoPlayInfo
import app.player.state.PlayStateListener
import party.room.api.PartyAccompanyService
import party.room.api.PartyAudioService
import party.room.api.PartyChorusService
import party.room.api.RtcService
import feedback2.FeedbackHelper
import statistic.StatReporter
import audioeffect.OnAudioEffectProcessor
import java.util.concurrent.CopyOnWriteArrayList

@MicroService(
    desc = "歌房的伴奏人声音效服务"
)
/**
 * Page lifecycle callbacks come from AbsEvbeRoService, and PartyAudioService exposes the tuner and
 * volume state to other room services.
 */
class EvbeRoAudioEffectServiceImpl : AbsEvbeRoService(), PartyAudioService {

    /**
     * Set only when the tuner dialog is actually built, invoked when the user turns the mic off,
     * and cleared in resetAudioConfig.
     */
    private var tunerDismissCallback: (() -> Unit)? = null
    /**
     * Stays null until the first onConfigReady and again after release; while it is null, pitch
     * changes fail and reverb reaches only the config.
     */
    private var audioEffectProcessor: OnAudioEffectProcessor? = null
    /**
     * Replaced on each setEffectEnabled call; the previous instance is dismissed first so at most
     * one tuner dialog is referenced.
     */
    private var audioTunerDialog: AvEditDialog? = null

    /**
     * One lazily created instance shared by the processor, the dialog's initial state, volume
     * reports and the tunerConfig getter.
     */
    private val roomAccompanyConfig by lazy {
        RoomAccompanyTunerConfig()
    }

    /**
     * Cleared in onPageDestroy.
     */
    private val onAccompanyPlayStateChangeListeners by lazy {
        CopyOnWriteArrayList<PlayStateListener>()
    }

    /**
     * Registered with PartyAccompanyService in onViewCreated; it drives processor creation on
     * config and release on stop.
     */
    private val accompanyPlayListener = object : AccompanyProcessorListener {
        override fun onConfigReady(playInfo: ObbligatoPlayInfo, obbPlayInfo: ObbPlayInfo?) {
            setupAudioEffectProcessor(playInfo)
        }

        override fun onStop() {
            // The volume report reads roomAccompanyConfig, which outlives the processor, so
            // reporting after release still has the values.
            releaseAudioEffectProcessor()
            reportVolumes()
        }

        override fun onProcessorAttached(processor: AudioProcessor3?) {
            super.onProcessorAttached(processor)
        }
    }

    private val dialogDismissListener = object : AvEditDialog.OnAvMicOffListener {
        override fun onMicOff() {
            tunerDismissCallback?.invoke()

            // Reported after the caller's callback has run.
            EvbeRoHub
                .partyReporter
                .reportMicOff()
        }
    }

    private val reverbListener = object : AvEditDialog.OnReverbListener {
        override fun onKeyChanged(key: Int) {
            setPitchShiftOffset(key)
        }

        override fun onReverbChanged(item: ReverbItem) {
            setReverbType(item.reverbId)
        }
    }

    private val volumeListener = object : AvEditDialog.OnAudioEditListener {
        override fun onOriChanged(isOri: Boolean) {
            enableOriginMode(isOri)

            // The origin switch is reported as 1 or 0; an empty song mid is sent when there is no
            // dispatcher.
            EvbeRoHub
                .partyReporter
                .reportOriginSwitch(
                    cyteFen?.dataManager?.getSongMid() ?: "",
                    if (isOri) {
                        1
                    } else {
                        0
                    },
                )
        }

        override fun onVoiceTouchEnd(floatVolume: Float) {
            // Converts the slider fraction to a percentage by truncation, e.g. 0.756 becomes 75
            // and 0.999 becomes 99.
            val progressValue = (floatVolume * 100).toInt()
            LogUtil.d(
                "EvbeRoAudioEffectService",
                "onLocalVoiceVolumeComplete floatVolume:$floatVolume progressValue:$progressValue"
            )

            EvbeRoHub
                .partyReporter
                .reportVoiceVolume(
                    cyteFen?.dataManager?.getSongMid() ?: "",
                    progressValue
                )

            // Saved only when the drag ends, not on every intermediate change.
            roomAccompanyConfig.saveLocalConfig()
        }

        override fun onVoiceVolumeChanged(floatVolume: Float) {
            LogUtil.d("EvbeRoAudioEffectService", "onLocalVoiceVolumeChanged floatVolume:$floatVolume")

            roomAccompanyConfig?.apply {
                setVoiceVolume(floatVolume)
            }

            // Each change is applied live to RTC as both voice volume and the BriviTia volume.
            cyteFen
                ?.getService(RtcService::class.java)
                ?.run {
                    adjustVoiceVolume(floatVolume)
                    setBriviTiaVolume(floatVolume)
                }
        }

        override fun onObbTouchEnd(floatVolume: Float) {
            val progressValue = (floatVolume * 100).toInt()
            LogUtil.d("EvbeRoAudioEffectService", "onAccompanyVolumeComplete floatVolume:$floatVolume progressValue:$progressValue")

            EvbeRoHub
                .partyReporter
                .reportAccompanyVolume(
                    cyteFen?.dataManager?.getSongMid() ?: "",
                    progressValue
                )

            roomAccompanyConfig.saveLocalConfig()
        }

        override fun onObbVolumeChanged(floatVolume: Float) {
            LogUtil.d("EvbeRoAudioEffectService", "adjustAccompanyVolume floatVolume:$floatVolume")

            roomAccompanyConfig?.apply {
                setObbVolume(floatVolume)
            }

            // The volume is only recorded in the config when the accompaniment is playing, this
            // account is a chorus user and chorusStartTime differs from lastLoginTime; in every
            // other case it is pushed to RTC and the accompany service.
            val chorusService = getService(PartyChorusService::class.java)
            val accompanyService = getService(PartyAccompanyService::class.java)
            if (accompanyService?.isObbPlaying() == true && chorusService?.isChorusUser(
                    AccountFacade.instance.lastLoginTime
                ) == true && chorusService.chorusStartTime != AccountFacade.instance.lastLoginTime
            ) {
                LogUtil.i("EvbeRoAudioEffectService", "in chorus and player decode")
            } else {
                cyteFen
                    ?.getService(RtcService::class.java)
                    ?.run {
                        adjustAccompanyVolume(floatVolume)
                    }
                cyteFen
                    ?.getService(PartyAccompanyService::class.java)
                    ?.setAccompanyVolume(floatVolume)
            }
        }
    }

    /**
     * setupResult is ignored, so the listener is added on every call.
     */
    override fun onViewCreated(setupResult: Boolean) {
        getService(PartyAccompanyService::class.java)
            ?.addAccompanyListener(accompanyPlayListener)
    }

    override fun onEnterGetRoomInfo() {
        super.onEnterGetRoomInfo()
        // Skipped for float entry; the request and response size fields carry the voice and
        // accompaniment volumes.
        if (!isFloatEnter) {
            val reporter = StatReporter.createEvent("ralroza.party.audioEffect")
            reporter.uid = AccountFacade.instance.accountName
            reporter.requestSize = roomAccompanyConfig.getVoiceVolume().toLong()
            reporter.responseSize = roomAccompanyConfig.getObbVolume().toLong()

            LogUtil.i("EvbeRoAudioEffectService", "report audioEffect voiceVolume: ${reporter.requestSize} obbVolume: ${reporter.responseSize}")
            reporter.send()
        }
    }

    /**
     * The dialog is closed, the processor is unhooked and released, and the config is saved, in
     * that order.
     */
    override fun onPageDestroy() {
        resetAudioConfig()
        releaseAudioEffectProcessor()
        roomAccompanyConfig.saveLocalConfig()
        onAccompanyPlayStateChangeListeners.clear()
    }

    /**
     * Shares the same cleanup; a second run finds the dialog and processor already null.
     */
    override fun onRelease() {
        onPageDestroy()
    }

    /**
     * 释放音效处理器
     */
    private fun releaseAudioEffectProcessor() {
        LogUtil.d("EvbeRoAudioEffectService", "releaseAudioEffectProcessor")
        // Detaches the processor from RTC before releasing it, so RTC no longer holds the released
        // instance.
        getService(RtcService::class.java)?.setRtcListener(null)

        audioEffectProcessor?.onRelease()
        audioEffectProcessor = null
    }

    /**
     * 上报音量数据
     */
    private fun reportVolumes() {
        PartyTechReport.reporter.reportVolumes(
            roomAccompanyConfig.getVoiceFloatVolume(),
            roomAccompanyConfig.getObbFloatVolume(),
            EvbeRoRtcConfig.audioCaptureVolume
        )
    }


    /**
     * 设置升降调
     */
    override fun setPitchShiftOffset(offset: Int): Boolean {
        // This is false whenever there is no processor or the processor rejects the offset.
        val result =
            if (audioEffectProcessor?.setPitchShiftOffset(offset) == true) {
                true
            } else {
                false
            }

        // The config and seek offset are updated only on success, so a reopened dialog shows the
        // last applied key.
        if (result) {
            roomAccompanyConfig.setPitchShift(offset)
            getService(PartyAccompanyService::class.java)
                ?.canSeekByOffset(offset)
        }

        LogUtil.d("EvbeRoAudioEffectService", "setPitchShiftOffset offset:$offset switchResult:$result")
        return result
    }

    /**
     * 设置混响
     */
    override fun setReverbType(reverbType: Int) {

        val rtcService = getService(RtcService::class.java)
        val itSdkManager = rtcService?.getSdkManager()
        LogUtil.d(
            "EvbeRoAudioEffectService",
            "setReverbType audioSelfCollection:${(rtcService != null && itSdkManager != null && itSdkManager.isAudioSelfCollection())} reverbType:$reverbType"
        )

        // Under audio self-collection, the reverb type is also passed to FeedbackHelper.
        if (rtcService != null && itSdkManager != null && itSdkManager.isAudioSelfCollection()) {
            FeedbackHelper.getInstance().setBriviTiaVolume(reverbType)
        }

        // The config is updated and saved even without a processor.
        audioEffectProcessor?.setReverbType(reverbType)
        roomAccompanyConfig.setReverbType(reverbType)

        roomAccompanyConfig.saveLocalConfig()
    }

    /**
     * 初始化音效处理器
     */
    private fun setupAudioEffectProcessor(playInfo: ObbligatoPlayInfo) {
        LogUtil.d("EvbeRoAudioEffectService", "setupAudioEffectProcessor obbSongPlayInfo:$playInfo")

        // Only the first config creates a processor; later calls skip this block and only refresh
        // the play info.
        if (audioEffectProcessor == null) {
            val processor = AudioEffectMixProcessor(
                playInfo,
                roomAccompanyConfig
            )
            audioEffectProcessor = processor

            // Pushes the stored volumes into RTC before the processor starts receiving RTC
            // callbacks.
            getService(RtcService::class.java)?.run {
                adjustVoiceVolume(roomAccompanyConfig.getVoiceFloatVolume())
                setBriviTiaVolume(roomAccompanyConfig.getVoiceFloatVolume())
                adjustAccompanyVolume(roomAccompanyConfig.getObbFloatVolume())
                setRtcListener(processor)
            }
        }

        roomAccompanyConfig.setupAccompanyPlayInfo(playInfo)
    }

    /**
     * Returns the voice float volume from the config.
     */
    override val musicVolume: Float get() {
        return roomAccompanyConfig.getVoiceFloatVolume()
    }

    override fun setVoiceVolumes(voiceVolume: Float, obbVolume: Float) {
        LogUtil.i("EvbeRoAudioEffectService", "updateObbAndVoiceVolume voiceVolume: $voiceVolume obbVolume: $obbVolume")

        // Zero or negative values leave the stored value unchanged, e.g. (0f, 0.5f) updates only
        // the accompaniment; nothing is pushed to RTC here.
        if (voiceVolume > 0f) {
            roomAccompanyConfig.setVoiceVolume(voiceVolume)
        }
        if (obbVolume > 0f) {
            roomAccompanyConfig.setObbVolume(obbVolume)
        }
    }

    /**
     * Does nothing, and stores no callback, when there is no dispatcher or current fragment.
     */
    override fun setEffectEnabled(voiceOnly: Boolean, dismissCallback: () -> Unit) {
        LogUtil.d("EvbeRoAudioEffectService", "showAudioTunerDialog voiceOnly:$voiceOnly")

        val dispatcher = cyteFen ?: return
        dispatcher.currentFragment()?.let {
            tunerDismissCallback = dismissCallback
            EvbeRoHub
                .partyReporter
                .reportTunerShow()

            audioTunerDialog?.dismiss()
            // The dialog starts with half the stored voice and accompaniment volumes, e.g. 80
            // shows as 40.
            audioTunerDialog = AvEditDialog
                .Builder()
                .setInitialState(roomAccompanyConfig.isOriginMode, roomAccompanyConfig.hasOri(), roomAccompanyConfig.hasNoOriReason(), roomAccompanyConfig.getVoiceVolume() / 2, roomAccompanyConfig.getObbVolume() / 2, roomAccompanyConfig.getReverbType(), roomAccompanyConfig.pitchShiftOffset)
                .setMicOffListener(dialogDismissListener)
                .setAudioEditListener(volumeListener)
                .setReverbListener(reverbListener)
                .setEarFeedbackListener(object : AvEditDialog.OnAvEarFeedBackListener {
                    // The isOpen flag is passed unchanged to muteLocalAudio.
                    override fun onEarFeedbackChanged(isOpen: Boolean) {
                        cyteFen
                            ?.getService(RtcService::class.java)
                            ?.muteLocalAudio(isOpen)
                    }
                })
                .build(it.activity as Context)
                ?.apply {
                    // Assigned before show; if build returns null, the outer assignment leaves the
                    // field null.
                    audioTunerDialog = this
                    show()
                }

            // voiceOnly affects only this report, as 1 for voice-only and 2 otherwise.
            EvbeRoHub
                .partyReporter
                .reportTunerOpen(
                    cyteFen?.dataManager?.getSongMid() ?: "",
                    if (voiceOnly) {
                        1
                    } else {
                        2
                    }
                )
        }
    }

    override fun enableOriginMode(originMode: Boolean): Boolean? {
        // Falls back to false when the accompany service is missing or switchObbMode does not
        // return true, so the declared nullable result is never null here.
        val result = getService(PartyAccompanyService::class.java)?.run {
            switchObbMode(originMode) == true
        } ?: false

        // The config records origin mode only after the player switch succeeded.
        if (result) {
            roomAccompanyConfig.enableOriginMode(originMode)
        }

        LogUtil.d("EvbeRoAudioEffectService", "enableOriginMode originMode:$originMode switchResult:$result")

        return result
    }

    /**
     * 关闭调音弹窗
     */
    override fun resetAudioConfig() {
        LogUtil.d("EvbeRoAudioEffectService", "dismissAudioTunerDialog")
        // Dismisses only a showing dialog, but the references are cleared in every case.
        if (audioTunerDialog?.isShowing == true) {
            audioTunerDialog?.dismiss()
        }
        tunerDismissCallback = null
        audioTunerDialog = null
    }

    /**
     * Null whenever no processor exists.
     */
    override val audioEffectConfig: AudioEffectConfig? get() {
        return audioEffectProcessor?.getAudioEffectConfig()
    }

    override val mixConfig: MixConfig? get() {
        return audioEffectProcessor?.getMixConfig()
    }

    /**
     * Returns the accompaniment float volume from the config.
     */
    override val voiceGain: Float get() {
        return roomAccompanyConfig.getObbFloatVolume()
    }

    /**
     * Callers receive the shared instance, so their changes affect every path above.
     */
    override val tunerConfig: RoomAccompanyTunerConfig get() {
        return roomAccompanyConfig
    }

    companion object
}
