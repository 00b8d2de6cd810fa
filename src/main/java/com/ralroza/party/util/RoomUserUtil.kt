/*
 * Removes, in place, every entry of a user auth-info map whose value is null or empty, unless
 * SwordProxy takes over the call.
 */
package com.ralroza.party.util

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object RoomUserUtil {

    fun handleUserAuthInfo(userAuthInfo: HashMap<Int, String>) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[72].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(userAuthInfo, this, 12579).isSupported
        ) {
            return
        }
        // Removal goes through the entry iterator, because removing from the map during a for-loop
        // would throw ConcurrentModificationException.
        val iterator = userAuthInfo.entries.iterator()
        while (iterator.hasNext()) {
            val value = iterator.next().value
            // isNullOrEmpty also catches nulls that Java code may have put in despite the String
            // type.
            if (value.isNullOrEmpty()) {
                iterator.remove()
            }
        }
    }
}
