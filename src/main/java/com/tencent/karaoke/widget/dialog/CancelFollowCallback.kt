/*
 * Handles the result of an unfollow request from the live-room user card. On success it clears the
 * following flag on the shared dialog data, posts MSG_UNFOLLOWED to the dialog's handler and
 * broadcasts a UserFollowInfo event with follow set to false. A toast reports the outcome either
 * way, and transport errors show their raw message.
 */
package com.tencent.karaoke.widget.dialog

import android.os.Message
import app.live.model.UserFollowInfo
import app.social.CancelFollowListener
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade

private const val TAG = "LiveUserInfoDialog"
private const val MSG_UNFOLLOWED = 10002

class CancelFollowCallback(private val liveParam: LiveUserInfoDialog.LiveParam, private val dialog: LiveUserInfoDialog): CancelFollowListener {
    override fun sendErrorMessage(errorMsg: String?) {
        LogUtil.w(TAG, "setCancelFollowResult, sendErrorMessage: $errorMsg")
        ToastUtils.showShort(errorMsg)
    }

    override fun setCancelFollowResult(uidInput: Long, isSucceed: Boolean) {
        LogUtil.i(TAG, "setCancelFollowResult, isSucceed: $isSucceed")
        // Unlike the follow path there is no zero-uid check, so uidInput is posted as received.
        if (isSucceed) {
            liveParam.data.isFollowing = false
            Message.obtain().run {
                what = MSG_UNFOLLOWED
                dialog.handler.sendMessage(this)
            }
            EventBusFacade.postEvent(UserFollowInfo(uidInput, false))
        }

        ToastUtils.showShortRes(if (isSucceed) R.string.cancel_follow_success else R.string.cancel_follow_fail)
    }
}
