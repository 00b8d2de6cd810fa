/*
 * Implements the room's RtcService by handing almost every call to a QuariDorSdkManager and to the
 * audio mix processor that manager exposes. onViewCreated builds the manager on a non-float entry
 * and registers listeners with the room services, with app foreground and background changes, and
 * with a headset ear feedback host. onPageDestroy removes the headset and app status listeners,
 * and onRelease drops the manager. The listener objects turn room events into SDK calls. Headset
 * plug state, the user's switch and own-song singing together decide ear feedback, the
 * accompaniment's life cycle switches mixing and volumes, and going to the background turns off
 * local capture for a mic holder. Calls through sdkManager are all safe calls, so before
 * onViewCreated or after onRelease they do nothing and getters return defaults such as -1, 0,
 * false or null.
 */
package com.ralroza.party.core.rtc

import app.account.AccountFacade
import report5.ActionReportListener
import android.app.Activity
import android.view.ViewGroup
import audioeffect.OnAudioEffectProcessor
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.permission.RalroZaPermissionUtil
import com.tencent.rtcmediaprocessor.audioprocessor.AudioProcessor3
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessor
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.AppUtils
import com.lordaren.micro.service.annotation.MicroService
import com.lordaren.rtc.manager.RtcServiceImpMgr
import com.ralroza.module_partylive_common.data.AvData
import com.ralroza.module_partylive_common.data.RoomRtcConfig
import com.ralroza.module_partylive_common.manager.AnchorVideoStateManager
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.accompany.AccompanyProcessorListener
import com.ralroza.party.channel.im.RoomMessageObserver
import app.galnomex.GalnoMexManager
import app.galnomex.FlagHolder
import app.galnomex.StatefulHost
import eventbus.dispatch.EventBusFacade as EventBusHelper
import audiofocus.HeadsetEvent
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.frame.AudioFrame
import app.ktv.obb.ObbPlayInfo
import app.obb2.ObbligatoPlayInfo
import app.party2.EvbeRoHub
import roommessage.PkMessageBody
import party.room.api.KaraokeSongService
import party.room.api.PartyAccompanyService
import party.room.api.PartyAudioService
import party.room.api.PartyChorusService
import party.room.api.PartyMicListService
import party.room.api.EvbeRoService
import party.room.api.RoomGameService
import party.room.api.RtcService
import rtc.data.AudioCacheConfig
import rtc.data.QualityStats

@MicroService(desc = "音视频服务")
class EvbeRoRtcServiceImpl : AbsEvbeRoService(), RtcService {
    /**
     * Built in onViewCreated only when floatEnter is false, and set to null in onRelease. While it
     * is null, every delegating method below does nothing.
     */
    private var sdkManager: QuariDorSdkManager? = null //RTC的sdk管理类

    /**
     * The active flag of this host is the user's ear feedback switch. setEarFeedbackEnabled writes
     * it, and earFeedbackListener and syncEarFeedbackSwitchState read it. It is created only in
     * registerEarFeedbackObserver and cleared in unRegisterEarFeedbackObserver.
     */
    private var galnoMexManager: StatefulHost? = null

    private var audioMixProcessor: RtcAudioMixProcessor? = null

    /**
     * The last video mic state accepted by compareAndSetVideoMicOn. It starts false, so the first
     * enable request counts as a change.
     */
    @Volatile
    private var videoMicOn: Boolean = false

    /**
     * Built by initVideoAnchorStateManager. Its Callback shows or hides the loading layer over a
     * remote video anchor.
     */
    private var videoAnchorStateManager: AnchorVideoStateManager? = null

    /**
     * Outside listeners for RTC join, leave and remote audio events. A copy-on-write list lets
     * observers register or unregister while a dispatch loop is iterating, without disturbing that
     * loop. registerRoomRtcStateObserver keeps out duplicates.
     */
    private val onRoomRtcStateObservers: CopyOnWriteArrayList<RtcService.RtcRemoteAudioListener> by lazy {
        CopyOnWriteArrayList()
    }

    // Headset plug state changed: ear feedback only stays on while the own song is on the mic
    private val earFeedbackListener = HeadsetEvent { isPlugged ->
        EventBusHelper.post(FlagHolder(isPlugged))
        // Ear feedback needs all three: the switch is active, a headset is plugged in and the user
        // is singing their own song. For example, with the switch on and a headset plugged in
        // during another singer's turn, the result is false.
        val isOnMicSong = dataManager?.isKtvGameMyself() ?: false
        var galnoMexEnabled = galnoMexManager?.isActive() ?: false
        LogUtil.d(
            TAG,
            "updateEarFeedBackOpen galnoMexEnabled:$galnoMexEnabled isPlugged:$isPlugged isOnMicSong:$isOnMicSong"
        )
        galnoMexEnabled = galnoMexEnabled && isPlugged && isOnMicSong
        sdkManager?.enableEarFeedback(galnoMexEnabled)

        // The accompaniment mute is passed the raw plug state, whatever the three-way check above
        // decided.
        getService(PartyAccompanyService::class.java)?.setAccompanyMute(isPlugged)
    }

    /**
     * Connects the accompaniment player to the RTC mix. The decoder is attached when its processor
     * is ready, mixing turns on with the play config, and both are undone on stop.
     */
    private val accompanyObserver = object : AccompanyProcessorListener {
        override fun onProcessorAttached(audioProcessor: AudioProcessor3?) {
            getRtcAudioMixProcessor()?.setOnRoomAccompanyDecodeProvider(audioProcessor)
        }

        override fun onConfigReady(playInfo: ObbligatoPlayInfo, info: ObbPlayInfo?) {
            // Mixing is enabled before the volumes are set. The room's music volume, or the
            // configured default gain when there is no audio service, then drives both voice and
            // ear feedback volume.
            getRtcAudioMixProcessor()?.enableMixAccompanyProcess(true)
            val audioService = cyteFen?.getRoomService(PartyAudioService::class.java)
            val curVolume = audioService?.musicVolume ?: RoomRtcConfig.roomAudioVolumeGainFloat
            LogUtil.d("EvbeRoRtcService", "onInitAndPlayAccompany -> curVolume = $curVolume")
            adjustVoiceVolume(curVolume)
            adjustEarFeedBackVolume(curVolume) // 配置耳返音量
        }

        override fun onStop() {
            getRtcAudioMixProcessor()?.setOnRoomAccompanyDecodeProvider(null)
            getRtcAudioMixProcessor()?.enableMixAccompanyProcess(false)
            val audioService = cyteFen?.getRoomService(PartyAudioService::class.java)
            val curVolume = audioService?.musicVolume ?: RoomRtcConfig.roomAudioVolumeGainFloat
            LogUtil.d("EvbeRoRtcService",
                "onStopPlayAccompany -> curVolume = $curVolume, RoomRtcConfig.roomAudioVolumeGainFloat = ${RoomRtcConfig.roomAudioVolumeGainFloat}")
            // On stop, volumes are only raised back to the default gain and never lowered. With a
            // default of 1.0, a music volume of 0.5 resets both to 1.0, while 1.2 is left as it
            // is.
            if (curVolume < RoomRtcConfig.roomAudioVolumeGainFloat) {
                adjustVoiceVolume(RoomRtcConfig.roomAudioVolumeGainFloat)
                adjustEarFeedBackVolume(RoomRtcConfig.roomAudioVolumeGainFloat)
            }
        }
    }

    private val gameListener = object : RoomGameService.GameListener {
        // Only showing a game re-syncs the mic state. Hiding it does nothing.
        override fun onGameStateChanged(show: Boolean) {
            if (show) {
                sdkManager?.refreshMicState()
            }
        }
    }

    private val roomMessageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(evbeRoMessage: PkMessageBody) {
            LogUtil.d("EvbeRoRtcService", "onHandleIMMessage roomIMMessage:$evbeRoMessage")
            val roomMessage = evbeRoMessage.roomMessage
            // Only messages of type 37 are handled, and within them only action types 7 and 8.
            // Type 7 passes leave = true and type 8 passes leave = false. A missing acting user
            // becomes uid -1.
            if (roomMessage.type == 37) {
                val actionInfo = roomMessage.actionInfo
                if ((actionInfo != null && actionInfo.actionType == 7) || (actionInfo != null && actionInfo.actionType == 8)) {
                    handleReceiveVideoStateChanged(
                        roomMessage.actUser?.uid ?: -1L,
                        (actionInfo != null && actionInfo.actionType == 7))
                }
            }
        }
    }

    /**
     * Handed to the SDK manager when it is built. Join first marks RTC as joined in the data
     * manager and then fans out to the registered observers.
     */
    private val rtcRemoteAudioListener = object : RtcService.RtcRemoteAudioListener {
        override fun onRtcJoined() {
            dataManager?.setRtcJoined(true)

            for (i in onRoomRtcStateObservers) {
                i?.onRtcJoined()
            }
        }

        override fun onRemoteAudioAvailable(uid: String?, show: Boolean) {
            for (i in onRoomRtcStateObservers) {
                i?.onRemoteAudioAvailable(uid, show)
            }
        }
    }

    private val songTypeListener = object : KaraokeSongService.SongTypeListener {
        override fun onRoomGameTypeChanged(
            gameType: Int,
            isNewRecord: Boolean,
            isMedalListEmpty: Boolean
        ) {
            LogUtil.d("EvbeRoRtcService", "onRoomGameTypeChanged gameType:$gameType")
            // gameType itself is only logged. The scene switches only when the room is in friend
            // KTV mode, and any other mode leaves the scene unchanged.
            if (dataManager?.isFriendKtvMode() == true) {
                sdkManager?.switchRoomScene("FriendKtvMic")
            }
        }
    }

    private val micListCallback = object : PartyMicListService.MicListCallback {
        override fun onMicDataUpdated() {
            LogUtil.d("EvbeRoRtcService", "onMicDataUpdated")
            // Any change to the mic list makes the SDK recompute its mic status.
            sdkManager?.updateMicStatus()
        }
    }

    /**
     * Pairs with onBackground. Both first record the background flag and then act only while the
     * current user holds a mic as custom or singer.
     */
    private val appForegroundObserver = object : ActivityCallbacks.AppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
            LogUtil.d("EvbeRoRtcService", "quariDor onApplicationEnterForeground ")
            dataManager?.setAppBackground(false)
            if (dataManager?.isMikeHasOnCustomOrSingerByUid() == true) {
                dataManager?.getCustomMikeInfoByUid()
                val mikeStatus = dataManager?.getAnyMikeInfoByUid(AccountFacade.instance.getCurrentUid())
                if (mikeStatus != null) {
                    // The camera comes back only if the mic state still marks it as open.
                    if (QuariDorDataManager.isOpenCamera(mikeStatus.uMikeState)) {
                        sdkManager?.enableVideo(true)
                    }
                    // The low bit of uMikeState, which the logs call silence, gates audio. When
                    // the bit is clear, local audio returns only if the user's mic switch is open.
                    // When it is set, audio stays off as onBackground left it.
                    if ((mikeStatus.uMikeState.toInt() and 1) == 0) {
                        if (dataManager?.isMicOpen() == true) {
                            sdkManager?.enableLocalAudio(true)
                        }
                        LogUtil.d("EvbeRoRtcService",
                            "quariDor onApplicationEnterForeground mike silence false " + dataManager?.isMicOpen())
                    } else {
                        LogUtil.d("EvbeRoRtcService",
                            "quariDor onApplicationEnterForeground mike silence true")
                    }
                }
                // A user on a video mic who is singing their own song reports action 8 on
                // returning to the foreground, and onBackground reports 7 in the same case. The
                // listener is passed through a WeakReference, so the request does not hold it
                // strongly.
                if (dataManager?.isMikeOnVideo() == true) {
                    if (dataManager?.isKtvGameMyself() == true) {
                        EvbeRoHub.getQuariDorBusiness().sendRoomRequestWithTime(
                            WeakReference(actionReportObserver),
                            dataManager?.getRoomId(),
                            dataManager?.getShowId(),
                            2,
                            8L,
                            0L,
                            0L,
                            0L
                        )
                    }
                }
            }
        }

        override fun onBackground(activity: Activity?) {
            LogUtil.d("EvbeRoRtcService", "quariDor onApplicationEnterBackground ")
            dataManager?.setAppBackground(true)
            if (dataManager?.isMikeHasOnCustomOrSingerByUid() == true) {
                val mikeStatus = dataManager?.getAnyMikeInfoByUid(AccountFacade.instance.getCurrentUid())
                if (mikeStatus != null) {
                    if (QuariDorDataManager.isOpenCamera(mikeStatus.uMikeState)) {
                        LogUtil.d("EvbeRoRtcService", "quariDor isOpenCamera enableVideo false")
                        sdkManager?.enableVideo(false)
                    }
                    // For a mic holder, local audio is turned off unconditionally, while video is
                    // turned off only if the camera was open. onForeground restores each under its
                    // own conditions.
                    sdkManager?.enableLocalAudio(false)
                }
                if (dataManager?.isMikeOnVideo() == true) {
                    if (dataManager?.isKtvGameMyself() == true) {
                        EvbeRoHub.getQuariDorBusiness().sendRoomRequestWithTime(
                            WeakReference(actionReportObserver),
                            dataManager?.getRoomId(),
                            dataManager?.getShowId(),
                            2,
                            7L,
                            0L,
                            0L,
                            0L
                        )
                    }
                }
            }
        }
    }

    /**
     * Result handler for the foreground and background reports. It only logs.
     */
    private val actionReportObserver: ActionReportListener = object : ActionReportListener {
        override fun onActionReport(code: Int) {
            LogUtil.i(TAG, "onActionReport code $code")
        }

        override fun sendErrorMessage(errMsg: String) {
            LogUtil.i(TAG, "onActionReport fail!")
        }
    }

    override fun getSingerAudioReceiveTimestamp(): Long? {
        // Maps the pending singer's uid to an RTC user id, then asks the mix processor when audio
        // from that user last arrived. The result is null when there is no manager.
        val userRtcUid = dataManager?.getRtcUserId(dataManager?.pendingInfo?.uid)
        return getRtcAudioMixProcessor()?.getRemoteAudioReceiveTimestampByRtcUid(userRtcUid)
    }

    /**
     * With no SDK manager, neither onMicSuccess nor onError is ever called, so callers waiting on
     * them get no answer.
     */
    override fun switchMic(
        isOnMic: Boolean,
        onMicSuccess: (() -> Unit)?,
        onError: ((Int) -> Unit)?
    ) {
        sdkManager?.switchMic(isOnMic, onMicSuccess, onError)
    }

    override fun setMuteCallback(
        onVideoMuteCallback: ((Boolean, Boolean) -> Unit)?
    ) {
        sdkManager?.setMuteCallback(onVideoMuteCallback)
    }

    override fun switchVideoMic(
        isOnMic: Boolean,
        onVideoMuteCallback: ((Boolean, Boolean) -> Unit)?,
        onError: ((Int) -> Unit)?
    ) {
        sdkManager?.switchVideoMic(isOnMic, onVideoMuteCallback, onError)
    }

    override fun unRegisterRtcAudioProcessorByScenes(
        scenes: Int
    ) {
        getRtcAudioMixProcessor()?.unRegisterRtcAccompanyProcessor(scenes)
    }

    override fun adjustAccompanyVolume(floatVolume: Float) {
        LogUtil.d("EvbeRoRtcService", "adjustAccompanyVolume floatVolume:$floatVolume")
        getRtcAudioMixProcessor()?.adjustAccompanyVolume(floatVolume)
    }

    override fun adjustVoiceVolume(floatVolume: Float) {
        LogUtil.d("EvbeRoRtcService", "adjustVoiceVolume floatVolume:$floatVolume")
        sdkManager?.adjustVoiceVolume(floatVolume)
    }

    override fun adjustEarFeedBackVolume(floatVolume: Float) {
        LogUtil.d("EvbeRoRtcService", "adjustEarFeedBackVolume floatVolume:$floatVolume")
        sdkManager?.adjustEarFeedBackVolume(floatVolume)
    }

    override fun enterEvbeRo(avData: AvData) {
        LogUtil.d("EvbeRoRtcService", "enterEvbeRo avData:$avData")
        sdkManager?.enterEvbeRo(avData)
    }

    /**
     * The leave loop does not depend on the manager, so observers get onRtcLeft even when no SDK
     * manager exists.
     */
    override fun exitRoom() {
        LogUtil.d("EvbeRoRtcService", "exitRoom")
        sdkManager?.exitRoom(false)
        for (i in onRoomRtcStateObservers) {
            i?.onRtcLeft()
        }
    }

    override fun getAudioState(): Int {
        // -1 means there is no SDK manager.
        return sdkManager?.audioState ?: -1
    }

    override fun prepareRtc() {
    }

    /**
     * Returns true only when the state changes. For example, false to true launches a camera
     * permission request on Main, stores true and returns true. A second true then returns false
     * and does nothing. Turning off only stores false.
     */
    override fun compareAndSetVideoMicOn(enableVideo: Boolean): Boolean {
        return if (videoMicOn != enableVideo) {
            if (enableVideo) {
                onVideoMicOn()
            }
            videoMicOn = enableVideo
            LogUtil.i(TAG, "compareAndSetVideoMicOn enableVideo:$enableVideo")
            true
        } else {
            LogUtil.i(TAG, "compareAndSetVideoMicOn enableVideo:$enableVideo ignore")
            false
        }
    }

    override fun setEarFeedbackEnabled(isEnabled: Boolean) {
        galnoMexManager?.setActive(isEnabled)
        sdkManager?.enableEarFeedback(isEnabled)
    }

    override fun enableLocalAudio(enabled: Boolean) {
        sdkManager?.enableLocalAudio(enabled)
    }

    /**
     * Read from the current manager on each call instead of being cached, so it follows a new
     * manager and becomes null once sdkManager is null.
     */
    private fun getRtcAudioMixProcessor(): RtcAudioMixProcessor? {
        return sdkManager?.getAudioMixProcessor()
    }

    override fun isRtcModeEnabled(): Boolean {
        // RTC mode counts as on only when the manager reports mode 1. No manager gives false.
        return sdkManager?.rtcMode == 1
    }

    /**
     * Runs on the main dispatcher through GlobalScope. It forwards only when the local user is on
     * a video mic and is not singing their own song. videoUid appears only in the signature and is
     * not used.
     */
    private fun handleReceiveVideoStateChanged(videoUid: Long, leave: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            LogUtil.d(
                TAG,
                "handleReceiveVideoStateChanged isMikeOnVideo:${dataManager?.isMikeOnVideo()} isKtvGameMyself:${dataManager?.isKtvGameMyself()}"
            )
            if (dataManager?.isMikeOnVideo() == true && dataManager?.isKtvGameMyself() != true) {
                videoAnchorStateManager?.onVideoStateChanged(leave)
            }
        }
    }

    override fun setAudioCacheConfig(config: AudioCacheConfig) {
        sdkManager?.setAudioCacheConfig(config)
    }

    /**
     * With floatEnter false, a new SDK manager is built, and this throws if dataManager is null.
     * With true, the existing manager is kept and told about the float entry. Listener
     * registration runs in both cases. The room message observer is added for type 37, which
     * matches its own filter.
     */
    override fun onViewCreated(floatEnter: Boolean) {
        LogUtil.d(TAG, "onViewCreated floatEnter:$floatEnter")
        if (!floatEnter) {
            sdkManager = QuariDorSdkManager(dataManager!!, rtcRemoteAudioListener)
        } else {
            sdkManager?.onFloatEnter()
        }
        getService(EvbeRoService::class.java)?.apply {
            addRoomMessageObserver(roomMessageObserver, 37)
        }
        getService(PartyMicListService::class.java)?.apply {
            addMicListCallback(micListCallback)
        }
        getService(RoomGameService::class.java)?.apply {
            addGameListener(gameListener)
        }
        getService(KaraokeSongService::class.java)?.apply {
            addTypeListener(songTypeListener)
        }
        getService(PartyAccompanyService::class.java)?.apply {
            addAccompanyListener(accompanyObserver)
        }
        initVideoAnchorStateManager()
        AppUtils.registerAppStatusChangedListener(appForegroundObserver)
        // Comes after the app status listener. It creates the host only when none exists, so
        // repeated calls add no duplicate headset listener.
        registerEarFeedbackObserver()
    }

    /**
     * The permission request is skipped when no FragmentActivity is available.
     */
    private fun onVideoMicOn() {
        LogUtil.i(TAG, "onVideoMicOn begin.")
        GlobalScope.launch(Dispatchers.Main) {
            requireFragmentActivity()?.run {
                RalroZaPermissionUtil.requestCameraPermission(this)
            }
        }
    }

    /**
     * force resets the anchor state before the layer changes, so old leave or online state is
     * dropped. The view holder is reached through a weak reference, so a view that is already gone
     * is skipped.
     */
    override fun showVideoLoadingLayer(show: Boolean, force: Boolean) {
        LogUtil.i(TAG, "showLeaveLayer show: $show")
        GlobalScope.launch(Dispatchers.Main) {
            if (force) {
                videoAnchorStateManager?.reset()
            }
            weakViewHolder?.get()?.loadingLayer?.show(show)
        }
    }

    /**
     * onLeaveState does not read its show flag. It always shows the layer, but only for a user on
     * a video mic who is not singing their own song. onOnlineState hides the layer in every case.
     */
    private fun initVideoAnchorStateManager() {
        videoAnchorStateManager = AnchorVideoStateManager(object : AnchorVideoStateManager.Callback {
            override fun onLeaveState(show: Boolean) {
                LogUtil.i(TAG, "mVideoAnchorStateManager showVideoAnchorLeave")
                if (dataManager?.isMikeOnVideo() == true && dataManager?.isKtvGameMyself() != true) {
                    showVideoLoadingLayer(true, false)
                }
            }

            override fun onOnlineState() {
                LogUtil.i(TAG, "mVideoAnchorStateManager recoveryVideo")
                showVideoLoadingLayer(false, false)
            }
        })
    }

    override fun resetVideoAnchorState() {
        videoAnchorStateManager?.reset()
    }

    override fun updateAnchorVideoState(isVideoOn: Boolean) {
        // Uses the same gate as onLeaveState, so the own-song singer's own video never feeds the
        // anchor state.
        if (dataManager?.isMikeOnVideo() == true && dataManager?.isKtvGameMyself() != true) {
            videoAnchorStateManager?.updateVideoState(isVideoOn, false)
        }
    }

    /**
     * Undoes the headset and app status registrations from onViewCreated. The SDK manager stays
     * until onRelease.
     */
    override fun onPageDestroy() {
        unRegisterEarFeedbackObserver()
        AppUtils.unregisterAppStatusChangedListener(appForegroundObserver)
    }

    private fun registerEarFeedbackObserver() {
        LogUtil.d(TAG, "registerEarFeedbackObserver")
        // The null check makes this idempotent, so only one headset listener is ever attached to a
        // host.
        if (galnoMexManager == null) {
            galnoMexManager = GalnoMexManager()
            galnoMexManager?.addListener(earFeedbackListener)
        }
    }

    /**
     * Setting the field to null lets the next onViewCreated create a new host and attach the
     * listener again.
     */
    private fun unRegisterEarFeedbackObserver() {
        LogUtil.d(TAG, "unRegisterEarFeedbackObserver")
        galnoMexManager?.apply {
            removeListener(earFeedbackListener)
            galnoMexManager = null
        }
    }

    override fun onRelease() {
        // Observers are cleared and friend KTV is stopped before the manager is dropped. After
        // this, every delegate does nothing until a non-float onViewCreated builds a new manager.
        onRoomRtcStateObservers.clear()
        sdkManager?.stopFriendKtv()
        sdkManager = null
        getRtcAudioMixProcessor()?.onRelease()
        audioMixProcessor = null
    }

    override fun onRoomReinitialize() {
        resetVideoAnchorState()
    }

    override fun getRtcEnterRoomTimeCost(): Long {
        // 0 when there is no manager.
        return sdkManager?.getRtcEnterRoomTimeCost() ?: 0L
    }

    override fun getQualityStats(): QualityStats? {
        return sdkManager?.getQualityStats()
    }

    override fun getNtpTimestamp(): Long {
        return sdkManager?.getNtpTimestamp() ?: 0L
    }

    override fun getLocalStreamType(): Int {
        return sdkManager?.localStreamType ?: 0
    }

    override fun registerAccompanyProcessor(observer: RtcAudioMixProcessor.OnAccompanyAudioObserver) {
        getRtcAudioMixProcessor()?.registerAccompanyProcessor(observer)
    }

    override fun unRegisterAccompanyProcessor(observer: RtcAudioMixProcessor.OnAccompanyAudioObserver) {
        getRtcAudioMixProcessor()?.unRegisterAccompanyProcessor(observer)
    }

    override fun registerSendAudioProcessor(observer: RtcAudioMixProcessor.OnSendAudioObserver) {
        getRtcAudioMixProcessor()?.registerSendAudioProcessor(observer)
    }

    override fun unRegisterSendAudioProcessor(observer: RtcAudioMixProcessor.OnSendAudioObserver) {
        getRtcAudioMixProcessor()?.unRegisterSendAudioProcessor(observer)
    }

    override fun processBeforeSendAudioEffect(audioFrame: AudioFrame) {
        getRtcAudioMixProcessor()?.processBeforeSendAudioEffect(audioFrame)
    }

    override fun registerRtcAudioCommonProcessor(
        scenes: Int,
        onAudioEffectProcessor: RtcAudioMixProcessor.OnRtcAudioProcessObserver?,
    ) {
        LogUtil.d(
            "EvbeRoRtcService",
            "registerRtcAudioCommonProcessor scenes:$scenes onRtcAccompanyProcessor:$onAudioEffectProcessor"
        )
        getRtcAudioMixProcessor()?.registerRtcAccompanyProcessor(scenes, onAudioEffectProcessor)
    }

    override fun unRegisterRtcAudioCommonProcessor(
        onRtcAccompanyProcessor: RtcAudioMixProcessor.OnRtcAudioProcessObserver?
    ) {
        getRtcAudioMixProcessor()?.unRegisterRtcAccompanyProcessor(onRtcAccompanyProcessor)
    }

    override fun registerRtcRemoteAudioObserver(
        rtcUserId: String,
        observer: RtcAudioMixProcessor.OnRtcRemoteAudioObserver?
    ) {
        getRtcAudioMixProcessor()?.registerRtcRemoteAudioObserver(rtcUserId, observer)
    }

    override fun unRegisterRtcRemoteAudioObserver(observer: RtcAudioMixProcessor.OnRtcRemoteAudioObserver?) {
        getRtcAudioMixProcessor()?.unRegisterRtcRemoteAudioObserver(observer)
    }

    override fun bindVideoView(
        uid: Long?,
        videoGroup: ViewGroup
    ) {
        sdkManager?.bindVideoView(uid, videoGroup)
    }

    override fun sendCustomMsg(
        data: ByteArray,
        cmdID: Int,
        reliable: Boolean,
        ordered: Boolean
    ): Boolean {
        // false when there is no manager. Otherwise the manager decides delivery through the
        // reliable and ordered flags.
        return sdkManager?.sendCustomMsg(data, cmdID, reliable, ordered) ?: false
    }

    override fun enableRealtimeChorus(enabled: Boolean) {
        sdkManager?.enableRealtimeChorus(enabled)
    }

    override fun enableExtremeSpeedTransfer(enabled: Boolean) {
        // The KTV / KTVRTCHighSpeedMode config flag, false by default, gates both directions. When
        // it is off, even enabled = false is not forwarded.
        val openHighSpeedMode = KaraokeConfigManager.getInstance().getBoolean(
            "KTV", "KTVRTCHighSpeedMode", false
        )
        LogUtil.d("EvbeRoRtcService", "enableExtremeSpeedTransfer enable = $enabled, openHighSpeedMode = $openHighSpeedMode")
        if (openHighSpeedMode) {
            sdkManager?.enableExtremeSpeedTransfer(enabled)
        }
    }

    override fun sendSeiMsg(
        data: ByteArray,
        repeatCount: Int
    ): Boolean {
        return sdkManager?.sendSeiMsg(data, repeatCount) ?: false
    }

    /**
     * A null observer is logged and ignored. The contains check keeps each observer once, so it is
     * notified once per event.
     */
    override fun registerRoomRtcStateObserver(
        stateObserver: RtcService.RtcRemoteAudioListener?
    ) {
        if (stateObserver != null) {
            LogUtil.d(TAG, "registerRoomRtcStateObserver :$stateObserver")
            if (!onRoomRtcStateObservers.contains(stateObserver)) {
                onRoomRtcStateObservers.add(stateObserver)
            }
        } else {
            LogUtil.e(TAG, "registerRoomRtcStateObserver ignore")
        }
    }

    override fun unRegisterRoomRtcStateObserver(
        stateObserver: RtcService.RtcRemoteAudioListener?
    ) {
        if (stateObserver != null) {
            LogUtil.d(TAG, "unRegisterRoomRtcStateObserver :$stateObserver")
            onRoomRtcStateObservers.remove(stateObserver)
        } else {
            LogUtil.e(TAG, "unRegisterRoomRtcStateObserver ignore")
        }
    }

    /**
     * Resets the shared room manager first, then the RTC with true.
     */
    override fun resetRoom() {
        EvbeRoHub.roomManager.reset()
        sdkManager?.resetRtc(true)
    }

    override fun resumePlay() {
        sdkManager?.resumePlay()
    }

    override fun mixPcm(
        leftPcmBuffer: ByteArray,
        leftBufferSize: Int,
        rightPcmBuffer: ByteArray,
        rightBufferSize: Int,
        outPcmBuffer: ByteArray,
        outBufferSize: Int
    ): Int {
        // Mixes the left and right buffers into the out buffer through the processor and returns
        // its result, or 0 when there is no processor.
        return getRtcAudioMixProcessor()?.mixPcm(
            leftPcmBuffer,
            leftBufferSize,
            rightPcmBuffer,
            rightBufferSize,
            outPcmBuffer,
            outBufferSize
        ) ?: 0
    }

    override fun updateRtcUid(rtcRoomUID: String?) {
        sdkManager?.updateRtcUid(rtcRoomUID)
    }

    override fun refreshRtc() {
        sdkManager?.refresh()
    }

    override fun getSdkManager(): QuariDorSdkManager? {
        return sdkManager
    }

    override fun getRoomAudioMixProcessor(): RtcAudioMixProcessor? {
        return sdkManager?.getAudioMixProcessor()
    }

    override fun getLocalAudioSendAccompanyTimestamp(): Int? {
        return getRtcAudioMixProcessor()?.getLocalAudioSendAccompanyTimestamp()
    }

    override fun getLocalAudioSendTimestamp(): Long? {
        return getRtcAudioMixProcessor()?.getLocalAudioSendTimestamp()
    }

    override fun setRtcAudioEffectMixProcessor(onAudioEffectProcessor: OnAudioEffectProcessor?) {
        LogUtil.d(TAG, "setRtcAudioEffectMixProcessor roomRtcAudioProcessor:${getRtcAudioMixProcessor()} audioEffectMixProcessor:$onAudioEffectProcessor")
        getRtcAudioMixProcessor()?.setOnAudioEffectProcessor(onAudioEffectProcessor)
    }

    override fun getRtcServiceMgr(): RtcServiceImpMgr? {
        return sdkManager?.rtcServiceMgr
    }

    override fun enableZegoPullVideoStream(rtcRoomUID: String?, enabled: Boolean) {
        // A null uid is logged as an error and nothing is forwarded.
        rtcRoomUID?.let {
            sdkManager?.enableZegoPullVideoStream(rtcRoomUID, enabled)
        } ?: LogUtil.e(TAG, "enableZegoPullVideoStream rtcRoomUID null")
    }

    override fun pausePlay() {
        sdkManager?.pausePlay()
    }

    override fun getRemoteAudioReceiveTimestampByRtcUid(rtcRoomUid: String?): Long? {
        return getRtcAudioMixProcessor()?.getRemoteAudioReceiveTimestampByRtcUid(rtcRoomUid)
    }

    /**
     * Ear feedback may stay on only for the own-song singer or a chorus user, and then it follows
     * the user's switch. forceClose or any other role turns it off. For example, a chorus user
     * with the switch active gives true, and the same case with forceClose gives false. Unlike
     * earFeedbackListener, this does not check the headset.
     */
    override fun syncEarFeedbackSwitchState(forceClose: Boolean) {
        val isGameMySelf = dataManager?.isKtvGameMyself()
        val isChorusSinger = getService(PartyChorusService::class.java)?.isChorusUser(AccountFacade.instance.getCurrentUid())
        LogUtil.i(TAG, "syncEarFeedbackSwitchState forceClose: $forceClose isGameMySelf: $isGameMySelf isChorusSinger: $isChorusSinger")
        val galnoMexEnabled = if (!forceClose && (isGameMySelf == true || isChorusSinger == true)) {
            val enabled = galnoMexManager?.isActive() ?: false
            LogUtil.d(TAG, "syncEarFeedbackSwitchState galnoMexEnabled:$enabled")
            enabled
        } else {
            LogUtil.d(
                TAG,
                "syncEarFeedbackSwitchState forceClose:$forceClose"
            )
            false
        }
        sdkManager?.enableEarFeedback(galnoMexEnabled)
    }

    /**
     * The room's RtcService calls, under the interface's names, handed on to this service's own
     * members of the same job (as their callers use them): the video mic switch and state, the
     * network RTT, the remote and singer audio receive times (the rooms' play-time reads), the RTC
     * manager, leaving the room (also when the room exits its SDK rooms), the local mic, a remote
     * stream's audio pull, the SEI data, the capture processors by scene, the streams left out of
     * the pull while a chorus pulls the mixed stream, entering with the room's AV data and
     * refreshing after the singer changed.
     */
    override fun enableVideo(enableVideo: Boolean): Boolean = compareAndSetVideoMicOn(enableVideo)

    /**
     * 0 when there is no manager.
     */
    override fun getNetworkQuality(): Int = sdkManager?.getNetworkRtt() ?: 0

    override fun getRemoteUid(rtcRoomUid: String?): Long? = getRemoteAudioReceiveTimestampByRtcUid(rtcRoomUid)

    override fun getRtcUid(): Long? = getSingerAudioReceiveTimestamp()

    override fun getServiceManager(): RtcServiceImpMgr? = getRtcServiceMgr()

    /**
     * Read from the data manager instead of the SDK, so it answers even without a manager.
     */
    override fun isAudioEnabled(): Boolean = dataManager?.isLocalMicOn() == true

    override fun leaveRtcRoom() = exitRoom()

    override fun startAccompany() = exitRoom()

    /**
     * mute is inverted into enable, so mute = true turns local audio off.
     */
    override fun muteLocalAudio(mute: Boolean) = enableLocalAudio(!mute)

    override fun setMicMute(mute: Boolean) = enableLocalAudio(!mute)

    /**
     * Inverted: mute = true disables pulling that user's audio stream.
     */
    override fun muteRemoteStream(uid: String?, mute: Boolean) {
        sdkManager?.enablePullAudioStream(!mute, uid)
    }

    override fun releaseRtc() {
        sdkManager?.quitFriendKtv()
    }

    /**
     * Null data sends nothing and returns false.
     */
    override fun sendAudioData(data: ByteArray?, repeatCount: Int): Boolean =
        data?.let { sendSeiMsg(it, repeatCount) } ?: false

    override fun setAudioProcessObserver(observer: RtcAudioMixProcessor.OnRtcAudioProcessObserver?) =
        unRegisterRtcAudioCommonProcessor(observer)

    override fun setProcessObserverForType(type: Int, observer: RtcAudioMixProcessor.OnRtcAudioProcessObserver?) =
        registerRtcAudioCommonProcessor(type, observer)

    override fun setRole(role: Int) = unRegisterRtcAudioProcessorByScenes(role)

    override fun setAudioRecording(enable: Boolean) = enableLocalAudio(enable)

    override fun setBriviTiaVolume(volume: Float) = adjustEarFeedBackVolume(volume)

    override fun setRoomId(roomId: String?) {
        sdkManager?.setDisablePullAudioStreamList(roomId)
    }

    override fun stopRtc() {
        sdkManager?.clearDisablePullAudioStreamList()
    }

    override fun startRtc() = resumePlay()

    override fun setRtcListener(listener: OnAudioEffectProcessor?) = setRtcAudioEffectMixProcessor(listener)

    /**
     * A null AvData does nothing.
     */
    override fun setSongData(data: AvData?) {
        data?.let { enterEvbeRo(it) }
    }

    override fun setupRtc(enable: Boolean, onSuccess: (Boolean, Boolean) -> Unit, onError: ((Int) -> Unit)?) =
        switchVideoMic(enable, onSuccess, onError)

    override fun switchRole() = refreshRtc()

    override fun resetAudio() = resetRoom()

    /**
     * Same duplicate and null handling as registerRoomRtcStateObserver.
     */
    override fun addRtcListener(listener: RtcService.RtcRemoteAudioListener?) = registerRoomRtcStateObserver(listener)

    override fun removeRtcListener(listener: RtcService.RtcRemoteAudioListener?) = unRegisterRoomRtcStateObserver(listener)

    override fun getAudioMixProcessor(): RtcAudioMixProcessor? = getRoomAudioMixProcessor()

    companion object {
        private const val TAG = "EvbeRoRtcService"
    }
}
