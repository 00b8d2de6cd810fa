/*
 * Defines an abstract player that wraps a playback engine supplied by subclasses through the do*
 * hooks and gates each public call through a PlayerStateMachine. play() picks resume or start, and
 * start initialises, plays and then seeks to the segment start when a segment is set. initCallback
 * launches a polling job on the main dispatcher that copies the engine position into the state
 * machine, reports onProgress and ends the segment when its length is reached. Times given to
 * callers and to seekTo are relative to the segment start, while the engine receives absolute
 * times.
 */
package com.tencent.ralroza.recordsdk.player

import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 播放器基类
 */
abstract class AbstractPlayer(
    private val name: String,
    coroutineScope: CoroutineScope,
    val cancelScopeOnRelease: Boolean = false,
    isThrowExceptionOnIllegalState: Boolean = false,
    // 片段播放的更新进度时间间隙 ms
    var updateProgressGapMs: Int = 100,
) : IPlayer, CoroutineScope by coroutineScope {
    /**
     * Set for the whole of seekTo so the polling job does not overwrite the state machine's time
     * with the engine's pre-seek position.
     */
    @Volatile
    private var isSeeking = false
    private val playerStateManager = PlayerStateMachine(name, isThrowExceptionOnIllegalState)
    // 播放进度回调
    override var onProgress: ((Long, Long) -> Unit)? = null
    // 播放完成回调
    override var onFinish: (() -> Unit)? = null
    // 进度
    override val timeNow: Long
        get() = playerStateManager.timeNow
    // 片段
    override var playSegment: Pair<Long, Long>? = null

    override val curState: IPlayer.State
        get() = playerStateManager.state
    val startTime get() = playSegment?.first ?: 0L
    val endTime get() = playSegment?.second ?: realPlayDuration
    /**
     * With segment (2000, 5000), duration is 3000; without a segment it is the full real duration.
     */
    override val duration get() = endTime - startTime
    private val hasSetSegment get() = playSegment != null
    private var onProgressJob: Job? = null

    /**
     * 真实播放时长
     */
    abstract val realPlayDuration: Long

    /**
     * curState为PLAYING状态时，获取播放引擎实际当前进度
     */
    abstract val realPlayProgress: Long

    /**
     * curState为PLAYING状态时，获取framework设置播放进度时的RealtimeMs
     */
    abstract val realPlayProgressUpdateTime: Long

    /**
     * 获取含时间流逝的播放进度
     * 仅当curState为PLAYING时有效
     */
    private val realPlayProgressWithTimeGoes: Long
        get() {
            val updateTime = realPlayProgressUpdateTime
            val progress = realPlayProgress
            // A negative update time means no timestamp is known, so the raw progress is used;
            // otherwise elapsed time is added, e.g. progress 1000 stamped at 50000 with now 50120
            // gives 1120.
            return if (updateTime < 0) {
                progress
            } else {
                progress + (SystemClock.elapsedRealtime() - updateTime)
            }
        }

    /**
     * 子类实现的真实方法 ========> Start
     */
    abstract var realOnFinish: () -> Unit
    /**
     * 初始化播放器
     */
    abstract suspend fun doInit()
    /**
     * 播放
     */
    abstract suspend fun doPlay()
    /**
     * 暂停播放
     */
    abstract suspend fun doPause()
    /**
     * 跳转到指定时间
     */
    abstract suspend fun doSeekTo(time: Long)
    /**
     * 释放资源
     */
    abstract suspend fun doRelease()
    /**
     * 子类实现的真实方法 ========> End
     */

    /**
     * 处理开始播放
     */
    private suspend fun start(): Boolean {
        if (!playerStateManager.canStart()) return false
        // Runs before the engine starts so realOnFinish is assigned and the progress job exists;
        // the job only acts once the state is playing.
        initCallback()
        withContext(coroutineContext) {
            doInit()
            doPlay()
        }
        // The state changes only after doInit and doPlay return, so an exception there leaves the
        // state untouched.
        playerStateManager.start()
        if (hasSetSegment) {
            // 设置了播放片段时，跳转到片段开始位置
            handleSegmentStart(startTime)
        }
        return true
    }

    /**
     * 恢复播放
     */
    private suspend fun resume(): Boolean {
        if (!playerStateManager.canResume()) return false
        withContext(coroutineContext) {
            doPlay()
        }
        playerStateManager.resume()
        return true
    }

    /**
     * 停止播放
     */
    private fun onStop(): Boolean {
        if (!playerStateManager.canStop()) return false
        playerStateManager.stop()
        // onFinish is posted to the main dispatcher, so it runs after onStop has returned.
        launch(Dispatchers.Main) {
            onFinish?.invoke()
        }
        return true
    }

    /**
     * 暂停播放
     */
    override suspend fun pause(): Boolean {
        if (!playerStateManager.canPause()) return false
        withContext(coroutineContext) {
            doPause()
        }
        playerStateManager.pause()
        return true
    }

    /**
     * 处于暂停状态时恢复播放，否则开始播放（包含初始化），所以需要是suspend
     */
    override suspend fun play(): Boolean {
        return if (curState.isPaused) {
            resume()
        } else {
            start()
        }
    }

    /**
     * 跳转到指定时间
     */
    override suspend fun seekTo(time: Long): Boolean {
        if (!playerStateManager.canSeek()) return false
        isSeeking = true
        LogUtil.i("IPlayer", "$name seekTo ${time}ms")
        withContext(coroutineContext) {
            // The engine gets an absolute time, e.g. startTime 2000 and seekTo(500) seek the
            // engine to 2500, while the state machine records 500.
            doSeekTo(startTime + time)
        }
        LogUtil.i("IPlayer", "$name seekTo ${time}ms finish")
        playerStateManager.seekTo(time)
        isSeeking = false
        // 播放结束后，如果使用seekTo跳转到片段时间段内，播放器应处于暂停状态
        if (curState.isStopped) {
            val prevState = curState
            playerStateManager.pause() // 切换播放状态
            LogUtil.i("IPlayer", "$name seekTo change state from $prevState to $curState")
        }
        return true
    }

    /**
     * 释放播放器
     */
    override suspend fun release() {
        doRelease()
        onProgressJob?.cancel()
        if (cancelScopeOnRelease) {
            // Cancels the context the player's coroutines run in, which stops anything else
            // launched in it.
            coroutineContext.cancel()
        }
    }

    /**
     * 处理播放片段开始
     */
    open suspend fun handleSegmentStart(startTime: Long) {
        LogUtil.i("IPlayer", "$name handleSegmentStart seek to ${startTime}ms")
        withContext(coroutineContext) {
            doSeekTo(startTime)
        }
    }

    /**
     * 处理播放片段结束
     */
    open suspend fun handleSegmentEnd(endTime: Long) {
        LogUtil.i("IPlayer", "$name handleSegmentEnd stop by reach segment end ${endTime}ms")
        withContext(coroutineContext) {
            doPause()
        }
        // The engine is paused first, then the state is marked stopped and onFinish is posted.
        onStop()
    }

    /**
     * 初始化相关的回调
     */
    open fun initCallback() {
        // 根据情况实现进度回调
        onProgressJob?.cancel()
        onProgressJob = launch(Dispatchers.Main) {
            if (!isActive) return@launch
            // The first progress report comes one gap after start.
            delay(updateProgressGapMs.toLong())
            while (true) {
                if (curState.isPlaying && !isSeeking) {
                    // 更新逻辑播放时间
                    playerStateManager.seekTo(realPlayProgressWithTimeGoes - startTime)
                    onProgress?.invoke(timeNow, duration)
                    // With duration 3000, a timeNow of 3010 ends the segment; without a segment,
                    // only the engine's own finish stops playback.
                    if (hasSetSegment && timeNow >= duration) {
                        handleSegmentEnd(timeNow)
                    }
                }
                if (!isActive) return@launch
                delay(updateProgressGapMs.toLong())
            }
        }
        // The engine's end-of-play goes through onStop, whose canStop check decides whether a stop
        // that was already handled runs again.
        realOnFinish = { onStop() }
    }
}
