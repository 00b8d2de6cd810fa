/*
 * Holds a user's uid, head timestamp and nickname as a serializable value, with equals, hashCode
 * and toString written out by hand. Each of the three first tests a SwordSwitches bit and, when
 * SwordProxy reports the call supported, returns the proxy's result cast to the expected type
 * instead of its own.
 */
package com.ralroza.party.chorus.data

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import java.io.Serializable

data class ApplyDuetSimpleUser(
    val uid: Long = 0,
    val headTimestamp: Long = 0,
    private val nickName: String = ""
) : Serializable {

    override fun equals(other: Any?): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[91].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(other, this, 10330)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Otherwise two instances are equal only when they share the same class and all three
        // fields match, the private nickname included.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ApplyDuetSimpleUser
        if (uid != other.uid) return false
        if (headTimestamp != other.headTimestamp) return false
        if (nickName != other.nickName) return false
        return true
    }

    override fun hashCode(): Int {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[92].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 10340)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Uses the same three fields as equals with factor 31, so equal users hash alike; e.g. uid
        // 1 and headTimestamp 2 give (1*31+2)*31 = 1023 plus the nickname's hash.
        return (uid.hashCode() * 31 + headTimestamp.hashCode()) * 31 + nickName.hashCode()
    }

    override fun toString(): String {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[94].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 10353)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return "ApplyDuetSimpleUser(uid=$uid, headTimestamp=$headTimestamp, nickName=$nickName)"
    }
}
