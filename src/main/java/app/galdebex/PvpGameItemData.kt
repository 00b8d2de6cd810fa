/*
 * Carries one recommended game feed item: tracing and recommendation fields, a jump link, a video
 * picture, a play count and the GameUserData list behind it. equals, hashCode and toString are
 * written out by hand over the same twelve fields. Each of them first checks a bit in
 * SwordSwitches.switches19, and when that bit is set and SwordProxy reports support, it returns
 * the proxied value instead of the computed one.
 */
package app.galdebex

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

data class PvpGameItemData(
    val recommendReason: Int,
    val traceId: String?,
    val algorithmType: String?,
    val recType: String?,
    val recSource: String?,
    val totalTime: Int,
    val jumpUrl: String?,
    val videoPicUrl: String?,
    val playingNum: Long,
    val ugcId: String?,
    val isVideo: Boolean,
    val recList: List<GameUserData>
) {
    override fun equals(other: Any?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[92].toInt() shr 4 and 1) > 0) {
            // equals passes the other object as the proxy argument, while hashCode and toString
            // pass null.
            val result: SwordProxyResult = SwordProxy.proxyOneArg(other, this, 43941)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Identity returns true before any field checks; a null or non-PvpGameItemData argument
        // then fails the type check.
        if (this === other) return true
        if (other !is PvpGameItemData) return false
        if (recommendReason != other.recommendReason) return false
        if (traceId != other.traceId) return false
        if (algorithmType != other.algorithmType) return false
        if (recType != other.recType) return false
        if (recSource != other.recSource) return false
        if (totalTime != other.totalTime) return false
        if (jumpUrl != other.jumpUrl) return false
        if (videoPicUrl != other.videoPicUrl) return false
        if (playingNum != other.playingNum) return false
        if (ugcId != other.ugcId) return false
        if (isVideo != other.isVideo) return false
        // List equality compares element by element in order, using GameUserData's generated
        // equals on uid and timeStamp.
        if (recList != other.recList) return false
        return true
    }

    override fun hashCode(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[91].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 43932)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Folds the fields in the same order as equals with factor 31, so equal items hash
        // equally. Null strings add 0, isVideo adds 1 or 0, and Int overflow wraps. With
        // recommendReason 2 and every other field null, zero, false or empty, the result is 2
        // multiplied by 31 eleven times plus the empty list's hash of 1.
        var result = recommendReason
        result = result * 31 + (traceId?.hashCode() ?: 0)
        result = result * 31 + (algorithmType?.hashCode() ?: 0)
        result = result * 31 + (recType?.hashCode() ?: 0)
        result = result * 31 + (recSource?.hashCode() ?: 0)
        result = result * 31 + totalTime
        result = result * 31 + (jumpUrl?.hashCode() ?: 0)
        result = result * 31 + (videoPicUrl?.hashCode() ?: 0)
        result = result * 31 + playingNum.hashCode()
        result = result * 31 + (ugcId?.hashCode() ?: 0)
        result = result * 31 + (if (isVideo) 1 else 0)
        result = result * 31 + recList.hashCode()
        return result
    }

    override fun toString(): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[90].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 43925)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "PvpGameItemData(recommendReason=$recommendReason, traceId=$traceId, algorithmType=$algorithmType, " +
            "recType=$recType, recSource=$recSource, totalTime=$totalTime, jumpUrl=$jumpUrl, " +
            "videoPicUrl=$videoPicUrl, playingNum=$playingNum, ugcId=$ugcId, isVideo=$isVideo, recList=$recList)"
    }
}
