/*
 * Shows a titled list of rooms passed in through fragment arguments. onCreate reads the list, the
 * title and the uid from the bundle. onCreateView then builds the title bar and an
 * InterestRoomAdapter, and calls updateRoomList. That method either shows the empty state or hands
 * the list to the adapter. The arguments must therefore be read before the view is created.
 */
package com.tencent.karaoke.module.user.ui.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.quaridor.RoomDataWrap
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import app.interest.room.InterestRoomAdapter

class InterestRoomInfoFragment : KtvBaseFragment() {
    /**
     * Null when arguments are missing or lack the list key; updateRoomList treats that like an
     * empty list.
     */
    private var dataList: ArrayList<RoomDataWrap>? = null
    /**
     * Stays 0 when there is no bundle; it becomes the adapter's report id.
     */
    private var uid: Long = 0
    private var title: String? = null

    private var rootView: View? = null
    private var listView: RecyclerView? = null
    private var titleBar: CommonTitleBar? = null
    private var adapter: InterestRoomAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            dataList = bundle.getParcelableArrayList("key_data_list")
            // Gives an empty string for a missing key, but title stays null if the whole bundle is
            // null.
            title = bundle.getString("key_title", "")
            uid = bundle.getLong("key_uid")
        }

        LogUtil.i("InterestRoomInfoFragment", "get dataList size: ${dataList?.size}  title: $title  uid: ${uid}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setNavigateVisible(false)

        rootView = inflater.inflate(R.layout.layout_interest_room_list, container, false)

        titleBar = rootView?.findViewById(R.id.party_live_title_bar)
        titleBar?.setTitle(title)

        listView = rootView?.findViewById(R.id.party_live_list_view)

        titleBar?.setVisibility(View.VISIBLE)
        titleBar?.setOnBackLayoutClickListener { onBackPressed() }

        // 初始化列表
        listView?.layoutManager = CommonLinearLayoutManager(context)
        adapter = InterestRoomAdapter()
        // The report id is set before updateRoomList fills the list.
        adapter?.setReportId(uid)
        listView?.adapter = adapter

        // Must come after the adapter is assigned, or setRoomList would be skipped through the
        // safe call.
        updateRoomList()

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun updateRoomList() {
        if (dataList.isNullOrEmpty()){
            showEmpty(true)
            return
        }
        // The !! cannot throw, since null returned above and dataList is only assigned in
        // onCreate.
        adapter?.setRoomList(dataList!!)
    }

    companion object {
        /**
         * Runs once when the class initializes and ties this fragment to InterestRoomInfoActivity
         * as its host.
         */
        init {
            KtvBaseFragment.bindActivity(InterestRoomInfoFragment::class.java, InterestRoomInfoActivity::class.java)
        }
    }
}
