/*
 * Shows a TitleHolder's title as a section header in the member list; the row's root view must
 * itself be a TextView, because init casts itemView directly.
 */
package com.tencent.ralroza.party.member

import adapter.ItemViewHolder
import android.view.View
import android.widget.TextView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import live.room.TitleHolder

class MemberTitleViewHolder(itemView: View) : ItemViewHolder<Any>(itemView) {

    private val titleView: TextView

    init {
        this.titleView = itemView as TextView
    }

    override fun setupViewHolder(data: Any, position: Int) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[116].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(data, position), this, 5733).isSupported
        ) {
            return
        }
        // Data must be a TitleHolder, which MemberAdapter routes here via StateSet.invalid.
        val titleHolder = data as TitleHolder
        titleView.setText(titleHolder.title)
    }

}
