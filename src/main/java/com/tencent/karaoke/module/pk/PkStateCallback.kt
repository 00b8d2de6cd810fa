package com.tencent.karaoke.module.pk

/**
 * Start and end events for a PK, plus queries for its current state and type.
 */
interface PkStateCallback {

    fun onPkStarted()

    fun onPkEnded()

    fun getPkState(): Int

    fun getPkType(): Int

    /** The conn-mic video's height and top, which the game controller answers as getPkType and getPkState. */
    fun getVideoHeight(): Int = getPkType()

    fun getVideoTop(): Int = getPkState()
}
