/*
 * Runs a four-tab song picker for a party room, with tabs for recommended, duet, already-picked
 * and hot songs. Each tab is a KRecyclerView page in a ViewPager with its own PartyVodAdapter,
 * StateController, loading flag and paging cursor. initView must run first: it inflates the
 * layout, builds the pages in setupTabs and loads the recommend tab. Refresh and load-more go
 * through onRefresh and onLoadMore, which pick a tab by currentAdapter and send requests to the
 * RecCacheCallback service with a weak reference to this controller. Results come back through the
 * view interfaces (showRecSongs, showSongs, showRankChars, showRankChart, sendErrorMessage), which
 * turn protocol songs into SongInfo and update the lists on the UI thread through postToUi. Nearly
 * every method first checks a SwordSwitches bit and returns early when SwordProxy reports the call
 * as supported.
 */
package com.tencent.ralroza.party.vod

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnRefreshListener
import com.tencent.ralroza.lib_common_ui.widget.tablayout.ScrollableBtnTabLayout
import com.tencent.ralroza.party.vod.social.SongCoverCallback as VodSongOperationCallback
import com.tencent.ralroza.searchservice_interface.model.EnterSearchData
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import com.tencent.ralroza.vodservice_interface.model.RankCharConfigCacheData
import com.tencent.ralroza.vodservice_interface.model.RankSongInfoCacheData
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import service.ServiceLocator
import state2.StateController
import app.recommend.cache.RecCacheCallback
import app.view.callback.RankCharView
import app.view.callback.RankChartView
import app.view.callback.RecSongView
import app.view.callback.SongListView
import java.lang.ref.WeakReference
import braneno.RecReason
import braneno.SongInfo
import ralroza.common.song_station.Chart
import ralroza.common.song_station.Recommend
import ralroza.common.song_station.Selected
import ralroza.common.song_station.SongInfoOuterClass

/**
 * One instance is the refresh and load-more listener for all four lists and the click listener for
 * the search view, so each handler must route by currentAdapter or view id. Adapters receive
 * vodSongOperationCallback when setupTabs builds them.
 */
class PartyVodPopupController(
    private var activity: KtvBaseActivity,
    private var vodSongOperationCallback: VodSongOperationCallback? = null
) : RecSongView,
    SongListView,
    RankCharView,
    RankChartView,
    OnRefreshListener,
    OnLoadMoreListener,
    View.OnClickListener {
    /**
     * Sent as the page size with every request. doneOffset also advances by this fixed step for
     * each non-empty page, not by the number of songs received.
     */
    private val pageSize = 10

    private val logTag = "PartyVodPopupDialog"

    var recommendAdapter: PartyVodAdapter? = null
        private set
    var duetAdapter: PartyVodAdapter? = null
        private set
    var doneAdapter: PartyVodAdapter? = null
        private set
    var hotAdapter: PartyVodAdapter? = null
        private set
    /**
     * Adapter of the tab the pager shows. onRefresh, onLoadMore and sendErrorMessage compare
     * against it to choose a tab, so it must be set before any of them fires; onPageSelected and
     * initView set it.
     */
    var currentAdapter: PartyVodAdapter? = null

    @Volatile
    private var recommendLoading = false

    @Volatile
    private var duetLoading = false

    @Volatile
    private var doneLoading = false

    @Volatile
    private var hotLoading = false

    /**
     * Paging cursors. -1 means the tab has never loaded, and onPageSelected refreshes it in that
     * case. 0 means the next response replaces the list, and a larger value means it is appended.
     * The hot tab has no cursor; it uses chartConfig instead.
     */
    private var recommendOffset = -1
    private var duetOffset = -1
    private var doneOffset = -1

    /**
     * State views for each list. Before a load they are stopped only when the list is empty. After
     * a result they are paused if the list is still empty and cancelled otherwise. On error they
     * are resumed when the list is empty.
     */
    private var recommendStatus: StateController? = null
    private var duetStatus: StateController? = null
    private var doneStatus: StateController? = null
    private var hotStatus: StateController? = null

    /**
     * Hot tab chart config. It stays null until showRankChars finds an entry whose chartId equals
     * chartId. While it is null, selecting the hot tab triggers a refresh. It also carries the
     * passback that showRankChart stores for the next page.
     */
    private var chartConfig: RankCharConfigCacheData? = null
    /**
     * Only the chart config with this id feeds the hot tab.
     */
    private val chartId: Int = 2

    /**
     * Set by initView to the inflated popup layout. Callers read it after show or initView.
     */
    var rootView: View? = null
        private set

    /**
     * Lists are assigned in setupTabs and stay null until then, so every use goes through safe
     * calls.
     */
    var recommendList: KRecyclerView? = null
        private set
    var duetList: KRecyclerView? = null
        private set
    var doneList: KRecyclerView? = null
        private set
    var hotList: KRecyclerView? = null
        private set

    /**
     * Handles both the recommend and the duet responses, because loadRecommendSongs and
     * loadDuetSongs both call onSlideRecommend. The log line and the null check run on the calling
     * thread; the conversion and view updates run inside postToUi.
     */
    override fun showRecSongs(
        songs: MutableList<SongInfoOuterClass.SongInfo>?,
        isRefresh: Boolean,
        fromPage: Recommend.RecSongFromPage
    ) {
        if (SwordSwitches.switches3?.let { (it[280].toInt() shr 7 and 1) > 0 } == true &&
            SwordProxy.proxyMoreArgs(
                arrayOf(songs, isRefresh, fromPage),
                this,
                7048
            ).isSupported
        ) {
            return
        }
        LogUtil.d(
            logTag,
            "setLikeSongListData -> size = ${songs?.size}, fromPage = $fromPage, isRefresh = $isRefresh"
        )
        // A null list returns here, before any loading flag, indicator or state view is touched.
        songs ?: return
        postToUi {
            if (SwordSwitches.switches3?.let { (it[250].toInt() shr 6 and 1) > 0 } == true &&
                SwordProxy.proxyOneArg(null, this, 6807).isSupported
            ) {
                return@postToUi
            }
            // Inline conversion. Unlike convertSongInfo, it copies no cover URL, and it sets
            // stRecReason only when extraInformation is present.
            val realData = arrayListOf<SongInfo>()

            for (oldSongInfo in songs) {
                val songInfo = SongInfo()
                songInfo.strPriviNixMid = oldSongInfo.songMid
                songInfo.strSongName = oldSongInfo.songName
                songInfo.strSingerName = oldSongInfo.singerName
                songInfo.iSongId = oldSongInfo.songId
                songInfo.iPlayCount = oldSongInfo.playCount
                songInfo.strAlbumMid = oldSongInfo.albumMid
                songInfo.strSingerMid = oldSongInfo.singerMid
                songInfo.lSongMask = oldSongInfo.songMask
                songInfo.iMusicFileSize = oldSongInfo.fileSize
                songInfo.iIsHaveMidi = oldSongInfo.haveMidi
                oldSongInfo.extraInformation?.let {
                    songInfo.strDesc = it.songDescription
                    val recReason = RecReason()
                    it.recommendSongReason?.let { rec ->
                        recReason.iRecType = rec.reason
                        recReason.strAbtestId = rec.abtestId
                        recReason.strAlgotype = rec.algoType
                        recReason.strTraceId = rec.traceId
                    }

                    songInfo.stRecReason = recReason
                }
                realData.add(songInfo)
            }

            // REC_SONG_FROM_PAGE_ROOM goes to the recommend tab. Every other page, including the
            // KTV room duet page that loadDuetSongs requests, goes to the duet tab.
            when (fromPage) {
                Recommend.RecSongFromPage.REC_SONG_FROM_PAGE_ROOM -> {
                    // Example: onRefresh sets the offset to 0. A response of 10 songs calls
                    // setSongs and moves the offset to 10; the next load-more response of 10 calls
                    // addSongs and moves it to 20.
                    if (recommendOffset == 0) {
                        recommendAdapter?.setSongs(realData)
                    } else {
                        recommendAdapter?.addSongs(realData)
                    }
                    recommendLoading = false
                    recommendOffset += songs.size
                    recommendList?.setRefreshing(false)
                    recommendList?.setLoadingMore(false)
                    // Load-more is unlocked whenever the list holds songs, even if this response
                    // was empty, so recommend and duet never lock at an end of data here.
                    if (recommendAdapter?.isSongListEmpty() == true) {
                        recommendList?.lockWithoutTips()
                        recommendStatus?.pause()
                    } else {
                        recommendList?.setLoadingLock(false)
                        recommendStatus?.cancel()
                    }
                }
                else -> {
                    // Same cursor rule as the recommend branch: offset 0 replaces the list and
                    // anything else appends, then the offset grows by the number of songs
                    // received.
                    if (duetOffset == 0) {
                        duetAdapter?.setSongs(realData)
                    } else {
                        duetAdapter?.addSongs(realData)
                    }
                    duetLoading = false
                    duetOffset += songs.size
                    duetList?.setRefreshing(false)
                    duetList?.setLoadingMore(false)
                    if (duetAdapter?.isSongListEmpty() == true) {
                        duetList?.lockWithoutTips()
                        duetStatus?.pause()
                    } else {
                        duetList?.setLoadingLock(false)
                        duetStatus?.cancel()
                    }
                }
            }
        }
    }

    /**
     * Only the done tab is affected. It clears doneLoading, locks load-more (without tips when the
     * list is empty) and stops both the refresh and load-more indicators.
     */
    override fun showLoading() {
        if (SwordSwitches.switches3?.let { (it[287].toInt() shr 2 and 1) > 0 } == true &&
            SwordProxy.proxyOneArg(null, this, 7099).isSupported
        ) {
            return
        }
        postToUi {
            if (SwordSwitches.switches3?.let { (it[244].toInt() shr 6 and 1) > 0 } == true &&
                SwordProxy.proxyOneArg(null, this, 6759).isSupported
            ) {
                return@postToUi
            }

            doneLoading = false
            if (doneAdapter?.isSongListEmpty() == true) {
                doneList?.lockWithoutTips()
            } else {
                doneList?.setLoadingLock(true)
            }
            doneList?.setRefreshing(false)
            doneList?.setLoadingMore(false)
        }
    }

    /**
     * Maps one protocol song to SongInfo, including the cover URL and description. A RecReason is
     * always attached: missing reason fields stay null and iRecType falls back to 0. showSongs
     * uses it for every entry of the done tab.
     */
    private fun convertSongInfo(oldSongInfo: SongInfoOuterClass.SongInfo): SongInfo {
        if (SwordSwitches.switches3?.let { (it[283].toInt() shr 7 and 1) > 0 } == true) {
            val proxyOneArg = SwordProxy.proxyOneArg(oldSongInfo, this, 7072)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as SongInfo
            }
        }
        return SongInfo().apply {
            iSongId = oldSongInfo.songId
            strSongName = oldSongInfo.songName
            strSingerName = oldSongInfo.singerName
            strPriviNixMid = oldSongInfo.songMid
            iPlayCount = oldSongInfo.playCount
            strAlbumMid = oldSongInfo.albumMid
            strSingerMid = oldSongInfo.singerMid
            lSongMask = oldSongInfo.songMask
            iIsHaveMidi = oldSongInfo.haveMidi
            // 文件大小，整型，
            iMusicFileSize = oldSongInfo.fileSize

            // 歌曲封面
            strCoverUrl = oldSongInfo.coverUrl
            strDesc = oldSongInfo.extraInformation?.songDescription
            val recReason: RecReason = RecReason().apply {
                strTraceId = oldSongInfo.extraInformation?.recommendSongReason?.traceId
                strAlgotype = oldSongInfo.extraInformation?.recommendSongReason?.algoType
                strAbtestId = oldSongInfo.extraInformation?.recommendSongReason?.abtestId
                iRecType = oldSongInfo.extraInformation?.recommendSongReason?.reason
                    ?: 0
            }
            stRecReason = recReason
        }
    }

    /**
     * Maps rank-chart cache entries to SongInfo without cover, description or RecReason. A null
     * input gives an empty list. showRankChart calls it on the calling thread before posting to
     * the UI.
     */
    private fun convertRankSongs(oldRankSongs: List<RankSongInfoCacheData>?): MutableList<SongInfo> {
        if (SwordSwitches.switches3?.let { (it[295].toInt() shr 3 and 1) > 0 } == true) {
            val proxyOneArg = SwordProxy.proxyOneArg(oldRankSongs, this, 7164)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as MutableList<SongInfo>
            }
        }
        val convertSongs = arrayListOf<SongInfo>()
        oldRankSongs?.let {
            for (song in it) {
                val songInfo = SongInfo().apply {
                    iPlayCount = song.SongPlayCount
                    val songMask = song.SongMask
                    strPriviNixMid = song.SongMid
                    strSongName = song.SongName
                    strSingerMid = song.SingerMid
                    strAlbumMid = song.AlbumMid
                    strSingerName = song.SingerName
                    lSongMask = songMask
                    iIsHaveMidi = song.IsHaveMidi
                    iMusicFileSize = song.FileSize
                }
                convertSongs.add(songInfo)
            }
        }
        return convertSongs
    }

    /**
     * Builds the four pages in the order recommend, chorus, already-clicked and hot. Positions 0
     * to 3 in onPageSelected and setPrimaryItem depend on that order. Each page inflates the same
     * child layout, so findViewById on that page returns its own list. The adapters receive types
     * 0 to 3 in the same order.
     */
    fun setupTabs(activity: Context, rootView: View) {
        if (SwordSwitches.switches3?.let { (it[271].toInt() shr 4 and 1) > 0 } == true &&
            SwordProxy.proxyMoreArgs(
                arrayOf(activity, rootView),
                this,
                6973
            ).isSupported
        ) {
            return
        }
        val tabLayout: ScrollableBtnTabLayout? =
            rootView.findViewById(R.id.party_vod_tab_layout)
        val viewPager: ViewPager? = rootView.findViewById(R.id.party_vod_view_pager)

        val adapter = PartyVodPagerAdapter()
        // A single empty-state config is built here and shared by all four StateControllers.
        val config = StateController.createEmptyConfig()
        config.icon = R.drawable.party_songlist_empty_hand
        config.textColor = R.color.white_transparent_20_percent

        val firstPage = LayoutInflater.from(activity).inflate(
            R.layout.party_vod_child_fragment,
            null
        )
        adapter.addPage(firstPage, Global.getResources().getString(R.string.upload_recommend))
        recommendList = firstPage.findViewById(R.id.party_vod_song_list)
        recommendAdapter = PartyVodAdapter(this.activity, 0, vodSongOperationCallback)
        recommendList?.layoutManager = CommonLinearLayoutManager(activity)
        recommendList?.setAdapter(recommendAdapter)
        recommendList?.setRefreshEnabled(true)
        recommendList?.setLoadMoreEnabled(true)
        recommendList?.setOnRefreshListener(this)
        recommendList?.setOnLoadMoreListener(this)
        recommendList?.setIsDark(true)

        // Retry action for the state view. onRefresh acts on currentAdapter, so it reloads
        // whichever tab is current when the retry fires.
        recommendStatus = StateController(recommendList, 7, config) {
            if (SwordSwitches.switches3?.let { (it[299].toInt() shr 2 and 1) > 0 } == true &&
                SwordProxy.proxyOneArg(this@PartyVodPopupController, null, 7195).isSupported
            ) {
                return@StateController
            }
            onRefresh()
        }

        val secondPage: View = LayoutInflater.from(activity).inflate(
            R.layout.party_vod_child_fragment,
            null
        )
        adapter.addPage(secondPage, Global.getResources().getString(R.string.chorus))
        duetList = secondPage.findViewById(R.id.party_vod_song_list)
        duetAdapter = PartyVodAdapter(this.activity, 1, vodSongOperationCallback)
        duetList?.layoutManager = CommonLinearLayoutManager(activity)
        duetList?.setAdapter(duetAdapter)
        duetList?.setRefreshEnabled(true)
        duetList?.setLoadMoreEnabled(true)
        duetList?.setOnRefreshListener(this)
        duetList?.setOnLoadMoreListener(this)
        duetList?.setIsDark(true)

        duetStatus = StateController(duetList, 7, config) {
            if (SwordSwitches.switches3?.let { (it[299].toInt() shr 6 and 1) > 0 } == true &&
                SwordProxy.proxyOneArg(this@PartyVodPopupController, null, 7199).isSupported
            ) {
                return@StateController
            }
            onRefresh()
        }

        val thirdPage: View = LayoutInflater.from(activity).inflate(
            R.layout.party_vod_child_fragment,
            null
        )
        adapter.addPage(thirdPage, Global.getResources().getString(R.string.already_click))
        doneList = thirdPage.findViewById(R.id.party_vod_song_list)
        doneAdapter = PartyVodAdapter(this.activity, 2, vodSongOperationCallback)
        doneList?.layoutManager = CommonLinearLayoutManager(activity)
        doneList?.setAdapter(doneAdapter)
        doneList?.setRefreshEnabled(true)
        doneList?.setLoadMoreEnabled(true)
        doneList?.setOnRefreshListener(this)
        doneList?.setOnLoadMoreListener(this)
        doneList?.setIsDark(true)

        doneStatus = StateController(doneList, 7, config) {
            if (SwordSwitches.switches4?.let { (it[0].toInt() shr 1 and 1) > 0 } == true &&
                SwordProxy.proxyOneArg(this@PartyVodPopupController, null, 7202).isSupported
            ) {
                return@StateController
            }
            onRefresh()
        }

        val fourPage: View = LayoutInflater.from(activity).inflate(
            R.layout.party_vod_child_fragment,
            null
        )
        adapter.addPage(fourPage, Global.getResources().getString(R.string.hot))
        hotList = fourPage.findViewById(R.id.party_vod_song_list)
        hotAdapter = PartyVodAdapter(this.activity, 3, vodSongOperationCallback)
        hotList?.layoutManager = CommonLinearLayoutManager(activity)
        hotList?.setAdapter(hotAdapter)
        hotList?.setRefreshEnabled(true)
        hotList?.setLoadMoreEnabled(true)
        hotList?.setOnRefreshListener(this)
        hotList?.setOnLoadMoreListener(this)
        hotList?.setIsDark(true)

        hotStatus = StateController(hotList, 7, config) {
            if (SwordSwitches.switches4?.let { (it[0].toInt() shr 4 and 1) > 0 } == true &&
                SwordProxy.proxyOneArg(this@PartyVodPopupController, null, 7205).isSupported
            ) {
                return@StateController
            }
            onRefresh()
        }

        // The pager adapter is set before setupWithViewPager, so the tabs take their labels from
        // getPageTitle.
        viewPager?.adapter = adapter
        tabLayout?.setupWithViewPager(viewPager)

        // The search view shares the onClick handler, which opens the search fragment by matching
        // this view id.
        val searchView = rootView.findViewById<View>(R.id.party_search_view)
        searchView?.setOnClickListener(this)

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // currentAdapter is updated before onRefresh because onRefresh dispatches on it. Tabs
            // 0 to 2 load only while their offset is still -1. The hot tab reloads on every
            // selection until a matching chart is found. Exposure is reported on every selection.
            override fun onPageSelected(position: Int) {
                if (SwordSwitches.switches3?.let { (it[243].toInt() shr 5 and 1) > 0 } == true &&
                    SwordProxy.proxyOneArg(position, this, 6750).isSupported
                ) {
                    return
                }
                when (position) {
                    0 -> {
                        currentAdapter = recommendAdapter
                        if (recommendOffset == -1) {
                            onRefresh()
                        }
                        KaraokeProvider.getReporter().partyVodReporter.reportRecommendTabExposure()
                    }
                    1 -> {
                        currentAdapter = duetAdapter
                        if (duetOffset == -1) {
                            onRefresh()
                        }
                        KaraokeProvider.getReporter().partyVodReporter.reportDuetTabExposure()
                    }
                    2 -> {
                        currentAdapter = doneAdapter
                        if (doneOffset == -1) {
                            onRefresh()
                        }
                        KaraokeProvider.getReporter().partyVodReporter.reportDoneTabExposure()
                    }
                    3 -> {
                        currentAdapter = hotAdapter
                        if (chartConfig == null) {
                            onRefresh()
                        }
                        KaraokeProvider.getReporter().partyVodReporter.reportHotTabExposure()
                    }
                    else -> {
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /** Builds the popup's view (initView), as the vod and song list container shows it before reading rootView. */
    fun show() = initView()

    /**
     * The recommend tab is made current and loaded here directly rather than through
     * onPageSelected. A second call inflates a new layout and replaces all lists, adapters and
     * status controllers, while the offsets and chartConfig keep their values.
     */
    fun initView() {
        if (SwordSwitches.switches3?.let { (it[271].toInt() shr 1 and 1) > 0 } == true &&
            SwordProxy.proxyOneArg(null, this, 6970).isSupported
        ) {
            return
        }
        val view = LayoutInflater.from(activity).inflate(R.layout.party_vod_popup_layout, null)
        rootView = view
        setupTabs(activity, view)
        currentAdapter = recommendAdapter
        onRefresh()
        KaraokeProvider.getReporter().partyVodReporter.reportRecommendTabExposure()
    }

    /**
     * Fills the done tab with one page of the selected-songs list, which loadDoneSongs requests
     * with doneOffset and pageSize. A null list skips the adapter update but still clears
     * doneLoading and the indicators.
     */
    override fun showSongs(
        songs: MutableList<SongInfoOuterClass.SongInfo>?,
        hasMore: Boolean,
        pos: Int
    ) {
        if (SwordSwitches.switches3?.let { (it[283].toInt() shr 2 and 1) > 0 } == true &&
            SwordProxy.proxyMoreArgs(arrayOf(songs, hasMore, pos), this, 7067).isSupported
        ) {
            return
        }
        LogUtil.i(logTag, "setDoneListInfoData songInfos ${songs?.size}")
        postToUi {
            if (SwordSwitches.switches3?.let { (it[248].toInt() shr 5 and 1) > 0 } == true &&
                SwordProxy.proxyOneArg(null, this, 6790).isSupported
            ) {
                return@postToUi
            }

            songs?.let {
                val songInfos = arrayListOf<SongInfo>()

                for (oldSongInfo in it) {
                    songInfos.add(convertSongInfo(oldSongInfo))
                }
                // An offset of 0, set by onRefresh or reloadDoneSongs, replaces the list; any
                // other offset appends.
                if (doneOffset == 0) {
                    doneAdapter?.setSongs(songInfos)
                } else {
                    doneAdapter?.addSongs(songInfos)
                }
                // Example: offset 0 with 10 songs calls setSongs and moves the offset to 10. A
                // page of 3 songs appends them and moves it to 20. An empty page leaves it
                // unchanged.
                if (it.size != 0) {
                    doneOffset += pageSize
                }
            }

            doneLoading = false
            doneList?.setRefreshing(false)
            doneList?.setLoadingMore(false)
            if (doneAdapter?.isSongListEmpty() == true) {
                doneList?.lockWithoutTips()
                doneStatus?.pause()
            } else {
                // An empty page locks load-more. A null page counts as not empty here, so
                // load-more stays unlocked.
                doneList?.setLoadingLock(songs?.isEmpty() == true)
                doneStatus?.cancel()
            }
        }
    }

    /**
     * Handles one page of the hot chart. isFirstPage, not an offset, decides whether to replace or
     * append.
     */
    override fun showRankChart(
        charts: RankCharConfigCacheData?,
        songs: MutableList<RankSongInfoCacheData>?,
        passback: Chart.ChartPassback?,
        isFirstPage: Boolean,
        hasMore: Boolean,
        isFromCache: Boolean
    ) {
        if (SwordSwitches.switches3?.let { (it[288].toInt() shr 7 and 1) > 0 } == true &&
            SwordProxy.proxyMoreArgs(
                arrayOf(charts, songs, passback, isFirstPage, hasMore, isFromCache),
                this,
                7112
            ).isSupported
        ) {
            return
        }
        // The passback is stored on the calling thread, before the UI post, so the next
        // sendHotSongsRequest carries it. If chartConfig is null, the passback is dropped.
        chartConfig?.chartPassback = passback
        val convertedSongs = convertRankSongs(songs)
        LogUtil.d(
            logTag,
            "getChartSongs -> size = ${convertedSongs.size}, isFirstPage = $isFirstPage, " +
                "isFromCache = $isFromCache, hasMore = $hasMore"
        )
        postToUi {
            if (SwordSwitches.switches3?.let { (it[244].toInt() shr 4 and 1) > 0 } == true &&
                SwordProxy.proxyOneArg(null, this, 6757).isSupported
            ) {
                return@postToUi
            }

            if (isFirstPage) {
                hotAdapter?.setSongs(convertedSongs)
            } else {
                hotAdapter?.addSongs(convertedSongs)
            }

            hotLoading = false
            hotList?.setRefreshing(false)
            hotList?.setLoadingMore(false)
            if (hotAdapter?.isSongListEmpty() == true) {
                hotList?.lockWithoutTips()
                hotStatus?.pause()
            } else {
                // A page with no converted songs locks further load-more on the hot tab.
                hotList?.setLoadingLock(convertedSongs.isEmpty())
                hotStatus?.cancel()
            }
        }
    }

    /**
     * Only stores the callback. Adapters already built in setupTabs keep the callback they
     * received at construction.
     */
    fun setOperationCallback(callback: VodSongOperationCallback?) {
        this.vodSongOperationCallback = callback
    }

    /**
     * Holds the four prebuilt page views and their titles for the adapter's lifetime, as parallel
     * lists indexed by pager position.
     */
    internal inner class PartyVodPagerAdapter : PagerAdapter() {
        private val views: MutableList<View> = ArrayList()
        private val titles: MutableList<String> = ArrayList()

        /**
         * 添加自定义页
         *
         * @param view 页面view
         * @param title 页面标题
         */
        fun addPage(view: View, title: String) {
            if (SwordSwitches.switches3?.let { (it[245].toInt() shr 2 and 1) > 0 } == true &&
                SwordProxy.proxyMoreArgs(arrayOf(view, title), this, 6763).isSupported
            ) {
                return
            }
            views.add(view)
            titles.add(title)
        }

        /**
         * Detaches the view but keeps it in views, so instantiateItem can reattach the same page
         * with its list state.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            if (SwordSwitches.switches3?.let { (it[247].toInt() shr 1 and 1) > 0 } == true &&
                SwordProxy.proxyMoreArgs(arrayOf(container, position, obj), this, 6778).isSupported
            ) {
                return
            }
            val view = views[position]
            container.removeView(view)
        }

        override fun getCount(): Int {
            if (SwordSwitches.switches3?.let { (it[246].toInt() shr 2 and 1) > 0 } == true) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 6771)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Int
                }
            }
            return views.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            if (SwordSwitches.switches3?.let { (it[245].toInt() shr 6 and 1) > 0 } == true) {
                val proxyOneArg = SwordProxy.proxyOneArg(position, this, 6767)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as CharSequence
                }
            }
            return titles[position]
        }

        override fun instantiateItem(containerView: ViewGroup, position: Int): Any {
            if (SwordSwitches.switches3?.let { (it[247].toInt() shr 3 and 1) > 0 } == true) {
                val proxyMoreArgs =
                    SwordProxy.proxyMoreArgs(arrayOf(containerView, position), this, 6780)
                if (proxyMoreArgs.isSupported) {
                    return proxyMoreArgs.result
                }
            }
            val view = views[position]

            // On Android, adding a view that already has a parent throws IllegalStateException. A
            // page that was never destroyed may still be attached, so it is added only when
            // detached.
            if (view.parent == null) {
                containerView.addView(view)
            }
            return view
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            if (SwordSwitches.switches3?.let { (it[246].toInt() shr 5 and 1) > 0 } == true) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(view, `object`), this, 6774)
                if (proxyMoreArgs.isSupported) {
                    return proxyMoreArgs.result as Boolean
                }
            }
            // Identity comparison works because instantiateItem returns the page view itself as
            // the page key.
            return view === `object`
        }

        /**
         * Enables nested scrolling only on the list of the primary page and disables it on the
         * other three, so only the visible list takes part in nested scrolling with its parent.
         * The container is then laid out again. Positions other than 0 to 3 are only logged.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            if (SwordSwitches.switches3?.let { (it[247].toInt() shr 4 and 1) > 0 } == true &&
                SwordProxy.proxyMoreArgs(arrayOf(container, position, obj), this, 6781).isSupported
            ) {
                return
            }
            super.setPrimaryItem(container, position, obj)
            when (position) {
                0 -> {
                    recommendList?.setNestedScrollingEnabled(true)
                    duetList?.setNestedScrollingEnabled(false)
                    doneList?.setNestedScrollingEnabled(false)
                    hotList?.setNestedScrollingEnabled(false)
                }
                1 -> {
                    recommendList?.setNestedScrollingEnabled(false)
                    duetList?.setNestedScrollingEnabled(true)
                    doneList?.setNestedScrollingEnabled(false)
                    hotList?.setNestedScrollingEnabled(false)
                }
                2 -> {
                    recommendList?.setNestedScrollingEnabled(false)
                    duetList?.setNestedScrollingEnabled(false)
                    doneList?.setNestedScrollingEnabled(true)
                    hotList?.setNestedScrollingEnabled(false)
                }
                3 -> {
                    recommendList?.setNestedScrollingEnabled(false)
                    duetList?.setNestedScrollingEnabled(false)
                    doneList?.setNestedScrollingEnabled(false)
                    hotList?.setNestedScrollingEnabled(true)
                }
                else -> LogUtil.d(logTag, "error setPrimaryItem position :$position")
            }
            container.requestLayout()
        }
    }

    /**
     * Opens the song search fragment in the vod container. The bundle passes an EnterSearchData
     * with requestType 8, a hint string and a background colour resource. Nothing happens if
     * PartyVodUtils returns no fragment manager. Adding the transaction to the back stack lets
     * back navigation return to this popup. commitAllowingStateLoss commits even after the
     * activity has saved its state, accepting that the change may be lost on restore.
     */
    private fun openSearch() {
        if (SwordSwitches.switches3?.let { (it[278].toInt() shr 3 and 1) > 0 } == true &&
            SwordProxy.proxyOneArg(null, this, 7028).isSupported
        ) {
            return
        }
        val mBundle = Bundle()
        val enteringData = EnterSearchData()
        enteringData.requestType = 8
        mBundle.putParcelable("SearchEnteringData", enteringData)
        mBundle.putString(
            "SEARCH_HINT",
            Global.getResources().getString(R.string.search_song_another)
        )
        mBundle.putInt("backgroundColorRes", R.color.new_dialog_bg_color)
        val manager: FragmentManager =
            PartyVodUtils.getShellFragmentManager(activity) ?: return
        manager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_down_to_up_in_vod,
                R.anim.slide_up_to_down_out_vod,
                R.anim.slide_down_to_up_in_vod,
                R.anim.slide_up_to_down_out_vod
            )
            .addToBackStack(null)
            .replace(
                R.id.party_miclist_dialog_vp_vod_and_song_list_fragment_container,
                Modular.searchService.getSearchFragmentClass(),
                mBundle
            )
            .commitAllowingStateLoss()
    }

    /**
     * Shares the current playlist mids, deduplicated into a set, with all four adapters. The done
     * tab is reloaded only when the incoming list is longer than the previous set. Example: 3 mids
     * before and 4 now triggers reloadDoneSongs. If the recommend adapter or its mids are null,
     * oldSize is -1 and nothing is reloaded.
     */
    fun onSongListChanged(songMidList: List<String>) {
        if (SwordSwitches.switches3?.let { (it[297].toInt() shr 2 and 1) > 0 } == true &&
            SwordProxy.proxyOneArg(songMidList, this, 7179).isSupported
        ) {
            return
        }
        LogUtil.d(logTag, "onSongListChanged songMidList ${songMidList.size}")
        songMidList.toSet().let {
            val oldSize: Int = recommendAdapter?.getPlaylistMids()?.size ?: -1

            recommendAdapter?.playlistMids = it
            duetAdapter?.playlistMids = it
            doneAdapter?.playlistMids = it
            hotAdapter?.playlistMids = it

            if (oldSize >= 0 && songMidList.size > oldSize) {
                reloadDoneSongs()
            }
        }
    }

    /**
     * Picks the hot tab's chart config. forEach is inline, so the return inside it leaves
     * showRankChars itself: only the first match is used, and hotLoading stays set until
     * showRankChart or sendErrorMessage clears it.
     */
    override fun showRankChars(chars: MutableList<RankCharConfigCacheData>?) {
        if (SwordSwitches.switches3?.let { (it[288].toInt() and 1) > 0 } == true &&
            SwordProxy.proxyOneArg(chars, this, 7105).isSupported
        ) {
            return
        }
        chars?.forEach {
            if (it.chartId == chartId) {
                chartConfig = it
                sendHotSongsRequest(true)
                return
            }
        }
        // No matching chart: chartConfig keeps its old value, so the next selection of the hot tab
        // tries again. Only the indicators and the state view are reset; the load-more lock is
        // left as it was.
        postToUi {
            hotLoading = false
            hotList?.setRefreshing(false)
            hotList?.setLoadingMore(false)
            if (hotAdapter?.isSongListEmpty() == true) {
                hotStatus?.pause()
            } else {
                hotStatus?.cancel()
            }
        }
    }

    /**
     * Resets the done cursor to 0 so the next showSongs response replaces the list. It neither
     * checks nor sets doneLoading.
     */
    private fun reloadDoneSongs() {
        if (SwordSwitches.switches3?.let { (it[282].toInt() shr 1 and 1) > 0 } == true &&
            SwordProxy.proxyOneArg(null, this, 7058).isSupported
        ) {
            return
        }
        doneOffset = 0
        loadDoneSongs()
    }

    /**
     * Runs the block on the activity's UI thread, but only while the activity is reachable;
     * otherwise the block is dropped. Because every callback clears its loading flag inside such a
     * block, a dropped block leaves that flag set.
     */
    private fun postToUi(block: () -> Unit) {
        if (SwordSwitches.switches3?.let { (it[295].toInt() shr 1 and 1) > 0 } == true &&
            SwordProxy.proxyOneArg(block, this, 7162).isSupported
        ) {
            return
        }
        activity.takeIf { it.isReachable }?.runOnUiThread {
            if (SwordSwitches.switches4?.let { (it[0].toInt() shr 6 and 1) > 0 } == true &&
                SwordProxy.proxyOneArg(block, null, 7207).isSupported
            ) {
                return@runOnUiThread
            }
            block()
        }
    }

    /**
     * The search view is the only view this code registers with this click listener.
     */
    override fun onClick(v: View?) {
        if (SwordSwitches.switches3?.let { (it[277].toInt() shr 6 and 1) > 0 } == true &&
            SwordProxy.proxyOneArg(v, this, 7023).isSupported
        ) {
            return
        }
        if (v?.id == R.id.party_search_view) {
            openSearch()
        }
    }

    /**
     * Loads the next page of the current tab, skipping the request if that tab is already loading.
     * Recommend and duet slide up, done sends the current doneOffset, and hot asks for a later
     * page using the stored passback. If currentAdapter matches no tab, nothing happens.
     */
    override fun onLoadMore() {
        if (SwordSwitches.switches3?.let { (it[292].toInt() shr 5 and 1) > 0 } == true &&
            SwordProxy.proxyOneArg(null, this, 7142).isSupported
        ) {
            return
        }
        when (currentAdapter) {
            recommendAdapter -> {
                if (recommendLoading) {
                    return
                }
                recommendLoading = true
                loadRecommendSongs(Recommend.SlideType.SLIDE_TYPE_UP)
            }
            duetAdapter -> {
                if (duetLoading) {
                    return
                }
                duetLoading = true
                loadDuetSongs(Recommend.SlideType.SLIDE_TYPE_UP)
            }
            doneAdapter -> {
                if (doneLoading) {
                    return
                }
                doneLoading = true
                loadDoneSongs()
            }
            hotAdapter -> {
                if (hotLoading) {
                    return
                }
                hotLoading = true
                sendHotSongsRequest(false)
            }
        }
    }

    /**
     * Restarts the current tab. The recommend, duet and done cursors are reset to 0 so the next
     * response replaces the list, and recommend and duet slide down.
     */
    override fun onRefresh() {
        if (SwordSwitches.switches3?.let { (it[293].toInt() shr 7 and 1) > 0 } == true &&
            SwordProxy.proxyOneArg(null, this, 7152).isSupported
        ) {
            return
        }
        when (currentAdapter) {
            recommendAdapter -> {
                if (recommendLoading) {
                    return
                }
                recommendLoading = true
                recommendOffset = 0
                loadRecommendSongs(Recommend.SlideType.SLIDE_TYPE_DOWN)
            }
            duetAdapter -> {
                if (duetLoading) {
                    return
                }
                duetLoading = true
                duetOffset = 0
                loadDuetSongs(Recommend.SlideType.SLIDE_TYPE_DOWN)
            }
            // Unlike the other branches, the done branch neither checks nor sets doneLoading.
            doneAdapter -> {
                doneOffset = 0
                loadDoneSongs()
            }
            hotAdapter -> {
                if (hotLoading) {
                    return
                }
                hotLoading = true

                if (hotAdapter == null) {
                    return
                }
                if (hotAdapter!!.isSongListEmpty()) {
                    hotStatus?.stop()
                }
                // Requests station data. The matching callback on this controller, showRankChars,
                // chooses the chart config and sends the first-page hot request.
                ServiceLocator.getInstance()
                    .getService(RecCacheCallback::class.java)
                    .onStationLoaded(WeakReference(this))
            }
        }
    }

    /**
     * Requests one page of the selected-songs list from doneOffset, of size pageSize, with the
     * number of SELECTED_TYPE_SHOW. It does nothing while doneAdapter is null.
     */
    private fun loadDoneSongs() {
        if (SwordSwitches.switches3?.let { (it[282].toInt() shr 4 and 1) > 0 } == true &&
            SwordProxy.proxyOneArg(null, this, 7061).isSupported
        ) {
            return
        }
        if (doneAdapter == null) {
            return
        }
        if (doneAdapter!!.isSongListEmpty()) {
            doneStatus?.stop()
        }
        ServiceLocator.getInstance().getService(RecCacheCallback::class.java).onRecPageLoaded(
            WeakReference(this),
            doneOffset,
            pageSize,
            Selected.SelectedType.SELECTED_TYPE_SHOW.number
        )
    }

    /**
     * Requests duet songs from the KTV room duet page. No offset is sent; the slide type alone
     * decides whether this is a refresh or the next page. showRecSongs routes the answer to the
     * duet tab.
     */
    private fun loadDuetSongs(type: Recommend.SlideType) {
        if (SwordSwitches.switches3?.let { (it[280].toInt() shr 1 and 1) > 0 } == true &&
            SwordProxy.proxyOneArg(type, this, 7042).isSupported
        ) {
            return
        }
        duetAdapter ?: return
        if (duetAdapter?.isSongListEmpty() == true) {
            duetStatus?.stop()
        }
        ServiceLocator.getInstance()
            .getService(RecCacheCallback::class.java)
            .onSlideRecommend(
                WeakReference(this),
                Recommend.RecSongFromPage.REC_SONG_FROM_PAGE_KTV_ROOM_DUET,
                type,
                pageSize
            )
    }

    override fun sendErrorMessage(errMsg: String?) {
        if (SwordSwitches.switches3?.let { (it[292].toInt() shr 3 and 1) > 0 } == true &&
            SwordProxy.proxyOneArg(errMsg, this, 7140).isSupported
        ) {
            return
        }
        postToUi {
            if (SwordSwitches.switches3?.let { (it[248].toInt() shr 2 and 1) > 0 } == true &&
                SwordProxy.proxyOneArg(null, this, 6787).isSupported
            ) {
                return@postToUi
            }
            // Every loading flag is cleared, since the failed request's tab is not known. The view
            // reset is applied to whichever tab currentAdapter points to when this block runs. An
            // empty list resumes the state view, and a non-empty list keeps its songs and hides the
            // state view.
            recommendLoading = false
            duetLoading = false
            doneLoading = false
            hotLoading = false
            when (currentAdapter) {
                recommendAdapter -> {
                    recommendLoading = false
                    recommendList?.setRefreshing(false)
                    recommendList?.setLoadingMore(false)
                    if (recommendAdapter?.isSongListEmpty() != true) {
                        recommendStatus?.cancel()
                    } else {
                        recommendStatus?.resume()
                    }
                }
                duetAdapter -> {
                    duetLoading = false
                    duetList?.setRefreshing(false)
                    duetList?.setLoadingMore(false)
                    if (duetAdapter?.isSongListEmpty() != true) {
                        duetStatus?.cancel()
                    } else {
                        duetStatus?.resume()
                    }
                }
                doneAdapter -> {
                    doneLoading = false
                    doneList?.setRefreshing(false)
                    doneList?.setLoadingMore(false)
                    if (doneAdapter?.isSongListEmpty() != true) {
                        doneStatus?.cancel()
                    } else {
                        doneStatus?.resume()
                    }
                }
                hotAdapter -> {
                    hotLoading = false
                    hotList?.setRefreshing(false)
                    hotList?.setLoadingMore(false)
                    if (hotAdapter?.isSongListEmpty() != true) {
                        hotStatus?.cancel()
                    } else {
                        hotStatus?.resume()
                    }
                }
            }
            // The toast is shown inside postToUi, so it is dropped along with the list reset when
            // the activity is not reachable.
            ToastUtils.showShort(errMsg)
        }
    }

    /**
     * Requests recommended songs from REC_SONG_FROM_PAGE_ROOM, the page that showRecSongs routes
     * to the recommend tab. It does nothing while recommendAdapter is null.
     */
    private fun loadRecommendSongs(type: Recommend.SlideType) {
        if (SwordSwitches.switches3?.let { (it[279].toInt() shr 3 and 1) > 0 } == true &&
            SwordProxy.proxyOneArg(type, this, 7036).isSupported
        ) {
            return
        }
        if (recommendAdapter == null) {
            return
        }
        if (recommendAdapter!!.isSongListEmpty()) {
            recommendStatus?.stop()
        }
        ServiceLocator.getInstance()
            .getService(RecCacheCallback::class.java)
            .onSlideRecommend(
                WeakReference(this),
                Recommend.RecSongFromPage.REC_SONG_FROM_PAGE_ROOM,
                type,
                pageSize
            )
    }

    /**
     * The state view stop is posted to the main dispatcher, while the request below is sent at
     * once without waiting for it. The chart config is sent through littleClone, or as null when
     * no chart has been chosen yet, for example on a hot-tab load-more before showRankChars has
     * found a match.
     */
    private fun sendHotSongsRequest(isFirstPage: Boolean) {
        if (SwordSwitches.switches3?.let { (it[290].toInt() shr 5 and 1) > 0 } == true &&
            SwordProxy.proxyOneArg(isFirstPage, this, 7126).isSupported
        ) {
            return
        }
        hotAdapter ?: return
        GlobalScope.launch(Dispatchers.Main) {
            if (hotAdapter!!.isSongListEmpty()) {
                hotStatus?.stop()
            }
        }
        ServiceLocator.getInstance()
            .getService(RecCacheCallback::class.java)
            .onRankConfigLoaded(
                WeakReference(this),
                chartConfig?.littleClone(),
                pageSize,
                isFirstPage
            )
    }
}
