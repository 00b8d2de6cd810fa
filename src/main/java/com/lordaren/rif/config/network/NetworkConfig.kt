/*
 * Declares the network settings a host app supplies: a test-environment flag, an app id, and MAC
 * and IP address lookups that take a Context.
 */
package com.lordaren.rif.config.network

import android.content.Context
import com.lordaren.rif.config.Config

/**
 * 网络配置
 */
interface NetworkConfig : Config {

    // 是否测试环境
    val isTestEnv: Boolean

    // 网络侧AppId
    val networkAppId: Int

    /**
     * A nullable result lets an implementation report that no address is available.
     */
    fun getMacAddress(context: Context): String?

    fun getIPv6(context: Context): String?

    fun getIPv4(context: Context): String?
}
