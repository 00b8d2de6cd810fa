/*
 * Wraps one PlayerBuilder picked by playerType and forwards each call to it, logging most calls
 * through LogUtil. Type 1 gives a MediaPlayerBuilder and type 2 an ExoPlayerBuilder that receives
 * baseCachePath. Any other type leaves no builder; then, as after release, every call only logs
 * and the getters return 0, -1f, false or null. Several setters hand their argument to a builder
 * setter whose name differs from their own.
 */
package com.tencent.karaoke.player.builder

import android.content.Context
import android.view.SurfaceHolder
import android.view.TextureView
import com.tencent.component.utils.LogUtil
import listener.CompletionListener
import listener.FirstFrameListener
import listener.ArgsFilter
import listener.InfoListener
import listener.OnPreparedListener
import listener.ProgressListener
import listener.SeekCompleteListener
import listener.VideoSizeListener
import download.DownloadListener
import video.AudienceVideoController as PlayerLoadControl
import okhttp3.Dns
import java.io.FileDescriptor
import java.io.IOException

class PlayerProxy(playerType: Int, context: Context, baseCachePath: String?) {

    /**
     * Null when playerType matched no builder, or after release. Every use goes through ?., so
     * calls then do nothing.
     */
    private var player: PlayerBuilder?

    companion object {
        private const val TAG = "lib_player:PlayProxy"
    }

    init {
        player = when (playerType) {
            1 -> MediaPlayerBuilder(context)
            2 -> ExoPlayerBuilder(context, baseCachePath)
            else -> null
        }
    }

    /**
     * Passes the ProgressListener on as the builder's buffering-update listener.
     */
    fun setOnCompletionListener(onCompletionListener: ProgressListener?) {
        player?.setOnBufferingUpdateListener(onCompletionListener)
    }

    fun setOnErrorListener(onErrorListener: CompletionListener?) {
        player?.setCompletionListener(onErrorListener)
    }

    fun setOnInfoListener(onInfoListener: ArgsFilter?) {
        player?.setErrorListener(onInfoListener)
    }

    fun setOnSeekListener(listener: InfoListener?) {
        player?.setInfoListener(listener)
    }

    fun setOnBufferUpdateListener(listener: OnPreparedListener?) {
        player?.setPreparedListener(listener)
    }

    fun setOnVideoSizeListener(listener: SeekCompleteListener?) {
        player?.setSeekCompleteListener(listener)
    }

    fun setOnTimedTextListener(listener: VideoSizeListener?) {
        player?.setVideoSizeChangedListener(listener)
    }

    fun setOnStateChangeListener(listener: FirstFrameListener?) {
        player?.setRenderedFirstFrameListener(listener)
    }

    /**
     * The flag is handed to the builder's setLooping.
     */
    fun setSpeedLimit(useSpeedLimit: Boolean) {
        LogUtil.i(TAG, "setSpeedLimit: useSpeedLimit = $useSpeedLimit")
        player?.setLooping(useSpeedLimit)
    }

    fun setTextureView(textureView: TextureView?) {
        LogUtil.i(TAG, "setTextureView: textureView = $textureView")
        player?.setTextureView(textureView)
    }

    /**
     * The value is passed to the builder's setBufferSize.
     */
    fun setTimeOut(timeOut: Int) {
        LogUtil.i(TAG, "setTimeOut: timeOut = $timeOut")
        player?.setBufferSize(timeOut)
    }

    fun setVolume(leftVolume: Float, rightVolume: Float) {
        LogUtil.i(TAG, "setVolume: leftVolume = $leftVolume, rightVolume = $rightVolume")
        player?.setVolume(leftVolume, rightVolume)
    }

    fun setWakeMode(context: Context?, mode: Int) {
        LogUtil.i(TAG, "setWakeMode: context = $context, mode = $mode")
        player?.setWakeMode(context, mode)
    }

    fun start() {
        LogUtil.i(TAG, "start")
        player?.start()
    }

    fun stop() {
        LogUtil.i(TAG, "stop")
        player?.stop()
    }

    /**
     * Calls the builder's onBuild and, unlike stop, writes no log.
     */
    fun stopQuietly() {
        player?.onBuild()
    }

    fun buildPlayer(useSpeedLimit: Boolean) {
        LogUtil.i(TAG, "buildPlayer: useSpeedLimit = $useSpeedLimit")
        player?.buildPlayer(useSpeedLimit)
    }

    fun clearVideoSurface() {
        LogUtil.i(TAG, "clearVideoSurface")
        player?.clearSurface()
    }

    fun getCurrentPosition(): Int {
        return player?.currentPosition ?: 0
    }

    fun getDuration(): Int {
        return player?.duration ?: 0
    }

    /**
     * Returns the builder's underlying player object as Any?, or null without a builder; callers
     * must cast it themselves.
     */
    fun getTrackInfo(): Any? {
        return player?.player
    }

    fun getVideoWidth(): Int {
        return player?.videoHeight ?: 0
    }

    fun getVideoHeight(): Int {
        return player?.videoWidth ?: 0
    }

    /**
     * Reads the builder's bufferedPercent; -1f is returned only when no builder exists.
     */
    fun getPlaybackSpeed(): Float {
        return player?.bufferedPercent ?: -1f
    }

    /**
     * Any Exception thrown while reading isPlaying is swallowed and reported as false, as is a
     * missing builder.
     */
    fun isPlaying(): Boolean {
        return try {
            player?.isPlaying ?: false
        } catch (e: Exception) {
            false
        }
    }

    fun pause() {
        LogUtil.i(TAG, "pause")
        player?.pause()
    }

    fun prepareAsync() {
        LogUtil.i(TAG, "prepareAsync")
        player?.prepareAsync()
    }

    /**
     * Clearing the field after release makes every later call a no-op apart from logging, so this
     * proxy never touches the released builder again.
     */
    fun release() {
        LogUtil.i(TAG, "release")
        player?.release()
        player = null
    }

    fun reset() {
        LogUtil.i(TAG, "reset")
        player?.reset()
    }

    fun seekTo(msec: Int) {
        LogUtil.i(TAG, "seekTo: msec = $msec")
        player?.seekTo(msec)
    }

    fun setAudioStreamType(streamtype: Int) {
        LogUtil.i(TAG, "setAudioStreamType: streamtype = $streamtype")
        player?.setAudioStreamType(streamtype)
    }

    /**
     * The session id is passed to the builder's setPlaybackRate, without logging.
     */
    fun setAudioSessionId(sessionId: Int) {
        player?.setPlaybackRate(sessionId)
    }

    /**
     * The url is passed to the builder's setUserAgent, without logging.
     */
    fun setDataSourceUrl(url: String?) {
        player?.setUserAgent(url)
    }

    @Throws(IOException::class)
    fun setDataSource(context: Context?, filePath: String) {
        LogUtil.i(TAG, "setDataSource: context = $context, filePath = $filePath")
        player?.setDataSource(context, filePath)
    }

    @Throws(IOException::class)
    fun setDataSource(fd: FileDescriptor?, filePath: String) {
        LogUtil.i(TAG, "setDataSource: fd = $fd, filePath = $filePath")
        player?.setDataSourceFd(fd, filePath)
    }

    @Throws(IOException::class)
    fun setDataSource(filePath: String) {
        LogUtil.i(TAG, "setDataSource: filePath = $filePath")
        player?.setDataSourcePath(filePath)
    }

    fun setDisplay(sh: SurfaceHolder?) {
        LogUtil.i(TAG, "setDisplay: sh = $sh")
        player?.setDisplay(sh)
    }

    /**
     * Only logs; the Dns is never passed on to the builder.
     */
    fun setDns(dns: Dns?) {
        LogUtil.i(TAG, "setDns: dns = $dns unUsed")
    }

    fun setDataSourceFactory(listener: DownloadListener?) {
       player?.setDownLoaderListener(listener)
    }

    /**
     * The flag is passed to the builder's setCacheEnabled.
     */
    fun setHasEncrypted(hasEncrypted: Boolean) {
        LogUtil.i(TAG, "setHasEncrypted: $hasEncrypted")
        player?.setCacheEnabled(hasEncrypted)
    }

    /**
     * The AudienceVideoController, imported here as PlayerLoadControl, is passed to the builder's
     * setDataSourceProvider.
     */
    fun setLoadControl(loadControl: PlayerLoadControl?) {
        LogUtil.i(TAG, "setLoadControl: loadControl = $loadControl")
        player?.setDataSourceProvider(loadControl)
    }

    /**
     * The flags are passed to the builder's setProgressInterval, without logging.
     */
    fun setPlayerFlags(flags: Int) {
        player?.setProgressInterval(flags)
    }

}
