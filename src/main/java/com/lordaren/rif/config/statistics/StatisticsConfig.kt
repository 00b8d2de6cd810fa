/*
 * Declares the reporting settings: a real-time flag, a delay in milliseconds, project and platform
 * ids, and an account type.
 */
package com.lordaren.rif.config.statistics

import com.lordaren.rif.config.Config

/**
 * 数据上报信息配置
 */
interface StatisticsConfig : Config {

    // 实时上报标志
    fun reportInRealTime(): Boolean

    // 延迟上报时间(单位msec)
    val delayMillis: Long

    val projectId: Int

    val platform: Long

    // IMP上报账号类型
    val accountType: Int
}
