/*
 * Maps an animation number (1 to 3) to engine template and filter ids, and maps filter ids back to
 * the animation number. getFilterId picks one of two id sets depending on isJoin, and getAnimType
 * reverses both sets to the same number, so the three tables must stay in step.
 */
package com.lordaren.ralroza.lightsdk

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 动效
 */
object FilterAnimMapper {
    fun getAnimTemplateId(anim: Int) : Int = when (anim) {
        1 -> 10000501
        2 -> 10000502
        3 -> 10000503
        else -> 10000101
    }

    fun getFilterId(anim: Int, isJoin: Boolean) : Int? {
        val switches = SwordSwitches.switches19
        // When this switch bit is set and the proxy reports it handles the call, the proxy's
        // result is returned instead of the table below.
        if (switches != null && ((switches[106].toInt() shr 0) and 1) > 0) {
            val proxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(anim, isJoin), this, 44049)
            if (proxy.isSupported) {
                return proxy.result as Int?
            }
        }
        // Any anim outside 1..3 gives null here, while getAnimTemplateId falls back to a default
        // id.
        return if (isJoin) {
            when (anim) {
                1 -> 10000405
                2 -> 10000406
                3 -> 10000407
                else -> null
            }
        } else {
            when (anim) {
                1 -> 10000401
                2 -> 10000402
                3 -> 10000403
                else -> null
            }
        }
    }

    fun getAnimType(filterInfoId: Int?) : Int {
        val switches = SwordSwitches.switches19
        if (switches != null && ((switches[106].toInt() shr 4) and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(filterInfoId, this, 44053)
            if (proxy.isSupported) {
                return proxy.result as Int
            }
        }
        // A join id and a non-join id reverse to the same number, e.g. 10000406 and 10000402 both
        // give 2; any other id, null included, gives 0.
        return when (filterInfoId) {
            10000401 -> 1
            10000405 -> 1
            10000402 -> 2
            10000406 -> 2
            10000403 -> 3
            10000407 -> 3
            else -> 0
        }
    }
}
