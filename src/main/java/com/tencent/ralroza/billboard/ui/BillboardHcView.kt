/*
 * Shows a horizontal strip of billboard items for one song, with a "more" link that opens the full
 * detail page. bindSong stores the song, area and host fragment, makes this view observe the
 * fragment's lifecycle and asks VodCacheCallback for items, passing itself as the ContentListView.
 * showContents and sendErrorMessage, its ContentListView callbacks, switch to the main thread
 * before showing or hiding the view. Every method first checks a bit of SwordSwitches.switches14
 * and returns early when SwordProxy reports the call supported.
 */
package com.tencent.ralroza.billboard.ui

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billboard.BillboardHcAdapter
import app.recommend.cache.VodCacheCallback
import app.view.callback.ContentListView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.billboard.container.BillboardHcDetailFragment
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.belrinor.singpal.R
import service.ServiceLocator
import service.ServiceLocator2
import karaoke.player.KaraokePlayerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import billboard.BillboardItem
import java.lang.ref.WeakReference

class BillboardHcView: ConstraintLayout, ContentListView, LifecycleObserver {

    companion object {
        private const val TAG = "BillboardHcView"
    }

    /**
     * Created on the first non-empty showContents and reused after that; until then onResume and
     * onDestroy leave it alone.
     */
    private var adapter: BillboardHcAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Host fragment from bindSong, used to open the detail page and handed to the adapter.
     */
    private var fragment: KtvBaseFragment? = null
    /**
     * songId, songName and areaId are set together in bindSong, and only when all three are
     * non-null.
     */
    private var songId: String? = null
    private var songName: String? = null
    private var areaId: Int? = null
    /**
     * The list handed to the adapter; showContents clears and refills it in place.
     */
    private val dataList = mutableListOf<BillboardItem>()
    /**
     * Bound to the main dispatcher, so whatever showContents and sendErrorMessage launch runs on
     * the UI thread, whichever thread called them.
     */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView() {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[213].toInt() shr 0) and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 32905)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        // attachToRoot is true, so the inflated views become children of this layout and
        // findViewById can reach them.
        LayoutInflater.from(context).inflate(R.layout.billboard_hc_layout, this, true)
        recyclerView = findViewById(R.id.hcRecycleView)
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.layoutManager = manager
        // The click handler is set only if the layout contains moreTextView.
        findViewById<View>(R.id.moreTextView)?.setOnClickListener(
            ::onMoreClicked
        )
    }

    private fun onMoreClicked(view: View) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[219].toInt() shr 6) and 1) > 0) {
            val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    this, view
                ), null, 32959
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        // Nothing opens until bindSong has stored a song. AreaId is added only when it is known,
        // so the detail page may get just SongId and SongName.
        if(songId != null && songName != null){
            val bundle = Bundle()
            bundle.putString("SongId", songId)
            bundle.putString("SongName", songName)
            areaId?.let {
                bundle.putInt("AreaId", it)
            }
            KaraokeProvider.getReporter().detailReporter.reportClickMoreDuet()
            fragment?.startFragment(
                BillboardHcDetailFragment::class.java,
                bundle
            )
        }
    }

    fun bindSong(songId: String?, songName: String?, areaId: Int?, fragment: KtvBaseFragment) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[214].toInt() shr 1) and 1) > 0) {
            val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    songId, songName, areaId, fragment
                ), this, 32914
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        // Any missing value hides the whole view and leaves the earlier stored values as they
        // were.
        if(songId == null || areaId == null || songName == null){
            setVisibility(View.GONE)
        }else{
            this.fragment = (fragment)
            // Observing the fragment's lifecycle is what makes onResume and onDestroy below run.
            fragment.lifecycle?.let {it.addObserver(this)}
            this.songId = songId
            this.songName = songName
            this.areaId = areaId
            setVisibility(View.VISIBLE)
            // The view is passed inside a WeakReference, so that reference alone does not keep the
            // view reachable.
            ServiceLocator.getInstance().getService(VodCacheCallback::class.java).onVodSongSelected(WeakReference(this), songId, areaId, 0, 10, false)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[215].toInt() shr 7) and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 32928)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "onDestroy")
        // The sound effect is set only when the adapter exists and reports a selection. A null
        // adapter gives null, which is not true, so the step is skipped.
        if(adapter?.selected == true){
            ServiceLocator2.getService(KaraokePlayerController::class).setSoundEffect(12)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(){
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[215].toInt() shr 1) and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 32922)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "onResume")
        // Rebinds every item each time the host fragment resumes. This does nothing before the
        // first data arrives.
        adapter?.notifyDataSetChanged()
    }

    override fun showContents(
        contents: MutableList<BillboardItem>?,
        id: Int,
        total: Int,
        hascache: Boolean,
    ) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[217].toInt() shr 1) and 1) > 0) {
            val proxyMoreArgs: SwordProxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    contents, id, total, hascache
                ), this, 32938
            )
            if (proxyMoreArgs.isSupported) {
                return
            }
        }
        scope.launch {
            // A null or empty result hides the view instead of showing an empty strip.
            if(contents.isNullOrEmpty()){
                setVisibility(View.GONE)
            }else{
                // Exposure is reported on each non-empty result, not only the first one.
                KaraokeProvider.getReporter().detailReporter.reportExposeDuetTab(songId)
                // The adapter and spacing decoration are added once. Running this again would
                // stack a further decoration.
                if(adapter == null){
                    adapter = BillboardHcAdapter(dataList, songName, fragment)
                    recyclerView?.setAdapter(adapter)
                    recyclerView?.addItemDecoration(BillboardHcAdapter.SpacingDecoration())
                }
                setVisibility(View.VISIBLE)
                // The items are copied into dataList, so this view does not hold on to the
                // caller's list.
                dataList.clear()
                dataList.addAll(contents)
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun sendErrorMessage(errMsg: String?) {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[216].toInt() shr 6) and 1) > 0) {
            val proxyOneArg: SwordProxyResult = SwordProxy.proxyOneArg(errMsg, this, 32935)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        LogUtil.d(TAG, "sendErrorMessage:$errMsg")
        // Any error just hides the view. Like showContents, this is posted to the main thread.
        scope.launch {
            setVisibility(View.GONE)
        }
    }
}
