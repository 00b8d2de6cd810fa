/*
 * Supplies a RecyclerView adapter for a list of FeedData entries: each entry is mapped to an
 * integer view type, a view for that type is built through a FeedComponentFactory looked up from
 * ComponentProvider, and the entry is bound to a FeedViewHolder. A full bind also registers the
 * item with the ExposureManager under an id chosen from the entry's content, and may show a
 * one-time guide tip on the user's own feed. The entry list is shared with the caller by
 * reference, and the add and remove helpers change it without notifying the RecyclerView.
 * Play-state and follow updates change entries in place and notify with string payloads, which the
 * payload-aware bind passes on to holders. Most methods first test one bit of
 * SwordSwitches.switches12 and, when it is set and SwordProxy reports the call as supported,
 * return the proxy's result instead of running their own body.
 */
package app.state2;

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
import com.tencent.karaoke.common.database.entity.feeds.data.cell.User;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.ui.BaseHostActivity;
import com.tencent.karaoke.module.fragment.FamilyFragment;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.account.AccountFacade;
import album.feed.AlbumItemView2;
import banner.BannerView2;
import app.ui.click.DismissListener;
import app.ui.click.ViewCallback;
import component.ComponentProvider;
import app.feed.user.CoverUrlHelper;
import observer.ExposureObserver;
import app.exposure4.ExposureConfig;
import app.exposure3.ExposureManager;
import feed.FeedFollowView;
import feed.FeedRecommendDialog;
import feed2.FeedItem;
import app.feed.service.FeedComponentFactory;
import app.lanrerix.LanreRixHost;
import guide.GuideItem;
import guide2.GuideTipsManager;
import feeditem.FeedPartyLayoutView;
import app.leaderboard.RankPageView;
import app.liveitem.LiveItemView2;
import service.ServiceLocator;
import app.feed.mv.MvItemView;
import feeds.nativead.NativeAdWidget;
import feeds.live.party.LiveAndPartyContract;
import karaoke.player.KaraokePlayerController;
import app.feed.PublishTask;
import app.galdebex.PvpItemView;
import eventbus.dispatch.AdapterItem;
import reward.ad.RewardedAdItemView2;
import app.audio.GlobalRuntime;
import app.feed2.VisibleChangeListener;

/**
 * Also acts as a VisibleChangeListener, so one onVisibleChange call on the adapter reaches every
 * item view recorded in visibleChangeListeners.
 */
public class FeedRecyclerAdapter extends RecyclerView.Adapter<FeedViewHolder> implements VisibleChangeListener {
    public Context context;
    /**
     * Empty anonymous listener that overrides nothing; onCreateViewHolder gives this same instance
     * to every view built for type 4905.
     */
    public DismissListener dismissListener = new DismissListener() {
    };
    /**
     * Page-level category set by the caller; 8, 64 and 128 select fromPage codes 1299, 1099 and
     * 1199, and 64 also changes the view type of feed type 5120 and the from values used for live
     * and solo views; the default 0 gives fromPage 0.
     */
    public int feedType;
    /**
     * Same list object the constructor received, so inserts and removals made here and by the
     * caller are seen by both; adapter positions index straight into it.
     */
    public List<FeedData> feedList;
    public KtvBaseFragment fragment;
    /**
     * Filled by onCreateViewHolder for types 4918, 4919 and the default branch; entries are only
     * appended in this class, so the list grows with every such view created.
     */
    public List<VisibleChangeListener> visibleChangeListeners = new ArrayList<>(5);
    /**
     * Set only by enablePreload, just before the FeedPreloadProvider that calls load on it is
     * created.
     */
    public RequestManager requestManager;
    public ViewCallback callback;
    /**
     * Receives the exposure id of every full bind, so rebinding the same item adds the same id
     * again.
     */
    public List<String> exposedFeedIds = new ArrayList<>();
    /**
     * Strong reference kept next to exposureObserverRef, so the observer stays reachable for as
     * long as the adapter holds it.
     */
    public ExposureObserver exposureObserver;
    // 操作曝光监听的弱引用
    public WeakReference<ExposureObserver> exposureObserverRef;
    /**
     * Width and height given to Glide for every preloaded cover; both are read once from
     * CoverUrlHelper.getCoverSize() when the adapter is built.
     */
    public final int[] preloadSize = {CoverUrlHelper.getCoverSize(), CoverUrlHelper.getCoverSize()};

    public FeedRecyclerAdapter(KtvBaseFragment fragment, Context mContext, ViewCallback callback, @NonNull List<FeedData> objectList) {
        this.context = mContext;
        this.fragment = fragment;
        this.callback = callback;
        this.feedList = objectList;
    }

    /**
     * Changes only the shared list and sends no RecyclerView notification, so the caller has to
     * notify; a position outside 0..size makes List.add throw IndexOutOfBoundsException.
     */
    public void addFeedData(int position, FeedData byteArrayFeedData) {
        // When bit 6 of switches12[222] is set and SwordProxy reports the call supported, the
        // proxy has handled it and the method returns without inserting; the other methods use the
        // same gate with their own byte, bit and id.
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[222] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{position, byteArrayFeedData}, this, 28183).isSupported) {
            return;
        }
        feedList.add(position, byteArrayFeedData);
    }

    /**
     * Gives main focus to the visible item whose on-screen area contains the centre of the real
     * screen, so it has to be called after layout has placed the children.
     */
    public void notifyMainFocus(LinearLayoutManager layoutManager) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[224] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(layoutManager, this, 28200).isSupported) {
            return;
        }
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        Rect rect = new Rect();
        // Centre of the full screen including the bars; on a 1080 by 2400 screen the test point is
        // (540, 1200).
        Point point = new Point(ScreenUtil.getRealScreenWidth() / 2, ScreenUtil.getRealScreenHeightWithBar() / 2);

        for (int i = first; i <= last; i++) {
            boolean somePointVisibleState;
            View child = layoutManager.findViewByPosition(i);

            // 获取child的可见域
            if (child != null) {
                // Fills the shared rect with the child's visible area in global coordinates; the
                // same Rect is reused for every position in the loop.
                child.getGlobalVisibleRect(rect);
            }

            // 判断屏幕中心点是否落在可见域内
            somePointVisibleState = rect.contains(point.x, point.y);

            // 通知位于屏幕中心的feed获得主焦点
            if (somePointVisibleState && child instanceof FeedItem) {
                FeedItem mvItemViewHolder = (FeedItem) child;
                mvItemViewHolder.onMainFocusGet();
            }
        }
    }

    /**
     * Builds the view for view type 4886 through the factory's createMenuHelper.
     */
    public final AlbumItemView2 createBaseView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[218] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28147);
            if (result.isSupported) {
                return (AlbumItemView2) result.result;
            }
        }
        return getFeedsComponent().createMenuHelper(context);
    }

    /**
     * Builds the view for view type 4888; the fragment is passed in through showFragment before
     * the view is returned.
     */
    public final BannerView2 createTopicView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[217] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28143);
            if (result.isSupported) {
                return (BannerView2) result.result;
            }
        }
        BannerView2 topicScrollView = getFeedsComponent().createTitleBar(context);
        topicScrollView.showFragment(fragment);
        return topicScrollView;
    }

    public List<FeedData> getFeeds() {
        return feedList;
    }

    /**
     * Builds the view for view type 4912 from the context and the fragment.
     */
    public final FeedFollowView createRecommendView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[214] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28117);
            if (result.isSupported) {
                return (FeedFollowView) result.result;
            }
        }
        return getFeedsComponent().createHeaderView(context, fragment);
    }

    /**
     * Builds the view for view type 4915, passing the fromPage code derived from feedType; for
     * example feedType 64 gives 1099.
     */
    public final LanreRixHost createChorusView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[216] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28129);
            if (result.isSupported) {
                return (LanreRixHost) result.result;
            }
        }
        int fromPage = getFromPageByFeedType(feedType);
        return getFeedsComponent().createFeedCardView(context, fragment, fromPage);
    }

    /**
     * Builds the view for view types 4918 and 4919; from is 2 when feedType is 64 and 1 for every
     * other page.
     */
    public final RankPageView createLiveView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[217] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28137);
            if (result.isSupported) {
                return (RankPageView) result.result;
            }
        }
        int from = feedType == 64 ? 2 : 1;
        return getFeedsComponent().createReportDialog(context, fragment, from);
    }

    /**
     * Builds the view for view type 4916; from is 1051 when feedType is 64 and 1151 otherwise.
     */
    public final LiveAndPartyContract createSoloView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[215] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28127);
            if (result.isSupported) {
                return (LiveAndPartyContract) result.result;
            }
        }
        int from = feedType == 64 ? 1051 : 1151;
        return getFeedsComponent().createFeedItemHolder(context, fragment, from);
    }

    /**
     * Builds the view for view type 4887 through the factory's createRecommendCard.
     */
    public final LiveItemView2 createShareView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[217] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28144);
            if (result.isSupported) {
                return (LiveItemView2) result.result;
            }
        }
        return getFeedsComponent().createRecommendCard(context);
    }

    /**
     * Fallback view for every type that onCreateViewHolder does not list, such as 4884, 4885, 4900
     * and 4913, with fromPage from feedType.
     */
    public final FeedItem createDefaultView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[214] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28120);
            if (result.isSupported) {
                return (FeedItem) result.result;
            }
        }
        int fromPage = getFromPageByFeedType(feedType);
        return getFeedsComponent().createCoverView(context, fromPage);
    }

    /**
     * Builds the view for view type 5376; onBindViewHolder later casts the item view to
     * NativeAdWidget to reach its ad view.
     */
    public final NativeAdWidget createAdView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[216] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28132);
            if (result.isSupported) {
                return (NativeAdWidget) result.result;
            }
        }
        return getFeedsComponent().createLikeButton(context);
    }

    /**
     * Builds the view for view type 4914 and attaches the fragment to it before returning.
     */
    public final FeedPartyLayoutView createKtvView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[215] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28124);
            if (result.isSupported) {
                return (FeedPartyLayoutView) result.result;
            }
        }
        FeedPartyLayoutView giftLayout = getFeedsComponent().createGiftBar(context);
        giftLayout.attachFragment(fragment);
        return giftLayout;
    }

    /**
     * Returns at most one URL to preload for a position: the song cover for types 4884 and 4885,
     * the album cover for 4886, the live cover for 4887 and the ktv face for 4914, each passed
     * through CoverUrlHelper.toCoverUrl; other types and out-of-range positions give an empty
     * list, so Glide loads nothing for them.
     */
    public List<String> getPreloadUrls(int position) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[224] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 28194);
            if (result.isSupported) {
                return (List<String>) result.result;
            }
        }
        List<String> urls = new ArrayList<>(1);
        FeedData feedData = getFeedData(position);
        if (feedData == null) {
            return urls;
        }
        String url;
        // Uses the adapter view type, not getItemType, so local entries (4913) and pending
        // publishes (4899) never yield a URL even when they carry covers.
        int viewType = getItemViewType(position);
        switch (viewType) {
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
            case 4914:
                url = feedData.ktv.faceUrl;
                break;
            default:
                return urls;
        }
        urls.add(CoverUrlHelper.toCoverUrl(url));
        return urls;
    }

    /**
     * Builds the view for view type 4899, the type getItemViewType gives to entries whose publish
     * is pending.
     */
    public final PublishTask createFollowView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[218] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28149);
            if (result.isSupported) {
                return (PublishTask) result.result;
            }
        }
        return getFeedsComponent().createTagView(context);
    }

    /**
     * Builds the view for view type 4920, passing the fromPage code derived from feedType.
     */
    public final PvpItemView createGiftView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[215] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28123);
            if (result.isSupported) {
                return (PvpItemView) result.result;
            }
        }
        int fromPage = getFromPageByFeedType(feedType);
        return getFeedsComponent().createEntranceView(context, fromPage);
    }

    /**
     * Builds the view for view type 4905; onCreateViewHolder sets dismissListener on the result
     * before using it.
     */
    public final FeedRecommendDialog createDialogView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[214] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28115);
            if (result.isSupported) {
                return (FeedRecommendDialog) result.result;
            }
        }
        return getFeedsComponent().createFollowButton(context, fragment);
    }

    /**
     * Sets requestManager before creating the providers because getPreloadRequestBuilder loads
     * through it; the preloader listens to scrolling and asks for up to 3 positions beyond the
     * visible ones, and each call adds another scroll listener.
     */
    public void enablePreload(RecyclerView recyclerView) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[225] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(recyclerView, this, 28201).isSupported) {
            return;
        }
        requestManager = Glide.with(fragment);
        PreloadSizeSource preloadSizeProvider = new PreloadSizeSource();
        FeedPreloadProvider preloadModelProvider = new FeedPreloadProvider();
        recyclerView.addOnScrollListener(new RecyclerViewPreloader<>(fragment, preloadModelProvider, preloadSizeProvider, 3));
    }

    /**
     * Builds the view for view type 4917 through the factory's createMoreMenu.
     */
    public final RewardedAdItemView2 createPhotoView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[216] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28135);
            if (result.isSupported) {
                return (RewardedAdItemView2) result.result;
            }
        }
        return getFeedsComponent().createMoreMenu(context);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns null for any position outside 0..size-1 instead of throwing, which getItemViewType,
     * getItemId, the binds and getPreloadUrls rely on for stale positions.
     */
    public FeedData getFeedData(int position) {
        byte[] switches12 = SwordSwitches.switches12;
        SwordProxyResult proxyResult;
        FeedData result;
        if (switches12 != null && (switches12[221] >> 1 & 1) > 0
                && (proxyResult = SwordProxy.proxyOneArg(position, this, 28170)).isSupported) {
            result = (FeedData) proxyResult.result;
        } else {
            int size = feedList.size();
            if (position < 0 || position >= size) {
                return null;
            }
            result = feedList.get(position);
        }
        return result;
    }

    /**
     * Linear search that returns the first entry whose getVideoUrl equals the given id, or null
     * when none does; callers pass song ids from the player here.
     */
    public FeedData getFeedData(String videoId) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[221] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(videoId, this, 28172);
            if (result.isSupported) {
                return (FeedData) result.result;
            }
        }
        for (FeedData data : feedList) {
            // The isEmpty test comes first, so a null or empty id never matches and videoId.equals
            // is never called on null.
            if (!TextUtils.isEmpty(videoId) && videoId.equals(data.getVideoUrl())) {
                return data;
            }
        }
        return null;
    }

    /**
     * Same search as getFeedData(String) but returns the index: pos is raised before the test, so
     * a match at the first entry gives 0 and a match at the third gives 2; no match or an empty id
     * gives -1.
     */
    public int getFeedDataIndex(String videoId) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[221] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(videoId, this, 28175);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        int pos = -1;
        for (FeedData data : feedList) {
            pos++;
            if (!TextUtils.isEmpty(videoId) && videoId.equals(data.getVideoUrl())) {
                return pos;
            }
        }
        return -1;
    }

    /**
     * 获取从指定位置开始的若干条数据，超出末尾时取最后的 count 条
     *
     * @param originPos 原始数据集中的位置
     * @param count     数据个数
     * @return 数据列表
     */
    public List<FeedData> getFeedList(int originPos, int count) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[223] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{originPos, count}, this, 28191);
            if (result.isSupported) {
                return (List<FeedData>) result.result;
            }
        }
        // The result is a new ArrayList filled from subList, so later changes to it do not touch
        // feedList.
        List<FeedData> list = new ArrayList<>();
        // 当前数据总数
        int size = feedList.size();

        LogUtil.d("FeedRecyclerAdapter", "getFeedList -> originPos = " + originPos + ", destPos = " + (originPos + count));
        // A negative start, a negative count or a start at or past the end gives an empty list;
        // count 0 with a valid start also ends up empty.
        if (originPos < 0 || count < 0 || originPos >= size) {
            return list;
        }
        // With size 10, start 2 and count 3, last is 5 and entries 2 to 4 are returned; start 8
        // and count 5 give last 13, so the tail branch returns entries 5 to 9; count 20 clamps the
        // start to 0 and all 10 are returned; last equal to size also takes the tail branch, which
        // then gives the same entries.
        int last = originPos + count;
        if (last >= size) {
            list.addAll(feedList.subList(Math.max(size - count, 0), size));
            return list;
        }

        list.addAll(feedList.subList(originPos, last));
        return list;
    }

    /**
     * Looks the factory up from ComponentProvider for the fragment on every call rather than
     * keeping it in a field.
     */
    public final FeedComponentFactory getFeedsComponent() {
        byte[] switches12 = SwordSwitches.switches12;
        SwordProxyResult proxyResult;
        Object component;
        if (switches12 != null && (switches12[213] >> 7 & 1) > 0
                && (proxyResult = SwordProxy.proxyOneArg(null, this, 28112)).isSupported) {
            component = proxyResult.result;
        } else {
            component = ComponentProvider.instance.getComponent(fragment, FeedComponentFactory.class);
        }
        return (FeedComponentFactory) component;
    }

    /**
     * Maps the page category to a fromPage code without a proxy gate; any value other than 8, 64
     * or 128 returns 0.
     */
    public final int getFromPageByFeedType(int feedType) {
        switch (feedType) {
            case 8:
                return 1299;
            case 64:
                return 1099;
            case 128:
                return 1199;
            default:
                return 0;
        }
    }

    /**
     * Counts the shared list directly, so any change to feedList has to be followed by a notify
     * call to keep the RecyclerView consistent with it.
     */
    @Override
    public int getItemCount() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[223] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 28185);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        return feedList.size();
    }

    /**
     * Uses the entry's hashCode widened to long, so two entries with equal hash codes get the same
     * id; an out-of-range position returns the position itself.
     */
    @Override
    public long getItemId(int position) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[217] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 28140);
            if (result.isSupported) {
                return (Long) result.result;
            }
        }
        FeedData feed = getFeedData(position);
        if (feed != null) {
            return feed.hashCode();
        }
        return position;
    }

    /**
     * Maps an entry's own feed type to a view type from its content alone, ignoring isLocal,
     * pending publishes and weekRankPortal; feed type 5120 gives 4915 on the 64 page and 4916
     * elsewhere, 5376 keeps its own value, and every unlisted type, 5888 included, gives 4885.
     */
    public final int getItemType(FeedData feedData) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[225] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(feedData, this, 28208);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // 根据 feed 类型映射到列表的 viewType
        switch (feedData.getFeedType()) {
            case 768:
                return 4888;
            case 1024:
                return 4900;
            case 1792:
                return 4886;
            case 2048:
                return 4887;
            case 4096:
                return 4905;
            case 4352:
                return 4912;
            case 4864:
                return 4914;
            case 5120:
                if (feedType == 64) {
                    return 4915;
                }
                return 4916;
            case 5376:
                return 5376;
            case 5632:
                return 4917;
            case 6144:
                return 4920;
            default:
                return 4885;
        }
    }

    /**
     * Checks run in a fixed order: a missing entry gives the super value, then local entries give
     * 4913, pending publishes give 4899, feed type 5888 with style 1 or 2 gives 4918 or 4919, and
     * only then getItemType applies; for example a local entry of feed type 2048 gets 4913, not
     * 4887.
     */
    @Override
    public int getItemViewType(int position) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[223] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 28186);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        FeedData feedData = getFeedData(position);
        if (feedData == null) {
            return super.getItemViewType(position);
        }
        if (feedData.isLocal) {
            return 4913;
        }
        if (feedData.isPublishPending()) {
            return 4899;
        }
        // 需要先判断weekRankPortal的值
        if (feedData.getFeedType() == 5888 && feedData.weekRankPortal != null) {
            // A 5888 entry whose eStyle is neither 1 nor 2 falls through to getItemType and gets
            // 4885.
            if (feedData.weekRankPortal.eStyle == 1) {
                return 4918;
            } else if (feedData.weekRankPortal.eStyle == 2) {
                return 4919;
            }
        }

        return getItemType(feedData);
    }

    /**
     * 根据 feed data位置，找到对应的position
     *
     * @param feedData feed data
     * @return position
     */
    public int getFeedPosition(FeedData feedData) {
        // Returns the first position whose entry has publish.state 1 and the same non-null song
        // mid as the argument, or -1; a null song mid on the argument never matches because
        // equals(null) is false.
        byte[] switches12 = SwordSwitches.switches12;
        int position = 0;
        if (switches12 != null && (switches12[222] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(feedData, this, 28177);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        int itemCount = getItemCount();

        for (; position < itemCount; position++) {
            FeedData data = getFeedData(position);

            if (data != null && data.publish.state == 1 && data.getSongMid() != null && data.getSongMid().equals(feedData.getSongMid())) {
                return position;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(FeedViewHolder holder, int position) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[220] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position}, this, 28161).isSupported) {
            return;
        }
        LogUtil.d("FeedRecyclerAdapter", "onBindViewHolder " + position);
        FeedData data = getFeedData(position);
        if (data != null) {
            // Uses the type the holder was created with, which is the type onCreateViewHolder
            // received for this item.
            int viewType = holder.getItemViewType();

            // bind data
            holder.bindItem(feedType, fragment, data, position, viewType, null, callback);

            // 判断feed流是不是自己发的,如果是，显示浮层
            if (data.hasFlag(1) && (data.userInfo != null)) {
                User user = data.userInfo.user;
                // Needs flag 1, the current user as owner, isOffline still false and the guide
                // manager's permission; isOffline is set to true before the tip is built, so later
                // binds of the same entry skip it.
                if (user != null && user.uin == AccountFacade.instance.getCurrentUid() && !data.isOffline && GuideTipsManager.getInstance().canShowGuestGuide()) {
                    // Only holders of type 4885 get the tip, since their item view is cast to
                    // MvItemView to anchor the tip on its more-menu view.
                    if (holder.getItemViewType() == 4885) {
                        data.isOffline = true;
                        GuideItem item = new GuideItem();
                        item.setVisible(true);
                        item.setStyle(GuideStyle.BLACK);
                        item.setType(GuideType.Right_Down);
                        item.setAnchor(((MvItemView) holder.itemView).getUserView().getMoreMenuView());
                        item.setLabel(GlobalRuntime.getContext().getString(R.string.feed_quick_edit_btn));
                        UserTipsGuideDialog tipsDialog = new UserTipsGuideDialog(getContext());
                        tipsDialog.addTip(item);
                        // Shown with a delay argument of 300 rather than at once, with the tip
                        // pointing right-down from the anchor.
                        tipsDialog.showDelayed(300);

                        // Reports the count returned after incrementing the guest click count, so
                        // each tip shown raises it by one.
                        reportExposureFeedMoreBtnTips(GuideTipsManager.getInstance().incrementGuestClickCount());
                    }
                }
            }
            // 添加曝光
            Object[] exposureArgs = new Object[]{new WeakReference<>(data), position, fragment.getPageId(), fragment.getPageName(), holder.itemView, ((FamilyFragment) fragment).getFamilyGroupId()};
            // Kept only for a 5376 entry without a FEED_AD extra; every other branch below
            // replaces it.
            String exposureId = String.valueOf(data.getVideoUrl());
            View exposureView = holder.itemView;
            // 如果feed item中与KTV开房相关，使用房间号作为曝光的业务ID
            if (data.ktvLive != null && data.ktvLive.showInfoList.size() > 0) {
                exposureId = String.valueOf(data.ktvLive.showInfoList.hashCode());
            } else if (data.ktv != null) {
                exposureId = data.ktv.roomId;
            } else if (data.getFeedType() == 5376) {
                if (data.extraData != null) {
                    if (data.extraData.get("FEED_AD") != null) {
                        exposureId = String.valueOf(data.extraData.get("FEED_AD").hashCode());
                        exposureView = ((NativeAdWidget) holder.itemView).getAdView();
                    }
                }
            } else if (data.getFeedType() != 5632 && data.isType(768)) {
                exposureId = data.extend;
            } else {
                exposureId = String.valueOf(data.hashCode());
            }
            // Registration is skipped while no observer is set or after it has been collected, but
            // the id is still added to exposedFeedIds below.
            if (exposureObserverRef != null && exposureObserverRef.get() != null) {
                // Feed types 5888, 5120 and 4096 count as exposed with a 30 area ratio and no
                // dwell; all other types need a dwell of 500; context must be a BaseHostActivity
                // for the page id cast.
                if (data.getFeedType() == 5888 || data.getFeedType() == 5120 || data.getFeedType() == 4096) {
                    ExposureConfig exposureConfig = ExposureConfig.ofLevel3().setAreaRatio(30).setDwell(0);
                    ServiceLocator.getInstance().get(ExposureManager.class).reportExposure(((BaseHostActivity) context).getExposurePageId(), exposureView, exposureId, exposureConfig, exposureObserverRef, exposureArgs);
                } else {
                    ExposureConfig exposureConfig = ExposureConfig.ofLevel3().setAreaRatio(30).setDwell(500);
                    ServiceLocator.getInstance().get(ExposureManager.class).reportExposure(((BaseHostActivity) context).getExposurePageId(), exposureView, exposureId, exposureConfig, exposureObserverRef, exposureArgs);
                }
            }
            exposedFeedIds.add(exposureId);
        } else {
            LogUtil.e("FeedRecyclerAdapter", "getView(), songInfoUI == null, position: " + position);
        }
    }

    /**
     * Only the first payload is inspected; a String payload, such as the "globalPlayStateMsg" and
     * "relation" messages sent in this class, triggers a bind with that message, and anything
     * else, including no payload, falls back to the full bind.
     */
    @Override
    public void onBindViewHolder(FeedViewHolder holder, int position, List<Object> payloads) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[219] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{holder, position, payloads}, this, 28158).isSupported) {
            return;
        }
        LogUtil.d("FeedRecyclerAdapter", "onBindViewHolder() payloads called");
        if (payloads != null && !payloads.isEmpty() && payloads.get(0) instanceof String) {
            String msg = (String) payloads.get(0);
            // 局部刷新：把 payload 消息一并交给 holder 绑定
            LogUtil.d("FeedRecyclerAdapter", "onBindViewHolder " + position);
            FeedData data = getFeedData(position);
            if (data != null) {
                // Unlike the full bind, the type is recomputed from the current entry, and this
                // path skips the guide tip and exposure registration.
                int viewType = getItemViewType(position);
                // bind data
                holder.bindItem(feedType, fragment, data, position, viewType, msg, callback);
            }
        } else {
            onBindViewHolder(holder, position);
        }
    }

    /**
     * Forwards the new visibility to every registered item view in the order the views were
     * created.
     */
    @Override
    public void onVisibleChange(boolean isVisible) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[224] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(isVisible, this, 28198).isSupported) {
            return;
        }
        for (VisibleChangeListener listener : visibleChangeListeners) {
            listener.onVisibleChange(isVisible);
        }
    }

    /**
     * Chooses a builder by view type; only views for 4918, 4919 and the default branch are added
     * to visibleChangeListeners.
     */
    @Override
    public FeedViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[218] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{viewGroup, viewType}, this, 28151);
            if (result.isSupported) {
                return (FeedViewHolder) result.result;
            }
        }
        FeedItem baseFeedItemView;
        switch (viewType) {
            case 4899:
                baseFeedItemView = createFollowView();
                break;
            case 4886:
                baseFeedItemView = createBaseView();
                break;
            case 4887:
                baseFeedItemView = createShareView();
                break;
            case 4888:
                baseFeedItemView = createTopicView();
                break;
            case 4912:
                baseFeedItemView = createRecommendView();
                break;
            case 5376:
                baseFeedItemView = createAdView();
                break;
            case 4915:
                baseFeedItemView = createChorusView();
                break;
            case 4920:
                baseFeedItemView = createGiftView();
                break;
            case 4914:
                baseFeedItemView = createKtvView();
                break;
            case 4905:
                FeedRecommendDialog view = createDialogView();
                baseFeedItemView = view;
                view.setDismissListener(dismissListener);
                break;
            case 4916:
                baseFeedItemView = createSoloView();
                break;
            case 4917:
                baseFeedItemView = createPhotoView();
                break;
            case 4918:
            case 4919:
                baseFeedItemView = createLiveView();
                visibleChangeListeners.add(baseFeedItemView);
                break;
            default:
                baseFeedItemView = createDefaultView();
                visibleChangeListeners.add(baseFeedItemView);
                break;
        }

        // A view that still has a parent is removed from it first, because RecyclerView rejects an
        // item view that is already attached to a parent.
        if (baseFeedItemView.getView().getParent() instanceof ViewGroup) {
            ((ViewGroup) baseFeedItemView.getView().getParent()).removeView(baseFeedItemView.getView());
        }

        return new FeedViewHolder(baseFeedItemView);
    }

    /**
     * Returning true lets RecyclerView recycle a holder even while its view is in a transient
     * state such as a running animation.
     */
    @Override
    public boolean onFailedToRecycleView(@NonNull FeedViewHolder holder) {
        return true;
    }

    /**
     * Ignores positions outside 0..size-1 and, like addFeedData, sends no RecyclerView
     * notification.
     */
    public void removeFeedData(int position) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[222] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(position, this, 28182).isSupported) {
            return;
        }
        int size = feedList.size();
        if (position >= 0 && position < size) {
            feedList.remove(position);
        }
    }

    /**
     * 上报feed item more menu按钮引导提示的曝光
     *
     * @param clickCount 上报的计数值
     */
    public final void reportExposureFeedMoreBtnTips(int clickCount) {
        // Sends a ReadOperationReport with three fixed ids, the count in int field 1 and "publish"
        // in string field 5.
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[227] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(clickCount, this, 28219).isSupported) {
            return;
        }
        AbstractClickReport report = new ReadOperationReport(247, 247109, 247109302);
        report.setFieldsInt1(clickCount);
        report.setFieldsStr5("publish");
        ClickReportManager.getInstance().report(report);
    }

    /**
     * Keeps a strong and a weak reference to the same observer; passing null makes the weak
     * reference empty, so later binds stop registering exposure.
     */
    public void setExposureObserver(ExposureObserver observer) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[220] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(observer, this, 28168).isSupported) {
            return;
        }
        exposureObserver = observer;
        exposureObserverRef = new WeakReference<>(exposureObserver);
    }

    /**
     * Finds the entry whose video URL equals the player's current song id; only entries that
     * getItemType maps to 4884 or 4885 change, and only when their displayMode is not already 1,
     * so no redundant refresh is sent.
     */
    public void markSongPlaying(int position) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[226] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(position, this, 28214).isSupported) {
            return;
        }
        PlaySongInfo info = ServiceLocator.getInstance().get(KaraokePlayerController.class).getCurrentSong();
        if (info != null) {
            String songId = info.playSongId;
            FeedData data = getFeedData(songId);
            if (data != null) {
                int viewType = getItemType(data);
                if (viewType == 4884 || viewType == 4885) {
                    // 标记为播放中
                    if (data.displayMode != 1) {
                        data.displayMode = 1;
                        int current = getFeedDataIndex(songId);
                        if (current >= 0) {
                            // The string payload routes through the payload-aware bind, so only
                            // the play state is rebound.
                            notifyItemChanged(current, "globalPlayStateMsg");
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirror of markSongPlaying that sets displayMode 4 for the player's current song and notifies
     * only when the value actually changes.
     */
    public void markSongStopped(int position) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[226] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(position, this, 28213).isSupported) {
            return;
        }
        PlaySongInfo info = ServiceLocator.getInstance().get(KaraokePlayerController.class).getCurrentSong();
        if (info != null) {
            String songId = info.playSongId;
            FeedData data = getFeedData(songId);
            if (data != null) {
                int viewType = getItemType(data);
                if (viewType == 4884 || viewType == 4885) {
                    if (data.displayMode != 4) {
                        data.displayMode = 4;
                        int current = getFeedDataIndex(songId);
                        if (current >= 0) {
                            notifyItemChanged(current, "globalPlayStateMsg");
                        }
                    }
                }
            }
        }
    }

    /**
     * Every entry by the given uid whose content type is 4884 or 4885 gets the new follow state
     * and its own "relation" refresh, so one follow change can update several rows.
     */
    public void updateFollow(AdapterItem adapterItem) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[225] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(adapterItem, this, 28207).isSupported) {
            return;
        }
        if (feedList != null) {
            for (int i = 0; i < feedList.size(); i++) {
                FeedData data = feedList.get(i);
                if (data.userInfo != null) {
                    User user = data.userInfo.user;
                    if (user != null && user.uin == adapterItem.getUid()) {
                        int viewType = getItemType(data);
                        if (viewType == 4884 || viewType == 4885) {
                            // 更新关注状态
                            data.userInfo.hasFollow = adapterItem.getFollowState();
                            notifyItemChanged(i, "relation");
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the songId argument rather than the player, and sets displayMode 1 and notifies even
     * when the entry is already marked; an empty id does nothing.
     */
    public void onSongPlaying(int pos, boolean playing, String songId) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[227] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{pos, playing, songId}, this, 28217).isSupported) {
            return;
        }

        if (!StringUtils.isEmpty(songId)) {
            FeedData data = getFeedData(songId);

            if (data != null) {
                int viewType = getItemType(data);
                if (viewType == 4884 || viewType == 4885) {
                    // 标记为播放中
                    data.displayMode = 1;
                    int current = getFeedDataIndex(songId);

                    if (current >= 0) {
                        notifyItemChanged(current, "globalPlayStateMsg");
                    }
                }
            }
        }
    }

    /**
     * Only logs the holder's layout position.
     */
    @Override
    public void onViewDetachedFromWindow(FeedViewHolder holder) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[223] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(holder, this, 28190).isSupported) {
            return;
        }
        LogUtil.d("FeedRecyclerAdapter", "onViewDetachedFromWindow " + holder.getLayoutPosition());
    }

    /**
     * Lets the holder release its own state through onRecycled before the base class handles the
     * recycle.
     */
    @Override
    public void onViewRecycled(FeedViewHolder holder) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[223] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(holder, this, 28188).isSupported) {
            return;
        }
        LogUtil.d("FeedRecyclerAdapter", "onViewRecycled " + holder.getLayoutPosition());
        holder.onRecycled();
        super.onViewRecycled(holder);
    }

    /**
     * Supplies Glide with the URLs of one position through the outer getPreloadUrls and loads them
     * through the outer requestManager, so it is only usable after enablePreload has set that
     * field.
     */
    public class FeedPreloadProvider implements ListPreloader.PreloadModelProvider<String> {
        public FeedPreloadProvider() {
        }

        @NonNull
        @Override
        public List getPreloadItems(int position) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[207] >> 4 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(position, this, 28061);
                if (result.isSupported) {
                    return (List) result.result;
                }
            }
            return getPreloadUrls(position);
        }

        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(@NonNull String item) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[208] >> 2 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(item, this, 28067);
                if (result.isSupported) {
                    return (RequestBuilder) result.result;
                }
            }
            return requestManager.load(item);
        }
    }

    /**
     * Gives Glide the same preloadSize array for every item and position.
     */
    public class PreloadSizeSource implements ListPreloader.PreloadSizeProvider {
        public PreloadSizeSource() {
        }

        @Nullable
        @Override
        public int[] getPreloadSize(@NonNull Object item, int adapterPosition, int itemPosition) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[208] >> 1 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{item, adapterPosition, itemPosition}, this, 28066);
                if (result.isSupported) {
                    return (int[]) result.result;
                }
            }
            return preloadSize;
        }
    }
}
