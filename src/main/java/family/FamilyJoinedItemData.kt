/*
 * Holds one joined family's id, name, cover, member counts, rank and level, which
 * FamilyJoinedView.bindData draws. Each of equals, hashCode and toString first checks a bit in
 * SwordSwitches.switches19; when that bit is set and SwordProxy reports the call supported, the
 * proxy's result is returned instead of the body below.
 */
package family

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import torlevex.group_level
import torlevex.group_rank

/**
 * 家族的item数据.
 */
data class FamilyJoinedItemData(
    val familyId: Long,
    val familyName: String,
    val familyCover: String,
    val familyMemberCurCnt: Long,
    val familyMemberMaxCnt: Long,
    val familyRank: group_rank,
    val familyLevel: group_level
) {
    /**
     * Compares all seven fields in declaration order and stops at the first difference; group_rank
     * and group_level are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        val switches19 = SwordSwitches.switches19
        // If switches19 is null or the bit is clear, the proxy is skipped and the normal
        // comparison runs.
        if (switches19 != null && (switches19[87].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(other, this, 43901)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is FamilyJoinedItemData) return false
        if (familyId != other.familyId) return false
        if (familyName != other.familyName) return false
        if (familyCover != other.familyCover) return false
        if (familyMemberCurCnt != other.familyMemberCurCnt) return false
        if (familyMemberMaxCnt != other.familyMemberMaxCnt) return false
        if (familyRank != other.familyRank) return false
        if (familyLevel != other.familyLevel) return false
        return true
    }

    override fun hashCode(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[87].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 43900)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Folds the seven field hashes with multiplier 31, in the same order equals compares them,
        // so equal items give equal hashes; Int overflow simply wraps around.
        return (((((familyId.hashCode() * 31 + familyName.hashCode()) * 31 + familyCover.hashCode()) * 31 +
                familyMemberCurCnt.hashCode()) * 31 + familyMemberMaxCnt.hashCode()) * 31 +
                familyRank.hashCode()) * 31 + familyLevel.hashCode()
    }

    override fun toString(): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[86].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 43892)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "FamilyJoinedItemData(familyId=$familyId, familyName=$familyName, familyCover=$familyCover, " +
                "familyMemberCurCnt=$familyMemberCurCnt, familyMemberMaxCnt=$familyMemberMaxCnt, " +
                "familyRank=$familyRank, familyLevel=$familyLevel)"
    }
}
