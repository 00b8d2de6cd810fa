/*
 * Carries six nullable report strings with value semantics; equals, hashCode and toString each
 * defer to SwordProxy when their switch bit is set and the proxy reports the call as supported,
 * and otherwise use the fields.
 */
package feed

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class AlgoReportInfo2(
    val abTestId: String?,
    val algorithmType: String?,
    val algorithmId: String?,
    val traceId: String?,
    val strReason: String?,
    var recSource: String? = null
) {
    /**
     * Proxied only when bit 7 of switches19[99] is set; otherwise two instances are equal when all
     * six fields match, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[99].toInt() shr 7) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(other, this, 44000)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is AlgoReportInfo2) return false

        if (abTestId != other.abTestId) return false
        if (algorithmType != other.algorithmType) return false
        if (algorithmId != other.algorithmId) return false
        if (traceId != other.traceId) return false
        if (strReason != other.strReason) return false
        if (recSource != other.recSource) return false

        return true
    }

    override fun hashCode(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[99].toInt() shr 3) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 43996)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Null fields hash to 0, so an all-null instance gives 0; with only abTestId set, the
        // result is its hash times 31 to the fifth power.
        var result = abTestId.hashCode()
        result = 31 * result + algorithmType.hashCode()
        result = 31 * result + algorithmId.hashCode()
        result = 31 * result + traceId.hashCode()
        result = 31 * result + strReason.hashCode()
        result = 31 * result + recSource.hashCode()
        return result
    }

    override fun toString(): String {
        val switches19 = SwordSwitches.switches19
        // Tests bit 0 of switches19[99]: a byte of 0x01 makes (1 shr 0) and 1 equal 1, so the
        // proxy is asked first.
        if (switches19 != null && ((switches19[99].toInt() shr 0) and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 43993)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "AlgoReportInfo(abTestId=$abTestId, algorithmType=$algorithmType, algorithmId=$algorithmId, traceId=$traceId, strReason=$strReason, recSource=$recSource)"
    }
}
