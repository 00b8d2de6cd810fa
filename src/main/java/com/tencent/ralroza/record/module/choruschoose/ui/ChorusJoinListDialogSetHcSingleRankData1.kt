/*
 * A suspend block that ends the dialog's load-more state. It holds the dialog from construction
 * and touches only the dialog's refreshLayout.
 */
package com.tencent.ralroza.record.module.choruschoose.ui

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that ends the refresh layout's load-more state.
 */
internal class ChorusJoinListDialogSetHcSingleRankData1(private val dialog: ChorusJoinListDialog) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[171].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                Unit,
                this,
                20576
            ).isSupported
        ) {
            return
        }
        // refreshLayout is lateinit, so this throws UninitializedPropertyAccessException if the
        // dialog has not yet assigned it.
        dialog.refreshLayout.finishLoadMore()
    }
}
