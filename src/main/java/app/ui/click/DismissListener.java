package app.ui.click;

/**
 * Told when the feed item at a position is dismissed. Holders that only keep a listener need not
 * implement it, so the method has an empty default.
 */
public interface DismissListener {
    default void onDismiss(int position) {
    }
}
