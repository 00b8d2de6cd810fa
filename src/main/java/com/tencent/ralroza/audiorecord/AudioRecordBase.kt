/*
 * Wraps a recorder in a state machine whose subclasses supply the actual work through the abstract
 * do-hooks. Each public call takes the shared mutex, checks state, runs the matching hook and then
 * moves state. The lifecycle runs NOT_INIT to READY or ERROR through init, READY to RECORDING
 * through start, between RECORDING and PAUSE through pause and resume, back to READY through stop,
 * and back to NOT_INIT through release. A call made in the wrong state only logs a warning and
 * returns.
 */
package com.tencent.ralroza.audiorecord

import android.content.Context
import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class AudioRecordBase : IAudioRecord {
    protected val tag = "AudioRecordBase"
    @Volatile
    var state = IAudioRecord.State.NOT_INIT
    /**
     * Mutex is not reentrant, so a hook that calls a public method of this class would suspend
     * forever.
     */
    private val mutex = Mutex()

    override suspend fun init(context: Context): Boolean {
        return mutex.withLock {
            LogUtil.i(tag, "init in")
            if (state == IAudioRecord.State.NOT_INIT) {
                val ret = doInit(context)
                state = if (ret) {
                    IAudioRecord.State.READY
                } else {
                    IAudioRecord.State.ERROR
                }
                LogUtil.i(tag, "init out")
                ret
            } else {
                // Repeat calls skip doInit and report false while the recorder is in ERROR.
                LogUtil.w(tag, "init has init, exit")
                state != IAudioRecord.State.ERROR
            }
        }
    }

    override suspend fun release() {
        mutex.withLock {
            LogUtil.i(tag, "release in")
            // ERROR counts as initialised here, so release runs doRelease and resets to NOT_INIT,
            // which lets init be tried again.
            if (state != IAudioRecord.State.NOT_INIT) {
                doRelease()
                state = IAudioRecord.State.NOT_INIT
                LogUtil.i(tag, "release out")
            } else {
                LogUtil.w(tag, "release not init, exit")
            }
        }
    }

    override suspend fun start(config: AudioRecordConfig, onProgress: (Long) -> Any?, onError: (Int) -> Any?) {
        mutex.withLock {
            LogUtil.i(tag, "start in")
            if (state == IAudioRecord.State.READY) {
                // Mark the recorder as failed before forwarding the error code.
                doStart(config, onProgress) {
                    state = IAudioRecord.State.ERROR
                    onError.invoke(it)
                }
                // If doStart called onError before returning, state stays ERROR; an onError fired
                // later overwrites RECORDING with ERROR.
                if (state != IAudioRecord.State.ERROR) {
                    state = IAudioRecord.State.RECORDING
                }
                LogUtil.i(tag, "start out")
            } else {
                LogUtil.w(tag, "start not in ready state, exit")
            }
        }
    }

    override suspend fun resume() {
        mutex.withLock {
            LogUtil.i(tag, "resume in")
            if (state == IAudioRecord.State.PAUSE) {
                doResume()
                state = IAudioRecord.State.RECORDING
                LogUtil.i(tag, "resume out")
            } else {
                LogUtil.w(tag, "resume not pause, exit")
            }
        }
    }

    override suspend fun stop() {
        mutex.withLock {
            LogUtil.i(tag, "stop in")
            if (state == IAudioRecord.State.RECORDING || state == IAudioRecord.State.PAUSE) {
                doStop()
                // Returning to READY lets start run again without another init.
                state = IAudioRecord.State.READY
                LogUtil.i(tag, "stop out")
            } else {
                LogUtil.w(tag, "stop not recording")
            }
        }
    }

    override suspend fun pause() {
        mutex.withLock {
            LogUtil.i(tag, "pause in")
            if (state == IAudioRecord.State.RECORDING) {
                doPause()
                state = IAudioRecord.State.PAUSE
                LogUtil.i(tag, "pause out")
            } else {
                LogUtil.w(tag, "pause not recording, exit")
            }
        }
    }

    /**
     * The returned flag picks READY (true) or ERROR (false).
     */
    protected abstract suspend fun doInit(context: Context): Boolean
    protected abstract suspend fun doRelease()
    protected abstract suspend fun doStart(config: AudioRecordConfig, onProgress: (Long) -> Any?, onError: (Int) -> Any?)
    protected abstract suspend fun doResume()
    protected abstract suspend fun doStop()
    protected abstract suspend fun doPause()
}
