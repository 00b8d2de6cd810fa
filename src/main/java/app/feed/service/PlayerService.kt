package app.feed.service

/**
 * A single global query; no player instance or id is passed.
 */
interface PlayerService {
    /**
     * 判断是否正在播放视频
     */
    fun isPlaying(): Boolean
}
