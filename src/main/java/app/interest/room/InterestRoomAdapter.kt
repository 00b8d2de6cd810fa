/*
 * Shows a list of recommended rooms in a RecyclerView and opens the room a user taps. setRoomList
 * replaces the backing list and redraws. onBindViewHolder fills each row, stores the row's
 * RoomDataWrap as the item view's tag, and sends a show report and an exposure report. The click
 * listener set in onCreateViewHolder reads that tag back, sends type 2 rooms to the live-room
 * entry and all other rooms to enterQuariDor, then reports the click with the item's list
 * position. Most methods first check a SwordSwitches bit and return early when SwordProxy reports
 * the call as supported.
 */
package app.interest.room

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.quaridor.RoomDataWrap
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.belrinor.singpal.R
import report.AppConfig2

class InterestRoomAdapter : RecyclerView.Adapter<InterestRoomAdapter.RoomViewHolder2>() {

    companion object {
        private const val TAG = "InterestRoomAdapter"
    }

    /**
     * Backing list for the rows. Only setRoomList changes it, so positions index into the last
     * list passed there.
     */
    private val dataList = ArrayList<RoomDataWrap>()

    /**
     * Sent with every show and click report; it stays 0 until setReportId is called.
     */
    private var reportId: Long = 0L

    fun setReportId(reportId: Long) {
        this.reportId = reportId
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not show until the next call. notifyDataSetChanged then redraws every row.
     */
    fun setRoomList(list: ArrayList<RoomDataWrap>) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[287].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(list, this, 2301).isSupported
        ) return
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder2 {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[288].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf(parent, viewType), this, 2307)
            if (proxyResult.isSupported) return proxyResult.result as RoomViewHolder2
        }

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_user_interest_room_list, parent, false)
        // Each created row gets one listener. It finds its room through the view tag set in
        // onBindViewHolder, so a recycled row opens the room it currently shows.
        view.setOnClickListener { itemView ->
            onItemClick((this), itemView)
        }
        return RoomViewHolder2(view)
    }

    private fun onItemClick(adapter: InterestRoomAdapter, view: View) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[295].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(adapter, view), null, 2368).isSupported
        ) return

        // The tag stays null until the row is bound, and a missing or non-RoomDataWrap tag makes
        // the click do nothing.
        val data = view.tag as? RoomDataWrap
        data?.let { dataWrap ->
            val activity = view.context
            // Both routes need a KtvBaseActivity, so a click from any other context neither opens
            // a room nor reports.
            if (activity is KtvBaseActivity) {

                if (dataWrap.type == 2) {
                    adapter.jumpToLiveRoom(dataWrap, activity)
                } else {
                    adapter.jumpToKtvRoom(dataWrap, activity)
                }

                // The report is sent after the route call and uses the item's current index from
                // findPosition; for example, the third row reports position 2.
                RoomReport.reportRoomRecommend(
                    dataWrap,
                    adapter.findPosition(dataWrap),
                    "interestedRoom",
                    adapter.reportId
                )
            }
        }
    }

    fun jumpToKtvRoom(data: RoomDataWrap, activity: KtvBaseActivity) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[291].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(data, activity), this, 2334).isSupported
        ) return
        LogUtil.i(TAG, "jumpToKtv roomId: ${data.id}")
        // layoutType 2199 is the same value passed as the exposure source in onBindViewHolder and
        // as mFromReportID for live rooms.
        val param = QuariDorEnterParam(data.id).also {
            it.ownerName = data.show_id
            it.layoutType = 2199
        }
        Modular.getPartyService().enterQuariDor(activity, param)
    }

    fun jumpToLiveRoom(data: RoomDataWrap, activity: KtvBaseActivity) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[289].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(data, activity), this, 2317).isSupported
        ) return
        LogUtil.i(TAG, "jumpToLive roomId: ${data.id}")
        // Carries the room, show, anchor and recommendation fields, so the live room gets the same
        // tracking values the exposure report used.
        val param = StartLiveParam().apply {
            mRoomId = data.id
            mShowId = data.show_id
            mFromReportID = 2199
            recType = data.recType
            recSource = data.recSource
            traceId = data.traceId
            algorithm = data.algorithm
            algorithmType = data.algorithmType
            clickId = data.clickId
            mAnchorUid = data.anchor_id
        }
        Modular.getLiveService().getLiveRoomEntry()
            .enterLiveRoom(activity, param)
    }

    override fun getItemCount(): Int {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[294].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 2353)
            if (proxyResult.isSupported) return proxyResult.result as Int
        }
        return dataList.size
    }

    override fun onBindViewHolder(holder: RoomViewHolder2, position: Int) {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[292].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(holder, position), this, 2341).isSupported
        ) return
        // RecyclerView supplies a position from 0 until getItemCount, so this index is within the
        // current dataList.
        val wrap = dataList[position]
        holder.itemView.tag = wrap
        holder.itemView.setTag(wrap)

        holder.getCover().setAsyncImage(wrap.image_url)
        holder.getPeopleView().text = wrap.online_num.toString()
        holder.getNameView().text = wrap.name
        // Starts with the live room type; the else branch switches it, so the exposure report
        // matches the tag shown on the row.
        var roomType = AppConfig2.getLiveRoomType()
        if (wrap.type == 2) {
            holder.getTypeView().text = "LIVE"
            holder.getTypeView().setBackgroundResource(R.drawable.bg_interset_live_tag)
        } else {
            holder.getTypeView().text = getGameTypeName(wrap.game_type)
            holder.getTypeView().setBackgroundResource(R.drawable.common_tag_bg_room_type)
            roomType = AppConfig2.getEvbeRoType()
        }

        // Both reports fire on every bind, so a row that scrolls off and back on is reported
        // again.
        RoomReport.reportRoomShow(
            wrap,
            position,
            "interestedRoom",
            reportId
        )

        // A null room id is sent as an empty string.
        KaraokeProvider.getReporter().exposureReporter.reportRoomExposure(
            roomType,
            2199,
            wrap.id ?: "",
            "",
            "",
            0L,
            wrap.game_type,
            wrap.show_id,
            wrap.recType,
            wrap.recSource,
            wrap.traceId,
            wrap.algorithm,
            wrap.algorithmType,
            wrap.clickId
        )
    }

    /**
     * Maps game_type to the tag text; an unknown value, for example 4, gives a blank tag.
     */
    fun getGameTypeName(type: Int): String {
        return when (type) {
            1 -> "CHAT"
            2 -> "KTV"
            3 -> "SOLO"
            else -> ""
        }
    }

    /**
     * Linear search that compares with equals. It returns 0 when the item is absent, so an item no
     * longer in the list is reported as the first position.
     */
    fun findPosition(data: RoomDataWrap): Int {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[295].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(data, this, 2361)
            if (proxyResult.isSupported) return proxyResult.result as Int
        }
        val size = dataList.size
        for (index in 0 until size) {
            if (data == dataList[index]) {
                return index
            }
        }
        return 0
    }

    /**
     * Looks up the four child views once per created row, so binding does not search the layout
     * again.
     */
    class RoomViewHolder2(view: View) : RecyclerView.ViewHolder(view) {

        private val cover: CornerAsyncImageView = view.findViewById(R.id.party_live_cover)

        private val nameView: TextView = view.findViewById(R.id.party_live_name)

        private val peopleView: TextView =
            view.findViewById(R.id.billboard_dating_room_people)

        private val typeView: TextView = view.findViewById(R.id.party_live_type)

        fun getCover() = cover

        fun getPeopleView() = peopleView

        fun getNameView() = nameView

        fun getTypeView() = typeView

    }
}
