/*
 * Declares a dialog controller contract: result and confirm callbacks, config, item and state
 * queries, cancel handling, and show and dismiss.
 */
package app.songdialog

import android.content.DialogInterface

interface DialogController {
    fun setOnResult(f: ((Boolean, Boolean) -> Unit)?)
    fun getConfig(): OnResultListener
    fun getItems(): List<ResultInfo>
    fun getDialogState(): Int

    fun isShowing(): Boolean
    fun getCancelListener(): DialogInterface.OnCancelListener?

    fun isCancelable(): Boolean
    fun setOnConfirm(f: (() -> Unit)?)

    fun show()
    fun dismiss()
}
