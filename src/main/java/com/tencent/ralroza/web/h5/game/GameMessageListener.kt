/*
 * Receives a game message with its audio info string, and either may be null.
 */
package com.tencent.ralroza.web.h5.game

interface GameMessageListener {
    fun onMessage(audioInfo: String?, message: String?)
}
