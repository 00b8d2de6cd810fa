/*
 * Receives the Boolean results of a permission flow and, for each true value, passes the stored
 * bottom button to the fragment's onBottomButtonClick. False values are dropped. OnBottomClick1
 * creates one of these for each button press and collects the permission flow into it.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordBottomView
import kotlinx.coroutines.flow.FlowCollector

class ButtonResultCollector(
    private val fragment: PrerecordSponsorSoloFragment,
    private val button: PrerecordBottomView.ButtonType,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onPermissionResult(value)
    }

    private fun onPermissionResult(value: Boolean) {
        // Sword hot-patch hook: a patch may take over this call
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[270].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(value, null), this, 21368)
            if (result.isSupported) return
        }

        // A denied result means the fragment never sees this button press.
        if (value) {
            fragment.onBottomButtonClick(button)
        }
    }
}
