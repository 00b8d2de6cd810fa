/*
 * Holds a tab type, the current tab, singing and video flags, two action lists and obbQuality as
 * one value-compared snapshot. tabType and obbQuality have no defaults, so every construction must
 * pass them; the other fields fall back to empty or false. equals, hashCode and toString each try
 * SwordProxy first when their own SwordSwitches.switches10 bit is set and the proxy reports
 * support. Otherwise they work field by field in declaration order.
 */
package com.tencent.ralroza.record.module.prerecord.viewmodel

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

data class ContainerState(
    val tabType: Int,
    val currentTab: String = "",
    val singPart: Boolean = false,
    val isVideo: Boolean = false,
    val showJoinChorusPage: Boolean = false,
    val bottomBtnActions: List<BottomBtnAction> = emptyList(),
    val videoPreViewActions: List<VideoPreviewAction> = emptyList(),
    val obbQuality: Int,
) {


    override fun equals(other: Any?): Boolean {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[53].toInt() shr 0) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(
                other,
                this,
                22025,
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is ContainerState) return false

        // Fields are checked in declaration order and the first mismatch returns false. The two
        // list checks compare sizes, then each element pair with that element's own equals.
        if (tabType != other.tabType) return false
        if (currentTab != other.currentTab) return false
        if (singPart != other.singPart) return false
        if (isVideo != other.isVideo) return false
        if (showJoinChorusPage != other.showJoinChorusPage) return false
        if (bottomBtnActions != other.bottomBtnActions) return false
        if (videoPreViewActions != other.videoPreViewActions) return false
        if (obbQuality != other.obbQuality) return false

        return true
    }

    override fun hashCode(): Int {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[51].toInt() shr 5) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                22014,
            )
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // tabType seeds the hash directly. For tabType 2 and currentTab "a", the first two steps
        // give 31 * 2 + 97 = 159, and singPart false then makes it 31 * 159 + 0 = 4929.
        var result = tabType
        result = 31 * result + currentTab.hashCode()
        result = 31 * result + (if (singPart) 1 else 0)
        result = 31 * result + (if (isVideo) 1 else 0)
        result = 31 * result + (if (showJoinChorusPage) 1 else 0)
        result = 31 * result + bottomBtnActions.hashCode()
        result = 31 * result + videoPreViewActions.hashCode()
        result = 31 * result + obbQuality
        return result
    }

    override fun toString(): String {
        val switches10 = SwordSwitches.switches10
        // toString is switched by bit 0 of byte 51 while hashCode uses bit 5 of the same byte, so
        // the two can be proxied independently.
        if (switches10 != null && ((switches10[51].toInt() shr 0) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(
                null,
                this,
                22009,
            )
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "ContainerState(tabType=$tabType, currentTab=$currentTab, singPart=$singPart, isVideo=$isVideo, showJoinChorusPage=$showJoinChorusPage, bottomBtnActions=$bottomBtnActions, videoPreViewActions=$videoPreViewActions, obbQuality=$obbQuality)"
    }

    /** Whether the user sings a part of the song (singPart), under the name the tabs read. */
    val isSingPart: Boolean
        get() = singPart
}
