/*
 * Shows a two-column grid of chorus billboard items for one song and loads them in pages through
 * the VodCacheCallback service, which reports back to this fragment through showContents or
 * sendErrorMessage. onViewCreated calls initData before initView. initData reads the song and area
 * from the arguments and requests the first page from index 0. initView then builds the adapter
 * over the shared dataList. Each pull-up load-more repeats the request from the stored nextIndex.
 * Results are applied on the main coroutine scope, which onDestroy cancels.
 */
package com.tencent.wesing.billboard.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billboard.BillboardHcDetailAdapter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.initFragmentStatusBar
import com.lordaren.base.util.StatusBarUtil
import com.belrinor.singpal.R
import app.recommend.cache.VodCacheCallback
import app.view.callback.ContentListView
import service.ServiceLocator
import refresh.ChorusActionListener
import billboard.BillboardItem
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BillboardHcDetailFragment : KtvBaseFragment(), CoroutineScope by MainScope(),
    ContentListView,
    ChorusActionListener {

    companion object {
        /**
         * Runs once, when the companion is first initialized, and registers BillboardHcActivity
         * with KtvBaseFragment as the activity bound to this fragment class.
         */
        init {
            KtvBaseFragment.bindActivity(
                BillboardHcDetailFragment::class.java,
                BillboardHcActivity::class.java
            )
        }
    }

    /**
     * Passed to the adapter in initView. Later pages are appended with addAll and never cleared,
     * so notifyDataSetChanged on the same adapter shows the accumulated list.
     */
    val dataList= mutableListOf<BillboardItem>()
    private var adapter: BillboardHcDetailAdapter? = null
    /**
     * Paging cursor sent with every request. It only moves forward when a response reports
     * hasMore, so an error or a final page leaves it unchanged.
     */
    private var nextIndex = 0
    private var songName: String? = null
    private var songId: String? = null
    /**
     * Bundle.getInt yields 0 for a missing key, so this is null only when there are no arguments
     * at all. Requests then fall back to 0 through ?: 0.
     */
    private var areaId:Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.d("BillboardHcFragment", "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View =
            inflater.inflate(R.layout.billboard_hc_detail, container, false)
        initFragmentStatusBar(
            this,
            resources.getColor(R.color.background_color_container_bg1),
            false
        )
        view.setPaddingRelative(0, StatusBarUtil.getStatusBarHeight(), 0, 0)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancels the MainScope before teardown so queued showContents or sendErrorMessage blocks
        // do not touch views of a destroyed fragment.
        cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        KaraokeProvider.getReporter().detailReporter.reportExposeHCDetail()
    }

    private fun initData() {
        songName= arguments?.getString("SongName")
        songId=arguments?.getString("SongId")
        areaId=arguments?.getInt("AreaId")
        val vodCacheCallback: VodCacheCallback =
            ServiceLocator.getInstance().getService(VodCacheCallback::class.java)
        // Requests 10 items starting at nextIndex, which is 0 here. The fragment is wrapped in a
        // WeakReference, so the pending request does not keep it reachable.
        vodCacheCallback.onVodSongSelected(WeakReference(this), songId, areaId ?: 0, nextIndex, 10, false)
    }

    private fun initView() {
        val mSlidrfresh = requireView().findViewById<KSmartRefreshLayout>(R.id.refreshLayout)
        // Pull-down refresh is switched off, so the only way to fetch more is the load-more
        // listener registered just below.
        mSlidrfresh?.setEnableRefresh(false)
        val refreshLayout = requireView().findViewById<KSmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout?.setOnLoadMoreListener(this)
        val title = requireView().findViewById<CommonTitleBar>(R.id.title_bar)
        title?.setOnBackLayoutClickListener {
            finish()
        }
        adapter = BillboardHcDetailAdapter(dataList,songName,this)
        val mLayoutManager = GridLayoutManager(context, 2)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.hcDetailRecycleView)
        recyclerView?.let { it.layoutManager = mLayoutManager }
        recyclerView?.let { it.adapter = adapter }
    }

    /**
     * Asks for the next 10 items from the stored cursor. For example, after a response that
     * reported nextIndex 10 with hasMore, this requests items 10 onward.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val vodCacheCallback: VodCacheCallback =
            ServiceLocator.getInstance().getService(VodCacheCallback::class.java)
        vodCacheCallback.onVodSongSelected(WeakReference(this), songId, areaId ?: 0, nextIndex, 10, false)
    }

    override fun showContents(dataList: MutableList<BillboardItem>?, status: Int, nextIndex: Int, hasMore: Boolean) {
        // MainScope dispatches to the main thread and queues the block. Even a result delivered
        // during initData is therefore applied after initView has created the adapter.
        launch {
            val refreshLayout = view?.findViewById<KSmartRefreshLayout>(R.id.refreshLayout)
            refreshLayout?.finishLoadMore()
            // When hasMore is false, load-more is disabled and the old nextIndex is kept, so no
            // further page is requested.
            if (hasMore) {
                val refreshLayout = view?.findViewById<KSmartRefreshLayout>(R.id.refreshLayout)
                refreshLayout?.setEnableLoadMore(true)
                this@BillboardHcDetailFragment.nextIndex = nextIndex
            } else {
                val refreshLayout = view?.findViewById<KSmartRefreshLayout>(R.id.refreshLayout)
                refreshLayout?.setEnableLoadMore(false)
            }
            if (!dataList.isNullOrEmpty()) {
                this@BillboardHcDetailFragment.dataList.addAll(dataList)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    override fun sendErrorMessage(errorMsg: String?) {
        LogUtil.d("BillboardHcFragment", "sendErrorMessage:$errorMsg")
        // Only ends the loading indicator. The cursor is not advanced, so the next load-more asks
        // for the same page again.
        launch {
            val mSlidrfresh = view?.findViewById<KSmartRefreshLayout>(R.id.refreshLayout)
            mSlidrfresh?.finishLoadMore()
        }
    }
}
