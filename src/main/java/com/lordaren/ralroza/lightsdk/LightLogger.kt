package com.lordaren.ralroza.lightsdk

import android.util.Log
import com.tencent.component.utils.LogUtil
import org.light.utils.LightLogUtil

/**
 * Writes the light SDK's messages to the app log at their priority.
 */
class LightLogger : LightLogUtil.Logger {
    override fun log(priority: Int, tag: String, message: String) {
        when {
            priority >= Log.ERROR -> LogUtil.e(tag, message)
            priority == Log.WARN -> LogUtil.w(tag, message)
            priority == Log.INFO -> LogUtil.i(tag, message)
            else -> LogUtil.d(tag, message)
        }
    }
}
