/*
 * No-argument callback that stops the spin on the controller's control, if present.
 */
package com.ralroza.party.superwinner.controller

internal class PlayAgainOnError(val ctrl: PartyTorvoRixMainCtrl) : () -> Unit {
    override fun invoke() {
        ctrl.control?.stopSpin()
    }
}
