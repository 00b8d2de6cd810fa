/*
 * Wraps another feed controller: binding, click reporting, selection, removal, exposure, and the
 * action type and count are forwarded to proxyController, while excute itself decides what a click
 * on the bound feed does. excute dispatches on the feed type, either passing jump urls to the
 * host's setTitle, opening the album page or a live room, or handing the ugc id to the comment
 * presenter. Its report, select, remove and expose calls reach the delegate through this class's
 * own overrides. Every method first checks a SwordProxy switch bit and may return at that point.
 */
package com.tencent.karaoke.module.feeds.controller

import android.text.TextUtils
import android.view.View
import app.activityresult.ActivityResultHelper
import app.feed2.FeedListHost
import com.tencent.karaoke.module.feeds.report.FeedReporter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.database.entity.feeds.data.cell.RecUser
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.feeds.report.FeedReporters
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import service.ServiceLocator2
import router.Router
import ugc.comment.UgcCommentPresenter
import java.net.URLEncoder

/**
 * proxyController may be null; each delegated call is then skipped, and getActionType and
 * getActionCount return 0.
 */
class ProxyFeedController(
    mFeedContainer: FeedListHost,
    private val proxyController: BaseFeedController?
) : BaseFeedController(mFeedContainer) {
    companion object {
        private const val TAG = "DefaultController"
    }

    /**
     * Binds this controller's own state through super first, then forwards the same model and
     * position, so both controllers hold the same feed item.
     */
    override fun bindData(model: FeedData, position: Int) {
        val swordSwitches = SwordSwitches.switches16
        // If bit 4 of switches16[199] is set and SwordProxy reports the call supported, the method
        // returns before any binding; the same guard shape, with its own byte, bit and id, opens
        // every method below.
        if (swordSwitches != null && swordSwitches[199].toInt() shr 4 and 0x1 > 0 && SwordProxy.proxyMoreArgs(arrayOf(model, position), this, 37597).isSupported) {
            return
        }
        super.bindData(model, position)
        proxyController?.bindData(model, position)
    }

    override fun bindView(view: View?) {
        val swordSwitches = SwordSwitches.switches16
        if (swordSwitches != null && swordSwitches[200].toInt() shr 3 and 0x1 > 0 && SwordProxy.proxyOneArg(view, this, 37604).isSupported) {
            return
        }
        super.bindView(view)
        proxyController?.bindView(view)
    }

    /**
     * No click report is built here; only the delegate reports, and nothing happens without one.
     */
    override fun clickReport() {
        val swordSwitches = SwordSwitches.switches16
        if (swordSwitches != null && swordSwitches[208].toInt() shr 4 and 0x1 > 0 && SwordProxy.proxyOneArg(null, this, 37669).isSupported) {
            return
        }
        proxyController?.clickReport()
    }

    /**
     * Type checks run in a fixed order and the first matching branch returns, so a feed that
     * matches several isType checks is handled by the earliest one. Only the album branch, the
     * competition branch and the fallthrough at the end call clickReport.
     */
    override fun excute() {
        var swordSwitches = SwordSwitches.switches16
        if (swordSwitches != null && swordSwitches[201].toInt() shr 2 and 0x1 > 0 && SwordProxy.proxyOneArg(null, this, 37611).isSupported) {
            return
        }
        val feedData = mFeedData ?: return
        // A feed that is still being published has no extra data yet
        if (feedData.hasFlag(1) && feedData.extraData.isNullOrEmpty()) {
            LogUtil.d(TAG, "mFeedClickListener -> publishing !")
            return
        }
        if (feedData.isType(768)) {
            if (TextUtils.isEmpty(feedData.operationFeed.jumpUrl)) {
                return
            }
            val song = feedData.song
            // The reported actId is the song's actId only when a song exists and has a non-empty
            // actUrl; for example, actId 12 with an empty actUrl reports 0.
            val actId: Int =
                song?.let { if (!TextUtils.isEmpty(it.actUrl)) it.actId else 0 } ?: 0
            FeedReporter.reportOperationClick(mPosition, actId, feedData.operationFeed.jumpUrl)
            mFeedContainer.setTitle(feedData.operationFeed.jumpUrl)
            return
        }
        if (feedData.isType(8192)) {
            // notJoinedInfo is null-checked before its jumpUrl is read; if either is missing, the
            // click ends with no action.
            if (feedData.groupCard.notJoinedInfo == null || TextUtils.isEmpty(feedData.groupCard.notJoinedInfo.jumpUrl)) {
                return
            }
            mFeedContainer.setTitle(feedData.groupCard.notJoinedInfo.jumpUrl)
            return
        }
        if (feedData.isType(1792)) {
            // The result listener is registered first so that its requestId can be passed with the
            // navigation to the album detail page.
            val requestId: Int = ActivityResultHelper.registerResultListener(
                1010,
                mFeedContainer.getFragment()
            )
            Router.getInstance().build("/module_album/album_detail")
                .withString("albumid", feedData.album.albumId)
                .navigation(mFeedContainer.getActivity(), requestId)
            clickReport()
            return
        }
        if (feedData.isType(1280)) {
            // Only the first recommended user is used, so users must be non-empty, because get(0)
            // on an empty list throws.
            val recUser: RecUser = feedData.recUser.users.get(0)
            mFeedContainer.setTitle(recUser.avatarJumpUrl)
            FeedReporters.feedPageReporter.reportPageClick()
            return
        }
        if (feedData.isType(2048)) {
            // The room is entered only when live.isShow is false; otherwise this branch returns
            // without any action.
            if (!feedData.live.isShow) {
                val liveParam = StartLiveParam()
                liveParam.mRoomId = feedData.live.roomId
                liveParam.mGroupId = feedData.live.groupId
                liveParam.mRelationId = feedData.live.relationId
                liveParam.mAnchorMuid = feedData.live.anchorMuid
                liveParam.mAnchorUid = feedData.live.anchorUid
                // Audience role and status come from the live service's entry, not from the feed.
                liveParam.mAudienceRole = Modular.getLiveService2().getLiveEntry().getAudienceRole()
                liveParam.mStatus = Modular.getLiveService2().getLiveEntry().getLiveStatus()
                // getActionType normally returns the delegate's value, or 0 without a delegate,
                // and the same call decides below whether to report or remove.
                liveParam.mFromReportID = getActionType()
                liveParam.mShowId = feedData.live.showId
                // Recommendation fields are copied only when both userInfo and its user are
                // present; otherwise they keep StartLiveParam's defaults.
                val cellUserInfo = feedData.userInfo
                if (cellUserInfo != null) {
                    val user = cellUserInfo.user
                    if (user != null) {
                        liveParam.recType = user.recommendType.toInt()
                        liveParam.recSource = user.recommendSource
                        liveParam.clickId = user.clickId
                        liveParam.traceId = user.traceId
                        liveParam.algorithmType = user.algorithm
                    }
                }
                Modular.getLiveService2().getLiveEntry().enterLiveRoom(mFeedContainer.getFragment(), liveParam)
                // With action type 7999, the delegate's onRemoved runs instead of the live click
                // report, so that path sends no report from here.
                if (getActionType() == 7999) {
                    onRemoved()
                } else {
                    FeedReporter.reportLiveClick(
                        mPosition,
                        feedData.live.anchorUid,
                        feedData.live.roomId,
                        feedData.live.showId,
                        0,
                        feedData.live.anchorUid
                    )
                }
            }
            return
        }
        if (feedData.isType(1024)) {
            if (TextUtils.isEmpty(feedData.competitionFeed.jumpUrl)) {
                return
            }
            // The jumpUrl is URL-encoded and placed after type=1001 as the url parameter; for
            // example, a jumpUrl of a?b=1 becomes type=1001&url=a%3Fb%3D1.
            mFeedContainer.setTitle(
                "type=1001&url=${
                    URLEncoder.encode(
                        feedData.competitionFeed.jumpUrl
                    )
                }"
            )
            onSelected()
            clickReport()
            return
        }
        if (feedData.isType(4096)) {
            // Type 4096 only logs and sends no report.
            LogUtil.d(TAG, "TYPE_RECOMMEND")
            return
        }
        // With common data and neither type 256 nor 512, the action count is read before onExpose,
        // then the comment presenter receives the ugc id, that count and the song cover. Types 256
        // and 512 only expose. Without common data, neither runs, but clickReport still does.
        val common = feedData.common
        if (common != null && !feedData.isType(256) && !feedData.isType(
                512
            )
        ) {
            val actionCount: Int = getActionCount()
            onExpose()
            ServiceLocator2.get(UgcCommentPresenter::class).reportComment(
                mFeedContainer.getFragment(),
                common.ugcId,
                "",
                actionCount,
                "",
                0,
                feedData.getSongCover()
            )
        } else if (common != null && (feedData.isType(256) || feedData.isType(
                512
            ))
        ) {
            onExpose()
        }
        clickReport()
    }

    override fun onSelected() {
        val swordSwitches = SwordSwitches.switches16
        if (swordSwitches != null && swordSwitches[210].toInt() shr 7 and 0x1 > 0 && SwordProxy.proxyOneArg(null, this, 37688).isSupported) {
            return
        }
        proxyController?.onSelected()
    }

    override fun onRemoved() {
        val swordSwitches = SwordSwitches.switches16
        if (swordSwitches != null && swordSwitches[210].toInt() shr 1 and 0x1 > 0 && SwordProxy.proxyOneArg(null, this, 37682).isSupported) {
            return
        }
        proxyController?.onRemoved()
    }

    override fun onExpose() {
        val swordSwitches = SwordSwitches.switches16
        if (swordSwitches != null && swordSwitches[212].toInt() shr 5 and 0x1 > 0 && SwordProxy.proxyOneArg(null, this, 37702).isSupported) {
            return
        }
        proxyController?.onExpose()
    }

    /**
     * When the guard intercepts, the proxy's result is returned; otherwise this returns the
     * delegate's action type, or 0 without a delegate. getActionCount below works the same way.
     */
    override fun getActionType(): Int {
        val swordSwitches = SwordSwitches.switches16
        if (swordSwitches != null && swordSwitches[207].toInt() shr 1 and 0x1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 37658)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }
        return proxyController?.getActionType() ?: 0
    }

    override fun getActionCount(): Int {
        val swordSwitches = SwordSwitches.switches16
        if (swordSwitches != null && swordSwitches[211].toInt() shr 6 and 0x1 > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 37695)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }
        return proxyController?.getActionCount() ?: 0
    }
}
