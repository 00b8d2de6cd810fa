/*
 * Callbacks that SongFolderDownloadManager passes to each registered observer: download progress,
 * completion with the file paths, and failure reported by id.
 */
package com.tencent.karaoke.module.live.business;

import app.lyric.language.ChorusSongInfo;

public interface LiveSongDownloadObserver {
    void onDownloadProgress(String strId, String strSingId, float percent);

    void onDownloadFinished(String strId, String strSingId, String[] paths, ChorusSongInfo chorusSongInfo);

    void onError(String id);
}
