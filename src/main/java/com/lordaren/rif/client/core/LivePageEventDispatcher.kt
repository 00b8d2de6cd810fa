/*
 * Forwards four page events to private notify functions: entering or leaving the room page, and
 * entering or leaving the finish page. Every notify function has an empty body, so the listener,
 * activity and flag are accepted but never used. As a result, every dispatch call has no effect.
 */
package com.lordaren.rif.client.core

import android.app.Activity

object LivePageEventDispatcher {

    /**
     * 通知Live进入页面事件
     */
    internal fun dispatchEnterRoomPage(
            listener: LivePageEventListener?, activity: Activity
    ) {
        // The dispatch functions only pass their arguments through. Any real behaviour has to go
        // into the matching private notify function.
        notifyEnterRoomPage(listener, activity)
    }

    /**
     * 通知Live离开页面事件
     */
    internal fun dispatchExitRoomPage(
            listener: LivePageEventListener?, activity: Activity, showToFinishPage: Boolean
    ) {
        notifyExitRoomPage(listener, activity, showToFinishPage)
    }

    /**
     * 通知Live进入结束页事件
     */
    internal fun dispatchEnterFinishPage(
            listener: LivePageEventListener?, activity: Activity
    ) {
        notifyEnterFinishPage(listener, activity)
    }

    /**
     * 通知Live离开结束页事件
     */
    internal fun dispatchExitFinishPage(
            listener: LivePageEventListener?, activity: Activity, showToFinishPage: Boolean
    ) {
        notifyExitFinishPage(listener, activity, showToFinishPage)
    }

    /**
     * 空实现，不做处理
     */
    private fun notifyEnterRoomPage(
            listener: LivePageEventListener?, activity: Activity
    ) {
    }

    /**
     * 空实现，不做处理
     */
    private fun notifyExitRoomPage(
            listener: LivePageEventListener?, activity: Activity, showToFinishPage: Boolean
    ) {
    }

    /**
     * 空实现，不做处理
     */
    private fun notifyEnterFinishPage(
            listener: LivePageEventListener?, activity: Activity
    ) {
    }

    /**
     * 空实现，不做处理
     */
    private fun notifyExitFinishPage(
            listener: LivePageEventListener?, activity: Activity, showToFinishPage: Boolean
    ) {
    }
}
