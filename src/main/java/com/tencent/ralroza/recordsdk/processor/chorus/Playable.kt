package com.tencent.ralroza.recordsdk.processor.chorus

/** Something started, paused and resumed in time, such as the chorus timer. */
interface Playable {
    var isPaused: Boolean
    var isStarted: Boolean

    /** Started and not paused. */
    val isRunning: Boolean
        get() = isStarted && !isPaused
}
