/*
 * Shows a song's hot ranking on two sub-tabs, monthly and all-time, chosen with a radio group in
 * the header. onCreate reads the song id, song name and starting tab from the arguments. Checking
 * a tab clears the paging token and calls loadData, which disables the tabs and asks
 * LanvaVelBusiness for the monthly or total rank. Replies come back through showMyRankExtra
 * (monthly) or showMyRankFooter (all-time); each rebuilds or extends dataList, renumbers ranks,
 * stores the next token and re-enables the tabs. tabKey lives in the companion object, so every
 * instance shares it.
 */
package com.tencent.ralroza.billboard.container

import com.tencent.wesing.billboard.container.BaseBillboardSingleChildFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import billboard.HotBillboardAdapter
import app.lanvavel.network.LanvaVelBusiness
import accompany.rank.callback.MyRankExtraCallback
import accompany.rank.callback.MyRankFooterCallback
import billboard.BillboardItem
import com.tencent.karaoke.KaraokeProvider
import com.tencent.wesing.billboard.adapter.BaseBillboardAdapter
import com.cynora.common_.accompany_ugc_rank.Common
import com.cynora.common_.accompany_ugc_rank.ExtraInfo
import com.belrinor.singpal.R
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

// 热度榜（月榜 / 总榜）
@Suppress("DEPRECATION")
class HotBillboardChildFragment : BaseBillboardSingleChildFragment("HotBillboardChildFragment"), MyRankExtraCallback, MyRankFooterCallback {

    /**
     * value is what newInstance writes under "hot_sub_tab" and what onCreate compares against:
     * MONTHLY is 0, ALL is 1.
     */
    public enum class HotBillboardType(val value: Int) {
        MONTHLY(0),
        ALL(1);
    }

    /**
     * The tab the user asked for. The adapter's own billboardType records which list is shown, and
     * it only changes when a matching reply arrives.
     */
    private var billboardType: HotBillboardType = HotBillboardType.MONTHLY
    private var songId3: String? = null
    private var songName2: String? = null

    /**
     * Paging token from the last reply. null means the next request is for the first page, and the
     * reply to it clears the list before adding rows.
     */
    private var passBack: String? = null
    private var radioGroup: RadioGroup? = null
    private var monthlyRadioButton: RadioButton? = null
    private var allRadioButton: RadioButton? = null

    override fun createAdapter(): BaseBillboardAdapter {
        val adapter = HotBillboardAdapter(this, dataList)
        adapter.billboardType = billboardType
        return adapter
    }

    override fun createEmptyView(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.billboard_single_child_fragment_hot, recyclerView, false)
    }

    /**
     * Returns a string resource id, not a HotBillboardType value.
     */
    override fun getBillboardType(): Int {
        return R.string.no_one_sing_take_rank
    }

    override fun showMyRankExtra(
        list: MutableList<BillboardItem>?,
        myRank: Common.MyRank?,
        information: ExtraInfo.ExtraInformation?,
        hasMore: Boolean,
        passBack: String?
    ) {
        // The callback fires only for a monthly response. If the adapter still shows the all-time
        // list, or the first page was requested, the list is cleared first. Otherwise the new page
        // is added after the rows already shown.
        launch {
            // A monthly reply that lands after the user switched to all-time is dropped, and
            // dataList stays untouched.
            if (billboardType != HotBillboardType.MONTHLY) return@launch
            // 刷新 tabKey
            information?.let {
                tabKey = it.rankId
            }

            // 数据是否变更
            var changed = false
            // 是否需要滚动到顶部
            var scrollToFirst = false
            // For example, onTabChecked sets passBack to null, so even when the adapter already
            // shows monthly rows, the first-page reply replaces them instead of appending.
            if ((adapter as? HotBillboardAdapter)?.billboardType == HotBillboardType.ALL || this@HotBillboardChildFragment.passBack == null) {
                // 更换为月榜时，清空列表
                (adapter as? HotBillboardAdapter)?.billboardType = HotBillboardType.MONTHLY
                dataList.clear()
                adapter?.flushExposure()
                changed = true
                scrollToFirst = true
            }

            refreshLayout?.finishLoadMore()

            list?.let {
                // Ranks are index + 1 over the whole list, so a second page of 20 added after 20
                // rows is numbered 21 to 40, whatever the reply carried.
                dataList.addAll(it)
                // 数据列表重新编号排名
                dataList.forEachIndexed { index, item ->
                    item.rank = index + 1
                }
                changed = true
            }

            if (changed) {
                adapter?.notifyDataSetChanged()
            }
            if (scrollToFirst) {
                recyclerView?.scrollToPosition(0)
            }

            // Saved only after the list is updated, so the next loadData continues from this page.
            this@HotBillboardChildFragment.passBack = passBack

            // Turns off pull-up loading when the reply says there is no further page.
            refreshLayout?.setEnableLoadMore(hasMore)
            setTabsEnabled(true)

            // The user's own rank is shown only when the reply marks it isShow; a null or hidden
            // rank hides the view.
            myRank?.let {
                if (it.isShow) {
                    showMyRank(it, tabKey, songName2, songId3, false, true, true)
                } else {
                    hideMyRankView()
                }
            } ?: hideMyRankView()

            showEmpty(dataList.isEmpty())
        }
    }

    /**
     * Each call also reports a rule-dialog exposure under the current tabKey, before the tab's
     * rules string is returned.
     */
    override fun getRulesUrl(): String {
        var url = ""
        when (billboardType) {
            HotBillboardType.MONTHLY -> {
                KaraokeProvider.getReporter().detailReporter.reportExposeMonthRuleDialog(tabKey)
                url = resources.getString(R.string.billboard_hot_monthly_rules)
            }
            else -> {
                KaraokeProvider.getReporter().detailReporter.reportExposeTotalRuleDialog(tabKey)
                url = resources.getString(R.string.billboard_hot_all_rules)
            }
        }
        return url
    }

    /**
     * Tabs stay disabled until a callback or sendErrorMessage re-enables them, so the tab cannot
     * change while a request is pending. The weak reference does not keep the fragment alive while
     * the request runs.
     */
    override fun loadData() {
        setTabsEnabled(false)
        if (billboardType == HotBillboardType.MONTHLY) {
            LanvaVelBusiness.instance.requestMonthlyRank(WeakReference(this), songId3, passBack)
        } else {
            LanvaVelBusiness.instance.requestTotalRank(WeakReference(this), songId3, passBack)
        }
    }

    override fun initView() {
        super.initView()
        radioGroup = headView.findViewById(R.id.selectBillboardRadioGroup)

        monthlyRadioButton = headView.findViewById(R.id.monthlyRadioButton)
        allRadioButton = headView.findViewById(R.id.allRadioButton)

        // The button is checked before the listener is attached at the end of initView, so this
        // initial check does not run onTabChecked and send a second load.
        if (billboardType == HotBillboardType.MONTHLY) {
            monthlyRadioButton?.isChecked = true
        } else {
            allRadioButton?.isChecked = true
        }

        radioGroup?.setOnCheckedChangeListener { radioGroup, id -> onTabChecked(radioGroup, id) }
    }

    /**
     * Sets the fixed tabKey for the chosen tab, although a later reply may replace it with the
     * server's rankId. The token is cleared so the first page is fetched.
     */
    private fun onTabChecked(radioGroup: RadioGroup, id: Int) {
        if (id == R.id.monthlyRadioButton) {
            tabKey = "accompany_hot_month"
            KaraokeProvider.getReporter().detailReporter.reportExposeHotMonthList(tabKey)
            billboardType = HotBillboardType.MONTHLY
        } else {
            tabKey = "accompany_hot_total"
            KaraokeProvider.getReporter().detailReporter.reportExposeHotTotalList(tabKey)
            billboardType = HotBillboardType.ALL
        }

        passBack = null
        loadData()
    }

    /**
     * Reports the overall hot list exposure, then the exposure for the active sub-tab.
     */
    override fun onSelected() {
        super.onSelected()
        KaraokeProvider.getReporter().detailReporter.reportExposeHotList(tabKey)
        if (billboardType == HotBillboardType.MONTHLY) {
            KaraokeProvider.getReporter().detailReporter.reportExposeHotMonthList(tabKey)
        } else {
            KaraokeProvider.getReporter().detailReporter.reportExposeHotTotalList(tabKey)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        songId3 = arguments?.getString("song_id_key")
        songName2 = arguments?.getString("song_name_key")

        // When the key is missing, the type defaults to ALL. Any stored value other than 1, such
        // as 0, gives MONTHLY. null arguments also give MONTHLY.
        val type = arguments?.getInt(
            "hot_sub_tab",
            HotBillboardType.ALL.value
        )
        if (type != null && type == HotBillboardType.ALL.value) {
            billboardType = HotBillboardType.ALL
            tabKey = "accompany_hot_total"
        } else {
            billboardType = HotBillboardType.MONTHLY
            tabKey = "accompany_hot_month"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Mirror of showMyRankExtra for the all-time list: monthly replies are ignored here, and the
     * adapter switches to ALL on a first page.
     */
    override fun showMyRankFooter(
        list: MutableList<BillboardItem>?,
        myRank: Common.MyRank?,
        information: ExtraInfo.ExtraInformation?,
        hasMore: Boolean,
        passBack: String?
    ) {
        launch {
            if (billboardType != HotBillboardType.ALL) return@launch
            // 刷新 tabKey
            information?.let {
                tabKey = it.rankId
            }

            // 数据是否变更
            var changed = false
            // 是否需要滚动到顶部
            var scrollToFirst = false
            // Clears the list when the adapter still shows monthly rows or when this is a
            // first-page reply.
            if ((adapter as? HotBillboardAdapter)?.billboardType == HotBillboardType.MONTHLY || this@HotBillboardChildFragment.passBack == null) {
                // 更换为全部时，清空列表
                (adapter as? HotBillboardAdapter)?.billboardType = HotBillboardType.ALL
                dataList.clear()
                adapter?.flushExposure()
                changed = true
                scrollToFirst = true
            }

            refreshLayout?.finishLoadMore()

            list?.let {
                dataList.addAll(it)
                // 数据列表重新编号排名
                dataList.forEachIndexed { index, item ->
                    item.rank = index + 1
                }
                changed = true
            }

            if (changed) {
                adapter?.notifyDataSetChanged()
            }
            if (scrollToFirst) {
                recyclerView?.scrollToPosition(0)
            }

            // Stored after the rows are added, so the next total request continues from here.
            this@HotBillboardChildFragment.passBack = passBack

            refreshLayout?.setEnableLoadMore(hasMore)
            setTabsEnabled(true)

            myRank?.let {
                if (it.isShow) {
                    showMyRank(it, tabKey, songName2, songId3, false, true, true)
                } else {
                    hideMyRankView()
                }
            } ?: hideMyRankView()

            showEmpty(dataList.isEmpty())
        }
    }

    /**
     * dataList and passBack are left as they were, so a retry asks for the same page again. Only
     * the tab re-enabling goes through launch.
     */
    override fun sendErrorMessage(errorMsg: String?) {
        displayErrorMsg(errorMsg)
        launch { setTabsEnabled(true) }
    }

    /**
     * The group and both buttons are toggled together.
     */
    private fun setTabsEnabled(enabled: Boolean) {
        radioGroup?.isEnabled = enabled
        monthlyRadioButton?.isEnabled = enabled
        allRadioButton?.isEnabled = enabled
    }

    companion object {
        /**
         * Shared by every instance. onTabChecked, onCreate and each reply overwrite it, and the
         * reports and showMyRank read it.
         */
        var tabKey = "accompany_hot_month"

        /**
         * RANKING_TYPE_HOT_MONTH maps to MONTHLY (0). Every other ranking type maps to ALL (1),
         * which onCreate then reads back.
         */
        fun newInstance(songId: String, songName: String?, defaultTab: Common.RankingType): HotBillboardChildFragment {
            return HotBillboardChildFragment().apply {
                arguments = Bundle().apply {
                    putString("song_id_key", songId)
                    putString("song_name_key", songName)
                    putInt(
                        "hot_sub_tab",
                        if (defaultTab == Common.RankingType.RANKING_TYPE_HOT_MONTH) {
                            HotBillboardType.MONTHLY
                        } else {
                            HotBillboardType.ALL
                        }.value
                    )
                }
            }
        }
    }
}
