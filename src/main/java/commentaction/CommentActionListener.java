package commentaction;

/**
 * Told by a comment input box (CommentPostBoxDialog, CommentPostBoxFragment) what its user does.
 * Its listeners take each event under one of several names, so every default hands the event on
 * to the next name and a listener gets it under whichever one it overrides:
 * <ul>
 * <li>the keyboard's send key: onCommentConfirm, sendCommentDefault, then as a send of no horn;</li>
 * <li>a send: sendComment(isHorn), onSendClick, onCommentSend, sendComment();</li>
 * <li>the keyboard showing or hiding: onInputStateChanged, onKeyboardVisibilityChanged,
 * onStateChanged, setDefaultVisible;</li>
 * <li>the box closing: onCommentHide from the dialog, onPostBarClosed from the fragment's bar.</li>
 * </ul>
 */
public interface CommentActionListener {

    default void onCommentConfirm() {
        sendCommentDefault();
    }

    default void sendCommentDefault() {
        sendComment(false);
    }

    default void sendComment(boolean isHorn) {
        onSendClick();
    }

    default void onSendClick() {
        onCommentSend();
    }

    default void onCommentSend() {
        sendComment();
    }

    /** The send under the name the feed's comment controller takes it. */
    default void sendComment() {
    }

    /** The comment box was opened over the page. */
    default void onCommentBoxOpened() {
    }

    default void onInputStateChanged(boolean isShowing) {
        onKeyboardVisibilityChanged(isShowing);
    }

    default void onKeyboardVisibilityChanged(boolean isVisible) {
        onStateChanged(isVisible);
    }

    default void onStateChanged(boolean isShowing) {
        setDefaultVisible(isShowing);
    }

    default void setDefaultVisible(boolean isVisible) {
    }

    default void onCommentHide() {
    }

    default void onPostBarClosed() {
    }
}
