/*
 * Splits ResultCallback's single onResult into success, empty-success and failure paths. A result
 * code of 0 counts as success only when the request is also non-null: with a response it goes to
 * onSuccess, and without one it goes to onNoResponse, which does nothing unless overridden. Every
 * other case goes to onFailure, and an empty message is first replaced with a localized fallback
 * string.
 */
package com.tencent.karaoke.common.network.karabusiness

import android.text.TextUtils
import app.audio.GlobalRuntime
import com.qq.taf.jce.JceStruct
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 分发Response 时的分发接口，业务可不使用该接口。
 * [onSuccess] 在成功回包时调用
 * [onFailure] 在失败回包时调用（网络不通或者resultCode不为0时）
 * [onNoResponse] 在服务器回包成功，程序分发response到业务层时，部分业务回包中只有resultCode=0，没有response的情况。
 */
abstract class SimpleResultCallback<R : JceStruct, Q : JceStruct> : ResultCallback<R, Q>() {
    @JvmField
    val errorCode: Int = -10030

    override fun onResult(resultCode: Int, resultMsg: String?, response: R?, request: Q?, vararg other: Any) {
        if (SwordSwitches.switches24?.get(44)?.toInt()?.and(0x20) ?: 0 > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(resultCode,
                resultMsg,
                response,
                request,
                other), this, 55558)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        // Example: code 0 with a null request, or BaseRequest's -1 no-network result, falls
        // through to onFailure.
        if (resultCode == 0 && response != null && request != null) {
            onSuccess(response, request, resultMsg, *other)
        } else if (resultCode == 0 && request != null) {
            onNoResponse(request,  resultMsg, *other)
        } else {
            onFailure(resultCode,
                if (TextUtils.isEmpty(resultMsg)) {
                    GlobalRuntime.getResources3().getString(com.belrinor.singpal.R.string.get_content_fail)
                } else {
                    resultMsg
                },


                *other)
        }
    }

    abstract fun onSuccess(response: R, request: Q, resultMsg: String?, vararg other: Any)

    abstract fun onFailure(errCode: Int, errMsg: String?, vararg other: Any)

    /**
     * The default is a no-op, so subclasses that do not override it ignore code-0 replies that
     * carry no body.
     */
    open fun onNoResponse(request: Q, resultMsg: String?, vararg other: Any) {
        if (SwordSwitches.switches24?.get(46)?.toInt()?.and(0x20) ?: 0 > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, resultMsg, other), this, 55574).isSupported) {
                return
            }
        }
    }
}
