/*
 * Stores and reads a filter's VIP flag as a FilterRes named TYPE_IS_VIP_NAME whose value is "1" or
 * "0". createVipTag builds that entry, FilterInfo.isVip looks it up, and FilterHolder.isVip hands
 * off to its info.
 */
package com.tencent.karaoke.module.record.common

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.recordsdk.processor.filter.FilterHolder
import com.tencent.ralroza.recordsdk.processor.filter.FilterInfo
import com.tencent.ralroza.recordsdk.processor.filter.FilterRes

fun FilterRes.Companion.createVipTag(isVip: Boolean): FilterRes {
    val switches20 = SwordSwitches.switches20
    if (switches20 != null && ((switches20[159].toInt() shr 3) and 1) > 0) {
        val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, isVip), null, 46876)
        if (result.isSupported) {
            return result.result as FilterRes
        }
    }

    // For example, createVipTag(true) gives value "1" and createVipTag(false) gives "0", which
    // isVip reads back as true and false.
    return FilterRes(
        "TYPE_IS_VIP_NAME",
        value = if (isVip) "1" else "0"
    )
}

fun FilterHolder.isVip(): Boolean {
    val switches20 = SwordSwitches.switches20
    if (switches20 != null && ((switches20[161].toInt() shr 2) and 1) > 0) {
        val result = SwordProxy.proxyOneArg(this, null, 46891)
        if (result.isSupported) {
            return result.result as Boolean
        }
    }

    return info.isVip()
}

fun FilterInfo.isVip(): Boolean {
    val switches20 = SwordSwitches.switches20
    if (switches20 != null && ((switches20[160].toInt() shr 4) and 1) > 0) {
        val result = SwordProxy.proxyOneArg(this, null, 46885)
        if (result.isSupported) {
            return result.result as Boolean
        }
    }

    // A missing entry or a null value gives false, and only a value that parses to 1 counts as
    // VIP. toInt throws NumberFormatException if the value is not numeric.
    val filterRes = findRes("TYPE_IS_VIP_NAME")
    return filterRes?.value?.toInt() == 1
}
