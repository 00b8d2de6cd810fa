/*
 * Lists three kinds of VIP resource, each with a fixed sort rank that differs from its constructor
 * value.
 */
package com.tencent.karaoke.module.record.vip

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

enum class VipResourceType(private val value: Int) {
    REMIX(1),
    TEMPLATE(2),
    STICKER(3);

    fun getSortOrder(): Int {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[183].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 47065)
            if (proxyResult.isSupported) return proxyResult.result as Int
        }
        return when (this) {
            REMIX -> 4
            TEMPLATE -> 3
            STICKER -> 1
        }
    }

    /** The sort rank of getSortOrder, read as a property by Kotlin callers. */
    val sortOrder: Int
        /**
         * The JVM name is changed because the default getter name, getSortOrder, would clash with
         * the function above.
         */
        @JvmName("sortOrderValue") get() = getSortOrder()

    companion object
}
