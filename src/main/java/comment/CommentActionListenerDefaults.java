package comment;

import commentaction.CommentActionListener;

/**
 * The default bodies of CommentActionListener's keyboard-state members, for listeners that
 * override one of them and still hand the event on.
 */
public final class CommentActionListenerDefaults {

    private CommentActionListenerDefaults() {
    }

    public static void onStateChanged(CommentActionListener listener, boolean isShowing) {
        listener.setDefaultVisible(isShowing);
    }

    public static void setDefaultVisible(CommentActionListener listener, boolean isVisible) {
    }
}
