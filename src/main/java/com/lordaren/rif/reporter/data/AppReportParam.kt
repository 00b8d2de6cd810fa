package com.lordaren.rif.reporter.data

import java.util.UUID

/**
 * 应用报告参数
 *
 * 项目所需参数信息
 *
 */
data class AppReportParam(
    /**
     * 应用版本号
     */
    val appVersion: String,

    /**
     * QUA 标识
     */
    val qua: String,

    /**
     * 上报平台信息
     */
    val platform: Long,

    /**
     * 渠道号
     */
    val channelId: String,

    /**
     * 【非必须】调用端的TraceId，默认为随机 UUID
     */
    var traceID: String = UUID.randomUUID().toString(),
)
