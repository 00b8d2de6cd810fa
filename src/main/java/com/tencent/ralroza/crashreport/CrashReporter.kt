/*
 * Sets up the native crash SDK once per process and feeds it the context it attaches to each crash
 * report. Callers go through init or initWithVersion, which move the work to the main thread;
 * doInit then configures the SDK, initializes it, adds device tags and, in the main process only,
 * starts local crash storage. While the app runs, actionListener writes recent user actions into
 * the SDK's extra info. When a crash happens, crashCallback passes its details to SafeMode and to
 * the shared CrashInfoCollector, whose buildCrashMessage result goes out with the report. The
 * companion state is shared: doInit sets it and the callbacks read it.
 */
package com.tencent.ralroza.crashreport

import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Looper
import app.action.ActionRecorder
import app.audio.GlobalRuntime
import app.device.CountryUtil
import app.device.LanguageUtil
import app.report.KaraokeConfig
import app.ralroza.switches.NetworkUtil
import app.device3.BenchmarkEvaluator
import com.tencent.component.utils.LogUtil
import com.tencent.tmachine.trace.provider.stacktrace.StackTraceConfig
import com.tencent.tme.security.tmesec.TMESec
import com.tencent.ralroza.safemode.RebornWrapper
import com.tencent.ralroza.safemode.SafeMode
import com.tencent.ralroza.store.CrashLocalHandlerBroadcast
import com.tencent.ralroza.store.CrashLocalReporter
import com.tencent.ralroza.store.CrashLocalStore
import com.lordaren.base.util.DeviceUtil2
import com.lordaren.base.util.ProcessUtil2
import com.lordaren.base.util.StorageUtil
import com.lordaren.fireeye.crash.crashmodule.jni.NativeCrashHandler
import java.util.ArrayList
import lifecycle.Releaser
import crashsdk.CrashCallback
import crashsdk.CrashConfig
import crashsdk.CrashItem
import crashsdk.CrashSdk
import taskpool.ThreadPools
import upload4.UploadListener

@SuppressLint("StaticFieldLeak")
class CrashReporter : CrashReportSdkApi {
    companion object {
        @JvmField
        val instance = CrashReporter()

        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
        /**
         * Keeps a user id set before initialization so doInit can pass it to the SDK later.
         */
        var userId: String? = null
        /**
         * Version name, version code and qua joined with no separator, built in doInit and sent to
         * the SDK.
         */
        var buildInfo = ""

        @kotlin.jvm.JvmField
        var abiItems: MutableList<CrashItem> = ArrayList()
        val infoCollector = CrashInfoCollector()

        /**
         * Read and written inside synchronized blocks in doInit and setUserId; it becomes true
         * before the SDK is initialized.
         */
        var initialized = false
        /**
         * Registered through beginAction in doInit, so it only fires after initialization; each
         * action overwrites the page, action and running-time extra info.
         */
        val actionListener = object : ActionRecorder.ActionListener {
            override fun onAction(actionString: String) {

                CrashSdk.putExtraInfo(
                    GlobalRuntime.getContext(), "LastPageInfo",
                    ActionRecorder.getCurrentPageName()
                )

                CrashSdk.putExtraInfo(
                    GlobalRuntime.getContext(), "ActionRecord",
                    actionString ?: ""
                )


                // Integer division drops the fraction, so an actionDuration of 125400 ms becomes
                // "125s" when the value is a whole-number type.
                CrashSdk.putExtraInfo(
                    GlobalRuntime.getContext(),
                    "RunningTime",
                    "${instance.getCollector().actionDuration / 1000}s"
                )

                val topActivity = instance.getCollector().topActivityName
                CrashSdk.putTopActivity(GlobalRuntime.getContext(), topActivity)

            }

        }

        val crashCallback = object : CrashCallback {
            override fun getCrashExtraData(
                isNativeCrashed: Boolean, crashType: String,
                crashAddress: String, crashStack: String, nativeCode: Int, crashTime: Long,
            ): ByteArray? {
                return null
            }

            // Stores the crash details in the collector first, so the message built next can
            // include this crash.
            override fun getCrashExtraMessage(
                isNativeCrashed: Boolean, crashType: String,
                crashAddress: String, crashStack: String, native_SICODE: Int, crashTime: Long,
            ): String {
                LogUtil.i(
                    "CrashReporerByFireeye",
                    "getCrashExtraMessage isNativeCrashed = $isNativeCrashed,crashType = $crashType,crashAddress = $crashAddress,native_SICODE = $native_SICODE,crashTime = $crashTime"
                )
                LogUtil.i("CrashReporerByFireeye", "getCrashExtraMessage crashStack = $crashStack")
                instance.getCollector().recordCrashInfo(
                    isNativeCrashed, crashType, crashAddress,
                    crashStack, native_SICODE, crashTime
                )
                return instance.crashExtraMessage2
            }

            // SafeMode sees the crash before the collector reports it; returning true lets the SDK
            // go on saving.
            override fun onCrashSaving(
                isNativeCrashed: Boolean, crashType: String?,
                crashAddress: String?, crashStack: String?, native_SICODE: Int, crashTime: Long,
                extraMessage: String,
                extra1: String?, extra2: String?, extra3: String?,
            ): Boolean {
                SafeMode.instance.onCrashSaving(
                    isNativeCrashed, crashType, crashAddress,
                    crashStack, native_SICODE, crashTime, extraMessage
                )
                instance.getCollector().reportCrash(
                    isNativeCrashed, crashType, crashAddress,
                    crashStack, native_SICODE, crashTime, extraMessage
                )
                return true
            }


            override fun onCrashHandleEnd(isNativeCrashed: Boolean): Boolean {
                return true
            }

            // Runs at the start of crash handling so SafeMode can react before the report is
            // saved.
            override fun onCrashHandleStart(isNativeCrashed: Boolean) {
                LogUtil.i(
                    "CrashReporerByFireeye",
                    "onCrashHappen -> releaseCamera isNativeCrashed = $isNativeCrashed"
                )
                SafeMode.instance.onCrash()
            }
        }

        /**
         * Logs only upload type 206 and ignores every other type.
         */
        val uploadCallback = object : UploadListener {
            override fun onUploadProgress(uploadType: Int) {
                if (uploadType == 206) {
                    LogUtil.d("CrashReporerByFireeye", "begin upLoadCrash,arg0:$uploadType")
                }
            }

            override fun onUploadEnd(
                uploadType: Int,
                result: Int,
                upFlow: Long,
                downFlow: Long,
                success: Boolean,
                extraInfo: String?
            ) {
                if (uploadType == 206) {
                    LogUtil.d(
                        "CrashReporerByFireeye", "上报异常数据结果：\n" +
                                "上行流量：$upFlow\n" +
                                "下行流量：$downFlow\n" +
                                "成功与否：$success\n" +
                                "额外信息：$extraInfo"
                    )
                }
            }
        }
    }

    /**
     * Goes directly to the native handler; doInit sets the SDK's own app version separately, with
     * a .64 or .32 suffix.
     */
    override fun setAppVersion(appVersion: String) {
        NativeCrashHandler.getInstance().setNativeAppVersion(appVersion)
    }

    override fun setUserId(userId: String?) {
        // Calls before init are stored and forwarded to the SDK by doInit.
        synchronized(this) {
            CrashReporter.userId = userId
            // Before initialization the id is only stored; doInit forwards it when it runs.
            if (initialized) {
                CrashSdk.setUserId(appContext, userId)
            }
        }
    }

    /**
     * Compares thread ids to detect the main thread; from any other thread the init is posted, so
     * it may not have run yet when this returns.
     */
    override fun initWithVersion(context: Context, version: String?) {
        if (Thread.currentThread().id != Looper.getMainLooper().thread.id) {
            ThreadPools.getMainHandler().post { instance.doInit(context, version) }
        } else {
            doInit(context, version)
        }
    }

    /**
     * Returns an empty string instead of null, so the callback always has a message to return.
     */
    override val crashExtraMessage2: String
        get() {
        return infoCollector.buildCrashMessage() ?: ""
    }

    /**
     * Called once from doInit; it reads network type, API level and device class at that moment,
     * and later changes do not update the config.
     */
    fun createConfig(): CrashConfig {
        val config = CrashConfig().apply {
            isNativeEnabled = true
            isJavaEnabled = false
            timeoutMs = 3000        // 超时
            maxStackCount = 10         //设到crash堆栈的最大长度
            retryCount = 1          //设置上报重试次数
            batchSize = 10          // 一次上报crash的数量
            // Uses the larger sample rate on Wi-Fi and the smaller one on other networks.
            sampleRate = if (NetworkUtil.isWifi()) {
                1000
            } else {
                100
            }

            if (Build.VERSION.SDK_INT == 29) {
                isAndroid29Fix = true
            }

            // Tracing is added only when the manager enables it; low-end devices sample stacks
            // every 80 ms instead of every 50 ms.
            if (CrashReportApiManager.isTraceEnabled){
                val traceConfig = if (BenchmarkEvaluator.instance.isLowEndDevice()) {
                    //降级
                    StackTraceConfig().setTraceInterval(80L)
                } else {
                    StackTraceConfig().setTraceInterval(50L)
                }

                stackTraceConfig =traceConfig
                isTraceEnabled = true
                isDetailEnabled = true          //设置其他栈信息上报
            }


        }

        return config
    }

    fun getCollector(): CrashInfoCollector {
        return infoCollector
    }

    /**
     * Everything runs under the instance lock, so overlapping calls are serialized and only the
     * first one does the work.
     */
    fun doInit(context: Context, userId: String?) {
        synchronized(this) {
            val beginTime = System.currentTimeMillis()
            // A non-null id is stored even if initialization has already happened, but it only
            // reaches the SDK on the first run or through setUserId.
            userId?.let {
                CrashReporter.userId = it
            }
            val instance = CrashReporter.instance
            if (initialized) {
                return
            }
            // Set before any setup so the nested setUserId call below forwards to the SDK, and so
            // a failure part way through is not retried.
            initialized = true
            infoCollector.beginAction(actionListener)
            appContext = context
            val config = instance.createConfig()
            val versionName: String = KaraokeConfig.getInstance().versionName
            val versionCode: Long = KaraokeConfig.getInstance().versionCode.toLong()
            val qua: String = KaraokeConfig.getInstance().qua
            // For example, "8.1.0", 801 and "QUA" give "8.1.0801QUA".
            buildInfo = versionName + versionCode + qua
            // The ABI label depends on whether the process is 64-bit, and every library item
            // shares it.
            val crashBit = if (GlobalRuntime.is64Bit()) "arm64-v8a" else "armeabi-v7a"
            for (name in CrashInfoCollector.nativeLibraryNames) {
                abiItems.add(CrashItem(name, crashBit, buildInfo))
            }
            CrashSdk.setBuildInfo(appContext, buildInfo)
            if (abiItems.isNotEmpty()) {
                CrashSdk.setAbiList(appContext, abiItems)
            }

            var appVersion = KaraokeConfig.getInstance().globalVersionName
            // A 64-bit process with global version "8.1" reports "8.1.64".
            appVersion += if (GlobalRuntime.is64Bit()) {
                ".64"
            } else {
                ".32"
            }
            LogUtil.i("CrashReporerByFireeye", "appVersion = $appVersion")
            CrashSdk.setAppVersion(appContext, appVersion)
            CrashSdk.setChannel(appContext, DeviceUtil2.getChannel())
            // This runs after initialized is true, so setUserId sends the stored id to the SDK.
            CrashReporter.userId?.let {
                instance.setUserId(it)
            }
            // The build info, ABI list, version, channel and user id are set before this call.
            CrashSdk.initSdk(
                appContext, "YOUR_CRASH_APP_ID",
                crashCallback, uploadCallback, true, config
            )


            // getDir creates a private "tomb" directory, which becomes the SDK's root directory.
            val rootDirectory = context.getDir("tomb", Context.MODE_PRIVATE).absolutePath
            CrashSdk.setRootDirectory(appContext, rootDirectory, true)

            CrashSdk.putExtraInfo(
                appContext, "lan",
                LanguageUtil.getSystemLocale().getLanguage()
            )

            CrashSdk.putExtraInfo(appContext, "area", CountryUtil.getCountryId())

            CrashSdk.putExtraInfo(
                appContext, "abi", if (GlobalRuntime.is64Bit()) "arm64" else "arm32"
            )

            // Marked as an emulator if any one check matches, including when the supported ABIs
            // list x86.
            val isEmu = TMESec.isEmu() || StorageUtil.isDataDirPathLong() || DeviceUtil2.isVirtualDevice()
                    || CrashInfoCollector.supportedAbis.contains("x86")
            CrashSdk.putExtraInfo(
                appContext, "e", if (isEmu) "true" else "false"
            )
            CrashSdk.putExtraInfo(
                appContext, "IsRoot", if (TMESec.isRoot()) "true" else "false"
            )

            Releaser.shutdown(appContext)

            LogUtil.i(
                "CrashReporerByFireeye",
                "fireeye crash sdk init cost: " + (System.currentTimeMillis() - beginTime)
            )
            // Local crash storage, Reborn setup and the broadcast receiver are set up only in the
            // main process.
            if (ProcessUtil2.isMainProcess()) {
                CrashLocalStore.init(context)
                RebornWrapper().init()

                val intentFilter = IntentFilter()
                intentFilter.addAction("com.tencent.ralroza.crash.localstore")

                // On API 33 and above the receiver is registered as not exported, so other apps
                // cannot send it this action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(CrashLocalHandlerBroadcast(), intentFilter, Context.RECEIVER_NOT_EXPORTED)
                } else {
                    context.registerReceiver(CrashLocalHandlerBroadcast(), intentFilter)
                }
                // Runs after the store has been initialized above.
                CrashLocalReporter.reportLocalCrashes()
            }
        }
    }

    /**
     * Passes no version, so only a user id stored earlier is forwarded.
     */
    override fun init(context: Context) {
        initWithVersion(context, null)
    }

    /**
     * Passes the thread, throwable, string and bytes directly to the SDK and returns its result.
     */
    override fun handleCrash(t: Thread?, e: Throwable?, s: String?,b: ByteArray?): Boolean {
        return CrashSdk.handleCrash(t, e, s, b)
    }


}
