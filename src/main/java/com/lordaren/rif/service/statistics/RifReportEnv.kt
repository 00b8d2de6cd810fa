/*
 * Gives the reporter library its ReportEnv, filled with this app's app, device, network and
 * account details. The configs and parameter bundles are created lazily on first access and then
 * reused, so they keep the values read at that moment. uid and isLogin are read again from
 * LiveAccount on every access. Report work is handed to one lazily created single-thread executor.
 */
package com.lordaren.rif.service.statistics

import android.content.Context
import com.tencent.wns.client.a_2
import com.lordaren.rif.config.AppBuildConfig
import com.lordaren.rif.config.ConfigManager
import com.lordaren.rif.config.network.NetworkConfig
import com.lordaren.rif.config.statistics.StatisticsConfig
import com.lordaren.rif.config.wns.ZenroDex
import com.lordaren.rif.reporter.data.AppReportParam
import com.lordaren.rif.reporter.data.DeviceReportParam
import com.lordaren.rif.reporter.data.NetworkParam
import com.lordaren.rif.reporter.env.ReportEnv
import com.lordaren.rif.service.account.LiveAccount
import com.lordaren.rif.service.appinfo.LiveAppInfo
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class RifReportEnv(
    private val context: Context,
    private val wnsClient: a_2
) : ReportEnv() {

    companion object {
        private const val TAG = "RifReportEnv"
        private const val REQ_PREFIX = "interact"
    }

    /**
     * Fetched only on first use, so building this env does not touch ConfigManager.
     */
    private val statisticsConfig by lazy {
        ConfigManager.getRequired(StatisticsConfig::class.java)
    }
    private val zenroDex: ZenroDex by lazy { ConfigManager.getRequired(ZenroDex::class.java) }
    private val networkConfig by lazy { ConfigManager.getRequired(NetworkConfig::class.java) }

    /**
     * Built once from the configs, so later config changes are not reflected here.
     */
    private val rifAppReportParam by lazy {
        AppReportParam(
            appVersion = zenroDex.mainVersion,
            qua = zenroDex.qua,
            platform = statisticsConfig.platform,
            channelId = zenroDex.channel,
            traceID = zenroDex.traceId
        )
    }

    /**
     * Device identifiers are read from LiveAppInfo once, on first access, and then cached.
     */
    private val rifDeviceReportParam by lazy {
        DeviceReportParam(
            imei = LiveAppInfo.getImei(),
            udid = LiveAppInfo.getUdid(),
            vaid = LiveAppInfo.getVaid(),
            oaid = LiveAppInfo.getOaid(),
            aaid = LiveAppInfo.getAaid()
        )
    }

    /**
     * Requests use the constructor's wnsClient with the "interact" protocol prefix.
     */
    private val rifNetworkParam: NetworkParam by lazy {
        NetworkParam(wnsProtocolPrefix = REQ_PREFIX, client = wnsClient)
    }

    /**
     * With a single thread, submitted report tasks run one at a time, in the order they were
     * submitted.
     */
    private val executor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    /**
     * Debug builds always report at once; in other builds the statistics config decides.
     */
    override fun canReportDirectly() =
        AppBuildConfig.DEBUG || statisticsConfig.reportInRealTime()

    override val accountSource get() = statisticsConfig.accountType

    override val appReportParam get() = rifAppReportParam

    override val applicationContext get() = context

    override val deviceReportParam: DeviceReportParam get() = rifDeviceReportParam

    override val emAppId get() = networkConfig.networkAppId

    override val networkParam: NetworkParam get() = rifNetworkParam

    override val threadPool: Executor get() = executor

    /**
     * Read on each access, so a change of account shows up in the next report.
     */
    override val uid get() = LiveAccount.getUid().toString()

    override val isDebug get() = AppBuildConfig.DEBUG

    override val isLogin: Boolean get() = LiveAccount.isLoggedIn()

}
