/*
 * Declares the log configuration calls shared by the manager and the wrapper holder: a log
 * callback, a fixed log directory and a per-type directory provider.
 */
package com.lordaren.rtc.internal

import wrapper.LogDirectoryProvider
import app.task2.LogCallback

interface RTCWrapperExtend {
    /**
     * 设置sdk日志回调
     *
     * @param callback 回调
     */
    fun setLogCallBack(callback: LogCallback?)

    /**
     * 设置sdk日志的存放路径
     *
     * @param path 路径
     */
    fun setLogDirectory(path: String)

    /********************************************* 日志文件路径设置  ******************************************/
    fun registerWrapperLogFactory(factory: LogDirectoryProvider)
}
