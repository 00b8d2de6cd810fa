/*
 * Runs a room's world-boss activity entrance. It polls a recommendation list on the main thread,
 * decodes the first matching entry's activity payload into ProgressActData, and derives an
 * ActState from server timestamps. It then updates an entrance view inside a host layer and
 * reports to a GlobalActCallback. Updates come from two sources, periodic polls (obtainMarketInfo,
 * then handleActInfo, then updateActProgress) and pushed room messages (roomMessageObserver), and
 * both are filtered by sequence and activity id unless forced. A main-looper Handler drives
 * re-polling, a one-second local clock and a repeating arrival animation; bindViews must supply
 * the layer and stub before anything can appear.
 */
package com.ralroza.common.worldBoss.mgr

import android.animation.Animator
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout

import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ViewUtils
import com.lordaren.img.image.view.AsyncImageView
import com.lordaren.module.network.core.NetClientHolder
import com.lordaren.module.network.core.catchResult
import com.ralroza.common.worldBoss.animation.GlobalActAnimationView
import com.ralroza.module_partylive_common.cymetix.ui.CymeTixEntranceView
import com.belrinor.singpal.R

import app.audio.GlobalRuntime
import app.report.read.ReadReporter
import app.ralroza.webservice.WebBridge
import blast.room.CymeTixSession
import blast.room.CymeTixStateListener
import displayutil.DisplayUtil
import service.ServiceLocator2
import jce.JceEncoder

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

import market.GetRecListReq
import market.GetRecListRsp
import market.RecInfo

import garbezo.ProgressActData

/**
 * mFromType decides the request position (101 gives 3, anything else 2) and how resetBlastEntrance
 * hides the host layer; weakActivity gates every self-rescheduling loop.
 */
class GlobalActManager(
    globalActListener: GlobalActCallback,
    var mFromType: Int,
    weakActivity: WeakReference<Activity>?,
) {
    /**
     * Last room id from obtainMarketInfo or bindViews; each RELOAD_MSG re-polls with it.
     */
    private var mRoomId: String? = null

    private val mListener: GlobalActCallback = globalActListener
    /**
     * Polling and the timer reschedule only while this reference still yields a non-destroyed
     * activity, so a cleared reference ends those loops.
     */
    private var mActivityRef: WeakReference<Activity>? = weakActivity

    /**
     * Host container for the entrance; null until bindViews, and addBlastView clears all its
     * children before adding the entrance.
     */
    private var mBombRoomIconLayer: ViewGroup? = null
    /**
     * Used only when it is a ViewStub; showComingAnimation inflates it once and marks its tag true
     * so later calls reuse the inflated view.
     */
    private var mActStubView: View? = null
    private var mCymeTixEntrance: CymeTixEntranceView? = null
    @Volatile
    private var isActShow: Boolean = false
    /**
     * When true, processActStatus leaves the entrance's visibility as it is instead of forcing it
     * visible.
     */
    var mIsEntranceHidden: Boolean = false
    private var mComingAnimView: GlobalActAnimationView? = null

    /**
     * Latest polled entry of activity type 4; openActWebPage reads its jump url and
     * roomMessageObserver ignores pushes unless its type is 4.
     */
    private var mRecInfo: RecInfo? = null
    /**
     * Decoded from mRecInfo.vecActData; its begin, end and next timestamps drive
     * obtainActStatusByTime, and push start messages overwrite them in place.
     */
    private var mProgressActData: ProgressActData? = null
    /**
     * Kept so an entrance created later by addBlastView gets the red dot too.
     */
    private var mShowRedDot: Boolean = false
    @Volatile
    var mActSeq: Int = 0
    @Volatile
    private var mNowSvrTime: Long = 0 // 当前服务器时间
    private var mHandler: Handler? = null
    private var mMarketJob: Job? = null
    /**
     * -1 means nothing cached; processActStatus stores the total score while waiting, and
     * otherwise the current score whenever nothing is cached or the cache exceeds it.
     */
    var mCachedProgress: Long = -1 // 缓存进度时长显示
    /**
     * Text last sent to the entrance; an identical new text skips updateProgress, and
     * resetBlastEntrance clears it so the next update always applies.
     */
    private var progressText: String = ""

    private var mActId: String = ""
    @Volatile // 其他线程会访问该变量
    var mGlobalActState: ActState = ActState.NONE
    /**
     * Set to the icon url of every accepted update and passed to onWorldBossTip when the entrance
     * is clicked.
     */
    private var mActUrl: String = ""

    /**
     * obtainActStatusByTime yields NONE, PROCEEDING, TREASURE_TIME, WAITING or SUCESS; STRAT and
     * TREASURE_TIME are also set directly from pushed messages.
     */
    enum class ActState {
        NONE,
        // 活动开始，包含预热动画
        STRAT,
        // 活动进行中
        PROCEEDING,
        // 宝藏时间
        TREASURE_TIME,
        // 活动成功
        SUCESS,
        // 活动失败
        FAILED,
        // 本轮已结束，未到下次开始时间
        WAITING;
    }

    /**
     * Session object whose lifecycle overrides do nothing; the entrance's click listener calls
     * only openActWebPage.
     */
    private val entranceCallback = object : CymeTixSession {
        override fun getState(): ReadReporter? {
            return super.getState()
        }

        // Does nothing without a current entry or jump url; otherwise it opens a transparent web
        // page on the top activity, clears loading and reports the activity id and mActUrl.
        fun openActWebPage() {
            mRecInfo?.strJumpUrl?.also { url ->
                val bundle = Bundle()
                bundle.putString("url", url)
                LogUtil.d(Tag, "onClickBlastEntrance -> url = $url")
                bundle.putBoolean("transparent", true)
                // The cast throws if the locator returns anything other than a WebBridge.
                val module = ServiceLocator2.getService(WebBridge::class) as WebBridge
                module.startWebActivity(ActivityUtil.getTopActivity(), bundle)
                mListener.onLoadingChanged(false)
                mListener.onWorldBossTip(mActId, mActUrl)
            }
        }

        override fun reset() {
        }

        override fun setMode(mode: Int) {
        }

        override fun addListener(b: CymeTixStateListener) {
        }

        override fun removeListener(b: CymeTixStateListener) {
        }

        override fun start() {
        }

        override fun stop() {
        }
    }

    init {
        // Created at construction so every later method can post or remove messages on it.
        initHandler()
    }

    /**
     * A null roomID only updates the activity reference. Each call launches a fresh job and
     * overwrites mMarketJob; an error retries in 5 s, and every response reschedules the next
     * poll.
     */
    fun obtainMarketInfo(roomID: String?, isForceUpdate: Boolean = false, context: WeakReference<Activity>? = null) {
        LogUtil.d(Tag, "obtainMarketInfo -> roomID = $roomID, isForceUpdate = $isForceUpdate，" +
                " mFromType = $mFromType")
        // An omitted context keeps the earlier reference.
        if (context != null) {
            mActivityRef = context
        }

        if (roomID != null) {
            mRoomId = roomID
            val getRecListReq = GetRecListReq().also { req ->
                req.uPosition = if (mFromType == 101) 3L
                else 2L
                req.strRoomId = roomID
                // Asks for sub-position 4, the only key read back from the response.
                req.uSubPositionMask = 4
            }

            val recListFlow = NetClientHolder.getClient()
                .request("market.get_rec_list", getRecListReq)
                .asFlow(GetRecListRsp::class.java)
                .catchResult {
                    LogUtil.d(Tag, "obtainMarketInfo -> catchResult get_rec_list -> error = $it")
                    if (it != null) {
                        val activity = mActivityRef?.get()
                        if (activity != null && !activity.isDestroyed) {
                            // Removing first keeps at most one pending reload, so overlapping
                            // failures don't multiply polls.
                            mHandler?.removeMessages(RELOAD_MSG)
                            mHandler?.sendEmptyMessageDelayed(RELOAD_MSG, 5000)
                        }
                    }
                }.onCompletion {
                    LogUtil.d(
                        Tag,
                        "obtainMarketInfo -> onCompletion -> it.code:$it ${Thread.currentThread()}"
                    )
                }

            // Collected on Main because the body touches views and the entrance.
            mMarketJob = GlobalScope.launch(Dispatchers.Main) {
                recListFlow.collect {
                    val rsp = it.response
                    if (rsp != null) {
                        // 子位置 4 对应的推荐列表
                        val recInfos = rsp.mapSubPost2RecList?.get(4L)
                        // A missing or empty list changes no state; the poll is still rescheduled
                        // below.
                        if (recInfos != null && recInfos.isNotEmpty()) {
                            val curRecInfo = recInfos[0]

                            LogUtil.d(
                                Tag,
                                "obtainMarketInfo -> collectResult -> uActivityType = ${curRecInfo.uActivityType}"
                            )

                            if (curRecInfo.uActivityType == 4L) {
                                // A forced update rebuilds the entrance from scratch, notifies the
                                // listener and restarts the one-second timer before handleActInfo
                                // applies the data.
                                if (isForceUpdate) {
                                    resetBlastEntrance()
                                    mListener?.onRecInfoReceived(curRecInfo)
                                    mHandler?.removeMessages(GLOBAL_ACT_TIMER_MSG)
                                    mHandler?.sendEmptyMessageDelayed(GLOBAL_ACT_TIMER_MSG, 1000)
                                }
                                handleActInfo(recInfos[0], isForceUpdate)
                            } else {
                                // Any other activity type removes the entrance and stops the
                                // clock.
                                resetBlastEntrance()
                                mHandler?.removeMessages(GLOBAL_ACT_TIMER_MSG)
                            }
                        }
                    }

                    val pollTime = rsp?.uPollTime ?: 0L
                    // uPollTime is in seconds: 30 gives 30000 ms, and 0 or a missing response
                    // falls back to 5000 ms.
                    val delay = if (pollTime == 0L) 5000L
                    else pollTime * 1000
                    val activity = mActivityRef?.get()
                    if (activity != null && !activity.isDestroyed) {
                        mHandler?.removeMessages(RELOAD_MSG)
                        mHandler?.sendEmptyMessageDelayed(RELOAD_MSG, delay)
                    }
                }
            }
        }
    }

    /**
     * Removes the entrance, cancels the poll and clears every handler message, which ends polling,
     * the clock and the animation loop; bound views are kept.
     */
    fun onExitRoom(isFloat: Boolean = false) {
        // 兼容房间页或其他页进入房间页，当退出房间时，重置入口文案
        LogUtil.i(
            Tag,
            "onExitRoom mFromType: $mFromType  isFloat: $isFloat  roomId: $mRoomId"
        )
        resetBlastEntrance()
        mMarketJob?.cancel()
        mHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Dropping the layer and stub makes addBlastView and showComingAnimation do nothing until
     * bindViews runs again; handler messages are left as they are.
     */
    fun onExitRoomReset(isFloat: Boolean) {
        // 兼容房间页或其他页进入房间页，当退出房间时，重置入口文案
        LogUtil.i(
            Tag,
            "onExitRoom mFromType: $mFromType  isFloat: $isFloat  roomId: $mRoomId",
        )
        resetBlastEntrance()
        // 离开房间时，清理持有的入口容器和ViewStub
        mBombRoomIconLayer = null
        mActStubView = null
        isActShow = false
    }

    /**
     * Ignored for fromType 101; otherwise gameType 1 gives 201, 2 gives 202 and anything else 203,
     * followed by a forced re-poll.
     */
    fun onSwitchGame(gameType: Int) {
        LogUtil.d(Tag, "onSwitchGame -> gameType $gameType")

        if (mFromType == 101) {
            LogUtil.d(Tag, "onSwitchGame ignore")
            return
        } else {
            mFromType =
                if (gameType == 1) 201
                else if (gameType == 2) 202
                else 203
            obtainMarketInfo(mRoomId, true)
        }
    }

    /**
     * Acts only for a type-4 entry and creates the entrance lazily. It shows a countdown while
     * WAITING and a score otherwise, pushing it to the view only when the text changes.
     */
    private fun processActStatus(
        state: ActState,
        imageUrl: String,
        curScore: Long,
        totalScore: Long,
        actCurSvrTime: Long,
        nextActSvrTime: Long,
    ) {
        if (mRecInfo?.uActivityType == 4L) {
            if (mCymeTixEntrance == null) {
                addBlastView()
            }

            val icon =
                if (state == ActState.WAITING) mCymeTixEntrance?.getGiftIcon() else null
            // 待机状态，已经设置过，无需重置
            if (!(state == ActState.WAITING && !icon.isNullOrEmpty())) {
                imageUrl.also { v ->
                    mCymeTixEntrance?.updateGiftIcon(v)
                }
            }
            mCymeTixEntrance?.viewStyle = CymeTixEntranceView.ViewStyle.ACT

            if (!mIsEntranceHidden) {
                mCymeTixEntrance?.visibility = View.VISIBLE
            }

            LogUtil.d(
                Tag,
                "processActStatus -> nextActSvrTime = $nextActSvrTime, actCurSvrTime = $actCurSvrTime" +
                        " , endTime = ${mProgressActData?.uEndTimestamp}",
            )

            // Countdown from the seconds gap, always positive because WAITING needs current <
            // next: 3725 gives "1:2:5" (hour branch, no padding), 125 gives "2:05" and 75 gives
            // "1:15".
            val gapTimeStr = if (state == ActState.WAITING) {
                mCachedProgress = totalScore
                var gapTime: Long = nextActSvrTime - actCurSvrTime // 秒计时

                LogUtil.d(
                    Tag,
                    "processActStatus -> state = $state, globalActState = $mGlobalActState, gapTime = $gapTime"
                )

                val hour = gapTime / 3600
                gapTime -= hour * 3600
                val minute = gapTime / 60
                gapTime %= 60
                val sec = gapTime
                if (hour > 0) {
                    String.format("%s:%s:%s", hour, minute, sec)
                } else if (sec >= 10) {
                    String.format("%s:%s", minute, sec)
                } else {
                    String.format("%s:0%s", minute, sec)
                }
            } else {
                // A cached value at or below curScore is shown as is; otherwise curScore replaces
                // the cache and is shown.
                if (mCachedProgress <= curScore && mCachedProgress != -1L) {
                    mCachedProgress.toString()
                } else {
                    mCachedProgress = curScore
                    mCachedProgress.toString()
                }
            }

            LogUtil.d(
                Tag,
                "processActStatus -> state = $state, globalActState = $mGlobalActState, " +
                        "coverUrl = $imageUrl, curProgress = $curScore, " +
                        "targetProgress = $totalScore, gapTimeStr = $gapTimeStr"
            )

            // 状态变化或者进度条变化
            if (progressText != gapTimeStr) {
                mCymeTixEntrance?.updateProgress(curScore.toInt(), totalScore.toInt(), gapTimeStr)
            }

            // Compares truncated Ints, so equal scores (including both 0) clear the loading state.
            if (curScore.toInt() == totalScore.toInt()) {
                mListener.onLoadingChanged(false)
            }

            progressText = gapTimeStr
        }
    }

    /**
     * For fromType other than 101 the layer is hidden only when it is empty; for 101 it is always
     * hidden. Clearing progressText forces the next update through.
     */
    private fun resetBlastEntrance() {
        val cymeTixEntrance = mCymeTixEntrance
        cymeTixEntrance?.also {
            ViewUtils.removeFromParent(it)
        }
        mCymeTixEntrance = null
        // 房间页 联赛隐藏逻辑
        if (mFromType != 101) {
            mBombRoomIconLayer?.takeIf { it.childCount == 0 }
                ?.also { it.visibility = View.GONE }
        } else {
            mBombRoomIconLayer?.also { it.visibility = View.GONE }
        }

        progressText = ""
    }

    /**
     * Stored as well as applied, since the entrance may not exist yet.
     */
    fun setShowRedDot(isShow: Boolean) {
        LogUtil.i(Tag, "setShowRedDot isShow =$isShow,thread=${Thread.currentThread().name}")
        mShowRedDot = isShow
        mCymeTixEntrance?.setRedPointVisible(isShow)
    }

    /**
     * The default image is read from mRecInfo at call time. Each call replaces the previous image
     * with a new 250 dp centred one that stays invisible until the animation starts.
     */
    fun showComingAnimation(imageUrl: String? = mRecInfo?.strImageUrl) {
        (mActStubView as? ViewStub)?.also { viewStub ->
            val isInflate = viewStub.getTag() as? Boolean
            // Inflation happens once: the tag and the stub's parent (null after inflating) guard
            // against a second inflate, which ViewStub does not allow.
            if (mComingAnimView == null && isInflate != true && viewStub.parent != null) {
                viewStub.layoutResource = R.layout.world_boss_coming_animation
                viewStub.tag = true
                mComingAnimView = viewStub.inflate() as GlobalActAnimationView
            }
            mComingAnimView?.removeAllViews()
            mActStubView?.context?.also { context ->
                val actComingImg = AsyncImageView(context).also {
                    it.setAsyncImage(imageUrl)
                    val layoutParam = FrameLayout.LayoutParams(
                        DisplayUtil.dipToPx(250f),
                        DisplayUtil.dipToPx(250f)
                    )
                    layoutParam.gravity = Gravity.CENTER
                    mComingAnimView?.addView(it, layoutParam)

                    mComingAnimView?.visibility = View.INVISIBLE
                }

                // Deferred with post so the animation starts after the image view has been
                // attached to the animation view.
                actComingImg.post {
                    mComingAnimView?.startBossAnimation(
                        actComingImg,
                        mBombRoomIconLayer,
                        object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator?) {
                                mComingAnimView?.visibility = View.VISIBLE
                            }

                            override fun onAnimationEnd(animation: Animator?) {
                                mComingAnimView?.visibility = View.INVISIBLE
                            }

                            override fun onAnimationRepeat(animation: Animator?) {
                            }

                            override fun onAnimationCancel(animation: Animator?) {
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * State is derived from actCurSvrTime. The update applies when it is newer
     * (needUpdateActProgress) with a non-empty icon, or when forced; id, seq and state are
     * recorded last, so the next check compares against this update.
     */
    private fun updateActProgress(
        actID: String,
        imageUrl: String,
        curScore: Long,
        actTreasureIconUrl: String?,
        actDelayTime: Long,
        actCurSvrTime: Long,
        seq: Int,
        formSrc: String?,
        forceUpdate: Boolean,
    ) {
        val actState = obtainActStatusByTime(actCurSvrTime)
        // Total score always comes from the last decoded poll data, even for pushed progress.
        val actTotalScore = mProgressActData?.lTotalScore ?: 0L
        val actIconUrl = imageUrl
        val actTreasureIcon = actTreasureIconUrl
        val nextActSvrTime: Long = mProgressActData?.uNextTimestamp ?: 0L

        LogUtil.d(
            Tag,
            "updateActProgress -> curSeq = $seq , actSeq = $mActSeq, actState = $actState, " +
                    "\nactCurScore = $curScore, actTotalScore = $actTotalScore, actTreasureIconUrl = $actTreasureIcon " +
                    "\nactIconUrl = $imageUrl actUrl = $mActUrl, " +
                    "\n actCurSvrTime = $actCurSvrTime, nextActSvrTime = $nextActSvrTime, " +
                    "\n forceUpdate = $forceUpdate, formSrc = $formSrc"
        )

        if ((needUpdateActProgress(
                actID,
                seq,
                actIconUrl
            ) && actIconUrl.isNotEmpty()) || forceUpdate
        ) {
            processActStatus(
                actState,
                actIconUrl,
                curScore,
                actTotalScore,
                actCurSvrTime,
                nextActSvrTime,
            )

            mListener?.onActStateChanged(
                actState,
                actIconUrl,
                curScore,
                actTotalScore,
                actTreasureIcon,
                actDelayTime,
                actCurSvrTime,
                nextActSvrTime,
                true,
            )

            mActUrl = actIconUrl
            updateGlobalActState(actState)
            updateGlobalActID(actID, seq)
        } else {
            LogUtil.d(Tag, "updateActProgress -> ignore! curSeq = $seq, actSeq = $mActSeq")
        }
    }

    /**
     * Null ids become empty, so a later non-empty id counts as a new activity in
     * needUpdateActProgress.
     */
    fun updateGlobalActID(actID: String?, seq: Int) {
        LogUtil.d(Tag, "updateGlobalActID -> actId = $actID, seq = $seq")
        mActId = actID ?: ""
        mActSeq = seq
    }

    private fun updateGlobalActState(actState: ActState) {
        LogUtil.d(Tag, "updateGlobalActState -> actState = $actState, globalActState = $mGlobalActState")
        mGlobalActState = actState
    }

    private fun addBlastView() {
        // The entrance can only be created after bindViews supplied a layer. Without it
        // mCymeTixEntrance stays null and later view updates do nothing.
        mBombRoomIconLayer?.apply {
            ViewUtils.setVisibleOrGone(this, true)
            removeAllViews()

            LogUtil.i(Tag, "addBlastView bombRoomIconLayer:$this")
            // Given a fixed id and a click listener that opens the activity web page; the stored
            // red-dot flag is re-applied below.
            mCymeTixEntrance =
                CymeTixEntranceView(context, R.layout.party_social_layout_blast_room_entrance)
                    .apply { id = R.id.blast_room_page_entrance }
            mCymeTixEntrance?.background =
                GlobalRuntime.getResources3().getDrawable(R.drawable._ralroza_gray_round_corner)
            mCymeTixEntrance?.setOnClickListener {
                entranceCallback.openActWebPage()
            }

            addView(mCymeTixEntrance)
            (this as View).visibility = View.VISIBLE
            mCymeTixEntrance?.visibility = View.VISIBLE
            if (mShowRedDot) {
                mCymeTixEntrance?.setRedPointVisible(true)
            }
        } ?: LogUtil.i(Tag, "addBlastView bombRoomIconLayer is null")
    }

    /**
     * Stores the entry, its server time and the decoded payload. If decoding yields null, nothing
     * more happens. For example, local seq 5 and remote lSeqID 5 are ignored unless forced.
     */
    private fun handleActInfo(m: RecInfo, isForceUpdate: Boolean) {
        mRecInfo = m
        mNowSvrTime = m.uCurrTimestamp
        mProgressActData =
            JceEncoder.decodeStruct(ProgressActData::class.java, m.vecActData) // 解析活动信息

        LogUtil.d(Tag, "handleActInfo -> curProgressActData = $mProgressActData")
        obtainActStatusByTime(m.uCurrTimestamp)
        mProgressActData?.also { pActData ->
            LogUtil.d(
                Tag,
                "handleActInfo -> localSeq = $mActSeq, remoteSeq = ${pActData.lSeqID} isForceUpdate = $isForceUpdate"
            )
            if (pActData.lSeqID > mActSeq || isForceUpdate) { // 拉取去重逻辑保持一个大于
                updateActProgress(
                    m.uActivityId.toString(),
                    pActData.strIconUrl,
                    pActData.lCurrScore,
                    pActData.stTipInfo?.strImageUrl,
                    pActData.stTipInfo?.uDisplayTime ?: 0L,
                    m.uCurrTimestamp,
                    pActData.lSeqID.toInt(),
                    "POLL",
                    isForceUpdate
                )
            }
        }
    }

    fun roomMessageObserver(
        msgType: Int,
        actDetails: Int,
        extra: Long,
        map: Map<String, String>?,
    ) {
        // Only message type 146 is handled, and only while the current entry has activity type 4;
        // actDetails 1, 2 and 3 are handled and any other value returns.
        if (mRecInfo?.uActivityType != 4L || msgType != 146) return

        LogUtil.i(Tag, "roomMessageObserver -> progress msg type: $msgType act details: $actDetails ")
        var actId = ""
        var curScore: String
        var imageUrl = ""
        var seqId = 0
        var updateProgressForceFlag = false

        when (actDetails) {
            // 活动启动
            1 -> {
                seqId = map?.get("seq_id")?.toIntOrNull() ?: 0
                actId = map?.get("activity_id") ?: ""
                // The id and seq are stored before updateActProgress, so needUpdateActProgress
                // sees no change; the force flag below is what lets the update through, and it
                // then replaces STRAT with the time-derived state.
                updateGlobalActID(actId, seqId)
                updateGlobalActState(ActState.STRAT)
                // A null or cleared reference compares as not false, so no animation plays.
                if (mActivityRef?.get()?.isDestroyed == false && mActivityRef?.get()?.isFinishing == false) {
                    showComingAnimation()
                }
                // 使用推送中的时间，更新进度数据
                if (map != null) {
                    mProgressActData?.also { it.uNextTimestamp = map["next_time"]?.toLongOrNull() ?: 0L }
                    mProgressActData?.also { it.uEndTimestamp = map["end_time"]?.toLongOrNull() ?: 0L }
                    mProgressActData?.also { it.uBeginTimestamp = map["begin_time"]?.toLongOrNull() ?: 0L }
                    // A missing now_time sets the clock to 0, which gives NONE whenever the end
                    // timestamp is not negative.
                    mNowSvrTime = map["now_time"]?.toLongOrNull() ?: 0L
                    mRecInfo?.also { it.uCurrTimestamp = mNowSvrTime }

                    LogUtil.d(
                        "WorldBossManager",
                        "next_time = ${map["next_time"]}, end_time = ${map["end_time"]}, " +
                                "begin_time = ${map["begin_time"]}, now_time = ${map["now_time"]}"
                    )
                }

                // On start the shown score is the total score from the last poll, or 0 without
                // data.
                curScore =
                    mProgressActData?.lTotalScore?.toString() ?: 0.toString()
                imageUrl = mRecInfo?.strImageUrl ?: ""
                updateProgressForceFlag = true
            }
            // 活动中
            2 -> {
                // Not forced, so it applies only when seq exceeds mActSeq or the activity id
                // differs; missing keys fall back to 0 or empty.
                seqId = map?.get("seq_id")?.toIntOrNull() ?: 0
                actId = map?.get("activity_id") ?: ""
                curScore = map?.get("curr_score") ?: 0.toString()
                imageUrl = map?.get("icon_url") ?: ""
            }
            // 宝藏
            3 -> {
                actId = map?.get("activity_id") ?: ""
                imageUrl = map?.get("image_url") ?: ""
                val delayTime = map?.get("display_time")
                // Bypasses updateActProgress: it only raises loading and sets TREASURE_TIME, and
                // the image and display time are just logged.
                handleTreasureIm(actId, imageUrl, delayTime)
                return
            }
            else -> return
        }

        // Uses mNowSvrTime, the latest value from a poll, a timer tick or a push.
        updateActProgress(
            actId,
            imageUrl,
            curScore.toLongOrNull() ?: 0,
            "",
            0,
            mNowSvrTime,
            seqId,
            "IM",
            updateProgressForceFlag,
        )
    }

    private fun handleTreasureIm(
        actID: String,
        actTreasureIcon: String,
        actDelayTime: String?,
    ) {
        LogUtil.d(
            Tag,
            "handleTreasureIm -> actID = $actID, globalActID = $mActId, globalActState = $mGlobalActState, " +
                    "actTreasureIcon = $actTreasureIcon, actDelayTime = $actDelayTime"
        )
        mListener.onLoadingChanged(true)
        updateGlobalActState(ActState.TREASURE_TIME)
    }

    private fun initHandler() {
        // Bound to the main looper, so every message runs on the UI thread whichever thread posted
        // it.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    RELOAD_MSG -> obtainMarketInfo(mRoomId, false)
                    // Repeats every 10 s while the activity is alive and not finishing; nothing in
                    // this class posts the first COMING_ANIM.
                    COMING_ANIM -> {
                        CoroutineScope(Dispatchers.Main).launch {
                            val activity = mActivityRef?.get()
                            if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                                showComingAnimation()
                                sendEmptyMessageDelayed(COMING_ANIM, 10000L)
                            }
                        }
                    }
                    GLOBAL_ACT_TIMER_MSG -> {
                        // Local clock: one second per tick; the entrance is redrawn only while
                        // WAITING, where the countdown changes.
                        mNowSvrTime += 1
                        val actStatus = obtainActStatusByTime(mNowSvrTime)
                        if (actStatus == ActState.WAITING) {
                            processActStatus(
                                actStatus,
                                mProgressActData?.strIconUrl ?: "",
                                mProgressActData?.lCurrScore ?: 0L,
                                mProgressActData?.lTotalScore ?: 0L,
                                mNowSvrTime,
                                mProgressActData?.uNextTimestamp ?: 0L
                            )
                        }

                        LogUtil.d(Tag, "handleMessage -> GLOBAL_ACT_TIMER_MSG")

                        // A null or cleared activity reference stops the tick, because the
                        // comparison is then not false.
                        if (mActivityRef?.get()?.isDestroyed == false) {
                            sendEmptyMessageDelayed(GLOBAL_ACT_TIMER_MSG, 1000)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Must run before the entrance or animation can appear; it also overrides the constructor's
     * fromType and any earlier room id.
     */
    fun bindViews(bombRoomIconLayer: ViewGroup?, actStubView: View?, fromType: Int, roomId: String) {
        mRoomId = roomId
        mFromType = fromType
        mBombRoomIconLayer = bombRoomIconLayer
        mActStubView = actStubView
    }

    // The rooms' name for bindViews (the live controller and the party world-boss service).
    fun attachRoom(bombRoomIconLayer: ViewGroup?, actStubView: View?, fromType: Int, roomId: String) =
        bindViews(bombRoomIconLayer, actStubView, fromType, roomId)

    // Detaching from a room: the handler's messages stop and the held views are dropped.
    fun destroy() {
        onExitRoom()
        onExitRoomReset(false)
    }

    /**
     * With mActSeq 7 and the same id, seq 7 gives false and seq 8 gives true; a different activity
     * id is accepted with any seq.
     */
    private fun needUpdateActProgress(
        actId: String,
        seq: Int,
        actIconUrl: String,
    ): Boolean {
        LogUtil.d(
            Tag,
            "needUpdateActProgress actId = $actId, globalActID$mActId, seq = $seq, actSeq = $mActSeq," +
                    " actIconUrl = $actIconUrl, actUrl = $mActUrl"
        )
        return seq > mActSeq || actId != mActId
    }

    /**
     * Bounds are strict: with begin 100, end 200 and next 300, t 150 gives PROCEEDING or
     * TREASURE_TIME, t 250 gives WAITING, t 300 gives SUCESS, and t 100, t 200 or missing data
     * give NONE.
     */
    private fun obtainActStatusByTime(curSvrTime: Long): ActState {
        return mProgressActData?.let {
            LogUtil.d(
                Tag,
                "obtainActStatusByTime curSvrTime = " + curSvrTime + ", uBeginTimestamp = " + it.uBeginTimestamp
                        + "， uEndTimestamp = " + it.uEndTimestamp
                        + ", uNextTimestamp = " + it.uNextTimestamp
            )
            if (it.uBeginTimestamp < curSvrTime && it.uEndTimestamp > curSvrTime) {
                return run {
                    //判断宝藏时间
                    return@run if (it.stTipInfo != null && it.stTipInfo.uDisplayTime != 0L && !it.stTipInfo.strImageUrl.isNullOrEmpty()) {
                        ActState.TREASURE_TIME
                    } else {
                        ActState.PROCEEDING
                    }
                }
            } else if (curSvrTime > it.uEndTimestamp) {
                return if (curSvrTime < it.uNextTimestamp) {
                    ActState.WAITING
                } else {
                    ActState.SUCESS // 活动结束
                }
            }
            ActState.NONE
        } ?: ActState.NONE
    }

    /**
     * Values of Message.what that mHandler dispatches on, plus the log tag.
     */
    companion object {
        private const val Tag = "WorldBossManager"
        private const val GLOBAL_ACT_TIMER_MSG = 10001
        private const val RELOAD_MSG = 10002
        private const val COMING_ANIM = 10003
    }
}
