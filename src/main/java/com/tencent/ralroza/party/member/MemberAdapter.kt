/*
 * Feeds a mixed list of TitleHolder section headers and MemberItem rows into a list view.
 * getItemViewType maps each item to a StateSet code, onCreateViewHolder turns that code into a
 * title or content holder, and onBindViewHolder passes the item to the holder and wires a click on
 * member rows. Clicks go through the companion's onItemClicked, which reads the listener stored by
 * setOnUserClickListener when the click happens, so the listener may be set before or after
 * binding. removeUser changes the shared items list and then rebinds the whole list.
 */
package com.tencent.ralroza.party.member

import adapter.ItemAdapter
import adapter.ItemViewHolder
import android.view.View
import android.view.ViewGroup
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import live.room.MemberItem
import live.room.StateSet
import live.room.TitleHolder
import ralvibex.UserInfo

class MemberAdapter : ItemAdapter<Any, ItemViewHolder<Any>>() {

    /**
     * Null until setOnUserClickListener is called; while it is null, member clicks do nothing.
     */
    private var userClickListener: OnUserClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): ItemViewHolder<Any> {
        val switches3 = SwordSwitches.switches3
        // When this switch bit is set and the proxy reports the call as supported, its result
        // replaces the whole method body; otherwise the normal path below runs. Every method in
        // these files opens with a guard of this shape.
        if (switches3 != null && ((switches3[119].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(viewGroup, type), this, 5754)
            if (result.isSupported) return result.result as ItemViewHolder<Any>
        }
        // Codes come from getItemViewType: StateSet.invalid for titles and StateSet.none for
        // members; any other code, such as StateSet.active, also gets the title layout.
        if (type == StateSet.invalid) {
            val view = inflateLayout(R.layout.party_member_manage_title_item, viewGroup)
            return MemberTitleViewHolder(view)
        } else if (type == StateSet.none) {
            val view = inflateLayout(R.layout.party_member_manage_content_item, viewGroup)
            return MemberContentViewHolder(view)
        } else {
            val view = inflateLayout(R.layout.party_member_manage_title_item, viewGroup)
            return MemberTitleViewHolder(view)
        }
    }

    fun removeUser(uid: Long): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[121].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(uid, this, 5770)
            if (result.isSupported) return result.result as Boolean
        }
        // An empty list returns false at once, without creating an iterator or notifying.
        if (items.size == 0) {
            return false
        }
        // The right side still reads the adapter's items property, which the local name then
        // shadows; iterator remove() drops the entry in place, and only the first MemberItem with
        // a matching uid is removed before returning.
        val items = items.iterator()
        while (items.hasNext()) {
            val item = items.next()
            if (item is MemberItem && item.uid == uid) {
                items.remove()
                // The index of the removed entry is not kept, so the whole list is rebound.
                notifyDataSetChanged()
                return true
            }

        }
        // Reached when no MemberItem carries this uid, for example when the list holds only
        // titles.
        return false
    }

    override fun getItemViewType(position: Int): Int {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[120].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(position, this, 5764)
            if (result.isSupported) return result.result as Int
        }
        // Anything that is neither a TitleHolder nor a MemberItem gets StateSet.active.
        val item = getItem(position)
        return if (item is TitleHolder) {
            StateSet.invalid
        } else if (item is MemberItem) {
            StateSet.none
        } else {
            StateSet.active
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder<Any>, position: Int) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[119].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(holder, position), this, 5760).isSupported
        ) {
            return
        }
        val item = getItem(position)
        // The holder casts the item to the type it expects, so the holder chosen for this position
        // must match the item's type from getItemViewType.
        holder.setupViewHolder(item, position)
        // Only member rows get a click listener; title rows are bound without one.
        if (item is MemberItem) {
            holder.itemView.setOnClickListener { v: View? ->
                onItemClicked(
                    this,
                    item,
                    v
                )
            }
        }
    }

    fun setOnUserClickListener(onUserClickListener: OnUserClickListener) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[122].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(onUserClickListener, this, 5781).isSupported
        ) {
            return
        }
        this.userClickListener = onUserClickListener
    }

    interface OnUserClickListener {

        fun onUserClick(userInfo: UserInfo?)
    }

    companion object {

        /**
         * The adapter is passed in explicitly; the guard passes null as the receiver because this
         * helper has no instance.
         */
        private fun onItemClicked(adapter: MemberAdapter, item: Any, view: View?) {
            val switches3 = SwordSwitches.switches3
            if (switches3 != null && ((switches3[122].toInt() shr 6) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(adapter, item, view), null, 5783).isSupported
            ) {
                return
            }
            // The cast to MemberItem holds because this is only reached from listeners attached to
            // MemberItem rows; with no listener set, the click is ignored.
            if (adapter.userClickListener != null) adapter.userClickListener!!.onUserClick((item as MemberItem).userInfo)
        }
    }
}
