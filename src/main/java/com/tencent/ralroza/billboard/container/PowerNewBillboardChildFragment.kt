/*
 * Shows a song's power ranking as a list that can switch between a global and a regional sub-type.
 * onCreate reads the song and starting sub-type from the arguments. loadData sends the request
 * that matches the current type, passing a weak reference to this fragment as the callback.
 * showRankDetail and showRankSummary then fill the shared dataList and the adapter. The fragment's
 * billboardType changes as soon as the user picks a type, but the adapter's type changes only when
 * a callback arrives, and only then is the old list cleared.
 */
package com.tencent.ralroza.billboard.container

import com.tencent.wesing.billboard.container.BaseBillboardSingleChildFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.wesing.billboard.adapter.BaseBillboardAdapter
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import com.cynora.common_.accompany_ugc_rank.Common
import com.belrinor.singpal.R
import billboard.PowerBillboardAdapter
import app.lanvavel.network.LanvaVelBusiness
import accompany.rank.callback.RankDetailCallback
import accompany.rank.callback.RankSummaryCallback
import billboard.BillboardItem
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class PowerNewBillboardChildFragment : BaseBillboardSingleChildFragment("PowerNewBillboardChildFragment"), RankDetailCallback,
    RankSummaryCallback {

    /**
     * Read from the fragment arguments in onCreate and sent with every request.
     */
    private var songId: String? = null
    private var songName: String? = null
    /**
     * Taken from the latest callback and sent back on the next loadData. It is set to null on a
     * type switch, so the first request for the new type goes out without the old type's id.
     */
    private var rankId: String? = null

    /**
     * The type the user selected. The adapter keeps its own copy, which can lag behind this until
     * a response arrives.
     */
    private var billboardType: PowerBillboardType = PowerBillboardType.GLOBAL

    /** 功勋榜切换类型 UI */
    private var typeTextView: TextView? = null


    /**
     * Handles a response and switches the adapter to GLOBAL. If rankKey is null, the shared key
     * falls back to the global key.
     */
    override fun showRankDetail(
        list: List<BillboardItem>?,
        name: String?,
        rank: Common.MyRank?,
        rankIdIn: String?,
        rankKey: String?,
        hasMore: Boolean
    ) {
        rankId = rankIdIn
        LogUtil.d("PowerNewBillboardChildFragment", "RankId:$rankKey")
        // The key lives in the companion object, so this write is seen by every instance of this
        // fragment.
        Companion.rankKey = rankKey ?: "accompany_new_power_global"


        /** 注意：全国榜和区域榜切换时，需要把列表先清空再加入 */
        fun initData() {

            var updateAdapter = false
            var shouldScrollTop = false

            // Clears only when the adapter still holds regional rows. Later pages of the same type
            // are appended instead of replacing the list.
            if ((adapter as? PowerBillboardAdapter)?.billboardType == PowerBillboardType.REGIONAL) {
                // 要切换全国榜
                (adapter as? PowerBillboardAdapter)?.billboardType = PowerBillboardType.GLOBAL
                dataList.clear()
                adapter?.flushExposure()
                shouldScrollTop = true
                updateAdapter = true
            }

            refreshLayout?.finishLoadMore()

            if (list != null) {
                // 赋值
                dataList.addAll(list)
                // Ranks are renumbered over the whole list, not just the new page: 20 rows already
                // shown plus 20 new ones get ranks 1 to 40.
                dataList.forEachIndexed { index, item ->
                    item.rank = index + 1
                }
                updateAdapter = true
            }

            if (updateAdapter) {
                adapter?.notifyDataSetChanged()
            }

            if (shouldScrollTop) {
                recyclerView?.scrollToPosition(0)
            }

            // Load-more stays enabled only while the server reports more rows.
            refreshLayout?.setEnableLoadMore(hasMore)


            // The user's own rank row appears only when the response includes it and marks it as
            // shown.
            if (rank != null && rank.isShow) {
                showMyRank(rank, Companion.rankKey, songName, songId, true, false, false)
            } else {
                hideMyRankView()
            }
            if (dataList.isEmpty()) {
                showEmpty(true)
            } else {
                showEmpty(false)
            }
        }

        // The list and views are updated inside launch rather than directly in the callback.
        launch {
            initData()
        }
    }

    /**
     * Mirrors showRankDetail, but switches the adapter to REGIONAL and falls back to the regional
     * key.
     */
    override fun showRankSummary(
        list: List<BillboardItem>?,
        name: String?,
        rank: Common.MyRank?,
        rankIdIn: String?,
        rankKey: String?,
        hasMore: Boolean
    ) {
        rankId = rankIdIn
        LogUtil.d("PowerNewBillboardChildFragment", "RankId:$rankKey")
        Companion.rankKey = rankKey ?: "accompany_new_power_region"

        /** 注意：全国榜和区域榜切换时，需要把列表先清空再加入 */
        fun initData() {

            var updateAdapter = false
            var shouldScrollTop = false

            // Clears only when the adapter still holds global rows, so a type switch never mixes
            // the two lists.
            if ((adapter as? PowerBillboardAdapter)?.billboardType == PowerBillboardType.GLOBAL) {
                // 要切换区域榜
                (adapter as? PowerBillboardAdapter)?.billboardType = PowerBillboardType.REGIONAL
                dataList.clear()
                adapter?.flushExposure()
                shouldScrollTop = true
                updateAdapter = true
            }

            refreshLayout?.finishLoadMore()

            if (list != null) {
                // 赋值
                dataList.addAll(list)
                dataList.forEachIndexed { index, item ->
                    item.rank = index + 1
                }
                updateAdapter = true
            }

            if (updateAdapter) {
                adapter?.notifyDataSetChanged()
            }

            if (shouldScrollTop) {
                recyclerView?.scrollToPosition(0)
            }

            refreshLayout?.setEnableLoadMore(hasMore)

            if (rank != null && rank.isShow) {
                showMyRank(rank, Companion.rankKey, songName, songId, true, false, false)
            } else {
                hideMyRankView()
            }

            if (dataList.isEmpty()) {
                showEmpty(true)
            } else {
                showEmpty(false)
            }
        }

        launch {
            initData()
        }
    }

    override fun sendErrorMessage(errMsg: String?) {
        displayErrorMsg(errMsg)
    }


    /**
     * Returns a string resource id, not a type code.
     */
    override fun getBillboardType(): Int {
        return R.string.empty_text_income_rank
    }

    /**
     * The adapter starts with the fragment's type, so the first response of that type does not
     * clear the list.
     */
    override fun createAdapter(): BaseBillboardAdapter {
        val adapter = PowerBillboardAdapter(this, dataList)
        adapter.billboardType = billboardType
        return adapter
    }

    override fun createEmptyView(): View {
        return LayoutInflater.from(context).inflate(R.layout.billboard_single_child_fragment_power, recyclerView, false)
    }

    override fun getRulesUrl(): String {
        // The reported type is 1 for global and 2 for regional.
        KaraokeProvider.getReporter().detailReporter.reportExposeRisingRuleDialog(rankKey, if (billboardType == PowerBillboardType.GLOBAL) 1 else 2)
        return resources.getString(R.string.billboard_rule_power)
    }

    /**
     * Global uses the new power request and regional uses the older one. Both get a weak
     * reference, so a pending request does not keep the fragment alive.
     */
    override fun loadData() {
        if (billboardType == PowerBillboardType.GLOBAL) {
            LanvaVelBusiness.requestNewPowerRank(WeakReference(this), songId, rankId)
        } else {
            LanvaVelBusiness
                .requestPowerRank(WeakReference(this), songId, rankId)
        }
    }

    /**
     * headView must already exist here, so this has to run after super.initView.
     */
    override fun initView() {
        super.initView()

        typeTextView = headView.findViewById(R.id.powerTypeTextView)
        updateTypeText()
        typeTextView?.setOnClickListener {
            onPowerTypeClicked(it)
        }
    }

    /**
     * Each time the tab is selected, it reports an exposure with the same 1 or 2 type code as
     * getRulesUrl.
     */
    override fun onSelected() {
        super.onSelected()
        KaraokeProvider.getReporter().detailReporter.reportExposeRisingList(rankKey, if (billboardType == PowerBillboardType.GLOBAL) 1 else 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        songId = arguments?.getString("song_id_key")
        songName = arguments?.getString("song_name_key")
        // With no arguments, type is null and the check below falls back to GLOBAL. A missing key
        // reads as 0, which is also GLOBAL.
        val type = arguments?.getInt("power_sub_tab", PowerBillboardType.GLOBAL.value)

        this.billboardType = if (type == PowerBillboardType.REGIONAL.value) {
            rankKey = "accompany_new_power_region"
            PowerBillboardType.REGIONAL
        } else {
            rankKey = "accompany_new_power_global"
            PowerBillboardType.GLOBAL
        }

    }

    /**
     * Opens a bottom sheet with global at index 0 and regional at index 1, each marked as selected
     * when it matches the current type.
     */
    private fun onPowerTypeClicked(view: View) {
        CommonBottomSheetDialog.Builder(activity).setItemsArray(
            arrayOf(
                CommonBottomSheetDialog.BottomSheetItemData(
                    getString(R.string.billboard_rank_power_global),
                    billboardType == PowerBillboardType.GLOBAL
                ),
                CommonBottomSheetDialog.BottomSheetItemData(
                    getString(R.string.billboard_rank_power_region),
                    billboardType == PowerBillboardType.REGIONAL
                )
            )
        ).setOnItemSelectListener { dialog, index, _ ->
            when (index) {
                0 -> {
                    // Picking the type already shown does nothing, so no request is sent again.
                    if (billboardType == PowerBillboardType.GLOBAL) {
                        return@setOnItemSelectListener
                    }
                    billboardType = PowerBillboardType.GLOBAL
                    rankKey = "accompany_new_power_global"
                    rankId = null
                    updateTypeText()
                }

                1 -> {
                    if (billboardType == PowerBillboardType.REGIONAL) {
                        return@setOnItemSelectListener
                    }
                    billboardType = PowerBillboardType.REGIONAL
                    rankKey = "accompany_new_power_region"
                    updateTypeText()
                    rankId = null
                }

                else -> return@setOnItemSelectListener
            }
            // Changing the type alone does not clear the list. The callback clears it when its
            // type differs from the adapter's.
            loadData()
        }.useListStyle().show()
    }

    /**
     * Does nothing until initView has found the text view.
     */
    private fun updateTypeText() {
        typeTextView?.apply {
            if (billboardType == PowerBillboardType.GLOBAL) {
                setText(R.string.billboard_rank_power_global)
            } else {
                setText(R.string.billboard_rank_power_region)
            }
        } ?: return
    }

    /**
     * value is the integer stored under the power_sub_tab argument.
     */
    enum class PowerBillboardType(val value: Int) {
        GLOBAL(0), REGIONAL(1);
    }

    companion object {

        fun newInstance(
            songId: String,
            songName: String?,
            defaultTab: Common.RankingType
        ): PowerNewBillboardChildFragment {
            val fragment = PowerNewBillboardChildFragment()
            val bundle = Bundle()
            bundle.putString("song_id_key", songId)
            bundle.putString("song_name_key", songName)
            // Only RANKING_TYPE_NEW_POWER_GLOBAL opens the global list. Every other ranking type
            // opens the regional one.
            bundle.putInt(
                "power_sub_tab",
                if (defaultTab == Common.RankingType.RANKING_TYPE_NEW_POWER_GLOBAL) {
                    PowerBillboardType.GLOBAL.value
                } else {
                    PowerBillboardType.REGIONAL.value
                }
            )
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Shared by all instances. The class writes it in onCreate, in each callback and on a type
         * switch, and reads it for reporting and for the user's rank row.
         */
        var rankKey: String = "accompany_new_power_global"
            private set
    }
}
