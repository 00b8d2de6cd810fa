/*
 * Shows one group of filters as a horizontal strip and keeps track of which one is selected. A
 * selection changes only through select, which rebinds the list and, while the group is active,
 * tells the listener. setActive(true) sends the current selection again, so switching to this tab
 * applies its own filter. A tapped VIP filter goes through the VIP subscription. It is selected on
 * success, or at once if preview is allowed, and the reset callback falls back to the first
 * non-VIP filter.
 */
package com.tencent.karaoke.module.record.common

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.module.record.vip.VipResourceType
import com.tencent.karaoke.module.record.widget.StickerProgressBar
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.recordsdk.processor.filter.FilterHolder
import displayutil.DisplayUtil
import vip.effect.SubscribeCallback
import vip.effect.VipSelectCallback

/**
 * One group (tab) of the filter panel: its filters as a horizontal strip with one selected.
 * FilterListAdapter shows each group as a row; FilterPopupWindow listens for the choice. Only the
 * active group (the shown tab) hands its selection on to the listener.
 */
class ActivityRouter(private val context: Context, private val title: String, val type: Int) :
    RecyclerView.Adapter<FilterViewHolder>() {

    interface FilterGroupListener {
        fun onFilterSelected(position: Int, holder: FilterHolder, withVip: Boolean)
    }

    private var listener: FilterGroupListener? = null
    private var vipSelectCallback: VipSelectCallback? = null
    private var canPreviewVipSticker = false
    private var filters: List<FilterHolder> = emptyList()
    /**
     * -1 means no filter is selected.
     */
    private var selectedIndex = -1
    /**
     * Only while this is true does a selection reach the listener.
     */
    private var active = false

    fun getTitle(): String = title

    fun setFilterGroupListener(listener: FilterGroupListener?) {
        this.listener = listener
    }

    fun setVipSelectCallback(callback: VipSelectCallback?) {
        vipSelectCallback = callback
    }

    fun setCanPreviewVipSticker(canPreview: Boolean) {
        canPreviewVipSticker = canPreview
    }

    fun setFilters(filters: List<FilterHolder>) {
        this.filters = filters
        // A selection past the end of the new list is cleared; for example, index 5 with three new
        // filters becomes -1. The listener is not told here.
        if (selectedIndex >= filters.size) {
            selectedIndex = -1
        }
        notifyDataSetChanged()
    }

    fun getSelectedIndex(): Int = selectedIndex

    fun getSelectedHolder(): FilterHolder? = filters.getOrNull(selectedIndex)

    /**
     * Turning the group on sends its current selection to the listener, while turning it off sends
     * nothing.
     */
    fun setActive(active: Boolean) {
        this.active = active
        if (active) {
            notifySelected()
        }
    }

    /** Selects the filter at index; the active group applies it through the listener. */
    fun select(index: Int) {
        // An out-of-range index, including -1, is ignored, and the current selection stays.
        if (index !in filters.indices) return
        selectedIndex = index
        // The whole list is rebound so that the old item loses its highlight and the new one gains
        // it.
        notifyDataSetChanged()
        notifySelected()
    }

    private fun notifySelected() {
        // With no selection, or with selectedIndex no longer valid for the list, nothing is sent.
        val holder = getSelectedHolder() ?: return
        if (active) {
            listener?.onFilterSelected(selectedIndex, holder, holder.isVip())
        }
    }

    override fun getItemCount(): Int = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        // Each thumbnail and its overlays share a 56dp square.
        val size = DisplayUtil.dipToPx(56f)
        val item = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val frame = FrameLayout(parent.context)
        val image = CornerAsyncImageView(parent.context)
        val cover = android.view.View(parent.context).apply {
            setBackgroundColor(Color.argb(0x66, 0xff, 0x23, 0x37))
            visibility = android.view.View.INVISIBLE
        }
        val progressBar = StickerProgressBar(parent.context)
        val vip = ImageView(parent.context).apply { visibility = android.view.View.GONE }
        frame.addView(image, FrameLayout.LayoutParams(size, size))
        frame.addView(cover, FrameLayout.LayoutParams(size, size))
        frame.addView(progressBar, FrameLayout.LayoutParams(size, size))
        // The VIP badge takes a third of the square, in its top-end corner.
        frame.addView(vip, FrameLayout.LayoutParams(size / 3, size / 3, Gravity.TOP or Gravity.END))
        val name = TextView(parent.context).apply {
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
        }
        item.addView(frame)
        item.addView(name)
        return FilterViewHolder(item, name, image, cover, progressBar, vip)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val filter = filters[position]
        holder.bindFilterHolder(filter)
        // The name is read through FilterRes's nameString, and a null name shows as empty text.
        holder.name.text = with(com.tencent.ralroza.recordsdk.processor.filter.FilterRes) { filter.info.nameString } ?: ""
        if (position == selectedIndex) holder.showSelected() else holder.hideSelected()
        holder.itemView.setOnClickListener {
            // The position is read at click time, because the one bound earlier may be out of
            // date; an item no longer in the list gives NO_POSITION and is ignored.
            val index = holder.adapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            val filter = filters[index]
            if (!filter.isVip()) {
                select(index)
                return@setOnClickListener
            }
            // A VIP sticker is tried on at once only where the panel allows its preview; else it is
            // selected once the subscription succeeds.
            if (canPreviewVipSticker) select(index)
            // The subscription is asked for every VIP tap, whether or not preview already selected
            // the filter.
            vipSelectCallback?.subscribe(VipResourceType.STICKER, filter.info.filterId.toString(), object : SubscribeCallback {
                override fun subscribeSuccess() {
                    select(index)
                }

                override fun subscribeFail() {
                }

                // Falls back to the first non-VIP filter; if there is none, indexOfFirst gives -1,
                // which select ignores.
                override fun resetNoneVipSelect() {
                    select(filters.indexOfFirst { !it.isVip() })
                }
            })
        }
    }
}
