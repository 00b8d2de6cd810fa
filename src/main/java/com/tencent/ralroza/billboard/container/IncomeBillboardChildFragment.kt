/*
 * Shows a song's diamond billboard, which is paged and includes a row for the current user's own
 * rank. newInstance stores the song id and name, and onCreate reads them back. loadData calls
 * LanvaVelBusiness.requestSingleDiamondRank with the song id and the sourceId that the previous
 * response returned; that value is null on the first call. Each reply reaches showMyRank, which
 * stores the new sourceId and rankId, appends and renumbers the rows, sets load-more from the
 * server's flag, shows or hides the own-rank row and toggles the empty view. The companion rankId
 * is shared by all instances and is read when the tab is reported, when the rules are shown and
 * when the own-rank row is filled. Most methods first let SwordProxy supply their result when one
 * switch bit is set.
 */
package com.tencent.ralroza.billboard.container

import com.tencent.wesing.billboard.container.BaseBillboardSingleChildFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import billboard.IncomeBillboardAdapter
import accompany.rank.callback.MyRankCallback
import app.lanvavel.network.LanvaVelBusiness
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.billboard.adapter.BaseBillboardAdapter
import com.cynora.common_.accompany_ugc_rank.Common
import com.cynora.common_.accompany_ugc_rank.ExtraInfo
import com.belrinor.singpal.R
import billboard.BillboardItem
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * 钻石榜
 */
class IncomeBillboardChildFragment : BaseBillboardSingleChildFragment("IncomeBillboardChildFragment"),
    MyRankCallback {

    private var songId: String? = null
    private var songName: String? = null
    /**
     * Null until the first response; afterwards it holds the value from the latest reply and is
     * sent with the next load.
     */
    private var sourceId: String? = null

    override fun createAdapter(): BaseBillboardAdapter {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[204].toInt() shr 4 and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 32837)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as BaseBillboardAdapter
            }
        }
        return IncomeBillboardAdapter(
            this,
            dataList
        )
    }

    /**
     * With attachToRoot false, the view comes back unattached, and recyclerView only supplies its
     * layout parameters.
     */
    override fun createEmptyView(): View {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[203].toInt() shr 6 and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 32831)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as View
            }
        }
        return LayoutInflater.from(
            context
        ).inflate(R.layout.billboard_single_child_fragment_income, recyclerView, false)
    }

    /**
     * Returns a string resource id, not a display value.
     */
    override fun getBillboardType(): Int {
        return R.string.empty_text_income_rank
    }

    /**
     * Each call also logs a rule-dialog exposure, so calling it only to read the text still
     * records one.
     */
    override fun getRulesUrl(): String {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[205].toInt() shr 6 and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 32847)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as String
            }
        }
        KaraokeProvider.getReporter().detailReporter.reportExposeIncomeRuleDialog(rankId)
        // Both rule strings are joined with a newline into one block of text.
        return getString(R.string.income_rank_rules1) + "\n" + getString(R.string.income_rank_rules2)
    }

    override fun loadData() {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[205].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32842).isSupported
        ) {
            return
        }
        // Passes sourceId, so a load-more request follows on from the page last received.
        LanvaVelBusiness.requestSingleDiamondRank(WeakReference(this), songId, sourceId)
    }

    override fun onSelected() {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[204].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32839).isSupported
        ) {
            return
        }
        super.onSelected()
        KaraokeProvider.getReporter().detailReporter.reportExposeIncomeTab(rankId)
    }

    /**
     * Does not restore sourceId, so after recreation the next load starts with a null sourceId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[202].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 32822).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        songId = arguments?.getString("song_id_key")
        // May be null, since newInstance accepts a null name; it is passed as-is to the own-rank
        // row.
        songName = arguments?.getString("song_name_key")
    }

    /**
     * Needed because the whole list is refreshed instead of only the appended range.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun showMyRank(
        list: List<BillboardItem>?,
        myRank: Common.MyRank?,
        info: ExtraInfo.ExtraInformation?,
        sourceId: String?,
        loadMoreEnable: Boolean
    ) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[207].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(
                    list,
                    myRank,
                    info,
                    sourceId,
                    loadMoreEnable
                ), this, 32858
            ).isSupported
        ) {
            return
        }
        // Overwritten on every reply, even with null.
        this.sourceId = sourceId
        // rankId only changes when the reply carries ExtraInfo; otherwise the previous value
        // stays.
        info?.let {
            rankId = it.rankId
        }
        launch {
            refreshLayout?.finishLoadMore()
            list?.let {
                val start = this@IncomeBillboardChildFragment.dataList.size
                this@IncomeBillboardChildFragment.dataList.addAll(it)
                // Rebuilds 1-based ranks across all pages: after 20 rows plus 10 new ones, the new
                // rows get ranks 21 to 30.
                this@IncomeBillboardChildFragment.dataList.forEachIndexed { index, item ->
                    item.rank = index + 1
                }
                adapter?.notifyDataSetChanged()
            }
            // Load-more follows the server's flag, so paging stops when a reply passes false.
            refreshLayout?.setEnableLoadMore(loadMoreEnable)

            // 正常展示
            if (myRank?.isShow == true) {
                // The inherited overload fills the own-rank row; getDefaultRankId returns the
                // rankId set above unless SwordProxy overrides it.
                showMyRank(
                    myRank,
                    getDefaultRankId(),
                    songName,
                    songId,
                    canPayDiamond = true,
                    showPlayNum = false,
                    showLikeNum = false
                )
            } else {
                hideMyRankView()
            }
            // Checked after appending, so the empty view only appears while no page has added any
            // rows.
            if (this@IncomeBillboardChildFragment.dataList.isEmpty()) {
                showEmpty(true)
            } else {
                showEmpty(false)
            }
        }
    }

    override fun sendErrorMessage(errMsg: String?) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[208].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(errMsg, this, 32869).isSupported
        ) {
            return
        }
        displayErrorMsg(errMsg)
    }

    companion object {

        /**
         * Shared by every instance until a reply with ExtraInfo replaces it.
         */
        private var rankId: String = "accompany_diamond"

        fun getDefaultRankId(): String {
            val switches = SwordSwitches.switches14
            if (switches != null && (switches[200].toInt() shr 1 and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(null, this, 32802)
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as String
                }
            }
            return rankId
        }

        /**
         * Writes both values under the keys that onCreate reads.
         */
        fun newInstance(songId: String, songName: String?): IncomeBillboardChildFragment {
            val switches = SwordSwitches.switches14
            if (switches != null && (switches[201].toInt() shr 7 and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(songId, songName), this, 32816)
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as IncomeBillboardChildFragment
                }
            }
            val fragment = IncomeBillboardChildFragment()

            val args = Bundle()
            args.putString("song_id_key", songId)
            args.putString("song_name_key", songName)
            fragment.arguments = args
            return fragment
        }
    }
}
