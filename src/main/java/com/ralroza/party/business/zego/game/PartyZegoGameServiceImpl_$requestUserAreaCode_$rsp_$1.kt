/*
 * Request error callback that only logs the current account uid and the error message; it ignores
 * the request and the error code.
 */
package com.ralroza.party.business.zego.game

import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request

internal object RequestUserAreaCodeCallback: Function3<Request, Int, String?, Unit> {
    override fun invoke(request: Request, errCode: Int, errMsg: String?) {
        LogUtil.i("PartyZegoGameServiceImpl",
            "requestUserAreaCode uid: ${AccountFacade.getCurrentUid()} err: $errMsg")
    }
}
