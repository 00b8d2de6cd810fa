/*
 * Loads the lyric for one obbligato id at one version. execute() tries the versioned memory cache,
 * then local files, then a network task, and the task's results come back to onReply or onError8
 * on this same instance. The shared noteData key collects whatever the local loader or the reply
 * parsers produce, and it is cached once a lyric is found. Listeners are held by SoftReference, so
 * a callback is skipped once its referent is cleared.
 */
package lyric.load2

import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.ralroza.singloadservice.module.JceLoadListener
import com.tencent.ralroza.singloadservice.module.IxviToHelper
import com.tencent.ralroza.singloadservice.module.IxviToJceTask
import com.tencent.ralroza.singloadservice.module.IxviToRunner
import com.tencent.ralroza.singloadservice.module.IxviToWithVersionHelper
import com.lordaren.base.util.NetworkUtils
import com.belrinor.singpal.R
import java.io.File
import java.lang.ref.SoftReference
import notedata.QrcLoadListener
import notedata.StringCallback
import notedata.LyricLoadTask
import app.cache.file.DBFileUtil
import dorlerix.QrcMemoryCacheWithVersion
import dorlerix.VersionedCacheKey
import app.chorus3.SongLoadPack

class LyricLoadWithVersionCommand(
    private val obbligatoId: String?,
    private val listener: SoftReference<QrcLoadListener?> = SoftReference(QrcLoadListener.DEFAULT),
    rawVersion: String?,
    private val loadNoteListener: SoftReference<StringCallback?>? = null
) : LyricLoadTask, JceLoadListener {

    companion object {
        private const val TAG = "QrcLoadWithVersionCommand"
    }

    /**
     * A null or empty rawVersion becomes "1"; this value drives the cache key and both the local
     * and network loads.
     */
    private val version: String = if (rawVersion.isNullOrEmpty()) "1" else rawVersion
    private val cache = QrcMemoryCacheWithVersion.getInstance()
    /**
     * A single mutable result object, filled by loadLocalLyric or the reply parsers and then
     * stored in the cache under its key.
     */
    private val noteData = VersionedCacheKey(obbligatoId, version)

    /**
     * Network success path: the note file is handled first, then every lyric format is parsed into
     * noteData.
     */
    override fun onReply(data: SongLoadPack) {
        noteData.version = data.urlErrorCode.toString()
        // 记录下载的文件路径
        handleNoteFile(data)
        // 解析歌词文件
        IxviToWithVersionHelper.loadLrc(data, noteData)
        IxviToWithVersionHelper.loadQrc(data, noteData)
        IxviToWithVersionHelper.loadTxt(data, noteData)
        IxviToWithVersionHelper.loadQrcPronounce(data, noteData)
        noteData.timestamp = data.timestamp
        // Any one of the three fields is enough to count as a success, the same test that
        // execute() uses for a cache hit.
        if (noteData.primaryLyric != null || noteData.fallbackLyric != null || noteData.localPath != null) {
            LogUtil.i(TAG, "dealLyric -> load lyric success")
            // Caching here means a later execute() with the same key is served from memory.
            cache.put(noteData)
            listener.get()?.onParseSuccess(noteData)
        } else {
            listener.get()?.onError(GlobalRuntime.getResources().getString(R.string.lyric_internet_load_fail))
            LogUtil.i(TAG, "dealLyric -> load lyric fail")
        }
    }

    /**
     * A null message is sent as an empty string, so onError never receives null.
     */
    override fun onError8(code: Int?, msg: String?) {
        LogUtil.w(TAG, "ErrorCode: $code ErrorMsg: $msg")
        listener.get()?.onError(msg ?: "")
    }

    /**
     * Does nothing without a note listener; otherwise the result of dealNote decides which
     * callback is called and whether it gets a message or the note path.
     */
    private fun handleNoteFile(data: SongLoadPack) {
        if (loadNoteListener != null) {
            val owner = loadNoteListener.get()
            if (!IxviToHelper.dealNote(data)) {
                owner?.onSuccess("note file load error")
            } else {
                val notePath: String = DBFileUtil.getNoteOkePath(data.songId)
                owner?.onFailure(notePath)
            }
        }
    }

    override fun execute() {
        LogUtil.i(TAG, "execute -> obbligato id  is $obbligatoId, version is $version")

        // Without an id, both listeners are told and the method returns before any cache or
        // network work.
        if (obbligatoId.isNullOrEmpty()) {
            listener.get()?.onError(GlobalRuntime.getResources().getString(R.string.id_null_lyric_load_fail))
            loadNoteListener?.get()?.onSuccess(
                GlobalRuntime.getResources().getString(R.string.id_null_lyric_load_fail)
            )
            return
        }
        // In-memory lookup by the versioned key; an entry whose three lyric fields are null or
        // empty counts as a miss.
        var lyricData: LyricPack? = cache[noteData.key] as VersionedCacheKey?
        // 歌词内存缓存检查
        val hasCachedLyric = when {
            lyricData?.primaryLyric != null -> true
            lyricData?.fallbackLyric != null -> true
            !lyricData?.localPath.isNullOrEmpty() -> true
            else -> false
        }
        var needLoadFromNetwork = !hasCachedLyric
        //读取缓存文件，如果失败则从网络加载
        if (!hasCachedLyric) {
            // On a memory miss, local files for this id and version are parsed into noteData;
            // success caches the result and clears the need for a network load.
            val success = IxviToWithVersionHelper.loadLocalLyric(
                obbligatoId,
                version,
                noteData
            )
            if (success) {
                cache.put(noteData)
                lyricData = noteData
                needLoadFromNetwork = false
            }
        }
        // Note data is wanted only when a note listener was supplied.
        val needLoadNote = loadNoteListener != null
        val notePath = DBFileUtil.getNoteOkePath(obbligatoId) ?: ""
        val noteExists = if (File(notePath).exists()) {
            LogUtil.i(TAG, "execute -> note path exists")
            true
        } else {
            false
        }
        // Example: the lyric is cached, a note listener is present and no note file exists, so
        // needLoadFromNetwork is false but needLoadNote is true and noteExists is false, which
        // sends the request to the network.
        if (needLoadFromNetwork || (needLoadNote && !noteExists) || lyricData == null) { // 歌词缓存失效或不存在，从网络拉取
            loadFromNetwork(needLoadNote)
        } else {
            // Fully served locally: the note listener gets the note path and the lyric listener
            // gets the cached lyric.
            loadNoteListener?.get()?.onFailure(notePath)
            listener.get()?.onParseSuccess(lyricData)
        }
    }

    private fun loadFromNetwork(needLoadNote: Boolean) {
        if (NetworkUtils.isNetworkAvailable()) {
            LogUtil.i(TAG, "execute -> load from network")
            // needLoadNote is forwarded as needNoteAndSingerConfig; this command is the task's
            // JceLoadListener, so replies arrive in onReply or onError8.
            val task = IxviToJceTask(
                obbligatoId,
                this@LyricLoadWithVersionCommand,
                version,
                needNoteAndSingerConfig = needLoadNote
            )
            IxviToRunner(task).run()
        } else {
            // With no network, no request is made and both listeners get failure messages.
            LogUtil.i(TAG, "execute -> network is not available")
            listener.get()?.onError(GlobalRuntime.getResources().getString(R.string.lyric_load_failure))
            loadNoteListener?.get()?.onSuccess("fail to load note info")
        }
    }
}
