/*
 * Gson-mapped requirements for three video upstream levels, read from the JSON keys high, medium
 * and low. getUpStreamLevel, also reached through resolveLevel, asks
 * VideoUpstreamRightManager.isMatchedLevel about the high requirement, then the medium one. It
 * returns the first level that matches and falls back to LOW. equals, hashCode and toString
 * compare, combine and print the three requirements.
 */
package com.ralroza.module_partylive_common.manager

import com.google.gson.annotations.SerializedName
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class LiveBeautyVideoUpStreamLevelConfig {
    @SerializedName("high")
    private  var high: DeviceLevelRequirement? = null

    @SerializedName("medium")
    private  var medium: DeviceLevelRequirement? = null

    @SerializedName("low")
    private  var low: DeviceLevelRequirement? = null

    fun resolveLevel(): VideoUpStreamLevel = getUpStreamLevel()

    public fun getUpStreamLevel(): VideoUpStreamLevel {
        val switches13 = SwordSwitches.switches13
        // When the tested SwordSwitches bit is set and SwordProxy reports support, the proxy's
        // result is returned in place of the computed level.
        if (switches13 != null && ((switches13[186].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 30294)
            if (result.isSupported) {
                return result.result as VideoUpStreamLevel
            }
        }
        // High is tried first, so a device that matches both high and medium gets HIGH. Each call
        // passes the config's name as a tag, the requirement as parsed (possibly null), and the
        // level's code: 3 for high, 2 for medium.
        return if (VideoUpstreamRightManager.isMatchedLevel(
                "LiveBeautyVideoUpStreamLevelConfig",
                high,
                VideoUpStreamLevel.HIGH.code,
            )
        ) {
            VideoUpStreamLevel.HIGH
        }
        else if (VideoUpstreamRightManager.isMatchedLevel(
                "LiveBeautyVideoUpStreamLevelConfig",
                medium,
                VideoUpStreamLevel.MEDIUM.code,
            )
        ) {
            VideoUpStreamLevel.MEDIUM
        }
        else {
            VideoUpStreamLevel.LOW
        }
    }

    override fun toString(): String {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[189].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 30316)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "LiveBeautyVideoUpStreamLevelConfig(high=$high, medium=$medium, low=$low)"
    }

    override fun hashCode(): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[189].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 30320)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // A null level contributes 0. They are combined with the
        // multiplier 31 in declaration order, the same fields equals compares.
        var result: Int = high?.hashCode() ?: 0
        result = result * 31 + (medium?.hashCode() ?: 0)
        result = result * 31 + (low?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[190].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(other, this, 30325)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Field-by-field equality through each DeviceLevelRequirement's own equals; two null
        // fields count as equal.
        if (this === other) {
            return true
        }
        if (other !is LiveBeautyVideoUpStreamLevelConfig) {
            return false
        }
        if (high != other.high) {
            return false
        }
        if (medium != other.medium) {
            return false
        }
        if (low != other.low) {
            return false
        }
        return true
    }

    companion object {
    }
}
