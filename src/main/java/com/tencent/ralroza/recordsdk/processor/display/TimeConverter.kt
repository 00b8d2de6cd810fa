/*
 * Holds InitResult, the outcome codes of setting up time conversion: not yet checked, two failure
 * reasons, or which system clock was chosen.
 */
package com.tencent.ralroza.recordsdk.processor.display

class TimeConverter {
    enum class InitResult(private val code: Int) {
        /**
         * 还没有检测
         */
        NOT_DETECT(1),

        /**
         * 时间戳为负数，初始化失败
         */
        ERROR_TIME_NEGATIVE(2),

        /**
         * 两个时间对比偏离正常范围过大，初始化失败
         */
        ERROR_DELTA_TOO_LARGE(3),

        /**
         * 使用 [SystemClock.elapsedRealtimeNanos]
         */
        OK_ELAPSED_REAL_TIME(4),

        /**
         * 使用 [SystemClock.uptimeMillis]
         */
        OK_UPTIME(5)
    }
}
