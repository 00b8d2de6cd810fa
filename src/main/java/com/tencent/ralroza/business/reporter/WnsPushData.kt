/*
 * Holds the WNS push fields parsed from a notification intent, all nullable because any extra may
 * be missing. equals, hashCode and toString are written out by hand over all five fields,
 * including platform, and each first lets SwordProxy supply the result when its switch bit is set.
 */
package com.tencent.ralroza.business.reporter

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 解析出来的wns推送相关数据
 *
 * @param pushId 推送ID
 * @param sendTime 服务端下发时间
 * @param clientTime 客户端接收时间戳
 * @param tag 标签
 */
data class WnsPushData(
    val pushId: String?,
    val sendTime: Long?,
    val clientTime: Long?,
    val tag: String?,
    val platform: Int?
) {
    /**
     * Two instances are equal only when all five fields match, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[245].toInt() shr 6) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(other, this, 35567)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is WnsPushData) return false
        if (pushId != other.pushId) return false
        if (sendTime != other.sendTime) return false
        if (clientTime != other.clientTime) return false
        if (tag != other.tag) return false
        if (platform != other.platform) return false
        return true
    }

    override fun hashCode(): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[244].toInt() shr 1) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 35554)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        // Standard 31-multiplier hash over the same five fields equals compares, with a null field
        // contributing 0, so equal objects hash alike.
        var result = pushId?.hashCode() ?: 0
        result = 31 * result + (sendTime?.hashCode() ?: 0)
        result = 31 * result + (clientTime?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && ((switches15[243].toInt() shr 2) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 35547)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        // The printed label is "WnsPushReporterData", not the class name, which matters when
        // searching logs.
        return "WnsPushReporterData(pushId=" + pushId + ", sendTime=" + sendTime + ", clientTime=" + clientTime + ", tag=" + tag +
            ", platform=" + platform + ")"
    }
}
