package app.feed.service

/**
 * A single global query; no player instance or id is passed.
 */
interface PlayerService {
    /**
     * 判断是否正在播放视频
     */
    fun isPlaying(): Boolean

    /** The same query under the name the MV card calls it by when it is recycled. */
    fun release(): Boolean = isPlaying()
}
