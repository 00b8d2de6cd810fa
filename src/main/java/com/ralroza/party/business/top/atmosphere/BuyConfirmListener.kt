/*
 * Handles the payment dialog's never-remind callback by closing the dialog and sending an
 * atmosphere purchase request for the manager's currently selected item. The request carries the
 * room and show ids, the selected item's type and uId, and the price. The manager's buy listener
 * goes with it through a WeakReference, after its pending order is set to that same item.
 */
package com.ralroza.party.business.top.atmosphere

import app.privorix.QuariDorBusiness
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.pay.PaymentConfirmDialog
import java.lang.ref.WeakReference
import zenriza.AtmosphereBuyReq
import zenriza.FriendKtvRoomInfo
import brinotor.PayInfo

class BuyConfirmListener(
    private val dialog: PaymentConfirmDialog,
    private val info: FriendKtvRoomInfo,
    private val manager: AtmosphereTabManager,
    private val payInfo: PayInfo,
) : PaymentConfirmDialog.NeverRemindListener {
    override fun onNeverRemindChanged(doNotRemindAgain: Boolean) {
        // Hotfix hook: a supported patch replaces this method
        val switches4 = SwordSwitches.switches4
        if (
            switches4 != null && (switches4[258].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(
                doNotRemindAgain,
                this,
                9266
            ).isSupported
        ) return
        // When the hook above takes over, this method returns before reaching this point, so the
        // dialog is not dismissed and nothing is bought.
        dialog.dismiss()
        LogUtil.d("AtmosphereSelectManager", "onClickBuy pay affirm dialog click doNotRemindAgain: $doNotRemindAgain")
        // The selected item is read three times with `!!`, so a selection must exist when this
        // callback fires. Otherwise a NullPointerException is thrown after the dialog has already
        // closed.
        QuariDorBusiness.buyAtmosphere(
            AtmosphereBuyReq(
                info.strRoomId,
                info.strShowId,
                manager.getSelectedItemOf()!!.type,
                manager.getSelectedItemOf()!!.uId,
                payInfo.uPrice
            ),
            WeakReference(
                manager
                    .getBuyListenerOf()
                    .apply {
                        // The listener records which item is being bought before the request is
                        // sent.
                        pendingOrder = manager.getSelectedItemOf()
                    }
            )
        )
    }
}
