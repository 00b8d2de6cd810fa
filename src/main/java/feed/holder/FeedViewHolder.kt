/*
 * Binds one feed list entry to a RecyclerView row whose view class depends on the feed type.
 * bindFeedItem is the entry point. It switches on an integer feedType and converts the FeedData
 * through the matching mapper or converter. It then casts itemView to the view class that type
 * expects, configures it (host fragment, from-page value, avatar settings, callbacks) and finally
 * calls that view's bindData with position, busId and callback. Some types go through the
 * dedicated bind methods and the rest are handled inline, while onRecycled forwards recycling to
 * the view; the holder keeps no state of its own beyond itemView.
 */
package feed.holder

import androidx.recyclerview.widget.RecyclerView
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
import app.social.BatchFollowListener
import app.lanrerix.LanreRixHost
import app.leaderboard.RankPageView
import app.liveitem.LiveItemView2
import app.galdebex.PvpItemView
import app.ui.click.ViewCallback
import album.feed.AlbumItemView2
import banner.BannerView2
import com.tencent.karaoke.common.database.entity.feeds.FeedData
import com.tencent.karaoke.common.ui.BaseHostFragment
import com.tencent.karaoke.module.feeds.converter.RecommendDataConverter
import com.tencent.karaoke.module.feeds.converter.RecommendExtDataConverter
import com.tencent.karaoke.module.feeds.converter.RewardAdDataConverter
import com.tencent.karaoke.module.feeds.item.content.nativead.RenderCallback
import feed.FeedFollowView
import feed.FeedRecommendDialog
import feed.user.ExposureCallback
import feed.user.FeedUserData
import feed.user.getAvatarType
import feed2.FeedItem
import feeds.live.party.LiveAndPartyContract
import feeds.nativead.NativeAdWidget
import feeds.party.FeedPartyLayoutView
import java.util.ArrayList
import reward.ad.RewardedAdItemView2

/**
 * The row view is feed.view, so itemView is that view object; the FeedItem checks below pass only
 * when the view itself also implements FeedItem.
 */
class FeedViewHolder(feed : FeedItem<*>) : RecyclerView.ViewHolder(feed.view) {

    fun bindAlbumItem(defaultShowContent: Boolean, feedData: FeedData, position: Int, busId: String?, callback: ViewCallback?){
        // defaultShowContent is forwarded to the mapper; every call from bindFeedItem passes true.
        val albumInfo = FeedTextHelper.buildAlbumInfo(feedData,defaultShowContent)
        // Unchecked cast: the holder must have been built around an AlbumItemView2, or this throws
        // ClassCastException.
        val albumView = itemView as AlbumItemView2
        albumView.apply {
            // Avatar animation is turned off and the avatar state is derived from the mapped user
            // data, both before bindData runs.
            avatarAnimEnabled = false
            setAvatarState(albumInfo.feedUserData.getAvatarType())

            setExposureCallback(object : ExposureCallback {
                override fun onExpose(feedUserData: FeedUserData) {
                }
            })
            bindData(albumInfo, position, busId, callback)
        }
    }

    fun bindMvItem(defaultShowContent: Boolean, feedData: FeedData, position: Int, busId: String?, callback: ViewCallback?){
        val feedDetail= FeedDetailMapper.buildFeedDetail(feedData, defaultShowContent)
        val mvView = itemView as MvItemView
        mvView.apply {
            avatarAnimEnabled = false
            // The same from-page value 2099 is also set on the LanreRix, friend KTV and PVP views
            // in bindFeedItem.
            fromPage = 2099
            setAvatarState(feedDetail.feedUserData.getAvatarType())
            setExposureCallback(object : ExposureCallback {
                override fun onExpose(feedUserData: FeedUserData) {
                }

            })
            bindData(feedDetail, position, busId, callback)
        }
    }

    fun bindLiveItem(defaultShowContent: Boolean, feedData: FeedData, position: Int, busId: String?, callback: ViewCallback?){
        val feedLive = FeedLiveMapper.buildLiveInfo(feedData,defaultShowContent)
        val liveView = itemView as LiveItemView2
        liveView.apply {
            // Unlike the album and mv rows, live and party rows use a fixed avatar state of 0
            // rather than one derived from the user data.
            setAvatarState(0)
            avatarAnimEnabled = false
            setExposureCallback(object : ExposureCallback {
                override fun onExpose(feedUserData: FeedUserData) {
                }

            })
            bindData(feedLive, position, busId, callback)
        }
    }

    fun bindPartyItem(fragment: BaseHostFragment, defaultShowContent: Boolean, feedData: FeedData, position: Int, busId: String?, callback: ViewCallback?){
        val ktvInfo = FeedKtvMapper.buildKtvInfo(feedData, defaultShowContent)
        val partyView = itemView as FeedPartyLayoutView
        partyView.apply {
            // The fragment is attached before the data is bound; every branch that takes a
            // fragment follows this order.
            attachFragment(fragment)
            setAvatarState(0)
            setExposureCallback(object : ExposureCallback {
                override fun onExpose(feedUserData: FeedUserData) {
                }

            })
            setAvatarAnimEnabled(false)
            bindData(ktvInfo, position, busId, callback)
        }
    }

    fun bindNativeAdItem(feedData: FeedData, position: Int, busId: String?, callback: ViewCallback?){
        // Native ads are mapped from FeedData alone, with no defaultShowContent flag.
        val nativeAdData = FeedExtraMapper2.buildExtraInfo(feedData)
        val nativeAdView = itemView as NativeAdWidget
        nativeAdView.apply {
            // 渲染结果回写到 feedData 上
            setRenderCallback(object : RenderCallback {
                override fun onRenderHeader(header: String?) {
                    // The safe call drops the rendered header when extra is null; otherwise it
                    // writes into the same FeedData object the caller holds, so later reads of
                    // that entry see the rendered text.
                    feedData.extra?.name = header
                }

                override fun onRenderMainContent(content: String?) {
                    // Same rule as the header: the rendered main content lands in extra.desc only
                    // when extra is present.
                    feedData.extra?.desc = content
                }

            })
            bindData(nativeAdData, position, busId, callback)
        }
    }

    fun bindRecommendExtItem(fragment: BaseHostFragment, feedData: FeedData, position: Int, busId: String?, callback: ViewCallback?){
        val extData = RecommendExtDataConverter.toRecommendExtData(feedData)
        val extView = itemView as FeedFollowView
        extView.apply {
            // The fragment is attached first, then the follow listener is set, then the data is
            // bound.
            attachTo(fragment)
            setFollowListener(object: BatchFollowListener{
                override fun setBatchFollowResult(useridList: ArrayList<Long>?, isChecked: Boolean, errMsg: String?) {
                }

                override fun sendErrorMessage(errMsg: String?) {
                }

            })
            bindData(extData, position, busId, callback)
        }
    }

    /**
     * 按 feedType 将列表数据绑定到对应的 itemview，未识别的类型按 mv 处理
     * @param feedData 列表数据
     * @param feedType 需要显示的itemview type
     */
    fun bindFeedItem(fragment: BaseHostFragment, feedData: FeedData, position: Int, feedType: Int, busId: String?, callback: ViewCallback?){
        // When itemView does not implement FeedItem, the call returns without binding anything.
        if(itemView is FeedItem<*>){
            // Each branch casts itemView to one concrete class, so feedType must match the view
            // the holder was created with; for example 4887 requires a LiveItemView2, and a
            // mismatch throws ClassCastException.
            when(feedType){
                5376 -> {
                    bindNativeAdItem(feedData, position, busId, callback)
                }
                4886 -> {
                    bindAlbumItem(true, feedData, position, busId, callback)
                }
                4912 -> {
                    bindRecommendExtItem(fragment, feedData, position, busId, callback)
                }
                4914 -> {
                    bindPartyItem(fragment, true, feedData, position, busId, callback)
                }
                4887 -> {
                    bindLiveItem(true, feedData, position, busId, callback)
                }
                4888 -> {
                    // The banner branch takes its fragment through showFragment rather than
                    // attachFragment or attachTo, again before bindData.
                    val referenceInfo= FeedReferenceMapper.buildReference(feedData)
                    val bannerView = itemView as BannerView2
                    bannerView.apply {
                        showFragment(fragment)
                        bindData(referenceInfo, position, busId, callback)
                    }
                }
                4905 ->{
                    val recommendInfo= RecommendDataConverter.toRecommendData(feedData)
                    val recommendView = itemView as FeedRecommendDialog
                    recommendView.apply {
                        attachTo(fragment)
                        bindData(recommendInfo, position, busId, callback)
                    }
                }
                4915 ->{
                    // The from-page value and the fragment are both set before the show list is
                    // bound.
                    val lanreRixInfo = FeedShowListMapper.buildShowInfoList(feedData)
                    val lanreRixView = itemView as LanreRixHost
                    lanreRixView.apply {
                        setFromPage(2099)
                        setFragment(fragment)
                        bindData(lanreRixInfo, position, busId, callback)
                    }
                }
                4916 -> {
                    val friendKtvInfo = FeedLiveShowMapper.buildLiveShowList(feedData)
                    val friendKtvView = itemView as LiveAndPartyContract
                    friendKtvView.apply {
                        setFromPage(2099)
                        attachFragment(fragment)
                        bindData(friendKtvInfo, position, busId, callback)
                    }
                }
                4920 -> {
                    val pvpInfo = FeedGameMapper.toGameInfo(feedData)
                   (itemView as PvpItemView).setFromPage(2099)

                    (itemView as PvpItemView).bindData(pvpInfo,position,busId,callback)
                }
                // Both codes share the week rank mapper and RankPageView, with the report feed
                // type fixed at 1 for either.
                4918, 4919 -> {
                    val weekRankInfo = FeedWeekRankMapper.buildWeekRankInfo(feedData)
                    val rankView = itemView as RankPageView
                    rankView.apply {
                        setReportFeedType(1)
                        attachFragment(fragment)
                        bindData(weekRankInfo, position, busId, callback)
                    }
                }
                4917 -> {
                    // The rewarded ad view needs no fragment or extra setup; it only receives the
                    // converted data.
                    val rewardedAdInfo = RewardAdDataConverter.toRewardAdData(feedData)
                    val rewardedAdView = itemView as RewardedAdItemView2
                    rewardedAdView.apply {
                        bindData(rewardedAdInfo, position, busId, callback)
                    }
                }
                4899 -> {
                    val songInfo = FeedSongMapper2.toSongInfo(feedData)
                    // 4899 binds song info onto a view cast to PublishTask.
                    val songView = itemView as PublishTask
                    songView.bindData(songInfo, position, busId, callback)
                }
                else -> {
                    bindMvItem(true, feedData, position, busId, callback)
                }
            }
        }

    }

    fun onRecycled(){
        // Recycling is forwarded only when the view implements FeedItem; otherwise nothing
        // happens.
        if(itemView is FeedItem<*>){
            (itemView as FeedItem<*>).onRecycled()
        }
    }
}
