package app.state2

import app.feed.service.AppServices

/**
 * App service 快捷访问持有者。
 * 持有当前 App 级别的 AppServices 实例引用。
 */
object CurrentStateHolder {

    /**
     * Starts as null, so readers must handle null until something assigns an instance.
     */
    var current: AppServices? = null

    /** The holder itself, under the name the MV card reads it by. */
    @JvmStatic
    val instance: CurrentStateHolder
        get() = this

    /** The current services as the one of their interfaces that the caller asks for. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("currentAs")
    fun <T> getCurrent(): T? = current as T?

    /** Sets current: the feeds component hands its service adapter over under this name. */
    fun setAdapter(adapter: AppServices) {
        current = adapter
    }
}
