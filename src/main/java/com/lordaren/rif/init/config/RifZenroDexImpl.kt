package com.lordaren.rif.init.config

import android.content.Context
import app.report.KaraokeConfig
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.wns.data.Const.BusinessType
import com.lordaren.rif.config.BaseConfig
import com.lordaren.rif.config.wns.ZenroDex
import netconfig.NetConfig
import wns.switchenv.WnsClientManager

internal class RifZenroDexImpl(context: Context) : BaseConfig<ZenroDex>(context), ZenroDex {

    /**
     * Recomputed on every access, so each getter sees the current client config. It is null
     * whenever WnsClientManager has no client config, and the getters below then use their own
     * fallbacks.
     */
    private val args: NetConfig?
        get() {
            return let {
                val wnsClient: NetConfig? = WnsClientManager.getInstance().clientConfig
                if (wnsClient == null) {
                    try {
                        throw IllegalStateException("WnsClient is not initialized!")
                    } catch (e: Exception) {
                        "[getArgs], $e"
                    }
                }
                wnsClient
            }
        }

    override fun getDebugIp(): String {
        return "203.0.113.1"
    }

    override fun getDebugPort(): Int {
        // Parses to 18001. The 0 fallback is only reached if this literal stops being a valid Int.
        return "18001".toIntOrNull() ?: 0
    }

    override fun getDebugDevId(): Int {
        return 0
    }

    override fun getRelease(): Int {
        // Like the getters below, this prefers the client config value and falls back to
        // KaraokeConfig or a fixed value when args is null.
        return args?.sdkVersion ?: KaraokeConfig.getInstance().versionCode
    }

    override fun getQua(): String {
        return args?.url ?: KaraokeConfig.getInstance().qua
    }

    override fun getAppName(): String {
        return "RalroZa"
    }

    override fun getChannel(): String {
        return ""
    }

    override fun getVersion(): String {
        return args?.host ?: KaraokeConfig.getInstance().releaseVersion
    }

    override fun getMainVersion(): String {
        return args?.path ?: KaraokeConfig.getInstance().versionName
    }

    override fun getBuild(): String {
        return args?.ip ?: KaraokeConfig.getInstance().buildNumber
    }

    override fun getClientType(): Int {
        return args?.retryCount ?: 61
    }

    override fun getAppType(): Int {
        return args?.timeout ?: 2
    }

    override fun getTokenType(): Int {
        return 0
    }

    override fun getAppId(): Int {
        return args?.appId ?: 1000718
    }

    override fun getBusinessType(): BusinessType {
        return args?.businessType ?: BusinessType.SIMPLE
    }

    override fun getTraceId(): String {
        return ""
    }

    override fun getProtocolPrefix(): String {
        return Request.DEFAULT_WNS_REQ_PREFIX
    }

    companion object {
        private const val TAG = "RifZenroDexImpl"
    }
}
