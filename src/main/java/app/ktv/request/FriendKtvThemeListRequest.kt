/*
 * Declares the friend_ktv_game.get_theme_list command and its callback, which takes a non-null
 * response, code and message; the weakly held listener can be assigned only inside this class.
 */
package app.ktv.request

import base.ErrorListener
import com.tencent.karaoke.common.network.sender.Request
import java.lang.ref.WeakReference
import welvomex.GetKTVRoomPrivoRixThemeListRsp

class FriendKtvThemeListRequest protected constructor() : Request(null) {

    var mListener: WeakReference<ThemeListListener>? = null
        private set

    interface ThemeListListener : ErrorListener {
        fun onThemeListResult(rsp: GetKTVRoomPrivoRixThemeListRsp, resultCode: Int, resultMsg: String)
    }

    companion object {
        const val CMD = "friend_ktv_game.get_theme_list"
    }
}
