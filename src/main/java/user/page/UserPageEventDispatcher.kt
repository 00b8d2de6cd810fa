package user.page

import app.callback7.UserPageListener

/**
 * 简单全局事件分发
 */
object UserPageEventDispatcher {

    private val listeners = mutableListOf<UserPageListener>()

    fun dispatchUserPageEvent() {
        synchronized(listeners) {
            // Callbacks run under the lock over a snapshot; one that adds or removes a listener
            // changes the list, not the snapshot being iterated.
            listeners.toList().forEach {
                it.onUserPageEvent()
            }
        }
    }

    fun addListener(listener: UserPageListener) {
        synchronized(listeners) {
            // No duplicate check: a listener added twice is called twice and needs two removes.
            listeners.add(listener)
        }
    }

    fun removeListener(listener: UserPageListener) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }
}
