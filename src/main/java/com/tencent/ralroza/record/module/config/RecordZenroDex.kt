/*
 * Reads multi-score settings from the remote config manager: two raw strings from
 * MultiScoreRelationMap and an on/off switch from SwitchConfig.
 */
package com.tencent.ralroza.record.module.config

import com.tencent.karaoke.common.config.KaraokeConfigManager

object RecordZenroDex {
    private const val TAG = "RecordZenroDex"

    fun algorithmMultiScoreBottomLine(): String? =
        KaraokeConfigManager.getInstance().getString("MultiScoreRelationMap", "AlgorithmParam")

    fun getMultiScoreSkillParam(): String? =
        KaraokeConfigManager.getInstance().getString("MultiScoreRelationMap", "SkillParam")

    fun isEnableMultiScore(): Boolean {
        val enable = KaraokeConfigManager.getInstance().getInt(
            "SwitchConfig",
            "EnableMultiScoringWithGlobalScope", 1
        )
        // A missing key yields the default 1, so multi-score stays on unless the config holds some
        // other number.
        return enable == 1
    }

}
