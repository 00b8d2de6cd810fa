/*
 * Defines the top bar holder contract: room data arrives through the update methods, while
 * visibility, click and reset calls drive its views. updateThemeInfo has a no-op default, so
 * implementers may leave it out.
 */
package com.ralroza.party.business.top.holder

import android.view.View
import com.ralroza.party.base.RoomViewHolder
import zenriza.FriendKtvRoomInfo

interface RoomTopViewHolder : RoomViewHolder {
    fun updateRoomName(roomName: String?)

    fun updateOnlineAudienceNum(num: Int, isUserPv: Int, pvNumber: Int, onlineText: String)

    fun updateRoomInfo(roomInfo: FriendKtvRoomInfo?)

    fun showOrGoneMenuView(show: Boolean)

    fun showOrGoneJoinMemberView(show: Boolean)

    val thisRootLayer: View?

    fun updateThemeInfo() = Unit

    fun updateFamilyInfo()

    fun setupViewClickListener(listener: ((View) -> Unit)?)

    fun setupLevelIcon(icon: String?)

    fun reset()
}
