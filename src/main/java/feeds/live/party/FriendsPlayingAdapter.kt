/*
 * Shows room rows from LiveAndPartyItemData in a RecyclerView, binds each row to a
 * LiveAndPartyCellView, and on a tap enters either a live room or a party room depending on the
 * item's cell type. updateDataList supplies the rows together with the fragment and page value
 * that every later bind and tap uses, so it has to run before rows can be shown. Each bind
 * registers its row for exposure tracking and records the room ID; the next updateDataList reports
 * the collected IDs and clears them. When exposure fires, onExposureCallback sends a room-exposure
 * report through reportCreate and notifies reportObserver. Most methods first consult SwordProxy:
 * when a switch bit is set and the proxy reports the call as supported, they skip their body and,
 * where they return a value, return the proxy's result.
 */
package feeds.live.party

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.room2.ItemClickListener
import app.state2.CurrentStateHolder
import app.ui.click.SpacingDimens
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.feeds.item.content.liveandparty.LiveAndPartyCellView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import exposure.PageHierarchy
import exposure.PageInfo
import java.lang.ref.WeakReference
import observer.ExposureObserver
import report.AppConfig2

class FriendsPlayingAdapter constructor(private val context: Context, reportObserver: ItemClickListener) :
    RecyclerView.Adapter<FriendsPlayingAdapter.ItemViewHolder>() {

    /**
     * The adapter's own copy of the rows. updateDataList replaces its contents, so later changes
     * to the caller's list do not show up here until the next update.
     */
    private val friendsPartyList = ArrayList<LiveAndPartyItemData>()
    /**
     * Passed to each holder in onCreateViewHolder, so a listener set after holders exist only
     * reaches holders created afterwards.
     */
    private var itemClickListener: OnItemClickListener? = null
    private val reportObserver: ItemClickListener = reportObserver

    /**
     * Room IDs registered for exposure since the last updateDataList. One ID is added per bind, so
     * rebinding the same row adds its ID again.
     */
    private val exposureIdList = ArrayList<String>()
    /**
     * The lambda passes this adapter and the payload built in onBindViewHolder on to
     * onExposureCallback.
     */
    private val exposureObserver: ExposureObserver = ExposureObserver { os -> onExposureCallback(this, os) }
    /**
     * registerExposure is only given this weak reference; the strong field above keeps the
     * observer reachable for as long as the adapter lives.
     */
    private val exposureObserverRef = WeakReference(exposureObserver)

    /**
     * Set by updateDataList and captured by every bind. While it is null, taps on rows do nothing.
     */
    private var fragment: Fragment? = null
    /**
     * Page value forwarded to bind, to the room-entry params and to reports. It stays 0 until
     * updateDataList runs.
     */
    private var fromPage: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[10].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(parent, viewType), this, 38483)
            if (result.isSupported) {
                return result.result as ItemViewHolder
            }
        }

        // Every row gets a new LiveAndPartyCellView, and bind relies on this when it casts
        // itemView back to that type.
        return ItemViewHolder(LiveAndPartyCellView(parent.context), itemClickListener, reportObserver = reportObserver)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[12].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(holder, position), this, 38497).isSupported
        ) {
            return
        }
        // position indexes the copied list, so it must be below friendsPartyList.size.
        val itemData = friendsPartyList[position]

        holder.bind(itemData, fragment, this.fromPage)

        // onExposureCallback reads this payload back by index, in the order weak item, position,
        // view. The weak reference lets a discarded item be collected.
        val os = arrayOf<Any?>(WeakReference(itemData), position, holder.itemView)
        val expoId = itemData.getRoomId()
        // A row without a room ID is still shown, but it is never registered for exposure or
        // collected for reporting.
        if (expoId != null) {
        CurrentStateHolder.current?.registerExposure(
            (fragment?.activity as PageInfo).exposurePageId,
            holder.itemView, expoId, 3, 100, 750, exposureObserverRef, *os)
            exposureIdList.add(expoId)
        }
        LogUtil.d("FeedPartyFriendsPlayingAdapter", "onBindViewHolder(), mExposureObserver, expoId:$expoId")
    }

    override fun getItemCount(): Int {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[11].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 38491)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return friendsPartyList.size
    }

    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * Called when a row is tapped, before any navigation; the item may be null.
     */
    fun interface OnItemClickListener {
        fun onItemClick(item: LiveAndPartyItemData?)
    }


    /**
     * Keeps the click listener it was created with. Its reportObserver receives the cover view and
     * the position of every tap.
     */
    class ItemViewHolder internal constructor(itemView: LiveAndPartyCellView, val itemClickListener: OnItemClickListener?, reportObserver: ItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        val reportObserver: ItemClickListener = reportObserver
        fun bind(item: LiveAndPartyItemData?, fragment: Fragment?, fromPage: Int) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[9].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(item, fragment, fromPage), this, 38478).isSupported
            ) {
                return
            }

            // A cell type of 14 is treated as live; any other value, and a null item, takes the
            // party branch.
            val isLive = item != null && item.getCellType() == 14
            val coverUrl: String?
            val title: String?
            val name: String?
            val gameType: Int
            if (isLive) {
                itemView.setTag(R.id.report_view_tag, "room_id:" + item?.getRoomId())
                coverUrl = item?.getCoverUrl()
                title = item?.getTitle()
                name = item?.getSongName()
                // Live rows always pass game type -1. Party rows pass the item's game type, or -1
                // when the item is null.
                gameType = -1
            } else {
                itemView.setTag(R.id.report_view_tag, "room_id:" + item?.getRoomId())
                coverUrl = item?.getCoverUrl()
                gameType = item?.getGameType() ?: -1
                title = item?.getTitle()
                name = item?.getSongName()
            }
            // Prefer the song name; fall back to the title when it is empty
            (itemView as LiveAndPartyCellView).bindCell(
                gameType,
                item?.getOnlineNum()?.toLong() ?: 0L,
                coverUrl,
                if (name.isNullOrEmpty()) title else name,
                !name.isNullOrEmpty()
            )

            (itemView as? LiveAndPartyCellView)?.listener = object : LiveAndPartyCellView.Listener {
                // The listener is replaced on every bind, so a recycled view always acts on the
                // item and fragment from its latest bind.
                override fun onSelected() {
                    val switches = SwordSwitches.switches17
                    if (switches != null && (switches[8].toInt() shr 3 and 1) > 0 &&
                        SwordProxy.proxyOneArg(null, this, 38468).isSupported
                    ) {
                        return
                    }
                    // Without a fragment, a tap neither notifies the listeners nor enters a room.
                    if (fragment != null) {
                        itemClickListener?.onItemClick(item)
                        // position is the holder's position read at the moment of the tap, not the
                        // value passed to bind.
                        reportObserver.onItemClick(itemView.findViewById(R.id.cover_view), position)
                        // Uses the same cell-type test as isLive. A live row builds a
                        // StartLiveParam from the item's fields plus the live entry's current
                        // audience role and status.
                        if (item != null && item.getCellType() == 14) {
                            val param = StartLiveParam().apply {
                                mRoomId = item.getRoomId()
                                mGroupId = item.getGroupId()
                                mRelationId = item.getRelationId()
                                mAnchorMuid = item.getAnchorMuid()
                                mAnchorUid = item.getAnchorUid()
                                mAudienceRole = Modular.getLiveService2().getLiveEntry().getAudienceRole()
                                mStatus = Modular.getLiveService2().getLiveEntry().getLiveStatus()
                                mFromReportID = fromPage
                                mShowId = item.getShowId()
                                recType = item.getRecType().toInt()
                                recSource = item.getRecSource()
                                clickId = item.getClickId()
                                traceId = item.getTraceId()
                                algorithmType = item.getAlgorithmType()
                                algorithm = item.getAlgorithm()
                            }
                            Modular.getLiveService2().getLiveEntry().enterLiveRoom(fragment!!, param)
                        } else if (item != null) {
                            // A party row enters by room ID, with an empty string when the ID is
                            // null; the source type follows isOfficial().
                            val param = QuariDorEnterParam(item.getRoomId() ?: "").apply {
                                ownerUid = item.getAnchorUid()
                                layoutType = fromPage
                                ownerName = item.getShowId()
                                roomState = item.getGameType()
                                sourceType =
                                    if (item.isOfficial()) AppConfig2.officialSourceType() else AppConfig2.normalSourceType()
                                roomName = item.getCoverUrl() ?: ""
                            }
                            com.tencent.karaoke.common.routingcenter.Modular.getPartyService2().enterEvbeRo(fragment as androidx.fragment.app.Fragment, param)
                        }
                    }
                }

            }
        }
    }

    /**
     * Declared inner so it can read the adapter's itemCount for the last-row check.
     */
    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[6].toInt() shr 2 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(outRect, view, parent, state), this, 38451).isSupported
            ) {
                return
            }
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildLayoutPosition(view) // item position

            // With no adapter attached, the offsets set by super are left unchanged.
            if (parent.adapter == null) {
                return
            }
            // Example with three rows: position 0 gets 20dp on the left and itemSpace on the
            // right, position 1 gets 0 and itemSpace, position 2 gets 0 and 20dp. A single row
            // gets 20dp on both sides.
            outRect.left = if (position == 0) DisplayUtil.dipToPx(20F) else 0
            outRect.right =
                if (position == itemCount - 1) DisplayUtil.dipToPx(20F) else SpacingDimens.itemSpace
        }
    }

    /**
     * Expects a non-null fragment that is a PageHierarchy, because it is cast to read the exposure
     * page ID once the list has been replaced.
     */
    fun updateDataList(friendsPartyList: ArrayList<LiveAndPartyItemData>, fragment: Fragment?, fromPage: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[15].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(friendsPartyList, fragment, fromPage), this, 38523).isSupported
        ) {
            return
        }
        LogUtil.d("FeedPartyFriendsPlayingAdapter", "updateDataList -> size = ${friendsPartyList.size}")
        this.fragment = fragment
        this.fromPage = fromPage
        this.friendsPartyList.clear()
        this.friendsPartyList.addAll(friendsPartyList)
        notifyDataSetChanged()
        // notifyDataSetChanged only schedules a rebind, so the IDs reported here are the ones
        // collected by binds before this update. A copy is sent because the list is cleared on the
        // next line.
        CurrentStateHolder.current?.reportExposureList((this.fragment!! as PageHierarchy).exposurePageId, ArrayList<String>(exposureIdList))
        exposureIdList.clear()
        LogUtil.d("FeedPartyFriendsPlayingAdapter", "updateData(), mExposureObserver, mExpoList clear")
    }

    /**
     * Returns a new decoration tied to this adapter's row count.
     */
    fun createItemDecoration(): SpacingDecoration {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[18].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 38546)
            if (result.isSupported) {
                return result.result as SpacingDecoration
            }
        }
        return SpacingDecoration()
    }

    /**
     * Sends one room-exposure report for the item. Live rows (cell type 14) report an empty
     * content source and game type 0; other rows report the official or normal source type and the
     * item's own game type.
     */
    fun reportCreate(item: LiveAndPartyItemData?, fromPage: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[13].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(item, fromPage), this, 38512).isSupported
        ) {
            return
        }
        val currentContentSource: String
        val clickType: Int
        val anchorUid: Long
        val roomId: String?
        val showId: String?
        val gameType: Int
        val tagUid: Long
        val rectType: Int
        val recSource: String?
        val traceId: String?
        val cellType: String?
        val sessionID: String?
        val clickID: String?
        if (item != null && item.getCellType() == 14) {
            LogUtil.d("FeedPartyFriendsPlayingAdapter", "reportCreate | report live")
            currentContentSource = ""
            clickType = AppConfig2.liveReportType()
            anchorUid = item.getAnchorUid()
            roomId = item.getRoomId()
            showId = item.getShowId()
            gameType = 0
            tagUid = item.getAnchorUid()
            rectType = item.getRecType().toInt()
            recSource = item.getRecSource()
            traceId = item.getTraceId()
            cellType = item.getAlgorithm()
            sessionID = item.getAlgorithmType()
            clickID = item.getClickId()
        } else {
            LogUtil.d("FeedPartyFriendsPlayingAdapter", "reportCreate | report ktv")
            // A null item ends up here after the log line and returns without reporting.
            item ?: return
            currentContentSource =
                if (item.isOfficial()) AppConfig2.officialSourceType() else AppConfig2.normalSourceType()
            clickType = AppConfig2.ktvReportType()
            anchorUid = item.getAnchorUid()
            roomId = item.getRoomId()
            showId = item.getShowId()
            gameType = item.getGameType()
            tagUid = item.getAnchorUid()
            rectType = item.getRecType().toInt()
            recSource = item.getRecSource()
            traceId = item.getTraceId()
            cellType = item.getAlgorithm()
            sessionID = item.getAlgorithmType()
            clickID = item.getClickId()
        }
        // The arguments are passed by position; tag UID repeats the anchor UID in both branches.
        KaraokeProvider.getReporter().roomReporter.reportRoomExposure(
            clickType,
            anchorUid,
            fromPage,
            roomId,
            showId,
            currentContentSource,
            gameType,
            tagUid,
            rectType,
            recSource,
            traceId,
            cellType,
            sessionID,
            clickID
        )
    }

    /**
     * The adapter is passed in explicitly by the observer lambda, so the callback reads fromPage
     * and reportObserver from that instance.
     */
    companion object {
        // Exposure payload: [WeakReference to the item, position, item view]
        private fun onExposureCallback(adapter: FriendsPlayingAdapter, os: Array<out Any?>?) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[19].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(adapter, os), null, 38553).isSupported
            ) {
                return
            }
            // Payloads with fewer than three entries are ignored.
            if (os != null && os.size >= 3) {
                val item: LiveAndPartyItemData? = (os[0] as WeakReference<LiveAndPartyItemData>).get()
                // If the item has already been collected, no exposure report is sent, but
                // reportObserver is still notified below.
                if (item != null) {
                    adapter.reportCreate(item, adapter.fromPage)
                }
                // Hands the row's view and position to reportObserver through onItemLongClick.
                adapter.reportObserver.onItemLongClick(os[2] as View, os[1] as Int)
            }
        }
    }

}
