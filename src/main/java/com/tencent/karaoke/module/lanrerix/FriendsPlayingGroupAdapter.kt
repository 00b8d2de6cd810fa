/*
 * Shows friends' rooms and game entries in a RecyclerView, giving each bound cell its avatar and
 * name, a click handler and an exposure registration. updateDataList replaces the rows and
 * unregisters the exposure ids that earlier binds recorded in mExpoList. Registration,
 * unregistration and the lazy game jump controller all go through the shared companion
 * exposureObserver, and they do nothing while it is null. A click opens a live room (type 0), a
 * party room (type 1) or a game jump (other types), and once an item counts as exposed the
 * exposure listener sends a room-create report. Most methods first test a bit in
 * SwordSwitches.switches17 and return early, with the proxy's result where one is returned, when
 * SwordProxy reports the call as supported.
 */
package com.tencent.karaoke.module.lanrerix

import app.feed.service.AppServices
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.room2.ItemClickListener
import app.room2.LoadCallback
import app.room2.RoomData
import app.feed.service.FeedsExposure
import app.url.URLUtil2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.constants.RalroZaConstants
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import exposure.PageHierarchy
import exposure.PageInfo
import observer.ExposureObserver
import report.AppConfig2
import java.lang.ref.WeakReference

/**
 * fromPage picks the reporting branches (2299 turns on play exposure and click reports) and the
 * first item's extra leading margin (1099). reportObserver receives item clicks and, after
 * exposure, the item view and position.
 */
class FriendsPlayingGroupAdapter(private val context: Context, fragment: Fragment, val fromPage: Int, private val reportObserver: ItemClickListener?) :
    RecyclerView.Adapter<FriendsPlayingGroupAdapter.PlayingViewHolder>() {

    /**
     * Nullable copy of the constructor fragment. Room opening and all click handling after the
     * item-click callback are skipped when it is null, and it is also handed to the lazily built
     * game jump controller.
     */
    val fragment: Fragment? = fragment
    /**
     * Told about the clicked RoomData after a room open or game jump, and only when fragment is
     * non-null.
     */
    private var selectListener: LoadCallback? = null
    /**
     * Set by setReportIds and forwarded to the playing reporter. The game exposure call turns an
     * unset id into the text "null" through toString, while the room calls pass null.
     */
    private var reportId: String? = null
    private var reportSubId: String? = null
    /**
     * Built on first use from the companion exposureObserver. If that observer is still null at
     * that moment, the lazy value stays null for this adapter and jumpToGame does nothing.
     */
    private val jumpGameCtl by lazy {
        exposureObserver?.createJumpGameCtl(
            4, this.fragment
        )
    }
    /**
     * Backing rows, replaced wholesale by updateDataList; adapter positions index straight into
     * it.
     */
    private val dataList: ArrayList<RoomData> = ArrayList<RoomData>()
    /**
     * Room ids registered for exposure by onBindViewHolder since the last updateDataList.
     * Rebinding the same row adds its id again, so duplicates are possible.
     */
    private val mExpoList: ArrayList<String> = ArrayList()
    /**
     * Runs when a registered item counts as exposed, with the args built in onBindViewHolder:
     * index 0 is a weak reference to the RoomData, index 1 the position and index 2 the item view.
     * It sends the room-create report if the RoomData is still reachable, then hands the view and
     * position to reportObserver.onItemLongClick.
     */
    private val mExposureListener = ExposureObserver { exposureParam ->
        val switches17 = SwordSwitches.switches17
        // Switch gate: when this bit is set and SwordProxy says the call is supported, the normal
        // body is skipped. The same pattern opens most methods below.
        if (switches17 != null && (switches17[50].toInt() shr 2 and 1) > 0) {
            val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, exposureParam), null, 38803)
            if (proxyMoreArgs.isSupported) {
                return@ExposureObserver
            }
        }
        if (exposureParam != null && exposureParam.size >= 2) {
            val roomData = (exposureParam[0] as? WeakReference<*>)?.get() as RoomData?
            if (roomData != null) {
                reportCreate(roomData)
            }
            reportObserver?.onItemLongClick((exposureParam[2] as View), exposureParam[1] as Int)
        }
    }

    /**
     * Only a weak reference is handed to registerExposure. The strong mExposureListener field
     * keeps the listener alive for as long as this adapter lives.
     */
    private val mWefExposureListenerWeakRef = WeakReference(mExposureListener)

    /**
     * Maps the row kind to a report type string. Type 0 gives "101"; type 1 gives "201" to "203"
     * for game types 1 to 3, so gameType 2 gives "202"; anything else gives an empty string.
     */
    private fun getReportType(type: Int, gameType: Int): String {
        return if (type == 0) {
            "101"
        } else if (type == 1) {
            when (gameType) {
                1 -> {
                    "201"
                }
                2 -> {
                    "202"
                }
                3 -> {
                    "203"
                }
                else -> {
                    ""
                }
            }
        } else {
            ""
        }
    }

    /**
     * Forwards the row's game fields to the jump controller, with the fixed source 2222 and the
     * feed URL. position is the holder's adapter position at click time.
     */
    private fun jumpToGame(roomData: RoomData, position: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[44].toInt() shr 1 and 1) > 0) {
            val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(roomData, position), this, 38754)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        jumpGameCtl?.report(
            roomData.gameJumpType, roomData.gameUrl,
            2222, position, roomData.gameId, roomData.gameLogo,
            roomData.gameName, roomData.gameAppId, RalroZaConstants.feedUrl
        )
    }

    /**
     * Does nothing without a fragment. Type 0 builds a StartLiveParam from the row plus the live
     * entrance's current audience role and status; every other type enters a party room with the
     * row's fields. A non-empty gameUrl is wrapped by buildPartyUrl into mAction or remark, but
     * the click path calls this without one.
     */
    private fun openRoom(roomData: RoomData, gameUrl: String? = null) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[45].toInt() shr 7 and 1) > 0) {
            val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(roomData, gameUrl), this, 38768)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        if (fragment != null) {
            if (roomData.type == 0) {
                val param = StartLiveParam().apply {
                    mRoomId = roomData.roomId
                    mGroupId = roomData.groupId
                    mRelationId = roomData.relationId
                    mAnchorMuid = roomData.anchorMuid
                    mAnchorUid = roomData.anchorUid
                    mAudienceRole = Modular.getLiveService().getLiveEntrance().getAudienceRole()
                    mStatus = Modular.getLiveService().getLiveEntrance().getStatus()
                    mFromReportID = fromPage
                    mShowId = roomData.showId
                    recType = roomData.recommendType.toInt()
                    recSource = roomData.recommendSource
                    traceId = roomData.traceId
                    clickId = roomData.clickId
                    algorithmType = roomData.algorithmType
                    algorithm = roomData.algorithm
                    if (!StringUtils.isEmpty(gameUrl)) {
                        mAction = buildPartyUrl(gameUrl!!)
                    }
                }
                Modular.getLiveService().getLiveEntrance().startLive(fragment, param)
            } else {
                val param = QuariDorEnterParam(roomData.roomId).apply {
                    ownerUid = roomData.anchorUid
                    layoutType = fromPage
                    ownerName = roomData.showId
                    roomState = roomData.gameType
                    sourceType = roomData.roomType
                    capacity = roomData.recType
                    // The party param's roomName gets the default avatar URL derived from uid and
                    // timestamp, the same URL that bindData shows.
                    roomName = URLUtil2.getDefaultAvatarUrl(roomData.uid, roomData.timeStamp)
                    if (!StringUtils.isEmpty(gameUrl)) {
                        remark = buildPartyUrl(gameUrl!!)
                    }
                }
                Modular.getPartyService().enterQuariDor(fragment, param)
            }
        }
    }

    private fun buildPartyUrl(gameUrl: String): String {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[47].toInt() shr 6 and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(gameUrl, this, 38783)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as String
            }
        }
        return "party://activity=openEvvivoPage&evvivoUrl=$gameUrl"
    }

    /**
     * Binds one row, tags the item for reporting, sets its click handler and registers it for
     * exposure. Each bind of the same row registers it again and records its id again.
     */
    override fun onBindViewHolder(holder: PlayingViewHolder, position: Int) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[41].toInt() shr 1 and 1) > 0) {
            val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(holder, Integer.valueOf(position)), this, 38730)
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        val roomData = dataList[position]
        // Type 2 rows are game entries, drawn with bindGameData and tagged with their game type.
        // All other types are rooms, tagged "room_id:" plus the room id.
        if (roomData.type != 2) {
            holder.itemView.setTag(R.id.report_view_tag, "room_id:" + roomData.roomId)
            holder.bindData(roomData)
            if (fromPage == 2299) {
                KaraokeProvider.getReporter().playingReporter.reportExposure("Room", position, roomData.anchorUid, 0, reportId, reportSubId, roomData.roomId, roomData.showId, getReportType(roomData.type, roomData.gameType))
            }
        } else {
            holder.itemView.setTag(R.id.report_view_tag, roomData.gameType)
            holder.bindGameData(roomData)
            if (fromPage == 2299) {
                KaraokeProvider.getReporter().playingReporter.reportExposure("Game", position, roomData.anchorUid, roomData.gameType.toLong(), reportId.toString(), reportSubId.toString(), null, null, null)
            }
        }
        // The listener captures this bind's position and roomData. If the row moves without a
        // rebind, only the game jump uses the fresh adapterPosition.
        holder.itemView.setOnClickListener {
            val clickSwitches = SwordSwitches.switches17
            if (clickSwitches != null && (clickSwitches[49].toInt() shr 3 and 1) > 0) {
                val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(this, Integer.valueOf(position), roomData, holder, it), null, 38796)
                if (proxyMoreArgs.isSupported) {
                    return@setOnClickListener
                }
            }
            // The item-click callback fires before the fragment check, with the avatar view found
            // inside the clicked item.
            reportObserver?.onItemClick(it.findViewById(R.id.avatar_view), position)
            if (fragment != null) {
                // Types 0 and 1 open a room; any other type, including 2, is treated as a game
                // entry.
                if (roomData.type == 0 || roomData.type == 1) {
                    openRoom(roomData)
                    if (fromPage == 2299) {
                        KaraokeProvider.getReporter().playingReporter.reportClick("Room", 0L, roomData.anchorUid, reportId, reportSubId, roomData.roomId, roomData.showId, getReportType(roomData.type, roomData.gameType))
                    }
                } else {
                    LogUtil.i("FeedPartyFriendsPlayingAdapter", "click game entrance game: " + roomData.nickName + " url: " + roomData.showId)
                    if (fromPage == 2299) {
                        KaraokeProvider.getReporter().playingReporter.reportClick("Game", roomData.gameType.toLong(), roomData.anchorUid, reportId, reportSubId, null, null, null)
                    }
                    jumpToGame(roomData, holder.adapterPosition)
                }
                selectListener?.onItem(roomData)
            }
        }
        // Order matters: mExposureListener reads index 0 as the weak RoomData, 1 as the position
        // and 2 as the view. The weak reference keeps the exposure registration from holding the
        // row data.
        val args = arrayOf<Any?>(WeakReference(roomData), position, holder.itemView)
        val expoId = roomData.roomId
        // Registered under the activity's exposure page id, with roomId as the key so that
        // updateDataList can unregister it later.
        exposureObserver?.registerExposure(
            (fragment?.activity as PageInfo).exposurePageId, holder.itemView,
            expoId, 3, 100, 750, mWefExposureListenerWeakRef, *args
        )
        mExpoList.add(expoId)
        LogUtil.d("FeedPartyFriendsPlayingAdapter", "onBindViewHolder(), mExposureObserver, expoId:$expoId")
    }

    override fun getItemCount(): Int {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[39].toInt() shr 5 and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 38718)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as Int)
            }
        }
        return dataList.size
    }

    /**
     * Replaces all rows, then unregisters every exposure id recorded by earlier binds and clears
     * the record. The unregister list is a copy because mExpoList is cleared right after.
     * Unregistration runs only when the fragment itself implements PageHierarchy; otherwise the
     * ids are just forgotten.
     */
    fun updateDataList(list: ArrayList<RoomData>) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[48].toInt() shr 6 and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(list, this, 38791)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.d("FeedPartyFriendsPlayingAdapter", "updateDataList -> size = ${list.size}")
        dataList.clear()
        dataList.addAll(list)
        // notifyDataSetChanged only schedules a rebind, so the ids cleared below come from earlier
        // binds, not from the new rows.
        notifyDataSetChanged()

        val temp = fragment
        if (temp is PageHierarchy) {
            exposureObserver?.unregisterExposures((temp as PageHierarchy).exposurePageId, ArrayList(mExpoList))
        }

        mExpoList.clear()
        LogUtil.d("FeedPartyFriendsPlayingAdapter", "updateData(), mExposureObserver, mExpoList clear")
    }

    /**
     * Every row uses the same LanreRixCellView; viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayingViewHolder {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[38].toInt() shr 0 and 1) > 0) {
            val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(parent, Integer.valueOf(viewType)), this, 38705)
            if (proxyMoreArgs.isSupported) {
                return (proxyMoreArgs.result as PlayingViewHolder)
            }
        }
        val itemView = LanreRixCellView(parent.context)
        return PlayingViewHolder(itemView)
    }

    /**
     * Sends the room-create report for an exposed row through the room reporter. Type 0 uses the
     * live report type with fromPage. Type 2 uses the ktv type with source 2222 and no room, show
     * or ktv type. Other types use the ktv type with roomType as ktv type and gameType as state. A
     * null row reports nothing.
     */
    private fun reportCreate(roomData: RoomData?) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[48].toInt() shr 2 and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(roomData, this, 38787)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        if (roomData != null) {
            val report: AppConfig2
            val reportId: Int
            val anchorUid: Long
            val fromReportId: Int
            var roomId: String?
            var showId: String?
            val ktvType: String?
            val ktvState: Int
            if (roomData.type == 0) {
                LogUtil.d("FeedPartyFriendsPlayingAdapter", "reportCreate | report live")
                report = KaraokeProvider.getReporter().roomReporter
                reportId = AppConfig2.liveReportType()
                anchorUid = roomData.anchorUid
                fromReportId = fromPage
                roomId = roomData.roomId
                showId = roomData.showId
                ktvType = ""
                ktvState = 0
            } else if (roomData.type == 2) {
                report = KaraokeProvider.getReporter().roomReporter
                reportId = AppConfig2.ktvReportType()
                anchorUid = roomData.anchorUid
                fromReportId = 2222
                roomId = null
                showId = null
                ktvType = null
                ktvState = 0
            } else {
                LogUtil.d("FeedPartyFriendsPlayingAdapter", "reportCreate | report ktv")
                report = KaraokeProvider.getReporter().roomReporter
                reportId = AppConfig2.ktvReportType()
                anchorUid = roomData.anchorUid
                fromReportId = fromPage
                roomId = roomData.roomId
                showId = roomData.showId
                ktvType = roomData.roomType
                ktvState = roomData.gameType
            }
            // anchorUid is passed twice: once from the branch and once straight from the row, and
            // the two are equal in all three branches.
            report.reportRoomCreate(
                reportId,
                anchorUid,
                fromReportId,
                roomId,
                showId,
                ktvType,
                ktvState,
                roomData.anchorUid,
                roomData.recommendType.toInt(),
                roomData.recommendSource,
                roomData.traceId,
                roomData.algorithm,
                roomData.algorithmType,
                roomData.clickId
            )
        }
    }

    /**
     * Both ids are read at each bind and click, so set them before data is bound if the first
     * exposure reports should carry them.
     */
    fun setReportIds(reportId: String?, reportSubId: String?) {
        this.reportId = reportId
        this.reportSubId = reportSubId
    }

    /**
     * Returns a new decoration on each call. As an inner class it reads this adapter's fromPage
     * and item count.
     */
    fun createItemDecoration(): SpacingDecoration {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[49].toInt() shr 1 and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 38794)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as SpacingDecoration)
            }
        }
        return SpacingDecoration()
    }

    fun setSelectListener(listener: LoadCallback?) {
        selectListener = listener
    }

    /**
     * Sets gaps between items in dp. The last item gets 22 on its trailing side and every other
     * item gets 28. The first item gets 22 on its leading side only when fromPage is 1099,
     * otherwise 0. In RTL, left and right swap. For 3 items on page 1099 in LTR: item 0 gets left
     * 22 and right 28, item 1 gets left 0 and right 28, item 2 gets left 0 and right 22.
     */
    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[21].toInt() shr 3 and 1) > 0) {
                val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf(outRect, view, parent, state), this, 38572)
                if (proxyMoreArgs.isSupported) {
                    return
                }
            }
            super.getItemOffsets(outRect, view, parent, state)
            val index = parent.getChildLayoutPosition(view)
            // Without an attached adapter, the offsets stay as the superclass set them.
            parent.adapter ?: return
            if (RtlUtil.isLayoutRtl()) {
                if (index == 0 && fromPage == 1099) {
                    outRect.right = DisplayUtil.dipToPx(22f)
                } else {
                    outRect.right = 0
                }
                // itemCount here is the enclosing adapter's count, not read from the parent's
                // adapter.
                outRect.left =
                if (index == itemCount - 1) DisplayUtil.dipToPx(22f) else DisplayUtil.dipToPx(28f)
            } else {
                if (index == 0 && fromPage == 1099) {
                    outRect.left = DisplayUtil.dipToPx(22f)
                } else {
                    outRect.left = 0
                }
                outRect.right =
                if (index == itemCount - 1) DisplayUtil.dipToPx(22f) else DisplayUtil.dipToPx(28f)
            }
        }
    }

    /**
     * Holds the avatar and name views, looked up by id in the cell; both are tagged "icon_avatar"
     * for reporting.
     */
    class PlayingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val avatarView: CommonAvatarView = itemView.findViewById<CommonAvatarView>(R.id.avatar_view).apply {
            setTag(R.id.report_view_tag, "icon_avatar")
        }
        private val nameView: TextView = itemView.findViewById<TextView>(R.id.tv_name).apply {
            setTag(R.id.report_view_tag, "icon_avatar")
        }

        /**
         * Reverses the game types 1 to 3 into 3 to 1; any other value gives 0.
         */
        private fun mapKtvType(ktvType: Int): Int {
            return when (ktvType) {
                1 -> 3
                2 -> 2
                3 -> 1
                else -> 0
            }
        }

        /**
         * The avatar mask is 0x400 ORed with 4 for live rooms, or with the mapped game type
         * otherwise. So a type 1 row with gameType 1 passes 0x403, and one with an unknown
         * gameType passes 0x400.
         */
        fun bindData(roomData: RoomData) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[23].toInt() shr 0 and 1) > 0) {
                val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(roomData, this, 38585)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            val ktvMask = if (roomData.type == 0) {
                4
            } else {
                mapKtvType(roomData.gameType)
            }

            nameView.text = roomData.nickName
            avatarView.setAvatarData(
                URLUtil2.getDefaultAvatarUrl(roomData.uid, roomData.timeStamp),
                roomData.mapAuth, 0x400 or ktvMask, false
            )
        }

        /**
         * Game entries pass roomId as the avatar source, with no auth map and mask 5.
         */
        fun bindGameData(roomData: RoomData) {
            val switches17 = SwordSwitches.switches17
            if (switches17 != null && (switches17[24].toInt() shr 2 and 1) > 0) {
                val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(roomData, this, 38595)
                if (proxyOneArg.isSupported) {
                    return
                }
            }
            nameView.text = roomData.nickName
            avatarView.setAvatarData(
                roomData.roomId, null,
                5, false
            )
        }
    }

    companion object {
        /**
         * Shared by all adapter instances, and both reads and writes go through switch-gated
         * accessors. It stays null until setAdapter or a direct assignment sets it.
         */
        var exposureObserver: AppServices? = null
            get() {
                val switches17 = SwordSwitches.switches17
                if (switches17 != null && (switches17[20].toInt() shr 4 and 1) > 0) {
                    val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 38565)
                    if (proxyOneArg.isSupported) {
                        return (proxyOneArg.result as AppServices?)
                    }
                }
                return field
            }
            set(value) {
                val switches17 = SwordSwitches.switches17
                if (switches17 != null && (switches17[21].toInt() shr 2 and 1) > 0) {
                    val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(value, this, 38571)
                    if (proxyOneArg.isSupported) {
                        return
                    }
                }
                field = value
            }

        /** The feeds component's services are the exposure observer of every adapter. */
        fun setAdapter(adapter: AppServices) {
            exposureObserver = adapter
        }
    }

}
