/*
 * Holds tunable limits for report batching: how many items memory and disk may hold, the minimum
 * disk count and interval before a batch upload, a loop interval and a maximum data age, all in
 * milliseconds.
 */
package com.lordaren.rif.reporter.data

/**
 * 上报参数的数据结构
 *
 * 上报默认参数，这些参数是上报内部的默认值
 *
 */
data class ReportPolicyParams(

    /**
     * 内存上报最大值
     */
    val memoryReportMaxCount: Int = 12,
    /**
     * 磁盘缓存数据的最大值
     */
    val dbReportMaxCount: Int = 12,

    /**
     * 当前磁盘里面的数据大于该值的时候，需要进行批量上报
     */
    val dbReportMinCount: Int = 6,
    /**
     * 当前磁盘最小上报间隔阈值（毫秒）
     */
    val dbReportMinInterval: Int = 5 * 60 * 1000,
    /**
     * 循环上报间隔（毫秒）
     */
    val loopReportInterval: Int = 5 * 1000,
    /**
     * 磁盘缓存数据的最大的上报时间差（毫秒）
     */
    val dataExpiredMaxTime: Int = 60 * 60 * 24 * 7 * 1000
) {

    /**
     * Keeps every default except the memory limit, which becomes 1. For example,
     * dataExpiredMaxTime stays 604800000 ms.
     */
    companion object {

        /**
         * 构造一个报告现在的参数
         * Builds the report now parameter
         *
         */
        @JvmStatic
        fun theReportNowParam() =
            ReportPolicyParams(
                memoryReportMaxCount = 1
            )
    }

}
