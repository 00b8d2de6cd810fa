/*
 * Declares the contract for a player of CDN streams: callers set it up with a context, attach a
 * result listener and optional raw audio and video data listeners, start a URL, place its video
 * view in a container, and later pause, resume, switch, stop or release it.
 */
package com.lordaren.rtc

import android.content.Context
import android.view.View
import android.view.ViewGroup
import audio.listener.AudioDataListener
import audio.listener.VideoDataListener

/**
 * The covariant view type lets an implementation's setPlayerView return its own View subtype.
 */
interface RtcCDNPlayServiceInterface<out VideoView : View> {

    interface RtcCDNPlayListener {

        fun onCDNResolutionChange(
                width: Int,
                height: Int)

        fun onCDNPlayResult(
                kind: Int,
                errCode: Int,
                errMsg: String,
                extras: ByteArray?)
    }

    fun setupPlayer(context: Context?)

    fun setPlayListener(listener: RtcCDNPlayListener?)

    fun setVideoRawDataListener(listener: VideoDataListener?)

    fun setAudioRawDataListener(listener: AudioDataListener?)


    fun startPlay(playUrl: String?,
                  playType: Int): Int?

    fun setPlayerView(videoViewContainer: ViewGroup): VideoView?

    fun removePlayerView()

    fun enableVideoRaw(enable: Boolean)

    fun switchStream(playUrl: String?): Int

    fun pause()

    fun resume()

    fun release(reset: Boolean = false)

    fun muteRemoteAudio(mute: Boolean)

    fun stopPlay(isNeedClearLastImg: Boolean): Int?

    fun isPlaying(): Boolean?

    fun getFps(): Int?
}
