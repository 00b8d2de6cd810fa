package comment;

import commentaction.CommentActionListener;

/**
 * The default body of CommentActionListener.onInputStateChanged, for listeners that override it
 * and still hand the event on.
 */
public final class CommentActionDefaults {

    private CommentActionDefaults() {
    }

    public static void onInputStateChanged(CommentActionListener listener, boolean isShowing) {
        listener.onKeyboardVisibilityChanged(isShowing);
    }
}
