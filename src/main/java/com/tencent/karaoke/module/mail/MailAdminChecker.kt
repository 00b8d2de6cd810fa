/*
 * Decides whether a uid is allowed. If the switch bit is set and the proxy supports the call, the
 * proxy's boolean is returned; otherwise the uid is compared with one fixed id.
 */
package com.tencent.karaoke.module.mail

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object MailAdminChecker {
    fun isAllowedUid(uid: Long): Boolean {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[205].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(uid, this, 25644)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return uid == 2101158661L
    }
}
