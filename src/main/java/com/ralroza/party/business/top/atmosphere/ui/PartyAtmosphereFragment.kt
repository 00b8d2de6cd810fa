/*
 * Shows one horizontal list of atmosphere items (music, background, bundle or theme, chosen by
 * tabType) and keeps its selection in step with server responses and with other tabs. setTabConfig
 * must run before onCreateView, because the adapter is built there from the tabType and controller
 * held at that moment. A response that arrives while no adapter exists is kept in pendingData and
 * applied once onCreateView builds the adapter. The same happens after onDestroyView clears it.
 * updateSelectByOtherTab asks the AtmosphereController to map another tab's choice onto this tab's
 * ids.
 */
package com.ralroza.party.business.top.atmosphere.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.ralroza.party.business.top.atmosphere.BaseAtmosphereInfo
import com.ralroza.party.business.top.atmosphere.AtmosphereController
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.audio.GlobalRuntime
import zenriza.AtmosphereListRsp

class PartyAtmosphereFragment : KtvBaseFragment() {

    private var atmosphereRecyclerView: AtmosphereRecyclerView? = null
    private var atmosphereAdapter: PartyAtmosphereAdapter? = null

    private var layoutManager: LinearLayoutManager? = null

    /**
     * Set only through setTabConfig. The values handled are 1, 2, 3 and 7. The adapter copies it
     * in onCreateView, so changing it later does not reach an adapter that already exists.
     */
    var tabType: Int = 0 // 标签类型
        private set

    private var atmosphereCallback: AtmosphereController? = null

    /**
     * Holds the latest response even after it has been applied, so a view rebuilt after
     * onDestroyView shows the most recent data again.
     */
    private var pendingData: AtmosphereListRsp? = null
    private var pendingIsLoadByBuy: Boolean = false
    /**
     * Written only through setSelectableFlag and readable by other classes.
     */
    var selectable = true
        private set

    fun scrollToCurrentItem(smoothScroll: Boolean = true) {
        val adapter = atmosphereAdapter ?: return
        val recyclerView = atmosphereRecyclerView ?: return
        // Targets the row before the selected one so the selection is not flush with the left
        // edge. For example, a selected position of 5 scrolls to 4, while 0 stays 0.
        val index = adapter.getSelectedPosition().let { if (it > 0) it - 1 else it }
        recyclerView.scrollToPosition(index)
        if (smoothScroll) {
            // The optional 40dp nudge moves the list further right after the jump.
            recyclerView.smoothScrollBy(DisplayUtil.dipToPx(40f), 0)
        }
    }

    fun setTitleText(text: String?) {
        // Forwards the text to the adapter's onChoosePic. It does nothing before onCreateView or
        // after onDestroyView.
        atmosphereAdapter?.onChoosePic(text)
    }

    /**
     * 接收门槛数据
     * @param data
     * @param isLoadByBuy 是否在购买后刷新门槛
     */
    fun receiveAtmosphereData(data: AtmosphereListRsp, isLoadByBuy: Boolean) {
        // Buffers instead of applying while there is no adapter. onCreateView replays the buffered
        // data.
        if (atmosphereAdapter == null) {
            pendingData = data
            pendingIsLoadByBuy = isLoadByBuy
        } else {
            applyAtmosphereData(data, isLoadByBuy)
        }
    }

    /**
     * adapter选择item时回调
     * @param item
     */
    fun onItemSelected(item: BaseAtmosphereInfo) {
        // Items of other tab types are ignored, so every tab can receive the same callback.
        if (tabType == item.type) { // 只处理本Tab类型的item
            atmosphereAdapter?.updateSelectItem(item.uId)
        }
    }


    /**
     * @param data
     * @param isLoadByBuy 是否在购买后刷新门槛，使用adapter原来的选中项
     */
    private fun applyAtmosphereData(data: AtmosphereListRsp, isLoadByBuy: Boolean) {
        LogUtil.d("PartyAtmospherePanel", "onGetAtmosphereData $data isLoadByBuy:$isLoadByBuy mAdapter:$atmosphereAdapter")
        // Guards a direct call made when no adapter exists, and keeps the data for the next
        // onCreateView.
        if (atmosphereAdapter == null) {
            pendingData = data
            pendingIsLoadByBuy = isLoadByBuy
            return
        }
        pendingData = data
        pendingIsLoadByBuy = isLoadByBuy
        val infoList: List<BaseAtmosphereInfo>?
        when (tabType) {
            1 -> { // 音乐
                infoList = BaseAtmosphereInfo.listFromBgmInfos(data.vctBgmInfo)
                // After a purchase the adapter's previous selection is kept. Otherwise the
                // response's current music id is used. The id is set before setData, so the
                // adapter must keep it across the new list.
                val curSelectId = if (isLoadByBuy) getCurrentSelectId() else data.uCurBgmId
                atmosphereAdapter?.updateSelectItem(curSelectId, false)
            }

            2 -> { // 背景
                infoList = BaseAtmosphereInfo.listFromBackGroundInfos(data.vctBackGroundInfo)
                if (isLoadByBuy) { // 购买后沿用原来的选中项
                    val curSelectId = getCurrentSelectId()
                    atmosphereAdapter?.updateSelectItem(curSelectId, false)
                } else if (StringUtils.isEmpty(data.stCustomBackGroundInfo.strResource)) { // 使用自定义背景时不选中
                    val curSelectId: Long = data.uCurBackGroundId
                    atmosphereAdapter?.updateSelectItem(curSelectId, false)
                }
            }

            3 -> { // 套装
                infoList = BaseAtmosphereInfo.listFromBundleInfos(data.vctBundleInfo)
                if (isLoadByBuy) { // 购买后沿用原来的选中项
                    val curSelectId = getCurrentSelectId()
                    atmosphereAdapter?.updateSelectItem(curSelectId, false)
                } else {
                    // Selects the first bundle whose background and music ids both match the
                    // current ones. For example, current background 12 and music 30 pick the
                    // bundle with (12, 30). If none matches, the selection is left as it was.
                    if (data.vctBundleInfo != null && data.vctBundleInfo.isNotEmpty()) {
                        for (info in data.vctBundleInfo) {
                            if (data.uCurBackGroundId == info.uBackGroundId && data.uCurBgmId == info.uBgmId) {
                                atmosphereAdapter?.updateSelectItem(info.uId, false)
                                break
                            }
                        }
                    }
                }
            }

            7 -> { // 主题
                infoList = BaseAtmosphereInfo.listFromThemePackageInfos(data.vctThemePackageInfo)
                if (isLoadByBuy) { // 购买后沿用原来的选中项
                    val curSelectId = getCurrentSelectId()
                    atmosphereAdapter?.updateSelectItem(curSelectId, false)
                } else {
                    if (data.vctThemePackageInfo != null && data.vctThemePackageInfo.isNotEmpty()) {
                        for (info in data.vctThemePackageInfo) {
                            // A non-empty custom KTV background makes the loop select nothing.
                            // Otherwise the first package matching both the KTV background and
                            // stage ids is selected, and a match with uId -2 is passed over in
                            // favour of a later one.
                            if (StringUtils.isEmpty(data.stCustomKtvBackGroundInfo.strResource)) {
                                if (data.uCurKtvBackGroundId == info.uKtvBackGroundId && data.uCurKtvStageId == info.uKtvStageId) {
                                    if (info.uId != -2L) { // 排除uId等于-2的项
                                        atmosphereAdapter?.updateSelectItem(info.uId, false)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                // Unknown tab types give the adapter a null list.
                infoList = null
            }
        }
        atmosphereAdapter?.setData(infoList)
        // 刷新当前列表时 自动滑动到选中项目
        scrollToCurrentItem(false)

    }


    /** Shows the tab's selection again: its selected row, rebound, loads and applies its item. */
    fun refreshTabState() {
        // Only rebinds every visible row from the adapter's current state. It loads no data.
        atmosphereAdapter?.notifyDataSetChanged()
    }

    fun setSelectableFlag(selectableValue: Boolean) {
        selectable = selectableValue
    }

    fun setTabConfig(tabType: Int, callback: AtmosphereController?) {
        this.tabType = tabType
        atmosphereCallback = callback
    }

    /**
     * 其他Tab的item被选中后，同步本Tab关联项的选中状态
     *
     * @param item           其他Tab选中的item
     * @param isLoadByBuy    是否通过购买触发的
     */
    fun updateSelectByOtherTab(item: BaseAtmosphereInfo, isLoadByBuy: Boolean) {
        // Without a controller there is no way to map ids between tabs, so nothing changes.
        if (atmosphereCallback == null) {
            LogUtil.i("PartyAtmosphereFragment", "updateSelectByOtherTab atmosphereCallback == null")
            return
        }
        when (item.type) {
            2, 1 -> {
                when (tabType) {
                    3 -> {
                        if (!isLoadByBuy) { // 购买后不关联选中
                            // The bundle tab asks the controller for ids under show types 2 and 1,
                            // then passes both to getPriceByIds to get the id it selects.
                            val backgroundId = atmosphereCallback!!.getPriceByShowType(2)
                            val curSelectId = atmosphereCallback!!.getPriceByIds(
                                    atmosphereCallback!!.getPriceByShowType(1),
                                    backgroundId)
                            atmosphereAdapter?.updateSelectItem(curSelectId)
                        }
                    }
                }
                // On a purchase-free change, every tab other than 1, 2 and 3 (the theme tab, 7)
                // clears its selection with -1.
                if (!isLoadByBuy && tabType != 1 && tabType != 2 && tabType != 3) { // 购买后不关联选中
                    atmosphereAdapter?.updateSelectItem(-1L) // 清除本Tab的选中
                }
            }

            // Unlike the branch above, a bundle choice updates the music and background tabs even
            // when isLoadByBuy is true. Every other tab returns without changes.
            3 -> {
                val curSelectId: Long
                when (tabType) {
                    1 -> {
                        curSelectId = atmosphereCallback!!.getBundleStatus(item.uId)
                    }

                    2 -> {
                        curSelectId = atmosphereCallback!!.getBackgroundIdByBundleId(item.uId)
                    }

                    else -> {
                        return
                    }
                }
                atmosphereAdapter?.updateSelectItem(curSelectId)
            }
        }
    }


    /**
     * Results go only to the adapter, and super is not called.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        atmosphereAdapter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(
            R.layout.fragment_atmosphere_view, container, false
        )
        atmosphereRecyclerView = rootView.findViewById(R.id.rl_list)
        layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        atmosphereRecyclerView?.layoutManager = layoutManager

        // Captures tabType and atmosphereCallback as they are now, which is why setTabConfig has
        // to come first.
        atmosphereAdapter = PartyAtmosphereAdapter(tabType, atmosphereCallback, this)
        atmosphereRecyclerView?.adapter = atmosphereAdapter
        // Adds an 8dp gap to the right of each item.
        atmosphereRecyclerView?.addItemDecoration(ItemSpaceDecoration(DisplayUtil.dipToPx(8f)))
        atmosphereRecyclerView?.setAtmosphereCallback(atmosphereCallback)
        // Applies any response that arrived before the view existed, using its stored purchase
        // flag.
        pendingData?.let { applyAtmosphereData(it, pendingIsLoadByBuy) }
        LogUtil.d("PartyAtmospherePanel", "onCreateView $this")
        return rootView
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the adapter is cleared, new responses are buffered and calls into the adapter do
        // nothing. The RecyclerView and layoutManager fields are not cleared here.
        atmosphereAdapter = null
    }

    /**
     * Puts the gap on the right of every item, including the last, and no other offset.
     */
    class ItemSpaceDecoration(val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.right = space
        }
    }

    fun getCurrentSelectId(): Long {
        LogUtil.d("PartyAtmospherePanel", "getCurSelectId ${atmosphereAdapter?.getSelectedId()}")
        // Returns -1 when no adapter exists. That is the same id updateSelectByOtherTab uses to
        // clear a selection.
        return atmosphereAdapter?.getSelectedId() ?: -1L
    }

    /**
     * Any tabType other than 1, 2 and 7, including 3 and the default 0, gets the bundle title.
     */
    val tabTitle: CharSequence get() {
        return when (tabType) {
            1 -> GlobalRuntime.getResources().getString(R.string.party_atmosphere_music_tab)
            2 -> GlobalRuntime.getResources().getString(R.string.party_atmosphere_background_tab)
            7 -> GlobalRuntime.getResources().getString(R.string.party_theme)
            else -> GlobalRuntime.getResources().getString(R.string.party_atmosphere_bundle_tab)
        }
    }

}
