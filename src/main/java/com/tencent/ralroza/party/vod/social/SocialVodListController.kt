/*
 * Builds and drives a song-picking popup with two tabs, recommended songs and a hot chart, each a
 * KRecyclerView backed by a SocialVodAdapter and a StateController. Refresh and load-more requests
 * go to the RecCacheCallback service with this controller passed weakly as the view, and the
 * results come back through showRecSongs, showRankChars, showRankChart or sendErrorMessage. Each
 * result is converted to SongInfo and applied on the main thread. currentAdapter decides which tab
 * a refresh, load-more or error acts on, and two volatile flags stop duplicate requests per tab.
 * showPopup must run first, since the adapters, lists and state views exist only after setupViews.
 */
package com.tencent.ralroza.party.vod.social

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnRefreshListener
import com.tencent.ralroza.lib_common_ui.widget.tablayout.ScrollableBtnTabLayout
import com.tencent.ralroza.party.vod.PartyVodUtils
import com.tencent.ralroza.searchservice_interface.model.EnterSearchData
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.tencent.ralroza.vodservice_interface.model.RankCharConfigCacheData
import com.tencent.ralroza.vodservice_interface.model.RankSongInfoCacheData
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import service.ServiceLocator
import app.audio.GlobalRuntime
import app.recommend.cache.RecCacheCallback
import app.view.callback.RankCharView
import app.view.callback.RankChartView
import app.view.callback.RecSongView
import state2.StateController
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import braneno.RecReason
import braneno.SongInfo
import ralroza.common.song_station.Chart
import ralroza.common.song_station.Recommend
import ralroza.common.song_station.SongInfoOuterClass

/**
 * 点歌菜单controller
 */
class SocialVodListController(
    private val activity: KtvBaseActivity,
    private val dialog: Dialog,
    private val vodSongOperationCallback: SongCoverCallback?,
) :
    View.OnClickListener,
    RecSongView, RankCharView, RankChartView,
    OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Root of the inflated popup layout; null until showPopup runs.
     */
    private var popupRootView: View? = null

    /**
     * Tab that refresh, load-more and error handling act on, matched by equality against
     * recommendAdapter and hotAdapter; set by showPopup and onPageSelected.
     */
    private var currentAdapter: SocialVodAdapter? = null
    private var recommendAdapter: SocialVodAdapter? = null
    private var hotAdapter: SocialVodAdapter? = null

    /**
     * Paging position of the recommend list: -1 means never refreshed, onRefresh resets it to 0,
     * and showRecSongs adds each batch size. For example, a refresh sets 0, ten songs replace the
     * list and make it 10, and the next load-more appends and makes it 20.
     */
    private var songOffset = -1
    /**
     * Set when a recommend request starts and cleared only in showRecSongs for room results or in
     * sendErrorMessage; while set, further recommend refreshes and load-mores are ignored.
     */
    @Volatile
    private var loadingRecommend = false
    /**
     * Same guard for the hot tab, cleared in showRankChart or sendErrorMessage.
     */
    @Volatile
    private var loadingHot = false

    private var recommendRecyclerView: KRecyclerView? = null
    private var hotRecyclerView: KRecyclerView? = null
    private var recommendStateView: StateController? = null
    private var hotStateView: StateController? = null
    /**
     * showRankChars keeps only the chart config whose chartId equals this value.
     */
    private val chartId = 2
    /**
     * Null until showRankChars finds the matching chart; showRankChart overwrites its
     * chartPassback on each page, and onPageSelected uses null here to decide the hot tab still
     * needs its first load.
     */
    private var chartConfig: RankCharConfigCacheData? = null

    fun getRecommendAdapter() = recommendAdapter

    fun getHotAdapter() = hotAdapter

    fun getRecommendRecyclerView() = recommendRecyclerView

    fun getHotRecyclerView() = hotRecyclerView

    fun getPopupRootView() = popupRootView

    fun getCurrentAdapter() = currentAdapter


    /**
     * Inflates with no parent, wires both tabs, makes the recommend tab current and starts its
     * first load through onRefresh, which sets songOffset to 0.
     */
    fun showPopup() {
        popupRootView = LayoutInflater.from(activity).inflate(R.layout.party_vod_popup_layout, null)
        setupViews(activity, popupRootView!!)
        currentAdapter = recommendAdapter
        onRefresh()
        KaraokeProvider.getReporter().partyVodReporter.reportRecommendTabExposure()
    }

    fun setCurrentAdapter(socialVodAdapter: SocialVodAdapter?) {
        currentAdapter = socialVodAdapter
    }

    /**
     * Skips silently until setupViews has created the adapter. An empty list gets its state view
     * stopped before the request so it can reflect loading, and each request asks for 10 songs for
     * the room page.
     */
    private fun requestRecommendSongs(slideType: Recommend.SlideType) {
        if (recommendAdapter == null) {
            return
        }
        if (recommendAdapter!!.isEmpty()) {
            recommendStateView?.stop()
        }
        ServiceLocator.getInstance().getService(RecCacheCallback::class.java)
            .onSlideRecommend(WeakReference(this), Recommend.RecSongFromPage.REC_SONG_FROM_PAGE_ROOM, slideType, 10)
    }

    /**
     * The state-view update is posted to the main thread, but the service call below runs at once
     * on the calling thread without waiting for it.
     */
    fun requestHotSongs(firstPage: Boolean) {
        if (hotAdapter == null) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            if (hotAdapter!!.isEmpty()) {
                hotStateView?.stop()
            }
        }

        // Both branches send a littleClone of chartConfig, which is null if no chart was matched
        // yet, and 10 songs; only the last argument, firstPage, differs.
        if (firstPage) {
            ServiceLocator.getInstance().getService(RecCacheCallback::class.java).onRankConfigLoaded(
                WeakReference(this),
                chartConfig?.littleClone(),
                10,
                true
            )
        } else {
            ServiceLocator.getInstance().getService(RecCacheCallback::class.java).onRankConfigLoaded(
                WeakReference(this),
                chartConfig?.littleClone(),
                10,
                false
            )
        }

    }

    /**
     * Converts recommend results to SongInfo and applies them on the main thread; results for any
     * page other than the room page are converted but not applied.
     */
    override fun showRecSongs(
        songs: MutableList<SongInfoOuterClass.SongInfo>?,
        firstPage: Boolean,
        fromPage: Recommend.RecSongFromPage,
    ) {
        songs ?: return
        runOnMainThread {
            val songInfos = ArrayList<SongInfo>()
            for (song in songs) {
                val songInfo = SongInfo()
                songInfo.strPriviNixMid = song.songMid
                songInfo.strSongName = song.songName
                songInfo.strSingerName = song.singerName
                songInfo.iSongId = song.songId
                songInfo.iPlayCount = song.playCount
                songInfo.strAlbumMid = song.albumMid
                songInfo.strSingerMid = song.singerMid
                songInfo.lSongMask = song.songMask
                songInfo.iMusicFileSize = song.fileSize
                songInfo.iIsHaveMidi = song.haveMidi
                // Without extra information the song gets no description and no RecReason; with it
                // but without a recommend reason, an empty RecReason is still attached.
                val extraInformation = song.extraInformation
                if (extraInformation != null) {
                    songInfo.strDesc = extraInformation.songDescription
                    val recreason = RecReason()
                    val recommendSongReason = extraInformation.recommendSongReason
                    if (recommendSongReason != null) {
                        recreason.iRecType = recommendSongReason.reason
                        recreason.strAbtestId = recommendSongReason.abtestId
                        recreason.strAlgotype = recommendSongReason.algoType
                        recreason.strTraceId = recommendSongReason.traceId
                    }
                    songInfo.stRecReason = recreason
                }
                songInfos.add(songInfo)
            }

            if (fromPage == Recommend.RecSongFromPage.REC_SONG_FROM_PAGE_ROOM) {
                // songOffset 0 means this batch answers a refresh, so it replaces the list instead
                // of appending.
                if (songOffset == 0) {
                    recommendAdapter?.setSongs(songInfos)
                } else {
                    recommendAdapter?.appendSongs(songInfos)
                }
                loadingRecommend = false
                songOffset += songs.size
                recommendRecyclerView?.setRefreshing(false)
                recommendRecyclerView?.setLoadingMore(false)
                // An empty list locks load-more without tips and pauses the state view; otherwise
                // load-more is unlocked and the state view dismissed.
                val isAdapterEmpty = recommendAdapter?.isEmpty() == true
                if (isAdapterEmpty) {
                    recommendRecyclerView?.lockWithoutTips()
                    recommendStateView?.pause()
                } else {
                    recommendRecyclerView?.setLoadingLock(false)
                    recommendStateView?.cancel()
                }
            }
        }
    }

    /**
     * Turns the mids into a set for lookups and passes it to both tabs, so each can mark songs
     * already added.
     */
    fun onSongMidListChanged(songMidList: List<String>) {
        LogUtil.d(TAG, "onSongListChanged songMidList ${songMidList.size}")

        val set = songMidList.toSet()
        recommendAdapter?.updateAddedSongs(set)
        hotAdapter?.updateAddedSongs(set)
    }

    /**
     * Drops the action when the activity is no longer reachable; runOnUiThread runs it at once if
     * already on the UI thread, or posts it otherwise.
     */
    fun runOnMainThread(action: () -> Unit) {
        if (!activity.isReachable) {
            return
        }
        activity.runOnUiThread {
            action.invoke()
        }
    }

    /**
     * Takes the first config with the wanted chartId, stores it and loads the first hot page; the
     * return inside forEach leaves the whole method, so later matches are ignored, and a list
     * without a match changes nothing.
     */
    override fun showRankChars(ranks: MutableList<RankCharConfigCacheData>?) {
        ranks ?: return
        ranks.forEach {
            if (it.chartId == chartId) {
                chartConfig = it
                requestHotSongs(true)
                return
            }
        }
    }

    /**
     * Stores the passback on the calling thread before the main-thread hop, so the next
     * requestHotSongs carries it; the songs are converted off the main thread too.
     */
    override fun showRankChart(
        rank: RankCharConfigCacheData?,
        songs: MutableList<RankSongInfoCacheData>?,
        passback: Chart.ChartPassback?,
        firstPage: Boolean,
        isOver: Boolean,
        allOver: Boolean,
    ) {
        chartConfig?.chartPassback = passback

        val songInfos = convertToSongInfos(songs)
        runOnMainThread {
            // firstPage chooses replacing over appending, as requested by requestHotSongs.
            if (firstPage) {
                hotAdapter?.setSongs(songInfos)
            } else {
                hotAdapter?.appendSongs(songInfos)
            }
            loadingHot = false
            hotRecyclerView?.setRefreshing(false)
            hotRecyclerView?.setLoadingMore(false)
            if (hotAdapter?.isEmpty() == true) {
                hotRecyclerView?.lockWithoutTips()
                hotStateView?.pause()
            } else {
                // an empty page locks further loading
                hotRecyclerView?.setLoadingLock(songInfos.isEmpty())
                hotStateView?.cancel()
            }
        }
    }

    /**
     * Maps chart entries to SongInfo field by field; unlike showRecSongs it sets no description or
     * recommend reason. A null input yields an empty list, never null.
     */
    fun convertToSongInfos(songInfoCacheDataList: List<RankSongInfoCacheData>?): MutableList<SongInfo> {
        val songs: MutableList<SongInfo> = ArrayList()
        songInfoCacheDataList ?: return songs

        for (songInfoCacheData in songInfoCacheDataList) {
            val song = SongInfo()
            song.iPlayCount = songInfoCacheData.SongPlayCount
            val songMask = songInfoCacheData.SongMask
            song.strPriviNixMid = songInfoCacheData.SongMid
            song.strSongName = songInfoCacheData.SongName
            song.strSingerMid = songInfoCacheData.SingerMid
            song.strAlbumMid = songInfoCacheData.AlbumMid
            song.strSingerName = songInfoCacheData.SingerName
            song.lSongMask = songMask
            song.iIsHaveMidi = songInfoCacheData.IsHaveMidi
            song.iMusicFileSize = songInfoCacheData.FileSize
            songs.add(song)
        }

        return songs
    }

    /**
     * Loads the next page of whichever tab is current; if currentAdapter matches neither tab,
     * nothing happens.
     */
    override fun onLoadMore() {
        when (currentAdapter) {
            recommendAdapter -> {
                if (loadingRecommend) {
                    return
                }
                // The flag is set before the request so a second scroll event while it is in
                // flight is ignored.
                loadingRecommend = true
                requestRecommendSongs(Recommend.SlideType.SLIDE_TYPE_UP)
            }
            hotAdapter -> {
                if (loadingHot) {
                    return
                }
                loadingHot = true
                requestHotSongs(false)
            }
        }
    }

    /**
     * Recommend refresh resets paging and slides down; hot refresh does not ask for a chart page
     * directly but asks the service for the station, and the page is requested later from
     * showRankChars once the matching chart config arrives.
     */
    override fun onRefresh() {
        when (currentAdapter) {
            recommendAdapter -> {
                if (loadingRecommend) {
                    return
                }
                loadingRecommend = true
                songOffset = 0
                requestRecommendSongs(Recommend.SlideType.SLIDE_TYPE_DOWN)
            }
            hotAdapter -> {
                if (loadingHot) {
                    return
                }
                loadingHot = true
                if (hotAdapter == null) {
                    return
                }
                if (hotAdapter!!.isEmpty()) {
                    hotStateView?.stop()
                }
                ServiceLocator.getInstance().getService(RecCacheCallback::class.java).onStationLoaded(WeakReference(this))
            }
        }
    }

    /**
     * Only the search box is handled; any other view id is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.party_search_view -> openSearch()
        }
    }

    /**
     * Builds the two pages from the same layout, recommend first at position 0 and hot at 1, the
     * positions onPageSelected and setPrimaryItem rely on. Both state views share one empty-state
     * config, and their retry action calls onRefresh, which acts on whichever tab is current.
     */
    private fun setupViews(context: Context, rootView: View) {
        val tabLayout = rootView.findViewById<ScrollableBtnTabLayout>(R.id.party_vod_tab_layout)
        val viewPager = rootView.findViewById<ViewPager>(R.id.party_vod_view_pager)

        val tabPagerAdapter = TabPagerAdapter()
        val stateConfig = StateController.createEmptyConfig()
        stateConfig.icon = R.drawable.party_songlist_empty_hand
        stateConfig.textColor = R.color.white_transparent_20_percent

        val recommendList = LayoutInflater.from(context).inflate(R.layout.party_vod_child_fragment, null)
        tabPagerAdapter.addPage(recommendList, GlobalRuntime.getResources().getString(R.string.upload_recommend))
        recommendRecyclerView = recommendList.findViewById(R.id.party_vod_song_list)
        recommendAdapter = SocialVodAdapter(dialog, activity, 0, vodSongOperationCallback)
        recommendRecyclerView?.layoutManager = CommonLinearLayoutManager(context)
        recommendRecyclerView?.adapter = recommendAdapter
        recommendRecyclerView?.setRefreshEnabled(true)
        recommendRecyclerView?.setLoadMoreEnabled(true)
        recommendRecyclerView?.setOnRefreshListener(this)
        recommendRecyclerView?.setOnLoadMoreListener(this)
        recommendRecyclerView?.setIsDark(true)
        // The StateController wraps the list it shows states over, with onRefresh as its retry
        // action.
        recommendStateView = StateController(recommendRecyclerView, 7, stateConfig) { onRefresh() }

        val hotList = LayoutInflater.from(context).inflate(R.layout.party_vod_child_fragment, null)
        tabPagerAdapter.addPage(hotList, GlobalRuntime.getResources().getString(R.string.hot))
        hotRecyclerView = hotList.findViewById(R.id.party_vod_song_list)
        hotAdapter = SocialVodAdapter(dialog, activity, 3, vodSongOperationCallback)
        hotRecyclerView?.layoutManager = CommonLinearLayoutManager(context)
        hotRecyclerView?.adapter = hotAdapter
        hotRecyclerView?.setRefreshEnabled(true)
        hotRecyclerView?.setLoadMoreEnabled(true)
        hotRecyclerView?.setOnRefreshListener(this)
        hotRecyclerView?.setOnLoadMoreListener(this)
        hotRecyclerView?.setIsDark(true)
        hotStateView = StateController(hotRecyclerView, 7, stateConfig) { onRefresh() }

        // setupWithViewPager takes the tab titles from TabPagerAdapter.getPageTitle.
        viewPager?.adapter = tabPagerAdapter
        tabLayout?.setupWithViewPager(viewPager)

        rootView.findViewById<View>(R.id.party_search_view)?.setOnClickListener(this)

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // 不处理
            }

            // Switches the current tab, and loads a tab the first time it is shown: recommend
            // while songOffset is still -1, hot while no chart config is stored. The exposure
            // report is sent on every selection.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        setCurrentAdapter(getRecommendAdapter())
                        if (songOffset == -1) {
                            onRefresh()
                        }
                        KaraokeProvider.getReporter().partyVodReporter.reportRecommendTabExposure()
                    }
                    1 -> {
                        setCurrentAdapter(getHotAdapter())
                        if (chartConfig == null) {
                            onRefresh()
                        }
                        KaraokeProvider.getReporter().partyVodReporter.reportHotTabExposure()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // 不处理
            }
        })
    }

    /**
     * Opens the search screen inside the dialog's fragment shell, with request type 11, a search
     * hint and the dark background color passed as arguments.
     */
    fun openSearch() {
        val bundle = Bundle()
        val data = EnterSearchData()
        data.requestType = 11
        bundle.putParcelable("SearchEnteringData", data)
        bundle.putString(
            "SEARCH_HINT",
            GlobalRuntime.getResources().getString(R.string.search_song_another)
        )
        bundle.putInt("backgroundColorRes", R.color.party_dark_dialog_bg_color)

        // Gives up silently when the shell has no fragment manager or no fragment in the view
        // slot.
        val fragmentManager = PartyVodUtils.getShellFragmentManager(activity) ?: return
        val fragment = fragmentManager.findFragmentById(R.id.party_miclist_dialog_vp_vod_and_song_list_fragment_view)
        if (fragment == null) {
            return
        }

        // The search fragment replaces the container contents with slide animations;
        // addToBackStack lets back return to the song list, and commitAllowingStateLoss avoids the
        // exception a plain commit throws after state is saved.
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_down_to_up_in_vod, R.anim.slide_up_to_down_out_vod,
                R.anim.slide_down_to_up_in_vod, R.anim.slide_up_to_down_out_vod
            )
            .addToBackStack(null)
            .replace(
                R.id.party_miclist_dialog_vp_vod_and_song_list_fragment_container,
                Modular.searchService.getSearchFragmentClass(),
                bundle
            ).commitAllowingStateLoss()
    }

    override fun sendErrorMessage(errMsg: String?) {
        runOnMainThread {
            // Both loading flags are cleared, since the failed request's tab is not known. The
            // view reset goes to the tab shown now, chosen by currentAdapter. The toast is shown in
            // either case.
            loadingRecommend = false
            loadingHot = false
            when (currentAdapter) {
                recommendAdapter -> {
                    loadingRecommend = false
                    recommendRecyclerView?.setRefreshing(false)
                    recommendRecyclerView?.setLoadingMore(false)
                    val isAdapterEmpty = recommendAdapter?.isEmpty() == true
                    // An empty list gets its state view resumed so the retry action can be used; a
                    // filled list keeps its songs and the state view is dismissed.
                    if (isAdapterEmpty) {
                        recommendStateView?.resume()
                    } else {
                        recommendStateView?.cancel()
                    }
                }
                hotAdapter -> {
                    loadingHot = false
                    hotRecyclerView?.setRefreshing(false)
                    hotRecyclerView?.setLoadingMore(false)
                    val isAdapterEmpty = hotAdapter?.isEmpty() == true
                    if (isAdapterEmpty) {
                        hotStateView?.resume()
                    } else {
                        hotStateView?.cancel()
                    }
                }
            }
            ToastUtils.showShort(errMsg)
        }
    }

    /**
     * Holds the page views in memory for the whole popup life, so switching tabs keeps each list
     * and its scroll position.
     */
    private inner class TabPagerAdapter : PagerAdapter() {
        private val pageViews = ArrayList<View>()
        private val pageTitles = ArrayList<String>()

        fun addPage(view: View, title: String) {
            pageViews.add(view)
            pageTitles.add(title)
        }

        override fun getCount(): Int {
            return pageViews.size
        }

        /**
         * Detaches the view but keeps it in pageViews so instantiateItem can attach it again.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view = pageViews[position]
            container.removeView(view)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return pageTitles[position]
        }

        /**
         * Adds the view only when it has no parent, so attaching a page that is still attached
         * does nothing, and returns the view itself as the page key.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = pageViews[position]
            if (view.parent == null) {
                container.addView(view)
            }
            return view
        }

        /**
         * Identity check works because instantiateItem returns the page view itself.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * Only the shown list keeps nested scrolling on, so scroll gestures reach the visible tab
         * alone; the layout pass picks up the change.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            when (position) {
                0 -> {
                    recommendRecyclerView?.setNestedScrollingEnabled(true)
                    hotRecyclerView?.setNestedScrollingEnabled(false)
                }
                1 -> {
                    recommendRecyclerView?.setNestedScrollingEnabled(false)
                    hotRecyclerView?.setNestedScrollingEnabled(true)
                }
                else -> {
                    LogUtil.d(TAG, "error setPrimaryItem position :$position")
                }
            }
            container.requestLayout()
        }
    }

    companion object {
        /**
         * Log tag used by onSongMidListChanged and setPrimaryItem.
         */
        private const val TAG = "PartySocialVodPopupController"
    }
}
