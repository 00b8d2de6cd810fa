/*
 * Maps three page actions onto the host's floating-window and media proxies: one shows a floating
 * game window built from four string fields of the request, one closes it, and one pauses the
 * player. onEvent checks the action against each name in turn and returns true once a branch has
 * run, so false tells the bridge the action was not handled. None of the branches sends a callback
 * back to the page.
 */
package com.lordaren.lib_webbridge.plugins

import android.os.Bundle
import com.lordaren.lib_webbridge.core.WebBridgePlugin
import com.lordaren.lib_webbridge.util.WebLog

/**
 * 游戏小窗口
 */
class FloatWindowPlugin : WebBridgePlugin() {
    private val TAG = "WebGameFloatWindowPlugin"

    private val ACTION_CLOSE_SUSPENSIONWINDOW_SET = "setSuspensionWindow"
    private val ACTION_CLOSE_SUSPENSIONWINDOW_CLEAR = "clearSuspensionWindow"
    private val ACTION_PAUSE_GLOBAL_PLAYER = "pauseGlobalUGCPlayer"

    /**
     * Lists the action names this plugin answers; each must match a string that onEvent compares
     * against.
     */
    override fun getActionSet(): Set<String> {
        return HashSet<String>().apply {
            add(ACTION_CLOSE_SUSPENSIONWINDOW_SET)
            add(ACTION_CLOSE_SUSPENSIONWINDOW_CLEAR)
            add(ACTION_PAUSE_GLOBAL_PLAYER)
        }
    }

    override fun onEvent(action: String, data: Bundle): Boolean {
        if (ACTION_CLOSE_SUSPENSIONWINDOW_SET == action) {
            // Bundle.getString returns null for a missing key, and these nulls are logged and
            // passed to showFloat as they are.
            val cover = data.getString("cover")
            val link = data.getString("link")
            val gameName = data.getString("gameName")
            val gameId = data.getString("gameId")
            WebLog.i(
                TAG,
                "setSuspensionWindow:cover:$cover:link:$link:gameName:$gameName:gameId:$gameId"
            )
            proxy.sBridgeProxyUI.setFloatShow(true)
            proxy.sBridgeProxyUI.showFloat(gameId, link, gameName, cover, null, true, 5)
            return true
        }
        if (ACTION_CLOSE_SUSPENSIONWINDOW_CLEAR == action) {
            WebLog.i(TAG, "clearSuspensionWindow")
            proxy.sBridgeProxyUI.closeFloat()
            return true
        }
        if (ACTION_PAUSE_GLOBAL_PLAYER == action) {
            WebLog.i(TAG, "pauseGlobalUGCPlayer")
            // Pauses the player through the media proxy, passing 0, and reports the action as
            // handled without replying to the page.
            proxy.sBridgeProxyMedia.pausePlayer(0)
            return true
        }
        return false
    }


}
