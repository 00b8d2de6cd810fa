/*
 * Error counterpart of OperateSongResultCallback: it passes the error code and optional message
 * unchanged to the same kind of nullable (code, message) callback, unless the switch check returns
 * first.
 */
package com.ralroza.party.mike.operate

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class OperateSongResultErrorCallback(
    private val onRequestMicOffResult: ((Int, String?) -> Unit)?
) : Function2<Int, String?, Unit> {
    override fun invoke(p1: Int, p2: String?) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[1].toInt() shr 4) and 1 > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(p1, p2), this, 12013).isSupported) {
            return
        }
        onRequestMicOffResult?.invoke(p1, p2)
    }
}
