/*
 * Opens either the album detail page or a share dialog for the bound feed. After a successful
 * share it raises the local share count and broadcasts the share. Binding and click reporting are
 * passed on to the wrapped proxyController, so both controllers see the same view and feed. The
 * share result arrives through shareCallback and is handled on the UI thread by the companion
 * functions.
 */
package com.tencent.karaoke.module.feeds.controller

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.reporter.RecReport
import app.feed2.FeedListHost
import app.feed2.FeedShareHelper
import share.ShareListener

open class FeedShareController(feedContainer: FeedListHost, private val proxyController: ShareBaseController?) : ShareBaseController(feedContainer) {

    override var recReport: RecReport? = null

    /**
     * Feeds of type 1792 go to the album detail route with their album id and feed_reason 4. Other
     * feeds open the share dialog only when common is set. clickReport runs in either case
     * whenever a feed is bound.
     */
    override fun excute() {
        mFeedData?.let { feed ->
            if (feed.isType(1792)) {
                ARouter.getInstance().build("/module_album/album_detail").withString(
                    "albumid",
                    feed.album.albumId
                ).withInt(
                    "feed_reason",
                    4
                ).navigation(mFeedContainer.getActivity())
            } else if (feed.common != null) {
                val helper = FeedShareHelper(feed, shareFromPage)
                helper.setFamilyId(shareFamilyId)
                helper.setShareCallback(shareCallback)
                helper.setRecReport(recReport)
                helper.openShareDialog(mFeedContainer.getFragment())
            }

            clickReport()
        }
    }

    override fun bindView(itemView: View?) {
        super.bindView(itemView)
        proxyController?.bindView(itemView)
    }

    override fun bindData(feedData: FeedData, position: Int) {
        super.bindData(feedData, position)
        proxyController?.bindData(feedData, position)
    }

    /**
     * Reporting is left wholly to the proxy, so with no proxy nothing is reported.
     */
    override fun clickReport() {
        proxyController?.clickReport()
    }

    private var shareCallback = ShareListener { resultCode, which ->
        onShareResult(
            feedContainer,
            this,
            resultCode,
            which
        )
    }

    companion object {
        private fun onShareResult(
            feedContainer: FeedListHost,
            shareController: FeedShareController,
            resultCode: Int,
            which: Int
        ) {
            // Only result code 0 is acted on. The work is posted to the UI thread because it
            // changes list data and notifies the container.
            if (resultCode == 0) {
                feedContainer.postOnUi(Runnable { sendShareBroadcast(shareController, feedContainer) })
            }
        }

        private fun sendShareBroadcast(shareController: FeedShareController, feedContainer: FeedListHost) {
            shareController.mFeedData?.let {
                if (it.forward != null) {
                    // The share count is raised locally, only when the forward cell exists, so the list
                    // shows it without a reload.
                    it.forward.num++
                    feedContainer.notifyDataChanged()
                }
                // The feed's video url is put in a bundle under FeedIntent_ugc_id, and the bundle
                // is nested in the intent under FeedIntent_bundle_key. It is sent by local
                // broadcast whether or not forward exists.
                val bundle = Bundle()
                bundle.putString("FeedIntent_ugc_id", it.getVideoUrl())
                val shareIntent = Intent("FeedIntent_action_action_share")
                shareIntent.putExtra("FeedIntent_bundle_key", bundle)
                KaraokeProvider.getLocalBroadcastManager().sendBroadcast(shareIntent)
            }
        }
    }
}
