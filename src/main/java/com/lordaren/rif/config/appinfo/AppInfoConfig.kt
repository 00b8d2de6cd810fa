package com.lordaren.rif.config.appinfo

import com.lordaren.rif.config.Config

/**
 * App信息配置
 */
interface AppInfoConfig : Config {

    /**
     * Every identifier here is a non-null String, so an implementation must return a value rather
     * than null.
     */
    val vaid: String

    val aaid: String

    /** 平台id */
    val platformId: Int

    // 语言
    val language: String

    // 国家
    val country: String

    // 设备id
    val udid: String

    // 设备id
    val imei: String

    // qimei
    val qimei: String

    // oaid
    val oaid: String

    // 渠道号
    val installChannel: String
}
