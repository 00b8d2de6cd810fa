/*
 * Hosts a paged feed of recommendation cards and routes card clicks, broadcasts and visibility
 * changes to helper objects. onCreate registers two broadcast receivers and the event bus and
 * builds the reusable click controllers. onCreateView inflates the layout, and initView creates
 * the RecommendController whose adapter becomes pagerAdapter; initEvent then wires the list and
 * guide listeners. Clicks reach feedClickListener, which checks the position, picks a controller
 * by action code, binds the clicked feed and runs it. Broadcasts about comments, shares, likes,
 * flowers and gifts are forwarded to recommendController keyed by ugc id. Most non-trivial methods
 * first test a bit of SwordSwitches.switches12 and return early when SwordProxy reports the call
 * supported.
 */
package com.tencent.karaoke.module.feeds.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountFacade;
import app.audio.PrefsUtil;
import app.feed.convert.PlaySongInfoConverter;
import app.feed.user.FeedUserActions;
import app.feed2.ChangeListener;
import app.feed2.FeedBaseConstants;
import app.feed2.FeedListHost;
import app.feed2.FeedPrepareCardCache;
import app.feed2.FeedTabListener;
import app.floatwindow3.FloatWindowApi;
import app.theme.DarkThemeManager;
import app.ui.click.ViewCallback;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.database.entity.feeds.FeedData;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.common.performance.pageswitch.Page;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.module.card.RecommendUtil;
import com.tencent.karaoke.module.feeds.controller.AbstractFeedActionController;
import com.tencent.karaoke.module.feeds.controller.AbstractFeedController2;
import com.tencent.karaoke.module.feeds.controller.AbstractFeedController3;
import com.tencent.karaoke.module.feeds.controller.BaseFeedController;
import com.tencent.karaoke.module.feeds.controller.BaseFeedController5;
import com.tencent.karaoke.module.feeds.controller.CardMoreMenuController;
import com.tencent.karaoke.module.feeds.controller.CommentController;
import com.tencent.karaoke.module.feeds.controller.FeedBaseController2;
import com.tencent.karaoke.module.feeds.controller.FeedController;
import com.tencent.karaoke.module.feeds.controller.FeedLikeControllerBase;
import com.tencent.karaoke.module.feeds.controller.FeedProxyController;
import com.tencent.karaoke.module.feeds.controller.FeedShareController;
import com.tencent.karaoke.module.feeds.controller.FeedUserPageController;
import com.tencent.karaoke.module.feeds.controller.FeedUserProfileController;
import com.tencent.karaoke.module.feeds.controller.DeleteFeedController;
import com.tencent.karaoke.module.feeds.controller.GiftFeedController;
import com.tencent.karaoke.module.feeds.controller.GiftFeedController2;
import com.tencent.karaoke.module.feeds.controller.QuadeLioProxyController;
import com.tencent.karaoke.module.feeds.controller.ShareBaseController;
import com.tencent.karaoke.module.feeds.controller.SoloReportController;
import com.tencent.karaoke.module.feeds.controller.ProxyFeedController;
import com.tencent.karaoke.module.feeds.controller.ProxyFeedController2;
import com.tencent.karaoke.module.feeds.controller.RecUserFollowController;
import com.tencent.karaoke.module.feeds.controller.SingTypeFeedController;
import com.tencent.karaoke.module.feeds.controller.SongDetailFeedController;
import com.tencent.karaoke.module.feeds.controller.SongFeedController;
import com.tencent.karaoke.module.feeds.controller.SongFeedController2;
import com.tencent.karaoke.module.feeds.report.FeedReporters;
import com.tencent.karaoke.module.feeds.ui.card.reporter.RecommendLikeReport;
import com.tencent.karaoke.module.feeds.ui.card.reporter.RecommendShareReport;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout;
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView;
import com.tencent.ralroza.lib_common_ui.widget.feeds.widget.card.RecommendPagerAdapter;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.ScrollStateRecyclerView;
import com.lordaren.base.extension.FragmentViewKt;
import com.belrinor.singpal.R;

import eventbus.dispatch.AdapterItem;
import eventbus.dispatch.EventBusFacade;

import feed.data.ResponseData;

import karaoke.player.KaraokePlayerController;

import minibar.MiniBarCallback;

import org.greenrobot.eventbus.ThreadMode;

import service.ServiceLocator;

import org.greenrobot.eventbus.Subscribe;

import app.monitor.api.PerformanceMonitorWrapper;

import state.LoadState;
import state2.StateController;

import java.util.List;

/**
 * Acts as the FeedListHost handed to every controller built in initControllers, as the click
 * target for inputBg, and as the scroll listener registered on feedList in initEvent; most
 * list-host and scroll callbacks here are no-ops returning fixed values.
 */
public class FeedRecommendFragment extends
        FeedBaseFragment implements FeedListHost, View.OnClickListener,
                 ScrollStateRecyclerView.ScrollStateListener {

    /**
     * Filled from the "ugc_id" argument in onResume; a non-empty value triggers
     * refreshWithTopUgcId followed by refreshFeeds2, and the argument is then removed so a later
     * resume does not repeat the refresh.
     */
    public String topUgcId = null;

    @Override
    public int getFeedCount() {
        // Always 0, whatever the adapter holds; callers wanting real data should use getFeedList3
        // or getFeedAt.
        return 0;
    }

    @Nullable
    @Override
    public List<FeedData> getFeedList3() {
        // The same guard opens most methods: when the tested bit of this byte is set and
        // SwordProxy marks the call as supported, the method returns at once, using the proxy's
        // result as its return value where it has one.
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[162] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 27698);
            if (proxyResult.isSupported) {
                return (List<FeedData>)proxyResult.result;
            }
        }
        
        // pagerAdapter is only set by initView, so before onCreateView runs this returns null
        // rather than an empty list.
        if (pagerAdapter != null) {
            return pagerAdapter.getDataList();
        }
        return null;
    }

    @Nullable
    @Override
    public List<FeedData> getFeedRange(@Nullable Integer start, @Nullable Integer end) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[161] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{start, end}, this, 27693);
            if (proxyResult.isSupported) {
                return (List<FeedData>)proxyResult.result;
            }
        }
        
        if (pagerAdapter != null) {
            // start and end are forwarded unchanged, nulls included; interpreting the bounds is
            // left to the adapter.
            return pagerAdapter.getFeedList(start, end);
        }
        return null;
    }

    @Nullable
    @Override
    public FeedData getFeedAt(int position) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[160] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(position, this, 27688);
            if (proxyResult.isSupported) {
                return (FeedData)proxyResult.result;
            }
        }
        
        if (pagerAdapter != null) {
            // Null before initView; otherwise the adapter decides what an out-of-range position
            // yields.
            return pagerAdapter.getFeedData(position);
        }
        return null;
    }

    @Override
    public void scrollToPosition(int position) {
        return;
    }

    @Override
    public void notifyDataChanged() {
        return;
    }

    @Override
    public void addFeed(@Nullable FeedData feedData) {
        return;
    }

    @Override
    public void clearFeeds() {
        return;
    }

    @Override
    public int getCurrentPosition() {
        // A constant 128 unrelated to the pager's actual position; getTabType returns the same
        // fixed value.
        return 128;
    }

    @Override
    public void selectTab(int tabType) {
        return;
    }

    @Override
    public int getTabType() {
        return 128;
    }

    @Override
    public void openPage(@NonNull PageRoute route, @Nullable Bundle bundle) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[160] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{route, bundle}, this, 27683).isSupported) {
            return;
        }

        // Opens the route as a fragment page with this fragment as the source, passing the bundle
        // through, which may be null.
        Modular.getPageRoute().openFragmentPage(this, route, bundle);
    }

    @Override
    public void postOnUi(@NonNull Runnable runnable) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[159] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(runnable, this, 27677).isSupported) {
            return;
        }

        // Delegates to the inherited runOnUiThread; showEmpty relies on the same helper to reach
        // updateEmptyState.
        runOnUiThread(runnable);
    }

    @Override
    public void hideGuider() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[139] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27514).isSupported) {
            return;
        }
        
        // The base class runs first; then the controller is told the page is hidden so it can
        // react. onPause reaches this method too.
        super.hideGuider();
        LogUtil.i(TAG, "onFragmentGone ");
        if (recommendController != null) {
            recommendController.onPageHide();
        }
    }

    @Override
    public void refreshPanel() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[142] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27541).isSupported) {
            return;
        }
        
        // Same hide sequence as hideGuider, plus switching the status bar helper to full screen;
        // onHideFragment follows the same steps and also recolours the status bar.
        super.refreshPanel();
        LogUtil.i(TAG, "onFragmentInvisible ");
        if (recommendController != null) {
            recommendController.onPageHide();
        }
        if (statusBarHelper != null) {
            statusBarHelper.setFullScreen(true);
        }
    }

    @Override
    public void hidePanel() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[141] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27533).isSupported) {
            return;
        }
        
        // Runs the same show sequence as onShowFragment: status bar setup, stopping the player,
        // leaving full screen, configuring the floating window, then notifying the controller.
        LogUtil.i(TAG, "onFragmentVisible ");
        LogUtil.i("initStatusBarColor", "FeedRecommendFragment onFragmentVisible");
        // Colour 0 with the light-bar flag set to the inverse of dark theme, so light mode gets a
        // true flag and dark mode a false one.
        FragmentViewKt.initFragmentStatusBar(this, 0, !DarkThemeManager.INSTANCE.isDarkThemeEnabled());
        // Playback started elsewhere is stopped before the cards become visible; the argument is
        // passed through as given.
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).stop(104);
        if (statusBarHelper != null) {
            statusBarHelper.setFullScreen(false);
            // statusBarHelper may be null if the component factory supplied none, so every use
            // checks for it first.
            statusBarHelper.onActivityPaused(getActivity());
        }
        // Each call looks the service up again from ServiceLocator; the float window is refreshed
        // before its orientation, margin and display mode are each set to 4.
        ServiceLocator.getInstance().getService(FloatWindowApi.class).refreshFloatWindow();
        ServiceLocator.getInstance().getService(FloatWindowApi.class).setOrientation(4);
        ServiceLocator.getInstance().getService(FloatWindowApi.class).setWindowMargin(4);
        ServiceLocator.getInstance().getService(FloatWindowApi.class).setDisplayMode(4);
        if (recommendController != null) {
            // Show is reported with position 0 and an empty string, the same arguments
            // onShowFragment uses.
            recommendController.onPageShow(0, "");
        }
    }

    @Override
    public void setPresenter(@Nullable FeedTabListener listener) {
        return;
    }

    @Override
    public void hideLoading() {
        return;
    }

    @Override
    public boolean isRefreshing() {
        // Always false, so callers never see this host as mid-refresh.
        return false;
    }

    @Override
    public void onRefreshComplete() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[163] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27709).isSupported) {
            return;
        }
        
        if (recommendController != null) {
            // After a refresh finishes the controller advances to its next position rather than
            // staying on the current card.
            recommendController.scrollToNextPosition();
        }
    }

    @Override
    public void refreshFeeds2() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[163] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27706).isSupported) {
            return;
        }

        if (recommendController != null) {
            // Delegates refresh entirely to the controller; onResume calls this right after
            // handing it top ugc ids so they take effect.
            recommendController.onFragmentRefresh();
        }
    }

    @Override
    public void setTitle(@NonNull String title) {
        return;
    }
    
    public ConstraintLayout guideLayout;
    public KaraLottieAnimationView guideLottieView;
    /**
     * flowerController holds a FeedUserProfileController and serves action 14.
     */
    public BaseFeedController5 flowerController;
    /**
     * Holds a QuadeLioProxyController wrapping GiftFeedController2; action 1 passes it quadeLio
     * before binding.
     */
    public GiftFeedController mDeleteFeedController;
    public ShareBaseController mGiftFeedController;
    public AbstractFeedActionController mSongDeatilFeedController;
    public AbstractFeedController3 mFeedCardMoreMenuController;
    /**
     * Holds a FeedUserPageController and serves action 4.
     */
    public AbstractFeedController2 commentController;
    public DeleteFeedController mRecUserFollowController;
    public SoloReportController mGiftController;
    /**
     * Holds a CommentController wrapping SongFeedController; action 2 binds both the feed and the
     * clicked view and sets the host before executing.
     */
    public FeedBaseController2 mSingTypeCommentController;

    /**
     * Holds a FeedProxyController paired with RecommendLikeReport and serves action 30, after the
     * like flag is written onto the feed.
     */
    public FeedLikeControllerBase mShareController;
    /**
     * Holds a ProxyFeedController wrapping SongFeedController2; no action in feedClickListener
     * dispatches to it.
     */
    public BaseFeedController mGuideController;

    /**
     * Set in onCreate from the component factory and checked for null before each use in the show
     * and hide paths.
     */
    public MiniBarCallback statusBarHelper;

    /** The input strip's background; initView binds it and a click on it goes to onClick. */
    public View inputBg;

    /**
     * Builds the fragment with its feed type stored under "FeedFragment.feedType" in the arguments
     * bundle, so it survives fragment recreation.
     */
    public static FeedRecommendFragment newInstance(int feedType) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[136] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(feedType, null, 27489);
            if (proxyResult.isSupported) {
                return (FeedRecommendFragment)proxyResult.result;
            }
        }
        
        Bundle bundle = new Bundle();
        bundle.putInt("FeedFragment.feedType", feedType);
        FeedRecommendFragment fragment = new FeedRecommendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[153] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 27628).isSupported) {
            return;
        }
        
        // super.onCreate runs before any registration; everything registered here is undone in
        // onDestroy.
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "onCreate");

        // The feed-intent receiver goes to the local broadcast manager, the play-notice receiver
        // to the host activity; onDestroy unregisters each from the same place.
        registerFeedIntentReceiver();
        registerPlayNoticeReceiver();
        EventBusFacade.register(this);

        // Controllers must exist before any click can arrive, so they are created here, ahead of
        // onCreateView wiring feedClickListener into RecommendController.
        initControllers();

        statusBarHelper = getComponentFactory().getComponent(MiniBarCallback.class);
    }

    /**
     * Each field holds one controller instance that every click reuses. bindData points it at the
     * clicked feed before it runs. The assigned types, not the field names, decide the behavior;
     * for example, mDeleteFeedController holds a QuadeLioProxyController.
     */
    public final void initControllers() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[148] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27588).isSupported) {
            return;
        }
        
        commentController = new FeedUserPageController(this);
        flowerController = new FeedUserProfileController(this);
        // The CommentController receives a SongFeedController as its inner controller; the other
        // wrapping controllers below are built the same way, each taking this host plus an inner
        // object.
        mSingTypeCommentController =
                new CommentController(this, new SongFeedController(this));
        mRecUserFollowController = new RecUserFollowController(this);
        mDeleteFeedController = new QuadeLioProxyController(
                this, new GiftFeedController2(this));
        // Pairs the share controller with RecommendShareReport, in the same way mShareController
        // pairs with RecommendLikeReport.
        mGiftFeedController = new FeedShareController(this, new RecommendShareReport(this));
        mShareController =
                new FeedProxyController(this, new RecommendLikeReport(this));
        mSongDeatilFeedController = new SongDetailFeedController(this);
        mGiftController = new ProxyFeedController2(this,
                new SingTypeFeedController(this));
        mGuideController = new ProxyFeedController(this,
                new SongFeedController2(this));
        mFeedCardMoreMenuController = new CardMoreMenuController(this);
    }

    public RecommendPagerAdapter pagerAdapter;
    public RecommendController recommendController;
    /**
     * Single click callback for every card; it rejects clicks while refreshHelper exists and is
     * inactive, when there is no adapter, when the position is out of range or when the feed is
     * null, then chooses a controller by action code.
     */
    public ViewCallback feedClickListener = new ViewCallback() {
        @Override
        public void onViewEvent(View view, int position, int action, Object obj) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[129] >> 6 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{view, position, action, obj}, this, 27439).isSupported) {
                return;
            }
            
            LogUtil.d(TAG, "OnFeedClickListener " + position + " action " + action);
            // Clicks are dropped while refreshHelper exists and is inactive.
            if (refreshHelper != null && !refreshHelper.isActive()) {
                LogUtil.i(TAG, "MainTabActivity not allow click");
                return;
            }
            if (pagerAdapter == null) {
                LogUtil.d(TAG, "onFeedClick -> data err!");
                return;
            }
            // Positions at or past the item count are rejected; with 5 items, position 5 is
            // dropped and 4 is allowed.
            if (pagerAdapter.getItemCount() <= position) {
                LogUtil.d(TAG, "onFeedClick -> data err! position = " + position);
                return;
            }

            FeedData feedData = pagerAdapter.getFeedData(position);
            if (feedData == null) {
                LogUtil.e(TAG, "OnFeedClickListener -> onFeedClick data is null!");
                return;
            }

            // A feed that is published and not pending only passes when the action is 28; any
            // other action on it stops here.
            if (feedData.isPublish() && !feedData.isPublishPending()
                    && action != 28) {
                return;
            }
            // Assigned in every branch that breaks out of the switch; branches that finish their
            // work inline return instead, so the excute call at the end only ever sees a bound
            // controller.
            FeedController feedController;
            switch (action) {
                case 30:
                    // The like state is written to the feed before binding, but only when the
                    // payload is a Boolean; any other payload leaves it unchanged.
                    if (obj instanceof Boolean) {
                        FeedUserActions.setLiked(feedData, (Boolean) obj);
                    }
                    mShareController.bindData(feedData, position);
                    feedController = mShareController;
                    break;
                case 37:
                    mSongDeatilFeedController.bindData(feedData, position);
                    feedController = mSongDeatilFeedController;
                    break;
                case 14:
                    FeedReporters.feedPageReporter
                            .reportProfileClick(feedData.comment.userId,
                                    feedData.getSongMid(), feedData.getVideoUrl(),
                                    feedData.song.actId, feedData.song.ugcMask,
                                    feedData.getFeedType() == 1792 ? 2 : 1);
                    flowerController.bindData(feedData, position);
                    feedController = flowerController;
                    break;
                case 4:
                    FeedReporters.feedPageReporter
                            .reportCommentClick(feedData.comment.userId, feedData.getSongMid(), feedData.getVideoUrl(), feedData.song.actId, feedData.song.ugcMask, feedData.comment.commentId,
                                    feedData.getFeedType() == 1792 ? 2 : 1, true);
                    commentController.bindData(feedData, position);
                    feedController = commentController;
                    break;
                case 1:
                    FeedReporters.feedPageReporter
                            .reportFlowerClick(feedData.comment.userId,
                                    feedData.getSongMid(), feedData.getVideoUrl(),
                                    feedData.song.actId, feedData.song.ugcMask,
                                    feedData.flower.num + feedData.flower.giftWealth,
                                    feedData.getFeedType() == 1792 ? 2 : 1
                    );
                    // quadeLio is pushed on every flower click, so the controller always uses the
                    // current value rather than one captured in initControllers.
                    mDeleteFeedController.setQuadeLio(quadeLio);
                    mDeleteFeedController.bindData(feedData, position);
                    feedController = mDeleteFeedController;
                    break;
                case 19:
                    mGiftFeedController.bindData(feedData, position);
                    feedController = mGiftFeedController;
                    break;
                case 22:
                    FeedReporters.feedPageReporter
                            .reportFollowClick(feedData.comment.userId,
                                    feedData.getSongMid(), feedData.getVideoUrl(),
                                    feedData.song.actId, feedData.song.ugcMask, feedData.getRecTraceId(),
                                    feedData.getRecAlgorithmType(), feedData.getRecReason(), feedData.getRecAbtestId(),
                                    feedData.getFeedType() == 1792 ? 2 : 1, feedData.song.actId != 0 ? 1 : 0, (position + 1), feedData.operationFeed == null ? 0 : 1, true
                    );
                    mRecUserFollowController.bindData(feedData, position);
                    feedController = mRecUserFollowController;
                    break;
                case 27:
                    // Detail clicks do not go through a controller: they report, hand a play-song
                    // description to the player service, then open the detail page and return.
                    int type = feedData.getFeedType() == 1792 ? 2 : 1;
                    FeedReporters.feedPageReporter.reportDetailClick(
                            (feedData.song.actId != 0) ? 1 : 0,
                            position + 1,
                            (feedData.operationFeed == null ? 0 : 1),
                            type,
                            feedData.comment.userId,
                            feedData.song.songId,
                            feedData.common.getUgcId(),
                            feedData.song.actId,
                            feedData.song.ugcMask,
                            feedData.getRecReasonCode(),
                            feedData.getRecTraceId(),
                            feedData.getRecAlgorithmType(),
                            feedData.getRecReason(),
                            feedData.getRecAbtestId(),
                            feedData.song.duration,
                            true);

                    PlaySongInfo playSongInfo = PlaySongInfoConverter.INSTANCE.
                            toOpusPlaySongInfo(feedData, getFromPage());
                    ServiceLocator.getInstance().getService(KaraokePlayerController.class).updateSong(playSongInfo, 41);
                    // The feed's video URL is passed as the ugc id for the detail page.
                    jumpToDetail(getHostActivity(), feedData.getVideoUrl());
                    return;
                case 2:
                    mSingTypeCommentController.bindData(feedData, position);
                    // This controller needs the clicked view and the host as well as the feed, and
                    // all three are set before it runs, so it executes and returns here.
                    mSingTypeCommentController.bindView(view);
                    mSingTypeCommentController.setHost(FeedRecommendFragment.this);
                    mSingTypeCommentController.excute();
                    return;
                case 38:
                    mGiftController.bindData(feedData, position);
                    feedController = mGiftController;
                    break;
                case 39:
                    mFeedCardMoreMenuController.bindData(feedData, position);
                    feedController = mFeedCardMoreMenuController;
                    break;
                default:
                    // Action codes with no case return without running any controller.
                    return;
            }

            // Runs whichever controller the switch bound to the clicked feed.
            feedController.excute();
        }
    };

    public final void jumpToDetail(Activity activity, String ugcId) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[158] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, ugcId}, this, 27665).isSupported) {
            return;
        }

        // The detail page receives the ugc id, a recommend_card flag of true and from_page 1199,
        // which matches getFromPage.
        Bundle bundle = new Bundle();
        bundle.putString("ugc_id", ugcId);
        bundle.putBoolean("recommend_card", true);
        bundle.putInt("from_page", 1199);
        Modular.getPageRoute().openActivityPage(activity, PageRoute.DetailActivity, bundle);
    }

    /**
     * Depends on initView having set feedList and guideLayout; onCreateView calls initView first,
     * then initEvent.
     */
    public final void initEvent() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[147] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27581).isSupported) {
            return;
        }
        
        feedList.setListener(this);
        guideLayout.setOnClickListener(view -> onGuideClick(view));
    }

    /**
     * Shows the swipe guide at most once per account: the preference defaults to true and is
     * written false before anything is displayed, so every later call returns early. Called from
     * onResume.
     */
    public final void playGuideAnimation() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[156] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27652).isSupported) {
            return;
        }
        
        LogUtil.d(TAG, "playRecommendGuideAnimation");
        // Preferences are looked up by the current account name, so each account gets its own
        // one-time guide flag.
        SharedPreferences preferences = PrefsUtil.getPrefs(AccountFacade.instance.getAccountName());
        boolean isNeed = preferences.getBoolean("showRecommendCardGuide", true);
        if (!isNeed) {
            return;
        }
        preferences.edit().putBoolean("showRecommendCardGuide", false).apply();
        // The visibility and animation checks let this run safely when the guide is already shown
        // or already animating.
        if (guideLayout.getVisibility() == View.GONE) {
            guideLayout.setVisibility(View.VISIBLE);
        }
        if (!guideLottieView.isAnimating()) {
            guideLottieView.playAnimation();
        }

        // Exposure is reported only on the single call that actually shows the guide.
        FeedReporters.feedPageReporter.reportGuideExposure();
    }

    /**
     * Binds the views from rootLayout, so onCreateView must inflate rootLayout before calling
     * this; it also creates recommendController and takes pagerAdapter from it.
     */
    public final void initView() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[145] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27563).isSupported) {
            return;
        }
        
        refreshLayout = (KSmartRefreshLayout) rootLayout.findViewById(R.id.refresh_Layout);
        guideLayout = (ConstraintLayout) rootLayout.findViewById(R.id.feed_recommend_guide_layout);
        guideLottieView = (KaraLottieAnimationView) rootLayout.findViewById(R.id.feed_recommend_guide_lottie);
        feedList = rootLayout.findViewById(R.id.feeds_list);
        // The controller receives the root layout, this host, the arguments, the shared click
        // listener and the feed type; pagerAdapter is then taken from it.
        recommendController = new RecommendController(rootLayout, this, getArguments(), feedClickListener, feedType);
        pagerAdapter = recommendController.getAdatper();
        inputBg = rootLayout.findViewById(R.id.inputBg);
        inputBg.setOnClickListener(this);
        commentLayout = rootLayout.findViewById(R.id.inputFrame);
        StateController.StateConfig config = null;
        // Only feed type 8 gets a custom empty-state config with a progress indicator; other types
        // pass null to initLoad.
        if (feedType == 8) {
            config = StateController.createEmptyConfig();
            config.showProgress = true;
            config.iconPadding = R.string.go_see;
        }
        // The lambda makes onLoadStateAction the handler for the load-state view's action.
        initLoad(feedList, 1, config, () -> onLoadStateAction());

        // mGloadHelper is used directly after initLoad, which it relies on to be set by then; it
        // forwards new content to the refresh layout.
        mGloadHelper.setListener(content -> onRefreshContent(content));
    }

    // Empty-state action: switches to the parent's next tab when nothing is left, otherwise retries
    private void onLoadStateAction() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[164] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27719).isSupported) {
            return;
        }

        // For feed type 8 with load status 4, the parent fragment, if it implements
        // ChangeListener, is moved to index 1; any other combination calls onLoadRetry, which is
        // an empty method here.
        if (feedType == 8
                && mGloadHelper.getStatus() == 4) {
            LogUtil.d(TAG, "JUMP hot");
            Fragment parent = getParentFragment();
            if (parent != null && parent instanceof ChangeListener) {
                ((ChangeListener) parent).onIndexChanged(1);
            }
        } else {
            onLoadRetry(null);
        }
    }

    private void onRefreshContent(LoadState.Content content) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[164] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(content, this, 27717).isSupported) {
            return;
        }

        // Swaps the refresh layout's content view for the one supplied by the load helper.
        refreshLayout.setRefreshContent(content.getContent());
    }

    @Override
    public void setDefaultVisible(boolean defaultVisible){
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[138] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(defaultVisible, this, 27507).isSupported) {
            return;
        }
        
        // Only forwards to the base class once the guard passes.
        super.setDefaultVisible(defaultVisible);
    }

    private void onGuideClick(View view) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[164] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 27715).isSupported) {
            return;
        }
        
        // Tapping anywhere on the guide overlay dismisses it.
        cancelGuideAnimation();
    }

    public final void cancelGuideAnimation() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[157] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27661).isSupported) {
            return;
        }
        
        LogUtil.d(TAG, "cancelRecommendGuideAnimation");
        // Both steps are checked, so calling this when the guide is already hidden or idle does
        // nothing.
        if (guideLayout.getVisibility() == View.VISIBLE) {
            guideLayout.setVisibility(View.GONE);
        }
        if (guideLottieView.isAnimating()) {
            guideLottieView.cancelAnimation();
        }
    }

    @Override
    public void onScrollStateChange(int newState) {
        return;
    }

    @Override
    public void onClick(View v) {
        return;
    }

    /**
     * Log tag shared by every message in this fragment and its inner listeners, except the
     * "initStatusBarColor" and "CARD_PLAY" lines.
     */
    private static final String TAG = "FeedRecommendFragment_PAGE";

    public final void registerPlayNoticeReceiver() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[155] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27647).isSupported) {
            return;
        }
        
        IntentFilter filter = new IntentFilter();
        filter.addAction("Notification_International_action_global_play_notice_card");
        filter.addAction("Notification_International_action_close");

        // Registration is skipped when the fragment has no activity yet; onDestroy likewise only
        // unregisters when an activity is present.
        Activity activity = getActivity();
        if (activity != null) {
            activity.registerReceiver(playNoticeReceiver, filter);
        }
    }

    /**
     * Reacts to either of the two play-notice actions by asking the controller to report the
     * current ugc; the action value itself is only logged.
     */
    public BroadcastReceiver playNoticeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[128] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{context, intent}, this, 27428).isSupported) {
                return;
            }
            
            if (intent == null) {
                LogUtil.w(TAG, "Receive null broadcast!");
                return;
            }

            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                LogUtil.w(TAG, "Receive null action!");
                return;
            }

            LogUtil.i("CARD_PLAY", "大卡片收到了音频抢占广播的通知 action = " + action);

            // The null check covers broadcasts that arrive before initView has created the
            // controller.
            if (recommendController != null) {
                recommendController.reportCurrentUgc();
            }
        }
    };

    /**
     * Unpacks a bundle stored under "FeedIntent_bundle_key" and updates one card's counters or
     * like state by ugc id.
     */
    public BroadcastReceiver feedIntentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] switches12 = SwordSwitches.switches12;
            if (switches12 != null && (switches12[129] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{context, intent}, this, 27435).isSupported) {
                return;
            }
            
            if (intent == null) {
                LogUtil.w(TAG, "Receive null broadcast!");
                return;
            }

            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                LogUtil.w(TAG, "Receive null action!");
                return;
            }

            LogUtil.i(TAG, "Receive action: " + action);
            Bundle bundle = intent.getBundleExtra("FeedIntent_bundle_key");
            // Broadcasts without the bundle are ignored; a missing ugc id inside it is passed on
            // as null.
            if (bundle == null) {
                LogUtil.d(TAG, "bundle null");
                return;
            }
            String ugcId = bundle.getString("FeedIntent_ugc_id");
            // Each action maps to one controller refresh: add and delete comment share a method
            // with a true or false flag, the rest have their own.
            switch (action) {
                case "FeedIntent_action_action_add_comment":
                    recommendController.refreshCommentCount(ugcId, true);
                    break;
                case "FeedIntent_action_action_del_comment":
                    recommendController.refreshCommentCount(ugcId, false);
                    break;
                case "FeedIntent_action_action_share":
                    recommendController.refreshShareCount(ugcId);
                    break;
                case "FeedIntent_action_update_like":
                    // Bundle.getBoolean yields false when the key is absent, so a like update
                    // without a value clears the like.
                    boolean like = bundle.getBoolean("FeedIntent_update_like");
                    recommendController.refreshLikeStatus(ugcId, like);
                    break;
                case "FeedIntent_action_action_flower":
                    // getLong yields 0 when the count is absent; the gift branch reads the same
                    // key.
                    long flowerCount = bundle.getLong("FeedIntent_gift_cnt");
                    recommendController.refreshFlowerCount(ugcId, flowerCount);
                    break;
                case "FeedIntent_action_action_gift":
                    long giftCount = bundle.getLong("FeedIntent_gift_cnt");
                    recommendController.refreshGiftCount(ugcId, giftCount);
                    break;
                default:
                    break;
            }
        }
    };

    public final void registerFeedIntentReceiver() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[154] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27633).isSupported) {
            return;
        }
        
        // Exactly the six actions handled by feedIntentReceiver's switch, so its default branch is
        // only reached for other actions.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("FeedIntent_action_action_add_comment");
        intentFilter.addAction("FeedIntent_action_action_del_comment");
        intentFilter.addAction("FeedIntent_action_action_share");
        intentFilter.addAction("FeedIntent_action_update_like");
        intentFilter.addAction("FeedIntent_action_action_flower");
        intentFilter.addAction("FeedIntent_action_action_gift");
        KaraokeProvider.getLocalBroadcastManager().registerReceiver(feedIntentReceiver, intentFilter);
    }

    @Override
    public void refreshFeeds() {
        return;
    }

    @Override
    public void showLoading2() {
        return;
    }

    @Override
    public void onScrollBegin(int newState) {
        return;
    }

    @Override
    public void onScrolled2() {
        return;
    }

    @Override
    public void onScrollSettle(int count) {
        return;
    }

    @Override
    public void onScrollIdle() {
        return;
    }

    @Override
    public void setRecycledViewPool(@Nullable RecyclerView.RecycledViewPool pool) {
        return;
    }

    public void onLoadRetry(View view) {
        return;
    }

    /**
     * Both load-more queries return false, so this host never requests another page.
     */
    @Override
    public boolean hasMoreData() {
        return false;
    }

    @Override
    public boolean canLoadMore() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[151] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 27613);
            if (proxyResult.isSupported) {
                return (View)proxyResult.result;
            }
        }
        
        // Inflated without a parent; initView must run next because it reads its views from
        // rootLayout.
        rootLayout = inflater.inflate(R.layout.feeds_recommend_fragment, null);
        LogUtil.d(TAG, "onCreateView");
        initView();
        // Loading starts unless RecommendUtil asks for the fixed test card, in which case no
        // initial load is triggered here.
        if (!RecommendUtil.INSTANCE.showTestFixedContentCard()) {
            startLoading();
        }
        initEvent();
        return rootLayout;
    }

    /**
     * Passes the raw string to the controller; onResume follows it with refreshFeeds2 so the ids
     * take effect.
     */
    public final void refreshWithTopUgcId(String ugcData) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[152] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(ugcData, this, 27623).isSupported) {
            return;
        }
        
        LogUtil.i(TAG, "refreshWithTopUgcId: ugcIds = " + ugcData + " recommendController " + recommendController);
        recommendController.setTopUgcIds(ugcData);
    }

    /**
     * EventBus delivers this on the main thread; the update is skipped unless the fragment is
     * attached and the adapter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(AdapterItem adapterItem) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[158] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(adapterItem, this, 27668).isSupported) {
            return;
        }
        
        if (isAdded() && pagerAdapter != null) {
            pagerAdapter.updateFollow(adapterItem);
        }
    }

    @Override
    public void onDestroy() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[159] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27674).isSupported) {
            return;
        }
        
        // Teardown mirrors onCreate: event bus and both receivers are released here.
        super.onDestroy();

        EventBusFacade.unregister(this);
        KaraokeProvider.getLocalBroadcastManager().unregisterReceiver(feedIntentReceiver);

        Activity activity = getActivity();
        if (activity != null) {
            activity.unregisterReceiver(playNoticeReceiver);
        }
        // The lottie view is cancelled and dropped, then the shared prepared-card cache is reset.
        guideLottieView.cancelAnimation();
        guideLottieView = null;
        FeedPrepareCardCache.INSTANCE.reset();
    }

    @Override
    public void onPause() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[158] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27672).isSupported) {
            return;
        }
        
        LogUtil.d(TAG, "onPause");
        super.onPause();
        // Leaving the screen runs the same hide notification as hideGuider, after the base class
        // pauses.
        hideGuider();
    }

    @Override
    public void onResume() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[143] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27551).isSupported) {
            return;
        }
        
        LogUtil.i(TAG, "onResume");
        super.onResume();
        // The guide check runs on every resume, but its preference flag limits it to one showing
        // per account.
        playGuideAnimation();
        if (getArguments() != null) {
            // getString with a null default leaves topUgcId null when the key is missing.
            topUgcId = getArguments().getString("ugc_id", null);
        }
        if (!StringUtils.isEmpty(topUgcId)) {
            // The id is removed before refreshing so the next resume finds no "ugc_id" and skips
            // the refresh.
            getArguments().remove("ugc_id");
            refreshWithTopUgcId(topUgcId);
            refreshFeeds2();
        }
        // Signals that the recommend-card page view is ready, on every resume whether or not a
        // refresh was started.
        PerformanceMonitorWrapper.INSTANCE.viewReady(Page.RECOMMEND_CARD);
    }

    @Override
    public void onHideFragment() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[154] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27636).isSupported) {
            return;
        }
        
        // Unlike refreshPanel it also recolours the status bar with the container background, but
        // only while isAlive, since getResources needs a live fragment.
        super.onHideFragment();
        LogUtil.i(TAG, "onFragmentHide ");
        if (recommendController != null) {
            recommendController.onPageHide();
        }
        if (statusBarHelper != null) {
            statusBarHelper.setFullScreen(true);
        }
        LogUtil.i("initStatusBarColor", "FeedRecommendFragment onFragmentHide");
        if (isAlive()) {
            FragmentViewKt.initFragmentStatusBar(this, getResources().getColor(R.color.background_color_container_bg1), !DarkThemeManager.INSTANCE.isDarkThemeEnabled());
        }
    }

    @Override
    public void onShowFragment() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[140] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 27526).isSupported) {
            return;
        }
        
        // Identical sequence to hidePanel, starting from the base class's own show handling.
        super.onShowFragment();
        LogUtil.i(TAG, "onFragmentShow");
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).stop(104);
        if (statusBarHelper != null) {
            statusBarHelper.setFullScreen(false);
            statusBarHelper.onActivityPaused(getActivity());
        }
        ServiceLocator.getInstance().getService(FloatWindowApi.class).refreshFloatWindow();
        ServiceLocator.getInstance().getService(FloatWindowApi.class).setOrientation(4);
        ServiceLocator.getInstance().getService(FloatWindowApi.class).setWindowMargin(4);
        ServiceLocator.getInstance().getService(FloatWindowApi.class).setDisplayMode(4);
        if (recommendController != null) {
            recommendController.onPageShow(0, "");
        }
    }

    @Override
    public void showEmpty(boolean empty) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[150] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(empty, this, 27603).isSupported) {
            return;
        }
        
        // Posted through runOnUiThread, so showEmpty can be called from any thread.
        runOnUiThread(() -> FeedRecommendFragment.this.updateEmptyState(empty));
    }

    private void updateEmptyState(boolean empty) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[163] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(empty, this, 27711).isSupported) {
            return;
        }
        
        if (mGloadHelper == null) {
            return;
        }
        // An empty list pauses the load helper, a non-empty one cancels it; nothing happens when
        // the helper is not yet created.
        if (empty) {
            mGloadHelper.pause();
        } else {
            mGloadHelper.cancel();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[139] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(isVisibleToUser, this, 27518).isSupported) {
            return;
        }
        
        LogUtil.d(TAG, "setUserVisibleHint -> visible = " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        // The current feed type is recorded only when the user-visible hint is true and the
        // fragment is actually visible.
        if (isActuallyVisible() && isVisibleToUser) {
            FeedBaseConstants.setCurrentType(feedType);
        }
    }

    @Override
    public int getFromPage() {
        // Fixed origin value 1199, also written as from_page by jumpToDetail and used when
        // building the play-song info.
        return 1199;
    }

    @Override
    public int getSourceType() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[137] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 27497);
            if (proxyResult.isSupported) {
                return (Integer)proxyResult.result;
            }
        }
        
        // Adds no logic of its own beyond the guard; the base class decides the source type.
        return super.getSourceType();
    }

    public ResponseData lifecycleHelper = new ResponseData();
}
