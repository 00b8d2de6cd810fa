package karaoke.songdownload

import BRIVERO.UgcTopic
import app.chorus3.LocalChorusCacheData
import app.chorus3.OpusInfo2
import app.chorus3.SongDetail
import app.chorus3.SongDownloadCacheData
import app.chorus3.SongLoadPack
import app.chorus3.SongRecord
import app.task3.DownloadListener
import app.task3.NoteDownloadListener
import app.task3.ValdaRenInfoCallback
import app.task3.SingDownloadCallback
import app.task3.SongInfoListCallback
import app.task3.StringListCallback
import com.tencent.component.cache.database.DbCacheVersionChangeHandler
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.module.ixvito.SongLanguageEnum
import notedata.LyricLoadTask
import notedata.QrcLoadListener
import notedata.StringCallback
import notedata.Task2
import services.BasePresenter
import bratarel.Content
import braneno.SongInfo
import java.io.File
import java.lang.ref.WeakReference

/**
 * Presenter over SongDownloadView that starts, tracks and cancels song, lyric and chorus loads.
 */
interface SongDownloadManager : BasePresenter<SongDownloadView> {
    /**
     * Returns a String, as startObbligatoTask, startLoadTask and startObbLoad also do.
     */
    fun startSongDownload(
        mObbligatoId: String,
        listener: SingDownloadCallback?,
        needObb: Boolean,
        needOrigin: Boolean,
        iHitedSong: Int,
        taskId: String?,
        isLoadMusic: Boolean,
        srcPage: Int,
        reqScene: Int,
        downloadQuality: Int
    ): String

    fun startObbligatoTask(
        mObbligatoId: String,
        listener: SingDownloadCallback?,
        srcPage: Int,
        partyChorusTye: Int
    ): String

    /** startObbligatoTask for a song that no party chorus sings (chorus type 0), as the players, the gift folder and the download dialog start it. */
    fun startObbligato(mObbligatoId: String, listener: SingDownloadCallback?, srcPage: Int): String =
        startObbligatoTask(mObbligatoId, listener, srcPage, 0)

    fun startLoadTask(
        mObbligatoId: String,
        listener: SingDownloadCallback?,
        srcPage: Int
    ): String

    fun loadByPack(
        pack: OpusInfo2,
        listener: SingDownloadCallback?
    )

    /**
     * Suspends, so it can only be called from a coroutine or another suspend function.
     */
    suspend fun fetchSongPath(songId: String): String

    /**
     * Returns a Task2 handle; the same handle is what cancelLoad takes.
     */
    fun loadQrc(
        obbligatoId: String,
        mListener: QrcLoadListener
    ): Task2

    fun loadObbligatoTask(
        obbligatoId: String?,
        mListener: QrcLoadListener
    ): Task2

    fun loadObbligato(
        songId: String,
        listener: StringListCallback?
    ): Task2

    fun savePackToFile(pack: SongLoadPack, path: String): Boolean

    fun saveTopic(topic: UgcTopic, partyChorusType: Boolean, downloadKey: Int)

    /** Downloads a work: the topic is saved for download, audio only when asked, from the given page. */
    fun startDownload(topic: UgcTopic, isDownloadAudio: Boolean, fromPage: Int) = saveTopic(topic, isDownloadAudio, fromPage)

    fun getFilesByQuality(id: String, downloadQuality: Int): Array<String?>?

    fun loadTopics(
        topics: List<UgcTopic?>?,
        downloadKey: Boolean,
        partyChorusType: Int
    )


    /**
     * Because version follows a defaulted parameter, positional callers must also pass mListener,
     * or else name version. Leaving out noteLoadListener passes null.
     */
    fun createQrcLoadWithVersionCommand(
        obbligatoId: String,
        mListener: QrcLoadListener = QrcLoadListener.empty(),
        version: String,
        noteLoadListener: StringCallback? = null
    ): Task2


    fun saveSongInfo(
        url: SongInfo?,
        playingQualities: Int,
        idealCount: Boolean,
        repeatPolicy: String?
    )


    /**
     * Overloaded: another loadContent takes a url, a SingDownloadCallback and a size.
     */
    fun loadContent(
        callback: ValdaRenInfoCallback?,
        topicId: String,
        repeatPolicy: Map<Int?, Content?>?,
        playingQualities: Int
    )

    fun getUgcDetail(ugcId: String?): LocalChorusCacheData?

    /**
     * The cached download task of a song, or null when none is kept under that key.
     */
    fun getTaskByKey(key: String?): SongDownloadCacheData?

    fun getSongFiles(songId: String?): Array<String?>?

    /** getSongFiles under the name the party players and the cache page call (the same String[] of the song's files). */
    @Suppress("UNCHECKED_CAST")
    fun getSongFilesById(songId: String?): Array<String>? = getSongFiles(songId) as Array<String>?

    fun getFilePathByName(mid: String, fileName: String): String?


    fun isChorusReady(obbligatoId: String, mUgcId: String, isChorusHalf: Boolean): Boolean


    fun getSongLanguage(songId: String): SongLanguageEnum?

    fun savePackFile(pack: SongLoadPack, path: String): Boolean

    fun getSongInfoList(): ArrayList<SongDetail?>?

    fun getSongPathByVersion(mid: String?, version: String?): String?

    fun cancelLoad(task: Task2)

    /** A lyric command handed over to be run (the cut-lyric page's load), as cancelLoad runs it. */
    fun addTaskChangeListener(task: Task2) = cancelLoad(task)

    /** Stops the load of a work by its ugc id (the share page leaving before its video is there). */
    fun cancelLoad(ugcId: String?)

    /** The lyric load of an obbligato id, as the live lyric and the cut-lyric page start it. */
    fun loadObbligato(songId: String?, listener: QrcLoadListener?): LyricLoadTask

    /** createQrcLoadWithVersionCommand under the name the live lyric and the detail page call. */
    fun createQrcLoadCommand(obbligatoId: String?, listener: QrcLoadListener?, version: String?, noteLoadListener: StringCallback?): LyricLoadTask

    /**
     * May return null, so callers must check before registering it.
     */
    fun getCacheDatabase(): DbCacheVersionChangeHandler.VersionChangeListener?

    fun bindView(taskKey: ValdaRenInfoCallback, playbackQuality: String)

    fun saveNote(
        obbligatoId: String,
        lp: LyricPack?
    ): Boolean

    fun loadPack(idealCount: SongRecord?)

    /** An edited song record handed back (the publish page's cover, album and singer), as loadPack takes it. */
    fun addCallback(pack: SongRecord?) = loadPack(pack)

    fun saveNoteData(returnType: LyricPack?)

    fun getNoteData(id: String): LyricPack?


    fun saveLyricPack(
        jcePack: SongLoadPack?,
        lyricPack: LyricPack?,
        path: String?
    ): Boolean

    fun getSongVersion(data: LocalChorusCacheData?): Int

    fun removeSong(topicId: LocalChorusCacheData?)

    fun loadSong(songId: String?): SongRecord?

    /** The downloaded song's record, as loadSong gives it. */
    fun getPack(songId: String?): SongRecord? = loadSong(songId)

    /**
     * The song's cover: the large cover of its album, as the publish page builds it; null without a
     * cached pack or an album (the preview players and drafts show it when a template fails).
     */
    fun getImageUrl(songId: String?): String? =
        getPack(songId)?.albumMid?.takeIf { it.isNotEmpty() }?.let { app.url.URLUtil2.getLargeCoverUrl(it) }

    fun getLyric(mid: String): String?

    fun addLoadListener(pack: NoteDownloadListener)

    /**
     * Accepts null, while addLoadListener requires a listener.
     */
    fun removeLoadListener(pack: NoteDownloadListener?)

    fun hasSong(mid: String?): Boolean

    fun setFiles(pack: String?, logContext: ArrayList<String?>?)

    fun startObbLoad(mObbligatoId: String?, taskId: String?, listener: SingDownloadCallback?, srcPage: Int): String

    /** startObbLoad under the name the live song folder starts an accompaniment by (its id, the folder's song id). */
    fun startLoad(mObbligatoId: String?, taskId: String?, listener: SingDownloadCallback?, srcPage: Int): String =
        startObbLoad(mObbligatoId, taskId, listener, srcPage)

    fun deleteFile(downloadKey: String?)

    fun getCachedPacks(): List<SongRecord?>?

    fun deleteSong(url: String)

    fun cleanUp()

    fun isFileExists(filePath: String): Boolean

    /**
     * These setters take a nullable url; a null url still goes through the same call.
     */
    fun setPaused(url: String?, locked: Boolean)

    fun setEnabled(url: String?, cancelUrl: Boolean)

    fun setVolume(url: String?, effectiveVolumeLevel: Float)

    fun setSpeed(url: String?, actualRate: Float)

    fun isDownloading(downloadKey: String?): Boolean

    fun getDownloadProgress(downloadKey: String?): Int


    /** The status of the key's unfinished download (getDownloadProgress), under the name the detail page's menu reads it by. */

    fun getDownloadState(downloadKey: String?): Int = getDownloadProgress(downloadKey)

    fun cancelByKey(url: String)

    fun getSongFilePath(mid: String?): String?

    fun getSongDir(mid: String?): String?

    fun getOriginPath(mid: String): String?

    fun getMediaPath(mid: String): String?

    fun getAccompanyPath(mid: String): String?

    fun getSongPathOrigin(mid: String): String?

    /** The song's original-track file, under the name the cache cleaner deletes it by. */
    fun getSongUrl(mid: String): String? = getSongPathOrigin(mid)

    /** The song file of one version, under the name the cache cleaner reads the lyric root from. */
    fun getEncodedPath(mid: String, version: String?): String? = getSongPathByVersion(mid, version)

    fun getOriginalPath(mid: String): String?

    fun getLyricPath(mid: String): String?

    /** The path of the song's note (pitch) file, or null when it has none. */
    fun getNotePath(mid: String): String?

    /** Fills pack with the song's locally stored lyrics. */
    fun loadLyricPack(mid: String, pack: LyricPack)

    fun getVideoUrl(vid: String, bitrateLevel: Int): String

    /**
     * Accepts a null vid yet returns a non-null String, unlike getVideoPath.
     */
    fun getVideoPathByLevel(vid: String?, bitrateLevel: Int): String

    fun getUserSongDir(): String

    fun getCacheFiles(): List<File?>

    fun getSongPaths(mid: String?): ArrayList<String?>?

    fun clearCache()

    fun getVideoPath(vid: String): String?

    fun loadContent(url: String, listener: SingDownloadCallback?, size: Int)

    /**
     * Returns an Int instead of a Boolean, unlike the other removal calls.
     */
    fun remove(mid: String): Int

    fun getSizeLimitPath(noSizeLimit: Boolean): String?

    /** getSizeLimitPath under the name the cache settings page reads the opus cache directory by. */
    fun getSongDownloadSizeLimitPath(noSizeLimit: Boolean): String? = getSizeLimitPath(noSizeLimit)

    fun pauseAll()

    fun stopSong()

    fun resetState()

    fun getCurrentSongId(): String

    fun isSongAvailable(obbligatoId: String): Boolean

    /** Whether the accompaniment of obbligatoId is there: isSongAvailable, under the name the players and the record entry call. */
    fun hasObbligato(obbligatoId: String?): Boolean = obbligatoId != null && isSongAvailable(obbligatoId)

    fun getFileUrl(mid: String?, fileName: String?): String

    fun updateSongInfo(songInfo: SongInfo?)

    fun getTempPath(): String
    fun getSongState(id: String?): Int
    fun removeFiles(id: ArrayList<String?>?)
    fun updateProgress(key: String?, progress: Int)
    fun removeTask(key: String?)
    fun saveSongDetail(songInfo: SongDetail?): Boolean
    fun cancelAll()
    /**
     * Every task list here is nullable and may hold null entries, so check both the list and each
     * element.
     */
    fun getAllTasks(): MutableList<SongDownloadCacheData?>?
    fun getTask(downloadKey: String?): SongDownloadCacheData?
    fun getCacheTask(downloadKey: String?): SongDownloadCacheData?
    fun getDownloadTasks(): MutableList<SongDownloadCacheData?>?
    fun getActiveTasks(): MutableList<SongDownloadCacheData?>?
    fun getCompletedTasks(): MutableList<SongDownloadCacheData?>?
    fun getWaitingTasks(): MutableList<SongDownloadCacheData?>?
    fun getPausedTasks(): MutableList<SongDownloadCacheData?>?
    fun getFailedTasks(): MutableList<SongDownloadCacheData?>?
    fun getPendingTasks(): MutableList<SongDownloadCacheData?>?

    fun addOwner(owner: WeakReference<out DownloadListener?>?)
    /**
     * Owners are held through WeakReferences, so an owner can be collected while still registered.
     */
    fun removeOwner(owner: WeakReference<out DownloadListener?>?)
    fun isDownloadEnabled(): Boolean

    fun getFiles(id: String?): Array<String?>?

    fun bindOwners(noteDownloadListener: WeakReference<out SongInfoListCallback?>?, songId: ArrayList<out String?>?, param: Boolean)

    /**
     * As in bindOwners, the listener is held weakly and may be cleared before it is called.
     */
    fun bindListeners(owner: WeakReference<SongInfoListCallback?>?, noteId: String?, songId: Boolean)

    /** The tasks still loading, under the name the main page uses: the active tasks. */
    fun getLoadingTasks(): MutableList<SongDownloadCacheData?>? = getActiveTasks()

    /** Stops every running download, as cancelAll does; logout calls it before clearTasks. */
    fun stopAll() = cancelAll()

    /** Drops every task record, so that the next account starts with an empty list. */
    fun clearTasks()

    // The download manage page's calls on one task, by its download key (song mid, production id,
    // or song mid + "_2" for an MV); progress is the task's last stored progress.
    fun startDownload(downloadKey: String?, needWifi: Boolean)

    fun pauseDownload(downloadKey: String?, progress: Float)

    fun onDownloadPaused(downloadKey: String?, progress: Float)

    fun deleteDownload(downloadKey: String?)

    fun deleteDownloads(downloadKeys: ArrayList<String>?)

    /** getCacheTask under the name the download manage page calls. */
    fun getCacheData(downloadKey: String?): SongDownloadCacheData? = getCacheTask(downloadKey)

    /** getCompletedTasks under the name the download manage page calls. */
    fun getFinishedTasks(): MutableList<SongDownloadCacheData?>? = getCompletedTasks()

    /** hasSong under the name the song lists ask whether a song is downloaded. */
    fun isSongDownloaded(mid: String?): Boolean = hasSong(mid)

    /** getTask under the name the song lists read a song's download task by. */
    fun getDownloadTask(downloadKey: String?): SongDownloadCacheData? = getTask(downloadKey)

    // The album page's batch download, under its names: the works' topics (loadTopics), and
    // whether a work's download is done.
    fun download(topics: List<UgcTopic?>?, onlyWifi: Boolean, fromPage: Int) = loadTopics(topics, onlyWifi, fromPage)

    fun isDownloaded(downloadKey: String?): Boolean = getTask(downloadKey)?.isDone == 1

    /** Deletes the downloaded files of a song (its mid, as SongInfoMapper.toPlayerSongInfo sets it). */
    fun deleteSongFile(song: SongDetail?) {
        if (song != null) deleteFile(song.sourceName)
    }
}
