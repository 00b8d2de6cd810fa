/*
 * Shows a horizontal RecyclerView of party rooms under a title with a count, and reports room
 * clicks and exposures. bindFragment has to run first: it stores the source page, wires the "all"
 * link to the member rooms page, and creates the HotQuariDorAdapter with this view as its
 * listener. updateRightRooms converts RightRoomInfo entries to RoomDataWrap and passes them to
 * updateRoomList, which refills the adapter and sets the title and visibility. Before
 * bindFragment, updateRoomList still sets the title and visibility but fills no list, because
 * adapter is still null.
 */
package com.tencent.karaoke.module.user.ui.elements

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountFacade
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import quaridor.HotQuariDorAdapter
import com.tencent.karaoke.module.quaridor.RoomDataWrap
import com.tencent.wesing.lib_common_ui.widget.DrawableTextView
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import renvolin.RightRoomInfo
import report.AppConfig2
import router.Router

/**
 * Horizontal strip of party rooms. It receives item events from HotQuariDorAdapter and hides
 * itself when given an empty list.
 */
class CommonHorizontalScrollList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HotQuariDorAdapter.ItemEventListener, ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG: String = "CommonHorizontalScrollList"

        /**
         * Opens the member rooms page in the fragment's activity, then reports the click with the
         * uid passed in.
         */
        private fun onMemberAllClick(
            ktvBaseFragment: KtvBaseFragment,
            uid: Long,
            view: View?
        ): Unit {
            var bundle = Bundle().apply {
                putLong("uid", AccountFacade.instance.getLastLoginTime())
                putInt("sourcepage", 1999)
            }
            Router.getInstance().build("/page_member/member_rooms")
                .with(bundle)
                .navigation(ktvBaseFragment.requireActivity());
            KaraokeProvider.getReporter().roomReporter.reportMemberAllClick(uid)

        }
    }

    private var ktvFragment: KtvBaseFragment? = null

    /**
     * Set by bindFragment; the exposure report sends 0 while it is still null.
     */
    private var sourcePage: Int? = null

    /**
     * Null until bindFragment creates it; updateRoomList skips the refill while it is null.
     */
    private var adapter: HotQuariDorAdapter? = null

    /**
     * Attaches the inflated layout to this view, so the later findViewById calls find the title,
     * the "all" link and the RecyclerView.
     */
    init {
        LayoutInflater.from(context).inflate(
            R.layout.user_info_mng_party_member_list_layout,
            this, true
        );
    }

    fun isOwner(ownerId: Long): Int {
        return if (ownerId == AccountFacade.instance.getLastLoginTime()) 1 else 0
    }

    /**
     * Synchronized on this view, so two updates cannot interleave their clear and add steps.
     */
    @Synchronized
    fun updateRoomList(key: String?, list: List<RoomDataWrap>, i: Int) {
        adapter?.let {
            it.clearItems()
            it.addItems(list)
            it.notifyDataSetChanged()
        }

        // The count is the larger of i and the list size: i=3 with 5 rooms shows 5, and i=12 with
        // 5 rooms shows 12.
        findViewById<TextView>(R.id.member_party_title).text = resources.getText(R.string.member_evbero).toString() + " ${maxOf(i, list.size)}"
        visibility = if (list.isEmpty()) View.GONE else View.VISIBLE;
    }

    fun updateRightRooms(key: String?, list: List<RightRoomInfo>, i: Int) {
        val roomDataList = list.map { roomInfo -> toRoomData(roomInfo) }
        updateRoomList(key, roomDataList, i)
    }

    /**
     * Every room built here gets type 1, and uGameType is converted with toInt to fit game_type.
     */
    fun toRoomData(roomInfo: RightRoomInfo): RoomDataWrap {
        return RoomDataWrap().apply {
            id = roomInfo.strRoomId
            image_url = roomInfo.strFaceUrl
            name = roomInfo.strName
            online_num = roomInfo.uOnlineNum
            type = 1
            game_type = roomInfo.uGameType.toInt()
            show_id = roomInfo.strShowId
            recType = roomInfo.iRecType
            isOwner = this@CommonHorizontalScrollList.isOwner(roomInfo.uUid)
        }
    }

    /**
     * Only reports the click and does no navigation; a null wrap is logged and skipped.
     */
    override fun onRoomClicked(wrap: RoomDataWrap?, i: Int) {
        wrap?.let {
            LogUtil.d(TAG, "click -> start report")
            KaraokeProvider.getReporter().roomReporter.reportRoomClick(wrap.online_num, wrap.id, "${wrap.anchor_id}")
        } ?: let {
            LogUtil.d(TAG, "click -> room is null")
        }
    }

    override fun onRoomBound(wrap: RoomDataWrap?, i: Int) {
        super.onRoomBound(wrap, i)
    }

    override fun onRoomShown(wrap: RoomDataWrap?) {
        wrap?.let {
            // source is 1 for is_op rooms and 2 for all others.
            var source = if (wrap.is_op) 1 else 2
            var type = AppConfig2.getReportType()
            LogUtil.d(TAG, "expose -> source=$source type=$type fromPage=$sourcePage")
            KaraokeProvider.getReporter().roomReporter.reportRoomExpose(
                type, sourcePage ?: 0,
                wrap.id, "", "", source, wrap.game_type, wrap.show_id,
                wrap.recType, wrap.recSource, wrap.traceId,
                wrap.algorithm, wrap.algorithmType, wrap.clickId
            )

        } ?: let {
            LogUtil.d(TAG, "expose -> room is null")
        }
    }

    fun bindFragment(ktvBaseFragment: KtvBaseFragment, i : Int, uid: Long) {
        this.sourcePage = i;
        this.ktvFragment = ktvBaseFragment

        findViewById<DrawableTextView>(R.id.user_info_mng_member_all).setOnClickListener { it ->
            onMemberAllClick(ktvBaseFragment, uid, it)
        }

        // sourcePage was set from i just above, so the !! cannot fail here.
        var hotAdapter: HotQuariDorAdapter? = HotQuariDorAdapter(sourcePage!!, "", "")
        hotAdapter?.let {
            it.setListener(this)
            adapter = it
        };

        var recyclerView = findViewById<RecyclerView>(R.id.user_info_mng_photo_member_list);
        // adapter was assigned a line earlier, so !! holds; the item decoration comes from the
        // adapter itself.
        recyclerView.addItemDecoration(adapter!!.itemDecoration)
        recyclerView.run {
            // Inside run, a bare adapter means the RecyclerView's own property, so the class field
            // is reached through this@ to hand over the HotQuariDorAdapter.
            layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false);
            adapter = this@CommonHorizontalScrollList.adapter;
        }

    }
}
