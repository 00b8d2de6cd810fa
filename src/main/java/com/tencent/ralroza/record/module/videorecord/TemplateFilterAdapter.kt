/*
 * Shows three chorus-template icons in a RecyclerView and tracks which one is selected by drawing
 * a cover view over it. The selection can be set from outside by template or by index, or by
 * tapping an item, which also passes the matching ChorusTemplate to the listener. Every method
 * except the listener setter first offers the call to SwordProxy when its switch bit is set. If
 * the proxy reports support, its result is used and the local body is skipped.
 */
package com.tencent.ralroza.record.module.videorecord

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.extension.setVisibleOrInvisible
import com.belrinor.singpal.R

class TemplateFilterAdapter : RecyclerView.Adapter<TemplateFilterAdapter.FilterViewHolder>() {

    /**
     * There is one icon per item, matched to templates by position, so entry i is drawn for
     * templates[i]. Both lists must keep the same length and order, because the item count comes
     * from this list while clicks index into templates.
     */
    private val iconResIds = listOf(
        R.drawable.switch_popup_1,
        R.drawable.switch_popup_2,
        R.drawable.switch_popup_3,
    )

    private val templates: List<ChorusTemplate> = listOf(
        ChorusTemplate.LEFT_RIGHT_TEMPLATE_ID,
        ChorusTemplate.EXCLUSIVE_TEMPLATE_ID,
        ChorusTemplate.PIC_IN_PIC_TEMPLATE_ID,
    )

    fun setOnTemplateSelected(listener: ((template: ChorusTemplate) -> Unit)?) {
        this.onTemplateSelected = listener
    }

    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        if (SwordSwitches.switches11 != null && SwordSwitches.switches11[129].toInt() shr 5 and 1 > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(parent, viewType), this, 25038)
            if (proxyMoreArgs.isSupported) return proxyMoreArgs.result as FilterViewHolder
        }
        // With a null root, the parent is not used to apply the item root's layout attributes.
        // RecyclerView attaches the view itself, so it must not be attached here.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_filter_item_round, null)
        return FilterViewHolder(itemView)
    }

    /**
     * When this is null, taps only move the selection and nothing is notified.
     */
    private var onTemplateSelected: ((template: ChorusTemplate) -> Unit)? = null

    /**
     * This is the position whose cover is shown, and it starts on the first template.
     */
    private var selectedIndex: Int = 0

    fun selectTemplate(template: ChorusTemplate) {
        if (SwordSwitches.switches11 != null && SwordSwitches.switches11[127].toInt() shr 6 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(template, this, 25023)
            if (proxyOneArg.isSupported) return
        }
        // indexOf compares with equals, and a template not in the list leaves the selection
        // unchanged.
        val index = templates.indexOf(template)
        if (index != -1) {
            selectIndex(index)
        }
    }

    fun selectIndex(index: Int) {
        if (SwordSwitches.switches11 != null && SwordSwitches.switches11[129].toInt() shr 0 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(index, this, 25033)
            if (proxyOneArg.isSupported) return
        }
        // Negative indices are ignored. notifyDataSetChanged rebinds every item, so the old cover
        // hides and the new one shows.
        if (index >= 0 && index <= iconResIds.size) {
            selectedIndex = index
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        if (SwordSwitches.switches11 != null && SwordSwitches.switches11[132].toInt() shr 3 and 1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 25060)
            if (proxyOneArg.isSupported) return proxyOneArg.result as Int
        }
        return iconResIds.size
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        if (SwordSwitches.switches11 != null && SwordSwitches.switches11[130].toInt() shr 7 and 1 > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, position), this, 25048)
            if (proxyMoreArgs.isSupported) return
        }
        holder.icon.setImageResource(iconResIds[position])
        // The cover appears only on the selected item, and since selection rebinds all items, only
        // one item is covered at a time.
        holder.cover.setVisibleOrInvisible(selectedIndex == position)
        // The listener keeps the position from this bind. For example, tapping the second item
        // selects index 1 and then reports EXCLUSIVE_TEMPLATE_ID.
        holder.itemView.setOnClickListener {
            if (SwordSwitches.switches11 != null && SwordSwitches.switches11[132].toInt() shr 7 and 1 > 0) {
                val proxyMoreArgs =
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, position, it), null, 25064)
                if (proxyMoreArgs.isSupported) return@setOnClickListener
            }
            selectIndex(position)
            onTemplateSelected?.invoke(templates[position])
        }
    }

    /**
     * The icon and cover views are looked up once per inflated item, so binding does not search
     * the view tree again.
     */
    class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.filter_item_icon)
        val cover: View = itemView.findViewById(R.id.filter_item_icon_cover)
    }
}
