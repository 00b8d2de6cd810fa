/*
 * Pairs an operation type with a random-match response, with value equality over both fields.
 */
package app.live.stream

import pelbebex.PkRandomMatchRsp

class LivePkMatchInfo(val optType: Int, val info: PkRandomMatchRsp) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LivePkMatchInfo) return false
        if (optType != other.optType) return false
        if (info != other.info) return false
        return true
    }

    override fun hashCode(): Int {
        var result = optType
        // For optType 2 this gives 62 plus info's hash, which keeps it consistent with equals.
        result = 31 * result + info.hashCode()
        return result
    }

    override fun toString(): String {
        return "LivePkMatchInfo(optType=$optType, info=$info)"
    }
}
