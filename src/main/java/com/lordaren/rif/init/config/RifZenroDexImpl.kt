/*
 * Supplies the values a ZenroDex consumer reads to set up the WNS client, and works each one out
 * again on every property read instead of storing it. Most getters first check the NetConfig held
 * by WnsClientManager through args. When that is null, they fall back to KaraokeConfig or to a
 * fixed constant. The debug, channel, token, trace and prefix values never look at NetConfig. No
 * call order is enforced, but reads made before the client config exists get the fallback values,
 * which can differ from later reads.
 */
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
     * Looks up WnsClientManager's client config afresh on every read, so it stays null until that
     * config exists, and each caller supplies its own fallback for null.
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

    override val debugIp: String
        get() {
            return "203.0.113.1"
        }

    override val debugPort: Int
        get() {
            // The literal parses to 18001; 0 would come back only if the string failed to parse.
            return "18001".toIntOrNull() ?: 0
        }

    override val debugDevId: Int
        get() {
            return 0
        }

    override val release: Int
        get() {
            return args?.sdkVersion ?: KaraokeConfig.getInstance().versionCode
        }

    override val qua: String
        get() {
            return args?.url ?: KaraokeConfig.getInstance().qua
        }

    override val appName: String
        get() {
            return "RalroZa"
        }

    override val channel: String
        get() {
            return ""
        }

    override val version: String
        get() {
            return args?.host ?: KaraokeConfig.getInstance().releaseVersion
        }

    override val mainVersion: String
        get() {
            return args?.path ?: KaraokeConfig.getInstance().versionName
        }

    override val build: String
        get() {
            return args?.ip ?: KaraokeConfig.getInstance().builderNumber
        }

    override val clientType: Int
        get() {
            // With no client config this gives 61, and appType below gives 2.
            return args?.retryCount ?: 61
        }

    override val appType: Int
        get() {
            return args?.timeout ?: 2
        }

    override val tokenType: Int
        get() {
            return 0
        }

    override val appId: Int
        get() {
            return args?.appId ?: 1000718
        }

    override val businessType: BusinessType
        get() {
            return args?.businessType ?: BusinessType.SIMPLE
        }

    override val traceId: String
        get() {
            return ""
        }

    override val protocolPrefix: String
        get() {
            return Request.DEFAULT_WNS_REQ_PREFIX
        }

    companion object {
        private const val TAG = "RifZenroDexImpl"
    }
}
