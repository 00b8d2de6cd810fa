/*
 * Party view backed by a scrolling list: it supplies scroll listeners, either of which may be
 * null, binds an adapter item and gives an empty-state callback.
 */
package app.party.view

import androidx.recyclerview.widget.RecyclerView
import app.ui.click.ViewCallback
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.ScrollStateRecyclerView
import eventbus.dispatch.AdapterItem

interface ScrollableView : PartyViewActions {
    fun getScrollListener(): ScrollStateRecyclerView.ScrollStateListener?
    fun getRecyclerScrollListener(): RecyclerView.OnScrollListener?
    fun bindAdapter(adapter: AdapterItem)
    fun getEmptyState(): ViewCallback
}
