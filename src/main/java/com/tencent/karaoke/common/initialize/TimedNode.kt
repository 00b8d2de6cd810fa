package com.tencent.karaoke.common.initialize

/**
 * 记录耗时
 */
abstract class TimedNode(val name: String) {
    //开始时间
    var startTime: Long = 0L

    //结束时间
    var endTime: Long = 0L

    //是否生效
    var enabled: Boolean = true

    /**
     * 0 marks an unset time. A node counts only after both start() and end(), and only while
     * enabled.
     */
    fun isValid(): Boolean {
        return endTime != 0L && startTime != 0L && enabled
    }

    open fun start() {
        startTime = ElapsedTimeScene.now()
    }

    open fun end() {
        endTime = ElapsedTimeScene.now()
    }

    /** start() under the name that the start-up code calls. */
    fun begin() = start()

    /** end() under the name that the start-up code calls. */
    fun finish() = end()
}
