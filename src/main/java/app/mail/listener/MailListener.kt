package app.mail.listener

import app.mail.cache.MailSessionRow
import base.ErrorListener

/**
 * Receives a page of mail sessions from FeedRefreshApi.refresh, then the end of the load.
 */
interface MailListener : ErrorListener {
    fun onMailListLoaded(mails: List<@JvmSuppressWildcards MailSessionRow>?, hasMore: Boolean, isFirstPage: Boolean, position: Int, newMsgCount: Int, begin: Int, offset: Int)

    fun onLoadFinished(success: Boolean)

    /** The name MailBusiness answers a session page under; hands on to onMailListLoaded. */
    fun onGetSessionList(mails: List<@JvmSuppressWildcards MailSessionRow>?, hasMore: Boolean, isFirstPage: Boolean, position: Int, newMsgCount: Int, begin: Int, offset: Int) =
        onMailListLoaded(mails, hasMore, isFirstPage, position, newMsgCount, begin, offset)

    /** The result of MailBusiness.deleteSession; only a list that deletes sessions acts on it. */
    fun onDeleteSession(success: Boolean) {
    }
}
