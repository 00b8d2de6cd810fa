/*
 * Supplies accompaniment score dialogs for the comment-right flow. setAdapter stores the callback,
 * and createDialog builds an AccompanimentScoreDialog with it. bindRightData and showRightDialog
 * then pass a judge listener and the right data into a dialog made that way, so calls must follow
 * that order. Each method returns early when its switches19 bit is set and SwordProxy reports the
 * call as supported.
 */
package com.tencent.wesing.accompanyscoredialogcomponent

import android.content.Context
import app.comment.CommentJudgeListener
import comment.dialog.CommentRightCallback
import comment.dialog.CommentRightDialog
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.ImmersionDialog
import com.tencent.wesing.libapi.ui.UIBaseComponent
import java.lang.ref.WeakReference
import bratarel.GetCommentRightRsp

class AccompanyScoreDialogComponentImpl : UIBaseComponent(), CommentRightDialog {
    /**
     * Because this is lateinit, calling createDialog before setAdapter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CommentRightCallback

    override fun setAdapter(adapter: CommentRightCallback) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[143].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(
                adapter,
                this,
                44352
            ).isSupported
        ) {
            return
        }
        this.adapter = adapter
    }

    override fun createDialog(context: Context): ImmersionDialog {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[143].toInt() shr 0) and 1) > 0) {
            val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(context, this, 44345)
            if (proxyResult.isSupported) {
                // When supported, the proxy's result is returned as the dialog instead of a new
                // AccompanimentScoreDialog.
                return (proxyResult.result as ImmersionDialog)
            }
        }
        return AccompanimentScoreDialog(context, adapter)
    }

    override fun bindRightData(dialog: ImmersionDialog?, lis: CommentJudgeListener) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[143].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(dialog, lis),
                this,
                44348
            ).isSupported
        ) {
            return
        }
        // The dialog must be one returned by createDialog; a null or any other type makes this
        // cast throw.
        val scoreDialog = dialog as AccompanimentScoreDialog
        // The dialog holds the listener weakly, so the caller must keep its own reference to lis,
        // or the listener may be collected.
        scoreDialog.setJudgeListener(WeakReference(lis))
    }

    override fun showRightDialog(
        dialog: ImmersionDialog?,
        title: String?,
        subtitle: String?,
        rsp: GetCommentRightRsp?
    ) {
        if (SwordSwitches.switches19 != null && ((SwordSwitches.switches19[143].toInt() shr 4) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(dialog, title, subtitle, rsp),
                this,
                44349
            ).isSupported
        ) {
            return
        }
        val scoreDialog = dialog as AccompanimentScoreDialog
        // Passes title, subtitle and rsp through unchanged, including nulls, for the dialog to
        // display.
        scoreDialog.showRightData(title, subtitle, rsp)
    }
}
