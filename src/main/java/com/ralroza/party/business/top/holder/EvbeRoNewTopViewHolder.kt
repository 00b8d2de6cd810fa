/*
 * Builds a party room's top bar by clearing the top-layer container and inflating a new layout
 * into it, then keeps the name, online count, family label and join button in step with room data.
 * The object passed to updateRoomInfo is stored, and updateOnlineAudienceNum later writes new
 * counts into that same object before redrawing the count from it. The init block registers an
 * observer for room info changes, and onDestroy must run to unregister it. Clicks on the detail
 * area, the close icon and the join button all go to the one listener given to
 * setupViewClickListener.
 */
package com.ralroza.party.business.top.holder

import com.ralroza.party.base.dataManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.CallbackHub
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.widget.richtext.RichTextView
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.belrinor.singpal.R
import app.party2.EvbeRoHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import zenriza.FriendKtvRoomInfo

class EvbeRoNewTopViewHolder : RoomTopViewHolder {

    private var topLayer: ViewGroup? = null

    private var partyNameView: RichTextView? = null
    private var userNumView: TextView? = null
    private var closeView: ImageView? = null
    private var familyView: TextView? = null
    private var detailWrap: View? = null
    private var joinButton: ImageView? = null

    private var roomInfo: FriendKtvRoomInfo? = null

    private val roomInfoChangeObserver = RoomInfoObserver()

    init {
        topLayer = roomRootView()?.findViewById(R.id.party_room_main_top_layer)
        // Clearing the container first leaves only the children inflated on the next line, so the
        // findViewById calls below resolve to this layout's views.
        topLayer?.removeAllViews()
        LayoutInflater.from(topLayer?.context).inflate(R.layout.party_room_main_new_top_layout, topLayer, true)
        partyNameView = topLayer?.findViewById(R.id.party_room_main_party_name)
        userNumView = topLayer?.findViewById(R.id.party_room_main_party_user_num)
        closeView = topLayer?.findViewById(R.id.party_room_main_party_close)
        detailWrap = topLayer?.findViewById(R.id.party_room_main_top_detail_warp)
        joinButton = topLayer?.findViewById(R.id.join_bt)
        familyView = topLayer?.findViewById(R.id.party_room_main_party_family)
        ViewUtil.applyPressAlpha(detailWrap)

        // The observer is registered forever and keeps receiving changes until onDestroy removes
        // it; if dataManager is null here, nothing is registered.
        dataManager?.apply {
            getRoomInfoObserver().observeRoomInfoForever(roomInfoChangeObserver)
        }
    }

    override val thisRootLayer: View?
        get() = topLayer

    override fun onDestroy() {
        LogUtil.d(TAG, "onDestroy")
        dataManager?.apply {
            getRoomInfoObserver().removeRoomInfoObserver(roomInfoChangeObserver)
        }
    }

    override fun updateRoomName(roomName: String?) {
        if (roomName != null) {
            partyNameView?.text = roomName
        }
    }

    override fun updateFamilyInfo() {
        val groupTag = QuariDorEventDispatcher.dispatcher?.dataManager?.getGroupTag()
        // The label shows only when a group tag exists with a positive uGroupId and the flavor
        // check is false; for example, uGroupId 0 hides it.
        if (!(groupTag != null && groupTag.uGroupId > 0)
            || CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_PARTY_FAMILY)
        ) {
            ViewUtil.setVisibleOrGone(familyView, false)
        } else {
            ViewUtil.setVisibleOrGone(familyView, true)
        }
    }

    override fun updateOnlineAudienceNum(num: Int, isUserPv: Int, pvNumber: Int, onlineText: String) {
        LogUtil.i(
            TAG,
            "updateOnlineAudienceNum, num: $num, isUserPv: $isUserPv, pvNumber: $pvNumber, onlineText: $onlineText"
        )
        // A local copy lets the coroutine below work on the same object even if updateRoomInfo
        // replaces the field. When no room info is stored, the passed counts are dropped and the
        // view is left as it is.
        val mRoomInfo = roomInfo
        mRoomInfo?.let {
            it.iMemberNum = num
            it.iUsePVNum = isUserPv
            it.iPVNum = pvNumber
            it.strNum = onlineText
        }

        // The text is set on the Main dispatcher, and the fields are read only when the coroutine
        // runs, so a later call that lands before then decides what is shown.
        GlobalScope.launch(Dispatchers.Main) {
            mRoomInfo?.let {
                // Only 1 selects the PV count: iUsePVNum 1 with iPVNum 350 shows "350", and any
                // other value shows iMemberNum.
                if (it.iUsePVNum == 1) {
                    userNumView?.text = String.format("%s", it.iPVNum)
                } else {
                    userNumView?.text = String.format("%s", it.iMemberNum)
                }
            }
        }
    }

    override fun updateRoomInfo(roomInfo: FriendKtvRoomInfo?) {
        // A null is stored as well, which makes later updateOnlineAudienceNum calls do nothing
        // until non-null info arrives.
        this.roomInfo = roomInfo
        roomInfo?.let {
            partyNameView?.text = it.strName
            if (it.iUsePVNum == 1) {
                userNumView?.text = String.format("%s", it.iPVNum)
            } else {
                userNumView?.text = String.format("%s", it.iMemberNum)
            }
        }
        updateFamilyInfo()
    }

    override fun showOrGoneMenuView(show: Boolean) = Unit

    override fun showOrGoneJoinMemberView(show: Boolean) {
        if (show) {
            // Exposure is reported only when the button goes from GONE to VISIBLE, so repeated
            // show calls report once, and a button that was INVISIBLE is not reported.
            if (joinButton?.visibility == View.GONE) {
                EvbeRoHub.getReporter().reportJoinButtonExposure()
            }
            joinButton?.visibility = View.VISIBLE
        } else {
            joinButton?.visibility = View.GONE
        }
    }

    override fun setupLevelIcon(icon: String?) {
    }

    override fun setupViewClickListener(listener: ((View) -> Unit)?) {
        // A null listener clears all three click listeners. Because all three call the same
        // lambda, the caller must tell them apart by the clicked view.
        detailWrap?.setOnClickListener(listener?.let { l ->
            View.OnClickListener {
                l(it)
            }
        })
        closeView?.setOnClickListener(listener?.let { l ->
            View.OnClickListener {
                l(it)
            }
        })
        joinButton?.setOnClickListener(listener?.let { l ->
            View.OnClickListener {
                l(it)
            }
        })
    }

    override fun reset() {
        // Only the count text is reset; the name and family label keep their last values.
        userNumView?.setText(R.string.default_number)
    }

    // Refreshes the room name when only part of the room info changed (type 2).
    private inner class RoomInfoObserver : ((FriendKtvRoomInfo?, Int) -> Unit) {
        /**
         * Other type values are ignored, and a null roomInfo sets the name text to null.
         */
        override fun invoke(roomInfo: FriendKtvRoomInfo?, type: Int) {
            if (type == 2) {
                LogUtil.d(TAG, "onChanged roomName:" + roomInfo?.strName)
                partyNameView?.text = roomInfo?.strName
            }
        }
    }

    companion object {
        private const val TAG = "EvbeRoNewTopViewHolder"
    }
}
