/*
 * Reaches the download manager only through the manager getter, which asks ServiceLocator again on
 * each access, so SongRepository holds no fields. downloadSongOnline wraps the PrerecordCallback
 * in a DownloadCallback, which drops repeated percentages and replaces null results with empty
 * defaults. createSingleListener builds a NoteDownloadListener that passes on only one song's
 * events, and its result can be handed to addLoadListener. loadQrc returns the Task2 that
 * cancelLoad takes, and stopDownload cancels by the song id.
 */
package app.song.repository

import app.lyric.language.ChorusSongInfo
import app.task3.NoteDownloadListener
import app.task3.SingDownloadCallback
import app.task3.SongInfoListCallback
import app.task3.StringListCallback
import BRIVERO.UgcTopic
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.ralroza.record.data.LyricRecordData
import com.tencent.ralroza.record.data.LyricType
import karaoke.songdownload.SongDownloadManager
import notedata.Task2
import service.ServiceLocator
import java.lang.ref.WeakReference

/**
 * The prerecord screens' door to the song download manager: starts a song's download, hands its
 * progress and result to a PrerecordCallback, and loads the song's info and lyric.
 */
class SongRepository {

    /**
     * This is a getter, not a stored value: each access repeats the lookup, and the cast throws
     * ClassCastException if the service found is not a SongDownloadManager.
     */
    private val manager: SongDownloadManager
        get() = ServiceLocator.getService(SongDownloadManager::class) as SongDownloadManager

    /**
     * A sponsor (isChorus) downloads the song itself; a participant loads the ugc it joins.
     */
    fun downloadSongOnline(
        songId: String,
        ugcId: String?,
        callback: PrerecordCallback,
        isChorus: Boolean,
        qualityLevel: Int,
        activityResumed: Boolean,
        obbLoadQuality: Int
    ) {
        LogUtil.i(TAG, "downloadSongOnline songId=$songId ugcId=$ugcId isChorus=$isChorus")
        val listener = DownloadCallback(callback)
        // When isChorus is false and ugcId is null, nothing is started and the callback never
        // receives an event.
        if (isChorus) {
            manager.startSongDownload(songId, listener, true, true, 1, songId, activityResumed,
                qualityLevel, 0, obbLoadQuality)
        } else if (ugcId != null) {
            manager.startLoadTask(ugcId, listener, qualityLevel)
        }
    }

    fun bindListeners(listener: WeakReference<SongInfoListCallback>, songId: String, param: Boolean) {
        // The cast only changes the generic type to the manager's nullable form; it is unchecked
        // and does nothing at run time.
        manager.bindListeners(listener as WeakReference<SongInfoListCallback?>, songId, param)
    }

    /**
     * A load listener that passes on only the events of songId to the callback.
     */
    fun createSingleListener(songId: String, isSponsor: Boolean, callback: PrerecordCallback): NoteDownloadListener =
        object : NoteDownloadListener {
            override fun startDownLoad(musicId: String) {}

            override fun onProgress(musicId: String, progress: Float) {
                // Events of other songs are dropped. A progress of 0.456 becomes 45, because toInt
                // truncates.
                if (musicId == songId) callback.onLoadProgress((progress * 100).toInt())
            }

            override fun onError(musicId: String, errCode: Int, errMsg: String) {
                if (musicId == songId) callback.onError(errCode, errMsg)
            }

            override fun onDownloadFinish(downloadKey: String, destPath: Array<String?>, notePath: String, lp: LyricPack?, extra: ChorusSongInfo) {
                if (downloadKey != songId) return
                LogUtil.i(TAG, "onDownloadFinish $songId isSponsor=$isSponsor")
                // Null paths are filtered out and a missing lyric pack becomes an empty LyricPack,
                // so the callback never receives null here.
                callback.onAllLoad(destPath.filterNotNull().toTypedArray(), notePath, lp ?: LyricPack(), extra)
            }

            override fun updateUgcTopicInfo(ugcTopic: UgcTopic?) {}

            override fun pauseToDelete(musicId: String) {}

            override fun restartDownLoad(musicId: String) {}

            override fun justPause(musicId: String, isPublic: Boolean, isLocal: Boolean) {}

            override fun resumeFromPausedByNet(musicId: String) {}
        }

    fun stopDownload(songId: String) {
        manager.cancelByKey(songId)
    }

    fun addLoadListener(listener: NoteDownloadListener) {
        manager.addLoadListener(listener)
    }

    /**
     * The returned Task2 is the handle cancelLoad needs to stop this load.
     */
    fun loadQrc(songMid: String, callback: StringListCallback): Task2 = manager.loadObbligato(songMid, callback)

    fun cancelLoad(task: Task2) {
        manager.cancelLoad(task)
    }

    private class DownloadCallback(private val callback: PrerecordCallback) : SingDownloadCallback {
        /**
         * Starting at -1 lets the first report through, even one of 0 percent.
         */
        private var lastProgress = -1

        override fun onLoadProgress(progress: Float) {
            // Only whole-percent changes are passed on.
            val percent = (progress * 100).toInt()
            // For example, 0.501 and 0.509 both give 50, so the second call is not passed on.
            if (percent != lastProgress) {
                lastProgress = percent
                callback.onLoadProgress(percent)
            }
        }

        override fun onError(errCode: Int, errMsg: String) {
            callback.onError(errCode, errMsg)
        }

        override fun onWarn(warnCode: Int, warnMsg: String) {
            LogUtil.w(TAG, "onWarn $warnCode $warnMsg")
        }

        override fun onAllLoad(obbligatoPath: Array<String>?, notePath: String?, lp: LyricPack?, extra: ChorusSongInfo?) {
            // Each null is swapped for an empty default, so the callback always receives non-null
            // values.
            callback.onAllLoad(obbligatoPath ?: emptyArray(), notePath ?: "", lp ?: LyricPack(), extra ?: ChorusSongInfo())
        }

        override fun onSingDownloadInfo(lPackPart: LyricPack?, vars: ChorusSongInfo?, hasDownloaded: Boolean) {
            // The primary lyric wins over the fallback: a pack with both is QRC, one with only a
            // fallback is LRC, and a null pack or one with neither is NONE.
            val type = when {
                lPackPart?.primaryLyric != null -> LyricType.QRC
                lPackPart?.fallbackLyric != null -> LyricType.LRC
                else -> LyricType.NONE
            }
            callback.onDataReady(LyricRecordData(type, lPackPart, null, null, null, null, vars))
        }
    }

    companion object {
        private const val TAG = "SongRepository"
    }
}
