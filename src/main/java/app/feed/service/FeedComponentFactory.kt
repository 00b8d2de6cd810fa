package app.feed.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.tencent.wesing.feedscomponent_interface.IFeedLayoutManager
import app.galdebex.PvpItemView
import app.ui.BaseDialog
import feeds.live.party.LiveAndPartyContract
import album.feed.AlbumItemView2
import app.leaderboard.RankPageView
import feed.FeedRecommendDialog
import app.lanrerix.LanreRixHost
import feeditem.FeedPartyLayoutView
import family.FamilyItemView
import family.ItemView
import banner.BannerView2
import feed.card.CardItemViews
import app.feed.mv.MvItemView
import feeds.nativead.NativeAdWidget
import reward.ad.RewardedAdItemView2
import app.feed.PublishTask
import app.liveitem.LiveItemView2
import app.room2.RoomListener
import app.room2.ItemClickListener
import feed.FeedFollowView

/**
 * 组件工厂接口
 */
interface FeedComponentFactory : BaseDialog<AppServices> {

    /**
     * 创建Feed卡片视图
     */
    fun createFeedCardView(context: Context, fragment: Fragment, fromPage: Int) :LanreRixHost

    /**
     * 创建操作面板
     */
    fun createOperationPanel(context: Context, fragment: Fragment, fromPage: Int, operatoionPanelReportObserver: ItemClickListener?): RoomListener

    /**
     * 创建播放器栏
     */
    fun createPlayerBar(context: Context, fragment: Fragment): ItemView

    /**
     * 创建封面视图
     */
    fun createCoverView(context: Context, fromPage: Int): MvItemView

    /**
     * 创建头像视图
     */
    fun createAvatarView(context: Context, fromPage: Int): CardItemViews

    /**
     * 创建推荐卡片
     */
    fun createRecommendCard(context: Context): LiveItemView2

    /**
     * 创建标题栏
     */
    fun createTitleBar(context: Context): BannerView2

    /**
     * 创建头部视图
     */
    fun createHeaderView(context: Context, fragment: Fragment): FeedFollowView

    /**
     * 创建尾部视图
     */
    fun createFooterView(context: Context, fragment: Fragment): FamilyItemView

    /**
     * 创建Feed项持有者
     */
    fun createFeedItemHolder(context: Context, fragment: Fragment, fromPage: Int): LiveAndPartyContract

    /**
     * 创建菜单助手
     */
    fun createMenuHelper(context: Context): AlbumItemView2

    /**
     * 创建礼物栏
     */
    fun createGiftBar(context: Context): FeedPartyLayoutView

    /**
     * 创建沉浸式入口视图
     */
    fun createEntranceView(context: Context, fromPage: Int): PvpItemView

    /**
     * 创建布局管理器
     */
    fun createLayoutManager(context: Context?): IFeedLayoutManager

    /**
     * 创建标签视图
     */
    fun createTagView(context: Context):  PublishTask

    /**
     * 创建举报对话框
     */
    fun createReportDialog(context: Context, fragment: Fragment, reportFeedType: Int): RankPageView

    /**
     * 创建关注按钮
     */
    fun createFollowButton(context: Context, fragment: Fragment): FeedRecommendDialog

    /**
     * 创建点赞按钮
     */
    fun createLikeButton(context: Context): NativeAdWidget

    /**
     * 创建更多菜单
     */
    fun createMoreMenu(context: Context): RewardedAdItemView2
}
