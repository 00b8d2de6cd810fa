/*
 * Adapts a caller-owned list of FeedData to RecyclerView rows. Each item's feed type, plus the
 * page-level feedType, picks a view type, and onCreateViewHolder builds the matching item view
 * through a FeedComponentFactory looked up for the fragment. Full binds hand the item to
 * FeedViewHolder.bindFeed, can attach a cached native ad or show a one-time guide bubble, and
 * report exposure under a key chosen per item. Partial binds pass a string payload:
 * "globalPlayStateMsg" from the play-state methods or "relation" from updateFollow. enablePreload
 * and setExposureObserver must be called before scrolling for cover preloading and exposure
 * reporting to run.
 */
package feed3;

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

import family.FamilyItemView;
import family.ItemView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.database.entity.feeds.FeedData;
import com.tencent.karaoke.common.database.entity.feeds.data.cell.RecUserInfo;
import com.tencent.karaoke.common.database.entity.feeds.data.cell.User;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellUserInfo;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.ui.BaseHostActivity;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideStyle;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType;
import com.tencent.ralroza.lib_common_ui.widget.guide.tips.UserTipsGuideDialog;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ScreenUtil;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.feed.PublishTask;
import app.feed.user.CoverUrlHelper;
import app.feed.service.FeedComponentFactory;
import app.feed.mv.MvItemView;
import app.feed2.VisibleChangeListener;
import app.ui.click.DismissListener;
import app.ui.click.ViewCallback;
import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.exposure3.ExposureManager;
import app.exposure4.ExposureConfig;
import app.lanrerix.LanreRixHost;
import app.leaderboard.RankPageView;
import app.liveitem.LiveItemView2;
import app.galdebex.PvpItemView;
import banner.BannerView2;
import album.feed.AlbumItemView2;
import feeds.live.party.LiveAndPartyContract;
import feeds.nativead.NativeAdWidget;
import feed.FeedFollowView;
import feed.FeedRecommendDialog;
import feed2.FeedItem;
import feeditem.FeedPartyLayoutView;
import reward.ad.RewardedAdItemView2;
import eventbus.dispatch.AdapterItem;
import ads.reward.RewardAdManager;
import component.ComponentProvider;
import guide.GuideItem;
import guide2.GuideTipsManager;
import karaoke.player.KaraokePlayerController;
import service.ServiceLocator;
import observer.ExposureObserver;

public class FeedAdapter extends RecyclerView.Adapter<FeedViewHolder> implements VisibleChangeListener {


    /**
     * Must be a BaseHostActivity whenever an exposure observer is set, because onBindViewHolder
     * casts it to get the exposure page id.
     */
    public Context context;
    public KtvBaseFragment fragment;
    public ViewCallback actionListener;
    /**
     * Null until enablePreload runs; ModelProvider reads it for every preload request.
     */
    public RequestManager glideManager;

    /**
     * Stored as given, not copied, so the caller and this adapter share one list; removeFeedData
     * changes it and getFeedList4 hands it back.
     */
    public List<FeedData> feedList;

    /**
     * Page-level type, 0 until setFeedType. It picks the view type for feed type 5120, the
     * fromPage values passed to the factory, and the name used to look up cached ads.
     */
    public int feedType;
    /**
     * Filled in onCreateViewHolder for the singer (4918/4919) and default view types;
     * onVisibleChange forwards to every entry.
     */
    public List<VisibleChangeListener> visibleChangeListeners = new ArrayList<>(5);

    /**
     * Strong reference that keeps the observer reachable, since ExposureManager only gets
     * exposureObserverRef.
     */
    public ExposureObserver exposureObserver;

    public WeakReference<ExposureObserver> exposureObserverRef;

    /**
     * Anonymous subclass that overrides nothing; one instance is given to every user card and
     * native ad view.
     */
    public DismissListener dismissListener = new DismissListener() {
    };

    /**
     * Gets the exposure key of every full bind, so rebinding the same row adds the key again.
     */
    public List<String> exposedKeys = new ArrayList<>();

    public FeedAdapter(KtvBaseFragment fragment, Context context, ViewCallback actionListener, @NonNull List<FeedData> feedList) {
        this.context = context;
        this.fragment = fragment;
        this.actionListener = actionListener;
        this.feedList = feedList;
    }

    /**
     * Looked up again on every call; each create* method goes through this.
     */
    public final FeedComponentFactory getFeedsComponent() {
        return ComponentProvider.INSTANCE.getFragmentComponent(fragment, FeedComponentFactory.class);
    }

    @Override
    public long getItemId(int position) {
        FeedData feedData = getFeedData(position);
        if (feedData != null) {
            return feedData.hashCode();
        }

        return position;
    }

    @Override
    public int getItemCount() {
        int itemCount = feedList.size();

        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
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

        if (feedData.getFeedType() == 5888 && feedData.weekRankPortal != null) {
            if (feedData.weekRankPortal.eStyle == 1) {
                return 4918;
            } else if (feedData.weekRankPortal.eStyle == 2) {
                return 4919;
            }
        }

        return getItemType(feedData);
    }

    /**
     * Applies only the feed-type table and skips the local, pending and portal checks, which is
     * why the play-state and follow methods can call it directly. Feed type 5120 gives 4915 on a
     * page of type 64 and 4916 elsewhere. 5376 maps to itself, and onBindViewHolder tests for that
     * value before attaching an ad.
     */
    public final int getItemType(FeedData feedData) {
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
            case 6400:
                return 4921;
            case 8192:
                return 5184;
            default:
                return 4885;
        }
    }

    /**
     * Returns null for any index outside the list instead of throwing, so callers can pass
     * positions that are stale or -1.
     */
    public FeedData getFeedData(int position) {
        int size = feedList.size();

        if (position < 0 || position >= size) {
            return null;
        }
        return feedList.get(position);
    }

    /**
     * Linear scan that returns the first item whose video URL equals the key. An empty or null key
     * never matches and gives null.
     */
    public FeedData getFeedData(String leadSingerVideoUrlKey) {
        for (FeedData feedData : feedList) {
            if (!TextUtils.isEmpty(leadSingerVideoUrlKey) && leadSingerVideoUrlKey.equals(feedData.getVideoUrl())) {
                return feedData;
            }
        }

        return null;
    }

    /**
     * Counts up to the first matching item. The callers here only call it after getFeedData found
     * a match for the same key, so the count is that item's index. An empty list gives -1.
     */
    public int getFeedDataIndex(String leadSingerVideoUrlKey) {
        int pos = -1;
        for (FeedData feedData : feedList) {
            pos++;
            if (!TextUtils.isEmpty(leadSingerVideoUrlKey) && leadSingerVideoUrlKey.equals(feedData.getVideoUrl())) {
                break;
            }
        }

        return pos;
    }

    /**
     * Returns a new list holding up to count items. If the window runs past the end, it is moved
     * back to end on the last item. For example, with size 10, originPos 8 and count 5, destPos is
     * 13, so items 5 to 9 are returned. If count is larger than the size, the whole list comes
     * back. A negative or out-of-range originPos, or a negative count, gives an empty list.
     */
    public List<FeedData> getFeedList(int originPos, int count) {
        ArrayList<FeedData> list = new ArrayList<>();
        int size = feedList.size();
        LogUtil.d("FeedRecyclerAdapter", "getFeedList -> originPos = " + originPos + ", destPos = " + (originPos + count));
        if (originPos >= 0 && count >= 0 && originPos < size) {
            int destPos = originPos + count;
            list.addAll(destPos >= size ? feedList.subList(Math.max(size - count, 0), size) : feedList.subList(originPos, destPos));
        }
        return list;
    }

    /**
     * Only items with cellMeta.type 1 and a non-null ugc id can match. data is dereferenced once a
     * candidate passes those checks, so it must not be null then. Returns -1 if nothing matches.
     */
    public int findFeedPosition(FeedData data) {
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            FeedData feedData = getFeedData(i);
            if (feedData != null && feedData.cellMeta.type == 1 && feedData.getUgcId() != null
                    && feedData.getUgcId().equals(data.getUgcId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(FeedViewHolder holder, int position) {

        LogUtil.d("FeedRecyclerAdapter", "onBindViewHolder " + position);

        FeedData feedData = getFeedData(position);

        if (feedData != null) {
            int viewType = holder.getItemViewType();

            // An ad slot with no ad attached yet asks the ad cache, using the name tied to
            // feedType. Once an ad is stored under "FEED_AD", later rebinds of the item skip this
            // block.
            if (viewType == 5376 && feedData.extraData.get("FEED_AD") == null) {
                LogUtil.d("FeedRecyclerAdapter", "getFeedNativeAdId position:" + position);

                RewardAdManager instance = ServiceLocator.getInstance().getService(RewardAdManager.class);
                String feedNativeAdId = instance.getAdTypeName(feedType);
                Object o = instance.getAdCache(feedNativeAdId);
                LogUtil.d("FeedRecyclerAdapter", "getNativeAd position:" + position + " ad:" + o + " feedData:" + feedData);
                if (o != null) {
                    feedData.extraData.put("FEED_AD", o);
                    feedData.extra.adId = feedNativeAdId;

                }
                // Runs on every attempt, whether or not the cache returned an ad.
                instance.reportAdLoadResult(feedNativeAdId, position, 0);

            }
            holder.bindFeed(feedType, this.fragment, feedData, position, viewType, null, actionListener);


            // Shows the more-button guide once per item. Setting isOffline first stops rebinds
            // from showing it again. It fires only for the signed-in user's own item in the
            // default view type, and only while GuideTipsManager allows it.
            if (feedData.hasFlag(1)) {
                CellUserInfo userInfo = feedData.userInfo;
                if (userInfo != null) {
                    User user = userInfo.user;
                    if (user != null && user.uin == AccountFacade.INSTANCE.getCurrentUid()
                            && !feedData.isOffline
                            && GuideTipsManager.getInstance().canShowGuestGuide()
                            && holder.getItemViewType() == 4885) {
                        feedData.isOffline = true;
                        UserTipsGuideDialog guestGuide = new UserTipsGuideDialog(getContext());
                        GuideItem item = new GuideItem();
                        item.setAutoDismiss(true);
                        item.setStyle(GuideStyle.BLACK);
                        item.setType(GuideType.Right_Down);
                        // Relies on the default view type's item view being an MvItemView; the
                        // cast throws otherwise.
                        item.setAnchor(((MvItemView) holder.itemView).getUserView().getMoreMenuView());
                        item.setLabel(GlobalRuntime.getContext().getString(R.string.feed_quick_edit_btn));
                        guestGuide.addTip(item);
                        guestGuide.showDelayed(300);

                        // The updated count from GuideTipsManager goes into the exposure report.
                        int currentClickCount = GuideTipsManager.getInstance().incrementGuestClickCount();
                        reportExposureFeedMoreBtnTips(currentClickCount);
                    }
                }

            }


            // The item is held weakly, so this payload does not keep the FeedData alive inside the
            // exposure manager.
            Object[] extra = {new WeakReference<FeedData>(feedData), position, fragment.getPageId(), fragment.getPageName(), holder.itemView};

            // The key defaults to the video URL text, and String.valueOf gives "null" when that
            // URL is null. The chain below replaces it: live shows use the list hash, KTV uses its
            // room id, attached ads use the ad hash, type-768 items use informationId, and
            // anything else uses the FeedData hash. An ad slot with no ad attached keeps the URL
            // text.
            String currentShowRoomId = String.valueOf(feedData.getVideoUrl());
            View view = holder.itemView;
            if (feedData.ktvLive != null && feedData.ktvLive.showInfoList.size() > 0) {
                currentShowRoomId = String.valueOf(feedData.ktvLive.showInfoList.hashCode());
            } else if (feedData.ktv != null) {
                currentShowRoomId = feedData.ktv.roomId;
            } else if (feedData.getFeedType() == 5376) {
                if (feedData.extraData != null && feedData.extraData.get("FEED_AD") != null) {
                    // 曝光的id
                    currentShowRoomId = String.valueOf(feedData.extraData.get("FEED_AD").hashCode());
                    // For ads, exposure is measured on the inner ad view rather than the whole
                    // row.
                    view = ((NativeAdWidget) holder.itemView).getAdView();
                }
            } else if (feedData.getFeedType() != 5632 && feedData.isType(768)) {
                currentShowRoomId = feedData.informationId;
            } else {
                currentShowRoomId = String.valueOf(feedData.hashCode());
            }

            // Reporting happens only while an observer is set and not yet collected.
            if (exposureObserverRef != null && exposureObserverRef.get() != null) {
                ExposureConfig config;

                // Every item needs 30 percent of its area shown. Types 5888, 5120 and 4096 count
                // at once; all others need 500 ms of dwell.
                if (feedData.getFeedType() == 5888
                        || feedData.getFeedType() == 5120
                        || feedData.getFeedType() == 4096) {
                    config = ExposureConfig.ofLevel3().setAreaRatio(30).setDwell(0);
                } else {
                    config = ExposureConfig.ofLevel3().setAreaRatio(30).setDwell(500);
                }

                ServiceLocator.getInstance().getService(ExposureManager.class)
                        .reportExposure(((BaseHostActivity) context).getExposurePageId(), view, currentShowRoomId, config, exposureObserverRef, extra);
            }

            // The key is recorded even when no exposure was reported.
            exposedKeys.add(currentShowRoomId);
        } else {
            LogUtil.e("FeedRecyclerAdapter", "getView(), songInfoUI == null, position: " + position);
        }
    }



    @Override
    public void onViewDetachedFromWindow(FeedViewHolder holder) {
        LogUtil.d("FeedRecyclerAdapter", "onViewDetachedFromWindow " + holder.getLayoutPosition());
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull FeedViewHolder holder) {
        return true;
    }

    @Override
    public void onViewRecycled(FeedViewHolder holder) {
        LogUtil.d("FeedRecyclerAdapter", "onViewRecycled " + holder.getLayoutPosition());

        holder.onRecycled();
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(FeedViewHolder holder, final int position, List<Object> payloads) {
        LogUtil.d("FeedRecyclerAdapter", "onBindViewHolder() payloads called");
        if (payloads == null || payloads.isEmpty() || !(payloads.get(0) instanceof String)) {
            onBindViewHolder(holder, position);
        } else {
            String payload = (String) payloads.get(0);
            LogUtil.d("FeedRecyclerAdapter", "onBindViewHolder " + position);

            FeedData feedData = getFeedData(position);

            if (feedData != null) {
                int viewType = getItemViewType(position);

                holder.bindFeed(feedType, fragment, feedData, position, viewType, payload, actionListener);
            }
        }
    }

    @Override
    public FeedViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FeedItem result;
        switch (i) {
            case 4899:
                result = createTagView();
                break;
            case 4905:
                // The factory result is cast so the shared dismiss listener can be set; the ad
                // case below does the same.
                result = createUserCardView();
                ((FeedRecommendDialog) result).setDismissListener(dismissListener);
                break;
            case 4912:
                result = createKtvView();
                break;
            case 5184:
                result = createLiveView();
                break;
            case 5376:
                result = createAdView();
                ((NativeAdWidget) result).setDismissListener(dismissListener);
                break;
            case 4886:
                result = createUgcView();
                break;
            case 4887:
                result = createOpusView();
                break;
            case 4888:
                result = createSongView();
                break;
            case 4914:
                result = createTopicView();
                break;
            case 4915:
                result = createMvView();
                break;
            case 4916:
                result = createChorusView();
                break;
            case 4917:
                result = createLiveBannerView();
                break;
            case 4918:
            case 4919:
                result = createSingerView();
                // Singer and default views are added to visibleChangeListeners so onVisibleChange
                // reaches them.
                visibleChangeListeners.add(result);
                break;
            case 4920:
                result = createCollectionView();
                break;
            case 4921:
                result = createRecommendView();
                break;
            default:
                result = createDefaultView();
                visibleChangeListeners.add(result);
                break;
        }

        // RecyclerView cannot attach an item view that already has a parent, so the view is
        // detached from any parent first.
        if (result.getView().getParent() instanceof ViewGroup) {
            ((ViewGroup) result.getView().getParent()).removeView(result.getView());
        }

        return new FeedViewHolder(result);
    }

    /**
     * Registers a Glide preloader that loads cover URLs for 3 items ahead as the list scrolls. It
     * sets glideManager, which ModelProvider needs, so it must run before scrolling starts.
     */
    public void enablePreload(RecyclerView recyclerView) {
        glideManager = Glide.with(fragment);
        SizeProvider sizeProvider = new SizeProvider();
        ModelProvider modelProvider = new ModelProvider();
        RecyclerViewPreloader<String> preloader =
                new RecyclerViewPreloader<String>(fragment, modelProvider, sizeProvider, 3);
        recyclerView.addOnScrollListener(preloader);
    }

    /**
     * Square size with both sides from CoverUrlHelper.getCoverSize. The same array instance is
     * returned for every item.
     */
    public final int[] preloadSize = new int[]{CoverUrlHelper.getCoverSize(), CoverUrlHelper.getCoverSize()};

    public class SizeProvider implements ListPreloader.PreloadSizeProvider {
        @Nullable
        @Override
        public int[] getPreloadSize(@NonNull Object item, int adapterPosition, int itemPosition) {
            return preloadSize;
        }
    }

    /**
     * Models are cover URL strings from getCoverUrls, loaded through glideManager.
     */
    public class ModelProvider implements ListPreloader.PreloadModelProvider<String> {

        @NonNull
        @Override
        public List getPreloadItems(int position) {
            return getCoverUrls(position);
        }

        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(@NonNull String item) {
            return glideManager.load(item);
        }
    }

    /**
     * Gives at most one URL, picked by view type. Types 4884 and 4885 use the album cover, 4886
     * the song cover, 4887 the topic cover and 4914 the KTV face. Other types, or a missing item,
     * give an empty list, which preloads nothing.
     */
    public List<String> getCoverUrls(int position) {
        List<String> coverUrls = new ArrayList<>(1);
        FeedData feedData = getFeedData(position);

        if (feedData == null) {
            return coverUrls;
        }

        String url;
        switch (getItemViewType(position)) {
            case 4884:
            case 4885:
                url = feedData.getAlbumCover();
                break;
            case 4886:
                url = feedData.getSongCover();
                break;
            case 4887:
                url = feedData.cellTopic.coverUrl;
                break;
            case 4914:
                url = feedData.ktv.faceUrl;
                break;
            default:
                return coverUrls;
        }
        coverUrls.add(CoverUrlHelper.getCoverUrl(url));
        return coverUrls;
    }

    /**
     * Finds the row by the current song's playSongId matched against video URLs. Only
     * default-style rows (4884/4885) switch to displayMode 1. The row is notified only when the
     * mode actually changes, so repeated calls do not rebind.
     */
    public void onSongPlaying(int curPos) {
        PlaySongInfo mCurrentSong = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentSong();
        if (mCurrentSong != null) {
            String shareId = mCurrentSong.playSongId;
            FeedData feedData = getFeedData(shareId);
            if (feedData != null) {
                int viewType = getItemType(feedData);

                if (viewType == 4884 || viewType == 4885) {
                    if (feedData.displayMode != 1) {
                        feedData.displayMode = 1;
                        int position = getFeedDataIndex(shareId);
                        if (position >= 0) {
                            notifyItemChanged(position, "globalPlayStateMsg");
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirror of onSongPlaying that sets displayMode 4; it also notifies only on a change.
     */
    public void onSongPaused(int curPos) {
        PlaySongInfo mCurrentSong = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentSong();
        if (mCurrentSong != null) {
            String shareId = mCurrentSong.playSongId;
            FeedData feedData = getFeedData(shareId);
            if (feedData != null) {
                int viewType = getItemType(feedData);

                if (viewType == 4884 || viewType == 4885) {
                    if (feedData.displayMode != 4) {
                        feedData.displayMode = 4;
                        int position = getFeedDataIndex(shareId);
                        if (position >= 0) {
                            notifyItemChanged(position, "globalPlayStateMsg");
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike onSongPlaying, this sets displayMode 1 and notifies without checking the current
     * mode. The row index comes from getFeedDataIndex. An empty shareId returns at once.
     */
    public void markSongPlaying(int position, boolean isSongPlaying, String shareId) {
        if (StringUtils.isEmpty(shareId)) {
            return;
        }
        FeedData feedData = getFeedData(shareId);
        if (feedData != null) {
            int viewType = getItemType(feedData);

            if (viewType == 4884 || viewType == 4885) {
                feedData.displayMode = 1;
                position = getFeedDataIndex(shareId);
                if (position >= 0) {
                    notifyItemChanged(position, "globalPlayStateMsg");
                }
            }
        }
    }

    /**
     * The view built by createGiftBar also needs the fragment, which is set here before returning.
     */
    public final FeedPartyLayoutView createTopicView() {
        FeedPartyLayoutView feedPartyLayoutView = getFeedsComponent().createGiftBar(context);
        feedPartyLayoutView.setFragment(fragment);

        return feedPartyLayoutView;
    }

    public final PvpItemView createCollectionView() {
        // The fromPage value comes from the page type; see getFromPageByFeedType.
        int fromPage = getFromPageByFeedType(feedType);

        PvpItemView pvpItemView = getFeedsComponent().createEntranceView(context, fromPage);

        return pvpItemView;
    }

    public final LiveItemView2 createOpusView() {
        LiveItemView2 view = getFeedsComponent().createRecommendCard(context);

        return view;
    }

    public final ItemView createLiveView() {
        ItemView view = getFeedsComponent().createPlayerBar(context, fragment);

        return view;
    }

    public final AlbumItemView2 createUgcView() {
        AlbumItemView2 view = getFeedsComponent().createMenuHelper(context);
        return view;
    }

    public final FeedItem createDefaultView() {
        int fromPage = getFromPageByFeedType(feedType);

        FeedItem feedItem = getFeedsComponent().createCoverView(context, fromPage);

        return feedItem;
    }

    public final BannerView2 createSongView() {
        BannerView2 bannerView = getFeedsComponent().createTitleBar(context);
        // The banner is given the fragment before it is returned.
        bannerView.showFragment(fragment);

        return bannerView;
    }

    public final FeedFollowView createKtvView() {
        FeedFollowView feedFollowView = getFeedsComponent().createHeaderView(context, fragment);
        return feedFollowView;
    }

    public final LiveAndPartyContract createChorusView() {
        // Uses its own fixed fromPage pair instead of getFromPageByFeedType: 1051 on a type-64
        // page and 1151 otherwise.
        int fromPage = 1151;
        if (feedType == 64) {
            fromPage = 1051;
        }

        LiveAndPartyContract view = getFeedsComponent().createFeedItemHolder(context, fragment, fromPage);
        return view;
    }

    public final NativeAdWidget createAdView() {
        NativeAdWidget nativeAdWidget = getFeedsComponent().createLikeButton(context);
        return nativeAdWidget;
    }

    public final RankPageView createSingerView() {
        // fromPage is 2 on a type-64 page and 1 otherwise.
        int fromPage = 1;
        if (feedType == 64) {
            fromPage = 2;
        }
        RankPageView rankPageView = getFeedsComponent().createReportDialog(context, fragment, fromPage);

        return rankPageView;
    }

    public final LanreRixHost createMvView() {
        int fromPage = getFromPageByFeedType(feedType);

        LanreRixHost lanreRixHost = getFeedsComponent().createFeedCardView(context, fragment, fromPage);

        return lanreRixHost;
    }

    public final FamilyItemView createRecommendView() {

        FamilyItemView familyItemView = getFeedsComponent().createFooterView(context, fragment);

        return familyItemView;
    }

    public final RewardedAdItemView2 createLiveBannerView() {
        RewardedAdItemView2 view = getFeedsComponent().createMoreMenu(context);
        return view;
    }

    public final PublishTask createTagView() {
        PublishTask view = getFeedsComponent().createTagView(context);
        return view;
    }

    public final FeedRecommendDialog createUserCardView() {
        FeedRecommendDialog feedRecommendDialog = getFeedsComponent().createFollowButton(context, fragment);

        return feedRecommendDialog;
    }

    /**
     * Only the first item of feed type 4096 is updated, and only through its on-screen view. If
     * that row is not laid out or is not visible, nothing changes. The FeedData itself is not
     * modified here.
     */
    public void refreshLiveCell(final AdapterItem updateEvent, RecyclerView.LayoutManager layoutManager) {


        int position = -1;
        if (feedList != null) {
            for (int i = 0; i < feedList.size(); i++) {
                if (feedList.get(i).getFeedType() == 4096) {
                    position = i;
                    break;
                }
            }
        }

        if (position < 0) {
            return;
        }

        View view = layoutManager.findViewByPosition(position);

        if (view instanceof FeedRecommendDialog &&
                view.getVisibility() == View.VISIBLE) {
            FeedRecommendDialog recommendDialog = (FeedRecommendDialog) view;
            recommendDialog.updateFollowState(updateEvent.getUid(), updateEvent.isFollow());
        }
    }

    /**
     * Only the first item of feed type 4352 is checked. The method returns after it whether or not
     * the user was found. A changed flag triggers a full refresh. recommendUser and its list must
     * not be null for that item.
     */
    public void updateUserFollowState(long userId, boolean isFollow) {
        if (feedList != null) {
            for (FeedData feedData : feedList) {
                if (feedData.getFeedType() == 4352) {
                    List<RecUserInfo> recUserInfos = feedData.recommendUser.userInfos;

                    for (RecUserInfo userInfo : recUserInfos) {
                        if (userInfo.uUid == userId) {
                            if (userInfo.bIsFollowed != isFollow) {
                                userInfo.bIsFollowed = isFollow;
                                notifyDataSetChanged();
                            }
                            return;
                        }
                    }

                    return;
                }
            }
        }
    }

    @Override
    public void onVisibleChange(boolean isProfile) {
        for (VisibleChangeListener listener : visibleChangeListeners) {
            listener.onVisibleChange(isProfile);
        }
    }

    /**
     * Unlike updateUserFollowState, every item by the user is checked. Default-style rows
     * (4884/4885) get the new follow flag and a "relation" partial rebind, even if the flag did
     * not change.
     */
    public void updateFollow(final AdapterItem updateEvent) {
        if (feedList != null) {

            for (int i = 0; i < feedList.size(); i++) {
                FeedData feedData = feedList.get(i);
                CellUserInfo userInfo = feedData.userInfo;
                if (userInfo != null) {
                    User user = userInfo.user;
                    if (user != null) {

                        if (user.uin == updateEvent.getUid()) {
                            int pos = i;
                            int viewType = getItemType(feedData);
                            if (viewType == 4884 || viewType == 4885) {
                                feedData.userInfo.hasFollow = updateEvent.isFollow();
                                notifyItemChanged(pos, "relation");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the shared list itself, not a copy.
     */
    public List<FeedData> getFeedList4() {
        return feedList;
    }

    public void removeFeedData(String shareId) {

        // isRemove starts true and turns false once an item has been removed; only then does the
        // full refresh run.
        boolean isRemove = true;
        if (StringUtils.isEmpty(shareId)) {
            return;
        }

        // Removes only the first item whose video URL equals shareId.
        for (int i = 0; i < feedList.size(); i++) {
            FeedData feedData = feedList.get(i);
            if (feedData != null && shareId.equals(feedData.getVideoUrl())) {
                feedList.remove(i);
                isRemove = false;
                break;
            }
        }

        if (!isRemove) {
            notifyDataSetChanged();
        }
    }

    /**
     * Only views created or bound after this call see the new value.
     */
    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    /**
     * Gives main focus to the visible FeedItem rows whose on-screen rectangle contains the screen
     * centre.
     */
    public void dispatchMainFocus(LinearLayoutManager layoutManager) {

        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();

        Rect globalRect = new Rect();
        // The centre point comes from the full screen width and the screen height including bars.
        Point point = new Point(ScreenUtil.getRealScreenWidth() / 2, ScreenUtil.getScreenHeightWithBar() / 2);
        for (int i = first; i <= last; i++) {
            View view = layoutManager.findViewByPosition(i);
            if (view != null) {
                // The rectangle is reused. When a position has no view, the rectangle keeps the
                // previous value, but the instanceof check then fails, so no focus call is made.
                view.getGlobalVisibleRect(globalRect);
            }

            if (globalRect.contains(point.x, point.y) && view instanceof FeedItem) {
                FeedItem feedItem = (FeedItem) view;
                feedItem.onMainFocusGet();
            }

        }

    }

    public Context getContext() {
        return context;
    }

    /**
     * Keeps both the strong field and a new weak reference; onBindViewHolder only reports while
     * that reference is still set.
     */
    public void setExposureObserver(ExposureObserver exposureObserver) {
        this.exposureObserver = exposureObserver;
        this.exposureObserverRef = new WeakReference<>(this.exposureObserver);
    }

    /**
     * Page types 8, 64 and 128 map to their own values; any other type gives 0.
     */
    public final int getFromPageByFeedType(int feedType) {
        int fromPage;
        switch (feedType) {
            case 8:
                fromPage = 1299;
                break;
            case 64:
                fromPage = 1099;
                break;
            case 128:
                fromPage = 1199;
                break;
            default:
                fromPage = 0;
                break;
        }
        return fromPage;
    }

    /**
     * 上报懒人更多按钮气泡提示时机
     */
    public final void reportExposureFeedMoreBtnTips(int currentClickCount) {
        // Sends one click report with fixed ids, putting the guide count in int field 1 and
        // "publish" in string field 5.
        AbstractClickReport report = new ReadOperationReport(247,
                247109,
                247109302);
        report.setFieldsInt1(currentClickCount);
        report.setFieldsStr5("publish");

        ClickReportManager.getInstance().report(report);
    }


}
