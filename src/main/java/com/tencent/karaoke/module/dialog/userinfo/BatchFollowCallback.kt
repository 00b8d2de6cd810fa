/*
 * Handles the result of a batch follow request started from FamilyUserInfoDialog. On success it
 * updates the follow flag and fan count in the dialog's shared param data and posts a refresh
 * message to the dialog's handler, then shows a success or failure toast.
 */
package com.tencent.karaoke.module.dialog.userinfo

import android.os.Message
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.social.BatchFollowListener

class BatchFollowCallback(
    private val param: FamilyUserInfoDialog.DialogParam,
    private val dialog: FamilyUserInfoDialog,
) : BatchFollowListener {
    override fun setBatchFollowResult(
        targetUid: ArrayList<Long>,
        isSucceed: Boolean,
        errorMsg: String?
    ) {
        LogUtil.i("FamilyUserInfoDialog", "setBatchFollowResult, isSucceed: $isSucceed")

        // Only the first uid in the list is checked, or the dialog's uid when the list is empty. A
        // uid of 0 skips the state update, but the toast still shows.
        val uid = targetUid.takeIf { it.isNotEmpty() }?.get(0) ?: param.uid
        if (isSucceed && uid != 0L) {
            param.data.following = true
            param.data.fansCount = param.data.fansCount + 1
            // tells the dialog to refresh after a follow
            val message =
                Message.obtain().apply {
                    what = 10003
                }
            dialog.handler.sendMessage(message)
        }
        ToastUtils.showShortRes(if (isSucceed) R.string.user_follow_success else R.string.user_follow_fail)
    }

    override fun sendErrorMessage(errorMsg: String?) {
        LogUtil.w("FamilyUserInfoDialog", "setBatchFollowResult, sendErrorMessage, errmsg: $errorMsg")
        ToastUtils.showShort(errorMsg)
    }
}
