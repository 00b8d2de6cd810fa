/*
 * Hosts a vertical list for one user-page tab, with a load-more refresh layout around it and an
 * empty-view footer that is shown only when the tab's adapter has no items. The constructor
 * inflates the layout and binds every view through initView, then attaches the scroll listener to
 * the list. setUserPageDataManager must be called before updateEmptyView, because both read the
 * lateinit data manager and would otherwise throw UninitializedPropertyAccessException. The
 * adapter that is installed and the adapter that is checked for emptiness are both looked up
 * through the same fixed tab index. ListSpacingDecoration adds bottom spacing to a single item
 * near the end of the list.
 */
package app.chorus.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.service.FeedComponentFactory
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.user.data.UserPageDataManager
import com.tencent.karaoke.module.user.ui.NewUserPageFragment
import com.tencent.ralroza.lib_common_ui.widget.KSmartRefreshLayout
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.HeaderAndFooterRecyclerView
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.ScrollStateRecyclerView
import com.belrinor.singpal.R
import component.ComponentProvider

class ChorusDataLayout : ConstraintLayout {
    private val hostContext: Context
    private val scrollStateListener: ScrollStateRecyclerView.ScrollStateListener

    private lateinit var mChorusEmptyFooter: LinearLayout
    private lateinit var mChorusEmptyViewText: TextView
    private lateinit var mChorusDataRefreshLayout: KSmartRefreshLayout
    private lateinit var mChorusDataList: HeaderAndFooterRecyclerView
    private lateinit var mUserPageDataManage: UserPageDataManager

    constructor(mContext: Context, listener: ScrollStateRecyclerView.ScrollStateListener) : super(mContext, null, 0) {
        hostContext = mContext
        scrollStateListener = listener
        // Order matters: the listener goes onto mChorusDataList, which is lateinit and only
        // assigned inside initView.
        initView()
        setScrollStateListener(listener)
    }

    val mContext: Context
        get() = hostContext

    val recyclerView: HeaderAndFooterRecyclerView
        get() = mChorusDataList

    /**
     * The fixed tab index passed to getAdapter, both when installing the adapter and when testing
     * it for emptiness.
     */
    private fun getCurrentTab() = 1

    fun resetChorusList() {
        mChorusDataList.resetScrollState()
    }

    fun initView() {
        ViewGroup.inflate(hostContext, R.layout.new_user_page_chorus_layout, this)
        mChorusDataList = findViewById(R.id.user_page_feeds_list)
        // Inflated without a parent so it is not attached to this layout; setCustomView below
        // hands it to the list instead.
        mChorusEmptyFooter =
            ViewGroup.inflate(hostContext, R.layout.user_page_empty_view_layout, null) as LinearLayout
        mChorusEmptyViewText = mChorusEmptyFooter.findViewById(R.id.empty_view_text)
        mChorusDataRefreshLayout = findViewById(R.id.refresh_layout_userpage)
        // Pull-to-refresh is turned off, so only the load-more state is driven, through
        // updateLoadState.
        mChorusDataRefreshLayout.setEnableRefresh(false)
        mChorusDataList.setCustomView(mChorusEmptyFooter)

        val component =
            ComponentProvider.instance.getCurrentComponent(FeedComponentFactory::class.java)
        // If no FeedComponentFactory is current, this is null: the safe call skips setting the
        // orientation and the list receives a null layout manager.
        val layoutManager: LinearLayoutManager? = component?.createLayoutManager(hostContext)
        mChorusDataList.apply {
            layoutManager?.orientation = RecyclerView.VERTICAL
            this.layoutManager = layoutManager
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(ListSpacingDecoration())
        }
    }

    fun setScrollStateListener(listener: ScrollStateRecyclerView.ScrollStateListener) {
        mChorusDataList.setListener(listener)
    }

    fun setUserPageDataManager(userPageDataManage: UserPageDataManager) {
        mUserPageDataManage = userPageDataManage
        mChorusDataList.adapter = mUserPageDataManage.getAdapter(getCurrentTab())
    }

    fun updateLoadState(hasMoreData: Boolean, isLoading: Boolean) {
        // A delay of 0 ends any running load-more at once, before the has-more flag is updated.
        mChorusDataRefreshLayout.finishLoadMore(0)
        mChorusDataRefreshLayout.setHasMoreData(hasMoreData)
    }

    /**
     * The footer is hidden when the adapter has items and shown otherwise, for example GONE at an
     * itemCount of 5 and VISIBLE with content_empty text at an itemCount of 0.
     */
    fun updateEmptyView() {
        if (mUserPageDataManage.getAdapter(getCurrentTab()).itemCount > 0) {
            mChorusEmptyFooter.visibility = View.GONE
            LogUtil.d(NewUserPageFragment.TAG, "------------visible * ------------")
        } else {
            mChorusEmptyFooter.visibility = View.VISIBLE
            mChorusEmptyViewText.setText(R.string.content_empty)
            LogUtil.d(NewUserPageFragment.TAG, "------------gone------------ size = ")
        }
    }

    class ListSpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * Read once from global resources when each decoration instance is created.
         */
        var spacing: Int = Global.getResources().getDimensionPixelOffset(R.dimen.spacingTiny)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Worked example: with an itemCount of 10, only position 7 gets bottom = spacing, and
            // every other position gets 0.
            val itemPosition = parent.getChildLayoutPosition(view)
            // With no adapter attached, the offsets stay as the superclass left them.
            val adapter = parent.adapter ?: return
            val itemCount = adapter.itemCount

            // Only the item third from the end gets bottom spacing
            if (itemPosition == itemCount - 3) {
                outRect.bottom = spacing
                return
            }
            outRect.bottom = 0
        }
    }
}
