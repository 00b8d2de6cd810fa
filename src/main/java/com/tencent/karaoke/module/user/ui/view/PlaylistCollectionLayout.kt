/*
 * A vertical, pull-to-refresh and load-more list of collected playlists shown on a user page, with
 * a long-press dialog for each item. `fetchFromStart` and `onLoadMore` ask
 * `UserPageView.loadGuestList` for a page from index 0 or from `nextIndex`, passing this layout
 * weakly as the listener. The service answers through `onPlaylistCollectList` or
 * `sendErrorMessage`, which update the list state and post `updateListUi` or `showErrorState` to
 * the UI thread. The list, the paging cursor and the more/loading flags live in the companion
 * object, so every instance reads and writes the same values. `onVisible` triggers the first fetch
 * and attaches the long-click listener.
 */
package com.tencent.karaoke.module.user.ui.view

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.social.PlaylistCollectListListener
import collection.PlaylistCollectionAdapter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.mtt.hippy.utils.UIThreadUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.KRecyclerView
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnRefreshListener
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import service.ServiceLocator
import state2.StateController
import user.page.UserPageView
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import veltedex.GetPlaylistCollectListRsp
import torvimex.PlaylistInfo

/**
 * The view's context is taken from the fragment passed in.
 */
class PlaylistCollectionLayout(var ktvBaseFragment: KtvBaseFragment?) : LinearLayout(ktvBaseFragment?.context),
    CoroutineScope, OnRefreshListener, OnLoadMoreListener, PlaylistCollectListListener {
    /**
     * Coroutines launched through this layout run on the main dispatcher via `scope`, unless the
     * proxy supplies another context.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && switches1[298].toInt() shr 4 and 0x01 > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 2389)
                if (result.isSupported) {
                    return result.result as CoroutineContext
                }
            }
            return scope.coroutineContext
        }

    /**
     * `CoroutineScope` adds a Job when the context has none, so everything launched here shares
     * one Job.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var stateView: StateController? = null
    private var recyclerView: KRecyclerView? = null
    private var adapter: PlaylistCollectionAdapter? = null
    /**
     * Per instance: cleared on the first `onVisible` so the show report and the first fetch happen
     * once.
     */
    private var isFirstLoad = true
    /**
     * Given to the state view by `showErrorState` when the list is empty. A retry stops the state
     * view and refetches from index 0.
     */
    private val retryListener = StateController.RetryListener {
        reloadFromStart(this)
    }

    /**
     * Handles item long-presses once `onVisible` attaches it to the adapter.
     */
    private val longClickListener = object : PlaylistCollectionAdapter.OnPlaylistClickListener {
        // Dismisses the dialog, then launches `onDeleteFinished` for the layout on the layout's
        // main-dispatcher scope.
        private fun confirmDelete(
            layout: PlaylistCollectionLayout,
            di: DialogInterface,
            i: Int,
        ) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && switches1[288].toInt() shr 5 and 0x01 > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any>(layout, di, i), null, 2310)
                if (result.isSupported) {
                    return
                }
            }
            di.dismiss()
            layout.launch {
                PlaylistCollectionLayout.onDeleteFinished(layout)
            }
        }

        private fun cancelDelete(di: DialogInterface, i: Int) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && switches1[289].toInt() shr 5 and 0x01 > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf<Any>(di, i), null, 2318)
                if (result.isSupported) {
                    return
                }
            }
            di.dismiss()
        }

        override fun onItemLongClick(info: PlaylistInfo) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && switches1[287].toInt() shr 3 and 0x01 > 0) {
                val result = SwordProxy.proxyOneArg(info, this, 2300)
                if (result.isSupported) {
                    return
                }
            }
            LogUtil.i("PlaylistCollectionLayout", "onLongClick -> info: ${info.iPlaylistId}")
            // `context` here is the layout's context, which must be an Activity or this cast
            // throws.
            val activity = context as Activity
            // The dialog is only built while the activity is not finishing. Otherwise the press is
            // just logged.
            if (!activity.isFinishing){
                val builder = KaraCommonDialog.Builder(activity).apply {
                    setMessage(GlobalRuntime.getResources().getString(R.string.sure_to_delete_song_from_floder))
                    // The button callback receives the enclosing layout, not the listener object,
                    // as the target.
                    setPositiveButton(GlobalRuntime.getResources().getString(R.string.confirm)) { di: DialogInterface, i: Int ->
                        confirmDelete(this@PlaylistCollectionLayout, di, i)
                    }

                    setNegativeButton(GlobalRuntime.getResources().getString(R.string.cancel)) { di, i ->
                        cancelDelete(di, i)
                    }
                }
                builder.create().show()
            } else {
                LogUtil.e("PlaylistCollectionLayout", "onLongClick -> data is illegal")
            }
        }
    }


    init {
        LayoutInflater.from(context).inflate(R.layout.collection_layout_playlist, this, true)
        initViews()
    }


    /**
     * A null response still posts a UI update so the refresh or load-more spinner stops, while the
     * stored list and paging state stay as they were.
     */
    override fun onPlaylistCollectList(
        rsp: GetPlaylistCollectListRsp?,
    ) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && switches2[4].toInt() shr 2 and 0x01 > 0) {
            val result = SwordProxy.proxyOneArg(rsp, this, 2435)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.i("PlaylistCollectionLayout", "onGetCollection.")
        if (rsp == null) {
            notifyUiUpdate()
            LogUtil.e("PlaylistCollectionLayout", "onGetCollection rsp is null.")
            return
        }
        // A load-more page is appended; a refresh page replaces the list, even when it is empty.
        val page = rsp.vctPlaylistInfo ?: ArrayList()
        // `isLoadingMore` picks append or replace. With 20 stored items, a load-more page of 10
        // gives 30, while a refresh page of 5 leaves exactly those 5. On replace, the page list
        // object itself becomes the store.
        if (isLoadingMore) {
            playlistInfos.addAll(page)
        } else {
            playlistInfos = page
        }
        // The cursor only advances when the stored list is non-empty. For example, an empty
        // refresh keeps whatever `nextIndex` was before.
        if (playlistInfos.size > 0) {
            nextIndex = rsp.uNextIndex
        }
        // `hasMore` later decides in `updateListUi` whether load-more stays enabled.
        hasMore = rsp.bHasMore
        notifyUiUpdate()
    }

    /**
     * Shows the message as a short toast, then posts the error-state handling to the UI thread.
     */
    override fun sendErrorMessage(
        msg: String,
    ) {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && switches2[3].toInt() shr 3 and 0x01 > 0) {
            val result = SwordProxy.proxyOneArg(msg, this, 2428)
            if (result.isSupported) {
                return
            }
        }
        LogUtil.i("PlaylistCollectionLayout", "onGetCollection. sendErrorMessage, msg: $msg")
        ToastUtils.showShort(msg)
        UIThreadUtils.runOnUiThread {
            showErrorState(this)
        }
    }

    override fun onRefresh() {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && switches2[2].toInt() shr 0 and 0x01 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 2417)
            if (result.isSupported) {
                return
            }
        }
        fetchFromStart()
    }

    /**
     * The flag is set before the request so the response is appended. Paging resumes from the
     * cursor saved by the last non-empty response.
     */
    override fun onLoadMore() {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && switches2[2].toInt() shr 5 and 0x01 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 2422)
            if (result.isSupported) {
                return
            }
        }
        isLoadingMore = true
        ServiceLocator.getInstance().getService(UserPageView::class.java).loadGuestList(WeakReference(this), nextIndex)
    }

    /**
     * Posting to the UI thread lets service callbacks call this from any thread.
     */
    private fun notifyUiUpdate() {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && switches2[5].toInt() shr 2 and 0x01 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 2443)
            if (result.isSupported) {
                return
            }
        }
        UIThreadUtils.runOnUiThread {
            updateListUi(this)
        }
    }

    /**
     * When `isVerified` is true this returns at once. Otherwise the first call reports the show
     * and fetches from index 0, and every call re-attaches the long-click listener.
     */
    fun onVisible() {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && switches2[0].toInt() shr 2 and 0x01 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 2403)
            if (result.isSupported) {
                return
            }
        }
        if (AccountFacade.instance.isVerified()) {
            return
        } else {
            if (isFirstLoad) {
                isFirstLoad = false
                KaraokeProvider.getReporter().userPageReporter.reportPlaylistCollectionShow()
                fetchFromStart()
            }
            adapter?.setListener(longClickListener)
        }
    }

    /**
     * Acts only when `isVerified` is true. It empties the shared list in place and redraws without
     * issuing a fetch.
     */
    fun clearAndRefresh() {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && switches2[1].toInt() shr 0 and 0x01 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 2409)
            if (result.isSupported) {
                return
            }
        }
        if (AccountFacade.instance.isVerified()) {
            playlistInfos.clear()
            notifyUiUpdate()
        }
    }

    /**
     * Order matters: the adapter is built with the shared list, the listeners are attached, the
     * state controller gets its empty-text config, and then a UI update is posted so any list
     * already in the companion is drawn.
     */
    private fun initViews() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && switches1[298].toInt() shr 6 and 0x01 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 2391)
            if (result.isSupported) {
                return
            }
        }
        recyclerView = findViewById<KRecyclerView>(R.id.playlist_collection_rv)
        val ctx = context
        val lm = CommonLinearLayoutManager(ctx).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        recyclerView?.layoutManager = lm
        adapter = PlaylistCollectionAdapter(ctx, playlistInfos)
        recyclerView?.adapter = adapter
        initListeners()

        val emptyConfig = StateController.createEmptyConfig().apply {
            emptyText = R.string.no_playlist
        }
        stateView = StateController(recyclerView, 0) {
            retryLoad()
        }
        stateView?.withPayload(emptyConfig)
        notifyUiUpdate()
    }

    /**
     * Refresh and load-more both start enabled; `updateListUi` later narrows load-more to
     * `hasMore`.
     */
    private fun initListeners() {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && switches1[299].toInt() shr 2 and 0x01 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 2395)
            if (result.isSupported) {
                return
            }
        }
        recyclerView?.setRefreshEnabled(true)
        recyclerView?.setLoadMoreEnabled(true)
        recyclerView?.setOnRefreshListener(this)
        recyclerView?.setOnLoadMoreListener(this)
        refreshState()
    }

    /**
     * Clearing the flag makes the coming response replace the list. The service receives only a
     * WeakReference, so holding it does not keep this layout reachable.
     */
    private fun fetchFromStart() {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && switches2[1].toInt() shr 5 and 0x01 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 2414)
            if (result.isSupported) {
                return
            }
        }
        isLoadingMore = false
        ServiceLocator.getInstance().getService(UserPageView::class.java).loadGuestList(WeakReference(this), 0)
    }

    private fun refreshState() {
    }

    /**
     * Companion fields persist beyond any single layout and are shared by all instances, so a new
     * layout starts with the previous one's list and cursor.
     */
    companion object {
        private var nextIndex = 0L
        private var isLoadingMore = false
        private var playlistInfos: ArrayList<PlaylistInfo> = ArrayList()
        private var hasMore = false

        private fun onDeleteFinished(layout: PlaylistCollectionLayout) {
            layout.refreshState()
        }

        private fun retryLoad() {

        }

        /**
         * It first pushes the shared list to the adapter and stops the spinner that matches
         * `isLoadingMore`. An empty list pauses the state view and locks the list without tips.
         * Otherwise the state view is cancelled, and load-more follows `hasMore`: with 12 items
         * and `hasMore` false, load-more is disabled and locked.
         */
        private fun updateListUi(layout: PlaylistCollectionLayout) {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && switches2[7].toInt() shr 7 and 0x01 > 0) {
                val result = SwordProxy.proxyOneArg(layout, null, 2464)
                if (result.isSupported) {
                    return
                }
            }
            layout.adapter?.setDataList(playlistInfos)
            layout.adapter?.notifyDataSetChanged()
            if (isLoadingMore) {
                layout.recyclerView?.setLoadingMore(false)
            } else {
                layout.recyclerView?.setRefreshing(false)
            }

            if (playlistInfos.size == 0) {
                layout.stateView?.pause()
                layout.recyclerView?.lockWithoutTips()
            } else {
                layout.stateView?.cancel()
                layout.recyclerView?.setLoadMoreEnabled(hasMore)
                layout.recyclerView?.setLoadingLock(!hasMore)
            }
        }

        /**
         * The state view is stopped before the fetch from index 0 is issued.
         */
        private fun reloadFromStart(layout: PlaylistCollectionLayout) {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && switches2[7].toInt() shr 2 and 0x01 > 0) {
                val result = SwordProxy.proxyOneArg(layout, null, 2459)
                if (result.isSupported) {
                    return
                }
            }
            layout.stateView?.stop()
            layout.fetchFromStart()
        }

        /**
         * The spinner matching `isLoadingMore` is stopped. The retry hook is only installed when
         * nothing is stored, so a failed load-more leaves the existing items on screen.
         */
        private fun showErrorState(layout: PlaylistCollectionLayout) {
            val switches2 = SwordSwitches.switches2
            if (switches2 != null && switches2[6].toInt() shr 7 and 0x01 > 0) {
                val result = SwordProxy.proxyOneArg(layout, null, 2456)
                if (result.isSupported) {
                    return
                }
            }
            if (isLoadingMore) {
                layout.recyclerView?.setLoadingMore(false)
            } else {
                layout.recyclerView?.setRefreshing(false)
            }
            if (playlistInfos.isEmpty()) {
                layout.stateView?.seek(layout.retryListener)
            }
        }
    }
}
