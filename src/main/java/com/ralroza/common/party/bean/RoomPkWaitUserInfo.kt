/*
 * Holds one user's uid, nickname, cover and online count, and gives them in readable text through
 * toString.
 */
package com.ralroza.common.party.bean

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class RoomPkWaitUserInfo {
    var uid: Long = 0
    var nickname: String? = null
    var cover: String? = null
    var onlineCount: Long = 0

    override fun toString(): String {
        val switches13 = SwordSwitches.switches13
        // When this switch bit is set and the proxy reports support, the proxy's result is
        // returned and the string built below is skipped.
        if (switches13 != null && ((switches13[24].toInt() shr 6) and 1) > 0) {
            val swordTestProxy: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 28999)
            if (swordTestProxy.isSupported) {
                return swordTestProxy.result as String
            }
        }
        return "RoomPkWaitUserInfo(uid=" + uid + ", nickname=" + nickname +
                ", cover=" + cover +
                ", onlineCount=" + onlineCount +
                ")"
    }
}
