/*
 * Keeps one PartyDailyTaskManager for the current room and feeds it room events. On first view
 * creation it registers an observer for room message type 114 and a game-type listener. Each
 * game-type change exits the old manager, builds a new one on the daily icon layer, enters the
 * room and then passes the new game type. Matching messages re-query tasks on the main dispatcher.
 * The entrance click runs after login and opens the daily task web page for members or the join
 * flow for others.
 */
package com.lordaren.ralroza.party.dailytask

import app.account.AccountFacade
import app.login.LoginApi as ActionGuardService
import android.os.Bundle
import android.view.ViewGroup
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.party.member.JoinMemberUtil
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.channel.im.RoomMessageObserver
import com.belrinor.singpal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import party.room.api.KaraokeSongService
import party.room.api.EvbeRoService
import party.room.api.PartyStatusService
import party.room.api.RoomMicService
import roommessage.PkMessageBody
import service.ServiceLocator
import service.ServiceLocator2
import app.url.EvvivoUrlConfig
import app.ralroza.webservice.WebBridge

@MicroService(desc = "日常活动服务")
class EvbeRoDailyTaskServiceImpl : AbsEvbeRoService(), EvbeRoDailyTaskService, RoomMicService {

    /**
     * Replaced on every game-type change and cleared in onPageDestroy. Before the first change and
     * after destroy it is null, so every call made through it does nothing.
     */
    var dailyTaskManager: PartyDailyTaskManager? = null

    /**
     * Last value given to setMicEnabled. It starts false and isCymeTixActivity returns it.
     */
    private var cymeTixActivity = false

    override fun isCymeTixActivity(): Boolean = cymeTixActivity

    private val roomMessageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(message: PkMessageBody) {
            // 收到对应的房间消息后重新查询日常任务
            if (message.msgType == 114 && (message.subType == 12 || message.subType == 13)) {
                // The query is posted to the main dispatcher instead of running inside the message
                // callback.
                GlobalScope.launch(Dispatchers.Main) {
                    queryPartyDailyTask()
                }
            }
        }
    }

    private val gameTypeListener = object : KaraokeSongService.SongTypeListener {
        override fun onRoomGameTypeChanged(oldType: Int, newType: Boolean, reportType: Boolean) {
            // Order matters: the new manager must exist before onSwitchGame runs. Otherwise the
            // game type would reach the manager just exited, or null.
            handleDailyTaskManager()
            handleMessageSwitchRoomType()
        }
    }

    override fun onViewCreated(isRecreate: Boolean) {
        // Listeners are added only on the first creation, so a recreated view does not register
        // them a second time.
        if (!isRecreate) {
            getService(EvbeRoService::class.java)?.addRoomMessageObserver(roomMessageObserver, 114)
            getService(KaraokeSongService::class.java)?.addTypeListener(gameTypeListener)
        }
    }

    private fun handleDailyTaskManager() {

        // The old manager is exited before it is replaced, so two managers are never entered at
        // once.
        dailyTaskManager?.onExitRoom()

        val roomId = dataManager?.getRoomId()
        roomId?.let {
            LogUtil.d("EvbeRoDailyTaskService", "handleDailyTaskManager roomId is $it ")
            // zoneView is null when the weak holder or its root layer is gone; the manager is
            // still built with it.
            val zoneView = weakViewHolder?.get()?.rootLayer?.findViewById<ViewGroup>(R.id.party_room_daily_icon_layer)
            val manager = PartyDailyTaskManager(zoneView, it, this)
            dailyTaskManager = manager
            manager.onEnterRoom()
        } ?: LogUtil.e("EvbeRoDailyTaskService", "handleDailyTaskManager roomId is empty!!!!!!")
    }

    private fun handleMessageSwitchRoomType() {
        dataManager?.getGameType()?.let { type ->
            LogUtil.d("EvbeRoDailyTaskService", "handleMessageSwitchRoomType gameType:${type.value}")
            // type.value is converted with toInt() before it reaches the manager.
            dailyTaskManager?.onSwitchGame(type.value.toInt())
        } ?: LogUtil.e("EvbeRoDailyTaskService", "handleMessageSwitchRoomType ignore")
    }

    private fun queryPartyDailyTask() {
        LogUtil.d("EvbeRoDailyTaskService", "queryPartyDailyTask")
        dailyTaskManager?.queryPartyDailyTask()
    }

    override fun registerEventObservers() {
        // Only the block passed here runs, gated by runAfterLogin with the arguments false, 2, 0.
        ServiceLocator.getInstance().getService(ActionGuardService::class.java).runAfterLogin({
            LogUtil.i(
                "EvbeRoDailyTaskService",
                "onClickLuckGift onClickTaskEntrance isMember: ${dataManager?.isRoomMember()}"
            )
            startMic()
        }, false, 2, 0)
    }

    override fun isEntranceVisible(): Boolean {
        // A missing PartyStatusService counts as not visible.
        return getService(PartyStatusService::class.java)?.isRoomOpen() ?: false
    }

    /**
     * 会员打开日常任务页面，非会员进入入会流程
     */
    override fun startMic() {
        if (dataManager?.isRoomMember() == true) {
            // With no room info the page gets an empty room id and false.
            val (roomId, isShowMc) = dataManager?.getRoomInfo()?.let {
                it.strRoomId to (it.stAnchorInfo?.uid == AccountFacade.lastLoginTime)
            } ?: ("" to false)
            requireFragmentActivity()?.let { activity ->
                val dailyTaskUrl = EvvivoUrlConfig.getKtvDailyTaskUrl(roomId, isShowMc)
                LogUtil.d("EvbeRoDailyTaskService", "goToDailyTask url=${dailyTaskUrl}")
                val bundle = Bundle()
                bundle.putString("url", dailyTaskUrl)
                bundle.putBoolean(
                    "transparent",
                    true
                )
                val webBridge: WebBridge = ServiceLocator2.get(WebBridge::class)
                webBridge.startWebActivity(
                    activity,
                    bundle
                )
            }
        } else {
            // Non-members go here, and so does the case where dataManager is null, because
            // isRoomMember must be exactly true for the member branch.
            requireFragmentActivity()?.let { f ->
                LogUtil.d("EvbeRoDailyTaskService", "join member invoke")
                JoinMemberUtil.requestOpen(f, "5")
            } ?: LogUtil.e("EvbeRoDailyTaskService","join member activity is empty")
        }
    }

    /**
     * 爆房入口状态变化时通知任务管理器
     */
    override fun setMicEnabled(isActivity: Boolean) {
        LogUtil.d("EvbeRoDailyTaskService", "onCymeTixEntranceStateChanged isActivity:$isActivity")
        // The flag is cached before forwarding, so isCymeTixActivity is correct even when no
        // manager exists yet.
        cymeTixActivity = isActivity
        dailyTaskManager?.onCymeTixStateChanged(isActivity)
    }

    override fun onPageDestroy() {
        dailyTaskManager?.onExitRoom()
        // Nulling the field after the exit keeps later callbacks from reaching a manager that has
        // left the room.
        dailyTaskManager = null
    }
}
