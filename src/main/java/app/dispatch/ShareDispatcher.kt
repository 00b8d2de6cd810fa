/*
 * Turns a friend-pick result into a list of uids and hands it, with the item, to the adapter's
 * sendMailToUsers. The callback's answer becomes a share result on the private message channel.
 * Both short entry points go through shareToFriendsWithListener with no listener, so only that
 * method reports back.
 */
package app.dispatch

import android.app.Activity
import app.mail5.MailBatchSendCallback
import app.mail5.ShareAdapter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.feeds.common.SelectFriendInfo
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import cytetro.MailBatchSendRsp
import share.ShareListener

/**
 * Shares an item to the friends picked on the friend page: their uids go to the share adapter's
 * batch mail send, and the listener hears the private-message channel's result (0 when every
 * mail went out).
 */
class ShareDispatcher(activity: Activity?, private val adapter: ShareAdapter?) {

    fun shareToSelected(selectResult: ArrayList<*>?, item: ShareItemParcel?) {
        // filterIsInstance drops any entry of the selection that is not a SelectFriendInfo.
        shareToFriendsWithListener(selectResult?.filterIsInstance<SelectFriendInfo>(), item, null)
    }

    fun shareToFriends(selectResult: List<SelectFriendInfo>?, item: ShareItemParcel?) {
        shareToFriendsWithListener(selectResult, item, null)
    }

    fun shareToFriendsWithListener(selectResult: List<SelectFriendInfo>?, item: ShareItemParcel?, listener: ShareListener?) {
        val uids = ArrayList<Long>()
        selectResult?.forEach { uids.add(it.uid) }
        // Without an adapter, an item or any uid, nothing is sent and the listener hears nothing,
        // not even a failure.
        if (adapter == null || item == null || uids.isEmpty()) {
            LogUtil.w(TAG, "shareToFriends: nothing to send, adapter ${adapter != null}, uids ${uids.size}")
            return
        }
        adapter.sendMailToUsers(object : MailBatchSendCallback {
            override fun onBatchSendResult(rsp: MailBatchSendRsp?, mailType: Int, errorMsg: String?) {
                // A null reply or a null failure map counts as no failures and reports 0; a
                // map_failed with 2 entries reports -1.
                val failed = rsp?.map_failed?.size ?: 0
                LogUtil.i(TAG, "onBatchSendResult: mailType $mailType, failed $failed")
                listener?.onShareResult(if (failed == 0) 0 else -1, CHANNEL_PRIVATE_MSG)
            }

            // The adapter's error path reports -1 on the same channel.
            override fun sendErrorMessage(errMsg: String?) {
                LogUtil.e(TAG, "shareToFriends: $errMsg")
                listener?.onShareResult(-1, CHANNEL_PRIVATE_MSG)
            }
        }, uids, item)
    }

    companion object {
        private const val TAG = "ShareDispatcher"

        /** The private message channel (RalroZaConstants.getShareChannelName's "privatemsg"). */
        private const val CHANNEL_PRIVATE_MSG = 12
    }
}
