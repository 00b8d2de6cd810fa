package com.tencent.wesing.album.ui;

/**
 * Where the album's works stand with the user's downloads, as the detail page's download entry
 * shows it: all downloaded, to download, downloading, put off until Wi-Fi, or paused.
 */
public enum AlbumSongDownloadState {
    ALREADY_DOWNLOAD,
    DOWNLOAD,
    DOWNLOADING,
    DOWNLOAD_LATER,
    DOWNLOAD_PAUSE
}
