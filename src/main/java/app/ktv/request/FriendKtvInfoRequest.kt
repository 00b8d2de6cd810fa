/*
 * Declares the friend_ktv.ktvinfo command and its callback, which also receives an action code.
 * The request keeps action (default 0) and a weak listener, and both can be set only inside the
 * class.
 */
package app.ktv.request

import base.ErrorListener
import com.tencent.karaoke.common.network.sender.Request
import java.lang.ref.WeakReference
import zenriza.FriendKtvInfoRsp

class FriendKtvInfoRequest protected constructor() : Request(null) {


    var mListener: WeakReference<InfoListener>? = null
        private set
    var action: Int = 0
        private set

    interface InfoListener : ErrorListener {
        fun onInfoResult(rsp: FriendKtvInfoRsp?, resultCode: Int?, resultMsg: String, action: Int?)
    }

    companion object {
        const val CMD = "friend_ktv.ktvinfo"
    }
}
