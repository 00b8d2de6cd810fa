/*
 * Declares a button interceptor contract for dialogs; implementers supply click handling,
 * per-button events, interceptability and dismissal, while the type queries have defaults.
 */
package app.songdialog

import android.content.DialogInterface

interface DialogInterceptor {
    fun getDialogType(): Int {
        return 1
    }


    fun onClick(dialog: DialogInterface, which: Int)

    /**
     * Overriding getDefaultInterceptorType alone changes this result for every button.
     */
    fun getButtonType(which: Int): Int {
        return getDefaultInterceptorType()
    }

    fun getDefaultInterceptorType(): Int {
        return 0
    }

    fun getButtonEvent(which: Int): Int

    fun getDefaultInterceptorEvent(): Int {
        return -1
    }

    fun isInterceptable(which: Int): Boolean
    fun onDialogButton(mDialog: DialogInterface, which: Int)
    fun dismissDialog()
}
