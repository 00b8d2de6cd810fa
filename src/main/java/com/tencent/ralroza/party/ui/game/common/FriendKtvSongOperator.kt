package com.tencent.ralroza.party.ui.game.common

import zenriza.FriendKtvSongInfo

/**
 * Song actions for a friend KTV room. Every action except requestSongSwitch identifies its song by
 * a FriendKtvSongInfo.
 */
interface FriendKtvSongOperator {
    fun requestSongSwitch(
        strMikeSongId: String?,
        songId: String?,
        toUid: Long?,
        requestResultCallback: ((Int, Int) -> Unit)?,
    )

    fun sendSongState(
        songInfo: FriendKtvSongInfo,
        bInit: Boolean,
        uState: Int,
    )

    fun cancelSong(songInfo: FriendKtvSongInfo)

    /**
     * Start is a Long and total is an Int, both in milliseconds.
     */
    fun updateSongTime(
        songInfo: FriendKtvSongInfo,
        startSingTimeMs: Long,
        totalSingTimeMs: Int,
    )

    /** A tap on a song's row, as the KTV list calls it: the same as cancelSong, which the solo list calls. */
    fun endSong(songInfo: FriendKtvSongInfo) = cancelSong(songInfo)

    /** The play button of a song in the list was clicked. */
    fun onPlaySongClick(data: FriendKtvSongInfo)
}
