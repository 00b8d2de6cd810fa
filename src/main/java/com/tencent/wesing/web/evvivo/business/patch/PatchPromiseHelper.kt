/*
 * Resolves a Hippy promise with a map carrying an integer code and a string message, reusing the
 * caller's map when one is given.
 */
@file:JvmName("PatchPromiseHelper")

package com.tencent.wesing.web.evvivo.business.patch

import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

fun resolveWithCode(promise: Promise, code: Int, message: String, map: HippyMap?) {
    val switches18 = SwordSwitches.switches18
    // This check passes null as the target because it is a top-level function with no receiver.
    if (switches18 != null && (switches18[230].toInt() shr 2 and 1) > 0 &&
        SwordProxy.proxyMoreArgs(arrayOf(promise, code, message, map), null, 42643).isSupported
    ) return
    // A non-null map is filled in place, so the caller's own map gains the code and message keys.
    val result = map ?: HippyMap()
    result.pushInt("code", code)
    result.pushString("message", message)
    promise.resolve(result)
}
