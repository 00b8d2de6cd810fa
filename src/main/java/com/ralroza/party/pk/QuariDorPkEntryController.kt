/*
 * Drives the room owner's PK entry: it reacts to PK state messages, loads the list of incoming
 * invitations, keeps the entry's red-dot count and tip bubble in step through the listener, and
 * sends accept, ignore and reject requests. Prepare messages with sub-state 7 or 8 set the count
 * from the message's ext map, or reload the list when the entry dialog is open. Sub-state 0
 * updates the float window when it is showing and takes the same count path otherwise. The list
 * response is mapped to RoomPkBeInvitedInfo, then stored and signalled on the main thread. The
 * stored beInvitedList also feeds the report calls made by the click handlers, with the count
 * capped at 3.
 */
package com.ralroza.party.pk

import app.account.AccountFacade
import android.content.Context
import android.view.View
import app.privorix.QuariDorBusiness
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.FormatUtils
import com.lordaren.base.util.ThreadUtils
import com.ralroza.common.party.bean.RoomPkBeInvitedInfo
import com.ralroza.common.party.entry.RoomPKEntryController
import com.ralroza.party.pk.floating.RoomPkFloatMessage
import app.floatwindow3.FloatWindowApi as FloatWindowServiceInterface
import dating.pk.floatwindow.QuariDorPkFloatWindowManager
import java.lang.ref.WeakReference
import kotlin.math.min
import app.business.listener.BusinessNormalListener
import app.party2.EvbeRoHub
import roommessage.PkMessageBody
import zenriza.FriendKtvPKAcceptReq
import zenriza.FriendKtvPKAcceptRsp
import zenriza.FriendKtvPKBeInvitedListReq
import zenriza.FriendKtvPKBeInvitedListRsp
import zenriza.FriendKtvPKIgnoreReq
import zenriza.FriendKtvPKIgnoreRsp
import zenriza.FriendKtvPKRejectReq
import zenriza.FriendKtvPKRejectRsp
import service.ServiceLocator
import app.message.StateMessage

/**
 * 房主pk控制器
 * 1.pk入口红点，接受/忽略逻辑
 */
class QuariDorPkEntryController(private var listener: RoomPKEntryController.OnPkEntryListener?) :
    RoomPKEntryController<PkMessageBody>() {

    /**
     * 被邀请列表
     */
    private var beInvitedList: ArrayList<RoomPkBeInvitedInfo>? = null

    /**
     * The callbacks are kept in fields, so the WeakReference passed with each request has a strong
     * owner for as long as this controller lives.
     */
    private val refuseCallback = RefusePkCallback()
    private val ignoreCallback = IgnorePkCallback()
    private val acceptCallback = AcceptPkCallback()

    /**
     * 被邀请列表回调
     */
    private val beInvitedListCallback =
        object : BusinessNormalListener<FriendKtvPKBeInvitedListRsp, FriendKtvPKBeInvitedListReq>() {
            // Copies each server item into a RoomPkBeInvitedInfo; strRoomName becomes strTitleName
            // and strRoomUrl becomes strFaceUrl. When vecPKList is null nothing happens, so the
            // stored list and the red dot stay as they were.
            override fun onSuccess(
                rsp: FriendKtvPKBeInvitedListRsp,
                req: FriendKtvPKBeInvitedListReq,
                msg: String?
            ) {
                LogUtil.d(
                    "BusinessNormalListener",
                    "onSuccess vecPkList:${rsp.vecPKList?.size} uResNum:${rsp.uRedNum}"
                )
                rsp.vecPKList?.let {
                    val list = ArrayList<RoomPkBeInvitedInfo>()
                    for (item in it) {
                        val info = RoomPkBeInvitedInfo()
                        info.strPKId = item.strPKId
                        info.strRoomLevel = item.strRoomLevel
                        info.strTitleName = item.strRoomName
                        info.strFaceUrl = item.strRoomUrl
                        info.uOnlineNUm = item.uOnlineNUm
                        info.uTime = item.uTime
                        info.uUid = item.uUid
                        list.add(info)
                    }
                    // Storing the list and notifying the listener are posted to the main thread.
                    // The red dot takes the response's uRedNum only while the entry dialog is
                    // hidden.
                    ThreadUtils.runOnMainThread {
                        setupBeInvitedData(list)

                        // 通知入口红点弹气泡
                        if (isRoomPkEntryDialogHide()) {
                            handleRedNumAndTips(rsp.uRedNum)
                        }
                    }
                }
            }

            override fun onError(errCode: Int, errMsg: String?) {
                super.onError(errCode, errMsg)
                LogUtil.d(
                    "BusinessNormalListener",
                    "onError errCode:$errCode errMsg:$errMsg"
                )
            }
        }

    /**
     * 显示pk入口弹框
     */
    override fun showPkEntryDialog(context: Context) {
        // Opening the dialog also clears the red-dot tips on the entry.
        super.showPkEntryDialog(context)

        // 取消入口上的红点
        listener?.onClearPkRedTips()
    }

    /**
     * 更新数据
     */
    override fun setupBeInvitedData(list: ArrayList<RoomPkBeInvitedInfo>?) {
        super.setupBeInvitedData(list)
        // This copy is what the click reporters read to get the list size.
        beInvitedList = list

        // Exposure is reported only while the dialog is visible, with the count capped at 3; for
        // example, 5 invitations report 3.
        if (!isRoomPkEntryDialogHide()) {
            EvbeRoHub.getReporter()
                .reportEntryDialogExpose(min(list?.size ?: 0, 3), 100)
        }
    }

    /**
     * 收到准备消息
     * 房主显示pk入口红点
     */
    override fun onReceivePrepareMessage(pkMessage: StateMessage<PkMessageBody>?) {
        LogUtil.d(
            TAG,
            "onReceiveEnterPkMessage message:$pkMessage"
        )
        val subState = pkMessage?.subState
        // Sub-state 7 asks for the invite guide. Sub-state 8 passes false, so setupInvitedCount
        // always reloads the list rather than showing a bubble.
        if (subState == 8 ||
            subState == 7
        ) {
            // The !! cannot fail here, because a null message gives a null subState, which matches
            // neither 7 nor 8.
            setupInvitedCount(
                pkMessage = pkMessage!!,
                isShowInviteGuide = pkMessage?.subState == 7
            )
        } else if (subState == 0) {
            // 获取被邀请列表
            LogUtil.d(
                TAG,
                "onLoadBeInvitedList message:$pkMessage"
            )
            // Reached only with a non-null message, since a null message gives a null subState,
            // not 0.
            setupFloatInviteMessage(pkMessage!!)
        }
    }

    /**
     * 收到进入pk状态通知
     * 清除入口气泡
     */
    override fun onReceiveEnterPkMessage(pkMessage: StateMessage<PkMessageBody>?) {
        LogUtil.d(
            TAG,
            "onReceiveEnterPkMessage message:$pkMessage"
        )

        // 取消入口上的红点
        listener?.onClearPkRedTips()
    }

    /**
     * 展示浮窗
     */
    private fun setupFloatInviteMessage(pkMessage: StateMessage<PkMessageBody>) {
        // The float-window path needs both a showing float window and a top activity. Otherwise
        // the message falls back to setupInvitedCount with the guide enabled.
        val activity = ActivityUtil.getTopActivity()
        if (ServiceLocator.getInstance().getService(FloatWindowServiceInterface::class.java)
                .isQuariDorFloatWindowShow() && activity != null
        ) {
            LogUtil.d(
                TAG,
                "setupFloatInviteMessage shouldLoadFloatWindow pkMessage:$pkMessage"
            )

            val roomPkFloatMessage = RoomPkFloatMessage()
            // Without an ext map, the float message is still sent, but its cover, name and count
            // are left unset.
            pkMessage.message?.roomMessage?.mapExt?.let {
                roomPkFloatMessage.roomCover = it[KEY_ROOM_COVER]
                roomPkFloatMessage.roomName = it[KEY_ROOM_NAME]
                roomPkFloatMessage.redNum = FormatUtils.toInt(it[KEY_ROOM_RED_NUM])
            }
            QuariDorPkFloatWindowManager.getInstance()
                .updateRoomPkMessage(activity, roomPkFloatMessage)
        } else {
            LogUtil.d(
                TAG,
                "setupFloatInviteMessage setupInvitedCount pkMessage:$pkMessage"
            )
            setupInvitedCount(pkMessage)
        }
    }

    /**
     * 置房主pk邀请红点
     */
    private fun setupInvitedCount(
        pkMessage: StateMessage<PkMessageBody>,
        isShowInviteGuide: Boolean = true
    ) {
        // The bubble path runs only when the dialog is hidden and the guide is wanted; every other
        // case reloads the list. For example, sub-state 8 always reloads, whatever the dialog
        // state.
        if (isRoomPkEntryDialogHide() && isShowInviteGuide) {
            // If the ext map is null, neither the bubble nor a reload happens.
            pkMessage.message?.roomMessage?.mapExt?.let {
                val num = FormatUtils.toLong(it[KEY_ROOM_RED_NUM])
                LogUtil.d(
                    TAG,
                    "setupInvitedCount redNum:$num"
                )
                ThreadUtils.runOnMainThread {
                    handleRedNumAndTips(num)
                }
            }
        } else {
            // 不显示气泡则拉取一次数据
            LogUtil.d(
                TAG,
                "setupInvitedCount entryDialog is not hide"
            )
            onLoadBeInvitedData()
        }
    }

    /**
     * 判断是否是发给自己的pk消息
     */
    override fun isToMySelfMessage(pkMessage: StateMessage<PkMessageBody>?): Boolean {
        pkMessage?.message?.roomMessage?.effectUser?.let {
            if (it.uid == AccountFacade.getLastLoginTime()) {
                return true
            }
        }
        return false
    }

    /**
     * 获取被邀请列表
     */
    override fun onLoadBeInvitedData() {
        LogUtil.d(TAG, "onLoadBeInvitedData")
        val request = FriendKtvPKBeInvitedListReq()
        // Asks for up to 100 invitations in a single request. The result arrives in
        // beInvitedListCallback.
        request.uSize = 100
        QuariDorBusiness.getPkBeInvitedList(request, WeakReference(beInvitedListCallback))
    }

    /**
     * 加载更多被邀请数据
     */
    override fun onLoadMoreInvitedData() {
        LogUtil.d(TAG, "onLoadMoreInvitedData")
    }

    /**
     * 处理同意PK
     */
    override fun onAgreeClick(
        info: RoomPkBeInvitedInfo?,
        position: Int
    ) {
        LogUtil.d(
            TAG,
            "onAgreeClick strPkId:${info?.strPKId}"
        )
        // Unlike ignore and refuse, this handler does not call the superclass first. The report
        // uses the capped list size, the click position and the inviter uid, or -1 when info is
        // null.
        val request = FriendKtvPKAcceptReq()
        request.strPKId = info?.strPKId
        QuariDorBusiness.acceptPk(request, WeakReference(acceptCallback))
        // 同意
        EvbeRoHub.getReporter()
            .reportInviteAccept(
                min(beInvitedList?.size ?: 0, 3),
                100,
                position,
                info?.uUid ?: -1
            )
    }

    /**
     * 处理忽略PK
     */
    override fun onIgnoreClick(
        info: RoomPkBeInvitedInfo?,
        position: Int
    ) {
        super.onIgnoreClick(info, position)
        LogUtil.d(
            TAG,
            "onIgnoreClick strPkId:${info?.strPKId}"
        )
        val request = FriendKtvPKIgnoreReq()
        request.strPKId = info?.strPKId
        QuariDorBusiness.ignorePk(request, WeakReference(ignoreCallback))
        // The dismiss report uses 2 for ignore and 1 for refuse, with uid -1 when info is null.
        EvbeRoHub.getReporter().reportInviteDismiss(2, info?.uUid ?: -1)
    }

    /**
     * 处理拒绝PK
     */
    override fun onRefuseClick(
        info: RoomPkBeInvitedInfo?,
        position: Int
    ) {
        super.onRefuseClick(info, position)
        LogUtil.d(
            TAG,
            "onRefuseClick strPkId:${info?.strPKId}"
        )
        val request = FriendKtvPKRejectReq()
        request.strPKId = info?.strPKId
        QuariDorBusiness.rejectPk(request, WeakReference(refuseCallback))
        // Reports a dismiss of type 1, which marks a refusal as opposed to an ignore.
        EvbeRoHub.getReporter().reportInviteDismiss(1, info?.uUid ?: -1)
    }

    /**
     * 点击PK设置弹框内点击pk设置按钮
     */
    override fun onPkEntrySettingsClick(view: View?) {
        super.onPkEntrySettingsClick(view)
        // The list size is capped at 3, matching the exposure and accept reports.
        EvbeRoHub.getReporter().reportSettingsClick(
            min(beInvitedList?.size ?: 0, 3),
            100
        )
    }

    /**
     * 点击PK设置弹框内点击Pk邀请按钮
     */
    override fun onPkEntryInviteClick(view: View?) {
        super.onPkEntryInviteClick(view)
        EvbeRoHub.getReporter().reportInviteButtonClick(
            min(beInvitedList?.size ?: 0, 3),
            100
        )
    }

    /**
     * 点击弹框更多按钮
     */
    override fun onPkEntryMoreMenuClick(
        view: View?,
        info: RoomPkBeInvitedInfo?,
        position: Int
    ) {
        super.onPkEntryMoreMenuClick(view, info, position)
        EvbeRoHub.getReporter()
            .reportMoreMenuClick(
                min(beInvitedList?.size ?: 0, 3),
                100,
                position,
                info?.uUid ?: -1
            )
    }

    /**
     * 清除入口处的红点
     */
    override fun clearRedInviteCount() {
        LogUtil.d(TAG, "clearRedInviteCount")
        // A count of zero sets the entry's number to 0 and shows no tip.
        handleRedNumAndTips(0)
    }

    /**
     * Always pushes the count to the listener, but shows the tip only for a positive count. For
     * example, 2 sets the number and shows the tip, while 0 only sets the number.
     */
    private fun handleRedNumAndTips(redNum: Long) {
        listener?.onNotifyPkWaitNumber(redNum)
        if (redNum > 0) {
            LogUtil.d(
                TAG,
                "handleNotifyRedNumAndTips canShowRoomPKInviteGuide redNum:$redNum"
            )
            listener?.onNotifyPkWaitTips(redNum)
        } else {
            LogUtil.d(
                TAG,
                "handleNotifyRedNumAndTips redNum:$redNum"
            )
        }
    }

    /**
     * On success this callback only logs; errors fall through to the base listener.
     */
    class RefusePkCallback : BusinessNormalListener<FriendKtvPKRejectRsp, FriendKtvPKRejectReq>() {
        override fun onSuccess(
            rsp: FriendKtvPKRejectRsp,
            req: FriendKtvPKRejectReq,
            msg: String?
        ) {
            LogUtil.d(
                "BusinessNormalListener",
                "refusePkCallback onSuccess"
            )
        }
    }

    class IgnorePkCallback : BusinessNormalListener<FriendKtvPKIgnoreRsp, FriendKtvPKIgnoreReq>() {
        override fun onSuccess(
            rsp: FriendKtvPKIgnoreRsp,
            req: FriendKtvPKIgnoreReq,
            msg: String?
        ) {
            LogUtil.d(
                "BusinessNormalListener",
                "ignorePkCallback onSuccess"
            )
        }
    }

    /**
     * Logs success, and also logs failures after the base error handling runs.
     */
    class AcceptPkCallback : BusinessNormalListener<FriendKtvPKAcceptRsp, FriendKtvPKAcceptReq>() {
        override fun onSuccess(
            rsp: FriendKtvPKAcceptRsp,
            req: FriendKtvPKAcceptReq,
            msg: String?
        ) {
            LogUtil.d(
                "BusinessNormalListener",
                "acceptPkCallback onSuccess"
            )
        }

        override fun onError(errCode: Int, errMsg: String?) {
            super.onError(errCode, errMsg)
            LogUtil.d(
                "BusinessNormalListener",
                "acceptPkCallback onError"
            )
        }
    }

    /**
     * The KEY_ constants are keys into roomMessage.mapExt, read by both the float-window path and
     * the red-dot count path.
     */
    companion object {
        private const val TAG = "QuariDorPk-EntryController"
        private const val KEY_ROOM_COVER = "room_cover"
        private const val KEY_ROOM_NAME = "room_name"
        private const val KEY_ROOM_RED_NUM = "reddot_num"
    }
}
