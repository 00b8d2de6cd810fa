/*
 * Shows a song's follow billboard: a ranked list of users loaded in a single request. newInstance
 * stores the song id in the arguments, onCreate reads it back, and loadData sends it to
 * LanvaVelBusiness.requestFriendRank with this fragment as the callback. A result arrives in
 * showUsers, which appends to dataList, renumbers every rank, notifies the adapter, turns off
 * load-more and toggles the empty view; a failure arrives in sendErrorMessage. The companion
 * rankId is shared by all instances: showUsers writes it, and onSelected and getDefaultRankId read
 * it. Every method except getBillboardType first asks SwordProxy whether it can supply the result.
 */
package com.tencent.ralroza.billboard.container

import com.tencent.wesing.billboard.container.BaseBillboardSingleChildFragment
import android.os.Bundle
import billboard.FollowBillboardAdapter
import accompany.rank.callback.UserListCallback
import app.lanvavel.network.LanvaVelBusiness
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.billboard.adapter.BaseBillboardAdapter
import com.belrinor.singpal.R
import billboard.BillboardItem
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Receives the friend-rank response through UserListCallback, so this fragment is both the view
 * and the request's callback.
 */
class FollowBillboardChildFragment : BaseBillboardSingleChildFragment("FollowBillboardChildFragment"),
    UserListCallback {

    /**
     * Stays null if the fragment was not built by newInstance; it is then passed to the request
     * unchanged.
     */
    private var songId: String? = null

    override fun createAdapter(): BaseBillboardAdapter {
        val switches = SwordSwitches.switches14
        // The shift and mask test one bit of a switch byte; if the byte is 4, then 4 shr 2 is 1
        // and 1 and 1 is 1, so the proxy is consulted. When the proxy is supported, its result
        // replaces the rest of the method.
        if (switches != null && (switches[198].toInt() shr 2 and 1) > 0) {
            val swordProxyResult = SwordProxy.proxyOneArg(null, this, 32787)
            if (swordProxyResult.isSupported) {
                return swordProxyResult.result as BaseBillboardAdapter
            }
        }
        return FollowBillboardAdapter(
            this,
            dataList
        )
    }

    override fun getBillboardType(): Int {
        return R.string.empty_content
    }

    override fun showUsers(list: List<BillboardItem>?, rankId: String?) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[199].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(list, rankId), this, 32797).isSupported
        ) {
            return
        }
        LogUtil.d("FollowBillboardChildFragment", "RankId:$rankId")
        // A null rankId falls back to a literal that differs from the companion's initial value.
        Companion.rankId = rankId ?: "accompany_follow"
        launch {
            refreshLayout?.finishLoadMore()
            list?.let {
                // Taken before addAll so that the insert notice covers only the new rows: 10 old
                // rows plus 5 new gives start 10 and count 5.
                val start = this@FollowBillboardChildFragment.dataList.size
                this@FollowBillboardChildFragment.dataList.addAll(it)
                // Ranks are 1-based list positions and the whole list is rewritten on every
                // response.
                this@FollowBillboardChildFragment.dataList.forEachIndexed { index, item ->
                    item.rank = index + 1
                }
                adapter?.notifyItemRangeInserted(start, it.size)
            }
            // Load-more is switched off after every response, even a null one, so this board never
            // asks for a second page.
            refreshLayout?.setEnableLoadMore(false)
            // A null list on an empty board still shows the empty view.
            if (this@FollowBillboardChildFragment.dataList.isEmpty()) {
                showEmpty(true)
            } else {
                showEmpty(false)
            }
        }
    }

    override fun loadData() {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[199].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32795).isSupported
        ) {
            return
        }
        // The WeakReference keeps the pending request from holding the fragment; the reply comes
        // back through showUsers or sendErrorMessage.
        LanvaVelBusiness.requestFriendRank(WeakReference(this), songId)
    }

    override fun onSelected() {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[198].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 32792).isSupported
        ) {
            return
        }
        super.onSelected()
        // Reports with whatever rankId the last showUsers stored, or the initial value if none has
        // arrived yet.
        KaraokeProvider.getReporter().detailReporter.reportExposeFollowList(rankId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[196].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 32775).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // The key must match the one that newInstance writes.
        songId = arguments?.getString("song_id_key")
    }

    override fun sendErrorMessage(errMsg: String?) {
        val switches = SwordSwitches.switches14
        if (switches != null && (switches[200].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(errMsg, this, 32807).isSupported
        ) {
            return
        }
        displayErrorMsg(errMsg)
    }

    companion object {

        /**
         * A single value for all instances, so the most recent response wins.
         */
        private var rankId: String = "accompany_friend"

        fun getDefaultRankId(): String {
            val switches = SwordSwitches.switches14
            if (switches != null && (switches[194].toInt() shr 7 and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(null, this, 32760)
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as String
                }
            }
            return rankId
        }

        fun newInstance(songId: String): FollowBillboardChildFragment {
            val switches = SwordSwitches.switches14
            if (switches != null && (switches[196].toInt() shr 2 and 1) > 0) {
                val swordProxyResult = SwordProxy.proxyOneArg(songId, this, 32771)
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as FollowBillboardChildFragment
                }
            }
            val fragment = FollowBillboardChildFragment()

            val args = Bundle()
            args.putString("song_id_key", songId)
            args.putString("song_id_key", songId)
            fragment.arguments = args
            return fragment
        }
    }
}
