package commentaction;

/**
 * Told by a comment input box (CommentPostBoxDialog, CommentPostBoxFragment) what its user does:
 * a send (sendComment with the horn state, sendCommentDefault for a plain send, onSendClick from
 * the fragment's send button), the keyboard showing or hiding (onInputStateChanged) and the box
 * closing (onCommentHide from the dialog, onPostBarClosed from the fragment's bar). A send that
 * the listener does not take under one name falls through to the next: sendCommentDefault to
 * sendComment(false), sendComment to onSendClick. The others do nothing unless overridden.
 */
public interface CommentActionListener {

    default void sendComment(boolean isHorn) {
        onSendClick();
    }

    default void sendCommentDefault() {
        sendComment(false);
    }

    default void onSendClick() {
    }

    default void onInputStateChanged(boolean isShowing) {
    }

    default void onCommentHide() {
    }

    default void onPostBarClosed() {
    }
}
