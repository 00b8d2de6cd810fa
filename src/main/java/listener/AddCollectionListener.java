package listener;

import album.listener.StringResultCallback;

/** The answer to collecting an album: the album's id. */
public interface AddCollectionListener extends StringResultCallback {
    void onAddCollection(String strId);

    @Override
    default void onResult(String result) {
        onAddCollection(result);
    }
}
