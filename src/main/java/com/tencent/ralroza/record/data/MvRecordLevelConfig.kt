/*
 * Holds three level entries (high, medium and low) and two render-percent values, filled in by
 * Gson from the JSON keys named in @SerializedName. The setters are private, so the values can
 * only be set from inside the class, which Gson does by reflection. equals, hashCode and toString
 * all read the same five fields, so two configs are equal only when every level entry and both
 * percents match.
 */
package com.tencent.ralroza.record.data

import com.google.gson.annotations.SerializedName

class MvRecordLevelConfig {
    /**
     * This is lateinit, so if the JSON has no such key the field stays unset, and equals, hashCode
     * and toString then throw UninitializedPropertyAccessException when they read it.
     */
    @SerializedName("high")
    lateinit var highConfig: MvRecordLevelItem
        private set
    @SerializedName("medium")
    lateinit var mediumConfig: MvRecordLevelItem
        private set
    @SerializedName("low")
    lateinit var lowConfig: MvRecordLevelItem
        private set
    @SerializedName("upgradeRenderPercent")
    private var upgradeRenderPercent = 0f
    @SerializedName("downGradeRenderPercent")
    private var downGradeRenderPercent = 0f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MvRecordLevelConfig) return false

        if (highConfig != other.highConfig) return false
        if (mediumConfig != other.mediumConfig) return false
        if (lowConfig != other.lowConfig) return false
        if (upgradeRenderPercent != other.upgradeRenderPercent) return false
        if (downGradeRenderPercent != other.downGradeRenderPercent) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual multiplier of 31, in the same order that equals
        // checks them, so equal configs give equal hashes.
        var result = highConfig.hashCode()
        result = 31 * result + mediumConfig.hashCode()
        result = 31 * result + lowConfig.hashCode()
        result = 31 * result + upgradeRenderPercent.hashCode()
        result = 31 * result + downGradeRenderPercent.hashCode()
        return result
    }

    override fun toString(): String {
        return "MvRecordLevelConfig(high=$highConfig, medium=$mediumConfig, low=$lowConfig, upgradeRenderPercent=$upgradeRenderPercent, downGradeRenderPercent=$downGradeRenderPercent)"
    }

}
