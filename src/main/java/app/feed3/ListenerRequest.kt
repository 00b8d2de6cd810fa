/*
 * Base for network requests that carry a weakly held FeedBusiness.RankPortalListener, which
 * callers or subclasses may set.
 */
package app.feed3

import com.tencent.karaoke.common.network.sender.Request
import java.lang.ref.WeakReference

open class ListenerRequest protected constructor() : Request(null) {
    @JvmField
    var listener: WeakReference<FeedBusiness.RankPortalListener>? = null
}
