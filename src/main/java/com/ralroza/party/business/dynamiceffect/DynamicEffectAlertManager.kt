/*
 * Reads a JSON alert config string from the config manager and parses it with Gson, returning the
 * root's config or null. It decides whether to show the alert from the medium tier of that config:
 * a requirement is built from it, and the answer is true only when the device fails that
 * requirement.
 */
package com.ralroza.party.business.dynamiceffect

import app.device3.BenchmarkEvaluator
import app.math.RoundingUtil
import com.google.gson.Gson
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.lordaren.base.benchmark.BenchmarkRequirement
import com.ralroza.module_partylive_common.manager.LiveVideoUpStreamLevelConfig
import com.ralroza.module_partylive_common.manager.LiveVideoUpStreamLevelRoot

object DynamicEffectAlertManager {

    // 获取 Config
    fun getAlertConfig(): LiveVideoUpStreamLevelConfig? {
        if (alertConfigJson == null) {
            LogUtil.i("DynamicEffectAlertManag", "config not found, exit")
            return null
        }
        return try {
            // Any exception from parsing, or from reading config off the parsed root, is logged
            // and turned into null, so callers see one failure value.
            Gson().fromJson(
                alertConfigJson,
                LiveVideoUpStreamLevelRoot::class.java
            ).config
        } catch (e: Exception) {
            LogUtil.i("DynamicEffectAlertManag", "config parse failed", e)
            null
        }
    }

    /**
     * A getter with no backing field, so every getAlertConfig call reads the current config value
     * again.
     */
    private val alertConfigJson: String?
        get() = KaraokeConfigManager.getInstance()
            .getString(
                "VideoUpstreamConfig",
                "DynamicEffectsAlert"
            )

    // 是否弹窗
    fun shouldShowAlert(): Boolean {
        val config = getAlertConfig() ?: return false
        val mediumRequirement = config.medium ?: return false
        // The score folds CPU and GPU scores 80/20, e.g. minCpuScore 100 and minGpuScore 50 give
        // 80 + 10 = 90. A missing config or medium tier returns false above, so no alert is shown.
        val req = BenchmarkRequirement(
            mediumRequirement.minApi,
            mediumRequirement.minMem,
            RoundingUtil.roundDoubleToInt(
                0.8 * mediumRequirement.minCpuScore + 0.2 * mediumRequirement.minGpuScore
            ),
            BenchmarkRequirement.MatchStrategy.ALL
        )
        // Negated: an alert is wanted when the device does not meet the requirement under the ALL
        // strategy.
        return !BenchmarkEvaluator.meetsRequirement(req)
    }
}
