/*
 * Reports the UGC player state to the page on request, wrapped as {"code":0,"data":{"status":n}}
 * and sent through the callback command. The state lives in a companion field, so all instances
 * share it and it is read at call time.
 */
package com.lordaren.lib_webbridge.plugins

import android.os.Bundle
import com.lordaren.lib_webbridge.core.WebBridgePlugin
import com.lordaren.lib_webbridge.util.WebLog
import org.json.JSONObject

/**
 * UGC播放器状态
 */
class UgcPlayerStatePlugin : WebBridgePlugin() {
    private val TAG = "GetUgcPlayerState"
    private val GET_UGC_PLAYER_STATE = "getUgcPlayerState"

    companion object {
        const val UGC_PLAYER_STATE = "onUgcPlayerState"
        const val DEFAULT = 0
        const val PAUSE = 1
        const val PLAYING = 2
        const val COMPLETE = 3
        /**
         * This class only reads the value and sends it as is, so PLAYING goes out as status 2. It
         * starts at 0 (DEFAULT).
         */
        var mPlayState = 0

        const val EVENT_PLAYING_OVER_TWICE = 4
        const val EVENT_PLAYING_OVER_TIME = 5
    }

    override fun getActionSet(): Set<String> {
        val actionRemoveSet = HashSet<String>()
        actionRemoveSet.add(GET_UGC_PLAYER_STATE)
        return actionRemoveSet
    }

    override fun onEvent(action: String, data: Bundle): Boolean {
        if (GET_UGC_PLAYER_STATE == action) {
            val jsonData = JSONObject().apply {
                put("status", mPlayState)
            }
            WebLog.d(TAG, "mPlayState: $mPlayState")
            val json = JSONObject().apply {
                put("code", 0)
                put("data", jsonData)
            }
            callback(getCallBackCmd(data), json.toString())
            return true
        }
        return false
    }
}
