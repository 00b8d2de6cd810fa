/*
 * Declares a listener whose one required method receives a Boolean state; the two guide callbacks
 * have empty default bodies, so implementers may skip them.
 */
package com.ralroza.party.business.gamecenter.pvp

interface PvpGameCallback {

    fun onStateChanged(state: Boolean)

    fun onGuideDismissed() {}

    fun onGuideClicked() {}

    object PvpGameCallbackUtil {

        @JvmStatic
        fun bindCallback(callback: PvpGameCallback) {}

        @JvmStatic
        fun unbindCallback(callback: PvpGameCallback) {}
    }
}
