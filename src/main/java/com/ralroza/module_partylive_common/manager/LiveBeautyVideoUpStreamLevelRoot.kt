/*
 * Gson root that wraps the level config under the JSON key v1, with equality, hashing and printing
 * based on that one nullable config.
 */
package com.ralroza.module_partylive_common.manager

import com.google.gson.annotations.SerializedName
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class LiveBeautyVideoUpStreamLevelRoot {
    /**
     * Null when the JSON has no v1 key; otherwise Gson fills it by reflection even though it is a
     * val.
     */
    @SerializedName("v1")
    val config: LiveBeautyVideoUpStreamLevelConfig? = null
    override fun equals(other: Any?): Boolean {
        val switches13 = SwordSwitches.switches13
        // If the tested SwordSwitches bit is set and SwordProxy supports the call, its Boolean
        // result is returned.
        if (switches13 != null && ((switches13[189].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(other, this, 30313)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this === other) {
            return true
        }
        if (other !is LiveBeautyVideoUpStreamLevelRoot) {
            return false
        }
        // Delegates to LiveBeautyVideoUpStreamLevelConfig.equals, so two roots are equal when
        // their three requirements match.
        if (config != other.config) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[188].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 30309)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // A null config hashes to 0, consistent with equals accepting two nulls.
        return config?.hashCode() ?: 0
    }

    override fun toString(): String {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[187].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 30303)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "LiveBeautyVideoUpStreamLevelRoot(v1=$config)"
    }
}
