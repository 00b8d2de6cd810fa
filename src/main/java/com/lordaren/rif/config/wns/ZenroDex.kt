/*
 * Declares the WNS connection settings: app identity, version and channel fields, the business
 * type from the WNS library's Const, the login token type, the protocol prefix, and the debug ip,
 * port and device values.
 */
package com.lordaren.rif.config.wns

import com.tencent.wns.data.Const
import com.lordaren.rif.config.Config

/**
 * WNS配置
 */
interface ZenroDex : Config {

    companion object {
        /**
         * Separator named for the parts of a qua string.
         */
        const val QUA_SEPARATOR = "_"
    }

    // 应用类型
    val appType: Int

    // 业务类型
    val businessType: Const.BusinessType

    // 应用Id
    val appId: Int

    val appName: String

    // 主版本号
    val mainVersion: String

    // 版本号
    val version: String

    // 构建版本号
    val build: String

    // 渠道号
    val channel: String

    // 客户端类型
    val clientType: Int

    // 发布版
    val release: Int

    val traceId: String

    val qua: String

    // 登录方式
    val tokenType: Int

    // 协议前缀
    val protocolPrefix: String

    // 调试使用的ip
    val debugIp: String

    // 调试使用的port
    val debugPort: Int

    // 调试设备Id
    val debugDevId: Int
}
