/*
 * Callback that reports a changed mail session row, with an optional position.
 */
package app.comment2

import app.mail.cache.MailSessionRow

interface ItemChangeListener {
    fun onItemChanged(item: MailSessionRow, positionn: Int?)
}
