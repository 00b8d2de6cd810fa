/*
 * Callback contract with two hooks, one for showing and one for hiding.
 */
package com.tencent.ralroza.party.game.cp

interface GameStateListener {
    fun onShow()
    fun onHide()
}
