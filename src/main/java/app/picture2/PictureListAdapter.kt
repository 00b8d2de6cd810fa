/*
 * Shows a deduplicated list of picture URLs as cards in a RecyclerView. Tapping a card opens
 * PictureViewerDialog at that card's position and reports the position to the reporter. Listeners
 * registered in init recompute a stored visible range on layout changes and scroll state changes,
 * and getVisibleCount reads that range. Each method first checks a SwordSwitches bit and may let
 * SwordProxy handle the call instead.
 */
package app.picture2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.dialog.PictureCardBinding
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.ralroza.module_partylive_common.ui.dialog.userinfodialog.UserDialogReporter
import com.belrinor.singpal.R

/**
 * The recyclerView parameter is not stored; init only uses it to register the layout and scroll
 * listeners.
 */
class PictureListAdapter(
    private val context: Context, private val reporter: UserDialogReporter,
    recyclerView: RecyclerView
) : RecyclerView.Adapter<PictureListAdapter.PictureViewHolder>() {
    /**
     * Append-only store of non-empty, distinct URLs; getItemCount, onBindViewHolder and the click
     * handler all read it by position.
     */
    private val pictureUrls = ArrayList<String>()
    fun appendPictures(list: List<String?>, clean: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[224].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(list, clean), this, 30600).isSupported
        ) {
            return
        }
        // An empty list returns before any notification, even when clean is set.
        if (list.isEmpty()) {
            return
        }

        // lastItemCount is read before the loop, so the changed range covers only earlier items:
        // with clean set and 3 stored items, positions 0 to 2 are rebound; without clean the range
        // is empty.
        val lastItemCount = pictureUrls.size
        // clean only makes the items already stored count as changed. No entries are removed here.
        val newStartPos = if (clean) 0 else lastItemCount

        // URLs that StringUtils.isEmpty rejects, and ones already stored (including repeats inside
        // the same list), are skipped, so fewer than list.size items may be added.
        for (url in list) {
            //防止重复添加
            if (!StringUtils.isEmpty(url) && !pictureUrls.contains(url)) {
                pictureUrls.add(url!!)
            }
        }
        // With 3 stored items and 2 new URLs, this notifies 2 items inserted at position 3. If
        // every URL was skipped, the count is 0.
        notifyItemRangeChanged(newStartPos, lastItemCount - newStartPos)
        notifyItemRangeInserted(lastItemCount, pictureUrls.size - lastItemCount)
    }

    var paused: Boolean = false
    /**
     * Both bounds start at -1 and change only through updateVisibleRange.
     */
    private var firstVisible = -1
    private var lastVisible = -1
    /**
     * attachToRoot is false because RecyclerView attaches the holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[226].toInt() shr 4) and 1) > 0) {
            val proxyMoreArgs: SwordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf(parent, viewType), this, 30613)
            if (proxyMoreArgs.isSupported) {
                return proxyMoreArgs.result as PictureViewHolder
            }
        }
        return PictureViewHolder(
            PictureCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[227].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(holder, position), this, 30617).isSupported
        ) {
            return
        }
        // position is below getItemCount, which is pictureUrls.size.
        holder.bind(pictureUrls[position])
    }

    fun getVisibleCount(): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[223].toInt() shr 6) and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 30591)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Int)
            }
        }
        // A negative span is clamped to 0.
        return (this.lastVisible - this.firstVisible + 1).coerceAtLeast(0)
    }

    private fun updateVisibleRange(rv: RecyclerView) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[222].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(rv, this, 30578).isSupported
        ) {
            return
        }
        // Any other layout manager, or none, leaves the stored range unchanged.
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        this.firstVisible = firstVisible.coerceAtMost(lm.findFirstVisibleItemPosition())
        this.lastVisible = firstVisible.coerceAtLeast(lm.findLastVisibleItemPosition())
    }

    override fun getItemCount(): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[227].toInt() shr 6) and 1) > 0) {
            val proxyOneArg: SwordProxyResult =
                SwordProxy.proxyOneArg(null, this, 30623)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Int)
            }
        }
        return pictureUrls.size
    }

    /**
     * The click handler reaches the adapter's list, context and reporter through the adapter
     * passed to it.
     */
    inner class PictureViewHolder(val binding: PictureCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun onItemClick(adapter: PictureListAdapter, holder: PictureViewHolder, v: View?) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[220].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(adapter, holder, v), null, 30568).isSupported
            ) {
                return
            }
            // The live list is passed, but the dialog copies it on construction, so later appends
            // do not change an open viewer. adapterPosition is read at click time; if it is -1,
            // the dialog keeps its first page.
            PictureViewerDialog(
                adapter.pictureUrls, holder.adapterPosition, adapter.context
            ).show()
            adapter.reporter.reportSingleValue(holder.adapterPosition)
        }

        /**
         * The click listener is set again on every bind, replacing the previous one, so a recycled
         * card opens the position it shows now.
         */
        fun bind(url: String) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[219].toInt() shr 7) and 1) > 0 &&
                SwordProxy.proxyOneArg(url, this, 30560).isSupported
            ) {
                return
            }
            binding.cornerImage.setAsyncDefaultImage(R.drawable.bg_photo_default)
            binding.cornerImage.setAsyncFailImage(R.drawable.bg_photo_default)
            binding.cornerImage.setAsyncImage(url)

            binding.cornerImage.setOnClickListener { v ->
                onItemClick(
                    this@PictureListAdapter,
                    this,
                    v
                )
            }
        }


    }

    companion object {
        /**
         * All layout bounds are ignored; any layout change just recomputes the visible range.
         */
        private fun onLayoutChanged(
            adapter: PictureListAdapter,
            rv: RecyclerView,
            view: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && ((switches13[228].toInt() shr 4) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(
                    arrayOf(
                        adapter,
                        rv,
                        view,
                        left,
                        top,
                        right,
                        bottom,
                        oldLeft,
                        oldTop,
                        oldRight,
                        oldBottom
                    ), null, 30629
                ).isSupported
            ) {
                return
            }
            adapter.updateVisibleRange(rv)
        }
    }

    init {
        // Layout changes, such as the first layout after items are inserted, also refresh the
        // range, not only scrolling.
        recyclerView.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            onLayoutChanged(
                this,
                recyclerView,
                view,
                left,
                top,
                right,
                bottom,
                oldLeft,
                oldTop,
                oldRight,
                oldBottom
            )
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs once per scroll state change (dragging, settling, idle), not on every scrolled
            // pixel.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val switches13 = SwordSwitches.switches13
                if (switches13 != null && ((switches13[218].toInt() shr 6) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf(recyclerView, newState), this, 30551).isSupported
                ) {
                    return
                }
                super.onScrollStateChanged(recyclerView, newState)
                updateVisibleRange(recyclerView)
            }
        })
    }
}
