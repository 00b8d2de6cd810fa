/*
 * Converts between Map<Int, String> and text made of key:value pairs, each ended by ';'.
 * joinIntStringMap output such as "1:a;2:b;" parses back to the same map, as long as no value
 * holds ':' or ';'.
 */
@file:JvmName("IntStringMapUtil")

package com.tencent.karaoke.util

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 解析字符串格式为  “int1:String1;int2:String2;……”的键值对map，
 * int和String之间的“：”分割, 键值对之间“；”分割, 可以多个或者一个到多个键值对
 */
@Suppress("UNCHECKED_CAST")
fun String?.parseIntStringMap(): MutableMap<Int, String> {
    val switches23 = SwordSwitches.switches23
    if (switches23 != null && (switches23[58].toInt() shr 3 and 1) > 0) {
        val result = SwordProxy.proxyOneArg(this, null, 53268)
        if (result.isSupported) {
            return result.result as MutableMap<Int, String>
        }
    }
    // A null receiver yields an empty map.
    val ret = hashMapOf<Int, String>()
    this?.split(";")?.forEach {
        val keyValue = it.split(":")
        // Segments without exactly one colon are dropped, including the empty piece after a
        // trailing ';'. For example, "1:a;x;2:b:c" gives {1=a}.
        if (keyValue.size == 2) {
            // Non-numeric keys all land on -1, and later duplicates overwrite earlier ones, so
            // "x:a;y:b" gives {-1=b}.
            ret[keyValue[0].toIntOrNull() ?: -1] = keyValue[1]
        }
    }
    return ret
}

fun Map<Int, String>?.joinIntStringMap(): String {
    val switches23 = SwordSwitches.switches23
    if (switches23 != null && (switches23[57].toInt() shr 1 and 1) > 0) {
        val result = SwordProxy.proxyOneArg(this, null, 53258)
        if (result.isSupported) {
            return result.result as String
        }
    }
    // Both null and empty maps give an empty string.
    return if (this == null) {
        ""
    } else {
        StringBuilder().apply {
            this@joinIntStringMap.forEach {
                append(it.key)
                append(":")
                append(it.value)
                append(";")
            }
        }.toString()
    }
}
