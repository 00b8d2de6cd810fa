package app.feed3

import java.lang.ref.WeakReference

/**
 * The rank portal request: FeedBusiness hands its reply to the listener that it holds.
 */
class RankPortalRequest(listener: FeedBusiness.RankPortalListener?) : ListenerRequest() {
    init {
        this.listener = WeakReference(listener)
    }
}
