/*
 * Receives a game's close notice and its info, each as a string.
 */
package com.ralroza.module_partylive_common.hippyinteract

interface EvvivoEventCallback {
    fun onGameClose(data: String)

    fun onGameInfo(json: String)
}
