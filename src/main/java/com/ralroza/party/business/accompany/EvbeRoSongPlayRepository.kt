/*
 * Turns local accompaniment playback state changes into song-operation requests sent through the
 * party mike service. It also schedules periodic, delayed and earphone-triggered resyncs.
 * bindSongAccompanyPlayInfo has to run first, because it fills the room, show, mike and mike-song
 * ids that checkNecessaryParams needs. handleSingByMyselfAccompanyStateChanged then maps the
 * player state to a protocol state and calls syncSingStateChangeReq. A Handler on the main looper
 * carries four message kinds, and each one leads back into syncSingStateChangeReq. lastMikeSongId,
 * lastOperateState and delayedMikeSongId suppress repeated reports, and tryResetData clears the
 * bound ids unless the playback state is 2.
 */
package com.ralroza.party.business.accompany

import app.account.AccountFacade
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.ToastUtils
import party.room.api.KaraokeSongService
import party.room.api.PartyAccompanyService
import party.room.api.PartyChorusService
import party.room.api.PartyMikeService
import party.room.api.RtcService
import app.ktv.obb.ObbPlayInfo
import app.obb2.ObbPlayStatus
import zenriza.FriendKtvGameOprSongReq

/**
 * roomAccompanyController supplies the obb id, play position and duration. While it is null,
 * syncSingStateChangeReq drops every report.
 */
class EvbeRoSongPlayRepository(private val roomEventDispatcher: QuariDorEventDispatcher?, private var roomAccompanyController: RoomAccompanyController2?) {
    companion object {
        private const val TAG = "EvbeRoSongPlayRepository"

        /**
         * Periodic resync: it is re-armed every 20 * DELAY_TIME (20 s) for as long as
         * accompanyPlayState stays 2.
         */
        private const val MESSAGE_ID_CHECK = 1001

        /**
         * Retries a state-1 report after DELAY_TIME when the audio timestamp or the accompaniment
         * duration is not yet usable.
         */
        private const val MESSAGE_ID_DELAY = 1002

        /**
         * Posted after an earphone change. Only one can be pending, because each plug event
         * removes the previous one.
         */
        private const val MESSAGE_ID_EAR_PHONE = 1003

        /** 延迟发送 opr song end 协议的消息 */
        private const val MESSAGE_ID_DELAY_END = 1004

        /** 计算结束协议延迟时长的基准，单位毫秒 */
        private const val APPROXIMATE_LYRIC_BAR_DURATION = 5000L

        /**
         * Earphone resync waits this long after the last plug or unplug event.
         */
        private const val EARPHONE_TRY_SYNC_DELAY = 1500L

        /**
         * Base time unit: the retry delay and one twentieth of the check period.
         */
        private const val DELAY_TIME = 1000L
    }

    private var currentRoomId: String? = null // 房间id
    private var roomShowId: String? = null // 展示id
    private var currentMikeId: String? = null // 麦id
    private var currentMikeSongId: String? = null // 麦上歌曲id
    private var currentGameId: String? = null
    /**
     * Zero lifts the singer restriction. A nonzero value that differs from
     * AccountFacade.instance.lastLoginTime blocks reports in syncSingStateChangeReq.
     */
    private var curSingerUid: Long = 0

    /**
     * Volatile fields are written on the handler's main-looper path as well as by public callers.
     */
    @Volatile
    private var lastMikeSongId: String? = null // 上次歌曲id
    @Volatile
    private var delayedMikeSongId: String? = null  // 延迟上报歌曲id
    @Volatile
    private var lastOperateState: Long = -1 // 上次操作状态

    /**
     * Raw player state, stored before mapping. It starts at -1, which maps to no protocol state.
     */
    private var accompanyPlayState: Int = -1 // 伴奏状态

    /**
     * Set to null in onDestroy. Every later post then becomes a no-op through the safe calls.
     */
    private var handler: SongPlayHandler? = SongPlayHandler()

    /**
     * 耳机插拔
     */
    fun onEarphonePluggedIn(pluggedIn: Boolean) {
        // Each method opens with this guard: when the switch bit is set and SwordProxy reports the
        // call as supported, the proxy's result replaces the method body.
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[97].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(pluggedIn, this, 7982).isSupported) return
        LogUtil.i(TAG, "earphonePluggedIn pluggedIn: $pluggedIn  curSingerUid: $curSingerUid")
        // 延迟后再同步伴奏状态
        handler?.removeMessages(MESSAGE_ID_EAR_PHONE)
        handler?.sendEmptyMessageDelayed(MESSAGE_ID_EAR_PHONE, EARPHONE_TRY_SYNC_DELAY)
    }

    fun forceSyncAccompanyService(msg: String, curSingerUid: Long) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[96].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(msg, curSingerUid), this, 7972).isSupported) return
        LogUtil.i(TAG, "forceSyncAccompanyService msg: $msg  curSingerUid: $curSingerUid")
        // The singer uid is stored before syncing, so the owner check in syncSingStateChangeReq
        // uses it straight away.
        this.curSingerUid = curSingerUid
        // A null or empty obb id skips the report. State 1 is never suppressed as a duplicate, so
        // this always reaches the later checks.
        roomAccompanyController?.getObbId()?.takeIf(String::isNotEmpty)?.let {
            syncSingStateChangeReq(it, 1L, msg)
        }
    }

    private fun getLastAudioSendTimeStamp(): Long {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[84].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 7875)
            if (proxyOneArg.isSupported) return proxyOneArg.result as Long
        }
        // Falls back to 0 without a dispatcher or RTC service. That makes videoLength 100, which
        // defers a state-1 report.
        return roomEventDispatcher?.getService(RtcService::class.java)
                ?.getLocalAudioSendTimestamp() ?: 0L
    }

    fun handleSingByMyselfAccompanyStateChanged(playInfo: ObbPlayStatus, strReason: String?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[74].toInt() shr 2 and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(arrayOf(playInfo, strReason), this, 7795)
            if (swordProxy.isSupported) return
        }
        LogUtil.d(TAG, "handleSingByMyselfAccompanyStateChanged currentMikeSongId:$currentMikeSongId playInfo:$playInfo")
        // Stored first because mapAccompanyStateToProtocol reads the field rather than taking a
        // parameter.
        accompanyPlayState = playInfo.state
        // A null mapping sends nothing. The mapping's timer side effects have already happened by
        // then.
        mapAccompanyStateToProtocol()?.let {
            if (checkNecessaryParams(playInfo.mSongId)) {
                LogUtil.d(TAG, "state change  protocolState:$it")
                syncSingStateChangeReq(playInfo.mSongId ?: "", it, strReason ?: "")
            } else {
                LogUtil.e(TAG, "state change ignore check necessary params failed")
            }
        } ?: run {
            LogUtil.e(TAG, "state change ignore accompanyPlayState:$accompanyPlayState")
        }
    }

    /**
     * Returns false at the first missing value, in this order: room id, show id, bound mike song
     * id, given song id. Each failure logs which value was missing.
     */
    private fun checkNecessaryParams(songId: String?): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[78].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(songId, this, 7830)
            if (proxyOneArg.isSupported) return proxyOneArg.result as Boolean
        }
        return when {
            currentRoomId.isNullOrEmpty() -> {
                LogUtil.e(TAG, "checkNecessaryParams failed currentRoomId isNullOrEmpty")
                false
            }
            roomShowId.isNullOrEmpty() -> {
                LogUtil.e(TAG, "checkNecessaryParams failed roomShowId isNullOrEmpty")
                false
            }
            currentMikeSongId.isNullOrEmpty() -> {
                LogUtil.e(TAG, "checkNecessaryParams failed currentMikeSongId is isNullOrEmpty")
                false
            }
            songId.isNullOrEmpty() -> {
                LogUtil.e(TAG, "checkNecessaryParams songId is isNullOrEmpty")
                false
            }
            else -> true
        }
    }

    /**
     * 映射伴奏播放状态到协议状态
     */
    private fun mapAccompanyStateToProtocol(): Long? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[76].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 7811)
            if (proxyOneArg.isSupported) return proxyOneArg.result as Long?
        }
        return when (accompanyPlayState) {
            0, 1 -> {
                handler?.removeMessages(MESSAGE_ID_CHECK)
                handler?.removeMessages(MESSAGE_ID_EAR_PHONE)
                null
            }
            2 -> {
                handler?.removeMessages(MESSAGE_ID_CHECK)
                handler?.sendEmptyMessageDelayed(MESSAGE_ID_CHECK, 20 * DELAY_TIME)
                1L
            }
            8, 32 -> {
                handler?.removeMessages(MESSAGE_ID_CHECK)
                handler?.removeMessages(MESSAGE_ID_EAR_PHONE)
                5L
            }
            16 -> {
                handler?.removeMessages(MESSAGE_ID_CHECK)
                handler?.removeMessages(MESSAGE_ID_EAR_PHONE)
                2L
            }
            else -> {
                null
            }
        }
    }

    fun onDestroy() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[95].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 7966).isSupported) return
        LogUtil.d(TAG, "onDestroy")
        // Pending messages are cleared before the handler is dropped, so no queued check or
        // deferred end fires after destruction.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        // The ids stay intact if the last recorded state was 2.
        tryResetData()
    }

    /**
     * 绑定房间信息
     */
    fun bindSongAccompanyPlayInfo(roomSongPlayInfo: ObbPlayInfo) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[80].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyOneArg(roomSongPlayInfo, this, 7841).isSupported) return
        val dataManager = roomEventDispatcher?.dataManager
        val uin = dataManager?.getCurrentUid()
        val chorusService = roomEventDispatcher?.getService(PartyChorusService::class.java)
        val lastLoginUin = AccountFacade.instance.lastLoginTime
        if ((uin != null && uin == lastLoginUin && roomSongPlayInfo.strMikeSongId != lastMikeSongId) || chorusService?.isChorusUser(AccountFacade.instance.lastLoginTime) == true) {
            currentRoomId = dataManager?.getRoomId()
            roomShowId = dataManager?.getShowId()
            currentGameId = dataManager?.getGameInfo()?.strGameId
            currentMikeId = roomSongPlayInfo.mikeId
            currentMikeSongId = roomSongPlayInfo.strMikeSongId
            // A fresh bind lifts any singer restriction until forceSyncAccompanyService sets one
            // again.
            curSingerUid = 0
            LogUtil.d(TAG, "bindSongAccompanyPlayInfo -> currentRoomId:$currentRoomId currentRoomShowId:$roomShowId currentMikeId:$currentMikeId currentMikeSongId:$currentMikeSongId currentGameId:$currentGameId")
        } else {
            LogUtil.e(TAG, "bindSongAccompanyPlayInfo -> currentRoomId:$currentRoomId currentRoomShowId:$roomShowId roomSongPlayInfo:$roomSongPlayInfo")
        }
    }

    /**
     * 计算距离结束所需的延迟时间
     * 单位：毫秒
     */
    private fun calcDelayTimeToEndMillis(lastMikeSongID: String?): Long {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[92].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(lastMikeSongID, this, 7939)
            if (proxyResult.isSupported) return proxyResult.result as Long
        }
        val karaokeSongService = roomEventDispatcher?.getService(KaraokeSongService::class.java)
        var songDuration = karaokeSongService?.getSongDuration(currentMikeSongId) ?: -1L
        val service = QuariDorEventDispatcher.getInstance()?.getService(PartyAccompanyService::class.java)
        val isMikeSongDownloaded = service?.isMikeSongDownloaded(lastMikeSongID)
        val currentSongCanScore = isMikeSongDownloaded ?: false
        // 未记录到时间戳时以当前时间兜底
        if (songDuration == -1L && currentSongCanScore) {
            songDuration = SystemClock.elapsedRealtime()
        }
        LogUtil.d(TAG, "delayTimeToEndInMillis, showScorePanelTimestamp=$songDuration, currentSongCanScore=$currentSongCanScore")
        val delayTimeEndInMillis = songDuration + APPROXIMATE_LYRIC_BAR_DURATION - SystemClock.elapsedRealtime()
        return delayTimeEndInMillis
    }

    /**
     * 同步播唱状态
     */
    private fun syncSingStateChangeReq(strMid: String, uState: Long, strReason: String) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[84].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(strMid, uState, strReason), this, 7880).isSupported) return
        val accompanyController = roomAccompanyController
        if (accompanyController == null) {
            LogUtil.e(TAG, "syncSingStateChangeReq ignore")
            return
        }
        // State 1 is exempt, so the periodic, delayed and earphone resyncs always get through.
        if (lastMikeSongId == currentMikeSongId && lastOperateState == uState && uState != 1L) {
            LogUtil.d(TAG, "syncSingStateChangeReq ignore\r\ncurrentMikeSongId:${currentMikeSongId} protocolState:$uState  curSingerUid: $curSingerUid lastMikeSongID:$lastMikeSongId lastOperateState:$lastOperateState")
            return
        }
        if (curSingerUid > 0 && curSingerUid != AccountFacade.instance.lastLoginTime) {
            LogUtil.i(TAG, "syncSingStateChangeReq isChorusMode not owner curSingerUid: $curSingerUid")
            return
        }
        val lastAudioSendTimeStamp: Long = getLastAudioSendTimeStamp()
        // videoLength is the timestamp plus 100, so videoLength <= 100 means the timestamp was not
        // positive.
        val videoLength = 100 + lastAudioSendTimeStamp
        val currentPlayTime = accompanyController.getCurrentPlayTime()
        val accompanyDuration = accompanyController.getAccompanyDuration()
        LogUtil.i(TAG,
                "syncSingStateChangeReq invoke currentMikeSongId:$currentMikeSongId currentGameId: $currentGameId protocolState: $uState curSingerUid: $curSingerUid " +
                    "lastAudioSendTimeStamp:$lastAudioSendTimeStamp currentPlayTime:$currentPlayTime strReason:$strReason")

        if ((videoLength <= 100 || accompanyDuration <= 0) && uState == 1L) {
            LogUtil.e(TAG, "syncSingStateChangeReq delay accompanyDuration:$accompanyDuration lastAudioSendTimeStamp:$lastAudioSendTimeStamp")
            // Removing the earlier retry keeps at most one pending. sendResult is null only when
            // the handler is gone.
            handler?.removeMessages(MESSAGE_ID_DELAY)
            val sendResult = handler?.obtainMessage(MESSAGE_ID_DELAY, uState)?.let {
                handler?.sendMessageDelayed(it, DELAY_TIME)
            }
            if (sendResult == null) {
                LogUtil.e(TAG, "syncSingStateChangeReq ignore")
            }
        } else {
            // 延迟发送 opr song end 协议
            var timeToDelay: Long = -1
            if (uState == 2L) {
                timeToDelay = calcDelayTimeToEndMillis(lastMikeSongId)
            }
            // Allows one deferral per mike song. When the deferred message comes back with state
            // 2, this is true and the request is sent at once.
            val hasDelayYet = delayedMikeSongId == currentMikeSongId // 是否已延迟上报
            val mHandler = handler
            if (uState == 2L && timeToDelay > 0 && mHandler != null && !hasDelayYet) {
                mHandler.removeMessages(MESSAGE_ID_DELAY_END)
                val msg = mHandler.obtainMessage(MESSAGE_ID_DELAY_END)
                msg.obj = SyncParams(strMid, uState, strReason)
                mHandler.sendMessageDelayed(msg, timeToDelay)
                LogUtil.i(TAG, "syncSingStateChangeReq 延迟发送 opr song end 协议, 延迟时长=${timeToDelay}ms, protocolState=$uState")
                delayedMikeSongId = currentMikeSongId
                // Returning here leaves lastMikeSongId and lastOperateState unchanged, so the
                // replayed state-2 report is not dropped as a duplicate.
                return
            } else {
                if (uState == 2L) {
                    LogUtil.i(TAG, "syncSingStateChangeReq opr song end 立即执行, protocolState=$uState, hasDelayYet=$hasDelayYet, timeToDelay=$timeToDelay")
                }
                val songOperationState = FriendKtvGameOprSongReq()
                songOperationState.uState = uState
                songOperationState.strMikeId = currentMikeId
                songOperationState.strMid = strMid
                songOperationState.strMikeSongId = currentMikeSongId
                songOperationState.uBanzouTimeStamp = currentPlayTime.toLong()
                songOperationState.uSongTimeLong = accompanyDuration.toLong()
                songOperationState.uVideoTimeStamp = videoLength
                songOperationState.strReason = strReason
                // Code 0 notifies the dispatcher. -24735 goes to the controller's handlePlayError
                // with the message and code. Any other nonzero code shows the message as a toast.
                roomEventDispatcher?.getService(PartyMikeService::class.java)?.submitGameOprSong(songOperationState, object : (Int, String) -> Unit {
                    override fun invoke(code: Int, message: String) {
                        val lambdaSwitches = SwordSwitches.switches4
                        if (lambdaSwitches != null && (lambdaSwitches[59].toInt() shr 3 and 1) > 0 &&
                                SwordProxy.proxyMoreArgs(arrayOf(code, message), this, 7676).isSupported) return
                        if (code == 0) {
                            roomEventDispatcher?.notifySongOperated()
                        } else {
                            if (code == -24735) {
                                roomAccompanyController?.handlePlayError(String.format("operateSong协议失败，%s:%d", message, code))
                            } else {
                                ToastUtils.showShort(message)
                            }
                        }
                    }
                })
            }

            // Recorded right after submitting, before the asynchronous callback, whatever the
            // outcome.
            lastMikeSongId = currentMikeSongId ?: ""
            lastOperateState = uState
            // When accompanyPlayState is not 2, this clears the bound ids, including the
            // lastMikeSongId just set. Further reports then fail checkNecessaryParams until the
            // next bind.
            tryResetData()
        }
    }

    /**
     * Only the room, show, mike-song, game and last-song ids are cleared. currentMikeId,
     * curSingerUid, lastOperateState and delayedMikeSongId remain.
     */
    private fun tryResetData() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[94].toInt() shr 4 and 1) > 0 &&
                SwordProxy.proxyOneArg(null, this, 7957).isSupported) return
        LogUtil.d(TAG, "tryResetData")
        if (accompanyPlayState != 2) {
            currentRoomId = null
            roomShowId = null
            currentMikeSongId = null
            currentGameId = null
            lastMikeSongId = null
        }
    }

    /**
     * An inner class so it can read the repository's fields. It uses the main looper, so every
     * timer-driven sync runs on the main thread.
     */
    inner class SongPlayHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[61].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyOneArg(msg, this, 7691).isSupported) return
            when (msg.what) {
                // The check re-arms itself only while the state is 2 and a mike id is bound. The
                // early return and the else branch both end the cycle.
                MESSAGE_ID_CHECK -> {
                    if (accompanyPlayState == 2) {
                        if (currentMikeId.isNullOrEmpty()) {
                            LogUtil.e(TAG, "[MESSAGE_ID_CHECK] ignore -> currentMikeId:$currentMikeId")
                            return
                        }
                        LogUtil.d(TAG, "[MESSAGE_ID_CHECK] -> currentMikeId:$currentMikeId")
                        roomAccompanyController?.getObbId()?.takeIf(String::isNotEmpty)?.let {
                            syncSingStateChangeReq(it, 1L, "定时校验")
                        }
                        sendEmptyMessageDelayed(MESSAGE_ID_CHECK, 20 * DELAY_TIME)
                    } else {
                        LogUtil.e(TAG, "[MESSAGE_ID_CHECK] ignore -> accompanyPlayState:$accompanyPlayState currentMikeId:$currentMikeId")
                    }
                }
                MESSAGE_ID_DELAY -> {
                    // The obb id is read when the message fires, not taken from the message, so it
                    // reflects the controller's current song.
                    val songId = roomAccompanyController?.getObbId()
                    LogUtil.d(TAG, "[MESSAGE_ID_DELAY] -> accompanyPlayState:$accompanyPlayState currentMikeId:$currentMikeId songId:$songId")
                    if (!songId.isNullOrEmpty()) {
                        syncSingStateChangeReq(songId, 1L, "延迟校验")
                    }
                }
                MESSAGE_ID_DELAY_END -> { // 发送延迟的 songEnd 协议
                    // A message whose obj is not SyncParams is dropped without logging.
                    val syncParams = msg.obj as? SyncParams ?: return
                    val songId = syncParams.songId
                    val protocolState = syncParams.protocolState
                    LogUtil.d(TAG, "[MESSAGE_ID_DELAY_END] -> accompanyPlayState:$accompanyPlayState，currentMikeId:$currentMikeId songId:$songId")
                    syncParams.run {
                        if (protocolState == 2L && songId.isNotEmpty()) {
                            // The replay passes through syncSingStateChangeReq again. Because
                            // delayedMikeSongId already matches, it is sent immediately instead of
                            // being deferred a second time.
                            syncSingStateChangeReq(songId, 2L, "[延迟结束歌曲]-$strReason")
                        }
                    }
                }
                MESSAGE_ID_EAR_PHONE -> {
                    val songId = roomAccompanyController?.getObbId()
                    // Resyncs only during state 2. The log below runs either way.
                    if (!songId.isNullOrEmpty() && accompanyPlayState == 2) {
                        syncSingStateChangeReq(songId, 1L, "插拔耳机")
                    }
                    LogUtil.i(TAG, "[MESSAGE_ID_EAR_PHONE] -> accompanyPlayState:$accompanyPlayState currentMikeId:$currentMikeId songId:$songId")
                }
            }
        }
    }

    /**
     * Holds the arguments of a deferred state-2 report, passed in Message.obj.
     */
    class SyncParams(val songId: String, val protocolState: Long, val strReason: String)
}
