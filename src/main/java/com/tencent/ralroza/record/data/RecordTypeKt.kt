/*
 * Adds two Kotlin extensions that derive UI choices from a RecordType's bits without changing it.
 * singMode turns the sing-mode and media bits into a two-digit code. relativeBridgeFragment picks
 * which pre-record fragment class to open for this type. Both check their own SwordSwitches bit
 * first and return the SwordProxy result when it is supported.
 */
@file:JvmName("RecordTypeKt")

package com.tencent.ralroza.record.data

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordAccapellaFragment
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordAddVideoFragment
import com.tencent.ralroza.record.module.prerecord.fragment.PrerecordContainerFragment
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

// Tens digit: 3 acappella, 2 chorus, 1 normal; units digit: 0 audio, 1 video
val RecordType.singMode: Int
    get() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[91].toInt() shr 2 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(this, null, 19931)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }
        // Acappella is tested before chorus, so it wins if both bits are set. Practice and normal
        // both give a 1x code, and any value without the audio bit counts as video. For example,
        // DEFAULT gives 10.
        if (isAcappella) {
            if (isAudio) return 30
            return 31
        } else {
            if (isChorus) {
                if (isAudio) return 20
                return 21
            } else {
                if (isAudio) return 10
                return 11
            }
        }
    }

fun RecordType.relativeBridgeFragment(): Class<out KtvBaseFragment> {
    val switches9 = SwordSwitches.switches9
    if (switches9 != null && (switches9[90].toInt() shr 6 and 1) > 0) {
        val proxyOneArg = SwordProxy.proxyOneArg(this, null, 19927)
        if (proxyOneArg.isSupported) {
            return proxyOneArg.result as Class<out KtvBaseFragment>
        }
    }
    // Add-video takes precedence over acappella. Every other type, including chorus and practice,
    // maps to the container fragment.
    return if (isAddVideo) PrerecordAddVideoFragment::class.java else if (isAcappella) PrerecordAccapellaFragment::class.java else PrerecordContainerFragment::class.java
}
