/*
 * Binds one feed entry to a RecyclerView row whose view is a FeedItem. bindFeed chooses a mapper
 * by the numeric type, converts the FeedData into that view's model and calls bindData on the cast
 * itemView. Several types go through private helpers that also set an avatar state and an exposure
 * callback, and those callbacks report through reportFeedExposure. reportFeedExposure derives the
 * page, action and place from feedType and the user's activeType. Each method first checks a bit
 * in SwordSwitches.switches12 and returns early when SwordProxy marks the call supported. The type
 * code must match the concrete view, or a cast throws.
 */
package feed3

import androidx.recyclerview.widget.RecyclerView
import app.feed.PublishTask
import app.feed.convert.FeedDetailMapper
import app.feed.convert.FeedExtraMapper2
import app.feed.convert.FeedFamilyJoinedMapper
import app.feed.convert.FeedFamilyNotJoinedMapper
import app.feed.convert.FeedGameMapper
import app.feed.convert.FeedKtvMapper
import app.feed.convert.FeedLiveMapper
import app.feed.convert.FeedLiveShowMapper
import app.feed.convert.FeedReferenceMapper
import app.feed.convert.FeedShowListMapper
import app.feed.convert.FeedSongMapper2
import app.feed.convert.FeedTextHelper
import app.feed.convert.FeedWeekRankMapper
import app.feed.mv.MvItemView
import app.social.BatchFollowListener
import app.lanrerix.LanreRixHost
import app.leaderboard.RankPageView
import app.liveitem.LiveItemView2
import app.galdebex.PvpItemView
import app.ui.click.ViewCallback
import banner.BannerView2
import album.feed.AlbumItemView2
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.ui.BaseHostFragment
import com.tencent.karaoke.module.feeds.converter.RecommendDataConverter
import com.tencent.karaoke.module.feeds.converter.RecommendExtDataConverter
import com.tencent.karaoke.module.feeds.converter.RewardAdDataConverter
import com.tencent.karaoke.module.feeds.item.content.nativead.RenderCallback
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ReflectUtils
import feed.FeedFollowView
import feed.FeedRecommendDialog
import feed.user.ExposureCallback
import feed.user.FeedUserData
import feed.user.getAvatarType
import feed2.FeedItem
import family.FamilyItemView
import family.ItemView
import feeds.live.party.LiveAndPartyContract
import feeds.nativead.NativeAdWidget
import feeditem.FeedPartyLayoutView
import reward.ad.RewardedAdItemView2
import report.AppConfig2
import java.util.ArrayList

/**
 * Only the FeedItem's view is kept, as itemView, so every binding casts itemView back to the
 * concrete view class it expects.
 */
class FeedViewHolder(feed: FeedItem<*>) : RecyclerView.ViewHolder(feed.view) {


    /**
     * Maps the feed through FeedTextHelper.buildAlbumInfo with notForward, sets the avatar state
     * from the mapped user data, installs an exposure callback and then binds. itemView must be an
     * AlbumItemView2.
     */
    private fun bindAlbumItem(
        notForward: Boolean,
        feed: FeedData,
        position: Int,
        feedType: Int,
        tag: String?,
        callback: ViewCallback?
    ) {
        val switches = SwordSwitches.switches12
        if (switches != null && ((switches[118].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    notForward,
                    feed,
                    position,
                    feedType,
                    tag,
                    callback
                ), this, 27346
            ).isSupported
        ) {
            return
        }
        val albumItemData = FeedTextHelper.buildAlbumInfo(feed, notForward)
        val albumItemView = itemView as AlbumItemView2
        albumItemView.setAvatarState(albumItemData.getFeedUserData().getAvatarType())
        albumItemView.setExposureCallback(object : ExposureCallback {
            override fun onExpose(feedUserData: FeedUserData) {
                val switches2 = SwordSwitches.switches12
                if (switches2 != null && ((switches2[104].toInt() shr 4) and 1) > 0 &&
                    SwordProxy.proxyOneArg(feedUserData, this, 27237).isSupported
                ) {
                    return
                }
                // User data with isHC set is not reported. The live and party callbacks have no
                // such check.
                if (!feedUserData.isHC) {
                    reportFeedExposure(feedType, feedUserData)
                }
            }
        })
        albumItemView.bindData(albumItemData, position, tag, callback)
    }


    /**
     * Dispatches on type. Cases that only need a mapper and a cast assign data and view and fall
     * through to the shared bindData at the end. Cases that need extra setup bind the view
     * themselves and return. feedType decides notForward and the from-page and report values, and
     * fragment goes only to views that attach to it.
     */
    fun bindFeed(
        feedType: Int,
        fragment: BaseHostFragment,
        feedData: FeedData,
        position: Int,
        type: Int,
        tag: String?,
        callback: ViewCallback?
    ) {
        // When bit 2 of switches12[113] is set and the proxy reports support, the whole dispatch
        // is skipped.
        val switches = SwordSwitches.switches12
        if (switches != null && ((switches[113].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(feedType, fragment, feedData, position, type, tag, callback),
                this,
                27307
            ).isSupported
        ) {
            return
        }
        // If the view is not a FeedItem, nothing is bound.
        if (itemView is FeedItem<*>) {
            // notForward is false only when feedType is 128. For example, feedType 64 or 8 gives
            // true.
            val notForward = feedType != 128
            var data: Any?
            var view: FeedItem<*>
            when (type) {
                4899 -> {
                    data = FeedSongMapper2.toSongInfo(feedData)
                    view = itemView as PublishTask
                }

                4905 -> {
                    data = RecommendDataConverter.toRecommendData(feedData)
                    (itemView as FeedRecommendDialog).attachTo(fragment)
                    view = itemView as FeedRecommendDialog
                }

                5184 -> {
                    data = FeedFamilyNotJoinedMapper.buildFamilyNotJoinedInfo(feedData)
                    view = itemView as ItemView
                }

                4921 -> {
                    data = FeedFamilyJoinedMapper.buildFamilyJoinedInfo(feedData)
                    view = itemView as FamilyItemView
                }

                4920 -> {
                    data = FeedGameMapper.toGameInfo(feedData)

                    (itemView as PvpItemView).setFromPage(getFromPageByFeedType(feedType))

                    view = itemView as PvpItemView
                }

                4917 -> {
                    data = RewardAdDataConverter.toRewardAdData(feedData)
                    view = itemView as RewardedAdItemView2
                }

                // Both type codes use the week-rank view, which binds itself here and returns, so
                // the shared bindData below never runs for them.
                4918, 4919 -> {
                    val weekRankInfo = FeedWeekRankMapper.buildWeekRankInfo(feedData)

                    val rankPageView = itemView as RankPageView
                    rankPageView.attachFragment(fragment)
                    // The report feed type is 2 only when feedType is 64. Any other value,
                    // including 128 and 8, gives 1.
                    rankPageView.setReportFeedType(if (feedType != 64) 1 else 2)

                    rankPageView.bindData(weekRankInfo, position, tag, callback)
                    return
                }

                4916 -> {
                    // This case uses its own from-page rather than getFromPageByFeedType: 1051 for
                    // feedType 64 and 1151 for every other value.
                    val fromPage = if (feedType == 64) 1051 else 1151
                    val liveShowList = FeedLiveShowMapper.buildLiveShowList(feedData)

                    val liveAndParty = itemView as LiveAndPartyContract
                    liveAndParty.setFromPage(fromPage)
                    liveAndParty.attachFragment(fragment)

                    liveAndParty.bindData(liveShowList, position, tag, callback)
                    return
                }

                4914 -> {
                    bindPartyItem(fragment, notForward, feedData, position, feedType, tag, callback)
                    return
                }

                4915 -> {
                    val lanreRixData = FeedShowListMapper.buildShowInfoList(feedData)

                    // The fragment and from-page are given to the LanreRix host before its data is
                    // bound.
                    val lanreRix = itemView as LanreRixHost
                    lanreRix.setFragment(fragment)
                    lanreRix.setFromPage(getFromPageByFeedType(feedType))
                    lanreRix.bindData(lanreRixData, position, tag, callback)
                    return
                }

                4888 -> {
                    // The banner view receives the fragment through showFragment before the shared
                    // bindData call binds the reference data.
                    data = FeedReferenceMapper.buildReference(feedData)
                    (itemView as BannerView2).showFragment(fragment)
                    view = itemView as BannerView2
                }

                4886 -> {
                    bindAlbumItem(notForward, feedData, position, feedType, tag, callback)
                    return
                }

                4887 -> {
                    bindLiveItem(notForward, feedData, position, feedType, tag, callback)
                    return
                }

                5376 -> {
                    bindNativeAd(feedData, position, tag, callback)
                    return
                }

                4912 -> {
                    bindRecommendExt(fragment, feedData, position, tag, callback)
                    return
                }

                else -> {
                    // any other type is shown as an MV item
                    bindMvItem(notForward, feedData, position, feedType, tag, callback)
                    // Returning here skips the shared bindData below, because bindMvItem has
                    // already bound the view. For an unlisted type, itemView must be an
                    // MvItemView.
                    return
                }
            }

            // Only reached by cases that assigned both data and view.
            // Each case pairs the view with the data type it binds.
            @Suppress("UNCHECKED_CAST")
            (view as FeedItem<Any?>).bindData(data, position, tag, callback)
        }
    }

    /**
     * Maps the feed with FeedKtvMapper using notForward, attaches the party view to the fragment,
     * sets the avatar state and an exposure callback, then binds. Every exposure is reported, with
     * no isHC check.
     */
    private fun bindPartyItem(
        fragment: BaseHostFragment,
        notForward: Boolean,
        feed: FeedData,
        position: Int,
        feedType: Int,
        tag: String?,
        callback: ViewCallback?
    ) {
        val switches = SwordSwitches.switches12
        if (switches != null && ((switches[119].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    fragment,
                    notForward,
                    feed,
                    position,
                    feedType,
                    tag,
                    callback
                ), this, 27358
            ).isSupported
        ) {
            return
        }
        val ktvInfo = FeedKtvMapper.buildKtvInfo(feed, notForward)
        val partyView = itemView as FeedPartyLayoutView
        partyView.attachFragment(fragment)
        partyView.setAvatarState(ktvInfo.feedUserData.getAvatarType())
        partyView.setExposureCallback(object : ExposureCallback {
            override fun onExpose(feedUserData: FeedUserData) {
                val switches2 = SwordSwitches.switches12
                if (switches2 != null && (switches2[105].toInt() and 1) > 0 &&
                    SwordProxy.proxyOneArg(feedUserData, this, 27241).isSupported
                ) {
                    return
                }
                reportFeedExposure(feedType, feedUserData)
            }
        })
        partyView.bindData(ktvInfo, position, tag, callback)
    }


    /**
     * Uses the same order as the party binding, but with no fragment attachment: build the live
     * data with FeedLiveMapper, set the avatar state, install an exposure callback that reports
     * every exposure, then call bindData.
     */
    private fun bindLiveItem(
        notForward: Boolean,
        feed: FeedData,
        position: Int,
        feedType: Int,
        tag: String?,
        callback: ViewCallback?
    ) {
        val switches = SwordSwitches.switches12
        if (switches != null && ((switches[119].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    notForward,
                    feed,
                    position,
                    feedType,
                    tag,
                    callback
                ), this, 27354
            ).isSupported
        ) {
            return
        }
        val liveInfo = FeedLiveMapper.buildLiveInfo(feed, notForward)
        val liveItemView = itemView as LiveItemView2
        liveItemView.setAvatarState(liveInfo.feedUserData.getAvatarType())
        liveItemView.setExposureCallback(object : ExposureCallback {
            override fun onExpose(feedUserData: FeedUserData) {
                val switches2 = SwordSwitches.switches12
                if (switches2 != null && ((switches2[105].toInt() shr 4) and 1) > 0 &&
                    SwordProxy.proxyOneArg(feedUserData, this, 27245).isSupported
                ) {
                    return
                }
                reportFeedExposure(feedType, feedUserData)
            }
        })
        liveItemView.bindData(liveInfo, position, tag, callback)
    }


    /**
     * Maps the feed with FeedDetailMapper. It sets the from-page from feedType, then the avatar
     * state and the exposure callback, and binds last. bindFeed sends every unlisted type code
     * here.
     */
    private fun bindMvItem(
        notForward: Boolean,
        feed: FeedData,
        position: Int,
        feedType: Int,
        tag: String?,
        callback: ViewCallback?
    ) {
        val switches = SwordSwitches.switches12
        if (switches != null && ((switches[116].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    notForward,
                    feed,
                    position,
                    feedType,
                    tag,
                    callback
                ), this, 27334
            ).isSupported
        ) {
            return
        }

        val mvItemData = FeedDetailMapper.buildFeedDetail(feed, notForward)
        val mvView = itemView as MvItemView
        mvView.setFromPage(getFromPageByFeedType(feedType))
        mvView.setAvatarState(mvItemData.feedUserData.getAvatarType())
        mvView.setExposureCallback(object : ExposureCallback {
            override fun onExpose(feedUserData: FeedUserData) {
                val switches2 = SwordSwitches.switches12
                if (switches2 != null && ((switches2[105].toInt() shr 7) and 1) > 0 &&
                    SwordProxy.proxyOneArg(feedUserData, this, 27248).isSupported
                ) {
                    return
                }
                // As with album items, user data marked isHC produces no exposure report.
                if (!feedUserData.isHC) {
                    reportFeedExposure(feedType, feedUserData)
                }
            }
        })
        mvView.bindData(mvItemData, position, tag, callback)
    }


    /**
     * Writes rendered ad text back into the bound feed's extra: the header becomes extra.name and
     * the main content becomes extra.desc. A null extra leaves the feed unchanged.
     */
    protected class FeedRenderCallback(private val data: FeedData) :
        RenderCallback {
        override fun onRenderHeader(header: String?) {
            val extra = data.extra
            extra?.name = header
        }

        override fun onRenderMainContent(mainContent: String?) {
            val extra = data.extra
            extra?.desc = mainContent
        }

    }

    /**
     * A new FeedRenderCallback for this feed is set before bindData, so render results are written
     * into the FeedData being bound. The ad model comes from FeedExtraMapper2.
     */
    private fun bindNativeAd(
        feed: FeedData,
        position: Int,
        tag: String?,
        callback: ViewCallback?
    ) {
        val switches = SwordSwitches.switches12
        if (switches != null && ((switches[120].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    feed,
                    position,
                    tag,
                    callback
                ), this, 27365
            ).isSupported
        ) {
            return
        }
        val feedNativeAdData = FeedExtraMapper2.buildExtraInfo(feed)
        val nativeAdWidget = itemView as NativeAdWidget
        nativeAdWidget.setRenderCallback(FeedRenderCallback(feed))
        nativeAdWidget.bindData(feedNativeAdData, position, tag, callback)
    }

    /**
     * Receives batch-follow results for the follow view. Error messages are ignored, and only a
     * successful result acts.
     */
    private class FollowResultListener(private val fragment: BaseHostFragment) :
        BatchFollowListener {

        override fun sendErrorMessage(message: String?) {

        }

        override fun setBatchFollowResult(list: ArrayList<Long>?, result: Boolean, tag: String?) {
            val switches = SwordSwitches.switches12
            if (switches != null && ((switches[107].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(list, result, tag), this, 27258).isSupported
            ) {
                return
            }
            // On success, the refresh is posted to KaraokeProvider's worker handler rather than
            // run in this call. A false result does nothing.
            if (result) {
                KaraokeProvider
                    .workerHandler
                    .post {
                        // The posted block has its own switch check, which passes the fragment
                        // with a null receiver and can cancel the refresh.
                        val lambdaSwitches = SwordSwitches.switches12
                        if (lambdaSwitches != null && ((lambdaSwitches[109].toInt() shr 2) and 1) > 0 &&
                            SwordProxy.proxyOneArg(fragment, null, 27275).isSupported
                        ) {
                            return@post
                        }
                        try {
                            // the host fragment's method is looked up by name; failures are only logged
                            LogUtil.d("FeedViewHolder", "scrollTopAndRefresh by reflect")
                            ReflectUtils.reflect(fragment).invokeMethod("scrollTopAndRefresh").get<Any?>()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
            }
        }
    }

    /**
     * Converts the feed with RecommendExtDataConverter, attaches the follow view to the fragment,
     * and gives it a new FollowResultListener tied to the same fragment before binding.
     */
    private fun bindRecommendExt(
        fragment: BaseHostFragment,
        feed: FeedData, position: Int, tag: String?,
        callback: ViewCallback?
    ) {
        val switches = SwordSwitches.switches12
        if (switches != null && (switches[121].toInt() and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    fragment,
                    feed,
                    position,
                    tag,
                    callback
                ), this, 27369
            ).isSupported
        ) {
            return
        }
        val data = RecommendExtDataConverter.toRecommendExtData(feed)
        val followView = itemView as FeedFollowView
        followView.attachTo(fragment)
        followView.setFollowListener(FollowResultListener(fragment))
        followView.bindData(data, position, tag, callback)
    }

    /**
     * Forwards recycling to the view when it is a FeedItem. Any other view is ignored.
     */
    fun onRecycled() {
        val switches = SwordSwitches.switches12
        if (switches != null && ((switches[116].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 27331).isSupported
        ) {
            return
        }
        if (itemView is FeedItem<*>) {
            (itemView as FeedItem<*>).onRecycled()
        }
    }

    /**
     * Maps feedType 64, 128 and 8 to 1098, 1198 and 1298. Each is one below the matching from-page
     * value, and any other feedType gives 0.
     */
    private fun getReportPageByFeedType(feedType: Int): Int {
        return when (feedType) {
            64 -> 1098
            128 -> 1198
            8 -> 1298
            else -> 0
        }
    }

    /**
     * Gives 1099, 1199 or 1299 for feedType 64, 128 or 8, and 0 otherwise. The PvP, LanreRix and
     * MV bindings use it.
     */
    fun getFromPageByFeedType(feedType: Int): Int {
        return when (feedType) {
            64 -> 1099
            128 -> 1199
            8 -> 1299
            else -> 0
        }
    }

    /**
     * Sends one exposure report built from the user data. Null data or activeType 0 sends nothing.
     * subAction is AppConfig2.firstValue() for activeType 1 and defaultValue() otherwise. place is
     * 2 for activeType 2, 3 for activeType 4 and 0 for any other value. For example, activeType 4
     * with feedType 128 reports page 1198, place 3 and subAction defaultValue().
     */
    private fun reportFeedExposure(feedType: Int, userData: FeedUserData?) {
        val switches = SwordSwitches.switches12
        if (switches != null && ((switches[121].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(feedType, userData), this, 27376).isSupported
        ) {
            return
        }
        if (userData == null) {
            return
        }
        if (userData.activeType == 0L || userData.activeType == 0L) {
            return
        }
        val reportPage = getReportPageByFeedType(feedType)
        val action = AppConfig2.defaultValue()
        val subAction =
            if (userData.activeType == 1L) AppConfig2.firstValue() else action
        val place =
            if (userData.activeType == 2L) 2 else if (userData.activeType == 4L) 3 else 0
        // The third argument is always a null String. The remaining ids come directly from the
        // user data, in the order the report call takes them.
        KaraokeProvider.getReporter().reportManager.report(
            subAction,
            reportPage,
            null as String?,
            place,
            userData.jumpRoomId,
            userData.ugcId,
            userData.recType,
            userData.recSource,
            userData.traceId,
            userData.algorithm,
            userData.algorithmType,
            userData.clickId
        )
    }
}
