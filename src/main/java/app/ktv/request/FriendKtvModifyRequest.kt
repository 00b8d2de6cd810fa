/*
 * Declares the friend_ktv.modify command. Its callback gets the request object itself along with
 * the response, so a handler can tell which request produced the result, and the listener is held
 * weakly.
 */
package app.ktv.request

import base.ErrorListener
import com.tencent.karaoke.common.network.sender.Request
import java.lang.ref.WeakReference
import zenriza.FriendKtvModifyRsp

class FriendKtvModifyRequest protected constructor() : Request(null) {

    var mListener: WeakReference<ModifyListener>? = null
        private set

    interface ModifyListener : ErrorListener {
        fun onModifyResult(rsp: FriendKtvModifyRsp?, req: FriendKtvModifyRequest, resultCode: Int?, resultMsg: String)
    }

    companion object {
        const val CMD = "friend_ktv.modify"
    }
}
