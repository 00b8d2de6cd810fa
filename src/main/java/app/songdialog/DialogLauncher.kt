/*
 * Declares a launcher: attach a listener and serializable extra, then show or cancel.
 */
package app.songdialog

import java.io.Serializable

interface DialogLauncher {
    fun setListener(listener: DialogListener?)
    fun setExtra(extra: Serializable?)
    fun show()
    fun cancel()
}
