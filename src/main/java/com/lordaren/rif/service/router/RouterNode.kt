package com.lordaren.rif.service.router

import android.content.Context
import androidx.annotation.CallSuper
import logging2.AppLog

/**
 * Dispatch order is: match the current segment, then intercept, then leaf, then children, then
 * this node as fallback. The event needs at least one segment, or getCurrentPath() throws. An
 * intercepting node returns its own onRouterEvent result, so interception alone does not count as
 * handled.
 */
abstract class RouterNode {

    companion object {
        private const val TAG = "RouterNode"
    }

    /**
     * this node's relative path.
     */
    abstract val relativePath: String

    /**
     * this node's absolute path.
     */
    abstract val absolutePath: String

    /**
     * children nodes.
     */
    val childNodes: List<RouterNode> by lazy {
        // generateChildNodes() runs once, on first access; later changes to what it would return
        // are never seen.
        generateChildNodes()
    }

    /**
     * generate child nodes.
     */
    open fun generateChildNodes(): List<RouterNode> {
        return listOf()
    }

    /**
     * 当该节点即将被分发的时候执行, 返回true意味着该节点将截断路由向下传递
     * intercept current node's router event.
     * @return return true if current route event need to intercept here; else false.
     */
    open fun onInterceptRouterEvent(context: Context, event: RouterEvent): Boolean {
        return false
    }

    /**
     * 响应路由事件
     * handle current node's router event.
     *
     * @param context who request a new request.
     * @param event current router event.
     */
    open fun onRouterEvent(context: Context, event: RouterEvent): Boolean {
        return false
    }

    /**
     * 主动释放子节点
     */
    @CallSuper
    open fun onDestroy() {
        // Reading childNodes here creates the children if they were never accessed, and then
        // destroys them.
        childNodes.forEach {
            it.onDestroy()
        }
    }

    /**
     * 分发路由事件
     * @return true if the event has been handled.
     */
    open fun dispatchRouterEvent(context: Context, event: RouterEvent): Boolean {
        // 与当前节点不匹配
        if (event.getCurrentPath() != relativePath) {
            return false
        }
        // 当前节点执行拦截事件
        if (onInterceptRouterEvent(context, event)) {
            // 当前节点已执行完毕
            return performRouterEvent(context, event)
        }
        // 无子节点
        if (childNodes.isEmpty()) {
            AppLog.warn(TAG, "[dispatchRouterEvent] no child.")
            // A leaf handles the event itself even if segments remain, e.g. paths [home, room] at
            // leaf "home".
            return performRouterEvent(context, event)
        }
        // 路由事件已结束
        if (!event.getDispatchedEvent().canDispatch()) {
            AppLog.warn(TAG, "[dispatchRouterEvent] event can't dispatch.")
            return performRouterEvent(context, event)
        }
        // 分发路由事件
        val performed = event.getDispatchedEvent().let { nextEvent ->
            childNodes.map {
                // map, not any, so every child receives the event even after one returns true. The
                // result is true if any child handled it. Children get the path minus this node's
                // segment.
                it.dispatchRouterEvent(context, nextEvent)
            }.any { it }
        }
        // 子节点执行完毕
        if (performed) {
            // Only when no child handled it does this node fall back to its own onRouterEvent.
            return true
        }
        // 当前节点执行路由事件
        return performRouterEvent(context, event)
    }

    private fun performRouterEvent(context: Context, event: RouterEvent): Boolean {
        val performed = onRouterEvent(context, event)
        if (performed) {
            AppLog.info(TAG, "[performRouterEvent] node:$this has handled.")
        }
        return performed
    }

    override fun toString(): String {
        return "RouterNode:(" +
                "relativePath=$relativePath," +
                "absolutePath=$absolutePath)"
    }

}
