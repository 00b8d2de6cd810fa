package com.tencent.ralroza.common.data

import android.os.SystemClock

class TimestampedId(val uid: Long, type: Int) {
    /**
     * Time since boot, taken once at construction. Wall-clock changes do not affect it.
     */
    val createdAt: Long = SystemClock.elapsedRealtime()

    companion object {
        val TYPE_ONE = 1
        val TYPE_TWO = 2
        val TYPE_THREE = 3

        /** The type of a speaker's entry. */
        fun speakerTimestamp(): Int = TYPE_ONE

        /** The type of a viewer's entry. */
        fun viewerTimestamp(): Int = TYPE_TWO
    }
}
