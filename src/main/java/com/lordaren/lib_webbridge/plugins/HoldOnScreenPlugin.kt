/*
 * Keeps the host activity's screen awake or lets it sleep, depending on the integer "status" in
 * the request, and then answers the page through its callback command. onEvent does not check the
 * action name; it relies on getActionSet offering only holdOnScreen.
 */
package com.lordaren.lib_webbridge.plugins

import android.os.Bundle
import android.view.WindowManager
import com.lordaren.lib_webbridge.core.WebBridgePlugin
import com.lordaren.lib_webbridge.util.WebLog

/**
 * 保持常亮插件
 */
class HoldOnScreenPlugin : WebBridgePlugin() {

    companion object {
        const val TAG = "HoldOnScreenPlugin"
        const val ACTION_HOLD_ON_SCREEN = "holdOnScreen"

        const val STATUS = "status"

        const val HOLD_ON_SCREEN_CLOSE = 0
        const val HOLD_ON_SCREEN_OPEN = 1
    }

    override fun getActionSet(): Set<String> {
        WebLog.i(TAG, "getActionSet")
        return HashSet<String>().apply {
            add(ACTION_HOLD_ON_SCREEN)
        }
    }

    override fun onEvent(action: String, data: Bundle): Boolean {
        // getInt returns 0 for a missing key, so a request without status clears the flag. A value
        // other than 0 or 1 returns false and sends no callback.
        val status: Int = data.getInt(STATUS)
        when (status) {
            HOLD_ON_SCREEN_OPEN -> {
                WebLog.i(TAG, "KEEP_SCREEN_ON")
                // 保持常亮
                baseFragment?.activity?.window?.addFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                )
                // If baseFragment, its activity or its window is null, the flag change is skipped
                // but the callback still reports the open state.
                callback(getCallBackCmd(data), "HOLD_ON_SCREEN_OPEN")
                return true
            }
            HOLD_ON_SCREEN_CLOSE -> {
                WebLog.i(TAG, "CLEAR_SCREEN_ON")
                // 清除常亮
                baseFragment?.activity?.window?.clearFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                )
                callback(getCallBackCmd(data), "HOLD_ON_SCREEN_CLOSE")
                return true
            }
        }
        return false
    }
}
