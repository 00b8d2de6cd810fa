/*
 * Names stream lifecycle states by integer code, so an integer state can be turned into an enum
 * value.
 */
package com.tencent.karaoke.recordsdk.oboe.stream

enum class StreamState(val value: Int) {
    Uninitialized(0),
    Unknown(1),
    Open(2),
    Starting(3),
    Started(4),
    Pausing(5),
    Paused(6),
    Flushing(7),
    Flushed(8),
    Stopping(9),
    Stopped(10),
    Closing(11),
    Closed(12),
    Disconnected(13);

    companion object {
        /**
         * Maps each code explicitly rather than by ordinal; any code outside 0–13, such as -1 or
         * 14, falls back to Unknown, the same result as code 1.
         */
        fun fromValue(value: Int): StreamState {
            return when (value) {
                0 -> Uninitialized
                1 -> Unknown
                2 -> Open
                3 -> Starting
                4 -> Started
                5 -> Pausing
                6 -> Paused
                7 -> Flushing
                8 -> Flushed
                9 -> Stopping
                10 -> Stopped
                11 -> Closing
                12 -> Closed
                13 -> Disconnected
                else -> Unknown
            }

        }
    }
}
