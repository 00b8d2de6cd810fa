/*
 * Presenter that owns a feed adapter and linear layout manager and refreshes them.
 */
package app.party.view

import androidx.recyclerview.widget.LinearLayoutManager
import app.state2.FeedRecyclerAdapter

interface LayoutPresenter : PresenterBase {
    fun refresh()
    val adapter: FeedRecyclerAdapter
    val layoutManager: LinearLayoutManager
}
