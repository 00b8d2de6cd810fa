/*
 * Network request for the push.get_local_push command. Its request body is built once, at
 * construction, from the current AccountFacade.lastLoginTime.
 */
package push3

import BRIDEVO.GetLocalPushReq
import app.account.AccountFacade
import com.tencent.karaoke.common.network.sender.Request

class GetLocalPushRequest : Request(CMD) {
    init {
        req = GetLocalPushReq(AccountFacade.lastLoginTime)
    }

    companion object {
        const val CMD = "push.get_local_push"
    }
}
