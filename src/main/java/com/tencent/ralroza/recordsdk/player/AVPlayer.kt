/*
 * Plays an audio player and a video player as one player, with audio as the master clock: state,
 * duration, current time and segment reads all come from the audio player. Commands fan out to
 * both players through execute, either concurrently or one after the other. Audio progress is
 * forwarded to listeners and can restart a held-back video. Video progress is sampled to re-seek
 * the video when it drifts from audio. Lifecycle events pause video while hidden, resume it on
 * start and release both players on destroy.
 */
package com.tencent.ralroza.recordsdk.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

open class AVPlayer(
    val audioPlayer: IPlayer,
    val videoPlayer: IPlayer,
    scope: CoroutineScope? = null,
    lifecycleOwner: LifecycleOwner? = null,
    val isExecuteConcurrent: Boolean = true,
    val isVideoWaitForAudioProgress: Boolean = true
): IPlayer, CoroutineScope by(scope ?: CoroutineScope(Dispatchers.Default)), LifecycleObserver {

    /**
     * Video time of the last drift check, used to space checks apart.
     */
    private var lastDetectTime = 0L
    private var isShowingVideo: Boolean
    /**
     * True only when no scope was passed in, so release cancels just the scope this player created
     * itself.
     */
    var cancelScopeOnRelease = false

    // 音视频差距超过该毫秒数时同步视频
    var syncVideoWhenGapOverMs: Int = 300

    // 检测音视频差距的间隔，毫秒
    var syncDetectGap: Int = 3000

    init {
        audioPlayer.onFinish = ::handleOnFinish
        audioPlayer.onProgress = ::handleOnAudioProgress
        videoPlayer.onProgress = ::handleOnVideoProgress
        lifecycleOwner?.lifecycle?.addObserver(this)
        isShowingVideo = true
        cancelScopeOnRelease = scope == null
    }

    /**
     * Returns the results in the same order as jobs, for example [audio, video]; in sequential
     * mode audio finishes before video starts.
     */
    private suspend fun <T> execute(vararg jobs: suspend () -> T): List<T> = coroutineScope {
        if (isExecuteConcurrent) {
            jobs.map { async { it() } }.awaitAll()
        } else {
            jobs.map { it() }
        }
    }

    @Volatile
    private var isSeeking = false

    override val curState: IPlayer.State
        get() = audioPlayer.curState

    override val duration: Long
        get() = audioPlayer.duration

    override var playSegment: Pair<Long, Long>?
        set(value) {
            audioPlayer.playSegment = value
            videoPlayer.playSegment = value
        }
        get() = audioPlayer.playSegment

    override var onFinish: (() -> Unit)? = null
    override var onProgress: ((Long, Long) -> Unit)? = null
    override val timeNow: Long
        get() = audioPlayer.timeNow

    /**
     * When isVideoWaitForAudioProgress is set, the first audio tick with time above 0 while video
     * is paused seeks video to that time and starts it.
     */
    private fun handleOnAudioProgress(currentTime: Long, duration: Long) {
        onProgress?.invoke(currentTime, duration)
        if (!isVideoWaitForAudioProgress) {
            return
        }
        if (currentTime > 0 && audioPlayer.curState.isPlaying && videoPlayer.curState.isPaused) {
            launch {
                LogUtil.i(TAG, "videoPlayer wait for audio progress end, start in $currentTime")
                videoPlayer.seekTo(currentTime)
                videoPlayer.play()
            }
        }
    }

    private fun handleOnFinish() {
        launch {
            LogUtil.i(TAG, "handleOnFinish")
            videoPlayer.pause()
            onFinish?.invoke()
        }
    }

    /**
     * With the defaults, checks happen at most once per 3000 ms of video time. For example, video
     * 6000, last check 2500 and audio 6500 gives a gap of 500, which is over 300, so video seeks
     * to 6500.
     */
    private fun handleOnVideoProgress(videoTime: Long, duration: Long) {
        // 必须要隔一段时间才会进来
        if (abs(videoTime - lastDetectTime) < syncDetectGap) {
            return
        }
        // Updated before the gap test, so a check that finds no drift still waits a full interval;
        // abs also lets a backward jump after a seek count.
        lastDetectTime = videoTime

        // 当前的时刻
        val timeNow = audioPlayer.timeNow
        // 音视频的差距，大于0表示视频落后于音频
        val gap = timeNow - videoTime
        // Skipped while seekTo runs and while the video is hidden, so a correction does not fight
        // an explicit seek.
        if (!isSeeking && timeNow > 0 && videoTime > 0 && isShowingVideo && abs(gap) > syncVideoWhenGapOverMs) {
            LogUtil.i(
                TAG,
                "trigger seek gap ${gap}ms, audio ${timeNow}ms, video ${videoTime}ms"
            )
            launch {
                videoPlayer.seekTo(timeNow)
                LogUtil.i(
                    TAG,
                    "seek gap finish, current gap ${audioPlayer.timeNow - videoPlayer.timeNow}ms, audio ${audioPlayer.timeNow}ms, video ${videoPlayer.timeNow}ms"
                )
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        LogUtil.i(TAG, "onDestroy")
        // Runs in a separate scope because release may cancel this player's own scope.
        CoroutineScope(Dispatchers.Default).launch {
            release()
        }
    }

    private var videoWorkingOnStop = false

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        LogUtil.i(TAG, "onStart")
        isShowingVideo = true
        // Resumes only if the video was playing when stopped, and restarts it at the current audio
        // time.
        if (videoWorkingOnStop) {
            launch {
                val currentTime = timeNow
                videoPlayer.seekTo(currentTime)
                videoPlayer.play()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        LogUtil.i(TAG, "onStop")
        isShowingVideo = false
        // Remembers whether video was playing before it is paused, for onStart.
        videoWorkingOnStop = videoPlayer.curState.isPlaying
        launch {
            videoPlayer.pause()
        }
    }

    override suspend fun pause() = withContext(coroutineContext) {
        LogUtil.i(TAG, "pause")
        // Returns true only if both players report success.
        val result = execute({ audioPlayer.pause() }, { videoPlayer.pause() }).all { it }
        LogUtil.i(TAG, "pause out")
        result
    }

    override suspend fun play() = withContext(coroutineContext){
        LogUtil.i(TAG, "play")
        val playResult = execute({ audioPlayer.play() }, { videoPlayer.play() }).all { it }
        if (isVideoWaitForAudioProgress) {
            LogUtil.i(TAG, "videoPlayer pause in play, wait for audio progress")
            // The video is started and then paused at once, so it begins in step with audio on the
            // first audio progress tick.
            videoPlayer.pause()
        }
        LogUtil.i(TAG, "play out")
        playResult
    }

    override suspend fun release() {
        LogUtil.i(TAG, "release")
        execute({ audioPlayer.release()}, { videoPlayer.release() })
        if (cancelScopeOnRelease) {
            // Cancels the scope's context, so later launches on this player no longer run.
            coroutineContext.cancel()
        }
        LogUtil.i(TAG, "release out")
    }

    override suspend fun seekTo(time: Long): Boolean {
        LogUtil.i(TAG, "seekTo")
        // Set before either seek starts so that drift checks pause until both seeks finish.
        isSeeking = true
        val seekResult = withContext(coroutineContext) {
            execute({ audioPlayer.seekTo(time) }, { videoPlayer.seekTo(time) }).all { it }
        }
        isSeeking = false
        LogUtil.i(TAG, "seekTo out")
        return seekResult
    }

    companion object {
        private const val TAG = "AVPlayer"
    }
}
