/*
 * Turns a raw business result into success or error callbacks. onResult calls onSuccess only for
 * code 0 with a non-null response and request. Otherwise it chooses a message, calls the three
 * onError overloads in turn and logs. By default only the two-argument onError acts, and it shows
 * a toast.
 */
package app.business.listener

import android.text.TextUtils
import com.qq.taf.jce.JceStruct
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils

abstract class BusinessNormalListener<R : JceStruct, Q : JceStruct> : BusinessListener<R, Q>() {
    val RESULT_NEED_VERIFY = -10030

    companion object {
        const val TAG = "BusinessNormalListener"
    }

    abstract fun onSuccess(response: R, request: Q, resultMsg: String?)

    override fun onResult(resultCode: Int, resultMsg: String?, response: R?, request: Q?, other: Any?) {
        val switches13 = SwordSwitches.switches13
        // If bit 1 of switches13[95] is set and the proxy reports isSupported, normal handling is
        // skipped.
        if (switches13 != null && ((switches13[95].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(resultCode, resultMsg, response, request, other), this, 29562).isSupported
        ) {
            return
        }
        if (resultCode == 0 && response != null && request != null) {
            onSuccess(response, request, resultMsg)
        } else {
            // Code 0 here means the response or request was null; an empty message then becomes a
            // fixed placeholder text.
            val errMsg = if (resultCode == 0 && TextUtils.isEmpty(resultMsg)) {
                "暂无数据~"
            } else {
                resultMsg
            }
            onError(resultCode, errMsg)
            onError(resultCode, errMsg, request)
            onError(resultCode, errMsg, request, response)
            LogUtil.d(TAG, "onError ==> resultCode:$resultCode resultMsg:$resultMsg")
        }
    }

    open fun onError(errCode: Int, errMsg: String?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[96].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg), this, 29574).isSupported
        ) {
            return
        }
        // No toast is shown for an empty message or for codes 0, 1908 and RESULT_NEED_VERIFY, so a
        // placeholder under code 0 stays silent.
        if (!TextUtils.isEmpty(errMsg) && errCode != 0 && errCode != 1908 && errCode != RESULT_NEED_VERIFY) {
            ToastUtils.showShort(errMsg)
        }
    }

    open fun onError(errCode: Int, errMsg: String?, request: Q?) {
    }

    open fun onError(errCode: Int, errMsg: String?, request: Q?, response: R?) {
    }
}
