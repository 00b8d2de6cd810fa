/*
 * Shows a sideways-scrolling strip of live-stream and party-room cards inside a feed, and reports
 * taps and exposures on it. Construction inflates the layout, attaches FriendsPlayingAdapter to
 * the RecyclerView with id rv, and installs the card and panel click handlers. bindData must run
 * before any card report is sent, because onItemClick and onItemLongClick read the position and
 * LiveAndPartyData it stores. Most methods first offer the call to SwordProxy when their bit in
 * SwordSwitches.switches17 is set, and they return early if the proxy reports the call as
 * supported.
 */
package feeds.live.party

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.jump.MainJumpUtil
import app.room2.ItemClickListener
import app.ui.click.ViewCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reportsdk.util.RecyclerViewScrollListenerImpl
import com.tencent.karaoke.module.feeds.report.FeedsUIReporter
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import app.feed2.FeedsReportHelper
import exposure.PageHierarchy

/**
 * The feed list drives this view through LiveAndPartyContract, and the adapter calls back through
 * ItemClickListener. fragment and fromPage are mutable so that attachFragment and setFromPage can
 * change what the next bindData hands on.
 */
class LiveAndPartyGroupItemView(
    context: Context, private var fragment: Fragment, private var fromPage:Int, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LiveAndPartyContract, View.OnClickListener, ItemClickListener {

    /**
     * Built with this view as its ItemClickListener before init runs, so init can attach it. The
     * setter only stores the field; the RecyclerView keeps the adapter attached in init.
     */
    var adapter = FriendsPlayingAdapter(context, this)
        set(value) {
            // When the switch table exists and this bit is set, the proxy may take over the
            // assignment, and a supported result skips storing the value.
            val switches: ByteArray? = SwordSwitches.switches17
            if (switches != null) {
                if (switches[14].toInt() shr 1 and 1 > 0) {
                    if (SwordProxy.proxyOneArg(value, this, 38514).isSupported) {
                        return
                    }
                }
            }
            field = value
        }

    /**
     * Copied from bindData and sent with every report; it stays 0 until the first bind.
     */
    private var panelPosition = 0

    /**
     * Null until bindData runs, and the card click and exposure handlers report nothing while it
     * is null.
     */
    private var itemData: LiveAndPartyData? = null

    private var itemMeta: ViewCallback? = null

    /**
     * Holds only views that were found, so an id with no matching view is searched again on every
     * call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    companion object {
        // Handles a tap on the panel: it opens discovery with an empty Bundle, then reports the
        // room exposure and a panel click. The fragment must implement PageHierarchy, or the casts
        // throw ClassCastException.
        fun handleViewClick(context: Context, groupView: LiveAndPartyGroupItemView, view: View) {
            val switches: ByteArray? = SwordSwitches.switches17
            if (switches != null) {
                if (switches[27].toInt() shr 0 and 1 > 0) {
                    if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, groupView, view), null, 38617).isSupported) {
                        return
                    }
                }
            }
            MainJumpUtil.toDiscovery(context, Bundle())
            FeedsUIReporter.reportRoomExpose(groupView.panelPosition)
            val params: MutableMap<String, Any?> = HashMap()
            params["position"] = groupView.panelPosition
            params["page_id"] = (groupView.fragment as PageHierarchy).pageId
            params["page_name"] = (groupView.fragment as PageHierarchy).pageName
            params["view"] = view
            FeedsReportHelper.reportFriendsPlayOrRecmdPanelClick(params)
        }
    }

    init {
        // Inflating with this as root attaches the children to this FrameLayout, which
        // findCachedView needs before it can find rv.
        LayoutInflater.from(context).inflate(R.layout.item_live_and_party_group, this)
        setTag(R.id.report_view_tag, "PartyRooms&LiveStreams")
        setOnClickListener(this)

        // A null item reports nothing. A card with cellType 14 is always reported with game type
        // 0, so a cellType-14 item with gameType 3 is sent as 0. Any other cell type sends its own
        // gameType.
        adapter.setItemClickListener(object : FriendsPlayingAdapter.OnItemClickListener {
            override fun onItemClick(item: LiveAndPartyItemData?) {
                val switches: ByteArray? = SwordSwitches.switches17
                if (switches != null) {
                    if (switches[8].toInt() shr 0 and 1 > 0) {
                        if (SwordProxy.proxyOneArg(item, this, 38465).isSupported) {
                            return
                        }
                    }
                }
                if (item != null) {
                    if (item.getCellType() == 14) {
                        FeedsUIReporter.reportRoomEnterFromFeed(
                            panelPosition, item.getAnchorUid(),
                            item.getRoomId(), item.getShowId(), 0, item.getAnchorUid()
                        )
                    } else {
                        // 进入直播/组队房间
                        FeedsUIReporter.reportRoomEnterFromFeed(
                            panelPosition, item.getAnchorUid(),
                            item.getRoomId(), item.getShowId(), item.getGameType(), item.getAnchorUid()
                        )
                    }
                }
            }
        })

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The casts throw if the inflated layout has no view with id rv.
        findCachedView(R.id.rv) .let {
            (it as RecyclerView).layoutManager = layoutManager
            (it as RecyclerView).adapter = adapter
            (it as RecyclerView).addItemDecoration(adapter.createItemDecoration())
            (it as RecyclerView).addOnScrollListener(RecyclerViewScrollListenerImpl())
        }
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The tapped view is this panel, so handleViewClick gets it as both the group and the
        // clicked view.
        setOnClickListener { view ->
            handleViewClick(context, this, view)
        }
    }

    /**
     * Reports read pageId and pageName from this fragment at once, but the adapter only receives
     * it at the next bindData.
     */
    override fun attachFragment(fragment: Fragment) {
        val switches: ByteArray? = SwordSwitches.switches17
        if (switches != null) {
            if (switches[14].toInt() shr 7 and 1 > 0) {
                if (SwordProxy.proxyOneArg(fragment, this, 38520).isSupported) {
                    return
                }
            }
        }
        this.fragment = fragment
    }

    /**
     * Reports the click with the whole LiveAndPartyData as feed_data, not the single card at that
     * position.
     */
    override fun onItemClick(view: View, position: Int) {
        val switches: ByteArray? = SwordSwitches.switches17
        if (switches != null) {
            if (switches[17].toInt() shr 6 and 1 > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, position), this, 38543).isSupported) {
                    return
                }
            }
        }
        itemData?.let { data ->
            val params: MutableMap<String, Any?> = HashMap()
            params["page_id"] = (fragment as PageHierarchy).pageId
            params["page_name"] = (fragment as PageHierarchy).pageName
            params["panel_position"] = panelPosition
            params["position"] = position
            params["view"] = view
            params["feed_data"] = data
            FeedsReportHelper.reportLeaderOrFriendsPlayOrRecmdButtonClick(params)
        }
    }

    // Looks up a child view by id and caches it for later calls.
    fun findCachedView(id: Int) : View? {
        // A supported proxy result is returned as-is, and the cache is not touched.
        val switches: ByteArray? = SwordSwitches.switches17
        if (switches != null) {
            if (switches[25].toInt() shr 5 and 1 > 0) {
                val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(id, this, 38606)
                if (proxyResult.isSupported) {
                    return proxyResult.result as View?
                }
            }
        }
        // On a miss the view tree is searched and a found view is stored, so the second lookup of
        // rv reads the map.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Sends a block exposure report for the card at position. feed_data is that card's entry in
     * showDataList and is left out when position is not below the list's size, for example
     * position 5 with 5 entries.
     */
    override fun onItemLongClick(view: View, position: Int) {
        val switches: ByteArray? = SwordSwitches.switches17
        if (switches != null) {
            if (switches[20].toInt() shr 1 and 1 > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, position), this, 38562).isSupported) {
                    return
                }
            }
        }
        itemData?.let { data ->
            LogUtil.d("LiveAndPartyGroupItemView", "onItemExposure position=" + position + ", showDataList size=" + data.showDataList.size)
            val params: HashMap<String, Any?> = HashMap<String, Any?>().apply {
                put("page_id", (fragment as PageHierarchy).pageId)
                put("page_name", (fragment as PageHierarchy).pageName)
                put("panel_position", panelPosition)
                put("position", position)
                put("view", view)
                if (position < data.showDataList.size) {
                    put("feed_data", data.showDataList[position])
                }
            }

            FeedsReportHelper.reportLeaderOrFriendsPlayOrRecmdBlockExposure(params)
        }
    }

    override val view: View get() {
        val switches: ByteArray? = SwordSwitches.switches17
        if (switches != null) {
            if (switches[21].toInt() shr 5 and 1 > 0) {
                val proxyResult: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 38574)
                if (proxyResult.isSupported) {
                    return proxyResult.result as View
                }
            }
        }
        return super.view
    }

    /**
     * The fields are stored before the adapter gets the list, so the reports that follow use this
     * bind's position and data.
     */
    override fun bindData(itemData: LiveAndPartyData, panelPosition: Int, extra: Any?, itemMeta: ViewCallback?) {
        val switches: ByteArray? = SwordSwitches.switches17
        if (switches != null) {
            if (switches[16].toInt() shr 0 and 1 > 0) {
                if (SwordProxy.proxyMoreArgs(arrayOf<Any?>(itemData, panelPosition, extra, itemMeta), this, 38529).isSupported) {
                    return
                }
            }
        }
        this.panelPosition = panelPosition
        this.itemData = itemData
        this.itemMeta = itemMeta

        adapter.updateDataList(itemData.showDataList, fragment,fromPage)
    }

    override fun onClick(view: View) {

    }

    override fun onMainFocusGet() {
        val switches: ByteArray? = SwordSwitches.switches17
        if (switches != null) {
            if (switches[22].toInt() shr 4 and 1 > 0) {
                if (SwordProxy.proxyOneArg(null, this, 38581).isSupported) {
                    return
                }
            }
        }
        super.onMainFocusGet()
    }

    override fun onRecycled() {
    }

    override fun onVisibleChange(visible: Boolean) {
        val switches: ByteArray? = SwordSwitches.switches17
        if (switches != null) {
            if (switches[24].toInt() shr 1 and 1 > 0) {
                if (SwordProxy.proxyOneArg(visible, this, 38594).isSupported) {
                    return
                }
            }
        }
        super.onVisibleChange(visible)
    }

    /**
     * Only stores the value; the adapter receives it at the next bindData.
     */
    override fun setFromPage(fromPage: Int) {
        this.fromPage = fromPage
    }
}
