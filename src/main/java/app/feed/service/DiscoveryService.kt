package app.feed.service

import discoverylistener.RecUserListener
import java.lang.ref.WeakReference

/**
 * The listener is held weakly; callers must keep it strongly reachable.
 */
interface DiscoveryService {
    /**
     * 更新关注状态
     * @param listenerReference 监听器弱引用
     * @param userId 用户ID
     */
    fun updateFollowState(listenerReference: WeakReference<RecUserListener>?, userId: Long)
}
