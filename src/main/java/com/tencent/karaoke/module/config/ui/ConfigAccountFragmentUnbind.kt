/*
 * Sends an unbind request for one linked login account and applies the result to the fragment's
 * account list. The request carries the account's openid and token type. A send error goes to the
 * callback given to sendDataAndGetJce, which toasts the message and reports the error code. When a
 * response arrives, iResult 0 clears the matching accounts locally, refreshes the adapter and
 * notifies Controller2. Any other value shows an error toast and reports that value.
 */
package com.tencent.karaoke.module.config.ui

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestKt
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.player2.Controller2
import bravero.BindAccountInfo
import bravero.UnbindLoginAccountReq
import bravero.UnbindLoginAccountRsp
import karaoke.report2.ClickReporter
import app.audio.GlobalRuntime
import service.ServiceLocator

/**
 * Suspends until the send completes. If the cast response is null, nothing after the send runs, so
 * the account list stays as it was.
 */
internal suspend fun ConfigAccountFragment.unbind(info: BindAccountInfo) {
    val request = UnbindLoginAccountReq().apply {
        uiAppId = 1000718L
        strOpenid = info.strOpenid
        iTokenType = info.iTokenType
    }
    LogUtil.i("BindMultiAccount", "${ConfigAccountFragment.getTypeName(info.iTokenType)}  req $request")

    val req = RequestKt("account.webapp.unbind_login_account", request)
    // The lambda receives the request, an error code and a message. It toasts the message and
    // reports a failed selection, passing the code as the sixth argument.
    val rsp = req.sendDataAndGetJce({ _: Request, code: Int, str: String ->
        ToastUtils.showShort(str)

        ClickReporter.reportSelectionDetail(
            request.iTokenType,
            false,
            false,
            false,
            "null",
            code.toString(),
            "null",
            getFromPage()
        )
    }) as UnbindLoginAccountRsp?
    rsp?.let {
        LogUtil.i("BindMultiAccount", "${ConfigAccountFragment.getTypeName(info.iTokenType)} unbind result ${it.iResult}")
        if (GlobalRuntime.isDebug()) {
            ToastUtils.showShort("debug ${ConfigAccountFragment.getTypeName(info.iTokenType)} unbind result ${it.iResult}")
        }

        val finalResult = it.iResult
        // Every account with the same token type is cleared, not only the one passed in, so all
        // entries of that type show as unbound.
        if (finalResult == 0) {
            getAccountList().forEach { account ->
                if (account.iTokenType == request.iTokenType) {
                    account.strOpenid = ""
                    account.strMark = ""
                }
            }

            ToastUtils.showShortRes(R.string.mutli_bind_success)
            // Blanking the fields does not redraw by itself, so the adapter must be notified. If
            // getAccountAdapter() returns null, the list is not refreshed.
            getAccountAdapter()?.notifyDataSetChanged()

            // This is the only report call that passes true as the fourth flag. The failure
            // reports pass false there and put a code in the sixth argument.
            ClickReporter.reportSelectionDetail(
                request.iTokenType,
                false,
                false,
                true,
                "null",
                "null",
                "null",
                getFromPage()
            )

            // Tells the Controller2 service that state changed, and only after a successful
            // unbind.
            ServiceLocator.getInstance().getService(Controller2::class.java).onStateChanged()
        } else {
            if (GlobalRuntime.isDebug()) {
                ToastUtils.showShort("debug ${ConfigAccountFragment.getTypeName(info.iTokenType)} unbind result ${it.iResult}")
            }
            ToastUtils.showShortRes(R.string.multi_unbind_error)

            ClickReporter.reportSelectionDetail(
                request.iTokenType,
                false,
                false,
                false,
                "null",
                finalResult.toString(),
                "null",
                getFromPage()
            )
        }
    }
}
