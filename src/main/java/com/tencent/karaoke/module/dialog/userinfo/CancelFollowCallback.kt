/*
 * Handles the result of an unfollow request started from FamilyUserInfoDialog. On success it
 * clears the following flag, lowers the fan count in the dialog's shared param data and asks the
 * dialog's handler to refresh. Either outcome ends with a toast.
 */
package com.tencent.karaoke.module.dialog.userinfo

import android.os.Message
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.social.CancelFollowListener

class CancelFollowCallback(
    private val param: FamilyUserInfoDialog.DialogParam,
    private val dialog: FamilyUserInfoDialog,
) : CancelFollowListener {
    /**
     * The uid argument is never checked, unlike the follow path, so any success updates this
     * dialog's data.
     */
    override fun setCancelFollowResult(uid: Long, isScuceed: Boolean) {
        LogUtil.i("FamilyUserInfoDialog", "setCancelFollowResult, isSucceed: $isScuceed")
        if (isScuceed) {
            param.data.following = false
            param.data.fansCount = param.data.fansCount - 1
            // tells the dialog to refresh after an unfollow
            val message =
                Message.obtain().apply {
                    what = 10002
                }
            dialog.handler.sendMessage(message)
        }
        val msgId = if (isScuceed) R.string.cancel_follow_success else R.string.cancel_follow_fail
        ToastUtils.showShortRes(msgId)
    }

    override fun sendErrorMessage(msg: String?) {
        LogUtil.w("FamilyUserInfoDialog", "setCancelFollowResult, sendErrorMessage: $msg")
        ToastUtils.showShort(msg)
    }
}
