package com.lordaren.rif.service.core

// 用于定义 errorType 的值
annotation class ErrorType {
    /**
     * Network-side failures use -1 to -3. Failures in the room process start at -100.
     */
    companion object {

        // 网络错误
        internal const val RIF_NETWORK = -1
        // rtc 错误
        internal const val RIF_RTC = -2
        // cdn 错误
        internal const val RIF_CDN = -3

        // 房间线程异常
        internal const val RIF_ROOM_PROCESS = -100
        // 支付异常
        internal const val RIF_PAY = -101
        // 退出异常
        internal const val RIF_EXIT = -102
    }
}
