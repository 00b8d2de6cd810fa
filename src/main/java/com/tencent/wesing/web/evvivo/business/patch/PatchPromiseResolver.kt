package com.tencent.wesing.web.evvivo.business.patch

import com.tencent.mtt.hippy.common.HippyMap
import com.tencent.mtt.hippy.modules.Promise

/** resolveWithCode as an object, for the Kotlin callers that name it through the helper. */
object PatchPromiseResolver {
    fun resolveWithCode(promise: Promise, code: Int, message: String, map: HippyMap?) =
        com.tencent.wesing.web.evvivo.business.patch.resolveWithCode(promise, code, message, map)
}
