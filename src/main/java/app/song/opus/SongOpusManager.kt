/*
 * Prepares opus songs for playback by fetching their play URLs and writing the results into the
 * shared play-song list. prepareSongInfo adds the song id to the pending set and attaches
 * playBackListener to ProxyPlaybackController under the opus playId. The controller answers
 * through sendErrorMessage or onSongsLoaded. onSongsLoaded checks the id and URL list, expands the
 * URLs with LorveTiaUtil.expandUrls and hands them to updatePlaySongURL, which updates the
 * matching entry's OpusInfo and URLs under getLock(). Unless SwordProxy takes the call, the
 * listener and updatePlaySongURL end in prepareSongInfoFinish; updatePlaySongURL reports true only
 * when the matched entry holds a URL.
 */
package app.song.opus

import android.os.SystemClock
import android.text.TextUtils
import app.lorvetia.LorveTiaUtil
import app.playsong.MediaSource
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.ProxyPlaybackController
import com.tencent.karaoke.common.media.bean.OpusInfo
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.karaoke.common.media.PlaybackController.PlayListener as ErrorCallback
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * OPUS播放管理
 */
private const val TAG = "Player_SongOpusManager"

class SongOpusManager(playSongPreparedListener: PlayHandler?) :
    AbstractSongManager(1, playSongPreparedListener) {
    companion object

    /**
     * Keeps only 48 and 96; every other value, 0 included, maps to 0. Example: a configured 128
     * becomes 0.
     */
    fun toSupportedBitRate(bitRate: Int): Int {
        when (bitRate) {
            48 -> return 48
            96 -> return 96
            0 -> return 0
            else -> return 0
        }
    }


    /*
    * 歌曲播放url回调接口
    * */
    private val playBackListener = object : ErrorCallback {
        // Removes the failed id from the pending set, then finishes with failure. It passes on the
        // error code and the message, which becomes an empty string when null.
        override fun sendErrorMessage(errMsg: String?, errorCode: Int, ugcId: String?) {
            if (SwordSwitches.switches19 != null && (SwordSwitches.switches19[260].toInt() shr 0 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf(errMsg, errorCode, ugcId), this, 45281).isSupported) {
                    return
                }
            }
            LogUtil.d(TAG, "sendErrorMessage errMsg = $errMsg, errCode = $errorCode")
            if (ugcId != null) {
                getPendingSongIds().remove(ugcId)
            }
            prepareSongInfoFinish(false, ugcId,errorCode, errMsg.orEmpty())
        }

        override fun onSongsLoaded(
            list: MutableList<String?>?,
            vBackupUrl: List<String?>,
            vid: String?,
            ugcId: String?,
            playCount: Long,
            reservedLong: Long,
            commentCount: Int,
            confBitRate: Int,
            reservedInt: Int,
            errorMessage: String?,
            mediaSource: MediaSource?,
            downPolicy: Int,
            title: String?,
            extraUrls: List<String?>?,
            connectTimeOut: Int
        ) {
            if (SwordSwitches.switches19 != null && (SwordSwitches.switches19[258].toInt() shr 2 and 1) > 0) {
                if (SwordProxy.proxyMoreArgs(
                        arrayOf(
                            list, vBackupUrl, vid, ugcId, playCount, reservedLong, commentCount, confBitRate,
                            reservedInt, errorMessage, mediaSource, downPolicy, title, extraUrls, connectTimeOut
                        ), this, 45267
                    ).isSupported
                ) {
                    return
                }
            }
            // Copied to a local so the null check holds for the smart cast. The logged time is the
            // elapsed realtime since lastPlayTime.
            val currentSongInfo = currentSongInfo
            if (currentSongInfo != null) {
                val elapsedRealtime = SystemClock.elapsedRealtime() - currentSongInfo.lastPlayTime
                val sb = StringBuilder()
                sb.append("getPlaybackList vid = ")
                sb.append(vid)
                sb.append(", ugcId = ")
                sb.append(ugcId)
                sb.append(", 耗时 ")
                sb.append(elapsedRealtime)
                sb.append(" ms")
                sb.append(", errorMessage = ")
                sb.append(errorMessage)
                sb.append(", ")
                sb.append(mediaSource)
                LogUtil.d(TAG, sb.toString())
            }
            // An empty ugcId or URL list ends preparation with failure and no id. Before that, the
            // id is dropped from the pending set if there is one.
            if (TextUtils.isEmpty(ugcId)
                || list == null
                || list.size == 0
            ) {
                LogUtil.e(TAG, "ugcId == null or list is null")
                if (ugcId != null) getPendingSongIds().remove(ugcId)
                prepareSongInfoFinish(false)
                return
            }
            // The expanded list, shaped by downPolicy and extraUrls, is what gets stored as the
            // playback URLs. connectTimeOut is widened to Long for bufferMs.
            val listFinal = LorveTiaUtil.expandUrls(list, downPolicy, extraUrls)

            updatePlaySongURL(
                listFinal as ArrayList<String?>, vid, ugcId, playCount, commentCount, confBitRate, mediaSource, downPolicy, title, connectTimeOut.toLong())
        }

    }

    /**
     * OPUS URL更新
     *
     * @param list 返回的url
     */
    fun updatePlaySongURL(
        list: ArrayList<String?>?,
        vid: String?,
        ugcId: String?,
        playCount: Long,
        commentCount: Int,
        confBitRate: Int,
        mediaSource: MediaSource?,
        downPolicy: Int,
        title: String?,
        connectTimeOut: Long
    ) {
        // Stays null when no list entry matches ugcId, which makes the final check report failure.
        var playSongInfo: PlaySongInfo? = null
        if (SwordSwitches.switches19 != null && (SwordSwitches.switches19[261].toInt() shr 0 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(
                    arrayOf(
                        list, vid, ugcId, playCount, commentCount, confBitRate, mediaSource, downPolicy, title,
                        connectTimeOut
                    ), this, 45289
                ).isSupported
            ) {
                return
            }
        }
        LogUtil.i(TAG, "updatePlaySongURL vid = $vid, ugcId = $ugcId")
        // The scan and every write to the entry and the pending set happen under getLock().
        // prepareSongInfoFinish runs only after the lock is released.
        synchronized(getLock()) {
            val playSongList = getPlaySongList()
            val listSize = playSongList.size
            var i = 0
            // Linear scan that stops at the first entry whose playSongId equals ugcId.
            while (i < listSize) {
                if (ugcId == playSongList[i].playSongId) {
                    val opusInfo = playSongList[i].playOpusInfo as OpusInfo
                    var sizeByte = 3

                    // sizeBytes becomes 103 only when the low bit of playCount is set; otherwise
                    // it keeps its old value, because 3 is never written. Example: playCount 5
                    // sets 103, while playCount 4 leaves it unchanged.
                    if (playCount.toInt() and 1 > 0) {
                        sizeByte = 103
                    }
                    if (sizeByte == 103) {
                        opusInfo.sizeBytes = sizeByte
                    }
                    opusInfo.commentCount = commentCount
                    var bitRateLevel : Int
                    // Without a mediaSource, the configured rate goes through toSupportedBitRate.
                    // With one, the mediaSource's own level and encryption flag are used as they
                    // are.
                    if (mediaSource == null) {
                        confBitRate.apply {
                            bitRateLevel = toSupportedBitRate(confBitRate);
                        }
                    } else {
                        mediaSource.bitRateLevel.apply {
                            bitRateLevel = this
                        }
                        opusInfo.isEncrypted =  mediaSource.isEncrypted
                    }
                    opusInfo.bitRateLevel = bitRateLevel
                    // A non-positive count or an empty vid leaves the stored value unchanged.
                    // statistics, downPolicy, title and bufferMs are overwritten every time, and
                    // statistics may be set to null.
                    if (playCount > 0) {
                        opusInfo.setPlayCount(playCount)
                    }
                    if (!TextUtils.isEmpty(vid)) {
                        opusInfo.opusId = vid
                    }
                    opusInfo.statistics = mediaSource
                    opusInfo.downPolicy = downPolicy
                    opusInfo.title = title
                    LogUtil.d(
                        TAG,
                        "updatePlaySongURL -> connectTimeOut = $connectTimeOut"
                    )
                    opusInfo.bufferMs = connectTimeOut
                    // A non-empty list replaces the stored URLs and stamps playBackUrlTime. An
                    // empty list keeps the old URLs.
                    if (list!!.size > 0) {
                        playSongList[i].playBackUrlTime = SystemClock.elapsedRealtime()
                        LogUtil.d(
                            TAG, "updatePlaySongURL -> "
                                    + playSongList[i].playOpusInfo.songName
                                    + " mPlayBackUrlTime " + playSongList[i].playBackUrlTime
                        )
                        playSongList[i].playbackUrls.clear()
                        playSongList[i].playbackUrls.addAll(list)
                    } else {
                        LogUtil.e(
                            TAG, "get url error song name = "
                                    + opusInfo.songName
                        )
                        // An empty result flags the entry as an error only when its id is no
                        // longer pending.
                        if (!getPendingSongIds().contains(playSongList[i].playSongId)) {
                            playSongList[i].isError = true
                        }
                    }
                    // Runs after both branches, so a matched song always leaves the pending set
                    // here.
                    if (getPendingSongIds().contains(playSongList[i].playSongId)) {
                        LogUtil.i(TAG, "prepared song info")
                        getPendingSongIds().remove(playSongList[i].playSongId)
                    }
                    playSongInfo = playSongList[i]
                    break
                } else {
                    i++
                }
            }
        }
        // Success needs a match with at least one URL. Because an empty list keeps the old URLs,
        // an entry that was filled earlier still reports true.
        if (playSongInfo != null && playSongInfo!!.playbackUrls.size > 0) {
            prepareSongInfoFinish(
                true,
                playSongInfo!!.playSongId
            )
        } else {
            prepareSongInfoFinish(false)
        }
    }

    /**
     * Calls the base version first, then registers the song as pending and waits for
     * playBackListener to answer.
     */
    override fun prepareSongInfo(playSongInfo: PlaySongInfo?, state: Int) {
        if (SwordSwitches.switches19 != null && (SwordSwitches.switches19[259].toInt() shr 4 and 1) > 0) {
            if (SwordProxy.proxyMoreArgs(arrayOf(playSongInfo, state), this, 45277).isSupported) {
                return
            }
        }
        super.prepareSongInfo(playSongInfo, state)
        LogUtil.i(TAG, "prepareSongInfo " + playSongInfo?.playSongId)
        try {
            // If playOpusInfo is not an OpusInfo, the cast throws before the id is added or a
            // callback is attached, and preparation fails at once.
            val playOpusInfo = playSongInfo?.playOpusInfo as OpusInfo
            getPendingSongIds().add(playSongInfo.playSongId)
            // Results for this playId arrive through playBackListener.
            ProxyPlaybackController.instance
                .attachErrorCallback(playBackListener, playOpusInfo.playId)
        } catch (e: ClassCastException) {
            prepareSongInfoFinish(false)
        }
    }
}
