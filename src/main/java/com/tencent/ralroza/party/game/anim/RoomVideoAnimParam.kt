/*
 * Describes one queued animation request, an absolute path plus a loop count, whose equality lets
 * the layer skip duplicate queue entries.
 */
package com.tencent.ralroza.party.game.anim

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.io.File

class RoomVideoAnimParam(
    animAssertPath: String,
    loopCount: Int = Int.MAX_VALUE,
) {
    var animFile: File? = null
    var animAssertPath: String = animAssertPath
        set(value) {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && ((switches2[263].toInt() shr 5) and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 4510).isSupported
            ) {
                return
            }
            field = value
        }
    var loopCount: Int = loopCount

    /**
     * Equal only when both path and loopCount match, so the same file with a different loop count
     * counts as a new request.
     */
    override fun equals(other: Any?): Boolean {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && ((switches2[264].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(other, this, 4515)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return if (other is RoomVideoAnimParam) {
            other.animAssertPath == animAssertPath && loopCount == other.loopCount
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && ((switches2[265].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 4523)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Hashes the path alone, which stays consistent with equals because equal objects share a
        // path.
        return animAssertPath.hashCode()
    }

    override fun toString(): String {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && ((switches2[265].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 4527)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "RoomVideoAnimParam(assertPath=$animAssertPath, loopCount=$loopCount)"
    }
}
