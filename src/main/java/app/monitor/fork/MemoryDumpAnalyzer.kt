/*
 * Starts MemoryManager at most once per process, and only after every gate passes: enableAnalysis
 * is on, SDK is below 31, the build is debug or the cached benchmark score is at least 2000, and
 * isDumpDue is true. Before starting, it hands MemoryManager memoryListener and a
 * ProcessNameCallback, then copies LibMemoryConfig's thresholds and flags into sampleConfig.
 * memoryListener turns library callbacks into MemoryReporter.reportStage calls, and its
 * onStateChanged saves today's date. isDumpDue reads that date on later calls to space runs by
 * intervalDayAnalysis days. uploadListener is set by setForkListener and read through
 * getForkListener by ProcessNameCallback.
 */
package app.monitor.fork

import android.os.Build
import app.account.AccountFacade
import app.audio.PrefsUtil
import app.device3.BenchmarkEvaluator
import app.monitor.api.ForkListener
import app.monitor.core.MemoryReporter
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.lordaren.memory.MemoryManager
import com.lordaren.memory.common.MemoryReporter as MemoryEventListener
import com.lordaren.memory.common.MemoryStatus
import com.lordaren.memory.common.MemoryType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 封装 MemoryManager
 */
object MemoryDumpAnalyzer {

    private const val TAG = "MemoryDumpAnalyze"

    private const val SP_KEY_ANALYSIS_PRE_DATE = "libmemory_analysis_pre_date"

    /**
     * Set only after all gates in start pass, so a call rejected by a gate can still succeed
     * later.
     */
    private var started = false
    private var uploadListener: ForkListener? = null

    @JvmStatic
    fun getForkListener(): ForkListener? {
        return uploadListener
    }

    /**
     * True when no date is saved or parsing yields null; otherwise true once the whole days since
     * the saved date reach intervalDayAnalysis.
     */
    fun isDumpDue(): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        val preDateStr = PrefsUtil.getDefaultPrefs().getString(SP_KEY_ANALYSIS_PRE_DATE, "")
        val hasPreDate = !preDateStr.isNullOrEmpty()
        return if (hasPreDate) {
            val preDate = dateFormat.parse(preDateStr!!)
            if (preDate != null) {
                //如果保存的上一次的时间和当前间隔指定的时间范围，就转出hprof，这样可以安装周期导出hprof
                val interval = (Date().time - preDate.time) / (1000 * 60 * 60 * 24)
                interval >= LibMemoryConfig.intervalDayAnalysis
            } else true // 如果解析成 Date 失败，就导出hprof。
        } else true // 从来没有导出过hprof，这里也导出一下。
    }

    fun setForkListener(listener: ForkListener) {
        uploadListener = listener
    }

    /**
     * Maps callbacks to report stages: onMemoryTypeEvent gives 0 with the type's ordinal,
     * onStateChanged 1 with the reason, setDumpDir 2, onAnalysisStart 3, and onError 4 with the
     * error code; onEvent and onStatus do nothing.
     */
    private val memoryListener = object : MemoryEventListener {
        override fun onEvent(code: Int, d: HashMap<String, String>?, url: String?) {
        }

        override fun setDumpDir(dir: String) {
            LogUtil.i(TAG, "onAnalystEnd $dir")
            MemoryReporter.reportStage(2, 0)
        }

        override fun getLogDir(): String? {
            return null
        }

        override fun onMemoryTypeEvent(
            memoryType: MemoryType,
            reason: Int
        ) {
            LogUtil.i(TAG, "onDangerous $memoryType")
            MemoryReporter.reportStage(0, memoryType.ordinal)
        }

        override fun onAnalysisStart() {
            LogUtil.i(TAG, "onStartUpload")
            MemoryReporter.reportStage(3, 0)
        }

        override fun onError(code: Int, message: String) {
            LogUtil.i(TAG, "onUploadResult code=$code msg=$message")
            MemoryReporter.reportStage(4, code)
        }

        override fun onStatus(status: MemoryStatus) {
        }

        override fun onStateChanged(reason: Int) {
            LogUtil.i(TAG, "onStartAnalysis")
            MemoryReporter.reportStage(1, reason)

            // 记录这次导出的时间，供导出时做判断用。
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            // apply() queues the write to disk asynchronously, so this callback does not wait for
            // it.
            PrefsUtil.getDefaultPrefs().edit().putString(
                SP_KEY_ANALYSIS_PRE_DATE,
                dateFormat.format(Date())
            ).apply()
        }
    }

    /**
     * Locking on the object stops two threads from both passing the started check and initializing
     * twice.
     */
    @Synchronized
    fun start() {
        if (started || !LibMemoryConfig.enableAnalysis) {
            return
        }

        // Returns without setting started, so later calls on API 31 and above also stop here.
        if (Build.VERSION.SDK_INT >= 31) {
            return
        }

        // Debug builds skip the benchmark score requirement.
        val perfectDevice =
            Global.isDebug() || BenchmarkEvaluator.instance.getCachedInfo().score >= 2000
        if (!perfectDevice) {
            return
        }

        if (!isDumpDue()) {
            return
        }

        started = true

        val accountId = AccountFacade.instance.getLastLoginTime().toString()
        MemoryManager.initEnvironment(
            "ralroza_android",
            accountId,
            Global.getApplication(),
            memoryListener,
            ProcessNameCallback()
        )

        // Loaded thresholds and switches are copied into sampleConfig before start(), so the run
        // uses them.
        val config = MemoryManager.sampleConfig
        config.analysisSampleRate = LibMemoryConfig.analysisSampleRate
        config.vmMax = LibMemoryConfig.vmThreshold
        config.javaMax = LibMemoryConfig.dalvikThreshold
        config.threadMax = LibMemoryConfig.threadThreshold
        config.pssMax = LibMemoryConfig.pssThreshold
        config.fdMax = LibMemoryConfig.fdThreshold
        config.enableJava = LibMemoryConfig.enableDalvikAnalysis
        config.enableFd = LibMemoryConfig.enableFdAnalysis
        config.enablePss = LibMemoryConfig.enableProcessAnalysis
        config.enableNative = LibMemoryConfig.enableSummaryAnalysis
        config.enableThread = LibMemoryConfig.enableThreadAnalysis
        config.enableVm = LibMemoryConfig.enableVssAnalysis
        MemoryManager.start()

        // Runs only after MemoryManager.start, so it is reached only when every gate passed.
        MemoryReporter.reportInit()
        LogUtil.i(TAG, "MemoryDumpAnalyze start: $config")
    }

}
