package app.obb2

import android.text.TextUtils
import app.chorus3.SongRecord
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.common.notedata.NoteData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import karaoke.songdownload.SongDownloadManager
import service.ServiceLocator

class ObbligatoPlayInfo : ObbPlayStatus() {
    var lyricPack: LyricPack? = null // 播放要展示歌词的数据结构
    var notePath: String? = null // 音符数据文件路径
    var singerConfigPath: String? = null
    var noteData = NoteData()
    var isEncryptOpus = false // 是否为加密的opus文件
    var vodFromType = 0 // 房间点唱的类型
    var micType = 0 // 麦克类型
    var isVideo = false // 伴奏是否是视频伴奏
    var songMask: Long = 0 // 歌曲属性掩码

    /** The obbligato (accompaniment) id the room downloaded it under; the room's cache key. */
    @JvmField
    var mObbligatoId: String = ""

    @JvmField
    var mObbId: String = ""

    @JvmField
    var mSongName: String? = null

    /** The lyric's load count, the singing user's name and the song's start time, as the party lyric controller hands them to its play info. */
    var loadCount = 0
    var userName: String? = null
    var startTime = 0L

    /** The song's mid, kept in filePath (see loadFromLocalCache). */
    val songMid: String?
        get() = filePath

    /** The first supporter of a requested song, the supporters' count and whether it is an accompaniment (else a user's opus), as the song folder sets them. */
    @JvmField
    var supporterNick: String? = null

    @JvmField
    var supporterUid: Long = 0

    @JvmField
    var supporterNum: Int = 0

    @JvmField
    var isSongType: Boolean = true

    /** The song folder's cover of the song and the anchor's own list id of it (empty for a fan's). */
    @JvmField
    var coverPath: String? = null

    @JvmField
    var localSongId: String? = null

    /** A fan's paid request (queued by the song folder), not the anchor's own pick. */
    @JvmField
    var isRequested: Boolean = false
    override fun reset() {
        val switches19 = SwordSwitches.switches19
        // When this switch bit is set and the proxy reports support, the proxy handles the call
        // and the whole reset below is skipped.
        if (switches19 != null && (switches19[44].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 43556).isSupported) {
            return
        }
        super.reset()
        lyricPack = null
        // Paths are cleared to empty strings rather than null, so callers checking isEmpty treat
        // them as absent.
        singerConfigPath = ""
        notePath = ""
        // Note data is reset and cleared in place; the same NoteData instance is kept.
        noteData.reset()
        noteData.clearData()
        isEncryptOpus = false
        vodFromType = 0
        micType = 0
        isVideo = false
        songMask = 0
    }

    /**
     * 从本地缓存的歌曲数据生成
     *
     * @param data 本地缓存的歌曲数据
     */
    fun loadFromLocalCache(data: SongRecord) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[44].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(data, this, 43560).isSupported) {
            return
        }
        obbPath = ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getFilePathByName(data.songMid, data.fileMidRecord)
        oriPath = ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getFilePathByName(data.songMid, data.songFileMidRecord)
        state = 0
        filePath = data.songMid
        // A null id or song name falls back to an empty string here, while filePath keeps the raw
        // id, which may be null.
        url = data.songMid ?: ""
        token = data.songName ?: ""
        val pack = LyricPack(data.songMid)
        ServiceLocator.getInstance().getService(SongDownloadManager::class.java).loadLyricPack(data.songMid, pack)
        // The pack is filled by the download manager before it is set on this object.
        lyricPack = pack
        singerConfigPath = data.singerConfigPath
        notePath = ServiceLocator.getInstance().getService(SongDownloadManager::class.java).getNotePath(data.songMid)
        // Without a note file the old notes are cleared, so data from a previously loaded song
        // never lingers.
        if (!TextUtils.isEmpty(notePath)) {
            noteData.loadFromFile(notePath)
        } else {
            noteData.reset()
            noteData.clearData()
        }

        width = 0
        extra = data.versionQrc
        flagA = false
        timeA = 0
        timeB = 0
        finished = true
        isEncryptOpus = false
        isVideo = false
        micType = 0
        songMask = data.songMask
        LogUtil.d(
            TAG,
            "generateFromLocalCacheData mObbPath:" + obbPath + " mOriPath:" + oriPath + " mNotePath:" + notePath
        )
    }

    /**
     * 重新加载音符数据
     */
    fun reloadNoteData() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[46].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 43573).isSupported) {
            return
        }
        // Same rule as loading from cache: an empty path clears notes instead of keeping stale
        // ones.
        if (!TextUtils.isEmpty(notePath)) {
            noteData.loadFromFile(notePath)
        } else {
            noteData.reset()
            noteData.clearData()
        }
    }

    override fun toString(): String {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[47].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 43583)
            // A supported proxy result replaces the built string entirely.
            if (result.isSupported) {
                return result.result as String
            }
        }
        return ("ObbligatoPlayInfo(mInfoId='" + filePath + '\''.toString() +
                "\nmObbPath='" + obbPath + '\''.toString() + "\nmOriPath=" + oriPath + "\nmPlayState=" + state +
                "\nmObbId='" + url + '\''.toString() +
                "\nmSongName='" + token + '\''.toString() +
                "\nmLyricPack=" + lyricPack + "\nmNotePath=" + notePath + "\nmSingerConfigPath=" +
                singerConfigPath + "\nmNoteData=" + noteData + "\nmCurrentPercent=" + width +
                "\nmVersion=" + extra + "\nmIsSegment=" + flagA + "\nmBeginTime=" + timeA + "\nmEndTime=" + timeB +
                "\nmIsEncryptOpus=" + isEncryptOpus + "\nmIsObb=" + finished + "\nmSupporterNum=" +
                code + "\nmSupporterName=" + info + "\nmSupporterUid=" + sizeBytes + "\nmDuration=" + duration +
                "\nmVodFromType=" + vodFromType + "\nmMicType=" + micType + "\nmIsVideo=" + isVideo + "\nmSongMask=" + songMask + ')'.toString())
    }

    companion object {
        private const val TAG = "ObbligatoPlayInfo"
    }
}
