/*
 * Adapts BuglyBridge to CrashReportSdkApi. A one-time setup passes the SDK a config, a device key,
 * one upload entry per native library, the version, the user id and custom key-value info. In the
 * main process it then also sets up local crash storage and a broadcast receiver. During a crash
 * the SDK calls crashHandleListener, which records details in crashInfoCollector, builds the extra
 * message from that collector and hands the crash to SafeMode and the collector. Between crashes,
 * actionListener keeps page and action info current. Nearly every method first tests one bit of
 * SwordSwitches.switches20; when that bit is set and SwordProxy reports the call supported, the
 * proxy's result replaces the method's own body.
 */
package com.tencent.ralroza.crashreport

import app.action.ActionRecorder
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import anr.AnrReporter
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.tme.security.tmesec.TMESec
import com.tencent.ralroza.safemode.RebornWrapper
import com.tencent.ralroza.safemode.SafeMode
import com.tencent.ralroza.store.CrashLocalHandlerBroadcast
import com.tencent.ralroza.store.CrashLocalReporter
import com.tencent.ralroza.store.CrashLocalStore
import com.lordaren.base.util.DeviceUtil2
import com.lordaren.base.util.ProcessUtil2
import com.lordaren.base.util.StorageUtil
import app.report.KaraokeConfig
import crashsdk.BuglyBridge
import crashsdk.CrashHandleListener
import crashsdk.CrashReportConfig
import crashsdk.CrashUploadInfo
import app.device.CountryUtil
import app.device.LanguageUtil
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import upload.UploadHandleListener

/**
 * The object keeps an application Context in appContext for its whole lifetime, which is what this
 * lint suppression covers.
 */
@SuppressLint("StaticFieldLeak")
object BuglyCrashReportApi : CrashReportSdkApi {

    private const val TAG = "CrashReportApiImplByBugly"
    private const val SWITCH_ANR_REPORT = "config_anr_report"
    private const val CRASH_LOCAL_BROADCAST_ACTION = "com.tencent.ralroza.crash.localstore"

    /**
     * Assigned only in initWithVersion, and reading it earlier throws, which is why setUserId
     * checks initialized before using it.
     */
    private lateinit var appContext: Context
    /**
     * Last non-null id passed to initWithVersion; it is applied only during the first call's
     * setup, so an id given to a later call is stored here but not sent on.
     */
    private var pendingUserId: String? = null
    private var initialized: Boolean = false
    /**
     * Version name, version code and qua joined with no separator, e.g. "8.1", 123 and "Q" give
     * "8.1123Q"; the same key goes to setDeviceKey and into every CrashUploadInfo.
     */
    private var deviceKey: String = ""
    /**
     * Filled once during setup with one entry per native library name; the init guard keeps repeat
     * calls from appending again.
     */
    private val uploadInfos = ArrayList<CrashUploadInfo>()
    /**
     * The same collector is written by the crash callbacks, read by the action listener and used
     * to build the extra message.
     */
    val crashInfoCollector = CrashInfoCollector()

    override fun initWithVersion(context: Context, userId: String?) {
        // Tests bit 0 of element 61; a supported proxied call replaces the whole setup, including
        // setting the initialized flag.
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[61].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, userId), this, 46089).isSupported
        ) {
            return
        }

        val startTime = System.currentTimeMillis()
        // The id is stored even when setup already ran, but in that case nothing else happens with
        // it.
        if (userId != null) {
            pendingUserId = userId
        }

        // Init only once.
        if (initialized) {
            return
        }
        // Set before any setup work, so a nested or later call stops at the check above instead of
        // repeating registration and list filling.
        initialized = true

        // Prepare, start record.
        crashInfoCollector.beginAction(actionListener)
        // Save the context.
        appContext = context
        // Set config.
        val config = createConfig(crashHandleListener, uploadHandleListener)
        deviceKey = KaraokeConfig.getInstance().versionName +
            KaraokeConfig.getInstance().versionCode + KaraokeConfig.getInstance().qua
        // The upload entries here and the "abi" info below both follow the same 64-bit check.
        val abi = if (GlobalRuntime.is64Bit()) {
            "arm64-v8a"
        } else {
            "armeabi-v7a"
        }
        for (libraryName in CrashInfoCollector.nativeLibraryNames) {
            uploadInfos.add(CrashUploadInfo(libraryName, abi, deviceKey))
        }
        BuglyBridge.setDeviceKey(context, deviceKey)
        // setUploadInfos is skipped when nativeLibraryNames produced no entries.
        if (uploadInfos.isNotEmpty()) {
            BuglyBridge.setUploadInfos(context, uploadInfos)
        }
        val appVersion =
            KaraokeConfig.getInstance().globalVersionName +
                    if (GlobalRuntime.is64Bit()) ".64" else ".32"
        LogUtil.i(TAG, "appVersion = $appVersion")
        BuglyBridge.setVersionName(appContext, appVersion)
        BuglyBridge.setDeviceId(appContext, DeviceUtil2.getDeviceId())
        // appContext and initialized are already set at this point, so setUserId passes its check
        // and forwards the id before the SDK is started.
        pendingUserId?.let {
            setUserId(it)
        }
        // The SDK is started only after the device key, upload entries, version, device id and
        // user id have been handed over.
        BuglyBridge.initBugly(appContext, "YOUR_BUGLY_APP_ID", false, config)

        // Custom info added after start: system language, country id and a coarse "arm64" or
        // "arm32" label.
        BuglyBridge.putInfo(appContext, "lan", LanguageUtil.getSystemLocale().language)
        BuglyBridge.putInfo(appContext, "area", CountryUtil.getCountryId())
        BuglyBridge.putInfo(appContext, "abi", if (GlobalRuntime.is64Bit()) "arm64" else "arm32")
        // Reported as "true" when any one of the emulator, long data path, blocked device or x86
        // ABI checks holds.
        val isVirtual = if (TMESec.isEmu() || StorageUtil.isDataDirPathLong() ||
            DeviceUtil2.isBlockedDevice() || CrashInfoCollector.supportedAbis.contains("x86")
        ) {
            "true"
        } else {
            "false"
        }
        BuglyBridge.putInfo(appContext, "e", isVirtual)
        BuglyBridge.putInfo(appContext, "IsRoot", if (TMESec.isRoot()) "true" else "false")

        // ANR reporting starts only when the stored switch is true; a missing key reads as false.
        val isAnrReportEnable = PrefsUtil.getDefaultPrefs().getBoolean(SWITCH_ANR_REPORT, false)
        LogUtil.d(TAG, "init -> isAnrReportEnable:$isAnrReportEnable")
        if (isAnrReportEnable) {
            AnrReporter.start(appContext)
        }

        val elapsed = System.currentTimeMillis() - startTime
        LogUtil.e(TAG, "bugly init cost: $elapsed")

        // Local crash storage, the reborn wrapper and the receiver exist only in the main process;
        // other processes stop after the SDK setup above.
        if (ProcessUtil2.isMainProcess()) {
            CrashLocalStore.init(context)
            RebornWrapper().init()
            val intentFilter = IntentFilter()
            intentFilter.addAction(CRASH_LOCAL_BROADCAST_ACTION)
            // The flags overload of registerReceiver exists from API 33; RECEIVER_NOT_EXPORTED
            // keeps other apps from sending to this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(CrashLocalHandlerBroadcast(), intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(CrashLocalHandlerBroadcast(), intentFilter)
            }
            // Runs only after CrashLocalStore.init and the receiver registration above, in the
            // same process.
            CrashLocalReporter.reportLocalCrashes()
        }
    }

    /**
     * Builds the SDK config with both listeners and with native crash, ANR and log capture turned
     * on; a supported proxied result is returned in its place.
     */
    fun createConfig(
        crashHandleListener: CrashHandleListener,
        uploadHandleListener: UploadHandleListener
    ): CrashReportConfig {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[70].toInt() shr 1) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(crashHandleListener, uploadHandleListener), this, 46162)
            if (result.isSupported) {
                return result.result as CrashReportConfig
            }
        }

        val config = CrashReportConfig()
        config.setCrashHandleListener(crashHandleListener)
        config.setUploadHandleListener(uploadHandleListener)
        config.setNativeEnabled(true)
        config.setAnrEnabled(true)
        config.setLogEnabled(true)
        return config
    }

    /**
     * Passed to the SDK through createConfig; its methods run while the SDK handles a crash.
     */
    private val crashHandleListener = object : CrashHandleListener {

        override fun getCrashExtraMessage(
            isNativeCrashed: Boolean,
            crashType: String,
            crashAddress: String,
            crashStack: String,
            nativeSiCode: Int,
            crashTime: Long,
        ): String {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[50].toInt() shr 0) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(isNativeCrashed, crashType, crashAddress, crashStack,
                        nativeSiCode, crashTime), this, 46001)
                if (result.isSupported) {
                    return result.result as String
                }
            }

            // Logs the crash fields except the stack.
            LogUtil.e(TAG, "getCrashExtraMessage isNativeCrashed = $isNativeCrashed" +
                    ",crashType = $crashType" +
                    ",crashAddress = $crashAddress" +
                    ",native_SICODE = $nativeSiCode" +
                    ",crashTime = $crashTime")
            // The crash is recorded first, and only then does crashExtraMessage2 ask the same
            // collector to build the message text.
            crashInfoCollector.recordCrashInfo(isNativeCrashed, crashType, crashAddress,
                crashStack, nativeSiCode, crashTime)
            return crashExtraMessage2
        }

        override fun getCrashExtraData(
            isNativeCrashed: Boolean,
            crashType: String,
            crashAddress: String,
            crashStack: String,
            nativeSiCode: Int,
            crashTime: Long,
        ): ByteArray? {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[49].toInt() shr 1) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(isNativeCrashed, crashType, crashAddress, crashStack,
                        nativeSiCode, crashTime), this, 45994)
                if (result.isSupported) {
                    return result.result as ByteArray?
                }
            }
            // No extra binary data is attached unless the proxy supplies it.
            return null
        }

        override fun onCrashHandleStart(isNativeCrashed: Boolean) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[52].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyOneArg(isNativeCrashed, this, 46019).isSupported
            ) {
                return
            }
            LogUtil.i(TAG, "onCrashHappen -> releaseCamera isNativeCrashed = $isNativeCrashed")
            // Tells SafeMode about the crash as soon as handling starts, before onCrashHandle
            // saves any data.
            SafeMode.instance.onCrash()
        }

        // Always returns true, with no proxy check.
        override fun onCrashHandleEnd(isNativeCrashed: Boolean): Boolean {
            return true
        }

        override fun onCrashHandle(
            isNativeCrashed: Boolean,
            crashType: String?,
            crashAddress: String?,
            crashStack: String?,
            nativeSiCode: Int,
            crashTime: Long,
            extraMessage: String,
            extraData1: String?,
            extraData2: String?,
            extraData3: String?,
        ): Boolean {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[51].toInt() shr 3) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(isNativeCrashed, crashType, crashAddress, crashStack,
                        nativeSiCode, crashTime, extraMessage, extraData1, extraData2, extraData3),
                    this, 46012)
                if (result.isSupported) {
                    return result.result as Boolean
                }
            }
            // SafeMode saves the crash before the collector reports it; both receive the same
            // fields and the extra message.
            SafeMode.instance.onCrashSaving(isNativeCrashed, crashType, crashAddress,
                crashStack, nativeSiCode, crashTime, extraMessage)
            crashInfoCollector.reportCrash(isNativeCrashed, crashType, crashAddress, crashStack,
                nativeSiCode, crashTime, extraMessage)
            // Every path that reaches here returns true.
            return true
        }
    }

    /**
     * Passed to the SDK through createConfig; it only logs and changes no state.
     */
    private val uploadHandleListener = object : UploadHandleListener {

        override fun onUploadStart(uploadType: Int) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[49].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyOneArg(uploadType, this, 45997).isSupported
            ) {
                return
            }
            // Only upload type 206 is logged; other types return without effect.
            if (uploadType == 206) {
                LogUtil.d(TAG, "begin upLoadCrash,arg0:$uploadType")
            }
        }

        override fun onUploadEnd(
            uploadType: Int,
            retCode: Int,
            upLoadSuccBytesFlow: Long,
            downLoadSuccBytesFlow: Long,
            success: Boolean,
            errMsg: String?,
        ) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[50].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(uploadType, retCode, upLoadSuccBytesFlow, downLoadSuccBytesFlow,
                        success, errMsg), this, 46003).isSupported
            ) {
                return
            }
            if (uploadType == 206) {
                // Logs the upload and download byte counts, the success flag and the error
                // message.
                LogUtil.d(TAG, "上报异常数据结果：" +
                        "\n上行流量：" + upLoadSuccBytesFlow +
                        "\n下行流量：" + downLoadSuccBytesFlow +
                        "\n成功与否：" + success +
                        "\n额外信息：" + errMsg)
            }
        }
    }

    /**
     * Registered with the collector by beginAction during setup; each recorded action refreshes
     * the custom info the SDK holds for later reports.
     */
    private val actionListener = object : ActionRecorder.ActionListener {

        override fun onAction(actions: String) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[49].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyOneArg(actions, this, 45995).isSupported
            ) {
                return
            }
            // Uses GlobalRuntime's context rather than appContext.
            BuglyBridge.putInfo(GlobalRuntime.getContext(), "LastPageInfo",
                ActionRecorder.getCurrentPageName())
            BuglyBridge.putInfo(GlobalRuntime.getContext(), "ActionRecord", actions ?: "")
            // Duration divided down to whole seconds by integer division, e.g. 65432 becomes
            // "65s".
            BuglyBridge.putInfo(GlobalRuntime.getContext(), "RunningTime",
                "${crashInfoCollector.actionDuration / 1000}s")
            BuglyBridge.setTopActivityName(GlobalRuntime.getContext(),
                crashInfoCollector.topActivityName)
        }
    }

    /**
     * Before setup an id passed here is dropped; only the userId argument of initWithVersion gets
     * an early id applied.
     */
    override fun setUserId(userId: String?) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[66].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(userId, this, 46131).isSupported
        ) {
            return
        }
        if (initialized) {
            BuglyBridge.setUserId(appContext, userId)
        }
    }

    override fun setAppVersion(appVersion: String) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[67].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(appVersion, this, 46141).isSupported
        ) {
            return
        }
        // Goes straight to the native crash handler and does not check initialized.
        NativeCrashHandler.getInstance().setNativeAppVersion(appVersion)
    }

    override val crashExtraMessage2: String
        get() {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && ((switches20[68].toInt() shr 6) and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 46151)
                if (result.isSupported) {
                    return result.result as String
                }
            }

            // Falls back to an empty string when the collector builds no message.
            return crashInfoCollector.buildCrashMessage() ?: ""
        }

    override fun init(context: Context) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[57].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(context, this, 46064).isSupported
        ) {
            return
        }
        // Passing null keeps any user id stored by an earlier call.
        initWithVersion(context, null)
    }

    override fun handleCrash(
        t: Thread?,
        e: Throwable?,
        userData: String?,
        extraData: ByteArray?,
    ): Boolean {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && ((switches20[59].toInt() shr 4) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(t, e, userData, extraData), this, 46077)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        // Forwards the thread, throwable, user data and extra bytes to dispatchCrash and returns
        // its result.
        return BuglyBridge.dispatchCrash(t, e, userData, extraData)
    }
}
