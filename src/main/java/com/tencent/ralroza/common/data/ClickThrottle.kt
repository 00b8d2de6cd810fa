/*
 * Debounces repeated clicks on the same id across the app, keeping one shared last-click id and
 * time.
 */
package com.tencent.ralroza.common.data

import com.tencent.component.utils.LogUtil

object ClickThrottle {
    private var lastClickTime: Long = 0L
    private var lastClickId: Long = 0L

    /** isClickTooFast, under the name the party info page calls it. */
    fun shouldIgnore(id: Long): Boolean = isClickTooFast(id)

    /** isClickTooFast for a view id. */
    fun isClickTooFast(id: Int): Boolean = isClickTooFast(id.toLong())

    @Synchronized
    fun isClickTooFast(id: Long): Boolean {
        val clickTime = System.currentTimeMillis()
        LogUtil.i("PartyConstants","isClickTooFast mLastClickTime $lastClickTime  current $clickTime  distance ${clickTime - lastClickTime} mLastClickId $lastClickId viewId $id")
        // A new id always passes and becomes the tracked one. The same id within 500 ms is
        // rejected without moving the stored time, so clicks at 0, 300 and 600 ms give false,
        // true, false.
        return if(lastClickId != id){
            lastClickId = id
            lastClickTime = clickTime
            false
        } else if (clickTime - lastClickTime < 500) {
            true
        } else {
            lastClickTime = clickTime
            false
        }
    }
}
