/*
 * Tests whether a view counts as visible, as a stateless singleton that can be passed directly
 * wherever a (View) -> Boolean predicate is expected.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import android.view.View
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.extension.isViewVisible

internal object ViewVisibilityPredicate : (View) -> Boolean {
    public override operator fun invoke(view: View): Boolean {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[245].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(view, this, 21165)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // The isViewVisible extension alone decides the answer unless the switch bit is set and
        // SwordProxy reports support.
        return view.isViewVisible()
    }
}
