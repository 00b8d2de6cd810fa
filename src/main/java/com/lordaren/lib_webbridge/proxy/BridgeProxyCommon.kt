package com.lordaren.lib_webbridge.proxy

import com.lordaren.lib_webbridge.core.BridgeProxyBase

/**
 * Device facts that a page asks for.
 */
interface BridgeProxyCommon : BridgeProxyBase {

    fun isArm32(): Boolean

    /** cpu, gpu and composite scores, or null when the device was not measured. */
    fun getBenchMarkScores(): FloatArray?
}
