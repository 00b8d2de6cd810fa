/*
 * Answers network settings for the NetworkConfig interface: a fixed app id, a test-environment
 * flag and the device's MAC, IPv4 and IPv6 addresses. Each non-constant member first tries
 * SwordProxy under its own switch bit. If the proxy does not answer, it reads the value from
 * helper utilities and turns a null address into an empty string.
 */
package com.lordaren.rif.init.config

import android.content.Context

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.DeviceUtil2
import com.lordaren.base.util.NetworkUtils
import com.lordaren.rif.config.BaseConfig
import com.lordaren.rif.config.network.NetworkConfig

import app.report.KaraokeConfig

class RifNetworkConfigImpl(context: Context) : BaseConfig<NetworkConfig>(context), NetworkConfig {
    override val networkAppId: Int
        get() = 8

    /**
     * A computed getter, so the environment check runs again on every read instead of being
     * cached.
     */
    override val isTestEnv: Boolean get() {
        // Hot-patch hook: a set switch bit lets SwordProxy supply the result.
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[291].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 16731)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }

        return KaraokeConfig.isNotWorkEnvironment()
    }

    override fun getMacAddress(context: Context): String {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[289].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(context, this, 16713)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }

        // A null MAC address becomes an empty string to match the non-null return type.
        return DeviceUtil2.getMacAddress() ?: ""
    }

    override fun getIPv4(context: Context): String {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[290].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(context, this, 16721)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }

        // getIPv4 passes true to NetworkUtils and getIPv6 below passes false; a null result from
        // either becomes an empty string.
        return NetworkUtils.getIpAddress(true) ?: ""
    }

    override fun getIPv6(context: Context): String {
        val switches7 = SwordSwitches.switches7
        if (switches7 != null && (switches7[290].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(context, this, 16724)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }

        return NetworkUtils.getIpAddress(false) ?: ""
    }
}
