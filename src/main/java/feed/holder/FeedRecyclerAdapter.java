/*
 * Turns a shared list of FeedData into RecyclerView rows. getItemViewType maps each item's flags
 * and feed type to a numeric view type. onCreateViewHolder asks the FeedComponentFactory held by
 * the fragment for the matching cell, and onBindViewHolder binds the data, may show a one-time
 * guide tip and registers the row with the ExposureManager service. markPlaying, markPaused and
 * updatePlayState set a feed's displayMode and refresh its row with a String payload, which the
 * three-argument bind turns into a light rebind. Cells that react to visibility sit in
 * visibleChangeListeners from create or bind until recycle, and enablePreload wires in Glide cover
 * preloading.
 */
package feed.holder;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.database.entity.feeds.FeedData;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.ui.BaseHostActivity;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideStyle;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType;
import com.tencent.ralroza.lib_common_ui.widget.guide.tips.UserTipsGuideDialog;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import album.feed.AlbumItemView2;
import banner.BannerView2;
import app.cache.Counter;
import app.ui.click.DismissListener;
import app.ui.click.ViewCallback;
import component.ComponentProvider;
import app.feed.user.CoverUrlHelper;
import app.exposure4.ExposureConfig;
import feed2.FeedItem;
import app.feed.service.FeedComponentFactory;
import app.lanrerix.LanreRixHost;
import guide.GuideItem;
import ktvparty.FeedPartyLayoutView;
import app.liveitem.LiveItemView2;
import app.feed.mv.MvItemView;
import feeds.nativead.NativeAdWidget;
import observer.ExposureObserver;
import feeds.live.party.LiveAndPartyContract;
import karaoke.player.KaraokePlayerController;
import app.feed.PublishTask;
import app.galdebex.PvpItemView;
import app.leaderboard.RankPageView;
import feed.FeedFollowView;
import feed.FeedRecommendDialog;
import app.exposure3.ExposureManager;
import reward.ad.RewardedAdItemView2;
import app.audio.GlobalRuntime;
import service.ServiceLocator;
import guide2.GuideTipsManager;
import app.feed2.VisibleChangeListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Feed 列表的 RecyclerView 适配器
 * <p>
 * 负责创建各类型的 feed 视图、曝光上报，并提供更新播放状态
 */
public class FeedRecyclerAdapter extends RecyclerView.Adapter<FeedViewHolder> implements VisibleChangeListener {

    /**
     * Passed to the factory for each cell view, and cast to BaseHostActivity whenever an exposure
     * is reported, so it must be that activity type once an exposure observer is set.
     */
    public Context context;
    /**
     * Source of the component factory; it is also handed to cells on bind, supplies the page id
     * and name for exposure items, and scopes Glide in enablePreload.
     */
    public KtvBaseFragment fragment;
    /**
     * Passed unchanged to every holder bind, in both the full and the payload path.
     */
    public ViewCallback feedCallback;
    /**
     * Null until enablePreload runs; CoverModelProvider dereferences it, so preload requests
     * depend on that call having happened first.
     */
    public RequestManager requestManager;

    /**
     * Cells that receive onVisibleChange; contains and remove on this ArrayList compare by equals,
     * and 5 is only the starting capacity.
     */
    public List<VisibleChangeListener> visibleChangeListeners = new ArrayList<>(5);

    /**
     * Keeps the given list by reference, not a copy, so rows follow the caller's edits and
     * removeFeedData deletes from the caller's list too; the caller still has to notify the
     * adapter after its own changes.
     */
    public FeedRecyclerAdapter(KtvBaseFragment fragment, Context context,
                               ViewCallback feedCallback, @NonNull List<FeedData> feedDataList) {
        this.context = context;
        this.fragment = fragment;
        this.feedCallback = feedCallback;
        this.feedDataList = feedDataList;
    }

    /**
     * Handed to each view type 4905 cell in onCreateViewHolder; it declares no methods of its own.
     */
    public DismissListener dismissListener = new DismissListener() {
    };
    /**
     * Row i of the RecyclerView is element i of this list, since getItemCount returns its size and
     * getFeedData(int) indexes it directly.
     */
    public List<FeedData> feedDataList;
    public List<Counter> cellInfoList = new ArrayList<>();

    // 已绑定过的曝光 id
    public List<String> exposedIds = new ArrayList<>();


    /**
     * Weak handle passed to every reportExposure call; exposures are reported only while it is set
     * and its referent is alive.
     */
    public WeakReference<ExposureObserver> exposureObserverRef;
    /**
     * Strong copy of the same observer; while this field holds it the weak reference cannot be
     * cleared, so the observer stays reachable as long as the adapter is.
     */
    public ExposureObserver exposureObserver;

    /**
     * 从 fragment 获取 feed 组件工厂
     *
     * @return FeedComponentFactory
     */
    public final FeedComponentFactory getFeedsComponent() {
        // The guard used across this class: when switches2 exists and the chosen bit is set, the
        // call is offered to SwordProxy with a per-method id, and if it answers isSupported its
        // result replaces the method's own work.
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[140] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3522);
            if (proxyResult.isSupported) {
                return (FeedComponentFactory) proxyResult.result;
            }
        }
        // Looked up from the fragment on every call rather than cached; every create method below
        // goes through here, so the fragment must have a FeedComponentFactory registered before
        // the first row is created.
        return (FeedComponentFactory) ComponentProvider.INSTANCE.getComponent(fragment, FeedComponentFactory.class);
    }

    public List<FeedData> getFeedDataList() {
        return feedDataList;
    }

    /**
     * Cell for view type 4886, which getItemType gives to feed type 1792.
     */
    public final AlbumItemView2 createCellComponent() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[142] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3543);
            if (proxyResult.isSupported) {
                return (AlbumItemView2) proxyResult.result;
            }
        }
        return getFeedsComponent().createMenuHelper(context);
    }

    /**
     * Cell for view type 5376, which feed type 5376 keeps unchanged; onBindViewHolder later casts
     * these rows to NativeAdWidget to measure the inner ad view.
     */
    public final NativeAdWidget createAdView() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[141] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3532);
            if (proxyResult.isSupported) {
                return (NativeAdWidget) proxyResult.result;
            }
        }
        NativeAdWidget createLikeButton = getFeedsComponent().createLikeButton(context);
        return createLikeButton;
    }

    /**
     * Cell for view type 4888, the type feed type 768 maps to.
     */
    public final BannerView2 createAdComponent() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[142] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3540);
            if (proxyResult.isSupported) {
                return (BannerView2) proxyResult.result;
            }
        }
        BannerView2 bannerView = getFeedsComponent().createTitleBar(context);
        // Given the fragment before it is returned, so it is set before the holder wraps it.
        bannerView.showFragment(fragment);
        return bannerView;
    }

    /**
     * Cell for view type 4899, which getItemViewType gives to publish-pending feeds.
     */
    public final PublishTask createBannerView() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[143] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3548);
            if (proxyResult.isSupported) {
                return (PublishTask) proxyResult.result;
            }
        }
        return getFeedsComponent().createTagView(context);
    }

    /**
     * Default cell for any view type not matched in onCreateViewHolder, such as 0, 4885 and 4913;
     * the caller registers it as a visibility listener.
     */
    public final FeedItem createBaseCellView() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[140] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3526);
            if (proxyResult.isSupported) {
                return (FeedItem) proxyResult.result;
            }
        }
        return getFeedsComponent().createCoverView(context, 2099);
    }

    /**
     * Cell for view type 4887, which feed type 2048 maps to.
     */
    public final LiveItemView2 createSingleView() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[142] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3542);
            if (proxyResult.isSupported) {
                return (LiveItemView2) proxyResult.result;
            }
        }
        LiveItemView2 liveItemView2 = getFeedsComponent().createRecommendCard(context);
        return liveItemView2;
    }

    /**
     * Cell for view type 4916, which feed type 5120 maps to.
     */
    public final LiveAndPartyContract createLiveView() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[141] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3530);
            if (proxyResult.isSupported) {
                return (LiveAndPartyContract) proxyResult.result;
            }
        }
        LiveAndPartyContract createFeedItemHolder = getFeedsComponent().createFeedItemHolder(context, fragment, 2099);
        return createFeedItemHolder;
    }

    /**
     * Cell for view type 4917, which feed type 5632 maps to.
     */
    public final RewardedAdItemView2 createGuideView() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[141] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3533);
            if (proxyResult.isSupported) {
                return (RewardedAdItemView2) proxyResult.result;
            }
        }
        return getFeedsComponent().createMoreMenu(context);
    }

    /**
     * Cell for view type 4920, which feed type 6144 maps to.
     */
    public final PvpItemView createRankView() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[141] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3536);
            if (proxyResult.isSupported) {
                return (PvpItemView) proxyResult.result;
            }
        }
        return getFeedsComponent().createEntranceView(context, 2099);
    }

    /**
     * Cell for both week-rank styles of feed type 5888, view types 4918 and 4919; the caller
     * registers it for visibility changes.
     */
    public final RankPageView createTopicView() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[141] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3534);
            if (proxyResult.isSupported) {
                return (RankPageView) proxyResult.result;
            }
        }
        return getFeedsComponent().createReportDialog(context, fragment, 1);
    }

    /**
     * Cell for view type 4915.
     */
    public final LanreRixHost createEFooterView() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[141] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3531);
            if (proxyResult.isSupported) {
                return (LanreRixHost) proxyResult.result;
            }
        }
        return getFeedsComponent().createFeedCardView(context, fragment, 2099);
    }

    /**
     * Cell for view type 4905 (feed type 4096); onCreateViewHolder casts the result to
     * FeedRecommendDialog to attach dismissListener.
     */
    public final FeedRecommendDialog createPopupView() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[140] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3523);
            if (proxyResult.isSupported) {
                return (FeedRecommendDialog) proxyResult.result;
            }
        }
        return getFeedsComponent().createFollowButton(context, fragment);
    }

    /**
     * Cell for view type 4914 (feed type 4864); getPreloadItemUrls reads ktv.faceUrl for these
     * rows.
     */
    public final FeedPartyLayoutView createPlayerView() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[140] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3528);
            if (proxyResult.isSupported) {
                return (FeedPartyLayoutView) proxyResult.result;
            }
        }
        FeedPartyLayoutView createGiftBar = getFeedsComponent().createGiftBar(context);
        // The fragment is set on the view before it leaves this method.
        createGiftBar.setFragment(fragment);
        return createGiftBar;
    }

    /**
     * Cell for view type 4912 (feed type 4352).
     */
    public final FeedFollowView getFeedRecommendExtLayout() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[140] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3524);
            if (proxyResult.isSupported) {
                return (FeedFollowView) proxyResult.result;
            }
        }
        // Only logs; a null fragment is still passed to the factory below.
        if (fragment != null) {
            LogUtil.d("FeedRecyclerAdapter", "getFeedRecommendExtLayout -> fragment is not null!");
        }
        FeedFollowView createHeaderView = getFeedsComponent().createHeaderView(context, fragment);
        return createHeaderView;
    }

    public void setExposureObserver(ExposureObserver observer) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[149] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(observer, this, 3593);
            if (proxyResult.isSupported) {
                return;
            }
        }
        exposureObserver = observer;
        // The weak reference wraps the same object the strong field now holds, so replacing the
        // observer replaces both together.
        exposureObserverRef = new WeakReference<>(exposureObserver);
    }

    /**
     * Returns at most one cover URL for the row at pos, chosen by its view type: the ktv face URL
     * for 4914, the song cover for 4884 and 4885, the album cover for 4886 and the live cover for
     * 4887. Positions without data and every other type give an empty list, so Glide preloads
     * nothing for them.
     */
    public List<String> getPreloadItemUrls(int pos) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[155] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(pos, this, 3648);
            if (proxyResult.isSupported) {
                return (List) proxyResult.result;
            }
        }
        List<String> list = new ArrayList<>(1);
        FeedData feedData = getFeedData(pos);
        if (feedData == null) {
            return list;
        }
        // The type is recomputed with getItemViewType, so preload follows the same rules as the
        // rows; for example a local feed gets 4913 there and falls to the empty default here.
        int type = getItemViewType(pos);
        String url;
        switch (type) {
            case 4914:
                url = feedData.ktv.faceUrl;
                break;
            case 4884:
            case 4885:
                url = feedData.getSongCover();
                break;
            case 4886:
                url = feedData.getAlbumCover();
                break;
            case 4887:
                url = feedData.live.coverUrl;
                break;
            default:
                return list;
        }

        // The raw URL is rewritten by CoverUrlHelper.getCoverUrl before it becomes the Glide
        // preload model.
        list.add(CoverUrlHelper.getCoverUrl(url));

        return list;
    }

    /**
     * A single array returned as-is by CoverSizeProvider for every request, with width and height
     * both from CoverUrlHelper.getCoverSize(), so every preloaded cover is requested as a square.
     */
    public final int[] preloadSize = new int[]{CoverUrlHelper.getCoverSize(), CoverUrlHelper.getCoverSize()};

    /**
     * Tells Glide's ListPreloader what size to load each model at; outside the proxy path it
     * ignores the item and positions and returns preloadSize.
     */
    public class CoverSizeProvider implements ListPreloader.PreloadSizeProvider {
        @Nullable
        @Override
        public int[] getPreloadSize(@NonNull Object item, int adapterPosition, int perItemPosition) {
            if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[113] >> 0) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{item, Integer.valueOf(adapterPosition), Integer.valueOf(perItemPosition)}, this, 3305);
                if (proxyResult.isSupported) {
                    return (int[]) proxyResult.result;
                }
            }
            return preloadSize;
        }
    }

    /**
     * Supplies Glide's preloader with the URL list for each adapter position and a load request
     * for each URL.
     */
    public class CoverModelProvider implements ListPreloader.PreloadModelProvider<String> {
        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(@NonNull String item) {
            if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[111] >> 2) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(item, this, 3291);
                if (proxyResult.isSupported) {
                    return (RequestBuilder) proxyResult.result;
                }
            }
            // Builds the request from requestManager, which is set only in enablePreload.
            return requestManager.load(item);
        }

        @NonNull
        @Override
        public List<String> getPreloadItems(int i) {
            if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[110] >> 7) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(i, this, 3288);
                if (proxyResult.isSupported) {
                    return (List) proxyResult.result;
                }
            }
            // Delegates to the adapter, so positions with no cover produce an empty list.
            List<String> list = getPreloadItemUrls(i);
            return list;
        }
    }

    /**
     * Call once the fragment is attached and the RecyclerView exists: it creates the Glide
     * RequestManager the providers rely on and adds a RecyclerViewPreloader as a scroll listener
     * that preloads covers for up to 3 items beyond the visible range. Each further call adds
     * another preloader listener.
     */
    public void enablePreload(RecyclerView recyclerView) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[157] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(recyclerView, this, 3662);
            if (proxyResult.isSupported) {
                return;
            }
        }
        requestManager = Glide.with(fragment);
        CoverSizeProvider sizeProvider = new CoverSizeProvider();
        CoverModelProvider preloadModelProvider = new CoverModelProvider();

        RecyclerViewPreloader<String> preloader = new RecyclerViewPreloader<>(fragment, preloadModelProvider, sizeProvider, 3);
        recyclerView.addOnScrollListener(preloader);
    }

    /**
     * Returns the index of the first item whose songCell.type is 1 and whose song mid equals
     * data's, or -1. Matching is by song mid, not identity, so a different FeedData object for the
     * same song is found, while items with any other songCell.type never match.
     */
    public int indexOfFeedData(FeedData data) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[151] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(data, this, 3613);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        int size = getItemCount();
        for (int index = 0; index < size; index++) {
            FeedData temp = getFeedData(index);
            if (null != temp) {
                if (temp.songCell.type == 1 && temp.getSongMid() != null && temp.getSongMid().equals(data.getSongMid())) {
                    return index;
                }
            }
        }
        return -1;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Out-of-range positions return null instead of throwing; getItemViewType, getItemId and both
     * binds rely on that to handle stale positions.
     */
    public FeedData getFeedData(int position) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[149] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(position, this, 3599);
            if (proxyResult.isSupported) {
                return (FeedData) proxyResult.result;
            }
        }
        int size = feedDataList.size();
        if (position >= 0 && position < size) {
            return feedDataList.get(position);
        }
        return null;
    }

    /**
     * Linear search by video URL where the first match wins; a null or empty videoId returns null
     * at once, even if some item's URL is empty too. The play-state methods pass the current
     * song's playSongId here.
     */
    public FeedData getFeedData(String videoId) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[150] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(videoId, this, 3604);
            if (proxyResult.isSupported) {
                return (FeedData) proxyResult.result;
            }
        }
        List<FeedData> list = this.feedDataList;
        for (FeedData feedData : list) {
            if (!TextUtils.isEmpty(videoId) && videoId.equals(feedData.getVideoUrl())) {
                return feedData;
            }
        }
        return null;
    }

    /**
     * Same matching as getFeedData(String), but returns the position; i is incremented for every
     * element before the test, so the first element is 0 and no match gives -1.
     */
    public int getFeedDataIndex(String videoId) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[151] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(videoId, this, 3609);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        int i = -1;
        List<FeedData> list = this.feedDataList;
        for (FeedData feedData : list) {
            i++;
            if (!TextUtils.isEmpty(videoId) && videoId.equals(feedData.getVideoUrl())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[152] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3624);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        return feedDataList.size();
    }

    /**
     * The FeedData's hashCode serves as the id, falling back to the position when no data exists;
     * RecyclerView uses these ids only when stable ids are enabled on the adapter.
     */
    @Override
    public long getItemId(int pos) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[142] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(pos, this, 3537);
            if (proxyResult.isSupported) {
                return ((Long) proxyResult.result).longValue();
            }
        }
        FeedData feedData = getFeedData(pos);
        if (feedData != null) {
            return feedData.hashCode();
        }
        return pos;
    }

    /**
     * 多个类型的Item一定要重写此方法
     */
    @Override
    public int getItemViewType(int pos) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[153] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(pos, this, 3626);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        // With no data the super implementation returns 0, which onCreateViewHolder treats as a
        // default cell.
        FeedData data = getFeedData(pos);
        if (null == data) {
            return super.getItemViewType(pos);
        }
        // Local items are tested before pending and feed-type checks, so a feed that is both local
        // and pending gets 4913.
        if (data.isLocal) {
            return 4913;
        }
        if (data.isPublishPending()) {
            return 4899;
        }
        // Feed type 5888 with eStyle 1 gives 4918 and with eStyle 2 gives 4919; any other style,
        // or a missing portal, falls through to getItemType, whose default turns 5888 into 4885.
        if (data.getFeedType() == 5888) {
            if (data.weekRankPortal != null) {
                int etyle = data.weekRankPortal.eStyle;
                if (etyle == 1) {
                    return 4918;
                } else if (etyle == 2) {
                    return 4919;
                }
            }
        }
        return getItemType(data);
    }

    /**
     * Maps only getFeedType to a view type, ignoring isLocal, pending state and weekRankPortal;
     * the play-state methods call it directly, so they see the raw mapping. For example 1792 gives
     * 4886, 5376 stays 5376, and unlisted types such as 5888 give 4885.
     */
    public final int getItemType(FeedData data) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[159] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(data, this, 3674);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        int feedType = data.getFeedType();
        int type;
        switch (feedType) {
            case 768:
                type = 4888;
                break;
            case 1024:
                type = 4900;
                break;
            case 1792:
                type = 4886;
                break;
            case 2048:
                type = 4887;
                break;
            case 4096:
                type = 4905;
                break;
            case 4352:
                type = 4912;
                break;
            case 4864:
                type = 4914;
                break;
            case 5120:
                type = 4916;
                break;
            case 5376:
                type = 5376;
                break;
            case 5632:
                type = 4917;
                break;
            case 6144:
                type = 4920;
                break;
            default:
                type = 4885;
                break;
        }
        return type;
    }

    @Override
    public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FeedItem cellView;
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[144] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{parent, Integer.valueOf(viewType)}, this, 3553);
            if (proxyResult.isSupported) {
                return (FeedViewHolder) proxyResult.result;
            }
        }
        // 只有话题卡片和默认卡片会收到可见性变化
        switch (viewType) {
            case 4899:
                cellView = createBannerView();
                break;
            case 4905:
                // The factory result is cast back to FeedRecommendDialog only so the adapter's
                // dismissListener can be attached.
                cellView = createPopupView();
                ((FeedRecommendDialog) cellView).setDismissListener(dismissListener);
                break;
            case 4912:
                cellView = getFeedRecommendExtLayout();
                break;
            case 5376:
                cellView = createAdView();
                break;
            case 4886:
                cellView = createCellComponent();
                break;
            case 4887:
                cellView = createSingleView();
                break;
            case 4888:
                cellView = createAdComponent();
                break;
            case 4914:
                cellView = createPlayerView();
                break;
            case 4915:
                cellView = createEFooterView();
                break;
            case 4916:
                cellView = createLiveView();
                break;
            case 4917:
                cellView = createGuideView();
                break;
            case 4918:
            case 4919:
                cellView = createTopicView();
                // Registered as soon as it is created; onBindViewHolder adds a row only when it is
                // not already present.
                visibleChangeListeners.add(cellView);
                break;
            case 4920:
                cellView = createRankView();
                break;
            default:
                // Covers every view type without its own case, including 0 from positions without
                // data.
                cellView = createBaseCellView();
                visibleChangeListeners.add(cellView);
                break;
        }

        //防止重复包装
        if (cellView.getView().getParent() instanceof ViewGroup) {
            ((ViewGroup) cellView.getView().getParent()).removeView(cellView.getView());
        }

        // A factory view may arrive already inside another ViewGroup, and RecyclerView rejects
        // item views that have a parent; the check above detaches it before the holder wraps it.
        FeedViewHolder holder = new FeedViewHolder(cellView);
        return holder;
    }

    @Override
    public void onBindViewHolder(FeedViewHolder holder, int position) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[146] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{holder, Integer.valueOf(position)}, this, 3572);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("FeedRecyclerAdapter", "onBindViewHolder " + position);
        FeedData feedData = getFeedData(position);
        if (null != feedData) {
            // Reads the holder's own view type rather than recomputing it, so the bind matches the
            // view that was actually created even if the data's type changed since.
            int viewType = holder.getItemViewType();
            holder.bindFeedItem(fragment, feedData, position, viewType, null, feedCallback);
            // isVisibleChangeType is true for exactly the types onCreateViewHolder registers, and
            // the contains check stops repeated binds of the same row from adding it twice.
            if (isVisibleChangeType(viewType) && !visibleChangeListeners.contains(holder.itemView)) {
                visibleChangeListeners.add((VisibleChangeListener) holder.itemView);
            }
            // Shows the quick-edit guide on the user's own feed: flag 1 set, author uin equal to
            // the logged-in uid, not yet shown for this item, GuideTipsManager allowing it, and
            // the row being a default 4885 cell.
            if (feedData.hasFlag(1)
                    && null != feedData.userInfo
                    && null != feedData.userInfo.user
                    && feedData.userInfo.user.uin == AccountFacade.INSTANCE.getUid()
                    && !feedData.isOffline
                    && GuideTipsManager.getInstance().canShowGuestGuide()
                    && holder.getItemViewType() == 4885){
                // Set before the tip is built, so the !isOffline test fails on later binds of this
                // FeedData and the tip shows at most once per item.
                feedData.isOffline = true;
                UserTipsGuideDialog tipsPopupWindow = new UserTipsGuideDialog(getContext());
                GuideItem quickEditItem = new GuideItem();
                quickEditItem.setEnabled(true);
                quickEditItem.setStyle(GuideStyle.BLACK);
                quickEditItem.setType(GuideType.Right_Down);
                // Casts the row to MvItemView to anchor the tip on its more-menu view, so 4885
                // rows reaching this branch must be built as MvItemView.
                quickEditItem.setAnchor(((MvItemView)holder.itemView).getUserView().getMoreMenuView());
                quickEditItem.setLabel(GlobalRuntime.getContext().getString(R.string.feed_quick_edit_btn));

                tipsPopupWindow.addTip(quickEditItem);
                tipsPopupWindow.showDelayed(300);

                // The count returned by incrementGuestClickCount is what the exposure report
                // records.
                reportExposureFeedMoreBtnTips(GuideTipsManager.getInstance().incrementGuestClickCount());
            }

            // Extra data handed to the exposure observer: the feed behind a weak reference so the
            // record does not keep it alive, then position, page id, page name and the row view.
            Object[] item = new Object[5];
            item[0] = new WeakReference<>(feedData);
            item[1] = position;
            item[2] = fragment.getPageId();
            item[3] = fragment.getPageName();
            item[4] = holder.itemView;

            // This video-URL id survives only for an ad feed without a FEED_AD extra; every other
            // path below replaces it.
            String exposureId = String.valueOf(feedData.getVideoUrl());
            View exposureView = holder.itemView;

            int type = feedData.getFeedType();
            boolean isOriginal = true;

            // Exposure id priority: a ktvLive with shows uses its show list's hash, then a ktv
            // room uses roomId, then an ad (feed type 5376) uses the hash of its FEED_AD extra,
            // then a 768-type feed other than feed type 5632 uses extend.
            if (feedData.ktvLive != null && feedData.ktvLive.showInfoList.size() > 0) {
                exposureId = String.valueOf(feedData.ktvLive.showInfoList.hashCode());
                isOriginal = false;
            } else if (feedData.ktv != null) {
                exposureId = feedData.ktv.roomId;
                isOriginal = false;
            } else if (type == 5376) {//广告
                if (feedData.extraData != null && feedData.extraData.get("FEED_AD") != null) {
                    exposureId = String.valueOf(feedData.extraData.get("FEED_AD").hashCode());
                    // For ads the exposure is measured on the inner ad view, not the whole row.
                    exposureView = ((NativeAdWidget) holder.itemView).getAdView();
                }
                isOriginal = false;
            } else if (type != 5632 && feedData.isType(768)) {
                exposureId = feedData.extend;
                isOriginal = false;
            }
            // Only feeds that matched none of the branches above fall back to their FeedData hash.
            if (isOriginal) {
                exposureId = String.valueOf(feedData.hashCode());
            }
            // Skipped when no observer was set or it has been collected; the id is still recorded
            // in exposedIds below.
            if (null != exposureObserverRef && null != exposureObserverRef.get()) {
                // Feed types 5888, 5120 and 4096 count as exposed once 30 percent of the view is
                // visible, with no dwell; every other feed needs the same area plus a dwell of
                // 500.
                if (feedData.getFeedType() == 5888 ||
                        feedData.getFeedType() == 5120 ||
                        feedData.getFeedType() == 4096) { //曝光上报逻辑
                    ExposureConfig config = ExposureConfig.ofLevel3().setAreaRatio(30).setDwell(0);
                    // The exposure page id comes from the host activity, so context must be a
                    // BaseHostActivity here.
                    ServiceLocator.get().getService(ExposureManager.class).reportExposure(((BaseHostActivity) context).getExposurePageId(),
                            exposureView, exposureId, config, exposureObserverRef, item);
                } else {
                    ExposureConfig config = ExposureConfig.ofLevel3().setAreaRatio(30).setDwell(500);
                    ServiceLocator.get().getService(ExposureManager.class).reportExposure(((BaseHostActivity) context).getExposurePageId(),
                            exposureView, exposureId, config, exposureObserverRef, item);
                }
            }
            exposedIds.add(exposureId);
        } else {
            // Reached when the position is out of range; the row is left with whatever it showed
            // before.
            LogUtil.e("FeedRecyclerAdapter", "getView(), songInfoUI == null, position: " + position);
        }
    }

    @Override
    public void onBindViewHolder(FeedViewHolder holder, int position, List<Object> payloads) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[145] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{holder, Integer.valueOf(position), payloads}, this, 3565);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("FeedRecyclerAdapter", "onBindViewHolder() payloads called");
        // Only the first payload is inspected: a String is treated as a play state, while null,
        // empty or non-String payloads fall back to the full bind, including guide and exposure
        // handling.
        if (null == payloads || payloads.isEmpty() || !(payloads.get(0) instanceof String)) {
            onBindViewHolder(holder, position);
        } else {
            // Coalesced payloads after the first are ignored; the play-state methods send
            // "globalPlayStateMsg".
            String playState = (String) payloads.get(0);
            LogUtil.d("FeedRecyclerAdapter", "onBindViewHolder " + position);
            FeedData feedData = getFeedData(position);
            if (null != feedData) {
                // Unlike the full bind, the view type is recomputed from the data, and no exposure
                // or guide work is done on this path.
                int viewType = getItemViewType(position);
                holder.bindFeedItem(fragment, feedData, position, viewType, playState, feedCallback);
            }
        }


    }

    @Override
    public void onVisibleChange(boolean isShow) {
        // Listeners must not add or remove entries of visibleChangeListeners while being notified,
        // since the for-each loop below would then fail.
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[156] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Boolean.valueOf(isShow), this, 3652);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Visibility changes are forwarded to every registered cell; a cell is unregistered when
        // its holder is recycled.
        for (VisibleChangeListener listener : visibleChangeListeners) {
            listener.onVisibleChange(isShow);
        }
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull FeedViewHolder holder) {
        // Returning true makes RecyclerView recycle a holder whose view reports transient state
        // instead of discarding it.
        return true;
    }

    //将当前播放歌曲对应的 feed 标记为播放中
    public void markPlaying(int position) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[160] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Integer.valueOf(position), this, 3681);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The target row comes from the player's current song: its playSongId is matched against
        // each feed's video URL. Only rows that getItemType puts at 4884 or 4885 are touched, and
        // displayMode 1 is written and the row refreshed only when the value changes, so repeated
        // calls cause no extra rebind.
        PlaySongInfo playSongInfo = ServiceLocator.get().getService(KaraokePlayerController.class).getCurrentSong();
        if (playSongInfo != null) {
            String songCoverUrl = playSongInfo.playSongId;
            FeedData curFeedData = getFeedData(songCoverUrl);
            if (null != curFeedData) {
                int type = getItemType(curFeedData);
                if (type == 4884
                        || type == 4885) {
                    if (curFeedData.displayMode != 1) {
                        curFeedData.displayMode = 1;
                        // The index is looked up again by the same id; notifyItemChanged with a
                        // String payload routes to the three-argument bind, which passes the state
                        // to the cell.
                        int pos = getFeedDataIndex(songCoverUrl);
                        if (pos >= 0) {
                            notifyItemChanged(pos, "globalPlayStateMsg");
                        }
                    }
                }
            }
        }
    }

    public void markPaused(int position) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[159] >> 6) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Integer.valueOf(position), this, 3679);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Same lookup as markPlaying but sets displayMode 4, again only when it differs; a row
        // already at 4 is not refreshed.
        PlaySongInfo playSongInfo = ServiceLocator.get().getService(KaraokePlayerController.class).getCurrentSong();
        if (playSongInfo != null) {
            String songCoverUrl = playSongInfo.playSongId;
            FeedData curFeedData = getFeedData(songCoverUrl);
            if (null != curFeedData) {
                int type = getItemType(curFeedData);
                if (type == 4884
                        || type == 4885) {
                    if (curFeedData.displayMode != 4) {
                        curFeedData.displayMode = 4;
                        int pos = getFeedDataIndex(songCoverUrl);
                        if (pos >= 0) {
                            notifyItemChanged(pos, "globalPlayStateMsg");
                        }
                    }
                }
            }
        }
    }

    //更新播放状态
    public void updatePlayState(int feedHash, boolean isPlaying, String songCoverUrl) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[160] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(feedHash), Boolean.valueOf(isPlaying), songCoverUrl}, this, 3684);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // An empty url is ignored. Unlike markPlaying, the mode is set to 1 or 4 and the row
        // refreshed even when it already had that value.
        if (!StringUtils.isEmpty(songCoverUrl)) {
            FeedData currentFeedData = getFeedData(songCoverUrl);
            if (currentFeedData != null) {
                int type = getItemType(currentFeedData);
                if (type == 4884
                        || type == 4885) {
                    // isPlaying true gives 1 and false gives 4, the same values markPlaying and
                    // markPaused write.
                    currentFeedData.displayMode = isPlaying ? 1 : 4;
                    int pos = getFeedDataIndex(songCoverUrl);
                    if (pos >= 0) {
                        notifyItemChanged(pos, "globalPlayStateMsg");
                    }
                }
            }
        }
    }

    /**
     * Returns true for every view type not listed, which is exactly 4918, 4919 and the
     * default-created cells that onCreateViewHolder registers; a new explicit case there needs the
     * same entry here.
     */
    private static boolean isVisibleChangeType(int viewType) {
        switch (viewType) {
            case 4899: case 4905: case 4912: case 5376: case 4886: case 4887:
            case 4888: case 4914: case 4915: case 4916: case 4917: case 4920:
                return false;
            default:
                return true;
        }
    }

    /**
     * Sends a read-operation report with fixed ids, the count in int field 1 and "publish" in
     * string field 5.
     */
    public final void reportExposureFeedMoreBtnTips(int count) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[160] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Integer.valueOf(count), this, 3686);
            if (proxyResult.isSupported) {
                return;
            }
        }
        AbstractClickReport report = new ReadOperationReport(247, 247109, 247109302);
        report.setFieldsInt1(count);
        report.setFieldsStr5("publish");
        ClickReportManager.getInstance().report(report);
    }

    @Override
    public void onViewRecycled(FeedViewHolder holder) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[154] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(holder, this, 3633);
            if (proxyResult.isSupported) {
                return;
            }
        }
        LogUtil.d("FeedRecyclerAdapter", "onViewRecycled " + holder.getLayoutPosition());
        // Dropped from visibility fan-out before the holder clears itself; remove takes out only
        // the first equal entry.
        visibleChangeListeners.remove(holder.itemView);
        // The holder's own cleanup runs before RecyclerView's super call finishes the recycle.
        holder.onRecycled();
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewDetachedFromWindow(FeedViewHolder holder) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[154] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(holder, this, 3638);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Only logs; detaching does not unregister the row, which stays a visibility listener
        // until it is recycled.
        LogUtil.d("FeedRecyclerAdapter", "onViewDetachedFromWindow " + holder.getLayoutPosition());
    }

    /**
     * 删除指定播放歌曲对应的feeddata
     *
     * @param playSongId 播放的歌曲ID
     */
    public void removeFeedData(String playSongId) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[152] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(playSongId, this, 3617);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Removes only the first item whose video URL equals playSongId, then refreshes everything
        // with notifyDataSetChanged. Null or empty ids and no match change nothing; null entries
        // are skipped, and the item also vanishes from the caller's list since the list is shared.
        if (!StringUtils.isEmpty(playSongId)) {
            int index = 0;
            boolean bMatched = false;
            while (true) {
                if (index >= feedDataList.size()) {
                    break;
                }
                FeedData feedData = feedDataList.get(index);
                if (feedData != null) {
                    if (playSongId.equals(feedData.getVideoUrl())) {
                        //删除
                        feedDataList.remove(index);
                        bMatched = true;
                    }
                }
                // Stops right after the removal, so index is never reused on the shifted list.
                if (bMatched) {
                    break;
                }
                index++;
            }
            if (bMatched) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 获取列表符合条件列表产出
     *
     * @param originPosition 起点
     * @param count          数量
     * @return feedDataList
     */
    public List<FeedData> getFeedList(int originPosition, int count) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[155] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(originPosition), Integer.valueOf(count)}, this, 3641);
            if (proxyResult.isSupported) {
                return (List) proxyResult.result;
            }
        }
        // A new list, so callers can change it without touching the adapter's list, though the
        // FeedData objects are shared.
        List<FeedData> feedDataList = new ArrayList<>();
        int size = this.feedDataList.size();
        LogUtil.d("FeedRecyclerAdapter", "getFeedList -> originPos = " + originPosition + ", destPos = " + (originPosition + count));
        // Negative origin or count, or an origin at or past the end, gives an empty result; count
        // 0 yields an empty slice.
        if (originPosition >= 0 && count >= 0 && originPosition < size) {
            int destPosition = originPosition + count;
            // A window running past the end is shifted back to keep its length: size 10, origin 8,
            // count 5 gives dest 13, clamped to 10, origin max(5, 0) = 5, so items 5 to 9 are
            // returned.
            if (destPosition >= size) {
                destPosition = size;
                originPosition = Math.max(destPosition - count, 0);
            }
            feedDataList.addAll(this.feedDataList.subList(originPosition, destPosition));
        }
        return feedDataList;
    }

    public void dispatchMainFocus(LinearLayoutManager layoutManager) {
        if (SwordSwitches.switches2 != null && ((SwordSwitches.switches2[157] >> 0) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(layoutManager, this, 3657);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // Both ends are inclusive, matching the loop below.
        int fromIndex = layoutManager.findFirstVisibleItemPosition();
        int toIndex = layoutManager.findLastVisibleItemPosition();
        Rect rect = new Rect();
        // The screen centre, for example 540,1170 on a 1080 by 2340 screen.
        Point screenPoint = new Point(ScreenUtil.getScreenWidth() / 2, ScreenUtil.getScreenHeight() / 2);
        for (int i = fromIndex; i <= toIndex; i++) {
            View itemView = layoutManager.findViewByPosition(i);
            if (itemView != null) {
                // rect is reused; when no view exists at i it keeps the previous row's bounds, but
                // the null itemView then fails the instanceof test, so nothing is called.
                itemView.getGlobalVisibleRect(rect);
            }
            // Every visible FeedItem whose on-screen rect contains the centre gets onMainFocusGet;
            // rows away from the centre receive no call here.
            if (rect.contains(screenPoint.x, screenPoint.y) && itemView instanceof FeedItem) {
                ((FeedItem) itemView).onMainFocusGet();
            }
        }
    }
}
