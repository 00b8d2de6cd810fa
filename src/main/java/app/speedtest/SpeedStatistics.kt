/*
 * Holds a process-wide chunk size and sends speed-test server results to
 * CommonTechReport.SPEED_TEST, all through the companion object. refreshChunkSize is the only
 * writer of chunkSize, though reading it may yield a SwordProxy value instead. reportSpeedResults
 * writes one report row per ServerConfig and tags every row of a call with one shared id.
 * reportCachedResult routes kept results through it with type and policy 0. resolveUrl reduces
 * each server address to a host, both for the report and for the cached DNS lookup.
 */
package app.speedtest

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.UrlConfig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import dns.DnsResolver
import app.ralroza.switches.NetworkUtil
import app.songdata.ServerConfig
import kotlin.random.Random

class SpeedStatistics {

    companion object {

        /**
         * 每一片大小
         */
        var chunkSize: Long = 16 * 1024
            get() {
                val switches18 = SwordSwitches.switches18
                if (switches18 != null && ((switches18[131].toInt() shr 3) and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(null, this, 41852)
                    if (result.isSupported) {
                        return result.result as Long
                    }
                }
                // The stored value is returned only when the switch check above does not hand back
                // a proxy result.
                return field
            }
            private set

        fun refreshChunkSize(chunkSize: Long) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && ((switches18[131].toInt() shr 4) and 1) > 0
                && SwordProxy.proxyOneArg(chunkSize, this, 41853).isSupported
            ) {
                return
            }
            LogUtil.d(
                "SpeedStatics",
                "当前网络是wifi: ${NetworkUtil.isWifi()} 速度刷新 $chunkSize"
            )
            // The qualifier is needed because the parameter of the same name shadows the property.
            // Without it, the name would refer to the parameter, which cannot be assigned.
            this@Companion.chunkSize = chunkSize
        }

        fun resolveUrl(rawVideoUrl: String?): String {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && ((switches18[133].toInt() shr 4) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(rawVideoUrl, this, 41869)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            // Null gives an empty string. A value containing // is cut to its host by
            // UrlConfig.getHostFromUrl, and anything else, such as a.com, is returned unchanged.
            var rawVideoUrl = rawVideoUrl
            return if (rawVideoUrl != null) {
                if (rawVideoUrl.contains("//")) {
                    rawVideoUrl = UrlConfig.getHostFromUrl(rawVideoUrl)
                }
                rawVideoUrl
            } else {
                ""
            }
        }

        /**
         * Reports the servers of a race kept from before, as reportSpeedResults does for a new one;
         * type and policy 0 mark them as cached.
         */
        fun reportCachedResult(cachedResult: ArrayList<ServerConfig>?) {
            // Null and empty lists report nothing. Past this check, the list is smart-cast to
            // non-null for reportSpeedResults.
            if (cachedResult.isNullOrEmpty()) {
                return
            }
            reportSpeedResults(0, 0, cachedResult)
        }

        fun reportSpeedResults(
            type: Int,
            policy: Int,
            speedResultList: ArrayList<ServerConfig>
        ) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && ((switches18[132].toInt() shr 2) and 1) > 0
                && SwordProxy.proxyMoreArgs(
                    arrayOf(
                        type,
                        policy,
                        speedResultList
                    ), this, 41859
                ).isSupported
            ) {
                return
            }
            // One callId is shared by every row of a single call. The default Random gives a
            // different nextInt each time, so calls in the same millisecond still differ.
            val callId =
                Modular.getDeviceInfo().qimei + "-" + System.currentTimeMillis() + "-" + Random.nextInt()
            // An empty list sends no rows. Each host is resolved twice: once for the host column
            // and once as the key for DnsResolver's cached address.
            for (config in speedResultList) {
                CommonTechReport.SPEED_TEST.reportItem(
                    config.timeout.toInt(),
                    config.priority, config.lastUpdate.toInt(),
                    config.lastSuccess.toInt(), config.lastFailure.toInt(),
                    config.minDelay.toInt(), config.maxDelay.toInt(),
                    config.retryCount.toInt(), policy,
                    callId, null,
                    config.mode.toString(),
                    resolveUrl(config.host),
                    config.index.toString(),
                    config.tag,
                    config.level.toString(),
                    DnsResolver.getCachedAddressStringAlt(resolveUrl(config.host)),
                    null, null, type
                )
            }
        }
    }
}
