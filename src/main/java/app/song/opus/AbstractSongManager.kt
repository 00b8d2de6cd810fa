/*
 * Keeps a play queue of PlaySongInfo entries and decides which one plays next, which one played
 * before, and which one stays current after a mode change. playList holds songs in insertion
 * order. playOrder maps each play position to a list index, and realPlayIndex is the current
 * position in playOrder, found again from currentPlaySongId whenever the list is rebuilt. Methods
 * that change the queue take one shared lock, rebuild playOrder through PlayOrderModel for the
 * current mode, and then notify MusicPlayListener with playType. Before a song plays, canPlaySong
 * attaches a local cache file or a recent playback URL, while prepareSongInfo and
 * prepareSongInfoFinish track the song being prepared and report the outcome to the PlayHandler.
 */
package app.song.opus

import android.os.SystemClock
import android.text.TextUtils
import audiofocus.SongCacheManager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.KaraPlayerManager
import com.tencent.karaoke.common.media.bean.OpusInfo
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.karaoke.util.CopyrightVerifyPrefs
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.NetworkUtils
import app.player.event.PlayerListenerHub as MusicPlayListener
import app.lorvetia.SongCacheUtil
import playorder.PlayOrderModel
import app.audio.PrefsUtil
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Base for a song queue: playType is passed to every MusicPlayListener.onStateChange call here,
 * and mPlaySongPreparedListener receives onSongPrepared from prepareSongInfoFinish.
 */
abstract class AbstractSongManager(
        var playType: Int,
        var mPlaySongPreparedListener: PlayHandler?) {
    /**
     * This class only ever assigns false, when switchToNextPlaySong skips an unavailable song.
     */
    var isSwitchingSong = false //是否在切歌
    /**
     * Cleared by getPrePlaySongInfo once it has resolved the previous song.
     */
    var isPrePlaying = false //是否在跳转到前一首

    //提前拉取的播放信息
    var preparingSongInfo: PlaySongInfo? = null
        /**
         * Only prepareSongInfo sets it and only clearInternalState clears it; currentSongInfo
         * exposes it.
         */
        private set
    /**
     * -1 means not yet loaded, in which case getPlayMode reads the saved mode from preferences;
     * setPlayMode stores only 0, 1 or 2.
     */
    private var playMode = -1 // 播放模式：0 列表循环，1 单曲循环，2 随机播放

    /**
     * Id of the song treated as current; clearInternalState keeps it, so after setPlayList
     * rebuilds the list, updateRealPlayIndex can find the same song's new position.
     */
    var currentPlaySongId="" //当前歌曲id

    /**
     * Song entries in insertion order; playOrder refers into it by index, so any insert or removal
     * is followed by regenerating playOrder.
     */
    private var playList = ArrayList<PlaySongInfo>() // 播放列表
    /**
     * Maps each play position to an index in playList, e.g. [2,0,1] plays the third entry first;
     * read together with realPlayIndex under lock.
     */
    var playOrder: ArrayList<Int> = ArrayList()  // 顺序列表

    /**
     * Marks "no position" for realPlayIndex and "not found" for getPlaySongIndex.
     */
    val INVALID_INDEX = -1

    /**
     * Position in playOrder, not in playList, of the current song, and -1 until resolved. Example:
     * list [A,B,C] with order [2,0,1] while playing A gives 1.
     */
    var realPlayIndex = -1
        protected set

    /**
     * Last type passed to prepareSongInfo, forwarded unchanged to onSongPrepared.
     */
    var prepareType = 101
    /**
     * Cleared whenever the queue is reset or the mode changes; otherwise only handed out through
     * getPendingSongIds.
     */
    private val pendingSongIds = ConcurrentLinkedQueue<String>()
    /** 同步lock */
    private val lock = Any()

    /**
     * 提前拉取下一首歌曲的信息
     */
    fun prefetchNextSongInfo() {
        // When this switch bit is set and SwordProxy reports the call supported, the proxy handles
        // the call and the method returns at once; the same guard opens most methods below.
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[2].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 45622).isSupported) {
            return
        }
        // getNextPlaySongInfo only peeks and does not move realPlayIndex; it returns null in
        // single-repeat mode or for lists of fewer than two songs.
        val nextSongInfo = getNextPlaySongInfo() ?: return
        // canPlaySong also writes uri, extraData and URLs into the entry; a prefetch by play id
        // starts only when it finds neither a cached file nor a fresh playback URL.
        if (!canPlaySong(nextSongInfo)) {
            LogUtil.d(TAG, "prepareSongInfoPre 预拉取下一个播放链接 《" + nextSongInfo.playOpusInfo.songName + "》")
            SongCacheManager.getInstance().prefetch(nextSongInfo.playOpusInfo.getPlayId())
        }
    }

    fun setPlayList(playList: List<PlaySongInfo>, mode: Int) {
        val switches = SwordSwitches.switches19
        if (switches != null && ((switches[290].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(playList, mode), this, 45524).isSupported) {
            return
        }
        // Replaces the whole queue with clones of the given songs; an empty list leaves the
        // current queue untouched and sends no notification.
        if (playList.isEmpty()) {
            return
        }

        // Clearing, refilling, rebuilding the order and relocating the current song all happen
        // under one lock, so readers never see a list without its matching playOrder.
        synchronized(lock) {
            clearInternalState()
            for (song in playList) {
                // Entries are cloned, so later changes the caller makes to its objects do not
                // reach the queue.
                getPlaySongList().add(song.clone())
            }
            setPlayMode(mode)
            // getPlayMode is read after setPlayMode, so an invalid mode has already become 0 when
            // the order model is created.
            PlayOrderModel.PlayOrderModelFactory.create(getPlayMode())?.generatePlayOrder(getPlaySongList(), playOrder, 0, 0)
            // realPlayIndex is reset first because updateRealPlayIndex does nothing while it holds
            // a valid value; the call then finds currentPlaySongId in the new order, or leaves -1
            // if that song is gone.
            realPlayIndex = INVALID_INDEX
            updateRealPlayIndex()
        }
        // The notification is sent after the lock is released.
        MusicPlayListener.onStateChange(playType)
    }
    /**
     * 设置播放模式
     *  @param playMode 播放模式
     */
    fun setPlayMode(playMode: Int) {
        val switches = SwordSwitches.switches19
        if (switches != null && ((switches[273].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyOneArg(playMode, this, 45390).isSupported) {
            return
        }
        // Any value other than 0, 1 or 2 falls back to 0 (list loop), and the normalized value is
        // the one saved.
        this.playMode = if (!isValidPlayMode(playMode)) {
            0
        } else {
            playMode
        }
        // Persisted so that getPlayMode can restore the mode while playMode is still -1.
        PrefsUtil.getPrefs(TAG)?.edit()?.putInt(KEY_PLAY_MODEL, this.playMode)?.apply()
        LogUtil.d(TAG, "set PlayMode : " + this.playMode)
    }

    /**
     * 更新当前播放歌曲的位置和id
     *
     * @param playSongId 当前播放歌曲的id
     */
    fun updateCurrentPlaySongInfo(playSongId: String): PlaySongInfo? {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[17].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(playSongId, this, 45739)
            if (result.isSupported) {
                return result.result as PlaySongInfo?
            }
        }
        
        // Finds the first entry whose playSongId equals the argument, makes it current and returns
        // it; if nothing matches, it returns null and leaves realPlayIndex and currentPlaySongId
        // unchanged.
        var returnSongInfo: PlaySongInfo? = null
        synchronized(lock) {
            val size = getPlaySongList().size
            for (index in 0 until size) {
                val opusInfo = getPlaySongList()[index]

                // In random mode (2) the list index is converted to its play position, and in
                // other modes the list index is used directly as the position. Example: random
                // order [2,0,1] with a match at index 0 gives realPlayIndex 1.
                if (TextUtils.equals(opusInfo.playSongId, playSongId)) {
                    // 随机播放时取该歌曲在playOrder中的位置
                    realPlayIndex = (if (getPlayMode() == 2) playOrder.indexOf(index) else index)
                    currentPlaySongId = opusInfo.playSongId
                    returnSongInfo = opusInfo
                    break
                }

                // Entries with an empty id can never match and are only logged.
                if (TextUtils.isEmpty(opusInfo.playSongId)) {
                    LogUtil.e(TAG, "updateCurrentPlaySongInfo is null, " + opusInfo.playOpusInfo.songName + ", "
                            + "from = " + opusInfo.playOpusInfo.quality)
                }
            }
        }

        return returnSongInfo
    }

    fun updateRealPlayIndex() {
        val switches = SwordSwitches.switches19
        if (switches != null && ((switches[292].toInt() shr 5) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 45542).isSupported) {
            return
        }
        // Only fills in a missing position. With no current id, or with realPlayIndex already 0 or
        // more, it returns, so callers reset realPlayIndex to -1 when the order has changed.
        if (TextUtils.isEmpty(currentPlaySongId)) {
            return
        }
        if (realPlayIndex > INVALID_INDEX) {
            return
        }
        synchronized(lock) {
            for (i in 0 until getPlaySongList().size) {
                val playSongInfo = getPlaySongList()[i]
                // Two-step lookup: first the list index i of the current song, then the position j
                // where playOrder holds i; if either is missing, realPlayIndex stays -1.
                if (playSongInfo.playSongId == currentPlaySongId) {
                    val size = playOrder.size
                    for (j in 0 until size) {
                        if (playOrder[j] == i) {
                            realPlayIndex = j
                            break
                        }
                    }
                    break
                }
            }
        }
    }

    /**
     * 更新已经缓存过的歌曲播放信息
     *
     * @param playSongInfo 待更新的歌曲信息
     */
    fun updatePlaySongInfo(playSongInfo: PlaySongInfo?) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[14].toInt() shr 2) and 1) > 0
            && SwordProxy.proxyOneArg(playSongInfo, this, 45715).isSupported) {
            return
        }
        // A null argument is ignored apart from a log line.
        if (playSongInfo == null) {
            LogUtil.d(TAG, "updatePlaySongInfo")
            return
        }
        val list = ArrayList<PlaySongInfo>()
        synchronized(lock) {
            val size = getPlaySongList().size
            for (i in 0 until size) {
                val info = getPlaySongList()[i]
                // The passed object takes over the matching entry's slot, keeping the same list
                // index so playOrder stays valid; updateFrom is first called on it with the old
                // entry's opus info.
                if (info.playSongId == playSongInfo.playSongId) {
                    playSongInfo.playOpusInfo.updateFrom(info.playOpusInfo)
                    getPlaySongList().removeAt(i)
                    getPlaySongList().add(i, playSongInfo)
                    list.add(playSongInfo)
                } else {
                    list.add(info)
                }
            }
            // The passed song becomes current even when no entry matched its id.
            currentPlaySongId = playSongInfo.playSongId
        }
    }

    /**
     * 添加到当前播放歌曲之后
     */
    fun addSongAfterCurrent(playSongInfo: PlaySongInfo) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[9].toInt() shr 2) and 1) > 0
            && SwordProxy.proxyOneArg(playSongInfo, this, 45675).isSupported) {
            return
        }
        // Songs are rejected when their playSongId is already in the queue.
        if (getPlaySongList().any { playSongInfo.playSongId == it.playSongId }) {
            LogUtil.e(TAG, "addToCurrentPlaySongAfter -> already in playing list!")
            return
        }

        val list = ArrayList<PlaySongInfo>()
        synchronized(lock) {
            // An empty queue simply becomes a one-song queue through setPlayList below.
            if (getPlaySongList().size == 0) {
                list.add(playSongInfo)
            } else {
                // With no resolved position, the new song goes after the song at play position 0.
                var currentPlayIndex = 0
                if (realPlayIndex > INVALID_INDEX) {
                    currentPlayIndex = realPlayIndex
                }
                if (currentPlayIndex < playOrder.size) {
                    // The insert goes right after the current song's list index, not after its
                    // play position. Example: order [2,0,1] at position 0 puts the new song at
                    // list index 3.
                    val finalIndex = playOrder[currentPlayIndex]
                    getPlaySongList().add(finalIndex + 1, playSongInfo.clone())
                    // If the position is out of range, nothing is inserted and list stays empty,
                    // which setPlayList ignores.
                    list.addAll(getPlaySongList())
                }
            }
            // setPlayList takes the same lock again, which works because JVM monitors are
            // reentrant; it re-clones the list, rebuilds playOrder and finds the current song
            // again.
            setPlayList(list, getPlayMode())
        }
    }

    fun addToListTail(songList: List<PlaySongInfo>) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[22].toInt() shr 4) and 1) > 0
            && SwordProxy.proxyOneArg(songList, this, 45781).isSupported) {
            return
        }
        LogUtil.d(TAG, "addToListTail size: " + songList.size)

        synchronized(lock) {
            // Caps the queue at 50 songs. With 45 queued and 10 offered, only the first 5 are
            // added; coerceAtLeast(0) keeps subList valid when the queue already holds more than
            // 50.
            if (getPlaySongList().size + songList.size > 50) {
                getPlaySongList().addAll(songList.subList(0, (50 - getPlaySongList().size).coerceAtLeast(0)))
            } else {
                // Appended songs are not cloned, unlike in setPlayList.
                getPlaySongList().addAll(songList)
            }
            // realPlayIndex is not reset here, so updateRealPlayIndex only fills it in when it was
            // -1.
            PlayOrderModel.PlayOrderModelFactory.create(getPlayMode())?.generatePlayOrder(getPlaySongList(), playOrder, 0, 0)
            updateRealPlayIndex()
        }
        MusicPlayListener.onStateChange(playType)
    }

    fun canPlaySong(playSongInfo: PlaySongInfo?): Boolean {
        val switches = SwordSwitches.switches19
        if (switches != null && ((switches[294].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(playSongInfo, this, 45554)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Returns whether the entry can start playing now and writes the chosen source into
        // playOpusInfo.uri; a null entry or null opus info gives false.
        if (playSongInfo == null || playSongInfo.playOpusInfo == null) return false

        // Play types 3 and 4 are accepted without any source checks.
        if (playSongInfo.playType == 4 ||
            playSongInfo.playType == 3) {
            return true
        }
        // For type 1, data prefetched by SongCacheManager is copied onto the entry: the playback
        // URLs, their fetch time and several opus fields.
        if (playSongInfo.playType == 1) {
            //检查从预加载服务传来的音频缓存文件
            val songInfo = SongCacheManager.getInstance().getSongInfo(playSongInfo.playSongId)
            if (songInfo != null) {
                LogUtil.i(TAG, "canPlaySong 找到了cache 《" + playSongInfo.playOpusInfo.songName + "》 ")
                playSongInfo.playBackUrlTime = songInfo.playBackUrlTime
                playSongInfo.playbackUrls = songInfo.playbackUrls
                val cacheOpusInfo = songInfo.playOpusInfo as OpusInfo
                (playSongInfo.playOpusInfo as OpusInfo).sizeBytes = cacheOpusInfo.sizeBytes
                (playSongInfo.playOpusInfo as OpusInfo).commentCount = cacheOpusInfo.commentCount
                (playSongInfo.playOpusInfo as OpusInfo).bitRateLevel = cacheOpusInfo.bitRateLevel
                (playSongInfo.playOpusInfo as OpusInfo).isEncrypted = cacheOpusInfo.isEncrypted
                (playSongInfo.playOpusInfo as OpusInfo).opusId = cacheOpusInfo.opusId
                (playSongInfo.playOpusInfo as OpusInfo).downPolicy = cacheOpusInfo.downPolicy
                (playSongInfo.playOpusInfo as OpusInfo).statistics = cacheOpusInfo.statistics
                (playSongInfo.playOpusInfo as OpusInfo).title = cacheOpusInfo.title
                (playSongInfo.playOpusInfo as OpusInfo).bufferMs = cacheOpusInfo.bufferMs
                playSongInfo.playOpusInfo.extraData = cacheOpusInfo.extraData
            }
        }
        // After the cache merge, an empty unique id or a status rejected by isPlayInfoValid means
        // failure.
        if (TextUtils.isEmpty(playSongInfo.playOpusInfo.getUniqueId())) {
            LogUtil.e(TAG, "canPlaySong empty uniqueId " + playSongInfo.playOpusInfo.songName)
            return false
        }
        if (!isPlayInfoValid(playSongInfo)) {
            LogUtil.e(TAG, "canPlaySong not valid status " + playSongInfo.playOpusInfo.status + " 《" + playSongInfo.playOpusInfo.songName + "》")
            return false
        }
        //优先检查缓存是否可播放
        LogUtil.i(TAG, "canPlaySong check the cache first 《" + playSongInfo.playOpusInfo.songName + "》")
        // extraData memoizes the cache lookup; the result is stored back even when null, so a
        // later call with null repeats the lookup.
        var cacheInfo = playSongInfo.playOpusInfo.extraData
        if (cacheInfo == null) {
            cacheInfo = SongCacheUtil.instance.getAvailableCache(playSongInfo.playOpusInfo.getUniqueId(), playSongInfo.bitRateLevel, playSongInfo.playSongId)
            playSongInfo.playOpusInfo.extraData = cacheInfo
        }

        // A cache record counts only if its file still exists on disk, and then the local path
        // becomes the uri.
        if (cacheInfo != null && File(cacheInfo.path).exists()) {
            LogUtil.i(TAG, "canPlaySong find the cache can PlayOffline 《" + playSongInfo.playOpusInfo.songName + "》")
            playSongInfo.playOpusInfo.uri = cacheInfo.path
            return true
        }
        //检查是否可以用当前的BackupUrl
        if (NetworkUtils.isNetworkAvailable()
            && playSongInfo.playBackUrlTime > 0
            && (SystemClock.elapsedRealtime() - playSongInfo.playBackUrlTime) < 119 * 60 * 1000 //距离上次拿到播放链接小于119分钟
            && playSongInfo.playbackUrls.size > 0) {
            //要被播放的歌曲
            playSongInfo.playOpusInfo.uri = playSongInfo.playbackUrls[0] //使用已经存在的PlayUrl来进行播放
            // The reuse window is 119 * 60 * 1000 = 7,140,000 ms from the fetch time on the
            // elapsedRealtime clock, and it also needs a network and at least one URL.
            LogUtil.i(TAG, "canPlaySong find the playbackUrls can PlayOnline 《" + playSongInfo.playOpusInfo.songName + "》")
            return true
        }
        // When neither source works, the old URLs and uri are cleared so a later play cannot use
        // them.
        playSongInfo.playbackUrls.clear()
        playSongInfo.playOpusInfo.uri = "" //不使用陈旧uri进行播放
        LogUtil.e(TAG, "canPlaySong fail 《" + playSongInfo.playOpusInfo.songName + "》")
        return false
    }

    fun changePlayMode(playMode: Int) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[5].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyOneArg(playMode, this, 45644).isSupported) {
            return
        }
        // Switches mode but keeps the current song: the song at realPlayIndex is captured before
        // playOrder is regenerated, and its new position is then found by id.
        synchronized(lock) {
            setPlayMode(playMode)
            // Pending ids are discarded on every mode change.
            pendingSongIds.clear()
            var currentPlayingOpus: PlaySongInfo? = null
            if (realPlayIndex != -1 && playOrder.size > realPlayIndex) {
                val currentIndex = playOrder[realPlayIndex]
                currentPlayingOpus = getPlaySongList()[currentIndex]
            }
            // The current position is passed to the order model along with the list and playOrder.
            PlayOrderModel.PlayOrderModelFactory.create(playMode)?.generatePlayOrder(getPlaySongList(), playOrder, realPlayIndex, realPlayIndex)
            // updateCurrentPlaySongInfo takes the lock again and turns the song's list index into
            // its position in the new order.
            if (currentPlayingOpus != null) updateCurrentPlaySongInfo(currentPlayingOpus.playSongId)
            // 切换播放模式，更新UI
            MusicPlayListener.onStateChange(playType)
        }
    }

    /**
     * The valid modes are 0, 1 and 2, as listed in the comment on playMode.
     */
    fun isValidPlayMode(playModel: Int): Boolean =
        playModel == 0
            || playModel == 2
            || playModel == 1

    fun clearInternalState() {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[13].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 45706).isSupported) {
            return
        }
        // Resets the queue, order, position, pending ids and the preparing song, but not
        // currentPlaySongId or playMode, and sends no notification.
        synchronized(lock) {
            getPlaySongList().clear()
            pendingSongIds.clear()
            playOrder.clear()
            realPlayIndex = INVALID_INDEX
            preparingSongInfo = null
        }
    }

    fun clearPlaySongList() {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[12].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 45698).isSupported) {
            return
        }
        LogUtil.i(TAG, "clearPlaySongList")
        // Same reset as clearInternalState, followed by a state-change notification after the lock
        // is released.
        synchronized(lock) {
            clearInternalState()
        }
        MusicPlayListener.onStateChange(playType)
    }

    fun deletePlayItemByUgcId(ugcID: String) {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[21].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyOneArg(ugcID, this, 45770).isSupported) {
            return
        }
        // Rebuilds the queue without any entry whose id equals ugcID; the kept entries are cloned,
        // and an empty id never matches.
        synchronized(lock) {
            val list = ArrayList<PlaySongInfo>()
            val size = getPlaySongList().size
            for (i in 0 until size) {
                val songInfo = getPlaySongList()[i]
                if (!TextUtils.isEmpty(songInfo.playSongId)
                    && songInfo.playSongId == ugcID) {
                    LogUtil.d(TAG, "deletePlayItemInPlayList ugcID = $ugcID")
                } else {
                    list.add(songInfo.clone())
                }
            }
            // Removing the last song clears the queue and notifies. Otherwise setPlayList rebuilds
            // the queue, and if the removed song was current, realPlayIndex stays -1 because
            // currentPlaySongId is no longer found.
            if (list.isEmpty()) clearPlaySongList() else setPlayList(list, getPlayMode())
        }
    }

    /**
     * 返回播放列表的拷贝
     */
    fun getPlaySongListCopy(): ArrayList<PlaySongInfo> {
        val switches = SwordSwitches.switches19
        if (switches != null && ((switches[280].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45442)
            if (result.isSupported) {
                return result.result as ArrayList<PlaySongInfo>
            }
        }
        // Returns clones in list order, so callers cannot change the queue entries.
        val list = ArrayList<PlaySongInfo>()
        synchronized(lock) {
            val size = getPlaySongList().size
            for (i in 0 until size) {
                list.add(getPlaySongList()[i].clone())
            }
        }
        return list
    }

    /**
     * 获取真实的播放歌曲顺序
     */
    fun getRealPlayInfoList(): ArrayList<PlaySongInfo> {
        val switches = SwordSwitches.switches19
        if (switches != null && ((switches[282].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45458)
            if (result.isSupported) {
                return result.result as ArrayList<PlaySongInfo>
            }
        }
        // Walks the play positions and collects clones in the order they will play; positions
        // missing from playOrder are logged and skipped.
        val list = ArrayList<PlaySongInfo>()
        synchronized(lock) {
            val size = getPlaySongList().size
            for (i in 0 until size) {
                if (i < playOrder.size) {
                    val realIndex = playOrder[i]
                    if (realIndex >= 0 || realIndex < getPlaySongList().size) {
                        list.add(getPlaySongList()[realIndex].clone())
                    } else {
                        LogUtil.e(TAG, "getRealPlayInfoList index:$i realIndex $realIndex listSize ${getPlaySongList().size}")
                    }
                } else {
                    LogUtil.e(TAG, "getRealPlayInfoList index:$i realSize:${playOrder.size}")
                }
            }
        }
        return list
    }

    /**
     * Exposes the song being prepared, which need not be the song at realPlayIndex.
     */
    val currentSongInfo: PlaySongInfo?
        get() = preparingSongInfo

    fun getPlayMode(): Int {
        val switches = SwordSwitches.switches19
        if (switches != null && ((switches[271].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45373)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Lazy load: the first read after construction takes the saved mode, defaulting to 0. An
        // invalid stored value is reported as 0 but kept in playMode.
        if (playMode == -1) {
            playMode = PrefsUtil.getPrefs(TAG)?.getInt(KEY_PLAY_MODEL, 0) ?: 0
            LogUtil.d(TAG, "get PlayMode from shared preference $playMode")
        }
        return if (!isValidPlayMode(playMode)) 0 else playMode
    }

    /**
     * Returns the live list, not a copy; the lock covers only reading the reference, not later use
     * of the list.
     */
    fun getPlaySongList(): ArrayList<PlaySongInfo> = synchronized(lock) {
        this.playList
    }

    /**
     * Returns the same monitor that every synchronized block in this class uses.
     */
    fun getLock(): Any = lock

    fun getPendingSongIds(): ConcurrentLinkedQueue<String> {
        return pendingSongIds
    }

    fun getNextPlaySongInfo(): PlaySongInfo? {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[4].toInt() and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45633)
            if (result.isSupported) {
                return result.result as PlaySongInfo?
            }
        }
        LogUtil.i(TAG, "getNextPlaySongInfo -> mRealPlayIndex = " + realPlayIndex)
        var opus: PlaySongInfo? = null
        val currentPlayIndex = realPlayIndex
        synchronized(lock) {
            // There is no next song for an empty order, a one-song list or single-repeat mode (1).
            if (playOrder.size == 0 || getPlaySongList().size == 0 || getPlaySongList().size == 1 ||  getPlayMode() == 1) {
                LogUtil.i(TAG, "getNextPlayOpus -> error song list")
                return null
            }
            // Wraps around: with 3 positions and realPlayIndex 2, (2+1)%3 = 0; with realPlayIndex
            // -1 it peeks position 0.
            val nextIndex = (currentPlayIndex + 1) % playOrder.size
            val index = playOrder[nextIndex]
            opus = getPlaySongList()[index]
        }

        return opus
    }

    // 这里返回对象会做新的修改，务必clone 对象方便其他地方使用 ;
    fun switchToNextPlaySong(isForceSwitchSong : Boolean, songId : String? , isFromClick : Boolean = false):PlaySongInfo?{
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[286].toInt() and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(isForceSwitchSong, songId, isFromClick),
                this,
                45489
            )
            if (result.isSupported) {
                return result.result as PlaySongInfo?
            }
        }
        LogUtil.i(TAG, "getNextPlaySongInfo -> mRealPlayIndex = " + realPlayIndex)

        synchronized(lock) {
            if (playOrder.size == 0 || getPlaySongList().size == 0) {
                LogUtil.i(TAG, "getNextPlayOpus -> error song list")
                return null
            }
            var playSongInfo: PlaySongInfo? = null
            LogUtil.i(TAG, "getNextPlayOpus -> adjust mRealPlayIndex = " + realPlayIndex)
            //重新获取当前真实切歌歌曲索引  ,防止和播放线程失步 .通过歌曲id也具备唯一性
            if (!TextUtils.isEmpty(songId)) {
                // getPlaySongIndex gives a list index and indexOf turns it into a play position;
                // an unknown id yields -1, which is handled below.
                realPlayIndex = playOrder.indexOf(getPlaySongIndex(songId))
            }

            // With no valid position the search starts from 0, so outside single-repeat mode the
            // first candidate is position 1, not 0.
            if (realPlayIndex <= INVALID_INDEX) {
                LogUtil.e(TAG, "getNextPlayOpus -> mRealPlayIndex = " + realPlayIndex)
                realPlayIndex = 0
            }
            var errorNumber = 0
            // Makes at most one attempt per song; if every candidate is unavailable, it returns
            // null and realPlayIndex stays on the last one tried.
            while (errorNumber < getPlaySongList().size) {
                // Single-repeat (1) stays on the same position unless forced, so an unavailable
                // song there is retried list-size times and then null is returned.
                if (getPlayMode() != 1 || isForceSwitchSong) {
                    // Example: with 4 positions, realPlayIndex 3 wraps to 0.
                    realPlayIndex = (realPlayIndex + 1) % playOrder.size
                }
                val index = playOrder[realPlayIndex]
                val songInfo = getPlaySongList()[index]
                //自动切换等场景需要跳过不可播放的歌曲
                if (!isFromClick && isSongUnavailable(songInfo)) {
                    LogUtil.e(TAG, "globalPlayer -> getNextPlayOpus -> opus name " + songInfo.playOpusInfo.songName + ", status = " + songInfo.playOpusInfo.status + ", is error = " + songInfo.retryCount)
                    errorNumber++
                    LogUtil.i(TAG, "playSongInfo = null, errorNumber = $errorNumber")
                    isSwitchingSong = false
                    continue
                }
                currentPlaySongId=songInfo.playSongId
                // The live list entry is returned, not a clone.
                playSongInfo = songInfo
                break
            }
            return playSongInfo
        }
    }

    fun getPlaySongIndex(playSongId: String?): Int {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[8].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(playSongId, this, 45668)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Returns the list index of the first match, not its play position, and reads the list
        // without taking the lock; null or empty ids never match.
        var index = 0
        for (playSongInfo in getPlaySongList()) {
            if (!TextUtils.isEmpty(playSongId) && playSongId == playSongInfo.playSongId) {
                return index
            }
            index++
        }

        // When the id is not found, the result is -1 (INVALID_INDEX).
        return INVALID_INDEX
    }

    fun getPlaySongCount(): Int {
        val switches = SwordSwitches.switches19
        if (switches != null && ((switches[278].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45432)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return synchronized(lock) {
            getPlaySongList().size
        }
    }

    /**
     * 根据playSongId查找播放列表中的歌曲
     */
    fun getPlaySongInfoById(playSongId: String?): PlaySongInfo? {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[7].toInt() and 1) > 0) {
            val result = SwordProxy.proxyOneArg(playSongId, this, 45657)
            if (result.isSupported) {
                return result.result as PlaySongInfo?
            }
        }
        var opus: PlaySongInfo? = null
        if (TextUtils.isEmpty(playSongId)) {
            return opus
        }
        synchronized(lock) {
            // The loop does not stop at a match, so with duplicate ids the last entry wins.
            for (info in getPlaySongList()) {
                if (TextUtils.equals(playSongId, info.playSongId)) {
                    opus = info
                }
            }
        }
        return opus
    }

    fun getPrePlaySongInfo(): PlaySongInfo? {
        val switches = SwordSwitches.switches19
        if (switches != null && ((switches[283].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 45472)
            if (result.isSupported) {
                return result.result as PlaySongInfo?
            }
        }
        LogUtil.i(TAG, "getPrePlayOpus mRealPlayIndex = $realPlayIndex")
        var opus: PlaySongInfo? = null
        var index: Int
        synchronized(lock) {
            if (playOrder.size == 0 || getPlaySongList().size == 0) {
                LogUtil.i(TAG, "getPrePlayOpus -> error song list")
                return null
            }
            // Steps back one position with wrap-around, so 0 becomes the last position (e.g. 3 for
            // four positions); a missing position (-1) becomes 0 without stepping back.
            if (realPlayIndex == 0) {
                realPlayIndex = playOrder.size - 1
            } else if (realPlayIndex <= INVALID_INDEX) {
                realPlayIndex = 0
            } else {
                realPlayIndex--
            }
            index = playOrder[realPlayIndex]
            LogUtil.i(TAG, "getPrePlayOpus -> repos = $index")
            // If the resolved index is outside the list, null is returned, but realPlayIndex has
            // already moved.
            if (index >= 0 && index < getPlaySongList().size) {
                opus = getPlaySongList()[index]
                isPrePlaying = false
                if (opus != null) {
                    currentPlaySongId = opus!!.playSongId
                    LogUtil.i(TAG, "getPrePlayOpus -> playSongInfo = $opus")
                } else {
                    LogUtil.e(TAG, "getPrePlayOpus -> playSongInfo = null!")
                }
            }
        }
        return opus
    }

    /**
     * 歌曲是否不可播放， 播放失败或者下载失败的歌曲
     *
     * @param songInfo
     * @return
     */
    fun isSongUnavailable(songInfo: PlaySongInfo): Boolean {
        val switches = SwordSwitches.switches19
        if (switches != null && ((switches[288].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(songInfo, this, 45512)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // A song is unavailable if the entry has failed, its opus status is 1 or 2, decoding
        // failed, or its retryCount is -2002 while offline; that last case clears once the network
        // returns.
        return songInfo.isError
                || songInfo.playOpusInfo.status == 2
                || songInfo.playOpusInfo.status == 1
                || songInfo.hasDecodeFailed
                || (!NetworkUtils.isNetworkAvailable() && songInfo.retryCount == -2002)
    }

    fun isPlayInfoValid(playSongInfo: PlaySongInfo): Boolean {
        val switches = SwordSwitches.switches20
        if (switches != null && ((switches[23].toInt() shr 5) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(playSongInfo, this, 45790)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        val info = playSongInfo.playOpusInfo ?: return false
        return (info.status == 0 || (!CopyrightVerifyPrefs.isCopyrightVerified() && info.status == 3))
    }

    open fun prepareSongInfo(songInfo: PlaySongInfo?, type: Int) {
        val switches = SwordSwitches.switches19
        if (switches != null && ((switches[298].toInt() shr 1) and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(songInfo, type),
                this,
                45586
            ).isSupported) {
            return
        }
        // A null song is ignored.
        if (songInfo == null) {
            return
        }

        // Skips a repeated request for an equal song whose playback URL was fetched less than 60 *
        // 60 * 1000 = 3,600,000 ms ago.
        if (songInfo == preparingSongInfo && SystemClock.elapsedRealtime() - preparingSongInfo!!.playBackUrlTime < 60 * 60 * 1000) {
            //一个小时内不必再次准备已经准备好的歌曲
            LogUtil.e(TAG, "prepareSongInfo 短时间内重复的prepare请求")
            return
        }
        // This body only records the request and handles the offline case; prepareSongInfoFinish
        // reports the outcome.
        prepareType = type
        preparingSongInfo = songInfo
        songInfo.lastPlayTime = SystemClock.elapsedRealtime()
        //已经没有网络了，直接告诉失败
        if (!NetworkUtils.isNetworkAvailable()) {
            // When offline, failure is reported at once, which also marks the matching queue entry
            // as an error.
            prepareSongInfoFinish(false)
        }

    }

    /**
     * @param preparingSongId 用于判断歌曲是否已经切换
     */
    fun prepareSongInfoFinish(
        success: Boolean,
        preparingSongId: String? = null,
        errorCode: Int = 0,
        errorMsg: String = "") {
        val switches = SwordSwitches.switches19
        if (switches != null && ((switches[299].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(success, preparingSongId, errorCode, errorMsg),
                this,
                45600
            ).isSupported) {
            return
        }
        // A non-null id that differs from the preparing song means the result is stale, so it is
        // dropped; a null id skips this check.
        if (preparingSongId != null && preparingSongInfo?.playSongId != preparingSongId) {
            LogUtil.e(TAG, "prepareSongInfoFinish 歌曲已经手动切换")
            return
        }

        // The handler is told only when the preparing song equals the player's current song, and
        // it receives the queue entry found by id, which may be null.
        if (preparingSongInfo == KaraPlayerManager.instance.getCurrentPlaySong()) {
            mPlaySongPreparedListener?.onSongPrepared(getPlaySongInfoById(preparingSongInfo?.playSongId), success, prepareType, errorCode, errorMsg)
        }
        // On failure the matching entry gets isError, so isSongUnavailable makes automatic
        // switches skip it.
        if (!success) {
            LogUtil.e(TAG, "prepareSongInfoFinish 拉取播放链接失败")
            synchronized(lock) {
                for (song in getPlaySongList()) {
                    if (preparingSongInfo == song) {
                        song.isError = true
                        break
                    }
                }
            }
        }
    }

    /**
     * TAG also names the preferences that setPlayMode and getPlayMode use.
     */
    companion object {
        private const val TAG = "Player_AbstractSongManager"
        private const val KEY_PLAY_MODEL = "last_playing_song_model"
    }
}
