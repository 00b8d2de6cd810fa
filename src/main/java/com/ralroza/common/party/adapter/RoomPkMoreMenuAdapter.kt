/*
 * Shows IconTextItem menu entries for one invitation, held in data, along with that invitation's
 * index, position. Every row inflates dialog_room_pk_more_menu_item_layer and, when clicked,
 * forwards the clicked view, its menu item and those two fixed constructor values to one optional
 * listener. Like the invite adapter, each entry point first tests a SwordSwitches bit and returns
 * early when SwordProxy reports isSupported.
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
import app.pk.IconTextItem

open class RoomPkMoreMenuAdapter(val data: RoomPkBeInvitedInfo, val position: Int) :
    ItemAdapter<IconTextItem, RoomPkMoreMenuViewHolder>() {
    private var onMoreMenuItemClickListener: OnMoreMenuItemClickListener? = null


    /**
     * This position parameter shadows the constructor's position, so clicks refer to the
     * invitation's index through the adapter explicitly.
     */
    override fun onBindViewHolder(holder: RoomPkMoreMenuViewHolder, position: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[26].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(holder, position),
                this,
                29011
            ).isSupported
        ) {
            return
        }
        // The item is fetched once at bind and captured by the click lambda, so a click reports
        // the entry that was shown when the row was bound.
        val item = getItem(position)
        holder.setupViewHolder(item, position)
        holder.itemView.setOnClickListener {
            val lambdaSwitches = SwordSwitches.switches13
            if (lambdaSwitches != null && ((lambdaSwitches[27].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(this@RoomPkMoreMenuAdapter, item, position, it),
                    null,
                    29019
                ).isSupported
            ) {
                return@setOnClickListener
            }
            // data and the adapter's position are the same for every row; only the view and menu
            // item differ between clicks.
            onMoreMenuItemClickListener?.onItemMenuClick(it, item, data, this@RoomPkMoreMenuAdapter.position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomPkMoreMenuViewHolder {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[25].toInt() shr 3) and 1) > 0) {
            val redirect = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(parent, viewType),
                this,
                29004
            )
            if (redirect.isSupported) {
                return redirect.result as RoomPkMoreMenuViewHolder
            }
        }
        // The view is inflated against the parent for layout parameters but not attached to it.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_room_pk_more_menu_item_layer, parent, false)
        return RoomPkMoreMenuViewHolder(view)
    }

    /**
     * Replaces any earlier listener; null makes row clicks do nothing.
     */
    fun setOnMoreMenuItemClickListener(listener: OnMoreMenuItemClickListener?) {
        onMoreMenuItemClickListener = listener
    }

    interface OnMoreMenuItemClickListener {
        fun onItemMenuClick(
            v: View, menuItem: IconTextItem, data: RoomPkBeInvitedInfo,
            position: Int,
        )
    }
}
