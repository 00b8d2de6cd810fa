package listener2;

/**
 * Told when a live page's state changes: true when the page leaves its room (the live fragment
 * then releases itself and exits), false when it moves on.
 */
public interface StateListener {
    void onStateChanged(boolean exitRoom);
}
