/*
 * Shows one paged feed list whose kind is fixed by the integer feedType argument; getName tags 8
 * as near, 64 as fri and 128 as hot. getData sends a paged request through FeedCacheManager using
 * the ResponseData cursor kept for this type. The reply comes back through getFeedBack, and
 * renderFeedView then appends rows to allFeeds, rebuilds the dividers and notifies the adapter.
 * Row taps go through mOnFeedClickListener, which binds the row to one of the controllers built in
 * initControllers and runs it. The near tab holds back its requests until a location reply
 * arrives, and mRequesting keeps at most one request in flight.
 */
package com.tencent.karaoke.module.feeds.ui;

import RENLARO.BindInfo;

import account.AccountInfo;

import adconfig.AdLoadConfig;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.AppContext;

import app.callback7.BindInfoCallback;

import app.cysatia.BindInfoViewUpdater;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.database.entity.feeds.FeedData;
import com.tencent.karaoke.common.database.entity.feeds.data.JceFeedData;
import com.tencent.karaoke.common.database.entity.feeds.data.cell.RecUser;
import com.tencent.karaoke.common.database.entity.feeds.data.cell.RecUserInfo;
import com.tencent.karaoke.common.database.entity.feeds.data.cell.User;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellCommon;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellRecommendUser;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellSong;
import com.tencent.karaoke.common.database.entity.feeds.data.field.CellUserInfo;
import com.tencent.karaoke.common.media.bean.PlaySongInfo;
import com.tencent.karaoke.common.performance.pageswitch.Page;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.module.card.RecommendUtil;
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper;
import com.tencent.karaoke.module.feeds.controller.AlbumDownloadController;
import com.tencent.karaoke.module.feeds.controller.AlbumDownloadControllerImpl;
import com.tencent.karaoke.module.feeds.controller.FeedActionController;
import com.tencent.karaoke.module.feeds.controller.FeedAlbumController;
import com.tencent.karaoke.module.feeds.controller.FeedAlbumControllerImpl;
import com.tencent.karaoke.module.feeds.controller.FeedAlbumDelegate;
import com.tencent.karaoke.module.feeds.controller.FeedKtvController;
import com.tencent.karaoke.module.feeds.controller.FeedKtvControllerImpl;
import com.tencent.karaoke.module.feeds.controller.FeedKtvDelegate;
import com.tencent.karaoke.module.feeds.controller.FeedShareController;
import com.tencent.karaoke.module.feeds.controller.FeedUserController;
import com.tencent.karaoke.module.feeds.controller.FeedUserControllerImpl;
import com.tencent.karaoke.module.feeds.controller.FeedUserDelegate;
import com.tencent.karaoke.module.feeds.controller.RewardedAdClickController;
import com.tencent.karaoke.module.feeds.controller.RewardedAdClickHandler;
import com.tencent.karaoke.module.feeds.controller.RewardedAdCloseController;
import com.tencent.karaoke.module.feeds.controller.RewardedAdCloseHandler;
import com.tencent.karaoke.module.feeds.controller.CommentController;
import com.tencent.karaoke.module.feeds.controller.ExposureFeedController;
import com.tencent.karaoke.module.feeds.controller.FeedClickReportController;
import com.tencent.karaoke.module.feeds.controller.FeedLikeReportController;
import com.tencent.karaoke.module.feeds.controller.FeedProxyController;
import com.tencent.karaoke.module.feeds.controller.FeedRecReportController;
import com.tencent.karaoke.module.feeds.controller.FeedReportIdController;
import com.tencent.karaoke.module.feeds.controller.MoreMenuController;
import com.tencent.karaoke.module.feeds.controller.PlayFeedController2;
import com.tencent.karaoke.module.feeds.controller.ProxyFeedController;
import com.tencent.karaoke.module.feeds.controller.RecUserFollowController;
import com.tencent.karaoke.module.feeds.controller.SongDetailFeedController;
import com.tencent.karaoke.module.feeds.controller.SongFeedController;
import com.tencent.karaoke.module.feeds.controller.SongFeedController2;
import com.tencent.karaoke.module.feeds.controller.UploadController;
import com.tencent.karaoke.module.feeds.report.FeedReportHelper;
import com.tencent.karaoke.module.feeds.report.FeedReporter;
import com.tencent.karaoke.module.feeds.report.FeedReporters;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.karaoke.util.TimePoint;
import com.tencent.wesing.feedscomponent_interface.IFeedLayoutManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout;
import com.tencent.ralroza.lib_common_ui.widget.dialog.GuiderDialog;
import com.tencent.ralroza.lib_common_ui.widget.dialog.TipDialog;
import com.tencent.ralroza.lib_common_ui.widget.dialog.permission.PermissionCustomDialog;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnLoadMoreListener;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.OnRefreshListener;
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.ScrollStateRecyclerView;
import com.tencent.ralroza.ugcpreview.UgcPreviewPresenter;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.NetworkUtils;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import eventbus.dispatch.EventBusFacade;
import eventbus.dispatch.AdapterItem;

import org.greenrobot.eventbus.Subscribe;

import feedad.FeedAdService;

import feed3.FeedAdapter;

import app.ui.click.ViewCallback;

import app.feed.service.FeedComponentFactory;

import feedinsert.FeedInsertHandler;
import feedreport.FeedActionReporter;
import feedinsert.FeedInsertHelper;

import feed.user.FeedItemView;


import app.ranking2.FeedCacheManager;
import app.ranking2.FeedResultCallback;

import feedstate.FeedStateUpdater;

import app.feed2.FeedDividerDecoration;
import app.feed2.FeedExposureObserver;
import feedui.FeedHeaderCallback;
import app.feed2.FeedListHost;
import app.feed2.FeedTabListener;
import app.feed2.ChangeListener;
import app.feed2.FeedBaseConstants;
import app.feed2.VisibleChangeListener;

import app.social.BatchFollowListener;

import followcache.FollowStateCache;

import followset.FollowService;

import friendbind.FriendBindService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import state.LoadState;
import state2.StateController;

import app.lbs.LbsLocator;
import app.location.GpsHelper;

import minibar.MiniBarCallback;

import router.Router;


import org.greenrobot.eventbus.ThreadMode;

import app.monitor.api.PerformanceMonitorWrapper;
import pageperf.PageReporter;

import feed.data.ResponseData;

import karaoke.player.KaraokePlayerController;

import app.player.event.MusicPlayerListener;

import app.feed.convert.PlaySongInfoConverter;

import app.location3.RequestCallback;

import app.location2.GeoPoint;

import torlevex.GPS;
import torlevex.GetFeedsRsp;

import nornetia.UserInfo;

import app.feed.FeedDataFactory;
import app.feed.FeedPublishHelper;

import user.page.UserPageView;

import app.reddot.RedDotService;

import service.ServiceLocator;

import taskpool.ThreadPool;

import ugc.callback.UgcDeleteListener;

import ugc.comment.UgcEventManager;

/**
 * Many of the callbacks here are implemented so that the controllers, the feed cache manager, the
 * location locator and the follow service can hand results back to this fragment as their host.
 * Each controller gets this instance in its constructor.
 */
public class FeedFragment extends FeedBaseFragment implements FeedResultCallback, RequestCallback, View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener, GuiderDialog.DismissListener, BatchFollowListener, OnRefreshListener,
        OnLoadMoreListener, ScrollStateRecyclerView.ScrollStateListener, FeedListHost, BindInfoViewUpdater,
        UgcDeleteListener {
    private static final String TAG = "FeedBaseFragment";

    /**
     * Divider rows are rebuilt by index. getData clears the positions on a first-page request, and
     * doRenderFeedView adds every row flagged showDivider after each append.
     */
    public FeedDividerDecoration mDividerDecoration;
    /**
     * There are two separate follow controllers. This one serves actions 23 and 24, and
     * mRecommendController serves action 35.
     */
    public RecUserFollowController mFollowController;
    public RecUserFollowController mRecommendController;
    public SongDetailFeedController mDetailController;
    public CommentController mCommentController;
    public FeedShareController mShareController;
    public FeedUserController mUserController;
    public FeedProxyController mLikeController;
    public FeedAlbumController mAlbumController;
    public AlbumDownloadController mAlbumDownloadController;
    public UploadController mUploadController;
    public MoreMenuController mMoreController;
    public ExposureFeedController mAdController;
    public RewardedAdClickHandler mRewardedAdClickController;
    public RewardedAdCloseHandler mRewardedAdCloseController;
    /**
     * mClickController and mLiveController are distinct ProxyFeedController instances, each
     * wrapping its own SongFeedController2. The default click branch uses this one and action 37
     * uses mLiveController.
     */
    public ProxyFeedController mClickController;
    public PlayFeedController2 mPlayController;
    public ProxyFeedController mLiveController;
    public FeedKtvController mKtvController;
    /**
     * Starts null and is replaced by onCallback, onError or onTimeout. Whatever value it holds at
     * that moment is passed into every requestUgcDetail call.
     */
    public GPS mGps;
    /**
     * Null until setRecycledViewPool is called. initView attaches it only when it is already set,
     * and the idle handler preloads into it only while it is non-null.
     */
    public RecyclerView.RecycledViewPool mRecycledViewPool;
    public IFeedLayoutManager mLayoutManager;
    public PermissionCustomDialog mLocationDialog;
    public FeedHeaderCallback mHeaderCallback;
    /**
     * Limits location detection to one attempt per wait: getGpsPoi detects only while this is
     * below 1. onPublishChecked, doSelect and onResume reset it to 0 together with mWaitingGps.
     */
    public int mGpsRequestCount = 0;
    // true while the near tab still waits for a location reply
    public boolean mWaitingGps = true;
    /**
     * Each feed type keeps its own paging cursor, so switching tabs does not lose another tab's
     * position. getPassBack picks the one for feedType: 128 gets hot, 8 gets near, and every other
     * type gets this one.
     */
    public ResponseData mFriendPassBack = new ResponseData();
    public ResponseData mHotPassBack = new ResponseData();
    public ResponseData mNearPassBack = new ResponseData();
    /**
     * Set just before a request is sent and cleared in getFeedBack, sendErrorMessage and doSelect.
     * While it is set, getData exits and onPullRefresh ends the spinner immediately.
     */
    public boolean mRequesting = false;
    /**
     * Row index that setBatchFollowResult updates. At the initial -1 every batch result takes the
     * toast path.
     */
    public int mFollowPosition = -1;
    /**
     * Counts first pages on the 64 tab whose first feed id matches mFirstFeedKey. If the key is
     * "a" and two refreshes both start with "a", the second one raises the count to 1, and
     * doRenderFeedView then resets it to 0 once it has been logged.
     */
    public int mSameFirstFeedCount = 0;
    public String mFirstFeedKey = null;
    /**
     * Filled in by initData with "1" to "5" depending on the login provider. It stays "0" when no
     * provider check matches.
     */
    public String mLoginType = "0";
    /**
     * Read from the "ugc_id" argument in onResume on the 128 tab. The next getData parses it into
     * a list of ids and sets it back to null, so it is used once.
     */
    public String mTargetUgcId = null;
    /**
     * Allows onResume to force one location-backed refresh on the near tab. It is cleared there
     * and also when a location reply succeeds in onGpsReply.
     */
    public boolean mNeedLocationRefresh = true;
    /**
     * Holds the last target passed to scrollToOffset. At -1 restoreScrollOffset never moves the
     * list, because scrollToOffset needs a value of at least 1.
     */
    public int mScrollOffset = -1;
    /**
     * initView adds the adapter here and onDestroyView removes it. notifyVisibleChange passes each
     * show or hide event to every entry.
     */
    public List<VisibleChangeListener> mVisibleChangeListeners = new ArrayList<>(5);
    /**
     * onCreate gives it its handler. It then hears about every render through onFeedDataChanged
     * and about every pause through onRecycled.
     */
    public FeedInsertHelper mFeedInsertHelper = new FeedInsertHelper();
    /**
     * Handed to requestBindInfo inside a WeakReference. This field is the strong reference that
     * keeps the callback alive while the request runs.
     */
    public BindInfoCallback mBindInfoListener = new BindInfoCallback() {
        @Override
        public void onSetBindInfo(int code, String msg, BindInfo info, boolean withFlower) {
            // Posts to the main handler so that onBindInfoResult and its toasts run on the main
            // thread, whatever thread the service calls back on.
            KaraokeProvider.getMainHandler().post(() -> FeedFragment.this.onBindInfoResult(code, info, withFlower));
        }

        @Override
        public void sendErrorMessage(String errMsg) {
            ToastUtils.show(errMsg);
        }
    };
    // Pre-creates a view holder for the item about to scroll into view while the main thread is idle
    public final MessageQueue.IdleHandler mPreloadIdleHandler = new MessageQueue.IdleHandler() {
        @Override
        public boolean queueIdle() {
            // Returning true keeps this handler on the queue, so it runs on every idle until
            // onDestroyView removes it. Each run adds at most one holder, and only when the pool
            // has none of that view type. A type of -1 means there is no row to preload, and type
            // 0 is skipped as well.
            if (mRecycledViewPool != null) {
                int viewType = getPreloadViewType();
                if (viewType > 0 && mRecycledViewPool.getRecycledViewCount(viewType) == 0) {
                    RecyclerView.ViewHolder holder = feedAdapter.createViewHolder(feedList, viewType);
                    mRecycledViewPool.putRecycledView(holder);
                }
            }
            return true;
        }
    };
    public final MusicPlayerListener mMusicPlayerListener = new MusicPlayerListener() {
        @Override
        public void onMusicPause(int state) {}

        @Override
        public void onMusicPlay(int state) {
            // Scrolls to the playing row only when the play list type is 0 and the list is idle
            // (scroll state 0). This avoids fighting a scroll the user is making.
            if (ServiceLocator.getInstance().getService(KaraokePlayerController.class).getPlayListType() == 0
                    && feedList.getScrollState() == 0) {
                FeedFragment.this.runOnUiThread(() -> FeedFragment.this.scrollToPlayingItem());
            }
        }

        @Override
        public void onMusicPreparing(int state) {}

        @Override
        public void onMusicStop(int state, boolean stopped) {}
    };
    // The player holds its listeners weakly; this reference lives as long as the fragment.
    public final WeakReference<MusicPlayerListener> mMusicPlayerListenerRef = new WeakReference<>(mMusicPlayerListener);
    public ViewCallback mOnFeedClickListener = new ViewCallback() {
        @Override
        public void onViewEvent(View view, int position, int action, Object extra) {
            // Stays 1 unless action 15 finds recommended users and copies their recTabType.
            int tabType = 1;
            LogUtil.d(TAG, "OnFeedClickListener " + position + " action " + action);
            // While the refresh helper reports it is not active, every row action is ignored.
            if (refreshHelper != null && !refreshHelper.isActive()) {
                LogUtil.i(TAG, "MainTabActivity not allow click");
                return;
            }
            FeedAdapter adapter = feedAdapter;
            if (adapter == null) {
                LogUtil.d(TAG, "onFeedClick -> data err!");
                return;
            }
            // The range check uses the adapter's item count, not allFeeds's size.
            if (allFeeds == null || adapter.getItemCount() <= position) {
                LogUtil.d(TAG, "onFeedClick -> data err! position = " + position);
                return;
            }
            FeedData feedData = feedAdapter.getFeedData(position);
            if (feedData == null) {
                LogUtil.e(TAG, "OnFeedClickListener -> onFeedClick data is null!");
                return;
            }
            // A row where isPublish is true and isPublishPending is false ignores every action
            // except 28.
            if (feedData.isPublish() && !feedData.isPublishPending() && action != 28) {
                return;
            }
            // The raw map is the report payload that FeedReportHelper receives. Action 18 swaps
            // its "view" entry before reporting.
            Map map = new HashMap<>();
            map.put("feed_data", feedData);
            map.put("position", position);
            map.put("page_id", getPageId());
            map.put("page_name", getPageName());
            map.put("view", view);
            // Branches that break leave a controller here, and it is run by the single excute call
            // after the switch. Branches that return drive their controller themselves, or
            // navigate away.
            FeedActionController controller;
            Bundle bundle;
            switch (action) {
                case 1:
                    // The callback is set again before each bind, so the controller always uses
                    // the fragment's current callback.
                    mUserController.setCallback(getCallback());
                    mUserController.bindData(feedData, position);
                    controller = mUserController;
                    break;
                case 2:
                    FeedReportHelper.INSTANCE.reportFeedButtonClick(map);
                    mCommentController.bindData(feedData, position);
                    mCommentController.bindView(view);
                    mCommentController.setHost(FeedFragment.this);
                    mCommentController.excute();
                    return;
                case 4:
                    // A Long extra is applied to the row's count only when the tap came from a
                    // FeedItemView, and this happens before the report is made.
                    if (view instanceof FeedItemView && extra instanceof Long) {
                        FeedStateUpdater.updateCount(feedData, (Long) extra);
                    }
                    FeedReportHelper.INSTANCE.reportFeedButtonClick(map);
                    // The 128 tab sends an extra detail-click report. Feed type 1792 is reported
                    // as ugc type 2, and every other type as 1.
                    if (feedType == 128) {
                        FeedReporter reporter = FeedReporters.feedPageReporter;
                        CellSong song = feedData.song;
                        reporter.reportDetailClick(feedData.userInfo.user.uin, feedData.getSongMid(),
                                feedData.getUgcId(), song.actId, song.ugcMask,
                                feedData.userInfo.hasFollow, feedData.getFeedType() == 1792 ? 2 : 1, false);
                    }
                    mDetailController.bindData(feedData, position);
                    controller = mDetailController;
                    break;
                case 5:
                    FeedReportHelper.INSTANCE.reportFeedButtonClick(map);
                    mDetailController.bindData(feedData, position);
                    controller = mDetailController;
                    break;
                case 15: {
                    FeedReporters.Companion.getRecommendReporter().reportClickFeedMore();
                    FeedActionReporter.INSTANCE.reportRecommendMore(position);
                    bundle = new Bundle();
                    bundle.putInt("type", 1);
                    ArrayList<UserInfo> list = new ArrayList<>();
                    // Each RecUserInfo is copied into a UserInfo and cached in the user page model
                    // before routing, so the opened page can read the list. With no recommended
                    // users, the tab type stays 1.
                    CellRecommendUser recommendUser = feedData.recommendUser;
                    if (recommendUser != null && recommendUser.userInfos != null) {
                        for (int i = 0; i < feedData.recommendUser.userInfos.size(); i++) {
                            RecUserInfo info = feedData.recommendUser.userInfos.get(i);
                            list.add(new UserInfo(info.uUid, info.strUserName, info.uTimeStamp, info.iReason,
                                    info.strReason, info.mapAuth, info.eRecTabType));
                        }
                        tabType = feedData.recommendUser.recTabType;
                        cacheRecommendUsers(list, tabType);
                    }
                    bundle.putInt("tabType", tabType);
                    Router.getInstance().build("/page_userinfo/recommend_user").with(bundle).navigation();
                    return;
                }
                case 18: {
                    getComponentFactory().getComponent(MiniBarCallback.class).onActivityResumed(getActivity());
                    // extra is expected to be a map holding "state" and "isPlayByClicked". The
                    // click is reported unless state is 1 and the play was not started by a click.
                    Map stateMap = (Map) extra;
                    int state = (Integer) stateMap.get("state");
                    if (state != 1 || (Boolean) stateMap.get("isPlayByClicked")) {
                        map.put("view", ServiceLocator.getInstance().getService(UgcPreviewPresenter.class)
                                .findForegroundView(view));
                        FeedReportHelper.INSTANCE.reportFeedButtonClick(map);
                    }
                    mPlayController.setMode(state);
                    mPlayController.bindData(feedData, position);
                    mPlayController.excute();
                    // The play report is 1-based: the row at position 0 is reported as 1.
                    reportPlayClick(feedData, position + 1, Integer.valueOf(state));
                    return;
                }
                case 22:
                    FeedReportHelper.INSTANCE.reportFeedButtonClick(map);
                    if (feedType == 128) {
                        FeedReporter reporter = FeedReporters.feedPageReporter;
                        CellSong song = feedData.song;
                        reporter.reportShareClick(feedData.userInfo.user.uin, feedData.getSongMid(),
                                feedData.getUgcId(), song.actId, song.ugcMask, feedData.getRecTraceId(),
                                feedData.getRecAlgorithmType(), feedData.getRecReason(), feedData.getRecAbtestId(),
                                feedData.getFeedType() == 1792 ? 2 : 1, feedData.song.actId != 0 ? 1 : 0,
                                position + 1, feedData.operationFeed == null ? 0 : 1, false);
                    }
                    mShareController.bindData(feedData, position);
                    controller = mShareController;
                    break;
                case 23:
                case 24:
                    mFollowController.bindData(feedData, position);
                    controller = mFollowController;
                    break;
                case 25:
                    FeedReportHelper.INSTANCE.reportFeedButtonClick(map);
                    mAlbumController.setCallback(getCallback());
                    mAlbumController.bindData(feedData, position);
                    controller = mAlbumController;
                    break;
                case 28:
                    bundle = new Bundle();
                    // The fans page gets from_page 1051 when the tap came from position 1, and
                    // 1052 from any other position.
                    bundle.putInt("from_page", position == 1 ? 1051 : 1052);
                    bundle.putLong("uid", AccountInfo.INSTANCE.getUid());
                    Router.getInstance().build("/page_userinfo/fans").with(bundle).navigation();
                    return;
                case 29:
                    mUploadController.bindData(feedData, position);
                    mUploadController.doRetryPublish();
                    return;
                case 30:
                    FeedReportHelper.INSTANCE.reportFeedButtonClick(map);
                    // A Boolean extra updates the row's state before the like controller runs on
                    // it.
                    if (extra instanceof Boolean) {
                        FeedStateUpdater.updateState(feedData, (Boolean) extra);
                    }
                    mLikeController.bindData(feedData, position);
                    controller = mLikeController;
                    break;
                case 31:
                    mMoreController.bindData(feedData, position);
                    controller = mMoreController;
                    break;
                case 32:
                    // A String extra becomes the cover of feedData.extra when that extra object
                    // exists.
                    if (extra instanceof String) {
                        FeedData.FeedExtra clickInfo = feedData.extra;
                        if (clickInfo != null) {
                            clickInfo.cover = (String) extra;
                        }
                    }
                    mAdController.bindData(feedData, position);
                    controller = mAdController;
                    break;
                case 33:
                    mRewardedAdClickController.bindData(feedData, position);
                    controller = mRewardedAdClickController;
                    break;
                case 34:
                    mRewardedAdCloseController.bindData(feedData, position);
                    controller = mRewardedAdCloseController;
                    break;
                case 35:
                    mRecommendController.bindData(feedData, position);
                    controller = mRecommendController;
                    break;
                case 36:
                    mUploadController.bindData(feedData, position);
                    mUploadController.doCancelPublish();
                    return;
                case 37:
                    FeedReportHelper.INSTANCE.reportFeedButtonClick(map);
                    mLiveController.bindData(feedData, position);
                    controller = mLiveController;
                    break;
                case 38:
                    FeedReportHelper.INSTANCE.reportFeedButtonClick(map);
                    mKtvController.bindData(feedData, position);
                    controller = mKtvController;
                    break;
                default:
                    // Rows of types 768, 1024 and 5888 skip the card panel report, and all other
                    // types send it.
                    if (!feedData.isType(768) && !feedData.isType(1024) && !feedData.isType(5888)) {
                        FeedReportHelper.INSTANCE.reportFeedCardPanelClick(map);
                    }
                    // A String extra from a FeedItemView overwrites the row's feedId before the
                    // default click controller runs.
                    if (view instanceof FeedItemView && extra instanceof String) {
                        CellCommon cellCommon = feedData.common;
                        if (cellCommon != null) {
                            cellCommon.feedId = extra.toString();
                        }
                    }
                    mClickController.bindData(feedData, position);
                    controller = mClickController;
                    break;
            }
            controller.excute();
        }
    };
    /**
     * Time of the last click onClick accepted. Clicks that arrive within 500 ms of it are dropped.
     */
    public long mLastClickTime = 0L;
    /** The row at which the next feed ad is loaded; set from the ad service on each first page. */
    public int mNextAdPosition;
    /** Whether the last scroll went down; getPreloadViewType reads it. */
    public boolean mScrollDown;
    /**
     * The row index at which onScrollSettle opens the bind window on the 64 tab.
     */
    public int mBindWindowPosition = 7;
    /**
     * Exposure is reported only while enabled is set. scheduleExposureReport decides when
     * this runs.
     */
    public final Runnable mExposureRunnable = new Runnable() {
        @Override
        public void run() {
            if (enabled) {
                feedAdapter.dispatchMainFocus(mLayoutManager);
            }
        }
    };

    /**
     * Registered in initView as the load helper's listener, so every state change swaps the
     * refresh layout's content view.
     */
    private void updateRefreshContent(LoadState.Content state) {
        refreshLayout.setRefreshContent(state.getContent());
    }

    private void notifyAllChanged() {
        feedAdapter.notifyDataSetChanged();
    }

    private void doRenderFeedView(boolean isFirstPage, GetFeedsRsp rsp, List list) {
        showEmpty(false);
        boolean hasMore;
        // The adapter must not be notified while the RecyclerView is computing a layout. In that
        // case only the spinner is stopped, the new rows are dropped and the cursor is left as it
        // was.
        if (feedList.isComputingLayout()) {
            LogUtil.d(TAG, "renderFeedView()-isComputingLayout:" + feedList.isComputingLayout()
                    + "getScrollState():" + feedList.getScrollState());
            boolean hasMoreBefore = getPassBack().enabled;
            if (isFirstPage) {
                refreshLayout.finishRefresh(0);
            } else {
                refreshLayout.finishLoadMore(0);
            }
            hasMore = getPassBack().enabled;
        } else {
            // A null rsp marks a cache render. The cursor is left untouched, so the next request
            // still counts as a first page.
            if (rsp != null) {
                ResponseData passBack = getPassBack();
                passBack.extraData = rsp.mapPassBack;
                passBack.cacheTime = rsp.uRefreshTime;
                // Paging needs both a positive cHasMore and at least one row. With 20 rows and
                // cHasMore 1 the next cursor is row 19's feedPassBack. An empty list turns paging
                // off and clears rawBytes.
                boolean more = rsp.cHasMore > 0 && list.size() > 0;
                passBack.enabled = more;
                passBack.rawBytes = more ? ((JceFeedData) list.get(list.size() - 1)).feedPassBack : null;
                LogUtil.d(TAG, "renderFeedView -> set hasMore = " + passBack.enabled);
                if (isFirstPage && feedType == 64) {
                    String key = getFeedKey(list.size() > 0 ? (JceFeedData) list.get(0) : null);
                    // Two null keys also count as the same first feed.
                    if (key != null && key.equals(mFirstFeedKey) || key == null && mFirstFeedKey == null) {
                        mSameFirstFeedCount++;
                    } else {
                        mSameFirstFeedCount = 0;
                        mFirstFeedKey = key;
                    }
                }
                // Live status and audience role are pushed to the live entry only when the reply
                // carries a non-empty role.
                if (!TextUtils.isEmpty(rsp.strAvAudianceRole)) {
                    Modular.getLiveService().getLiveEntry().setLiveStatus(rsp.iLiveStatus);
                    Modular.getLiveService().getLiveEntry().setAudienceRole(rsp.strAvAudianceRole);
                }
            }
            LogUtil.d(TAG, "renderFeedView listFeedDataSize = " + list.size() + ", cnt " + mSameFirstFeedCount
                    + ", null " + (rsp == null) + ", feedType = " + feedType);
            List<FeedData> feeds = FeedDataFactory.buildDisplayFeedList(list);
            List<FeedData> typeFeeds;
            // Picks the per-type side list that receives the same rows: A for 8, B for 128 and C
            // for every other type.
            if (feedType == 8) {
                typeFeeds = extraFeedsA;
            } else if (feedType == 128) {
                typeFeeds = extraFeedsB;
            } else {
                typeFeeds = extraFeedsC;
            }
            // A first page resets the next ad row, and it clears both lists before appending so
            // that stale rows never mix with fresh ones.
            if (isFirstPage) {
                mNextAdPosition = (int) ServiceLocator.getInstance().getService(FeedAdService.class)
                        .getFirstAdPosition();
                LogUtil.d(TAG, "renderFeedView -> clear!");
                allFeeds.clear();
                typeFeeds.clear();
                // An empty first page turns load-more off, shows the empty view and returns before
                // setHasMoreData is called.
                if (feeds.size() < 1) {
                    LogUtil.d(TAG, "renderFeedView -> empty!");
                    refreshLayout.finishRefresh(0);
                    refreshLayout.setEnableLoadMore(false);
                    feedAdapter.notifyDataSetChanged();
                    showEmpty(allFeeds.size() == 0);
                    return;
                }
            }
            if (mSameFirstFeedCount >= 1) {
                mSameFirstFeedCount = 0;
            }
            // Index of the first new row. With 20 rows shown and 10 arriving, the range insert
            // below notifies 10 rows starting at 20.
            int start = allFeeds.size();
            typeFeeds.addAll(feeds);
            allFeeds.addAll(feeds);
            KaraokePlayerController player = ServiceLocator.getInstance().getService(KaraokePlayerController.class);
            // New rows are appended to the player's queue only on later pages, and only when the
            // queue's type equals the play controller's mode.
            if (player.getPlayListType() == mPlayController.getMode() && !isFirstPage) {
                player.appendPlayList(PlaySongInfoConverter.INSTANCE.convertFeedDatas(feeds, mPlayController.getMode()));
            }
            int end = allFeeds.size();
            // Runs after the append, so the helper sees the full list, whether this was a cache
            // render (rsp is null) and the current paging flag.
            mFeedInsertHelper.onFeedDataChanged(allFeeds, isFirstPage, rsp == null, getPassBack().enabled);
            // Goes over the whole list, not only the new rows, so divider positions cover every
            // showDivider row.
            for (int i = 0; i < allFeeds.size(); i++) {
                if (allFeeds.get(i).showDivider) {
                    mDividerDecoration.addPosition(i);
                }
            }
            LogUtil.d(TAG, "renderFeedView -> allFeeds.size = " + allFeeds.size());
            hasMore = getPassBack().enabled;
            LogUtil.d(TAG, "renderFeedView -> get hasMore = " + hasMore);
            if (isFirstPage) {
                feedAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(0);
            } else {
                feedAdapter.notifyItemRangeInserted(start, end - start);
                refreshLayout.finishLoadMore();
            }
        }
        // Both branches end here, so the layout's more-data state always follows the cursor.
        refreshLayout.setHasMoreData(hasMore);
    }

    /**
     * Builds the same dialog as onStart. Its button dismisses the dialog and asks for location
     * permission.
     */
    private void createLocationDialog() {
        Activity activity = getHostActivity();
        mLocationDialog = new PermissionCustomDialog(activity, R.drawable.icon_popup_setting_location,
                R.string.permission_location_title, R.string.permission_location_tips, R.string.open);
        mLocationDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestLocationPermission();
            }
        });
        mLocationDialog.show();
    }

    /**
     * onCreate reads the type from this argument key, so fragments must come from here or carry
     * the same key.
     */
    public static FeedFragment newInstance(int feedType) {
        Bundle bundle = new Bundle();
        bundle.putInt("FeedFragment.feedType", feedType);
        FeedFragment fragment = new FeedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When granted, the code requests bind info, sets the contact auth state to 1 and opens the
     * contact friends page. A denial does nothing here.
     */
    private void onContactPermissionResult(boolean granted) {
        if (granted) {
            ServiceLocator.getInstance().getService(FriendBindService.class)
                    .requestBindInfo(10000, null, null, null, false, new WeakReference<>(mBindInfoListener));
            ServiceLocator.getInstance().getService(FriendBindService.class).setContactAuthState(1);
            Router.getInstance().build("/page_userinfo/contact_friends").navigation();
        }
    }

    private void onContactAllowClick(Activity activity, View view) {
        FeedReporters.feedPageReporter.reportContactAllow();
        // Permission code 7 is requested, and the result goes to onContactPermissionResult.
        RalroZaPermissionUtilK.INSTANCE.requestPermission(7, activity, granted -> onContactPermissionResult(granted));
    }

    /**
     * Static because it touches only the reporter and the bind service, not the fragment.
     */
    public static void onContactDenyClick(View view) {
        FeedReporters.feedPageReporter.reportContactDeny();
        ServiceLocator.getInstance().getService(FriendBindService.class).onContactDenied();
    }

    /**
     * Cached rows are shown only while the list is still empty, so they never replace rows already
     * loaded from the network. The call is synchronous because post has already put it on the main
     * thread.
     */
    private void renderCacheData(List<JceFeedData> list, int feedType) {
        if (allFeeds.size() == 0) {
            renderFeedView(list, feedType, null, false);
        }
        dealPublishFeed();
    }

    /**
     * Runs on the thread pool. feedType is copied to a local for the posted lambda, and an empty
     * or null cache posts nothing.
     */
    private Object loadCacheData(ThreadPool.JobContext jobContext) {
        List<JceFeedData> list = ServiceLocator.getInstance().getService(FeedCacheManager.class)
                .getCachedFeeds(this.feedType);
        int feedType = this.feedType;
        if (list != null && list.size() != 0) {
            LogUtil.i(TAG, "getCacheData list size:" + list.size());
            post(() -> renderCacheData(list, feedType));
        }
        return null;
    }

    /**
     * A grant starts location detection. A refusal only logs, because the wait was already ended
     * when the dialog opened.
     */
    private void onLocationPermissionResult(boolean granted) {
        if (granted) {
            getGpsPoi();
        } else {
            LogUtil.d(TAG, "PERMISSION_REQUEST_CODE_LOCATION fail");
        }
    }

    /**
     * The list jumps to the top and redraws only when the publish check reports a change and there
     * are rows.
     */
    private void scrollToTopIfNeeded(boolean changed) {
        if (feedAdapter.getItemCount() > 0 && changed) {
            feedList.scrollToPosition(0);
            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes marked publish feeds and re-arms the location wait. The scroll is posted to the
     * list's queue so that it runs after pending layout.
     */
    private void onPublishChecked(boolean changed) {
        FeedPublishHelper.getInstance().removeMarkedFeeds();
        mWaitingGps = true;
        mGpsRequestCount = 0;
        feedList.post(() -> scrollToTopIfNeeded(changed));
    }

    /**
     * A pull that arrives while a request is in flight just stops the spinner instead of sending a
     * second request.
     */
    private void onPullRefresh(RefreshLayout layout) {
        LogUtil.d(TAG, "onRefresh");
        if (mRequesting) {
            refreshLayout.finishRefresh(0);
            return;
        }
        doRefreshing();
    }

    /**
     * On the near tab with load status 4, the retry asks a ChangeListener parent to switch to
     * index 1. Every other case behaves like an empty-view click with no view.
     */
    private void onLoadRetry() {
        if (feedType == 8 && mGloadHelper.getStatus() == 4) {
            LogUtil.d(TAG, "JUMP hot");
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment instanceof ChangeListener) {
                ((ChangeListener) parentFragment).onIndexChanged(1);
            }
        } else {
            onEmptyClick(null);
        }
    }

    public int getCurrentTab() {
        return FeedBaseConstants.mainTabIndex;
    }

    @Override
    public int getFeedType() {
        return feedType;
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. The dialog state is set to
     * 2 and a show report is sent after it appears.
     */
    public final void showContactDialog() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        TipDialog.Builder builder = new TipDialog.Builder(activity);
        builder.setIconResId(R.drawable.dialog_contact_tip)
                .setTitle(AppContext.getResources().getString(R.string.auth_contact))
                .setContent(AppContext.getResources().getString(R.string.auth_contact_detail))
                .setPositiveButton(AppContext.getResources().getString(R.string.auth_contact_allow),
                        view -> onContactAllowClick(activity, view))
                .setNegativeButton(view -> onContactDenyClick(view));
        TipDialog dialog = builder.build();
        dialog.setCancelable(false);
        dialog.show();
        ServiceLocator.getInstance().getService(FriendBindService.class).setContactDialogState(2);
        FeedReporters.feedPageReporter.reportContactDialogShow();
    }

    @Override
    public void onShowFragment() {
        LogUtil.d(TAG, "Feed_onFragmentVisible(), mCurrentType: " + FeedBaseConstants.currentType + ", feedType: "
                + feedType);
        super.onShowFragment();
        // The page-show id depends on the globally current type, not this fragment's feedType.
        int currentType = FeedBaseConstants.currentType;
        if (currentType == 8) {
            PageReporter.INSTANCE.reportPageShow(1299);
        } else if (currentType == 64) {
            PageReporter.INSTANCE.reportPageShow(1099);
            SharedPreferences preferences = ServiceLocator.getInstance().getService(FriendBindService.class)
                    .getUserPreferences();
            if (preferences != null && AccountInfo.INSTANCE.isLoggedIn()) {
                // The stored count rises only while it is below 2. Starting from 0, the first
                // visit stores 1 and the second computes 2 and calls showBindWindow. Because 2 is
                // never written back, every later visit computes 2 again and calls showBindWindow,
                // which still checks shouldShowContactDialog.
                int enterCount = preferences.getInt("feed_friends_enter_count", 0) + 1;
                if (enterCount < 2) {
                    preferences.edit().putInt("feed_friends_enter_count", enterCount).apply();
                } else if (enterCount == 2) {
                    showBindWindow();
                }
            }
        } else if (currentType == 128) {
            PageReporter.INSTANCE.reportPageShow(1199);
        }
        dealPublishFeed();
        notifyVisibleChange(true);
        scrollToPlayingItem();
        scheduleExposureReport();
    }

    @Override
    public void openPage(PageRoute route, Bundle bundle) {
        Modular.getPageRoute().startPage(this, route, bundle);
    }

    /**
     * Runs the publish check only on the 64 tab, and only once the list and adapter exist.
     */
    public final void dealPublishFeed() {
        LogUtil.d(TAG, "dealPublishFeed()");
        if (feedList != null && feedAdapter != null && feedType == 64) {
            checkPublishFeed();
        }
    }

    /**
     * Reads and clears this tab's base-class flag, so a pending refresh is reported to a single
     * caller.
     */
    public final boolean needRefresh() {
        int feedType = this.feedType;
        if (feedType == 64 && hasType64) {
            LogUtil.i(TAG, "needRefresh feedType: " + this.feedType);
            hasType64 = false;
            return true;
        }
        if (feedType == 128 && hasType128) {
            LogUtil.i(TAG, "needRefresh feedType: " + this.feedType);
            hasType128 = false;
            return true;
        }
        if (feedType == 8 && hasOtherType) {
            LogUtil.i(TAG, "needRefresh feedType: " + this.feedType);
            hasOtherType = false;
            return true;
        }
        return false;
    }

    /**
     * Uses the same path as a refresh; the cursor alone decides whether the next page or the first
     * page is fetched.
     */
    public final void loadMore() {
        getData();
    }

    /**
     * Clearing the three cursor fields makes isFirstPage true. If a request is already in flight
     * getData exits, and that reply is then rendered as a first page because renderFeedView checks
     * isFirstPage when it runs.
     */
    public final void doRefreshing() {
        LogUtil.d(TAG, "doRefreshing");
        refreshLayout.setEnableLoadMore(true);
        feedList.resetScrollState();
        ResponseData passBack = getPassBack();
        passBack.extraData = null;
        passBack.rawBytes = null;
        passBack.cacheTime = 0L;
        passBack.enabled = true;
        getData();
    }

    @Override
    public void postOnUi(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public final void doSelect(int nextType) {
        LogUtil.d(TAG, "doSelect, currType: " + feedType + ", nextType: " + nextType);
        mSameFirstFeedCount = 0;
        mRequesting = false;
        mWaitingGps = true;
        mGpsRequestCount = 0;
        showEmpty(false);
        // The publish callback is turned on only when the tab being selected is 64.
        FeedPublishHelper.getInstance().setCallbackEnabled(nextType == 64);
        // Rows already loaded are reused unless this tab's refresh flag is set. An empty list
        // always reloads from the start.
        if (!allFeeds.isEmpty() && !needRefresh()) {
            refreshLayout.finishRefresh(0);
            refreshLayout.setHasMoreData(getPassBack().enabled);
        } else {
            LogUtil.d(TAG, "doSelect -> empty data!");
            startLoading();
            doRefreshing();
        }
    }

    /**
     * Returns null when there is no adapter.
     */
    @Override
    public FeedData getFeedAt(int position) {
        LogUtil.d(TAG, "getFeedAt " + position);
        FeedAdapter adapter = feedAdapter;
        if (adapter != null) {
            return adapter.getFeedData(position);
        }
        return null;
    }

    public final void getCacheData() {
        LogUtil.d(TAG, "getCacheData call");
        // The cache read runs off the main thread, and loadCacheData posts any rows back.
        KaraokeProvider.getThreadPool().submit(jobContext -> loadCacheData(jobContext));
    }

    public final void notifyVisibleChange(boolean visible) {
        for (VisibleChangeListener listener : mVisibleChangeListeners) {
            listener.onVisibleChange(visible);
        }
    }

    public void onBindInfoResult(int code, BindInfo info, boolean withFlower) {
        int tipRes;
        // Success with an info object shows the plain toast, or the flower variant when withFlower
        // is set. Code -17112 shows the plain success toast, and every other failure shows the
        // generic error text.
        if (code == 0 && info != null) {
            if (!withFlower) {
                ToastUtils.show(R.string.auth_bind_success);
                return;
            }
            tipRes = R.string.auth_bind_success_with_flower;
        } else {
            if (code == -17112) {
                ToastUtils.show(R.string.auth_bind_success);
                return;
            }
            tipRes = R.string.wns_error_code_1;
        }
        ToastUtils.show(tipRes);
    }

    /**
     * Dismisses the guide dialog if one is open and drops the reference to it.
     */
    @Override
    public void onDismiss(int type) {
        LogUtil.i(TAG, "onDismiss " + type);
        GuiderDialog dialog = guiderDialog;
        if (dialog != null) {
            dialog.dismiss();
            guiderDialog = null;
        }
    }

    public final void onGpsReply(boolean success) {
        LogUtil.d(TAG, "onGpsReply");
        // The flag is read and then cleared, so only the first reply of each wait calls getData. A
        // success also stops onResume from forcing a location refresh.
        boolean waitingGps = mWaitingGps;
        mWaitingGps = false;
        if (waitingGps && feedType == 8) {
            if (success) {
                mNeedLocationRefresh = false;
            }
            getData();
        }
    }

    public void setHeaderCallback(FeedHeaderCallback headerCallback) {
        mHeaderCallback = headerCallback;
    }

    @Override
    public void refreshFeeds() {
        doRefreshing();
    }

    /**
     * While the near tab waits for location, no feed request is sent. Either a location detect
     * starts, or the permission dialog opens and onGpsReply(false) ends the wait at once. That
     * re-enters getData, which then requests without a fresh location. The wait check uses
     * FeedBaseConstants.currentType, not feedType.
     */
    public final void getData() {
        LogUtil.d(TAG, "getData " + feedType);
        if (mWaitingGps && FeedBaseConstants.currentType == 8) {
            LogUtil.d(TAG, "getData return for gps not reply");
            if (RalroZaPermissionUtilK.INSTANCE.checkPermissionGranted(1)) {
                getGpsPoi();
            } else {
                PermissionCustomDialog dialog = mLocationDialog;
                if (dialog == null || !dialog.isShowing()) {
                    showLocationDialog();
                    onGpsReply(false);
                }
            }
            return;
        }
        if (!mRequesting && !AccountInfo.INSTANCE.isSwitchingAccount()) {
            // A first page loads the cache only when no rows exist yet. It also clears divider
            // positions and preloads three ads before the network request.
            if (isFirstPage()) {
                List<FeedData> feeds = allFeeds;
                if (feeds == null || feeds.isEmpty()) {
                    getCacheData();
                }
                mDividerDecoration.clearPositions();
                AdLoadConfig config = ServiceLocator.getInstance().getService(FeedAdService.class).getAdLoadConfig();
                ServiceLocator.getInstance().getService(FeedAdService.class)
                        .preloadAds(AppContext.getContext(), config, 3);
            }
            ResponseData passBack = getPassBack();
            LogUtil.d(TAG, mHotSongId == null ? "call getFeeds()" : "call getFeeds(), songId:" + mHotSongId);
            mRequesting = true;
            ArrayList<String> ugcIds = new ArrayList<>();
            // On the 128 tab the target ugc ids are parsed and sent once, and the field is then
            // cleared.
            if (feedType == 128 && !StringUtils.isEmpty(mTargetUgcId)) {
                ugcIds = parseUgcIds(mTargetUgcId);
                mTargetUgcId = null;
            }
            // When this recommend check is on, the cached feed is read instead of sending a
            // request; mRequesting stays set until a reply or error clears it.
            if (RecommendUtil.INSTANCE.showTestFixedContentCard()) {
                LogUtil.i(TAG, " \u8fdb\u5165\u56fa\u5b9a\u5361\u7247\u6d4b\u8bd5 ");
                getCacheData();
            } else {
                ServiceLocator.getInstance().getService(FeedCacheManager.class).requestUgcDetail(new WeakReference<>(this),
                        feedType, passBack.cacheTime, passBack.rawBytes, passBack.extraData, mGps, mHotSongId,
                        new ArrayList<>(ugcIds), 1);
            }
            // The hot song id is consumed by one request.
            mHotSongId = null;
            return;
        }
        LogUtil.d(TAG, "getData exit for requesting");
    }

    public void onEmptyClick(View view) {
        // A view tagged "1" asks a ChangeListener parent to switch to index 1. Any other click
        // reloads, and only when the network is available.
        if (view != null && "1".equals(view.getTag())) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment instanceof ChangeListener) {
                ((ChangeListener) parentFragment).onIndexChanged(1);
            }
        } else if (NetworkUtils.isNetworkAvailable()) {
            startLoading();
            onRefresh();
        }
    }

    @Override
    public void onScrollIdle() {
        // More is loaded only while the cursor allows it and the network is available.
        boolean hasMore = getPassBack().enabled;
        LogUtil.d(TAG, "onApproachingLastItem " + hasMore);
        if (hasMore && NetworkUtils.isNetworkAvailable()) {
            loadMore();
        }
    }

    /**
     * Returns the feed id of the row's common cell, or null for a null row or a missing cell.
     */
    public final String getFeedKey(JceFeedData data) {
        if (data != null) {
            CellCommon cellCommon = data.common;
            if (cellCommon != null) {
                return cellCommon.feedId;
            }
        }
        return null;
    }

    @Override
    public boolean isRefreshing() {
        // Reports visibility, as computed by isActuallyVisible.
        return isActuallyVisible();
    }

    public boolean isEmbedded() {
        return false;
    }

    public final FeedComponentFactory getLayoutComponent() {
        return getComponentFactory().getComponent(FeedComponentFactory.class);
    }

    /**
     * Maps 8 to 1299, 64 to 1099 and every other type to 1199. These are the same ids
     * onShowFragment reports for page shows.
     */
    public final int getFromPageByType(int feedType) {
        if (feedType != 8) {
            if (feedType != 64) {
                return 1199;
            }
            return 1099;
        }
        return 1299;
    }

    /**
     * Always returns a list: a fresh empty one when the text is empty or splits into no ids.
     */
    public final ArrayList<String> parseUgcIds(String ugcIds) {
        if (!TextUtils.isEmpty(ugcIds)) {
            ArrayList<String> list = FeedData.splitIds(ugcIds);
            if (list.size() > 0) {
                return list;
            }
        }
        return new ArrayList<>();
    }

    public void onGuideRequested() {
        if (!AccountInfo.INSTANCE.isGuestMode()) {
            showGuiderDialog();
        }
    }

    /**
     * The empty view appears only when there are no rows and no publish feeds either.
     */
    @Override
    public void showLoading2() {
        feedAdapter.notifyDataSetChanged();
        showEmpty(allFeeds.size() == 0 && FeedPublishHelper.getInstance().getFeedCount() == 0);
    }

    /**
     * For each type-5376 row that holds a "FEED_AD" object, the ad is destroyed and the entry set
     * to null, so a later call skips it.
     */
    public final void releaseFeedAds() {
        List<FeedData> feeds = allFeeds;
        if (feeds == null) {
            return;
        }
        for (FeedData data : feeds) {
            if (data.getFeedType() == 5376 && data.extraData.get("FEED_AD") != null) {
                ServiceLocator.getInstance().getService(FeedAdService.class).destroyAd(data.extraData.get("FEED_AD"));
                data.extraData.put("FEED_AD", null);
            }
        }
    }

    public void onGuideShown() {}

    /**
     * Without a network the wait ends at once with a failure. Otherwise at most one detection is
     * started per wait, with a 5000 ms timeout, and a thrown error goes to onError, which also
     * ends the wait.
     */
    public final void getGpsPoi() {
        if (!NetworkUtils.isNetworkAvailable()) {
            onGpsReply(false);
            return;
        }
        LogUtil.d(TAG, "getGpsPoi " + mGpsRequestCount + " mGps is " + (mGps == null ? "" : "not") + " null");
        if (mWaitingGps) {
            int requestCount = mGpsRequestCount;
            if (requestCount < 1) {
                mGpsRequestCount = requestCount + 1;
                try {
                    LbsLocator.locateWithTimeout(this, getHostActivity(), 5000L);
                } catch (Throwable e) {
                    onError(-1, "detect exception");
                    LogUtil.e(TAG, "POIListener.detect", e);
                }
            }
        }
    }

    /**
     * A reply for another type or a null list is rejected with false. isFirstPage is captured
     * before posting because doRenderFeedView rewrites the cursor. Every path returns false. The
     * red-dot request and the exposure report are scheduled right away, even when rendering is
     * posted.
     */
    public final boolean renderFeedView(List<? extends JceFeedData> list, long feedType, GetFeedsRsp rsp, boolean postRender) {
        int currentFeedType = this.feedType;
        if (feedType != currentFeedType) {
            LogUtil.d(TAG, "renderFeedView but type error, back " + feedType + " current " + this.feedType);
            return false;
        }
        if (list == null) {
            LogUtil.e(TAG, "renderFeedView -> listFeedData is null!");
            return false;
        }
        if (currentFeedType != FeedBaseConstants.currentType) {
            LogUtil.d(TAG, "renderFeedView mCurrentType" + FeedBaseConstants.currentType + " feedType:" + this.feedType);
        }
        PerformanceMonitorWrapper.INSTANCE.dataReady(Page.FEEDS);
        boolean isFirstPage = isFirstPage();
        LogUtil.d(TAG, "renderFeedView isFirstPage = " + isFirstPage + ", feedType = " + this.feedType);
        Runnable runnable = () -> doRenderFeedView(isFirstPage, rsp, list);
        if (postRender) {
            post(runnable);
        } else {
            runnable.run();
        }
        ServiceLocator.getInstance().getService(RedDotService.class).sendRedDotsRequest();
        scheduleExposureReport();
        return false;
    }

    @Override
    public void onScrollBegin(int position) {}

    /**
     * A null user is reported with uid 0. Feed type 1792 is reported as ugc type 2.
     */
    public final void reportPlayClick(FeedData data, int position, int state) {
        int fromPage = getFromPage();
        User user = data.userInfo.user;
        long uid = user != null ? user.uin : 0L;
        CellSong song = data.song;
        String songMid = song.songId;
        String feedKey = data.common.feedId;
        int songType = song.actId;
        long ugcMask = song.ugcMask;
        int ugcType = data.getFeedType() == 1792 ? 2 : 1;
        FeedActionReporter.INSTANCE.reportPlay(fromPage, position, uid, songMid, feedKey, songType, ugcMask, state,
                ugcType, false);
    }

    /**
     * Rebinds the row at position through notifyItemChanged; the list itself does not scroll.
     */
    @Override
    public void scrollToPosition(int position) {
        RecyclerView.Adapter adapter = feedAdapter;
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public List<FeedData> getFeedList3() {
        FeedAdapter adapter = feedAdapter;
        if (adapter != null) {
            return adapter.getFeedList4();
        }
        return null;
    }

    /**
     * Picks the row just past the visible range in the current scroll direction: below the last
     * visible row when scrolling down, above the first otherwise. Returns -1 when that index is
     * outside allFeeds.
     */
    public final int getPreloadViewType() {
        int position;
        if (mScrollDown) {
            position = mLayoutManager.findLastVisibleItemPosition() + 1;
        } else {
            position = mLayoutManager.findFirstVisibleItemPosition() - 1;
        }
        if (position >= 0 && position < allFeeds.size()) {
            return feedAdapter.getItemViewType(position);
        }
        return -1;
    }

    /**
     * Resets the list's scroll state and tells every visibility listener that the list is hidden.
     */
    @Override
    public void onHideFragment() {
        LogUtil.d(TAG, "onFragmentGone");
        super.onHideFragment();
        ScrollStateRecyclerView listView = feedList;
        if (listView != null) {
            listView.resetScrollState();
        }
        notifyVisibleChange(false);
    }

    /**
     * Only forward moves happen. With the current offset at 200 and a target of 500 the list
     * scrolls by 300. A target of 100 only stores the value, and so does any offset below 1.
     */
    public void scrollToOffset(int scrollOffset) {
        int currentOffset = getScrollOffset();
        this.mScrollOffset = scrollOffset;
        if (scrollOffset >= 1 && currentOffset >= 1 && scrollOffset >= currentOffset) {
            feedList.smoothScrollBy(0, scrollOffset - currentOffset);
        }
    }

    @Override
    public void onScrolled2() {}

    /**
     * Returns null when there is no adapter.
     */
    @Override
    public List<FeedData> getFeedRange(Integer start, Integer end) {
        FeedAdapter adapter = feedAdapter;
        if (adapter != null) {
            return adapter.getFeedList(start, end);
        }
        return null;
    }

    public void restoreScrollOffset() {
        scrollToOffset(mScrollOffset);
    }

    public final ResponseData getPassBack() {
        LogUtil.d(TAG, "getPassBack -> feedType = " + this.feedType);
        int feedType = this.feedType;
        if (feedType == 128) {
            return mHotPassBack;
        }
        if (feedType == 8) {
            return mNearPassBack;
        }
        return mFriendPassBack;
    }

    /**
     * The loop does not stop at a match, so the last row whose ugc id equals the playing song id
     * is the one scrolled to.
     */
    public void scrollToPlayingItem() {
        LogUtil.i(TAG, "scrollToPlayingItem start");
        PlaySongInfo info = ServiceLocator.getInstance().getService(KaraokePlayerController.class).getCurrentSong();
        int playingPosition = -1;
        if (info != null && !TextUtils.isEmpty(info.playSongId)) {
            for (int i = 0; i < allFeeds.size(); i++) {
                FeedData data = allFeeds.get(i);
                if (data != null && !TextUtils.isEmpty(data.getUgcId()) && data.getUgcId().equals(info.playSongId)) {
                    playingPosition = i;
                }
            }
        }
        LogUtil.i(TAG, "scrollToPlayingItem postion:" + playingPosition);
        if (playingPosition >= 0) {
            feedList.smoothScrollToPosition(playingPosition);
            LogUtil.i(TAG, allFeeds.size() > playingPosition
                    ? "scrollToPlayingItem playing:" + info.playSongId + " current:"
                    + allFeeds.get(playingPosition).getUgcId()
                    : "scrollToPlayingItem playing: out of range");
        }
    }

    /**
     * Hands the copied user list and tab type to the user page model that the recommend page
     * reads.
     */
    public final void cacheRecommendUsers(ArrayList<UserInfo> list, int tabType) {
        ServiceLocator.getInstance().getService(UserPageView.class).getUserListModel().setUsers(list, tabType);
    }

    /**
     * Dismisses the dialog first, then requests permission code 1, the same code
     * checkPermissionGranted(1) tests elsewhere.
     */
    public final void requestLocationPermission() {
        LogUtil.i(TAG, "onClick: ");
        PermissionCustomDialog dialog = mLocationDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        RalroZaPermissionUtilK.INSTANCE.requestPermission(1, getHostActivity(),
                granted -> onLocationPermissionResult(granted));
    }

    @Override
    public KtvBaseFragment getFragment() {
        return this;
    }

    /**
     * True when the list is missing or has no children, or when its first child's top is at 0.
     */
    public boolean isAtTop() {
        ViewGroup listView = feedList;
        return listView == null || listView.getChildCount() <= 0 || feedList.getChildAt(0).getTop() == 0;
    }

    /**
     * The dialog appears only when the bind service says it should.
     */
    public final void showBindWindow() {
        if (ServiceLocator.getInstance().getService(FriendBindService.class).shouldShowContactDialog()) {
            showContactDialog();
        }
    }

    @Override
    public void notifyDataChanged() {
        // Posted so notifyDataSetChanged runs from the handler queue and not in the middle of the
        // caller's work.
        post(() -> notifyAllChanged());
    }

    public final void checkPublishFeed() {
        FeedPublishHelper.getInstance().checkPublish(getHostActivity(), changed -> onPublishChecked(changed));
    }

    /**
     * initView must run first because initEvent and doSelect need feedList and the adapter it
     * creates. The preload idle handler is added once the view exists, and loading starts only
     * when this tab is the current type.
     */
    public final void setupFragment() {
        initView();
        startLoading();
        initEvent();
        initData();
        addPreloadIdleHandler();
        int feedType = this.feedType;
        if (feedType == FeedBaseConstants.currentType) {
            doSelect(feedType);
        }
    }

    @Override
    public void hideLoading() {
        onCommentHide();
    }

    public final void showLocationDialog() {
        runOnUiThread(() -> createLocationDialog());
    }

    /**
     * Called from onCreate before any view exists, so the click listener and initEvent always find
     * their controllers. Several controllers wrap a second helper controller, and every one of
     * them receives this fragment as its host.
     */
    public final void initControllers() {
        mFollowController = new RecUserFollowController(this);
        mRecommendController = new RecUserFollowController(this);
        mDetailController = new SongDetailFeedController(this);
        mCommentController = new CommentController(this, new SongFeedController(this));
        mShareController = new FeedShareController(this, new FeedClickReportController(this));
        mUserController = new FeedUserControllerImpl(this, new FeedUserDelegate(this));
        mLikeController = new FeedProxyController(this, new FeedLikeReportController(this));
        mAlbumController = new FeedAlbumControllerImpl(this, new FeedAlbumDelegate(this));
        mAlbumDownloadController = new AlbumDownloadControllerImpl(this);
        mClickController = new ProxyFeedController(this, new SongFeedController2(this));
        mUploadController = new UploadController(this);
        mMoreController = new MoreMenuController(this, new FeedRecReportController(this));
        mAdController = new ExposureFeedController(this);
        mRewardedAdClickController = new RewardedAdClickController(this);
        mRewardedAdCloseController = new RewardedAdCloseController(this);
        mPlayController = new PlayFeedController2(this, new FeedReportIdController(this));
        mLiveController = new ProxyFeedController(this, new SongFeedController2(this));
        mKtvController = new FeedKtvControllerImpl(this, new FeedKtvDelegate(this));
    }

    /**
     * Removing before posting collapses a burst of calls into one report, sent 300 ms after the
     * last call.
     */
    public final void scheduleExposureReport() {
        removeRunnable(mExposureRunnable);
        postDelayed(mExposureRunnable, 300L);
    }

    /**
     * Writes followFlag 1 or 0 for each user's uin into the shared cache and creates entries as
     * needed. When the same uin appears twice, the later row wins.
     */
    public final void cacheFollowState(List<? extends JceFeedData> list) {
        if (list != null) {
            for (JceFeedData data : list) {
                CellUserInfo userInfo = data.userInfo;
                if (userInfo != null) {
                    User user = userInfo.user;
                    if (user != null) {
                        FollowStateCache.INSTANCE.getState(user.uin, true).followFlag =
                                data.userInfo.hasFollow ? 1 : 0;
                    }
                }
            }
        }
    }

    /**
     * The request guard is cleared before rendering, and rendering is posted because this callback
     * comes from the request path.
     */
    @Override
    public boolean getFeedBack(@Nullable List<? extends JceFeedData> list, long feedType, GetFeedsRsp rsp, boolean fromNetwork) {
        LogUtil.d(TAG, "getFeedBack()");
        mRequesting = false;
        cacheFollowState(list);
        boolean result = renderFeedView(list, feedType, rsp, true);
        dealPublishFeed();
        return result;
    }

    @Override
    public int getFromPage() {
        return getFromPageByType(feedType);
    }

    /**
     * Appends a suffix per type: _near for 8, _fri for 64 and _hot for 128; any other type gets
     * the bare name.
     */
    public String getName() {
        int feedType = this.feedType;
        if (feedType == 8) {
            return "FeedFragment" + "_near";
        }
        if (feedType == 64) {
            return "FeedFragment" + "_fri";
        }
        if (feedType == 128) {
            return "FeedFragment" + "_hot";
        }
        return "FeedFragment";
    }

    public final void addPreloadIdleHandler() {
        // Uses the queue of the calling thread. Called from onCreateView, it is the main queue
        // that onDestroyView later clears.
        Looper.myQueue().addIdleHandler(mPreloadIdleHandler);
    }

    /**
     * The checks run in order and the first match wins: facebook, twitter, google, phone, then
     * email. When none matches, mLoginType keeps its value.
     */
    public final void initData() {
        AccountInfo account = AccountInfo.INSTANCE;
        String loginType;
        if (account.isFacebookLogin()) {
            loginType = "1";
        } else if (account.isTwitterLogin()) {
            loginType = "2";
        } else if (account.isGoogleLogin()) {
            loginType = "3";
        } else if (account.isPhoneLogin()) {
            loginType = "4";
        } else {
            if (!account.isEmailLogin()) {
                return;
            }
            loginType = "5";
        }
        mLoginType = loginType;
    }

    public final void initEvent() {
        // Only the 64 tab gives publish callbacks to the upload controller.
        if (feedType == 64) {
            FeedPublishHelper.getInstance().setCallback(mUploadController);
        }
        feedList.setListener(this);
    }

    public final void initView() {
        StateController.StateConfig loadOptions = null;
        refreshLayout = (KSmartRefreshLayout) rootLayout.findViewById(R.id.refresh_Layout);
        // The new header style adds 42.5 dp of top padding and tells the header callback that the
        // padding is in place.
        if (AbTestUIHelper.INSTANCE.isNewHeaderStyle()) {
            rootLayout.setPadding(0, DisplayUtil.INSTANCE.dpToPx(42.5F), 0, 0);
            FeedHeaderCallback headerCallback = mHeaderCallback;
            if (headerCallback != null) {
                headerCallback.onTopPaddingApplied();
            }
        }
        refreshLayout.setOnRefreshListener(layout -> onPullRefresh(layout));
        feedList = (ScrollStateRecyclerView) rootLayout.findViewById(R.id.feeds_list);
        feedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // Tells the header callback whether the first child sits at the very top, and
                // records the scroll direction that getPreloadViewType reads.
                if (view.getChildCount() > 0) {
                    if (feedList.getChildAt(0).getTop() == 0) {
                        if (mHeaderCallback != null) {
                            mHeaderCallback.onScrollToTop();
                        }
                    } else if (mHeaderCallback != null) {
                        mHeaderCallback.onScrollAwayFromTop();
                    }
                }
                mScrollDown = dy > 0;
            }
        });
        // The adapter is built over allFeeds; renders append to that list and then notify this
        // adapter.
        feedAdapter = new FeedAdapter(this, getHostActivity(), mOnFeedClickListener, allFeeds);
        feedAdapter.setExposureObserver(new FeedExposureObserver(feedType, getFromPageByType(feedType)));
        feedAdapter.enablePreload(feedList);
        // Stable ids are on, and change animations are turned off below so that a rebound row is
        // redrawn in place without a cross-fade.
        feedAdapter.setHasStableIds(true);
        feedAdapter.setFeedType(feedType);
        mVisibleChangeListeners.add(feedAdapter);
        mLayoutManager = getLayoutComponent().createLayoutManager(feedList.getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mLayoutManager.setItemPrefetchEnabled(true);
        feedList.setLayoutManager(mLayoutManager);
        // The shared pool is attached only if it was set before the view was built.
        RecyclerView.RecycledViewPool pool = mRecycledViewPool;
        if (pool != null) {
            feedList.setRecycledViewPool(pool);
        }
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) feedList.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        FeedDividerDecoration decoration = mDividerDecoration = new FeedDividerDecoration(getContext());
        feedList.addItemDecoration(decoration);
        feedList.setAdapter(feedAdapter);
        mInputBg = rootLayout.findViewById(R.id.inputBg);
        mInputBg.setOnClickListener(this);
        commentLayout = (RelativeLayout) rootLayout.findViewById(R.id.inputFrame);
        // Only the near tab gets a custom empty-state config, which shows progress and uses the
        // go_see text.
        if (feedType == 8) {
            loadOptions = StateController.createEmptyConfig();
            loadOptions.showProgress = true;
            loadOptions.iconPadding = R.string.go_see;
        }
        // Retry taps go to onLoadRetry, and every load-state change swaps the refresh layout's
        // content.
        initLoad(feedList, 1, loadOptions, () -> onLoadRetry());
        mGloadHelper.setListener(state -> updateRefreshContent(state));
        rootLayout.findViewById(R.id.rl_follow_all).setTag("RL_FOLLOW_ALL_TAG");
        rootLayout.findViewById(R.id.btn_folow_all).setTag("BTN_FOLOW_ALL_TAG");
    }

    @Override
    public boolean isActuallyVisible() {
        // All five must hold: added, not hidden, a view present, that view visible, and the
        // user-visible hint set.
        return isAdded() && !isHidden() && getView() != null && getView().getVisibility() == View.VISIBLE
                && getUserVisibleHint();
    }

    public boolean isFluencyMonitorEnable() {
        return true;
    }

    public final boolean isFirstPage() {
        ResponseData passBack = getPassBack();
        // All three cursor fields are empty only before the first reply, or after doRefreshing has
        // reset them.
        return passBack.cacheTime == 0L && passBack.rawBytes == null && passBack.extraData == null;
    }

    @Override
    public void setTitle(String path) {
        // Navigates to path through the router.
        Router.getInstance().build(path).navigation();
    }

    @Override
    public void onScrollStateChange(int state) {
        // Scroll state 0 is idle, which is when the exposure report is scheduled.
        if (state == 0) {
            scheduleExposureReport();
        }
    }

    @Override
    public void hidePanel() {
        // Closes an open location dialog and reports the list as hidden.
        super.hidePanel();
        PermissionCustomDialog dialog = mLocationDialog;
        if (dialog != null && dialog.isShowing()) {
            mLocationDialog.dismiss();
        }
        notifyVisibleChange(false);
    }

    @Override
    public void onScrollSettle(int position) {
        // Each time the settle position reaches the next ad row, the next row moves on by the
        // service's interval and an ad is loaded. If the first row is 5 and the interval is 8, ads
        // load at 5, then at 13.
        if (position == mNextAdPosition) {
            FeedAdService adService = ServiceLocator.getInstance().getService(FeedAdService.class);
            mNextAdPosition = (int) (mNextAdPosition + adService.getAdInterval());
            adService.loadAd(adService.getAdSlot(), position, 1);
        }
        if (feedType == 64 && position == mBindWindowPosition) {
            LogUtil.i(TAG, "showBindWindow");
            showBindWindow();
        }
    }

    /**
     * Only logs, after the base class has handled the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LogUtil.d(TAG, "onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode);
    }

    @Override
    public void onCallback(GeoPoint result) {
        LogUtil.d(TAG, "onCallback");
        // A reading of exactly 0.0 for both coordinates is treated as no fix and replaced by the
        // cached GPS. Any other reading is saved for later use. The reply counts as a success
        // either way.
        GPS gps = new GPS();
        mGps = gps;
        gps.eType = 0;
        gps.fLat = result.getLatitude();
        mGps.fLon = result.getLongitude();
        LogUtil.d(TAG, "onCallback -> lat = " + mGps.fLat + ", lon = " + mGps.fLon);
        GPS current = mGps;
        if (current.fLat == 0.0 && current.fLon == 0.0) {
            mGps = GpsHelper.Companion.getCachedGps();
        } else {
            GpsHelper.Companion.saveGps(mGps);
        }
        LogUtil.i(TAG, "onCallback -> GPS : lat ->" + result.getLatitude() + ", lon ->" + result.getLongitude());
        onGpsReply(true);
    }

    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Clicks within 500 ms of the last accepted one are ignored, and only the input background
        // is handled.
        if (currentTimeMillis - mLastClickTime < 500L) {
            return;
        }
        mLastClickTime = currentTimeMillis;
        LogUtil.d(TAG, "onClick");
        if (view == mInputBg) {
            LogUtil.d(TAG, "onClick -> R.id.inputBg");
            mCommentController.onAttach();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The type is read first because every later step depends on it. The EventBus and ugc
        // registrations made here are undone in onDestroy.
        feedType = getArguments().getInt("FeedFragment.feedType");
        EventBusFacade.register(this);
        UgcEventManager.INSTANCE.addListener(this);
        initControllers();
        mFeedInsertHelper.setHandler(new FeedInsertHandler(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated without a parent, and the whole view setup then runs before the root is
        // returned.
        rootLayout = inflater.inflate(R.layout.feeds_fragment, null);
        LogUtil.d(TAG, "onCreateView");
        setupFragment();
        return rootLayout;
    }

    /**
     * Deleting a ugc shows the loader and reloads the list from its first page.
     */
    @Override
    public void onDelUgcEvent() {
        LogUtil.d(TAG, "onDelUgcEvent");
        startLoading();
        doRefreshing();
    }

    @Override
    public void onDestroy() {
        LogUtil.d(TAG, "onDestroy");
        // Unregisters the listeners added in onCreate and destroys held feed ads before the base
        // teardown.
        EventBusFacade.unregister(this);
        UgcEventManager.INSTANCE.removeListener(this);
        releaseFeedAds();
        // Only this fragment's pending exposure report is removed; the shared main handler keeps
        // the callbacks of other components.
        removeRunnable(mExposureRunnable);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the idle handler and drops the adapter from the visibility listeners, so neither
        // outlives the view.
        Looper.myQueue().removeIdleHandler(mPreloadIdleHandler);
        mVisibleChangeListeners.remove(feedAdapter);
    }

    @Override
    public void onError(int code, String msg) {
        // A location error falls back to the location service's GPS and ends the wait as a
        // failure.
        LogUtil.d(TAG, "onError " + code + " msg " + msg);
        mGps = GpsHelper.Companion.getGpsFromLocationService();
        onGpsReply(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(AdapterItem event) {
        // Events are applied only while the fragment is added and the list is visible. On the 64
        // tab, event types 1 to 7 also refresh the live cell, and every event updates follow
        // state.
        if (isAdded() && feedAdapter != null) {
            ViewGroup listView = feedList;
            if (listView != null && listView.getVisibility() == View.VISIBLE) {
                int followType = event.getType();
                if (feedType == 64 && (followType == 1 || followType == 2 || followType == 3 || followType == 5
                        || followType == 4 || followType == 7 || followType == 6)) {
                    feedAdapter.refreshLiveCell(event, feedList.getLayoutManager());
                }
                feedAdapter.updateFollow(event);
            }
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent intent) {
        super.onFragmentResult(requestCode, resultCode, intent);
        // Only successful results (-1, the standard OK code) that carry an intent are handled.
        if (resultCode == -1 && intent != null) {
            if (requestCode == 1010) {
                String ugcId = intent.getStringExtra("ugc_delete");
                LogUtil.d(TAG, "onFragmentResult ugcID = " + ugcId);
                if (!StringUtils.isEmpty(ugcId)) {
                    // After the deleted ugc is removed, an empty adapter triggers a full reload.
                    feedAdapter.removeFeedData(ugcId);
                }
                if (feedAdapter.getItemCount() == 0) {
                    LogUtil.d(TAG, "doSelect -> empty data!");
                    startLoading();
                    doRefreshing();
                }
            } else if (requestCode == 1030) {
                long followUid = intent.getLongExtra("follow_uid", 0L);
                boolean followMsg = intent.getBooleanExtra("follow_msg", false);
                // A zero uid means the intent carried no follow change.
                if (followUid != 0L) {
                    feedAdapter.updateUserFollowState(followUid, followMsg);
                }
            } else if (requestCode == 108) {
                boolean isUseNum = intent.getBooleanExtra("download_album_is_use_num", true);
                ArrayList<String> ugcIds = intent.getStringArrayListExtra("download_ugc_ids");
                long albumNum = intent.getLongExtra("download_album_u_num", 0L);
                long newNum = intent.getLongExtra("download_new_num", 0L);
                boolean limitFlag = intent.getBooleanExtra("download_limit_flag", true);
                // A download runs only when ugc ids came back. It uses the album id and feed from
                // the album controller, as they were when action 25 last bound a row.
                if (ugcIds != null && ugcIds.size() != 0) {
                    mAlbumDownloadController.setUseNum(isUseNum);
                    mAlbumDownloadController.setUgcIds(ugcIds);
                    mAlbumDownloadController.setAlbumNum(albumNum);
                    mAlbumDownloadController.setNewNum(newNum);
                    mAlbumDownloadController.setLimitFlag(limitFlag);
                    mAlbumDownloadController.setAlbumId(mAlbumController.getAlbumId());
                    mAlbumDownloadController.setAlbumFeed(mAlbumController.getAlbumFeed());
                    mAlbumDownloadController.excute();
                }
            }
        }
    }

    @Override
    public void onGlobalLayout() {}

    /**
     * Uses the same request path as a refresh; the cursor decides which page is fetched.
     */
    @Override
    public void onLoadMore() {
        LogUtil.d(TAG, "onLoadMore");
        getData();
    }

    /**
     * Pausing is handled as hiding the list, and the insert helper is recycled.
     */
    @Override
    public void onPause() {
        LogUtil.d(TAG, "onPause");
        super.onPause();
        onHideFragment();
        mFeedInsertHelper.onRecycled();
    }

    @Override
    public void onRefresh() {
        LogUtil.d(TAG, "onRefresh");
        doRefreshing();
    }

    @Override
    public void onResume() {
        PerformanceMonitorWrapper.INSTANCE.viewReady(Page.FEEDS);
        LogUtil.d(TAG, "onResume");
        super.onResume();
        // The hot song id argument is consumed once. The list refreshes now only if it already has
        // rows; otherwise the next load sends the id.
        String songId = getArguments().getString("FeedFragment.Hot.Songid", null);
        mHotSongId = songId;
        if (songId != null && !songId.isEmpty()) {
            getArguments().remove("FeedFragment.Hot.Songid");
            if (feedAdapter.getItemCount() != 0) {
                feedList.scrollToPosition(0);
                doRefreshing();
            }
        } else {
            // Returns early when this tab is not the current type, which also skips the exposure
            // and ugc id steps below.
            if (FeedBaseConstants.currentType != feedType) {
                return;
            }
            LogUtil.d(TAG, "OnResume finished, " + TimePoint.getTimePointInfo());
            Modular.getAppService().setTabIndex(1);
            // The near tab forces one location-backed refresh, and only once permission is
            // granted.
            if (feedType == 8 && RalroZaPermissionUtilK.INSTANCE.checkPermissionGranted(1) && mNeedLocationRefresh) {
                mWaitingGps = true;
                mGpsRequestCount = 0;
                mNeedLocationRefresh = false;
                doRefreshing();
            }
        }
        // Exposure is scheduled only when there are rows, the list is visible and reporting is
        // enabled.
        if (feedAdapter.getItemCount() > 0 && isActuallyVisible() && enabled) {
            scheduleExposureReport();
        }
        // On the 128 tab a "ugc_id" argument is consumed once and triggers a refresh that getData
        // will target.
        if (feedType == 128) {
            if (getArguments() != null) {
                mTargetUgcId = getArguments().getString("ugc_id", null);
            }
            if (!StringUtils.isEmpty(mTargetUgcId)) {
                getArguments().remove("ugc_id");
                doRefreshing();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers the weak listener reference, which onStop removes.
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).addUiListener(mMusicPlayerListenerRef);
        if (feedType == 64) {
            FeedPublishHelper.getInstance().registerOpusListener();
        }
        // The near tab without location permission shows the dialog once, while none exists yet,
        // and ends the wait with a failure so requests go ahead without location.
        if (!RalroZaPermissionUtilK.INSTANCE.checkPermissionGranted(1) && FeedBaseConstants.currentType == 8 && feedType == 8
                && isVisible() && mLocationDialog == null) {
            Activity activity = getHostActivity();
            mLocationDialog = new PermissionCustomDialog(activity, R.drawable.icon_popup_setting_location,
                    R.string.permission_location_title, R.string.permission_location_tips, R.string.open);
            mLocationDialog.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestLocationPermission();
                }
            });
            mLocationDialog.show();
            onGpsReply(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports the list as hidden and removes the player listener registered in onStart.
        notifyVisibleChange(false);
        ServiceLocator.getInstance().getService(KaraokePlayerController.class).removeUiListener(mMusicPlayerListenerRef);
    }

    @Override
    public void onTimeout() {
        // A location timeout also falls back to the location service's GPS and ends the wait as a
        // failure.
        LogUtil.d(TAG, "onTimeout");
        mGps = GpsHelper.Companion.getGpsFromLocationService();
        onGpsReply(false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void selectTab(int position) {
        // Removes the row at position from allFeeds without notifying the adapter.
        allFeeds.remove(position);
    }

    @Override
    public int getTabType() {
        return feedType;
    }

    /** The feed type of the tab now shown; controllers act on this list only while it is its own. */
    @Override
    public int getCurrentPosition() {
        return FeedBaseConstants.currentType;
    }

    @Override
    public int getFeedCount() {
        return allFeeds.size();
    }

    @Override
    public boolean hasMoreData() {
        return getPassBack().enabled;
    }

    /**
     * Stops the refresh spinner at once.
     */
    @Override
    public void onRefreshComplete() {
        refreshLayout.finishRefresh(0);
    }

    /** The feed list takes no tab listener from its container. */
    @Override
    public void setPresenter(FeedTabListener presenter) {}

    /**
     * Kept through code shrinking. Jumps the list to the top and then reloads from the first page.
     */
    @Keep
    public void scrollTopAndRefresh() {
        feedList.scrollToPosition(0);
        doRefreshing();
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        LogUtil.d(TAG, "sendErrorMessage " + errMsg + " mRequesting\uff1a" + mRequesting);
        // The list UI changes only if a request was in flight or the message contains
        // noNetworkTip. With no rows, a null message shows the empty view and any other message
        // shows the error view. The request guard is cleared in every case.
        if (mRequesting || errMsg != null && errMsg.contains(noNetworkTip)) {
            // The list UI is updated on the main handler.
            KaraokeProvider.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (allFeeds.isEmpty()) {
                        if (errMsg == null) {
                            showEmpty(true);
                        } else {
                            showError();
                        }
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        showEmpty(false);
                    }
                    refreshLayout.finishRefresh(0);
                    refreshLayout.finishLoadMore(0);
                }
            });
        }
        mRequesting = false;
        dealPublishFeed();
    }

    @Override
    public void setBatchFollowResult(ArrayList<Long> list, boolean success, String errMsg) {
        // Acts only when the call succeeded and the stored row exists; otherwise the error message
        // is toasted. For a type-1280 card the first recommended user must match the first uid,
        // and then that user is removed, or the whole row if it was the last user.
        if (success && this.mFollowPosition >= 0) {
            int size = this.allFeeds.size();
            int followPosition = this.mFollowPosition;
            if (size > followPosition) {
                FeedData data = this.allFeeds.get(followPosition);
                Runnable runnable;
                if (data.isType(1280)) {
                    List users = data.recUser.users;
                    if (users.size() <= 0 || ((RecUser) users.get(0)).user.uin != list.get(0).longValue()) {
                        return;
                    }
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (!isActuallyVisible()) {
                                return;
                            }
                            if (FeedBaseConstants.currentType != feedType) {
                                return;
                            }
                            if (users.size() > 1) {
                                users.remove(0);
                            } else {
                                allFeeds.remove(mFollowPosition);
                            }
                            notifyDataChanged();
                        }
                    };
                } else {
                    // Rows that are not type 768 mark the row's user as followed when the uin
                    // matches, and add that uin to the shared followed set.
                    if (!data.isType(768)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<FeedData> feeds = allFeeds;
                                if (feeds != null && feeds.get(mFollowPosition) != null) {
                                    FeedData feed = allFeeds.get(mFollowPosition);
                                    if (feed.userInfo != null && feed.userInfo.user != null
                                            && feed.userInfo.user.uin == list.get(0).longValue()) {
                                        feed.userInfo.hasFollow = true;
                                        Set followedUids = ServiceLocator.getInstance()
                                                .getService(FollowService.class).getFollowedUidSet();
                                        if (followedUids != null) {
                                            followedUids.add(feed.userInfo.user.uin);
                                        }
                                        notifyDataChanged();
                                    }
                                }
                            }
                        });
                        return;
                    }
                    // Type-768 rows get the followed tip text, but only while this tab is visible
                    // and current.
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (!isActuallyVisible()) {
                                return;
                            }
                            if (FeedBaseConstants.currentType != feedType) {
                                return;
                            }
                            allFeeds.get(mFollowPosition).operationFeed.followTip = AppContext.getResources()
                                    .getString(R.string.user_followed_tip);
                            notifyDataChanged();
                        }
                    };
                }
                runOnUiThread(runnable);
                return;
            }
        }
        ToastUtils.show(errMsg);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        LogUtil.d(TAG, "setUserVisibleHint -> visible = " + visible);
        super.setUserVisibleHint(visible);
        // The current type is set before doSelect so that the location wait and the refresh flags
        // read the new tab.
        if (isActuallyVisible() && visible) {
            FeedBaseConstants.setCurrentType(feedType);
            doSelect(feedType);
        }
    }

    /**
     * Rebinds the row that findFeedPosition returns for data; no row is inserted.
     */
    @Override
    public void addFeed(FeedData data) {
        if (data != null) {
            FeedAdapter adapter = feedAdapter;
            adapter.notifyItemChanged(adapter.findFeedPosition(data));
        }
    }

    /**
     * Only redraws the list; allFeeds is left as it is.
     */
    @Override
    public void clearFeeds() {
        notifyDataChanged();
    }

    /**
     * Must be set before onCreateView for initView to attach it. The idle handler preloads into it
     * whenever it is set.
     */
    @Override
    public void setRecycledViewPool(RecyclerView.RecycledViewPool pool) {
        mRecycledViewPool = pool;
    }
}
