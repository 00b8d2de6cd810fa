package comment;

import android.view.View;

import message.MessageData;

/**
 * Both listeners of a page with comments: the list items' actions (app.comment2) and the comment
 * input box's events (commentaction). A page overrides the ones it takes; an item action that it
 * does not take is ignored.
 */
public interface CommentActionListener extends app.comment2.CommentActionListener, commentaction.CommentActionListener {

    @Override
    default void onTop(MessageData commentData) {
    }

    @Override
    default void onDelete(MessageData commentData) {
    }

    @Override
    default void onReport(MessageData commentData) {
    }

    @Override
    default void onRefresh() {
    }

    @Override
    default void onItemClick(MessageData commentData, View view) {
    }

    @Override
    default void onCopy(MessageData commentData) {
    }

    @Override
    default void onShare(MessageData commentData) {
    }

    @Override
    default void onLike(MessageData commentData) {
    }

    @Override
    default void onReply(MessageData commentData) {
    }
}
