package com.tencent.karaoke.module.pk

/**
 * Start and end events for a PK, plus queries for its current state and type.
 */
interface PkStateCallback {

    fun onPkStarted()

    fun onPkEnded()

    fun getPkState(): Int

    fun getPkType(): Int
}
