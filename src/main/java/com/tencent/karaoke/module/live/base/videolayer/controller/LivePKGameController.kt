/*
 * Tracks PK state for a live room and drives a LivePKDispatcher that it builds on attach. IM
 * messages of type 132 reach onImMessages and are handled in a postToIo block. There they are
 * filtered by sequence number against LivePollGameService and merged into liveDataManager.pkInfo
 * before the dispatcher sees them. Countdown ticks from the poll service and the conn-mic listener
 * both push the current pkInfo, game data and game id into the dispatcher, and a closed mic link
 * resets it. Shared state lives in liveDataManager (pkInfo, gameData, pageInfoRsp) and in
 * curGameId, and the dispatcher exists only between attach and onDetach.
 */
package com.tencent.karaoke.module.live.base.videolayer.controller

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.business.MelviZo
import com.tencent.karaoke.module.live.service.game.CountdownListener
import com.tencent.karaoke.module.live.service.game.LivePollGameService
import com.tencent.karaoke.module.live.ui.LiveVideoLayer
import com.tencent.karaoke.module.pk.LivePKDispatcher
import com.tencent.karaoke.module.pk.PkStateCallback
import com.tencent.karaoke.module.pk.PkStatusCallback
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.DisplayUtils
import com.lordaren.base.util.ToastUtils
import com.lordaren.rif.config.ConfigManager
import com.lordaren.rif.config.network.NetworkConfig
import com.belrinor.singpal.R
import app.account.AccountFacade
import app.mivaria.MivaRiaMessage
import displayutil.DisplayUtil
import live.controller.BaseController
import live.controller.RootViewProvider as LayerViewCallback
import java.lang.ref.WeakReference
import lorledex.QueryPageInfoRsp
import obdatix.ExtendGameData
import obdatix.LivePkInfo

/**
 * Passes itself twice to the dispatcher it builds, once for each callback type, so the dispatcher
 * calls back into methods such as isPkReady and startPk.
 */
class LivePKGameController(private val mLayerViewCallback: LayerViewCallback) :
    BaseController(), PkStatusCallback, PkStateCallback {
    /**
     * Supplies the app id sent with the rank query in requestPkRankInfo.
     */
    private val networkConfig: NetworkConfig = ConfigManager.getRequired(NetworkConfig::class.java)

    /**
     * Set only by initPkDispatcher and cleared in onDetach; while it is null, most calls here only
     * log or do nothing.
     */
    var dispatcher: LivePKDispatcher? = null

    private var pkTipView: TextView? = null

    /**
     * Last active game id reported by the poll service countdown; 0 until the first tick.
     */
    private var curGameId: Long = 0

    /**
     * Added to through the main handler in addPkListener, and iterated in onPkStarted and
     * onPkEnded.
     */
    private val listeners: MutableList<PkListener> = mutableListOf()

    /**
     * Merges a begin, punish or over message into liveDataManager.pkInfo and stores the message's
     * sequence in poll service slot 2L, so handlePkMessage can reject older messages later. Other
     * subtypes change nothing but the log.
     */
    fun updatePkInfoByIm(msg: MivaRiaMessage) {
        val pollService = liveController.getComponent(LivePollGameService::class.java)
        val localSeq = pollService?.getSeqId(2L)

        when (msg.getSubType()) {
            // PK开始阶段
            5 -> {
                // A begin message replaces pkInfo with a new object, so fields from an earlier PK,
                // such as winner or end time, do not carry over.
                msg.pkBeginInfo?.let { beginInfo ->
                    var pkInfo = LivePkInfo()
                    pkInfo.strPkId = beginInfo.strPKId
                    pkInfo.uPkType = beginInfo.uPkType
                    pkInfo.eStatus = PK_BEGIN
                    pkInfo.uBeginTime = beginInfo.uBeginTime
                    pkInfo.uTotalPKDurationSeconds = beginInfo.uTotalPKDurationSeconds
                    // Side uids are copied only when that side is present; otherwise the uid keeps
                    // whatever value the new object starts with.
                    if (beginInfo.stOwnSide != null) {
                        pkInfo.uOwnerUid = beginInfo.stOwnSide.uUid
                    }
                    if (beginInfo.stOtherSide != null) {
                        pkInfo.uOtherSideUid = beginInfo.stOtherSide.uUid
                    }
                    liveDataManager.pkInfo = pkInfo
                    val service = liveController.getComponent(LivePollGameService::class.java)
                    service?.putSeqId(2L, beginInfo.uPkSeq)
                }

            }

            // PK惩罚阶段
            6 -> {
                msg.pkResultInfo?.let { resultInfo ->
                    if (liveDataManager.pkInfo == null) {
                        return
                    }
                    liveDataManager.pkInfo?.eStatus = PK_PUNISH
                    liveDataManager.pkInfo?.uWinnerUid = resultInfo.uWinnerUid
                    liveDataManager.pkInfo?.uEndTime = resultInfo.uEndTime
                    liveDataManager.pkInfo?.strPkId = resultInfo.strPKId
                    // The message's time field becomes the punish duration here, and the result
                    // display duration in the over case.
                    liveDataManager.pkInfo?.uPunishDurationSeconds = msg.getITime()
                    if (resultInfo.stOwnSide != null) {
                        liveDataManager.pkInfo?.uOwnerUid = resultInfo.stOwnSide.uUid
                    }
                    if (resultInfo.stOtherSide != null) {
                        liveDataManager.pkInfo?.uOtherSideUid = resultInfo.stOtherSide.uUid
                    }
                    val service = liveController.getComponent(LivePollGameService::class.java)
                    service?.putSeqId(2L, resultInfo.uPkSeq)
                }
            }

            // PK结束弹窗阶段
            7 -> {
                msg.pkResultInfo?.let { overInfo ->
                    LogUtil.i(TAG, "updateLivePkInfoByIM SUB_ROOM_MSG_PK_OVER = " + overInfo.uWinnerUid)
                    // This toast check runs before the pkInfo null check, so the winner sees it
                    // even when no pkInfo is held; a winner uid of 0 never triggers it.
                    if (overInfo.uWinnerUid != 0L && AccountFacade.instance.getCurrentUid() == overInfo.uWinnerUid) {
                        ToastUtils.showLongRes(R.string.live_pk_win_tip_by_quit)
                    }

                    if (liveDataManager.pkInfo == null) {
                        return
                    }
                    liveDataManager.pkInfo?.eStatus = PK_OVER
                    liveDataManager.pkInfo?.uWinnerUid = overInfo.uWinnerUid
                    liveDataManager.pkInfo?.uEndTime = overInfo.uEndTime
                    liveDataManager.pkInfo?.strPkId = overInfo.strPKId
                    liveDataManager.pkInfo?.uShowResultSeconds = msg.getITime()
                    if (overInfo.stOwnSide != null) {
                        liveDataManager.pkInfo?.uOwnerUid = overInfo.stOwnSide.uUid
                    }
                    if (overInfo.stOtherSide != null) {
                        liveDataManager.pkInfo?.uOtherSideUid = overInfo.stOtherSide.uUid
                    }
                    val service = liveController.getComponent(LivePollGameService::class.java)
                    service?.putSeqId(2L, overInfo.uPkSeq)
                }
            }
        }

        // Logs the slot value before and after, which shows whether a new sequence was stored.
        LogUtil.i(TAG, "updateLivePkInfoByIM localSeq: $localSeq  ->  curSeq: ${liveController.getComponent(LivePollGameService::class.java)?.getSeqId(2L)}")

    }

    /**
     * Each attach builds the dispatcher, subscribes to mic-link changes and fetches rank info.
     */
    override fun attach(visible: Boolean, fragment: WeakReference<KtvBaseFragment>, pageMain: WeakReference<ViewGroup>) {
        super.attach(visible, fragment, pageMain)
        LogUtil.i(TAG, " onRoomViewCreated!!")
        initPkDispatcher()
        liveController.getComponent(LiveBaseConnMicController::class.java)?.addListener(connMicListener)

        requestPkRankInfo()
    }

    fun stopDispatcher() {
        dispatcher?.dismissEndConfirmDialog()
    }

    /**
     * Ends the mic link through the dispatcher and then resets its PK process; also reached from
     * connMicListener when the link closes.
     */
    fun closePk() {
        val pkDispatcher = dispatcher
        if (pkDispatcher != null) {
            pkDispatcher.handleEndConnMic()
            pkDispatcher.resetPkProcess()
        } else {
            LogUtil.i(TAG, "closePK but mPkDispatcher is null")
        }
    }

    fun getCurGameId(): Long {
        return curGameId
    }

    /**
     * Looks up game data keyed by the current pkInfo's strPkId; returns null when game data, its
     * map or pkInfo is missing, or when the id has no entry.
     */
    fun getCurrentGameData(): ExtendGameData? {
        val allGameData = liveDataManager.gameData ?: return null
        val map = allGameData.mapGameId2GameData ?: return null

        return if (liveDataManager.pkInfo == null) null else map[liveDataManager.pkInfo?.strPkId]

    }

    @JvmName("dispatcherOf")
    fun getDispatcher(): LivePKDispatcher? {
        return dispatcher
    }

    /**
     * The response lands in liveDataManager.pageInfoRsp through pkRankListener, which is passed in
     * a WeakReference but is held as a field of this controller.
     */
    fun requestPkRankInfo() {
        LogUtil.i(TAG, "getPkRankInfo appid：${networkConfig.networkAppId} anchorUid:${LiveContext.getLiveController().getControllerInfo().getAnchorUid()}")
        LiveContext.getMelviZo().getPkRankInfo(networkConfig.networkAppId, LiveContext.getLiveController().getControllerInfo().getAnchorUid(), WeakReference(pkRankListener))
    }

    /**
     * Clears pkInfo and calls onPkEnd on every registered listener.
     */
    override fun onPkStarted() {
        LogUtil.i(TAG, "onPkEnd  pkId: ${liveDataManager.pkInfo?.strPkId}")
        liveDataManager.pkInfo = null

        listeners.forEach { it.onPkEnd() }
    }

    /**
     * Runs on each countdown tick. connMic is true when a conn-mic controller exists but is not in
     * isCurConnectMicStatus2, and in that case a pkInfo in status 2, 3 or 4 is not passed on. For
     * example, status 3 while outside that mic status is skipped. With any other status, or a null
     * pkInfo, the dispatcher receives pkInfo, game data and curGameId.
     */
    fun tryStartPkGame() {
        val pkDispatcher = dispatcher
        if (pkDispatcher != null) {

            var liveBaseConnMicController = liveController.getComponent(LiveBaseConnMicController::class.java)
            val connMic =
                liveBaseConnMicController != null && !liveBaseConnMicController.isCurConnectMicStatus2
            if (connMic && liveDataManager.pkInfo != null && liveDataManager.pkInfo?.eStatus == LivePKGameController.PK_BEGIN) {
                LogUtil.i(TAG, "get pk game start but not connMic, ignore！！！")
                return
            }
            if (connMic && liveDataManager.pkInfo != null && liveDataManager.pkInfo?.eStatus == LivePKGameController.PK_PUNISH) {
                LogUtil.i(TAG, "get pk game start but not connMic, ignore！！！")
                return
            }
            if (connMic && liveDataManager.pkInfo != null && liveDataManager.pkInfo?.eStatus == LivePKGameController.PK_OVER) {
                LogUtil.i(TAG, "get pk game start but not connMic, ignore！！！")
                return
            }
            pkDispatcher.handlePkInfo(liveDataManager.pkInfo, getCurrentGameData(), getCurGameId())
        }
    }

    /**
     * Ready only when the conn-mic controller is in isCurConnectMicStatus2 and connMicInfo has
     * iConnStatus 2; every other path, including a missing controller, returns false.
     */
    override fun isPkReady(): Boolean {
        var liveBaseConnMicController = liveController.getComponent(LiveBaseConnMicController::class.java)
        if (liveBaseConnMicController != null) {
            if (liveBaseConnMicController.isCurConnectMicStatus2) {
                var connMicInfo = liveDataManager.connMicInfo
                if (connMicInfo != null && connMicInfo.iConnStatus == 2) {
                    return true
                }
            } else {
                return false
            }
        }
        return false
    }

    /**
     * Needs an activity, a FrameLayout root view from the layer callback and the video layer from
     * LiveBaseVideoController. If any of these is missing no dispatcher is built, and only the
     * missing-activity case is logged.
     */
    fun initPkDispatcher() {
        val activity = fragment?.activity
        var videoLayer: LiveVideoLayer? = null
        if (activity != null) {
            val rootView = mLayerViewCallback.getRootView()
            val liveBaseVideoController = liveController.getComponent(LiveBaseVideoController::class.java)
            if (liveBaseVideoController != null) {
                videoLayer = liveBaseVideoController.videoLayer
            }
            if (rootView is FrameLayout && videoLayer != null) {
                dispatcher = LivePKDispatcher(WeakReference(fragment), WeakReference(activity), this, this)
                dispatcher?.setupPkViews(rootView, videoLayer, this, isLiveEnded)
                dispatcher?.onPageCreate(activity)

            }
        } else {
            LogUtil.i(TAG, "initPkDispatcher failed activity is null!!")
        }
    }

    /**
     * Restores the mic link by its stored connId, only while in isCurConnectMicStatus2 and with a
     * non-empty connId.
     */
    override fun startPk() {
        val liveBaseConnMicController = liveController.getComponent(LiveBaseConnMicController::class.java)
        if(liveBaseConnMicController != null && liveBaseConnMicController.isCurConnectMicStatus2 &&
            !StringUtils.isEmpty(liveBaseConnMicController.connId)) {
            liveBaseConnMicController.restoreConnMic(liveBaseConnMicController.connId)
        }
    }

    fun isPkDispatcherActive(): Boolean {
        return dispatcher?.isPkActive() ?: false
    }

    /**
     * When the panel hides while the controller is not visible, unsubscribes from IM type 132, the
     * type that onImMessages routes to handlePkMessage.
     */
    override fun onHidePanel() {
        super.onHidePanel()
        if (!isVisible) {
            val listOf = mutableListOf<Int>()
            listOf.add(132)
            unsubscribeIm(listOf)
        }
    }

    fun isPkRunning(): Boolean {
        return dispatcher?.isPkActive() ?: false
    }

    /**
     * Passes the mode and the visibility flag straight to the dispatcher.
     */
    override fun onModeChanged(view: Int, isOnWindowVisibilityChanged: Boolean) {
        dispatcher?.updatePkProcess(view, isOnWindowVisibilityChanged)
    }

    /**
     * Each tick stores the active game id and then retries pushing PK info to the dispatcher, in
     * that order, so tryStartPkGame reads the new id.
     */
    private val gameListener: CountdownListener = object : CountdownListener {
        override fun onTick(activeGameId: Long) {
            this@LivePKGameController.curGameId = activeGameId
            this@LivePKGameController.tryStartPkGame()
        }
    }

    /**
     * Property initializers run in declaration order, so gameListener is already assigned here;
     * moving it below this block would register null.
     */
    init {
        val pollService = LiveContext.getLiveController().getComponent(LivePollGameService::class.java)
        pollService?.addGameListener(gameListener)
    }

    /**
     * Registered in attach. When the link is ready the dispatcher first enters linking and then
     * receives the current PK info; when the link closes, closePk runs.
     */
    private val connMicListener: LiveBaseConnMicController.ConnMicListener = object : LiveBaseConnMicController.ConnMicListener {
        override fun onConnMicReady() {
            LogUtil.i(TAG, "onConnMicListener onStartConnMicLink!!")

            dispatcher?.let { dispatcher ->
                dispatcher.onPkLinking()
                dispatcher.handlePkInfo(liveDataManager.pkInfo, getCurrentGameData(),
                    curGameId
                )
            }
        }

        override fun onConnMicClosed() {
            LogUtil.i(TAG, "onConnMicListener onCloseConnMic!!")
            closePk()
        }
    }

    /**
     * Destroys the dispatcher's page state and drops the view references; after this,
     * dispatcher-based calls such as closePk only log or do nothing.
     */
    override fun onDetach() {
        super.onDetach()
        dispatcher?.onPageDestroy(true)
        dispatcher = null
        pkTipView = null
    }

    /**
     * Calls onPkStart on every registered listener and leaves pkInfo unchanged.
     */
    override fun onPkEnded() {
        LogUtil.i(TAG, "onPkStart  pkId: ${liveDataManager.pkInfo?.strPkId}")

        listeners.forEach { it.onPkStart() }
    }

    /**
     * Filtering and state updates run inside the postToIo block, not in this call, and only type
     * 132 is handled.
     */
    override fun onImMessages(msgList: List<MivaRiaMessage>?) {
        super.onImMessages(msgList)
        if (!msgList.isNullOrEmpty()) {
            postToIo {
                msgList.forEach { msg ->
                    when (msg.getType()) {
                        132 -> {
                            handlePkMessage(msg)
                        }

                        else -> { /*pass*/ }
                    }
                }
            }
        }
    }

    /**
     * A type 132 message with subtype 5, 6 or 7 must carry the matching info and a sequence newer
     * than the stored one, or it is dropped before reaching the dispatcher. Messages that pass,
     * and any other message, then go to onHandleMessage.
     */
    fun handlePkMessage(message: MivaRiaMessage?) {
        if (dispatcher != null && message != null) {
            val dispatcher = dispatcher ?: return
            if (message.getType() == 132 &&
                (message.getSubType() == 5 || message.getSubType() == 6
                        || message.getSubType() == 7)) {
                val pollService = liveController.getComponent(LivePollGameService::class.java)
                val localSeq = pollService?.getSeqId(2L)
                var mImSeq: Long = -1
                if (message.getSubType() == 5) {
                    if (message.pkBeginInfo == null)  {
                        return
                    } else mImSeq = message.pkBeginInfo!!.uPkSeq
                } else if (message.getSubType() == 6
                    || message.getSubType() == 7) {
                    if (message.pkResultInfo == null) {
                        return
                    } else mImSeq = message.pkResultInfo!!.uPkSeq
                }
                // With a stored sequence of 10, an IM sequence of 10 is dropped and 11 is applied;
                // with no poll service, localSeq is null and every message passes.
                LogUtil.i(TAG, "notifyHandlePkMessage subType: ${message.getSubType()} localSeqId: $localSeq mImSeq: $mImSeq")

                // 丢弃序号不比本地已知序号新的 IM 消息
                if (localSeq != null && localSeq >= mImSeq) {
                    LogUtil.e(TAG, "notifyHandlePkMessage is invalid!!! subType: ${message.getSubType()} localSeqId: $localSeq mImSeq: $mImSeq")
                    return
                }

                updatePkInfoByIm(message)
            }

            dispatcher.onHandleMessage(message)
        }
    }

    /**
     * Returns the conn-mic top offset, falling back to 165 dp converted to pixels when no conn-mic
     * controller exists.
     */
    override fun getPkState(): Int {
        var liveController = liveController.getComponent(LiveBaseConnMicController::class.java)
        if (liveController != null) {
            return liveController.connMicTopOffset
        }
        return DisplayUtil.dipToPx(165f)
    }

    /**
     * Returns the conn-mic video height, or else a 9:16 height for half the screen width; with
     * integer division, a width of 1080 gives 1080/2/9*16 = 960.
     */
    override fun getPkType(): Int {
        var liveController = liveController.getComponent(LiveBaseConnMicController::class.java)
        if (liveController != null) {
            return liveController.connMicVideoHeight
        }
        return DisplayUtils.getScreenWidth() / 2 / 9 * 16
    }

    /**
     * The check and the add run on the main handler, and a listener already present by equality is
     * not added again.
     */
    fun addPkListener(listener: PkListener) {
        var self = this@LivePKGameController
        KaraokeProvider.getMainHandler().post {
            var outerList = self.listeners
            for (lis in outerList) {
                if (lis == listener) {
                    return@post
                }
            }
            outerList.add(listener)
        }
    }

    /**
     * Stores each rank response for later readers; errors are only logged and leave the earlier
     * pageInfoRsp in place.
     */
    private val pkRankListener = object : MelviZo.PkRankListener {
        override fun onPkRankResp(resp: QueryPageInfoRsp) {
            LogUtil.i("LiveController", "getPkRankInfo onPkRankResp: ${resp.uSeasonId}")
            liveDataManager.pageInfoRsp = resp
        }

        override fun sendErrorMessage(errMsg: String) {
            LogUtil.e("LiveController", "getPkRankInfo sendErrorMessage error:$errMsg")

        }
    }

    companion object {

        private const val TAG = "LivePKGameController"

        /**
         * Status values written to pkInfo.eStatus by updatePkInfoByIm and checked in
         * tryStartPkGame.
         */
        const val PK_BEGIN: Int = 2
        const val PK_PUNISH: Int = 3
        const val PK_OVER: Int = 4
    }

    /**
     * onPkStart is fanned out from onPkEnded, and onPkEnd from onPkStarted.
     */
    interface PkListener {
        fun onPkStart()
        fun onPkEnd()
    }

}
