/*
 * Abstract controller that owns a single PK entry dialog and routes incoming PK state messages to
 * subclass handlers. The dialog is built lazily on the first show, with this controller registered
 * as its invite, data and view click listener. Each time the dialog goes from hidden to shown,
 * onLoadBeInvitedData runs first. setupBeInvitedData and finishLoadMoreData then write results
 * into the dialog and its refresh layout. Invite and settings clicks are forwarded to an external
 * listener, while refuse and ignore clicks only show a toast.
 */
package com.ralroza.common.party.entry

import android.content.Context
import android.view.View
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ToastUtils
import com.ralroza.common.party.bean.RoomPkBeInvitedInfo
import com.ralroza.common.party.dialog.RoomPkEntryDialog
import com.belrinor.singpal.R
import app.room.pk.PkEntryPresenter
import app.message.StateMessage
import java.util.ArrayList

abstract class RoomPKEntryController<Message> : PkEntryPresenter<StateMessage<Message>>, RoomPkEntryDialog.OnInviteClickListener, RoomPkEntryDialog.OnInviteDataListener, RoomPkEntryDialog.OnPkEntryViewClickListener {

    /**
     * External receiver of forwarded invite and settings clicks; while null, those clicks are
     * dropped.
     */
    private var onPkEntryViewClickListener: RoomPkEntryDialog.OnPkEntryViewClickListener? = null

    /**
     * Null until the first showPkEntryDialog call, then reused; until then dismiss, setup and
     * load-more calls do nothing.
     */
    private var roomPkEntryDialog: RoomPkEntryDialog? = null

    /**
     * Hook for supplying a dialog subtype; it is called only when no dialog exists yet, so at most
     * once per controller.
     */
    open fun buildPkEntryDialog(context: Context): RoomPkEntryDialog {
        return RoomPkEntryDialog(context)
    }

    override fun setOnPkEntryViewClickListener(onPkEntryViewClickListener: RoomPkEntryDialog.OnPkEntryViewClickListener?) {
        this.onPkEntryViewClickListener = onPkEntryViewClickListener
    }

    /**
     * PK入口弹窗 显示
     * */
    override fun showPkEntryDialog(context: Context) {
        // Only the context of the first call is kept by the dialog; contexts passed later are
        // ignored.
        if (roomPkEntryDialog == null) {
            roomPkEntryDialog = buildPkEntryDialog(context).also {
                it.setOnInviteClickListener(this)
                it.setOnInviteDataListener(this)
                it.setOnPkEntryViewClickListener(this)
            }
        }

        // Comparing with false skips both a null dialog and one already showing, so an open dialog
        // is neither reloaded nor shown again.
        if (roomPkEntryDialog?.isShowing == false) {
            LogUtil.d(TAG, "showPkEntryDialog isShowing = false")

            // Loading is requested before show so the list request starts as the dialog appears.
            onLoadBeInvitedData()

            roomPkEntryDialog?.show()
        } else {
            LogUtil.d(TAG, "showPkEntryDialog isShowing = true")
        }
    }

    /**
     * PK入口弹窗 隐藏
     * */
    override fun dismissDialog() {
        LogUtil.d(TAG, "dismissDialog")
        roomPkEntryDialog?.dismiss()
    }

    /**
     * PK入口弹窗 是否隐藏
     * */
    open fun isRoomPkEntryDialogHide(): Boolean {
        // False only when a dialog exists and is showing; a dialog never built counts as hidden.
        roomPkEntryDialog?.apply {
            return !isShowing
        }
        return true
    }

    /**
     * 接受到了 PK入口信息
     * */
    override fun onReceiveRoomPkMessage(pkMessage: StateMessage<Message>?) {
        LogUtil.d(TAG, "onReceiveRoomPkMessage pkMessage:$pkMessage")

        // State 1 goes to the prepare handler and state 3 to the enter handler; null messages,
        // other states and messages not for this user are only logged.
        if (isToMySelfMessage(pkMessage)) {
            if (pkMessage != null && pkMessage.state == 1) {
                // 准备PK
                onReceivePrepareMessage(pkMessage)
            } else if (pkMessage != null && pkMessage.state == 3) {
                // 进入PK
                onReceiveEnterPkMessage(pkMessage)
            }
        }
    }

    /**
     * 判断是否是发给自己的消息
     * */
    abstract fun isToMySelfMessage(pkMessage: StateMessage<Message>?): Boolean

    /**
     * 接受到了 准备 PK 消息
     * */
    abstract fun onReceivePrepareMessage(pkMessage: StateMessage<Message>?)

    /**
     * 接受到了 开始PK 消息
     * */
    abstract fun onReceiveEnterPkMessage(pkMessage: StateMessage<Message>?)

    open fun onLoadBeInvitedData() {

    }

    override fun onLoadMoreInvitedData() {

    }

    /**
     * 赋值被邀列表数据
     * */
    open fun setupBeInvitedData(
        roomPkBeInvitedInfo: ArrayList<RoomPkBeInvitedInfo>?
    ) {
        LogUtil.d(TAG, "setupBeInvitedData roomPkBeInvitedInfo:$roomPkBeInvitedInfo")
        roomPkEntryDialog?.setupBeInvitedData(roomPkBeInvitedInfo)
        // A full list replaces paging, so load-more stays off until finishLoadMoreData reports
        // more data.
        roomPkEntryDialog?.refreshLayout?.setHasMoreData(false)
    }

    open fun finishLoadMoreData(hasMoreData: Boolean) {
        LogUtil.d(TAG, "finishLoadMoreData hasMoreData:$hasMoreData")
        // Stops the load-more indicator first, then records whether further pages remain.
        roomPkEntryDialog?.refreshLayout?.finishLoadMore()
        roomPkEntryDialog?.refreshLayout?.setHasMoreData(hasMoreData)
    }

    /**
     * 用户点击了被邀PK列表里的 同意 按钮
     *
     * @param info 被邀PK数据bean
     * @param position 用户点击的位置
     * */
    override fun onAgreeClick(
        info: RoomPkBeInvitedInfo?,
        position: Int
    ) {
    }

    /**
     * 用户点击了被邀PK列表里的 拒绝 按钮
     *
     * @param info 被邀PK数据bean
     * @param position 用户点击的位置
     * */
    override fun onRefuseClick(
        info: RoomPkBeInvitedInfo?,
        position: Int
    ) {
        // Only a toast; the list and any invite state are left unchanged here.
        ToastUtils.showShortRes(R.string.dialog_pk_more_menu_refuse_notify)
    }

    /**
     * 用户点击了被邀PK列表里的 忽略 按钮
     *
     * @param info 被邀PK数据bean
     * @param position 用户点击的位置
     * */
    override fun onIgnoreClick(
        info: RoomPkBeInvitedInfo?,
        position: Int
    ) {
        ToastUtils.showShortRes(R.string.dialog_pk_more_menu_ignore_notify)
    }

    override fun onPkEntryInviteClick(view: View?) {
        // The dialog's click reaches the external listener only through this forwarding.
        onPkEntryViewClickListener?.onPkEntryInviteClick(view)
    }

    override fun onPkEntrySettingsClick(view: View?) {
        onPkEntryViewClickListener?.onPkEntrySettingsClick(view)
    }


    override fun onPkEntryMoreMenuClick(view: View?, info: RoomPkBeInvitedInfo?, position: Int) {

    }

    /**
     * Callbacks for invite counts, wait numbers and red tips; nothing in this class calls or
     * implements them.
     */
    interface OnPkEntryListener {
        fun isShowInviteCount(): Boolean
        fun onNotifyPkWaitNumber(waitNumber: Long)
        fun onNotifyPkWaitTips(waitTips: Long)
        fun onClearPkRedTips()
    }

    override fun clearRoomPkState() {

    }

    override fun clearRedInviteCount() {

    }

    companion object {
        const val TAG = "RoomPK-EntryController"
    }

}
