/*
 * Shows the live room's hourly-rank badge and keeps its label current. attach finds the badge and
 * wires its click to open the rank web page. onShowPanel then starts a fetch unless config turns
 * it off. request loads rank data in a coroutine, and onRankReceived labels it and schedules the
 * next fetch from the server's interval. Rank data pushed over IM reaches the same labelling in
 * realHandleData but schedules nothing.
 */
package com.tencent.karaoke.module.live.hourhot

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.module.live.business.LiveHourHotBusiness
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import live.controller.BaseController
import service.ServiceLocator2
import app.ralroza.webservice.WebBridge
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveHourHotCtrl : BaseController(), CoroutineScope {
    companion object {
        const val TAG = "LiveHourHotCtrl"

        private const val HOUR_RANK_URL = "http://app.example/livehourlyrank?evvivo=livehourlyrank&isPopLayer=true&_wv=4353"
    }

    /**
     * Coroutines launched by request run on the Default dispatcher through this scope, which also
     * backs coroutineContext.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private var hourHotView: LiveHourHotView? = null

    /**
     * One shared Runnable is used, so every immediate or delayed post from fetchData runs the same
     * request.
     */
    private val refreshRunnable = Runnable { request() }

    override fun attach(visible: Boolean, fragment: WeakReference<KtvBaseFragment>, pageMain: WeakReference<ViewGroup>) {
        super.attach(visible, fragment, pageMain)
        // If the page root is already gone, the badge is never looked up and stays null, so later
        // click, text and selection calls do nothing.
        pageMain.get()?.let { group ->
            hourHotView = group.findViewById(R.id.v_hour_hot)
            ViewUtils.setVisibleOrGone(hourHotView, true)
            ViewUtils.applyPressAlpha(hourHotView)
            setClickListener()
        }
    }

    private fun setClickListener() {
        hourHotView?.setOnClickListener {
            LogUtil.i(TAG, "onClick")
            LiveContext.getHelper().remarkUtilFactory.reportHourRankClick()
            it.context?.let { _context: Context ->
                LogUtil.d("LiveLevelCtrl", "onClick -> url = $HOUR_RANK_URL")
                val jumpData = Bundle().apply {
                    putString("url", HOUR_RANK_URL)
                }
                ServiceLocator2.getService(WebBridge::class).startWebActivity(_context, jumpData)
            }
        }
    }

    /**
     * delay is in milliseconds: onRankReceived converts the server interval, so 30 seconds becomes
     * 30000.
     */
    fun fetchData(delay: Long = 0L) {
        LogUtil.i(TAG, "getData -> delay is $delay")
        postToUiThread(refreshRunnable)
        postDelayed3(refreshRunnable, delay)
    }

    private fun request() {
        launch {
            // If either id is missing, the coroutine ends silently, with no text change and no
            // further poll.
            val mRoomId = liveDataManager.getRoomInfo()?.strRoomId ?: return@launch
            val mShowId = liveDataManager.getRoomInfo()?.strShowId ?: return@launch
            LogUtil.i(TAG, "request -> mRoomId = $mRoomId, mShowId = $mShowId")
            val rsp = LiveHourHotBusiness.getHourHotData(mRoomId, mShowId)
            if (rsp != null) {
                LogUtil.i(TAG, "request -> rsp no is null")
                onRankReceived(rsp.rank, rsp.rankLimit, rsp.diffPrevValue, rsp.intervalSec)
            } else {
                LogUtil.i(TAG, "request -> rsp is null")
                // A null response shows the generic hourly-rank string and, unlike a successful
                // one, schedules no next poll.
                showText(Global.getResources().getString(R.string.hot_hour_rank))
            }
        }
    }

    private fun onRankReceived(rank: Int, rankLimit: Int, diffPrev: Int, interval: Int) {
        LogUtil.i(TAG, "handleData | rank is $rank rank_limit is $rankLimit  diff_prev is $diffPrev  interval is $interval")
        realHandleData(rank, rankLimit, diffPrev)
        // interval is in seconds; only schedule another poll when it is longer than 10s
        val tmpInterval = interval * 1000L
        // For example, an interval of 30 posts a fetch 30000 ms out, while an interval of 10 or
        // less, including 0, ends automatic polling here.
        if (interval > 10) {
            fetchData(tmpInterval)
        }
    }

    /**
     * This is the entry point for rank data pushed over IM: it updates the label only and leaves
     * the polling schedule as it is.
     */
    fun onImRankData(rank: Int, rankLimit: Int, diffPrev: Int) {
        LogUtil.i(TAG, "onImData -> rank is $rank  rank_limit is $rankLimit  diff_prev is $diffPrev")
        realHandleData(rank, rankLimit, diffPrev)
    }

    private fun realHandleData(rank: Int, rankLimit: Int, diffPrev: Int) {
        val isRank = isRanking(rank, rankLimit)
        LogUtil.i(TAG, "realHandlerData -> isRankIng is $isRank")

        val content = if (isRank) {
            Global.getResources().getString(R.string.live_on_hour_rank, rank)
        } else {
            Global.getResources().getString(R.string.live_not_on_hour_rank)
        }
        LogUtil.d(TAG, "realHandlerData -> content is $content")
        showText(content)
    }

    /**
     * True only for ranks 1 through rankLimit: rank 5 with limit 20 counts, rank 0 or 21 does not,
     * and a limit below 1 makes every rank false.
     */
    private fun isRanking(rank: Int, rankLimit: Int) = rank in 1..rankLimit

    private fun showText(text: String) {
        // hourHotView is read when the Runnable runs, not when showText is called.
        postToIo(Runnable {
            hourHotView?.setText(text)
        })
    }

    override fun onShowPanel() {
        super.onShowPanel()
        // A missing config value defaults to "0", so the badge is fetched unless the value is
        // exactly "1".
        val disableHourHot = KaraokeProvider.getConfigStore().getConfig("Live", "disableHoursRank", "0") == "1"
        LogUtil.i(TAG, "onGetRoomInfo isDisableLiveHotHourBillboard: $disableHourHot   roomId: ${liveDataManager.getRoomInfo()?.strRoomId} showId: ${liveDataManager.getRoomInfo()?.strShowId}")
        if (!disableHourHot) {
            fetchData()
        }
    }

    override fun onDetach() {
        super.onDetach()
        hourHotView?.clearSelection()
        // Once the reference is cleared, any showText Runnable that runs later skips the view.
        hourHotView = null
    }
}
