/*
 * Routes progress callbacks to the song menu: each onProgress3 call passes its status and reason,
 * plus the listener and song fixed at construction, to VodSongMenuListener.invokeSongAction.
 */
package com.tencent.ralroza.vodpage.ui.adapter;

import app.login5.ProgressCallback;
import progress.ProgressCallbackDefaults;

import com.tencent.ralroza.vodservice_interface.model.VodSongModel;

/**
 * Forwards progress callbacks for a song item to {@link VodSongMenuListener}.
 */
public final class ItemOperationListener implements ProgressCallback {
    public final VodSongMenuListener callback;
    public final VodSongModel songItem;

    public ItemOperationListener(VodSongMenuListener callback, VodSongModel item) {
        this.callback = callback;
        this.songItem = item;
    }

    @Override
    public final void onProgress3(int status, int reason) {
        VodSongMenuListener.invokeSongAction(callback, songItem, status, reason);
    }

    @Override
    public void onProgressUpdate(int progress) {
        // Single-value progress updates do not reach the menu listener; they go to the shared
        // default handling instead.
        ProgressCallbackDefaults.onProgressUpdate(this, progress);
    }
}
