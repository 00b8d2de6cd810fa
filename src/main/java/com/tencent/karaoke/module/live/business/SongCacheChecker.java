/*
 * Checks whether a song or opus is available locally: by id for a local file or a finished
 * download, and by song or opus info for whether it can play.
 */
package com.tencent.karaoke.module.live.business;

import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;

import braneno.SongInfo;

public interface SongCacheChecker {
    boolean hasLocalFile(String id);

    boolean isDownloaded(String id);

    boolean canPlaySong(SongInfo songInfo);

    boolean canPlayOpus(OpusInfoCacheData opusInfoCacheData);
}
