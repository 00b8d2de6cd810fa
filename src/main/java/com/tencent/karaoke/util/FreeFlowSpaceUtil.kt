package com.tencent.karaoke.util

import android.content.Context
import app.audio.GlobalRuntime

/**
 * The application context that image preloads of the message rows are started with.
 */
object FreeFlowSpaceUtil {
    @JvmStatic
    fun getApplicationContext(): Context = GlobalRuntime.getContext().applicationContext
}
