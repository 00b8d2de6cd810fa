/*
 * Polls the live room's game list from the server and keeps the PK and mic-connection state in
 * liveDataManager up to date. startPolling sends a request through getLiveGameList.
 * GameListListener parses the response on the IO pool, and postGameInfo hands the results back to
 * the worker handler, where onParseGameInfo applies them and schedules pollRunnable again after
 * pollIntervalSec. The valid flag is set by onShowPanel and cleared by onPause, and it gates
 * rescheduling so a paused service stops polling. seqIds holds the last applied sequence for each
 * game key and goes out with every request; a server value replaces local state only when its
 * sequence is newer.
 */
package com.tencent.karaoke.module.live.service.game

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveUpgradeVersionController
import com.tencent.karaoke.module.live.business.MelviZo
import com.tencent.karaoke.util.StringUtils
import jce.JceEncoder
import live.controller.BaseController
import org.json.JSONObject
import alteren.GetGameListRsp
import obdatix.LiveConnMicInfo
import obdatix.LivePkInfo
import java.lang.ref.WeakReference

class LivePollGameService : BaseController() {

    /**
     * Keys are game masks (onParseGameInfo reads 1 for mic connection and 2 for PK). A value only
     * changes when the server sends a larger sequence, and resetGameState clears the whole map.
     */
    private var seqIds: MutableMap<Long, Long> = mutableMapOf()

    /**
     * Read on the IO pool thread as well as on the worker handler, so a write must be visible
     * across threads.
     */
    @Volatile
    private var valid = true

    /**
     * Filled through worker-handler posts and cleared in onPause. After each response with a
     * non-empty sequence map, every entry gets the server timestamp.
     */
    private var timeListeners: MutableSet<CountdownListener> = mutableSetOf()

    @Volatile
    private var pollIntervalSec = 10L

    //轮询方法
    private val pollRunnable = Runnable {
        // Runs on the worker handler, because it is posted there by the callbacks.
        pollOnce()
    }

    private fun pollOnce() {
        // A run that was already dequeued before onPause must not send a new request.
        if (!valid) return
        // Mode 1 marks this as a scheduled poll rather than a one-off query.
        startPolling(true)
    }

    override fun onPause() {
        super.onPause()
        // Cleared before removing callbacks, so a response still in flight sees valid false and
        // does not reschedule.
        valid = false
        KaraokeProvider.getWorkerHandler().removeCallbacks(pollRunnable)
        timeListeners.clear()
    }

    override fun onShowPanel() {
        super.onShowPanel()

        // Set before the first query so that its response can start the poll loop.
        valid = true
        // Clears seqIds, so the first query sends an empty map and any sequence from the server
        // counts as newer.
        resetGameState()
        KaraokeProvider.getWorkerHandler().removeCallbacks(pollRunnable)
        startPolling(false)
    }

    override fun onRoomSwitch(oldParam: StartLiveParam?, newParam: StartLiveParam?) {
        super.onRoomSwitch(oldParam, newParam)
        // Drops the previous room's state and any pending poll; valid is left unchanged.
        resetGameState()
    }

    override fun onDetach() {
        super.onDetach()
        resetGameState()
    }

    /**
     * Keeps pollIntervalSec and the listener set. Only the pending poll, the sequences and the
     * three shared fields are cleared.
     */
    private fun resetGameState() {
        KaraokeProvider.getWorkerHandler().removeCallbacks(pollRunnable)

        seqIds.clear()
        liveDataManager.gameData = null
        liveDataManager.connMicInfo = null
        liveDataManager.pkInfo = null

    }

    fun getSeqId(gameId: Long): Long? {
        // Null means no state for that game has been applied since the last reset.
        return seqIds[gameId]
    }

    fun putSeqId(gameId: Long, seqId: Long) {
        // A later server sequence must be strictly greater than this value for onParseGameInfo to
        // apply it.
        seqIds[gameId] = seqId
    }

    /**
     * 开关
     * true : 轮询，  false：直接查一次
     */
    fun startPolling(isPoll: Boolean) {
        LogUtil.i(TAG, "startGetLiveGameInfo $liveController $liveDataManager  " +
                " isPoll: $isPoll" + "  seqId: $seqIds" + "  roomId: ${liveDataManager.roomInfo?.strRoomId}" +
                ", showId: ${liveDataManager.roomInfo?.strShowId}")
        // Removing the callback here leaves at most one queued poll; the next one is scheduled
        // only by a callback.
        KaraokeProvider.getWorkerHandler().removeCallbacks(pollRunnable)
        // The listener is passed weakly; the gameListListener field keeps a strong reference so
        // the callback is not lost.
        LiveContext.getMelviZo().getLiveGameList(liveDataManager.roomInfo?.strRoomId,
            liveDataManager.roomInfo?.strShowId, if (isPoll) 1 else 0, seqIds, WeakReference(gameListListener))
    }

    /**
     * Held as a field so the WeakReference passed in startPolling stays reachable.
     */
    private val gameListListener: GameListListener = GameListListener()

    // 游戏信息获取回调
    inner class GameListListener : MelviZo.GameListListener {

        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.i(TAG, "mGetLiveGameListener error: $errMsg")
            if (valid) {
                // On error, the same query retries after the current interval; with 10 seconds
                // that is 10000 ms.
                KaraokeProvider.getWorkerHandler().postDelayed(pollRunnable, pollIntervalSec * 1000)
            }
        }

        override fun onGetLiveGameResp(liveGameListRsp: GetGameListRsp?) {
            LogUtil.i(TAG, "mGetLiveGameListener onGetLiveGameResp " +
                    " mValid: $valid  uPollIntervalSec: ${liveGameListRsp?.uPollIntervalSec}" +
                    " serTime: ${liveGameListRsp?.uNowTimeStamp}" +
                    " supportVer: ${liveGameListRsp?.stGameList?.strSupportVer}" +
                    " gameSeqSize: ${liveGameListRsp?.stGameList?.mapGameMask2GameSeq?.size}" +
                    " gameSize: ${liveGameListRsp?.stGameList?.mapGameMask2Info?.size}")
            // The response is dropped without rescheduling, so polling stays stopped until
            // onShowPanel.
            if (!valid) {
                return
            }
            // Parsing runs off the worker handler, and the results return through postGameInfo.
            KaraokeProvider.getIoThreadPool().submit {
                // 全字段解析
                var supportVersion = ""
                if (liveGameListRsp != null && liveGameListRsp.stGameList != null) {
                    if (!StringUtils.isEmpty(liveGameListRsp.stGameList.strSupportVer)) {
                        try {
                            // strSupportVer is JSON and only its "android" field is used.
                            // Malformed JSON leaves the value empty, which onParseGameInfo treats
                            // as supported.
                            supportVersion = JSONObject(liveGameListRsp.stGameList.strSupportVer).optString("android", "")
                        } catch (ex: Exception) {
                            LogUtil.i(TAG, "onGetLiveGameResp parse json error!!")
                        }

                    }
                }
                var livePk: LivePkInfo? = null
                var connMic: LiveConnMicInfo? = null
                if (liveGameListRsp != null && liveGameListRsp.stGameList != null) {
                    // Both structs come from the same mask map. Either one may be null when its
                    // bytes are missing.
                    livePk = parsePkInfo(liveGameListRsp.stGameList.mapGameMask2Info)
                    connMic = parseConnMicInfo(liveGameListRsp.stGameList.mapGameMask2Info)
                }
                postGameInfo(supportVersion, livePk, connMic, liveGameListRsp)
            }
        }

        private fun parsePkInfo(mapGameMask2Info: MutableMap<Long, ByteArray>?): LivePkInfo? {
            var livePkInfo: LivePkInfo? = null
            if (mapGameMask2Info != null && !mapGameMask2Info.isEmpty()) {
                livePkInfo = null
                // Key 2 holds the encoded PK struct. A missing or empty array yields null.
                val pkBytes = mapGameMask2Info[2L]
                if (pkBytes != null && pkBytes.isNotEmpty()) {
                    livePkInfo = JceEncoder.decodeStruct(LivePkInfo::class.java, pkBytes)
                }
                LogUtil.i(TAG, "parsePkGameInfo mLivePkInfo Id: " + livePkInfo?.strPkId + "  status: " + livePkInfo?.eStatus + "  uOtherSideUid: " + livePkInfo?.uOtherSideUid)
            }
            return livePkInfo
        }

        private fun parseConnMicInfo(mapGameMask2Info: MutableMap<Long, ByteArray>?): LiveConnMicInfo? {
            var connMicInfo: LiveConnMicInfo? = null
            if (mapGameMask2Info != null  && !mapGameMask2Info.isEmpty()) {
                connMicInfo = null
                // Key 1 holds the encoded mic-connection struct. A missing or empty array yields
                // null.
                val connMicBytes = mapGameMask2Info[1L]
                if (connMicBytes != null && connMicBytes.isNotEmpty()) {
                    connMicInfo = JceEncoder.decodeStruct(LiveConnMicInfo::class.java, connMicBytes)
                }
                LogUtil.i(TAG, "parseConnMicGameInfo connId: " + connMicInfo?.strConnId + "  status: " + connMicInfo?.iConnStatus + "  otherRoomId: " + connMicInfo?.stOtherSideMicInfo?.strRoomId)
            }
            return connMicInfo
        }

    }

    // 在 worker 线程中进行计算和赋值
    private fun postGameInfo(supportVersion: String, livePk: LivePkInfo?, connMic: LiveConnMicInfo?, liveGameListRsp: GetGameListRsp?) {
        // Moves the state updates back onto the worker handler, where pollRunnable and the
        // listener set are also handled.
        KaraokeProvider.getWorkerHandler().post { onParseGameInfo(supportVersion, livePk, connMic, liveGameListRsp) }
    }

    private fun onParseGameInfo(supportVersion: String, livePk: LivePkInfo?, connMic: LiveConnMicInfo?, liveGameListRsp: GetGameListRsp?) {
        // 工作线程
        LogUtil.i(TAG, "onParseGameInfo supportVersion: $supportVersion" +
                "  livePk: ${livePk?.strPkId}" +
                "  ${livePk?.eStatus}" +
                "  connMic: ${connMic?.strConnId} ${connMic?.iConnStatus}")

        if (liveGameListRsp != null) {//需要更新下次轮询的间隔时间
            // For example, 30 is applied, while 5 or 10 leaves the current value in place.
            if (liveGameListRsp.uPollIntervalSec > 10) { //使用时间间隔的最小值 ,间隔时间最小设置为 10s
                pollIntervalSec = liveGameListRsp.uPollIntervalSec
            }

            // With no component host or no controller, the upgrade visibility update is simply
            // skipped.
            val componentHost = LiveContext.getComponent()
            val component: LiveUpgradeVersionController? = if (componentHost == null) {
                null
            } else {
                componentHost.getComponent(LiveUpgradeVersionController::class.java)
            }

            // 支持的最小版本比当前版本大
            if (!StringUtils.isEmpty(supportVersion) && StringUtils.compareVersions(KaraokeProvider.getDbManager()
                    .getVersionName(), supportVersion) < 0) {
                LogUtil.i(TAG, "onGetLiveGameResp not support curVersion " + KaraokeProvider.getDbManager()
                    .getVersionName())
                component?.postUpgradeVisibility(false)
            } else {
                component?.postUpgradeVisibility(true)
            }

            // Overwritten on every non-null response, including with null.
            liveDataManager.gameData = liveGameListRsp.stGameList?.stExtendAllGameData
            if (liveGameListRsp.stGameList?.mapGameMask2GameSeq != null && !liveGameListRsp.stGameList.mapGameMask2GameSeq.isEmpty()) {
                if (liveGameListRsp.stGameList.mapGameMask2GameSeq.containsKey(2L)) {
                    val servicePkSeq = liveGameListRsp.stGameList.mapGameMask2GameSeq[2]
                    val localPkSeq = seqIds[2L]
                    LogUtil.i(TAG, "onParseGameInfo servicePkSeq : $servicePkSeq  localPkSeq: $localPkSeq")
                    // Local 5 with server 6 applies; server 5 keeps the old state. A null livePk
                    // with a newer sequence clears pkInfo.
                    if (servicePkSeq != null && (localPkSeq == null || servicePkSeq > localPkSeq)) {
                        liveDataManager.pkInfo = livePk
                        seqIds[2L] = servicePkSeq
                    }
                }

                if (liveGameListRsp.stGameList.mapGameMask2GameSeq.containsKey(1L)) {
                    val serviceConnMicSeq = liveGameListRsp.stGameList.mapGameMask2GameSeq[1]
                    val localConnMicSeq = seqIds[1L]
                    LogUtil.i(TAG, "onParseGameInfo serviceConnMicSeq : $serviceConnMicSeq  localConnMicSeq: $localConnMicSeq")
                    // Same rule as for PK: with key 1, a missing struct still clears connMicInfo
                    // when the sequence is newer.
                    if (serviceConnMicSeq != null && (localConnMicSeq == null || serviceConnMicSeq > localConnMicSeq)) {
                        liveDataManager.connMicInfo = connMic
                        seqIds[1L] = serviceConnMicSeq
                    }
                }

                // Listeners are ticked only when the sequence map is non-empty.
                for (timeListener in timeListeners) {
                    timeListener.onTick(liveGameListRsp.uNowTimeStamp)
                }

                LogUtil.i(TAG, "onParseGameInfo new value: " + supportVersion + "  livePk: " + liveDataManager.pkInfo?.strPkId + "  " + liveDataManager.pkInfo?.eStatus + "  connMic: " + liveDataManager.connMicInfo?.strConnId + "  " + liveDataManager.connMicInfo?.iConnStatus)
            }
        }

        // Reschedules even for a null response, at the interval that may have just been raised.
        if (valid) {
            // 下次轮询的间隔时间由服务端返回
            KaraokeProvider.getWorkerHandler().postDelayed(pollRunnable, pollIntervalSec * 1000)
        }
    }

    /**
     * 加入 添加lisener
     */
    fun addGameListener(listener: CountdownListener?) {
        // Posted so that the listener set is changed on the worker handler, where onParseGameInfo
        // iterates it.
        KaraokeProvider.getWorkerHandler()?.post { addGameListenerOnMain(listener) }
    }

    private fun addGameListenerOnMain(listener: CountdownListener?) {
        // A null listener is ignored. Duplicates are detected by equality before adding.
        if (listener != null) {
            var found = false
            for (timeListener in timeListeners) {
                if (timeListener == listener) {
                    found = true
                    break
                }
            }
            if (!found) {
                timeListeners.add(listener)
            }
        }
    }

    companion object {
        private const val TAG = "LivePollGameService"
    }
}
