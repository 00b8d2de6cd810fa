/*
 * Runs the search landing screen shown before a query: a pager of up to three configurable tab
 * pages (trending words, party rooms, live), the typed-search and direct-hit history blocks, and a
 * native ad slot. Construction builds the pager pages and history views, and showSearchRecommend
 * then does a one-time setup that fires the tab requests, loads both histories from per-account
 * preferences and requests the ad. Trending words come back through the SearchListener callbacks,
 * which also send a trending tab-show report that onPageSelected may have deferred until the
 * experiment id is known. Every coroutine runs in the supplied scope, and each history change is
 * kept in memory and written back to preferences at once.
 */
package com.tencent.karaoke.module.search.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.protobuf.ByteString
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.business.JumpPageStrategy
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.performance.pageswitch.Page
import com.tencent.karaoke.module.search.report.SearchClickReporter
import com.tencent.karaoke.module.search.report.SearchRecommendReporter
import com.tencent.karaoke.module.search.ui.DirectHistoryAdapter.HistoryItem2
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.listview.NestedRefreshableListView
import com.tencent.ralroza.lib_common_ui.widget.tablayout.FirstNavigationWithDotTabLayout
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager
import com.tencent.ralroza.searchservice_interface.model.EnterSearchData
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.UrlCodec
import com.belrinor.singpal.R
import ad.AdRequestListener
import app.pagecategory.PageCategoryManager
import service.ServiceLocator
import service.ServiceLocator2
import app.device.KeywordProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.search.SearchWordsRequest
import ads.reward.RewardAdManager
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.account.AccountFacade
import search.SearchWordsRsp
import search.WordsInfo
import app.monitor.api.PerformanceMonitorWrapper as PageSwitchMonitor
import java.lang.ref.WeakReference
// The suspend loaders of the two tabs; the aliases let the members of the same names launch them.
import com.tencent.karaoke.module.search.ui.requestKtvTabData as loadKtvTabPage
import com.tencent.karaoke.module.search.ui.requestLiveTabData as loadLiveTabPage

/**
 * Serves as its own CoroutineScope by reusing the context of scope, so every launch here is
 * cancelled together with the owner's scope; isBlack switches the history header to light text
 * colors.
 */
class SearchRecommendController(
    private val scope: CoroutineScope,
    private val activity: KtvContainerActivity,
    private val enterData: EnterSearchData,
    private val rootView: RelativeLayout,
    private val arguments: Bundle?,
    private val isBlack: Boolean
) : CoroutineScope, SearchWordsRequest.SearchListener {

    /**
     * Guards setupAdAndTabs, so tab requests, history loading and the ad request happen only on
     * the first showSearchRecommend call.
     */
    private var isFirstShow = true

    /**
     * Clicks read the nullable callback fields at click time, so callbacks set later through the
     * setters still take effect; with no callback set, the click is dropped.
     */
    private val searchRecAdapter = SearchRecommendAdapter(activity, enterData.requestType).apply {
        setOnItemClickListener { wordsInfo, position, str, isHighlight ->
            primaryWordClickCallback?.invoke(wordsInfo, position, str, isHighlight)
        }
        setOnMoreClickListener { wordsInfo, position, str, isHighlight ->
            secondaryWordClickCallback?.invoke(wordsInfo, position, str, isHighlight)
        }
    }

    /**
     * Pull-to-refresh on the trending page only resends the words request; requestRecommendTabData
     * closes the indicator at once rather than when the reply arrives.
     */
    private val trendingRefreshLayout = KSmartRefreshLayout(activity).apply {
        setOnRefreshListener {
            requestRecommendTabData()
        }
    }

    /**
     * Refresh reloads the party tab from the start, while load-more passes isRefresh = false so
     * the loader can append.
     */
    internal val partyRefreshLayout = KSmartRefreshLayout(activity).apply {
        setOnRefreshListener {
            requestKtvTabData(isRefresh = true)
        }
        setOnLoadMoreListener {
            requestKtvTabData(isRefresh = false)
        }
    }

    internal val partyAdapter = SearchRoomAdapter(enterData.toSearchType())

    /**
     * Same refresh and load-more split as the party tab, routed to the live loader.
     */
    internal val liveRefreshLayout = KSmartRefreshLayout(activity).apply {
        setOnRefreshListener {
            requestLiveTabData(isRefresh = true)
        }
        setOnLoadMoreListener {
            requestLiveTabData(isRefresh = false)
        }
    }

    internal val liveAdapter = LiveTabAdapter(enterData.toSearchType())

    /**
     * Stays null when the configured tab order leaves out the trending page, so every use goes
     * through a safe call.
     */
    private var trendingListView: NestedRefreshableListView? = null
    /**
     * The live and party list views stay null when their tab is skipped, either by the configured
     * order or by excludedSceneTypes.
     */
    internal var liveRecyclerView: View? = null
    internal var partyRecyclerView: View? = null
    private var nativeAdView: SearchNativedAdView? = null
    /**
     * Experiment id from the last words reply; it is sent with the trending tab-show report.
     */
    private var searchExpId: String? = null
    /**
     * Set when the trending tab is shown before any words reply; onWordsReply or sendErrorMessage
     * then sends the report once and clears it.
     */
    private var pendingReport = false
    /**
     * Keyword captured when the trending tab was shown, so the deferred report uses the same
     * keyword as an immediate one would.
     */
    private var pendingReportKeyword: String? = null
    /**
     * Becomes true after either a reply or an error; from then on a trending tab-show report is
     * sent immediately instead of deferred.
     */
    private var searchWordsLoaded = false

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {

        // One flag per page position, so each tab's exposure report is sent at most once per
        // controller; a position of 3 or more fails the size check and is never reported.
        private val hasReportedSearchTab = BooleanArray(3)

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Every scroll-state change notifies the search category, whichever page ends up
            // selected.
            PageCategoryManager.searchCategory?.forceQuaraNiaTypeClick()
        }

        // Each selection updates the sub-page id and reports the sub-page show; the tab-specific
        // exposure report further down runs only the first time a position is selected.
        override fun onPageSelected(position: Int) {
            val showTabString = getTabKeyAt(position)
            LogUtil.i(TAG, "pageChangeListener showTabString: $showTabString")

            PageCategoryManager.searchCategory?.setSubPageId(showTabString)
            val arg = Bundle().apply {
                // The party tab gets one reserves value and every other key, including the empty
                // key of an unknown position, gets the other.
                putInt("reserves", if (showTabString == "party") 247029003 else 247029002)
            }
            // keyword is null only when arguments itself is null; otherwise the router keyword and
            // campaign are read and then removed, so later selections no longer find them in
            // arguments.
            val keyword = if (arguments == null) null else {
                // 把_router_url_encode 放到extra中回传。
                val searchKeyword = arguments.getString("_router_url_encode")
                val campaign = arguments.getString("campaign")
                UrlCodec.urlEncode(searchKeyword).also {
                    arg.putString("str9", it)
                    arg.putString("str10", campaign)
                    arguments.remove("_router_url_encode")
                    arguments.remove("campaign")
                }
            }
            PageCategoryManager.searchCategory?.doShowSubPage(arg)

            // Returns before any exposure report for a position that is out of range or already
            // reported.
            if (hasReportedSearchTab.size <= position || hasReportedSearchTab[position]) {
                return
            }
            hasReportedSearchTab[position] = true
            // Falls back to type 0 when there is no search category or it has no current type.
            val type = PageCategoryManager.searchCategory?.getCurrentQuaraNiaType()?.getValue() ?: 0
            when (showTabString) {
                "trending" -> {
                    // trending tab report
                    if (searchWordsLoaded) {
                        // We alreay have search word data, report now
                        SearchClickReporter.getInstanceLazy()?.reportSearchTabShow(enterData.toSearchType(), type, keyword, searchExpId)
                        pendingReport = false
                    } else {
                        // We don't have search word data yet, report it later in onWordsReply
                        pendingReportKeyword = keyword
                        pendingReport = true
                    }
                }

                "live" -> {
                    // live tab report
                    SearchClickReporter.getInstanceLazy()?.reportSearchTextShow(enterData.toSearchType(), type, keyword)
                }

                "party" -> {
                    // room tab report
                    SearchClickReporter.getInstanceLazy()?.reportSearchTabExpose(enterData.toSearchType(), type, keyword)
                }
            }
        }
    }
    /**
     * Declared above viewPager because property initializers run top to bottom and the pager's
     * initializer fills this list.
     */
    private val tabKeys = mutableListOf<String>()
    /**
     * Built while the object is constructed, after the adapters and refresh layouts above exist
     * and before the init block wires up the history views.
     */
    private val viewPager: RtlViewPager = rootView.findViewById<RtlViewPager>(R.id.search_recommend_viewpager).also { viewPager ->
        tabKeys.clear()
        // 初始化ViewPager, 搜索主页每个tab展示顺序可独立配置, 0: 热搜推荐(trending) 1: 歌房(party) 2: 直播(live)
        viewPager.adapter = object : PagerAdapter() {

            private val defaultTabOrder = "0,1,2"
            private val pageViewList: List<View>

            init {
                val pageViews = ArrayList<View>()
                // The config lists page tokens in display order; for example "2,0" gives pages
                // live then trending, and unknown tokens add no page.
                val configTabValue = KaraokeConfigManager.getInstance().getStringOrDefault("Search", "searchTabOrder", defaultTabOrder)
                LogUtil.i(TAG, "recommendViewPager searchTabOrder value: $configTabValue")
                val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                for (tabIndex in configTabValue.split(",")) {
                    when (tabIndex) {
                        "0" -> {
                            trendingListView = NestedRefreshableListView(activity).apply {
                                // init trendingListView
                                layoutParams = params
                                setLoadingLock(true)
                                setRefreshLock(true)
                                setDivider(null)
                                adapter = searchRecAdapter
                            }
                            trendingRefreshLayout.layoutParams = params
                            trendingRefreshLayout.addView(trendingListView)
                            // 热搜推荐展示全部
                            pageViews.add(trendingRefreshLayout)
                            tabKeys += "trending"
                        }
                        "1" -> {
                            // For request types in excludedSceneTypes (2, 8, 11) the party page is
                            // skipped; with "0,1,2" and type 8 only trending remains and tabKeys
                            // becomes ["trending"].
                            if (excludedSceneTypes.contains(enterData.requestType)) {
                                continue
                            }
                            partyRefreshLayout.layoutParams = params
                            partyRecyclerView = RecyclerView(activity).apply {
                                layoutParams = params
                                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                                adapter = partyAdapter
                            }
                            partyRefreshLayout.addView(partyRecyclerView)
                            pageViews.add(partyRefreshLayout)
                            tabKeys += "party"
                        }
                        "2" -> {
                            // The live page is skipped for the same request types as the party
                            // page.
                            if (excludedSceneTypes.contains(enterData.requestType)) {
                                continue
                            }
                            liveRefreshLayout.layoutParams = params
                            liveRecyclerView = RecyclerView(activity).apply {
                                layoutParams = params
                                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                                adapter = liveAdapter
                            }
                            liveRefreshLayout.addView(liveRecyclerView)
                            pageViews.add(liveRefreshLayout)
                            tabKeys += "live"
                        }
                    }
                }
                // pageViewList and tabKeys are filled in the same loop, so index i in both refers
                // to the same page; getTabKeyAt and getPageTitle depend on that match.
                pageViewList = pageViews
            }

            // Any key other than trending or party falls back to the live title.
            override fun getPageTitle(position: Int): String {
                return when (tabKeys[position]) {
                    "trending" -> GlobalRuntime.getResources().getString(R.string.vod_hot_search)
                    "party" -> GlobalRuntime.getResources().getString(R.string.hot_dating_room_title)
                    else -> GlobalRuntime.getResources().getString(R.string.search_live_tab)
                }
            }

            // The page list is fixed, so a destroyed page is only detached and instantiateItem
            // later re-adds the same view instance.
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = container.removeView(pageViewList[position])

            override fun getCount() = pageViewList.size

            // The parent check keeps an already-attached page from being added to the container a
            // second time.
            override fun instantiateItem(container: ViewGroup, position: Int): Any = pageViewList[position].also { view ->
                if (view.parent == null) {
                    container.addView(view)
                }
            }

            override fun isViewFromObject(view: View, `object`: Any) = view == `object`
        }

        viewPager.addOnPageChangeListener(pageChangeListener)

        // JumpPageStrategy intercept this entrance
        val index = JumpPageStrategy.findCurrentTabIndex(tabKeys)
        viewPager.setCurrentItem(index, false)
        // ViewPager starts at item 0 and only dispatches onPageSelected when the item changes, so
        // selecting page 0 must be reported by calling the listener directly.
        if (index == 0) {
            // call trending tab position selected
            pageChangeListener.onPageSelected(0)
        }
        // Called only after the pages, keys and initial selection exist.
        PageCategoryManager.searchCategory?.onTabsReady()

        // 8 和 11 类型不展示 Tab
        if (enterData.requestType != 8 && enterData.requestType != 11) {
            viewPager.rootView.findViewById<FirstNavigationWithDotTabLayout>(R.id.search_recommend_navigation_tab).setupWithViewPager(viewPager)
        }
    }

    internal var pendingBytes = ByteArray(0)

    internal var pendingByteString: ByteString = ByteString.EMPTY

    /**
     * Typed search history, oldest first and newest last, capped at MESSAGE_NUMBER_THRESHOLD
     * entries.
     */
    private val mHistoryQueue = ArrayList<String>()
    /**
     * Direct-hit history, newest at index 0, capped at DIRECT_HISTORY_MAX entries.
     */
    private val directHistory = ArrayList<HistoryItem2>()

    /**
     * Runs on the main dispatcher; the listener is held through a WeakReference so the pending
     * request does not keep the controller alive, and the result arrives in onWordsReply or
     * sendErrorMessage.
     */
    fun requestRecommendTabData(): Job = launch(Dispatchers.Main) {
            trendingRefreshLayout.finishRefresh(0)
            SearchWordsRequest.SearchWordsBuilder()
                .setKeyword(KeywordProvider.getKeyword())
                .setListener(WeakReference<SearchWordsRequest.SearchListener>(this@SearchRecommendController))
                .build()
                .send()
        }

    private var tagClickCallback: ((String, Int) -> Unit)? = null

    private var primaryWordClickCallback: ((wordsInfo: WordsInfo, position: Int, str: String?, isHighlight: Boolean) -> Unit)? = null

    private var secondaryWordClickCallback: ((wordsInfo: WordsInfo, position: Int, str: String?, isHighlight: Boolean) -> Unit)? = null

    /**
     * Stores the experiment id and the loaded flag before checking the list, so a deferred
     * trending report still goes out when the reply holds no words.
     */
    override fun onWordsReply(wordsRsp: SearchWordsRsp, list: List<WordsInfo>?) {
        LogUtil.i(TAG, "setSearchWords result:${wordsRsp.result} abtInfo:${wordsRsp.expid} extInfo:${wordsRsp.custom_string_flags}")
        searchExpId = wordsRsp.expid
        searchWordsLoaded = true
        // If pendingReport is true, it means trending tab is being show and we haven't report tab show yet, report now
        if (pendingReport) {
            reportSearchExposure()
            pendingReport = false
        }

        // An empty or missing list swaps the trending page to the empty view, and the adapter
        // keeps its previous words.
        if (list.isNullOrEmpty()) {
            LogUtil.e(TAG, "setSearchWords list is isNullOrEmpty!")
            refreshContentView(trendingRefreshLayout, trendingListView, true)
            return
        }
        // The adapter update and notify run in one coroutine so the list never shows updated data
        // without a refresh; dataReady then marks the search page's data as loaded.
        launch {
            LogUtil.d(TAG, "set search words on UI thread")
            refreshContentView(trendingRefreshLayout, trendingListView, list.isNullOrEmpty())
            searchRecAdapter.updateWords(list, wordsRsp)
            searchRecAdapter.notifyDataSetChanged()
            PageSwitchMonitor.dataReady(Page.SEARCH)
        }
    }

    /**
     * Posts to the UI thread; showEmpty swaps in a newly inflated no-result view, and otherwise
     * the given content view is restored, so an empty view is replaced again after a later
     * successful load.
     */
    internal fun refreshContentView(refreshLayout: KSmartRefreshLayout, contentView: View?, showEmpty: Boolean) {
        activity.runOnUiThread {
            if (showEmpty) {
                createEmptyView()?.also { emptyView ->
                    refreshLayout.setRefreshContent(emptyView)
                }
            } else {
                contentView?.also { view ->
                    refreshLayout.setRefreshContent(view)
                }
            }
        }
    }

    /**
     * Inflates against trendingRefreshLayout only for layout params (attach is false); any
     * throwable yields null, and refreshContentView then leaves the page as it was.
     */
    private fun createEmptyView(): View? = try {
        LayoutInflater.from(activity).inflate(R.layout.common_no_result_layout, trendingRefreshLayout, false)?.apply {
            visibility = View.VISIBLE
        }
    } catch (throwable: Throwable) {
        null
    }

    /**
     * An error also counts as loaded, so a pending trending report is sent with whatever
     * experiment id is stored, possibly null; a non-null text is shown as a toast.
     */
    override fun sendErrorMessage(text: String?) {
        LogUtil.i(TAG, "sendErrorMessage() $text")
        refreshContentView(trendingRefreshLayout, trendingListView, true)
        searchWordsLoaded = true
        if (pendingReport) {
            reportSearchExposure()
            pendingReport = false
        }
        text?.let {
            ToastUtils.showShort(it)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * These lateinit views are assigned in the init block, so they are only safe to touch after
     * construction.
     */
    lateinit var historyTagContainer: View
    lateinit var historyTagLayout: KaraokeTagLayout
        private set
    lateinit var foldButton: ImageView
        private set
    lateinit var foldButtonLayout: LinearLayout
        private set
    lateinit var directHistoryAdapter: DirectHistoryAdapter
        private set
    private var directHistoryView: RecyclerView? = null
    /**
     * Holds the last value passed to setHistoryFolded; the fold button passes its negation, so
     * each click flips the tag layout.
     */
    internal var tagExpanded = true
        private set

    /**
     * Backs the vertical history list used when the search source is 2; clear and remove go
     * through the same methods as the tag view, and removal reports a 1-based position.
     */
    internal val historyAdapter = SearchHistoryAdapter(
        object : SearchHistoryAdapter.HistoryListener {

            override fun clickClearHistory() {
                clearAllHistory()
                if (enterData.isUserRequest()) {
                    SearchClickReporter.getInstanceLazy()?.reportReadEmptyShow()
                }
            }

            override fun clickHistoryText(key: String, position: Int) {
                LogUtil.d(TAG, "clickHistoryText$key")
                getTagClickCallback()?.invoke(key, position)
            }

            override fun clickRemoveHistory(key: String, position: Int) {
                removeHistory(key)
                if (enterData.isUserRequest()) {
                    SearchClickReporter.getInstanceLazy()?.reportReadTipShow(position + 1, key)
                }
            }
        }
    )

    private lateinit var historyTitle: TextView

    private lateinit var historyRecyclerView: RecyclerView

    private lateinit var historyClearButton: TextView

    /**
     * Only search source 0 loads direct-hit history; entries are separated by SPLIT_TAG, and any
     * entry that HistoryItem2.parse rejects is dropped.
     */
    fun loadDirectHistory() {
        if (enterData.getSearchSource() != 0) {
            return
        }
        val user = AccountFacade.getAccountName()
        // Prefs are per account, so each account keeps its own history; a missing key returns
        // early.
        val string = PrefsUtil.openPrefs("user_config_$user", Context.MODE_PRIVATE).getString(STR_VOD_SEARCH_DIRECT_HISTROY, null) ?: return
        if (string.isEmpty()) {
            return
        }
        val split = string.split(SPLIT_TAG.toRegex()).toTypedArray<String>()
        val tempList: MutableList<HistoryItem2> = ArrayList()
        for (str in split) {
            val item: HistoryItem2? = HistoryItem2.parse(str)
            item?.let {
                tempList.add(it)
            }
        }
        directHistory.addAll(tempList)
    }

    /**
     * Reads two formats: values ending in SPLIT_NEW_TAG are split on SPLIT_TAG, older values on
     * commas; for example "a#&#&#bnew_split_tag" gives ["a", "b"].
     */
    fun loadSearchHistory() {
        val user = AccountFacade.getAccountName()
        val string = PrefsUtil.openPrefs("user_config_$user", Context.MODE_PRIVATE).getString(enterData.getHistoryTableName(), null)
        if (!string.isNullOrEmpty()) {
            if (string.endsWith(SPLIT_NEW_TAG)) {
                // replace removes every occurrence of the marker, not only the trailing one,
                // before the split.
                val content = string.replace(SPLIT_NEW_TAG, "")
                if (!TextUtils.isEmpty(content)) {
                    mHistoryQueue.addAll(listOf(*content.split(SPLIT_TAG.toRegex()).toTypedArray<String>()))
                }
            } else {
                // 兼容原有的逗号分割方法
                mHistoryQueue.addAll(listOf(*string.split(",".toRegex()).toTypedArray<String>()))
            }
        }
        // Drops from the front, so the newest MESSAGE_NUMBER_THRESHOLD entries survive.
        while (mHistoryQueue.size > MESSAGE_NUMBER_THRESHOLD) {
            mHistoryQueue.removeAt(0)
        }
    }

    /**
     * Both lists are loaded before the refresh because header visibility depends on either of them
     * being non-empty.
     */
    fun loadAllHistory() {
        loadSearchHistory()
        loadDirectHistory()
        refreshSearchHistoryList()
    }

    /**
     * An existing key is moved to the end instead of duplicated; trimming to below 20 before the
     * add keeps the size at most 20, so 20 entries plus a new key drop the oldest and stay at 20.
     */
    fun addHistory(key: String) {
        LogUtil.d(TAG, "addHistory() called with: key = [$key]")
        mHistoryQueue.remove(key)
        while (mHistoryQueue.size >= MESSAGE_NUMBER_THRESHOLD) {
            mHistoryQueue.removeAt(0)
        }
        mHistoryQueue.add(key)
        saveSearchHistory()
        refreshSearchHistoryList()
    }

    fun getTagClickCallback(): ((String, Int) -> Unit)? {
        return this.tagClickCallback
    }

    fun setTagClickCallback(callback: ((String, Int) -> Unit)?) {
        this.tagClickCallback = callback
    }

    /**
     * Rotation 0 marks the folded state and 180 the unfolded one.
     */
    fun setHistoryFolded(folded: Boolean) {
        historyTagLayout.setFolded(folded)
        tagExpanded = folded
        foldButton.rotation = if (folded) 0f else 180f
    }

    /**
     * The list is saved only when the key was present; the view is refreshed either way.
     */
    private fun removeHistory(text: String) {
        LogUtil.d(TAG, "removeHistory() called with: text = [$text]")
        if (mHistoryQueue.contains(text)) {
            mHistoryQueue.remove(text)
            saveSearchHistory()
            refreshSearchHistoryList()
        } else {
            refreshSearchHistoryList()
        }
    }

    /**
     * Source 2 shows history as the vertical list; other sources use the tag layout, with the
     * header shown while either history list has entries.
     */
    fun refreshSearchHistoryList() {
        LogUtil.d(TAG, "refreshSearchHistoryList")
        if (enterData.getSearchSource() == 2) {
            refreshHistoryRecyclerList()
        } else {
            val visibility = if (mHistoryQueue.size > 0 || directHistory.size > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            historyTitle.visibility = visibility
            historyClearButton.visibility = visibility
            updateHistoryTags()
        }
    }

    /**
     * With no typed history the tag container and fold controls are hidden and the layout reset to
     * folded; otherwise the display list goes to the tag adapter, and any other adapter type is
     * ignored by the safe cast.
     */
    private fun updateHistoryTags() {
        if (mHistoryQueue.size <= 0) {
            historyTagContainer.visibility = View.GONE
            foldButton.visibility = View.GONE
            foldButtonLayout.visibility = View.GONE
            setHistoryFolded(true)
            return
        }

        LogUtil.d(TAG, "mHistoryQueue size is ${mHistoryQueue.size}")
        historyTagContainer.visibility = View.VISIBLE
        val displayedHistory = getDisplayHistoryList()
        (historyTagLayout.adapter as? SearchHistoryTagAdapter)?.setData(displayedHistory)
    }

    /**
     * Passes the live queue to the adapter rather than a copy.
     */
    fun refreshHistoryRecyclerList() {
        if (mHistoryQueue.size <= 0) {
            historyRecyclerView.visibility = View.GONE
            return
        }
        historyRecyclerView.visibility = View.VISIBLE
        historyAdapter.setHistory(mHistoryQueue)
    }

    fun getSecondaryWordClickCallback(): ((wordsInfo: WordsInfo, position: Int, str: String?, isHighlight: Boolean) -> Unit)? {
        return this.secondaryWordClickCallback
    }

    fun setSecondaryWordClickCallback(callback: ((wordsInfo: WordsInfo, position: Int, str: String?, isHighlight: Boolean) -> Unit)?) {
        this.secondaryWordClickCallback = callback
    }

    fun getPrimaryWordClickCallback(): ((wordsInfo: WordsInfo, position: Int, str: String?, isHighlight: Boolean) -> Unit)? {
        return this.primaryWordClickCallback
    }

    fun setPrimaryWordClickCallback(callback: ((wordsInfo: WordsInfo, position: Int, str: String?, isHighlight: Boolean) -> Unit)?) {
        this.primaryWordClickCallback = callback
    }

    /**
     * 删除全部历史记录
     */
    fun clearAllHistory() {
        // Reports first, then clears and saves both lists before one refresh, so preferences and
        // views end up empty together.
        SearchRecommendReporter.getInstance().reportClickClear()
        mHistoryQueue.clear()
        saveSearchHistory()
        directHistory.clear()
        saveDirectHistory()
        refreshSearchHistoryList()
    }

    /**
     * Joins entries with SPLIT_TAG and always ends with SPLIT_NEW_TAG, so an empty queue saves
     * only the marker, which loadSearchHistory reads back as no entries.
     */
    private fun saveSearchHistory() {
        val builder = StringBuilder()
        val historySize = mHistoryQueue.size
        for (i in 0 until historySize) {
            builder.append(mHistoryQueue[i])
            builder.append(if (i == historySize - 1) "" else SPLIT_TAG)
        }
        builder.append(SPLIT_NEW_TAG)
        val user = AccountFacade.getAccountName()
        PrefsUtil.openPrefs("user_config_$user", Context.MODE_PRIVATE)
            .edit()
            .putString(enterData.getHistoryTableName(), builder.toString())
            .apply()
    }

    /**
     * A query that is blank after trimming control characters and spaces shows the list only for
     * search source 2; any other text hides it.
     */
    fun updateHistoryVisibility(key: String) {
        if ("" != key.trim { it <= ' ' }) {
            historyRecyclerView.visibility = View.GONE
        } else {
            historyRecyclerView.visibility = if (enterData.getSearchSource() == 2) View.VISIBLE else View.GONE
        }
    }

    /**
     * Items missing an id, name or cover are ignored; an equal item is removed first, the oldest
     * entries are dropped from the end until fewer than 10 remain, and the new item goes to the
     * front.
     */
    fun addDirectHistory(info: HistoryItem2, reporting: Boolean) {
        if (TextUtils.isEmpty(info.id) || TextUtils.isEmpty(info.name) || TextUtils.isEmpty(info.coverUrl)) {
            return
        }

        LogUtil.d(TAG, "addDirectHistory() called with: searchKey = [${info.name}]    url = [${info.coverUrl}]")
        directHistory.remove(info)
        while (directHistory.size >= DIRECT_HISTORY_MAX) {
            directHistory.removeAt(directHistory.size - 1)
        }
        directHistory.add(0, info)
        saveDirectHistory()
        // The refresh is posted 500 ms later through the direct-history view, so it never happens
        // if that view is null.
        directHistoryView?.postDelayed({
            refreshSearchHistoryList()
        }, 500)
    }

    /**
     * Writes entries joined by SPLIT_TAG without a trailing marker; an empty list saves "", which
     * loadDirectHistory treats as no history.
     */
    private fun saveDirectHistory() {
        val builder = StringBuilder()
        val historySize = directHistory.size
        for (i in 0 until historySize) {
            val item = directHistory[i]
            builder.append(HistoryItem2.serialize(item))
            builder.append(if (i == historySize - 1) "" else SPLIT_TAG)
        }
        val user = AccountFacade.getAccountName()

        PrefsUtil.openPrefs("user_config_$user", Context.MODE_PRIVATE)
            .edit()
            .putString(STR_VOD_SEARCH_DIRECT_HISTROY, builder.toString())
            .apply()
    }

    /**
     * Prefers the keyword captured when the trending tab was shown; otherwise it re-reads the
     * router argument, which onPageSelected may already have removed.
     */
    fun reportSearchExposure() {
        val keyword = pendingReportKeyword ?: arguments?.let { UrlCodec.urlEncode(it.getString("_router_url_encode")) }
        val type = PageCategoryManager.searchCategory?.getCurrentQuaraNiaType()?.getValue() ?: 0
        SearchClickReporter.getInstanceLazy()?.reportSearchTabShow(enterData.toSearchType(), type, keyword, searchExpId)
    }

    /**
     * Returns "" for a negative position or when no tabs were built.
     */
    fun getTabKeyAt(position: Int): String =
        if (position <= tabKeys.size && position >= 0 && tabKeys.isNotEmpty()) tabKeys[position] else ""

    /**
     * When both brackets exist, drops everything up to and including the first ']'; for example
     * "x[y]z" becomes "z" and "Song" stays "Song".
     */
    fun String.keyWithOutMid(): String {
        val startIdx = this.indexOf('[')
        val endIdx = this.indexOf(']')
        if (startIdx >= 0 && endIdx >= 0) {
            return this.subSequence(endIdx + 1, this.length).toString()
        }
        return this
    }

    /**
     * For excluded scene types it strips bracket prefixes and hides a stripped entry whose plain
     * form is already its own entry: ["Song", "[A]Song", "[B]Tune"] shows ["Song", "Tune"]; other
     * scenes get the queue itself, not a copy.
     */
    private fun getDisplayHistoryList(): ArrayList<String> {
        if (excludedSceneTypes.contains(enterData.requestType)) {
            val fullSet = mHistoryQueue.toSet()
            return mHistoryQueue.mapNotNull {
                // 去掉括号名称后，与已有记录重复的不再展示
                val stripped = it.keyWithOutMid()
                if (it != stripped && fullSet.contains(stripped)) null else stripped
            }.let { ArrayList(it) }
        }
        return mHistoryQueue
    }

    /**
     * Runs after every property initializer above it, so the adapters and pager already exist when
     * the history views are wired here.
     */
    init {
        historyTagContainer = rootView.findViewById(R.id.search_history_tag_layout)
        historyTagLayout = (rootView.findViewById<KaraokeTagLayout>(R.id.history_tag_layout)).apply {
            setAdapter(SearchHistoryTagAdapter(activity, isBlack))
            // The fold listener reads foldButton only when it fires, after foldButton is assigned
            // below.
            setFoldListener {
                foldButton.visibility = View.VISIBLE
                foldButtonLayout.visibility = View.VISIBLE
            }
            setItemClickListener { position, _ ->
                if (position >= mHistoryQueue.size) {
                    return@setItemClickListener
                }
                // Tag positions count from the newest entry: with 5 entries, position 0 maps to
                // index 4.
                var content = mHistoryQueue[mHistoryQueue.size - position - 1]

                // 部分搜索场景不展示括号名称
                if (excludedSceneTypes.contains(enterData.requestType)) {
                    content = content.keyWithOutMid()
                }
                tagClickCallback?.invoke(content, position)
            }
        }
        foldButton = rootView.findViewById<ImageView>(R.id.btn_show_fold)
        foldButtonLayout = rootView.findViewById<LinearLayout>(R.id.btn_show_fold_ll).apply {
            setOnClickListener {
                setHistoryFolded(!tagExpanded)
            }
        }
        directHistoryAdapter = DirectHistoryAdapter(activity).apply {
            // A tap from outside the history key reports a 1-based position when the entry type is
            // valid; either way the item is moved to the front of the direct history.
            listener = DirectHistoryAdapter.OnHistoryClickListener { info, position, byHistoryKey ->
                if (!byHistoryKey && enterData.hasValidType()) {
                    SearchClickReporter.getInstanceLazy()?.reportReadCountShow(enterData.toSearchType(), position + 1, info.type)
                }
                addDirectHistory(info, byHistoryKey)
            }
        }
        directHistoryView = (rootView.findViewById<RecyclerView>(R.id.direct_history_view)).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(directHistoryAdapter.createItemDecoration())
            adapter = directHistoryAdapter
            isNestedScrollingEnabled = false
        }
        historyRecyclerView = (rootView.findViewById<RecyclerView>(R.id.history_list)).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = historyAdapter
            isNestedScrollingEnabled = false
        }
        historyTitle = rootView.findViewById(R.id.search_history_title)
        // Clearing asks for confirmation first; only the positive button calls clearAllHistory.
        historyClearButton = (rootView.findViewById<TextView>(R.id.search_history_clear_tv)).apply {
            setOnClickListener {
                KaraCommonDialog.Builder(activity).apply {
                    setTitle(null)
                    setMessage(GlobalRuntime.getResources().getString(R.string.whether_clear_history))
                    setPositiveButton(R.string.confirm) { _, _ ->
                        clearAllHistory()
                    }
                    setNegativeButton(R.string.app_cancel) { _, _ -> }
                    create().show()
                }
            }
        }
    }

    /**
     * Launches the aliased party-tab loader on the main dispatcher within the owner's scope.
     */
    fun requestKtvTabData(isRefresh: Boolean): Job = launch(Dispatchers.Main) {
        loadKtvTabPage(isRefresh)
    }

    /**
     * Launches the aliased live-tab loader the same way.
     */
    fun requestLiveTabData(isRefresh: Boolean): Job = launch(Dispatchers.Main) {
        loadLiveTabPage(isRefresh)
    }

    /**
     * The first call runs the one-time setup before the view is shown; later calls only toggle
     * visibility.
     */
    fun showSearchRecommend() {
        if (isFirstShow) {
            isFirstShow = false
            setupAdAndTabs()
        }
        rootView.visibility = View.VISIBLE
        trendingListView?.setNestedScrollingEnabledIf50(true)
    }

    internal fun hideSearchRecommend() {
        rootView.visibility = View.GONE
        trendingListView?.setNestedScrollingEnabledIf50(false)
    }

    /**
     * User requests and types 8 and 11 hide the pager and tab strip and fetch no tab data; type 2
     * fetches trending only, and other types fetch all three tabs.
     */
    private fun setupAdAndTabs() {
        if (enterData.getSearchSource() == 2) {
            historyTitle.visibility = View.GONE
            historyClearButton.visibility = View.GONE
            historyRecyclerView.visibility = View.VISIBLE
        }
        // Starts with the history tags folded on every first show.
        setHistoryFolded(true)

        if (enterData.isUserRequest() || enterData.requestType == 8 || enterData.requestType == 11) {
            viewPager.visibility = View.GONE
            rootView.findViewById<FirstNavigationWithDotTabLayout>(R.id.search_recommend_navigation_tab).visibility = View.GONE
        } else {
            requestRecommendTabData()
            if (!setOf(2).contains(enterData.requestType)) {
                requestKtvTabData(isRefresh = true)
                requestLiveTabData(isRefresh = true)
            }
        }
        // History is loaded in every branch, including when the pager is hidden.
        loadAllHistory()

        if (isBlack) {
            rootView.findViewById<TextView>(R.id.search_history_title)?.apply {
                setTextColor(ContextCompat.getColor(GlobalRuntime.getContext(), R.color.white))
            }
            historyClearButton.apply {
                setTextColor(ContextCompat.getColor(GlobalRuntime.getContext(), R.color.white_transparent_50_percent))
            }
        }
        nativeAdView = rootView.findViewById<SearchNativedAdView>(R.id.search_native_ad_view)
        // 获取广告位ID
        val searchAdInfo = ServiceLocator2.getService(RewardAdManager::class).getAdSourceInfo()!!
        // The placement id from the ad source info is given to the native ad view and also used
        // for the ad request below, so both refer to the same slot.
        val placementId = searchAdInfo.placementId
        // 初始化Nativead组件
        nativeAdView?.placementId = placementId

        // 请求广告
        (ServiceLocator.get(RewardAdManager::class) as RewardAdManager).setAdSource(searchAdInfo)
        (ServiceLocator.get(RewardAdManager::class) as RewardAdManager).requestAd(GlobalRuntime.getContext(), placementId, object : AdRequestListener {})
    }

    companion object {
        private const val TAG = "SearchRecommendHelper"
        private const val SPLIT_TAG = "#&#&#"
        private const val SPLIT_NEW_TAG = "new_split_tag"
        private const val STR_VOD_SEARCH_DIRECT_HISTROY = "vod_search_direct_histroy"
        /**
         * Cap for the typed search history.
         */
        private const val MESSAGE_NUMBER_THRESHOLD = 20
        /**
         * Cap for the direct-hit history.
         */
        private const val DIRECT_HISTORY_MAX = 10
        /**
         * Request types that hide the party and live pages and strip bracket prefixes from history
         * tags.
         */
        private val excludedSceneTypes = setOf(2, 8, 11)
    }
}
