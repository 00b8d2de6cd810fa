package com.tencent.ralroza.record.module.recording.ui.common

import android.content.Context

/** The colour of the chorus part that sings at a time of the song. */
object ChorusColorHelper {

    /** The colour of the part sung at [timeMills], or null when no part is known there. */
    @JvmStatic
    fun getColor(config: ChorusTimeSliceConfig, context: Context, timeMills: Long): Int? =
        config.resolvePart(timeMills)?.color
}
