/*
 * Keeps a single floating guide window on the main tab activity that shows a room returned by a
 * periodic server request. startPollData submits the request on a single-thread pool; handleData
 * or handleRequestError then schedules the next request on the main-thread handler, and handleData
 * decides whether to create, refresh or hide the float. The polling path, the float window
 * callbacks and the click listener all share roomData, viewHolder, clickDismissed and pollStopped,
 * and most changes to them run through ThreadUtils2.runOnMainThread. Tapping the float opens the
 * room with the float's on-screen bounds as the animation start; closing it stops polling and
 * blocks recreation until the dismiss flag is reset.
 */
package com.tencent.karaoke.module.main.guidefloat

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.torlalin.ThreadUtils2
import view.callback.ViewEventListener
import app.guide.request.PartyLiveGuideBusiness
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.floatwindow.FloatAnimParam
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.main.ui.MainTabActivity
import com.tencent.karaoke.util.UrlConfig
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.lordaren.base.util.ActivityUtil
import com.cynora.common_.content_business.Room.RoomType
import com.cynora.interface_.explore.ExploreOuterClass.GetFriendOneRoomRsp
import report.FriendReporter
import service.ServiceLocator
import login.LoginInitializer
import app.floatwindow3.FloatWindowApi
import app.party2.EvbeRoHub
import app.account.AccountFacade

object PartyLiveGuideZalmeNo {
    private const val TAG = "PartyLiveGuideZalmeNo"

    /**
     * Used instead of any normal-response interval under 15 seconds, e.g. an interval of 10
     * becomes 30 s, i.e. a 30000 ms delay.
     */
    private const val REQUEST_INTERVAL_SECONDS = 30
    /**
     * Used when the special-code path receives a null or zero interval, giving a 180000 ms delay.
     */
    private const val MAX_INTERVAL_SECONDS = 180

    private var viewHolder:PartyLiveGuideFloatViewHodler? = null

    /**
     * Every delayed poll is posted here, so removeCallbacksAndMessages(null) in stopPollData and
     * destroyFloat cancels all pending requests at once.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Checked by startPollDataDelay before posting; stopPollData and destroyFloat set it, and only
     * startPollData clears it, so polling resumes only through startPollData.
     */
    var pollStopped:Boolean = false

    @Volatile
    private var intervalSeconds:Int = 30

    @Volatile
    var clickDismissed:Boolean = false

    @Volatile
    var roomData:GetFriendOneRoomRsp? = null

    private val listener: PartyLiveGuideFloatViewHodler.Listener = object : PartyLiveGuideFloatViewHodler.Listener {
        override fun onCloseClicked() {
            LogUtil.d(TAG, "clickClose")
            ServiceLocator.getInstance().getService(FloatWindowApi::class.java).setDisplayMode(1)
            EvbeRoHub.getReporter().onFloatClose(roomData)
            destroyFloat()
            clickDismissed = true
        }

        // The room is opened only when data is present, but the click is reported either way, with
        // a possibly null roomData.
        override fun onContentClicked() {
            LogUtil.d(TAG,"click")
            if (roomData != null) {
                scaleFloat()
            }
            EvbeRoHub.getReporter().onFloatClick(roomData)
        }

    }

    fun setViewHolder(holder:PartyLiveGuideFloatViewHodler?) {
        viewHolder = holder
    }

    fun getViewHolder():PartyLiveGuideFloatViewHodler? {
        return viewHolder
    }

    /**
     * Returns true only when the user has not dismissed the float, a room is held and the top
     * activity has no layer view yet, so a second float is never stacked on an existing one.
     */
    private fun canCreate():Boolean {
        LogUtil.d(TAG,"isCreate -> isClickDismiss = $clickDismissed  roomId = ${roomData?.roomBasic?.id}")
        if (clickDismissed) {
            return false
        }

        if (roomData == null) {
            return false
        }

        val activity = ActivityUtil.getTopActivity()
        if (ServiceLocator.getInstance().getService(FloatWindowApi::class.java).getLayerView(activity) != null) {
            return false
        }
        return true
    }

    fun startPollData() {
        try {
            LogUtil.d(TAG,"startPollData")
            pollStopped = false
            requestRoomData()
        } catch (e:Exception) {}
    }

    /**
     * Converts seconds to milliseconds before posting; for example, 45 becomes a 45000 ms delay,
     * while null or 0 falls back to 180 s.
     */
    private fun startPollDataDelay(intervalTime:Long?) {
        LogUtil.d(TAG, "startPollDataDelay -> intervalTime = " + intervalTime + " isStopPollData = " + pollStopped)
        if (pollStopped) {
            return
        }
        var time = intervalTime ?: MAX_INTERVAL_SECONDS.toLong()
        if (time == 0L) {
            time = MAX_INTERVAL_SECONDS.toLong()
        }
        time *= 1000
        LogUtil.d(TAG, "startPollDataDelay -> time = $time ms")
        handler.postDelayed({
            requestRoomData()
        }, time)
    }

    /**
     * When the account is not ready or not authorized, nothing is submitted, and this call
     * schedules no follow-up request.
     */
    private fun requestRoomData() {
        if (!LoginInitializer.accountReady) {
            return
        }

        if (!AccountFacade.isAuthorized()) {
            return
        }

        KaraokeProvider.getSingleThreadPool().submit {
            PartyLiveGuideBusiness.getInstance().requestFriendOneRoom()
        }
    }

    fun stopPollData() {
        try {
            LogUtil.d(TAG,"stopPollData")
            pollStopped = true
            handler.removeCallbacksAndMessages(null)
        } catch (e:Exception) {}
    }

    /**
     * Schedules the next request using the last stored interval, which starts at 30 s.
     */
    fun handleRequestError() {
        LogUtil.d(TAG, "handleRequestError")
        startPollDataDelay(intervalSeconds.toLong())
    }

    /**
     * Clears the held room, view holder and dismiss flag without touching polling, so the next
     * handleData can build a fresh float.
     */
    fun initFloat() {
        ThreadUtils2.runOnMainThread {
            try {
                LogUtil.d(TAG,"init")
                clickDismissed = false
                viewHolder = null
                roomData = null
            } catch (e:Exception) {
                LogUtil.d(TAG,"init -> have exception e = $e")
            }
        }
    }

    /**
     * Clears only the dismiss flag, so a float the user closed may be created again once the next
     * response brings a room.
     */
    fun onAppForeground() {
        ThreadUtils2.runOnMainThread {
            try {
                LogUtil.d(TAG,"onApplicationEnterForeground")
                clickDismissed = false
            } catch (e:Exception) {
                LogUtil.d(TAG,"onApplicationEnterForeground -> have exception = $e")
            }
        }
    }

    /**
     * Without authorization, or without room data, an existing layer view is put into display mode
     * 2 and nothing new is created; otherwise the window is shown only if canCreate allows it.
     */
    fun createFloat(activity: MainTabActivity) {
        ThreadUtils2.runOnMainThread {
            try {
                LogUtil.d(TAG,"create")
                if (!AccountFacade.isAuthorized()) {
                    LogUtil.d(TAG,"create -> cur no login no show")

                    if (ServiceLocator.getInstance().getService(FloatWindowApi::class.java).getLayerView(activity) != null) {
                        ServiceLocator.getInstance().getService(FloatWindowApi::class.java).setDisplayMode(2)
                    }
                    return@runOnMainThread
                }

                if (roomData == null && ServiceLocator.getInstance().getService(FloatWindowApi::class.java).getLayerView(activity) != null) {
                    LogUtil.d(TAG,"data is null && cur have view")
                    ServiceLocator.getInstance().getService(FloatWindowApi::class.java).setDisplayMode(2)
                    return@runOnMainThread
                }

                if (canCreate()) {
                    ServiceLocator.getInstance().getService(FloatWindowApi::class.java).showWindowAt(
                        "",
                        0,
                        activity,
                        object : ViewEventListener {
                            override fun onTouchDown(view: View, event: MotionEvent) {

                            }

                            override fun onTouchUp(view: View, event: MotionEvent) {

                            }

                            // Drops the room and holder when the window goes away, but leaves
                            // polling and the dismiss flag as they are.
                            override fun dismiss() {
                                LogUtil.d(TAG, "float callback dismiss")
                                viewHolder = null
                                roomData = null
                            }

                            override fun onLongClick(view: View) {
                                // let is inline, so this return exits onLongClick itself; the
                                // destroy branch below runs only when no room is held.
                                roomData?.let {
                                    LogUtil.d(TAG, "float callback show -> data have")
                                    viewHolder?.refresh(roomData)
                                    return
                                }

                                LogUtil.d(TAG, "float callback show -> data is null")
                                ServiceLocator.getInstance().getService(FloatWindowApi::class.java).setDisplayMode(2)
                                destroyFloat()
                            }

                            override fun onItemSelected(resultCode: Int, msg: String?, view: View) {
                                LogUtil.d(TAG, "float callback createdResult -> isCreated = $resultCode msg=$msg")
                                // Result code 0 is the only case in which a view holder is built
                                // around the returned view and creation is reported.
                                if (resultCode == 0) {
                                    viewHolder = PartyLiveGuideFloatViewHodler(view,roomData,listener)
                                    EvbeRoHub.getReporter().onFloatCreated(roomData)

                                    // A null roomData also compares unequal to the KTV number, so
                                    // it yields room type 0 and the default tab id.
                                    val lRoomType: Int = if (roomData?.roomTypeValue != RoomType.ROOM_TYPE_KTV.number) 0 else 1
                                    val lReportTabID: Int = if (lRoomType != 0) FriendReporter.getKtvTabId() else FriendReporter.getDefaultTabId()
                                    // Absent fields are sent as an empty string or 0, so the
                                    // report is still made when parts of the response are missing.
                                    KaraokeProvider.getReporter().friendReporter.reportFriendRoom(lReportTabID, 6111, roomData?.roomBasic?.id ?: "", "", "", 0L, roomData?.ktvRoom?.gameTypeValue ?: 0, roomData?.roomBasic?.showId, roomData?.extraInfo?.recommendType ?: 0, roomData?.extraInfo?.recommendSource, roomData?.extraInfo?.traceId, roomData?.extraInfo?.algorithm, roomData?.extraInfo?.algorithmType, roomData?.extraInfo?.clickId)
                                }
                            }

                            override fun onHide(view: View) {
                                LogUtil.d(TAG, "float callback hide")

                            }

                            override fun onShow(view: View) {

                            }

                        })
                } else {
                    LogUtil.d(TAG,"create -> no legal")
                }
            } catch (e:Exception) {
                LogUtil.d(TAG,"show -> have exception = $e")
            }
        }
    }

    /**
     * Polling is cancelled before the state is cleared, so no pending request can repopulate
     * roomData after destruction.
     */
    fun destroyFloat() {
        ThreadUtils2.runOnMainThread {
            try {
                LogUtil.d(TAG,"destory")
                pollStopped = true
                handler.removeCallbacksAndMessages(null)
                clearState()
            } catch (e:Exception) {}
        }
    }

    /**
     * The next poll is scheduled before the response is validated, so polling continues even when
     * no usable room comes back.
     */
    fun handleData(requestData:GetFriendOneRoomRsp?, resultCode:Int) {
        ThreadUtils2.runOnMainThread {

            LogUtil.d(TAG,"handleData -> resultCode is $resultCode  roomId is ${requestData?.roomBasic?.id}  uid is ${requestData?.userInfo?.uid}  intervaltime is ${requestData?.intervalTime}")
            // This result code only reschedules, using the response's raw interval, and leaves
            // roomData, the float and the stored interval untouched.
            if (resultCode == -32672) {
                startPollDataDelay(if (requestData != null) requestData.intervalTime.toLong() else null)
                return@runOnMainThread
            } else {
                val interval = requestData?.intervalTime ?: 0
                intervalSeconds = if (interval < 15) REQUEST_INTERVAL_SECONDS else interval
                startPollDataDelay(intervalSeconds.toLong())
            }

            // A response is kept only if it has basic room info and a nonzero room type value;
            // anything else clears the held room.
            roomData = if (requestData != null && requestData.roomBasic != null && requestData.roomTypeValue != 0) {
                LogUtil.d(TAG,"handleData -> requestData != null && requestData.uFriendTotal > 0L")
                requestData
            } else {
                LogUtil.d(TAG,"handleData -> requestData == null || requestData.uFriendTotal == 0L")
                null
            }

            val activity = ActivityUtil.getTopActivity()
            // View updates happen only on the main tab activity; elsewhere the new data is stored
            // but nothing is shown or hidden.
            if (activity !is MainTabActivity) {
                LogUtil.d(TAG,"handleData -> cur no is MaintabActivity")
                return@runOnMainThread
            }
            val floatView = ServiceLocator.getInstance().getService(FloatWindowApi::class.java).getLayerView(activity)

            // No room plus an existing float puts it into display mode 3; a room plus no float
            // creates one, a visible float is refreshed, and a gone float is left hidden.
            if (roomData == null) {
                if (floatView == null) {
                    LogUtil.d(TAG,"handleData -> floatView is null")
                } else {
                    ServiceLocator.getInstance().getService(FloatWindowApi::class.java).setDisplayMode(3)
                }
            } else {
                if (floatView == null) {
                    LogUtil.d(TAG,"handleData -> floatView is null")
                    createFloat(activity)
                } else if (floatView.visibility == View.VISIBLE) {
                    LogUtil.d(TAG,"handleData -> floatView is visible")
                    viewHolder?.refresh(roomData)
                } else if (floatView.visibility == View.GONE) {
                    LogUtil.d(TAG,"handleData -> floatView is gone")
                }
            }
        }
    }

    private fun clearState() {
        clickDismissed = false
        viewHolder = null
        roomData = null
    }

    private fun scaleFloat() {
        // The activity comes from the float window service's stored reference rather than the top
        // activity, and the method stops quietly if it is gone.
        val activity = ServiceLocator.getInstance().getService(FloatWindowApi::class.java).getActivityReference()?.get()
        LogUtil.d(TAG,"doFloatScale -> activity is $activity")

        if (activity == null) {
            return
        }

        val data = roomData ?: return

        val floatView = ServiceLocator.getInstance().getService(FloatWindowApi::class.java).getLayerView(activity)
        if (floatView == null) {
            return
        }

        val width = floatView.measuredWidth
        val height = floatView.measuredHeight
        // A float that has not been measured yet gives no usable animation bounds, so the room is
        // not opened.
        if (width <= 0 || height <= 0) {
            return
        }

        val size = FloatAnimParam()
        size.width = width
        size.height = height
        val nowRect = Rect()
        floatView.getGlobalVisibleRect(nowRect)
        size.left = nowRect.left
        // Right and bottom come from the measured size, not the visible rect, so a partly clipped
        // float still yields its full bounds; for example, left 40 with width 200 gives right 240.
        size.right = size.left + width
        size.top = nowRect.top
        size.bottom = size.top + height

        LogUtil.d(TAG, "doFloatScale -> roomid is ${data.roomBasic?.id}")

        // Nothing opens unless the room has basic info and the activity is a KtvBaseActivity; live
        // rooms go through the live router and every other room type through the party service.
        if (data.roomBasic != null && activity is KtvBaseActivity) {
            if (data.roomTypeValue == RoomType.ROOM_TYPE_LIVE.number) {
                val param  =  StartLiveParam()
                param.mRoomId = data.roomBasic.id
                param.mShowId = data.roomBasic.showId
                param.mFromReportID = 6111
                param.mAnimParam = size
                param.mAnchorUid = data.roomBasic.uid
                val extraInfo = data.extraInfo
                if (extraInfo != null) {
                    param.recType = extraInfo.recommendType
                    param.recSource = extraInfo.recommendSource
                    param.traceId = extraInfo.traceId
                    param.algorithm = extraInfo.algorithm
                    param.algorithmType = extraInfo.algorithmType
                    param.clickId = extraInfo.clickId
                }
                Modular.getLiveService().getLiveRouter()
                    .openLiveRoom(
                        activity,
                        param
                    )
            } else {
                // The party entry reuses room fields: showId is passed as ownerName and the cover
                // URL as roomName.
                val enterParam = QuariDorEnterParam(data.roomBasic.id)
                enterParam.ownerName = data.roomBasic.showId
                enterParam.layoutType = 6111
                enterParam.animParam = size
                // Fall back to the owner's avatar when the room has no cover
                enterParam.roomName = if (data.roomBasic.coverUrl.isNullOrEmpty()) UrlConfig.getWsingHeadUrl(data.userInfo.uid, data.userInfo.timestamp) else data.roomBasic.coverUrl

                Modular.getPartyService().enterQuariDor(activity, enterParam)
            }
        }
    }
}
