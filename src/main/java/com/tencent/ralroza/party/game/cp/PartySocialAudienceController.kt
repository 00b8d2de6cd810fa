/*
 * Keeps a local copy of a room's audience, fills it from an audience-list request and patches it
 * from room IM messages and event-bus events, then draws it into a shared recycler view on the
 * main thread. Every change goes through scheduleRefresh, which merges bursts into one handler
 * message, so the view is redrawn at most about once per configured interval unless a change asks
 * for an immediate redraw. The handler drops users who are on a mic or hosting, sorts the rest by
 * weight and shows at most 30. onCreate issues the first request and registers the observers that
 * onDestroy later removes.
 */
package com.tencent.ralroza.party.game.cp

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import app.privorix.QuariDorBusiness
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.ralroza.party.channel.im.RoomMessageObserver
import dating.room.view.QuariDorViewHolder
import event.OnCleanUserRoomEvent as CleanUserRoomEvent
import event.OnUserEnterRoomEvent as UserEnterRoomEvent
import eventbus.dispatch.EventBusFacade
import app.business.listener.BusinessNormalListener
import org.greenrobot.eventbus.ThreadMode
import ralvibex.GetRoomAudienceListReq
import ralvibex.GetRoomAudienceListRsp
import ralvibex.RoomUserInfo
import ralvibex.UserInfo
import party.room.api.EvbeRoService as RoomMessageService
import party.room.api.RoomShareService
import roommessage.PkMessageBody
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class PartySocialAudienceController(socialRoomAudienceAdapter: PartySocialMicAudienceRecyclerView?) :
    PartyGameListener {

    /**
     * Elapsed-realtime time of the last render; starting at 0 normally makes the first throttled
     * delay negative, so that refresh runs at once.
     */
    private var lastRefreshTime: Long = 0L
    private var audienceRecyclerView: PartySocialMicAudienceRecyclerView? = socialRoomAudienceAdapter
    /**
     * Full audience as last fetched and patched; the view shows a filtered, sorted and capped copy
     * of it. Copy-on-write, so iterating it never throws on concurrent modification.
     */
    private val audienceList = CopyOnWriteArrayList<UserInfo>()
    /**
     * Counts scheduleRefresh calls since the last render; it is only logged and reset by the
     * handler.
     */
    private var batchCount = 0

    //是否等待一条刷新消息，如果有刷新消息，不重复发送
    private var refreshPending: Boolean = false

    private val roomService: QuariDorViewHolder? = QuariDorEventDispatcher.dispatcher?.currentHolder()

    private val requestType: Int = run {
        // 解析出的实验参数未被使用，请求类型固定为 1
        AbTestUIHelper.getAbTestRspItem("audience")?.mapParams?.get("audience")?.toIntOrNull()
        1
    }

    /**
     * Registered in onCreate for message types 110, 111, 3 and 115. Type 3 patches the local list
     * (subtype 4 adds the acting user with its weight, subtype 5 removes it by uid) and asks for a
     * throttled refresh; the other handled cases only force an immediate redraw of the current
     * list, without a new request.
     */
    private val messageObserver: RoomMessageObserver =
        object : RoomMessageObserver {
            override fun onHandleIMMessage(roomSysMessage: PkMessageBody) {
                when (roomSysMessage.msgType) {
                    3 -> {
                        when (roomSysMessage.subType) {
                            4 -> {
                                // A message with no acting user is ignored and triggers no
                                // refresh.
                                addAudience(roomSysMessage.content.actUser ?: return, roomSysMessage.content.uWeight)
                                scheduleRefresh()
                            }

                            5 -> {
                                removeAudience(roomSysMessage.content.actUser?.uid ?: return)
                                scheduleRefresh()
                            }
                            else -> return
                        }
                    }

                    110, 111 -> scheduleRefresh(fresh = true)

                    115 -> if (roomSysMessage.subType == 5 || roomSysMessage.subType == 16) {
                        scheduleRefresh(fresh = true)
                    }
                }
            }
        }

    override fun onPrepare() {
    }

    override fun onProgress() {
    }

    override fun onResult() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun debugCleanUser(event: CleanUserRoomEvent) {
        // Reloads the whole list with type 1, whatever requestType is; the response path then
        // forces a redraw.
        requestAudienceList(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mockAudienceEnter(event: UserEnterRoomEvent) {
        addAudience(event.actUser, event.orderWeight)
        scheduleRefresh()
    }

    override fun onCreate() {
        // The request is asynchronous, and its response replaces the whole list, including
        // anything the observers added in the meantime.
        requestAudienceList(requestType)
        QuariDorEventDispatcher.getService(RoomMessageService::class.java)
            ?.addRoomMessageObserver(messageObserver, 110, 111, 3, 115)
        EventBusFacade.register(this)
    }

    /**
     * Undoes onCreate's registrations and drops a queued refresh, so the handler does not render
     * into the view after teardown.
     */
    override fun onDestroy() {
        QuariDorEventDispatcher.getService(RoomMessageService::class.java)
            ?.removeRoomMessageObserver(messageObserver)
        EventBusFacade.unregister(this)
        refreshHandler.removeMessages(1)
    }

    override fun onStart() {
    }

    override fun onStop() {
    }


    /**
     * Adds a user once per uid; if the uid is already present, the entry is left as it is,
     * including its weight. The weight from the message becomes uWeight, which the sort uses.
     */
    private fun addAudience(info: RoomUserInfo, orderWeight: Int) {
        val userInfo = audienceList.find { it.uid == info.uid }
        if (userInfo == null) {
            audienceList.add(UserInfo(info.uid, info.timestamp, info.nick, info.mapAuth, info.muid, 0, info.uTreasureLevel).apply {
                this.uWeight = orderWeight.toLong()
                this.lRightMask = info.lRight
            })
        }
    }

    //把当前正在麦位上的用户过滤掉
    private fun removeOnMicUsers(userList: ArrayList<UserInfo>): ArrayList<UserInfo> {
        // Changes and returns the given list; updateAudienceView passes a fresh copy, so
        // audienceList is untouched. The host is appended to a copy of the on-mic list and matched
        // by uUid against uid.
        var onMicList = QuariDorEventDispatcher.dispatcher?.dataManager?.getOnMikeListCopy() ?: ArrayList()
        QuariDorEventDispatcher.dispatcher?.dataManager?.getHostMikeInfo()?.let { host ->
            onMicList.add(host)
        }
        val removeList = userList.filter { u ->
            onMicList.find { m -> m.uUid == u.uid } != null
        }
        userList.removeAll(removeList)
        return userList
    }


    /**
     * While a forced refresh is queued, further calls only bump batchCount. With fresh, a new
     * message sent now replaces any queued throttled one. Otherwise an already queued message
     * absorbs the call, and a new one is delayed until one interval after the last render: with an
     * interval of 1000 ms and the last render 300 ms ago, the delay is 700 ms. Handler treats a
     * negative delay as zero.
     */
    private fun scheduleRefresh(fresh: Boolean = false) {
        ++batchCount
        if (refreshPending) return

        if (fresh) {
            refreshHandler.removeMessages(MSG_REFRESH_LIST)
            refreshHandler.sendMessage(
                Message.obtain(refreshHandler, MSG_REFRESH_LIST).also { refreshPending = true }
            )
        } else {
            if (refreshHandler.hasMessages(MSG_REFRESH_LIST)) return
            val past = SystemClock.elapsedRealtime() - lastRefreshTime
            val delay = refreshIntervalMs - past
            refreshHandler.sendMessageDelayed(Message.obtain(refreshHandler, MSG_REFRESH_LIST), delay)
        }
    }

    private fun updateAudienceView(userList: List<UserInfo>, type: Int) {
        // Works on a copy: it drops on-mic users and the host and sorts by weight (type 2 highest
        // first, any other type lowest first; requestType is 1, so ascending). It then passes at
        // most the first 30, so 45 eligible users show the first 30 after sorting.
        val adapterList = removeOnMicUsers(ArrayList(userList))
        when (type) {
            2 -> if (adapterList.size > 1) adapterList.sortWith(DescendingWeightComparator())
            else -> if (adapterList.size > 1) adapterList.sortWith(AscendingWeightComparator())
        }
        if (adapterList.size > 30) {
            audienceRecyclerView?.refreshAudienceList(ArrayList(adapterList.subList(0, 30)))
        } else {
            audienceRecyclerView?.refreshAudienceList(adapterList)
        }
    }

    private fun removeAudience(uid: Long) {
        val del = audienceList.find { it.uid == uid }
        if (del != null) {
            audienceList.remove(del)
        }
    }

    private fun requestAudienceList(type: Int) {
        val roomId = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomId()
        LogUtil.d("PartySocialAudienceController", "requestAudienceList roomId=$roomId")
        // Without a room id, nothing is requested and the list stays as it was.
        if (roomId == null) {
            return
        }

        // The callback is passed weakly; the audienceListCallback field keeps it reachable for as
        // long as this controller is.
        QuariDorBusiness.getRoomAudienceList(
            roomId,
            "",
            100,
            false,
            5,
            WeakReference(audienceListCallback),
            type
        )
    }

    /**
     * Replaces the contents in place, so the handler keeps reading the same list instance.
     */
    private fun replaceAudienceList(newList: CopyOnWriteArrayList<UserInfo>) {
        audienceList.clear()
        audienceList.addAll(newList)
    }

    private val audienceListCallback =
        object :
            BusinessNormalListener<GetRoomAudienceListRsp, GetRoomAudienceListReq>() {
            override fun onSuccess(
                response: GetRoomAudienceListRsp,
                request: GetRoomAudienceListReq,
                s: String?
            ) {
                // A missing vector yields an empty list, which clears the audience and redraws an
                // empty view.
                val userList = response.vecUserInfo?.toList() ?: emptyList()
                val newList = CopyOnWriteArrayList(userList)
                replaceAudienceList(newList)
                scheduleRefresh(true)

            }

        }

    class AscendingWeightComparator : Comparator<UserInfo> {
        override fun compare(o1: UserInfo, o2: UserInfo): Int {
            return compareValues(o1.uWeight, o2.uWeight)
        }
    }

    class DescendingWeightComparator : Comparator<UserInfo> {
        override fun compare(o1: UserInfo, o2: UserInfo): Int {
            return compareValues(o2.uWeight, o1.uWeight)
        }
    }

    /**
     * Runs on the main looper, so every render happens on the main thread. refreshPending is
     * cleared before rendering, so any later change can schedule again.
     */
    private val refreshHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_REFRESH_LIST) {
                val now = SystemClock.elapsedRealtime()
                refreshPending = false
                updateAudienceView(audienceList, requestType)
                LogUtil.d(TAG, "refresh list, time past is ${now - lastRefreshTime}ms, batchCount=$batchCount.")
                batchCount = 0
                lastRefreshTime = now
                // After each render, passes the view's audience list size, or 0 with no view, to
                // setShareType.
                QuariDorEventDispatcher.getService(RoomShareService::class.java)
                    ?.setShareType(audienceRecyclerView?.mAudienceList?.size ?: 0)
            }
        }
    }

    /**
     * Throttle interval from the config store, with 1000 ms as the default; it is declared after
     * its users but is only read when scheduleRefresh runs.
     */
    private val refreshIntervalMs = KaraokeProvider.getConfigStore().getLong(
        "KTV", "SocialAudienceRefreshTimeInterval", 1000
    )

    companion object {
        private const val TAG = "PartySocialAudienceController"
        private const val MSG_REFRESH_LIST = 1
    }


}
