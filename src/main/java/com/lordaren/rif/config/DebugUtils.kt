/*
 * Runs a block when AppBuildConfig.DEBUG is true at the time of the call, or an else block
 * otherwise; the top-level function delegates.
 */
package com.lordaren.rif.config

/**
 * Runs blocks only in debug builds ([AppBuildConfig.DEBUG]).
 */
object DebugUtils {

    @JvmStatic
    fun runIfDebug(block: () -> Unit) {
        if (AppBuildConfig.DEBUG) block()
    }

    @JvmStatic
    fun runIfDebugElse(debugBlock: () -> Unit, releaseBlock: () -> Unit) {
        if (AppBuildConfig.DEBUG) debugBlock() else releaseBlock()
    }
}

fun runIfDebug(block: () -> Unit) = DebugUtils.runIfDebug(block)
