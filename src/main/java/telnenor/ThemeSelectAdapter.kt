/*
 * Binds ThemeInfo items into party_select_recycle_item rows and passes a tapped item to the
 * listener, if one is set.
 */
package telnenor

import android.view.View
import android.view.ViewGroup
import adapter.ItemAdapter
import com.tencent.ralroza.party.friendktv.create.PartyManageThemeDialog
import com.belrinor.singpal.R
import ktv.party.ThemeViewHolder
import welvomex.ThemeInfo

class ThemeSelectAdapter : ItemAdapter<ThemeInfo, ThemeViewHolder>() {
    var listener: PartyManageThemeDialog.ThemeSelectListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ThemeViewHolder {
        val itemView: View =
            inflateLayout(R.layout.party_select_recycle_item, viewGroup)
        return ThemeViewHolder(itemView)
    }

    /**
     * 设置点击监听
     */
    fun setOnLanguageSelectListener(onLanguageSelectListener: PartyManageThemeDialog.ThemeSelectListener) {
        // Stores the listener that each click reads; the public listener property sets the same
        // field.
        this.listener = onLanguageSelectListener
    }

    override fun onBindViewHolder(selectLanguageViewHolder: ThemeViewHolder, i: Int) {
        selectLanguageViewHolder.setupViewHolder(
            this.getItem(i),
            i
        )
        // The click handler captures position i from this bind and reads the item at that position
        // when tapped. With no listener set, a tap does nothing.
        selectLanguageViewHolder.itemView.setOnClickListener { v: View? ->
            if (listener != null) {
                listener!!.onSelected(this.getItem(i))
            }
        }
    }
}
