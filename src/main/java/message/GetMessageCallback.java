/*
 * Receives message pages with their cache and paging flags and a cursor for the next page, and
 * turns the loading indicator on or off.
 */
package message;

import message.MessageData;

import base.ErrorListener;

import java.util.List;

public interface GetMessageCallback extends ErrorListener {
    void onMessagesLoaded(List<MessageData> list, boolean isLoadMore, boolean hasMore, boolean fromCache, MessageCursor messageCursor);

    void showLoading(boolean show);
}
