/*
 * Declares a minimal dialog view: set an icon and a cancel listener, and show it.
 */
package app.songdialog

import android.content.DialogInterface

interface DialogView {
    fun setIcon(i: Int)
    fun setOnCancelListener(listener: DialogInterface.OnCancelListener)
    fun show()
}
