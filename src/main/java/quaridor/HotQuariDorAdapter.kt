/*
 * Shows room cards in a RecyclerView and picks one of two layouts from each item's isOwner value.
 * onBindViewHolder fills in the photo, online count, name and tag, sends clicks to
 * handleRoomClick, notifies the optional ItemEventListener and registers the card with the
 * exposure manager. When an exposure fires, onRoomShowCallback either forwards it to the listener
 * or sends a room-show report itself. handleRoomClick builds the enter parameters for the room's
 * type and opens type 1 rooms through the party service and type 2 rooms through the live starter.
 * SpacingDecoration adds horizontal gaps, doubled at both ends and mirrored for right-to-left
 * layouts.
 */
package quaridor

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import adapter.ItemAdapter
import androidx.recyclerview.widget.RecyclerView
import app.exposure3.ExposureManager
import app.exposure4.ExposureConfig
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.party.QuariDorEnterParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.quaridor.RoomDataWrap
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import service.ServiceLocator
import observer.ExposureObserver
import report.AppConfig2
import java.lang.ref.WeakReference

class HotQuariDorAdapter(fromPage: Int, ugcId: String?, songId: String?) : ItemAdapter<RoomDataWrap, RoomViewHolder2>() {
    private val fromPage: Int
    private var ugcId: String? = null
    private var songId: String? = null
    /**
     * When set, it also takes over show reporting: onRoomShowCallback then forwards to it instead
     * of reporting.
     */
    private var listener: ItemEventListener? = null
    var itemClickListener: View.OnClickListener? = null
    /**
     * Compared with the view type, which is the item's isOwner value; 1 picks the owner layout and
     * any other value the normal one.
     */
    private val ownerViewType = 1
    private val callback = ExposureObserver { args -> onRoomShowCallback(args) }
    /**
     * The exposure manager receives only this weak reference, and the callback field holds the
     * observer strongly, so it lives as long as the adapter does.
     */
    private val callbackRef = WeakReference(callback)
    /**
     * Each read creates a new decoration, so adding two of them to one list adds both sets of
     * offsets.
     */
    val itemDecoration: SpacingDecoration
        /**
         * 获得该类的item之间的间隔
         *
         * @return [SpacingDecoration]
         */
        get() = SpacingDecoration()

    fun setListener(listener: ItemEventListener?) {
        this.listener = listener
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).isOwner
    }

    override fun onBindViewHolder(holder: RoomViewHolder2, position: Int) {
        val roomData = getItem(position)

        holder.photo.setAsyncImage(roomData?.image_url)
        holder.peopleCountText.text = roomData?.online_num?.toString()
        // The click handler uses the position from this bind.
        holder.clickArea.setOnClickListener { v ->
            handleRoomClick(
                v,
                roomData,
                position
            )
        }
        // Only holders made for the owner layout are RoomNameViewHolder, so only owner cards show
        // a name.
        if (holder is RoomNameViewHolder) {
            holder.roomNameView.text = roomData.name
        }
        bindRoomTag(holder, roomData)

        // 通知Listener
        if (listener != null) {
            listener!!.onRoomBound(roomData, position)
        }
        reportExposure(holder, roomData, position)
    }

    /**
     * The extra arguments are the weakly held room, its position and two nulls; onRoomShowCallback
     * reads index 0 back. The view's context must be a KtvBaseActivity, or the cast throws.
     */
    fun reportExposure(holder: RoomViewHolder2, roomData: RoomDataWrap, position: Int) {
        val extraData = arrayOf<Any?>(WeakReference(roomData), position, null, null)
        val roomId = roomData.id
        ServiceLocator.getInstance().getService(ExposureManager::class.java)
            .reportExposure(
                (holder.itemView.context as KtvBaseActivity).exposurePageId,
                holder.itemView,
                roomId,
                ExposureConfig.ofLevel3().setAreaRatio(100).setDwell(750),
                callbackRef,
                *extraData
            )
    }

    fun handleRoomClick(view: View, roomData: RoomDataWrap, position: Int) {
        // Computed only for the log line below.
        val source = if (roomData.is_op) 1 else 2
        LogUtil.d(
            TAG,
            """handleRoomClick roomId=${roomData.id}
ugcId=$ugcId
songId=$songId
source=$source
fromPage=$fromPage"""
        )
        // The click listener and then onRoomClicked run before the room is opened, and they run
        // for every type, including ignored ones.
        if (itemClickListener != null) {
            itemClickListener?.onClick(view)
        }
        if (listener != null) {
            listener!!.onRoomClicked(roomData, position)
        }
        when (roomData.type) {
            1 -> {
                // 交友房
                val roomId = roomData.id
                val param = QuariDorEnterParam(roomId).apply {
                    this.ownerUid = roomData.anchor_id
                    this.layoutType = fromPage
                    this.ownerName = roomData.show_id
                    this.roomState = roomData.game_type
                    // Bit 0x1 of room_mask picks the masked type: room_mask 3 gives 3 and 1 = 1,
                    // which is masked, and 2 gives 0, which is normal.
                    this.sourceType = (if ((roomData.room_mask and 0x1) > 0) AppConfig2.Companion.maskedRoomType() else AppConfig2.Companion.normalRoomType())
                    this.capacity = roomData.recType
                    this.roomName = roomData.image_url
                }

                Modular.getPartyService().openQuariDor(
                    view.context as KtvBaseActivity,
                    param
                )
            }

            2 -> {
                // 直播房
                val param = StartLiveParam().apply {
                    this.mRoomId = roomData.id
                    this.mFromReportID = fromPage
                    this.mAnchorUid = roomData.anchor_id
                    this.mShowId = roomData.show_id
                    // Same room_mask bit test as in the type 1 branch.
                    this.mRoomType = (if ((roomData.room_mask and 0x1) > 0) AppConfig2.Companion.maskedRoomType() else AppConfig2.Companion.normalRoomType())
                    this.clickId = roomData.clickId
                    this.recType = roomData.recType
                    this.recSource = roomData.recSource
                    this.algorithm = roomData.algorithm
                    this.algorithmType = roomData.algorithmType
                    this.traceId = roomData.traceId
                }

                Modular.getLiveService().getLiveStarter().startLiveInActivity(view.context as KtvBaseActivity, param)
            }

            else -> {}
        }
    }

    /**
     * Game types 1, 2 and 3 get a label, and any other value gets an empty string, which
     * bindRoomTag takes as hiding the tag.
     */
    fun gameTypeLabel(gameType : Int) : String {
        when(gameType) {
            1 -> return "CHAT"
            2 -> return "KTV"
            3 -> return "SOLO"
        }
        return ""
    }

    /**
     * A type 1 room with eGamestatus 2 gets the " VS " tag on a gradient; other type 1 rooms show
     * their game label or hide the tag; type 2 rooms always show "LIVE".
     */
    fun bindRoomTag(holder: RoomViewHolder2?, roomData: RoomDataWrap?) {
        if (holder != null) {
            if (roomData != null) {
                when(roomData.type) {
                    1 -> {
                        // 交友房
                        if (roomData.eGamestatus == 2) {
                            // 游戏房
                            holder.tagText.visibility = View.VISIBLE
                            holder.tagText.text = " VS "
                            holder.tagText.setBackgroundResource(R.drawable.common_from_7da5ef_to_ff69b5_shape)
                        } else {
                            val labelText = gameTypeLabel(roomData.game_type)
                            // The background is set before the label check, so it is applied even
                            // when the tag ends up hidden.
                            holder.tagText.setBackgroundResource(R.drawable.common_tag_bg_room_type)
                            if (labelText != null && labelText.length > 0) {
                                holder.tagText.visibility = View.VISIBLE
                                holder.tagText.text = labelText
                            } else {
                                holder.tagText.visibility = View.GONE
                            }
                        }
                    }
                    2 -> {
                        // 直播房
                        holder.tagText.visibility = View.VISIBLE
                        holder.tagText.setBackgroundResource(R.drawable.bg_interset_live_tag)
                        holder.tagText.text = "LIVE"
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RoomViewHolder2 {
        val holder: RoomViewHolder2
        // The owner layout gets RoomNameViewHolder, which onBindViewHolder checks before setting
        // the room name.
        if (viewType == ownerViewType) {
            // 房主的卡片
            val view = inflateLayout(R.layout.dating_owner_room_area_item, parent)
            holder = RoomNameViewHolder(view)
        } else {
            // 普通房间
            val view = inflateLayout(R.layout.dating_room_area_item, parent)
            holder = RoomViewHolder2(view)
        }
        return holder
    }

    /**
     * args is the extra array from reportExposure, and the cast assumes index 0 is the
     * WeakReference. With a listener, the room is passed on even if it was already collected and
     * is null. Without one, nothing is reported unless the room is still held, has an id, and
     * ugcId or songId is non-empty; for example, both null means no report.
     */
    fun onRoomShowCallback(args: Array<out Any?>) {
        if (args.size >= 2) {
            val wrap = args[0] as WeakReference<RoomDataWrap>
            val data = wrap.get()
            if (listener != null) {
                listener!!.onRoomShown(data)
            } else {
                data ?: return
                if (data.id != null &&
                    (!TextUtils.isEmpty(ugcId) || !TextUtils.isEmpty(songId))
                ) {
                    val source = if (data.is_op) 1 else 2
                    // Type 1 reports the dating show type, and every other type reports the live
                    // show type.
                    val type =
                        if (data.type == 1) AppConfig2.Companion.datingShowType() else AppConfig2.Companion.liveShowType()
                    KaraokeProvider.getReporter().roomReporter.reportRoomShow(
                        type, fromPage, data.id!!, ugcId, songId, source, data.game_type
                        , data.show_id, data.recType, data.recSource,
                        data.traceId, data.algorithm, data.algorithmType
                        , data.clickId
                    )
                    LogUtil.d(TAG, """handleRoomShow type=$type
roomId=${data.id}
ugcId=$ugcId
songId=$songId
source=$source
fromPage=$fromPage""")
                }
            }
        }
    }

    /**
     * onRoomBound has an empty default, so implementers must supply only onRoomClicked and
     * onRoomShown.
     */
    interface ItemEventListener {
        /**
         * ViewHolder和数据绑定完成
         *
         * @param roomData room数据
         */
        fun onRoomBound(roomData: RoomDataWrap?, position: Int) {}

        /**
         * 房间卡片被点击了
         *
         * @param roomData 房间数据
         */
        fun onRoomClicked(roomData: RoomDataWrap?, position: Int)

        /**
         * 房间卡片展现了
         *
         * @param roomData 房间数据
         */
        fun onRoomShown(roomData: RoomDataWrap?)
    }

    /**
     * 通过 [RecyclerView.ItemDecoration] 实现item之间的间隔
     */
    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * 8 dp converted to pixels.
         */
        private val spacing = DisplayUtil.dipToPx(8f)

        /**
         * With spacing s and three items in a left-to-right layout, position 0 gets left 2s,
         * position 1 left s, and position 2 left s and right 2s, so the outer edges get 2s and
         * each gap is s. Right-to-left swaps left and right. A single item matches position 0
         * first, so it gets only the 2s at its start.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val adapter = parent.adapter ?: return
            // If the view has no layout position, this is -1, which takes the middle-item branch.
            val position = parent.getChildLayoutPosition(view)
            // 开头结尾比较特殊
            val lastItemPos = adapter.itemCount - 1
            if (RtlUtil.isLayoutRtl()) {
                if (position == 0) {
                    // decoration是通过outRect实现的, 这里的开头和结尾的间隔应该不一样
                    outRect.right = spacing * 2
                } else if (position == lastItemPos) {
                    outRect.right = spacing
                    outRect.left = spacing * 2
                    return
                } else {
                    outRect.right = spacing
                }
                outRect.left = 0
            } else {
                if (position == 0) {
                    // decoration是通过outRect实现的, 这里的开头和结尾的间隔应该不一样
                    outRect.left = spacing * 2
                } else if (position == lastItemPos) {
                    outRect.left = spacing
                    outRect.right = spacing * 2
                    return
                } else {
                    outRect.left = spacing
                }
                outRect.right = 0
            }
        }
    }

    companion object {
        private const val TAG = "HotQuariDorAdapter"
    }

    init {
        this.fromPage = fromPage
        this.ugcId = ugcId
        this.songId = songId
    }
}
