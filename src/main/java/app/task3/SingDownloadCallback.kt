package app.task3

import app.lyric.language.ChorusSongInfo
import com.tencent.karaoke.common.notedata.LyricPack

/**
 * Callbacks for a single download with no key. Completion may bring null paths, lyrics or chorus
 * info.
 */
interface  SingDownloadCallback {
    /**
     * 下载进度
     */
    fun onLoadProgress(progress: Float)


    /**
     * 下载出错
     */
    fun onError(errCode: Int, errMsg: String)

    /**
     * 下载警告
     */
    fun onWarn(warnCode: Int, warnMsg: String)

    /**
     * 下载完成
     */
    fun onAllLoad(obbligatoPath: Array<String>?, notePath: String?, lp: LyricPack?, extra: ChorusSongInfo?)

    
    /**
     * Passes lyric and chorus info along with whether the files were already downloaded.
     */
    fun onSingDownloadInfo(lPackPart: LyricPack?, vars: ChorusSongInfo?, hasDownloaded: Boolean)

    /** The download got no answer in time (the record downloaders' notice); nothing by default. */
    fun onTimeOut() {}

    /** The download was stopped with what it had reached; nothing by default. */
    fun onDownloadStop(currentFlag: chorusinfo.ExtraField) {}

}
