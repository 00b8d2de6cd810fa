/*
 * Wraps an optional benchmark snapshot together with the device's API level and memory size, and
 * exposes scores, names and levels taken from it. Every benchmark field is read through
 * fullInfoDefault, so a missing snapshot yields the values of a default BenchmarkInfo rather than
 * null. Several getters and the equals, hashCode and toString overrides first test a bit in
 * SwordSwitches.switches24. When that bit is set and the proxy reports support, they return the
 * proxy's result instead of computing locally. overallScore blends the two scores, and score and
 * benchmarkScore repeat it for callers.
 */
package app.device3

import app.math.RoundingUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import device.benchmark.BenchmarkInfo

/**
 * Device benchmark information and capabilities.
 * 设备基准信息和能力。
 *
 * @property apiLevel Android API level. Android API等级。
 * @property memoryMb Device RAM in megabytes. 设备RAM，单位为MB。
 * @property fullInfo Benchmark info snapshot if available. 基准信息快照。
 */
class BenchmarkDeviceInfo(
    val apiLevel: Int,
    val memoryMb: Int,
    private val fullInfo: BenchmarkInfo?,
) {
    /**
     * Chosen once at construction. hasFullInfo, equals and hashCode still look at fullInfo itself,
     * so they can tell a missing snapshot apart from a default one.
     */
    val fullInfoDefault = fullInfo ?: BenchmarkInfo()
    val cpuScore: Int
        get() = fullInfoDefault.cpuScore.toInt()
    val gpuScore: Int
        get() = fullInfoDefault.gpuScore.toInt()
    val model: String
        get() {
            // If the switch array exists and the tested bit is set, proxyOneArg is asked first.
            // Only an isSupported result is returned, cast to String; otherwise the snapshot's
            // model is used. brand, cpuSrc, gpuSrc and overallScore repeat this pattern, each with
            // its own bit.
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[84].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 55879)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            return fullInfoDefault.model
        }

    val brand: String
        get() {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[85].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 55886)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            return fullInfoDefault.brand
        }
    val cpuModel: String?
        get() = fullInfoDefault.cpuModel
    val cpuNickName: String?
        get() = fullInfoDefault.cpuNickName
    val cpuSrc: String
        get() {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[86].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 55894)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            return fullInfoDefault.cpuSource
        }
    val gpuNickName: String?
        get() = fullInfoDefault.gpuNickName
    /** The benchmark's CPU and GPU levels. */
    val cpuLevel: Int
        get() = fullInfoDefault.cpuLevel
    val gpuLevel: Int
        get() = fullInfoDefault.gpuLevel
    val gpuSrc: String
        get() {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[87].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 55899)
                if (result.isSupported) {
                    return result.result as String
                }
            }
            return fullInfoDefault.gpuSource
        }

    // Overall score (80% CPU + 20% GPU) 设备综合得分 (80% CPU + 20% GPU)
    val overallScore: Int
        get() {
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[83].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 55868)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            // Example: cpuScore 1000 and gpuScore 500 give 800.0 + 100.0 = 900.0, which is passed
            // to RoundingUtil.roundDoubleToInt.
            return RoundingUtil.roundDoubleToInt(cpuScore * 0.8 + gpuScore * 0.2)
        }

    /** overallScore under the names its callers read. */
    val score: Int
        get() = overallScore

    val benchmarkScore: Int
        get() = overallScore

    /**
     * Function forms of the cpuScore and gpuScore properties, returning the same values.
     */
    fun cpuScore(): Int = cpuScore

    fun gpuScore(): Int = gpuScore

    // Whether full benchmark info is available
    fun hasFullInfo(): Boolean = fullInfo != null
    /**
     * The proxy check here passes other as its argument. After it, equality rests only on
     * apiLevel, memoryMb and fullInfo, so derived values such as model or overallScore are not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (SwordSwitches.switches24 != null && SwordSwitches.switches24[92].toInt() shr 4 and 1 > 0) {
            val result = SwordProxy.proxyOneArg(other, this, 55941)
            if (result.isSupported) return result.result as Boolean
        }
        if (this === other) return true
        if (other !is BenchmarkDeviceInfo) return false
        if (apiLevel != other.apiLevel) return false
        if (memoryMb != other.memoryMb) return false
        if (fullInfo != other.fullInfo) return false
        return true
    }
    override fun hashCode(): Int {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[91].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 55934)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Mixes the same three fields as equals. For example, apiLevel 30, memoryMb 4096 and no
        // snapshot give (930 + 4096) * 31 + 0 = 155806.
        return (apiLevel * 31 + memoryMb) * 31 + (fullInfo?.hashCode() ?: 0)
    }
    override fun toString(): String {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[88].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 55910)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // Built from the getters, so model, brand, cpuSrc and gpuSrc go through their own switch
        // checks again; the levels and hasFullInfo are left out.
        return "BenchmarkDeviceInfo(" +
                "api=$apiLevel, " +
                "memoryMb=$memoryMb, " +
                "cpuScore=$cpuScore, " +
                "gpuScore=$gpuScore, " +
                "model=$model, " +
                "brand=$brand, " +
                "cpuModel=$cpuModel, " +
                "cpuNickName=$cpuNickName, " +
                "cpuSrc=$cpuSrc, " +
                "gpuNickName=$gpuNickName, " +
                "gpuSrc=$gpuSrc)"
    }
}
