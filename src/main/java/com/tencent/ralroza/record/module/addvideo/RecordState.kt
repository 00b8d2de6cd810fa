/*
 * Tracks the recording lifecycle; isPaused and isRecording each test one exact state.
 */
package com.tencent.ralroza.record.module.addvideo

enum class RecordState {
    IDLE, INITED, RECORD, PAUSE, ERROR;

    fun isPaused(): Boolean {
        return this == PAUSE
    }

    fun isRecording(): Boolean {
        return this == RECORD
    }
}
