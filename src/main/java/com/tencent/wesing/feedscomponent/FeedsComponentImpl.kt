/*
 * Supplies the feed screen's views and helpers through the FeedComponentFactory interface, each
 * create method building a concrete object from a Context and, where asked, a Fragment, a fromPage
 * value or an observer. Every method first tests one bit of the shared SwordSwitches.switches17
 * byte array; when that bit is set and SwordProxy reports the call as supported, the proxy's
 * result is cast to the declared type and returned instead of the local construction. setAdapter
 * stores one AppServices instance and passes it to four other classes, and the adapter field stays
 * null until it runs.
 */
package com.tencent.wesing.feedscomponent

import android.content.Context
import androidx.fragment.app.Fragment
import app.feed.mv.MvItemLayout
import app.feed.mv.MvItemView
import app.feed.service.AppServices
import app.feed.service.FeedComponentFactory
import app.lanrerix.LanreRixHost
import app.lanrerix.LanreRixView
import app.leaderboard.LeaderBoardView
import app.leaderboard.RankPageView
import app.liveitem.LiveItemView2
import app.galdebex.PvpGameView
import app.galdebex.PvpItemView
import app.room2.ItemClickListener
import app.room2.RoomListener
import app.state2.CurrentStateHolder
import banner.BannerView2
import com.tencent.karaoke.module.feeds.item.content.album.AlbumItemView
import com.tencent.karaoke.module.feeds.item.content.banner.BannerItemView
import com.tencent.karaoke.module.feeds.item.content.live.LiveItemView
import com.tencent.karaoke.module.feeds.item.content.nativead.FeedNativedAdItemView
import com.tencent.karaoke.module.feeds.item.content.party.FeedPartyLayout
import com.tencent.karaoke.module.feeds.item.content.rewardad.RewardedAdItemView
import com.tencent.karaoke.module.feeds.publish.FeedPublishLayout
import com.tencent.karaoke.module.feeds.view.RecommendFollowAllView
import com.tencent.karaoke.module.feeds.view.RecommendPeopleView
import com.tencent.karaoke.module.lanrerix.FriendsPlayingGroupAdapter
import com.tencent.karaoke.module.lanrerix.FriendsPlayingPanel
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.feedscomponent_interface.IFeedLayoutManager
import com.tencent.wesing.lib_common_ui.widget.feeds.widget.FeedLayoutManager
import com.tencent.wesing.libapi.ui.UIBaseComponent
import family.FamilyJoinedView
import family.FamilyItemView
import family.FamilyNotJoinedView
import family.ItemView
import feed.FeedFollowView
import feed.FeedRecommendDialog
import feed.card.CardItemView
import feed.card.CardItemViews
import feeds.live.party.LiveAndPartyContract
import feeds.live.party.LiveAndPartyGroupItemView
import feeds.nativead.NativeAdWidget
import feeditem.FeedPartyLayoutView
import album.feed.AlbumItemView2
import reward.ad.RewardedAdItemView2
import app.feed.PublishTask

/**
 * Holds no state beyond the adapter field, so each create call that is not proxied returns a newly
 * constructed object.
 */
class FeedsComponentImpl : UIBaseComponent(), FeedComponentFactory {
    /**
     * Exposed to Java as a plain field with no accessors; it stays null if the proxy intercepts
     * setAdapter.
     */
    @JvmField
    var adapter: AppServices? = null

    /**
     * The gate reads bit 5 of switches17[31]: a byte of 0x20 gives 32 shr 5 = 1 and 1 and 1 = 1,
     * so the proxy is consulted, while 0x1F gives 0 and goes straight to construction.
     */
    override fun createAvatarView(context: Context, fromPage: Int): CardItemViews {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[31].toInt() shr 5 and 1) > 0) {
            // Arguments are boxed in parameter order, with an integer constant that differs from
            // every other method's in this class.
            val swordTemp = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, fromPage), this, 38654)
            if (swordTemp.isSupported) {
                // The cast throws if the result is not a CardItemViews, and a null result fails
                // the non-null cast as well.
                return swordTemp.result as CardItemViews
            }
        }
        // Reached when the switch array is null, the bit is clear or the proxy declines.
        return CardItemView(context, fromPage)
    }

    /**
     * Same gate on bit 5 of switches17[30], one byte below createAvatarView's; builds an
     * MvItemLayout typed as MvItemView.
     */
    override fun createCoverView(context: Context, fromPage: Int): MvItemView {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[30].toInt() shr 5 and 1) > 0) {
            val swordTemp = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, fromPage), this, 38646)
            if (swordTemp.isSupported) {
                return swordTemp.result as MvItemView
            }
        }
        return MvItemLayout(context, fromPage)
    }

    /**
     * Builds a RewardedAdItemView exposed as RewardedAdItemView2; methods with a single argument
     * use proxyOneArg rather than an argument array.
     */
    override fun createMoreMenu(context: Context): RewardedAdItemView2 {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[41].toInt() shr 2 and 1) > 0) {
            val swordTemp = SwordProxy.proxyOneArg(context, this, 38731)
            if (swordTemp.isSupported) {
                return swordTemp.result as RewardedAdItemView2
            }
        }
        return RewardedAdItemView(context)
    }

    /**
     * Builds a FeedNativedAdItemView exposed as NativeAdWidget, gated on bit 3 of switches17[40].
     */
    override fun createLikeButton(context: Context): NativeAdWidget {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[40].toInt() shr 3 and 1) > 0) {
            val swordTemp = SwordProxy.proxyOneArg(context, this, 38724)
            if (swordTemp.isSupported) {
                return swordTemp.result as NativeAdWidget
            }
        }
        return FeedNativedAdItemView(context)
    }

    override fun createRecommendCard(context: Context): LiveItemView2 {
        val switches17 = SwordSwitches.switches17
        // Bit 7 is the byte's sign bit and toInt sign-extends, so a byte of -128 gives -128 shr 7
        // = -1 and -1 and 1 = 1, which passes; 127 gives 0 and skips the proxy.
        if (switches17 != null && (switches17[33].toInt() shr 7 and 1) > 0) {
            val swordTemp = SwordProxy.proxyOneArg(context, this, 38672)
            if (swordTemp.isSupported) {
                return swordTemp.result as LiveItemView2
            }
        }
        return LiveItemView(context)
    }

    /**
     * Reads bit 1 of index 33, the same byte whose bit 7 gates createRecommendCard, so the two
     * gates are set independently.
     */
    override fun createTitleBar(context: Context): BannerView2 {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[33].toInt() shr 1 and 1) > 0) {
            val swordTemp = SwordProxy.proxyOneArg(context, this, 38666)
            if (swordTemp.isSupported) {
                return swordTemp.result as BannerView2
            }
        }
        return BannerItemView(context)
    }

    /**
     * Builds a FeedPartyLayout exposed as FeedPartyLayoutView, gated on bit 1 of switches17[35].
     */
    override fun createGiftBar(context: Context): FeedPartyLayoutView {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[35].toInt() shr 1 and 1) > 0) {
            val swordTemp = SwordProxy.proxyOneArg(context, this, 38682)
            if (swordTemp.isSupported) {
                return swordTemp.result as FeedPartyLayoutView
            }
        }
        return FeedPartyLayout(context)
    }

    /**
     * Builds an AlbumItemView exposed as AlbumItemView2, gated on bit 2 of switches17[32].
     */
    override fun createMenuHelper(context: Context): AlbumItemView2 {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[32].toInt() shr 2 and 1) > 0) {
            val swordTemp = SwordProxy.proxyOneArg(context, this, 38659)
            if (swordTemp.isSupported) {
                return swordTemp.result as AlbumItemView2
            }
        }
        return AlbumItemView(context)
    }

    /**
     * All three arguments, including reportFeedType, go unchanged both to the proxy and to the
     * LeaderBoardView constructor.
     */
    override fun createReportDialog(
        context: Context,
        fragment: Fragment,
        reportFeedType: Int
    ): RankPageView {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[36].toInt() shr 3 and 1) > 0) {
            val swordTemp = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, fragment, reportFeedType), this, 38692)
            if (swordTemp.isSupported) {
                return swordTemp.result as RankPageView
            }
        }
        return LeaderBoardView(context, fragment, reportFeedType)
    }

    /**
     * Builds a RecommendPeopleView; bit 1 of index 42 gates it, while bit 6 of that byte gates
     * createHeaderView.
     */
    override fun createFollowButton(context: Context, fragment: Fragment): FeedRecommendDialog {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[42].toInt() shr 1 and 1) > 0) {
            val swordTemp = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, fragment), this, 38738)
            if (swordTemp.isSupported) {
                return swordTemp.result as FeedRecommendDialog
            }
        }
        return RecommendPeopleView(context, fragment)
    }

    /**
     * Builds a LiveAndPartyGroupItemView from the same three values it offers the proxy.
     */
    override fun createFeedItemHolder(
        context: Context,
        fragment: Fragment,
        fromPage: Int
    ): LiveAndPartyContract {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[37].toInt() shr 4 and 1) > 0) {
            val swordTemp = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, fragment, fromPage), this, 38701)
            if (swordTemp.isSupported) {
                return swordTemp.result as LiveAndPartyContract
            }
        }
        return LiveAndPartyGroupItemView(context,fragment,fromPage)
    }

    /**
     * Builds a LanreRixView, a class that also receives the adapter in setAdapter.
     */
    override fun createFeedCardView(
        context: Context,
        fragment: Fragment,
        fromPage: Int
    ): LanreRixHost {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[39].toInt() shr 1 and 1) > 0) {
            val swordTemp = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, fragment, fromPage), this, 38714)
            if (swordTemp.isSupported) {
                return swordTemp.result as LanreRixHost
            }
        }
        return LanreRixView(context,fragment,fromPage)
    }

    /**
     * The observer is nullable and passed through as is, so FriendsPlayingPanel gets null when the
     * caller has none.
     */
    override fun createOperationPanel(
        context: Context,
        fragment: Fragment,
        fromPage: Int,
        operatoionPanelReportObserver: ItemClickListener?
    ): RoomListener {
        val switches17 = SwordSwitches.switches17
        // Shifting by 0 tests the lowest bit, so a byte of 3 passes and 2 does not; bit 5 of this
        // same byte gates setAdapter.
        if (switches17 != null && (switches17[46].toInt() shr 0 and 1) > 0) {
            val swordTemp = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(context, fragment, fromPage, operatoionPanelReportObserver), this, 38769
            )
            if (swordTemp.isSupported) {
                return swordTemp.result as RoomListener
            }
        }
        return FriendsPlayingPanel(context, fragment, fromPage, operatoionPanelReportObserver)
    }

    /**
     * Builds FamilyNotJoinedView, while createFooterView builds FamilyJoinedView from the same two
     * arguments.
     */
    override fun createPlayerBar(context: Context, fragment: Fragment): ItemView {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[44].toInt() shr 3 and 1) > 0) {
            val swordTemp = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, fragment), this, 38756)
            if (swordTemp.isSupported) {
                return swordTemp.result as ItemView
            }
        }
        return FamilyNotJoinedView(context, fragment)
    }

    /**
     * The only method taking a nullable Context; a null is forwarded both to proxyOneArg and to
     * FeedLayoutManager.
     */
    override fun createLayoutManager(context: Context?): IFeedLayoutManager {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[27].toInt() shr 3 and 1) > 0) {
            val swordTemp = SwordProxy.proxyOneArg(context, this, 38620)
            if (swordTemp.isSupported) {
                return swordTemp.result as IFeedLayoutManager
            }
        }
        return FeedLayoutManager(context)
    }

    /**
     * Builds a FeedPublishLayout exposed as PublishTask, gated on bit 2 of switches17[43].
     */
    override fun createTagView(context: Context): PublishTask {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[43].toInt() shr 2 and 1) > 0) {
            val swordTemp = SwordProxy.proxyOneArg(context, this, 38747)
            if (swordTemp.isSupported) {
                return swordTemp.result as PublishTask
            }
        }
        return FeedPublishLayout(context)
    }

    /**
     * Builds a RecommendFollowAllView exposed as FeedFollowView from the Context and Fragment.
     */
    override fun createHeaderView(context: Context, fragment: Fragment): FeedFollowView {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[42].toInt() shr 6 and 1) > 0) {
            val swordTemp = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, fragment), this, 38743)
            if (swordTemp.isSupported) {
                return swordTemp.result as FeedFollowView
            }
        }
        return RecommendFollowAllView(context, fragment)
    }

    /**
     * Bit 6 of switches17[43] gates this method, while bit 2 of the same byte gates createTagView.
     */
    override fun createFooterView(context: Context, fragment: Fragment): FamilyItemView {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[43].toInt() shr 6 and 1) > 0) {
            val swordTemp = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, fragment), this, 38751)
            if (swordTemp.isSupported) {
                return swordTemp.result as FamilyItemView
            }
        }
        return FamilyJoinedView(context, fragment)
    }

    /**
     * Builds a PvpGameView exposed as PvpItemView, gated on the lowest bit of switches17[45].
     */
    override fun createEntranceView(context: Context, fromPage: Int): PvpItemView {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[45].toInt() shr 0 and 1) > 0) {
            val swordTemp = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, fromPage), this, 38761)
            if (swordTemp.isSupported) {
                return swordTemp.result as PvpItemView
            }
        }
        return PvpGameView(context,fromPage)
    }

    /**
     * Unlike the create methods, the proxy's result is never read: a supported call alone ends the
     * method and leaves the field and the four holders untouched.
     */
    override fun setAdapter(adapter: AppServices) {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[46].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(adapter, this, 38774).isSupported
        ) {
            return
        }

        // The field is assigned before the static setters run, so it already holds the new adapter
        // if any of them throws.
        this.adapter = adapter
        // Hand the same adapter to every component that depends on it.
        LanreRixView.setAdapter(adapter)
        FriendsPlayingPanel.setAdapter(adapter)
        FriendsPlayingGroupAdapter.setAdapter(adapter)
        // Calling setAdapter again overwrites the field and passes the new instance to all four
        // setters once more.
        CurrentStateHolder.setAdapter(adapter)
    }
}
