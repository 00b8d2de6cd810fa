/*
 * Shows the mic wait queue in a RecyclerView, reading rows from the QuariDorDataManager and
 * passing user actions to the WaitMikeManageCallback. onBindViewHolder fills each row and stores
 * the holder as the tag of the row and its button, so the shared click and long-click listeners
 * can cast it back and read its current adapter position. Those listeners re-check that position
 * against the data manager's list before reading it. Each method first tests a SwordSwitches bit;
 * when it is set and SwordProxy reports the call supported, the proxy's result replaces the body.
 */
package com.ralroza.party.mike.wait

import app.account.AccountFacade
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.audio.GlobalRuntime
import app.binding.RoomMicWaitListItemBinding
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.CollectionUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import app.url.URLUtil2

/**
 * Both arguments may be null: with no data manager getItemCount is 0, and with no callback the
 * listeners skip the notification, but the take-mic click still removes its entry.
 */
internal class PartyMicWaitListAdapter(private val dataManager: QuariDorDataManager?,
        private var micWaitListener: WaitMikeManageCallback?) : RecyclerView.Adapter<PartyMicWaitListViewHolder>() {

    /**
     * Shared long-click handler for every row; it reports the pressed entry through
     * onWaitMikeItemClicked and returns true unless the proxy supplies the result, so the press is
     * consumed even when the position is invalid.
     */
    private val longClickListener = View.OnLongClickListener { v ->
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[16].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@PartyMicWaitListAdapter, v), null, 12135)
            if (result.isSupported) {
                return@OnLongClickListener result.result as Boolean
            }
        }

        if (v.getTag() is PartyMicWaitListViewHolder) {
            val viewHolder = v.getTag() as PartyMicWaitListViewHolder
            // The position is read at click time, not taken from the bind, because rows above may
            // have been removed since; an invalid one such as -1 fails isValidIndex and nothing is
            // reported.
            val position = viewHolder.getAdapterPosition()
            if (CollectionUtils.isValidIndex(dataManager?.getWaitMikeList(), position)) {
                val waitMike = dataManager?.getWaitMikeList()?.get(viewHolder.adapterPosition)
                waitMike?.apply {
                    micWaitListener?.onWaitMikeItemClicked(viewHolder.adapterPosition, waitMike)
                }
            }
            LogUtil.d("PartyMicWaitListAdapter", "mike avatar long click " + position + " // " + dataManager?.getWaitMikeCount())
        }
        true
    }

    /**
     * Dispatches on the clicked view's id: the row root reports the entry with
     * onWaitMikeUserOperated and a null second argument, and the take-mic button reports it with
     * onWaitMikeOperated and then drops it from the list.
     */
    private val clickListener = View.OnClickListener { v ->
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[19].toInt() shr 0 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@PartyMicWaitListAdapter, v), null, 12153).isSupported) return@OnClickListener

        val id = v.getId()
        if (id == R.id.party_room_mic_wait_item_root_view) {
            val viewHolder = v.getTag() as PartyMicWaitListViewHolder
            val position = viewHolder.getAdapterPosition()
            if (CollectionUtils.isValidIndex(dataManager?.getWaitMikeList(), position)) {
                val waitMike = dataManager?.getWaitMikeList()?.get(viewHolder.adapterPosition)
                waitMike?.apply {
                    micWaitListener?.onWaitMikeUserOperated(waitMike, null)
                }
            }
            LogUtil.d("PartyMicWaitListAdapter", "mike avatar click " + position + " // " + dataManager?.getWaitMikeCount())
        } else if (id == R.id.party_room_btn_take_mic_view) {
            val viewHolder = v.getTag() as PartyMicWaitListViewHolder
            val position = viewHolder.getAdapterPosition()
            if (CollectionUtils.isValidIndex(dataManager?.getWaitMikeList(), position)) {
                val waitMike = dataManager?.getWaitMikeList()?.get(viewHolder.adapterPosition)
                waitMike?.apply {
                    micWaitListener?.onWaitMikeOperated(viewHolder.adapterPosition, waitMike)
                    // The entry is removed right after the callback at the position checked above,
                    // and notifyItemRemoved keeps RecyclerView in step with the shortened list.
                    dataManager?.getWaitMikeList()?.removeAt(position)
                    notifyItemRemoved(position)
                }
            }
            LogUtil.d("PartyMicWaitListAdapter", "mike online click " + position + " // " + dataManager?.getWaitMikeCount())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartyMicWaitListViewHolder {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[12].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(parent, Integer.valueOf(viewType)), this, 12100)
            if (result.isSupported) {
                return result.result as PartyMicWaitListViewHolder
            }
        }
        val binding = RoomMicWaitListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return PartyMicWaitListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[12].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 12103)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return dataManager?.getWaitMikeCount() ?: 0
    }

    override fun onBindViewHolder(holder: PartyMicWaitListViewHolder, position: Int) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[13].toInt() shr 1 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, Integer.valueOf(position)), this, 12106).isSupported) return

        // Binding reads getWaitMikeListRef while the listeners read and remove through
        // getWaitMikeList; an out-of-range position only logs, leaving the recycled row with its
        // previous content.
        if (CollectionUtils.isValidIndex(dataManager?.getWaitMikeListRef(), position)) {
            val infoUser = dataManager?.getWaitMikeListRef()?.get(position)
            if (infoUser != null) {
                val isMyMic = infoUser.uUid == AccountFacade.getLastLoginTime()
                // The assertion holds because infoUser was just read from dataManager.
                val hasPermission = dataManager!!.hasPlayPermission()
                // The cancel label appears only when isMyMic is true and play permission is
                // missing; any other combination shows the take-mic label.
                if (isMyMic && !hasPermission) {
                    holder.binding.takeMicButton.setText(R.string.cancel_mic)
                    holder.binding.takeMicButton.setBackgroundResource(R.drawable.party_room_cancel_mic_btn_selector)
                } else {
                    holder.binding.takeMicButton.setText(R.string.mic_up)
                    holder.binding.takeMicButton.setBackgroundResource(R.drawable.party_room_take_mic_btn_selector)
                }

                // Display order is one-based, so the entry at position 0 shows "1".
                holder.binding.sequenceText.text = (position + 1).toString()
                holder.binding.waitMikeAvatar.setAvatar(URLUtil2.getDefaultAvatarUrl(infoUser.uUid, infoUser.nick_timestamp), infoUser.mapAuth)
                holder.binding.nicknameText.text = infoUser.strNick
                // The button is shown when either flag is true and hidden only when both are
                // false.
                if (hasPermission || isMyMic) {
                    ViewUtils.setVisibleOrGone(holder.binding.takeMicButton, true)
                    holder.binding.takeMicButton.setOnClickListener(clickListener)
                } else {
                    ViewUtils.setVisibleOrGone(holder.binding.takeMicButton, false)
                }
                // A score of 0 or below falls back to the default description; a score of 5, for
                // example, is formatted into mic_list_item_desc.
                if (infoUser.iScore > 0) {
                    holder.binding.descText.text = String.format(GlobalRuntime.getResources().getString(R.string.mic_list_item_desc), infoUser.iScore)
                } else {
                    holder.binding.descText.setText(R.string.mic_list_item_default_desc)
                }
                holder.binding.takeMicButton?.setTag(holder)
                holder.binding.waitMikeAvatar.setTag(holder)
                if (holder.itemView != null) {
                    holder.itemView.setTag(holder)
                }
                if (holder.itemView != null) {
                    holder.itemView.setOnClickListener(clickListener)
                }
                holder.itemView.setOnLongClickListener(longClickListener)
            }
        } else {
            LogUtil.e("PartyMicWaitListAdapter", "onBindViewHolder isPositionValid position:$position")
        }
    }
}
