package app.device3

import android.os.Build
import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.benchmark.BenchmarkLevel
import com.lordaren.base.benchmark.BenchmarkRequirement
import device.benchmark.BenchmarkInfo
import device.benchmark.BenchmarkManager

/**
 * 基准评估器，将基准信息与设备信息转为返回结果。
 *
 * 评估设备能效等级，并返回详细的设备信息
 */
object BenchmarkEvaluator {
    /**
     * Built once, when the object is first used, from the cached benchmark, so GlobalRuntime must
     * have a context by then. The private setter means only refreshDeviceInfo replaces it.
     */
    @get:JvmName("cachedInfo")
    var cachedInfo: BenchmarkDeviceInfo = createDeviceInfo(
        BenchmarkManager.getCachedBenchmark(GlobalRuntime.getContext())
    )
        private set

    /** The evaluator under the name its callers use. */
    @JvmField
    val instance: BenchmarkEvaluator = this

    /** cachedInfo in the call form its callers write. */
    fun getCachedInfo(): BenchmarkDeviceInfo = cachedInfo

    /** The evaluator and its device's benchmark score in the call forms the performance line writes. */
    fun getInstance(): BenchmarkEvaluator = this

    fun getBenchmarkScore(): Int = cachedInfo.score

    /**
     * Evaluates device performance and returns appropriate BenchmarkLevel.
     * 评估设备性能，返回基准等级。
     *
     * @param highRequirement Minimum requirement for HIGH level. 高级的最低要求。
     * @param mediumRequirement Minimum requirement for MEDIUM level. 中级的最低要求。
     * @return BenchmarkLevel.HIGH, MEDIUM, or LOW. 基准等级。
     */
    fun evaluateLevel(
        highRequirement: BenchmarkRequirement? = BenchmarkRequirement.ADVANCED,
        mediumRequirement: BenchmarkRequirement? = BenchmarkRequirement.BASIC,
    ): BenchmarkLevel {
        // When bit 2 of switches24[89] is set and the proxy reports isSupported, its result
        // replaces the local evaluation below.
        if (SwordSwitches.switches24 != null && SwordSwitches.switches24[89].toInt() shr 2 and 1 > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf(highRequirement, mediumRequirement),
                this,
                55915
            )
            if (result.isSupported) {
                return result.result as BenchmarkLevel
            }
        }
        // HIGH is tested before MEDIUM, so a device meeting both gets HIGH. A null requirement
        // never matches, so a null high requirement falls through to MEDIUM.
        return when {
            meetsRequirement(highRequirement) -> BenchmarkLevel.HIGH
            meetsRequirement(mediumRequirement) -> BenchmarkLevel.MEDIUM
            else -> BenchmarkLevel.LOW
        }
    }

    /**
     * 创建基准信息结果
     * 将基准信息转换为设备信息，包含基本信息
     *
     * @param runtimeInfo 基准信息
     * @return 基准信息结果
     */
    fun createDeviceInfo(runtimeInfo: BenchmarkInfo?): BenchmarkDeviceInfo {
        if (SwordSwitches.switches24 != null && SwordSwitches.switches24[84].toInt() shr 1 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(
                runtimeInfo,
                this,
                55874
            )
            if (result.isSupported) {
                return result.result as BenchmarkDeviceInfo
            }
        }
        // Integer division truncates: 4,000,000,000 bytes / 1024 / 1024 gives 3814 MB, not 3815.
        val memoryMb = (CpuInfo.getTotalMemory(GlobalRuntime.getContext()) / 1024 / 1024).toInt()
        return BenchmarkDeviceInfo(
            apiLevel = Build.VERSION.SDK_INT,
            memoryMb = memoryMb,
            fullInfo = runtimeInfo
        )
    }

    /**
     * 更新基准信息。
     */
    fun refreshDeviceInfo() {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[83].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                null,
                this,
                55866
            )
            // A handled proxy call leaves cachedInfo unchanged and skips the log line.
            if (result.isSupported) return
        }
        // Reads the fresh benchmark, while the initial value came from the cached one.
        cachedInfo = createDeviceInfo(BenchmarkManager.getBenchmark(GlobalRuntime.getContext()))
        LogUtil.i("Benchmark", "Benchmark benchmarkDeviceInfo init finish: $cachedInfo")
    }

    /**
     * 设备是否低于基准要求。
     * 返回true表示低于基准要求，false表示满足基准要求。
     *
     * @param requirement Requirement to check against. 基准要求。
     * @return True if device doesn't meet requirement. 设备是否低于基准要求。
     */
    /** Below the basic requirement: the devices that get the lighter settings. */
    fun isLowEndDevice(): Boolean = isBelowRequirement(BenchmarkRequirement.BASIC)

    fun isBelowRequirement(requirement: BenchmarkRequirement? = BenchmarkRequirement.BASIC): Boolean {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[85].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(requirement, this, 55883)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // A null requirement is never met, so this returns true for null.
        return !meetsRequirement(requirement = requirement)
    }

    /**
     * 设备是否满足基准要求。
     * 设备是否满足基准要求，返回true表示满足要求
     *
     * @param requirement Requirement to evaluate. 基准要求。
     * @return True if requirement satisfied. 设备是否满足基准要求。
     */
    fun meetsRequirement(requirement: BenchmarkRequirement?): Boolean {
        if (SwordSwitches.switches24 != null && SwordSwitches.switches24[87].toInt() shr 0 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(
                requirement,
                this,
                55897
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // A null requirement counts as not met, never as satisfied.
        if (requirement == null) return false

        // Read once so all three comparisons use the same instance, even if refreshDeviceInfo
        // replaces it meanwhile.
        val info = cachedInfo
        // ALL needs every threshold met. Each check is inclusive, so values equal to the minimum
        // pass.
        return when (requirement.strategy) {
            BenchmarkRequirement.MatchStrategy.ALL -> {
                info.apiLevel >= requirement.minApi &&
                        info.memoryMb >= requirement.minMemoryMb &&
                        info.overallScore >= requirement.minScore
            }
        }
    }
}
