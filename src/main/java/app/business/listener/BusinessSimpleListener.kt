/*
 * Makes the same success/error split as the normal listener, but onSuccess also receives the
 * caller's extra value and there is only one onError. Its toast skips just needVerifyCode, so code
 * 0 with a null response and an empty message shows the placeholder text, unlike the normal
 * listener.
 */
package app.business.listener

import android.text.TextUtils
import com.qq.taf.jce.JceStruct
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils

abstract class BusinessSimpleListener<R : JceStruct, Q : JceStruct> : BusinessListener<R, Q>() {
    val needVerifyCode = -10030

    abstract fun onSuccess(response: R, request: Q, resultMsg: String?, other: Any?)

    override fun onResult(resultCode: Int, resultMsg: String?, response: R?, request: Q?, other: Any?) {
        val switches13 = SwordSwitches.switches13
        // Bit 3 of switches13[96] together with a supported proxy result skips the split entirely.
        if (switches13 != null && ((switches13[96].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(resultCode, resultMsg, response, request, other), this, 29572).isSupported
        ) {
            return
        }
        if (resultCode == 0 && response != null && request != null) {
            onSuccess(response, request, resultMsg, other)
        } else {
            onError(
                resultCode,
                if (resultCode == 0 && TextUtils.isEmpty(resultMsg)) "暂无数据~" else resultMsg
            )
        }
    }

    open fun onError(errCode: Int, errMsg: String?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[97].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg), this, 29583).isSupported
        ) {
            return
        }
        // Codes 0 and 1908 are toasted here whenever the message is non-empty.
        if (!TextUtils.isEmpty(errMsg) && errCode != needVerifyCode) {
            ToastUtils.showShort(errMsg)
        }
    }
}
