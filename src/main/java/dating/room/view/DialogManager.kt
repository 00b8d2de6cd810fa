/*
 * Tracks the dialogs of a room page in four priority lists and shows the party model dialog and
 * common confirmation dialogs. show dismisses and clears lists according to the priority, then
 * adds the new dialog to one of them. The party dialog is held on its own in partyDialog and is
 * replaced by showPartyDialog after the old one is dismissed. The companion holds the toast
 * helpers and the default negative-button action, and each method can be answered early by
 * SwordProxy when its switch bit is set.
 */
package dating.room.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import app.party.api.KtvPartyService
import runtime.resources
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.party.ui.page.QuariDorFragment
import com.tencent.ralroza.party.widgets.PartyModelDialog
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

class DialogManager {

    var partyDialog: PartyModelDialog? = null
        private set

    private val normalDialogs = ArrayList<Dialog>()
    private val highDialogs = ArrayList<Dialog>()
    private val urgentDialogs = ArrayList<Dialog>()
    private val lowDialogs = ArrayList<Dialog>()

    /**
     * Only dialogs that are still showing get dismiss; the list is then emptied, so dialogs the
     * user already closed are simply dropped.
     */
    private fun dismissAll(list: ArrayList<Dialog>) {
        if (SwordSwitches.switches3?.let { ((it[142].toInt() shr 5) and 0x1) > 0 } == true) {
            val swordProxyResult = SwordProxy.proxyOneArg(list, this, 5942)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        for (dialog in list) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        list.clear()
    }

    /**
     * Returns true only when a showing party dialog was dismissed. The field keeps its reference
     * in either case.
     */
    fun dismissPartyDialog(): Boolean {
        if (SwordSwitches.switches3?.let { ((it[139].toInt() shr 6) and 0x1) > 0 } == true) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 5919)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as Boolean
            }
        }
        if (partyDialog?.isShowing == true) {
            partyDialog!!.dismiss()
            return true
        }
        return false
    }

    fun show(dialog: Dialog?, priority: Int = 3) {
        if (SwordSwitches.switches3?.let { ((it[143].toInt() shr 6) and 0x1) > 0 } == true) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialog, priority), this, 5951)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        // Lower values dismiss more: 0 clears every list, values above 2 clear none.
        val list = when (priority) {
            0 -> {
                dismissAll(normalDialogs)
                dismissAll(highDialogs)
                dismissAll(urgentDialogs)
                dismissAll(lowDialogs)
                // Each branch yields the first list it cleared, so a later show at the same or a
                // smaller priority dismisses this dialog. Example: show(a, 2) puts a in
                // urgentDialogs; show(b, 1) then dismisses a and puts b in highDialogs.
                normalDialogs
            }
            1 -> {
                dismissAll(highDialogs)
                dismissAll(urgentDialogs)
                dismissAll(lowDialogs)
                highDialogs
            }
            2 -> {
                dismissAll(urgentDialogs)
                dismissAll(lowDialogs)
                urgentDialogs
            }
            else -> lowDialogs
        }
        // A null dialog still triggers the dismissals above, so show(null, 0) clears every tracked
        // dialog and shows nothing.
        if (dialog == null) {
            return
        }
        list.add(dialog)
        // The dialog is tracked before it is shown, and it leaves its list only through a later
        // dismissAll, not when it closes by itself.
        dialog.show()
    }

    fun showPartyDialog(
        context: QuariDorFragment,
        listener: PartyModelDialog.OnPartyModelEventListener?
    ) {
        if (SwordSwitches.switches3?.let { ((it[141].toInt() shr 1) and 0x1) > 0 } == true) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, listener), this, 5930)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        // Without an activity the method returns before the old party dialog is dismissed and
        // before a new one is built.
        if (context.activity == null) {
            return
        }
        dismissPartyDialog()
        val service =
            QuariDorEventDispatcher.findService(KtvPartyService::class.java)
        // Video is enabled unless the party service is found and reports KTV as active; a missing
        // service counts as not active.
        partyDialog = PartyModelDialog.Builder().setActivity(context.requireActivity())
            .setListener(listener).setEnableVideo(service?.isKtvActive() != true)
            .build()
    }

    /** showCommonDialog, under the name the song lists ask the delete and stop confirmations by. */
    fun showConfirmDialog(
        fragment: KtvBaseFragment,
        messageRes: Int,
        positiveRes: Int,
        positiveListener: DialogInterface.OnClickListener?,
        titleRes: Int = 0
    ) = showCommonDialog(fragment, messageRes, positiveRes, positiveListener, titleRes)

    /**
     * Builds and shows a non-cancelable common dialog for an active fragment. It is not added to
     * any priority list, so show never dismisses it.
     */
    fun showCommonDialog(
        fragment: KtvBaseFragment,
        messageRes: Int,
        positiveRes: Int,
        positiveListener: DialogInterface.OnClickListener?,
        titleRes: Int = 0,
        negativeRes: Int = R.string.cancel,
        negativeListener: DialogInterface.OnClickListener? = DialogInterface.OnClickListener { di,i-> dismissOnClick(di,i) },
        priority: Int = 3
    ) {
        if (SwordSwitches.switches3?.let { ((it[137].toInt() shr 5) and 0x1) > 0 } == true) {
            val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(fragment, messageRes, positiveRes, positiveListener, titleRes, negativeRes, negativeListener, priority), this, 5902)
            if (swordProxyResult.isSupported) {
                return
            }
        }
        // An inactive fragment gets no dialog, so none of the listeners can ever run for this
        // request.
        if (!fragment.isFragmentActive) {
            return
        }
        KaraCommonDialog.Builder(fragment.activity as Context).setMessage(messageRes)
            .setPositiveButton(positiveRes, positiveListener).setTitle(titleRes)
            .setNegativeButton(negativeRes, negativeListener)
            .setCancelable(false).show()
    }

    companion object {
        /**
         * The default negative action dismisses the dialog the button belongs to; a null interface
         * is ignored.
         */
        private fun dismissOnClick(di: DialogInterface?, i: Int) {
            if (SwordSwitches.switches3?.let { ((it[147].toInt() shr 0) and 0x1) > 0 } == true) {
                val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(di, i), null, 5977)
                if (swordProxyResult.isSupported) {
                    return
                }
            }
            di?.dismiss()
        }

        /** A short toast of the room's notice (the low-machine join and apply tips). */
        fun showToast(msg: String?) {
            ToastUtils.showShort(msg)
        }

        /** The cannot-join notice, as the room info controller shows it before closing the page. */
        fun showPartyMessage(errmsg: String?) = showCannotJoinRoom(errmsg)

        /**
         * Logs the message and shows it as a short toast. A null errmsg falls back to the generic
         * cannot-join string.
         */
        fun showCannotJoinRoom(errmsg: String?) {
            if (SwordSwitches.switches3?.let { ((it[132].toInt() shr 2) and 0x1) > 0 } == true) {
                val swordProxyResult = SwordProxy.proxyOneArg(errmsg, this, 5859)
                if (swordProxyResult.isSupported) {
                    return
                }
            }
            LogUtil.w(
                "QuariDorNotiyUtil",
                "showCannotJoinRoomAndFinish, errmsg: $errmsg"
            )
            ToastUtils.showShort(
                errmsg ?: resources.getString(R.string.ktv_cannot_join_room_tips)
            )
        }
    }
}
