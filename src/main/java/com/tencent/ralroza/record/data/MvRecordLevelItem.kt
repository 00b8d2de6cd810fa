/*
 * Holds one Gson-parsed video recording level, made of encoder and display settings plus device
 * minimums that toBenchmarkRequirement folds into one benchmark requirement. Value equality and
 * hashing cover all ten fields, the private ones included.
 */
package com.tencent.ralroza.record.data

import com.google.gson.annotations.SerializedName
import com.lordaren.base.benchmark.BenchmarkRequirement
import app.math.RoundingUtil

class MvRecordLevelItem {
    @SerializedName("minApi")
    private var minApi = 0 // benchmark requirement 需要的最小 api 级别
    @SerializedName("minMem")
    private var minMem = 0 // benchmark requirement 需要的最小 mem 级别

    @SerializedName("bitrate")
    var bitrate = 0

    @SerializedName("crf")
    var crf = 0

    @SerializedName("gop")
    var gop = 0

    @SerializedName("fps")
    var fps = 0

    @SerializedName("renderMode")
    var renderMode = 0

    @SerializedName("displayMode")
    var displayMode = 0
    @SerializedName("minCpuScore")
    private var minCpuScore = 0
    @SerializedName("minGpuScore")
    private var minGpuScore = 0

    /**
     * Builds the requirement from the API and memory minimums and one blended score. For example,
     * minCpuScore 1000 and minGpuScore 500 give 800 + 100 = 900.0 before it is rounded to an Int.
     * MatchStrategy.ALL is passed as the match rule.
     */
    fun toBenchmarkRequirement(): BenchmarkRequirement {
        return BenchmarkRequirement(
            minApi,
            minMem,
            // CPU 与 GPU 分数按 8:2 加权
            RoundingUtil.roundDoubleToInt(minCpuScore * 0.8 + minGpuScore * 0.2),
            BenchmarkRequirement.MatchStrategy.ALL
        )
    }

    /**
     * Compares every serialized field, so two items parsed from identical JSON are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MvRecordLevelItem) return false
        if (minApi != other.minApi) return false
        if (minMem != other.minMem) return false
        if (bitrate != other.bitrate) return false
        if (crf != other.crf) return false
        if (gop != other.gop) return false
        if (fps != other.fps) return false
        if (renderMode != other.renderMode) return false
        if (displayMode != other.displayMode) return false
        if (minCpuScore != other.minCpuScore) return false
        return minGpuScore == other.minGpuScore
    }

    override fun hashCode(): Int {
        // Combines the same ten fields with factor 31, in the order equals checks them, so equal
        // items get equal hashes; Int overflow simply wraps.
        return ((((((((minApi * 31 + minMem) * 31 + bitrate) * 31 + crf) * 31 + gop) * 31 + fps) * 31 + renderMode) * 31 + displayMode) * 31 + minCpuScore) * 31 + minGpuScore
    }

    override fun toString(): String {
        return "MvRecordLevelItem(minApi=$minApi, minMem=$minMem, bitrate=$bitrate, crf=$crf, gop=$gop, fps=$fps, renderMode=$renderMode, displayMode=$displayMode, minCpuScore=$minCpuScore, minGpuScore=$minGpuScore)"
    }
}
