/*
 * Runs a random PK match against the server through MelviZo. startPkMatch sends a start request.
 * Its reply stores the match id, switches to polling with queryPkMatch, and schedules
 * delayCancelRunnable after the server's total match time. Each successful reply is wrapped with
 * the current optType and passed to every listener. While matching is set, each reply or error
 * queues another query after matchIntervalSec seconds. Status 2 or 3 ends the loop and sends a
 * cancel.
 */
package com.tencent.karaoke.module.live.service.game

import app.account.AccountFacade
import app.live.stream.LivePkMatchInfo
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.module.live.business.MelviZo
import com.lordaren.base.util.ToastUtils
import com.lordaren.rif.config.ConfigManager
import com.lordaren.rif.config.network.NetworkConfig
import live.controller.BaseController
import java.lang.ref.WeakReference
import pelbebex.PkRandomMatchRsp
import pelbebex.RandomMatchUser

class LivePollPkMatchService : BaseController() {

    private val listeners = mutableSetOf<PkMatchListener>()

    /**
     * This is the delay from a reply or error to the next query. With 1, the next query is posted
     * 1000 ms later.
     */
    @Volatile private var matchIntervalSec: Long = 1 //每次拉取PK匹配结果时间间隔(s)
    /**
     * Only queryPkMatch sets this to true. Clearing it stops the loop, because no further query is
     * queued once the in-flight reply or error arrives.
     */
    @Volatile private var matching: Boolean = false
    /**
     * Holds the last operation sent. Replies are read by this value, not by the request they
     * answer.
     */
    private var optType: Int = -1 // 匹配操作类型，1开始匹配、2取消匹配、3拉取匹配结果
    /**
     * Set from the start reply, and reused by every later query.
     */
    private var matchId: String = ""
    private var matchInfo : LivePkMatchInfo? = null
    private val networkConfig: NetworkConfig by lazy {
        ConfigManager.getRequired(NetworkConfig::class.java)
    }

    /**
     * Rechecks matching, because it can be cleared between posting and running.
     */
    private val pollRunnable = Runnable {
        if(!matching){
            return@Runnable
        }
        requestPkMatch(matchId,MATCH_TYPE_RANDOM,MSG_QUERY_PK_MATCH)
    }

    /**
     * Fires once the total match time passes, unless a status 2 or 3 reply removed it first.
     */
    private val delayCancelRunnable = Runnable {
        LogUtil.d(TAG, "[delayCancelRunnable]")
        cancelPkMatch()
    }

    // 停止轮询拉取匹配结果
    fun cancelPoll(){
        KaraokeProvider.workerHandler.removeCallbacks(pollRunnable)
    }

    override fun onHidePanel() {
        super.onHidePanel()
    }

    override fun onRoomSwitch(oldParam: StartLiveParam?, newParam: StartLiveParam?) {
        super.onRoomSwitch(oldParam, newParam)
        cancelPoll()
    }

    override fun onDetach() {
        super.onDetach()
        cancelPoll()
    }

    /**
     * Clears listeners and both pending runnables, so neither the poll nor the timed cancel fires
     * while paused.
     */
    override fun onPause() {
        super.onPause()
        matching = false
        listeners.clear()
        KaraokeProvider.workerHandler.removeCallbacks(delayCancelRunnable)
        cancelPoll()
    }

    fun getCurrentMatchInfo() : LivePkMatchInfo? {
        return matchInfo
    }

    // 开始自动匹配，开始匹配并拉取结果
    fun startPkMatch() {
        LogUtil.i(TAG, "[startPkPkMatch]")
        optType = MSG_START_PK_MATCH
        // Stays false until the start reply calls queryPkMatch.
        matching = false //开始匹配的时候首次不拉取匹配结果
        //发送pk匹配请求，开始匹配
        requestPkMatch("",MATCH_TYPE_RANDOM,MSG_START_PK_MATCH)
    }

    //拉取匹配结果
    fun queryPkMatch() {
        LogUtil.i(TAG, "[queryPkPkMatch]")
        optType = MSG_QUERY_PK_MATCH
        matching = true
        requestPkMatch(matchId,MATCH_TYPE_RANDOM,MSG_QUERY_PK_MATCH)
    }

    // 取消匹配
    fun cancelPkMatch() {
        LogUtil.i(TAG, "[cancelPkPkMatch]")
        optType = MSG_CANCEL_PK_MATCH
        matching = false // 取消匹配时不拉取匹配结果
        //发送pk匹配请求，取消匹配
        requestPkMatch("",MATCH_TYPE_RANDOM,MSG_CANCEL_PK_MATCH)
    }

    /**
     * Posted to the worker handler, the same thread where successful replies iterate listeners.
     */
    fun postAddListener(listener: PkMatchListener?) {
        KaraokeProvider.workerHandler?.post {
            addListenerInternal(listener)
        }
    }

    fun removeListener(listener: PkMatchListener?) {
        listener ?: return
        KaraokeProvider.workerHandler?.post {
            listeners.remove(listener)
        }
    }

    val isPolling: Boolean
        get() = matching

    private fun addListenerInternal(listener: PkMatchListener?) {
        listener ?: return
        // This duplicate check repeats what the set already does with equal entries.
        for (c in listeners) {
            if (c == listener) {
                return
            }
        }
        listeners.add(listener)
    }

    private val matchCallback = object : MelviZo.PkMatchListener {
        override fun onPkMatchResp(rsp: PkRandomMatchRsp?) {
            LogUtil.d(TAG, "[getPkMatchInfo] resp: uMatchStatus ${rsp?.uMatchStatus}")
            KaraokeProvider.workerHandler?.post {
                if(rsp != null){
                    handleResponse(rsp)
                    // Runs after handleResponse, which has already sent a cancel for a query reply
                    // with this status. Polling stops here and the timed cancel is dropped.
                    when(rsp.uMatchStatus){
                        2L ,3L->{
                            matching = false
                            KaraokeProvider.workerHandler.removeCallbacks(delayCancelRunnable)
                        }
                    }
                    if (matching) {
                        LogUtil.d(TAG, "[getPkMatchInfo] onPkMatchResp optType:$optType")
                        KaraokeProvider.workerHandler.postDelayed(pollRunnable, matchIntervalSec * 1000)
                    }
                }
            }
        }

        // Errors are not posted to the worker handler. While matching, the same query is simply
        // retried after the usual interval.
        override fun sendErrorMessage(msg: String?) {
            LogUtil.i(TAG, "getPkMatchInfo error: $msg")
            if (matching) {
                KaraokeProvider.workerHandler.postDelayed(pollRunnable, matchIntervalSec * 1000)
            }
        }

        private fun handleResponse(rsp: PkRandomMatchRsp) {
            // A nonzero error code only shows the server message. Listeners, matchInfo and the
            // optType branches are skipped.
            if(rsp.iErrCode == 0){
                matchInfo = LivePkMatchInfo(optType, rsp)
                listeners.forEach { listener ->
                    listener.onMatchInfo(matchInfo)
                }
                when (optType) {
                    MSG_QUERY_PK_MATCH -> {
                        // A query reply with status 2 or 3 ends matching by sending a cancel
                        // request. That cancel sets optType to cancel before the next reply
                        // arrives.
                        if (rsp.uMatchStatus == 2L || rsp.uMatchStatus == 3L) {
                            cancelPkMatch()
                        }
                    }
                    MSG_START_PK_MATCH -> {
                        // Must be stored before queryPkMatch, which sends this id.
                        matchId = rsp.strMatchId
                        queryPkMatch()
                        LogUtil.e(TAG,"[getPkMatchInfo] onPkMatchResp mMatchId:${rsp.strMatchId}")
                        // Posted after queryPkMatch to cancel the match once the total match time
                        // passes; uMatchTotalTs 10 gives a 10000 ms delay.
                        KaraokeProvider.workerHandler.postDelayed(delayCancelRunnable, rsp.uMatchTotalTs* 1000)
                    }
                    MSG_CANCEL_PK_MATCH -> {
                        // Keeps polling off when the cancel is confirmed.
                        matching = false
                    }
                }
            }else{
                ToastUtils.showShort(rsp.strErrMsg)
            }
        }

    }

    /**
     * Removes any queued poll first, so at most one poll is pending. The reply comes to
     * matchCallback through a weak reference; the service's own field keeps it reachable. The
     * season id falls back to 0 when there is no page info.
     */
    private fun requestPkMatch(
        matchId : String,
        matchType : Int,
        matchAction : Int
    ) {
        LogUtil.d(TAG, "getPkMatchInfo  matchType: $matchType, matchAction: $matchAction,matchId:$matchId")
        cancelPoll()
        val melviZo = LiveContext.getMelviZo()
        val matchUser = RandomMatchUser().apply {
            uUid= AccountFacade.getCurrentUid()
            uAppId = networkConfig.networkAppId.toLong()
        }
        melviZo.getLivePkMatch(
            matchUser,
            matchAction.toLong(),
            matchType.toLong(),//随机匹配
            matchId,
            LiveContext.getLiveController().getRoomController().getPageInfo()?.uSeasonId ?: 0L,
            WeakReference(matchCallback)
        )
    }

    companion object {
        private const val TAG = "LivePollPkMatchService"
        /**
         * These action codes are sent as longs and are also stored in optType.
         */
        private const val MATCH_TYPE_RANDOM = 2
        private const val MSG_START_PK_MATCH = 1
        private const val MSG_CANCEL_PK_MATCH = 2
        private const val MSG_QUERY_PK_MATCH = 3
    }

}
