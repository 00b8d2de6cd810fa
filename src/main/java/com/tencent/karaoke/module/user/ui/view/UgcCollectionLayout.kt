/*
 * Shows the signed-in user's collected works as a paged list with pull-to-refresh, load-more, a
 * play-all button, a total count and long-press removal. Loads and removals go through
 * AlbumPresenter, which reports back through the CollectListCallback and MessageCallback methods
 * here. onCollectListLoaded and onUncollectSuccess change the cached list and counters, then
 * updateUi redraws on the main thread. The list, its size and the loading-more flag live in the
 * companion object, so every instance shares them and a new layout first shows what an earlier one
 * loaded.
 */
package com.tencent.karaoke.module.user.ui.view

import app.account.AccountFacade
import album.api.AlbumPresenter
import album.listener.CollectListCallback
import album.listener.MessageCallback
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.CollectCacheData
import collection.UgcCollectionAdapter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.media.externel.PlaySongInfoCreator
import com.tencent.mtt.hippy.utils.UIThreadUtils
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnRefreshListener
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import karaoke.player.KaraokePlayerController
import obretix.GetCollectListRsp
import app.reporting.UserinfoReport
import app.audio.GlobalRuntime
import service.ServiceLocator
import service.ServiceLocator2
import state2.StateController
import user.page.UserPageView
import java.lang.ref.WeakReference

class UgcCollectionLayout(ktvBaseFragment: KtvBaseFragment?) :
    LinearLayout(ktvBaseFragment?.context),
    OnRefreshListener,
    OnLoadMoreListener,
    CollectListCallback,
    MessageCallback {

    private var recyclerView: KRecyclerView? = null
    var ktvBaseFragment: KtvBaseFragment? = null

    private var stateView: StateController? = null

    private var adapter: UgcCollectionAdapter? = null
    private var firstShow = true
    private var playAllContainer: LinearLayout? = null
    private var playAllView: TextView? = null
    private var sumView: TextView? = null
    private var totalCount: Long = 0L
    private var hasMore = false

    init {
        this.ktvBaseFragment = ktvBaseFragment
        LayoutInflater.from(context).inflate(R.layout.collection_layout_ugc, this, true)

        initView()
    }

    // Hides the empty state and reloads the first page.
    private val retryCallback = StateController.RetryListener {
        stateView?.stop()
        loadFirstPage()
    }

    /**
     * Asks for confirmation before removing an item. On confirm, it passes this layout to the
     * presenter inside a WeakReference, and the outcome comes back through onSuccess or
     * sendErrorMessage.
     */
    private val longClickListener = object : UgcCollectionAdapter.UgcItemClickListener {
        override fun onItemLongClick(cache: CollectCacheData) {
            LogUtil.i(TAG, "onLongClick -> cache: $cache")
            // Assumes the hosting context is an Activity; no dialog is shown once it is finishing.
            val activity = context as Activity
            if (!activity.isFinishing) {
                val builder = KaraCommonDialog.Builder(activity)
                builder.setMessage(
                    GlobalRuntime.getResources().getString(R.string.sure_to_delete_song_from_floder)
                )
                builder.setPositiveButton(GlobalRuntime.getResources().getString(R.string.confirm)) { dialog, _ ->
                    dialog.dismiss()
                    val albumPresenter: AlbumPresenter = ServiceLocator.getInstance().getService(AlbumPresenter::class.java)
                    albumPresenter.notifyAlbumChanged(WeakReference(this@UgcCollectionLayout), cache.collectId, cache.collectType)
                    UserinfoReport.reportAddAlbumClick()
                }
                builder.setNegativeButton(GlobalRuntime.getResources().getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                builder.create().show()
            } else {
                LogUtil.e(TAG, "onLongClick -> data is illegal")
            }
        }
    }

    /**
     * Runs once from init. The adapter starts on the shared list, and the final updateUi draws
     * whatever an earlier instance already cached before any request returns.
     */
    fun initView() {
        recyclerView = findViewById(R.id.ugc_collection_rv)

        val layoutManager = CommonLinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = layoutManager
        adapter = UgcCollectionAdapter(context, collectCache)
        recyclerView?.adapter = adapter

        playAllContainer = findViewById(R.id.ugc_collection_playall_container)
        playAllView = findViewById(R.id.ugc_collection_playall)
        sumView = findViewById(R.id.ugc_collection_sum)

        bindListeners()

        val emptyConfig = StateController.createEmptyConfig()
        emptyConfig.emptyText = R.string.collect_fragment_empty_tip
        stateView = StateController(recyclerView, 0, Runnable { })
        stateView?.withPayload(emptyConfig)

        updateUi()
    }

    fun bindListeners() {
        recyclerView?.setRefreshEnabled(true)
        recyclerView?.setLoadMoreEnabled(true)
        recyclerView?.setOnRefreshListener(this)
        recyclerView?.setOnLoadMoreListener(this)
        // Builds the playlist from every cached item, not only the visible rows, and tags it with
        // FROM_PAGE.
        playAllView?.setOnClickListener {
            (ServiceLocator2.getService(KaraokePlayerController::class) as KaraokePlayerController).apply {
                val playList = PlaySongInfoCreator.createListFromSoloOpus(collectCache, FROM_PAGE)
                setPlaylist(playList, null, FROM_PAGE)
            }
            KaraokeProvider.getReporter().userReporter.reportPlayAllClick()
        }
    }

    /**
     * Requests 20 items starting at collectCount. For example, with 20 items cached the next
     * request asks from offset 20. isLoadingMore tells refreshUi to stop the load-more spinner
     * rather than the refresh one.
     */
    override fun onLoadMore() {
        isLoadingMore = true
        val albumPresenter = ServiceLocator.getInstance().getService(AlbumPresenter::class.java)
        albumPresenter.updateStatistics(WeakReference(this), AccountFacade.getLastLoginTime(), collectCount, 20L)
    }

    override fun onRefresh() {
        loadFirstPage()
    }

    /**
     * Called for failed loads and removals. The retry state appears only when nothing is cached,
     * so an existing list stays visible. Both spinners are stopped because the failed request is
     * not recorded.
     */
    override fun sendErrorMessage(msg: String?) {
        LogUtil.i(TAG, "onGetCollection. sendErrorMessage, msg: $msg")
        ToastUtils.showShort(msg)

        UIThreadUtils.runOnUiThread {
            if (collectCache.isEmpty()) {
                stateView?.seek(retryCallback)
            }
            recyclerView?.setLoadingMore(false)
            recyclerView?.setRefreshing(false)
        }
    }

    /**
     * Does nothing while AccountFacade.isVerified() is true. Otherwise the first call reports
     * exposure and loads page one, and every call re-attaches the long-press listener.
     */
    fun onResume() {
        if (AccountFacade.isVerified()) {
            return
        }

        if (firstShow) {
            firstShow = false
            KaraokeProvider.getReporter().userReporter.reportCollectionExposure()
            loadFirstPage()
        }

        adapter?.setListener(longClickListener)
    }

    /**
     * Clears isLoadingMore and requests offset 0, which onCollectListLoaded treats as a first
     * page.
     */
    fun loadFirstPage() {
        isLoadingMore = false
        val albumPresenter = ServiceLocator.getInstance().getService(AlbumPresenter::class.java)
        albumPresenter.updateStatistics(WeakReference(this), AccountFacade.getLastLoginTime(), 0L, 20L)
    }

    fun updateUi() {
        UIThreadUtils.runOnUiThread { refreshUi() }
    }

    /**
     * Must run on the main thread; updateUi is the only caller. The adapter is given collectCache
     * again each time because a first page replaces that list with a new object.
     */
    private fun refreshUi() {
        sumView?.text = totalCount.toString()

        if (collectCache.size == 0) {
            playAllContainer?.visibility = View.GONE
        } else {
            playAllContainer?.visibility = View.VISIBLE
        }
        adapter?.setDataList(collectCache)
        adapter?.notifyDataSetChanged()

        if (isLoadingMore) {
            recyclerView?.setLoadingMore(false)
        } else {
            recyclerView?.setRefreshing(false)
        }

        // An empty list locks loading. Otherwise load-more stays enabled only while the server
        // reported more items.
        if (collectCache.size == 0) {
            stateView?.pause()
            recyclerView?.lockWithoutTips()
        } else {
            stateView?.cancel()
            recyclerView?.setLoadMoreEnabled(hasMore)
            recyclerView?.setLoadingLock(!hasMore)
        }
    }

    /**
     * A null response still calls updateUi, so any running spinner is stopped.
     */
    override fun onCollectListLoaded(collect_list: GetCollectListRsp?, passBack: Long) {
        LogUtil.i(TAG, "onGetCollection.")
        if (null == collect_list) {
            updateUi()
            LogUtil.e(TAG, "onGetCollection rsp is null.")
            return
        }

        val items = collect_list.collect_list
        val collectionDatas = CollectCacheData.fromCollectItems(items)
        // Only a first page is forwarded to UserPageView.
        if (passBack == 0L) {
            val userPageView = ServiceLocator.getInstance().getService<UserPageView>(UserPageView::class.java)
            userPageView.setFollowList(collectionDatas)
        }
        // A later page is appended; a first page replaces the cache, even when it is empty.
        if (passBack != 0L) {
            if (collectionDatas != null) {
                collectCache.addAll(collectionDatas)
            }
        } else {
            collectCache = collectionDatas ?: ArrayList()
        }
        // The cache size becomes the next load-more offset. For example, a first page of 20 gives
        // 20, and a following page of 15 gives 35.
        collectCount = collectCache.size.toLong()

        // With items present the label shows the server total. For example, 20 loaded of 35 shows
        // 35; an empty result forces 0.
        if (collectCache.size > 0) {
            totalCount = collect_list.total
        } else {
            totalCount = 0L
        }

        // Any non-zero byte means more pages exist.
        hasMore = collect_list.cHasMore != 0.toByte()

        updateUi()
    }

    /**
     * Removals with a null or empty id are ignored. The rest are posted to the main thread.
     */
    override fun onSuccess(strId: String?) {
        LogUtil.i(TAG, "mDelCollectionLis -> onDelCollection, strId: $strId")
        if (!TextUtils.isEmpty(strId)) {
            UIThreadUtils.runOnUiThread { onUncollectSuccess(strId) }
        }
    }

    /**
     * The non-null assertion holds because onSuccess filters empty ids.
     */
    private fun onUncollectSuccess(strId: String?) {
        // Decrementing both counters keeps the label and the next offset in step with the removed
        // item. For example, a total of 35 becomes 34, and an offset of 35 becomes 34.
        totalCount--
        collectCount--
        val sumCount = totalCount
        sumView?.text = sumCount.toString()
        adapter?.deleteFakeItem(strId!!)
        ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.uncollect_success))
        if (adapter?.isEmpty()!!) {
            stateView?.pause()
        }
        updateUi()
    }

    /**
     * Clears the shared list in place, so every instance sees it empty, but only while
     * AccountFacade.isVerified() is true.
     */
    fun clearCacheOnLogout() {
        if (AccountFacade.isVerified()) {
            collectCache.clear()
            updateUi()
        }
    }

    companion object {
        private const val TAG = "UgcCollectionLayout"

        /**
         * Passed as the source page when building and starting the play-all playlist.
         */
        private const val FROM_PAGE = 17

        private var isLoadingMore = false

        private var collectCount: Long = 0

        /**
         * Static, so the list outlives any single layout and is shared by all of them.
         */
        private var collectCache: ArrayList<CollectCacheData> = ArrayList()
    }
}
