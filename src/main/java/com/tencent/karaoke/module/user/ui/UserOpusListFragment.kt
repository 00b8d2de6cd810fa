/*
 * Shows a user's works in a three-column grid, with a header card for that user's first album, and
 * hands slices of the list to the player. The view is built in onCreateView, then loadData runs
 * two fetches on a single background thread: TopicListRequest calls back into onOpusList with
 * pages of works, and AlbumPresenter calls back into albumListener with albums. Both callbacks
 * switch to the UI thread and then update the shared adapter, the counters albumCount and
 * singleCount, and the header views. Pull-to-refresh, load-more, the delete broadcast and results
 * from opened pages all go back through these same two callbacks. onCreate must run first, because
 * it reads the counts and uid from the activity extras and creates the dataManager that later
 * loads depend on.
 */
package com.tencent.karaoke.module.user.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.config.ReciveConfigCacheData
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData
import com.tencent.karaoke.common.media.bean.PlaySongInfo
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator
import com.tencent.karaoke.module.user.data.TopicListRequest
import com.tencent.karaoke.module.user.ui.elements.OpusInfoAdapter
import com.tencent.karaoke.util.StringUtils
import com.tencent.karaoke.util.setVisible
import com.tencent.wesing.albumservice_interface.entity.album.AlbumCacheData
import com.tencent.wesing.albumservice_interface.entity.album.args.AlbumListArgs
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.CommonGridLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnRefreshListener
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import album.api.AlbumPresenter
import album.listener.AlbumCacheCallback
import app.account.AccountFacade
import app.jump.MainJumpUtil
import app.reporting.UserinfoReport
import app.social.OpusListListener
import karaoke.player.KaraokePlayerController
import app.monitor.api.FromPageManager
import app.AppContext as ResourceProvider
import state2.StateController
import ugc.comment.UgcCommentPresenter
import service.ServiceLocator
import service.ServiceLocator2
import java.lang.ref.WeakReference
import router.Router

class UserOpusListFragment : KtvBaseFragment(), OnRefreshListener, OpusListListener, OnLoadMoreListener {
    companion object {
        private const val TAG = "UserOpusListFragment"

        /**
         * Runs once, when the companion object is first initialized, and binds this fragment class
         * to UserOpusListActivity through KtvBaseFragment.bindActivity.
         */
        init {
            KtvBaseFragment.bindActivity(UserOpusListFragment::class.java, UserOpusListActivity::class.java)
        }
    }

    /**
     * Matched in onFragmentResult together with 1010; only results carrying one of these two codes
     * are handled there.
     */
    private val requestCode = 1001
    private val albumIdKey = "albumid"
    private var emptyTipsView: TextView? = null
    private var hasAlbumLayout: LinearLayout? = null
    private var makeAlbumButton: AppCompatButton? = null
    private var playAllButton: AppCompatButton? = null
    private var titleBar: CommonTitleBar? = null
    private var adapter: OpusInfoAdapter? = null
    /**
     * Set from the ALBUM_NUM extra in onCreate, then replaced by the size of the album list each
     * time albumListener receives it; the create-album limit is checked against it.
     */
    var albumCount = 0
    /**
     * Starts from the SINGLE_NUM extra, is replaced by dataManager.totalNum on non-passive loads,
     * and is decremented on each single delete reported in onFragmentResult.
     */
    var singleCount = 0
        private set
    var reportType = 0
        private set
    /**
     * Read from the fragment arguments, not the activity extras; it is cleared after the first
     * non-empty page, so the automatic pick happens at most once.
     */
    private var autoSelectHeatUgc = false
    /**
     * Set to the adapter item count on load-more and incremented on each appended page; it is only
     * written to the log.
     */
    private var scrollPos = 0
    private var recyclerView: KRecyclerView? = null
    private var albumCover: AsyncImageView? = null
    private var albumName: EmoTextview? = null
    private var albumListNum: TextView? = null
    private var albumFavourCount: TextView? = null
    private var albumShareCount: TextView? = null
    private var dataManager: TopicListRequest? = null
    private var rootView: View? = null
    private var headerView: View? = null
    private var albumNumText: TextView? = null
    private var singleNumText: TextView? = null
    private var findAllButton: AppAutoButton? = null
    /**
     * Defaults to AccountFacade.loginTime, and onCreate replaces it with CURRENT_UID when that
     * extra is present; the page shows owner-only controls when the two are equal.
     */
    var currentUid: Long = AccountFacade.loginTime

    private val opusListener = object : OpusInfoListCallback {
        override fun onOpusListUpdate(moreList: List<OpusInfoCacheData>) {
            // Extra items are appended only when the player's current list size is exactly 41;
            // otherwise the playlist is left unchanged.
            if (ServiceLocator2[KaraokePlayerController::class].getPlayListSize() == 41) {
                val tempDataList = toPlaySongInfoList(moreList, 41)
                ServiceLocator2[KaraokePlayerController::class].appendPlayList(tempDataList)
            }
        }
    }

    private val adapterListener = object : ResultCallback {
        override fun onResult(which: Int, data: Bundle?) {
            when (which) {
                // Click on a work: the Bundle must carry song_id, ugc_id and position, and the !!
                // operators throw if either string is missing.
                1002 -> {
                    if (data == null) return
                    val songId: String = data.getString("song_id")!!
                    val ugcId: String = data.getString("ugc_id")!!
                    UserinfoReport.reportUGCClick(songId, ugcId)

                    val ugcIdClick: String = data.getString("ugc_id")!!
                    val opusInfoList = adapter?.opusInfoList ?: emptyList()

                    ServiceLocator2[UgcCommentPresenter::class].showReplyDialog(this@UserOpusListFragment, ugcIdClick, 41)

                    // Builds a play window of up to 50 items. Example: size 120, position 20 gives
                    // items 20..69. Position 100 gives end 150, which is past the end, so the
                    // window becomes the last 50 items, 70..119. With size 30 and position 10 it
                    // covers items 0..29. A position at or past the list size starts nothing.
                    val startIndex = data.getInt("position")
                    var endIndex = startIndex + 50
                    if (startIndex < opusInfoList.size) {
                        val size = opusInfoList.size
                        if (endIndex >= size) {
                            endIndex = size
                            // Shifts the window start back so the window still holds 50 items
                            // whenever the list has that many.
                            val start = 0.coerceAtLeast(endIndex - 50)
                            val subs = opusInfoList.subList(start, endIndex)
                            val playSongInfoList = toPlaySongInfoList(subs, 41)
                            ServiceLocator2[KaraokePlayerController::class].setPlaylist(
                                playSongInfoList,
                                ugcIdClick,
                                41,
                            )
                        } else {
                            val subs = opusInfoList.subList(startIndex, endIndex)
                            val playSongInfoList = toPlaySongInfoList(subs, 41)
                            ServiceLocator2[KaraokePlayerController::class].setPlaylist(
                                playSongInfoList,
                                ugcIdClick,
                                41,
                            )
                        }
                    }
                }
            }
        }
    }

    private val albumListener = object : AlbumCacheCallback {
        override fun sendErrorMessage(errMsg: String?) {
            ToastUtils.showFirstNonEmpty(errMsg, ResourceProvider.getResources().getString(R.string.album_list_error_tip))
        }

        // Runs on the UI thread because the presenter can call back from the loader thread. Only
        // the first album in the list fills the header card, while albumCount counts all albums.
        override fun onAlbumsCached(list: ArrayList<AlbumCacheData>?, total: Int?) {
            runOnUiThread {
                if (list != null && list.isNotEmpty()) {
                    LogUtil.d(TAG, "setOpusInfoData(), setAlbumList, update list")
                    val albumCacheData = list[0]
                    albumCover?.setAsyncDefaultImage(R.drawable.album_default_cover)
                    albumCover?.setAsyncImage(albumCacheData.coverUrl)
                    albumName?.text = albumCacheData.albumName
                    albumListNum?.text = albumCacheData.playCount.toString()
                    albumFavourCount?.text = albumCacheData.favourCount.toString()
                    albumShareCount?.text = albumCacheData.shareCount.toString()
                    albumCount = list.size
                    albumNumText?.text = albumCount.toString()

                    if (albumCount > 0) {
                        hasAlbumLayout?.setVisible(true)
                        findAllButton?.setVisible(true)
                        emptyTipsView?.setVisible(false)
                        // Captures the first album at the time of this callback; a later callback
                        // replaces the listener with the new first album.
                        hasAlbumLayout?.setOnClickListener {
                            UserinfoReport.reportTopAlbumClick(reportType, albumCacheData.albumId)
                            val aBundle = Bundle()
                            aBundle.putString(albumIdKey, albumCacheData.albumId)
                            Router.getInstance().build("/module_album/album_detail").withBundle("extra_bundle", aBundle).navigation(activity)
                        }
                    } else {
                        hasAlbumLayout?.setVisible(false)
                        findAllButton?.setVisible(false)
                        emptyTipsView?.setVisible(true)
                    }
                } else {
                    // A null or empty list resets the album counter to zero and shows the empty
                    // tips instead of the album card.
                    LogUtil.d(TAG, "setOpusInfoData(), setAlbumList, list empty")
                    albumCount = 0
                    albumNumText?.text = 0.toString()
                    hasAlbumLayout?.setVisible(false)
                    findAllButton?.setVisible(false)
                    emptyTipsView?.setVisible(true)
                }
                // Fires after every album callback, so the report always carries the single count
                // at that moment, whether or not any albums were found.
                UserinfoReport.reportUGCAllShow2(reportType, singleCount, albumCount)
            }
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so broadcasts still arrive while the
     * view is destroyed. Any delete with a non-empty ugc id reloads both lists from the start; no
     * single item is removed here.
     */
    val deleteReceiver = object : BroadcastReceiver() { // 侦听删除按钮
        override fun onReceive(context: Context, intent: Intent) {
            val ugcId = intent.getStringExtra("Detail_action_ugcid")
            LogUtil.d(TAG, "mDeleteReceiver onReceive(), ugcid = $ugcId")
            if (StringUtils.isEmpty(ugcId)) {
                LogUtil.e(TAG, "mDeleteReceiver onReceive(), ugcid == null")
                return
            }
            LogUtil.i(TAG, "onReceive(), getOpusInfoList, from 0")
            onRefresh()
        }
    }

    // 个人的专辑的最大数目
    val soloAlbumMaxDefault = 10

    /**
     * Keeps the input order, but skips null entries and entries for which PlaySongInfoCreator
     * returns null, so the result can be shorter than the input.
     */
    fun toPlaySongInfoList(
        opusInfoCacheData: List<OpusInfoCacheData?>,
        fromPage: Int,
    ): ArrayList<PlaySongInfo> {
        val tempDataList = ArrayList<PlaySongInfo>()
        opusInfoCacheData.forEach {
            if (it != null) {
                PlaySongInfoCreator.createFromCacheData(it, fromPage)?.let {
                        it1 ->
                    tempDataList.add(it1)
                }
            }
        }
        return tempDataList
    }

    /**
     * emptyData is treated as a refresh: true replaces the adapter contents, false appends a page.
     * isPassivity true skips the load-more lock and the total count update.
     */
    override fun onOpusList(list: MutableList<OpusInfoCacheData>, emptyData: Boolean, sucHasMore: Boolean, isPassivity: Boolean) {
        runOnUiThread {
            LogUtil.d(TAG, "setOpusInfoData(), isRefresh = $emptyData, hasMore = $sucHasMore")
            if (list.isNotEmpty()) {
                // The !! depends on initView having run, which is always before loadData in
                // onCreateView.
                playAllButton!!.setVisibility(View.VISIBLE)
                LogUtil.d(TAG, "setOpusInfoData(), data size = ${list.size}")
                if (emptyData) {
                    adapter?.updateData(list)
                    recyclerView?.setRefreshing(false)
                } else {
                    scrollPos += 1
                    adapter?.appendData(list)
                    recyclerView?.setLoadingMore(false)
                }
                if (!isPassivity) {
                    // Load-more is locked once the server reports no further pages.
                    recyclerView?.setLoadingLock(!sucHasMore)
                    singleCount = dataManager?.totalNum ?: 0
                    singleNumText?.text = singleCount.toString()
                }
                if (autoSelectHeatUgc) {
                    // Picks the first work in this page whose rank is at least the configured
                    // threshold (default 4) and whose ugcMask does not have bit 2048 set. Example:
                    // with ranks 5, 3, 6 and a threshold of 4, the first work is chosen unless its
                    // mask has that bit, in which case the third is chosen.
                    val rank = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "ugcHeatScoreRank", 4)
                    var bestUgc: OpusInfoCacheData? = null
                    list.forEach {
                        val mask = it.ugcMask
                        val isHotUgc = mask and 2048L > 0L
                        if (bestUgc == null && (it.rank >= rank && !isHotUgc)) {
                            bestUgc = it
                            // This only skips to the next item and does not stop the loop; the
                            // bestUgc == null check is what keeps the first match.
                            return@forEach
                        }
                    }

                    var ugcStr: String
                    val selectedUgc = bestUgc
                    if (selectedUgc != null) {
                        ServiceLocator2[UgcCommentPresenter::class].showDeleteDialog(this, selectedUgc.opusId)
                        ugcStr = "open ugcId:" + selectedUgc.opusId + ", vid:" + selectedUgc.vid
                    } else {
                        ugcStr = "no ugc selected"
                    }
                    LogUtil.d(TAG, ugcStr)
                    autoSelectHeatUgc = false
                }
                LogUtil.d(TAG, "setOpusInfoData(), mScrollPos = $scrollPos")
            } else {
                playAllButton!!.setVisibility(View.GONE)
                LogUtil.d(TAG, "setOpusInfoData(), singleCount = $singleCount")
                if (singleCount == 0) {
                    adapter?.updateData(list)
                    recyclerView?.setLoadMoreEnabled(false)
                    recyclerView?.setRefreshing(false)
                } else {
                    recyclerView?.setLoadingMore(false)
                }
            }
            // Checked after either branch, so the empty state reflects what the adapter actually
            // holds, not only the latest page.
            if (adapter?.itemCount == 0) {
                showEmpty(true)
                // 让界面上的加载更多按钮不显示了
                recyclerView?.lockWithoutTips()
            } else {
                showEmpty(false)
            }
        }
    }

    /**
     * Listens only on the app's local broadcast manager, for the Detail_action_delete action.
     */
    private fun registerDeleteReceiver() {
        val intentFilterDelete = IntentFilter()
        intentFilterDelete.addAction("Detail_action_delete")
        KaraokeProvider.getLocalBroadcastManager().registerReceiver(deleteReceiver, intentFilterDelete)
    }

    private fun onEmptyRetry() {
        // While the load helper's status is 4, retry opens the VOD page instead of reloading.
        if (mGloadHelper.status == 4) {
            MainJumpUtil.toVod(context, null)
        } else {
            onRefresh()
        }
    }

    /**
     * Runs both fetches, in sequence, on the shared single-thread pool. The works request always
     * asks for 15 items with the same flags, so isRefresh only reaches the album presenter:
     * initData passes true and onRefresh passes false.
     */
    fun loadData(isRefresh: Boolean) {
        KaraokeProvider.getSingleThreadPool().submit { _ ->
            LogUtil.i(TAG, "onRefreshData")
            dataManager?.loadTopicList(this, 15, false, true)
            ServiceLocator.getInstance().getService(AlbumPresenter::class.java).setFollowState(WeakReference(albumListener), currentUid, isRefresh)
        }
    }

    fun initData() {
        loadData(true)
    }

    /**
     * Must run after rootView and headerView are inflated, because every lookup here goes through
     * them. makeAlbumButton and playAllButton are dereferenced with !!, so the header layout must
     * contain both.
     */
    private fun initView() {
        titleBar = rootView?.findViewById(R.id.opus_list_bar)
        titleBar?.let {
            it.setOnBackLayoutClickListener {
                onBackPressed()
            }
        }
        albumNumText = headerView?.findViewById(R.id.user_page_album_num)
        singleNumText = headerView?.findViewById(R.id.user_page_single_num)
        findAllButton = headerView?.findViewById(R.id.tvFindAll)
        hasAlbumLayout = headerView?.findViewById(R.id.llHasAlbum)
        makeAlbumButton = headerView?.findViewById(R.id.user_page_make_album)
        makeAlbumButton!!.setActivated(true)
        playAllButton = headerView?.findViewById(R.id.user_opus_play_all)
        playAllButton!!.setActivated(true)
        emptyTipsView = headerView?.findViewById(R.id.tvEmptyTips)
        // Sets the header from the counts read in onCreate until the first album callback replaces
        // them.
        if (albumCount > 0) {
            hasAlbumLayout?.setVisible(true)
            findAllButton?.setVisible(true)
            emptyTipsView?.setVisible(false)
        } else {
            hasAlbumLayout?.setVisible(false)
            findAllButton?.setVisible(false)
            emptyTipsView?.setVisible(true)
        }
        albumNumText?.text = albumCount.toString()
        singleNumText?.text = singleCount.toString()

        findAllButton?.setOnClickListener {
            UserinfoReport.reportFindAllAlbumClick(reportType)
            // Album list type 2 is used when currentUid equals AccountFacade.loginTime, and type 0
            // otherwise.
            val builder = if (currentUid == AccountFacade.loginTime) {
                AlbumListArgs.Builder().setUid(currentUid).setType(2)
            } else {
                AlbumListArgs.Builder().setUid(currentUid).setType(0)
            }
            val args = builder.build()
            val bundle = Bundle()
            bundle.putParcelable("AlbumListArgs", args)

            UserinfoReport.reportAlbumAllShow2(albumCount)

            activity?.let { it1 -> Router.getInstance().build("/module_album/album_list").withBundle("extra_bundle", bundle).navigation(it1) }
        }
        if (currentUid == AccountFacade.loginTime) {
            makeAlbumButton?.visibility = View.VISIBLE
        } else {
            makeAlbumButton?.visibility = View.GONE
        }
        makeAlbumButton?.setOnClickListener {
            LogUtil.d(TAG, "onCreateAlbum")
            // Blocks creation once the limit is reached. Example: with 10 albums and the default
            // maximum of 10, the toast is shown and the editor is not opened.
            if (albumCount >= this.getSoloAlbumMaxNum()) {
                ToastUtils.showShort(ResourceProvider.getResources().getString(R.string.album_num_is_max))
                return@setOnClickListener
            } else {
                UserinfoReport.reportEditAlbumClick(reportType)
                Router.getInstance().build("/module_album/albumedit").navigation()
            }
        }
        playAllButton?.setOnClickListener {
            // Plays at most the first 50 loaded works, starting from the first one. Example: 12
            // works play items 0..11. The start id gets a _list suffix.
            val dataList = adapter!!.opusInfoList
            if (dataList.isNotEmpty()) {
                LogUtil.d(TAG, "initView -> opusSize = ${dataList.size}")
                val ugcId = dataList[0].opusId
                val end = if (50 > dataList.size) dataList.size else 50
                val list = PlaySongInfoCreator.createListFromCacheData(dataList.subList(0, end), 41)
                ServiceLocator2[KaraokePlayerController::class].setPlaylist(list, "${ugcId}_list", 41)
            }
        }
        albumCover = headerView?.findViewById(R.id.user_page_album_cover)
        albumName = headerView?.findViewById(R.id.user_page_album_name)
        albumListNum = headerView?.findViewById(R.id.user_page_album_lis_num)
        albumFavourCount = headerView?.findViewById(R.id.user_page_album_lis_favour)
        albumShareCount = headerView?.findViewById(R.id.user_page_album_lis_share)

        recyclerView = rootView?.findViewById(R.id.opus_list)
        recyclerView?.let {
            it.setOnRefreshListener(this)
            it.setOnLoadMoreListener(this)
            it.setLoadMoreEnabled(true)
            it.setRefreshEnabled(true)
            // The header is attached before the adapter is set, so the album card scrolls as the
            // grid's first row.
            it.addHeaderView(headerView)
        }
        val config = StateController.createEmptyConfig()
        config.emptyText = R.string.user_no_opus
        config.showProgress = true
        config.iconPadding = R.string.sing
        // The retry callback is the empty or error view's retry button, which appears after a
        // network error.
        initLoad(recyclerView, 2, config) {
            // 重试按钮,emptyview 上的重试，网络错误，会出现该界面
            onEmptyRetry()
        }
        val layoutManager = CommonGridLayoutManager(context, 3)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView?.setLayoutManager(layoutManager)
        adapter = OpusInfoAdapter(adapterListener)
        adapter?.setDataListener(opusListener)
        // The spacing decoration comes from the same adapter instance that is set just below.
        recyclerView?.addItemDecoration(adapter!!.createSpacingDecoration())
        recyclerView?.setAdapter(adapter)

        // 根据初始值按需显示加载图和空数据显示
        LogUtil.d(TAG, "initView(), singleCount: $singleCount, mCurrentUid: $currentUid")
        // On start, only the owner's page shows the empty state, and only when the incoming single
        // count is zero.
        if (currentUid == AccountFacade.loginTime) {
            showEmpty(if (singleCount == 0) true else false)
        }
    }

    /**
     * Uses the server config value when the config cache is present, and falls back to
     * soloAlbumMaxDefault (10) when it is not.
     */
    fun getSoloAlbumMaxNum(): Int {
        val data: ReciveConfigCacheData? = KaraokeProvider.getConfigManager().getConfigCache()
        return data?.SoloAlbumMaxNum ?: soloAlbumMaxDefault
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = activity?.intent?.extras
        // Every value falls back when the activity has no extras: the counts become 0, reportType
        // becomes 0 and currentUid keeps its default.
        this.albumCount = bundle?.getInt("ALBUM_NUM", 0) ?: 0
        this.singleCount = bundle?.getInt("SINGLE_NUM", 0) ?: 0
        this.currentUid = bundle?.getLong("CURRENT_UID", AccountFacade.loginTime)
            ?: this.currentUid
        this.reportType = bundle?.getInt("REPORT_TYPE") ?: 0
        this.autoSelectHeatUgc = this.arguments?.getBoolean("autoSelectHeatUgc") ?: false
        LogUtil.d(
            TAG,
            "onCreate(), albumCo\u00abunt: $albumCount, singleCount: $singleCount, mCurrentUid: $currentUid, reportType: $reportType, autoSelectHeatUgc:$autoSelectHeatUgc",
        )
        // Created here, before onCreateView, because initData and every later load call into
        // dataManager.
        this.dataManager = TopicListRequest(activity, currentUid)

        // Registration is paired with unregisterDeleteReceiver in onDestroy, not in onDestroyView.
        this.registerDeleteReceiver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtil.d(TAG, "onCreateView()")
        super.onCreateView(inflater, container, savedInstanceState)

        setNavigateVisible(false)
        rootView = inflater.inflate(R.layout.user_opus_list_fragment, container, false)
        headerView = inflater.inflate(R.layout.user_opus_list_album, container, false)

        // initView must come first: the callbacks that initData triggers dereference the header
        // buttons and the adapter it creates.
        initView()
        initData()

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d(TAG, "onDestroy()")
        this.unregisterDeleteReceiver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, bundle: Intent?) {
        super.onFragmentResult(requestCode, resultCode, bundle)
        // A result can either ask for a full reload of the works or report a single deleted ugc
        // id. The delete path updates the grid and the counter locally, without a server request.
        if ((requestCode == this.requestCode || requestCode == 1010) && bundle != null) {
            if (bundle.getBooleanExtra("need_update_opus_list_tag", false)) {
                dataManager?.loadTopicList(this, 15, false, true)
            } else {
                val ugcId = bundle.getStringExtra("ugc_delete")
                if (ugcId != null && ugcId.isNotEmpty()) {
                    adapter?.removeOpusInfo(ugcId)
                    // The counter is decremented once for each reported delete, whatever totalNum
                    // the server last returned.
                    singleNumText?.text = (--singleCount).toString()
                }
                // When the last single is removed, the grid shows the empty state and load-more is
                // locked the same way onOpusList does.
                if (singleCount == 0) {
                    adapter?.updateData(ArrayList())
                    recyclerView?.setLoadMoreEnabled(false)
                    recyclerView?.setRefreshing(false)

                    showEmpty(true)
                    // 让界面上的加载更多按钮不显示了
                    recyclerView?.lockWithoutTips()
                }
            }
        }
    }

    /**
     * Without an adapter there is nothing to append to, so a full refresh is made instead.
     * Otherwise the next page of 15 is requested, and onOpusList appends it.
     */
    override fun onLoadMore() {
        if (adapter != null) {
            scrollPos = adapter!!.itemCount
            LogUtil.d(TAG, "onLoadMore(), mScrollPos = $scrollPos")
            LogUtil.d(TAG, "onLoadMore(), itemCount = ${adapter!!.itemCount}")
            dataManager?.loadTopicList(this, 15, false, false)
        } else {
            onRefresh()
        }
    }

    override fun onRefresh() {
        loadData(false)
    }

    override fun onResume() {
        super.onResume()
        FromPageManager.setCurrentPage(1910)
        LogUtil.i(TAG, "onResume()")
        // Reloads albums on every resume, so the header reflects albums created or edited on pages
        // opened from here.
        ServiceLocator.getInstance().getService(AlbumPresenter::class.java).setFollowState(WeakReference(albumListener), currentUid, false)
    }

    override fun sendErrorMessage(errMsg: String?) {
        LogUtil.d(TAG, "sendErrorMessage")
        // A failed load shows the error view only when nothing is listed yet; items already shown
        // stay on screen after a failed load-more.
        if (adapter != null && adapter!!.itemCount == 0) {
            showError()
        }
    }

    private fun unregisterDeleteReceiver() {
        KaraokeProvider.getLocalBroadcastManager().unregisterReceiver(deleteReceiver)
    }
}
