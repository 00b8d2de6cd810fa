/*
 * Callbacks for create/destroy and start/stop, plus prepare, progress and result phases.
 */
package com.tencent.ralroza.party.game.cp

interface PartyGameListener{
    fun onCreate()
    fun onDestroy()
    fun onStart()
    fun onStop()
    fun onPrepare()
    fun onProgress()
    fun onResult()
}
