package com.tencent.karaoke.util

import bratarel.emSongMask

/**
 * Reads the flags of a song's lSongMask.
 */
object SongMaskUtil {

    /** The song was uploaded by a user rather than by the song library. */
    @JvmStatic
    fun isUserUpload(songMask: Long): Boolean = (songMask and emSongMask._SONG_FROM_USER.toLong()) != 0L
}
