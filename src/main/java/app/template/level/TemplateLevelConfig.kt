/*
 * Turns a Gson-deserialized config with high, medium, low, forbid and autoPlay entries into device
 * decisions. resolveLevel has BenchmarkEvaluator rank the device against the high and medium
 * requirements, and resolveValue returns the fps of the matching entry. isForbidden tests the
 * forbid entry, and isAutoPlayEnabled asks the UGC preview downgrade manager; the autoPlay entry
 * is not read by these methods.
 */
package app.template.level

import com.google.gson.annotations.SerializedName
import com.tencent.ralroza.ugcpreview.IUgcPreviewDowngradeConst
import com.tencent.ralroza.ugcpreview.UgcPreviewHolder
import com.lordaren.base.benchmark.BenchmarkLevel
import app.device3.BenchmarkEvaluator

data class TemplateLevelConfig(
    @SerializedName("high")
    private val highConfig: TemplateLevelItem?,
    @SerializedName("medium")
    private val mediumConfig: TemplateLevelItem?,
    @SerializedName("low")
    private val lowConfig: TemplateLevelItem?,
    @SerializedName("forbid")
    private val forbidConfig: TemplateLevelItem?,
    @SerializedName("autoPlay")
    private val autoPlayConfig: TemplateLevelItem?,
) {
    /**
     * 获取FPS,单位：FPS
     */
    fun resolveValue(): Int {
        val resolveLevel = this.resolveLevel()
        // A missing entry for the resolved level gives null, which becomes 0; for example, LOW
        // with no low entry returns 0 fps.
        return when (resolveLevel) {
            BenchmarkLevel.HIGH -> {
                highConfig?.fps
            }

            BenchmarkLevel.MEDIUM -> {
                mediumConfig?.fps
            }

            BenchmarkLevel.LOW -> {
                lowConfig?.fps
            }
        } ?: 0
    }

    /**
     * 获取性能级别
     */
    fun resolveLevel(): BenchmarkLevel {
        return BenchmarkEvaluator.evaluateLevel(
            highRequirement = highConfig?.toRequirement(),
            mediumRequirement = mediumConfig?.toRequirement(),
        )
    }

    /**
     * 是否支持降级自动播放
     */
    fun isAutoPlayEnabled(): Boolean {
        // If createManager returns null, the comparison is null against Serious, which is not
        // equal, so auto-play counts as enabled.
        return UgcPreviewHolder.createManager()
            ?.getDowngradeLevel(IUgcPreviewDowngradeConst.Module.AutoPlay) != IUgcPreviewDowngradeConst.Level.Downgrade_Level_Serious
    }


    /**
     * 是否禁用功能
     */
    fun isForbidden(): Boolean {
        return !BenchmarkEvaluator.meetsRequirement(forbidConfig?.toRequirement())
    }
}
