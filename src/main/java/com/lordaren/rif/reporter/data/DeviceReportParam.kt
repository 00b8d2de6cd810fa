package com.lordaren.rif.reporter.data

/**
 * 设备上报参数
 */
data class DeviceReportParam(
    //设备id
    val imei: String,
    val udid: String,
    val oaid: String,
    val vaid: String,
    val aaid: String
)
