/*
 * Runs an activity float layer for one room. A main-looper handler requests a recommendation list
 * for the current position. The response callback compares that list with the previous one, pushes
 * changes into the main and lottery view holders, reports exposure, and schedules the next request
 * from the server's poll time. The isCreatedView flag gates requests and responses: once it is
 * false, or onDestroy runs, pending messages are dropped and polling stops. Subclasses supply the
 * tag and both view holders, and user actions in those holders are forwarded to the listeners the
 * host sets.
 */
package com.tencent.ralroza.floatwindowservice.business.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.floatwindow.ActiveExposureFloatWindowApi
import app.floatwindow.FloatWindowProvider
import app.floatwindow2.FloatRecBusiness
import app.report.KaraokeConfig
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.floatwindowservice.FloatWindowServiceImpl
import com.tencent.ralroza.floatwindowservice_interface.interfaces.BaseViewHolder
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatRoomController
import com.tencent.ralroza.floatwindowservice_interface.interfaces.MusicStateListener
import com.tencent.ralroza.floatwindowservice_interface.interfaces.RecListCallback
import com.tencent.ralroza.floatwindowservice_interface.interfaces.RoomFloatListener
import com.tencent.ralroza.floatwindowservice_interface.interfaces.TextEventListener
import market.GetRecListRsp
import market.RecInfo
import java.lang.ref.WeakReference

/**
 * 通用的活动浮层管理
 */
abstract class ActiveZalmeNo(activityReflect: WeakReference<Activity>, roomId: String, mType: Int) :
    FloatRoomController, RecListCallback {

    abstract val tag: String

    /**
     * Volatile because the handler callback, the synchronized methods and the isViewCreated
     * accessor all read it; clearing it stops the polling loop at its next check.
     */
    @Volatile
    private var isCreatedView = false

    var viewListener: RoomFloatListener? = null
        private set

    private val floatType: Int = mType
    val activityRef: WeakReference<Activity> = activityReflect
    val roomId: String = roomId

    /**
     * Created in init and set to null in onDestroy, so every later use goes through a safe call
     * and becomes a no-op after destruction.
     */
    private var handler: Handler? = null
    private val recRequester: FloatRecBusiness = FloatRecBusiness()

    /**
     * Registered with the host in init and removed in onRelease. Every time music starts playing,
     * any float window still showing on either of the two float-window APIs is dismissed and
     * closed.
     */
    private val musicListener: MusicStateListener = object : MusicStateListener {
        override fun onMusicPreparing(fromTag: Int) {}
        override fun onMusicPlay(fromTag: Int) {
            LogUtil.d(tag, "onMusicPlay -> fromTag = $fromTag")
            var atom = FloatWindowFacade.Companion
            if (atom.isFloatWindowShowing(null)){
                LogUtil.d(tag, "onMusicPlay -> close party")
                atom.dismissFloat(3)
                atom.closeFloat()
            }
            var btm = FloatWindowProvider.FloatWindowImpl
            if (btm.isFloatWindowShowing(null)){
                LogUtil.d(tag, "onMusicPlay -> close live")
                btm.dismissFloat(3)
                btm.closeFloat()
            }
        }

        override fun onMusicPause(fromTag: Int) {}
        override fun onMusicStop(fromTag: Int, isFinished: Boolean) {}
    }

    /**
     * Stays -1 until setPosition runs; requestRecData sends no request while it is not positive.
     */
    var position = -1 // 活动浮层的uposition参数
        private set

    val recCache: ActiveExposureFloatWindowApi = ActiveExposureFloatWindowApi()

    /**
     * Holds the list from the previous response and is compared against in isDataUpdate; it is
     * overwritten on every response, even when nothing changed.
     */
    private var lastRecList: List<RecInfo>? = null
    /**
     * Measured in seconds: pollGetData multiplies it by 1000 to get the handler delay. It is 300
     * until the first response replaces it with uPollTime.
     */
    private var pollInterval = 300L

    /**
     * Built by the abstract factory while the base constructor is running, before init attaches
     * the listeners below.
     */
    var viewHolder: BaseViewHolder<RecInfo>? = createViewHolder()
        private set
    var lotteryViewHolder: BaseViewHolder<RecInfo>? = createLotteryViewHolder()
        private set

    abstract fun createViewHolder(): BaseViewHolder<RecInfo>
    abstract fun createLotteryViewHolder(): BaseViewHolder<RecInfo>?
    abstract fun releaseResources()

    /**
     * The handler only reacts to KEY_GET_REC_DATA_LIST, and it clears its whole queue instead of
     * requesting data once the view is no longer marked as created.
     */
    init {
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (!isViewCreated) {
                    removeCallbacksAndMessages(null)
                    return
                }
                when (msg.what) {
                    KEY_GET_REC_DATA_LIST -> {
                        LogUtil.d(tag, "handleMessage | KEY_GET_REC_DATA_LIST mUposition=$position")
                        requestRecData()
                    }
                }
            }
        }
        viewHolder?.swListener(object : BaseViewHolder.ViewListener {
            // Reports the room listener's current status as the view id, or 0 when no listener is
            // set yet.
            override val viewId: Int get() = viewListener?.status ?: 0
            override fun onAction(id: Int, url: String, type: Int) {
                LogUtil.d(tag, "onClickActive id=$id  url=$url")
                viewListener?.onStatusChanged(id, type, url)
            }

            // Uses the comma-joined ids from the last exposure report. If no report has been made
            // yet, it falls back to the single status as the id and forces the type to 0.
            override fun onSecondaryAction(status: Int, url: String, type: Int) {
                var ids = lastReportIds
                var selectedType = type
                if (ids.isEmpty()) {
                    ids = "$status"
                    selectedType = 0
                }
                LogUtil.d(tag, "onSelectedId ids=$ids  id=$status url=$url")
                viewListener?.onRoomUpdate(ids, status, selectedType, url)
            }

            // Tells the room it is closed and no longer playing before tearing this controller
            // down.
            override fun onClose() {
                viewListener?.onRoomClosed()
                viewListener?.onPlayingChanged(false)
                onDestroy()
            }
        })
        FloatWindowServiceImpl.getHost()?.addUICallback(musicListener)
        // Text actions from the lottery holder go to whatever TextEventListener setTextListener
        // installed; before that call they are dropped.
        lotteryViewHolder?.swActionListener(object : BaseViewHolder.ActionListener {
            override fun onTextAction(text: String?, url: String?) {
                dataListener?.onTextSubmitted(text, url)
            }

            override fun onSecondaryTextAction(text: String?, url: String?) {
                dataListener?.onTextChanged(text, url)
            }
        })
    }

    /**
     * Filled by reportActiveExposure, for example "12,34", and read by onSecondaryAction.
     */
    private var lastReportIds = ""
    var isViewCreated: Boolean
        get() = isCreatedView
        set(value) {
            isCreatedView = value
        }

    var dataListener: TextEventListener? = null
        private set
    override fun setTextListener(l: TextEventListener) {
        dataListener = l
    }

    /**
     * Only unregisters the music listener; handler and view holder cleanup happen in onDestroy.
     */
    override fun onRelease() {
        FloatWindowServiceImpl.getHost()?.removeUICallback(musicListener)
    }

    /**
     * 发起拉去活动浮层接口
     */
    @Synchronized
    override fun setPosition(uPosition: Int) {
        LogUtil.d(tag, "forceGetData | isCreatedView = $isCreatedView uPosition=$uPosition")
        // While the view is not created, the position is not stored and any queued request is
        // cancelled.
        if (!isCreatedView) {
            handler?.removeCallbacksAndMessages(null)
            return
        }
        position = uPosition
        // Removing any queued request before sending an immediate one means rapid position changes
        // collapse into a single pending fetch.
        handler?.apply {
            if (hasMessages(KEY_GET_REC_DATA_LIST)) {
                removeMessages(KEY_GET_REC_DATA_LIST)
            }
            sendEmptyMessage(KEY_GET_REC_DATA_LIST)
        }
    }

    override fun setRoomListener(listener: RoomFloatListener) {
        viewListener = listener
    }

    override fun sendErrorMessage(errMsg: String?) {
        // A failed request keeps the previous poll interval and retries after it.
        LogUtil.d(tag, "sendErrorMessage | errMsg=$errMsg")
        pollGetData()
    }

    /**
     * Returns true if the sizes differ or any index has a different iId. For example, [5,7]
     * against [5,9] is true at index 1. Null and empty lists both count as size 0, so two of them
     * give false. Any exception also counts as a change.
     */
    private fun isDataUpdate(newRecList: List<RecInfo>?): Boolean {
        try {
            val lastDataSize = lastRecList?.size ?: 0
            val newDataSize = newRecList?.size ?: 0
            LogUtil.d(tag, "isDataUpdate | lastDataSize=$lastDataSize  newDataSize=$newDataSize")
            if (lastDataSize != newDataSize) return true
            else if (lastDataSize == 0 && newDataSize == 0) return false
            else {
                newRecList?.forEachIndexed { index, recInfo ->
                    if (lastRecList?.get(index)?.iId != recInfo.iId) return true
                }
                return false
            }
        } catch (e: Exception) {
            LogUtil.d(tag, "isDataUpdate | e=${e}")
            return true
        }
    }

    /**
     * Fires only on transitions between empty and non-empty: 0 to 3 items reports playing true, 3
     * to 0 reports false, and 2 to 4 reports nothing.
     */
    private fun notifyDataChangeIfNeed(newRecList: List<RecInfo>?) {
        val lastDataSize = lastRecList?.size ?: 0
        val newDataSize = newRecList?.size ?: 0
        LogUtil.d(tag, "notifyDataChangeIfNeed | lastDataSize=$lastDataSize  newDataSize=$newDataSize")
        if (lastDataSize == 0 && newDataSize > 0) {
            viewListener?.onPlayingChanged(true)
        }
        if (newDataSize == 0 && lastDataSize > 0) {
            viewListener?.onPlayingChanged(false)
        }
    }

    /**
     * A poll interval of zero or less schedules nothing, which ends polling until setPosition or
     * hide triggers a request.
     */
    private fun pollGetData() {
        LogUtil.d(tag, "pollGetData| isCreatedView = $isCreatedView")
        if (!isCreatedView) {
            handler?.removeCallbacksAndMessages(null)
            return
        }
        if (pollInterval > 0) {
            handler?.sendEmptyMessageDelayed(KEY_GET_REC_DATA_LIST, pollInterval * 1000)
        }
    }

    @Synchronized
    override fun onRecListLoaded(vctRecList: GetRecListRsp?) {
        LogUtil.d(
            tag,
            "setActiveFloatData | vctRecListSize=${vctRecList?.vctRecList?.size} " + "uPollTime=${vctRecList?.uPollTime} " + "isCreatedView=$isCreatedView"
        )
        if (!isCreatedView) {
            handler?.removeCallbacksAndMessages(null)
            return
        }
        if (vctRecList == null) {
            handler?.removeCallbacksAndMessages(null)
            return
        }
        // A destroyed or finishing activity stops polling, so no rescheduling happens for a dead
        // screen.
        if (activityRef.get()?.isDestroyed == true || activityRef.get()?.isFinishing == true) {
            handler?.removeCallbacksAndMessages(null)
            return
        }
        val uPollTime = vctRecList.uPollTime
        // The main float list is always read from map key 1; when that entry is missing, it is
        // treated as an empty list.
        val recList = vctRecList.mapSubPost2RecList?.get(1L)
        logRecList(recList)
        // The view, playing state and exposure report are refreshed only when ids or sizes
        // changed.
        if (isDataUpdate(recList)) {
            LogUtil.d(tag, "setActiveFloatData | data have update")
            viewHolder?.setData(recList)
            notifyDataChangeIfNeed(recList)
            reportActiveExposure(recList)
        } else {
            LogUtil.d(tag, "setActiveFloatData | data no have update")
        }
        lastRecList = recList

        // The lottery list key depends on the type passed to the constructor. Type 1 reads key 8,
        // types 2 and 3 read key 4, and any other type has no lottery list.
        val lotteryKey: Long? = when (floatType) {
            1 -> 8L
            2, 3 -> 4L
            else -> null
        }
        val lotteryRecList = lotteryKey?.let {
            vctRecList.mapSubPost2RecList?.get(it)
        }
        // An empty or missing lottery list leaves the lottery holder's previous data in place.
        if (lotteryRecList != null && lotteryRecList.size > 0) {
            lotteryViewHolder?.setData(lotteryRecList)
        } else {
            LogUtil.i(tag, "setActiveFloatData lotteryRecList size = 0")
        }

        // The server's poll time replaces the interval before the next request is scheduled. For
        // example, a uPollTime of 60 gives a delay of 60000 ms.
        pollInterval = uPollTime
        pollGetData()
    }

    /**
     * Per-item logging happens only in pre-release builds.
     */
    private fun logRecList(recList: List<RecInfo>?) {
        if (KaraokeConfig.isPreRelease()) {
            if (recList != null) {
                for ((index, recInfo) in recList.withIndex()) {
                    LogUtil.d(
                        tag,
                        "vctRecList ====== index=$index id=${recInfo.iId} " + "imageUrl=${recInfo.strImageUrl} jumpUrl=${recInfo.strJumpUrl}"
                    )
                }
            }
        }
    }

    /**
     * Builds two comma-joined strings in list order, ids and jump URLs, with no trailing comma.
     * Items with ids 12 and 34 give "12,34".
     */
    private fun reportActiveExposure(recList: List<RecInfo>?) {
        LogUtil.d(tag, "reportActiveExposure")
        if (recList == null || recList.size == 0) {
            return
        }
        val count = recList.size
        lastReportIds = ""
        for ((index, recInfo) in recList.withIndex()) {
            lastReportIds += recInfo.iId.toString() + if (index == count - 1) "" else ","
        }
        var text = ""
        for ((index, recInfo) in recList.withIndex()) {
            text += recInfo.strJumpUrl + if (index == count - 1) "" else ","
        }
        LogUtil.d(tag, "reportActiveExposureIfNeed | mLastReportIds = $lastReportIds   urls = $text")
        viewListener?.onTextEvent(lastReportIds, text)
    }

    /**
     * Cancels pending polling and initializes both holders without checking isCreatedView.
     */
    override fun show() {
        synchronized(this) {
            LogUtil.d(tag, "hideFloatView| isCreatedView = $isCreatedView")
            handler?.removeCallbacksAndMessages(null)
            lotteryViewHolder?.initView()
            viewHolder?.initView()
            clearPendingMessages()
        }
    }

    /**
     * Restarts delayed polling and refreshes both holders, but only while the view is marked as
     * created.
     */
    override fun hide() {
        synchronized(this) {
            LogUtil.d(tag, "showFloatView| isCreatedView = $isCreatedView")
            if (!isCreatedView) {
                clearPendingMessages()
                return
            }
            pollGetData()
            lotteryViewHolder?.refresh()
            viewHolder?.refresh()
        }
    }

    /**
     * Only the lottery holder receives the keep-alive check; with no lottery holder the call does
     * nothing.
     */
    override fun setKeepAlive(impl: () -> Boolean) {
        lotteryViewHolder?.isBombActivityKeeping = impl
    }

    private fun requestRecData() {
        LogUtil.d(tag, "requestRecData | mUposition=$position mRoomId=$roomId")
        if (position > 0) {
            // The callback is passed as a WeakReference, so the request does not keep this
            // controller reachable.
            recRequester.getRecDataList(position, roomId, WeakReference(this))
        }
    }

    private fun clearPendingMessages() {
        handler?.removeCallbacksAndMessages(null)
    }

    @Synchronized
    override fun onDestroy() {
        LogUtil.d(tag, "onDestroy")
        // Clearing the flag first makes any message or response that is still in flight return
        // early instead of touching the holders released below.
        isCreatedView = false
        releaseResources()
        clearPendingMessages()
        // With the handler null, later setPosition, pollGetData and hide calls cannot enqueue
        // requests.
        handler = null
        viewHolder?.recycle()
        viewHolder = null
        lotteryViewHolder?.recycle()
        lotteryViewHolder = null
    }

    companion object {
        // Message that triggers a reload of the recommendation list
        private const val KEY_GET_REC_DATA_LIST = 1001
    }
}
