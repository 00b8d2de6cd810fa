package com.tencent.kg.evvivo.loader.bundle.manager

/**
 * The folder that holds every downloaded Evvivo bundle.
 */
object EvvivoBundleDirHelper {
    fun getBundleDir(): String = EvvivoHelper.getJsBundleDir()
}
