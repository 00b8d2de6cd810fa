/*
 * Keeps a list of listeners with no duplicates. Callers can add or remove a listener, read the
 * first one, or take a copy. Every method but isEmpty wraps its list work in runCatching, so a
 * failing operation is dropped instead of thrown.
 */
package monitor

import com.tencent.rmonitor.base.plugin.listener.IBaseListener

/**
 * 异常监控引擎监听插件的事件列表
 */
class ListenerList<T : IBaseListener> {
    private val listeners: ArrayList<T> = ArrayList()

    fun add(listener: T) {
        runCatching {
            // Adding a listener that is already present leaves the list unchanged.
            if (listeners.contains(listener)) {
                return@runCatching
            }
            listeners.add(listener)
        }
    }

    // 列表为空或出错时返回 null
    fun first(): T? {
        if (listeners.isNotEmpty()) {
            runCatching {
                return listeners.first()
            }
        }
        return null
    }

    /**
     * The result is a new list that later add or remove calls don't touch; it stays empty if the
     * copy fails.
     */
    fun snapshot(): ArrayList<T> {
        val snapshot: ArrayList<T> = ArrayList()
        runCatching {
            snapshot.addAll(listeners)
        }
        return snapshot
    }

    val isEmpty: Boolean
        get() = listeners.isEmpty()

    fun remove(listener: T) {
        runCatching {
            listeners.remove(listener)
        }
    }
}
