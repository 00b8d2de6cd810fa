/*
 * Declares the friend_ktv.create command and its result callback; the listener is held weakly,
 * starts null, and only this class can assign it.
 */
package app.ktv.request

import base.ErrorListener
import com.tencent.karaoke.common.network.sender.Request
import java.lang.ref.WeakReference
import zenriza.FriendKtvCreateRsp

class FriendKtvCreateRequest protected constructor() : Request(null) {

    var listener: WeakReference<CreateListener>? = null
        private set

    interface CreateListener : ErrorListener {
        fun onCreateResult(rsp: FriendKtvCreateRsp, resultCode: Int, resultMsg: String)
    }

    companion object {
        const val CMD = "friend_ktv.create"
    }
}
