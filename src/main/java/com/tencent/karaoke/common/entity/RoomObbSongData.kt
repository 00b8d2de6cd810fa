/*
 * Holds a song's identifier, optional display fields and flags, plus a mutable download progress
 * fraction that other code updates and that isDownloading reads.
 */
package com.tencent.karaoke.common.entity

class RoomObbSongData(val strSongMid: String,
                      val songName: String? = null,
                      val singerName: String? = null,
                      val coverUrl: String? = null,
                      val albumMid: String? = null,
                      val singerMid: String? = null,
                      val songMask: Long = 0,
                      val isDuet: Boolean = false,
                      val fromPage: Int = -1) {
    //当前歌曲的下载进度
    var downloadPercent = 0f
    fun isDownloading(): Boolean {
        // True only strictly between 0 and 1 with a song name present, so 0 (not started), 1
        // (done) or a missing name all count as not downloading.
        return downloadPercent > 0 && downloadPercent < 1 && !songName.isNullOrEmpty()
    }

    override fun toString(): String {
        return "RoomObbSongData(strSongId=$strSongMid, songName=$songName, singerName=$singerName, songMask=$songMask, downloadPercent=$downloadPercent)"
    }
}
