/*
 * Shows a mic list in a RecyclerView next to a toggle that sets the room's mic-up trigger type:
 * checked asks for 2, unchecked for 1. A toggle click goes through a 500 ms debounce and then
 * becomes a room-modify request built from the data manager's room info. Scrolling to the current
 * user is posted to the recycler view and looks that user up in the waiting-mic list. The data
 * manager must be set before the scroll helper runs.
 */
package app.ktv.miclist

import android.view.View
import android.widget.LinearLayout
import android.widget.ToggleButton

import androidx.recyclerview.widget.RecyclerView

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.tencent.ralroza.party.miclist.MicListAdapter
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

import state2.StateController

import app.account.AccountFacade
import app.business.listener.BusinessNormalListener
import app.privorix.QuariDorBusiness

import java.lang.ref.WeakReference

import zenriza.FriendKtvModifyReq
import zenriza.FriendKtvModifyRsp

class MicListLayout : LinearLayout, View.OnClickListener {
    var micRecyclerView: RecyclerView? = null
    var autoSupplementToggle: ToggleButton? = null

    var presenter: StateController? = null
    var lastClickTime: Long = 0
    var dataManager: QuariDorDataManager? = null

    val mRoomModifyListener: BusinessNormalListener<FriendKtvModifyRsp, FriendKtvModifyReq> =
        object : BusinessNormalListener<FriendKtvModifyRsp, FriendKtvModifyReq>() {
            override fun onSuccess(response: FriendKtvModifyRsp, request: FriendKtvModifyReq, resultMsg: String?) = Unit
        }

    protected constructor() : super(null)

    fun setSupplementEnabled(enabled: Boolean) {
        if (enabled) {
            presenter?.pause()
        } else {
            presenter?.cancel()
        }
    }

    fun requestModifyRoomRight(mikeTriggerType: Int) {
        val roomInfo = dataManager?.getRoomInfo()
        // With no room info the safe call yields null, so the request is skipped. It is also
        // skipped when the room already has the requested type, for example when iMikeTriggerType
        // is 2 and 2 is requested.
        if (roomInfo?.strRoomId.isNullOrEmpty() || (roomInfo != null && roomInfo.iMikeTriggerType == mikeTriggerType)) {
            LogUtil.w("MicListLayout", "requestModifyRoomRight ignore!")
            return
        }
        LogUtil.i("MicListLayout", "requestModifyRoomRight mic up type $mikeTriggerType")
        // Every other room field is sent back with its current value, so only the trigger type
        // changes. The listener goes in a WeakReference, and the layout's own field keeps it
        // reachable.
        roomInfo?.let { l ->
            QuariDorBusiness.modifyFriendKtv(
                l.strRoomId,
                l.iKTVRoomType,
                l.strEnterRoomPassword,
                l.strFaceUrl,
                l.strName, l.strNotification,
                128L,
                l.iEnterRoomAuthorityType,
                null,
                null,
                l.iFirstEmptyAdminTime,
                mikeTriggerType,
                WeakReference<BusinessNormalListener<FriendKtvModifyRsp, FriendKtvModifyReq>>(
                    mRoomModifyListener
                )
            )
        }
    }

    fun postScrollToCurrentUser() {
        if (dataManager != null) {
            micRecyclerView?.post(Runnable { scrollToCurrentUser(this@MicListLayout) })
        }
    }

    override fun onClick(v: View?) {
        if (v?.getId() == R.id.party_miclist_dialog_vp_mic_list_mic_supplement_automatically_toggle_btn) {
            LogUtil.d("MicListLayout", "onClick 自动补麦")
            // lastClickTime starts at 0, so the first click always passes. With lastClickTime at
            // 1000 and a click at 1300, the gap is 300, which is not over 500, so that click is
            // refused.
            if (System.currentTimeMillis() - lastClickTime > 500) {
                lastClickTime = System.currentTimeMillis()
                // isChecked is read after the button has already toggled itself, so it holds the
                // new state.
                requestModifyRoomRight(if (autoSupplementToggle?.isChecked!!) 2 else 1)
            } else {
                ToastUtils.showShortRes(R.string.dating_room_click_fast_tips)
                // This undoes the toggle's own flip, so the button matches the room again.
                autoSupplementToggle?.setChecked(!autoSupplementToggle!!.isChecked)
            }
        }
    }

    fun setMicListAdapter(adapter: MicListAdapter) {
        micRecyclerView?.adapter = adapter
    }

    companion object {
        fun scrollToCurrentUser(layout: MicListLayout) {
            // Stays at the top when the current user is not in the list
            var index = 0
            val currentUid: Long = AccountFacade.getLastLoginTime()
            val waitingMikes = layout.dataManager!!.getWaitMikeList()
            var pos: Int = 0
            // Linear scan that stops at the first match. For a list [A, B, current] the index is
            // 2. If the user is absent, the index stays 0.
            for (waitingMike in waitingMikes) {
                if (waitingMike.uUid == currentUid) {
                    index = pos
                    break
                }
                pos++
            }
            layout.micRecyclerView?.scrollToPosition(index)
        }
    }
}
