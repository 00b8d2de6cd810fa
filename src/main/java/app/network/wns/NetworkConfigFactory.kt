/*
 * Builds a network configuration object whose identity fields come from the KaraokeConfig
 * singleton and whose app id, business type, retry count and timeout are fixed.
 */
package app.network.wns

import com.tencent.wns.data.Const
import app.report.KaraokeConfig
import netconfig.NetConfig

object NetworkConfigFactory {

    fun createConfig(): NetConfig {
        // A new instance is created on every call.
        return NetConfig().apply {
            appId = 1000718
            sdkVersion = KaraokeConfig.getInstance().getVersionCode()
            url = KaraokeConfig.getInstance().getQua()
            path = KaraokeConfig.getInstance().getVersionName()
            ip = KaraokeConfig.getInstance().getBuilderNumber()
            businessType = Const.BusinessType.SIMPLE
            retryCount = 2
            host = KaraokeConfig.getInstance().getReleaseVersion()
            timeout = 61
        }
    }
}
