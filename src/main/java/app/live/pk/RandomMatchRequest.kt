/*
 * Sends a PK random match. initRequest stores the match listener weakly and wraps the user, uid,
 * room, match id and timestamp in a PkRandomMatchReq, leaving its last field null. getCmdPrefix
 * returns an empty prefix.
 */
package app.live.pk

import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.module.live.business.MelviZo
import java.lang.ref.WeakReference
import pelbebex.PkRandomMatchReq
import pelbebex.RandomMatchUser

class RandomMatchRequest : Request("ralroza.room.live_pk_match_webapp.random_match") {

    var mListener: WeakReference<MelviZo.PkMatchListener>? = null
        private set

fun initRequest(stUser: RandomMatchUser, uid: Long, roomId: Long, strMatchId: String, timestamp: Long, listener: WeakReference<MelviZo.PkMatchListener>?) {
    mListener = listener
    req = PkRandomMatchReq(stUser, uid, roomId, strMatchId, timestamp, null)
}

    override fun getCmdPrefix(): String {
        return ""
    }
}
