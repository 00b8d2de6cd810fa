/*
 * Shows a bottom-sheet dialog with one page per requested atmosphere type in a ViewPager2 that
 * users cannot swipe, and serves as the AtmosphereController that each page receives through
 * setTabConfig. The Builder collects the type codes. onCreate inflates the layout, builds one
 * PartyAtmosphereFragment per code and sends a combined bit flag to the tab manager, which is
 * fetched fresh on every use and may be null. A selection flows from a page through updateInfo to
 * the manager, to the page of that type and to the other pages, and the top banner is redrawn from
 * the selected item's pay, status and level data. List responses arrive through onListLoaded,
 * which feeds every page and then restores the banner for the current page.
 */
package com.ralroza.party.business.top.atmosphere.ui

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.dialog.BottomPopupDialog
import com.lordaren.base.extension.setVisibleOrGone
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.business.top.atmosphere.AtmosphereController
import com.ralroza.party.business.top.atmosphere.AtmosphereTabManager
import com.ralroza.party.business.top.atmosphere.BaseAtmosphereInfo
import com.ralroza.party.business.top.music.QuariDorBgMusicManager
import com.belrinor.singpal.R
import function.Fetcher
import app.audio.GlobalRuntime
import app.party2.EvbeRoHub
import displayutil.DisplayUtil
import zenriza.AtmosphereListRsp

/**
 * The constructor is private, so instances come only from Builder, which passes a copied list of
 * type codes with no duplicates; the list order becomes the page and tab order.
 */
class PartyAtmospherePanel private constructor(
    private val activity: FragmentActivity,
    private val tabManagerFetcher: Fetcher<AtmosphereTabManager>,
    private val atmosphereTypes: List<Int>,
) : BottomPopupDialog(activity), AtmosphereController, DialogInterface.OnDismissListener {

    private var tabTitleTopView: TextView? = null
    private var descText: TextView? = null
    private var buyButtonText: TextView? = null
    private var buyCoinsText: TextView? = null
    private var buyButtonLayout: View? = null
    private var viewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null
    /**
     * Set only by onPageSelected, so it stays null until that first runs; until then applyFilter
     * and onActivityResultDelegate do nothing.
     */
    private var currentFragment: PartyAtmosphereFragment? = null
    private var topDescView: View? = null
    private var contentView: View? = null
    /**
     * Holds one fragment per entry of atmosphereTypes, in the same order, so a fragment's index is
     * its pager position; every lookup by position relies on that match.
     */
    private val fragments = ArrayList<PartyAtmosphereFragment>()

    class Builder(
        private val activity: FragmentActivity,
        private val tabManagerFetcher: Fetcher<AtmosphereTabManager>,
    ) {
        // Keeps insertion order, so the order of the with-calls sets the tab order; each with-call
        // adds its code at most once.
        private val types = mutableListOf<Int>()

        fun withTypeTwo(): Builder {
            if (!types.contains(2)) {
                types.add(2)
            }
            return this
        }

        fun withTypeThree(): Builder {
            if (!types.contains(3)) {
                types.add(3)
            }
            return this
        }

        fun withTypeSeven(): Builder {
            if (!types.contains(7)) {
                types.add(7)
            }
            return this
        }

        fun build(): PartyAtmospherePanel {
            // toList copies the codes, so later Builder calls do not change a panel that is
            // already built.
            return PartyAtmospherePanel(activity, tabManagerFetcher, types.toList())
        }
    }

    /**
     * 当前语音房背景列表（角色）的tab唯一类型
     */
    fun getTypeFlags(): Long {
        // ORs a fixed flag per type code: codes 1, 2, 3, 5, 6 and 7 map to 1, 66, 4, 8, 16 and
        // 160, and any other code maps to 0. Example: types [2, 3] give 66 or 4 = 70, and because
        // 3 is present without 1, bit 1 is added, giving 71.
        var typeFlags = 0
        atmosphereTypes.forEach {
            val typeFlag = when(it) {
                1 -> 1
                2 -> 66
                3 -> 4
                5 -> 8
                6 -> 16
                7 -> 160
                else -> 0
            }
            typeFlags = typeFlags or typeFlag
        }
        // 语音房默认背景必须包括背景页 即角色
        if(atmosphereTypes.contains(3) && !atmosphereTypes.contains(1)){
            typeFlags = typeFlags or 1
        }
        // The flag is built as an Int and then widened; the OR of every listed flag is 255, so the
        // result always fits in the low byte.
        return typeFlags.toLong()
    }

    private fun getTabManager(): AtmosphereTabManager? {
        // Calls the fetcher on every access, so the result can differ between calls and can be
        // null; each caller then does nothing or returns -1.
        return tabManagerFetcher.invoke()
    }

    fun applyFilter(filter: String?) {
        // Only the last selected page receives the filter; the other pages keep their titles.
        currentFragment?.setTitleText(filter)
    }

    /**
     * Order matters: setContentView must come before initViews so findViewById can find the
     * panel's views, and initViews must come before updateTopDesc, which writes into those views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setDimAmount(0.0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        setContentView(R.layout.layout_social_atmosphere_panel)
        initViews()
        // Hides the dialog's own top area; mContent and mContainer are inherited from
        // BottomPopupDialog.
        mContent?.findViewById<View>(R.id.bottom_sheet_top_layout)?.visibility = View.GONE

        mContainer?.setPadding(0, 0, 0, 0)
        // 消除下边距、重置内边距
        mContent?.findViewById<View>(R.id.bottom_sheet_container)?.also {
            val llp = it!!.layoutParams as? LinearLayout.LayoutParams
            if (llp != null) {
                llp.bottomMargin = 0
                it.layoutParams = llp
            }
            it.setPadding(0, 0, 0, 0)
        }

        // Starts with the banner hidden; it appears only once a selected item is known.
        updateTopDesc(null)
        // Tells the manager which tab kinds this panel shows, using the flag from getTypeFlags.
        getTabManager()?.applyTypeFlags(getTypeFlags())

        // The panel listens to its own dismissal so that onDismiss can notify the manager.
        setOnDismissListener(this)
    }

    fun setTopDescVisible(isVisible: Boolean) {
        topDescView.setVisibleOrGone(isVisible)
        contentView?.let {
            // Assumes the content view sits in a RelativeLayout. It moves the content 40dp down
            // while the banner shows and back to 0 when the banner hides.
            val params = it.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = if (isVisible) displayutil.DisplayUtil.dipToPx(40f).toInt() else 0
            it.layoutParams = params
        }
    }

    /**
     * Binds the views, creates one fragment per type code and connects them to the pager. It then
     * shows tabs or a single title, depending on how many pages exist.
     */
    private fun initViews() {
        topDescView = findViewById(R.id.rl_top_desc)
        contentView = findViewById(R.id.rl_content)
        descText = findViewById(R.id.tv_desc)
        buyButtonText = findViewById(R.id.tv_buy_btn)
        buyButtonLayout = findViewById(R.id.ll_buy_btn)
        viewPager = findViewById(R.id.v_view_pager)
        tabLayout = findViewById(R.id.tab_title)
        tabTitleTopView = findViewById(R.id.tv_tab_title_top)
        val buyButtonLayout =  buyButtonLayout
        if (null != buyButtonLayout) {
            buyButtonLayout.setOnClickListener {
                // The buy action is left entirely to the tab manager; without a manager, the tap
                // does nothing.
                getTabManager()?.onClickBuy()
            }
        }
        buyCoinsText = findViewById(R.id.tv_buy_coins)

        // 创建并配置 Fragments
        atmosphereTypes.forEach {
            val fragment = PartyAtmosphereFragment().apply {
                // Each fragment gets its type code and this panel as its controller.
                this.setTabConfig(it, this@PartyAtmospherePanel)
            }
            fragments.add(fragment)
        }

        val adapter = PagerAdapter2(activity, fragments)
        viewPager?.adapter = adapter
        // Keeps two pages alive on each side of the visible one; because Builder can add at most
        // three codes, every page stays created.
        viewPager?.offscreenPageLimit = 2
        viewPager?.setCurrentItem(0, false)
        // Turns off the pager's own state saving, so it does not try to restore its pages from
        // saved state.
        viewPager?.isSaveEnabled = false
        // With two or more pages, each tab shows its fragment's tabTitle; autoRefresh is false, so
        // tabs are not rebuilt when the adapter changes.
        if (fragments.size > 1) {
            // 关联 TabLayout 和 ViewPager2
            TabLayoutMediator(tabLayout!!, viewPager!!, false, true) { tab, position ->
                // 设置 Tab 文本
                tab.text = fragments.getOrNull(position)?.tabTitle ?: ""
            }.attach()
        } else {
            // 不超过一个 type，隐藏 TabLayout；只有一个 type 时显示标题
            tabLayout?.visibility = View.GONE
            // With zero pages, the tabs are hidden and the top title keeps its layout state.
            if (fragments.size == 1) {
                tabTitleTopView?.visibility = View.VISIBLE
                tabTitleTopView?.text = fragments.getOrNull(0)?.tabTitle
            }
        }

        // 监听 ViewPager2 页面切换
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Ignores any position past the end of the fragment list.
                if(position < fragments.size) {
                    currentFragment = fragments[position]
                    // 切换tab后, 更新顶部描述
                    val selectId = fragments[position].getCurrentSelectId()
                    // Looks up the page's current select id under its tab type; a null result, for
                    // example from a missing manager, hides the banner through updateTopDesc.
                    val resultInfo = getTabManager()?.findSelectItem(fragments[position].tabType, selectId)
                    LogUtil.i("PartyAtmospherePanel", "onPageSelected position = $position  selectId: $selectId  name: ${resultInfo?.name}")
                    updateTopDesc(resultInfo)
                    // 如果未选择，自动把已有的装扮设置上
                    if (selectId > 0 && fragments[position].selectable) {
                        // A page with a positive select id that is still selectable is switched to
                        // not selectable and refreshed, so this runs at most once per page unless
                        // the flag is set back elsewhere.
                        fragments[position].setSelectableFlag(false)
                        fragments[position].refreshTabState()
                    }
                    // Each page selection sends a read report that carries the page's show type
                    // from BaseAtmosphereInfo.mapShowType.
                    ReportCore.newReadReportBuilder("PartyAtmospherePanel", 247951380)
                        .setLongValue(1, BaseAtmosphereInfo.mapShowType(fragments[position].tabType))
                        .transformReport {
                            EvbeRoHub.reporter().report(it)
                        }.report()
                }
            }
        })

        // tab设置禁止滑动切换
        viewPager?.isUserInputEnabled = false
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Runs on every way the panel closes, including cancel and an outside touch, since both
        // are enabled in onCreate.
        getTabManager()?.onSetByPanelDismiss()
    }

    /**
     * Forwards the result only to the last selected page; the other pages never see it.
     */
    fun onActivityResultDelegate(requestCode: Int, resultCode: Int, data: Intent?) {
        // 分发OnActivityResult到当前的Fragment
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Ignores both colors.
     */
    override fun setupThemeColor(primaryColor: Int, secondaryColor: Int) {
        // 不根据主题色切换背景，直接去除容器背景
        mContent?.background = null
    }

    /**
     * Returns the same pre-built instances instead of creating new ones; position indexes straight
     * into the list, which stays in step with getItemCount.
     */
    private class PagerAdapter2(activity: FragmentActivity,
        val fragments: List<PartyAtmosphereFragment>
    ) : FragmentStateAdapter(activity) {

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
            // Only calls through to the base class.
            super.onBindViewHolder(holder, position, payloads)
        }
    }


    /**
     * Returns the type flag from getTypeFlags, not an id taken from any list.
     */
    override fun getCurrentBgmId(): Long {
        // 返回当前面板一次性可以展示的tab列表类型的flag，对外名字是BgmId
        return getTypeFlags()
    }

    override fun isEnabled(): Boolean {
        // The panel counts as enabled exactly while the dialog is showing.
        return isShowing
    }

    /**
     * Returns the current select id of the first page whose tabType equals showType, or -1 if no
     * page has that type.
     */
    override fun getPriceByShowType(showType: Int): Long {
        fragments.forEach {
            if(it.tabType == showType) {
                return it.getCurrentSelectId()
            }
        }
        return -1L
    }

    override fun getPriceByIds(bgmId: Long, backgroundId: Long): Long {
        // Asks the manager for the bundle id that matches this pair; returns -1 when there is no
        // manager.
        return getTabManager()?.getBundleIdByBgmAndBackground(bgmId, backgroundId) ?: -1L
    }

    override fun getBundleStatus(bundleId: Long): Long {
       // Returns the manager's bundle bgm id for this bundle, or -1 when there is no manager.
       return getTabManager()?.getBundleBgmId(bundleId) ?: -1L
    }

    override fun getBundlePrice(bundleId: Long): Long {
        // Returns the manager's bundle background id for this bundle, or -1 when there is no
        // manager.
        return getTabManager()?.getBundleBackgroundId(bundleId) ?: -1L
    }


    /**
     * Handles a selection in four steps: the banner is updated only if the item's type matches the
     * visible page, then the manager is updated, then the first page of that type previews the
     * item, and finally every page of another type updates its selection state.
     */
    override fun updateInfo(info: BaseAtmosphereInfo, isSelected: Boolean) {
        LogUtil.i("PartyAtmospherePanel", "onSelectItem type: ${info.type} uid: ${info.uId}  name: ${info.name}  uExpireSecond: ${info.payInfo?.uExpireSecond}  uValidSecond: ${info.payInfo?.uValidSecond}  uPayStatus: ${info.payInfo?.uPayStatus} price: ${info.payInfo?.uPrice} iStatus: ${info.status}")
        // Requires at least one page, because it indexes the list directly; a null pager counts as
        // position 0.
        val currentFragment = fragments[viewPager?.currentItem ?: 0]

        if(currentFragment.tabType == info.type) {
            // 更新顶部描述
            updateTopDesc(info)
        }

        // 把数据更新给管理器
        getTabManager()?.updateInfo(info, isSelected)

        // 更新对应类型的Fragment的预览
        for (fragment in fragments) {
            if (fragment.tabType == info.type ) {
                fragment.onItemSelected(info)
                // Stops at the first match, so only one page per type gets the preview.
                break
            }
        }


        // 更新其他Tab的勾选状态
        fragments.forEach {
            if (it.tabType != info.type ) {
                it.updateSelectByOtherTab(info, isSelected)
            }
        }
    }

    override fun loadBackground(data: BaseAtmosphereInfo, onLoadListener: QuariDorBgMusicManager.BgmLoadListener) {
        getTabManager()?.loadBackground(data, onLoadListener)
    }

    /**
     * Picks a banner style. Null or type 1 hides it. A positive price with status other than 0
     * shows the price, a button and a validity or remaining time. A positive price with status 0
     * shows only the remaining time. Status -1 below the required level shows a level tip. Type 7
     * with pay info shows its expiry or a not-owned or level message. Anything else hides it.
     */
    private fun updateTopDesc(info: BaseAtmosphereInfo?) {
        if(info == null) {
            setTopDescVisible(false)
            return
        }

        if(info.type == 1){
            // 默认背景：隐藏这个提示文案
            setTopDescVisible(false)
            return
        }

        // The room level falls back to 0 when the dispatcher or the level data is missing, so any
        // positive minRequireLevel then counts as not reached.
        var currentLevel = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomLevelInfo()?.uCurLevel ?: 0L

        // 支持“价格”的数据，必须是支持解锁的
        if(info.payInfo != null && info.payInfo!!.uPrice > 0){
            // 未拥有的数据显示价格
            if(info.status != 0){
                setTopDescVisible(true)

                buyCoinsText?.text = info.payInfo!!.uPrice.toString()
                // 根据是否有过期时间控制显示购买按钮文本
                if(info.payInfo!!.uExpireSecond > 0) {
                    buyButtonText?.text = GlobalRuntime.resources.getString(R.string.party_atmosphere_renew)
                }else{
                    buyButtonText?.text = GlobalRuntime.resources.getString(R.string.party_atmosphere_buy)
                }

                buyButtonLayout.setVisibleOrGone(true)

                topDescView?.setBackgroundResource(R.drawable.bg_atmosphere_top_desc)
                descText?.setTextColor(Color.parseColor("#99543510"))
                val drawable = GlobalRuntime.resources.getDrawable(R.drawable.atmosphere_gray_time_icon)
                drawable.setBounds(0, 0, displayutil.DisplayUtil.dipToPx(16f).toInt(), displayutil.DisplayUtil.dipToPx(16f).toInt())
                if (RtlUtil.isLayoutRtl()) {
                    descText?.setCompoundDrawables(null, null, drawable, null)
                } else {
                    descText?.setCompoundDrawables(drawable, null, null, null)
                }

                descText.setVisibleOrGone(true)
                // The remaining time replaces the validity text only when expiry time is left and
                // uPayStatus is 1.
                if(info.payInfo!!.uExpireSecond > 0 && info.payInfo!!.uPayStatus.toInt() == 1){
                    descText?.text = formatRemainingTime(info.payInfo!!.uExpireSecond)
                    return
                }

                // Rounds up to whole days: 90000 s is one day plus 3600 s, so it shows 2; exactly
                // 86400 s shows 1; 0 s shows 0.
                val day = ((info.payInfo!!.uValidSecond / 86400).toInt() + if(info.payInfo!!.uValidSecond % 86400 > 0) 1 else 0)
                descText?.text = GlobalRuntime.resources.getString(R.string.party_atmosphere_background_validity) + GlobalRuntime.resources.getString(R.string.party_atmosphere_day, day)
            }  else {
                // 没有剩余时间则不显示
                if(info.payInfo!!.uExpireSecond <= 0) {
                    setTopDescVisible(false)
                    return
                }
                // With status 0 the banner only shows remaining time, on the gray background with
                // a lock icon and no buy button.
                setTopDescVisible(true)

                descText.setVisibleOrGone(true)
                buyButtonLayout.setVisibleOrGone(false)
                topDescView?.setBackgroundResource(R.drawable.bg_gray_atmosphere_top_desc)
                descText?.setTextColor(Color.parseColor("#99ffffff"))
                descText?.text = formatRemainingTime(info.payInfo!!.uExpireSecond)
                val drawable = GlobalRuntime.resources.getDrawable(R.drawable.atmosphere_lock_icon)
                drawable.setBounds(0, 0, displayutil.DisplayUtil.dipToPx(16f).toInt(), displayutil.DisplayUtil.dipToPx(16f).toInt())
                if (RtlUtil.isLayoutRtl()) {
                    descText?.setCompoundDrawables(null, null, drawable, null)
                } else {
                    descText?.setCompoundDrawables(drawable, null, null, null)
                }
            }
        } else if(info.status == -1 && currentLevel < info.minRequireLevel){
            setTopDescVisible(true)
            topDescView?.setBackgroundResource(R.drawable.bg_atmosphere_top_desc)
            descText?.setTextColor(Color.parseColor("#543510"))
            // 不支持价格的数据都是等级解锁
            descText?.text = if(info.uId == -2L) {
                context.getString(R.string.upload_bg_level_tip, info.minRequireLevel)
            } else {
                context.getString(R.string.party_theme_unlock_level_tip, info.minRequireLevel)
            }
            buyButtonLayout.setVisibleOrGone(false)
            val drawable = GlobalRuntime.resources.getDrawable(R.drawable.atmosphere_gray_time_icon)
            drawable.setBounds(0, 0, displayutil.DisplayUtil.dipToPx(16f).toInt(), displayutil.DisplayUtil.dipToPx(16f).toInt())
            if (RtlUtil.isLayoutRtl()) {
                descText?.setCompoundDrawables(null, null, drawable, null)
            } else {
                descText?.setCompoundDrawables(drawable, null, null, null)
            }
        } else {
            // Past this check, only type 7 items with pay info and no positive price remain.
            if(info.payInfo == null || info.type != 7){
                // 其他不描述
                setTopDescVisible(false)
                return
            }

            val expire = info.payInfo!!.uExpireSecond
            setTopDescVisible(true)
            if(expire > 0) {
                // 有剩余时间，显示到期时间
                buyButtonLayout.setVisibleOrGone(false)
                topDescView?.setBackgroundResource(R.drawable.bg_gray_atmosphere_top_desc)
                descText?.setTextColor(Color.parseColor("#ffffff"))
                descText?.text = formatRemainingTime(info.payInfo!!.uExpireSecond)
                val drawable = GlobalRuntime.resources.getDrawable(R.drawable.atmosphere_time_icon)
                drawable.setBounds(0, 0, displayutil.DisplayUtil.dipToPx(16f).toInt(), displayutil.DisplayUtil.dipToPx(16f).toInt())
                if (RtlUtil.isLayoutRtl()) {
                    descText?.setCompoundDrawables(null, null, drawable, null)
                } else {
                    descText?.setCompoundDrawables(drawable, null, null, null)
                }
            } else {
                topDescView?.setBackgroundResource(R.drawable.bg_atmosphere_top_desc)
                descText?.setTextColor(Color.parseColor("#543510"))
                // Reads the room level again, with the same fallback to 0 as above.
                currentLevel = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomLevelInfo()?.uCurLevel
                    ?: 0L
                // At or above the required level the item shows as not owned; below it, the
                // required level is shown.
                if (currentLevel >= info.minRequireLevel) {
                    descText?.text = context.getString(R.string.party_theme_not_have)
                } else {
                    descText?.text =
                        context.getString(R.string.party_theme_unlock_level_tip, info.minRequireLevel)
                }

                buyButtonLayout.setVisibleOrGone(false)
                val drawable = GlobalRuntime.resources.getDrawable(R.drawable.atmosphere_gray_time_icon)
                drawable.setBounds(0, 0, displayutil.DisplayUtil.dipToPx(16f).toInt(), displayutil.DisplayUtil.dipToPx(16f).toInt())
                if (RtlUtil.isLayoutRtl()) {
                    descText?.setCompoundDrawables(null, null, drawable, null)
                } else {
                    descText?.setCompoundDrawables(drawable, null, null, null)
                }
            }
        }
    }

    /**
     * 格式化剩余时间
     */
    private fun formatRemainingTime(uExpireSecond: Long): String {
        // Picks the largest unit that fits and rounds up: 90000 s gives 2 days, 86399 s gives 24
        // hours, 3601 s gives 2 hours and 61 s gives 2 minutes. Every caller passes only a
        // positive uExpireSecond.
        val timeStr = if(uExpireSecond >= 86400) {
            val day = (uExpireSecond / 86400).toInt() + if(uExpireSecond % 86400 > 0) 1 else 0
            GlobalRuntime.resources.getString(R.string.party_atmosphere_day, day)
        }else if(uExpireSecond >= 3600){
            val hour = (uExpireSecond / 3600).toInt() + if(uExpireSecond % 3600 > 0) 1 else 0
            GlobalRuntime.resources.getString(R.string.party_atmosphere_hours, hour)
        }else{
            val min = (uExpireSecond / 60).toInt() + if(uExpireSecond % 60 > 0) 1 else 0
            GlobalRuntime.resources.getString(R.string.party_atmosphere_minutes, min)
        }
        return GlobalRuntime.resources.getString(R.string.party_atmosphere_background_remaining) + timeStr
    }

    /**
     * Every page receives the response before the select id is read, so the id reflects the new
     * data.
     */
    @MainThread
    override fun onListLoaded(response: AtmosphereListRsp, isInit: Boolean) {
        fragments.forEach {
            it.receiveAtmosphereData(response, isInit)
        }

        viewPager?.let {
            // Returns early when the current position is past the end of the list, which also
            // covers an empty list.
            if (it.currentItem >= fragments.size) {
                return
            }
            val currentFragment = fragments[it.currentItem]
            val selectId = currentFragment.getCurrentSelectId() // 当前选择的item的内部id
            // Only an initial load with a positive select id restores the banner; later loads
            // leave it unchanged.
            if(isInit && selectId > 0){
                // 初始化后，根据在这个tab当前的选择，更新详情
                val currentInfo = getTabManager()?.findSelectItem(currentFragment.tabType, selectId) ?: return
                // 如果是tab3 那么更新后，把别的tab的别的选项都干掉
                if(currentFragment.tabType == 3){
                    // When the current page is type 3, every other page gets the item with
                    // isSelected false, which clears their selections.
                    LogUtil.i("PartyAtmospherePanel", "onGetAtmosphereData is bundle: ${selectId} need update other tab")
                    fragments.forEach {
                        if (it.tabType != 3 ) {
                            it.updateSelectByOtherTab(currentInfo, false)
                        }
                    }
                }

                // A null manager or a missing item returns before this point and leaves the banner
                // as it was.
                updateTopDesc(currentInfo)
            }
        }
    }

}
