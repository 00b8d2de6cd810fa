/*
 * Shows one dot per page in a horizontal RecyclerView and highlights the dot of the selected page.
 * setCurrentPage must run first: it sizes the state array, attaches the layout manager, adapter,
 * spacing and padding, then selects the first dot. onPageSelected rewrites the states and
 * refreshes the adapter, which picks a focused or unfocused drawable for each position. Scroll
 * callbacks are ignored.
 */
package app.leaderboard

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import ui.pager.PagerPageListener

class DotIndicatorView(val context: Context) : PagerPageListener {

    private val recyclerView: RecyclerView = RecyclerView(context)
    /**
     * Built lazily and reads selectedStates at bind time, so a new array from setCurrentPage is
     * picked up on the next refresh.
     */
    private val adapter by lazy {
        object : RecyclerView.Adapter<DotViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DotViewHolder {
                return DotViewHolder(View(context))
            }

            override fun onBindViewHolder(holder: DotViewHolder, position: Int) {
                val view = holder.itemView
                // With states [false, true, false], position 1 gets the focus drawable and
                // positions 0 and 2 get the unfocused one.
                view.background =
                    AppCompatResources.getDrawable(
                        context, if (selectedStates[position]) R.drawable.rect_dot_white_focus
                        else R.drawable.rect_dot_white_20_percent_unfocus
                    )
            }

            override fun getItemCount(): Int {
                return selectedStates.size
            }
        }
    }

    /**
     * One entry per dot. It stays empty until setCurrentPage, so no dots show before then. Only
     * this class replaces it, but entries are changed in place.
     */
    var selectedStates: BooleanArray = BooleanArray(0)
        private set

    override fun setCurrentPage(page: Int) {
        // The argument is the dot count, not an index: 4 gives four unselected dots, and a
        // negative value throws.
        selectedStates = BooleanArray(page) { false }
        recyclerView.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpaceItemDecoration())
        // 20dp of bottom padding keeps the dots off the parent's bottom edge.
        recyclerView.setPaddingRelative(0, 0, 0, DisplayUtil.dipToPx(20f))
        // A freshly set-up indicator shows the first dot as selected.
        onPageSelected(0)
    }

    override fun getParams(): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        }
    }

    override fun getView(): RecyclerView {
        return recyclerView
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        //ignore
    }

    override fun onPageSelected(position: Int) {
        // Position 2 with four dots gives [false, false, true, false]. A position out of range
        // clears every dot.
        selectedStates.indices.forEach { index ->
            selectedStates[index] = index == position
        }
        // Every dot may change, so all are rebound. Before setCurrentPage the adapter is null and
        // nothing happens.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onPageScrollStateChanged(state: Int) {
        //ignore
    }

    class DotViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.adapter == null)
                return
            with(outRect) {
                // Each dot, including the first, gets an 8dp gap on its left.
                left = DisplayUtil.dipToPx(8f)
            }

        }
    }
}
