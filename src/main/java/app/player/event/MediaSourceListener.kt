package app.player.event

import app.playsong.MediaSource
import base.ErrorListener

/**
 * Told the play urls of a song that a playback request found, with the file's facts and the
 * media source they come from; errors come as messages through ErrorListener.
 */
interface MediaSourceListener : ErrorListener {
    fun reportSongInfo(
        urls: ArrayList<String?>?,
        backupUrls: ArrayList<String?>?,
        vid: String?,
        ugcId: String?,
        ugcMask: Long,
        ugcMaskExt: Long,
        fileHeadSize: Int,
        bitRate: Int,
        fileSize: Int,
        extra: String?,
        mediaSource: MediaSource,
        downloadPolicy: Int,
        sha1sum: String?,
        badCdnList: ArrayList<String>?,
        timeoutMs: Int
    )
}
