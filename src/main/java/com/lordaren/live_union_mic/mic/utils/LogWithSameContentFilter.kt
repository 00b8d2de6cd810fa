/*
 * Logs a message under an identifier only when it differs from the last message logged for that
 * identifier. The last messages are kept in a small map, which is wiped once it grows past sixteen
 * entries.
 */
package com.lordaren.live_union_mic.mic.utils

import android.util.ArrayMap
import com.lordaren.live_union_mic.mic.provider.LogProvider

/**
 * 当日志tag相同时,只有内容变化时才打印日志
 */
class LogWithSameContentFilter {
    private val tagMsgMap by lazy {
        ArrayMap<String, String>(16)
    }

    /**
     * 清除所有记录
     */
    fun clear() = clear3()

    fun clear3() {
        try {
            tagMsgMap.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun log(identify: String, msg: String) {
        val old = try {
            tagMsgMap[identify] ?: ""
        } catch (e: Exception) {
            LogProvider.error(TAG, "log: ", e)
            return
        }
        if (old == msg) {
            return
        }
        // Trimming runs before the insert, so the map can reach seventeen entries before a wipe;
        // after a wipe, repeated messages are logged once more.
        TrimMap()
        try {
            tagMsgMap[identify] = msg
            LogProvider.info(identify, msg)
        } catch (e: Exception) {
            LogProvider.error(TAG, "log: ", e)

            // If storing the message fails, it is still logged, just not remembered.
            LogProvider.info(identify, msg)
        }

    }



    private fun TrimMap() {
        try {
            if (tagMsgMap.size > 16) {
                tagMsgMap.clear()
            }
        } catch (e: Exception) {
            //ArrayMap 多线程不安全
            LogProvider.error(TAG, "trimMap error", e)
        }
    }

    companion object {
        private const val TAG = "LogWIthSameContentFilter"
    }
}
