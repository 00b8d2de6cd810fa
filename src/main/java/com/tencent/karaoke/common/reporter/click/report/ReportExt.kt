/*
 * Null-defaulting extensions for report fields: a null Int or Long becomes -1, and a null String
 * becomes the text "null". Each first asks SwordProxy and returns the proxy's result when the
 * switch bit is set and the proxy supports the call.
 */
package com.tencent.karaoke.common.reporter.click.report

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

fun Int?.orDefault(): Int {
    if ((SwordSwitches.switches22 != null) && ((SwordSwitches.switches22[266].toInt() shr 7) and 0x00000001 > 0)) {
        val proxyOneArg = SwordProxy.proxyOneArg(this, null, 52536)
        if (proxyOneArg.isSupported) {
            return proxyOneArg.result as Int
        }
    }
    return this ?: -1
}

fun Long?.orDefault(): Long {
    if ((SwordSwitches.switches22 != null) && ((SwordSwitches.switches22[268].toInt() shr 4) and 0x00000001 > 0)) {
        val proxyOneArg = SwordProxy.proxyOneArg(this, null, 52549)
        if (proxyOneArg.isSupported) {
            return proxyOneArg.result as Long
        }
    }
    return this ?: -1
}

fun String?.orDefault(): String {
    if ((SwordSwitches.switches22 != null) && ((SwordSwitches.switches22[269].toInt() shr 7) and 0x00000001 > 0)) {
        val proxyOneArg = SwordProxy.proxyOneArg(this, null, 52560)
        if (proxyOneArg.isSupported) {
            return proxyOneArg.result as String
        }
    }
    // An empty string also becomes "null", so a report cannot tell empty from missing.
    return if (this.isNullOrEmpty()) "null" else this
}
