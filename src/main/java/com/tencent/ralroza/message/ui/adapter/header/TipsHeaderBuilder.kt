/*
 * Creates a new TipsHeaderHelper around the given fragment on each createTipsHelper call, unless a
 * set bit in SwordSwitches.switches11 lets SwordProxy return the helper instead.
 * HeaderFactory.createTipsHelper reaches this path.
 */
package com.tencent.ralroza.message.ui.adapter.header

import com.tencent.karaoke.module.mail.ui.maillist.header.TipsHeaderHelper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

internal class TipsHeaderBuilder(private val fragment: KtvBaseFragment) {

    fun createTipsHelper(): TipsHeaderHelper {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[296].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 26376)
            if (result.isSupported) {
                return (result.result as TipsHeaderHelper)
            }
        }
        return TipsHeaderHelper(fragment)
    }

}
