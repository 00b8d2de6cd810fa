/*
 * Runs a two-singer chorus over an RTC engine for three roles. Role "A" publishes a main and an
 * aux stream and mixes its own stream with the joiner's. Role "B" pulls the aux stream and keeps
 * its accompaniment aligned, and the audience pulls the mix. doEnterChorus picks the stream path
 * by role and registers rtcStateObserver, which finishes pulls or starts the mix once remote audio
 * appears. While singing, role A's syncAccompanyTask sends a heartbeat as SEI every 2000 ms;
 * onReceiveCustomMsg turns its NTP stamp into seeks for B and into singer tracking and the mix
 * switch for the audience. switchSingleSing, stopChorusBySolo and onRelease undo the setup per
 * role, and resetData restores the per-song flags.
 */
package com.ralroza.party.chorus.controller

import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.LimitLogger
import com.tencent.karaoke.util.StringUtils
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessor
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.common.rtc.RtcTypeHelper
import com.ralroza.party.chorus.ChorusMikeListener
import com.ralroza.party.chorus.config.EvbeRoChorusConfigParse
import com.ralroza.party.core.lyric.LyricSongInfo
import chorus.report.PartyChorusReporter
import app.device.JceCodec
import app.account.AccountFacade
import media.frame.AudioFrame
import party.room.api.PartyAccompanyService
import party.room.api.RtcService
import rtc.api.RtcEngine
import rtc.data.QualityStats
import rtc.param.MixStreamTaskParam
import rtc.param.PublisherParam
import rtc.param.PullStreamParam
import belvedor.DuetSyncData
import belvedor.HeartDuetClientEvent
import java.nio.ByteBuffer
import kotlin.math.abs

/**
 * The m-prefixed fields and configParse are not declared here and are read from the base
 * controller; getPlanType fixes this controller's plan type at 3.
 */
class ZegoRoomChorusController(configParse: EvbeRoChorusConfigParse, zegoRoomId: String, stateListener: List<ChorusMikeListener>) : RoomChorusController(configParse, openAudioCache = false, stateListener) {

    companion object {
        private const val TAG = "ZegoRoomChorusController"
    }

    /**
     * Read only in log lines.
     */
    private var zegoRoomId: String = zegoRoomId
    /**
     * Set in doEnterChorus, or lazily by an audience member's first usable heartbeat. Every call
     * through it is null-safe, so stream calls made before then do nothing.
     */
    private var rtcEngine: RtcEngine? = null

    /**
     * Assigned only in the success callback of updateMixStream and cleared in resetData. While it
     * is empty, the observer may start the mix again. Its value travels to the audience in each
     * heartbeat.
     */
    @Volatile
    private var mixStreamId: String? = null

    /**
     * Stays true until the first heartbeat that carries a non-empty mix id moves an audience
     * member onto the mix; resetData sets it back to true.
     */
    @Volatile
    private var pendingAudienceInit = true

    /**
     * Gates onAudioFrameProcess. It is true only between the main publish in
     * startMasterSingerStream and stopMasterStream.
     */
    @Volatile
    private var masterPublishing = false

    /**
     * Set when the master's audio was not yet available at pull time. rtcStateObserver then starts
     * the pull once the master reports available audio, and clears the flag.
     */
    @Volatile
    private var masterPullPending = false

    private var cacheBuffer: ByteBuffer? = null

    /**
     * Throttled logger for the per-frame log in onAudioFrameProcess, which runs once per captured
     * frame.
     */
    private var limitLogger = LimitLogger("ZegoRoomChorusController", 5_000)

    /**
     * Each callback runs three independent checks, one per role, so a single event can advance
     * only the branch matching the current role and user id.
     */
    private val rtcStateObserver = object : RtcService.RtcRemoteAudioListener {

        override fun onRemoteAudioAvailable(rtcUserId: String?, available: Boolean) {
            // The available flag is not checked here; startJoinSingerStream queries availability
            // itself and does nothing while the aux stream is absent.
            if (mChorusMyRole == "B" && rtcUserId == getAuxStreamId() && mCurSingState == 3) {
                LogUtil.i(TAG, "onRemoteAudioAvailable startPullAudio AuxStream")
                startJoinSingerStream()
            }

            // The mix needs the joiner's stream. If it was missing when startMasterSingerStream
            // ran, the mix starts here instead. A failed start leaves mixStreamId empty, so a
            // later callback retries.
            if (mChorusMyRole == "A" && rtcUserId == mJoinMic?.strZegoUserId) {
                // mix stream is only started once, while no mix stream id is known yet
                if (StringUtils.isEmpty(mixStreamId) && mCurSingState == 3) {
                    LogUtil.i(TAG, "onRoomRtcStateObserver updateMixStream: ${mJoinMic?.strZegoUserId}")

                    // Same pull-buffer settings that startMasterSingerStream applies to the joiner
                    // before mixing.
                    rtcEngine?.configPullStreamBuffer(PullStreamParam(mJoinMic?.strZegoUserId, 0, 30))
                    updateMixStream(mJoinMic?.strZegoUserId ?: "")
                }
            }
            // Finishes a pull deferred by handleAudienceStream or stopJoinSingerStream. The flag
            // is cleared first so repeated callbacks pull only once.
            if (available && mChorusMyRole != "A" && rtcUserId == mOriginatorMic?.strZegoUserId && masterPullPending) {
                LogUtil.i(TAG, "onRemoteAudioAvailable $mChorusMyRole startPullAudio masterStream")
                masterPullPending = false
                rtcEngine?.startPullAudio(mOriginatorMic?.strZegoUserId ?: "")
            }
        }
    }

    /**
     * Registered only for role A in doEnterChorus. It forwards captured frames only while
     * masterPublishing is set and the sing state is 3.
     */
    private val audioProcessObserver = object : RtcAudioMixProcessor.OnRtcAudioProcessObserver {

        override fun onAudioFrameProcess(audioFrame: AudioFrame) {
            if (mChorusMyRole == "A" && mCurSingState == 3 && masterPublishing) {
                // Frames without data are dropped rather than sent.
                val data = audioFrame.data ?: return
                limitLogger.logDebug(TAG, "onAudioFrameProcess send data length: ${data.size}")
                rtcEngine?.sendCustomAudioFrame(audioFrame, 1)
            }
        }
    }

    /**
     * The engine must be fetched before the start methods, since they act through rtcEngine. The
     * start methods check stream availability directly, so streams that already exist are handled
     * without waiting for the observer registered below.
     */
    override fun doEnterChorus() {
        rtcEngine = QuariDorEventDispatcher.getService(RtcService::class.java)?.getServiceManager()
        LogUtil.i(TAG, "doEnterChorus mChorusMyRole: $mChorusMyRole")
        if (mChorusMyRole == "A") {
            // Role A uploads the accompaniment at full volume; every other role uploads it at 0.
            mChorusVolumeScale?.adjustUploadAccompanyVolume(1.0f)
            QuariDorEventDispatcher.getService(RtcService::class.java)?.setProcessObserverForType(RtcAudioMixProcessor.SCENES.ON_CAPTURE_AUDIO_SCORE, audioProcessObserver)
            startMasterSingerStream()
        } else {
            mChorusVolumeScale?.adjustUploadAccompanyVolume(0f)
            startJoinSingerStream()
        }
        // Removed again in onRelease.
        QuariDorEventDispatcher.getService(RtcService::class.java)?.addRtcListener(rtcStateObserver)
        QuariDorEventDispatcher.getService(RtcService::class.java)?.enableRealtimeChorus(true)
    }

    override fun getPlanType(): Int {
        return 3
    }

    /**
     * Derived from the originator's id, so both singers compute the same name without exchanging
     * it. Example: id "u42" gives "aux_u42"; a null mic gives "aux_null".
     */
    private fun getAuxStreamId(): String {
        return "aux_" + mOriginatorMic?.strZegoUserId
    }

    /**
     * Role A uses this name as the mix task id, and the audience uses it to stop the mix pull and
     * to match stats. Example: "u42" gives "mix_u42".
     */
    private fun getMixStreamIdAudience(): String {
        return "mix_" + mOriginatorMic?.strZegoUserId
    }

    /**
     * With isChorus true, the audience drops the two singers' separate pulls and pulls only the
     * given mix stream, muted. With false, it undoes that: the mix is unmuted under the given id,
     * its pull is stopped under the derived id, and the separate pulls resume. The parameter
     * shadows the mixStreamId field.
     */
    private fun handleAudienceStream(isChorus: Boolean, mixStreamId: String) {
        LogUtil.i(TAG, "handleAudienceStream mixStreamId: $mixStreamId  mOriginatorMic: ${mOriginatorMic?.strZegoUserId} mJoinMic: ${mJoinMic?.strZegoUserId}  isChorus: $isChorus")
        if (isChorus) {
            QuariDorEventDispatcher.getService(RtcService::class.java)?.setRoomId(mOriginatorMic?.strZegoUserId)
            QuariDorEventDispatcher.getService(RtcService::class.java)?.setRoomId(mJoinMic?.strZegoUserId)
            rtcEngine?.stopPullAudio(mOriginatorMic?.strZegoUserId ?: "")
            rtcEngine?.stopPullAudio(mJoinMic?.strZegoUserId ?: "")
            rtcEngine?.configPullStreamBuffer(PullStreamParam(mixStreamId, 600, 4000))
            adjustVideoStream(isResume = false)
            QuariDorEventDispatcher.getService(RtcService::class.java)?.muteRemoteStream(mixStreamId, true)
            rtcEngine?.startPullAudio(mixStreamId)
        } else {
            QuariDorEventDispatcher.getService(RtcService::class.java)?.stopRtc()
            QuariDorEventDispatcher.getService(RtcService::class.java)?.muteRemoteStream(mixStreamId, false)
            rtcEngine?.stopPullAudio(getMixStreamIdAudience())
            // If the master's stream is not yet available, its pull is left to rtcStateObserver
            // through masterPullPending. The joiner's pull below starts either way.
            val masterAvailable = QuariDorEventDispatcher.getService(RtcService::class.java)?.getServiceManager()?.isAudioAvailable(mOriginatorMic?.strZegoUserId ?: "")
            LogUtil.i(TAG, "handleAudienceStream masterAvailable: $masterAvailable")
            if (masterAvailable == true) {
                rtcEngine?.startPullAudio(mOriginatorMic?.strZegoUserId ?: "")
            } else {
                masterPullPending = true
            }
            rtcEngine?.startPullAudio(mJoinMic?.strZegoUserId ?: "")
        }
    }

    /**
     * The mix id comes from the last heartbeat stored in mWatchLyricSyncInfo. It is empty when no
     * heartbeat arrived.
     */
    override fun notifyChorusToSolo(uid: Long) {
        super.notifyChorusToSolo(uid)
        if (mChorusMyRole == "audience") {
            LogUtil.i(TAG, "notifyChorusToSolo uid: $uid")
            handleAudienceStream(false, mWatchLyricSyncInfo?.roleName ?: "")
        }
    }

    /**
     * Publishing is restarted: index 0 is stopped, then the main stream is republished on index 0
     * and the aux stream on index 1. masterPublishing is set right after the main publish, so
     * captured frames flow from then on. The mix starts at once only if the joiner is already
     * available; otherwise rtcStateObserver starts it later.
     */
    private fun startMasterSingerStream() {
        val joinStreamId = mJoinMic?.strZegoUserId ?: ""
        val joinStreamAvailable = QuariDorEventDispatcher.getService(RtcService::class.java)?.getServiceManager()?.isAudioAvailable(joinStreamId)
        LogUtil.i(TAG, "startMasterSingerStream mZegoRoomId: $zegoRoomId joinStreamId: $joinStreamId mainStream: ${mOriginatorMic?.strZegoUserId}  auxStreamId: ${getAuxStreamId()}  joinStreamAvailable: $joinStreamAvailable")
        rtcEngine?.stopPublishingStream(PublisherParam(0))
        rtcEngine?.startPublishingStream(PublisherParam(mOriginatorMic?.strZegoUserId, true, 0))
        masterPublishing = true
        rtcEngine?.startPublishingStream(PublisherParam(getAuxStreamId(), true, 1))
        // The same availability query is repeated here; the earlier result only feeds the log
        // line.
        val isAudioAvailable = QuariDorEventDispatcher.getService(RtcService::class.java)?.getServiceManager()?.isAudioAvailable(joinStreamId) == true
        if (isAudioAvailable) {
            rtcEngine?.configPullStreamBuffer(PullStreamParam(joinStreamId, 0, 30))
            updateMixStream(joinStreamId)
        }
    }

    /**
     * Does nothing until the aux stream is available; rtcStateObserver calls this again when it
     * appears. The switch stops the master's main pull first, then pulls the aux stream muted with
     * a small buffer.
     */
    private fun startJoinSingerStream() {
        val auxStreamId = getAuxStreamId()
        val audioAvailable = QuariDorEventDispatcher.getService(RtcService::class.java)?.getServiceManager()?.isAudioAvailable(auxStreamId)
        LogUtil.i(TAG, "startJoinSingerStream auxStreamId: $auxStreamId  audioAvailable: $audioAvailable strZegoUserId:${mOriginatorMic?.strZegoUserId}")
        if (audioAvailable == true) {
            rtcEngine?.stopPullAudio(mOriginatorMic?.strZegoUserId ?: "")
            QuariDorEventDispatcher.getService(RtcService::class.java)?.setRoomId(mOriginatorMic?.strZegoUserId)
            rtcEngine?.startPullAudio(auxStreamId)
            rtcEngine?.configPullStreamBuffer(PullStreamParam(auxStreamId, 0, 30))
            adjustVideoStream(isResume = false)
            QuariDorEventDispatcher.getService(RtcService::class.java)?.muteRemoteStream(auxStreamId, true)
        }
    }

    /**
     * Reverses startJoinSingerStream. The master's main pull restarts with a larger buffer, or is
     * deferred through masterPullPending if the master is not yet available.
     */
    private fun stopJoinSingerStream() {
        val auxStreamId = getAuxStreamId()
        LogUtil.i(TAG, "stopJoinSingerStream auxStreamId: $auxStreamId strZegoUserId:${mOriginatorMic?.strZegoUserId}")
        rtcEngine?.stopPullAudio(auxStreamId)
        QuariDorEventDispatcher.getService(RtcService::class.java)?.muteRemoteStream(auxStreamId, false)
        QuariDorEventDispatcher.getService(RtcService::class.java)?.stopRtc()
        val masterAvailable = QuariDorEventDispatcher.getService(RtcService::class.java)?.getServiceManager()?.isAudioAvailable(mOriginatorMic?.strZegoUserId ?: "")
        LogUtil.i(TAG, "stopJoinSingerStream masterAvailable: $masterAvailable")
        if (masterAvailable == true) {
            rtcEngine?.startPullAudio(mOriginatorMic?.strZegoUserId ?: "")
            rtcEngine?.configPullStreamBuffer(PullStreamParam(mOriginatorMic?.strZegoUserId ?: "", 300, 4000))
        } else {
            masterPullPending = true
        }
    }

    /**
     * Both publish indexes are stopped and the mix task is ended, and masterPublishing is cleared
     * between them so frame sending stops. The main stream is republished with the false flag only
     * if this user is on a normal mic or is switching to solo.
     */
    private fun stopMasterStream(isSwitchSinger: Boolean = false) {
        val isOnMic = QuariDorEventDispatcher.getDispatcher()?.dataManager?.isSelfOnNormalMic()
        LogUtil.i(TAG, "stopMasterStream mZegoRoomId: $zegoRoomId isOnMic:$isOnMic  isSwitchSinger: $isSwitchSinger mainStream: ${mOriginatorMic?.strZegoUserId}  auxStreamId: ${getAuxStreamId()}")
        rtcEngine?.stopPublishingStream(PublisherParam(0))
        // Widens the joiner's pull buffer from the small value set for mixing back to 300/4000.
        rtcEngine?.configPullStreamBuffer(PullStreamParam(mJoinMic?.strZegoUserId ?: "", 300, 4000))
        masterPublishing = false
        rtcEngine?.stopPublishingStream(PublisherParam(1))
        stopMixStream()
        if (isOnMic == true || isSwitchSinger) {
            rtcEngine?.startPublishingStream(PublisherParam(mOriginatorMic?.strZegoUserId, false, 0))
        }
    }

    /**
     * Only role A sends heartbeats. The first goes out at once with type 1, and every later one
     * uses the defaults of scheduleSyncTask: type 2 after 2000 ms.
     */
    override fun startUploadVoice() {
        LogUtil.i(TAG, "startUploadVoice")
        if (mChorusMyRole == "A") {
            scheduleSyncTask(0L, 1)
        }
    }

    /**
     * One shared Runnable instance, so removeCallbacks on it cancels any queued run. Its type is
     * set by schedule just before posting.
     */
    private val syncAccompanyTask = object : Runnable {
        private var type: Int = 2

        fun schedule(type: Int) {
            this.type = type
        }

        override fun run() {
            // The sequence counter is kept per AccountFacade.lastLoginTime key and starts at 1.
            // Example: no entry gives 0 + 1 = 1, and the next run gives 2.
            val seqId = (mSyncSeqIdMap[AccountFacade.lastLoginTime] ?: 0L) + 1
            mSyncSeqIdMap[AccountFacade.lastLoginTime] = seqId
            val lastAudioSendTimeStamp = QuariDorEventDispatcher.getService(RtcService::class.java)?.getLocalAudioSendTimestamp() ?: 0L
            val currentPlayTime = QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)?.obbPlayStatus ?: 0
            var encodeBuff: ByteArray? = null
            // Both the local audio send timestamp and the play position must be positive.
            // Otherwise nothing is sent this round, but the task still reschedules.
            if (lastAudioSendTimeStamp > 0L && currentPlayTime > 0L) {
                val heartDuetClientEventReq = HeartDuetClientEvent()
                heartDuetClientEventReq.iType = type
                heartDuetClientEventReq.uFromUid = AccountFacade.lastLoginTime
                // The Long counter is narrowed to Int for the event.
                heartDuetClientEventReq.iSeqId = seqId.toInt()
                heartDuetClientEventReq.eSyncType = getPlanType()
                heartDuetClientEventReq.strMixStreamId = mixStreamId
                heartDuetClientEventReq.strMikeSongId = mStrMikeSongId
                heartDuetClientEventReq.lNTPTime =
                    QuariDorEventDispatcher.getService(RtcService::class.java)?.getNtpTimestamp() ?: 0
                heartDuetClientEventReq.strRtcUserId =
                    QuariDorEventDispatcher.getDispatcher()?.dataManager?.getStreamIdByMikeInfo(mOriginatorMic)
                heartDuetClientEventReq.stDuetSyncData = DuetSyncData().apply {
                    uSendTime = lastAudioSendTimeStamp
                    vctDeutSecion = arrayListOf()
                    uVoiceMusicOffset = currentPlayTime.toLong()
                }

                // A failed encode is only logged, and this round sends nothing.
                try {
                    encodeBuff = JceCodec.encodeJce(heartDuetClientEventReq)
                } catch (e: Exception) {
                    LogUtil.i(TAG, "syncAccompanyRunnable WupTool encodeWup ex: $e")
                }
                if (encodeBuff != null) {
                    LogUtil.i(
                        TAG,
                        "sendCustomMsg type: $type  iSeqId: $seqId  rtcUserId: ${heartDuetClientEventReq.strRtcUserId} uSendTime: $lastAudioSendTimeStamp  uVoiceMusicOffset: $currentPlayTime  strMixStreamId: ${heartDuetClientEventReq.strMixStreamId} uNTPTime: ${heartDuetClientEventReq.lNTPTime}  eSyncType: ${heartDuetClientEventReq.eSyncType} "
                    )
                    mChorusStateListenerList.forEach {
                        it.onSendHeartDuetClientEvent(heartDuetClientEventReq)
                    }
                    // The same bytes go out with channel 1 and then channel 0, the two indexes
                    // used by the publishers in startMasterSingerStream.
                    rtcEngine?.sendSEIMsg(encodeBuff, channel = 1)
                    rtcEngine?.sendSEIMsg(encodeBuff, channel = 0)
                }
            } else {
                LogUtil.e(TAG, "sendCustomMsg error lastAudioSendTimeStamp: $lastAudioSendTimeStamp  currentPlayTime: $currentPlayTime")
            }

            // Always reschedules with defaults, so the loop runs until removeCallbacks in
            // switchSingleSing, stopChorusBySolo, onRelease or resetData.
            scheduleSyncTask()
        }
    }

    /**
     * Projects the master's play position to now as offset + (local NTP - master NTP). Role B
     * seeks with it, the audience tracks the singer with it, and any role in state 3 reports the
     * NTP gap. Always returns true.
     */
    override fun onReceiveCustomMsg(event: HeartDuetClientEvent): Boolean {
        val curNtpTime = QuariDorEventDispatcher.getService(RtcService::class.java)?.getNtpTimestamp() ?: 0L
        if (mChorusMyRole == "B") {
            val currentPlayTime = QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)?.obbPlayStatus ?: 0
            if (curNtpTime > 0L && event.lNTPTime > 0L) {
                // Example: master NTP 10000, master offset 5000, local NTP 10120 gives 5120. A
                // local play time of 5050 gives dis 70, so the accompaniment seeks to 5120; a
                // local time of 5100 gives 20 and no seek.
                val distance = curNtpTime - event.lNTPTime
                val expectPlayTime = event.stDuetSyncData.uVoiceMusicOffset + distance
                LogUtil.i(TAG, "onReceiveCustomMsg joinUser type: ${event.iType}  curNtpTime: $curNtpTime  distance: $distance masterNtpTime: ${event.lNTPTime}  masterPlayTime: ${event.stDuetSyncData.uVoiceMusicOffset} currentPlayTime: $currentPlayTime expectPlayTime: $expectPlayTime")

                val dis = expectPlayTime - currentPlayTime
                // The gap is compared in absolute value, so a player that is ahead or behind by
                // more than 30 both seek.
                if (abs(dis) > 30L) {
                    QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)?.seekTo(expectPlayTime.toInt())
                    PartyChorusReporter.reportFirst(
                        mStrSongMid,
                        mStrMikeSongId,
                        mOriginatorUid,
                        mJoinUid,
                        dis.toInt(),
                        expectPlayTime.toInt(),
                        currentPlayTime,
                        (if (event.iType == 1) "1" else "0"),
                        getPlanType(),
                    )
                }
            }
        } else if (mChorusMyRole == "audience") {
            if (curNtpTime > 0L) {
                // Same projection as for the join singer. The projected time picks the current
                // singer from configParse, and role listeners fire only when it changes; a
                // heartbeat without the master's NTP stamp changes no role.
                val curPlayTime = curNtpTime - event.lNTPTime + event.stDuetSyncData.uVoiceMusicOffset
                val curSingRole = configParse.getRoleAtTime(curPlayTime.toInt())
                LogUtil.i(TAG, "onReceiveCustomMsg joinUser curNtpTime: $curNtpTime  curPlayTime: $curPlayTime masterNtpTime: ${event.lNTPTime} masterPlayTime: ${event.stDuetSyncData.uVoiceMusicOffset} curSingRole: $curSingRole  streamId: ${event.strMixStreamId}")
                if (event.lNTPTime > 0L && mCurChorusSingRole != curSingRole) {
                    LogUtil.i(TAG, "onReceiveCustomMsg audience curSinger $mCurChorusSingRole -> $curSingRole")
                    mCurChorusSingRole = curSingRole
                    mChorusStateListenerList.forEach {
                        it.onRoleChanged(mCurChorusSingRole)
                    }
                }

                // Keeps the latest heartbeat. roleName holds the mix id, which notifyChorusToSolo
                // and onRelease later pass to handleAudienceStream.
                mWatchLyricSyncInfo = LyricSongInfo().apply {
                    lyricType = event.eSyncType
                    duration = event.stDuetSyncData.uVoiceMusicOffset
                    endTime = SystemClock.elapsedRealtime()
                    roleName = event.strMixStreamId
                }

                // Runs once per song. An audience member who never went through doEnterChorus has
                // no engine yet, so it is fetched before switching to the mix.
                if (pendingAudienceInit && !StringUtils.isEmpty(event.strMixStreamId)) {
                    pendingAudienceInit = false
                    if (rtcEngine == null) {
                        rtcEngine = QuariDorEventDispatcher.getService(RtcService::class.java)?.getServiceManager()
                    }
                    handleAudienceStream(isChorus = true, mixStreamId = event.strMixStreamId)
                }
            }
        }
        // The NTP gap is reported even when either stamp is 0. Roles map to 3 for A, 2 for B and 1
        // for any other.
        if (mCurSingState == 3) {
            val role = if (mChorusMyRole == "A") 3
            else if (mChorusMyRole == "B") 2
            else 1
            val distance = curNtpTime - event.lNTPTime
            val busType = RtcTypeHelper.getBusinessRtcType(QuariDorEventDispatcher.getDispatcher()?.dataManager?.getStreamType() ?: 0)
            PartyChorusReporter.reportBuffer(
                distance,
                busType,
                mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMin ?: 0,
                mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMax ?: 0,
                role,
                getPlanType(),
                event.uFromUid,
            )
        }
        return true
    }

    /**
     * Acts only in state 3. The heartbeat is cancelled and realtime chorus disabled first, volumes
     * go back to full, and the current singer becomes this user.
     */
    override fun switchSingleSing() {
        LogUtil.i(TAG, "switchSingleSing mChorusMyRole: $mChorusMyRole  mCurSingState:$mCurSingState")
        if (mCurSingState != 3) {
            return
        }

        KaraokeProvider.getWorkerHandler().removeCallbacks(syncAccompanyTask)
        QuariDorEventDispatcher.getService(RtcService::class.java)?.enableRealtimeChorus(false)

        mChorusVolumeScale?.setRenteTraVolume(1.0f)
        mChorusVolumeScale?.adjustUploadAccompanyVolume(1.0f)

        mCurChorusSingRole = mChorusMyRole
        if (mChorusMyRole == "A") {
            // isSwitchSinger makes stopMasterStream republish the main stream, so role A keeps
            // singing solo. The song-progress update follows 1500 ms later on the worker handler.
            stopMasterStream(isSwitchSinger = true)
            KaraokeProvider.getWorkerHandler().postDelayed({
                QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)?.setSongProgress("\u5408\u5531\u8f6c\u72ec\u5531", mOriginatorUid)
            }, 1500)
        } else if (mChorusMyRole == "B") {
            // Role B goes back to pulling the master's main stream.
            stopJoinSingerStream()
        }
    }

    /**
     * Unlike switchSingleSing, this ends the accompaniment and turns this user into the audience.
     * Streams are stopped while the role is still "A" or "B", because stopMixStream returns early
     * for any other role.
     */
    override fun stopChorusBySolo() {
        LogUtil.i(TAG, "stopChorusBySolo mCurSingState: $mCurSingState")
        if (mCurSingState != 3) {
            return
        }

        when (mChorusMyRole) {
            "A" -> stopMasterStream()
            "B" -> stopJoinSingerStream()
        }

        KaraokeProvider.getWorkerHandler().removeCallbacks(syncAccompanyTask)
        QuariDorEventDispatcher.getService(RtcService::class.java)?.enableRealtimeChorus(false)
        QuariDorEventDispatcher.getService(PartyAccompanyService::class.java)?.stopObbSong("exits party chorus", false)
        mChorusMyRole = "audience"
        mChorusVolumeScale?.onRelease()
    }

    /**
     * Once partATime reaches mNextPartTime, the current singer flips between this user and the
     * partner, and configParse gives the next switch time for the new singer. Example: role "A"
     * singing, next 30000, partATime 30010 gives current "B" and a new next time from
     * getNextPlayTime(30010, "B").
     */
    override fun updateAccompanyProgress(partATime: Int, partBTime: Int) {
        if (mNextPartTime <= partATime) {
            if (mCurChorusSingRole == mChorusMyRole) {
                mCurChorusSingRole = if (mChorusMyRole == "A") "B" else "A"
                mNextPartTime = configParse.getNextPlayTime(partATime.toLong(), mCurChorusSingRole)
                mChorusStateListenerList.forEach {
                    it.onRoleChanged(mCurChorusSingRole)
                }
            } else {
                mCurChorusSingRole = mChorusMyRole
                mNextPartTime = configParse.getNextPlayTime(partATime.toLong(), mCurChorusSingRole)
                mChorusStateListenerList.forEach {
                    it.onRoleChanged(mCurChorusSingRole)
                }
            }
        }
    }

    /**
     * Reports the remote stream each role listens to, taking the first match only, plus the first
     * local entry for A and B. leadStreamId is computed from mJoinMic, and joinStreamId from
     * mOriginatorMic.
     */
    override fun onStatistics(stats: QualityStats?) {
        if (stats == null) return
        val role = if (mChorusMyRole == "A") 3
        else if (mChorusMyRole == "B") 2
        else 1
        val busType = QuariDorEventDispatcher.getDispatcher()?.dataManager?.getStreamType() ?: 1
        val joinStreamId = QuariDorEventDispatcher.getDispatcher()?.dataManager?.getStreamIdByMikeInfo(mOriginatorMic)
        val leadStreamId = QuariDorEventDispatcher.getDispatcher()?.dataManager?.getStreamIdByMikeInfo(mJoinMic)
        if (mChorusMyRole == "A") {
            if (!stats.remoteQualityStats.isNullOrEmpty()) {
                for (remote in stats.remoteQualityStats!!) {
                    // Role A matches the joiner's stream id.
                    if (remote.roomUID == leadStreamId) {
                        PartyChorusReporter.reportStreamStart(
                            mStrSongMid,
                            mStrMikeSongId,
                            mOriginatorUid,
                            mJoinUid,
                            remote.audioBlockRate,
                            mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMin ?: 0,
                            mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMax ?: 0,
                            role, getPlanType(), leadStreamId, mJoinUid.toLong(), "2", busType, remote.audioBitrate
                        )
                        break
                    }
                }
            }
            if (!stats.localQualityStats.isNullOrEmpty()) {
                val localQuality = stats.localQualityStats?.get(0)
                if (localQuality != null) {
                    PartyChorusReporter.reportStreamStart(
                        mStrSongMid,
                        mStrMikeSongId,
                        mOriginatorUid,
                        mJoinUid,
                        0,
                        mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMin ?: 0,
                        mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMax ?: 0,
                        role,
                        getPlanType(),
                        joinStreamId,
                        mOriginatorUid.toLong(), "1", busType, localQuality.audioBitrate
                    )
                }
            }
        }

        if (mChorusMyRole == "B") {
            if (!stats.remoteQualityStats.isNullOrEmpty()) {
                for (remote in stats.remoteQualityStats!!) {
                    // Role B matches the aux stream it pulls.
                    if (remote.roomUID == getAuxStreamId()) {
                        PartyChorusReporter.reportStreamStart(
                            mStrSongMid,
                            mStrMikeSongId,
                            mOriginatorUid,
                            mJoinUid,
                            remote.audioBlockRate,
                            mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMin ?: 0,
                            mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMax ?: 0,
                            role, getPlanType(), getAuxStreamId(), mOriginatorUid.toLong(), "2", busType, remote.audioBitrate
                        )
                        break
                    }
                }
            }
            if (!stats.localQualityStats.isNullOrEmpty()) {
                val localQuality = stats.localQualityStats?.get(0)
                if (localQuality != null) {
                    PartyChorusReporter.reportStreamStart(
                        mStrSongMid,
                        mStrMikeSongId,
                        mOriginatorUid,
                        mJoinUid,
                        0,
                        mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMin ?: 0,
                        mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMax ?: 0,
                        role,
                        getPlanType(),
                        leadStreamId,
                        mJoinUid.toLong(), "1", busType, localQuality.audioBitrate
                    )
                }
            }
        }

        if (mChorusMyRole == "audience") {
            if (!stats.remoteQualityStats.isNullOrEmpty()) {
                for (remote in stats.remoteQualityStats!!) {
                    // The audience matches the derived mix id, not the id received in heartbeats.
                    if (remote.roomUID == getMixStreamIdAudience()) {
                        PartyChorusReporter.reportStreamStart(
                            mStrSongMid,
                            mStrMikeSongId,
                            mOriginatorUid,
                            mJoinUid,
                            remote.audioBlockRate,
                            mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMin ?: 0,
                            mAudioCacheController?.getCurAudioCacheInfo()?.audioCacheMax ?: 0,
                            role, getPlanType(), getMixStreamIdAudience(), mOriginatorUid.toLong(), "2", busType, remote.audioBitrate
                        )
                        break
                    }
                }
            }
        }
    }

    /**
     * Stops the task under the same derived id that updateMixStream starts it with. Only role A
     * owns the task.
     */
    private fun stopMixStream() {
        val mixStreamId = getMixStreamIdAudience()
        LogUtil.i(TAG, "stopMixStream: mixStreamId: $mixStreamId")
        if (mChorusMyRole != "A") {
            LogUtil.i(TAG, "stopMixStream need mOriginatorUid!!")
            return
        }
        rtcEngine?.stopMixSteamTaskID(mixStreamId) { errorInfo ->
            LogUtil.i(TAG, "stopMixStream errorCode: $errorInfo")
        }
    }

    /**
     * Needs non-empty main and joiner ids and role "A". The derived mix id serves both fields a
     * and c, and both source ids go into b.
     */
    private fun updateMixStream(joinStreamId: String) {
        val mainStreamId = mOriginatorMic?.strZegoUserId
        val mixStreamId = getMixStreamIdAudience()
        LogUtil.i(TAG, "updateMixStream: mainStreamId: $mainStreamId  joinStreamId: $joinStreamId  mixStreamId: $mixStreamId")
        if (StringUtils.isEmpty(mainStreamId) || StringUtils.isEmpty(joinStreamId)) {
            return
        }

        if (mChorusMyRole != "A") {
            LogUtil.i(TAG, "updateMixStream need mOriginatorUid!!")
            return
        }

        val taskConfig = MixStreamTaskParam().apply {
            a = mixStreamId
            c = mixStreamId
            b = ArrayList<String?>().also {
                it.add(mainStreamId)
                it.add(joinStreamId)
            }
        }
        rtcEngine?.startMixStreamTaskWithConfig(taskConfig) { errorInfo ->
            LogUtil.i(TAG, "updateMixStream : errorCode = ${errorInfo?.subCode}")
            // mixStreamId is recorded only on success. After a failure rtcStateObserver still sees
            // it empty and can start the mix again.
            if (errorInfo == null) {
                this.mixStreamId = mixStreamId
            }
        }
    }

    /**
     * The heartbeat is cancelled first. Role-specific teardown happens only in state 3, and for
     * the audience it means returning to the separate streams. The listener removal, stopRtc and
     * base release always run, and the base release runs last.
     */
    override fun onRelease() {
        LogUtil.i(TAG, "onRelease state: $mCurSingState")
        KaraokeProvider.getWorkerHandler().removeCallbacks(syncAccompanyTask)
        if (mCurSingState == 3) {
            when (mChorusMyRole) {
                "A" -> {
                    stopMasterStream()
                    QuariDorEventDispatcher.getService(RtcService::class.java)?.enableRealtimeChorus(false)
                }

                "B" -> {
                    stopJoinSingerStream()
                    QuariDorEventDispatcher.getService(RtcService::class.java)?.enableRealtimeChorus(false)
                }

                else -> handleAudienceStream(false, mWatchLyricSyncInfo?.roleName ?: "")
            }
        }
        QuariDorEventDispatcher.getService(RtcService::class.java)?.removeRtcListener(rtcStateObserver)
        QuariDorEventDispatcher.getService(RtcService::class.java)?.stopRtc()
        super.onRelease()
    }

    /**
     * Restores the initial flag values so the next song starts the mix, the deferred pulls and the
     * audience switch afresh.
     */
    override fun resetData() {
        super.resetData()
        pendingAudienceInit = true
        mixStreamId = null
        cacheBuffer?.clear()
        cacheBuffer = null
        masterPublishing = false
        masterPullPending = false
        KaraokeProvider.getWorkerHandler().removeCallbacks(syncAccompanyTask)
    }

    /**
     * Clearing before posting keeps at most one run queued. Because the type lives on the shared
     * task, a call here also replaces the type of any run it displaces.
     */
    private fun scheduleSyncTask(delay: Long = 2000L, type: Int = 2) {
        KaraokeProvider.getWorkerHandler().removeCallbacks(syncAccompanyTask)
        syncAccompanyTask.schedule(type)
        KaraokeProvider.getWorkerHandler().postDelayed(syncAccompanyTask, delay)
    }
}
