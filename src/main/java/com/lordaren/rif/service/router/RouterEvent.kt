package com.lordaren.rif.service.router

import java.util.LinkedList
import java.util.Queue

/**
 * 路由事件
 * @param paths raw path segments.
 * @param request the router request.
 */
data class RouterEvent(
    private val paths: Queue<String>,
    val request: RouterRequest
) {

    /**
     * @return true if the event can be dispatched. else false.
     */
    fun canDispatch(): Boolean {
        // True while any segment remains, including the one being matched.
        return paths.isNotEmpty()
    }

    fun getCurrentPath(): String {
        // first() throws NoSuchElementException on an empty queue, so check canDispatch() before
        // calling.
        return paths.first()
    }

    /**
     * @return a new event which has been dispatched.
     */
    fun getDispatchedEvent(): RouterEvent {
        // Copy then pop, so this event keeps its queue. For example, [home, room] gives [room],
        // and [] stays [].
        val copyPaths = LinkedList(paths)
        if (copyPaths.isNotEmpty()) {
            copyPaths.pop()
        }
        return RouterEvent(copyPaths, request)
    }

    override fun toString(): String {
        return "RouterEvent(paths=${paths.joinToString()}," +
                "params=${request})"
    }
}
