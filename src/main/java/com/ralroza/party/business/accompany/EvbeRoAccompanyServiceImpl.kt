/*
 * Runs the room's accompaniment pipeline: it queues song downloads, relays their progress, drives
 * playback through a player controller, and sets up singing scores. playObbSong records the song
 * as the latest one and hands it to AccompanyDownloadController with downloadObserver. Each
 * download callback then reaches observers registered for that song id, and also observers
 * registered without an id when the song is still the latest one. Final download results clear the
 * latest song and post a (songId, success) pair to accompanyStateLiveData. onViewCreated must run
 * before any playback call has an effect, because it builds the player and repository and attaches
 * songStateListener and playObserver. When the player reports its config, playObserver creates the
 * score controller, and on stop it releases it. onPageDestroy and onRelease tear this state down.
 */
package com.ralroza.party.business.accompany

import android.text.TextUtils
import android.util.Pair
import androidx.lifecycle.LiveData
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.entity.RoomObbSongData
import com.tencent.karaoke.util.LimitLogger
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.rtcmediaprocessor.audioprocessor.AudioProcessor3
import com.tencent.rtcmediaprocessor.audioprocessor.RtcAudioMixProcessor
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.core.song.PartyDownloadSongReporter
import com.ralroza.party.life.CompareLiveData
import app.ktv.obb.ObbPlayInfo
import app.obb2.ObbPlayStatus
import app.obb2.ObbligatoPlayInfo as ObligatoPlayInfo
import party.room.api.PartyAccompanyService
import party.room.api.PartyLyricService
import party.room.api.RtcService
import app.player.state.PlayStateListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Most members and callbacks below open with the same gate. If SwordSwitches.switches4 is non-null
 * and the tested bit of the given byte is set, SwordProxy runs first. When the proxy reports
 * isSupported, its result, or a plain return, replaces the rest of the body.
 */
@MicroService(desc = "伴奏下载/解码播放服务")
class EvbeRoAccompanyServiceImpl : AbsEvbeRoService(), PartyAccompanyService {

    /**
     * Null until the first playObbSong call creates it. Before that, cancel, task-finish,
     * pending-clear and song-list calls all fall through as no-ops or empty results.
     */
    private var downloader: AccompanyDownloadController? = null

    /**
     * Id of the song most recently passed to playObbSong. handleAccompanyResult clears it once
     * that same song reaches a final download result. It decides whether id-less observers are
     * notified and what currentObbSong returns.
     */
    private var latestSongMid: String? = null

    /**
     * Clock handed to each RoomSingScoreController. It reports the local audio send timestamp from
     * RtcService, or 0L when that service is not available.
     */
    private val timestampProvider: () -> Long = provider@{
        // Worked example of the gate: if byte 52 holds 0x20, then 0x20 shr 5 and 1 gives 1, so the
        // proxy is asked. A byte of 0x1F gives 0, so the normal body runs.
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[52].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 7622)
            if (proxyResult.isSupported) {
                return@provider proxyResult.result as Long
            }
        }

        // The elvis operator covers a missing RtcService, so the provider always produces a Long
        // and never throws on absence.
        getService(RtcService::class.java)?.let {
            it.getLocalAudioSendTimestamp()
        } ?: 0L
    }

    /**
     * Created in onViewCreated and set back to null in onPageDestroy. Every use is null-safe, so
     * without a player the getters return 0, false or null and the commands do nothing.
     */
    private var accompanyPlayer: RoomAccompanyController2? = null

    /**
     * Attached to the player in onViewCreated. It fans each event out to
     * songAccompanyPlayObservers and creates or releases the score controller around playback.
     */
    private val playObserver = object : AccompanyProcessorListener {
        override fun onConfigReady(playInfo: ObligatoPlayInfo, obbPlayInfo: ObbPlayInfo?) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[55].toInt() shr 4 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    mutableListOf<Any?>(
                        playInfo,
                        obbPlayInfo,
                    ).toTypedArray(),
                    this,
                    7645,
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            // External observers hear about the config before setupScoreKit runs, so a
            // scoreController does not exist yet while they handle this call.
            songAccompanyPlayObservers.forEach { observer ->
                observer.onConfigReady(playInfo, obbPlayInfo)
            }

            // Creation may stop early. Without a lyric pack or a note buffer, scoreController
            // keeps whatever value it already had.
            setupScoreKit(playInfo, obbPlayInfo)
        }

        override fun onStop() {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[57].toInt() shr 0 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 7657)
                if (proxyResult.isSupported) {
                    return
                }
            }
            // Observers are told first. releaseScoreKit then saves the controller's song id and
            // score flag into latestPlayState before it drops the controller.
            songAccompanyPlayObservers.forEach { observer ->
                observer.onStop()
            }
            releaseScoreKit()
        }

        override fun onProcessorAttached(processor: AudioProcessor3?) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[54].toInt() shr 2 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(processor, this, 7635)
                if (proxyResult.isSupported) {
                    return
                }
            }
            // The processor can be null, and it is passed to the observers unchanged.
            songAccompanyPlayObservers.forEach { observer ->
                observer.onProcessorAttached(processor)
            }
        }
    }

    /**
     * Attached to the player as its decode-state listener. It forwards every playback event to the
     * lazily created listener list.
     */
    private val songStateListener = object : PlayStateListener {
        override fun onPlayProgressUpdate(playControlInfo: ObbPlayStatus, curTimeMs: Int) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[58].toInt() shr 1 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    mutableListOf<Any?>(
                        playControlInfo,
                        curTimeMs,
                    ).toTypedArray(),
                    this,
                    7666,
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            getSongStateListeners()?.forEach { listener ->
                listener.onPlayProgressUpdate(playControlInfo, curTimeMs)
            }
        }

        override fun onPlaySpeedUpdate(oldSpeed: Int, newSpeed: Int) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[58].toInt() shr 7 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    mutableListOf<Any?>(
                        oldSpeed,
                        newSpeed,
                    ).toTypedArray(),
                    this,
                    7672,
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            getSongStateListeners()?.forEach { listener ->
                listener.onPlaySpeedUpdate(oldSpeed, newSpeed)
            }
        }

        // Only the status and file path go to the listeners; the isDealy flag stays here.
        override fun onPlayStateChange(playControlInfo: ObbPlayStatus, playFilePath: String, isDealy: Boolean) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[56].toInt() shr 7 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    mutableListOf<Any?>(
                        playControlInfo,
                        playFilePath,
                        isDealy,
                    ).toTypedArray(),
                    this,
                    7656,
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            // Registered listeners are notified first, then the sing-by-myself repository, then
            // the lyric service. Any of the last two is skipped when it is absent.
            getSongStateListeners()?.forEach { listener ->
                listener.onPlayStateChange(playControlInfo, playFilePath)
            }

            songPlayRepository?.handleSingByMyselfAccompanyStateChanged(playControlInfo, playFilePath)

            getService(PartyLyricService::class.java)?.setLyricData(playControlInfo, playFilePath)
        }
    }

    /**
     * Maps a song id to the data given to playObbSong. Entries are added per play request and
     * removed only when the latest song finishes, or all at once in onRelease. Entries for songs
     * that are replaced as latest before they finish stay in the map.
     */
    private val downloadSongDataMap = ConcurrentHashMap<String, RoomObbSongData>()

    /**
     * Maps a song id, or the LATEST_SONG_MID key for id-less registrations, to its observers.
     * registerOnSongAccompanyDownloadObserver creates each list as a CopyOnWriteArrayList.
     */
    private val downloadObserversMap = ConcurrentHashMap<String, MutableList<RoomAccompanyDownloadObserver>>()

    /**
     * The single observer passed with every download task. Each callback notifies the song's own
     * observers and then, for the latest song only, the id-less observers. The success, error and
     * tick callbacks end the task: they call handleAccompanyResult and post to playStateLiveData.
     */
    private val downloadObserver = object : RoomAccompanyDownloadObserver {
        override fun onProgressTick(roomObbSongData: RoomObbSongData, percent: Float) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[75].toInt() shr 5 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    mutableListOf<Any?>(
                        roomObbSongData,
                        percent,
                    ).toTypedArray(),
                    this,
                    7806,
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            // In this service a tick is handled as a final event. It drops the song from the
            // reporter, finishes the task and posts false, just as an error does. selectSongById
            // uses it with -1f for cancellation.
            LogUtil.d(TAG, "onDownloadCancel strSongMid:$roomObbSongData percent:$percent")

            PartyDownloadSongReporter.instance.removeSong(roomObbSongData.strSongMid)

            downloadObserversMap.get(roomObbSongData.strSongMid)?.forEach { observer ->
                observer.onProgressTick(roomObbSongData, percent)
            }

            // downloadPercent is written only inside this let. If nobody registered without an id,
            // the stored song data keeps its old percent.
            if (TextUtils.equals(latestSongMid, roomObbSongData.strSongMid)) {
                downloadObserversMap.get(LATEST_SONG_MID)?.let { observers ->
                    downloadSongDataMap.get(roomObbSongData.strSongMid)?.downloadPercent = percent
                    observers.forEach { observer ->
                        observer.onProgressTick(roomObbSongData, percent)
                    }
                }
            }

            // The latest-song state is cleared before the post. Because postValue delivers later,
            // LiveData observers can already see currentObbSong as null for this song.
            handleAccompanyResult(roomObbSongData.strSongMid)
            // false marks a non-successful end. onDownloadSuccess posts true for the same song id.
            playStateLiveData.postValue(Pair(roomObbSongData.strSongMid, false))
        }

        override fun onDownloadSuccess(roomObbSongData: RoomObbSongData, chorusType: Int) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[85].toInt() shr 1 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    mutableListOf<Any?>(
                        roomObbSongData,
                        chorusType,
                    ).toTypedArray(),
                    this,
                    7882,
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            LogUtil.d(
                TAG,
                "onDownLoadComplete roomObbSongData:$roomObbSongData " +
                    "myselfSelectSongMid:$latestSongMid",
            )

            // Reporting gets the chorus type and the shared dataManager along with the song data.
            PartyDownloadSongReporter.instance.reportDownloadSong(roomObbSongData, chorusType, dataManager)

            downloadObserversMap.get(roomObbSongData.strSongMid)?.forEach { observer ->
                observer.onDownloadSuccess(roomObbSongData, chorusType)
            }
            if (TextUtils.equals(latestSongMid, roomObbSongData.strSongMid)) {
                downloadObserversMap.get(LATEST_SONG_MID)?.let { observers ->
                    downloadSongDataMap.get(roomObbSongData.strSongMid)?.downloadPercent = 1f
                    observers.forEach { observer ->
                        observer.onDownloadSuccess(roomObbSongData, chorusType)
                    }
                }
            }
            handleAccompanyResult(roomObbSongData.strSongMid)
            playStateLiveData.postValue(Pair(roomObbSongData.strSongMid, true))
        }

        // Progress is not final: it neither finishes the task nor posts to the LiveData. It only
        // relays the value and, for the latest song, stores it.
        override fun onLoadProgress(roomObbSongData: RoomObbSongData, progress: Float) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[78].toInt() shr 2 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    mutableListOf<Any?>(
                        roomObbSongData,
                        progress,
                    ).toTypedArray(),
                    this,
                    7827,
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            // Logged through the LimitLogger instance rather than LogUtil, unlike the other
            // callbacks here.
            logger.logD(TAG, "onDownLoadProgress strSongMid:$roomObbSongData percent:$progress")

            downloadObserversMap.get(roomObbSongData.strSongMid)?.forEach { observer ->
                observer.onLoadProgress(roomObbSongData, progress)
            }

            if (TextUtils.equals(latestSongMid, roomObbSongData.strSongMid)) {
                downloadObserversMap.get(LATEST_SONG_MID)?.let { observers ->
                    downloadSongDataMap.get(roomObbSongData.strSongMid)?.downloadPercent = progress
                    observers.forEach { observer ->
                        observer.onLoadProgress(roomObbSongData, progress)
                    }
                }
            }
        }

        override fun onDownloadError(roomObbSongData: RoomObbSongData, errCode: Int, errMessage: String?) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[82].toInt() shr 0 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    mutableListOf<Any?>(
                        roomObbSongData,
                        errCode,
                        errMessage,
                    ).toTypedArray(),
                    this,
                    7857,
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            LogUtil.d(TAG, "onDownLoadError strSongMid:$roomObbSongData errCode:$errCode errMsg:$errMessage")

            PartyDownloadSongReporter.instance.removeSong(roomObbSongData.strSongMid)

            downloadObserversMap.get(roomObbSongData.strSongMid)?.forEach { observer ->
                observer.onDownloadError(roomObbSongData, errCode, errMessage)
            }
            if (TextUtils.equals(latestSongMid, roomObbSongData.strSongMid)) {
                downloadObserversMap.get(LATEST_SONG_MID)?.let { observers ->
                    downloadSongDataMap.get(roomObbSongData.strSongMid)?.downloadPercent = -1f
                    observers.forEach { observer ->
                        observer.onDownloadError(roomObbSongData, errCode, errMessage)
                    }
                }
            }
            handleAccompanyResult(roomObbSongData.strSongMid)
            playStateLiveData.postValue(Pair(roomObbSongData.strSongMid, false))
        }

        override fun onDownloadStart(roomObbSongData: RoomObbSongData, chorusType: Int) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[73].toInt() shr 2 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    mutableListOf<Any?>(
                        roomObbSongData,
                        chorusType,
                    ).toTypedArray(),
                    this,
                    7787,
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            LogUtil.d(TAG, "onDownloadStart songData:$roomObbSongData")

            PartyDownloadSongReporter.instance.markDownloadEnd(roomObbSongData.strSongMid)

            downloadObserversMap.get(roomObbSongData.strSongMid)?.forEach { observer ->
                observer.onDownloadStart(roomObbSongData, chorusType)
            }
            if (TextUtils.equals(latestSongMid, roomObbSongData.strSongMid)) {
                downloadObserversMap.get(LATEST_SONG_MID)?.let { observers ->
                    downloadSongDataMap.get(roomObbSongData.strSongMid)?.downloadPercent = 0f
                    observers.forEach { observer ->
                        observer.onDownloadStart(roomObbSongData, chorusType)
                    }
                }
            }
        }

        override fun onDownloadQueued(roomObbSongData: RoomObbSongData, chorusType: Int) {
            val switches4 = SwordSwitches.switches4
            if (switches4 != null && (switches4[70].toInt() shr 2 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(
                    mutableListOf<Any?>(
                        roomObbSongData,
                        chorusType,
                    ).toTypedArray(),
                    this,
                    7763,
                )
                if (proxyResult.isSupported) {
                    return
                }
            }
            LogUtil.d(TAG, "onDownloadTaskEnqueue songData:$roomObbSongData")

            PartyDownloadSongReporter.instance.markDownloadStart(roomObbSongData.strSongMid)

            downloadObserversMap.get(roomObbSongData.strSongMid)?.forEach { observer ->
                observer.onDownloadQueued(roomObbSongData, chorusType)
            }
            if (TextUtils.equals(latestSongMid, roomObbSongData.strSongMid)) {
                downloadObserversMap.get(LATEST_SONG_MID)?.let { observers ->
                    downloadSongDataMap.get(roomObbSongData.strSongMid)?.downloadPercent = 0f
                    observers.forEach { observer ->
                        observer.onDownloadQueued(roomObbSongData, chorusType)
                    }
                }
            }
        }
    }

    /**
     * The listener list is created on first access. A supported proxy can supply a list in place
     * of a fresh CopyOnWriteArrayList.
     */
    private val onAccompanyPlayStateChangeListeners = lazy {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[52].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 7623)
            if (proxyResult.isSupported) {
                return@lazy proxyResult.result as CopyOnWriteArrayList<PlayStateListener>
            }
        }
        CopyOnWriteArrayList<PlayStateListener>()
    }

    /**
     * Every read of the state-listener list goes through here, so the first read of any kind
     * creates the lazy list.
     */
    private fun getSongStateListeners(): MutableList<PlayStateListener> {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[71].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 7772)
            if (proxyResult.isSupported) {
                return proxyResult.result as MutableList<PlayStateListener>
            }
        }
        return onAccompanyPlayStateChangeListeners.value
    }

    /**
     * Receives a (songId, success) pair from the final download callbacks, through postValue. It
     * is exposed read-only as accompanyStateLiveData.
     */
    private val playStateLiveData: CompareLiveData<Pair<String, Boolean>> = CompareLiveData()

    /**
     * Built together with the player in onViewCreated and destroyed in onPageDestroy. Calls on it
     * are skipped while it is null.
     */
    private var songPlayRepository: EvbeRoSongPlayRepository? = null

    /** 若伴奏有乐谱，则唱歌评分功能由此 Kit 管理 */
    private var scoreController: RoomSingScoreController? = null

    /** Pair<songId, canScore> */
    private var latestPlayState: Pair<String?, Boolean?>? = null

    /**
     * A CopyOnWriteArrayList, so the forEach fan-outs in playObserver iterate over a snapshot. An
     * add or remove during an event does not throw and does not change that pass.
     */
    private var songAccompanyPlayObservers: MutableList<AccompanyProcessorListener> = CopyOnWriteArrayList<AccompanyProcessorListener>()

    private val logger = LimitLogger(TAG, 3000)

    override fun addAccompanyListener(observer: AccompanyProcessorListener) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[85].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(observer, this, 7888)
            if (proxyResult.isSupported) {
                return
            }
        }
        LogUtil.e(TAG, "unregisterOnSongAccompanyPlayObserver $observer")
        songAccompanyPlayObservers.remove(observer)
    }

    override fun setAccompanyVolume(volume: Float) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[79].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(volume, this, 7840)
            if (proxyResult.isSupported) {
                return
            }
        }
        // Has no effect until onViewCreated has created the player.
        accompanyPlayer?.adjustVolume(volume)
    }

    override fun canSeekByOffset(offset: Int): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[79].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(offset, this, 7837)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // Returns true only when a player exists and setPitchShiftOffset reports true. A null
        // player yields false, not an error.
        return accompanyPlayer?.setPitchShiftOffset(offset) == true
    }

    override val currentPlayPosition: Int get() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[77].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 7817)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        // Falls back to 0 when no player has been created.
        return accompanyPlayer?.getAccompanyDuration() ?: 0
    }

    override val currentSongId: String? get() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[77].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 7821)
            if (proxyResult.isSupported) {
                return proxyResult.result as String?
            }
        }
        // Null both when there is no player and when the player reports no id.
        return accompanyPlayer?.getObbId()
    }

    override fun removeAccompanyListener(observer: AccompanyProcessorListener) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[85].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(observer, this, 7884)
            if (proxyResult.isSupported) {
                return
            }
        }
        if (songAccompanyPlayObservers.contains(observer).not()) {
            LogUtil.d(TAG, "registerOnSongAccompanyPlayObserver observer:$observer")
            songAccompanyPlayObservers.add(observer)
        } else {
            LogUtil.e(TAG, "registerSongStateChangeObserver ignore observer:$observer")
        }
    }

    /**
     * Both receivers are optional. Before a score session or the view exists, this call only logs.
     */
    override fun setAccompanyMute(earphonePluggedIn: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[77].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(earphonePluggedIn, this, 7823)
            if (proxyResult.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "earphonePluggedIn pluggedIn:$earphonePluggedIn")

        // The score controller is updated first, then the repository.
        scoreController?.earphonePluggedIn(earphonePluggedIn)
        songPlayRepository?.onEarphonePluggedIn(earphonePluggedIn)
    }

    override fun unregisterOnSongAccompanyDownloadObserver(strSongId: String?, observer: RoomAccompanyDownloadObserver) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[93].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                mutableListOf<Any?>(
                    strSongId,
                    observer,
                ).toTypedArray(),
                this,
                7945,
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // The same mapping as registration: a null or empty id targets the LATEST_SONG_MID list,
        // so an id-less unregister reaches id-less registrations.
        val targetReplaceSongMid = if (strSongId.isNullOrEmpty()) LATEST_SONG_MID else strSongId
        val result = downloadObserversMap.get(targetReplaceSongMid)
        var resultFlag: Boolean? = null
        // Only CopyOnWriteArrayList values are modified. resultFlag is null when no list exists
        // for the key and false when the observer was not in it. An emptied list stays in the map.
        val observers = if (result is CopyOnWriteArrayList<*>) result as CopyOnWriteArrayList<RoomAccompanyDownloadObserver> else null
        resultFlag = observers?.remove(observer)

        LogUtil.d(
            TAG,
            "unregisterOnSongAccompanyDownloadObserver strSongId:$strSongId " +
                "targetReplaceSongMid:$targetReplaceSongMid observer:$observer result:$resultFlag",
        )
    }

    override fun addObbStateListener(listener: PlayStateListener) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[84].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(listener, this, 7878)
            if (proxyResult.isSupported) {
                return
            }
        }
        LogUtil.e(TAG, "unregisterSongStateChangeObserver $listener")
        getSongStateListeners().remove(listener)
    }

    override val currentObbSong: RoomObbSongData? get() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[89].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 7920)
            if (proxyResult.isSupported) {
                return proxyResult.result as RoomObbSongData?
            }
        }
        LogUtil.d(TAG, "getMyselfCurrentDownloadObbData getMyselfCurrentDownloadObbData:$latestSongMid")

        // Null or empty latestSongMid means no latest song. Once handleAccompanyResult clears the
        // latest song, this returns null even though a download had run.
        if (latestSongMid.isNullOrEmpty()) {
            return null
        }

        // Can still be null if the entry was removed while latestSongMid was kept, for example
        // after onRelease cleared the map.
        return downloadSongDataMap.get(latestSongMid)
    }

    /**
     * The only accessor here without the switch gate. It returns the same LiveData instance every
     * time.
     */
    override val accompanyStateLiveData: LiveData<Pair<String, Boolean>> get() {
        return playStateLiveData
    }

    override fun stopObbSong(reasonStr: String?, stopByUser: Boolean): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[81].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                mutableListOf<Any?>(
                    reasonStr,
                    stopByUser,
                ).toTypedArray(),
                this,
                7855,
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        var stopPlayResult: Boolean? = null
        // A null reason is passed on as an empty string. With no player, stopPlayResult stays null
        // and the method returns false.
        stopPlayResult = accompanyPlayer?.stopPlayAccompany(reasonStr ?: "", stopByUser)
        LogUtil.d(
            TAG,
            "stopPlayAccompany reasonStr:$reasonStr stopByUser:$stopByUser " +
                "stopPlayResult:$stopPlayResult",
        )
        return stopPlayResult ?: false
    }

    override fun switchObbMode(originMode: Boolean): Boolean? {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[78].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(originMode, this, 7826)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean?
            }
        }
        LogUtil.d(TAG, "enableOriginMode originMode:$originMode")
        // Without a player the switch counts as refused, and false is returned.
        val enableResult: Boolean = accompanyPlayer.let {
            if (it == null) false else it.canSwitchToOriginMode(originMode)
        }

        // The score controller follows the mode only after the player accepts the switch, so
        // scoring does not change on a refused switch.
        if (enableResult) {
            scoreController?.enableOriginMode(originMode)
        }
        return enableResult
    }

    override fun isObbPlaying(): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[94].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 7959)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // False when no player exists.
        return accompanyPlayer.let { it?.isPlaying() ?: false }
    }

    override fun playObbSong(roomObbSongData: RoomObbSongData, chorusType: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[86].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                mutableListOf<Any?>(
                    roomObbSongData,
                    chorusType,
                ).toTypedArray(),
                this,
                7896,
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "accompanyDownloadStart roomObbSongData:$roomObbSongData roomChorusType:$chorusType")

        // The downloader is created on first use and then reused for every later request until the
        // instance is gone.
        if (downloader == null) {
            downloader = AccompanyDownloadController(dataManager)
        }
        // latestSongMid is set before the task is queued, so a callback fired during
        // offerDownloadTask already treats this song as the latest. Example: play A, then play B
        // before A ends. A's callbacks now reach only A's own observers, and A's map entry
        // remains.
        latestSongMid = roomObbSongData.strSongMid

        // A repeated request for the same id replaces the stored data object, so later percent
        // writes go to the new object.
        downloadSongDataMap[roomObbSongData.strSongMid] = roomObbSongData

        downloader?.offerDownloadTask(
            roomObbSongData,
            chorusType,
            downloadObserver,
        )
    }

    override fun seekTo(progressMs: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[86].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(progressMs, this, 7894)
            if (proxyResult.isSupported) {
                return
            }
        }
        // Seeks are dropped while no player exists.
        accompanyPlayer?.seekTo(progressMs)
    }

    override fun removeObbStateListener(listener: PlayStateListener) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[84].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(listener, this, 7874)
            if (proxyResult.isSupported) {
                return
            }
        }
        // getSongStateListeners returns the same lazy list on both calls. The contains check keeps
        // each listener in it at most once, so it is not notified twice per event.
        if (getSongStateListeners().contains(listener).not()) {
            LogUtil.d(TAG, "registerSongStateChangeObserver listener = $listener")
            getSongStateListeners().add(listener)
        } else {
            LogUtil.e(TAG, "registerSongStateChangeObserver ignore listener = $listener")
        }
    }

    override fun selectSongById(strSongId: String) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[89].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(strSongId, this, 7913)
            if (proxyResult.isSupported) {
                return
            }
        }
        // Cancelling alone does not notify anyone. The observer notification below is what ends
        // the task locally.
        LogUtil.d(TAG, "accompanyDownloadCancel strSongId:$strSongId")
        downloader?.cancelDownload(strSongId)

        // Runs the tick path with -1f: the reporter entry is removed, the downloader is told the
        // task finished, the latest song is cleared if it matches, and (id, false) is posted. Ids
        // missing from downloadSongDataMap are cancelled without any notification.
        downloadSongDataMap.get(strSongId)?.let { songData ->
            downloadObserver.onProgressTick(songData, -1f)
        }
    }

    override fun setSongProgress(msg: String, position: Long) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[95].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                mutableListOf<Any?>(
                    msg,
                    position,
                ).toTypedArray(),
                this,
                7964,
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // The message and position go straight to the repository, and nothing happens before
        // onViewCreated.
        songPlayRepository?.forceSyncAccompanyService(msg, position)
    }

    override val obbSongList: List<RoomObbSongData> get() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[90].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 7925)
            if (proxyResult.isSupported) {
                return proxyResult.result as List<RoomObbSongData>
            }
        }
        // Null before the first playObbSong call, which is turned into an empty list below.
        val downloaderList = downloader?.getDownloadingSongs()
        LogUtil.v(TAG, "getMyselfCurrentDownloadObbDataList size:${downloaderList?.size}")

        return downloaderList ?: emptyList()
    }

    override val obbPlayStatus: Int get() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[76].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 7816)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        // 0 when no player has been created.
        return accompanyPlayer?.getCurrentPlayTime() ?: 0
    }

    override fun setAccompanyPitch(pitch: Int) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[79].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(pitch, this, 7834)
            if (proxyResult.isSupported) {
                return
            }
        }
        // No effect unless a score session is active, meaning a controller created by
        // setupScoreKit and not yet released.
        scoreController?.adjustChorusModeScoreTime(pitch)
    }

    override fun addSongRecordCallback(ktvObbPlayInfo: ObbPlayInfo) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[80].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(ktvObbPlayInfo, this, 7846)
            if (proxyResult.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "startPlayAccompany ktvObbPlayInfo:$ktvObbPlayInfo")

        // The repository gets the play info before the player starts, so it already holds that
        // info when the first state callbacks arrive.
        songPlayRepository?.bindSongAccompanyPlayInfo(ktvObbPlayInfo)
        accompanyPlayer?.startToPlayObb(ktvObbPlayInfo)
    }

    /**
     * Shared end step for a download. The downloader is always told the task finished. The song's
     * data and latestSongMid are cleared only when the song is still the latest.
     */
    private fun handleAccompanyResult(strSongId: String) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[88].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(strSongId, this, 7905)
            if (proxyResult.isSupported) {
                return
            }
        }
        downloader?.notifyTaskFinished(strSongId)

        val logBuilder = StringBuilder()
        logBuilder.append("handleAccompanyResult strSongId:")
        // Example: with latestSongMid "A", a result for "A" removes A's data and sets the latest
        // song to null. A result for "B" only logs, and B's map entry stays.
        if (TextUtils.equals(latestSongMid, strSongId)) {
            downloadSongDataMap.remove(strSongId)
            latestSongMid = null
            logBuilder.append(strSongId)
                .append(" and clear latest song")
        } else {
            logBuilder.append(strSongId)
        }
        LogUtil.d(TAG, logBuilder.toString())
    }

    /**
     * Runs the page teardown first, then clears the download maps and pending songs. The
     * downloader object and latestSongMid are not reset here.
     */
    override fun onRelease() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[83].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 7871)
            if (proxyResult.isSupported) {
                return
            }
        }
        onPageDestroy()
        downloadSongDataMap.clear()
        downloadObserversMap.clear()

        downloader?.clearPendingSongs()

        // With the snapshot cleared, isMikeSongDownloaded answers false for every id unless a
        // score controller is still present.
        latestPlayState = null
    }

    /**
     * The repository is destroyed before the player it was built with. Afterwards both listener
     * lists are emptied, so listeners must register again once onViewCreated rebuilds the player.
     */
    override fun onPageDestroy() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[76].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 7813)
            if (proxyResult.isSupported) {
                return
            }
        }
        songPlayRepository?.onDestroy()
        songPlayRepository = null

        accompanyPlayer?.onDestroy()
        accompanyPlayer = null

        // Clearing the lazy list also creates it if it was never used.
        getSongStateListeners().clear()
        songAccompanyPlayObservers.clear()
    }

    override fun onViewCreated(bindService: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[72].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(bindService, this, 7777)
            if (proxyResult.isSupported) {
                return
            }
        }
        // Runs only while no player exists, so repeated calls do not build a second player or
        // attach the listeners twice.
        if (accompanyPlayer == null) {
            accompanyPlayer = RoomAccompanyController2(dataManager)
            // The repository receives this exact player instance, so both operate on the same
            // playback.
            songPlayRepository = EvbeRoSongPlayRepository(
                cyteFen,
                accompanyPlayer,
            )
            // Listeners are attached after the repository exists, because songStateListener calls
            // into songPlayRepository.
            accompanyPlayer?.setAccompanyDecodeStateChangeListener(songStateListener)
            accompanyPlayer?.setListener(playObserver)
        }
    }

    private fun setupScoreKit(playInfo: ObligatoPlayInfo, obbPlayInfo: ObbPlayInfo?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[73].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                mutableListOf<Any?>(
                    playInfo,
                    obbPlayInfo,
                ).toTypedArray(),
                this,
                7785,
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // Scoring is skipped when there is no lyric pack. In that case nothing is logged and
        // scoreController is left unchanged.
        val lyricPack = playInfo.lyricPack ?: return
        // Scoring needs both the lyric pack and a note buffer
        playInfo.noteData?.buffer?.let {
            LogUtil.d(TAG, "setupScoreKit -> can score, so create scoreController")

            // A fresh controller is assigned on every scorable config. It is fed the lyrics and
            // notes, then bound to the play info, and its score listener is set to the player.
            scoreController = RoomSingScoreController(timestampProvider)
            scoreController?.setupScoreInfo(lyricPack, playInfo.noteData)

            scoreController?.bindSongObbInfo(playInfo, obbPlayInfo)

            scoreController?.mScoreInfoListener = accompanyPlayer

            // The controller is registered with RtcService for the capture-audio scoring scene, so
            // scoring runs on captured audio.
            getService(RtcService::class.java)?.setProcessObserverForType(RtcAudioMixProcessor.SCENES.ON_CAPTURE_AUDIO_SCORE, scoreController)
        } ?: run {
            // Reached when a lyric pack exists but there is no note buffer, so no controller is
            // created.
            LogUtil.e(TAG, "setupScoreKit -> can score, so create scoreController")
        }
    }

    private fun releaseScoreKit() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[75].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 7804)
            if (proxyResult.isSupported) {
                return
            }
        }
        getService(RtcService::class.java)?.setAudioProcessObserver(scoreController)

        // The song id and score flag are saved before release, so isMikeSongDownloaded can still
        // answer for that song. With no controller, both values are null and later queries return
        // false.
        latestPlayState = Pair(scoreController?.playInfoId(), scoreController?.isCanScore)
        scoreController?.onRelease()
        scoreController = null
        // Besides releasing the controller, a stop also clears every song the download reporter is
        // tracking.
        PartyDownloadSongReporter.instance.clearAll()
    }

    override fun isMikeSongDownloaded(mikeSongID: String?): Boolean {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[96].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(mikeSongID, this, 7970)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        // While a score controller exists, its flag is returned for any id, even one that differs
        // from the controller's song.
        scoreController?.let {
            return it.isCanScore
        }

        val currentSongId = latestPlayState?.first
        val isCanScore = latestPlayState?.second
        // Falls back to the snapshot from releaseScoreKit. Example: a snapshot of ("A", true)
        // answers true for "A" and false for "B", and a null snapshot or null fields answer false.
        if (currentSongId == null || isCanScore == null ||
            mikeSongID != currentSongId
        ) {
            return false
        }
        return isCanScore
    }

    override fun registerOnSongAccompanyDownloadObserver(strSongId: String?, observer: RoomAccompanyDownloadObserver) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && (switches4[91].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                mutableListOf<Any?>(
                    strSongId,
                    observer,
                ).toTypedArray(),
                this,
                7931,
            )
            if (proxyResult.isSupported) {
                return
            }
        }
        // A null or empty id is stored under LATEST_SONG_MID. That list is notified only for
        // whichever song is the latest when a callback fires.
        val targetReplaceSongMid = if (strSongId.isNullOrEmpty()) LATEST_SONG_MID else strSongId
        val result = downloadObserversMap.get(targetReplaceSongMid)
        var observers = if (result is CopyOnWriteArrayList<*>) result as CopyOnWriteArrayList<RoomAccompanyDownloadObserver> else null
        // The list for a key is created on the first registration and stored in the map, so the
        // download callbacks can find it.
        if (observers == null) {
            observers = CopyOnWriteArrayList()
            downloadObserversMap[targetReplaceSongMid] = observers
        }

        // The contains check keeps each observer at most once per key, so every matching event
        // notifies it only once.
        if (observers.contains(observer).not()) {
            LogUtil.d(
                TAG,
                "registerOnSongAccompanyDownloadObserver " +
                    "strSongId:$strSongId targetReplaceSongMid:$targetReplaceSongMid " +
                    "observer:$observer",
            )
            observers.add(observer)
        } else {
            LogUtil.e(TAG, "registerOnSongAccompanyDownloadObserver ignore")
        }
    }

    companion object {
        private const val TAG = "EvbeRoAccompanyService"

        /** 最近下载的歌曲 */
        private const val LATEST_SONG_MID = "LATEST_SONG_MID"
    }
}
