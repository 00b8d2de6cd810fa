package lifecycle2

/**
 * 音乐播放回调接口
 *
 */

interface MusicPlayListener {
    /**
     * 播放器准备
     *
     * @param fromType 播放器类型 [PlayerType]
     */
    fun onMusicPreparing(fromType: Int)

    /**
     * 音乐播放
     *
     * @param fromType 播放器类型 [PlayerType]
     */
    fun onMusicPlay(fromType: Int)

    /**
     * 音乐暂停
     *
     * @param fromType 播放器类型 [com.tencent.karaoke.base.player.Constants.PlayerType]
     */
    fun onMusicPause(fromType: Int)

    /**
     * 音乐停止
     *
     * @param fromType 播放器类型  [PlayerType]
     * @param isNeedReset  是否需要设置占位信息，true 占位信息， false 音乐播放结束了
     */
    fun onMusicStop(fromType: Int, isNeedReset: Boolean)
}
