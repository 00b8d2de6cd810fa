/*
 * Handles the result of a room right-change request by showing a success or failure toast and, on
 * success, writing the returned right mask into the shared dialog parameter. A successful response
 * is passed through a main-looper Handler as a message, so applyAuthResult runs on the main thread
 * whichever thread onRightSet was called on. The parameter's listener is notified only after the
 * new mask has been stored.
 */
package com.tencent.karaoke.widget.dialog.appendemnu

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.annotation.MainThread
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.business.CommonBusiness
import com.lordaren.base.util.ToastUtils
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserInfoDialogParam
import com.belrinor.singpal.R
import ralvibex.SetRightRsp
import app.audio.GlobalRuntime

internal class AuthResultListener(private val param: UserInfoDialogParam) :
    CommonBusiness.RightSetListener {

    /**
     * Bound to the main looper; only MSG_AUTH_CHANGE_SUCCESS is acted on and any other message
     * code is ignored.
     */
    private val messageHandler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MSG_AUTH_CHANGE_SUCCESS -> {
                        LogUtil.i("LiveUserInfoDialog", "handler -> MSG_AUTH_CHANGE_SUCCESS")
                        // The cast depends on onRightSet having attached a non-null SetRightRsp to
                        // every message of this code.
                        applyAuthResult(msg.obj as SetRightRsp)
                    }
                }
            }
        }

    @MainThread
    fun applyAuthResult(rsp: SetRightRsp) {
        // The mask is stored before the listener is called, so the listener reads the updated
        // rightMask.
        param.data.setRightMask(rsp.lRightMask)
        param.listener?.onProgress(param.uid, param.data.rightMask)
    }

    override fun sendErrorMessage(errMsg: String) {
        LogUtil.w(
            "LiveUserInfoDialog",
            "mRoomAuthUserListener -> sendErrorMsg"
                    + errMsg
        )
        // Passes the server message first and the generic retry text as the alternative.
        ToastUtils.showFirstNonEmpty(
            errMsg,
            GlobalRuntime.getResources().getString(R.string.operate_failed_please_retry)
        )
    }

    override fun onRightSet(obj: SetRightRsp?) {
        LogUtil.i("LiveUserInfoDialog", "onAuth")
        // The success toast is shown even when the response is null and no mask update follows.
        ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.operate_success))
        if (obj != null) {
            val message = Message.obtain()
            message.what = MSG_AUTH_CHANGE_SUCCESS
            message.obj = obj
            messageHandler.sendMessage(message)
        } else {
            LogUtil.e("LiveUserInfoDialog", "onAuth -> busiRsp is null.")
        }
    }

    private companion object {
        /**
         * Only needs to be distinct among the codes this private handler checks.
         */
        const val MSG_AUTH_CHANGE_SUCCESS = 10004
    }
}
