/*
 * Declares the contract for a panel that is both a component and a container. It is given a
 * presenter, a balance listener, an activity and a QuadeLio view, and it shows, hides, refreshes
 * and switches tabs.
 */
package app.feed2

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import panel.PanelComponent
import panel.PanelContainer
import app.feed2.FeedTabListener as AudienceVideoController
import app.feed.service.ToggleState

interface KtvPanelView : PanelComponent, PanelContainer {

    /**
     * The presenter type is FeedTabListener, imported under an alias.
     */
    fun setPresenter(presenter: AudienceVideoController?)

    fun isPanelShowing(): Boolean

    fun bindQuadeLio(quadeLio: QuadeLioView?)

    fun setCurrentTab(index: Int)

    fun hidePanel()

    fun refreshPanel()

    /** Puts the panel back to its first state; nothing by default. */
    fun resetPanel() {
    }

    fun setBalanceListener(listener: ToggleState?)

    fun attachActivity(activity: Activity?)

    fun getFragment(): KtvBaseFragment

    /**
     * The default implementation ignores the pool; implementers can override it to use a shared
     * pool.
     */
    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
    }

}
