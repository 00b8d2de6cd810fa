package listener;

import album.listener.MessageCallback;

/** The answer to taking an album out of one's collection: the album's id. */
public interface DelCollectionListener extends MessageCallback {
    void onDelCollection(String strId);

    @Override
    default void onSuccess(String message) {
        onDelCollection(message);
    }
}
