/*
 * Names the five states that an album's download can be in.
 */
package com.tencent.karaoke.module.feeds.controller

enum class AlbumDownloadState {
    ALREADY_DOWNLOAD,
    DOWNLOAD,
    DOWNLOADING,
    DOWNLOAD_LATER,
    DOWNLOAD_PAUSE;
}
