/*
 * Gathers runtime state for crash reports: time since an action began and since the app last came
 * to the foreground, the latest activity and fragment lifecycle names, device and build facts, and
 * memory figures. beginAction should run first, because it stamps the start time, registers the
 * listener that later sets foregroundTime, and reads the kernel version. recordCrashInfo then sets
 * the memory flags and extraInfo, which buildCrashMessage uses to decide whether to add memory
 * status and which log buffers to append. reportCrash sends numeric flags and benchmark scores on
 * a separate path from the text message. Lifecycle and page fields live in the companion object,
 * so every instance shares them.
 */
package com.tencent.ralroza.crashreport

import android.app.Activity
import android.os.Build
import android.os.SystemClock
import app.action.ActionRecorder
import app.audio.GlobalRuntime
import app.boundedqueue.BoundedQueue
import app.device.CountryUtil
import app.device.LanguageUtil
import app.device3.BenchmarkEvaluator
import app.image2.RalroZaGlideModule
import app.log3.LogDispatcher
import app.monitor.api.PerformanceMonitorWrapper
import app.report.KaraokeConfig
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.ralroza.crashservice.AdapterHolder
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.AppUtils
import com.lordaren.base.util.MemoryUtils
import com.lordaren.base.util.ScreenUtil
import java.io.FileInputStream
import java.io.InputStreamReader

class CrashInfoCollector {
    /**
     * Stays 0 until beginAction runs. Before that, actionDuration measures from boot instead of
     * from the action.
     */
    private var actionStartTime: Long = 0
    /**
     * Set by foregroundListener on each foreground event and stays 0 until the first one, so
     * getForegroundDuration then also measures from boot.
     */
    var foregroundTime: Long = 0
    /**
     * Set by recordCrashInfo. If either this flag or memoryWarning is true, buildCrashMessage adds
     * the memoryStatus line.
     */
    var isOutOfMemory: Boolean = false
    var memoryWarning: Boolean = false
    /**
     * Passed to LogDispatcher.matchingBuffers as a key, and null is replaced by the empty string
     * there.
     */
    var extraInfo: String? = ""
    /**
     * Filled only by beginAction, so a message built without it shows an empty KernelVersion.
     */
    private var kernelVersion: String = ""
    private val internalVersion: String = Build.VERSION.INCREMENTAL
    private val abi: String
    /**
     * Registered in beginAction. Only the foreground edge matters here; background events are
     * ignored.
     */
    private val foregroundListener = object : ActivityCallbacks.AppStatusChangedListener {
        override fun onForeground(activity: Activity) {
            foregroundTime = SystemClock.elapsedRealtime()
        }

        override fun onBackground(activity: Activity) {}
    }

    init {
        // Decided once per instance from the process bitness, so it gives "arm32" even on a 64-bit
        // device running a 32-bit process.
        abi = if (GlobalRuntime.is64Bit()) "arm64" else "arm32"
    }

    fun beginAction(actionListener: ActionRecorder.ActionListener) {
        actionStartTime = SystemClock.elapsedRealtime()
        AppUtils.registerAppStatusChangedListener(foregroundListener)
        kernelVersion = getDeviceKernerlVersion()
        ActionRecorder.addListener(actionListener)
    }

    fun reportCrash(
        isCatch: Boolean,
        crashType: String?,
        threadName: String?,
        activityName: String?,
        action: Int,
        actionDuration: Long,
        extraMessage: String,
    ) {
        // Holds 1 for a 32-bit process, the inverse of the abi check.
        val is32Bit = if (!GlobalRuntime.is64Bit()) 1 else 0
        val cachedInfo = BenchmarkEvaluator.instance.cachedInfo
        // Booleans are sent as 0/1 ints, and an uncaught crash (isCatch false) gives 1.
        // actionDuration.toInt() keeps only the low 32 bits, so durations above Int.MAX_VALUE ms
        // (about 24.8 days) wrap.
        CommonTechReport.o(
            CommonTechReport.CRASH_MODE,
            is32Bit,
            if (!isCatch) 1 else 0,
            if (RalroZaGlideModule.isRgb565) 1 else 0,
            actionDuration.toInt(),
            action,
            cachedInfo.cpuScore,
            cachedInfo.gpuScore,
            cachedInfo.memoryMb,
            threadName = threadName,
            throwable = crashType,
            activityName = null,
            fragmentName = ActionRecorder.getCurrentPageName(),
        )
    }

    fun recordCrashInfo(
        isOutOfMemory: Boolean,
        crashType: String?,
        threadName: String?,
        activityName: String?,
        action: Int,
        actionDuration: Long
    ) {
        // Compares the crash type to the fully qualified OutOfMemoryError class name, so a null or
        // differently spelled type gives false.
        this.isOutOfMemory = "java.lang.OutOfMemoryError" == crashType
        // Here isOutOfMemory is the parameter, which shadows the property, so memoryWarning takes
        // the caller's flag while the property comes from crashType.
        memoryWarning = isOutOfMemory
        extraInfo = activityName
    }

    // 计算总的动作进行的时间
    val actionDuration: Long
        get() {
            // Worked example: start at 5000 and now at 12500 gives 7500 ms.
            return SystemClock.elapsedRealtime() - actionStartTime
        }

    fun buildCrashMessage(): String {
        val language = LanguageUtil.getSystemLocale().getLanguage()
        val countryId = CountryUtil.getCountryId()
        // Builds one text block with CRLF line endings. Sections are separated by a blank line.
        val builder = StringBuffer()
        builder.append("run for " + actionDuration + " (ms)")
        builder.append("\r\n")
        builder.append("forground run for " + getForegroundDuration() + " (ms)")
        builder.append("\r\n")
        try {
            // The volatile queue is read once into a local, so the null check and the loop use the
            // same queue.
            val urls = imageUrls
            if (urls != null) {
                builder.append("Image url info:")
                builder.append("\r\n")
                for (url in urls.iterator()) {
                    builder.append(url)
                    builder.append("\r\n")
                }
            }
        } catch (ignored: NoSuchElementException) {
            // ignore this exception
        }

        builder.append("activity info:")
        builder.append("\r\n")
        builder.append("onStart:").append(activityOnStart).append("\r\n")
        builder.append("onResume:").append(activityOnResume).append("\r\n")
        builder.append("onPause :").append(activityOnPause).append("\r\n")
        builder.append("onStop  :").append(activityOnStop).append("\r\n\r\n")

        builder.append("fragment info:").append("\r\n")
        builder.append("onFragAttached:").append(fragmentAttached).append("\r\n")
        builder.append("onFragCreated:").append(fragmentCreated).append("\r\n")
        builder.append("onFragStarted:").append(fragmentStarted).append("\r\n")
        builder.append("onFragResumed:").append(fragmentResumed).append("\r\n")
        builder.append("onFragPaused :").append(fragmentPaused).append("\r\n")
        builder.append("onFragStopped:").append(fragmentStopped).append("\r\n")
        builder.append("onFragSaveInstanceState:").append(fragmentSaveInstanceState).append("\r\n")
        builder.append("onFragDestroyed:").append(fragmentDestroyed).append("\r\n")
        builder.append("onFragDetach:").append(fragmentDetached).append("\r\n\r\n")
        builder.append("mCurrentEvvivoPage:").append(currentEvvivoPage).append("\r\n\r\n")
        builder.append("mLastH5URL:").append(lastH5Url).append("\r\n\r\n")
        builder.append("model:").append(Build.MODEL).append("\r\n")
        builder.append("brand:").append(Build.BRAND).append("\r\n")
        builder.append("KernelVersion:").append(kernelVersion).append("\r\n")
        builder.append("InternalVersion:").append(internalVersion).append("\r\n")
        builder.append("ID:").append(Build.ID).append("(").append(Build.DISPLAY).append(")").append("\r\n")
        builder.append("CPU:").append(Build.HARDWARE).append("(").append(Build.CPU_ABI).append(")").append("\r\n")
        builder.append("PX:").append(ScreenUtil.getRealScreenWidth()).append("x")
            .append(ScreenUtil.getRealScreenHeight()).append("\r\n")
        builder.append("versionName:").append(KaraokeConfig.getInstance().getGlobalVersion()).append("\r\n")
        builder.append("versionCode:").append(KaraokeConfig.getInstance().getVersionCode()).append("\r\n")
        builder.append("abi:").append(abi).append("\r\n")
        builder.append("supportAbis:").append(supportedAbis).append("\r\n")
        builder.append("country:").append(countryId).append("\r\n")
        builder.append("lan:").append(language).append("\r\n")
        // Memory figures are added only when a recorded crash flagged memory trouble.
        if (memoryWarning or isOutOfMemory) {
            builder.append("memoryStatus:").append(memoryStatus).append("\r\n")
        }

        // Tbs crash message
        try {
            // Any exception from the adapter or the performance monitor is logged and replaced by
            // a fixed line, so the rest of the message is still built.
            val adapter = AdapterHolder.adapter
            adapter?.appendTo(builder)

            builder.append("Memory: ").append(PerformanceMonitorWrapper.instance.getMemoryStatus()).append("\r\n")
        } catch (e: Exception) {
            LogUtil.e("CrashPageCollector", "Failed to get Tbs crash message", e)
            builder.append("Failed to get Tbs crash message\r\n")
        }

        builder.append("actionRecorder:").append(ActionRecorder.describeActions(true)).append("\r\n")
        builder.append("historyAdInfo:").append("\r\n")
        // When no adapter is set, the null String is appended by StringBuffer as the text "null".
        builder.append(AdapterHolder.adapter?.text).append("\r\n")
        // Each log buffer that matches extraInfo gets its own numbered block, starting at
        // extraInfoLog0.
        LogDispatcher.matchingBuffers(extraInfo ?: "").forEachIndexed { index, logBuffer ->
            builder.append("\r\n").append("extraInfoLog").append(index).append(":")
            builder.append(logBuffer).append("\r\n")
        }
        return builder.toString()
    }

    /**
     * 设备的内核版本
     */
    fun getDeviceKernerlVersion(): String {
        var result: String? = null
        try {
            // Lines are joined with no separator. Because result starts as null, Kotlin's nullable
            // plus puts the text "null" in front of the file content.
            InputStreamReader(FileInputStream("/proc/version"), Charsets.UTF_8).buffered()
                .forEachLine { result += it }
            result?.let {
                // Takes the token that follows "version " up to the next space, so "Linux version
                // 4.14.116 (build@host)" gives "4.14.116".
                val afterVersion = it.substring(it.indexOf("version ") + 8)
                return afterVersion.substring(0, afterVersion.indexOf(" "))
            }
        } catch (ex: Exception) {
            LogUtil.e("CrashPageCollector", "getDeviceKernerlVersion, exception: " + ex.message)
        }
        // Reached when the file can't be read, or when slicing throws because no space follows the
        // version token.
        return "empty"
    }

    fun getForegroundDuration(): Long {
        // Worked example: foreground at 3000 and now at 9000 gives 6000 ms.
        return SystemClock.elapsedRealtime() - foregroundTime
    }

    val memoryStatus: String
        get() {
            // Each figure is truncated by integer division by 1048576, so 3221225472 prints as
            // 3072.
            val sb = StringBuilder()
            sb.append("totalMemory=")
                .append(MemoryUtils.getTotalRam(GlobalRuntime.getContext()) / 1048576)
            sb.append(", availMemory=")
                .append(MemoryUtils.getAvailableMemory(GlobalRuntime.getContext()) / 1048576)
            sb.append(", freeMemory=").append(MemoryUtils.getFreeMemory() / 1048576)
            return sb.toString()
        }

    val topActivityName: String
        get() {
            val activity = ActivityUtil.getTopActivity()
            // Returns the literal text "null" when there is no top activity, so callers always get
            // a non-null string.
            return activity?.javaClass?.simpleName ?: "null"
        }

    /**
     * State shared across all instances. Each setter overwrites its field, so only the most recent
     * name per lifecycle callback is kept. Apart from imageUrls, none of these fields is volatile.
     */
    companion object {
        // activity info
        private var activityOnStart = ""
        private var activityOnResume = ""
        private var activityOnPause = ""
        private var activityOnStop = ""

        // fragment info
        private var fragmentAttached = ""
        private var fragmentCreated = ""
        private var fragmentStarted = ""
        private var fragmentResumed = ""
        private var fragmentPaused = ""
        private var fragmentStopped = ""
        private var fragmentSaveInstanceState = ""
        private var fragmentDestroyed = ""
        private var fragmentDetached = ""

        // 最近一次的H5 url
        private var lastH5Url: String? = ""
        private var currentEvvivoPage: String? = ""

        /**
         * Read by buildCrashMessage. While it is null, the image url section is left out.
         */
        @Volatile
        var imageUrls: BoundedQueue<String>? = null

        /**
         * The fragment and activity setters below each record just the latest name for their
         * callback, and buildCrashMessage prints them under their labels.
         */
        fun setFragmentAttached(name: String) {
            fragmentAttached = name
        }

        fun setFragmentCreated(name: String) {
            fragmentCreated = name
        }

        fun setFragmentStarted(name: String) {
            fragmentStarted = name
        }

        fun setFragmentResumed(name: String) {
            fragmentResumed = name
        }

        fun setFragmentPaused(name: String) {
            fragmentPaused = name
        }

        fun setFragmentStopped(name: String) {
            fragmentStopped = name
        }

        fun setFragmentSaveInstanceState(name: String) {
            fragmentSaveInstanceState = name
        }

        fun setFragmentDestroyed(name: String) {
            fragmentDestroyed = name
        }

        fun setFragmentDetached(name: String) {
            fragmentDetached = name
        }

        fun setActivityOnStart(name: String) {
            activityOnStart = name
        }

        fun setActivityOnResume(name: String) {
            activityOnResume = name
        }

        fun setActivityOnPause(name: String) {
            activityOnPause = name
        }

        fun setActivityOnStop(name: String) {
            activityOnStop = name
        }

        /**
         * Both this value and the current page may be null, and StringBuffer then prints "null".
         */
        fun setLastH5Url(url: String?) {
            lastH5Url = url
        }

        fun setCurrentEvvivoPage(evvivoPage: String?) {
            currentEvvivoPage = evvivoPage
        }

        /**
         * Computed once when the companion is first used, for example "arm64-v8a,armeabi-v7a".
         */
        val supportedAbis: String = Build.SUPPORTED_ABIS.joinToString(separator = ",")

        /**
         * A fixed list of library file names, exposed as a read-only List.
         */
        val nativeLibraryNames: List<String> = mutableListOf<String>(
            "libagora-rtc-sdk.so ",
            "libmttv8.so ",
            "libYTFaceTrackPro.so ",
            "libopencv_java3.so ",
            "libTPCore-master.so ",
            "libliteavsdk.so ",
            "libtxffmpeg.so ",
            "libaudiobase.so ",
            "libtraeimp-rtmp.so ",
            "libvideobase.so ",
            "libWnsLiteNetwork.so ",
            "librapidnet_cpu_wrapper.so ",
            "libDownloadProxy.so ",
            "libtquic.so ",
            "libagora_ai_denoise_extension.so ",
            "libmp4encode.so ",
            "libagora_dav1d_extension.so ",
            "libagora-fdkaac.so ",
            "libCameraFaceJNI.so ",
            "libmtt_shared.so ",
            "libc++_shared.so ",
            "libaacEnc.so ",
            "libagora-ffmpeg.so ",
            "libRapidnet.so ",
            "libpitu_device.so ",
            "libvipfont.so ",
            "libm4adec.so ",
            "libYTCommon.so ",
            "libagora-core.so ",
            "libimage_filter_common.so ",
            "libmmkv.so ",
            "libhippybridge.so ",
            "libnnpack.so ",
            "libimage_filter_gpu.so ",
            "libquic_jni.so ",
            "libBugly-rqd.so ",
            "libaudiovisualization.so ",
            "libagora-soundtouch.so ",
            "libagora-mpg123.so ",
            "libpitu_tools.so ",
            "libkwai-linker.so ",
            "libwnsbase.so ",
            "libun7zip.so",
            "libkmemory.so ",
            "libflexbox.so ",
            "librapidnet_wrapper.so ",
            "libwnsnetwork.so ",
            "libwnsupload.so ",
            "libtencentloc.so ",
            "libnative_audio_record_v7a.so ",
            "libdesdecrypt.so ",
            "libpcmmixer.so ",
        )
    }
}
