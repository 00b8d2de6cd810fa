/*
 * Shows a singer directory screen with a horizontal strip of recently viewed singers, two filter
 * radio groups (area and type), and a ListView of hot singers followed by an alphabetically
 * indexed list that a quick-letter bar can jump through. onCreate builds the views and then
 * refreshData asks VodPageBusiness for the singer types. The type callback fills both radio
 * groups, and their check changes flow through onTypeChanged, which asks RecCacheCallback to load
 * that area/type pair. History and list results come back through the HistorySingerView and
 * SingerListView callbacks, and views are touched inside runOnUiThread. areaType and selfType are
 * shared state that make repeated selections a no-op.
 */
package com.tencent.ralroza.vodpage.container.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.module.minibar.MiniBarMarker
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.searchservice_interface.model.EnterSearchData
import com.tencent.ralroza.uiframework.container.FragmentVisibilityNotifier
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.tencent.ralroza.vodpage.ui.adapter.SingerHistoryAdapter
import com.tencent.ralroza.vodpage.ui.adapter.SingerListAdapter
import com.tencent.ralroza.vodpage.ui.quickalphabetic.QuickAlphabeticBar
import com.tencent.ralroza.vodpage.ui.view.VodCategoryRadioGroup
import com.lordaren.base.extension.initStatusBarColor
import com.lordaren.base.extension.setVisibleOrInvisible
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.monitor.api.FromPageManager
import app.imageloader.ImageLoader
import java.lang.ref.WeakReference
import braneno.SingerAreaTypeInfo
import braneno.SingerInfo
import braneno.SingerSelfTypeInfo
import app.cylevex.CyleVexPresenter
import report.ReportUtil2
import router.Router
import app.audio.GlobalRuntime
import service.ServiceLocator
import share.callback.ShareCallback
import app.singer.index.LetterEntry
import app.singer.index.SingerIndex
import app.theme.DarkThemeManager
import vod.page.VodPageBusiness
import app.telnenor.SingerTypeCallback
import vodreport.TypeCodeMapper
import app.recommend.cache.RecCacheCallback
import app.view.callback.HistorySingerView
import app.view.callback.SingerListView

/**
 * Implements the type, history and list callback interfaces so the business and cache layers can
 * push their results straight into this activity.
 */
@MiniBarMarker
@Route(path = "/vodpage/singerList")
class VodSingerListActivity : KtvBaseActivity(), SingerTypeCallback, HistorySingerView, SingerListView {
    private val TAG = "VodSingerListActivity"

    private lateinit var historyRecyclerView: RecyclerView
    private var historyAdapter: SingerHistoryAdapter? = null

    private lateinit var singerListView: ListView
    private lateinit var headerView: View
    private lateinit var singerListAdapter: SingerListAdapter

    /**
     * Read from the "key_default_tab" intent extra in initView, then forwarded unchanged to the
     * history adapter and to openSingerPage on every singer click.
     */
    private var defaultTab = 0 // 默认tab
    private lateinit var alphabeticBar: QuickAlphabeticBar
    private lateinit var fastPosition: TextView

    private lateinit var areaGroup: VodCategoryRadioGroup
    private lateinit var typeGroup: VodCategoryRadioGroup

    /**
     * Drives the empty and error overlay; initLoad attaches it to a container, and showEmpty and
     * showError only forward to it.
     */
    private val stateController = FragmentVisibilityNotifier()

    /**
     * -1 means nothing is selected yet; onTypeChanged stores values but skips loading until both
     * areaType and selfType are non-negative.
     */
    private var areaType = -1
    private var selfType = -1

    /**
     * Merged hot-plus-indexed list from SingerIndex.buildIndex; showHotSingers hands it to the
     * adapter.
     */
    private var singerList: List<SingerInfo> = listOf()
    /**
     * Letter to LetterEntry map; the click handler reads the "A" entry's position to tell the hot
     * section from the lettered section.
     */
    private var singerIndexMap: Map<String, LetterEntry> = mapOf()

    /**
     * Cleared on the first complete area/type pair, so the initial selection is loaded but not
     * reported as a switch.
     */
    private var firstLoad = true

    private fun initTitleBar() {
        val titleBar = findViewById<CommonTitleBar>(R.id.vod_singer_title_bar)
        titleBar.setRightMenuBtnResource(R.drawable.title_icon_search)
        titleBar.setRightMenuBtnSize(21)
        titleBar.setOnBackLayoutClickListener {
            onBackPressed()
        }
        titleBar.setOnRightMenuBtnClickListener {
            val searchEntering = EnterSearchData()
            searchEntering.requestType = 10
            val bundle = Bundle()
            bundle.putParcelable("SearchEnteringData", searchEntering)
            Router.getInstance().build("/searchpage/search").withBundle("extra_bundle", bundle).navigation()
            ServiceLocator.getInstance().getService(CyleVexPresenter::class.java).showTab(8)
        }
    }

    private fun refreshData() {
        LogUtil.d(TAG, "refreshData")
        // The activity is wrapped in a WeakReference so the cache callback does not keep it
        // reachable after it is destroyed.
        ServiceLocator.getInstance().getService(RecCacheCallback::class.java).onSongStationReady(WeakReference(this))
        VodPageBusiness.instance.requestSingerTypes(this, true)
    }

    /**
     * Worked trace from (-1,-1): an area check of 2 stores (2,-1) and returns at the negative
     * check; a type check of 0 stores (2,0), consumes firstLoad without reporting, and loads; a
     * later area check of 5 stores (5,0), reports, and loads. The equality test comes before the
     * assignment, so checking an already-stored pair again does nothing.
     */
    fun onTypeChanged(areaType: Int, selfType: Int) {
        if (this.areaType == areaType && this.selfType == selfType) {
            return
        }
        this.areaType = areaType
        this.selfType = selfType
        // Fields are updated even when this returns early, so the half-filled pair is kept for the
        // next radio group callback.
        if (areaType < 0 || selfType < 0) return
        LogUtil.d(TAG, "setTypeChange areaType: $areaType, selfType: $selfType")

        if (firstLoad) {
            firstLoad = false
        } else {
            // 第一次进入不需要上报
            KaraokeProvider.getReporter().rfBusinessSingleton.reportSingerTypeSwitch(
                TypeCodeMapper.toTypeCode(areaType, selfType))
        }
        ServiceLocator.getInstance().getService(RecCacheCallback::class.java).onRecRankLoaded(
            WeakReference(this), areaType, selfType)
    }

    /**
     * Gives stateController the container it animates and the retry action that later showEmpty
     * and showError calls rely on.
     */
    fun initLoad(contentContainer: View, maxAnimationDurationInMs: Int, retry: Runnable) {
        stateController.setupAnimator(contentContainer, maxAnimationDurationInMs, retry)
    }

    /**
     * Order matters: setupSingerList assigns alphabeticBar, fastPosition and singerListView, and
     * findViews then uses them, so calling findViews first would throw
     * UninitializedPropertyAccessException.
     */
    @SuppressLint("InflateParams")
    private fun initView() {
        // 初始化入参
        intent?.let {
            defaultTab = it.getIntExtra("key_default_tab", defaultTab)
        }
        initTitleBar()
        // 歌手列表
        setupSingerList()
        // other view
        findViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must come before initView because every view lookup there needs the
        // inflated layout.
        this.setContentView(R.layout.activity_vod_singer_list)
        initStatusBarColor(this, resources.getColor(R.color.background_color_container_bg1), !DarkThemeManager.isDarkThemeEnabled())
        // 上报页面id
        FromPageManager.setCurrentPage(1699)
        ReportUtil2.onPageEnter()
        initView()
        refreshData()
    }

    override fun sendErrorMessage(errorMsg: String?) {
        ToastUtils.showShort(errorMsg)
    }

    override fun setHistorySingerInfoData(list: List<SingerInfo>?, extraInfo: String?) {
        runOnUiThread {
            showHistorySingers(list, this)
        }
    }

    override fun setSingerListInfoData(hotSingerList: List<SingerInfo>, singerList: List<SingerInfo>, updateUseRam: Boolean, updateUseDb: Boolean) {
        LogUtil.d(TAG, "setSingerListInfoData size ${hotSingerList.size} + ${singerList.size}, needUpdate $updateUseRam + $updateUseDb")
        // When neither the in-memory nor the database path reports a change, the index is not
        // rebuilt and the current list stays on screen.
        if (!updateUseRam && !updateUseDb) {
            // 不需要更新UI
            return
        }

        val start = System.currentTimeMillis()
        // buildIndex returns both the combined list and the letter map; the list is stored here so
        // showHotSingers can read it later on the UI thread.
        val (resultList, singerIndexMap) = SingerIndex(hotSingerList, singerList).buildIndex()
        alphabeticBar.setAlphaIndexer(singerIndexMap)
        this.singerList = resultList
        this.singerIndexMap = singerIndexMap

        LogUtil.d(TAG, "setSingerListInfoData init singer list cost ${System.currentTimeMillis() - start}")
        runOnUiThread {
            showHotSingers(this, hotSingerList)
        }
    }

    override fun setSingerListInfoError(errorMsg: String?) {
        LogUtil.d(TAG, "setSingerListInfoError:$errorMsg")
        ToastUtils.showShort(errorMsg)
    }

    override fun setSingerTypeData(areaTypeList: List<SingerAreaTypeInfo>?, selfTypeList: List<SingerSelfTypeInfo>?, fromCache: Boolean) {
        runOnUiThread {
            applySingerTypes(fromCache, areaTypeList, selfTypeList, this)
        }
    }

    fun showEmpty(show: Boolean) {
        stateController.setVisibilityChanged(show)
    }

    fun showError() {
        stateController.scheduleHide()
    }

    private fun hideEmpty() {
        showEmpty(false)
    }

    /**
     * Expects setupSingerList to have run already, because it links the letter bar to fastPosition
     * and singerListView.
     */
    private fun findViews() {
        historyRecyclerView = findViewById(R.id.cot_list)
        areaGroup = findViewById(R.id.vod_singer_list_area_radio_group)
        typeGroup = findViewById(R.id.vod_singer_list_type_radio_group)
        alphabeticBar.setFocusedTextView(fastPosition)
        alphabeticBar.setListView(singerListView)
    }

    private fun setupSingerList() {
        alphabeticBar = findViewById(R.id.alphabetic_bar)
        fastPosition = findViewById(R.id.vod_singer_fast_position)
        // In right-to-left layouts the fast-position bubble gets a rotated background; the !!
        // throws if that drawable cannot be loaded.
        if (RtlUtil.isLayoutRtl()) {
            val drawable = ContextCompat.getDrawable(
                GlobalRuntime.getContext(),
                R.drawable.vod_singer_fast_position_rotate_bg
            )
            fastPosition.background = drawable!!
        }
        singerListView = findViewById(R.id.vod_singer_list)
        val layoutInflater = LayoutInflater.from(this)
        // Inflated against the ListView with attachToRoot false so it gets list layout params;
        // addHeaderView at the end of this method actually attaches it.
        headerView = layoutInflater.inflate(R.layout.activity_vod_singer_list_header, singerListView, false)
        singerListView.isVerticalScrollBarEnabled = false
        singerListView.setOnScrollListener(object : AbsListView.OnScrollListener {
            // Maps a scroll offset to a 0..1 fraction of the range after truncating it to Int.
            // Example with a 200px header: the range is 20..160, so 10 gives 0, 90 gives
            // (90-20)/140 = 0.5, and 200 gives 1.
            private inline fun Float.whereBetween(range: IntRange): Float {
                return when (toInt()) {
                    in 0..range.first -> .0f
                    in range -> (this - range.first) / (range.last - range.first)
                    else -> 1F
                }
            }
            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // The header's y becomes negative as it scrolls up, so negating it gives how far
                // it has scrolled.
                val y = -headerView.y
                // The bar's alpha stays 0 for the first 10% of header travel and reaches 1 at 80%,
                // then it is passed with the first visible row.
                val fullyVisibleHeight = (0.1F * headerView.height).toInt()
                val hideStartHeight = (0.8F * headerView.height).toInt()
                val alpha = y.whereBetween(fullyVisibleHeight..hideStartHeight)
                alphabeticBar.onListScrolled(firstVisibleItem, alpha)
            }

            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                // Image work is suspended while flinging and resumed on any idle or touch-scroll
                // state.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    ImageLoader.getInstance().recycle(view)
                } else {
                    ImageLoader.getInstance().resumeView(view)
                }
            }
        })
        singerListAdapter = SingerListAdapter(this.exposurePageId)
        singerListView.adapter = singerListAdapter
        singerListView.onItemClickListener = AdapterView.OnItemClickListener {
            parent, _, position, _ ->
            val singerInfoItem = singerListView.getItemAtPosition(position)
            // Header rows are added with no data object, so tapping the header yields null here
            // and the click is ignored, as is a singer without a mid.
            val singerInfo: SingerInfo? = if (singerInfoItem is SingerInfo) singerInfoItem else null

            if (singerInfo == null || singerInfo.strSingerMid == null) {
                return@OnItemClickListener
            }

            LogUtil.d(TAG, "go to Singer Page: ${singerInfo.strSingerMid}")
            KaraokeProvider.getReporter()
            // Positions include the header, so the header count is subtracted first. Example: one
            // header and "A" at 30, so a tap at 12 gives 11 < 30 and code 2 (hot section), while a
            // tap at 40 gives 0. With no "A" entry the threshold is 0, so every singer reports 0.
            val inSingerMid = if (position - singerListView.headerViewsCount >= (singerIndexMap["A"]?.position ?: 0)) 0 else 2
            KaraokeProvider.getReporter().rfBusinessSingleton.reportSingerClick(
                inSingerMid,
                singerInfo.strSingerMid
            )
            ServiceLocator.getInstance().getService(ShareCallback::class.java).openSingerPage(this, singerInfo.strSingerMid, singerInfo.strSingerName, null, defaultTab)
        }
        singerListView.addHeaderView(headerView)
    }

    companion object {
        /**
         * Null or empty history leaves the title and strip untouched; otherwise a new adapter is
         * built and installed on each call.
         */
        private fun showHistorySingers(list: List<SingerInfo>?, that: VodSingerListActivity) {
            if (list == null || list.isEmpty()) return
            val title = that.findViewById<View>(R.id.vod_singer_history_title)
            title.setVisibleOrInvisible(true)
            val adapter = SingerHistoryAdapter(that, that.defaultTab)
            that.historyAdapter = adapter
            that.historyRecyclerView.layoutManager = LinearLayoutManager(that, RecyclerView.HORIZONTAL, false)
            adapter.setSingers(list)
            that.historyRecyclerView.addItemDecoration(adapter.createItemDecoration())
            that.historyRecyclerView.adapter = adapter
        }

        private fun showHotSingers(that: VodSingerListActivity, hotSingerList: List<SingerInfo>) {
            // The hot list size lets the adapter know where the hot section ends inside the merged
            // list.
            that.singerListAdapter.updateData(that.singerList, hotSingerList.size)
            that.alphabeticBar.visibility = View.VISIBLE
            that.alphabeticBar.resetParams()
        }

        /**
         * Both lists must be non-empty or the groups stay unpopulated and the empty state is left
         * as it was. Listeners are attached before setItems, so any check change raised while the
         * items are filled already reaches onTypeChanged.
         */
        private fun applySingerTypes(
            fromCache: Boolean,
            areaTypeList: List<SingerAreaTypeInfo>?,
            selfTypeList: List<SingerSelfTypeInfo>?,
            that: VodSingerListActivity
        ) {
            LogUtil.i(that.TAG, "setSingerTypeData fromCache $fromCache")
            if (areaTypeList.isNullOrEmpty() || selfTypeList.isNullOrEmpty()) {
                LogUtil.w(that.TAG, "areaTypeList or selfTypeList is empty")
                return
            }
            that.areaGroup.setOnCheckedChangeListener {
                    group, checkedId ->
                onAreaChecked(that, group, checkedId)
            }
            // Each radio item carries the area code; onAreaChecked passes the checkedId straight
            // through as the area type.
            that.areaGroup.setItems(areaTypeList.map {
                VodCategoryRadioGroup.CategoryItem(
                    it.iArea,
                    it.strTypeName
                )
            })
            that.typeGroup.setOnCheckedChangeListener {
                    group, checkedId ->
                onTypeChecked(that, group, checkedId)
            }
            // Type items carry iType, and onTypeChecked likewise uses checkedId directly as
            // selfType.
            that.typeGroup.setItems(selfTypeList.map {
                VodCategoryRadioGroup.CategoryItem(
                    it.iType,
                    it.strTypeName
                )
            })

            that.hideEmpty()
        }

        /**
         * Changes only the area and keeps the current selfType, so a pending -1 type still blocks
         * loading.
         */
        private fun onAreaChecked(
            that: VodSingerListActivity,
            _id: RadioGroup?,
            checkedId: Int
        ) {
            that.onTypeChanged(checkedId, that.selfType)
        }

        /**
         * Mirror of onAreaChecked: it changes only the type and keeps the stored areaType.
         */
        private fun onTypeChecked(
            that: VodSingerListActivity,
            _id: RadioGroup?,
            checkedId: Int
        ) {
            that.onTypeChanged(that.areaType, checkedId)
        }
    }
}
