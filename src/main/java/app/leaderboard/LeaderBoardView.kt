/*
 * Shows a paged banner of ranking boards inside a feed item and reports when boards are seen and
 * clicked. bindData builds the boards list from up to five rank sources and hands that same list
 * object to LeaderBoardAdapter, so clearing and refilling it in place is what the adapter
 * displays. Each bound page registers an exposure watcher whose callback goes through postEvent to
 * reportEvent. Page selections, item clicks and board-item callbacks each send their own reports.
 * Every report casts the fragment to PageHierarchy, so the fragment passed in or attached later
 * must implement it.
 */
package app.leaderboard

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.feed2.FeedsReportHelper
import app.state2.CurrentStateHolder
import app.ui.click.ViewCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.feeds.item.content.leaderboard.DuetPartnerGroupView
import com.tencent.karaoke.module.feeds.item.content.leaderboard.SongGroupView
import com.tencent.karaoke.module.feeds.item.content.leaderboard.UserGroupView
import com.tencent.karaoke.module.feeds.report.FeedsUIReporter
import com.tencent.wesing.lib_common_ui.banner.Banner
import com.lordaren.base.util.ThreadUtils
import com.belrinor.singpal.R
import exposure.PageHierarchy
import exposure.PageInfo
import java.lang.ref.WeakReference
import observer.ExposureObserver
import router.Router

/**
 * Both reportFeedType and fragment can be replaced after construction, through setReportFeedType
 * and attachFragment, and later reports use the new values.
 */
class LeaderBoardView(
    context: Context,
    fragment: Fragment,
    private var reportFeedType: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RankPageView, OnBoardItemListener {
    /**
     * Set on every bindData and used by the board-item callbacks to pass events up with this view
     * and panelPosition.
     */
    private var callback: ViewCallback? = null
    /**
     * Created on the first bindData, even when no boards survive, and kept afterwards; later binds
     * only call notifyDataSetChanged.
     */
    private var adapter: LeaderBoardAdapter? = null
    private var fragment: Fragment = fragment
    /**
     * Shared with the adapter by reference, so it must be changed in place and never reassigned.
     */
    private val boards: MutableList<RankBoardData> = mutableListOf()
    /**
     * Index of this item in the outer feed, set by bindData and sent as type1 or panel_position in
     * every report.
     */
    private var panelPosition = 0
    private var itemData: LeaderBoardData? = null
    /**
     * Holds one flag per page, so each page index is reported once by onPageSelected. It is
     * replaced only when the board count changes: binding three boards twice keeps the old flags,
     * so pages already reported stay silent.
     */
    private var exposed: Array<Boolean> = arrayOf(false)

    init {
        LayoutInflater.from(context).inflate(R.layout.item_leaderboard, this)
        this.setTag(R.id.report_view_tag,"Weeklyranking")
        findViewById<Banner>(R.id.banner).autoLoop(true)
        findViewById<Banner>(R.id.banner).intervalTime(1000L)
        findViewById<Banner>(R.id.banner).animScrollDuration(5000L)
        findViewById<Banner>(R.id.banner).setIndicator(DotIndicatorView(context))

        findViewById<Banner>(R.id.banner).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull returns null for an index past the array, and null is not equal to
                // false, so such a page is not reported.
                if ((exposed.getOrNull(position)) == false) {
                    exposed[position] = true
                    FeedsUIReporter.instance.reportFeedExtra(
                        type1 = panelPosition,
                        type2 = mapPositionToType(position),
                        type3 = reportFeedType
                    )
                }
            }
        })
    }

    /**
     * bindData does not clear it, so every onBindViewHolder call with a board appends that board's
     * key, even when the same board is bound again.
     */
    private val exposedIds = ArrayList<String>()

    /**
     * Kept as a strong field so the observer stays reachable for as long as this view exists.
     */
    private val eventCallback: ExposureObserver = ExposureObserver { args ->
        postEvent(args)
    }
    /**
     * Only this weak reference goes to registerExposure, so the exposure registry does not keep
     * the observer alive on its own.
     */
    private val eventCallbackRef = WeakReference<ExposureObserver>(eventCallback)

    private fun postEvent(args: Array<Any?>?) {
        // Reporting is handed to ThreadUtils.post instead of running inside the observer call.
        ThreadUtils.post { reportEvent(args) }
    }

    private fun reportEvent(args: Array<Any?>?) {
        // The expected args come from onBindViewHolder in this order: board, page position, item
        // view and rankType.
        if (args == null || args.size < 3) {
            return
        }
        val data: RankBoardData? =
            if (args[0] != null) args[0] as RankBoardData else null
        if (data == null) {
            return
        }

        val reportParams = hashMapOf<String, Any?>().apply {
            put("page_id", (fragment as PageHierarchy).pageId)
            put("page_name", (fragment as PageHierarchy).pageName)
            put("panel_position", panelPosition)
            put("position", args[1])
            put("view", args[2])
            put("feed_data", data)
            put("leaderboard_type", args[3])
        }

        FeedsReportHelper.instance.reportLeaderOrFriendsPlayOrRecmdBlockExposure(reportParams)
    }

    /**
     * Pages are added in a fixed source order, and only boards with at least one name are kept. So
     * a page index is not a fixed board kind: if the chorus rank has no names, the basic song rank
     * becomes page 1. That is why reports look up the type through mapPositionToType.
     */
    override fun bindData(itemData: LeaderBoardData, panelPosition: Int, extra: Any?, callback: ViewCallback?) {
        this.panelPosition = panelPosition
        this.callback = callback
        this.itemData = itemData
        itemData?.apply {
            boards.clear()
            RankBoardData.fromSongRankKbUgc(hcParterRank)?.apply {
                if (names.size > 0) {
                    boards.add(this)
                }                
            }
            RankBoardData.fromSongRankChorus(halfHcSongRank)?.apply {
                if (names.size > 0) {
                    boards.add(this)
                }
            }
            RankBoardData.fromSongRankBasic(songRank)?.apply {
                if (names.size > 0) {
                    boards.add(this)
                }
            }
            RankBoardData.fromSingerRank(singerRank)?.apply {
                if (names.size > 0) {
                    boards.add(this)
                }
            }
            RankBoardData.fromContributeRank(contributeRank)?.apply {
                if (names.size > 0) {
                    boards.add(this)
                }
            }
            // Compares sizes only, so a bind with a different set of boards of the same count
            // keeps the earlier exposure flags.
            if (exposed.size != boards.size) {
                exposed = Array(boards.size) { false }
            }
            if (adapter == null) {
                adapter = LeaderBoardAdapter(boards)
                findViewById<Banner>(R.id.banner).setAdapter(adapter)
            } else {
                adapter?.notifyDataSetChanged()
            }
            // With no boards, the view is hidden and given a zero size so it takes no room in the
            // feed. Otherwise the banner is restarted.
            if (boards.size > 0) {
                visibility = VISIBLE
                layoutParams = ViewGroup.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT)
                findViewById<Banner>(R.id.banner).start()
            } else {
                visibility = GONE
                layoutParams = ViewGroup.LayoutParams(0, 0)
            }
        }
    }

    /**
     * Event code 4 carries the user id. The button-click report is sent whenever data is bound,
     * even when uid is null.
     */
    override fun onBoardItemClick(boardType: Int, uid: Long?, view: View, position: Int) {
        if (uid != null) {
            callback?.onViewEvent(this@LeaderBoardView, panelPosition, 4, uid)
            FeedsUIReporter.instance.reportSongClickFeed(
                index = panelPosition, type2 = boardType,
                type3 = reportFeedType, toUid=uid, ugcId=null, songId=null
            )
        }
        itemData?.let {
            val reportParams = hashMapOf<String, Any?>().apply {
                put("feed_data", itemData)
                put("view", view)
                put("page_id", (fragment as PageHierarchy).pageId)
                put("page_name", (fragment as PageHierarchy).pageName)
                put("panel_position", panelPosition)
                put("position", position)
                put("leaderboard_type", boardType)
            }

            FeedsReportHelper.instance.reportLeaderOrFriendsPlayOrRecmdButtonClick(reportParams)
        }
    }

    /**
     * This returns the rankType of the board shown at the position, so skipped boards do not
     * shift the type. Any position without a board gives 0.
     */
    fun mapPositionToType(position: Int): Int {
        return boards.getOrNull(position)?.rankType ?: 0
    }

    /**
     * Event code 0 carries the song id. Nothing is reported unless the id is non-empty and data
     * has been bound.
     */
    override fun onBoardItemAction(boardType: Int, songId: String?, view: View, position: Int) {
        if (!TextUtils.isEmpty(songId) && itemData != null) {
            callback?.onViewEvent(this@LeaderBoardView, panelPosition, 0, songId)
            FeedsUIReporter.instance.reportSongClickFeed(
                panelPosition, boardType,
                reportFeedType, toUid=0, ugcId=null, songId=songId
            )
            itemData?.let {
                val reportParams = hashMapOf<String, Any?>().apply {
                    put("feed_data", itemData)
                    put("view", view)
                    put("page_id", (fragment as PageHierarchy).pageId)
                    put("page_name", (fragment as PageHierarchy).pageName)
                    put("panel_position", panelPosition)
                    put("position", position)
                    put("leaderboard_type", boardType)
                }

                FeedsReportHelper.instance.reportLeaderOrFriendsPlayOrRecmdButtonClick(reportParams)
            }
        }
    }

    /**
     * Later reports and exposure registrations read page id, page name and activity from this
     * fragment.
     */
    override fun attachFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    /**
     * Both of these delegate to the RankPageView defaults.
     */
    override val view: View get() = super<RankPageView>.view

    override fun onMainFocusGet() {
        super<RankPageView>.onMainFocusGet()
    }

    override fun onRecycled() {
        // The banner stays stopped until a bind with boards or onVisibleChange(true) starts it
        // again.
        findViewById<Banner>(R.id.banner).stop()
    }
    override fun onVisibleChange(visible: Boolean) {
        if (visible) {
            findViewById<Banner>(R.id.banner).start()
        } else {
            findViewById<Banner>(R.id.banner).stop()
        }
    }

    override fun setReportFeedType(reportFeedType: Int) {
        this.reportFeedType = reportFeedType
    }

    /**
     * The item view must be a RankBoardView, or the cast throws. A null board leaves the view as
     * it was.
     */
    class BoardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(boardData: RankBoardData?) {
            boardData?.let { (itemView as RankBoardView).setBoardData(it) }
        }
    }

    /**
     * Inner so it can reach this view's fragment, panelPosition, exposure observer and report
     * helpers.
     */
    inner class LeaderBoardAdapter(private val boards: MutableList<RankBoardData>?) :
        RecyclerView.Adapter<BoardViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardViewHolder {
            val context = parent.context
            // viewType is the board's rankType, taken from getItemViewType. Types 1 and 2 get a
            // user group, 3 a duet-partner group, and any other value a song group.
            val view = when (viewType) {
                0 -> SongGroupView(context)
                1 -> UserGroupView(context)
                2 -> UserGroupView(context)
                3 -> DuetPartnerGroupView(context)
                4 -> SongGroupView(context)
                else -> SongGroupView(context)
            }
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return BoardViewHolder(view)
        }

        override fun onBindViewHolder(holder: BoardViewHolder, position: Int) {
            holder.bind(boards?.getOrNull(position))

            LogUtil.d(TAG, "mParentFragment pageName=${(fragment as PageHierarchy).pageName}")
            // The listener captures the position at bind time and does not read it again when
            // clicked.
            holder.itemView.setOnClickListener { v ->
                onItemClicked(position, v)
            }
            (holder.itemView as RankBoardView).bindItem(this@LeaderBoardView, position)

            // 是否是适合记录曝光的item
            val data = boards?.getOrNull(position)
            if (data != null) {
                val leaderBoardKey = FeedsReportHelper.instance.toLeaderBoardKey(data.rankType)
                val args: Array<Any?> =
                    arrayOf(data, position, holder.itemView, data.rankType)
                // Exposure is registered only when the host activity implements PageInfo. The
                // spread args reach reportEvent unchanged through the weak observer.
                if (fragment!!.activity != null && (fragment!!.activity is PageInfo)) {
                    CurrentStateHolder.current?.registerExposure(
                        (fragment!!.activity as PageInfo).exposurePageId, holder.itemView,
                        leaderBoardKey, 3, 100, 750, eventCallbackRef, *args
                    )
                }

                exposedIds.add(leaderBoardKey)
            }
        }

        private fun onItemClicked(position: Int, view: View) {
            // Positions with no board do nothing. Otherwise the jump URL is opened before both
            // click reports are sent.
            boards?.getOrNull(position)?.apply board@{
                // 打开跳转链接
                Router.getInstance().requestCode(this.jumpUrl).navigation()
                // 点击上报
                FeedsUIReporter.instance.reportFeedStr(
                    type1 = panelPosition,
                    type2 = mapPositionToType(position),
                    type3 = reportFeedType,
                    traceSource = this.jumpUrl
                )

                val reportParams = hashMapOf<String, Any?>().apply {
                    put("board_data",this@board)
                    put("position", position)
                    put("view", view)
                    put("page_id", (fragment as PageHierarchy).pageId)
                    put("page_name", (fragment as PageHierarchy).pageName)
                    put("panel_position", panelPosition)
                    put("position", position)
                }
                FeedsReportHelper.instance.reportLeaderBoardBlockClick(reportParams)
            }
        }

        override fun getItemCount(): Int {
            // A null list gives zero pages.
            return boards?.size ?: 0
        }

        override fun getItemViewType(position: Int): Int {
            // A position with no board falls back to the RecyclerView default type.
            return boards?.getOrNull(position)?.rankType ?: super.getItemViewType(position)
        }
    }

    companion object {
        private const val TAG = "LeaderBoardView"
    }
}
