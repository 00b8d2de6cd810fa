/*
 * Declares callbacks for a selected index and for dialog dismissal.
 */
package app.songdialog

interface DialogListener {

    fun onSelected(mSelectedOne: Int)

    fun onDismissed()
}
