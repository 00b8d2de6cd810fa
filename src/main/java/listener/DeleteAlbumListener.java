package listener;

import album.listener.FailureCallback;

/** The answer to deleting an album: its result code (0 deleted) and message. */
public interface DeleteAlbumListener extends FailureCallback {
    void onDeleteAlbum(int resultCode, String errMsg);

    @Override
    default void onFailure(int code, String message) {
        onDeleteAlbum(code, message);
    }
}
