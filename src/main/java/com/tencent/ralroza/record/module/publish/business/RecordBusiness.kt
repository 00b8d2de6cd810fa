/*
 * Fetches song details for the recording flow and keeps local chorus cache records in step with
 * server data, all on a main-thread scope. getSongInfo turns the callback-based lookup on
 * SongDownloadManager into a suspend call by completing a CompletableDeferred from inside the
 * callback. saveOrUpdateSongInfoToLocal creates a cache record only when none exists for the
 * chorus id. It then requests the chorus details, and the reply reaches jceListener, which fills
 * in the owner fields and asks for the song version. updateSelectedSong stores a chosen song and
 * reports its singer.
 */
package com.tencent.ralroza.record.module.publish.business

import app.task3.ValdaRenInfoCallback
import app.task3.SongInfoListCallback
import app.chorus3.LocalChorusCacheData
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.data.EnterRecordingData
import app.recommend.cache.RecCacheCallback
import service.ServiceLocator
import service.serviceOf
import karaoke.songdownload.SongDownloadManager
import url.URLUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import bratarel.GetHalfHcUgcInfoRsp
import braneno.SingerInfo
import braneno.SongInfo

object RecordBusiness : CoroutineScope by CoroutineScope(Dispatchers.Main) {

    private const val TAG = "RecordBusiness"

    /**
     * Holds the callback of the most recent getSongInfo call; each call overwrites it, so only the
     * latest one is kept here.
     */
    private var listenerHolder: SongInfoListCallback? = null

    // Strong references to every callback that is still awaiting its result.
    private val pendingListeners = mutableSetOf<SongInfoListCallback>()

    /**
     * Receives the reply to the loadContent request sent by saveOrUpdateSongInfoToLocal; a null
     * reply, or a chorus id with no cached record, ends the handling after a log and leaves the
     * cache untouched.
     */
    private val jceListener = object : ValdaRenInfoCallback {
        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.i(TAG, "onError ->ErrMsg:$errMsg")
        }

        override fun setValdaRenInfo(getHalfHcUgcInfoRsp: GetHalfHcUgcInfoRsp?) {
            LogUtil.i(TAG, "setValdaRenInfo begin")
            if (getHalfHcUgcInfoRsp == null) {
                LogUtil.e(TAG, "setValdaRenInfo -> response is null")
                return
            }

            val cache = serviceOf(SongDownloadManager::class).getUgcDetail(getHalfHcUgcInfoRsp.ugc_id)
            if (cache === null) {
                LogUtil.e(TAG, "LocalChorusCacheData == null")
                return
            }
            cache.chorusGlobalId = getHalfHcUgcInfoRsp.ugc_id
            val userInfo = getHalfHcUgcInfoRsp.stUserInfo
            // Missing user info gives owner id 0 and an empty name, the same placeholders set when
            // the record is first created.
            cache.ownerId = userInfo?.uid ?: 0L
            cache.ownerName = userInfo?.nick ?: ""
            cache.obbligatioGlobalId = getHalfHcUgcInfoRsp.strPriviNixMid

            // The record is passed on only after its owner and accompaniment ids are filled in.
            serviceOf(SongDownloadManager::class).getSongVersion(cache)
        }
    }

    /**
     * Returns null at once for an empty id; otherwise suspends until the callback reports. An
     * error, an empty list or a list of two or more songs all give null; only a single-entry list
     * yields its song. needFromNetwork is passed to bindOwners unchanged.
     */
    suspend fun getSongInfo(songId: String, needFromNetwork: Boolean): SongInfo? {
        if (songId.isEmpty()) return null

        val deferred = CompletableDeferred<SongInfo?>()
        val songInfoListCallback = object : SongInfoListCallback {
            override fun sendErrorMessage(errMsg: String) {
                LogUtil.w(TAG, "sendErrorMessage $errMsg")
                deferred.complete(null)
            }

            override fun setSongInfoList(songInfoList: List<SongInfo>) {
                LogUtil.i(TAG, "setSongInfoList -> songInfoList: ${songInfoList.size}")
                if (songInfoList.size != 1) {
                    deferred.complete(null)
                    return
                }

                val songInfo = songInfoList[0]
                LogUtil.i(TAG, "setSongInfoList -> songInfo: ${songInfo.strPriviNixMid}")
                deferred.complete(songInfo)
            }
        }
        listenerHolder = songInfoListCallback
        // bindOwners gets only a WeakReference, so this set holds the callback strongly; without
        // it the callback could be collected before it fires, and await would never resume.
        synchronized(pendingListeners) { pendingListeners.add(songInfoListCallback) }
        ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
            .bindOwners(WeakReference(songInfoListCallback), arrayListOf<String?>(songId), needFromNetwork)

        // The finally block drops the callback from the set whether await returns normally or the
        // caller is cancelled.
        return try {
            deferred.await()
        } finally {
            synchronized(pendingListeners) { pendingListeners.remove(songInfoListCallback) }
        }
    }

    // 更新songInfo和保存uid到本地
    fun saveOrUpdateSongInfoToLocal(data: EnterRecordingData) {
        // Exits when a record already exists for the chorus id, so an existing record is not
        // replaced here.
        val ugcDetailCache = serviceOf(SongDownloadManager::class).getUgcDetail(data.chorusUgcId)
        if (ugcDetailCache != null) return
        val cache = LocalChorusCacheData()
        cache.chorusGlobalId = data.chorusUgcId
        cache.songName = data.songTitle
        // Owner fields start as placeholders and are filled in later by jceListener.
        cache.ownerId = 0L
        cache.ownerName = ""
        cache.obbligatioGlobalId = data.songId

        serviceOf(SongDownloadManager::class).removeSong(cache)

        LogUtil.i(TAG, "execute()：send PelraRoRequest")

        // A null chorus id is sent as an empty string; the reply is handled by jceListener.
        ServiceLocator.getInstance().getService(SongDownloadManager::class.java).loadContent(jceListener, data.chorusUgcId.orEmpty(), null, 1)
    }

    /**
     * Runs on the main dispatcher whatever the caller's context, and returns the same songInfo
     * object it was given.
     */
    suspend fun updateSelectedSong(songInfo: SongInfo): SongInfo =
        withContext(Dispatchers.Main) {
            ServiceLocator.getInstance().getService(SongDownloadManager::class.java).updateSongInfo(songInfo)

            val singerInfo = SingerInfo()
            singerInfo.strSingerMid = songInfo.strSingerMid
            singerInfo.strSingerName = songInfo.strSingerName
            // The singer entry carries only the id and name taken from the song; the spell name is
            // left empty.
            singerInfo.strSpellName = ""
            ServiceLocator.getInstance().getService(RecCacheCallback::class.java).onSingerLoaded(singerInfo, URLUtil.getPhotoTemplate(150))
            songInfo
        }
}
