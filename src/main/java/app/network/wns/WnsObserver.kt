/*
 * Receives WNS client callbacks and turns them into local state, config refreshes and reports.
 * Client info is written into NetworkEngine, and a main-thread post then pushes NetworkEngine's
 * country code into countryCodeLiveData and reports it. A config update is stored in
 * KaraokeConfigManager before several services are refreshed. Command results are reported after a
 * 60-second delay, and the log-upload callbacks forward to LogUploadConfig or delete the uploaded
 * file. Every callback first tests a bit of a SwordSwitches array and returns early when the
 * SwordProxy call reports isSupported.
 */
package app.network.wns

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.initialize.crashreport.BuglySwitch
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.karaoke.module.config.abtest.AbTestReporter
import com.tencent.karaoke.module.config.abtest.FirstBootHelper
import com.tencent.karaoke.sword.SwordManager
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface
import service.ServiceLocator2
import ads.reward.RewardAdManager
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.report3.LoginReportHubble
import logupload.LogUploadConfig
import netconfig.NetworkEngine
import taskpool.ThreadPools
import util.text.StringUtils
import wns.switchenv.WnsClientAdapter
import performance.DowngradeService
import com.lordaren.base.util.AppUtils
import statistic.StatReporter
import java.io.File

class WnsObserver : WnsClientAdapter() {
    val logTag = "RalrozaWnsObserver"
    /**
     * For example, a command key "login" is reported as the event "wesingwns.login".
     */
    val commandPrefix = "wesingwns."

    /**
     * Holds the latest country code. updateCountryCode posts to it, and getStatusLiveData hands
     * this same instance to observers.
     */
    var countryCodeLiveData: MutableLiveData<String> = MutableLiveData()

    override fun getStatusLiveData(): MutableLiveData<String> {
        return countryCodeLiveData
    }

    /**
     * Sends one ReadOperationReport: the area-code type goes in the int field, the given country
     * code in the first string field, and the Android configuration's mcc and mnc in the next two
     * string fields.
     */
    fun reportCountryCode(countryCode: String) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && ((switches1[35].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(countryCode, this, 286).isSupported)
        {
            return
        }
        LogUtil.d(
            logTag,
            "当前国家代码mcc ${GlobalRuntime.getResources3().configuration.mcc} 网络代码mnc ${GlobalRuntime.getResources3().configuration.mnc}"
        )
        LogUtil.d(logTag, "wns country：$countryCode")
        val report =
            ReadOperationReport(240287309)
        report.setFieldsInt1(CommonTechReport.AREA_CODE.code.toLong())
        report.setFieldsStr1(countryCode)
        // mcc and mnc come from the device configuration at call time, not from WNS, so the report
        // can show both sources side by side.
        report.setFieldsStr2(GlobalRuntime.getResources3().configuration.mcc.toString())
        report.setFieldsStr3(GlobalRuntime.getResources3().configuration.mnc.toString())
        ClickReportManager.getInstance().report(report)
    }

    override fun onConfigUpdated(configMap: MutableMap<String, ByteArray>?) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && ((switches1[28].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(configMap, this, 227).isSupported)
        {
            return
        }
        // A null map logs as "null" and is still passed on to updateConfig.
        LogUtil.i(logTag, "onConfigUpdate configMapSize:" + configMap?.size)
        // The config is stored before the refreshes below, so any of them that read
        // KaraokeConfigManager see the new values.
        KaraokeConfigManager.getInstance().updateConfig(configMap)
        // The whole refresh chain is skipped when CallbackHub.isJooxFlavor returns true for
        // INIT_WNS_CONFIG_OBSERVER.
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.INIT_WNS_CONFIG_OBSERVER)) {
            ServiceLocator2.get(DowngradeService::class).refreshConfig()
            val crashService = ServiceLocator2.get(ICrashServiceInterface::class) as ICrashServiceInterface
            crashService.clearCrashCache()
            BuglySwitch.updateSwitch()
            (ServiceLocator2.get(RewardAdManager::class) as RewardAdManager).resetAdState()
            SwordManager.fetchCmd()
        }
    }

    override fun onClientInfo(clientInfoMap: MutableMap<String, String>?) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && ((switches1[31].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(clientInfoMap, this, 249).isSupported)
        {
            return
        }
        if (FirstBootHelper.isFirstBoot()) {
            // Elapsed milliseconds since AbTestReporter's start time, truncated to Int.
            LoginReportHubble.reportGetWnsClientInfoTime(
                (System.currentTimeMillis() - AbTestReporter.getStartTime()).toInt()
            )
        }
        if (clientInfoMap != null) {
            // A missing country is passed as an empty string, while a missing local IP is passed
            // as null.
            NetworkEngine.getInstance().setVersionInfo(clientInfoMap["ClientInfoLocalIp"], clientInfoMap["ClientInfoCountry"] ?: "")
            val tempProv = clientInfoMap["ClientInfoProv"]
            val tempApn = clientInfoMap["ClientInfoApn"]
            val tempCarrier = clientInfoMap["ClientInfoCarrier"]
            val tempRemoteIpAddress = clientInfoMap["RemoteIpAddress"]
            // The values logged below as localIp and country are read back from NetworkEngine
            // after setVersionInfo, not taken from the map.
            val localIpAddress = NetworkEngine.getInstance().versionName
            val wnsCountryCode = NetworkEngine.getInstance().countryCode
            // updateCountryCode runs later on the main thread, after this method returns. It reads
            // NetworkEngine's country code at that moment.
            Handler(Looper.getMainLooper()).post {
                updateCountryCode(this)
            }
            // apply writes the area code asynchronously, and it uses the country code that was
            // just set through setVersionInfo.
            PrefsUtil.getDefaultPrefs().edit()
                .putString("key_login_page_area_code", NetworkEngine.getInstance().countryCode)
                .apply()
            AbTestReporter.reportOnce(
                "wnsClientInfo",
                System.currentTimeMillis() - AbTestReporter.getRenderTime(),
                true,
                ""
            )
            LogUtil.d(
                logTag,
                "localIp:$localIpAddress;country:$wnsCountryCode;prov:$tempProv;apn:$tempApn;" +
                        "carrier:$tempCarrier;remoteIp:$tempRemoteIpAddress"
            )
        }
    }

    override fun onLogUploadResult(extra: HashMap<String, String>?) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && ((switches1[33].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(extra, this, 266).isSupported)
        {
            return
        }
        // The super call runs before the file is deleted, so the adapter's own handling still sees
        // the path while the file exists.
        super.onLogUploadResult(extra)
        if (extra != null && extra.containsKey("file_path")) {
            val logFilePath = extra["file_path"]
            LogUtil.i(logTag, "onLogUploadResult---logFilePath = $logFilePath")
            // A null or empty "file_path" value stops here, before the non-null assertion below.
            if (StringUtils.isEmpty(logFilePath)) {
                return
            }
            // The uploaded log file is no longer needed locally
            val desFile = File(logFilePath!!)
            if (desFile.exists()) {
                // The result of delete is ignored, so a failed deletion leaves the file in place
                // without any log.
                desFile.delete()
            }
        }
    }

    override fun onUploadSectionProgress(type: Int, time: Long) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && ((switches1[33].toInt() shr 7) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, time), this, 272).isSupported)
        {
            return
        }
        // Marks the start of an upload section, keyed by type.
        LogUploadConfig.reportBegin(type, time)
    }

    override fun onFullLogSectionUploaded(type: Int, newestFullLogTime: Long, fileId: Long, result: Long) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && ((switches1[34].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, newestFullLogTime, fileId, result), this, 274).isSupported)
        {
            return
        }
         // Passes the section's newest full-log time, file id and result straight through.
         LogUploadConfig.reportEnd(type, newestFullLogTime, fileId, result)
    }

    override fun onFullLogRetryFailed(type: Int, newestFullLogTime: Long, result: Int, retryNum: Int) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && ((switches1[35].toInt() shr 0) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, newestFullLogTime, result, retryNum), this, 281).isSupported)
        {
            return
        }
        // Reports a full-log retry failure together with its result code and retry count.
        LogUploadConfig.reportError(type, newestFullLogTime, result, retryNum)
    }

    override fun onWnsCommandResult(policyMap: HashMap<String, Int>?) {
        val switches1 = SwordSwitches.switches1
        if(switches1 != null && ((switches1[29].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(policyMap, this, 235).isSupported)
        {
            return
        }
        // A null map produces no report.
        if(policyMap==null)
        {
            return
        }
        // Only the first entry of the map is reported
        val entries = policyMap.entries
        var cmd = ""
        var code = 0
        // HashMap iteration order is not insertion order, so with {"a"=1, "b"=2} either entry may
        // be the one reported.
        for ((key, value) in entries) {
            cmd = key
            code = value
            break
        }
        LogUtil.d(logTag, "onWnsCommandResult(), cmd =$cmd, code = $code")
        // An empty map leaves cmd as "", so it also ends here.
        if (StringUtils.isEmpty(cmd)) {
            return
        }
        val commandId = commandPrefix + cmd
        // Foreground state is captured now, when the result arrives, not when the delayed report
        // runs.
        val visible = AppUtils.isAppForeground()
        // The report is posted to the background handler with a 60,000 ms (60 s) delay.
        ThreadPools.getBackgroundHandler().postDelayed({
            reportCommand(
                commandId,
                code,
                visible
            )
        }, 60000L)
    }
    companion object{
        /**
         * Pushes NetworkEngine's current country code to the observer's LiveData, then reports
         * that code through reportCountryCode. postValue delivers the value to observers on the
         * main thread.
         */
        fun updateCountryCode(observer: WnsObserver){
            val switches1 = SwordSwitches.switches1
            if(switches1 != null && ((switches1[37].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(observer, null, 303).isSupported)
            {
                return
            }
            observer.getStatusLiveData()
                .postValue(NetworkEngine.getInstance().countryCode)
            val countryCode = NetworkEngine.getInstance().countryCode

            observer.reportCountryCode(countryCode)
        }

        /**
         * flag is the foreground state: true sends background 0, and false sends background 1. The
         * code becomes the event's result code.
         */
        fun reportCommand(commandId: String,code: Int,flag: Boolean){
            val switches1 = SwordSwitches.switches1
            if(switches1 != null && ((switches1[36].toInt() shr 7) and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(commandId, code, flag), null, 296).isSupported)
            {
                return
            }
            StatReporter.createEvent(commandId)
                .setResultCode(code)
                .setBackground(if(flag) 0 else 1)
                .report()
        }
    }

}
