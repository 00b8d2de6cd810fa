package app.feed.service

import android.app.Activity

/**
 * Activity may be null; false means no window was shown.
 */
interface FloatWindowService2 {
    /**
     * 显示浮窗
     * @param tag 浮窗标识
     * @param activity Activity
     * @return 是否成功显示
     */
    fun showFloatWindow(tag: Int, activity: Activity?): Boolean
}
