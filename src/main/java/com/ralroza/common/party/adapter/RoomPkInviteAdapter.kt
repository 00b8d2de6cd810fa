/*
 * Binds a list of RoomPkBeInvitedInfo into rows inflated from dialog_room_pk_invite_item_layer.
 * Each row's agree and more buttons forward to one optional OnInviteItemClickListener. Each
 * adapter entry point and click lambda first tests one SwordSwitches bit and stops early when
 * SwordProxy reports isSupported. The listener is read at click time, so setting it after rows are
 * bound still takes effect, and a null listener makes clicks do nothing.
 */
package com.ralroza.common.party.adapter

import adapter.ItemAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.common.party.bean.RoomPkBeInvitedInfo
import com.belrinor.singpal.R

class RoomPkInviteAdapter : ItemAdapter<RoomPkBeInvitedInfo, RoomPkInviteViewHolder>() {
    private var onInviteItemClickListener: OnInviteItemClickListener? = null

    override fun onBindViewHolder(holder: RoomPkInviteViewHolder, position: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[25].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(holder, position),
                this,
                29002,
            ).isSupported
        ) {
            return
        }
        // The holder fills its own views from the item; the button listeners below are set again
        // on every bind, replacing those left on a recycled holder.
        holder.setupViewHolder(getItem(position), position)
        // Position is captured when the row is bound, while getItem(position) runs only when
        // clicked, so the item passed is whatever the list holds at that index then.
        holder.btnAgreeView.setOnClickListener {
            val lambdaSwitches = SwordSwitches.switches13
            if (lambdaSwitches != null && ((lambdaSwitches[25].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(this@RoomPkInviteAdapter, position, it),
                    null,
                    29008,
                ).isSupported
            ) {
                return@setOnClickListener
            }
            // The safe call skips forwarding when no listener has been set.
            onInviteItemClickListener?.onItemAgreeClick(it, getItem(position), position)
        }

        holder.btnMoreView.setOnClickListener {
            val lambdaSwitches = SwordSwitches.switches13
            if (lambdaSwitches != null && ((lambdaSwitches[26].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(this@RoomPkInviteAdapter, position, it),
                    null,
                    29015,
                ).isSupported
            ) {
                return@setOnClickListener
            }
            onInviteItemClickListener?.onItemMenuClick(it, getItem(position), position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RoomPkInviteViewHolder {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[25].toInt() shr 0) and 1) > 0) {
            val redirect =
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(parent, viewType),
                    this,
                    29001,
                )
            if (redirect.isSupported) {
                return redirect.result as RoomPkInviteViewHolder
            }
        }
        // The parent is passed only for layout parameters and the view is not attached to it;
        // attaching is left to the caller of onCreateViewHolder.
        val view =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.dialog_room_pk_invite_item_layer, parent, false)
        return RoomPkInviteViewHolder(view)
    }

    /**
     * Replaces any earlier listener; passing null stops both buttons from forwarding clicks.
     */
    fun setOnMoreMenuItemClickListener(listener: OnInviteItemClickListener?) {
        onInviteItemClickListener = listener
    }

    /**
     * Both callbacks receive the clicked view, the invitation at that row and the row index.
     */
    interface OnInviteItemClickListener {
        fun onItemAgreeClick(
            v: View,
            item: RoomPkBeInvitedInfo,
            position: Int,
        )

        fun onItemMenuClick(
            v: View,
            item: RoomPkBeInvitedInfo,
            position: Int,
        )
    }
}
