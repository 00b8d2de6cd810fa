/*
 * Holds process-wide mutable settings for RTC quality reporting; context must be set before memory
 * stats or the default cache path can be produced.
 */
package com.lordaren.rtc.report.lmf.rtc

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object RTCConfig {
    var context : Context? = null
    var isDebug: Boolean = false

    /**
     * 请求角色的间隔，单位（秒）
     */
    var requestRoleInterval: Int = 60 * 60
    /**
     * 开启EGL context共享
     */
    var useEGLPool: Boolean = false

    /**
     * 开启共用一个紧凑型context
     */
    var shareEGLCompact: Boolean = true

    /**
     * 出错时是否退出房间的开关
     */
    var openErrorExitRoomSwitch = true
    /**
     * Milliseconds between RtcQuality polls; the default 2 * 1000 means one poll every 2 seconds.
     */
    var blockReportInterval: Long = 2 * 1000
    var blockReportPacketNum: Int = 5
    var rtcReporter: IRTCReporter? = null

    /**
     * EGL池缓存时间，单位（毫秒）
     */
    var eglPoolCacheTime = 10 * 60 * 1000L
    var cachePath: String? = null
        get() {
            // An unset path falls back to the external files directory, or to null when there is
            // no context.
            if (field == null) {
                return context?.getExternalFilesDir(null)?.absolutePath
            }
            return field
        }

    interface IRTCReporter {
        fun simpleBeacon(event: String, detail: String = "null", count: Int = 100)
    }
}
