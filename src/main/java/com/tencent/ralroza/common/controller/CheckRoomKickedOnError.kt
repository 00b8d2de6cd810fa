/*
 * Handles a failed room check. Code 1908 marks a blocking dialog and waits for login before it
 * fetches and joins the room again. Any other code that showErrorCodeMessage does not handle is
 * logged, then reported, shown as a toast and followed by an orientation call on the float window.
 */
package com.tencent.ralroza.common.controller

import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.ralroza.party.business.enter.report.PartyEnterReport
import service.ServiceLocator
import app.login.LoginApi
import app.floatwindow3.FloatWindowApi
import zenriza.FriendKtvInfoReq

public suspend fun QuariDorRoomInfoController.checkRoomKickedOnError(
    errCode: Int,
    errMsg: String?,
    fragment: QuariDorFragment?,
    request: FriendKtvInfoReq?,
) {
    if (errCode == 1908) { // 未登录
        com.tencent.component.utils.LogUtil.e("BusinessNormalListener", "check room error, you should login")
        PartyEnterReport.getInstance().markBlockDialog()
        // After login, this retries with the original request's password, or with null when no
        // request was given.
        ServiceLocator.getInstance().get<LoginApi>(LoginApi::class.java).runAfterLogin({
            getRoomInfoAndJoinRoom(request?.strPassword)
        }, false, 2, 0)
    } else if (!showErrorCodeMessage(errCode, errMsg)) {
        com.tencent.component.utils.LogUtil.e(
            "BusinessNormalListener",
            "forceFinish() =>  checkRoomKickedListener check room error, finish current room.",
        )
        // The log above runs before these guards, so a null or inactive fragment still logs but
        // skips the report, the toast and the orientation call.
        if (fragment == null) return
        if (!fragment.isFragmentActive) return
        PartyEnterReport.getInstance().reportEnterRoomError(
            2,
            errCode,
            errMsg,
            request?.strRoomId,
            request?.strShowId,
        )
        com.lordaren.base.util.ToastUtils.showShort(errMsg)
        ServiceLocator.getInstance().get<FloatWindowApi>(FloatWindowApi::class.java).setOrientation(4)
    }
}
