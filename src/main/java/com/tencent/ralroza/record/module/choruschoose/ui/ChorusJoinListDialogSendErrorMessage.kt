/*
 * A suspend block run when a rank request fails. It sets the dialog's loading flag back to false
 * and then shows the given message as a short toast.
 */
package com.tencent.ralroza.record.module.choruschoose.ui

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block for a failed rank request: clears the loading flag and shows the message.
 */
internal class ChorusJoinListDialogSendErrorMessage(
    private val dialog: ChorusJoinListDialog,
    private val message: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val switches9 = SwordSwitches.switches9
        // When bit 5 of entry 171 is set and the proxy reports support, the block returns before
        // loading is reset.
        if (switches9 != null && (switches9[171].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                Unit,
                this,
                20574
            ).isSupported
        ) {
            return
        }
        // Loading is reset before the toast is shown, so it is false even if showing the toast
        // throws.
        dialog.loading = false
        ToastUtils.showShort(message)
    }
}
