/*
 * Callback contract for a song download keyed by music id. It reports start, progress, errors with
 * a code and message, and completion with destination paths, the note file path, an optional lyric
 * pack and chorus info. It also carries topic updates and the pause, delete, restart and
 * network-resume transitions.
 */
package app.task3

import BRIVERO.UgcTopic
import app.lyric.language.ChorusSongInfo
import com.tencent.karaoke.common.notedata.LyricPack

interface NoteDownloadListener {
    /**
     * 开始下载
     */
    fun startDownLoad(musicId: String)

    /**
     * 更新进度
     */
    fun onProgress(musicId: String, progress: Float)

    /**
     * 发生错误
     */
    fun onError(musicId: String, errCode: Int, errMsg: String)

    /**
     * 下载完成
     */
    fun onDownloadFinish(downloadKey: String, destPath : Array<String?>, notePath: String, lp: LyricPack?, extra: ChorusSongInfo)


    /**
     * 更新UgcTopic信息
     */
    fun updateUgcTopicInfo(ugcTopic: UgcTopic?)

    /**
     * 暂停以删除
     */
    fun pauseToDelete(musicId: String)

    /**
     * 重新下载
     */
    fun restartDownLoad(musicId: String)

    /**
     * 暂停
     */
    fun justPause(musicId: String, isPublic: Boolean, isLocal: Boolean)

    /**
     * 从因网络暂停的状态中恢复
     */
    fun resumeFromPausedByNet(musicId: String)

}
