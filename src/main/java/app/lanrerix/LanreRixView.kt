/*
 * Renders a feed panel whose RecyclerView is driven by a FriendsPlayingPanel, which is created on
 * the first bindData and reused afterwards. Each bind stores the data, position and callback,
 * converts the item records into RoomData and hands them to the panel. The view collapses to zero
 * height when the panel reports a page index of 0 or below. A tap on the panel opens a web page
 * and sends reports, and item clicks and long clicks send reports keyed by the fragment's page id
 * and name. Focus and visibility changes are forwarded to LanreRixHost.ViewDefaults.
 */
package app.lanrerix

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.feed.service.AppServices
import app.feed2.FeedsReportHelper
import app.room2.ItemClickListener
import app.room2.LoadCallback
import app.room2.RoomData
import app.room2.RoomListener
import app.state2.CurrentStateHolder
import app.ui.click.ViewCallback
import app.url.EvvivoUrlConfig
import com.tencent.karaoke.common.reportsdk.util.RecyclerViewScrollListenerImpl
import com.tencent.karaoke.module.feeds.report.FeedsUIReporter
import com.tencent.karaoke.module.lanrerix.FriendsPlayingPanel
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import exposure.PageHierarchy

class LanreRixView(
    context: Context,
    private var fragment: Fragment,
    private var fromPage: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LanreRixHost, View.OnClickListener, ItemClickListener {

    /**
     * Holds the feed position from the latest bindData. It is sent as panel_position on item
     * events, as position on panel clicks, and in the show and room-enter reports.
     */
    private var position = 0

    /**
     * Stays null until the first bindData; item click and long click handlers return without
     * reporting while it is null.
     */
    private var feedData: LanreRixData? = null

    private var dataCallback: ViewCallback? = null

    /**
     * Created once, on the first bindData. The fragment and fromPage values passed at that moment
     * stay with the panel even if setFragment or setFromPage later change the fields.
     */
    private var adapter: RoomListener? = null

    /**
     * Read once when the view is constructed, so the URL stays fixed for the life of this view.
     */
    private val webUrl = EvvivoUrlConfig.exploreFriendsUrl

    /**
     * Keyed by resource id and filled only by findCachedView.
     */
    private val viewCache = mutableMapOf<Int, View>()

    init {
        // Inflating with this view as the root attaches the layout's views as its children, which
        // is where findCachedView looks them up.
        LayoutInflater.from(context).inflate(R.layout.item_friend_playing_group, this)
        setTag(R.id.report_view_tag, "Friendsareplaying")
        (findCachedView(R.id.rv) as RecyclerView).addOnScrollListener(RecyclerViewScrollListenerImpl())
        setOnClickListener(this)
        // Sets full width and wrapped height to start with; bindData replaces these params on
        // every bind.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A View keeps only one click listener, so this lambda replaces the one set just above,
        // and taps on the panel go to openWebPage.
        setOnClickListener {
            openWebPage(it)
        }
    }

    override fun setFragment(fragment: Fragment) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[1].toInt() shr 1 and 1) > 0) {
            var swordReturn = SwordProxy.proxyOneArg(fragment, this, 38410)
            if (swordReturn.isSupported) return
        }
        this.fragment = fragment
    }

    private fun openWebPage(view: View) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[11].toInt() shr 7 and 1) > 0) {
            var swordReturn = SwordProxy.proxyMoreArgs(arrayOf(this, context, view), null, 38496)
            if (swordReturn.isSupported) return
        }
        // The page URL is passed under the key "url". If CurrentStateHolder.current is null, no
        // activity starts, but both reports still run.
        val bundle = Bundle().apply {
            putString("url", webUrl)
        }
        CurrentStateHolder.current?.startWebActivity(context, bundle)
        FeedsUIReporter.reportFeedShow(position)
        reportClick(view)
    }

    override fun onClick(view: View?) {
    }

    /**
     * Reports a tap on the room at adapter index position, together with the panel's own feed
     * position. The fragment must implement PageHierarchy, or the cast throws ClassCastException.
     */
    override fun onItemClick(view: View, position: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[6].toInt() shr 5 and 1) > 0) {
            var swordReturn = SwordProxy.proxyMoreArgs(arrayOf(view, position), this, 38454)
            if (swordReturn.isSupported) return
        }
        val data = feedData ?: return
        FeedsReportHelper.reportLeaderOrFriendsPlayOrRecmdButtonClick(hashMapOf(
            "page_id" to (fragment as PageHierarchy).pageId,
            "page_name" to (fragment as PageHierarchy).pageName,
            "panel_position" to this.position,
            "position" to position,
            "view" to view,
            "feed_data" to data
        ))
    }

    /**
     * A long press sends the block exposure report instead of a click report, with the same six
     * keys as onItemClick.
     */
    override fun onItemLongClick(view: View, position: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[7].toInt() shr 4 and 1) > 0) {
            var swordReturn = SwordProxy.proxyMoreArgs(arrayOf(view, position), this, 38461)
            if (swordReturn.isSupported) return
        }
        val data = feedData ?: return
        FeedsReportHelper.reportLeaderOrFriendsPlayOrRecmdBlockExposure(hashMapOf(
            "page_id" to (fragment as PageHierarchy).pageId,
            "page_name" to (fragment as PageHierarchy).pageName,
            "panel_position" to this.position,
            "position" to position,
            "view" to view,
            "feed_data" to data
        ))
    }

    fun findCachedView(id: Int): View? {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[10].toInt() shr 7 and 1) > 0) {
            var swordReturn = SwordProxy.proxyOneArg(id, this, 38488)
            if (swordReturn.isSupported) return swordReturn.result as View?
        }
        // Only non-null lookups are stored, so an id that is absent is searched again with
        // findViewById on every call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override val view: View get() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[8].toInt() shr 6 and 1) > 0) {
            var swordReturn = SwordProxy.proxyOneArg(null, this, 38471)
            if (swordReturn.isSupported) return swordReturn.result as View
        }
        // The view is resolved through ViewDefaults and then DefaultItemHelper.toView rather than
        // returning this directly.
        return LanreRixHost.ViewDefaults.getView(this)
    }

    override fun bindData(itemData: LanreRixData, position: Int, payload: Any?, callback: ViewCallback?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[2].toInt() shr 4 and 1) > 0) {
            var swordReturn = SwordProxy.proxyMoreArgs(arrayOf(itemData, position, payload, callback), this, 38421)
            if (swordReturn.isSupported) return
        }
        // Every call overwrites data, position and callback, so reports always use the most recent
        // bind.
        this.feedData = itemData
        this.position = position
        this.dataCallback = callback
        if (adapter == null){
            // The panel receives this view, which implements ItemClickListener, along with the
            // fragment and fromPage that are current at creation.
            adapter = FriendsPlayingPanel(context, fragment, fromPage, this).apply {
                // The cast is to a nullable type, so a missing R.id.rv reaches bindRecyclerView as
                // null instead of throwing.
                bindRecyclerView(findCachedView(R.id.rv) as RecyclerView?)
                setLoadCallback(object : LoadCallback {
                    override fun onResult(success: Boolean, message: String?) {

                    }

                    override fun onItem(item: RoomData) {
                        val switches16 = SwordSwitches.switches16
                        if (switches16 != null && (switches16[293].toInt() shr 2 and 1) > 0) {
                            var swordReturn = SwordProxy.proxyOneArg(item, this, 38347)
                            if (swordReturn.isSupported) return
                        }
                        // Inside the object, plain this is the LoadCallback, so the panel's feed
                        // position is read through this@LanreRixView. item.type == 1 is true for
                        // records built by the non-14 branch of toShowInfoList.
                        FeedsUIReporter
                            .reportKtvRoomEnter(this@LanreRixView.position, item.type == 1, item.anchorUid, item.roomId, item.showId, item.gameType, item.anchorUid)
                    }
                })
            }
        }
        // Every bind sends the full converted list to the panel again, even when that list is
        // empty.
        adapter?.onRoomsLoaded(toShowInfoList(feedData?.showDataList ?: arrayListOf()))
        // The height is 0 when getPageIndex() returns 0 or below, or when the adapter is null;
        // otherwise it wraps content. For example, a page index of 2 gives WRAP_CONTENT and 0
        // collapses the panel.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if ((adapter?.getPageIndex() ?: 0) > 0) ViewGroup.LayoutParams.WRAP_CONTENT else 0)
    }


    /**
     * Maps each record to one RoomData in input order, and a null or empty input gives an empty
     * ArrayList. cellType 14 produces type 0 with anchorMuid and without gameType; every other
     * cellType produces type 1 with gameType and without anchorMuid.
     */
    fun toShowInfoList(showInfoList: List<LanreRixItemData>?): ArrayList<RoomData> {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[4].toInt() shr 0 and 1) > 0) {
            var swordReturn = SwordProxy.proxyOneArg(showInfoList, this, 38433)
            if (swordReturn.isSupported) return swordReturn.result as ArrayList<RoomData>
        }
        val roomInfoList: ArrayList<RoomData> = ArrayList()
        showInfoList?.forEach {
            val roomData = if (it.cellType == 14) {
                // Null nickName, roomId, showId and recReason become empty strings, while the
                // other nullable strings and mapAuth pass through unchanged, nulls included.
                RoomData(it.nickName ?: "",
                    it.uid,
                    it.roomId ?: "",
                    timeStamp = it.timeStamp,
                    anchorMuid = it.anchorMuid,
                    anchorUid = it.anchorUid,
                    showId = it.showId ?: "",
                    recReason = it.recReason ?: "",
                    type = 0,
                    strClickId = it.clickId,
                    uRecommendType = it.recType,
                    strRecommendSource = it.recSource,
                    strTraceId = it.traceId,
                    strAlgorithm = it.algorithm,
                    strAlgorithmType = it.algorithmType,
                    mapAuth = it.mapAuth
                )
            } else  {
                // For example, a record with cellType 7 and gameType 3 becomes a RoomData with
                // type 1 and gameType 3, and onItem later reports it with the second argument
                // true.
                RoomData(
                    it.nickName ?: "",
                    it.uid,
                    it.roomId ?: "",
                    timeStamp = it.timeStamp,
                    anchorUid = it.anchorUid,
                    showId = it.showId ?: "",
                    recReason = it.recReason ?: "",
                    gameType = it.gameType,
                    type = 1,
                    strClickId = it.clickId,
                    uRecommendType = it.recType,
                    strRecommendSource = it.recSource,
                    strTraceId = it.traceId,
                    strAlgorithm = it.algorithm,
                    strAlgorithmType = it.algorithmType,
                    mapAuth = it.mapAuth
                )
            }
            roomInfoList.add(roomData)
        }
        return roomInfoList
    }

    override fun onMainFocusGet() {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[9].toInt() shr 4 and 1) > 0) {
            var swordReturn = SwordProxy.proxyOneArg(null, this, 38477)
            if (swordReturn.isSupported) return
        }
        LanreRixHost.ViewDefaults.onMainFocusGet(this)
    }

    override fun onVisibleChange(visible: Boolean) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[10].toInt() shr 1 and 1) > 0) {
            var swordReturn = SwordProxy.proxyOneArg(visible, this, 38482)
            if (swordReturn.isSupported) return
        }
        // Unless the proxy supports the call, visibility changes go to the shared defaults with
        // this view as the host.
        LanreRixHost.ViewDefaults.onVisibleChange(this, visible)
    }

    override fun onRecycled() {
    }

    /**
     * Sends the panel-level click report, with the feed position and page identity but no feed
     * data; the same PageHierarchy cast rule applies.
     */
    private fun reportClick(view: View) {
        FeedsReportHelper
            .reportFriendsPlayOrRecmdPanelClick(hashMapOf(
                "position" to this.position,
                "page_id" to (fragment as PageHierarchy).pageId,
                "page_name" to (fragment as PageHierarchy).pageName,
                "view" to view
            ))
    }

    override fun setFromPage(fromPage: Int) {
        // Only the field changes; a panel that bindData has already created keeps its original
        // fromPage.
        this.fromPage = fromPage
    }

    companion object {
        /**
         * Must be assigned through setAdapter before it is read, or access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var stateHolder: CurrentStateHolder

        /** Hands the feeds component's services to the holder that the panel reads. */
        fun setAdapter(adapter: AppServices) {
            // also passes CurrentStateHolder itself to setAdapter and then stores that same
            // object, so stateHolder and CurrentStateHolder refer to one instance.
            stateHolder = CurrentStateHolder.also { it.setAdapter(adapter) }
        }
    }

}
