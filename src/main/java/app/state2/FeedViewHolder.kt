/*
 * Binds one feed entry to the item view this holder wraps, choosing how by the adapter's view
 * type. bindItem first derives a play-count flag from the channel source. Each branch then
 * converts the FeedData with a matching mapper or converter, casts itemView to the view class that
 * type implies, sets fragment, page or listener values, and finally calls bindData with position,
 * fakeId and callback. Several branches install exposure callbacks that lead into reportExposure,
 * which sends a report through the shared reporter. Two nested callbacks feed results back: one
 * refreshes the host fragment after a successful batch follow, the other writes rendered ad text
 * into the feed data.
 */
package app.state2

import androidx.recyclerview.widget.RecyclerView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.ui.BaseHostFragment
import com.tencent.karaoke.module.feeds.converter.RecommendDataConverter
import com.tencent.karaoke.module.feeds.converter.RecommendExtDataConverter
import com.tencent.karaoke.module.feeds.converter.RewardAdDataConverter
import com.tencent.karaoke.module.feeds.item.content.nativead.RenderCallback
import com.tencent.karaoke.module.fragment.FamilyFragment
import com.lordaren.base.util.ReflectUtils
import feed2.FeedItem
import feed.FeedFollowView
import feed.FeedRecommendDialog
import feed.user.ExposureCallback
import feed.user.FeedUserData
import feed.user.getAvatarType
import album.feed.AlbumItemView2
import app.feed.PublishTask
import app.feed.convert.FeedDetailMapper
import app.feed.convert.FeedExtraMapper2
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
import app.lanrerix.LanreRixHost
import app.social.BatchFollowListener
import app.leaderboard.RankPageView
import app.liveitem.LiveItemView2
import app.galdebex.PvpItemView
import app.ui.click.ViewCallback
import banner.BannerView2
import feeds.live.party.LiveAndPartyContract
import feeds.nativead.NativeAdWidget
import feeditem.FeedPartyLayoutView
import report.AppConfig2
import reward.ad.RewardedAdItemView2

/**
 * Holds one feed item view: the passed item's view becomes itemView, and every bind method later
 * casts itemView to the concrete class its view type implies.
 */
class FeedViewHolder(feed: FeedItem<*>) : RecyclerView.ViewHolder(feed.view) {

    /**
     * Forwards recycling only when itemView itself is a FeedItem; any other view is left
     * untouched.
     */
    fun onRecycled() {
        if (itemView is FeedItem<*>) {
            (itemView as FeedItem<*>).onRecycled()
        }
    }

    /**
     * The viewType must match the view this holder was created with, because each branch casts
     * itemView directly and a mismatch throws ClassCastException.
     */
    fun bindItem(
        channelSource: Int,
        fragment: BaseHostFragment,
        feedData: FeedData,
        position: Int,
        viewType: Int,
        fakeId: String?,
        callback: ViewCallback?
    ) {
        // Returns without binding when itemView is not a FeedItem, so the casts below run only for
        // feed item views.
        if (itemView !is FeedItem<*>) {
            return
        }

        // The flag is false only when channelSource is 128; channelSource 0 or 7, for example,
        // gives true. It reaches only the album, live, party and mv mappers.
        var isSetPlayTimes = false
        if (channelSource != 128) {
            isSetPlayTimes = true
        }

        when (viewType) {
            4899 -> {
                val songData = FeedSongMapper2.toSongInfo(feedData)
                (itemView as PublishTask).bindData(songData, position, fakeId, callback)
            }

            4886 -> {
                bindAlbum(isSetPlayTimes, feedData, position, channelSource, fakeId, callback)
            }

            4887 -> {
                bindLive(isSetPlayTimes, feedData, position, channelSource, fakeId, callback)
            }

            4914 -> {
                bindParty(fragment, isSetPlayTimes, feedData, position, channelSource, fakeId, callback)
            }

            5376 -> {
                bindNativeAd(feedData, position, fakeId, callback)
            }

            // The dialog is attached to the fragment before its data is bound, so the fragment is
            // already set when bindData runs.
            4905 -> {
                val recommendData = RecommendDataConverter.toRecommendData(feedData)
                (itemView as FeedRecommendDialog).attachTo(fragment)
                (itemView as FeedRecommendDialog).bindData(recommendData, position, fakeId, callback)
            }

            4917 -> {
                val rewardData = RewardAdDataConverter.toRewardAdData(feedData)
                (itemView as RewardedAdItemView2).bindData(rewardData, position, fakeId, callback)
            }

            // The banner receives the fragment first, then the reference data built from the same
            // entry.
            4888 -> {
                val referenceData = FeedReferenceMapper.buildReference(feedData)
                (itemView as BannerView2).showFragment(fragment)
                (itemView as BannerView2).bindData(referenceData, position, fakeId, callback)
            }

            4912 -> {
                bindRecommendExt(fragment, feedData, position, fakeId, callback)
            }

            // Fragment and page value 7999 are set before bindData, so binding sees both.
            4915 -> {
                val friendData = FeedShowListMapper.buildShowInfoList(feedData)
                (itemView as LanreRixHost).setFragment(fragment)
                (itemView as LanreRixHost).setFromPage(7999)
                (itemView as LanreRixHost).bindData(friendData, position, fakeId, callback)
            }

            // Same order as above: page value and fragment first, data last.
            4916 -> {
                val liveShowData = FeedLiveShowMapper.buildLiveShowList(feedData)
                (itemView as LiveAndPartyContract).setFromPage(7999)
                (itemView as LiveAndPartyContract).attachFragment(fragment)
                (itemView as LiveAndPartyContract).bindData(liveShowData, position, fakeId, callback)
            }

            // View types 4918 and 4919 share one binding, and both report feed type 1.
            4918,
            4919 -> {
                val rankData = FeedWeekRankMapper.buildWeekRankInfo(feedData)
                (itemView as RankPageView).attachFragment(fragment)
                (itemView as RankPageView).setReportFeedType(1)
                (itemView as RankPageView).bindData(rankData, position, fakeId, callback)
            }

            4920 -> {
                val gameData = FeedGameMapper.toGameInfo(feedData)
                (itemView as PvpItemView).setFromPage(7999)
                (itemView as PvpItemView).bindData(gameData, position, fakeId, callback)
            }

            else -> {
                // Any view type not listed above, such as 4900, falls through here, so itemView
                // must then be an MvItemView or the cast throws.
                bindMv(isSetPlayTimes, feedData, position, channelSource, fakeId, callback)
            }
        }
    }

    /**
     * The render callback keeps the same FeedData that is mapped here, so text the ad view reports
     * while rendering is written back into this entry.
     */
    private fun bindNativeAd(data: FeedData, position: Int, fakeId: String?, callback: ViewCallback?) {
        val extraInfo = FeedExtraMapper2.buildExtraInfo(data)
        (itemView as NativeAdWidget).setRenderCallback(NativeAdRenderCallback(data))
        (itemView as NativeAdWidget).bindData(extraInfo, position, fakeId, callback)
    }

    private fun bindLive(isSetPlayTimes: Boolean, data: FeedData, position: Int, channelSource: Int, fakeId: String?, callback: ViewCallback?) {
        val liveInfo = FeedLiveMapper.buildLiveInfo(data, isSetPlayTimes)
        (itemView as LiveItemView2).apply {
            setAvatarState(getAvatarType(liveInfo.feedUserData))
            // Live items report every exposure; unlike mv and album items, no isHc check filters
            // them.
            setExposureCallback(object : ExposureCallback {
                override fun onExpose(feedUserData: FeedUserData) {
                    reportExposure(channelSource, feedUserData)
                }
            })
            bindData(liveInfo, position, fakeId, callback)
        }
    }

    private fun bindMv(isSetPlayTimes: Boolean, data: FeedData, position: Int, channelSource: Int, fakeId: String?, callback: ViewCallback?) {
        val feedDetail = FeedDetailMapper.buildFeedDetail(data, isSetPlayTimes)
        (itemView as MvItemView).apply {
            setFromPage(7999)
            setAvatarState(getAvatarType(feedDetail.feedUserData))
            // Exposures whose user data returns true from isHc() are dropped and never reach
            // reportExposure.
            setExposureCallback(object : ExposureCallback {
                override fun onExpose(feedUserData: FeedUserData) {
                    if (!feedUserData.isHc()) {
                        reportExposure(channelSource, feedUserData)
                    }
                }
            })
            bindData(feedDetail, position, fakeId, callback)
        }
    }

    /**
     * Whether anything is sent, and with which type and source values, depends only on activeType.
     * A null user data or an activeType of 0 sends nothing.
     */
    private fun reportExposure(channelSource: Int, feedUserData: FeedUserData?) {
        val traceInfo = feedUserData
        if (traceInfo != null && traceInfo.activeType != 0L && traceInfo.activeType != 0L) {
            // activeType 1 selects altType with sourceType 0. A value of 2 keeps defaultType with
            // sourceType 2, and 4 keeps defaultType with sourceType 3. Any other nonzero value,
            // such as 3, reports defaultType with sourceType 0.
            var type = AppConfig2.defaultType()
            if (traceInfo.activeType == 1L) {
                type = AppConfig2.altType()
            }
            var sourceType = 0
            if (traceInfo.activeType == 2L) {
                sourceType = 2
            }
            if (traceInfo.activeType == 4L) {
                sourceType = 3
            }
            // Page value 7999 and a null argument go alongside the room, ugc, recommendation,
            // trace, algorithm and click fields copied from the user data.
            KaraokeProvider.getReporter().reportInstance
                .report(
                    type, 7999, null, sourceType, traceInfo.jumpRoomId,
                    traceInfo.ugcId, traceInfo.recType, traceInfo.recSource,
                    traceInfo.traceId, traceInfo.algorithm,
                    traceInfo.algorithmType, traceInfo.clickId
                )
        }
    }

    /**
     * Album binding mirrors mv binding: the avatar state comes from the mapped user data, and isHc
     * exposures are filtered out.
     */
    private fun bindAlbum(isSetPlayTimes: Boolean, data: FeedData, position: Int, channelSource: Int, fakeId: String?, callback: ViewCallback?) {
        val albumInfo = FeedTextHelper.buildAlbumInfo(data, isSetPlayTimes)
        (itemView as AlbumItemView2).apply {
            setAvatarState(getAvatarType(albumInfo.getFeedUserData()))
            // The callback captures channelSource so the exposure can be reported later, when the
            // view fires it.
            setExposureCallback(object : ExposureCallback {
                override fun onExpose(feedUserData: FeedUserData) {
                    if (!feedUserData.isHc()) {
                        reportExposure(channelSource, feedUserData)
                    }
                }
            })
            bindData(albumInfo, position, fakeId, callback)
        }
    }

    /**
     * The follow listener gets the fragment so that a successful batch follow can refresh that
     * fragment's feed.
     */
    private fun bindRecommendExt(baseFragment: BaseHostFragment, data: FeedData, position: Int, fakeId: String?, callback: ViewCallback?) {
        val extData = RecommendExtDataConverter.toRecommendExtData(data)
        (itemView as FeedFollowView).attachTo(baseFragment)
        (itemView as FeedFollowView).setFollowListener(FamilyFollowCallback(baseFragment))
        (itemView as FeedFollowView).bindData(extData, position, fakeId, callback)
    }

    private fun bindParty(baseFragment: BaseHostFragment, isSetPlayTimes: Boolean, data: FeedData, position: Int, channelSource: Int, fakeId: String?, callback: ViewCallback?) {
        val ktvInfo = FeedKtvMapper.buildKtvInfo(data, isSetPlayTimes)
        (itemView as FeedPartyLayoutView).apply {
            attachFragment(baseFragment)
            // The fragment must be a FamilyFragment, because its familyGroupId is read through a
            // direct cast. Any other fragment type throws ClassCastException here.
            setGroupId((baseFragment as FamilyFragment).familyGroupId)
            setAvatarState(getAvatarType(ktvInfo.feedUserData))
            setExposureCallback(object : ExposureCallback {
                override fun onExpose(feedUserData: FeedUserData) {
                    reportExposure(channelSource, feedUserData)
                }
            })
            bindData(ktvInfo, position, fakeId, callback)
        }
    }

    /**
     * Bridges batch-follow results back to the host fragment. It keeps a reference to that
     * fragment for as long as the view holds the listener.
     */
    class FamilyFollowCallback(private val baseFragment: BaseHostFragment) : BatchFollowListener {
        /**
         * Only success triggers work. The refresh is posted to the worker handler instead of
         * running inside this callback, and followIds and message are not read.
         */
        override fun setBatchFollowResult(followIds: ArrayList<Long>, success: Boolean, message: String) {
            if (success) {
                KaraokeProvider.getWorkerHandler().post { refreshFamilyFeed(baseFragment) }
            }
        }

        /**
         * Error messages are ignored, so a failed follow changes nothing on screen from here.
         */
        override fun sendErrorMessage(str: String) {
        }

        companion object {
            /**
             * Logs the attempt, then calls the fragment's refresh through reflection.
             */
            private fun refreshFamilyFeed(baseFragment: BaseHostFragment) {
                try {
                    LogUtil.d("FamilyFeedViewHolder", "scrollTopAndRefresh by reflect")
                    // The method is looked up by name at run time. If the fragment lacks it, or
                    // the call fails, the exception is caught and printed rather than passed to
                    // the posting thread.
                    ReflectUtils.reflect(baseFragment).invokeMethod("scrollTopAndRefresh").get()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 广告渲染回调
     */
    class NativeAdRenderCallback(private val data: FeedData) : RenderCallback {
        /**
         * Copies the rendered title into extra.name. When extra is null, the safe call skips the
         * assignment and the title is discarded.
         */
        override fun onRenderHeader(title: String) {
            data.extra?.name = title
        }

        /**
         * Stores the rendered description in extra.desc in the same way; a null extra leaves the
         * data unchanged.
         */
        override fun onRenderMainContent(desc: String) {
            data.extra?.desc = desc
        }
    }
}
