/*
 * Holds four minimum device thresholds (API level, memory, CPU score and GPU score), which Gson
 * reads from JSON keys of the same names.
 */
package com.ralroza.module_partylive_common.manager

import com.google.gson.annotations.SerializedName

/**
 * desc 通用设备等级资格
 */
data class DeviceLevelRequirement(
    @SerializedName("minApi")
    val minApi: Int,

    @SerializedName("minMem")
    val minMem: Int,

    @SerializedName("minCpuScore")
    val minCpuScore: Int,

    @SerializedName("minGpuScore")
    val minGpuScore: Int
) {
    /**
     * Prints all four thresholds on one line, with two spaces between fields.
     */
    override fun toString(): String {
        return "minApi is $minApi" +
                "  minMem is $minMem" +
                "  minCpuScore is $minCpuScore" +
                "  minGpuScore is $minGpuScore"
    }
}
