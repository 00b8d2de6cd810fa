/*
 * Runs a room's bombing activity by polling activity info from the server and turning the answers
 * into an entrance view in the icon layer and a lucky-draw view in the animation layer.
 * onEnterRoom runs pollTask, and CymeTixBusiness answers through the ResponseCallback methods
 * here. onGetActInfo stores the response in CymeTixDataManager, runs processCymeTixStatus and
 * schedules the next poll, while onError reschedules a failed poll. Queued BombingInfo entries are
 * started one at a time by startCymeTix, and the bombing flag keeps a second one from starting.
 * When the lucky view calls clickListener.reset, startTask is posted one second later to begin the
 * next round.
 */
package cymetix

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.annotation.MainThread

import app.account.AccountFacade
import app.login.LoginApi
import app.party.report.ReportInterceptor
import app.ranking.IdPair
import app.report.read.ReadReporter
import app.ralroza.webservice.WebBridge
import blast.room.CymeTixCallback
import blast.room.CymeTixSession
import blast.room.CymeTixStateListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.ralroza.module_partylive_common.cymetix.ui.CymeTixEntranceView
import com.ralroza.module_partylive_common.cymetix.ui.CymeTixLuckyView
import com.ralroza.module_partylive_common.cymetix.ui.panel.CymeTixDetailPanel
import com.belrinor.singpal.R
import gift.bombing.CymeTixBusiness
import gift.bombing.CanLuckydrawRequest
import gift.bombing.GetActInfoRequest
import gift.bombing.GetRankRequest
import gift.bombing.LuckydrawRequest
import gift.bombing.ResponseCallback
import service.ServiceLocator
import service.ServiceLocator2

import java.lang.ref.WeakReference

import calsator.CanLuckydrawRsp
import calsator.GetActInfoRsp
import calsator.GetRankRsp
import calsator.LuckydrawRsp

import beldatia.BombingInfo
import beldatia.BombingProgress
import beldatia.RankInfo
import beldatia.WinAward

/**
 * 轰趴房玩法管理类
 *
 * 事件流程
 * 1. onEnterRoom -> 轮询 -> onGetActInfo -> processCymeTixStatus
 *
 * 2. onBombingProgress
 *   2.1. 接收轰趴状态变化信息
 *
 * 3. processCymeTixStatus -> addBlastView
 *   3.1. 检查轰炸信息有效性
 *   3.2. 添加按钮图标
 *   3.3. 刷新进度
 *   3.4. 尝试启动轰炸活动      -》 【startCymeTix】
 *
 * 4. startCymeTix -> createLuckyView
 *   4.1. 从待选取的轰炸信息中读取并消费
 *   4.2. 创建轰炸房动画视图
 */
class CymeTixManager(
    private val iconLayerRef: WeakReference<ViewGroup>?,
    private val animLayerRef: WeakReference<ViewGroup>?,
    private val fromType: Int,
    private val roomId: String,
    giftView: View?,
) : ResponseCallback {
    companion object {
        private const val TAG = "CymeTixManager"
    }

    /**
     * Weak reference to the gift view, used as the target whenever an award bubble is shown or
     * cleared; being weak, it does not keep that view alive after the room's UI is gone.
     */
    private var giftViewRef: WeakReference<View>? = null

    /**
     * Holds the activity info, received and target counts, poll interval, current round ids and
     * the queue of pending BombingInfo that startCymeTix consumes.
     */
    private val dataManager: CymeTixDataManager = CymeTixDataManager(this)

    /**
     * Sends the activity, can-draw, draw and rank requests; the answers come back to the callback
     * methods of this class, which is passed in as the ResponseCallback.
     */
    private val business = CymeTixBusiness(this)

    private var reporter: ReadReporter? = null

    private var animController: CymeTixResManager? = null

    private var luckyView: CymeTixLuckyView? = null

    private var entranceView: CymeTixEntranceView? = null

    /**
     * Picks the entrance layout in getEntranceLayoutRes; it stays 101 when fromType is 1,
     * otherwise onSwitchGame sets 201, 202 or 203.
     */
    private var roomMode = 101

    /**
     * Main-looper handler that exists only between onEnterRoom and onExitRoom; while it is null,
     * every postDelayed and removeCallbacks on it is skipped, so no poll or next round is
     * scheduled after exit.
     */
    private var handler: Handler? = null

    private var rankPanel: CymeTixDetailPanel? = null

    /**
     * Set by hideEntrance and cleared by showEntrance; processCymeTixStatus makes the entrance
     * visible only when this is false, so a poll result does not undo a hide.
     */
    private var hidden = false

    // 外部传入的活动Id与轮次Id，用于查询是否可以抽奖
    private var sourceBean: IdPair? = null

    /**
     * Receives entrance visibility changes, clicks, bombing starts and the lucky view's message
     * and countdown events.
     */
    private var listener: CymeTixCallback? = null

    @Volatile
    private var bombing = false  // 是否正在轰炸

    init {
        this.giftViewRef = WeakReference(giftView)
        if (fromType == 1) {
            roomMode = 101
        }
    }

    // 轮询请求活动信息
    private val pollTask = Runnable {
        LogUtil.d(TAG, "start pollingCymeTix uInternal： ${dataManager.interval}  roomId: $roomId  mFromType: $fromType")

        business.requestActInfo(roomId, fromType)
    }

    /**
     * Posted by clickListener.reset one second after a lucky animation ends, so the next queued
     * round or the reset of bombing happens on the main looper.
     */
    private val startTask = Runnable {
        startCymeTix()
    }

    /**
     * @return The entrance layout of blast room.
     */
    fun getEntranceLayoutRes(): Int {
        // A room with fromType 1 always gets the live layout; after onSwitchGame(1) another room
        // gets the social layout, and modes 202 and 203 fall back to the default layout.
        return when (roomMode) {
            101 -> R.layout.layout_live_blast_room_entrance
            201 -> R.layout.party_social_layout_blast_room_entrance
            else -> R.layout.layout_blast_room_entrance
        }
    }

    /**
     * 刷新按钮
     */
    fun refreshEntrance() {
        // Tries to start a queued bomb before refreshing the progress, so a pending round begins
        // even when no new activity info has arrived.
        tryStartCymeTix()
        entranceView?.updateProgress(dataManager.curRecvNum, dataManager.targetNum)
    }

    /**
     * Show 礼物展示气泡
     */
    fun showLuckyView(award: WinAward?, targetView: View?) {
        luckyView?.showAward(award, targetView)
    }

    /**
     * 进入房间
     */
    fun onEnterRoom(isFloat: Boolean) {
        LogUtil.i(TAG, "onEnterRoom mFromType: $fromType  roomId: $roomId  isFloat: $isFloat")
        // Clears any data left from an earlier room before the first request is sent.
        dataManager.reset()
        pollTask.run()
        handler = Handler(Looper.getMainLooper())
    }

    /**
     * 退出房间
     */
    fun onExitRoom(isFloat: Boolean = false) {
        LogUtil.i(TAG, "onExitRoom mFromType: $fromType  isFloat: $isFloat  roomId: $roomId")
        // Views are removed and pending poll and start tasks are dropped before bombing is
        // cleared, so no queued task can start a new round after exit.
        removeEntranceView()
        ViewUtils.removeFromParent(luckyView)
        dataManager.reset()
        handler?.removeCallbacksAndMessages(null)
        handler = null
        bombing = false
    }

    /**
     * Bombing状态更新
     */
    @MainThread
    fun onBombingProgress(progressInfo: BombingProgress, strRecommendTrace: String?) {
        // Push progress goes straight to the data manager; the entrance reflects it on the next
        // processCymeTixStatus or refreshEntrance.
        dataManager.onBombProgressMsg(progressInfo, strRecommendTrace)
    }

    /**
     * 切换房间玩法
     */
    fun onSwitchGame(gameType: Int) {
        // The mode only matters when an entrance is created, because addBlastView reads the layout
        // once; an existing entrance keeps its old layout.
        if (fromType == 1) {
            return
        }
        LogUtil.i(TAG, "onSwitchGame gameType: $gameType")
        when (gameType) {
            1 -> {
                roomMode = 201
            }
            2 -> {
                roomMode = 202
            }
            else -> {
                roomMode = 203
            }
        }
    }

    /**
     * 设置回调
     */
    fun setListener(listener: CymeTixCallback?) {
        this.listener = listener
    }

    /**
     * 设置轰炸房信息
     */
    fun setFromSourceBean(actId: Long, roundId: Long, sourceType: Int) {
        LogUtil.i(TAG, "setFromSourceBean mActId: $actId  mRoundId: $roundId")
        // A fresh pair replaces any earlier one; queryCanLucky sends it at most once and then
        // clears it.
        sourceBean = IdPair()
        sourceBean?.firstId = actId
        sourceBean?.secondId = roundId
    }

    /**
     * 设置上报埋点
     */
    fun setReporter(reporter: ReportInterceptor) {
        this.reporter = ReadReporter(reporter)
    }

    /**
     * 处理轰炸房状态
     */
    fun processCymeTixStatus() {
        // The resource manager is created only once per manager, with the URLs from the first
        // activity info seen; later changes to those URLs are not passed to it here.
        if (animController == null) {
            animController = CymeTixResManager()
            val url1 = dataManager.actInfo?.strOpenAnimaFramesUrl
            val url2 = dataManager.actInfo?.strFloatingVideoUrl
            animController?.setResourceUrls(url1, url2)
        }

        // 数据有效性判断 -> 展示或者隐藏气泡
        if (!dataManager.hasValidBomb()) {
            LogUtil.i(TAG, "processCymeTixStatus mDataManager.mActInfo data is error!!!")
            removeEntranceView()
            return
        }

        // 数据有效 未加入View创建View
        if (entranceView == null) {
            addBlastView()
            entranceView?.updateGiftIcon(dataManager.actInfo!!.strFaceUrl)
            reporter?.reportRatio(dataManager.curRecvNum, dataManager.targetNum)
            tryStartCymeTix()
        }

        // 未被隐藏时展示入口
        if (!hidden) {
            entranceView?.visibility = View.VISIBLE
        }

        entranceView?.updateProgress(dataManager.curRecvNum, dataManager.targetNum)
    }

    /**
     * 判断是否可以抽奖
     */
    fun queryCanLucky() {
        LogUtil.i(TAG, "queryCanLuckyBySourceBean mActId: ${sourceBean?.firstId}  mRoundId: ${sourceBean?.secondId}")
        // The return inside this inline let leaves queryCanLucky itself, so while bombing the pair
        // is kept and onGetActInfo retries it on a later poll; only a sent request clears it.
        sourceBean.let { it1 ->
            if (it1 == null) {
                return
            }

            if (bombing) {
                LogUtil.i(TAG, "queryCanLuckyByRedDot isBombRoomIng")
                return
            }

            business.requestCanLuckydraw(it1.firstId, roomId, it1.secondId)
        }

        sourceBean = null
    }

    /**
     * 移除Android View
     */
    fun removeEntranceView() {
        // The icon layer is hidden even when there is no entrance, but the listener hears about it
        // only if an entrance was really removed.
        val context = iconLayerRef?.get()
        ViewUtils.setVisibleOrGone(context, false)
        if (entranceView != null) {
            ViewUtils.removeFromParent(entranceView)
            listener?.onEntranceVisibilityChanged(false, entranceView)
        }

        entranceView = null
    }

    /**
     * 将Android View添加到视图目录中
     */
    fun addBlastView() {
        // If the icon layer has been collected, entranceView stays null, so the next valid poll
        // calls addBlastView again; otherwise the layer is cleared first so only one entrance is
        // ever inside it.
        val context = iconLayerRef?.get()
        context?.let { viewGroup ->
            ViewUtils.setVisibleOrGone(viewGroup, true)
            viewGroup.removeAllViews()

            LogUtil.i(TAG, "addBlastView bombRoomIconLayer:$viewGroup")
            val layout = getEntranceLayoutRes()
            entranceView = CymeTixEntranceView(viewGroup.context, layout)
            entranceView?.id = R.id.blast_room_page_entrance
            entranceView?.setOnClickListener {
                clickListener.onClickBlastEntrance()
            }

            viewGroup.addView(entranceView)
            listener?.onEntranceVisibilityChanged(true, entranceView)
        } ?: run {
            LogUtil.i(TAG, "addBlastView bombRoomIconLayer is null")
        }
    }

    /**
     * 创建可以开奖的轰炸房
     */
    fun createLuckyView() {
        // The lucky view is built with the icon layer's context but attached to the animation
        // layer; any earlier lucky view is detached first, and startLuckyRain receives the
        // entrance, which may be null.
        val context = iconLayerRef?.get() ?: return
        // luckyDrawView show
        ViewUtils.removeFromParent(luckyView)
        luckyView = CymeTixLuckyView(context.context).also {
            it.setCymeTixClickListener(clickListener)
        }

        animLayerRef?.get()?.addView(luckyView)

        luckyView?.startLuckyRain(entranceView)
    }

    /**
     * 是否正在轰炸
     */
    fun isBombing(): Boolean {
        return bombing
    }

    /**
     * 轰炸房点击回调
     */
    private val clickListener = object : CymeTixSession {

        // Without activity info nothing opens; otherwise it opens a transparent web page on the
        // top activity through WebBridge and then tells the listener.
        fun onClickBlastEntrance() {
            if (dataManager.actInfo == null) {
                LogUtil.d(TAG, "onClickBlastEntrance mDataManager.mActInfo == null !!!")
                return
            }

            reporter?.reportEventOne()
            val bundle = Bundle()
            bundle.putString("url", "https://www.breakthrough.example/breakthrough-activity?evvivo=breakthrough-activity&isPopLayer=true&_wv=4353")
            bundle.putBoolean("transparent", true)

            val webBridgeService: WebBridge = ServiceLocator2.getService(WebBridge::class)
            webBridgeService.startWebActivity(ActivityUtil.getTopActivity(), bundle)
            listener?.onEntranceClick()
        }

        // Not logged in: the bubble is cleared and login is requested, and the draw is not retried
        // afterwards. Logged in: it draws for the current bombRoundId, and the answer arrives in
        // onLuckydraw; round is only used for the report.
        override fun setMode(round: Int) {
            LogUtil.i(TAG, "onClickLuckGift roundId: ${dataManager.bombRoundId}  actId: ${dataManager.actInfo?.uActId}")

            if (!AccountFacade.instance.isAuthorized()) {    //  未登录 去登陆
                showLuckyView(null, giftViewRef?.get())
                ServiceLocator.getInstance().getService(LoginApi::class.java).runAfterLogin(Runnable {
                    LogUtil.i(TAG, "onClickLuckGift login!!!!")
                }, false, 2, 0)
                return
            }

            dataManager.actInfo?.let {  // 抽奖
                business.requestLuckydraw(it.uActId, roomId, dataManager.bombRoundId)
                reporter?.reportProgress(round)
            }
        }

        // Without a resource manager the state listener is answered with null at once; otherwise
        // the manager supplies the open-box animation.
        override fun addListener(stateListener: CymeTixStateListener) {
            if (animController == null) {
                stateListener?.onInfoUpdated(null)
                return
            }

            animController!!.fetchOpenBoxAnimation(stateListener)
        }

        // Passes the current round id and activity id to the listener as strings.
        override fun start() {
            // 获取不到actId,无法查询，不需打开
            if (dataManager.actInfo == null) {
                LogUtil.d(TAG, "onClickOpenQuadeLio mDataManager.mActInfo == null !!!")
                return
            }

            reporter?.reportEventTwo()
            listener?.onMessageReceived(dataManager.curRoundId.toString(), dataManager.actInfo!!.uActId.toString())
        }

        // Like addListener, but it answers with a null title when there is no resource manager and
        // otherwise asks for the floating video path from the current activity info.
        override fun removeListener(stateListener: CymeTixStateListener) {
            if (animController == null) {
                stateListener?.onTitleChanged(null)
                return
            }

            animController!!.onGetLuckyVideoPath(stateListener, dataManager.actInfo?.strFloatingVideoUrl)
        }

        // Passes the activity's gift id to the listener's countdown hook.
        override fun stop() {
            if (dataManager.actInfo == null) {
                LogUtil.d(TAG, "onClickOpenQuadeLio mDataManager.mActInfo == null !!!")
                return
            }

            LogUtil.d(TAG, "onClickOpenQuadeLio giftId: ${dataManager.actInfo!!.uGiftId}")

            listener?.onCountdownTick(dataManager.actInfo!!.uGiftId)
            reporter?.reportEventThree()
        }

        override fun getState(): ReadReporter? {
            return reporter
        }

        // The only place, apart from tryStartCymeTix, that leads to startCymeTix; bombing stays
        // true during the one-second delay, and if the room was exited the handler is null and
        // nothing is posted.
        override fun reset() {
            LogUtil.i(TAG, "onEndCymeTixAnimation roundId: ${dataManager.bombRoundId}")

            // 延迟启动下一轮
            handler?.postDelayed(startTask, 1000)
        }
    }

    /**
     * 显示图标
     */
    fun showEntrance() {
        // The entrance becomes visible again only if it exists and the data is still valid.
        hidden = false
        if (entranceView != null && dataManager.hasValidBomb()) {
            entranceView?.visibility = View.VISIBLE
        }
    }

    /**
     * 开启轰炸房
     */
    fun startCymeTix() {
        // 只处理一个轰炸任务
        val info = dataManager.consumeBombInfo()
        if (info != null) {
            bombing = true
            listener?.onBombingUpdate(info)
            LogUtil.i(TAG, "startCymeTix start bombRoom uRoundId:  ${info.uRoundId} timestamp: ${info.uCompleteTimestamp}")

            // 创建抽奖视图
            createLuckyView()

            reporter?.reportEventFive()
        } else {
            bombing = false
        }
    }

    /**
     * 隐藏图标
     */
    fun hideEntrance() {
        // The hidden flag keeps later polls from making the entrance visible again until
        // showEntrance is called.
        hidden = true
        entranceView?.visibility = View.GONE
    }

    /**
     * 当前是否有气泡展示
     */
    fun hasEntranceView(): Boolean {
        return entranceView != null
    }

    /**
     * 启动轰炸房动画
     */
    fun tryStartCymeTix() {
        if (entranceView == null) {
            return
        }

        // A running bomb is never interrupted; the next one starts only from
        // onEndCymeTixAnimation.
        if (bombing) {
            return
        }

        startCymeTix()
    }

    /**
     * 请求结果回调
     */
    @MainThread
    override fun onError(request: Request?, errCode: Int, errMsg: String?) {
        LogUtil.i(TAG, "onCymeTixRequestError errCode: $errCode  errMsg: $errMsg  request: $request")
        // A failed draw shows a toast, clears the award bubble and reports the error code with
        // zero award fields.
        if (request is LuckydrawRequest) {
            // 抽奖失败需要相应提示
            ToastUtils.showShortRes(R.string.tip_blast_room_lucky_draw_failed)
            showLuckyView(null, giftViewRef?.get())
            reporter?.reportDetail(errCode, 0, errMsg, 0, 0, "", 0, 0)
        }

        // A failed poll keeps the chain alive; with an interval of 5 the next request is sent
        // after 5000 ms, and any pending poll is removed first so only one stays queued.
        if (request is GetActInfoRequest) {
            handler?.removeCallbacks(pollTask)
            handler?.postDelayed(pollTask, dataManager.interval * 1000L)
        }
    }

    @MainThread
    override fun onCanLuckydraw(rsp: CanLuckydrawRsp, request: CanLuckydrawRequest) {
        LogUtil.i(TAG, "onCanLuckyDrawResp canLuck: ${rsp.bCanLuckydraw}  mRoundId: ${request.roundId}  mRoomBombing: $bombing")

        // A positive answer only queues a BombingInfo for the requested round, stamped with the
        // current time; it starts later through tryStartCymeTix or startTask.
        if (rsp.bCanLuckydraw) {

            if (bombing) {  // 动画还在执行
                LogUtil.i(TAG, "onCanLuckyDrawResp isBombRoomIng")
                return
            }

            if (dataManager.hasValidBomb()) {
                val info = BombingInfo().also {
                    it.uRoundId = request.roundId
                    it.uCompleteTimestamp = System.currentTimeMillis()
                }
                dataManager.addBombInfo(info)
            }
        }
    }

    @MainThread
    override fun onLuckydraw(rsp: LuckydrawRsp, request: LuckydrawRequest) {
        LogUtil.i(TAG, "onGetLuckyGift iDrawResult: ${rsp.iDrawResult} awardGiftId: ${rsp.stWinAward?.uGiftId}  awardGiftName: ${rsp.stWinAward?.strGiftName}  uNum: ${rsp.stWinAward?.uNum} req roundId: ${request.roundId}  cur roundId: ${dataManager.bombRoundId}  strIconUrl: ${rsp.stWinAward?.strGiftIcon}")

        reporter?.reportDetail(0, rsp.iDrawResult, "", rsp.stWinAward?.uGiftId ?: 0, rsp.stWinAward?.uNum ?: 0, rsp.stWinAward?.strGiftName, request.roundId, dataManager.bombRoundId)

        // 轮次不对的返回无效
        if (request.roundId != dataManager.bombRoundId) {
            return
        }

        // An award is shown only when the award is present and iDrawResult is non-zero; every
        // other case shows the empty-draw toast and clears the bubble.
        rsp.stWinAward?.takeIf { rsp.iDrawResult != 0 }?.let {
            showLuckyView(it, giftViewRef?.get())
        } ?: run {
            ToastUtils.showShortRes(R.string.tip_blast_room_lucky_draw_empty)
            showLuckyView(null, giftViewRef?.get())
        }
    }

    @MainThread
    override fun onGetRank(rsp: GetRankRsp, request: GetRankRequest) {
        LogUtil.i(TAG, "onGetRankList size: ${rsp.vctRankInfo?.size}")
        // Null entries in the rank list are dropped before the panel is updated.
        if (rsp.vctRankInfo.isNullOrEmpty()) {
            return
        }

        val listData = ArrayList<RankInfo>()
        for (rank in rsp.vctRankInfo) {
            if (rank != null) {
                listData.add(rank)
            }
        }

        rankPanel?.updateRankList(listData)
    }

    @MainThread
    override fun onGetActInfo(rsp: GetActInfoRsp, req: GetActInfoRequest) {
        // Any pending poll is removed before processing, and exactly one is posted at the end, so
        // pushes and responses never stack up several polls.
        handler?.removeCallbacks(pollTask)

        dataManager.setActInfoRsp(rsp)
        processCymeTixStatus()

        // A stored activity and round pair is checked only while no bomb is running; otherwise it
        // waits for a later poll.
        if (sourceBean != null && !bombing) {
            queryCanLucky()
        }

        handler?.postDelayed(pollTask, dataManager.interval * 1000L)
    }
}
