/*
 * Declares the friend_ktv.destory command and its result callback; the weakly held listener starts
 * null, and only this class can assign it.
 */
package app.ktv.request

import base.ErrorListener
import com.tencent.karaoke.common.network.sender.Request
import java.lang.ref.WeakReference
import zenriza.FriendKtvDestoryRsp

class FriendKtvDestroyRequest protected constructor() : Request(null) {

    var listener: WeakReference<DestroyListener>? = null
        private set

    interface DestroyListener : ErrorListener {
        fun onDestroyResult(rsp: FriendKtvDestoryRsp, resultCode: Int, resultMsg: String)
    }

    companion object {
        const val CMD = "friend_ktv.destory"
    }
}
