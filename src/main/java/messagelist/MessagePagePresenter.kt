package messagelist

import com.tencent.ralroza.message.MessageContext
import message.GetMessageCallback
import message.MessageCursor
import message.MessageData
import java.lang.ref.WeakReference

/**
 * Loads pages of the notification list through MessageInfoBusiness and hands them to callback.
 * The business holds its listener weakly, so the presenter keeps it.
 */
abstract class MessagePagePresenter(callback: MessageDataCallback) {
    private val callbackRef = WeakReference(callback)

    protected val listener = object : GetMessageCallback {
        // A page from the cache (no network) counts as not loaded from the server.
        override fun onMessagesLoaded(data: List<MessageData>?, isLoadMore: Boolean, hasMore: Boolean, fromCache: Boolean, cursor: MessageCursor?) {
            callbackRef.get()?.let { deliver(it, data, !isLoadMore, hasMore, !fromCache, cursor) }
        }

        override fun showLoading(show: Boolean) {
        }

        override fun sendErrorMessage(errMsg: String?) {
            callbackRef.get()?.onMessageError(errMsg)
        }
    }

    protected abstract fun deliver(
        callback: MessageDataCallback, data: List<MessageData>?, isFirst: Boolean, hasMore: Boolean,
        success: Boolean, cursor: MessageCursor?
    )

    companion object {
        /** The list of all notifications. */
        const val ALL_MESSAGES = 0
    }
}

/** The first page of the notification list. */
class RefreshPresenter(callback: MessageDataCallback) : MessagePagePresenter(callback) {
    fun refresh() {
        MessageContext.messageInfoBusiness.loadMessages(WeakReference(listener), ALL_MESSAGES)
    }

    override fun deliver(
        callback: MessageDataCallback, data: List<MessageData>?, isFirst: Boolean, hasMore: Boolean,
        success: Boolean, cursor: MessageCursor?
    ) = callback.onRefreshData(data, isFirst, hasMore, success, cursor)
}

/** The pages after the first; without a cursor there is none. */
class LoadMorePresenter(private val callback: MessageDataCallback) : MessagePagePresenter(callback) {
    fun loadMore(cursor: MessageCursor?) {
        if (cursor == null) {
            callback.onLoadData(emptyList(), false, false, true, null)
            return
        }
        MessageContext.messageInfoBusiness.loadMoreMessages(WeakReference(listener), ALL_MESSAGES, cursor)
    }

    override fun deliver(
        callback: MessageDataCallback, data: List<MessageData>?, isFirst: Boolean, hasMore: Boolean,
        success: Boolean, cursor: MessageCursor?
    ) = callback.onLoadData(data, isFirst, hasMore, success, cursor)
}
