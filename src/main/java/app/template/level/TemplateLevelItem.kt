/*
 * Holds one tier's device thresholds and target frame rate as read from JSON, and turns them into
 * a benchmark requirement in which all conditions must match; equality, hashing and text output
 * cover all five fields.
 */
package app.template.level

import app.math.RoundingUtil
import com.google.gson.annotations.SerializedName
import com.lordaren.base.benchmark.BenchmarkRequirement

/**
 * The four minimum fields are private, so other code reaches them only through toRequirement; for
 * example minCpuScore 1000 and minGpuScore 500 give a required score of 800 + 100 = 900.
 */
class TemplateLevelItem(
    @SerializedName("minApi")
    private val minApi: Int,
    @SerializedName("minMem")
    private val minMem: Int,
    @SerializedName("minCpuScore")
    private val minCpuScore: Int,
    @SerializedName("minGpuScore")
    private val minGpuScore: Int,
    @SerializedName("fps")
    val fps: Int
) {
    // CPU 与 GPU 分数按 8:2 加权后作为性能分要求
    fun toRequirement(): BenchmarkRequirement = BenchmarkRequirement(
        minApi,
        minMem,
        RoundingUtil.roundDoubleToInt(minCpuScore * 0.8 + minGpuScore * 0.2),
        BenchmarkRequirement.MatchStrategy.ALL
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemplateLevelItem) return false

        if (minApi != other.minApi) return false
        if (minMem != other.minMem) return false
        if (minCpuScore != other.minCpuScore) return false
        if (minGpuScore != other.minGpuScore) return false
        if (fps != other.fps) return false

        return true
    }

    /**
     * Folds the same five fields that equals compares, in declaration order with multiplier 31, so
     * equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = minApi
        result = 31 * result + minMem
        result = 31 * result + minCpuScore
        result = 31 * result + minGpuScore
        result = 31 * result + fps
        return result
    }

    override fun toString(): String {
        return "TemplateLevelItem(minApi=$minApi, minMem=$minMem, minCpuScore=$minCpuScore, minGpuScore=$minGpuScore, fps=$fps)"
    }
}
