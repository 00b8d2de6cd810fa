/*
 * Keeps the client's picture of one mic-link session in step with the server. Broadcast notices,
 * web events, invite queries and poll results all pass through here and are compared with the
 * detail held in the shared MicLinkDataServices state. Each one ends in doOnMicStart,
 * doOnDetailChanged or doOnMicEnd, which write the new state and then announce it as a
 * MicLinkEvent on sharedEventFlow. A start for an anchor, or for an audience member on mic in an
 * anchor-to-audience room, launches a detail poll every second whose results loop back through
 * changeMicLinkDetail. Audience members first pass a separate pre-check poller guarded by lock.
 * Several public methods launch their work on the ScopeHolder's scope and return before it is
 * done.
 */
package com.lordaren.live_union_mic.mic.data

import com.lordaren.live_union_mic.mic.contract.controller.IDataRepo
import com.lordaren.live_union_mic.mic.provider.LogProvider
import com.lordaren.live_union_mic.mic.provider.UnionMicUserProvider
import com.lordaren.live_union_mic.mic.reporter.ReporterProvider
import com.lordaren.live_union_mic.mic.room.LinkType
import com.lordaren.live_union_mic.mic.service.MicLinkDataServices
import com.lordaren.live_union_mic.mic.utils.CoroutinePoller
import com.lordaren.live_union_mic.mic.utils.Fetcher
import com.lordaren.live_union_mic.mic.utils.getHostUser
import com.lordaren.live_union_mic.mic.utils.getLinkType
import com.lordaren.live_union_mic.mic.utils.isAnchorConnecting
import com.lordaren.live_union_mic.mic.utils.isAnchorWaiting
import com.lordaren.live_union_mic.mic.utils.isEnd
import com.lordaren.live_union_mic.mic.utils.isEnded
import com.lordaren.live_union_mic.mic.utils.isNone
import com.lordaren.live_union_mic.mic.utils.isOnMic
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ralvora.CheckMikeReq
import ralvora.MikeOverReq
import ralvora.MikeAnswerReq
import ralvora.MikeBroadcastNotifyMsg
import ralvora.MikeInviteNotifyMsg
import ralvora.MikeStopNotifyMsg
import ralvora.MikeUserAccount
import ralvora.QueryMikeDetailReq
import ralvora.QueryMikeDetailRsp
import ralvora.QueryMikeSwitchReq
import ralvora.QueryPendingMikeReq
import ralvora.QueryPendingMikeRsp
import mic.contract.ScopeHolder
import kotlinx.coroutines.flow.collect
import ralvora.ControlVolumeReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ralvora.IncreaseMikeOrderReq
import ralvora.MikeDetail
import ralvora.MikeStatusDetail

/**
 * 连麦数据仓库
 * @see IDataRepo
 */
class MicLinkRepository internal constructor(
    private var iNetworkDataSource: MicApi,
    private val imDataSource: IMDataSource,
    private val webDataSource: MicLinkerWebDataSource,
    private val scopeProvider: ScopeHolder
) : IDataRepo {
    companion object {
        private const val TAG = "MicLinkRepository"
        /**
         * Failure codes handed back as failed Results when a poller's fetcher has no mike id: the
         * first for the detail poller, the second for the audience pre-check.
         */
        private const val ERROR_CODE_INVALID_MIC_ID = -19970101
        private const val ERROR_CODE_INVALID_MIC_ID_2 = -19970102

        /**
         * Tags passed to the two CoroutinePoller instances; the second one belongs to the detail
         * poller.
         */
        private const val TAG_POLLER_AUDIENCE_ON_MIC_CHECK = "Audience Status check"
        private const val TAG_POLLER_MIC_ID_CHECK = "MicRepo"
    }

    /**
     * Everything the repository announces on eventFlow. MicLinkDetailUpdated carries both
     * snapshots so collectors can compare old and new without reading MicLinkDataServices.
     * MicBroadcastChanged, MicSwitchChanged and ToastEvent are plain classes, so two of them with
     * equal fields do not compare equal.
     */
    sealed class MicLinkEvent {
        // 无状态
        object MicLinkIdle : MicLinkEvent()

        // 连麦状态已重置
        object MicLinkReset : MicLinkEvent()

        // 连麦开始
        data class MicLinkIdStart(
            val micModel: MicRoomSnapshot,
            val imOnMic: Boolean, // 自己是否在麦上
            val notifyMsg: BroadcastMicModel?
        ) : MicLinkEvent()

        // 连麦结束
        data class MicLinkEnd(val micModel: MicRoomSnapshot) : MicLinkEvent()

        // 连麦详情更新
        data class MicLinkDetailUpdated(val oldMicModel: MicRoomSnapshot, val newMicModel: MicRoomSnapshot): MicLinkEvent()

        // 收到连麦邀请
        data class ReceivedMicInvite(val isMyInvite: Boolean, val inviteReq: MikeInviteNotifyMsg) : MicLinkEvent()

        // 取消或者超时连麦
        data class MicInviteHasBeenCancel(val stopNotifyMsg: MikeStopNotifyMsg) : MicLinkEvent()
        /**
         * checkAndUpdateInviteStatus emits this with a null stop notice when the pending-invite
         * query finds nothing, so collectors must accept null here.
         */
        data class MicInviteTimeOut(val stopNotifyMsg: MikeStopNotifyMsg?) : MicLinkEvent()

        // 收到连麦邀请应答
        data class ReceiveMicInviteAnswer(val mikeAnswerReq: MikeAnswerReq) : MicLinkEvent()

        // 连麦广播变更
        class MicBroadcastChanged(val old: BroadcastMicModel?, val new: BroadcastMicModel) : MicLinkEvent()

        // 渲染主播变更（暂停/恢复渲染）
        data class OnRenderAnchorChanged(val isPauseRender: Boolean) : MicLinkEvent()

        // 连麦播流类型改变
        data class OnPlayTypeChanged(val oldPlayType : Int, val newPlayType : Int) : MicLinkEvent()

        // 连麦开关项配置变更
        class MicSwitchChanged(val micSwitchConfig: MicSwitchConfig) : MicLinkEvent()

        class ToastEvent(val toastModel: MicToastModel) : MicLinkEvent()
    }

    // ---------------- data source start ----------------

    internal fun getNetworkDataSource(): MicApi = iNetworkDataSource

    fun getImDataSource(): IMDataSource = imDataSource

    // --------------- data source end ----------------

    // ---------------- member var start ----------------

    private var pollJob: Job? = null

    /**
     * Current audience pre-check poller; it is replaced or cleared only under lock, in
     * handleAudienceOnMicPreCheck and stopAudienceStatusPrePoller.
     */
    private var audiencePoller: CoroutinePoller<CheckMicModel>? = null

    // 监听观众是否获取到连麦上麦前状态
    private var audiencePreCheckJob: Job? = null

    /**
     * doOnMicStart sets this for non-anchors so that a second audience start is ignored;
     * doOnMicEnd and destroy set it back to false.
     */
    private var isAudienceStarted = false

    /**
     * One slot of extra buffer lets emit return without waiting on a single slow collector. With
     * no replay, events emitted while nobody collects are dropped, so collectors must subscribe
     * before the session starts.
     */
    private val eventFlow = MutableSharedFlow<MicLinkEvent>(extraBufferCapacity = 1)
    /**
     * Read-only view handed to collectors; only this class can emit.
     */
    val sharedEventFlow = eventFlow.asSharedFlow()

    /**
     * Every launch in this class uses this scope, so cancelling it stops polls, collectors and
     * pending ends alike.
     */
    private val scope: CoroutineScope = scopeProvider.scope

    /**
     * Built on first use, and isPolling also triggers that. Its fetcher rereads the mike id from
     * the stored detail on every round, so the poll follows whatever changeMicLinkDetail last
     * saved. With no stored detail or id, the round fails with ERROR_CODE_INVALID_MIC_ID instead
     * of sending a request.
     */
    private val micLinkDetailPoller by lazy {
        CoroutinePoller(
            fetcher = object : Fetcher<CheckMicModel> {
                override fun getName(): String {
                    return getMicDetail()?.stDetail?.strMikeId ?: ""
                }
                override suspend fun fetch(): Result<CheckMicModel> {
                    val rsp = getMicDetail()
                    val strMikeId = rsp?.stDetail?.strMikeId
                    return if (strMikeId != null) {
                        val account = getSelfAccount()
                        getNetworkDataSource().checkMike(CheckMikeReq().apply {
                            this.strMikeId = strMikeId
                            this.stUser = account
                            this.uSourceType = 1L
                        })
                    } else {
                        LogProvider.error(TAG, "micLinkDetailPoller, checkMicStatus strMikeId is null")
                        Result.failure(ERROR_CODE_INVALID_MIC_ID, "micLinkDetailPoller checkMicStatus strMikeId is null")
                    }
                }
            },
            tag = TAG_POLLER_MIC_ID_CHECK
        )
    }

    /**
     * Guards audiencePoller and audiencePreCheckJob, so that replacing them and tearing them down
     * each happen as one step across threads.
     */
    private val lock = ReentrantLock()

    /**
     * The collectors of the web page's and the IM source's events, for the repository's life;
     * destroy cancels both.
     */
    private var stateJob = scope.launch { collectWebEvents() }

    private var syncJob = scope.launch { collectImEvents() }

    /**
     * Cleared alongside isAudienceStarted by doOnMicEnd and destroy.
     */
    private val isMicStarted = AtomicBoolean(false)

    // ---------------- member var end ----------------

    fun getWebDataSource(): MicLinkerWebDataSource = webDataSource

    // ----------------- outside get ------------------

    fun getMicDetail(): QueryMikeDetailRsp? {
        // Reads the shared MicLinkDataServices state on each call, so two calls may see different
        // details if another coroutine updates it in between.
        return MicLinkDataServices.mikeDetail
    }

    fun getMicLinkModel(): MicRoomSnapshot {
        return MicLinkDataServices.micModel
    }

    /**
     * Builds a new account on each call, with llUid from UnionMicUserProvider.anchorId and uAppId
     * from UnionMicUserProvider.startTime.
     */
    private fun getAnchorAccount(): MikeUserAccount {
        val anchorId = UnionMicUserProvider.anchorId
        return MikeUserAccount().apply {
            this.uAppId = UnionMicUserProvider.startTime
            this.llUid = anchorId
        }
    }

    /**
     * Account for the check requests: a fresh object on each call, filled with the same two fields
     * that checkInviteNum fills by hand (uAppId from startTime, llUid from roomType).
     */
    private fun getSelfAccount(): MikeUserAccount {
        return MikeUserAccount().apply {
            this.uAppId = UnionMicUserProvider.startTime
            this.llUid = UnionMicUserProvider.roomType
        }
    }

    /**
     * Reflects only the detail poller, not the audience pre-check poller; the first call creates
     * the lazy poller.
     */
    private fun isPolling(): Boolean {
        return micLinkDetailPoller.isPolling()
    }

    // ----------------- outside get end ------------------

    suspend fun handleBroadcastForAudience(notifyMsg: MikeBroadcastNotifyMsg) {
        // Audience path for a broadcast notice. With no broadcast stored yet, a PK or co-host
        // notice starts the session only after a fresh detail query confirms the anchor is waiting
        // or connecting and the host is on mic; any other notice ends the session. With a
        // broadcast stored, only a strictly newer curTs is handled: connecting notices are cached
        // and announced, and all others end the session.
        val oldNotifyMsg = MicLinkDataServices.broadcastMicModel
        val newNotifyMsg = BroadcastMicModel.create(notifyMsg)
        // 本地还没有连麦广播
        if (oldNotifyMsg == null) {
            // 主播等待或者连接中（pk或者联麦）
            if (newNotifyMsg.isCoHost || newNotifyMsg.isPk) {
                // 拉取连麦详情，确认主播在麦上后开始连麦
                LogProvider.info(TAG, "handleBroadcastForAudience, new isAnchorWaiting or isAnchorConnecting, anchor state = ${newNotifyMsg.mikeStatus}")
                // Example: a co-host notice for id A, and the query succeeds with a connecting
                // detail whose host is on mic, so doOnMicStart runs with that detail and the
                // notice. If the host is off mic, only the error log runs.
                val rsp = iNetworkDataSource.queryMikeDetail(QueryMikeDetailReq().apply {
                    this.strMikeId = newNotifyMsg.mikeId
                    this.uAppId = UnionMicUserProvider.startTime
                })
                val data = rsp.data
                val isSuccess = rsp.isSuccess() && data != null
                val isMicGoing = isSuccess && (data.isAnchorWaiting() || data.isAnchorConnecting())
                val host = data.getHostUser()
                val isAnchorOnMic = host != null && host.isOnMic()
                // data != null is repeated here because isSuccess is a plain Boolean and does not
                // smart-cast data for fromDetail.
                if (data != null && isSuccess && isMicGoing && isAnchorOnMic) {
                    doOnMicStart(MicRoomSnapshot.fromDetail(data), newNotifyMsg)
                } else {
                    LogProvider.error(TAG, "handleBroadcastForAudience, fetchMicDetail failed, id = ${newNotifyMsg.mikeId}, isMicGoing = $isMicGoing, isAnchorOnMic = $isAnchorOnMic")
                }
            } else {
                // 走查询连麦详情结束连麦
                LogProvider.info(TAG, "handleBroadcastForAudience, doOnMicEnd")
                val req = QueryMikeDetailReq().apply {
                    this.strMikeId = newNotifyMsg.mikeId
                    this.uAppId = UnionMicUserProvider.startTime
                }
                // This end path waits at most 1000 ms for a fresh detail. On timeout, or when the
                // response carries no data, the stored detail is used instead. Whichever is
                // non-null is saved before ending with the stored model; if both are null, the end
                // still runs.
                val rsp = withTimeoutOrNull(1000L) {
                    getNetworkDataSource().queryMikeDetail(req).data
                }
                if (rsp == null) {
                    getMicDetail()
                } else {
                    rsp
                }?.apply {
                    MicLinkDataServices.updateMicDetail(this)
                }
                doOnMicEnd(getMicLinkModel())
            }
        // 本地已有连麦广播
        } else {
            // 广播时间戳不比本地新，不更新
            if (oldNotifyMsg.curTs >= newNotifyMsg.curTs) {
                // Equal timestamps also count as stale: old curTs 100 with new curTs 100 returns
                // here, and only 101 or more goes on.
                LogProvider.info(TAG, "handleBroadcastForAudience, 时间戳小于本地，不更新。old.llCurTs = ${oldNotifyMsg.curTs}, new.llCurTs = ${newNotifyMsg.curTs}")
                return
            }
            val isConnect = newNotifyMsg.isPk || newNotifyMsg.isCoHost
            if (isConnect) {
                // pk或者联麦通知
                LogProvider.info(TAG, "handleBroadcastForAudience, connect or wait, anchor state = ${newNotifyMsg.mikeStatus}, userList = ${newNotifyMsg.users?.size}")
                // Read before cacheMicState stores the new notice, so notifyPlayTypeChanged
                // compares the previous type with the notice's type. For example, old 1 and new 2
                // emit OnPlayTypeChanged right after MicBroadcastChanged.
                val oldType = MicLinkDataServices.playType
                val newType = newNotifyMsg.playType

                // 记录广播并回调
                cacheMicState(newNotifyMsg)
                eventFlow.emit(MicLinkEvent.MicBroadcastChanged(oldNotifyMsg, newNotifyMsg))

                // 播流类型发生改变 并通知回调
                notifyPlayTypeChanged(oldType, newType)
            } else {
                // 非连接状态，结束连麦
                LogProvider.info(TAG, "handleBroadcastForAudience, doOnMicEnd")
                // Unlike the first-notice path, this end uses the stored detail with no fresh
                // query, and the new notice is not cached.
                doOnMicEnd(MicRoomSnapshot.fromDetail(getMicDetail()))
            }
        }
    }

    /**
     * Only one detail poll runs at a time; a call while polling only logs. When pollJob itself is
     * cancelled, as stopPollMicLinkData does, the coroutine stops inside pollMicLinkData and never
     * reaches the doOnMicEnd call below.
     */
    suspend fun startPollMicLinkData(micLinkDetail: QueryMikeDetailRsp) {
        LogProvider.info(TAG, "startPollMicLinkData, isPolling ${isPolling()}, ${micLinkDetail.stDetail.strMikeId}")
        if (isPolling()) {
            LogProvider.info(TAG, "startPollMicLinkData, isPolling, ${micLinkDetail.stDetail.strMikeId}, curMicId = ${micLinkDetail.stDetail.strMikeId}")
        } else {
            // pollMicLinkData suspends until the poller stops, so any end of polling leads to
            // doOnMicEnd.
            pollJob = scope.launch {
                pollMicLinkData()
                LogProvider.info(TAG, "startPollMicLinkData: pollMic end")
                doOnMicEnd(getMicLinkModel())
            }
        }
    }

    // 观众连麦预检是否能上麦
    fun handleAudienceOnMicPreCheck(detailRsp: QueryMikeDetailRsp) {
        // A running poller for the same mike id means the check is already under way, so it is
        // left alone. A different id, or a poller that has stopped, tears the old one down and
        // starts over. Example: polling A and a detail for A arrives, so this returns; a detail
        // for B arrives, so A stops and B is polled.
        val oldPoller = audiencePoller
        if (oldPoller != null && oldPoller.isPolling()) {
            val oldMicId = audiencePoller?.fetcherName
            val newMicId = detailRsp.stDetail.strMikeId
            if (oldMicId == newMicId) {
                // 本地轮询已存在并且连麦ID没有改变，则跳过
                LogProvider.info(TAG, "handleAudienceOnMicPreCheck, audience is polling, ignore")
                return
            }
        }
        // Clears the waiting flags and the old poller before the new one is built, so oldPoller2
        // below is null unless another thread set a poller between this call and taking the lock.
        stopAudienceStatusPrePoller()
        lock.withLock {
            val oldPoller2 = audiencePoller
            // The fetcher captures detailRsp, so every round checks that fixed mike id, unlike the
            // detail poller, which rereads the stored detail.
            val newPoller = oldPoller2 ?: CoroutinePoller(
                object : Fetcher<CheckMicModel> {
                    override fun getName(): String {
                        return detailRsp.stDetail.strMikeId
                    }
                    override suspend fun fetch(): Result<CheckMicModel> {
                        val strMikeId = detailRsp.stDetail?.strMikeId
                        return if (strMikeId != null) {
                            val account = getSelfAccount()
                            getNetworkDataSource().checkMike(CheckMikeReq().apply {
                                this.strMikeId = strMikeId
                                this.stUser = account
                                this.uSourceType = 1L
                            })
                        } else {
                            LogProvider.error(TAG, "handleAudienceOnMicPreCheck, checkMicStatus strMikeId is null")
                            Result.failure(ERROR_CODE_INVALID_MIC_ID_2, "handleAudienceOnMicPreCheck checkMicStatus strMikeId is null")
                        }
                    }
                },
                tag = TAG_POLLER_AUDIENCE_ON_MIC_CHECK
            )
            audiencePoller = newPoller
            // The poller's last data is read only after startBlocked returns. A green result
            // starts the mic for non-anchors with the checked detail. Cancelling
            // audiencePreCheckJob through stopAudienceStatusPrePoller keeps that start from
            // running.
            audiencePreCheckJob = scope.launch {
                LogProvider.info(TAG, "audiencePoller start")
                newPoller.startBlocked()

                // end of check
                if (newPoller.getData()?.isGreen == true && !UnionMicUserProvider.isAnchor) {
                    // 观众上麦
                    doOnMicStart(MicRoomSnapshot.fromDetail(detailRsp))
                }
            }
        }
    }

    /**
     * Launches the switch query and returns at once. The options are copied into a new ArrayList
     * for the request, and a successful response with data goes on to doOnMicSwitchChanged.
     */
    fun queryMicSwitchConfig(options: List<Long>, account: MikeUserAccount) {
        LogProvider.info(TAG, "queryMicSwitchConfig options = $options")
        scope.launch {
            val req = QueryMikeSwitchReq().apply {
                this.stUser = account
                this.vctMikeSwitchOption = ArrayList<Long>(options)
            }
            val rsp = getNetworkDataSource().queryMikeSwitch(req)
            val data = rsp.data
            if (rsp.isSuccess() && data != null) {
                doOnMicSwitchChanged(data.mapMikeSwitchOption, data.mapExt)
            } else {
                LogProvider.error(TAG, "queryMicSwitchConfig failed, code = ${rsp.errCode}, msg = ${rsp.errMsg}")
            }
        }
    }

    /**
     * Stores a broadcast notice as the latest one; handleBroadcastForAudience calls it before
     * emitting MicBroadcastChanged.
     */
    fun cacheMicState(model: BroadcastMicModel) {
        MicLinkDataServices.updateBroadcastMic(model)
    }

    /**
     * oldType is read before the detail is saved, so notifyPlayTypeChanged compares against the
     * type in force before this update. A snapshot without a detail still emits the event but
     * saves nothing.
     */
    suspend fun doOnDetailChanged(oldModel: MicRoomSnapshot, newModel: MicRoomSnapshot) {
        val oldType = MicLinkDataServices.playType
        val newType = newModel.playType
        // 先保存数据
        newModel.detail?.apply {
            MicLinkDataServices.updateMicDetail(this)
        }
        eventFlow.emit(MicLinkEvent.MicLinkDetailUpdated(oldModel, newModel))
        notifyPlayTypeChanged(oldType, newType)
    }

    /**
     * The teardown runs in a new coroutine on scope, so this returns before anything is stopped.
     * That coroutine stops the detail poll and, unless closeAudiencePoll is false, the pre-check
     * and its waiting flags. It then clears stored state, releases the network and IM sources and
     * resets both start flags before reportMicEnd and MicLinkEnd. Because the teardown runs in its
     * own job, cancelling pollJob from inside it does not cut it short when the call came from
     * pollJob.
     */
    suspend fun doOnMicEnd(model: MicRoomSnapshot, closeAudiencePoll: Boolean = true) {
        scope.launch {

            val rsp = model.detail
            LogProvider.info(TAG, "doOnMicEnd, ${rsp?.stDetail?.strMikeId}")
            stopPollMicLinkData()
            if (closeAudiencePoll) {
                stopAudienceStatusPrePoller()
            }
            MicLinkDataServices.onMicEnd()

            // release resource
            getNetworkDataSource().release()
            getImDataSource().reset()

            isAudienceStarted = false
            isMicStarted.set(false)
            ReporterProvider.reportMicEnd(rsp)
            eventFlow.emit(MicLinkEvent.MicLinkEnd(model))
        }
    }

    // 连麦开始
    suspend fun doOnMicStart(model: MicRoomSnapshot, notifyMsg: BroadcastMicModel? = null) {
        // A missing detail aborts before anything is stored or emitted. For audience members, a
        // start already taken is ignored until an end or destroy resets isAudienceStarted.
        val rsp = model.detail
        if (rsp == null) {
            LogProvider.error(TAG, "doOnMicStart, detail is null")
            return
        }
        val me = model.mySelf
        LogProvider.info(TAG, "doOnMicStart, ${rsp.stDetail.strMikeId}, myStatus = ${me?.stStatus?.uStatus}")

        if (!UnionMicUserProvider.isAnchor && isAudienceStarted) {
            LogProvider.info(TAG, "doOnMicStart, isAudienceStarted, ${rsp.stDetail.strMikeId}")
            return
        }

        // Captured before onMicStarted stores the new model, so notifyPlayTypeChanged compares the
        // previous type with the new one.
        val oldType = MicLinkDataServices.playType
        val newType = model.playType

        MicLinkDataServices.onMicStarted(model, notifyMsg)

        isAudienceStarted = !UnionMicUserProvider.isAnchor

        val imOnMic = model.isMySelfOnMic
        eventFlow.emit(MicLinkEvent.MicLinkIdStart(model, imOnMic, notifyMsg))
        notifyPlayTypeChanged(oldType, newType)

        // Anchors always poll. Audience members poll only in an anchor-to-audience room while on
        // mic; otherwise they get the start event without a poll or a start report.
        if (UnionMicUserProvider.isAnchor || (model.room == LinkType.Anchor2Audience && imOnMic)) {
            startPollMicLinkData(rsp)
            ReporterProvider.reportMicStart(rsp, imOnMic)
        }
    }

    /**
     * MicSwitchChanged is emitted only when saveMicSwitchConfig reports a change; otherwise the
     * call only logs.
     */
    suspend fun doOnMicSwitchChanged(options: Map<Long, Long>, mapExt: Map<String, String>) {
        LogProvider.info(TAG, "doOnMicSwitchChanged options = $options, mapExt = $mapExt")
        val config = MicSwitchConfig(options, mapExt)
        val changed = MicLinkDataServices.saveMicSwitchConfig(config)
        if (changed) {
            eventFlow.emit(MicLinkEvent.MicSwitchChanged(config))
        } else {
            LogProvider.info(TAG, "doOnMicSwitchChanged, no change")
        }
    }

    /**
     * Runs in a launched coroutine. A successful end request is applied locally as an ended
     * session through changeMicLinkDetail(null), and a failed one is only logged. postAction runs
     * inside that coroutine in both cases.
     */
    fun forceEndMic(mikeUserAccount: MikeUserAccount, postAction: () -> Unit) {
        LogProvider.info(TAG, "forceEndMic, ${mikeUserAccount.llUid}")
        scope.launch {
            val rsp = iNetworkDataSource.endMike(
                MikeOverReq().apply {
                    this.stOperator = mikeUserAccount
                }
            )
            if (rsp.isSuccess()) {
                changeMicLinkDetail(null)
            } else {
                LogProvider.error(TAG, "end mic err: ${rsp.errCode}")
            }
            postAction.invoke()
        }
    }

    // 结束当前连麦
    suspend fun endMic() {
        // Ends locally only, with no server request, by routing a null detail through
        // changeMicLinkDetail, which sends it straight to doOnMicEnd.
        LogProvider.info(TAG, "endMic")
        changeMicLinkDetail(null)
    }

    /**
     * Equal types emit nothing: 1 to 1 is silent, while 1 to 2 emits one OnPlayTypeChanged.
     */
    suspend fun notifyPlayTypeChanged(oldPlayType: Int, newPlayType: Int) {
        if (oldPlayType != newPlayType) {
            eventFlow.emit(MicLinkEvent.OnPlayTypeChanged(oldPlayType, newPlayType))
        }
    }

    /**
     * Full reset in one launched coroutine. Both pollers stop, the web and IM collectors are
     * cancelled, the stored mic and invite states are cleared, the data sources are reset or
     * released, and MicLinkReset is emitted. Nothing in this class relaunches the collectors
     * afterwards.
     */
    fun destroy() {
        LogProvider.info(TAG, "destroy")
        scope.launch {
            stopAudienceStatusPrePoller()
            stopPollMicLinkData()

            stateJob.cancel()
            syncJob.cancel()

            isAudienceStarted = false
            isMicStarted.set(false)

            // 全部状态回零
            MicLinkDataServices.onMicEnd()
            MicLinkDataServices.clearInviteState()
            MicLinkDataServices.resetAnchor2AnchorInviteStatus()
            MicLinkDataServices.resetAnchor2AudienceInviteStatus()

            getImDataSource().reset()
            webDataSource.reset()
            getNetworkDataSource().release()
            eventFlow.emit(MicLinkEvent.MicLinkReset)
        }
    }

    /**
     * Stops the poller and then cancels the job collecting it; with no job yet, only the poller
     * stop runs.
     */
    private fun stopPollMicLinkData() {
        LogProvider.info(TAG, "stopPollMicLinkData")
        micLinkDetailPoller.stop()
        pollJob?.cancel()
    }

    /**
     * The waiting flags and the waiting id are reset outside the lock. The poller and its job are
     * then stopped and cleared together under the lock.
     */
    private fun stopAudienceStatusPrePoller() {
        LogProvider.info(TAG, "stopAudienceStatusPrePoller")
        MicLinkDataServices.apply {
            setImWaiting(false)
            setImNoAnswer(false)
            setWaitingMicId("")
        }
        lock.withLock {
            audiencePoller?.stop()
            audiencePoller = null
            audiencePreCheckJob?.cancel()
            audiencePreCheckJob = null
        }
    }

    /**
     * Skips a null or empty id, and skips entirely while the detail poll runs, because the poll
     * already feeds changeMicLinkDetail every second. Otherwise it queries the detail once and
     * routes it by link type.
     */
    suspend fun checkMicStatusById(strMikeId: String?) {
        LogProvider.info(TAG, "checkPollStatusById, ${strMikeId}, curMicId = ${getMicDetail()?.stDetail?.strMikeId}")
        if (strMikeId.isNullOrEmpty()) {
            return
        }
        if (isPolling()) {
            LogProvider.info(TAG, "checkPollStatusById, isPolling, ${strMikeId}, curMicId = ${getMicDetail()?.stDetail?.strMikeId}, ignore mic status check")
            // prevent check while polling
            return
        }
        val rsp = iNetworkDataSource.queryMikeDetail(QueryMikeDetailReq().apply {
            this.strMikeId = strMikeId
            this.uAppId = UnionMicUserProvider.startTime
        })
        if (!rsp.isSuccess()) {
            LogProvider.error(TAG, "checkPollStatusById, fetchMicDetail failed, ${rsp.errCode}")
            return
        }
        val data = rsp.data
        if (data == null) {
            LogProvider.error(TAG, "checkPollStatusById, fetchMicDetail, detailRsp is null")
            return
        }

        // Anchor-to-anchor details, and anchor-to-audience details seen by the anchor, go straight
        // to changeMicLinkDetail. An audience member's anchor-to-audience detail goes to the
        // pre-check instead, which starts the mic only on a green result. Other link types are
        // dropped.
        when (data.getLinkType()) {
            LinkType.Anchor2Anchor -> {

                changeMicLinkDetail(data)
            }
            LinkType.Anchor2Audience -> {
                if (UnionMicUserProvider.isAnchor) {
                    changeMicLinkDetail(data)
                } else {
                    handleAudienceOnMicPreCheck(data)
                }
            }
            else -> {}
        }
    }


    /**
     * Both pending-invite queries run at once inside coroutineScope, so this returns only after
     * both finish. If either request throws, the other is cancelled and the exception reaches the
     * caller. A slot is null when its response carries no data.
     */
    suspend fun concurrentGetInvite(
        anchor2AnchorReq: QueryPendingMikeReq,
        anchor2AudienceReq: QueryPendingMikeReq
    ): Pair<QueryPendingMikeRsp?, QueryPendingMikeRsp?> {
        return coroutineScope {
            val network2Anchor = async {
                iNetworkDataSource.queryPendingMike(anchor2AnchorReq).data
            }
            val network2User = async {
                iNetworkDataSource.queryPendingMike(anchor2AudienceReq).data
            }
            Pair(network2Anchor.await(), network2User.await())
        }
    }

    /**
     * Queries both invite kinds and stores them. For each kind it then either records the newest
     * invite (the first mike, its first user's face URL, the total count, timeOut and a quiet flag
     * set when no detail poll runs) or resets that kind's status. Returns true when at least one
     * kind has an invite.
     */
    suspend fun checkInviteNum(mikeId: String, timeOut: Long): Boolean {
        LogProvider.info(TAG, "checkInviteNum, ${mikeId}")
        // position 0: anchor to anchor invite, position 1: anchor to user invite
        val (networkData2Anchor, networkData2User) = concurrentGetInvite(
            // anchor to anchor invite
            QueryPendingMikeReq().apply {
                this.stUser = MikeUserAccount().apply {
                    this.llUid = UnionMicUserProvider.roomType
                    this.uAppId = UnionMicUserProvider.startTime
                }
                this.uMikeType = 0
            },
            // anchor to audience invite
            QueryPendingMikeReq().apply {
                this.stUser = MikeUserAccount().apply {
                    this.llUid = UnionMicUserProvider.roomType
                    this.uAppId = UnionMicUserProvider.startTime
                }
                this.uMikeType = 1
            }
        )
        MicLinkDataServices.updateInviteDetail(networkData2Anchor, networkData2User)

        // Returning here skips both the per-kind resets and clearInviteState.
        if (networkData2Anchor == null && networkData2User == null) {
            LogProvider.error(TAG, "checkInviteNum, rsp is null")
            return false
        }
        var userList = false
        for (rsp in listOf(networkData2Anchor, networkData2User)) {
            // 0 代表主播收到其他主播发出的，1 代表主播收到连麦用户发出的
            val latestInvite = rsp?.vctMikeList?.firstOrNull()
            val lastHost = latestInvite?.vctUsers?.firstOrNull()
            val micType = if (rsp == networkData2Anchor) 0L else 1L
            // An invite counts only when the response, its first mike, that mike's first user and
            // a positive uTotalSize are all present. For example, uTotalSize 3 with an empty
            // vctMikeList still takes the reset branch.
            if (rsp != null && latestInvite != null && lastHost != null && rsp.uTotalSize > 0) {
                val isQuiet = !isPolling()
                MicLinkDataServices.onMicInviteMe(latestInvite.strMikeId, lastHost.stUserInfo.stProfile.strFaceUrl, rsp.uTotalSize.toInt(), timeOut, isQuiet, micType)
                userList = true
            } else {
                if (rsp == networkData2Anchor) {
                    LogProvider.info(TAG, "checkInviteNum, not invite in $micType, lastInvite = $latestInvite, lastHost = $lastHost, rsp.uTotalSize = ${rsp?.uTotalSize}")
                    MicLinkDataServices.resetAnchor2AnchorInviteStatus()
                } else {
                    MicLinkDataServices.resetAnchor2AudienceInviteStatus()
                }
            }
        }
        // clearInviteState runs only when neither kind had an invite, after each kind's own reset.
        if (!userList) {
            LogProvider.info(TAG, "checkInviteNum, no invite in all mic type")
            MicLinkDataServices.clearInviteState()
        }
        return userList
    }

    // 拒绝连麦邀请
    override fun refuseInvite(mikeUserAccount: MikeUserAccount, inviteId: Long, postAction: () -> Unit) {
        // Sends a NO answer with the given account. postAction runs after the request inside the
        // launched coroutine, whether the request succeeded or not.
        LogProvider.info(TAG, "refuseInvite, ${mikeUserAccount.llUid}")
        scope.launch {
            val res = iNetworkDataSource.answerMike(
                MikeAnswerReq().apply {
                    this.stUser = mikeUserAccount
                    this.uMikeAnswer = ralvora.emMikeAnswer._EM_MIKE_ANSWER_NO.toLong()
                }
            )
            if (!res.isSuccess()) {
                LogProvider.error(TAG, "refuseInvite, errCode: ${res.errCode}")
            }
            postAction.invoke()
        }
    }

    /**
     * Central decision point for a new detail, fed by polling, web checks and explicit ends. A
     * null detail or empty id ends the session at once. With a stored detail, the branches are
     * checked in order: older timestamp, changed id, anchor off mic, audience off mic, waiting or
     * connecting (update), none or ended (end), and otherwise nothing. With no stored detail, an
     * off-mic anchor ends, an isInUnionKtv or isGameMic snapshot starts, and anything else ends.
     */
    suspend fun changeMicLinkDetail(newMic: QueryMikeDetailRsp?) {
        val old = getMicDetail()
        val oldModel = getMicLinkModel()
        val newModel = MicRoomSnapshot.fromDetail(newMic)

        LogProvider.info(TAG, "changeMicLinkDetail, " +
                "curId = ${old?.stDetail?.strMikeId}, curTime = ${old?.llCurTs}, " +
                "newId = ${newMic?.stDetail?.strMikeId}, newTime = ${newMic?.llCurTs}, " +
                "old ${oldModel}, new $newModel")

        // These flags are built before the null check below. me is the caller's own entry in the
        // new snapshot, while the audience flag reads the room type of the snapshot stored now,
        // not of newModel.
        val me = newModel.mySelf
        val isImInRoomMic = newModel.isInUnionKtv || newModel.isGameMic
        val isAnchorNotOnMic = UnionMicUserProvider.isAnchor && me != null && !me.isOnMic() && !me.isEnded()
        val isAudienceNotOnMic = UnionMicUserProvider.isInRoom && getMicLinkModel().room == LinkType.Anchor2Audience
                && !me.isOnMic() && !me.isEnded()

        // 新连麦为空或连麦ID为空，结束连麦
        if (newMic == null || newMic.stDetail?.strMikeId.isNullOrEmpty()) {
            LogProvider.info(TAG, "changeMicLinkDetail, newMic is null or the new one is end : ${old?.stDetail?.strMikeId}")
            doOnMicEnd(newModel)
            return
        }

        // 本地已有连麦
        if (old != null) {
            val oldId = old.stDetail?.strMikeId
            // 当前时间戳比较新
            if (old.llCurTs > newMic.llCurTs) {
                LogProvider.info(TAG, "changeMicLinkDetail, local time is newer")
            // 连麦ID不一致
            } else if (oldId != newMic.stDetail.strMikeId) {
                // A changed id is only logged; the new session is neither started nor ended here.
                LogProvider.error(TAG, "changeMicLinkDetail, id changed, from ${oldId} to ${newMic.stDetail.strMikeId}")
            // 主播不在麦上, 直接走结束
            } else if (isAnchorNotOnMic) {
                LogProvider.info(TAG, "changeMicLinkDetail, I am anchor but not in mic just end 2 : ${newMic.stDetail.strMikeId}, my state ${me?.stStatus?.uStatus}")
                doOnMicEnd(newModel)
            // 观众不在麦上, 直接走结束
            } else if (isAudienceNotOnMic) {
                LogProvider.info(TAG, "changeMicLinkDetail, I am audience but not in mic just end : ${newMic.stDetail.strMikeId}, my state ${me?.stStatus?.uStatus}")
                doOnMicEnd(newModel)
            } else if (newMic.isAnchorWaiting() || newMic.isAnchorConnecting()) {
                // 主播等待 或者 连麦状态都需要走更新
                LogProvider.info(TAG, "changeMicLinkDetail, curTs updated")
                // Same id, a timestamp not older than the stored one, and still waiting or
                // connecting, so the detail replaces the stored one through doOnDetailChanged.
                doOnDetailChanged(oldModel, newModel)
            } else if (newMic.isNone() || newMic.isEnd()) {
                // 判断无状态或者连麦结束
                LogProvider.info(TAG, "changeMicLinkDetail, new mic is none or is end. ${newMic.stDetail.strMikeId}")
                doOnMicEnd(newModel)
            } else {
                // 啥也不干
                LogProvider.info(TAG, "changeMicLinkDetail, no handle changes")
            }
        // 本地还没有连麦
        } else {
            // 主播自己不在麦上，直接走结束
            if (isAnchorNotOnMic) {
                LogProvider.info(TAG, "changeMicLinkDetail, I am anchor but not in mic just end : ${newMic.stDetail.strMikeId}, my state ${me?.stStatus?.uStatus}")
                doOnMicEnd(newModel)
            } else if (isImInRoomMic) {
                LogProvider.info(TAG, "changeMicLinkDetail, newMic is going or waiting : ${newMic.stDetail.strMikeId}")
                doOnMicStart(newModel)
            } else {
                LogProvider.info(TAG, "changeMicLinkDetail, newMic is end : ${newMic.stDetail.strMikeId}")
                doOnMicEnd(newModel)
            }
        }
    }

    /**
     * Events are handled one at a time: an OnMicStart waits in checkMicStatusById for its detail
     * query, so later web events queue behind it.
     */
    private suspend fun collectWebEvents() {
        webDataSource.events.collect { event ->
            when (event) {

                MicLinkerWebDataSource.MicEvent.OnMicEnd -> {
                    //收到了结束直播的回调
                }

                is MicLinkerWebDataSource.MicEvent.OnMicStart -> {
                    val mikeId = event.detailRsp.stDetail.strMikeId
                    checkMicStatusById(mikeId)
                }

                else -> {}//do nothing
            }
        }
    }

    /**
     * Collects the IM source's events without acting on any of them, until destroy cancels
     * syncJob.
     */
    private suspend fun collectImEvents() {
        imDataSource.events.collect { event ->
            when (event) {
                else -> {}//do nothing
            }

        }
    }

    /**
     * Sends one volume request and logs the outcome; the result is not passed back to any caller.
     */
    private suspend fun adjustVolume(req: ControlVolumeReq) {
        val result = iNetworkDataSource.controlVolume(req)
        if (!result.isSuccess()) {
            LogProvider.error("MicLinkRepository", "adjustVolume, failed, code = ${result.errCode}, errMsg = ${result.errMsg}")
        } else {
            LogProvider.info("MicLinkRepository", "adjustVolume, success")
        }
    }

    /**
     * Same request and log handling as adjustVolume.
     */
    private suspend fun adjustVolumeBatch(req: ControlVolumeReq) {
        val result = iNetworkDataSource.controlVolume(req)
        if (!result.isSuccess()) {
            LogProvider.error("MicLinkRepository", "adjustVolume, failed, code = ${result.errCode}, errMsg = ${result.errMsg}")
        } else {
            LogProvider.info("MicLinkRepository", "adjustVolume, success")
        }
    }

    /**
     * Passes a zero timeOut to checkInviteNum. With no invite, it clears the invite state and
     * emits MicInviteTimeOut with no stop notice.
     */
    private suspend fun checkAndUpdateInviteStatus(mikeId: String) {
        val waiting = checkInviteNum(mikeId, 0)
        if (waiting) {
            LogProvider.info("MicLinkRepository", "checkAndUpdateInviteStatus, mikeId = $mikeId, has invite")
        } else {
            LogProvider.info("MicLinkRepository", "checkAndUpdateInviteStatus, mikeId = $mikeId, no invite")
            MicLinkDataServices.clearInviteState()
            eventFlow.emit(MicLinkEvent.MicInviteTimeOut(null))
        }
    }


    /**
     * These getters pass straight through to the web data source, with no caching or state change
     * here.
     */
    fun getMicLinkDetailByMicId(micId: Long) = webDataSource.getMicDetailByMicId(micId)

    fun getLatestMicLinkDetail(): MikeStatusDetail? {
        return webDataSource.getLatestMicLinkDetail()
    }

    fun getMicListByTs(ts: Long): List<MikeDetail>? {
        return webDataSource.getLinkMicListByTs(ts)
    }

    fun getMicList(): List<MikeDetail>? {
        return webDataSource.getLatestMicListFromUpdated()
    }

    /**
     * Each round's result is handled in the collecting coroutine. Failed rounds are reported and
     * skipped. Successful ones are rebuilt as a QueryMikeDetailRsp from the checked detail and
     * timestamp and run through changeMicLinkDetail, which may itself end the session and stop
     * this poll.
     */
    private suspend fun pollMicLinkData() {
            // Polls every 1000 ms until the poller is stopped or the scope is cancelled; the
            // caller's coroutine collects.
            micLinkDetailPoller.poll(1000L).collect {
                val rsp = it.data?.rsp
                LogProvider.info(TAG, "pollMicLinkData, micId: ${rsp?.stDetail?.strMikeId}, ts: ${rsp?.llCurTs}, status: ${rsp?.stDetail?.stMikeStatus?.uStatus}")
                if (!it.isSuccess() || rsp == null) {
                    LogProvider.error(TAG, "pollMicLinkData, poll failed, ${it.isSuccess()}, ${it.errCode}, ${it.errMsg}, $rsp")
                    ReporterProvider.reportCheckMicFailed(it.data?.reqMicId, it.resultCode, it.errCode)
                    return@collect
                }
                // changeMicLinkDetail finishes before the web copy is updated. That update runs in
                // its own coroutine so it does not hold up the next round.
                changeMicLinkDetail(QueryMikeDetailRsp(rsp.stDetail, rsp.llCurTs))
                scope.launch {
                    webDataSource.updateMicDetail(rsp)
                }
            }
    }

    /**
     * Launches the order request and returns at once. The callback, when given, runs on the main
     * dispatcher with either the error code and message or success.
     */
    fun swapMicOrder(req: IncreaseMikeOrderReq, callback: IDataRepo.ResultCallback?) {
        scope.launch {
            val result = iNetworkDataSource.increaseMikeOrder(req)
            if (!result.isSuccess()) {
                LogProvider.error(TAG, "swapMicOrder, failed, code = ${result.errCode}, errMsg = ${result.errMsg}")
                withContext(Dispatchers.Main) {
                    callback?.onFailure(result.errCode, result.errMsg)
                }
                return@launch
            }
            LogProvider.info(TAG, "swapMicOrder, success")
            withContext(Dispatchers.Main) {
                callback?.onSuccess()
            }
        }
    }

    /**
     * Lighter than destroy: it stops only the detail poller and clears the web data source.
     * Collectors, the pre-check poller and the stored state are left as they are.
     */
    fun clear() {
        micLinkDetailPoller.stop()
        webDataSource.onCleared()
    }
}
