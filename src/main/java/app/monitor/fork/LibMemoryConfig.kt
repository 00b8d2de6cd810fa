/*
 * Holds the memory-analysis thresholds and switches that MemoryDumpAnalyzer.start copies into
 * MemoryManager.sampleConfig. Thresholds start from the values already in sampleConfig, the
 * interval starts at 2 days, and every enable flag starts false. loadConfig then overwrites only
 * the keys present in the JSON stored under SwitchConfig/LibMemory. Because start copies these
 * values once, loadConfig must run before it for loaded values to take effect. With no config,
 * enableAnalysis stays false and start returns at once.
 */
package app.monitor.fork

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.lordaren.memory.MemoryManager
import org.json.JSONException
import org.json.JSONObject

/**
 * LibMemory 开关配置
 */
object LibMemoryConfig {

    /**
     * The first switch start checks; the other enable flags matter only once this is true.
     */
    var enableAnalysis = false
        private set

    var enableDalvikAnalysis = false
        private set

    var enableThreadAnalysis = false
        private set

    var enableSummaryAnalysis = false
        private set

    var enableFdAnalysis = false
        private set

    var enableProcessAnalysis = false
        private set

    var enableVssAnalysis = false
        private set

    /**
     * Copied unchanged to sampleConfig.analysisSampleRate and stays 0 unless the config sets it.
     */
    var analysisSampleRate = 0
        private set

    /**
     * Minimum whole days between dumps, compared in isDumpDue; 0 makes every check due.
     */
    var intervalDayAnalysis = 0
        private set

    var vmThreshold = 0L
        private set

    var dalvikThreshold = 0
        private set

    var threadThreshold = 0
        private set

    var pssThreshold = 0L
        private set
    var fdThreshold = 0
        private set

    /**
     * Seeding from sampleConfig means a key missing from the config writes the library's own value
     * back when start copies it.
     */
    init {
        dalvikThreshold = MemoryManager.sampleConfig.javaMax
        vmThreshold = MemoryManager.sampleConfig.vmMax
        threadThreshold = MemoryManager.sampleConfig.threadMax
        pssThreshold = MemoryManager.sampleConfig.pssMax
        fdThreshold = MemoryManager.sampleConfig.fdMax
        intervalDayAnalysis = 2
    }

    /**
     * 加载开关配置
     */
    fun loadConfig() {
        val content = KaraokeProvider.getConfigStore().getConfig(
            "SwitchConfig",
            "LibMemory", null
        )
        LogUtil.i("LibMemoryConfig", "LibMemory config:$content") // 增加个日志提示客户端拿到开关
        // A null config leaves every field at its init value.
        if (content != null) {
            try {
                // An unparsable string throws here, before any field changes.
                val value = JSONObject(content)
                // 配置里的阈值单位为M，这里换算成字节
                if (value.has("vm_threshold")) {
                    // The Int is widened to Long before multiplying, so 4096 gives 4,294,967,296
                    // bytes instead of overflowing, and 512 gives 536,870,912.
                    vmThreshold = value.getInt("vm_threshold")
                        .toLong() * 1048576
                }

                // Unlike vm and pss, the dalvik, thread and fd thresholds are taken without unit
                // conversion.
                if (value.has("dalvik_threshold")) {
                    dalvikThreshold = value.getInt("dalvik_threshold")
                }

                if (value.has("thread_threshold")) {
                    threadThreshold = value.getInt("thread_threshold")
                }

                if (value.has("pss_threshold")) {
                    // Read as Long directly, so the product is computed in Long.
                    pssThreshold = value.getLong("pss_threshold") * 1048576
                }

                if (value.has("fd_threshold")) {
                    fdThreshold = value.getInt("fd_threshold")
                }


                if (value.has("analysis_sample_rate")) {
                    analysisSampleRate = value.getInt("analysis_sample_rate")
                }
                if (value.has("enable_analysis")) {
                    enableAnalysis = value.getBoolean("enable_analysis")
                }

                if (value.has("enable_dalvik_analysis")) {
                    enableDalvikAnalysis = value.getBoolean("enable_dalvik_analysis")
                }

                if (value.has("enable_fd_Analysis")) {
                    enableFdAnalysis = value.getBoolean("enable_fd_Analysis")
                }

                if (value.has("enable_process_analysis")) {
                    enableProcessAnalysis = value.getBoolean("enable_process_analysis")
                }

                if (value.has("enable_summary_analysis")) {
                    enableSummaryAnalysis = value.getBoolean("enable_summary_analysis")
                }

                if (value.has("enable_thread_analysis")) {
                    enableThreadAnalysis = value.getBoolean("enable_thread_analysis")
                }

                if (value.has("enable_vss_analysis")) {
                    enableVssAnalysis = value.getBoolean("enable_vss_analysis")
                }

                if (value.has("interval_day_analysis")) {
                    intervalDayAnalysis = value.getInt("interval_day_analysis")
                }
            } catch (e: JSONException) {
                // The exception is only logged; keys applied before the failing one keep their new
                // values and later ones keep their old values.
                LogUtil.w("LibMemoryConfig", "LibMemory", e)
            }
        }
    }
}
