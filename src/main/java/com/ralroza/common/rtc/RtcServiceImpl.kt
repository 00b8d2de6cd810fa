/*
 * Registers an RtcModuleService implementation under the router path on the class, so other
 * modules can look it up and request log directory paths. Two getters ask
 * RTCWrapperHolder.createLogDirectory with codes 1 and 4 and turn a null answer into an empty
 * string. Before that, each getter lets SwordProxy supply the value when its switch bit is set and
 * the call is supported.
 */
package com.ralroza.common.rtc

import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.karaoke.common.routingcenter.RtcModuleService
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.rtc.internal.RTCWrapperHolder

/**
 * Router lookups name this exact path string, so any caller that names it must change with it.
 */
@Route(path = "/module_rtc/rtc_module_service")
class RtcServiceImpl : RtcModuleService {
    override fun getAgoraLogDir(): String {
        return ""
    }

    override fun getTrtcLogDir(): String {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[53].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 29231)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return RTCWrapperHolder.createLogDirectory(1) ?: ""
    }

    override fun getZegoLogDir(): String {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[55].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 29241)
            if (result.isSupported) {
                return result.result as String
            }
        }
        return RTCWrapperHolder.createLogDirectory(4) ?: ""
    }
}
