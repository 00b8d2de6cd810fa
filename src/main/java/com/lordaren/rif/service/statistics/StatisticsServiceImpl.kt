/*
 * Collects statistics events and forwards them to ReportManager with device, network, account and
 * room fields added. report() queues each ReportParam in pendingItems while no WNS client is
 * available for ReportEnv, or while canReportNow is still false because the startup delay from
 * StatisticsConfig has not passed. Once reporting is allowed, each send first flushes the queue.
 * Queueing and sending run in runOnBgThread2 tasks, so the queue is a synchronized list and the
 * flag is volatile.
 */
package com.lordaren.rif.service.statistics

import android.app.Application
import android.content.Context
import android.os.Build
import com.lordaren.rif.common.utils.IpAddressHelper
import com.lordaren.rif.common.utils.NetworkHelper
import com.lordaren.rif.config.ConfigManager
import com.lordaren.rif.config.appinfo.AppInfoConfig
import com.lordaren.rif.config.statistics.StatisticsConfig
import com.lordaren.rif.config.wns.ZenroDex
import com.lordaren.rif.reporter.ReportManager
import com.lordaren.rif.reporter.data.DeviceReportParam
import com.lordaren.rif.reporter.data.ReportData
import com.lordaren.rif.reporter.env.ReportEnv
import com.lordaren.rif.service.BaseService2
import com.lordaren.rif.service.ServiceManager
import com.lordaren.rif.service.account.LiveAccount
import com.lordaren.rif.service.appinfo.AppInfoService
import com.lordaren.rif.service.appinfo.LiveAppInfo
import com.lordaren.rif.service.thread.runOnBgThread2
import com.lordaren.rif.service.wns.WnsService
import logging2.AppLog
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 统计服务实现类
 */
class StatisticsServiceImpl(context: Context) : BaseService2<StatisticsService>(context), StatisticsService {

    companion object {
        private const val TAG = "StatisticsServiceImpl"

        private const val KEY_UID = "uid"
        private const val KEY_USER_IP = "userip"
        private const val KEY_IMEI = "imei"
        private const val KEY_MNC = "mnc"
        private const val KEY_MOBILE_TYPE = "mobile_type"
        private const val KEY_NETWORK_TYPE = "network_type"
        private const val KEY_ACCOUNT_SOURCE = "account_source"
        private const val KEY_OS_VERSION = "os_version"
        private const val KEY_APP_VERSION = "app_version"
        private const val KEY_PLATFORM = "platform"
        private const val KEY_UDID = "udid"
        private const val KEY_OAID = "oaid"
        private const val KEY_VAID = "vaid"
        private const val KEY_AAID = "aaid"
        private const val KEY_TIMESTAMP = "opertime"
        private const val KEY_CHANNEL_ID = "channelid"
        private const val KEY_COUNTRY = "country"
        private const val KEY_SHOW_ID = "showid"
        private const val KEY_ROOM_ID = "roomid"
        private const val KEY_LIVE_TYPE = "livetype"
        private const val KEY_QUA = "qua"
        private const val KEY_ANCHOR_ID = "anchor_id"
        private const val KEY_ROLE_TYPE = "roletype"
        private const val KEY_ROOM_TYPE = "roomtype"
        private const val KEY_STREAM_SOURCE = "stream_source"
        private const val KEY_FROM_TAG = "from_tag"
        private const val KEY_JSON = "key_value"
    }

    /**
     * Written by the delayed task from onCreate and read by background tasks in report(), hence
     * volatile; it is set at once when delayMillis is zero or negative.
     */
    @Volatile
    private var canReportNow = false

    private val appInfoService: AppInfoService? by lazy {
        ServiceManager.getService(AppInfoService::class.java)
    }

    private val statisticsConfig: StatisticsConfig by lazy {
        ConfigManager.getRequired(StatisticsConfig::class.java)
    }

    private val zenroDex: ZenroDex by lazy {
        ConfigManager.getRequired(ZenroDex::class.java)
    }

    private val appInfoConfig: AppInfoConfig? by lazy {
        ConfigManager.get2(AppInfoConfig::class.java)
    }

    /**
     * Built on first use, so the device identifiers are read once and reused for every event.
     */
    private val deviceReportParam: DeviceReportParam by lazy {
        DeviceReportParam(
                LiveAppInfo.getImei(),
                LiveAppInfo.getUdid(),
                LiveAppInfo.getVaid(),
                LiveAppInfo.getOaid(),
                LiveAppInfo.getAaid()
        )
    }

    // 机型
    private val mobileType: String by lazy {
        "${Build.BRAND}-${Build.MODEL}"
    }

    // 系统版本
    private val osVersion: String by lazy {
        Build.VERSION.RELEASE
    }

    private val activityLifecycleCallbacks by lazy { ActivityLifecycleListener() }

    /**
     * Set after ReportEnv.init has run with a WNS client, so later report() calls skip the WNS
     * lookup.
     */
    private val hasInit = AtomicBoolean(false)

    // 统计参数列表
    internal val pendingItems: MutableList<ReportParam> by lazy {
        // Events waiting to be sent; added by background tasks in report() and drained by
        // reportPendingItems.
        Collections.synchronizedList(ArrayList())
    }

    /**
     * Fills param.paramsMap in place and returns that same map, so these common fields overwrite
     * any caller entries under the same keys. IP, operator and network are read fresh on each call
     * and mapped by StatisticsFieldMapper; for example, a 4G connection gives network_type "3".
     * Null values from appInfoService, appInfoConfig and fromTag become empty strings.
     */
    private fun getBasicFields(context: Context, param: ReportParam): HashMap<String, String> {
        val localIp = StatisticsFieldMapper.getLocalIp(IpAddressHelper.getIpAddresses(context))
        val operatorType = StatisticsFieldMapper.getOperatorCode(NetworkHelper.getOperatorType(context))
        val networkType = StatisticsFieldMapper.getNetworkTypeCode(NetworkHelper.getNetworkType(context))

        return param.paramsMap.apply {
            put(KEY_UID, LiveAccount.getUid().toString())
            put(KEY_ACCOUNT_SOURCE, statisticsConfig.accountType.toString())
            put(KEY_USER_IP, localIp)
            put(KEY_IMEI, deviceReportParam.imei)
            put(KEY_MNC, operatorType.toString())
            put(KEY_MOBILE_TYPE, mobileType)
            put(KEY_NETWORK_TYPE, networkType.toString())
            put(KEY_APP_VERSION, appInfoService?.getVersionName() ?: "")
            put(KEY_OS_VERSION, osVersion)
            put(KEY_PLATFORM, statisticsConfig.platform.toString())
            put(KEY_QUA, zenroDex.qua)
            put(KEY_CHANNEL_ID, appInfoConfig?.installChannel ?: "")
            put(KEY_UDID, deviceReportParam.udid)
            put(KEY_OAID, deviceReportParam.oaid)
            put(KEY_VAID, deviceReportParam.vaid)
            put(KEY_AAID, deviceReportParam.aaid)
            // Taken when the event is sent, so a queued event carries its flush time, not the time
            // report() was called.
            put(KEY_TIMESTAMP, System.currentTimeMillis().toString())
            put(KEY_COUNTRY, appInfoConfig?.country ?: "")
            put(KEY_SHOW_ID, param.showId)
            put(KEY_ROOM_ID, param.roomId)
            put(KEY_LIVE_TYPE, param.liveType.toString())
            put(KEY_ANCHOR_ID, param.anchorUid.toString())
            put(KEY_ROLE_TYPE, param.identity.toString())
            put(KEY_ROOM_TYPE, param.roomType.toString())
            put(KEY_STREAM_SOURCE, param.appId.toString())
            put(KEY_FROM_TAG, param.fromTag ?: "")
        }
    }

    /**
     * Packs the event into a ReportData under param.key with all common fields; paramsJson, when
     * present, is added as one string under key_value, otherwise no key_value entry is sent.
     */
    private fun reportInternal(param: ReportParam) {
        val basicFields = getBasicFields(context, param)
        val jsonStr = param.paramsJson?.toString()

        ReportData(param.key).also {
            it.appendParam(basicFields)
            jsonStr?.let { str ->
                it.appendParam(KEY_JSON, str)
            }
        }.apply {
            ReportManager.report(this)
        }
    }

    private fun reportPendingItems() {
        // Holding the list lock across both the iteration and the clear keeps a concurrent add
        // from landing between them and being cleared unsent.
        synchronized(pendingItems) {
            pendingItems.forEach {
                reportInternal(it)
            }
            pendingItems.clear()
        }
    }

    /**
     * Registers the lifecycle listener on the application context, which must be an Application
     * for the cast to succeed. It then either allows reporting at once, or schedules a task that
     * allows it after delayMillis and flushes whatever was queued meanwhile.
     */
    override fun onCreate() {
        super.onCreate()
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            activityLifecycleCallbacks
        )
        if (statisticsConfig.delayMillis <= 0L) {
            canReportNow = true
        } else {
            runOnBgThread2(false, statisticsConfig.delayMillis) {
                AppLog.info(TAG, "[onCreate] report pending items: ${pendingItems.size}")
                canReportNow = true
                reportPendingItems()
            }
        }
    }

    /**
     * Ignores anything that is not a ReportParam. Until a WNS client exists, the event is only
     * queued; the first call that finds a client initialises ReportEnv with it.
     */
    override fun report(params: Any) {
        if (params !is ReportParam) {
            return
        }
        if (!hasInit.get()) {
            val wnsClient = ServiceManager.getService(WnsService::class.java)
                    ?.getWnsClient()
            if (wnsClient == null) {
                // Queued items stay until a later report() call or the delayed flush from onCreate
                // sends them.
                runOnBgThread2 {
                    AppLog.warn(TAG, "[report] waiting for initializing wns service... add into list:$params")
                    pendingItems.add(params)
                }
                return
            } else {
                ReportEnv.init(RifReportEnv(context, wnsClient))
                hasInit.set(true)
            }
        }
        runOnBgThread2 {
            // Flushing first keeps order, so events queued earlier are sent before this one.
            if (canReportNow) {
                reportPendingItems()
                reportInternal(params)
            } else {
                AppLog.warn(TAG, "[report] waiting for reporting... add into list:$params")
                pendingItems.add(params)
            }
        }
    }
}
