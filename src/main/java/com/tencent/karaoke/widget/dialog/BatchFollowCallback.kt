/*
 * Handles the result of a follow request made from the live-room user card. When the request
 * succeeds and the uid is nonzero, it marks the shown user as followed, posts MSG_FOLLOWED to the
 * dialog's handler, broadcasts a UserFollowInfo event and lets the dialog report the follow to the
 * room. A success or failure toast is shown after either outcome.
 */
package com.tencent.karaoke.widget.dialog

import android.os.Message
import app.live.model.UserFollowInfo
import app.social.BatchFollowListener
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade

private const val TAG = "LiveUserInfoDialog"
private const val MSG_FOLLOWED = 10003

class BatchFollowCallback(private val liveParam: LiveUserInfoDialog.LiveParam, private val dialog: LiveUserInfoDialog): BatchFollowListener {

    override fun sendErrorMessage(errorMsg: String?) {
        LogUtil.w(TAG, "setBatchFollowResult, sendErrorMessage, errmsg: $errorMsg")
        ToastUtils.showShort(errorMsg)
    }

    override fun setBatchFollowResult(uids: ArrayList<Long>, isSucceed: Boolean, errMsg: String?) {
        LogUtil.i(TAG, "setBatchFollowResult, isSucceed: $isSucceed")
        // The first returned uid is used, and an empty list falls back to the dialog's uid. For
        // example, uids [] with liveParam.uid 42 gives 42, and a resulting 0 skips every state
        // update.
        val targetUid = when {
            uids.size > 0 -> uids[0]
            else -> liveParam.uid
        }

        if (isSucceed && targetUid != 0L) {
            liveParam.data.isFollowing = true
            Message.obtain().run {
                what = MSG_FOLLOWED
                dialog.handler.sendMessage(this)
            }
            EventBusFacade.postEvent(UserFollowInfo(targetUid, true))

            dialog.reportFollowToRoom(targetUid)
        }

        ToastUtils.showShortRes(if (isSucceed) R.string.user_follow_success else R.string.user_follow_fail)
    }
}
