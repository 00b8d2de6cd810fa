/*
 * Maps a numeric game-type value to one of four enum constants, each carrying a display string and
 * a fromType code; lookup falls back to UNKNOWN.
 */
package com.tencent.ralroza.party.game

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

enum class DatingGameType(var value: Long, var desc: String, val fromType: Int) {
    CP(1, "心动配对", 201),
    KTV(2, "欢唱KTV", 202),
    SOLO(3, "单麦歌房", 203),
    UNKNOWN(0, " ", -1);

    companion object {
        fun fromValue(value: Long): DatingGameType {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && (switches2[256].toInt() shr 1 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(value, this, 4450);
                if (result.isSupported) {
                    return result.result as DatingGameType;
                }
            }
            // Linear scan over the constants; any unmatched value, e.g. 5, yields UNKNOWN rather
            // than null.
            return values().find { it.value == value } ?: UNKNOWN
        }
    }
}
