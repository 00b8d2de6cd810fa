/*
 * Asks the server to replace the main account with the given credentials, then branches on
 * iResult. The error lambda logs and toasts the code with its message, and a null response skips
 * everything else. On 0 it toasts success, shows the returned main account mark in main_type_name,
 * and starts a login whose type is derived from the token type. Code 300033 starts a status query,
 * 300032 and 300035 show formatted messages, the other listed codes toast change_main_fail, and
 * unlisted codes only toast in debug builds.
 */
package com.tencent.karaoke.module.config.ui

import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.karaoke.common.network.sender.sendDataAndGetJce
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.report.KaraokeConfig
import account.login.util.LoginTypeFlags
import bravero.ReplaceBindMainAccountReq
import bravero.ReplaceBindMainAccountRsp
import app.audio.GlobalRuntime

/**
 * Nullable openId and token are sent as they are but become empty strings for startLogin and
 * queryChangingStatus; expireTime is only forwarded to those two calls.
 */
internal suspend fun ConfigAccountFragment.transferToServerChangeMainToken(
    openId: String?,
    token: String?,
    secret: String?,
    tokenType: Int,
    expireTime: Long
) {
    // Same fields as the bind request, with the same fixed uiAppId.
    val req = ReplaceBindMainAccountReq().apply {
        uiAppId = 1000718L
        strOpenid = openId
        strToken = token
        strQua = KaraokeConfig.getInstance().getQua()
        strTokenSecret = secret
        iTokenType = tokenType
    }

    sendDataAndGetJce(
        RequestKt("account.webapp.repalce_bind_mainaccount", req),
        { _, iResultCode, resultMsg ->
            LogUtil.i("BindMultiAccount", " transferToServerChangeMainToken jce error " +
                    "${ConfigAccountFragment.getTypeName(tokenType)} errorCode $iResultCode errorMsg $resultMsg")

            // Code and message share one toast; a null message prints as "null" through the string
            // template.
            ToastUtils.showShort("$iResultCode $resultMsg")
        }
    )?.let { response ->
        (response as ReplaceBindMainAccountRsp).let { rsp ->
            LogUtil.i("BindMultiAccount", "${ConfigAccountFragment.getTypeName(tokenType)} change result ${rsp.iResult} content ${rsp.stMainAccount?.toString()}")
            if (GlobalRuntime.isDebug()) {
                ToastUtils.showShort("debug ${ConfigAccountFragment.getTypeName(tokenType)} change result ${rsp.iResult}")
            }

            when (rsp.iResult) {
                //成功
                0 -> {
                    ToastUtils.showShortRes(R.string.mutli_bind_success)
                    // requireView throws if the fragment has no view when the response arrives.
                    requireView().findViewById<TextView>(R.id.main_type_name).text = rsp.stMainAccount.strMark

                    // The login type is converted by LoginTypeFlags from the request's token type,
                    // whereas queryChangingStatus below gets the raw token type.
                    startLogin(
                        LoginTypeFlags.getLoginTypeFromFlag(req.iTokenType),
                        openId ?: "",
                        token ?: "",
                        expireTime,
                        -1,
                        ""
                    )
                }
                //失败
                300031 -> {
                    if (GlobalRuntime.isDebug()) {
                        ToastUtils.showShort("debug ${ConfigAccountFragment.getTypeName(tokenType)} change result ${rsp.iResult}")
                    }
                    ToastUtils.showShortRes(R.string.change_main_fail)
                }
                //失败
                300034 -> {
                    if (GlobalRuntime.isDebug()) {
                        ToastUtils.showShort("debug ${ConfigAccountFragment.getTypeName(tokenType)} change result ${rsp.iResult}")
                    }
                    ToastUtils.showShortRes(R.string.change_main_fail)
                }
                //时间太短
                300032 -> {
                    if (GlobalRuntime.isDebug()) {
                        ToastUtils.showShort("debug ${ConfigAccountFragment.getTypeName(tokenType)} change result ${rsp.iResult}")
                    }
                    // frequencyTime is read once from config with a default of 30, so by default
                    // the message is formatted with "30".
                    ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.change_main_time_limit, frequencyTime.toString()))
                }
                //换绑处理中
                300033 -> {
                    if (GlobalRuntime.isDebug()) {
                        ToastUtils.showShort("debug ${ConfigAccountFragment.getTypeName(tokenType)} change result ${rsp.iResult}")
                    }
                    // Follows up with a status query on the same credentials, passing the raw
                    // token type and empty strings for a null openId or token.
                    queryChangingStatus(req.iTokenType, openId ?: "", token ?: "", expireTime, -1, "")
                    ToastUtils.showShortRes(R.string.change_main_ing)
                }
                //已注册
                300035 -> {
                    if (GlobalRuntime.isDebug()) {
                        ToastUtils.showShort("debug ${ConfigAccountFragment.getTypeName(tokenType)} change result ${rsp.iResult}")
                    }
                    // The message formats the token type name into change_main_registered.
                    ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.change_main_registered, ConfigAccountFragment.getTypeName(tokenType)))
                }
                //失败
                300036 -> {
                    if (GlobalRuntime.isDebug()) {
                        ToastUtils.showShort("debug ${ConfigAccountFragment.getTypeName(tokenType)} change result ${rsp.iResult}")
                    }
                    ToastUtils.showShortRes(R.string.change_main_fail)
                }
                //失败
                300037 -> {
                    if (GlobalRuntime.isDebug()) {
                        ToastUtils.showShort("debug ${ConfigAccountFragment.getTypeName(tokenType)} change result ${rsp.iResult}")
                    }
                    ToastUtils.showShortRes(R.string.change_main_fail)
                }
                else -> {
                    // Outside debug builds, unlisted codes give the user no message; the log line
                    // above still records them.
                    if (GlobalRuntime.isDebug()) {
                        ToastUtils.showShort("debug ${ConfigAccountFragment.getTypeName(tokenType)} change result ${rsp.iResult}")
                    }
                }
            }
        }
    }
}
