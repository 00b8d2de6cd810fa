/*
 * Holds a photo task's file path, cover type and business id as a value type. Each of equals,
 * hashCode and toString first hands the call to SwordProxy when its bit in
 * SwordSwitches.switches22 is set, and returns the proxy's result if the proxy reports it
 * supported. Otherwise each falls back to logic over all three fields.
 */
package app.photo.task

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

data class PhotoTaskData(val filePath: String, val coverType: Int, val bizId: Int) {
    override fun equals(other: Any?): Boolean {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[16].toInt() shr 6) and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(other, this, 50535)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        if (this === other) {
            return true
        }
        if (other !is PhotoTaskData) {
            return false
        }
        if (filePath != other.filePath) {
            return false
        }
        if (coverType != other.coverType) {
            return false
        }
        // Objects are equal only when all three fields match, and these are the same fields
        // hashCode combines, so equal objects hash alike.
        return bizId == other.bizId
    }

    override fun hashCode(): Int {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[16].toInt() shr 1) and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 50530)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        // Example: with filePath hash h, coverType 2 and bizId 3, the result is (h*31+2)*31+3 =
        // 961h+65, with overflow wrapping as Int arithmetic.
        return (filePath.hashCode() * 31 + coverType) * 31 + bizId
    }

    override fun toString(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[15].toInt() shr 1) and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 50522)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        return "PhotoTaskData(filePath=$filePath, coverType=$coverType, bizId=$bizId)"
    }
}
