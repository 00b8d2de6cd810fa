/*
 * Drives the in-room new-user task flow and a retention dialog offered when leaving the room. A
 * PartyNewUserTaskManager is created lazily once per page, unless the room is a solo game, and
 * join, gift-send and popup-visibility calls from the service overrides are forwarded to it. An
 * inner observer, added in onViewCreated and removed in onPageDestroy, reacts to room IM types
 * 111, 115 and 139. canShowIn builds the retention message from the room's task list and reports
 * the dialog being shown and each button tap. A refusal is persisted in default preferences so the
 * dialog is not offered again.
 */
package com.ralroza.party.newuser

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import com.tencent.karaoke.util.TimeFormatUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.business.bottom.PartyBottomViewService
import com.ralroza.party.channel.im.RoomMessageObserver
import com.belrinor.singpal.R
import app.floatwindow3.FloatWindowApi
import app.login.LoginApi
import party.room.api.QuadeLioService
import party.room.api.EvbeRoService
import party.room.api.PartyStatusService
import party.room.api.RoomGiftService
import app.party2.EvbeRoHub
import zenriza.FriendKtvRoomTaskInfo
import zenriza.TaskPopupAward
import roommessage.PkMessageBody
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import service.ServiceLocator
import java.util.Locale

@MicroService(desc = "房内新用户任务服务")
class EvbeRoNewUserTaskServiceImpl : AbsEvbeRoService(), QuadeLioService {

    companion object {
        private const val TAG = "EvbeRoNewUserTaskService"

        @JvmField
        var oneDayMillis: Long = 24L * 60 * 60 * 1000
    }

    /**
     * Null until dismiss creates it, and null again after onPageDestroy releases it; the
     * forwarding overrides do nothing while it is null.
     */
    private var taskManager: PartyNewUserTaskManager? = null

    /**
     * Kept as one instance so onPageDestroy removes the same observer that onViewCreated added.
     */
    private val messageObserver = NewUserMessageObserver()

    override fun dismiss() {
        LogUtil.d(TAG, "handleNewUserTask")
        // The null check keeps one manager per page; solo game rooms never get one, while a
        // missing dataManager counts as not solo.
        if (taskManager == null && dataManager?.isSoloGameType() != true) {
            taskManager = PartyNewUserTaskManager()

            val anchorView = getService(PartyBottomViewService::class.java)?.chatIconView
            // The lambda lets the manager ask whether the gift panel is showing at that moment,
            // answering false when RoomGiftService is absent.
            taskManager?.checkNewUserTask(requireFragment(), anchorView) {
                getService(RoomGiftService::class.java)?.isQuadeLioShowing() ?: false
            }
        }
    }

    override fun resetState() {
        val service = getService(PartyStatusService::class.java)
        LogUtil.d(TAG, "joinMemberSuccess isEvbeRoBombing:${service?.isSelfOnMic()}")
        // Mic state is null when PartyStatusService is unavailable, and the manager receives it as
        // is.
        taskManager?.onJoinMemberSuccess(getService(PartyStatusService::class.java)?.isSelfOnMic())
    }

    override fun onViewCreated(view: Boolean) {
        val roomService: EvbeRoService? =
            QuariDorEventDispatcher.getService(EvbeRoService::class.java)
        // Subscribes only to types 111, 115 and 139, the cases NewUserMessageObserver handles.
        roomService?.addRoomMessageObserver(messageObserver, 111, 115, 139)
    }

    override fun setListener(data: GiftSendData?) {
        taskManager?.onSendGiftSuccess(data)
    }

    override fun isShowing(): Boolean {
        return taskManager?.isPopupShowing() ?: false
    }

    /** 打点 */
    private fun reportClick(report: AbstractClickReport) {
        EvbeRoHub.getInstance().reportClick(report)
    }

    override fun canShowIn(context: Context?): Boolean {
        // Without a dispatcher or room info there is no task data, so no dialog is offered.
        val eventDispatcher = QuariDorEventDispatcher.getInstance() ?: return false
        val mInfoRsp = eventDispatcher.dataManager.getRoomInfoRsp() ?: return false

        // Once the user has tapped exit now, the stored flag suppresses the dialog in every later
        // call.
        if (isRetainDialogRefused()) {
            LogUtil.i(TAG, "tryShowNewbieRetainDialog do not retain me")
            return false
        }

        // 是否还有有效期内的任务，是否弹框挽留
        val taskInfoNeedRetain: MutableList<FriendKtvRoomTaskInfo>? =
            mInfoRsp.vecFriendKtvRoomTaskInfo
        val isTaskNotEmpty = taskInfoNeedRetain?.isNotEmpty() == true
        if (!isTaskNotEmpty) {
            LogUtil.i(TAG, "tryShowNewbieRetainDialog, taskInfoNeedRetain is empty")
            return false
        }

        val roomStartTime = eventDispatcher.startTime
        // Time elapsed since the dispatcher's start time, in milliseconds.
        val uInRoomTimeStamp = System.currentTimeMillis() - roomStartTime
        // 已在房秒数
        val uSegmentRemainEffectTime =
            (uInRoomTimeStamp / 1000)
        // The emptiness check above guarantees non-null; only the first qualifying task shows a
        // dialog.
        for (taskInfo in taskInfoNeedRetain!!) {
            // 任务剩余分钟数，向上取整
            val remainEffectTime = (taskInfo.uTaskRemainTime
                    - uSegmentRemainEffectTime + 59) / 60
            if (!taskInfo.bIsNeedPopWindow || remainEffectTime <= 0) {
                val msg =
                    "tryShowNewbieRetainDialog remainEffectTime=$remainEffectTime"
                LogUtil.d(TAG, msg)
                continue
            }
            val taskPopupAwardList: List<TaskPopupAward?> = taskInfo.vecTaskPopupAward
            if (taskPopupAwardList.isEmpty()) {
                val msg = "tryShowNewbieRetainDialog vecTaskPopupAward is empty"
                LogUtil.d(TAG, msg)
                continue
            }
            // 获取奖励信息
            val taskPopupAward = taskPopupAwardList[0] ?: continue

            val titleText = GlobalRuntime.getResources().getString(
                R.string.party_online_task_exit_retain
            )
            // Fills the template with minutes, gift name and gift count; Locale.ENGLISH keeps
            // number formatting independent of the device locale.
            val hint = String.format(
                Locale.ENGLISH,
                titleText,
                remainEffectTime,
                taskPopupAward.strAwardGiftName,
                taskPopupAward.strAwardGiftNum
            )
            // Register time is scaled by 1000 so it is in the same unit as
            // System.currentTimeMillis.
            val registerTime =
                ServiceLocator.getInstance().getService(LoginApi::class.java).getRegisterTime() * 1000
            // Day count plus one, so a user registered today reports 1 and one registered three
            // days earlier reports 4.
            val newDiffTime = diffHoursInMillis(registerTime, System.currentTimeMillis()) + 1
            // The same day count accompanies the shown, continue and exit reports, each sent under
            // its own id.
            reportRetainEvent(247948598, newDiffTime)
            KaraCommonDialog.Builder(context).setMessage(hint)
                .setPositiveButton(R.string.app_continue) { dialog, _ ->
                    dialog.dismiss()
                    reportRetainEvent(248948597, newDiffTime)
                }
                .setNegativeButton(R.string.exit_now) { _: DialogInterface, _: Int ->
                    ServiceLocator.getInstance().getService(FloatWindowApi::class.java)
                        .setOrientation(Configuration.ORIENTATION_PORTRAIT)
                    // Persisting the refusal makes every later canShowIn return false at the
                    // preference check.
                    setRetainDialogRefused(true)
                    reportRetainEvent(248948598, newDiffTime)
                }.show()
            // Returns true once a dialog is shown; false means no task qualified.
            return true
        }
        return false
    }

    private fun reportRetainEvent(reportId: Int, timeStamp: Long) {
        // The owner uid falls back to 0 when dataManager is null; slot 1 carries the day count,
        // and transformReport routes the built report through reportClick.
        val service = dataManager
        ReportCore.newReadReportBuilder(TAG, reportId)
            .setLongValue(1, timeStamp)
            .setToUID(service?.getOwnerUid() ?: 0L).transformReport { report ->
                reportClick(
                    report
                )
            }.report()
    }

    /**
     * Despite its name, this returns whole days: both times pass through
     * TimeFormatUtil.startOfDay, and adding half a day before dividing rounds to the nearest day,
     * so starts three days apart give (3d + 0.5d) / 1d = 3, and a span one hour short or long
     * still gives 3.
     */
    private fun diffHoursInMillis(time1: Long, time2: Long): Long {
        val t1 = TimeFormatUtil.startOfDay(time1)
        val t2 = TimeFormatUtil.startOfDay(time2)
        val millis = t2 - t1
        return (millis + oneDayMillis / 2) / oneDayMillis
    }

    private fun handleUserOffMic(byManager: Boolean) {
        // byManager only affects the log line; both message paths send the same off_mic page
        // event.
        LogUtil.d(TAG, "handleUserOffMic byManager=$byManager")
        Modular.appService?.notifyPageEvent("off_mic", false)
    }

    private fun isRetainDialogRefused(): Boolean {
        // Stored in default preferences, so the refusal outlives this page and room.
        return PrefsUtil.getDefaultPrefs().getBoolean("refuse_retain_dialog", false)
    }

    private fun setRetainDialogRefused(isRefused: Boolean) {
        // apply writes to disk asynchronously, but the next read in this process already sees the
        // new value.
        PrefsUtil.getDefaultPrefs().edit().putBoolean("refuse_retain_dialog", isRefused).apply()
    }

    override fun onPageDestroy() {
        //清理、释放资源
        taskManager?.release()
        taskManager = null

        val roomService: EvbeRoService? =
            QuariDorEventDispatcher.getService(EvbeRoService::class.java)
        roomService?.removeRoomMessageObserver(messageObserver)
    }

    /**
     * An inner class, so it can read the enclosing service's dataManager to compare uids with the
     * local user.
     */
    private inner class NewUserMessageObserver : RoomMessageObserver {
        override fun onHandleIMMessage(message: PkMessageBody) {
            val type = message.msgType
            when (type) {
                111 -> {
                    // Type 111 counts only when the acting user is the local user and the body
                    // content is non-empty.
                    if (message.userInfo.getActUser()?.uid == dataManager?.getSelfUid()) {
                        if (message.body.content.isNotEmpty()) {
                            handleUserOffMic(false)
                        }
                    }
                }
                115 -> {
                    // Type 115 ignores messages whose affected user is someone else, and only
                    // subType 5 leads to the off-mic event.
                    if (message.userInfo.getEffectUser()?.uid != dataManager?.getSelfUid()) {
                        return
                    }
                    val unSetKtvRole = message.subType
                    if (unSetKtvRole == 5) {
                        handleUserOffMic(true)
                    }
                }
                139 -> {
                    // Type 139 with subType 1 forwards a ktv_room_im page event; other subtypes
                    // are ignored.
                    if (message.subType == 1) {
                        Modular.appService?.notifyPageEvent("ktv_room_im", false)
                    }
                }
            }
        }
    }
}
