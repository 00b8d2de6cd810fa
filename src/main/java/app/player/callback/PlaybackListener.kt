package app.player.callback

import androidx.annotation.WorkerThread

/**
 * Only onDecode must be implemented; onSeek and onStop default to empty.
 */
interface PlaybackListener {
    /**
     * 播放器解码出的音频数据回调
     *
     * @param pBuf 音频数据buffer
     * @param nSize buffer对应的size
     */
    @WorkerThread
    fun onDecode(pBuf: ByteArray, nSize: Int)

    fun onSeek(time: Int, duration: Int) {}

    fun onStop() {}
}
