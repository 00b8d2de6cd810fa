package com.tencent.rmonitor

/** The RMonitor SDK's log levels, which the app sets as property 104. */
object RMonitorConstants {
    const val LEVEL_OFF = 0
    const val LEVEL_ERROR = 1
    const val LEVEL_WARN = 2
    const val LEVEL_INFO = 3
    const val LEVEL_DEBUG = 4
    const val LEVEL_VERBOS = 5
}
