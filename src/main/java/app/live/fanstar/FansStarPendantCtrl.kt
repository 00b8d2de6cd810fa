/*
 * Drives the fan-star pendant in a live room: it requests fan club info for the current room,
 * stores the reply in fanClubInfo, notifies weakly held listeners and picks one star task to draw
 * on LiveFansStarView. Room changes, fan club status changes, the panel showing and certain IM
 * messages all send a new request. A tap goes through LoginApi.runAfterLogin with a task that
 * either opens the fan-star web page directly or first registers a one-shot listener that opens it
 * after the next reply. attach must find the view before any star update or tap, since
 * fansStarView is lateinit.
 */
package app.live.fanstar

import app.account.AccountFacade
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.module.quadelio.ui.GiftItem
import com.tencent.karaoke.module.live.guide.LiveGuideHelper
import com.tencent.karaoke.module.live.level.LiveFansStarView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.cynora.common_.live_fan_club.LiveFanClub.StarTaskInfo
import com.cynora.common_.live_fan_club.LiveFanClub.StarTaskStatus
import com.cynora.interface_.live_fan_club.LiveFanClubOuterClass.FanClubInfoRsp
import com.belrinor.singpal.R
import live.controller.BaseController
import live.controller.RootViewProvider
import app.mivaria.MivaRiaMessage
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import app.login.LoginApi
import net.alrotra.ProtobufResponseHandler
import service.ServiceLocator
import app.url.EvvivoUrlConfig
import app.ralroza.webservice.WebBridge

class FansStarPendantCtrl(private val layerContainerViewCallback: RootViewProvider) : BaseController() {
    
    companion object {
        private const val TAG = "LiveFanStarPendantCtrl"
    }

    /**
     * Set only in attach when the root view is non-null; updateFansStarView and FansStarCallback
     * read it, so using them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var fansStarView: LiveFansStarView
    /**
     * Level of the star task last drawn by updateFansStarView; 0 until the first draw, and sent as
     * a URL parameter by getFanStarPageUrl.
     */
    private var starLevel = 0
    var fanClubInfo: FanClubInfoRsp? = null
    /**
     * WeakReference does not override equals, so contains and remove here match only the same
     * reference object; removing a listener therefore needs the exact ref, which is why
     * listenerRef is kept.
     */
    private val listeners = CopyOnWriteArrayList<WeakReference<FansStarListener>>()
    private var listenerRef: WeakReference<FansStarListener>? = null

    /**
     * Both parameters are unused; the room is read again from liveDataManager inside
     * fetchFanClubInfo.
     */
    fun onRoomChanged(roomId: Int, anchorId: Int) {
        fetchFanClubInfo()
    }

    /** The user's fan club state changed (joined or left): the pendant's fan club info is fetched anew. */
    fun onFanClubStatusChanged(type: Int, status: Int) {
        LogUtil.i(TAG, "onFanClubStatusChanged type: $type, status: $status")
        fetchFanClubInfo()
    }

    fun fetchFanClubInfo() {
        // Without room info no request is sent and nothing is updated. The callback is passed
        // weakly, so the fanClubCallback field is what keeps it reachable.
        val roomId = liveDataManager.getRoomInfo() ?: return
        LiveContext.getMelviZo().requestFanClubInfo(15, roomId.strRoomId, WeakReference(fanClubCallback))
    }

    private val fanClubCallback: ProtobufResponseHandler<FanClubInfoRsp> = object: ProtobufResponseHandler<FanClubInfoRsp>() {
        override fun onResponse(request: Request?, data: FanClubInfoRsp?): Boolean {
            // A null reply is dropped without touching fanClubInfo or the view.
            val msg = data ?: return false
            LogUtil.i(TAG, "fanClubResp hasFan: ${msg.baseInfo.isFan}")

            // 星级任务挂件
            fanClubInfo = msg
            // Iterating a CopyOnWriteArrayList walks a snapshot, so FansStarCallback removing
            // itself inside onUpdate does not disturb this loop; cleared references return null
            // from get() and are skipped.
            listeners.forEach {
                it.get()?.onUpdate()
            }

            refreshStarTasks(msg)

            return false
        }

        override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
            return super.onError(request, errCode, errMsg)
        }
    }

    override fun attach(visible: Boolean, fragment: WeakReference<KtvBaseFragment>, pageMain: WeakReference<ViewGroup>) {
        super.attach(visible, fragment, pageMain)
        layerContainerViewCallback.getRootView()?.let {
            fansStarView = it.findViewById(R.id.v_fans_star)
            fansStarView.setOnClickListener{
                onFansStarClicked(it)
            }
        }
    }

    //获取等级
    fun getStarLevel2(): Int {
        return starLevel
    }

    @JvmName("fanClubInfoOf")
    fun getFanClubInfo(): FanClubInfoRsp? {
        return fanClubInfo
    }

    /**
     * Returns null without room info. The role code is 0 when isAnchor (taken from isLiveEnded) is
     * true, else 1 for a fan, else 2; hasClick comes from the matching LiveGuideHelper call and
     * stays 0 for the third role.
     */
    fun getFanStarPageUrl(): String? {
        LogUtil.d("LiveLevelCtrl", "getFanStarPageUrl")
        val roomId = liveDataManager.getRoomInfo() ?: return null
        val isFan = isFan()
        val isAnchor = isLiveEnded()

        var hasClick = 0
        when {
            isAnchor -> { //主播
                hasClick = LiveGuideHelper.consumeAnchorNewGuide()
            }
            isFan -> { //粉丝
                hasClick = LiveGuideHelper.consumeFansNewGuide()
            }
            else -> {
            }
        }

        // 1 for a room that is not an audio room, 0 for an audio room.
        val liveType = if (!LiveContext.getLiveController().isAudioRoom()) 1 else 0
        return EvvivoUrlConfig.buildFanClubUrl(
                roomId.strRoomId,
                when {
                isAnchor -> 0 //主播
                isFan -> 1 //粉丝
                else -> 2 //游客
            },
                roomId.stAnchorInfo.uid,
                4385,
                starLevel,
                hasClick,
                liveType,
                2)
    }

    fun onFansStarClicked(v: View?) {
        LogUtil.d("LiveLevelCtrl", "handlerFanStar")
        // login is read before the task is handed over: when true, the task fetches fresh data and
        // the page opens from FansStarCallback; when false, the task opens the page directly when
        // run.
        val login = AccountFacade.instance.isAvailable()
        val service = ServiceLocator.getInstance().getService(LoginApi::class.java)
    
        val refreshStatusTask = FansStarRefreshTask(login, this, v)
        service.runAfterLogin(refreshStatusTask, false, 2, 1167)
    }
    
    private class FansStarRefreshTask(
        val add: Boolean,
        val mCallBack: FansStarPendantCtrl,
        val v: View?,
    ) : Runnable {
        
        override fun run() {
            if (add) {
                // callback is a field of this controller, so the weak reference built from it
                // stays valid while the controller lives.
                mCallBack.callback.let {
                    val ref = WeakReference<FansStarListener>(it)
                    mCallBack.listenerRef = ref
                    // Registered before the fetch so the reply reaches FansStarCallback.onUpdate,
                    // which opens the page.
                    mCallBack.addListener(ref)
                    mCallBack.fetchFanClubInfo()
                }
            } else {
                mCallBack.openFanStarPage(v)
            }
        }
    }
    
    private fun openFanStarPage(v: View?) {
        LogUtil.d("LiveLevelCtrl", "openFanStarPage")
        val roomId = liveDataManager.getRoomInfo()
        // Nothing opens when the view or the room info is missing.
        if (v != null && roomId != null) {
            val data = Bundle()
            val url = getFanStarPageUrl()
            data.putString("url", url)
            ServiceLocator.getInstance().getService(WebBridge::class.java).startWebActivity(v.context, data)

            //弹出WebView曝光上报
            LiveContext.getHelper().reporter.reportWebExposure(6, 1, null, url)
        }
    }

    fun isFan(): Boolean {
        // False when fanClubInfo or its baseInfo is null; only isFan equal to 1 counts.
        return fanClubInfo?.baseInfo.run {
            this != null && this.isFan == 1
        }
    }

    //挂件显示时调用数据更新
    override fun onShowPanel() {
        super.onShowPanel()
        // Calling getFanStarPageUrl here also runs the LiveGuideHelper call for the current role.
        LiveContext.getHelper().reporter.reportPendantExposure(6, 1, "null", getFanStarPageUrl())
        fetchFanClubInfo()
    }

    override fun onHidePanel() {
        super.onHidePanel()
        // Drops the IM subscription for type 142, the same type onImMessages reacts to.
        val subscribeList = arrayListOf<Int>()
        subscribeList.add(142)
        unsubscribeIm(subscribeList)
    }

    private fun refreshStarTasks(rsp: FanClubInfoRsp?) {
        if (rsp == null) {
            return
        }
        val rightFanHas = rsp.baseInfo.isFan == 1
        val rightVoiceHas = liveDataManager.getAnchorUid() == AccountFacade.instance.lastLoginTime
        // An empty task list leaves the pendant as it was.
        if (rsp.startTaskListList.size > 0) {
            val levelOneStar: StarTaskInfo = rsp.startTaskListList[0]
            var highestFinishedStar: StarTaskInfo? = null
            var highestWaitingStar: StarTaskInfo? = null
            var lowestUnfinishedStar: StarTaskInfo? = null
            // List order decides highest and lowest: highestFinishedStar ends as the last entry
            // with status at or above WAIT_LOTTERY, highestWaitingStar as the last in WAIT_LOTTERY
            // or NO_QUALIFICATION, lowestUnfinishedStar as the first in ING.
            for (info in rsp.startTaskListList) {
                val task = info.starBaseTaskInfo.starTaskStatus
                if (task >= StarTaskStatus.STAR_TASK_STATUS_WAIT_LOTTERY) {
                    highestFinishedStar = info
                }
                if (task == StarTaskStatus.STAR_TASK_STATUS_WAIT_LOTTERY || task == StarTaskStatus.STAR_TASK_STATUS_NO_QUALIFICATION) {
                    highestWaitingStar = info
                }
                if (task == StarTaskStatus.STAR_TASK_STATUS_ING) {
                    if (lowestUnfinishedStar == null) {
                        lowestUnfinishedStar = info
                    }
                }
            }
            LogUtil.i("LiveLevelCtrl", "highestFinishedStar.level = ${highestFinishedStar?.starBaseTaskInfo?.starLevel}")
            LogUtil.i("LiveLevelCtrl", "levelOneStar.level = ${levelOneStar.starBaseTaskInfo?.starLevel}")
            LogUtil.i("LiveLevelCtrl", "highestWaitingStar.level = ${highestWaitingStar?.starBaseTaskInfo?.starLevel}")
            LogUtil.i("LiveLevelCtrl", "lowestUnfinishedStar.level = ${lowestUnfinishedStar?.starBaseTaskInfo?.starLevel}")

            // Fan branch: if highestFinishedStar is not the last entry and highestWaitingStar is
            // entry 2, entry 2 is drawn shaking with progress hidden; with no waiting entry, the
            // first ING entry is drawn with progress and no shake.
            if (rightFanHas && !rightVoiceHas) {                                // 是粉丝
                // 最高已完成的星级是列表最后一个
                if (highestFinishedStar == rsp.startTaskListList.last()) {
                    if (highestWaitingStar == null) {
                        highestFinishedStar?.let {
                            postUpdateStarView(it, false, false)
                        }
                        return
                    }
                    postUpdateStarView(highestWaitingStar, true, false)
                    return
                }
                highestWaitingStar?.let {
                    postUpdateStarView(it, true, false)
                    return
                }
                lowestUnfinishedStar?.let {
                    postUpdateStarView(it, false, true)
                    return
                }
            } else if (highestFinishedStar != null) {                           // 不是粉丝
                postUpdateStarView(highestFinishedStar, true, false)
                return
            }
            // Also reached when a fan has neither a waiting nor an in-progress task: the first
            // entry is drawn with progress and no shake.
            postUpdateStarView(levelOneStar, false, true)
        }
    }

    fun addListener(listener: WeakReference<FansStarListener>) {
        if (!listeners.contains(listener))
            listeners.add(listener)
    }

    fun removeListener(listener: WeakReference<FansStarListener>?) {
        if (listeners.contains(listener))
            listeners.remove(listener)
    }

    override fun onImMessages(messageList: List<MivaRiaMessage>?) {
        // Null or empty lists are ignored; each type 142 message with subtype 2, 3 or 6 sends its
        // own fetch, so several in one batch send several requests.
        messageList?.let { list ->
            if (list.isEmpty()) {
                return
            }
            list.forEach { message ->
                if (message.getType() == 142) {
                    when (message.getSubType()) {
                        2, 3, 6 -> fetchFanClubInfo()
                    }
                }
            }
        }
    }

    /**
     * Public order is (animate, prepareAwardAnimate); the call below swaps them to match
     * updateFansStarView's parameter order, and the drawing runs in the block given to postToIo.
     */
    fun postUpdateStarView(targetStar: StarTaskInfo, animate: Boolean, prepareAwardAnimate: Boolean) {
        postToIo {
            updateFansStarView(targetStar, prepareAwardAnimate, animate)
        }
    }

    private fun updateFansStarView(targetStar: StarTaskInfo, prepareAwardAnimate: Boolean, animate: Boolean) {
        // Percent of the task done, truncated by toInt: 30 of 120 gives 25.0, so 25. With
        // finishNeedValue 0 the float division gives Infinity (toInt yields Int.MAX_VALUE) or NaN
        // for 0/0 (toInt yields 0).
        val process = targetStar.starBaseTaskInfo.accumulateValue.toFloat().div(targetStar.starBaseTaskInfo.finishNeedValue) * 100
        val level = targetStar.starBaseTaskInfo.starLevel

        starLevel = level
        fansStarView.apply {
            setStarLevel(getStarLevelDrawable(level))
            setStarProgress(process.toInt())
            // Progress shows only when prepareAwardAnimate is true; animate alone decides shaking.
            setProgressVisible(prepareAwardAnimate)
            if (animate) {
                startShake()
            } else {
                stopShake()
            }
        }
    }

    @DrawableRes
    fun getStarLevelDrawable(level: Int): Int {
        // Levels outside 1 to 4, including 0, fall back to the level 1 drawable.
        return when (level) {
            1 -> R.drawable.fans_star_level_1
            2 -> R.drawable.fans_star_level_2
            3 -> R.drawable.fans_star_level_3
            4 -> R.drawable.fans_star_level_4
            else -> R.drawable.fans_star_level_1
        }
    }

    /**
     * Held strongly here because listeners and listenerRef keep only weak references to it.
     */
    private val callback = FansStarCallback(this)

    class FansStarCallback(private val owner: FansStarPendantCtrl) : FansStarListener {
        // 数据更新后打开粉丝星级页，并移除自身监听
        override fun onUpdate() {
            // Opens the page on each reply while registered, then removes itself so later replies
            // do not reopen it.
            owner.openFanStarPage(owner.fansStarView)
            owner.removeListener(owner.listenerRef)
        }

        override fun onQuadeLioAction(action: GiftItem?) {}
    }

}
