/*
 * Schedules a mic-invite prompt for a non-owner in a room whose game type is 2, and adds an
 * owner-side invite message to the room chat. prepareInviteGuideMsg queues one delayed message on
 * a main-thread handler. When it fires, sendInviteMsg checks the room state again and sends a KTV
 * operation naming the owner. clearGuide cancels any pending prompt. Room data is read from the
 * dispatcher's dataManager on each call, so a null dispatcher or manager makes every check fail or
 * pass a null room id.
 */
package com.ralroza.party.mike.guide

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.account.AccountFacade
import app.audio.PrefsUtil
import app.party2.EvbeRoHub
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.data.CommonDataBean
import com.tencent.ralroza.common.data.EvbeRoGuideConfig
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import roommessage.PkMessageBody
import party.room.api.PartyChatService
import report5.ActionReportListener
import java.lang.ref.WeakReference

class RoomKtvInviteMicControl {
    /**
     * The handler holds only a weak reference to this control, so a queued delayed message does
     * not keep it alive. If the control has been collected, the message does nothing.
     */
    private val mGuideHandler : Handler = GuideHandler(WeakReference<RoomKtvInviteMicControl>(this))
    var pref: SharedPreferences = PrefsUtil.openPrefs("user_config_${AccountFacade.getAccountName()}", Context.MODE_PRIVATE)
    /**
     * This listener only logs. It is passed inside a WeakReference, so this field is what keeps it
     * reachable while the control lives.
     */
    private var mSendInviteActionListener = object : ActionReportListener {
        override fun onActionReport(code: Int) {
            LogUtil.d("RoomKtvInviteMicControl", "mSendInviteActionListener onActionReport code  = $code")
        }

        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.d("RoomKtvInviteMicControl", "mSendInviteActionListener onActionReport errMsg  = $errMsg")
        }
    }

    class GuideHandler(private val micSequenceManagerRef: WeakReference<RoomKtvInviteMicControl>?) : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            // Any message code other than MSG_GUIDE_INVITE is ignored.
            when(msg.what) {
                MSG_GUIDE_INVITE -> {
                    micSequenceManagerRef?.get()?.sendInviteMsg()
                }
                else -> {

                }
            }
        }
    }

    /**
     * Returns true only when the user is on no mic and not waiting, at least one waiting slot
     * exists, and they have mic permission. For example, waitingCount 3, off mic,
     * isMikeTriggeredByAudience true gives true. waitingCount 0 gives false. A null dataManager
     * gives false, because hasMikePermission and hasSites are both false.
     */
    private fun checkHasPermission() : Boolean {
        val dataManage = QuariDorEventDispatcher.getInstance()?.dataManager
        val onMike = dataManage?.isSelfOnNormalMic == true || dataManage?.isSelfWaitingForMike == true || dataManage?.isSelfOnKtvMic == true
        val hasMikePermission = dataManage?.isMikeTriggeredByAudience == true ||  (dataManage?.isSingMikeApplyEnabled == true && dataManage?.isRoomMember == true)
        // A null count is treated as 0, so no slots.
        val hasSites = (dataManage?.waitingCount ?: 0) > 0

        LogUtil.d(TAG, "checkHasPermission onMike = ${onMike} hasSites = $hasSites hasMikePermission = $hasMikePermission")
        return !onMike  && hasSites && hasMikePermission
    }

    private fun checkVisitorNeedInvited():Boolean {
        val dataManage = QuariDorEventDispatcher.getInstance()?.dataManager
        return EvbeRoGuideConfig.needVisitorInviteGuide(dataManage?.roomId)
    }

    private fun checkOwnerNeedInvite(): Boolean {
        val dataManage = QuariDorEventDispatcher.getInstance()?.dataManager
        return EvbeRoGuideConfig.needOwnerInviteGuide(dataManage?.roomId)
    }

    private fun sendInviteMsg() {
        val dataManage = QuariDorEventDispatcher.getInstance()?.dataManager
        // Game type and permission are checked again when the delay ends, because mic and room
        // state can change while the message waits.
        if (dataManage?.roomInfo?.uGameType == 2L && checkHasPermission()) {
            EvbeRoHub.getKtvBusiness().sendKtvOperation(WeakReference(mSendInviteActionListener),
                dataManage?.roomId,
                dataManage?.showId,
                2,
                9L,
                0L,
                dataManage?.ownerUid ?: 0L,
                0L
            )
        }
    }

    fun clearGuide() {
        // Clears every pending message and callback, so no invite is sent until
        // prepareInviteGuideMsg schedules one again.
        mGuideHandler.removeCallbacksAndMessages(null)
    }

    fun prepareInviteGuideMsg() {
        val dataManage = QuariDorEventDispatcher.getInstance()?.dataManager
        // isOwner must be exactly false. A null manager or null flag skips the schedule.
        if (dataManage?.roomInfo?.uGameType == 2L && QuariDorEventDispatcher.getInstance()?.dataManager?.isOwner == false) {
            val need = checkVisitorNeedInvited()
            LogUtil.i(TAG, "prepareGuideMessage need = $need")
            if(need) {
                // Any earlier message is removed first, so repeated calls leave one pending invite
                // and restart the delay.
                mGuideHandler.removeCallbacksAndMessages(null)
                mGuideHandler.sendEmptyMessageDelayed(MSG_GUIDE_INVITE, EvbeRoGuideConfig.getInviteGuideDelay())
            }
        }
    }

    fun showInviteChatMsg(roomIMMessage: PkMessageBody) {
        // The owner-side config decides first. When it says no, nothing else is read.
        val needShow = checkOwnerNeedInvite()
        LogUtil.d(TAG, "showInviteChatMsg needShow = $needShow actUid = ${roomIMMessage.roomMessage.getActUser()?.uid}")
        if (!needShow) {
            return
        }
        val dataManage = QuariDorEventDispatcher.getInstance()?.dataManager
        dataManage?.let {
            roomIMMessage.roomMessage.getActUser()?.let { user ->
                if (it.isUserOnMic(user.uid)) {
                    return
                }

                roomIMMessage.roomMessage.setButtonBean(CommonDataBean().apply {
                    // startTime carries the acting user's uid, or 0 when none.
                    startTime = roomIMMessage.roomMessage.getActUser()?.uid ?: 0L
                    count = 9
                })

                val ret = QuariDorEventDispatcher.findService(PartyChatService::class.java)?.addRoomMessage(roomIMMessage, 4)
                LogUtil.d(TAG, "showInviteChatMsg result = $ret")
                // The guide is marked shown only after the chat service accepts the message. A
                // null or false result leaves it eligible for a later message.
                if (ret == true) {
                    EvbeRoHub.getInstance().reportInviteMikeShow()
                    EvbeRoGuideConfig.markOwnerInviteGuideShown(QuariDorEventDispatcher.getInstance()?.dataManager?.roomId)
                }
            }
        }
    }

    companion object {
        private const val MSG_GUIDE_INVITE = 1001
        const val TAG = "RoomKtvInviteMicControl"
    }
}
