/*
 * Plays CDN live streams for anchor rooms, keeping one player per anchor room uid in players, with
 * a null uid stored under the empty key. startPullVideo reuses or creates a player and passes it
 * to startPlayer, which binds it to a container, records a start time and starts playback;
 * startPullAudio and stopPullAudio unmute or mute it. pullingVideo and pullingAudio decide whether
 * a stop only detaches the view or mutes, or instead stops, releases and drops the player. Player
 * events return through CdnPlayEventListener, which maps result codes to CdnEventListener calls
 * using the shared start times; releaseStream tears down every player.
 */
package com.tencent.karaoke.module.live.rtc

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import audio.listener.AudioDataListener
import app.live.stream.CdnPlayResult
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.lordaren.rtc.RtcCDNPlayServiceInterface
import com.lordaren.rtc.trtc.RtcCDNLIvePlayer
import live.room2.LiveRoomInfo
import rtc.api.RtcEngine
import java.util.concurrent.ConcurrentHashMap

/**
 * A null context falls back to Global.h(); audioRawDataListener goes only to the default player,
 * not to players created later.
 */
open class MultiSdkCdnManager constructor(
    context: Context?,
    roomInfo: LiveRoomInfo?,
    audioRawDataListener: AudioDataListener?,
    listener: CdnEventListener?
) : StreamManager<MultiSdkCdnManager.CdnEventListener> {

    //拉流模式
    private val cdnPlayMode = 1

    /**
     * Assigned only in init; later code reaches this player through players.
     */
    @Volatile
    private var defaultPlayer: RtcCDNPlayServiceInterface<View>

    //播放器
    private val players = ConcurrentHashMap<String, RtcCDNPlayServiceInterface<View>?>()

    //传入回调事件
    private var listener: CdnEventListener? = null

    override fun getPlayMode(): Int {
        return 1
    }

    //正在拉取视频的用户Set
    private val pullingVideo = ConcurrentHashMap<String, Boolean>()

    //正在拉取音频的用户Set
    private val pullingAudio = ConcurrentHashMap<String, Boolean>()

    //cdn开始拉取的时间map
    private val cdnPlayTimeCostMap = ConcurrentHashMap<String, Long>()

    //缓存 roomUID 与 roomInfo 的对应关系
    private val roomInfoMap = ConcurrentHashMap<String, LiveRoomInfo>()

    /**
     * listener is set first so that the default player's CdnPlayEventListener captures it. That
     * listener stays bound to the constructor's roomInfo, so a later startPullVideo that reuses
     * this player still gets callbacks labelled with that room info and its URL.
     */
    init {
        this.listener = listener
        defaultPlayer = createPlayer(context ?: Global.h())
        defaultPlayer?.setPlayListener(
            CdnPlayEventListener(
                roomInfo,
                cdnPlayTimeCostMap,
                this.listener
            )
        )
        defaultPlayer?.setAudioRawDataListener(audioRawDataListener)

        // Caching under the initial anchor uid ("" when absent) makes the first startPullVideo for
        // that room reuse this player, which already has the audio raw data listener set.
        // 默认播放器缓存
        players[roomInfo?.anchorRtcRoomUid ?: ""] = defaultPlayer

    }

    /**
     * Records the room for switchTranscodingStream. It then reuses the room's cached player, which
     * keeps its first event listener, or builds a new player on the container's context with a
     * listener bound to streamRoomInfo.
     */
    override fun startPullVideo(streamRoomInfo: LiveRoomInfo?, videoContainer: ViewGroup?) {
        LogUtil.d("MultiSdkCdnManager", "startPullStream streamRoomInfo:$streamRoomInfo videoContainer:$videoContainer")
        streamRoomInfo ?: return
        roomInfoMap[streamRoomInfo.anchorRtcRoomUid ?: ""] = streamRoomInfo
        players[streamRoomInfo.anchorRtcRoomUid ?: ""]?.let {
            startPlayer(it, streamRoomInfo, videoContainer)
        } ?: let {
            val cdnEventListener: RtcCDNPlayServiceInterface.RtcCDNPlayListener =
                CdnPlayEventListener(streamRoomInfo, cdnPlayTimeCostMap, listener)
            val player: RtcCDNPlayServiceInterface<View> = createPlayer(videoContainer?.context)
            player?.setPlayListener(cdnEventListener)
            startPlayer(player, streamRoomInfo, videoContainer)
        }
    }

    /**
     * Sets the flag even when there is no player: startPullAudio for room A before startPullVideo
     * only logs, and startPlayer then finds pullingAudio[A] true and leaves audio on.
     */
    override fun startPullAudio(streamRoomInfo: LiveRoomInfo?) {
        streamRoomInfo?.anchorRtcRoomUid?.let {
            pullingAudio[it] = true
            //更新播放器
            players[it]?.let { player ->
                LogUtil.d("MultiSdkCdnManager", "startPullAudioStream roomInfo:$streamRoomInfo")
                player.muteRemoteAudio(false)
            } ?: let {
                LogUtil.e("MultiSdkCdnManager", "startPullAudioStream ignore roomInfo:$streamRoomInfo")
            }
        }
    }

    /**
     * Updates the cached LiveRoomInfo, which a listener built in startPullVideo may share, so
     * later results carry the new URL; returns null when the room has no player.
     */
    override fun switchTranscodingStream(roomUID: String?, transcodingStream: String?): Int? {
        LogUtil.d("MultiSdkCdnManager", "switchTranscodingStream roomUID:$roomUID transcodingStream:$transcodingStream")
        transcodingStream?.apply { roomInfoMap[roomUID ?: ""]?.cdnPlayStreamUrl = transcodingStream }
        return players[roomUID ?: ""]?.switchStream(transcodingStream)
    }

    /**
     * Only an explicit true in pullingAudio keeps the player, with its view removed. After
     * startPullVideo alone the entry is absent, so the player is stopped, released and removed.
     */
    override fun stopPullVideo(roomUID: String?) {
        roomUID?.also {
            players[roomUID]?.let { player ->
                pullingVideo.remove(roomUID)
                //如果仍需拉音频
                if (pullingAudio[roomUID] == true) {
                    LogUtil.d("MultiSdkCdnManager", "stopPullVideoStream roomUID:$roomUID removePlayerView")
                    player.removePlayerView()
                } else {
                    LogUtil.d("MultiSdkCdnManager", "stopPullVideoStream roomUID:$roomUID release")
                    cdnPlayTimeCostMap.remove(roomUID)
                    // The listener is cleared before stopPlay and release, so CdnPlayEventListener
                    // is detached while the player shuts down.
                    players[roomUID]?.setPlayListener(null)
                    players[roomUID]?.stopPlay(false)
                    players[roomUID]?.release()
                    players.remove(roomUID)
                }
            } ?: let {
                LogUtil.e("MultiSdkCdnManager", "stopPullVideoStream ignore roomUID:$roomUID")
            }
        }
    }

    /**
     * Mirror of stopPullVideo: the player is kept, muted, only while pullingVideo holds true,
     * which startPlayer sets.
     */
    override fun stopPullAudio(roomUID: String?) {
        roomUID?.also {
            players[roomUID]?.let { player ->
                pullingAudio[roomUID] = false
                //如果仍需拉视频
                if (pullingVideo[roomUID] == true) {
                    LogUtil.d("MultiSdkCdnManager", "stopPullAudioStream roomUID:$roomUID muteRemoteAudio")
                    player.muteRemoteAudio(true)
                } else {
                    LogUtil.d("MultiSdkCdnManager", "stopPullAudioStream roomUID:$roomUID release")
                    cdnPlayTimeCostMap.remove(roomUID)
                    players[roomUID]?.setPlayListener(null)
                    players[roomUID]?.stopPlay(false)
                    players[roomUID]?.release()
                    players.remove(roomUID)
                }
            } ?: let {
                LogUtil.e("MultiSdkCdnManager", "stopPullAudioStream ignore roomUID:$roomUID")
            }
        }
    }

    /**
     * -1 covers both a null uid and a room without a player.
     */
    override fun getFps(roomUID: String?): Int {
        roomUID ?: return -1
        return players[roomUID]?.getFps() ?: -1
    }

    /**
     * This manager has no engine statistics to return.
     */
    override fun getStatistics(): RtcEngine? {
        return null
    }

    /**
     * Nulling listener reaches only CdnPlayEventListeners built later and failures raised by
     * startPlayer; existing players lose their listeners in the loop below.
     */
    override fun releaseStream() {
        LogUtil.e("MultiSdkCdnManager", "releaseStream")
        this.listener = null
        cdnPlayTimeCostMap.clear()
        pullingVideo.clear()
        pullingAudio.clear()

        players.entries.iterator().let {
            while (it.hasNext()){
                val entry = it.next()
                LogUtil.i("MultiSdkCdnManager", "releaseStream -> roomUID = ${entry.key}")
                entry.value?.removePlayerView()
                entry.value?.setPlayListener(null)
                entry.value?.stopPlay(false)
                entry.value?.release()
                it.remove()
            }
        }
        // Also drops any entries that the weakly consistent iterator did not visit.
        players.clear()
    }

    /**
     * A null context falls back to Global.h(); raw video is enabled with no raw video listener
     * set.
     */
    fun createPlayer(context: Context?): RtcCDNPlayServiceInterface<View> {
        val player = RtcCDNLIvePlayer()
        player.enableVideoRaw(true)
        player.setupPlayer(context ?: Global.h())
        player.setVideoRawDataListener(null)
        return player
    }


    /**
     * Empties the container first so that it holds only this player's view; a null container is
     * left alone.
     */
    @MainThread
    fun attachPlayerView(
        player: RtcCDNPlayServiceInterface<View>?,
        videoContainer: ViewGroup?
    ) {
        videoContainer?.apply {
            removeAllViews()
            addView(player?.setPlayerView(this))
        }
    }

    /**
     * Runs for both new and cached players. It marks video as pulled and re-attaches the view each
     * time, but starts playback and resets the start time only when isPlaying() returns false; a
     * null player takes the ignore branch.
     */
    fun startPlayer(
        player: RtcCDNPlayServiceInterface<View>?,
        streamInfo: LiveRoomInfo?,
        videoContainer: ViewGroup?
    ) {
        pullingVideo[streamInfo?.anchorRtcRoomUid ?: ""] = true

        //绑定播放器到容器
        attachPlayerView(player, videoContainer)

        //缓存播放器
        players[streamInfo?.anchorRtcRoomUid ?: ""] = player

        if (player?.isPlaying() == false) {
            val cdnStart = System.currentTimeMillis()
            // Read by CdnPlayEventListener for time costs, and kept until a stop or release
            // removes it.
            cdnPlayTimeCostMap[streamInfo?.anchorRtcRoomUid ?: ""] = cdnStart

            //开始cdn拉流
            val cdnPlayCode = player?.startPlay(streamInfo?.cdnPlayStreamUrl, cdnPlayMode)
            LogUtil.d("MultiSdkCdnManager", "startPullVideoStream new instance cdnPlayCode:$cdnPlayCode cdnPlayMode:$cdnPlayMode roomInfo:$streamInfo")

            // A negative start code is reported at once, as both code and event: a return of -1
            // after 5 ms gives CdnPlayResult(-1, -1, url) with timeCost 5, and the audio step
            // below still runs.
            if (cdnPlayCode != null && cdnPlayCode < 0) {
                //主动抛出拉流失败回调
                CdnPlayResult(cdnPlayCode, cdnPlayCode, streamInfo?.cdnPlayStreamUrl).apply {
                    this.timeCost = System.currentTimeMillis() - cdnStart
                }.also {
                    listener?.onPlayFailed(streamInfo, it)
                }
            }

            //是否拉取音频
            if (pullingAudio[streamInfo?.anchorRtcRoomUid ?: ""] != false){
                return
            }
            player?.muteRemoteAudio(true)
            LogUtil.e("MultiSdkCdnManager","startPullVideoStream and mute audio")
        }else{
            LogUtil.e("MultiSdkCdnManager","startPullVideoStream isPlaying ignore")
        }


    }

    companion object

    /**
     * onPlayFailed comes from startPlayer and from player results; the other callbacks come only
     * from CdnPlayEventListener, some with the room info and some with just its anchor uid.
     */
    interface CdnEventListener {
        fun onPlayFailed(streamInfo: LiveRoomInfo?, cdnPlayResult: CdnPlayResult?)
        fun onPlaySuccess(streamInfo: LiveRoomInfo?, cdnPlayResult: CdnPlayResult?)
        fun onPlayStateChanged(roomUID: String?, cdnPlayResult: CdnPlayResult?, isStop: Boolean)
        fun onPlayStart(roomUID: String?, cdnPlayResult: CdnPlayResult?)
        fun onPlayMessage(roomUID: String?, result: String?, data: ByteArray?)
        fun onSwitchStreamFailed(roomUID: String?, cdnPlayResult: CdnPlayResult?)
        fun onSwitchStreamSuccess(roomUID: String?, cdnPlayResult: CdnPlayResult?)
        fun onCDNResolutionChange(width: Int, height: Int)
    }

    /**
     * Holds the listener given at construction, so later changes to the manager's listener don't
     * reach it, and shares the manager's start-time map.
     */
    class CdnPlayEventListener(
        private val roomInfo: LiveRoomInfo?, private val cdnPlayTimeCostMap: ConcurrentHashMap<String, Long>,
        private val onCDNPlayListener: MultiSdkCdnManager.CdnEventListener?
    ) : RtcCDNPlayServiceInterface.RtcCDNPlayListener {
        /**
         * Reads the stream URL at each event, so an update from switchTranscodingStream shows in
         * later results.
         */
        override fun onCDNPlayResult(code: Int, event: Int, message: String, data: ByteArray?) {
            handleCDNPlayResult(
                roomInfo,
                message,
                CdnPlayResult(code, event, roomInfo?.cdnPlayStreamUrl),
                data,
                onCDNPlayListener
            )
        }

        override fun onCDNResolutionChange(width: Int, height: Int) {
            onCDNPlayListener?.onCDNResolutionChange(width, height)
        }

        /**
         * streamInfo is always this listener's roomInfo. Negative codes other than -2307 are
         * failures, -2307 is a failed switch, 2007, 2103 and 2105 are state changes, 2009 and 2015
         * are switch successes and 2012 is a message; any other code is only logged.
         */
        private fun handleCDNPlayResult(
            streamInfo: LiveRoomInfo?,
            message: String?,
            cdnPlayResult: CdnPlayResult,
            data: ByteArray?,
            callback: MultiSdkCdnManager.CdnEventListener?
        ) {
            // Code 0 with an event other than 2003 or 2004 gives no callback.
            if (cdnPlayResult.code == 0) {
                //处理成功事件回调
                LogUtil.d("MultiSdkCdnManager", "handleCDNPlayResult onCDNPlaySuccess cdnPlayResult:$cdnPlayResult")
                if (cdnPlayResult.event == 2003) {
                    // A start at 1000 ms and this event at 1350 ms give 350; with no stored start,
                    // for example after a stop, the value is -1.
                    cdnPlayResult.timeCost = cdnPlayTimeCostMap[roomInfo?.anchorRtcRoomUid
                        ?: ""]?.let { System.currentTimeMillis() - it }
                        ?: -1L
                    callback?.onPlaySuccess(streamInfo, cdnPlayResult)
                } else if (cdnPlayResult.event == 2004) {
                    callback?.onPlayStart(streamInfo?.anchorRtcRoomUid, cdnPlayResult)
                }
                return
            }
            // 失败才会回调拉流失败
            if (cdnPlayResult.code < 0 && cdnPlayResult.code != -2307) {
                //拉流失败计算耗时
                LogUtil.d("MultiSdkCdnManager", "handleCDNPlayResult playFailed code:$cdnPlayResult.code")
                cdnPlayResult.timeCost = cdnPlayTimeCostMap[roomInfo?.anchorRtcRoomUid
                    ?: ""]?.let { System.currentTimeMillis() - it }
                    ?: -1L
                callback?.onPlayFailed(streamInfo, cdnPlayResult)
            } else if (cdnPlayResult.code == 2007
                || cdnPlayResult.code == 2103
                || cdnPlayResult.code == 2105
            ) {
                //回调buffer 状态
                LogUtil.e("MultiSdkCdnManager", "handleCDNPlayResult onCDNPlayStateChanged code:$cdnPlayResult.code")
                // isStop is true only for 2007.
                callback?.onPlayStateChanged(streamInfo?.anchorRtcRoomUid, cdnPlayResult, 2007 == cdnPlayResult.code)
            } else if (cdnPlayResult.code == 2009) {
                LogUtil.d("MultiSdkCdnManager", "handleCDNPlayResult -> switch resolution success")
                callback?.onSwitchStreamSuccess(streamInfo?.anchorRtcRoomUid, cdnPlayResult)
            } else if (cdnPlayResult.code == 2015) {
                LogUtil.d("MultiSdkCdnManager", "handleCDNPlayResult -> switch stream success")
                callback?.onSwitchStreamSuccess(streamInfo?.anchorRtcRoomUid, cdnPlayResult)
            } else if (cdnPlayResult.code == -2307) {
                LogUtil.e("MultiSdkCdnManager", "handleCDNPlayResult -> switch stream failed")
                callback?.onSwitchStreamFailed(streamInfo?.anchorRtcRoomUid, cdnPlayResult)
            } else if (cdnPlayResult.code == 2012) {
                callback?.onPlayMessage(roomInfo?.anchorRtcRoomUid, message, data)
            } else {
                LogUtil.d("MultiSdkCdnManager", "handleCDNPlayResult code:${cdnPlayResult.code}")
            }
        }
    }

}
