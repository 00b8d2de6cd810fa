/*
 * Callback that reports a selected mail session row, with an optional position.
 */
package app.comment2

import app.mail.cache.MailSessionRow

interface ItemSelectListener {
    fun onItemSelected(item: MailSessionRow, position: Int?)
}
