/*
 * Binds an extra login account to the current user: it builds a BindLoginAccountReq from the token
 * fields, sends it, and branches on iResult. On 0 it copies the returned mark and openid into the
 * listed accounts of the same token type, refreshes the adapter, reports success and notifies
 * Controller2. Codes 30003, 30004 and 30002 each show a one-button dialog, and they and any other
 * nonzero code report failure and toast multi_bind_fail. A null response skips all result
 * handling.
 */
package com.tencent.karaoke.module.config.ui

import accountreport.ButtonReport
import android.content.DialogInterface
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.karaoke.common.network.sender.sendDataAndGetJce
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.player2.Controller2
import app.report.KaraokeConfig
import service.ServiceLocator
import bravero.BindLoginAccountReq
import bravero.BindLoginAccountRsp
import app.audio.GlobalRuntime

/**
 * Suspends for the network call, so it must run inside a coroutine; tokenType picks which listed
 * accounts the success branch updates and which type name appears in logs and dialogs.
 */
internal suspend fun ConfigAccountFragment.bindInfoRequest(
    tokenType: Int,
    openId: String,
    token: String,
    secret: String
){
    // uiAppId is fixed; the other fields come from the parameters plus the client QUA string.
    val req = BindLoginAccountReq().apply {
        uiAppId = 1000718L
        strOpenid = openId
        strToken = token
        strQua = KaraokeConfig.getInstance().getQua()
        strTokenSecret = secret
        iTokenType = tokenType
    }
    LogUtil.i("BindMultiAccount", "${ConfigAccountFragment.getTypeName(tokenType)}  req $req")

    // The lambda receives a code and message: it toasts the message and reports a failed bind with
    // the code as text. A null return skips the whole block below, and a response that is not a
    // BindLoginAccountRsp makes the cast throw.
    sendDataAndGetJce(
        RequestKt("account.webapp.bind_login_account", req),
        { _, iResultCode, resultMsg ->
            ToastUtils.showShort(resultMsg)
            ButtonReport.reportBindResult(req.iTokenType, false,
                true, false, "$iResultCode", "null", "null", getFromPage())
        }
    )?.let { response ->
        (response as BindLoginAccountRsp).let { rsp ->
            LogUtil.i("BindMultiAccount", "${ConfigAccountFragment.getTypeName(tokenType)} bind result ${rsp.iResult} mask ${rsp.strMark}")

            // Debug builds toast the raw result and mark before branching.
            if (GlobalRuntime.isDebug()) {
                ToastUtils.showShort("debug ${ConfigAccountFragment.getTypeName(tokenType)} bind result ${rsp.iResult} mask ${rsp.strMark}")
            }

            when (rsp.iResult) {
                0 -> {
                    // Each account whose token type equals the request's gets the new mark and
                    // openid; if none matches, the list is unchanged but success is still shown.
                    getAccountList().forEach { bindAccountInfo ->
                        if (bindAccountInfo.iTokenType == req.iTokenType) {
                            bindAccountInfo.strMark = rsp.strMark
                            bindAccountInfo.strOpenid = rsp.strOpenid
                        }
                    }

                    ToastUtils.showShortRes(R.string.mutli_bind_success)
                    // The list edits above only appear after this refresh; a null adapter skips
                    // it.
                    getAccountAdapter()?.notifyDataSetChanged()
                    // Success report passes true as the fourth flag and "null" as the code;
                    // failure reports below pass false and the result code as text, e.g. 30004
                    // becomes "30004".
                    ButtonReport.reportBindResult(req.iTokenType, false,
                        true, true, "null", "null", "null", getFromPage())

                    // Only the success branch notifies Controller2 of a state change.
                    ServiceLocator.getInstance().getService(Controller2::class.java).onStateChanged()
                }
                // 30003, 30004 and 30002 differ only in the dialog message (multi_registered,
                // multi_bind_already_unbind_first, multi_main_bind_other_sub); each title formats
                // the type name into multi_bind_xx.
                30003 -> {
                    // The single button reports a confirm only when tapped, while the dialog-show
                    // report below is sent at once.
                    KaraCommonDialog.Builder(context)
                        .setTitle(GlobalRuntime.getResources().getString(R.string.multi_bind_xx, ConfigAccountFragment.getTypeName(tokenType)))
                        .setMessage(GlobalRuntime.getResources().getString(R.string.multi_registered, ConfigAccountFragment.getTypeName(tokenType)))
                        .setPositiveButton(R.string.multi_confirm) { _: DialogInterface?, _: Int -> ButtonReport.reportBindFailDialogConfirm() }
                        .create()
                        .show()

                    ButtonReport.reportBindFailDialogShow()

                    ButtonReport.reportBindResult(req.iTokenType, false,
                        true, false, "${rsp.iResult}", "null", "null", getFromPage())

                    if (GlobalRuntime.isDebug()) {
                        ToastUtils.showShort("debug ${ConfigAccountFragment.getTypeName(tokenType)} bind result ${rsp.iResult} mask ${rsp.strMark}")
                    }
                    ToastUtils.showShortRes(R.string.multi_bind_fail)
                }
                30004 -> {
                    KaraCommonDialog.Builder(context)
                        .setTitle(GlobalRuntime.getResources().getString(R.string.multi_bind_xx, ConfigAccountFragment.getTypeName(tokenType)))
                        .setMessage(GlobalRuntime.getResources().getString(R.string.multi_bind_already_unbind_first, ConfigAccountFragment.getTypeName(tokenType)))
                        .setPositiveButton(R.string.multi_confirm) { _: DialogInterface?, _: Int -> ButtonReport.reportBindFailDialogConfirm() }
                        .create()
                        .show()

                    ButtonReport.reportBindFailDialogShow()

                    ButtonReport.reportBindResult(req.iTokenType, false,
                        true, false, "${rsp.iResult}", "null", "null", getFromPage())

                    if (GlobalRuntime.isDebug()) {
                        ToastUtils.showShort("debug ${ConfigAccountFragment.getTypeName(tokenType)} bind result ${rsp.iResult} mask ${rsp.strMark}")
                    }
                    ToastUtils.showShortRes(R.string.multi_bind_fail)
                }
                30002 -> {
                    KaraCommonDialog.Builder(context)
                        .setTitle(GlobalRuntime.getResources().getString(R.string.multi_bind_xx, ConfigAccountFragment.getTypeName(tokenType)))
                        .setMessage(GlobalRuntime.getResources().getString(R.string.multi_main_bind_other_sub, ConfigAccountFragment.getTypeName(tokenType)))
                        .setPositiveButton(R.string.multi_confirm) { _: DialogInterface?, _: Int -> ButtonReport.reportBindFailDialogConfirm() }
                        .create()
                        .show()

                    ButtonReport.reportBindFailDialogShow()

                    ButtonReport.reportBindResult(req.iTokenType, false,
                        true, false, "${rsp.iResult}", "null", "null", getFromPage())

                    if (GlobalRuntime.isDebug()) {
                        ToastUtils.showShort("debug ${ConfigAccountFragment.getTypeName(tokenType)} bind result ${rsp.iResult} mask ${rsp.strMark}")
                    }
                    ToastUtils.showShortRes(R.string.multi_bind_fail)
                }
                else -> {
                    // Unlisted codes get no dialog, only the failure report and toast.
                    ButtonReport.reportBindResult(req.iTokenType, false,
                        true, false, "${rsp.iResult}", "null", "null", getFromPage())

                    if (GlobalRuntime.isDebug()) {
                        ToastUtils.showShort("debug ${ConfigAccountFragment.getTypeName(tokenType)} bind result ${rsp.iResult} mask ${rsp.strMark}")
                    }
                    ToastUtils.showShortRes(R.string.multi_bind_fail)
                }
            }
        }
    }
}
