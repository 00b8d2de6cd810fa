/*
 * Request error callback that only logs the error code and message under the
 * PartyZegoGameServiceImpl tag.
 */
package com.ralroza.party.business.zego.game

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request

internal object RequestZegoAppInfoCallback: Function3<Request, Int, String?, Unit> {
    override fun invoke(request: Request, errCode: Int, errMsg: String?) {
        LogUtil.i("PartyZegoGameServiceImpl", "requestZegoAppInfo errCode $errCode errMsg $errMsg")
    }
}
