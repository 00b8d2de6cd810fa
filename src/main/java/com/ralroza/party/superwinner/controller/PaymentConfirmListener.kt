/*
 * On confirm, the no-remind preference is stored when asked, the dialog is closed, and only then
 * is the game added, with a JoinCallback reporting success.
 */
package com.ralroza.party.superwinner.controller

import com.ralroza.common.winner.ui.SuperWinnerPaymentConfirmDialog
import app.audio.PrefsUtil

class PaymentConfirmListener(val dialog: SuperWinnerPaymentConfirmDialog, val ctrl: PartyTorvoRixMainCtrl) : SuperWinnerPaymentConfirmDialog.OnConfirmListener {
    override fun onConfirm(dontClick: Boolean) {
        if (dontClick) {
            // apply writes the preference asynchronously and does not block the click.
            PrefsUtil.getDefaultPrefs().edit().putBoolean("torvoRixPlayNoRemind", true).apply()
        }
        dialog.dismiss()
        ctrl.addGame(JoinCallback(ctrl))
    }
}
