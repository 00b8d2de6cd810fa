/*
 * Keeps the log directory settings for wrapper SDKs: a fixed path and an optional provider keyed
 * by sdk type. createLogDirectory reads both at call time, preferring the provider and falling
 * back to the fixed path. The setters therefore can run in either order.
 */
package com.lordaren.rtc.internal

import com.lordaren.rtc.consts.RTC
import com.lordaren.rtc.util.RTCLog
import wrapper.LogDirectoryProvider
import app.task2.LogCallback

object RTCWrapperHolder : RTCWrapperExtend {
    private const val TAG = "RTCWrapperHolder"

    // <editor-fold defaultstate="collapsed" desc="常用变量">
    //sdk 日志文件存储路径
    private var logDirectory: String? = null

    //sdk 日志文件存储路径提供者
    private var logFactory: LogDirectoryProvider? = null
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="对外属性">
    /**
     * 获取兼容版本的sdk的 LogDirectory
     *
     * @param sdkType sdk 类型
     * @return sdk 日志文件存储路径
     */
    fun createLogDirectory(sdkType: Int): String? {
        // The provider wins when it is registered and returns non-null. With no provider and
        // setLogDirectory(P) called, every sdkType gets P. With neither set, the result is null.
        return logFactory?.createWrapperLogDirectory(sdkType) ?: logDirectory
    }

    override fun setLogDirectory(path: String) {
        RTCLog.keyI(TAG, RTC.FUNC_TAG, "setLogDirectory", "set log directory", mapOf("directory" to path))
        // Replaces any earlier path; this value is only used when the provider is absent or
        // returns null for a type.
        logDirectory = path
    }

    override fun registerWrapperLogFactory(factory: LogDirectoryProvider) {
        RTCLog.keyI(
            TAG, RTC.FUNC_TAG, "registerWrapperLogFactory", "register wrapper log factory",
            mapOf("factory" to factory)
        )
        // Replaces any earlier provider, which changes the result of createLogDirectory for all
        // later calls.
        logFactory = factory
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="常用方法">

    override fun setLogCallBack(callback: LogCallback?) {
        RTCLog.keyI(TAG, RTC.FUNC_TAG, "setLogCallBack", "set log callback", mapOf("logCallback" to callback))
    }
    // </editor-fold>

}
