/*
 * Builds analytics events as ReportModel objects and fills them with shared account, device, path
 * and campaign context. init stores the user-level provider, initializes ReportPathManager and
 * maps each event class's PageEvent eventType to that class. reportForWeb uses this map to turn a
 * Bundle or HashMap from H5 into a typed model and passes it to report. packageCommonReportParam
 * stamps a model with identity, refer path, times and platform, then fills the model's device and
 * data JSON objects in place. pushId, targetUrl and campaignName are shared state set by
 * updatePushId and updateSchemeUrl and read when the data JSON is built.
 */
package com.tencent.karaoke.common.reportsdk

import app.account.AccountFacade
import android.os.Build
import android.os.Bundle
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.DeviceUtil2
import com.tencent.karaoke.util.SchemaParamsUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.DeviceUtil2 as DeviceInfoUtil
import com.lordaren.base.util.NetworkUtils
import app.report.KaraokeConfig
import app.device.CountryUtil
import app.device.DeviceInfos
import app.device.LanguageUtil
import java.net.URLDecoder
import java.util.HashMap
import java.util.TimeZone
import org.json.JSONObject
import exposure.PageEvent
import exposure.UserLevelProvider
import app.report4.BlockClickReport
import app.report4.BlockExposureReport
import app.report4.ButtonClickReport
import app.report4.PageBrowseEvent
import app.report4.PageExposureEvent
import app.report4.PageSwipeChangeEvent
import app.report4.PanelClickEvent
import app.report4.PanelExposureEvent
import app.report4.PanelSwipeChangeEvent
import app.report4.ReportModel
import app.report4.*
import reportutil.copyBundleInto
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import wns.switchenv.WnsClientManager

/**
 *
 *  data report
 *
 */


object ReportCoreAPI {
    private const val TAG = "ReportCoreAPI"

    /**
     * Read by packageUserJson for "userlevel"; while init has not run it stays null and -1 is
     * written instead.
     */
    private var reportInfoCallback: UserLevelProvider? = null

    // 数据上报相关参数
    private var pushId = "null"
    /**
     * Like pushId, these hold the literal text "null" until updateSchemeUrl sets them, and
     * packageDataJson writes them unchanged.
     */
    private var targetUrl = "null"
    private var campaignName = "null" //扩展字段，用于广告效果的Campaign

    // eventType -> 事件模型类
    private val eventModelMap: MutableMap<String, Class<out ReportModel>> = HashMap()

    /**
     * Maps the NetworkUtils type to a lowercase label; any type not listed, such as an unknown
     * one, yields an empty string.
     */
    private fun getNetworkTypeForReport(): String {
        val switches = SwordSwitches.switches23
        // When this switch bit is set and SwordProxy reports the call as supported, the proxy's
        // result is returned instead of the value computed below. Every method in this object
        // opens with the same kind of guard, each with its own switch bit and id.
        if (switches != null && ((switches[7].toInt() shr 6) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 52863)
            if (proxyResult.isSupported) return proxyResult.result as String
        }
        var result = ""
        when (NetworkUtils.getNetworkType()) {
            // wifi
            NetworkUtils.NetworkType.NETWORK_WIFI -> result = "wifi"
            // 2G
            NetworkUtils.NetworkType.NETWORK_2G -> result = "2g"
            // 3G
            NetworkUtils.NetworkType.NETWORK_3G -> result = "3g"
            // 4G
            NetworkUtils.NetworkType.NETWORK_4G -> result = "4g"
            // 5G
            NetworkUtils.NetworkType.NETWORK_5G -> result = "5g"
            // 以太网
            NetworkUtils.NetworkType.NETWORK_ETHERNET -> result = "ethernet"
            // 无网络
            NetworkUtils.NetworkType.NETWORK_NO -> result = "noNetwork"
            // 其他，默认
            else -> result = ""
        }
        return result
    }

    /**
     * Turns the numeric account type into a label, e.g. 13 gives "PhoneNumber". A null or unlisted
     * value falls through to "NoAcct".
     */
    private fun getAccountType(accountType: Int?): String {
        val switches = SwordSwitches.switches23
        if (switches != null && ((switches[6].toInt() shr 5) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(accountType, this, 52854)
            if (proxyResult.isSupported) return proxyResult.result as String
        }
        val result: String
        if (accountType == 3) {
            result = "QQ"
        } else if (accountType == 1) {
            result = "WeChat"
        } else if (accountType == 10) {
            result = "Twiter"
        } else if (accountType == 9) {
            result = "Facebook"
        } else if (accountType == 11) {
            result = "Gmail"
        } else if (accountType == 13) {
            result = "PhoneNumber"
        } else {
            result = "NoAcct"
        }
        return result
    }

    private fun getOpenId(): String {
        val switches = SwordSwitches.switches23
        if (switches != null && ((switches[3].toInt() shr 4) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 52829)
            if (proxyResult.isSupported) return proxyResult.result as String
        }

        // Returns an empty string when there is no account name or WNS has no account info for it,
        // so callers never receive null.
        val curV = AccountFacade.accountName ?: return ""
        val accountInfo = WnsClientManager.getInstance().getAccountInfo(curV) ?: return ""
        return accountInfo.openId
    }

    private fun getFromChannel(): String {
        val switches = SwordSwitches.switches23
        if (switches != null && ((switches[8].toInt() shr 7) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 52872)
            if (proxyResult.isSupported) return proxyResult.result as String
        }
        // An initialized runtime is reported as "backstage_recall" regardless of source. Otherwise
        // the source code is mapped: "2" is push, "3" is H5, and "0", "1" or anything else is
        // app_click.
        return if (GlobalRuntime.initialized) {
            "backstage_recall"
        } else {
            when (GlobalRuntime.getSource()) {
                "0" -> "app_click"
                "1" -> "app_click"
                "2" -> "push"
                "3" -> "H5"
                else -> "app_click"
            }
        }
    }

    private fun getTimeZone(): String {
        val switches = SwordSwitches.switches23
        if (switches != null && ((switches[5].toInt() shr 0) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 52841)
            if (proxyResult.isSupported) return proxyResult.result as String
        }
        var result = ""
        // 时区
        try {
            val timeZone = TimeZone.getDefault()
            // Produces text such as "TimeZone   GMT+08:00 Timezon id :: Asia/Shanghai". Any
            // Exception or AssertionError is swallowed, leaving the empty string.
            result = "TimeZone   " + timeZone.getDisplayName(false, TimeZone.SHORT) + " Timezon id :: " + timeZone.id
        } catch (e: AssertionError) {
        } catch (e: Exception) {
        }

        return result
    }

    /**
     * Must run before reportForWeb, because the event map filled here starts empty and unmatched
     * event types are dropped.
     */
    fun init(reportInfoCallback: UserLevelProvider) {
        // 基础参数获取的回调接口
        if (SwordSwitches.switches22.let { it != null && ((it[283].toInt() shr 5) and 1) > 0 } &&
            SwordProxy.proxyOneArg(reportInfoCallback, this, 52670).isSupported) return

        this.reportInfoCallback = reportInfoCallback
        // 路径信息的初始化
        ReportPathManager.init()
        // Only classes carrying a PageEvent annotation are registered. If two classes declare the
        // same eventType, the later put replaces the earlier one.
        BlockClickReport::class.java.getAnnotation(PageEvent::class.java)?.let { eventModelMap.put(it.eventType, BlockClickReport::class.java) }
        BlockExposureReport::class.java.getAnnotation(PageEvent::class.java)?.let { eventModelMap.put(it.eventType, BlockExposureReport::class.java) }
        ButtonClickReport::class.java.getAnnotation(PageEvent::class.java)?.let { eventModelMap.put(it.eventType, ButtonClickReport::class.java) }
        PageBrowseEvent::class.java.getAnnotation(PageEvent::class.java)?.let { eventModelMap.put(it.eventType, PageBrowseEvent::class.java) }
        PageExposureEvent::class.java.getAnnotation(PageEvent::class.java)?.let { eventModelMap.put(it.eventType, PageExposureEvent::class.java) }
        PageSwipeChangeEvent::class.java.getAnnotation(PageEvent::class.java)?.let { eventModelMap.put(it.eventType, PageSwipeChangeEvent::class.java) }
        PanelClickEvent::class.java.getAnnotation(PageEvent::class.java)?.let { eventModelMap.put(it.eventType, PanelClickEvent::class.java) }
        PanelExposureEvent::class.java.getAnnotation(PageEvent::class.java)?.let { eventModelMap.put(it.eventType, PanelExposureEvent::class.java) }
        PanelSwipeChangeEvent::class.java.getAnnotation(PageEvent::class.java)?.let { eventModelMap.put(it.eventType, PanelSwipeChangeEvent::class.java) }

    }


    /**
     * Receives the typed model built by reportForWeb.
     */
    fun report(eventModel: ReportModel) {
        if (SwordSwitches.switches22.let { it != null && ((it[287].toInt() shr 3) and 1) > 0 } &&
            SwordProxy.proxyOneArg(eventModel, this, 52700).isSupported) return
    }

    /**
     * 通过web上报数据
     *
     * Parameters:
     *  -reportData: 从H5传进来的数据， eventId， eventType等均包含在内
     *
     */
    fun reportForWeb(reportData: Any) {    // Bundle或HashMap类型
        if (SwordSwitches.switches22.let { it != null && ((it[288].toInt() shr 2) and 1) > 0 } &&
            SwordProxy.proxyOneArg(reportData, this, 52707).isSupported) return
        LogUtil.i(TAG, "reportForWeb, report = $reportData")
        // Only a Bundle or a HashMap is accepted; anything else is logged and ignored.
        val isBundleType = reportData is Bundle
        if (!isBundleType && reportData !is HashMap<*, *>) {
            LogUtil.e(TAG, "reportForWeb, param type is invalid!")
            return
        }
        //分离参数
        val eventParams = HashMap<String, String>()
        //拷贝Bundle数据
        val params: HashMap<String, Any?>
        if (isBundleType) {
            //Bundle转换为HashMap
            params = HashMap<String, Any?>()
            copyBundleInto(params, reportData as Bundle)
        } else {
            // A HashMap is used directly rather than copied, so the caller's map is what gets
            // read.
            params = reportData as HashMap<String, Any?>
        }
        // eventId, eventType and payload must all be present as Strings, and payload must be
        // URL-encoded JSON. A missing key, a wrong type or bad JSON throws, and the event is
        // logged and dropped.
        val json = try {
            // 设置eventID
            eventParams["eventId"] = params["eventId"] as String
            // 设置eventType
            eventParams["eventType"] = params["eventType"] as String
            // 解析具体的参数
            JSONObject(URLDecoder.decode(params["payload"] as String, "UTF-8"))
        } catch (e: Exception) {
            LogUtil.e(TAG, "reportForWeb, param is invalid: ${e.message}")
            return
        }
        val keys = json.keys()
        var key: String
        // Each payload key is copied as a string. Because this runs after eventId and eventType
        // are set, payload keys with those names overwrite them. For example, a payload decoding
        // to {"a":"1"} adds a=1.
        while (keys.hasNext()) {
            key = keys.next()
            eventParams[key] = json.getString(key)
        }

        // An eventType with no registered class yields null here, so nothing is built or reported.
        // A match is instantiated through its no-argument constructor and filled from the
        // flattened map.
        eventModelMap[eventParams["eventType"]]?.let { model ->
            var eventModel = model.newInstance()
            eventModel.loadFromMap(eventParams)
            report(eventModel)
        }
    }

    private fun packageCommonReportParam(eventModel: ReportModel) {
        if (SwordSwitches.switches22.let { it != null && ((it[293].toInt() shr 6) and 1) > 0 } &&
            SwordProxy.proxyOneArg(eventModel, this, 52751).isSupported) return
        // The model's class must carry PageEvent. If it does not, getAnnotation returns null and
        // the cast throws.
        eventModel.setEventType((eventModel.javaClass.getAnnotation(PageEvent::class.java) as PageEvent).eventType)
        eventModel.setUid("${AccountFacade.accountName}")
        val deviceId = DeviceUtil2.getDeviceId()
        eventModel.setQimei(deviceId)
        val caominParam = KaraokeConfig.getInstance().mediaSource
        eventModel.setExtraInfo(caominParam)
        eventModel.setFromChannel(getFromChannel())

        // "-1" in all three refer fields marks them as unset. Refer info is looked up only then,
        // so values the caller set are kept. Click events (ButtonClickReport, BlockClickReport,
        // PanelClickEvent) pass false as the second argument, and all other events pass true.
        if (eventModel.getReferTag() == "-1" && eventModel.getReferPageId() == "-1" && eventModel.getReferPageName() == "-1") {
            val refer = ReportPathManager.getReferInfo(eventModel.getPageId(), (eventModel !is ButtonClickReport && eventModel !is BlockClickReport && eventModel !is PanelClickEvent))
            // 添加前一页信息
            eventModel.setReferTag(refer.referTag)
            eventModel.setReferPageId(refer.referPageId)
            eventModel.setReferPageName(refer.referPageName)
        }

        // The multi-page id is likewise filled from ReportPathManager only while it still holds
        // the "-1" sentinel.
        if (eventModel.getMultiPageId() == "-1")
            eventModel.setMultiPageId(ReportPathManager.getMutilPageId(eventModel.getPageId()))
        // 操作时间
        eventModel.setOperTime(System.currentTimeMillis())
        // 上报时间
        eventModel.setReportTime(eventModel.getOperTime())

        eventModel.setPlatform("Android")
        // 数据上报
        packageDeviceJson(eventModel.getDeviceJson())
        // Both JSON objects belong to the model and are filled in place, device first, then data.
        // reset() runs only after both are packaged.
        packageDataJson(eventModel.getDataJson())

        //包装完数据后clear其他参数
        eventModel.reset()
    }

    /**
     * 封装设备信息
     */
    private fun packageDeviceJson(json: JSONObject) {
        if (SwordSwitches.switches22.let { it != null && ((it[299].toInt() shr 7) and 1) > 0 } &&
            SwordProxy.proxyOneArg(json, this, 52800).isSupported) return
        // "apparea" falls back to "0" when the country-code preference was never stored.
        // "jailbroken" is always "N", and the carrier key is written empty.
        json.run {
            // 客户端版本
            put("app_ver", KaraokeConfig.getInstance().getVersionName())
            // 网络类型, 如wifi,3g,4g
            put("network_type", getNetworkTypeForReport())
            // 移动运营商
            put("communications _corp", "")
            // 操作系统版本(SDK_INT)
            put("os_version", Build.VERSION.SDK_INT)
            // 手机型号
            put("mobile_type", DeviceInfoUtil.getDeviceModel())
            // 分辨率
            put("respond_type", "${DeviceInfoUtil.getScreenWidth()}*${DeviceInfoUtil.getScreenHeight()}")
            // 设备信息
            put("device_info",  DeviceInfos.getInstance().buildParams(false))
            // 是否越狱
            put("jailbroken", "N")
            // 系统语言
            put("syslang", LanguageUtil.getSystemLocale().language)
            // 系统地区
            put("sysarea", LanguageUtil.getSystemLocale().country)
            // App当前语言
            put("applang", LanguageUtil.getUserLocaleIndex(GlobalRuntime.getContext()))
            // App当前地区
            put("apparea", PrefsUtil.getDefaultPrefs().getInt("key_ralroza_country_code", 0).toString())
            // App当前地区(根据ip)
            put("iparea", CountryUtil.getCountryId())
            // 手机设备时区
            put("sys_time_zone", getTimeZone())
        }
    }


    private fun packageDataJson(json: JSONObject) {
        if (SwordSwitches.switches23.let { it != null && ((it[1].toInt() shr 6) and 1) > 0 } &&
            SwordProxy.proxyOneArg(json, this, 52815).isSupported) return
        // The three campaign fields come from the shared state set by updatePushId and
        // updateSchemeUrl. The abtest fields are always the text "null".
        json.run {
            put("push_id", pushId)    // 推送消息id
            put("target_url", targetUrl) // 跳转链接
            put("campaign_name", campaignName) // 广告CampaignName
            put("abt_id", "null")
            put("abtest_crowdId", "null")
            put("abtest_crowdName", "null")
        }
    }

    /**
     * 封装用户信息
     */
    private fun packageUserJson(json: JSONObject) {
        if (SwordSwitches.switches22.let { it != null && ((it[297].toInt() shr 2) and 1) > 0 } &&
            SwordProxy.proxyOneArg(json, this, 52779).isSupported) return
        // Builds the user part. "userlevel" is -1 when no provider was passed to init, and
        // "acct_type" is "NoAcct" when there is no current account.
        json.run {
            // 用户openId
            put("open_id", getOpenId())
            // 用户qua
            put("qua", KaraokeConfig.getInstance().getQua())
            // 用户等级，无回调时为-1
            put("userlevel", reportInfoCallback?.userLevel ?: -1)
            // 账号类型
            put("acct_type", getAccountType(AccountFacade.getCurrentAccount()?.typeValue))
        }
    }


    fun updatePushId(pushId: String) {
        if (SwordSwitches.switches22.let { it != null && ((it[291].toInt() shr 1) and 1) > 0 } &&
            SwordProxy.proxyOneArg(pushId, this, 52730).isSupported) return
        // Replaces the shared push id, which is read the next time packageDataJson runs.
        ReportCoreAPI.pushId = pushId
    }

    fun updateSchemeUrl(url: String) {
        if (SwordSwitches.switches22.let { it != null && ((it[292].toInt() shr 2) and 1) > 0 } &&
            SwordProxy.proxyOneArg(url, this, 52739).isSupported) return
        ReportCoreAPI.targetUrl = url
        // Updates the link and its campaign together, taking "campaign" from the query parameters
        // parsed out of the same URL.
        ReportCoreAPI.campaignName = SchemaParamsUtil.parseParams(url).get("campaign").toString() //扩展字段，用于广告效果的Campaign
    }
}
