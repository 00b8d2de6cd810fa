/*
 * Formats NetCoreKit lines as "[key][funcName]:msg", or "[key]:msg" at info level, and sends them
 * to LogUtil. A null msg prints as "null".
 */
package net.mivetra

import com.tencent.component.utils.LogUtil

object NetCoreLog {
    @JvmStatic
    fun logDebug(
        key: String,
        funcName: String,
        msg: String? = null
    ) {
        LogUtil.d("NetCoreKit", "[$key][$funcName]:$msg")
    }

    @JvmStatic
    fun logInfo(key: String, msg: String?) {
        LogUtil.i("NetCoreKit", "[$key]:$msg")
    }

    @JvmStatic
    fun logError(key: String, funcName: String, msg: String?) {
        LogUtil.e("NetCoreKit", "[$key][$funcName]:$msg")
    }
}
