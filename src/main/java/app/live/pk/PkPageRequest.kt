/*
 * Asks for PK page info through the pk_page command. initRequest stores the rank listener weakly
 * and builds a QueryPageInfoReq from type and uid. getCmdPrefix returns an empty string in place
 * of the base prefix.
 */
package app.live.pk

import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.module.live.business.MelviZo
import java.lang.ref.WeakReference
import lorledex.QueryPageInfoReq

class PkPageRequest : Request("interact.live_pk_qualifying.webapp.pk_page") {
    var mListener: WeakReference<MelviZo.PkRankListener>? = null
        private set

fun initRequest(type: Int, uid: Long, listener: WeakReference<MelviZo.PkRankListener>?) {
    mListener = listener
    req = QueryPageInfoReq(type, uid, "", "")
}

    override fun getCmdPrefix(): String {
        return ""
    }
}
