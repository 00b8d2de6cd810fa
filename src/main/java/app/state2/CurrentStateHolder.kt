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

    /** Sets current: the feeds component hands its service adapter over under this name. */
    fun setAdapter(adapter: AppServices) {
        current = adapter
    }
}
