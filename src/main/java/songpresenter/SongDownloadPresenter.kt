/*
 * Implements SongDownloadManager as a thin layer: most methods hand on to a few singletons, often
 * under a differently named parameter, adding small null and empty guards. injectAdapter copies
 * the adapter into static fields of several engine classes, so those classes see it only after
 * that call. Lyric loads return command objects that the caller later hands back to
 * cancelLoad(Task2). Network replies for half-chorus info and song lists come back through the
 * private RequestListener2 classes at the end. These turn a missing response, a nonzero result
 * code or a body of the wrong type into sendErrorMessage.
 */
package songpresenter

import BRIVERO.UgcTopic
import accompany.report.SimpleDownloadReporter
import app.cache.file.ActionRegistry
import app.cache.file.CacheFileUtil
import app.cache.file.DBFileUtil
import app.chorus.load.ChorusJceRequest
import app.chorus3.LocalChorusCacheData
import app.chorus3.OpusInfo2
import app.chorus3.SongDetail
import app.chorus3.SongDownloadCacheData
import app.chorus3.SongLoadPack
import app.chorus3.SongRecord
import app.command.CommandRunner
import app.db.LocalChorusDbService
import app.db.upgrade.LocalMusicUpgradeListener
import app.file.FileUtils2
import app.task3.DownloadListener
import app.task3.NoteDownloadListener
import app.task3.SingDownloadCallback
import app.task3.SongInfoListCallback
import app.task3.StringListCallback
import app.task3.ValdaRenInfoCallback
import bratarel.Content
import bratarel.GetHalfHcUgcInfoAndUrlReq
import bratarel.GetHalfHcUgcInfoAndUrlRsp
import bratarel.GetHalfHcUgcInfoReq
import braneno.GetSongsByMidsRsp
import braneno.SongInfo
import chorus.download.ChorusLoadSubTask
import com.tencent.AccountManager2
import com.tencent.component.cache.database.DbCacheVersionChangeHandler
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.common.notedata.QrcMemoryCache
import com.tencent.karaoke.module.ixvito.SongLanguageEnum
import com.tencent.ralroza.singloadservice.download.LocalDownloadListManager
import com.tencent.ralroza.singloadservice.module.IxviToHelper
import com.tencent.ralroza.singloadservice.module.IxviToManager
import com.tencent.ralroza.singloadservice.module.QrcLoadHelper
import com.tencent.wesing.singloadservice.download.LocalDownloaderManager
import ixvito.cache.IxviToDbService
import karaoke.songdownload.SongDownloadManager
import karaoke.songdownload.SongDownloadView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lyric.load.QrcLoadCommand
import lyric.load2.LyricLoadWithVersionCommand
import notedata.LyricLoadTask
import notedata.QrcLoadListener
import notedata.StringCallback
import notedata.Task2
import opus.load.OpusNormalLoadSubTask
import ralbetra.UgcSongPlaybackReq
import songs.GetSongsByMidsRequest
import java.io.File
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference

/**
 * The song download service: each call hands on to the sing-load engine (IxviToManager and its
 * helpers), the local download list (LocalDownloadListManager, LocalDownloaderManager), the
 * song databases (IxviToDbService, LocalChorusDbService) and the song path utilities.
 */
class SongDownloadPresenter : SongDownloadManager {

    /** The adapter UgcServiceFactory injects, which the engine's downloads go through. */
    @Volatile
    var adapter: SongDownloadView? = null
        private set

    /** Hands the adapter to every place of the engine that reads it. */
    override fun injectAdapter(adapter: SongDownloadView) {
        // Each engine class keeps its own static copy, so every one must be set here; a class left
        // out would keep whatever it held before.
        this.adapter = adapter
        AccountManager2.songDownloadView = adapter
        SimpleDownloadReporter.songDownloadView = adapter
        OpusNormalLoadSubTask.songDownloadView = adapter
        ChorusLoadSubTask.urlResolver = adapter
        LocalDownloaderManager.instance.songDownloadView = adapter
    }

    /**
     * Looked up through getInstance on each access rather than cached, so this class keeps no
     * reference of its own to the engine.
     */
    private val loader: IxviToManager
        get() = IxviToManager.getInstance()

    private val downloadList: LocalDownloadListManager
        get() = LocalDownloadListManager.getInstance()

    /**
     * May be null, and every use below goes through a null check, so calls made while it is null
     * return null or false, or do nothing.
     */
    private val db: IxviToDbService?
        get() = IxviToDbService.getInstance()

    // ---- sing loads ----

    override fun startSongDownload(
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
    ): String = loader.startLoadTask(
        mObbligatoId, listener, needObb, needOrigin, iHitedSong, taskId, isLoadMusic, srcPage,
        reqScene, downloadQuality, -1
    )

    override fun startObbligatoTask(
        mObbligatoId: String,
        listener: SingDownloadCallback?,
        srcPage: Int,
        partyChorusTye: Int
    ): String = loader.ixviToWithMode(mObbligatoId, listener, srcPage, partyChorusTye)

    /** A participant's load of the chorus ugcId; the chorus task is known by that id. */
    override fun startLoadTask(mObbligatoId: String, listener: SingDownloadCallback?, srcPage: Int): String {
        // No result is taken from chorusLoad; the id passed in is returned as the key, which
        // cancelLoad(String) and cancelByKey later hand to stopTask.
        loader.chorusLoad(mObbligatoId, listener, srcPage)
        return mObbligatoId
    }

    /**
     * A null id reaches the engine as an empty string.
     */
    override fun startObbLoad(mObbligatoId: String?, taskId: String?, listener: SingDownloadCallback?, srcPage: Int): String =
        loader.ixviToToPath(mObbligatoId.orEmpty(), taskId, listener, srcPage)

    override fun loadContent(url: String, listener: SingDownloadCallback?, size: Int) {
        loader.ixviToOnline(url, listener, size)
    }

    override fun loadByPack(pack: OpusInfo2, listener: SingDownloadCallback?) {
        loader.opusLoad(pack, listener)
    }

    /**
     * Switches to Dispatchers.IO so the lookup does not run on the caller's dispatcher. The first
     * address wins: null or an empty array gives "", and ["a", "b"] gives "a".
     */
    override suspend fun fetchSongPath(songId: String): String = withContext(Dispatchers.IO) {
        IxviToHelper.getObbligatoAddresses(songId)?.firstOrNull().orEmpty()
    }

    /** Stops the song's load tasks; returns how many were stopped. */
    override fun getSongState(id: String?): Int = loader.stopTask(id)

    /**
     * The count that stopTask returns is dropped here; getSongState hands the same count back.
     */
    override fun cancelByKey(url: String) {
        loader.stopTask(url)
    }

    /** Detaches the song's load tasks from their callers; returns how many there were. */
    override fun remove(mid: String): Int = loader.removeTask(mid)

    override fun removeTask(key: String?) {
        loader.removeTask(key)
    }

    override fun cancelAll() {
        // Walks a copy of the task list, so the loop stays valid if stopTask removes tasks from
        // the live list.
        for (task in ArrayList(loader.tasks)) {
            loader.stopTask(task.id)
        }
    }

    override fun stopSong() = cancelAll()

    /**
     * The last task in the engine's list counts as current; with no tasks the result is an empty
     * string.
     */
    override fun getCurrentSongId(): String = loader.tasks.lastOrNull()?.id.orEmpty()

    /** Cleans the accompaniment cache, keeping url's song (lack of space or launch). */
    override fun setPaused(url: String?, locked: Boolean) {
        loader.tryAutoCleanObbCache(url, locked)
    }

    /** Deletes a song's files after a failed record (its obbligato id, chorus ugc id, joined chorus). */
    override fun isChorusReady(obbligatoId: String, mUgcId: String, isChorusHalf: Boolean): Boolean =
        loader.deleteSong(obbligatoId, mUgcId, isChorusHalf)

    // ---- lyric loads: each returns the command, which cancelLoad runs ----

    override fun loadQrc(obbligatoId: String, mListener: QrcLoadListener): Task2 =
        QrcLoadCommand(obbligatoId, false, SoftReference(mListener))

    /**
     * Differs from loadQrc only in passing true as the second argument. Listeners are held by
     * SoftReference, so a listener with no other strong reference may be collected before the load
     * reports.
     */
    override fun loadObbligatoTask(obbligatoId: String?, mListener: QrcLoadListener): Task2 =
        QrcLoadCommand(obbligatoId, true, SoftReference(mListener))

    /**
     * noteLoadListener is optional; when it is null, no note callback is wrapped.
     */
    override fun createQrcLoadWithVersionCommand(
        obbligatoId: String,
        mListener: QrcLoadListener,
        version: String,
        noteLoadListener: StringCallback?
    ): Task2 = LyricLoadWithVersionCommand(
        obbligatoId, SoftReference(mListener), version, noteLoadListener?.let { SoftReference(it) }
    )

    /** Loads the lyric lines the user added to the song (the lines setFiles stored). */
    override fun loadObbligato(songId: String, listener: StringListCallback?): Task2 =
        UserLyricLoadCommand(songId, listener)

    /**
     * Only the String overload below stops an engine task; this one posts the command through
     * CommandRunner.post.
     */
    override fun cancelLoad(task: Task2) {
        CommandRunner.post(task)
    }

    override fun cancelLoad(ugcId: String?) {
        loader.stopTask(ugcId)
    }

    /**
     * A null listener is wrapped as it stands, whereas createQrcLoadCommand puts
     * QrcLoadListener.empty() in its place.
     */
    override fun loadObbligato(songId: String?, listener: QrcLoadListener?): LyricLoadTask =
        QrcLoadCommand(songId, false, SoftReference(listener))

    /**
     * A null listener becomes QrcLoadListener.empty(), so the command starts with a non-null
     * referent.
     */
    override fun createQrcLoadCommand(
        obbligatoId: String?,
        listener: QrcLoadListener?,
        version: String?,
        noteLoadListener: StringCallback?
    ): LyricLoadTask = LyricLoadWithVersionCommand(
        obbligatoId, SoftReference(listener ?: QrcLoadListener.empty()), version, noteLoadListener?.let { SoftReference(it) }
    )

    /** Stores the lyric lines the user added to the song. */
    override fun setFiles(pack: String?, logContext: ArrayList<String?>?) {
        // Nothing is written without a song id and a line list; an empty list writes an empty
        // file, replacing any earlier lines.
        if (pack.isNullOrEmpty() || logContext == null) return
        try {
            // Null entries are dropped before joining: ["a", null, "b"] is written as "a\nb".
            // writeText overwrites the whole file.
            File(DBFileUtil.getAddLrcQrcPath(pack)).writeText(logContext.filterNotNull().joinToString("\n"))
        } catch (e: Exception) {
            // Write failures, such as a missing parent directory, are logged and swallowed, so the
            // caller gets no signal.
            LogUtil.e(TAG, "setFiles: ${e.message}")
        }
    }

    /** The lyric lines the user added to the song; null when there are none. */
    override fun getSongPaths(mid: String?): ArrayList<String?>? = readUserLyric(mid)

    override fun getNoteData(id: String): LyricPack? = QrcMemoryCache.getInstance().get(id)

    override fun saveNoteData(returnType: LyricPack?) {
        // A null pack is ignored rather than put into the cache.
        if (returnType != null) QrcMemoryCache.getInstance().put(returnType)
    }

    override fun saveNote(obbligatoId: String, lp: LyricPack?): Boolean {
        // Packs the cache will not take are not stored, and the call returns false.
        if (lp == null || !QrcMemoryCache.getInstance().isCacheable(lp)) return false
        // A pack without its own mid takes obbligatoId; the caller's pack object is changed in
        // place.
        if (lp.mid.isNullOrEmpty()) lp.mid = obbligatoId
        QrcMemoryCache.getInstance().put(lp)
        return true
    }

    override fun loadLyricPack(mid: String, pack: LyricPack) {
        QrcLoadHelper.loadFromLocal(mid, pack)
    }

    override fun getLyric(mid: String): String? = FileUtils2.readString(File(DBFileUtil.getOriginalLrcPath(mid)))

    /**
     * A null song pack gives false without calling IxviToHelper.
     */
    override fun saveLyricPack(jcePack: SongLoadPack?, lyricPack: LyricPack?, path: String?): Boolean =
        jcePack != null && IxviToHelper.dealQrcToPath(jcePack, lyricPack, path)

    override fun savePackFile(pack: SongLoadPack, path: String): Boolean =
        IxviToHelper.dealSingerConfigToPath(pack, path)

    override fun savePackToFile(pack: SongLoadPack, path: String): Boolean =
        IxviToHelper.dealHookSingerConfig(pack, path)

    // ---- chorus records ----

    override fun getUgcDetail(ugcId: String?): LocalChorusCacheData? = LocalChorusDbService.getInstance().getChorus(ugcId)

    override fun removeSong(topicId: LocalChorusCacheData?) {
        LocalChorusDbService.getInstance().addChorus(topicId)
    }

    override fun getSongVersion(data: LocalChorusCacheData?): Int = LocalChorusDbService.getInstance().updateChorus(data)

    /** Asks for a chorus's half-sung work; the reply goes to callback. */
    override fun bindView(taskKey: ValdaRenInfoCallback, playbackQuality: String) {
        // playbackQuality is the value passed into HalfChorusInfoRequest, which wraps it as the
        // ugc id of GetHalfHcUgcInfoReq.
        KaraokeProvider.getNetworkSender().sendRequest(HalfChorusInfoRequest(playbackQuality), HalfChorusInfoReply(taskKey))
    }

    override fun loadContent(callback: ValdaRenInfoCallback?, topicId: String, repeatPolicy: Map<Int?, Content?>?, playingQualities: Int) {
        // topicId is sent as the ugc id. The reply reaches callback through HalfChorusInfoReply,
        // which accepts a null callback.
        KaraokeProvider.getNetworkSender().sendRequest(HalfChorusInfoRequest(topicId), HalfChorusInfoReply(callback))
    }

    // ---- song infos ----

    override fun bindOwners(noteDownloadListener: WeakReference<out SongInfoListCallback?>?, songId: ArrayList<out String?>?, param: Boolean) {
        // A null reference sends nothing. The weak reference rides on the request, so
        // SongInfoListReply can find the listener later without this class holding it.
        val listener = noteDownloadListener ?: return
        // Null ids are dropped, so ["a", null] asks for ["a"]; a null list asks for an empty one.
        val ids = ArrayList(songId.orEmpty().filterNotNull())
        // The cast only removes the out projection; at run time a WeakReference carries no type
        // argument.
        @Suppress("UNCHECKED_CAST")
        KaraokeProvider.getNetworkSender().sendRequest(
            GetSongsByMidsRequest(listener as WeakReference<SongInfoListCallback>, ids),
            SongInfoListReply
        )
    }

    override fun bindListeners(owner: WeakReference<SongInfoListCallback?>?, noteId: String?, songId: Boolean) {
        // Wraps the single id in a list; a null noteId is filtered out in bindOwners, leaving an
        // empty request.
        bindOwners(owner, arrayListOf(noteId), songId)
    }

    override fun getSongLanguage(songId: String): SongLanguageEnum? = db?.getSongLanguage(songId)

    /**
     * A null id returns null without touching the database.
     */
    override fun loadSong(songId: String?): SongRecord? = songId?.let { db?.getLocalMusicInfo(it) }

    override fun loadPack(idealCount: SongRecord?) {
        if (idealCount != null) db?.updateLocalMusicInfo(idealCount)
    }

    /** Keeps the song's local record in step with the chosen song's info. */
    override fun updateSongInfo(songInfo: SongInfo?) {
        // Songs without a mid are not recorded, since local records are looked up by mid.
        val mid = songInfo?.strPriviNixMid
        if (mid.isNullOrEmpty()) return
        val service = db ?: return
        val existing = service.getLocalMusicInfo(mid)
        // A missing record starts with only the mid set; the fields below are then copied onto it.
        val record = existing ?: SongRecord().also { it.songMid = mid }
        record.songName = songInfo.strSongName
        record.singerMid = songInfo.strSingerMid
        record.singerName = songInfo.strSingerName
        record.albumMid = songInfo.strAlbumMid
        // Updates when a record existed and adds one otherwise, so one call both creates and
        // refreshes.
        if (existing != null) service.updateLocalMusicInfo(record) else service.addLocalMusicInfo(record)
    }

    override fun saveSongDetail(songInfo: SongDetail?): Boolean {
        val mid = songInfo?.sourceName
        if (mid.isNullOrEmpty()) return false
        val service = db ?: return false
        // Unlike updateSongInfo, no record is created here: an unknown mid gives false.
        val record = service.getLocalMusicInfo(mid) ?: return false
        record.songName = songInfo.songName
        record.fileMidRecord = songInfo.titleText
        record.songFileMidRecord = songInfo.subtitleText
        // The update's count decides the result: 1 returns true, 0 returns false.
        return service.updateLocalMusicInfo(record) > 0
    }

    override fun getCachedPacks(): List<SongRecord?>? = db?.allHotMusicList

    /** The finished songs, as song details: the mid, and the accompaniment and original file mids. */
    override fun getSongInfoList(): ArrayList<SongDetail?>? {
        // A null database or list gives null; an empty list gives an empty result.
        val records = db?.doneMusicList ?: return null
        return records.mapTo(ArrayList()) { record ->
            SongDetail().also {
                it.sourceName = record.songMid
                it.songName = record.songName
                /**
                 * Null file mids become empty strings in the details, so saveSongDetail would
                 * write them back as "" rather than null.
                 */
                it.titleText = record.fileMidRecord ?: ""
                it.subtitleText = record.songFileMidRecord ?: ""
            }
        }
    }

    /**
     * A null or empty mid is never checked and reports false.
     */
    override fun hasSong(mid: String?): Boolean = !mid.isNullOrEmpty() && IxviToHelper.checkLocalMusicFile(mid)

    override fun isSongAvailable(obbligatoId: String): Boolean = IxviToHelper.isObbligatoValid(obbligatoId)

    /** Opens the song database of the user that signs in. */
    override fun deleteSong(url: String) {
        // Both the music database and the chorus database are opened with the same key; the chorus
        // one is opened even when db is null.
        db?.init(url)
        LocalChorusDbService.getInstance().init(url)
    }

    override fun clearCache() {
        db?.clearLocalMusicInfo()
    }

    /** Checks every cached song's files again, so that its record stops claiming the deleted ones. */
    override fun cleanUp() {
        // Records without a mid are skipped, and the boolean each check returns is not used.
        db?.allHotMusicList?.forEach { record ->
            if (!record.songMid.isNullOrEmpty()) IxviToHelper.checkLocalMusicFile(record.songMid)
        }
    }

    override fun resetState() {
        downloadList.reloadDownloadInfos()
    }

    /**
     * Builds a new listener on each call.
     */
    override fun getCacheDatabase(): DbCacheVersionChangeHandler.VersionChangeListener? = LocalMusicUpgradeListener()

    // ---- song files ----

    override fun getFilesByQuality(id: String, downloadQuality: Int): Array<String?>? =
        IxviToHelper.getObbligatoAddressesByType(id, downloadQuality)?.let { arrayOf<String?>(*it) }

    /**
     * The spread copies the engine's array into a new Array<String?>, so callers may change the
     * result without touching the engine's array.
     */
    override fun getSongFiles(songId: String?): Array<String?>? =
        IxviToHelper.getObbligatoAddresses(songId)?.let { arrayOf<String?>(*it) }

    override fun getFiles(id: String?): Array<String?>? = getSongFiles(id)

    override fun getFilePathByName(mid: String, fileName: String): String? = DBFileUtil.getHqTkmPath(mid, fileName)

    override fun getFileUrl(mid: String?, fileName: String?): String = DBFileUtil.getTkmPath(mid, fileName)

    override fun getSongPathByVersion(mid: String?, version: String?): String? = CacheFileUtil.getSongCachePath(mid, version)

    override fun getSongFilePath(mid: String?): String? = DBFileUtil.getM4aPath(mid)

    /** The song's obbligato directory; without a mid, the accompaniment cache directory. */
    override fun getSongDir(mid: String?): String? =
        if (mid == null) CacheFileUtil.getObbligatoCacheDir() else DBFileUtil.getObbligatoDir(mid)

    override fun getOriginPath(mid: String): String? = DBFileUtil.getPronounceQrcPath(mid)

    override fun getMediaPath(mid: String): String? = CacheFileUtil.getM4aPath(mid)

    override fun getAccompanyPath(mid: String): String? = DBFileUtil.getOriginalQrcPath(mid)

    override fun getSongPathOrigin(mid: String): String? = DBFileUtil.getOriginalLrcPath(mid)

    override fun getOriginalPath(mid: String): String? = DBFileUtil.getInfoHqPath(mid)

    override fun getLyricPath(mid: String): String? = DBFileUtil.getOriginalQrcPath(mid)

    /**
     * Gives the path only when the file is on disk; otherwise null.
     */
    override fun getNotePath(mid: String): String? =
        DBFileUtil.getNoteOkePath(mid).takeIf { File(it).exists() }

    override fun getVideoUrl(vid: String, bitrateLevel: Int): String = CacheFileUtil.findOpusFile(vid, bitrateLevel)

    override fun getVideoPathByLevel(vid: String?, bitrateLevel: Int): String =
        CacheFileUtil.buildOpusFilePath(vid, bitrateLevel)

    override fun getVideoPath(vid: String): String? = CacheFileUtil.getLegacyOpusPath(vid)

    override fun getUserSongDir(): String = ActionRegistry.getDefaultAppDir()

    /** The files of the accompaniment cache directory. */
    override fun getCacheFiles(): List<File?> =
        File(CacheFileUtil.getObbligatoCacheDir()).listFiles()?.filter { it.isFile }.orEmpty()

    override fun getSizeLimitPath(noSizeLimit: Boolean): String? = CacheFileUtil.resolveLorveTiaDir(noSizeLimit)

    /**
     * A null old cache directory becomes an empty string.
     */
    override fun getTempPath(): String = CacheFileUtil.getOpusOldCacheDir().orEmpty()

    /** Whether filePath is the file of a finished work download. */
    override fun isFileExists(filePath: String): Boolean = downloadList.isLocalFileDownloaded(filePath)

    // ---- the download list ----

    override fun saveTopic(topic: UgcTopic, partyChorusType: Boolean, downloadKey: Int) {
        downloadList.addLocalDownloaderInfo(topic, partyChorusType, downloadKey)
    }

    override fun loadTopics(topics: List<UgcTopic?>?, downloadKey: Boolean, partyChorusType: Int) {
        // Null topics are dropped, and a null list passes an empty one on.
        downloadList.addLocalOpusInfo2(topics.orEmpty().filterNotNull(), downloadKey, partyChorusType)
    }

    /** Adds a song to the download list: the song, where it was started from, Wi-Fi only, the id it recovers. */
    override fun saveSongInfo(url: SongInfo?, playingQualities: Int, idealCount: Boolean, repeatPolicy: String?) {
        // A null song adds nothing. The arguments are reordered for addLocalObbInfo2: idealCount
        // goes second and playingQualities third.
        if (url != null) downloadList.addLocalObbInfo2(url, idealCount, playingQualities, repeatPolicy)
    }

    /** A blank key asks whether any download runs; a key, whether that download has finished. */
    override fun isDownloading(downloadKey: String?): Boolean =
        if (downloadKey.isNullOrEmpty()) LocalDownloaderManager.instance.isDownloading()
        else downloadList.isDownloaded(downloadKey)

    /**
     * Gives the same answer as isDownloading with a blank key.
     */
    override fun isDownloadEnabled(): Boolean = LocalDownloaderManager.instance.isDownloading()

    /** The status of the key's unfinished download (5 when there is none). */
    override fun getDownloadProgress(downloadKey: String?): Int = downloadList.getUnfinishedInfo(downloadKey)?.songStatus ?: 5

    /**
     * Uses findDownloadInfo, whereas getTask asks downloadList for the unfinished info only.
     */
    override fun getTaskByKey(key: String?): SongDownloadCacheData? = downloadList.findDownloadInfo(key)

    override fun getTask(downloadKey: String?): SongDownloadCacheData? = downloadList.getUnfinishedInfo(downloadKey)

    override fun getCacheTask(downloadKey: String?): SongDownloadCacheData? = downloadList.findDownloadInfo(downloadKey)

    /**
     * toMutableList copies, so callers may edit the result without touching the database's list; a
     * null db or list gives null.
     */
    override fun getAllTasks(): MutableList<SongDownloadCacheData?>? = db?.allObbList?.toMutableList()

    /** The finished type 2 downloads (my music), which the cache cleaner deletes by song mid + "_2". */
    override fun getDownloadTasks(): MutableList<SongDownloadCacheData?>? = downloadList.getFinishedAccompanyList().toMutableList()

    /** The finished type 0 accompaniments, which the cache cleaner deletes by song mid. */
    override fun getFailedTasks(): MutableList<SongDownloadCacheData?>? = downloadList.getFinishedSongList().toMutableList()

    /** The finished works (type 1), which the cache cleaner deletes by opus ugc id. */
    override fun getPendingTasks(): MutableList<SongDownloadCacheData?>? = downloadList.getFinishedUgcList().toMutableList()

    override fun getActiveTasks(): MutableList<SongDownloadCacheData?>? = db?.notFinishedObbList?.toMutableList()

    override fun getCompletedTasks(): MutableList<SongDownloadCacheData?>? = db?.completedObbList?.toMutableList()

    override fun getWaitingTasks(): MutableList<SongDownloadCacheData?>? = db?.wifiWaitingObbList?.toMutableList()

    override fun getPausedTasks(): MutableList<SongDownloadCacheData?>? = db?.cachedObbList?.toMutableList()

    @Suppress("UNCHECKED_CAST")
    override fun addOwner(owner: WeakReference<out DownloadListener?>?) {
        // The cast only drops the out projection to match registerDownloadListener's parameter; a
        // null reference is ignored.
        if (owner != null) downloadList.registerDownloadListener(owner as WeakReference<DownloadListener>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun removeOwner(owner: WeakReference<out DownloadListener?>?) {
        if (owner != null) downloadList.removeDownloadListener(owner as WeakReference<DownloadListener>)
    }

    override fun addLoadListener(pack: NoteDownloadListener) {
        LocalDownloaderManager.instance.registerObserver(pack)
    }

    override fun removeLoadListener(pack: NoteDownloadListener?) {
        // A null observer is ignored.
        if (pack != null) LocalDownloaderManager.instance.unregisterObserver(pack)
    }

    override fun startDownload(downloadKey: String?, needWifi: Boolean) {
        // A null key restarts nothing; needWifi is passed on unchanged.
        if (downloadKey != null) downloadList.restartLocalInfoDownload2(downloadKey, needWifi)
    }

    /**
     * cancelUrl is passed on as needWifi.
     */
    override fun setEnabled(url: String?, cancelUrl: Boolean) = startDownload(url, cancelUrl)

    override fun pauseDownload(downloadKey: String?, progress: Float) {
        if (downloadKey != null) downloadList.pauseDownload(downloadKey, progress)
    }

    /**
     * effectiveVolumeLevel is passed on as the pause progress.
     */
    override fun setVolume(url: String?, effectiveVolumeLevel: Float) = pauseDownload(url, effectiveVolumeLevel)

    override fun onDownloadPaused(downloadKey: String?, progress: Float) {
        if (downloadKey != null) downloadList.updatePausedProgress(downloadKey, progress)
    }

    override fun setSpeed(url: String?, actualRate: Float) = onDownloadPaused(url, actualRate)

    /**
     * The Int progress is widened to Float, so 42 is passed on as 42.0f.
     */
    override fun updateProgress(key: String?, progress: Int) = onDownloadPaused(key, progress.toFloat())

    override fun deleteDownload(downloadKey: String?) {
        if (downloadKey != null) downloadList.deleteLocalObbInfo(downloadKey)
    }

    override fun deleteFile(downloadKey: String?) = deleteDownload(downloadKey)

    override fun deleteDownloads(downloadKeys: ArrayList<String>?) {
        if (downloadKeys != null) downloadList.deleteInfos(downloadKeys)
    }

    override fun removeFiles(id: ArrayList<String?>?) {
        // Null keys are dropped before deletion: ["a", null] deletes ["a"].
        if (id != null) downloadList.deleteInfos(ArrayList(id.filterNotNull()))
    }

    override fun pauseAll() {
        downloadList.pauseAllDownloads()
    }

    /**
     * Makes the same call as resetState.
     */
    override fun clearTasks() {
        downloadList.reloadDownloadInfos()
    }

    private fun readUserLyric(songId: String?): ArrayList<String?>? {
        if (songId.isNullOrEmpty()) return null
        val file = File(DBFileUtil.getAddLrcQrcPath(songId))
        // A directory or a missing path gives null, not an empty list.
        if (!file.isFile) return null
        val text = FileUtils2.readString(file) ?: return null
        // Blank lines are dropped: "a\n\nb\n" gives [a, b], while a file holding only newlines
        // gives an empty list rather than null.
        return text.split("\n").filter { it.isNotEmpty() }.toCollection(ArrayList())
    }

    /** Reads the lyric lines the user added to songId; no lines reach onItemReceived as the failure. */
    private inner class UserLyricLoadCommand(
        private val songId: String,
        private val listener: StringListCallback?
    ) : Task2 {
        /**
         * Reads the file on whatever thread calls execute.
         */
        override fun execute() {
            val lines = readUserLyric(songId)
            // An empty result is treated the same as a missing file, so onListReceived never gets
            // an empty list.
            if (lines.isNullOrEmpty()) {
                listener?.onItemReceived("no user lyric for $songId")
            } else {
                listener?.onListReceived(ArrayList(lines.filterNotNull()))
            }
        }
    }

    /** The half-chorus work request, under ChorusJceRequest's command. */
    private class HalfChorusInfoRequest(ugcId: String) : Request(ChorusJceRequest.CMD) {
        init {
            // The playback part of the request is left at its defaults.
            req = GetHalfHcUgcInfoAndUrlReq(GetHalfHcUgcInfoReq(ugcId), UgcSongPlaybackReq())
        }
    }

    private class HalfChorusInfoReply(private val callback: ValdaRenInfoCallback?) : RequestListener2 {
        override fun onReply(req: Request?, rsp: Response?): Boolean {
            val body = rsp?.busiRsp as? GetHalfHcUgcInfoAndUrlRsp
            // Fails on a missing response, a nonzero result code or a body of another type; the
            // callback then gets the server's message, which may be null.
            if (rsp == null || rsp.resultCode != 0 || body == null) {
                callback?.sendErrorMessage(rsp?.resultMsg)
                return false
            }
            callback?.setValdaRenInfo(body.stGetHalfHcUgcInfoRsp)
            return true
        }

        override fun onError(req: Request?, errCode: Int, msg: String?): Boolean {
            callback?.sendErrorMessage(msg)
            return true
        }
    }

    /**
     * One shared object serves every request, since it keeps no state and finds its listener on
     * the request itself.
     */
    private object SongInfoListReply : RequestListener2 {
        override fun onReply(req: Request?, rsp: Response?): Boolean {
            // The listener lives only as a weak reference on the request; once it has been
            // collected, the reply is dropped and false is returned.
            val listener = (req as? GetSongsByMidsRequest)?.listener?.get() ?: return false
            val body = rsp?.busiRsp as? GetSongsByMidsRsp
            if (rsp == null || rsp.resultCode != 0 || body == null) {
                listener.sendErrorMessage(rsp?.resultMsg)
                return false
            }
            // A reply with no song list still counts as success and delivers an empty list.
            listener.setSongInfoList(body.songInfoList?.vctSongInfo ?: ArrayList())
            return true
        }

        override fun onError(req: Request?, errCode: Int, msg: String?): Boolean {
            (req as? GetSongsByMidsRequest)?.listener?.get()?.sendErrorMessage(msg)
            return true
        }
    }

    companion object {
        private const val TAG = "SongDownloadPresenter"
    }
}
