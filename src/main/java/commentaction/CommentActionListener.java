package commentaction;

/**
 * Told by a comment input bar when its send button is clicked and when the bar closes.
 */
public interface CommentActionListener {

    void onSendClick();

    void onPostBarClosed();
}
