/*
 * Receives a cover's theme colors as a three-argument function and applies the primary and
 * secondary colors to the fragment through fragment.post. index is used only as a proxy argument.
 */
package com.tencent.ralroza.party.friendktv.createnew

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 封面主题色回调
 */
internal class ThemeColorCallback(private val fragment: RoomCreateFragment) :
    Function3<Int, Int, Int, Unit> {
    override fun invoke(index: Int, primary: Int, secondary: Int) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && ((switches2[232].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(index, primary, secondary), this, 4260).isSupported
        ) {
            return
        }
        // The second proxy check sits inside the posted block, so it is evaluated when the block
        // runs rather than when invoke is called, and it gets fragment instead of this.
        fragment.post {
            val postSwitches = SwordSwitches.switches2
            if (postSwitches != null && ((postSwitches[233].toInt() shr 0) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(fragment, primary, secondary), null, 4265).isSupported
            ) {
                return@post
            }
            fragment.setThemeColor(primary, secondary)
        }
    }
}
