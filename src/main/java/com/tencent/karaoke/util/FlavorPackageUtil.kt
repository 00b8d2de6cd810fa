/*
 * Tells which app build is running by comparing the application package name with fixed names.
 * Each check is worked out lazily on first read and cached, so GlobalRuntime's context must be
 * ready by then.
 */
package com.tencent.karaoke.util

import app.audio.GlobalRuntime

object FlavorPackageUtil {

    private val jooxFlag by lazy {
        GlobalRuntime.getContext().packageName == "com.tencent.ibg.joox"
    }

    private val singpalFlag by lazy {
        GlobalRuntime.getContext().packageName == "com.belrinor.singpal"
    }

    private val ralrozaFlag by lazy {
        GlobalRuntime.getContext().packageName == "com.tencent.ralroza"
    }

    //JOOX包标志
    val isFlavorJOOX
        get() = jooxFlag

    val isFlavorSINGPAL
        get() = singpalFlag

    val isFlavorRALROZA
        get() = ralrozaFlag
}
