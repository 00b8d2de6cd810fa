/*
 * Declares a suspendable recorder contract: init with a Context, start with a config plus progress
 * and error callbacks, then pause, resume, stop and release.
 */
package com.tencent.ralroza.audiorecord

import android.content.Context

interface IAudioRecord {
    enum class State {
        NOT_INIT, READY, RECORDING, PAUSE, ERROR;
    }

    suspend fun init(context: Context): Boolean
    suspend fun release()
    suspend fun start(config: AudioRecordConfig, onProgress: (Long) -> Any?, onError: (Int) -> Any?)
    suspend fun pause()
    suspend fun resume()
    suspend fun stop()
}
