/*
 * Answers user-info dialog progress reports by posting a task on the hub's handler, 300 ms later,
 * that refreshes the fragment's online list and then reloads its members. Each step first tests a
 * switch bit and returns early if the proxy supports the call.
 */
package com.tencent.ralroza.party.ui.page

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.BaseUserInfoDialog
import app.party2.EvbeRoHub

class MemberRefreshCallback(
    private val fragment: PartyInfoFragment
) : BaseUserInfoDialog.ProgressCallback {
    override fun onProgress(current: Long, total: Long) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && (switches3[223].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(current, total), this, 6589).isSupported
        ) {
            return
        }
        // Each report posts its own task; current and total are used only in the proxy check.
        EvbeRoHub.Companion.getHandler().postDelayed({
            val lambdaSwitches = SwordSwitches.switches3
            if (lambdaSwitches != null && (lambdaSwitches[223].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyOneArg(fragment, null, 6592).isSupported
            ) {
                return@postDelayed
            }
            PartyInfoFragment.refreshOnLineList(fragment)
            PartyInfoFragment.reloadMembers(fragment)
        }, 300L)
    }
}
