package messagelist

import base.ErrorListener
import message.MessageCursor
import message.MessageData

/** Told the pages of the notification list that the presenters load. */
interface MessageDataCallback : ErrorListener {
    /** The first page, which replaces the list. */
    fun onRefreshData(data: List<MessageData>?, isFirst: Boolean, hasMore: Boolean, success: Boolean, cursor: MessageCursor?)

    /** A further page, which is added to the list. */
    fun onLoadData(data: List<MessageData>?, isFirst: Boolean, hasMore: Boolean, success: Boolean, cursor: MessageCursor?)

    fun onMessageError(errMsg: String?)
}
