/*
 * initRequest stores the listener weakly, so other code can read it but only this class sets it,
 * and builds the GetGameListReq body from room, show, user and gameSeqMap; call it before the
 * request is used.
 */
package app.live.pk

import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.module.live.business.MelviZo
import java.lang.ref.WeakReference
import alteren.GetGameListReq

class GameListRequest : Request("live_game.get_game_list") {
    var mListener: WeakReference<MelviZo.GameListListener>? = null
        private set

    fun initRequest(roomId: String?, showId: String?, uid: Long, gameSeqMap: MutableMap<Long, Long>, listener: WeakReference<MelviZo.GameListListener>?) {
        mListener = listener
        req = GetGameListReq(roomId, showId, uid, gameSeqMap)
    }
}
