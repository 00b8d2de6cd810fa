/*
 * Wraps a TXLivePlayer to play CDN streams for one playerId, turning its callbacks into
 * RtcCDNPlayListener results and PlayerStatsRegistry reports. setupPlayer must run first: it
 * builds the player and installs the listener. Until then every control method does nothing and
 * returns null, or -1001 for switchStream. startPlay binds the URL to playerId in the registry,
 * and stopPlay or release unbinds it. Play events go from onPlayEvent to the app listener and then
 * to handleLMFReportEvents, while net status updates the frame rate that getFps returns.
 */
package com.lordaren.rtc.trtc

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import audio.listener.AudioDataListener
import audio.listener.VideoDataListener as VideoRawDataListener
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLivePlayConfig
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.lordaren.rtc.RtcCDNPlayServiceInterface
import com.lordaren.rtc.trtc.report.metrics.cdn.PlayerStatsRegistry
import rtc.api.RtcEngine

class RtcCDNLIvePlayer(val playerId:Int = 0) : RtcCDNPlayServiceInterface<TXCloudVideoView> {

    companion object {
        const val TAG = "TrtcLivePlayer"
    }

    /**
     * Set through setPlayListener; while it is null, every result and resolution change is
     * dropped.
     */
    internal var mRtcCDNPlayListener: RtcCDNPlayServiceInterface.RtcCDNPlayListener? = null
    private var mTXLivePlayer: TXLivePlayer? = null

    @Volatile
    private var mUrl: String? = null

    @Volatile
    private var mVideoAvailableTimestamp: Long = 0

    private var mVideoBuffer: ByteArray? = null

    @Volatile
    private var mVideoFps: Int = 0

    /**
     * Filled from VIDEO_FPS in onNetStatus and read by getFps; it stays null until the first net
     * status, and a null status bundle sets it back to null.
     */
    @Volatile
    private var mVideoFrameCount: Int? = null

    private var enableVideoRaw = true


    /**
     * Set by event 2003 and cleared by release; it decides whether a 2004 event is reported at
     * once or deferred through mPlayBeginRunnable.
     */
    private var firstFrameShow = false

    /**
     * Reports 2004 with an empty message; release removes any pending copy so it cannot fire after
     * teardown.
     */
    private val mPlayBeginRunnable = Runnable {
        mRtcCDNPlayListener?.onCDNPlayResult(2004,2004,"",null)
    }

    // Reports every event except messages, then maps selected events to a report flag
    internal fun handleLMFReportEvents(event: Int, bundle: Bundle?) {
        if (event != 2012) {
            PlayerStatsRegistry.reportPlayerEvent(event, "",playerId)
        }
        // Each mapped code becomes a single-bit value, e.g. 65536 is 1 shl 16 and 536870912 is 1
        // shl 29; any other event returns before reportIntValue.
        val eventType = when (event) {
            -2304 -> 536870912
            -2301 -> 268435456
            2108 -> 2097152
            2105 -> 524288
            2106 -> 1048576
            2101 -> 65536
            2102 -> 131072
            2103 -> 262144
            else -> return
        }
        PlayerStatsRegistry.reportIntValue(playerId,eventType)
    }


    @Synchronized
    private fun handleVideoRawDataAvailable(data: ByteArray, width: Int, height: Int, format: Int) {
        // Intentionally empty
    }

    private fun setupPlayerListener(player: TXLivePlayer?) {
        player?.setPlayListener(object : ITXLivePlayListener {
            override fun onNetStatus(bundle: Bundle?) {
                // Bundle.getInt yields 0 when the key is absent.
                mVideoFrameCount = bundle?.getInt("VIDEO_FPS")
                bundle?.let {
                    PlayerStatsRegistry.reportBundle(playerId,it)
                }
            }

            override fun onPlayEvent(event: Int, bundle: Bundle?) {
                // Before the first frame, 2004 falls through to the generic branch and is reported
                // immediately with an empty message.
                if(firstFrameShow && event == 2004){
                    // After the first frame, the play-begin event is delivered with a delay
                    RtcEngine.defaultMainHandler.postDelayed(mPlayBeginRunnable,1000)
                } else if (event == 2003) {
                    firstFrameShow = true
                    // The first argument 0 is used only here; other events pass their own code as
                    // both arguments.
                    mRtcCDNPlayListener?.onCDNPlayResult(0,event,"播放首帧成功",null)

                    bundle?.let {
                        // Width and height come from EVT_PARAM1 and EVT_PARAM2 and default to 0
                        // when missing.
                        val width = it.getInt("EVT_PARAM1")
                        val height = it.getInt("EVT_PARAM2")
                        mRtcCDNPlayListener?.onCDNResolutionChange(width,height)
                    }

                } else {

                    when(event){
                        2012 -> {
                            // Exceptions from decoding or the listener are caught only in this
                            // branch; a null or empty payload leaves msg empty, while data is
                            // still passed on as read.
                            try {
                                var msg = ""
                                var data: ByteArray? = null
                                bundle?.let {
                                    data = it.getByteArray("EVT_GET_MSG")
                                    val bytes = data
                                    if(bytes != null && bytes.isNotEmpty()){
                                        msg = String(bytes, Charsets.UTF_8)
                                    }
                                }
                                mRtcCDNPlayListener?.onCDNPlayResult(event,event,msg,data)

                            }catch (e:Exception){
                                e.printStackTrace()
                            }

                        }
                        else -> {
                            // 2009 refreshes the resolution here and is then also reported as a
                            // normal result below.
                            if (event == 2009) {
                                bundle?.let {
                                    val width = it.getInt("EVT_PARAM1")
                                    val height = it.getInt("EVT_PARAM2")
                                    setupVideoRawData(width, height)
                                    mRtcCDNPlayListener?.onCDNResolutionChange(width,height)
                                }
                            }

                            var msg = ""
                            // Negative codes are treated as errors and get a fixed non-empty
                            // message; non-negative codes keep an empty string.
                            if(event < 0){
                                msg = "播放错误"
                            }

                            mRtcCDNPlayListener?.onCDNPlayResult(event,event,msg,null)
                        }
                    }

                }

                // Runs for every event after the listener dispatch, whichever branch handled it.
                handleLMFReportEvents(
                    event,
                    bundle
                )
            }
        })
    }

    internal fun setupVideoRawData(width: Int?, height: Int?) {
        // Intentionally empty
    }

    override fun enableVideoRaw(open: Boolean) {
        this.enableVideoRaw = open
    }

    @Synchronized
    override fun getFps(): Int? {
        return mVideoFrameCount
    }

    override fun isPlaying(): Boolean? {
        return mTXLivePlayer?.isPlaying
    }

    override fun muteRemoteAudio(mute: Boolean) {
        mTXLivePlayer?.setMute(mute)
    }

    override fun pause() {
        mTXLivePlayer?.pause()
    }

    override fun release(isDelayRelease: Boolean) {
        // The listener is detached before the pending runnable is removed, so no later 2004 event
        // can schedule another one.
        mTXLivePlayer?.setPlayListener(null)
        RtcEngine.defaultMainHandler.removeCallbacks(mPlayBeginRunnable)
        mUrl?.let {
            PlayerStatsRegistry.removeUrl(it)
        }
        mUrl = null
        mTXLivePlayer?.setAudioRawDataListener(null)
        mTXLivePlayer?.setVideoRawDataListener(null)
        // The player object is kept, so startPlay can be called again without setupPlayer.
        mTXLivePlayer?.stopPlay(false)
        // Reset so the next playback reports 2004 immediately until its own first frame.
        firstFrameShow = false
    }

    override fun removePlayerView() {
        // The cast selects which setPlayerView overload receives null.
        mTXLivePlayer?.setPlayerView(null as TXCloudVideoView?)
    }

    override fun resume() {
        mTXLivePlayer?.resume()
    }

    override fun setAudioRawDataListener(audioRawDataListener: AudioDataListener?) {
        // Each call installs a new adapter; a null argument still installs one that forwards
        // nothing, unlike release, which passes null.
        mTXLivePlayer?.setAudioRawDataListener(object : TXLivePlayer.ITXAudioRawDataListener {
            override fun onPcmDataAvailable(pcmData: ByteArray?, timestamp: Long) {
                audioRawDataListener?.onPcmDataAvailable(pcmData, timestamp)
            }

            override fun onAudioInfoChanged(
                sampleRate: Int,
                channels: Int,
                bitsPerSample: Int,
            ) {
                audioRawDataListener?.onAudioInfoChanged(sampleRate, channels, bitsPerSample)
            }
        })
    }

    override fun setPlayListener(rtcCDNPlayListener: RtcCDNPlayServiceInterface.RtcCDNPlayListener?) {
        mRtcCDNPlayListener = rtcCDNPlayListener
    }

    override fun setPlayerView(videoViewContainer: ViewGroup): TXCloudVideoView? {
        // A new view is created on every call and only the container's context is used; the view
        // is not added to videoViewContainer here.
        val view =TXCloudVideoView(videoViewContainer.context)
        mTXLivePlayer?.setPlayerView(view)
        return view
    }

    override fun setVideoRawDataListener(listener: VideoRawDataListener?) {
    }

    override fun setupPlayer(context: Context?) {
        // Every other method acts through mTXLivePlayer, so this must run before startPlay.
        mTXLivePlayer = TXLivePlayer(context)
        //设置播放的属性
        val mTXPlayConfig = TXLivePlayConfig()
        //缓存自动调整
        mTXPlayConfig.setAutoAdjustCacheTime(true)
        //最小缓存时间
        mTXPlayConfig.setMinAutoAdjustCacheTime(1f)
        //最大缓存时间
        mTXPlayConfig.setMaxAutoAdjustCacheTime(1f)


        // The 2012 branch of the listener reads message bytes from EVT_GET_MSG.
        mTXPlayConfig.setEnableMessage(true)
        mTXLivePlayer?.setConfig(mTXPlayConfig)
        setupPlayerListener(mTXLivePlayer)
    }

    override fun startPlay(playUrl: String?, playType: Int): Int? {
        // A null URL still clears mUrl but binds nothing in the registry.
        mUrl = playUrl
        if(playUrl != null){
            PlayerStatsRegistry.bindPlayerId(playUrl,playerId)
        }
        return mTXLivePlayer?.startPlay(playUrl, playType)
    }

    override fun stopPlay(isNeedClearLastImg: Boolean): Int? {
        // Removing the URL first ends the registry binding made in startPlay, even if the player
        // is absent.
        mUrl?.let {
            PlayerStatsRegistry.removeUrl(it)
        }
        mUrl = null
        return mTXLivePlayer?.stopPlay(isNeedClearLastImg)
    }

    override fun switchStream(playUrl: String?): Int {
        // -1001 is returned when setupPlayer has not run.
        return mTXLivePlayer?.switchStream(playUrl) ?: -1001
    }
}
