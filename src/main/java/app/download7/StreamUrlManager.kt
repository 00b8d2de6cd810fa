/*
 * Declares a presenter over a DownloadManager that keeps the current stream URL, playback position
 * and speed level, and picks playback URLs from candidates.
 */
package app.download7

import services.BasePresenter

interface StreamUrlManager : BasePresenter<DownloadManager> {

    fun init()

    fun getPlayUrl(): String

    fun setPlaybackPosition(position: Long)

    fun setSpeedLevel(speedLevel: Int)

    fun setCurrentUrl(url: String?)

    fun getPlaybackPosition(): Long

    fun getEvvivoUrlWithSpeed(originUrl: String): List<String>

    fun selectPlaybackUrls(
        playbackUrls: List<String>,
        type: Int,
        policy: Int,
        badUrls: List<String>
    ): List<String>
}
