/*
 * Declares the callbacks a comment item raises for its actions. Each callback except onRefresh
 * carries the MessageData it concerns, and onItemClick also gets the clicked view.
 */
package app.comment2;

import android.view.View;

import message.MessageData;

public interface CommentActionListener {

    void onTop(MessageData commentData);
    void onDelete(MessageData commentData);
    void onReport(MessageData commentData);
    void onRefresh();
    void onItemClick(MessageData commentData, View view);
    void onCopy(MessageData commentData);
    void onShare(MessageData commentData);
    void onLike(MessageData commentData);
    void onReply(MessageData commentData);
}
