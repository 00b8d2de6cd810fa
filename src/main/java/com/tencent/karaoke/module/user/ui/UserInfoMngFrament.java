/*
 * Runs the account owner's own centre page as an Android fragment. It inflates one layout and
 * wires nearly every header and menu row to one shared login-aware click listener. It also
 * refreshes counters, tags and red dots from several asynchronous services. Requests start from
 * onCreateView, onResume, onFragmentShow and onLoginSucceeded. Their callbacks may arrive off the
 * main thread, so they reach views through runOnUiThread, post or uiHandler. Clicks end in
 * handleClickViewId, and profile results end in setUserInfoData, which caches the profile in
 * userInfo for later clicks. onCreate must run before any request, because it creates
 * opusDataLoader and the two layout factories.
 */
package com.tencent.karaoke.module.user.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.protobuf.Empty;
import com.tencent.component.utils.LogUtil;
import com.tencent.feedback.business.FeedbackNoResponseAlertDialog;
import com.tencent.karaoke.KaraokeContext;
import com.tencent.karaoke.common.business.CommonBusiness;
import com.tencent.karaoke.common.constants.RalroZaConstants;
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData;
import com.tencent.karaoke.common.database.entity.user.OpusInfoCacheData;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import app.report2.UserCenterReporter;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.routingcenter.PageRoute;
import com.tencent.karaoke.module.user.data.LevelUpRewardData;
import com.tencent.karaoke.module.user.data.TopicListRequest;
import com.tencent.karaoke.module.user.ui.elements.CommonHorizontalScrollList;
import com.tencent.karaoke.module.user.ui.game.GameEntranceListView;
import com.tencent.karaoke.module.user.ui.guide.LevelUpGuideDialog;
import com.tencent.karaoke.util.AuthMapUtils;
import com.tencent.base.util.DateUtils;
import com.tencent.karaoke.util.LiteModeUtil;
import com.tencent.karaoke.util.NewUserUtil;
import com.tencent.karaoke.util.StringUtil;
import com.tencent.karaoke.util.NameUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.AccountBindGuideViewType;
import com.tencent.wesing.IAuthorizeBindLayout;
import com.tencent.ralroza.accountbindingguidecomponent_interface.ui.IAccountBindGuideLayout;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.AuthAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.CommonLevelTagView;
import com.tencent.ralroza.lib_common_ui.widget.NameplateView;
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView;
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideStyle;
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType;
import com.tencent.ralroza.lib_common_ui.widget.guide.tips.UserTipsGuideDialog;
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageView;
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView;
import com.tencent.wesing.reddotservice_interface.listenter.RedDotRequestListener;
import com.tencent.wesing.reddotservice_interface.model.TaskType;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.base.util.ViewUtils;
import com.cynora.common_.live_fan_club.LiveFanClub;
import com.cynora.interface_.live_fan_club.LiveFanClubOuterClass;
import com.cynora.interface_.user_asset_manager.UserAssetManagerOuterClass;
import com.belrinor.singpal.R;

import app.account.AccountFacade;
import karaoke.songdownload.SongDownloadManager;
import app.accountbind2.AccountBindGuideProvider;
import app.music.ScoreChangeListener;
import app.authorize.AuthorizeBindProvider;
import app.room.RoomView;
import app.callback7.BindInfoListener;
import app.player2.Controller2;
import callback.DatingMessageCallback;
import callback.FragmentCallback;
import netconfig.CommandNameConverter;
import displayutil.DisplayUtil;
import app.chorus3.SongDownloadCacheData;
import app.exposure3.ExposureManager;
import app.exposure3.ExposureReporter;
import util.number.NumberFormatUtils;
import app.monitor.api.FromPageManager;
import app.game.entrance.GameClickListener;
import gamejump.GameJumper;
import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import guide.GuideItem;
import guideconfig.GuideConfig;
import app.imageloader.ImageLoader;
import anonymous.interceptor.ViewCallbackDefaults;
import anonymous.interceptor.ViewClickCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import selvozo.GuidanceIconItem;

import kotlin.Unit;

import pref.UserLevelRewardStore;
import opus.export.OpusExporter;
import app.login.LoginApi;
import pb.PbRequest;
import app.profile.ProfileView;
import app.profile.ProfileHelper;
import net.alrotra.ProtobufResponseHandler;
import draravan.ExtendInfo;
import draravan.GetIndexRedDotsRsp;
import renvolin.FanClubInfo;
import renvolin.GameInfo;
import renvolin.ProfileGetRsp;
import renvolin.RightRoomInfo;
import renvolin.RightRoomList;
import nornetia.UserInfo;
import app.recording.bridge.RecordService2;
import app.reddot.RedDotService;
import reddotrefresh.RedDotRefreshService;
import report.ReportFactory;
import router.Router;
import config.AppConfig;
import service.ServiceLocator;
import settings.SettingsService;
import app.span.LevelTagSpan;
import app.span.FansTagSpan;
import taskpool.ThreadPool;
import app.callback4.UpgradeCallback;
import app.model.UploadListener;
import app.model.UploadView;
import app.url.EvvivoUrlConfig;
import app.url.URLUtil2;
import app.ralroza.webservice.WebBridge;
import url.UrlParamUtil;
import app.social.GuidanceIconListener;
import app.social.OpusListListener;
import usercenter.PageInstanceCounter;
import app.social.RoomRightListener;
import app.cache.Counter;
import app.cache.UserProfile2;
import user.page.UserPageView;
import usersync.UserDataSync;

import lanlevik.QueryThirdPartyPaymentGuidanceIconReq;

/**
 * The many listener interfaces let the services this page calls hand results straight back to this
 * instance. Callers mostly wrap the instance in a WeakReference, so a pending request does not
 * hold the page in memory by itself.
 */
public class UserInfoMngFrament extends KtvBaseFragment implements ProfileView, CommonBusiness.RecUsersListener,
        RefreshableListView.IRefreshListener, OpusListListener, UploadListener<LocalOpusInfoCacheData>,
        FragmentCallback, DatingMessageCallback, GuidanceIconListener, RoomRightListener, BindInfoListener,
        UpgradeCallback {
    private static final String TAG = "UserInfoMngFrament";

    public static byte[] lock;
    /**
     * Static, so every instance of this page shares the same recommended-user list and local opus
     * list. showRecUsers replaces recUserList wholesale, and onDestroyView empties localOpusList.
     */
    public static ArrayList<UserInfo> recUserList;
    public static List<LocalOpusInfoCacheData> localOpusList;
    public static String headerTipsFlagKey;

    static {
        // Runs once when the class loads and pairs this fragment class with UserInfoMngActivity
        // through KtvBaseFragment.bindActivity.
        KtvBaseFragment.bindActivity(UserInfoMngFrament.class, UserInfoMngActivity.class);
        lock = new byte[0];
        recUserList = new ArrayList<>();
        localOpusList = new ArrayList<>();
        headerTipsFlagKey = "user_mng_has_show_header_tips_flag";
    }

    /**
     * Same text as the key that setHaveShownGetRewardTipsToday writes, but that method uses the
     * literal directly, so changing only this field would not move the stored value.
     */
    public final String rewardTipsPrefKey = "get_reward_tips_pres";
    public View rootView;
    /**
     * Passed to the profile service by requestUserInfo, then cleared there, so only the first
     * profile request of this instance carries true.
     */
    public boolean isFirstLoadUserInfo = true;

    // 头部区域
    public RelativeLayout completeDataGuideLayout; // 完成您的资料布局
    public TextView editDataText;
    public ImageView closeGuideButton;
    public ViewGroup authLayout; // 第三方授权弹幕view
    public IAuthorizeBindLayout authorizeBindLayout; // 第三方授权弹幕实现类
    public IAccountBindGuideLayout accountBindGuideLayout; // 账号绑定引导的view
    // 授权弹窗是否还未确定展示与否
    public boolean waitingAuthLayout = true;
    // 授权弹窗确定不展示后是否需要显示完善资料引导
    public boolean pendingShowGuide = false;
    public View headLayout;
    public TextView headEditTipsText;
    public AppAutoButton anonymousLoginButton;
    public CommonAvatarView headAvatarView;
    public AuthAvatarView authAvatarView;
    public NameplateView nameplateView;
    public CommonLevelTagView levelTagView;
    public TextView familyTagText;
    public ImageView vipBadgeView;
    public ImageView notVipBadgeView;
    /**
     * Overwritten from AccountFacade in onCreate, requestUserInfo, requestOpusInfo and
     * handleClickViewId, so it follows the signed-in account rather than holding a fixed value.
     */
    public long currentUid = 0L;
    public EmoTextview headUserNameText;
    public EmoTextview userNameText;
    public GameEntranceListView gameEntranceList;
    public GameJumper gameJumper;
    /**
     * Stays null until the first setUserInfoData run on the UI thread. Click handlers that need
     * profile data therefore test it for null before using it.
     */
    public UserProfile2 userInfo;
    public RelativeLayout followerLayout;
    public TextView followerNumText;
    public LinearLayout followingLayout;
    public TextView followingNumText;
    public View fansRedDot;
    public TopicListRequest opusDataLoader;
    public TextView fansTagText;

    // 用户列表头像展示的数量
    public final int recUserCount = 3;
    /**
     * Filled in onCreateView with exactly three views. showRecUsers indexes slots 0 to 2, so the
     * array must not shrink without changing that loop.
     */
    public RoundAsyncImageView[] recUserAvatars = new RoundAsyncImageView[3];
    public TextView newFriendsText;
    public ImageView newFriendsArrow;
    /**
     * Set true when a recommendation request starts and back to false by showRecUsers or
     * showRecUsersError.
     */
    public boolean recUsersLoading = false;

    // 列表Item
    public UserInfoMngItemView vipItem;
    public UserInfoMngItemView opusItem;
    public UserInfoMngItemView familyItem;
    public UserInfoMngItemView accompanimentsItem;
    public UserInfoMngItemView recordsItem;
    public UserInfoMngItemView chorusItem;
    public UserInfoMngItemView photosItem;
    public UserInfoMngItemView walletItem;
    public ImageView walletSaleView;
    public UserInfoMngItemView personalManagerItem;
    public UserInfoMngItemView cashItem;
    public UserInfoMngItemView fanClubItem;
    public UserInfoMngItemView taskCenterItem;
    public UserInfoMngItemView playHistoryItem;
    public UserInfoMngItemView collectionItem;
    public UserInfoMngItemView competitionItem;
    public UserInfoMngItemView settingItem;
    public UserInfoMngItemView scanItem;

    public ExposureReporter avatarExposureHelper;
    /**
     * Written only for tourist accounts, from profile.hasLive in setUserInfoData.
     * setCompleteLoadingUserInfo reads it to decide whether the complete-your-data guide is still
     * needed.
     */
    public boolean isUserInfoComplete;
    public CommonHorizontalScrollList rightRoomScrollList;
    /**
     * The personalization dot last reported by PersonalizationRedDotCallback. openAssetManagement
     * sends it back in a ClearRedDotsReq, so it must be the server's own object.
     */
    public UserAssetManagerOuterClass.RedDot redDot;
    /**
     * Loaded from user preferences in onResume, and forced true in lite mode. While false, the
     * settings row shows a red dot. The first settings click sets it and persists it.
     */
    public boolean accountRedShown = false;

    /**
     * Registered with Controller2 by registerAccountBindGuideListener and removed in onDestroy. It
     * resizes the account-bind guide only when the event targets the TOP layout type and the guide
     * layout exists.
     */
    public final ScoreChangeListener accountBindGuideListener = new ScoreChangeListener() {
        @Override
        public void onGetAccountBindGuide(int guideTokenType, int guideLayoutType, int guideStrategy) {
            // Most methods here open with this guard. When the given bit of
            // SwordSwitches.switches2 is set and SwordProxy reports the call as supported, the
            // method returns at once and its own body does not run.
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[82] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{guideTokenType, guideLayoutType, guideStrategy}, this, 3059).isSupported) {
                return;
            }
            LogUtil.i(TAG, "onGetAccountBindGuide: guideTokenType = " + guideTokenType + ", guideLayoutType = "
                    + guideLayoutType + ", guideStrategy = " + guideStrategy);
            if (guideLayoutType == AccountBindGuideViewType.TOP.getValue() && accountBindGuideLayout != null) {
                accountBindGuideLayout.updateSize(guideTokenType, guideStrategy);
            }
        }
    };

    /**
     * Mirrors the rooms last shown in rightRoomScrollList. showRightRooms clears it and refills it
     * before updating the view, so it holds only the latest response.
     */
    public List<RightRoomInfo> rightRoomList = new ArrayList<>();
    public ScrollBottomScrollView scrollView;

    // 页面是否处于显示状态
    public boolean isFragmentShown = true;

    /**
     * Same text as the preference key that initItemViews reads and the task-center click writes;
     * both use the literal, not this field.
     */
    public final String taskCenterRedDotKey = "has_shown_task_center_red_dot";

    public boolean isPageVisible = true;
    public LevelUpGuideDialog levelUpDialog;
    /**
     * Replaced by each onGetRecUsers result. handleClickViewId forwards it to the recommend page
     * and its cache, so the page opens on the tab the preview came from.
     */
    public int recUserTabType = 1;
    public AuthorizeBindProvider authLayoutFactory;
    public AccountBindGuideProvider accountBindLayoutFactory;

    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * creates the fragment. Besides message 0, it carries posted tasks such as hiding the data
     * guide and updating the settings dot.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[82] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 3064).isSupported) {
                return;
            }
            super.handleMessage(msg);
            // Raises the no-response dialog only while the page is actually visible and alive.
            // Message 0 is dropped in any other state, and onPause removes queued 0 messages.
            if (msg.what == 0 && UserInfoMngFrament.this.isActuallyVisible()
                    && UserInfoMngFrament.this.isAlive() && isPageVisible) {
                FeedbackNoResponseAlertDialog mFeedbackNoResponseAlertDialog =
                        new FeedbackNoResponseAlertDialog(UserInfoMngFrament.this.getContext());
                // Not cancelable, so the user must answer the feedback dialog through its own
                // buttons.
                mFeedbackNoResponseAlertDialog.setCancelable(false);
                mFeedbackNoResponseAlertDialog.setTitle(R.string.upload_pic_no_response);
                mFeedbackNoResponseAlertDialog.setReportType(FeedbackNoResponseAlertDialog.REPORT_TYPE.UPLOAD_PIC_IN_EDIT_INFO);
                mFeedbackNoResponseAlertDialog.show();
            }
        }
    };

    /**
     * Shared click listener for almost every row and header view. LoginApi builds it around the
     * callback below: getInterceptorType and ignore decide per view id how a signed-out click is
     * intercepted, handleAnonymous runs the action, and handleAfterLogin refreshes the page after
     * a login.
     */
    public final View.OnClickListener m_anonymousClickListener = ServiceLocator.getInstance().getService(LoginApi.class)
            .createHardClickListener(new ViewClickCallback() {
                @Override
                public void dismissDialog() {
                    ViewCallbackDefaults.dismissDialog(this);
                }

                @Override
                public int getDefaultDialogType() {
                    return ViewCallbackDefaults.getDefaultDialogType(this);
                }

                @Override
                public int getDefaultInterceptorEvent() {
                    return ViewCallbackDefaults.getDefaultInterceptorEvent(this);
                }

                @Override
                public int getDefaultInterceptorType() {
                    return ViewCallbackDefaults.getDefaultInterceptorType(this);
                }

                @Override
                public int getDialogType() {
                    return ViewCallbackDefaults.getDialogType(this);
                }

                @Override
                public int getInterceptorEvent(View view) {
                    return ViewCallbackDefaults.getInterceptorEvent(this, view);
                }

                @Override
                public int getInterceptorType(View view) {
                    byte[] switches2 = SwordSwitches.switches2;
                    // Variant of the guard for methods with a result: when the proxy handles the
                    // call, its result is returned in place of the body's.
                    if (switches2 != null && (switches2[85] >> 0 & 1) > 0) {
                        SwordProxyResult proxyResult = SwordProxy.proxyOneArg(view, this, 3081);
                        if (proxyResult.isSupported) {
                            return (Integer) proxyResult.result;
                        }
                    }

                    // 未登录时，仅对指定按钮拦截
                    final int id = view.getId();
                    if (id == R.id.anonymous_login) {
                        return 3;
                    } else if (id == R.id.user_follower_num_layout || id == R.id.user_following_num_layout) {
                        return 371;
                    } else if (id == R.id.user_my_chorus_and_upload_layout) {
                        return 376;
                    } else if (id == R.id.user_my_wallet_layout || id == R.id.user_my_cash_layout) {
                        return 4;
                    }
                    return getDefaultInterceptorType();
                }

                @Override
                public void handleAfterLogin() {
                    byte[] switches2 = SwordSwitches.switches2;
                    if (switches2 != null && (switches2[85] >> 6 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 3087).isSupported) {
                        return;
                    }
                    // After a login finishes, reloads the page's data for the new account through
                    // onLoginSucceeded.
                    onLoginSucceeded();
                }

                @Override
                public void handleAnonymous(View view) {
                    byte[] switches2 = SwordSwitches.switches2;
                    if (switches2 != null && (switches2[83] >> 7 & 1) > 0
                            && SwordProxy.proxyOneArg(view, this, 3072).isSupported) {
                        return;
                    }
                    // Login views are refreshed before dispatching, so the page reflects the
                    // current account state before the clicked row opens its target.
                    refreshLoginViews();
                    handleClickViewId(view.getId());
                }

                @Override
                public boolean ignore(View view) {
                    byte[] switches2 = SwordSwitches.switches2;
                    if (switches2 != null && (switches2[84] >> 1 & 1) > 0) {
                        SwordProxyResult proxyResult = SwordProxy.proxyOneArg(view, this, 3074);
                        if (proxyResult.isSupported) {
                            return (Boolean) proxyResult.result;
                        }
                    }

                    // These five rows report true here, so the click interceptor leaves them out:
                    // new friends, competition, settings, records and family.
                    final int id = view.getId();
                    return R.id.user_new_friends_layout == id
                            || R.id.user_my_competition_layout == id
                            || R.id.user_my_setting_layout == id
                            || R.id.user_my_records_layout == id
                            || R.id.user_my_family_layout == id;
                }

                @Override
                public void onClick(View view) {
                    ViewCallbackDefaults.onClick(this, view);
                }
            });

    /**
     * Turns a fan-club info response into a web page. It opens the fan list by default, or the
     * fan-club page when the viewer is not a fan and a fan club is known. Room id and anchor uid
     * fall back to an empty string and 0 when userInfo has no fan club.
     */
    public final ProtobufResponseHandler<LiveFanClubOuterClass.FanClubInfoRsp> fansInfoCallback =
            new ProtobufResponseHandler<LiveFanClubOuterClass.FanClubInfoRsp>() {
        @Override
        public boolean onResponse(Request request, LiveFanClubOuterClass.FanClubInfoRsp data) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[86] >> 2 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, data}, this, 3091);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
            }

            if (data != null) {
                int isFan = data.getBaseInfo().getIsFan();
                String roomId;
                long anchorId;
                if (userInfo != null && userInfo.fanClub != null) {
                    roomId = userInfo.fanClub.strRoomId;
                    anchorId = userInfo.fanClub.uUid;
                } else {
                    anchorId = 0L;
                    roomId = "";
                }
                LogUtil.i(TAG, "fansResponseCallback isFan: " + isFan);
                // 是否为当前登录账号自己的主页
                int source;
                // The source code passed to the page is 2097 when the stored uid equals the
                // signed-in account and 2197 otherwise.
                if (currentUid == AccountFacade.instance.getCurrentUid()) {
                    source = 2097;
                } else {
                    source = 2197;
                }
                String url = EvvivoUrlConfig.INSTANCE.getFanListUrl(source, roomId, anchorId);
                if (isFan != 1 && userInfo != null && userInfo.fanClub != null) {
                    // Points the fan-club page at the first star task still in progress, counting
                    // from 1, and uses 4 when none is. Example: tasks at indexes 0 and 1 with only
                    // index 1 in progress give taskGroupIndex 2.
                    int taskGroupIndex = 4;
                    for (int i = 0; i < data.getStartTaskListCount(); i++) {
                        if (data.getStartTaskList(i).getStarBaseTaskInfo().getStarTaskStatus()
                                == LiveFanClub.StarTaskStatus.STAR_TASK_STATUS_ING) {
                            taskGroupIndex = i + 1;
                            break;
                        }
                    }
                    url = EvvivoUrlConfig.INSTANCE.getFanClubUrl(roomId, 2, anchorId, source, taskGroupIndex, 0);
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                ServiceLocator.getInstance().getService(WebBridge.class)
                        .startWebActivity(UserInfoMngFrament.this.getActivity(), bundle);
            } else {
                LogUtil.i(TAG, "fansResponseCallback data.getBaseInfo() is null");
            }
            // Returns false on every path of this success handler, including the null-data path
            // that only logs.
            return false;
        }

        @Override
        public boolean onError(Request request, int errCode, String errMsg) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[87] >> 2 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, errCode, errMsg}, this, 3099);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
            }

            LogUtil.i(TAG, "fansResponseCallback onError code: " + errCode + " msg: " + errMsg);
            return super.onError(request, errCode, errMsg);
        }
    };

    /**
     * Opens a tapped game entry through a GameJumper. The jumper is created lazily from WebBridge
     * and cached in gameJumper. If WebBridge is missing, the field stays null and the next click
     * tries again. A null GameInfo is ignored.
     */
    public GameClickListener gameClickListener = new GameClickListener() {
        @Override
        public void onGameClick(@Nullable GameInfo info, int position) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[84] >> 7 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{info, position}, this, 3080).isSupported) {
                return;
            }
            if (info == null) {
                return;
            }
            GameJumper jumper = gameJumper;
            if (jumper == null) {
                WebBridge webBridge = ServiceLocator.getInstance().getService(WebBridge.class);
                if (webBridge == null) {
                    jumper = null;
                } else {
                    jumper = webBridge.createGameJumper(8, UserInfoMngFrament.this, 3);
                }
                gameJumper = jumper;
            }
            if (jumper != null) {
                jumper.jump(info.emJumpType, info.strJumpUrl, 1990, position, info.uGameId, info.strLogoUrl,
                        info.strName, info.uGameAppId, RalroZaConstants.GAME_ENTRANCE_SOURCE);
            }
        }
    };

    /**
     * Kept in a field so onDestroy can unregister the same instance that onCreateView registered
     * with RedDotService.
     */
    public RedDotRequestListener redDotRequestListener = (success, rsp) -> onRedDotRequestResult(success, rsp);

    private void hideGuideOnAccountBindShow() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[158] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3667).isSupported) {
            return;
        }
        completeDataGuideLayout.setVisibility(View.GONE);
    }

    /**
     * Receives the account-bind guide's show decision. When shown, the guide replaces whatever is
     * in authLayout and the data guide is hidden. When not shown, the page falls back to the
     * authorisation banner and listens for bind-info changes, which onDestroy later removes.
     */
    private Unit onAccountBindGuideShow(Boolean isShow) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[158] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(isShow, this, 3666);
            if (proxyResult.isSupported) {
                return (Unit) proxyResult.result;
            }
        }
        if (isShow) {
            showInAuthLayout(accountBindGuideLayout);
            // The hide is posted to uiHandler, so it runs on a later pass of the message loop
            // rather than inside the show callback.
            uiHandler.post(() -> hideGuideOnAccountBindShow());
        } else {
            // 账号绑定引导不展示时，改为尝试展示第三方授权
            initAuthLayout();
            ServiceLocator.getInstance().getService(RoomView.class).addBindInfoListener(this);
        }
        // The listener is typed to return Unit, and this method returns null in its place.
        return null;
    }

    private void hideGuideOnAuthShow() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[157] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3664).isSupported) {
            return;
        }
        completeDataGuideLayout.setVisibility(View.GONE);
    }

    /**
     * Second step of the banner chain started in onAccountBindGuideShow. A shown banner takes over
     * authLayout. A banner not shown ends the wait and releases a guide that
     * setCompleteLoadingUserInfo parked in pendingShowGuide.
     */
    private Unit onAuthLayoutShow(Boolean isShow) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[157] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(isShow, this, 3663);
            if (proxyResult.isSupported) {
                return (Unit) proxyResult.result;
            }
        }
        if (isShow) {
            showInAuthLayout(authorizeBindLayout);
            uiHandler.post(() -> hideGuideOnAuthShow());
        } else {
            waitingAuthLayout = false;
            if (pendingShowGuide) {
                showCompleteDataGuide();
            }
        }
        return null;
    }

    /**
     * Refreshes four rows from one index red-dot response: fans and accompaniments read local
     * sources, while wallet and family read the response.
     */
    private void onIndexRedDotsLoaded(GetIndexRedDotsRsp rsp) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[155] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(rsp, this, 3647).isSupported) {
            return;
        }
        showFansRedDot();
        showLocalAccompaniesDot();
        showWalletRedDot(rsp);
        showFamilyRedDot(rsp);
    }

    private void onRedDotRequestResult(boolean success, GetIndexRedDotsRsp rsp) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[155] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{success, rsp}, this, 3645).isSupported) {
            return;
        }
        // A failed request changes nothing, so the existing dots stay as they were. Success hops
        // onto the page's own queue through post before views are touched.
        if (success) {
            post(() -> onIndexRedDotsLoaded(rsp));
        }
    }

    private void onUploadComplete(LocalOpusInfoCacheData data) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[155] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 3643).isSupported) {
            return;
        }
        // The finished upload leaves the static local opus list, and the counters are recounted.
        removeFakeOpusData(data);
        updateListNum();
    }

    /**
     * Fades in the small top name as the header scrolls away. Nothing changes until scrollY passes
     * 21 dp. After that, alpha is the extra scroll divided by the name view's height, capped at 1.
     */
    private void updateUserNameAlpha(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[158] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{scrollX, scrollY, oldScrollX, oldScrollY}, this, 3668).isSupported) {
            return;
        }
        if (userNameText != null) {
            // 头部滚出一定距离后，渐显顶部的用户名
            int threshold = DisplayUtil.INSTANCE.dp2px(21.0F);
            if (scrollY > threshold) {
                // Example: with a 63 px threshold and a 60 px tall name, scrollY 93 gives
                // (93-63)/60 = 0.5. scrollY 200 gives about 2.28, which is above 1, so alpha is
                // set to 1.
                float alpha = (float) (scrollY - threshold) / (userNameText.getBottom() - userNameText.getTop());
                if (alpha <= 1.0F) {
                    userNameText.setAlpha(alpha);
                    return;
                }
                userNameText.setAlpha(1.0F);
            } else {
                userNameText.setAlpha(0.0F);
            }
        }
    }

    private void onUploadError(LocalOpusInfoCacheData data) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[155] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 3644).isSupported) {
            return;
        }
        removeFakeOpusData(data);
    }

    /**
     * Static, so the exposure lambda in showRecUsers does not need a fragment reference to report
     * the user.
     */
    public static void onRecUserExposure(UserInfo info, Object[] params) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[156] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{info, params}, null, 3653).isSupported) {
            return;
        }
        KaraokeContext.getClickReportManager().userCenterReporter.reportRecUserExposure(info);
    }

    /**
     * Replaces the shared recommendation list, hides all three avatar slots, then shows and loads
     * at most three. Example: two users show slots 0 and 1 and leave slot 2 gone, while an empty
     * list hides all three.
     */
    private void showRecUsers(List<UserInfo> list) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[156] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(list, this, 3650).isSupported) {
            return;
        }
        recUsersLoading = false;
        recUserList.clear();
        recUserList.addAll(list);
        recUserAvatars[0].setVisibility(View.GONE);
        recUserAvatars[1].setVisibility(View.GONE);
        recUserAvatars[2].setVisibility(View.GONE);
        int size = recUserList.size();
        for (int i = 0; i < Math.min(size, 3); i++) {
            recUserAvatars[i].setVisibility(View.VISIBLE);
            UserInfo info = recUserList.get(i);
            // The tag is cleared before loading a new avatar into the recycled view.
            recUserAvatars[i].setTag(null);
            recUserAvatars[i].setAsyncImage(URLUtil2.getUserAvatarUrl(info.uUid, info.uTimeStamp));
            ExposureReporter reporter = avatarExposureHelper;
            if (reporter != null) {
                // Each visible avatar is registered with the page's exposure reporter under the
                // user's uid. The report callback fires later, through onRecUserExposure.
                reporter.report(recUserAvatars[i], info.uUid, params -> onRecUserExposure(info, params));
            }
        }
    }

    /**
     * Marks loading finished and shows the server's message as a toast. The avatars from the
     * previous result stay as they were.
     */
    private void showRecUsersError(String errMsg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[156] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 3649).isSupported) {
            return;
        }
        recUsersLoading = false;
        ToastUtils.show(errMsg);
    }

    /**
     * Scheduled one second after onResume. It asks RedDotRefreshService to refresh only while the
     * fragment is still alive.
     */
    private void refreshSettingRedDot() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[157] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3659).isSupported) {
            return;
        }
        if (isAlive()) {
            ServiceLocator.getInstance().getService(RedDotRefreshService.class).refresh();
        }
    }

    /**
     * The upgrade flag from the callback is ORed with the settings service's own flag. Unlike
     * onResume, the account-dot preference is not part of this result. The null check covers calls
     * that arrive before initItemViews has run.
     */
    private void updateSettingRedDot(boolean showUpgradeRedDot) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[158] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(showUpgradeRedDot, this, 3670).isSupported) {
            return;
        }
        if (settingItem != null) {
            boolean hasNewSettingRedDot = ServiceLocator.getInstance().getService(SettingsService.class).hasNewSettingRedDot();
            settingItem.setReddot(showUpgradeRedDot || hasNewSettingRedDot);
        }
    }

    /**
     * A guidance item with a non-empty icon URL loads that icon into the wallet row and shows it.
     * A null item or an empty URL clears the bitmap and hides the view.
     */
    private void showWalletGuide(GuidanceIconItem item) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[157] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(item, this, 3658).isSupported) {
            return;
        }
        String msg;
        if (item != null && !StringUtil.isEmpty(item.strIconUrl)) {
            ImageLoader.getInstance().loadImage(walletSaleView, item.strIconUrl);
            ViewUtils.setVisible(walletSaleView, true);
            msg = "requestWalletGuide(), getWalletSaleInfo end show " + item.strIconUrl;
        } else {
            walletSaleView.setImageBitmap(null);
            ViewUtils.setVisible(walletSaleView, false);
            msg = "requestWalletGuide(), getWalletSaleInfo end hide";
        }
        LogUtil.d(TAG, msg);
    }

    private void showRightRooms(RightRoomList list, String title) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[158] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{list, title}, this, 3672).isSupported) {
            return;
        }
        rightRoomList.clear();
        rightRoomList.addAll(list.vctRightRoomInfos);
        // The total count arrives as a long and is narrowed to int for the scroll list.
        rightRoomScrollList.updateRightRooms(title, list.vctRightRoomInfos, (int) list.uTotalNum);
    }

    /**
     * Opens the level web page for currentUid. The level argument is the cached profile's main
     * level, or -1 while no profile has loaded yet.
     */
    private void openLevelPage() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[156] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3655).isSupported) {
            return;
        }
        KaraokeContext.getClickReportManager().userCenterReporter.reportLevelClick(currentUid);
        Bundle bundle = new Bundle();
        UserProfile2 profile = userInfo;
        bundle.putString("url", EvvivoUrlConfig.INSTANCE.getUserRanksUrl(currentUid, profile == null ? -1L : profile.userMainLevel));
        ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
    }

    /**
     * Called on the UI thread with the list that loadLocalOpusCount built, where null counts as
     * zero. It can only turn the records dot on; the records-row click is what clears it.
     */
    private void updateRecordsNum(List list) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[157] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(list, this, 3661).isSupported) {
            return;
        }
        int publishCount = 0;
        if (list != null) {
            publishCount = list.size();
        }
        recordsItem.setNumber(publishCount);
        if (publishCount > 0 && ServiceLocator.getInstance().getService(RecordService2.class).shouldShowPublishRedDot()) {
            recordsItem.setReddot(true);
        }
        LogUtil.i(TAG, "updateListNum(), nPublishCount = " + publishCount);
    }

    /**
     * Runs on the default thread pool, so the opus export lookup stays off the main thread. Only
     * the view update is sent back through runOnUiThread.
     */
    private Void loadLocalOpusCount(ThreadPool.JobContext jobContext) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[157] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(jobContext, this, 3660);
            if (proxyResult.isSupported) {
                return (Void) proxyResult.result;
            }
        }
        List localOpusDisplay = ServiceLocator.getInstance().getService(OpusExporter.class).getLocalOpusDisplay();
        runOnUiThread(() -> updateRecordsNum(localOpusDisplay));
        return null;
    }

    /**
     * UpgradeCallback entry, requested in onCreate when the upgrade state is still -1. The flag is
     * stored in UserPageView so later onResume calls can read it, and the row update is posted to
     * uiHandler.
     */
    @Override
    public void onShowUpgradeReddot(boolean show) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[133] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(show, this, 3471).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onShowUpgradeReddot" + show);
        ServiceLocator.getInstance().getService(UserPageView.class).setShowUpgradeRedDot(show);
        uiHandler.post(() -> updateSettingRedDot(show));
    }

    /**
     * Builds the account-bind guide for the TOP slot and registers the resize listener. It does
     * nothing while the fragment has no context. Its show callback starts the chain that may fall
     * back to the authorisation banner.
     */
    public final void initAccountBindGuideLayout() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[135] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3485).isSupported) {
            return;
        }
        if (getContext() == null) {
            LogUtil.w(TAG, "initAccountBindGuideLayout: Fragment not attached to a context.");
            return;
        }
        // accountBindLayoutFactory is set in onCreate, so this must not run earlier. 1999 is the
        // same value this page passes to FromPageManager.
        IAccountBindGuideLayout layout = accountBindLayoutFactory.createFragmentLayout(this, 1999,
                AccountBindGuideViewType.TOP.getValue());
        accountBindGuideLayout = layout;
        if (layout != null) {
            layout.setOnShowListener(isShow -> onAccountBindGuideShow(isShow));
        }
        registerAccountBindGuideListener();
    }

    /**
     * Creates the authorisation banner and attaches its show callback. It must not run before
     * onCreate, because authLayoutFactory is set there.
     */
    public final void initAuthLayout() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[135] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3488).isSupported) {
            return;
        }
        if (getContext() == null) {
            LogUtil.w(TAG, "initAuthLayout: Fragment not attached to a context.");
            return;
        }
        authorizeBindLayout = authLayoutFactory.createAuthorizeBindLayout(requireContext(), this, 1999);
        authorizeBindLayout.setOnShowListener(isShow -> onAuthLayoutShow(isShow));
    }

    /**
     * Fetches the first page of the signed-in user's opus list. The result arrives in onOpusList,
     * which updates the opus row count.
     */
    public final void requestOpusInfo() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[145] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3563).isSupported) {
            return;
        }
        LogUtil.d(TAG, "requestOpusInfo(), getOpusInfoList begin");
        long uid = currentUid = AccountFacade.instance.getCurrentUid();
        // The loader is bound to one uid. After an account switch it is rebuilt, so the page does
        // not load the old account's works.
        if (opusDataLoader.uid != uid) {
            opusDataLoader = new TopicListRequest(getActivity(), currentUid);
        }
        opusDataLoader.loadTopicList(this, 1, false, true);
    }

    /**
     * Wires the header, the two counters and the new-friends row to the shared listener; the other
     * rows are wired in onCreateView and initItemViews.
     */
    public final void initEvents() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[138] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3512).isSupported) {
            return;
        }
        LogUtil.i(TAG, "initEvents()");
        headLayout.setOnClickListener(m_anonymousClickListener);
        followerLayout.setOnClickListener(m_anonymousClickListener);
        followingLayout.setOnClickListener(m_anonymousClickListener);
        rootView.findViewById(R.id.user_new_friends_layout).setOnClickListener(m_anonymousClickListener);
    }

    /**
     * Asks the asset-manager service for the personalization red dot only. The callback keeps the
     * page by WeakReference and, if a matching dot comes back, lights personalManagerItem.
     */
    public final void requestPersonalizationRedDot() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[137] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3504).isSupported) {
            return;
        }
        UserAssetManagerOuterClass.GetRedDotsReq req = UserAssetManagerOuterClass.GetRedDotsReq.newBuilder()
                .addPositionsValue(UserAssetManagerOuterClass.RedDotPosition.RED_DOT_POSITION_PERSONALIZATION.getNumber())
                .build();
        KaraokeContext.getSenderManager().sendRequest(
                new PbRequest(CommandNameConverter.INSTANCE.toInterfaceName("UserAssetManager.GetRedDots"), req),
                new PersonalizationRedDotCallback(this));
    }

    @Override
    public void onRoomRightList(String title, RightRoomList list) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[133] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{title, list}, this, 3468).isSupported) {
            return;
        }
        // A null room list is ignored and leaves the current list in place. Any other list is
        // rendered on the UI thread.
        if (list != null) {
            runOnUiThread(() -> showRightRooms(list, title));
        }
    }

    /**
     * Binds every menu row, applies visibility switches and wires all rows to the shared listener.
     * It must run after rootView exists and before updateListNum, which writes into
     * accompanimentsItem and recordsItem.
     */
    public final void initItemViews() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[136] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3491).isSupported) {
            return;
        }
        vipItem = (UserInfoMngItemView) rootView.findViewById(R.id.user_vip_layout);
        opusItem = (UserInfoMngItemView) rootView.findViewById(R.id.user_my_opus_layout);
        familyItem = (UserInfoMngItemView) rootView.findViewById(R.id.user_my_family_layout);
        if (LiteModeUtil.isLiteMode()) {
            familyItem.setVisibility(View.GONE);
        }
        accompanimentsItem = (UserInfoMngItemView) rootView.findViewById(R.id.user_my_accompaniments_layout);
        showLocalAccompaniesDot();
        recordsItem = (UserInfoMngItemView) rootView.findViewById(R.id.user_my_records_layout);
        chorusItem = (UserInfoMngItemView) rootView.findViewById(R.id.user_my_chorus_and_upload_layout);
        if (LiteModeUtil.isLiteMode()) {
            chorusItem.setText(getResources().getString(R.string.chorus));
        }
        photosItem = (UserInfoMngItemView) rootView.findViewById(R.id.user_my_photos_layout);
        walletItem = (UserInfoMngItemView) rootView.findViewById(R.id.user_my_wallet_layout);
        walletSaleView = (ImageView) rootView.findViewById(R.id.user_my_wallet_sale_view);
        personalManagerItem = (UserInfoMngItemView) rootView.findViewById(R.id.user_personal_manager);
        // The personalization row shows only when the remote integer is exactly 1. A missing
        // config defaults to 0, which hides it.
        boolean personalizationEnabled =
                KaraokeContext.getConfigManager().getConfigInt("SwitchConfig", "personalizationEnable", 0) == 1;
        personalManagerItem.setVisibility(personalizationEnabled ? View.VISIBLE : View.GONE);
        cashItem = (UserInfoMngItemView) rootView.findViewById(R.id.user_my_cash_layout);
        // The cash row is hidden only when the string is exactly "0"; the default "1" keeps it.
        if (KaraokeContext.getConfigManager().getConfig("SwitchConfig", "AppstoreReview", "1").equals("0")) {
            cashItem.setVisibility(View.GONE);
        }
        fanClubItem = (UserInfoMngItemView) rootView.findViewById(R.id.user_fan_club_layout);
        taskCenterItem = (UserInfoMngItemView) rootView.findViewById(R.id.user_task_center_layout);
        AccountFacade account = AccountFacade.instance;
        // The task-center dot shows for a logged-in user whose per-user flag is still false. The
        // task-center click sets that flag, so the dot appears until the first visit. The exposure
        // report records whether the dot was shown.
        boolean showTaskCenterRedDot = !PrefsUtil.getUserPreferences(account.getUidKey())
                .getBoolean("has_shown_task_center_red_dot", false) && account.isLogin();
        taskCenterItem.setReddot(showTaskCenterRedDot);
        KaraokeContext.getClickReportManager().reportTaskCenterExposure(1999, showTaskCenterRedDot);
        playHistoryItem = (UserInfoMngItemView) rootView.findViewById(R.id.user_my_play_history_layout);
        collectionItem = (UserInfoMngItemView) rootView.findViewById(R.id.user_my_collection_layout);
        competitionItem = (UserInfoMngItemView) rootView.findViewById(R.id.user_my_competition_layout);
        // The competition row is hidden for everyone, but it still gets the click listener below.
        competitionItem.setVisibility(View.GONE);
        settingItem = (UserInfoMngItemView) rootView.findViewById(R.id.user_my_setting_layout);
        scanItem = (UserInfoMngItemView) rootView.findViewById(R.id.user_my_scan);
        vipItem.setOnClickListener(m_anonymousClickListener);
        opusItem.setOnClickListener(m_anonymousClickListener);
        familyItem.setOnClickListener(m_anonymousClickListener);
        accompanimentsItem.setOnClickListener(m_anonymousClickListener);
        recordsItem.setOnClickListener(m_anonymousClickListener);
        chorusItem.setOnClickListener(m_anonymousClickListener);
        photosItem.setOnClickListener(m_anonymousClickListener);
        walletItem.setOnClickListener(m_anonymousClickListener);
        personalManagerItem.setOnClickListener(m_anonymousClickListener);
        cashItem.setOnClickListener(m_anonymousClickListener);
        fanClubItem.setOnClickListener(m_anonymousClickListener);
        taskCenterItem.setOnClickListener(m_anonymousClickListener);
        playHistoryItem.setOnClickListener(m_anonymousClickListener);
        collectionItem.setOnClickListener(m_anonymousClickListener);
        competitionItem.setOnClickListener(m_anonymousClickListener);
        settingItem.setOnClickListener(m_anonymousClickListener);
        scanItem.setOnClickListener(m_anonymousClickListener);
    }

    /**
     * Requests recommended users. The reply comes back through onGetRecUsers or onGetRecUsersFail,
     * and the business layer holds the page only weakly.
     */
    public final void requestRecommendUsersInfo() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[146] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3573).isSupported) {
            return;
        }
        LogUtil.d(TAG, "requestRecommendUsersInfo(), mCurrentUid = " + currentUid);
        recUsersLoading = true;
        LogUtil.d(TAG, "requestRecommendUsersInfo(), getDiscoveryHotRecommendData begin");
        KaraokeContext.getCommonBusiness().getRecUsers(5, 2, 20, 0L, new WeakReference<>(this));
    }

    /**
     * Switches the header between anonymous and signed-in states. The anonymous state shows the
     * login button, hides the level and family tags, writes the fixed text "2" into the follower
     * count and shows the fans dot. Exceptions, such as views not yet bound, are caught and
     * printed.
     */
    public final void refreshLoginViews() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[137] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3497).isSupported) {
            return;
        }
        AccountFacade account = AccountFacade.instance;
        LogUtil.d(TAG, "initViewForAnonymoua : " + account.isAnonymous());
        try {
            if (account.isAnonymous()) {
                headEditTipsText.setText(R.string.anonymous_user_head_edit_text_tips);
                levelTagView.setVisibility(View.GONE);
                anonymousLoginButton.setVisibility(View.VISIBLE);
                familyTagText.setVisibility(View.GONE);
                followerNumText.setText("2");
                fansRedDot.setVisibility(View.VISIBLE);
            } else {
                headEditTipsText.setText(R.string.user_head_edit_text_tips);
                levelTagView.setVisibility(View.VISIBLE);
                anonymousLoginButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes currentUid and requests the profile. The result comes back through setUserInfoData
     * and setCompleteLoadingUserInfo.
     */
    public final void requestUserInfo() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[144] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3560).isSupported) {
            return;
        }
        LogUtil.d(TAG, "requestUserInfo(), mCurrentUid = " + currentUid);
        currentUid = AccountFacade.instance.getCurrentUid();
        LogUtil.d(TAG, "requestUserInfo(), getUserInfo isFirstLoadUserInfo = " + isFirstLoadUserInfo);
        ServiceLocator.getInstance().getService(UserPageView.class)
                .getUserInfo(new WeakReference<>(this), currentUid, isFirstLoadUserInfo);
        isFirstLoadUserInfo = false;
    }

    /**
     * With familyId 0, opens the generic family web page, as anonymous users do. Otherwise it
     * opens the app's family route with three query parameters. Example: familyId 42 and
     * currentUid 1001 add family_group_id=42, to_uid=1001 and from_page=1999, in that order.
     */
    public final void openFamilyPage(int familyId) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[144] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(familyId, this, 3554).isSupported) {
            return;
        }
        if (familyId == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("url", EvvivoUrlConfig.INSTANCE.getFamilyUrl());
            ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
        } else {
            LogUtil.i(TAG, "onClick(), user_my_family_layout");
            String url = UrlParamUtil.addParam(UrlParamUtil.addParam(UrlParamUtil.addParam(
                    AppConfig.SCHEME_PREFIX + "app.example?action=family", "family_group_id",
                    String.valueOf(familyId)), "to_uid", Long.toString(currentUid)), "from_page", String.valueOf(1999));
            Router.getInstance().build(url).navigation();
        }
    }

    /**
     * Skipped for anonymous accounts. Otherwise the request passes 0L and 10, and the reply
     * arrives in onRoomRightList.
     */
    public final void requestRightRoomList() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[136] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3496).isSupported) {
            return;
        }
        if (!AccountFacade.instance.isAnonymous()) {
            ServiceLocator.getInstance().getService(UserPageView.class)
                    .getRightRoomList(new WeakReference<>(this), currentUid, 0L, 10);
        }
    }

    public final void openVipPage() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[143] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3550).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", EvvivoUrlConfig.INSTANCE.getVipCenterUrl());
        KaraokeContext.getClickReportManager().userCenterReporter.reportVipPageOpen();
        ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
    }

    /**
     * The count is read from the loader when onOpusList runs, then written to the row on the UI
     * thread.
     */
    public final void setOpusNumber(int opusNumber) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[151] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(opusNumber, this, 3612).isSupported) {
            return;
        }
        LogUtil.i(TAG, "opus number = " + opusNumber);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches21 = SwordSwitches.switches2;
                if (switches21 != null && (switches21[84] >> 2 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 3075).isSupported) {
                    return;
                }
                opusItem.setNumber(opusNumber);
            }
        });
    }

    /**
     * Sends an empty request. The reply arrives in onGuidanceIcon, which decides whether the
     * wallet row shows a promo icon. onResume skips this call in lite mode.
     */
    public final void requestWalletGuide() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[145] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3566).isSupported) {
            return;
        }
        LogUtil.d(TAG, "requestWalletGuide(), getWalletSaleInfo begin");
        QueryThirdPartyPaymentGuidanceIconReq req = new QueryThirdPartyPaymentGuidanceIconReq();
        ServiceLocator.getInstance().getService(UserPageView.class)
                .queryWalletGuidanceIcon(new WeakReference<>(this), req);
    }

    /**
     * Only a logged-in, non-guest account asks for normal-task red dots; other accounts just log.
     */
    public void sendTaskRedDotsRequest() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[138] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3505).isSupported) {
            return;
        }
        LogUtil.i(TAG, "sendTaskRedDotsRequest");
        AccountFacade account = AccountFacade.instance;
        if (!account.isGuest() && !account.isNotLogin()) {
            ServiceLocator.getInstance().getService(RedDotService.class).sendRedDotsRequest(TaskType.NORMAL_TASK);
            return;
        }
        LogUtil.i(TAG, "current is guest or not login ,no need to sendTaskRedDotsRequest");
    }

    /**
     * Stores today's day of the month, 1 to 31, in the per-user preferences under the reward-tips
     * key. Example: on the 15th it stores 15. A missing preferences object skips the write but
     * still logs.
     */
    public final void setHaveShownGetRewardTipsToday() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[154] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3637).isSupported) {
            return;
        }
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        AccountFacade account = AccountFacade.instance;
        SharedPreferences preferences = PrefsUtil.getUserPreferences(account.getUidKey());
        if (preferences != null) {
            preferences.edit().putInt("get_reward_tips_pres", day).apply();
        }
        LogUtil.d(TAG, "setHaveShownGetRewardTipsToday " + account.getUidKey());
    }

    /**
     * Reports an exposure each time it is called, so a caller that shows the guide twice reports
     * twice.
     */
    public final void showCompleteDataGuide() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[148] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3592).isSupported) {
            return;
        }
        KaraokeContext.getClickReportManager().userCenterReporter.reportCompleteDataGuideExposure();
        completeDataGuideLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Starts from the local first-visit flag, which the family-row click clears. Key 64 of the
     * response then sets the style: 0 drops the dot unless the flag is set, 1 shows the count, and
     * 2 shows a plain dot when the count is positive. With a null response, the local flag stands
     * and the count is hidden.
     */
    public final void showFamilyRedDot(GetIndexRedDotsRsp rsp) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[152] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(rsp, this, 3618).isSupported) {
            return;
        }
        SharedPreferences preferences = PrefsUtil.getGlobalPreferences();
        boolean firstGuideRedDot = preferences != null && preferences.getBoolean("sp_local_show_family_red_dot", true);
        LogUtil.d(TAG, "firstGuideRedDot:" + firstGuideRedDot);
        familyItem.setReddot(firstGuideRedDot);
        if (rsp != null) {
            ArrayList<ExtendInfo> list;
            int redDotsType;
            // The style comes from the first ExtendInfo under key 64. A missing key or an empty
            // list counts as style 0.
            if (rsp.mapExtraType2ExtendInfo.containsKey(64) && (list = rsp.mapExtraType2ExtendInfo.get(64)) != null
                    && !list.isEmpty()) {
                redDotsType = (int) list.get(0).uRedDotStyle;
            } else {
                redDotsType = 0;
            }
            LogUtil.d(TAG, "showFamilyRedDot: redDotsType = " + redDotsType);
            if (redDotsType == 0) {
                if (!firstGuideRedDot) {
                    familyItem.setReddot(false);
                }
                // -1 is passed to setRedDotNum wherever no count should be shown, both for style 0
                // and for a null response.
                familyItem.setRedDotNum(-1L);
                return;
            }
            long redDotNum;
            if (rsp.mapExtraRedDots.containsKey(64)) {
                redDotNum = rsp.mapExtraRedDots.get(64).longValue();
            } else {
                redDotNum = 0L;
            }
            LogUtil.d(TAG, "showFamilyRedDot:" + redDotNum);
            // 1: 显示数字红点, 2: 显示普通红点
            if (redDotsType == 1) {
                familyItem.setRedDotNum(redDotNum);
            } else if (redDotsType == 2) {
                // Example: style 2 with count 3 shows a plain dot, while style 2 with count 0
                // removes it, even if the local flag had turned it on.
                familyItem.setReddot(redDotNum > 0L);
            }
        } else {
            familyItem.setRedDotNum(-1L);
        }
    }

    @Override
    public void onOpusList(List<OpusInfoCacheData> list, boolean isRefresh, boolean hasMore, boolean fromCache) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[151] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{list, isRefresh, hasMore, fromCache}, this, 3611).isSupported) {
            return;
        }
        LogUtil.i(TAG, "setOpusInfoData(), size = " + list.size() + ", isRefresh =" + isRefresh + ", hasMore =" + hasMore);
        // Uses the loader's total rather than the size of the delivered page, so the row shows the
        // full opus count.
        setOpusNumber(opusDataLoader.totalNum);
    }

    public final void showFansRedDot() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[153] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3625).isSupported) {
            return;
        }
        LogUtil.d(TAG, "showFansRedDot:" + ServiceLocator.getInstance().getService(RedDotService.class).lookupRedDot(8192));
        // Key 8192 is read from the red-dot service as a new-follower count. A positive count
        // shows the fans dot and also requests the profile again.
        int followNum = ServiceLocator.getInstance().getService(RedDotService.class).lookupRedDot(8192);
        LogUtil.d(TAG, "showFansRedDot,  nFollowNum: " + followNum);
        if (followNum > 0) {
            fansRedDot.setVisibility(View.VISIBLE);
            requestUserInfo();
        } else {
            fansRedDot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows the level-up reward dialog only while the page is alive and shown. After showing, it
     * clears the data's userId and reward. Either way the data is written through
     * UserLevelRewardStore, where getLevelUpTipInfo can read it back later.
     */
    public final void showLevelUpGuide(LevelUpRewardData tipInfo) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[148] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(tipInfo, this, 3588).isSupported) {
            return;
        }
        if (isAlive() && isFragmentShown) {
            if (tipInfo.reward != null) {
                LogUtil.d(TAG, "flowerCount=" + tipInfo.reward.uFlowerNum + "uDownloadSongNum="
                        + tipInfo.reward.uDownloadSongNum);
            }
            // One dialog per page instance, created lazily; its guide click opens the level page.
            if (levelUpDialog == null) {
                levelUpDialog = new LevelUpGuideDialog(getActivity());
                levelUpDialog.setOnGuideClickListener(() -> openLevelPage());
            }
            // An already visible dialog returns here without saving, so the reward data is not
            // stored on this path.
            if (levelUpDialog.isShowing()) {
                return;
            }
            LogUtil.d(TAG, "showLevelUpGuide clearTipMask ");
            levelUpDialog.setRewardData(tipInfo);
            levelUpDialog.show();
            // Zeroing the bits before saving means a later read from the store no longer passes
            // the bit tests in setUserInfoData, so the dialog is not shown twice.
            tipInfo.userId = 0L;
            tipInfo.reward = null;
        } else {
            LogUtil.d(TAG, "showLevelUpGuide saveTipMask " + tipInfo.userId);
        }
        UserLevelRewardStore.saveLevelUpReward(tipInfo);
    }

    public final void showLocalAccompaniesDot() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[152] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3622).isSupported) {
            return;
        }
        boolean addObbsFlag = ServiceLocator.getInstance().getService(UserPageView.class).hasNewAccompany();
        LogUtil.d(TAG, "showLocalAccompaniesDot(), bAddObbsFlag = " + addObbsFlag);
        accompanimentsItem.setReddot(addObbsFlag);
    }

    /**
     * The wallet row shows a dot when the local first-visit flag is still true or when key 32 of
     * the response holds a positive count. The wallet click clears both. Example: flag false and
     * count 2 shows the dot. Flag false with a null response hides it.
     */
    public final void showWalletRedDot(GetIndexRedDotsRsp rsp) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[151] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(rsp, this, 3614).isSupported) {
            return;
        }
        SharedPreferences preferences = PrefsUtil.getGlobalPreferences();
        boolean firstGuideRedDot;
        if (preferences != null) {
            firstGuideRedDot = preferences.getBoolean("sp_local_show_wallet_red_dot", true);
        } else {
            firstGuideRedDot = false;
        }
        boolean remoteGuideRedDot;
        if (rsp != null) {
            long redDotNum;
            if (rsp.mapExtraRedDots.containsKey(32)) {
                redDotNum = rsp.mapExtraRedDots.get(32).longValue();
            } else {
                redDotNum = 0L;
            }
            LogUtil.d(TAG, "showWalletRedDot:" + redDotNum);
            remoteGuideRedDot = redDotNum > 0L;
        } else {
            remoteGuideRedDot = false;
        }
        LogUtil.d(TAG, "firstGuideRedDot:" + firstGuideRedDot + " remoteGuideRedDot:" + remoteGuideRedDot);
        walletItem.setReddot(firstGuideRedDot || remoteGuideRedDot);
    }

    @Override
    public DatingMessageCallback getDatingMessageCallback() {
        return this;
    }

    /**
     * Shows the family tag with its level and name drawn by LevelTagSpan.
     */
    public final void showFamilyTag(HashMap<Integer, String> authInfo) {
        // The family name and level come from the auth map and are drawn by LevelTagSpan over the
        // placeholder text.
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[147] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(authInfo, this, 3583).isSupported) {
            return;
        }
        String familyName = AuthMapUtils.getAuthStringKey27(authInfo);
        int familyLevel = AuthMapUtils.getAuthIntKey5(authInfo);
        ViewUtils.setVisible(familyTagText, true);
        SpannableString string = new SpannableString("family_tag ");
        // The span covers characters 0 to 10, which is the word "family_tag" without its trailing
        // space. Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        string.setSpan(new LevelTagSpan(familyLevel, familyName), 0, 10, 17);
        familyTagText.setText(string);
    }

    @Override
    public void onFragmentRefresh() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[138] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3507).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onFragmentRefresh");
        // Skipped when the fragment is not added to an activity. When it runs, it behaves like a
        // fresh login: views first, then every data request.
        if (isAdded()) {
            refreshLoginViews();
            onLoginSucceeded();
        }
    }

    /**
     * Counts finished accompaniment downloads on the calling thread, then counts local opus on the
     * thread pool. It returns early once the page is no longer alive, because both counts write
     * into rows.
     */
    public final void updateListNum() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[137] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3499).isSupported) {
            return;
        }
        LogUtil.d(TAG, "updateListNum()");
        if (!isAlive()) {
            LogUtil.e(TAG, "updateListNum, activity is destoryed!!!");
            return;
        }
        List<SongDownloadCacheData> list = ServiceLocator.getInstance().getService(SongDownloadManager.class)
                .getFinishedTasks();
        int localObbsNum;
        if (list != null) {
            localObbsNum = list.size();
        } else {
            localObbsNum = 0;
        }
        accompanimentsItem.setNumber(localObbsNum);
        LogUtil.i(TAG, "updateListNum(), nLocalObbsNum = " + localObbsNum);
        KaraokeContext.getDefaultThreadPool().submit(jobContext -> loadLocalOpusCount(jobContext));
    }

    /**
     * Called when the page's tab comes back into view. It marks the page shown, which
     * showLevelUpGuide requires, and reissues the profile, recommendation, opus, room and red-dot
     * requests.
     */
    @Override
    public void onFragmentShow() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[138] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3510).isSupported) {
            return;
        }
        LogUtil.d(TAG, "OnFragmentShow");
        FromPageManager.INSTANCE.setFromPage(1999);
        isFragmentShown = true;
        requestUserInfo();
        requestRecommendUsersInfo();
        requestOpusInfo();
        requestRightRoomList();
        updateListNum();
        ServiceLocator.getInstance().getService(RedDotService.class).sendRedDotsRequest();
        refreshLoginViews();
        UserDataSync.getInstance().sync(AccountFacade.instance.getUidKey());
        showLocalAccompaniesDot();
    }

    @Override
    public int getFragmentType() {
        return 13;
    }

    @Override
    public void onFragmentHide() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[138] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3509).isSupported) {
            return;
        }
        LogUtil.d(TAG, "OnFragmentHide");
        // Hiding only clears the flag, so later level-up data is saved instead of shown.
        isFragmentShown = false;
    }

    /**
     * Both the list's loading and refreshing callbacks just reload the first opus page.
     */
    @Override
    public void loading() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[150] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3607).isSupported) {
            return;
        }
        LogUtil.i(TAG, "loading()");
        requestOpusInfo();
    }

    /**
     * A null view leaves the container alone. Any other view replaces everything currently in
     * authLayout, so the bind guide and the authorisation banner never sit there together.
     */
    public final void showInAuthLayout(View view) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[136] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(view, this, 3489).isSupported) {
            return;
        }
        if (view == null) {
            return;
        }
        authLayout.removeAllViews();
        authLayout.addView(view);
    }

    @Override
    public void onBindInfoChanged(List<? extends Counter> list) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[154] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(list, this, 3640).isSupported) {
            return;
        }
        IAuthorizeBindLayout layout = this.authorizeBindLayout;
        if (layout != null) {
            // The incoming list is copied into a new ArrayList before it is handed to the banner.
            layout.setData(new ArrayList<>(list));
        }
    }

    /**
     * Must run before onCreateView. It creates opusDataLoader, the exposure reporter and both
     * layout factories, and registers for upload callbacks, which onDestroy removes.
     */
    @Override
    public void onCreate(Bundle bundle) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[134] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(bundle, this, 3475).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onCreate()");
        super.onCreate(bundle);
        registerPageInfo("personalCenter_normalPage", "\u7528\u6237\u4e2a\u4eba\u4e2d\u5fc3\u9875");
        // Counts live instances of this page. If one too many exist, the new instance removes its
        // count and finishes its activity. The matching removeInstance runs in onDestroyView.
        PageInstanceCounter.addInstance();
        if (PageInstanceCounter.hasExtraInstance()) {
            PageInstanceCounter.removeExtraInstance();
            getActivity().finish();
        }
        currentUid = AccountFacade.instance.getCurrentUid();
        LogUtil.d(TAG, "onCreate(), mCurrentUid = " + currentUid);
        opusDataLoader = new TopicListRequest(getActivity(), currentUid);
        avatarExposureHelper = ServiceLocator.getInstance().getService(ExposureManager.class)
                .getReporter(getExposurePageId());
        Modular.getAppService().setTabIndex(5);
        // An upgrade state of -1 is the only case that asks RedDotService for upgrade info. The
        // answer comes back through onShowUpgradeReddot.
        if (ServiceLocator.getInstance().getService(UserPageView.class).getUpgradeRedDotState() == -1) {
            ServiceLocator.getInstance().getService(RedDotService.class).getUpgradeReddotInfo(this);
        }
        authLayoutFactory = getComponentFactory().getComponent(AuthorizeBindProvider.class);
        accountBindLayoutFactory = getComponentFactory().getComponent(AccountBindGuideProvider.class);
        ServiceLocator.getInstance().getService(UploadView.class).getSongUploadCallback().addListener(this);
    }

    /**
     * Binds every view, wires clicks, and starts the first round of data requests. Those requests
     * run before onResume repeats most of them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[134] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState},
                    this, 3480);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        LogUtil.i(TAG, "onViewCreated begin");
        doSafeInflate(inflater);
        // rootView is null only when doSafeInflate hit out-of-memory twice and finished the page.
        if (rootView == null) {
            return null;
        }
        completeDataGuideLayout = (RelativeLayout) rootView.findViewById(R.id.rl_complete_data_guide);
        editDataText = (TextView) rootView.findViewById(R.id.tv_edit_data);
        editDataText.setOnClickListener(m_anonymousClickListener);
        closeGuideButton = (ImageView) rootView.findViewById(R.id.iv_close);
        closeGuideButton.setOnClickListener(m_anonymousClickListener);
        // The data guide starts hidden. Only setCompleteLoadingUserInfo or onAuthLayoutShow can
        // reveal it.
        completeDataGuideLayout.setVisibility(View.GONE);
        authLayout = (ViewGroup) rootView.findViewById(R.id.authLayout);
        // Started before the header is bound. Its show callback posts its layout changes through
        // uiHandler, which runs them later on the main thread.
        initAccountBindGuideLayout();
        headLayout = rootView.findViewById(R.id.user_head_layout);
        headAvatarView = (CommonAvatarView) rootView.findViewById(R.id.user_header_image_view);
        AccountFacade account = AccountFacade.instance;
        // Anonymous and tourist accounts get the signed-out placeholder avatar until a profile
        // loads.
        headAvatarView.setImageResource(!account.isAnonymous() && !account.isTouristAccount() ? R.drawable.default_header
                : R.drawable.default_header_unlogin);
        headUserNameText = (EmoTextview) rootView.findViewById(R.id.user_head_user_name_text_view);
        userNameText = (EmoTextview) rootView.findViewById(R.id.user_head_user_name);
        // Starts transparent; updateUserNameAlpha fades it in once the scroll view moves past its
        // threshold.
        userNameText.setAlpha(0.0F);
        anonymousLoginButton = (AppAutoButton) rootView.findViewById(R.id.anonymous_login);
        anonymousLoginButton.setOnClickListener(m_anonymousClickListener);
        headEditTipsText = (TextView) rootView.findViewById(R.id.user_head_edit_tips_text);
        authAvatarView = (AuthAvatarView) rootView.findViewById(R.id.user_head_auth_view);
        authAvatarView.setOnClickListener(m_anonymousClickListener);
        nameplateView = (NameplateView) rootView.findViewById(R.id.tv_nameplate_view);
        levelTagView = (CommonLevelTagView) rootView.findViewById(R.id.user_page_level_image_view);
        vipBadgeView = (ImageView) rootView.findViewById(R.id.user_vip_badge);
        notVipBadgeView = (ImageView) rootView.findViewById(R.id.user_not_vip_badge);
        rootView.findViewById(R.id.user_page_level_layout).setOnClickListener(m_anonymousClickListener);
        rootView.findViewById(R.id.user_vip_badge_ctn).setOnClickListener(m_anonymousClickListener);
        rootView.findViewById(R.id.user_not_vip_badge_ctn).setOnClickListener(m_anonymousClickListener);
        familyTagText = (TextView) rootView.findViewById(R.id.user_page_family_tag_layout);
        familyTagText.setOnClickListener(m_anonymousClickListener);
        followerLayout = (RelativeLayout) rootView.findViewById(R.id.user_follower_num_layout);
        followerNumText = (TextView) rootView.findViewById(R.id.user_follower_num);
        followingLayout = (LinearLayout) rootView.findViewById(R.id.user_following_num_layout);
        followingNumText = (TextView) rootView.findViewById(R.id.user_following_num);
        fansRedDot = (ImageView) rootView.findViewById(R.id.user_mng_fans_red_dot);
        recUserAvatars[0] = (RoundAsyncImageView) rootView.findViewById(R.id.user_new_friends1_view);
        recUserAvatars[1] = (RoundAsyncImageView) rootView.findViewById(R.id.user_new_friends2_view);
        recUserAvatars[2] = (RoundAsyncImageView) rootView.findViewById(R.id.user_new_friends3_view);
        newFriendsArrow = (ImageView) rootView.findViewById(R.id.user_new_friends_arrow_view);
        newFriendsText = (TextView) rootView.findViewById(R.id.user_new_friends_text);
        fansTagText = (TextView) rootView.findViewById(R.id.tv_fans_icon);
        fansTagText.setOnClickListener(m_anonymousClickListener);
        initItemViews();
        rightRoomScrollList = (CommonHorizontalScrollList) rootView.findViewById(R.id.user_my_partymemberlist_layout);
        gameEntranceList = (GameEntranceListView) rootView.findViewById(R.id.game_list);
        scrollView = (ScrollBottomScrollView) rootView.findViewById(R.id.userInfoMngScrollView);
        scrollView.setScrollViewListener((scrollX, scrollY, oldScrollX, oldScrollY)
                -> updateUserNameAlpha(scrollX, scrollY, oldScrollX, oldScrollY));
        rightRoomScrollList.bindFragment(this, 1999, currentUid);
        // Registered here, but removed in onDestroy rather than onDestroyView.
        ServiceLocator.getInstance().getService(RedDotService.class).registerRedDotRequestListener(this.redDotRequestListener);
        // Runs after initItemViews, because updateListNum writes into the accompaniments and
        // records rows.
        updateListNum();
        initEvents();
        requestUserInfo();
        requestRecommendUsersInfo();
        requestOpusInfo();
        // While the per-user guide flag is true, which is its default, two page reports are sent.
        // Their argument is 3 for a new user and 1 otherwise.
        if (shouldShowGuide()) {
            PrefsUtil.getUserPreferences(account.getUidKey());
            ClickReportManager reportManager;
            ReadOperationReport report;
            if (NewUserUtil.isNewUser()) {
                KaraokeContext.getClickReportManager().report(ReportFactory.createPersonalPageReportA(3));
                reportManager = KaraokeContext.getClickReportManager().reportManager;
                report = ReportFactory.createPersonalPageReportB(3);
            } else {
                KaraokeContext.getClickReportManager().report(ReportFactory.createPersonalPageReportA(1));
                reportManager = KaraokeContext.getClickReportManager().reportManager;
                report = ReportFactory.createPersonalPageReportB(1);
            }
            reportManager.report(report);
        }
        refreshLoginViews();
        UserDataSync.getInstance().sync(account.getUidKey());
        return rootView;
    }

    @Override
    public void onDestroy() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[139] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3516).isSupported) {
            return;
        }
        // Each removal pairs with a registration: the upload listener from onCreate, the bind-info
        // listener from onAccountBindGuideShow, the Controller2 listener from
        // registerAccountBindGuideListener, and the red-dot listener from onCreateView.
        super.onDestroy();
        ServiceLocator.getInstance().getService(UploadView.class).getSongUploadCallback().removeListener(this);
        ServiceLocator.getInstance().getService(RoomView.class).removeBindInfoListener(this);
        ServiceLocator.getInstance().getService(Controller2.class).onItemRemoved(accountBindGuideListener);
        ServiceLocator.getInstance().getService(RedDotService.class).removeRedDotRequestListener(redDotRequestListener);
    }

    @Override
    public void onDestroyView() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[139] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3517).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onDestroyView() begin");
        // Releases the instance counted in onCreate and empties the shared local opus list.
        PageInstanceCounter.removeInstance();
        lock = null;
        localOpusList.clear();
        super.onDestroyView();
        LogUtil.d(TAG, "onDestroyView() end");
    }

    @Override
    public void onGetRecUsers(List<UserInfo> list, int tabType, boolean hasMore) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[149] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{list, tabType, hasMore}, this, 3600).isSupported) {
            return;
        }
        // A null list or a page that is no longer alive is dropped before the tab type is stored.
        // In that case recUsersLoading is not reset.
        if (list == null) {
            LogUtil.e(TAG, "getHotUser(), list == null");
            return;
        }
        if (!isAlive()) {
            LogUtil.e(TAG, "onGetRecUsers, activity is destoryed, will return");
            return;
        }
        recUserTabType = tabType;
        LogUtil.d(TAG, "getHotUser(), list size:" + list.size());
        runOnUiThread(() -> showRecUsers(list));
    }

    @Override
    public void onGetRecUsersFail(String errMsg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[150] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 3605).isSupported) {
            return;
        }
        LogUtil.d(TAG, "getError(), getHotUser: " + errMsg);
        runOnUiThread(() -> showRecUsersError(errMsg));
    }

    @Override
    public void onPause() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[139] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3519).isSupported) {
            return;
        }
        super.onPause();
        LogUtil.i(TAG, "onPause()");
        // Drops any queued no-response message, so the dialog cannot appear after the page pauses.
        uiHandler.removeMessages(0);
    }

    /**
     * Every resume repeats the data requests, adds the wallet guide outside lite mode, and sends
     * the personalization and task red-dot requests. It then recomputes the settings dot.
     */
    @Override
    public void onResume() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[137] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3501).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onResume");
        super.onResume();
        FromPageManager.INSTANCE.setFromPage(1999);
        requestUserInfo();
        requestRecommendUsersInfo();
        requestOpusInfo();
        if (!LiteModeUtil.isLiteMode()) {
            requestWalletGuide();
        }
        requestRightRoomList();
        requestPersonalizationRedDot();
        sendTaskRedDotsRequest();
        updateListNum();
        UserCenterReporter reporter = KaraokeContext.getClickReportManager().userCenterReporter;
        AccountFacade account = AccountFacade.instance;
        reporter.reportPageExposure(account.getCurrentUid());
        int upgradeRedDotState = ServiceLocator.getInstance().getService(UserPageView.class).getUpgradeRedDotState();
        boolean hasNewSettingRedDot = ServiceLocator.getInstance().getService(SettingsService.class).hasNewSettingRedDot();
        // In lite mode the account dot counts as seen and the settings-service flag is ignored, so
        // only an upgrade state of 1 can light the settings row there.
        accountRedShown = PrefsUtil.getUserPreferences(account.getUidKey()).getBoolean("account_red_in_setting_page", false);
        if (LiteModeUtil.isLiteMode()) {
            accountRedShown = true;
            hasNewSettingRedDot = false;
        }
        LogUtil.i(TAG, "alreadyShowAccountRed " + accountRedShown);
        // Example: upgrade state 0, no new setting, and the account dot not yet seen gives true,
        // so the dot shows until the settings row is clicked once.
        settingItem.setReddot(upgradeRedDotState == 1 || hasNewSettingRedDot || !accountRedShown);
        // A second pass one second later asks RedDotRefreshService to refresh, unless the page is
        // gone by then.
        postDelayed(() -> refreshSettingRedDot(), 1000L);
    }

    @Override
    public void onUserDeActive(String msg) {
        ProfileHelper.notifyUserDeActive(this, msg);
    }

    public final boolean shouldShowGuide() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[154] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 3635);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        SharedPreferences preferences = PrefsUtil.getUserPreferences(AccountFacade.instance.getUidKey());
        // Defaults to true when the key is absent. A missing preferences object returns false.
        return preferences != null ? preferences.getBoolean("sp_local_show_guide_flag", true) : false;
    }

    public final void doInflate(LayoutInflater inflater) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[139] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(inflater, this, 3515).isSupported) {
            return;
        }
        LogUtil.i(TAG, "doInflate()");
        // Inflated without a parent, so onCreateView receives a detached root view.
        rootView = inflater.inflate(R.layout.user_info_mng_fragment, null);
    }

    /**
     * Opens the asset-management web page when a context exists. If the personalization dot is
     * showing, it hides the dot and, when a server dot is known, sends ClearRedDotsReq. The
     * response handler ignores the reply.
     */
    public final void openAssetManagement() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[144] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3557).isSupported) {
            return;
        }
        LogUtil.i(TAG, "\u8d44\u4ea7\u7ba1\u7406");
        String url = EvvivoUrlConfig.INSTANCE.getUserAssetUrl();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        if (getContext() != null) {
            ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getContext(), bundle);
        }
        UserInfoMngItemView item = this.personalManagerItem;
        if (item != null && item.isReddotShown()) {
            this.personalManagerItem.setReddot(false);
            if (redDot != null) {
                UserAssetManagerOuterClass.ClearRedDotsReq req = UserAssetManagerOuterClass.ClearRedDotsReq.newBuilder()
                        .addRedDots(redDot).build();
                KaraokeContext.getSenderManager().sendRequest(
                        new PbRequest(CommandNameConverter.INSTANCE.toInterfaceName("UserAssetManager.ClearRedDots"), req),
                        new ProtobufResponseHandler<Empty>() {
                            @Override
                            public boolean onResponse(Request request, Empty empty) {
                                return false;
                            }
                        });
            }
        }
        KaraokeContext.getClickReportManager().userCenterReporter.reportAssetManagementClick();
    }

    /**
     * Upload callbacks may come from another thread, so both completion and error are moved onto
     * the UI thread before touching lists or rows.
     */
    @Override
    public void onComplete(LocalOpusInfoCacheData data) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[153] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 3629).isSupported) {
            return;
        }
        LogUtil.d(TAG, "mUISendProgressListener, onComplete()");
        runOnUiThread(() -> onUploadComplete(data));
    }

    @Override
    public void refreshing() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[150] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3606).isSupported) {
            return;
        }
        LogUtil.i(TAG, "refreshing");
        requestOpusInfo();
    }

    /**
     * After a first out-of-memory error, it calls System.gc twice and inflates again. A second
     * failure shows a toast and finishes the page, leaving rootView null for onCreateView to test.
     */
    public final void doSafeInflate(LayoutInflater inflater) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[139] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(inflater, this, 3514).isSupported) {
            return;
        }
        try {
            LogUtil.i(TAG, "doSafeInflate -> inflate");
            doInflate(inflater);
        } catch (OutOfMemoryError e) {
            try {
                LogUtil.i(TAG, "doSafeInflate ->first inflate[oom], gc");
                System.gc();
                System.gc();
                LogUtil.i(TAG, "doSafeInflate -> retry again");
                doInflate(inflater);
            } catch (OutOfMemoryError e2) {
                LogUtil.i(TAG, "doSafeInflate ->second inflate[oom], finish self.");
                ToastUtils.showRes(R.string.memory_full_cannot_init);
                finish();
            }
        }
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[149] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 3597).isSupported) {
            return;
        }
        LogUtil.e(TAG, "sendErrorMessage: " + errMsg);
    }

    /**
     * Decides, on the UI thread, whether a tourist account sees the complete-your-data guide. The
     * guide is wanted while the profile is incomplete and the user has not closed it today. Other
     * account types are left untouched here.
     */
    @Override
    public void setCompleteLoadingUserInfo() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[149] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3594).isSupported) {
            return;
        }
        LogUtil.d(TAG, "setCompleteLoadingUserInfo()");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                byte[] switches2 = SwordSwitches.switches2;
                if (switches2 != null && (switches2[84] >> 5 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 3078).isSupported) {
                    return;
                }
                AccountFacade account = AccountFacade.instance;
                SharedPreferences preferences = PrefsUtil.getUserPreferences(account.getUidKey());
                if (account.isTouristAccount()) {
                    // The close time defaults to 0 and is written by the close-button click.
                    // Example: a close earlier today makes isSameDay true and hides the guide,
                    // while a close yesterday lets it show again.
                    boolean closedToday = DateUtils.isSameDay(preferences.getLong("sp_close_guide_layout_time", 0L),
                            System.currentTimeMillis());
                    if (!isUserInfoComplete && !closedToday) {
                        if (completeDataGuideLayout.getVisibility() == View.GONE) {
                            // 授权弹窗未确定前先挂起，等其结果再显示
                            if (waitingAuthLayout) {
                                pendingShowGuide = true;
                            } else {
                                showCompleteDataGuide();
                            }
                        }
                    } else {
                        completeDataGuideLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void setProfileGetRsp(ProfileGetRsp rsp, boolean fromCache) {
        ProfileHelper.notifyProfileGetRsp(this, rsp, fromCache);
    }

    /**
     * Renders the profile on the UI thread. A null profile or a page that is no longer alive is
     * dropped before posting, and liveness is checked again inside the task because the page may
     * die before it runs.
     */
    @Override
    public void setUserInfoData(UserProfile2 profile, boolean isFromCache) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[146] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{profile, isFromCache}, this, 3576).isSupported) {
            return;
        }
        LogUtil.d(TAG, "setUserInfoData()");
        if (profile != null && isAlive()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches21 = SwordSwitches.switches2;
                    if (switches21 != null && (switches21[87] >> 5 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 3102).isSupported) {
                        return;
                    }
                    if (!UserInfoMngFrament.this.isAlive()) {
                        return;
                    }
                    AccountFacade account = AccountFacade.instance;
                    if (account.isTouristAccount()) {
                        // For tourists, hasLive becomes the completeness flag that
                        // setCompleteLoadingUserInfo reads.
                        isUserInfoComplete = profile.hasLive;
                    }
                    String headUrl = URLUtil2.getUserAvatarUrl(profile.userId, profile.timestamp);
                    LogUtil.d(TAG, "setUserInfoData(), HeadUrl: " + headUrl);
                    headAvatarView.setAvatar(headUrl, profile.userAuthNames);
                    SharedPreferences preferences = PrefsUtil.getUserPreferences(account.getUidKey());
                    // userInfo is assigned later in this same task, so the first delivery on a new
                    // instance skips this write and later deliveries clear the header-tips flag.
                    if (preferences != null && userInfo != null) {
                        preferences.edit().putBoolean(headerTipsFlagKey, false).apply();
                    }
                    TextView nameView;
                    String nickname;
                    // An empty user name falls back to the default anonymous name string, for both
                    // the header name and the small top name.
                    if (!StringUtil.isEmpty(profile.userName)) {
                        headUserNameText.setText(profile.userName);
                        nameView = userNameText;
                        nickname = profile.userName;
                    } else {
                        headUserNameText.setText(GlobalRuntime.getContext().getResources()
                                .getString(R.string.anonymous_user_default_name));
                        nameView = userNameText;
                        nickname = GlobalRuntime.getContext().getResources()
                                .getString(R.string.anonymous_user_default_name);
                    }
                    nameView.setText(nickname);
                    LogUtil.d(TAG, "setUserInfoData(), UserName: " + profile.userName);
                    LogUtil.d(TAG, "setUserInfoData(), FansNumber: " + profile.fansNumber + ", FollowNumber: "
                            + profile.followNumber);
                    NumberFormatUtils formatter = NumberFormatUtils.INSTANCE;
                    String fansNum = formatter.formatLong(profile.fansNumber);
                    String followNum = formatter.formatLong(profile.followNumber);
                    LogUtil.d(TAG, "setUserInfoData(), strFansNum: " + fansNum + ", strFollowNum: " + followNum);
                    followerNumText.setText(fansNum);
                    followingNumText.setText(followNum);
                    authAvatarView.setAuthValue(profile.userAuthNames);
                    // When the auth badge hides itself, its end margin is set to 0 so it leaves no
                    // gap next to the name.
                    if (authAvatarView.getVisibility() == View.GONE) {
                        ((ViewGroup.MarginLayoutParams) authAvatarView.getLayoutParams()).setMarginEnd(0);
                    }
                    int familyId = AuthMapUtils.getAuthIntKey4(profile.userAuthNames);
                    if (familyId != 0) {
                        ViewUtils.setVisible(familyTagText, true);
                        int familyValue = AuthMapUtils.getAuthIntByKey(profile.userAuthNames, 23, 0);
                        showFamilyTag(profile.userAuthNames);
                        // The family-tag exposure is reported only for network data, so a cached
                        // profile delivered first does not add a report.
                        if (!isFromCache) {
                            KaraokeContext.getClickReportManager().userCenterReporter
                                    .reportFamilyTagExposure(currentUid, String.valueOf(familyId), familyValue);
                        }
                    } else {
                        ViewUtils.setVisible(familyTagText, false);
                    }
                    String nameplateUrl = AuthMapUtils.getAuthStringKey9(profile.userAuthNames);
                    if (!StringUtil.isEmpty(nameplateUrl)) {
                        nameplateView.setAsyncImage(nameplateUrl);
                        ViewUtils.setVisible(nameplateView, true);
                    } else {
                        ViewUtils.setVisible(nameplateView, false);
                    }
                    LogUtil.d(TAG, "setUserInfoData(), UserMainLevel: " + profile.userMainLevel + " tipMask=" + profile.tipMask);
                    // The VIP badges change only when the account's VIP feature is on. With the
                    // feature off, both badges keep their current visibility.
                    if (account.isVipFeatureOn()) {
                        if (NameUtil.isFlag16Enabled(profile.userAuthNames)) {
                            ViewUtils.setVisible(vipBadgeView, true);
                            ViewUtils.setVisible(notVipBadgeView, false);
                        } else {
                            ViewUtils.setVisible(vipBadgeView, false);
                            ViewUtils.setVisible(notVipBadgeView, true);
                        }
                    }
                    LogUtil.d(TAG, "setUserInfoData(), UserMainLevel: " + profile.userMainLevel + " tipMask=" + profile.tipMask);
                    levelTagView.setLevel((int) profile.userMainLevel);
                    // userInfo is set before showLevelUpGuide runs, so a click on the dialog opens
                    // the level page with this profile's level.
                    LevelUpRewardData tipInfo = getLevelUpTipInfo(profile);
                    userInfo = profile;
                    long tipMask = tipInfo.userId;
                    // Bit 1 wins over bit 2, and each shows the dialog and records today. Example:
                    // mask 3 reports with 2, mask 2 reports with 1, and mask 4 shows nothing here.
                    if ((1L & tipMask) > 0L) {
                        showLevelUpGuide(tipInfo);
                        KaraokeContext.getClickReportManager().levelReporter.reportLevelUpGuideShow(profile.userMainLevel, 2);
                        setHaveShownGetRewardTipsToday();
                    } else if ((tipMask & 2L) > 0L) {
                        showLevelUpGuide(tipInfo);
                        KaraokeContext.getClickReportManager().levelReporter.reportLevelUpGuideShow(profile.userMainLevel, 1);
                        setHaveShownGetRewardTipsToday();
                    }
                    String gameTitle = GlobalRuntime.getResources().getString(R.string.str_game_center);
                    boolean isSelf = currentUid == account.getCurrentUid();
                    gameEntranceList.setGameList(gameTitle, profile.games, gameClickListener, 8, isSelf);
                    // The header tip is one-shot. It needs the global flag and bit 4 of the
                    // profile's own mask, and the flag is cleared before the dialog shows 500 ms
                    // later.
                    if (GuideConfig.getInstance().isShowHeaderTips() && (profile.tipMask & 4) > 0) {
                        GuideConfig.getInstance().setShowHeaderTips(false);
                        GuideItem guideItem = new GuideItem();
                        guideItem.setAnchorView(headAvatarView);
                        guideItem.setGuideStyle(GuideStyle.BLACK);
                        guideItem.setGuideType(GuideType.Right_Up);
                        guideItem.setCancelable(true);
                        guideItem.setContent(GlobalRuntime.getResources().getString(R.string.user_center_page_header_tips));
                        UserTipsGuideDialog dialog = new UserTipsGuideDialog(UserInfoMngFrament.this.getContext(),
                                UserInfoMngFrament.this.getLifecycle());
                        dialog.setConfig(guideItem);
                        dialog.showDelayed(500);
                    }
                    // A fan club draws the fans tag and is kept on the cached profile for the
                    // fan-club icon click. Without one, the tag is hidden.
                    FanClubInfo fanClubInfo = profile.fanClub;
                    if (fanClubInfo != null) {
                        showFansTag((int) fanClubInfo.uFanLevel, fanClubInfo.strFanClubName, fanClubInfo.uUid);
                        if (userInfo != null) {
                            userInfo.fanClub = fanClubInfo;
                        }
                    } else {
                        ViewUtils.setVisible(fansTagText, false);
                    }
                }
            });
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage, LocalOpusInfoCacheData data, @Nullable Bundle bundle) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[153] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{errorCode, errorMessage, data, bundle}, this, 3627).isSupported) {
            return;
        }
        LogUtil.d(TAG, "mUISendProgressListener, onError(), errorCode:" + errorCode + ", errorMessage:" + errorMessage);
        runOnUiThread(() -> onUploadError(data));
    }

    /**
     * When the profile's mask has bit 1 or bit 2 set, the reward is built from the profile.
     * Otherwise the data saved by showLevelUpGuide is returned, so a reward deferred while the
     * page was hidden can surface on a later profile load.
     */
    public final LevelUpRewardData getLevelUpTipInfo(UserProfile2 profile) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[148] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(profile, this, 3586);
            if (proxyResult.isSupported) {
                return (LevelUpRewardData) proxyResult.result;
            }
        }
        int tipMask = profile.tipMask;
        LogUtil.d(TAG, "tipMask=" + tipMask);
        if ((tipMask & 1) > 0) {
            return new LevelUpRewardData(profile.tipMask, profile.userMainLevel, profile.levelUpReward);
        }
        if ((tipMask & 2) > 0) {
            return new LevelUpRewardData(profile.tipMask, profile.userMainLevel, profile.levelUpReward);
        }
        LogUtil.d(TAG, "getLocalTipsMask " + profile.tipMask);
        return UserLevelRewardStore.getLevelUpReward();
    }

    @Override
    public void onProgress(float progress, LocalOpusInfoCacheData data) {}

    @Override
    public void onGuidanceIcon(GuidanceIconItem item) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[146] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(item, this, 3570).isSupported) {
            return;
        }
        // The guidance reply is rendered through ToastUtils.runOnMainThread, because the wallet
        // promo view must be updated on the main thread.
        ToastUtils.runOnMainThread(() -> showWalletGuide(item));
    }

    /**
     * Dispatches a click by view id. It first refreshes currentUid from the signed-in account, so
     * every branch reports and navigates for that account. Branches that need profile data return
     * quietly while userInfo is null or has no positive userId.
     */
    public final void handleClickViewId(@IdRes int id) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[140] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(id, this, 3521).isSupported) {
            return;
        }
        AccountFacade account = AccountFacade.instance;
        currentUid = account.getCurrentUid();
        UserCenterReporter reporter = KaraokeContext.getClickReportManager().userCenterReporter;
        if (id == R.id.user_head_auth_view) {
            UserProfile2 profile = userInfo;
            if (profile != null && profile.userId > 0L) {
                HashMap<Integer, String> authInfo = profile.userAuthNames;
                if (authInfo != null && profile.extraAuthNames != null) {
                    // Auth key 10 holds a numeric type, and that type picks the web page from
                    // extraAuthNames. A non-numeric value or a missing URL opens nothing, but the
                    // click is still reported.
                    String authType = authInfo.get(10);
                    if (StringUtil.isNumeric(authType)) {
                        int type = Integer.parseInt(authType);
                        String url = userInfo.extraAuthNames.get(type);
                        if (url != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", url);
                            ServiceLocator.getInstance().getService(WebBridge.class)
                                    .startWebActivity((Activity) getContext(), bundle);
                        }
                    }
                }
            }
            KaraokeContext.getClickReportManager().profileReporter.reportAuthIconClick(1, currentUid);
        } else if (id == R.id.user_fan_club_layout) {
            Bundle bundle = new Bundle();
            bundle.putString("url", EvvivoUrlConfig.INSTANCE.getFanUserAssetUrl());
            ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity((Activity) getContext(), bundle);
            KaraokeContext.getClickReportManager().profileReporter.reportFanClubEntryClick(currentUid);
        } else if (id == R.id.anonymous_login) {
            onLoginSucceeded();
        } else if (id == R.id.user_head_layout) {
            LogUtil.i(TAG, "onClick(), user_head_layout");
            reporter.reportHeadLayoutClick(currentUid);
            KaraokeContext.getClickReportManager().profileReporter.reportHeadClick(1999);
            Bundle bundle = new Bundle();
            bundle.putLong("uid", account.getCurrentUid());
            Modular.getPageRoute().gotoPage(this, PageRoute.User, bundle);
        } else if (id == R.id.user_page_level_layout) {
            LogUtil.i(TAG, "onClick(), user_page_level_image_view");
            reporter.reportLevelClick(currentUid);
            Bundle bundle = new Bundle();
            UserProfile2 profile = userInfo;
            bundle.putString("url", EvvivoUrlConfig.INSTANCE.getUserRanksUrl(currentUid, profile == null ? -1L : profile.userMainLevel));
            ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
        } else if (id == R.id.user_follower_num_layout) {
            Bundle bundle = new Bundle();
            // source_path is 1 when the stored uid matches the signed-in account and 3 otherwise;
            // the following branch uses the same rule.
            if (currentUid == account.getCurrentUid()) {
                bundle.putInt("source_path", 1);
            } else {
                bundle.putInt("source_path", 3);
            }
            fansRedDot.setVisibility(View.INVISIBLE);
            LogUtil.i(TAG, "onClick(), user_follower_num_layout");
            reporter.reportFollowerClick(currentUid);
            bundle.putLong("visit_uid", currentUid);
            startFragment(UserFansFragment.class, bundle);
        } else if (id == R.id.user_following_num_layout) {
            reporter.reportFollowingClick(currentUid);
            Bundle bundle = new Bundle();
            if (currentUid == account.getCurrentUid()) {
                bundle.putInt("source_path", 1);
            } else {
                bundle.putInt("source_path", 3);
            }
            bundle.putLong("visit_uid", currentUid);
            startFragment(UserFollowFragment.class, bundle);
        } else if (id == R.id.user_new_friends_layout) {
            LogUtil.i(TAG, "onClick(), user_new_friends_arrow_view");
            reporter.reportNewFriendsClick(currentUid);
            Bundle extraBundle = new Bundle();
            extraBundle.putInt("type", 1);
            extraBundle.putInt("tabType", recUserTabType);
            extraBundle.putBoolean("isNewFriend", true);
            // The preview list is copied into the recommend-user cache with its tab type, so the
            // opened page starts from the same users.
            ArrayList<UserInfo> list = new ArrayList<>();
            list.addAll(recUserList);
            ServiceLocator.getInstance().getService(UserPageView.class).getRecommendUserCache()
                    .setData(list, recUserTabType);
            Postcard postcard = Router.getInstance().build("/page_userinfo/recommend_user")
                    .withBundle("extra_bundle", extraBundle);
            postcard.navigation(getContext());
        } else if (id == R.id.user_my_opus_layout) {
            reporter.reportOpusClick(currentUid);
            Bundle bundle = new Bundle();
            bundle.putInt("SINGLE_NUM", opusDataLoader.totalNum);
            bundle.putLong("CURRENT_UID", currentUid);
            bundle.putInt("REPORT_TYPE", 1);
            LogUtil.i(TAG, "onClick(), user_my_opus_layout, mOpusTotal: " + opusDataLoader.totalNum + ", uid: "
                    + currentUid);
            startFragment(UserOpusListFragment.class, bundle);
        } else if (id == R.id.user_my_family_layout) {
            SharedPreferences preferences = PrefsUtil.getGlobalPreferences();
            if (preferences != null) {
                LogUtil.i(TAG, "onClick(), clear local family redDot");
                preferences.edit().putBoolean("sp_local_show_family_red_dot", false).apply();
            }
            // The local family dot is cleared before the account check. Anonymous users get the
            // generic family page. Others get their family id from auth key 4, where 0 also leads
            // to the generic page.
            if (account.isAnonymous()) {
                openFamilyPage(0);
                return;
            }
            UserProfile2 profile = userInfo;
            if (profile != null && profile.userId > 0L) {
                openFamilyPage(AuthMapUtils.getAuthIntKey4(profile.userAuthNames));
            }
        } else if (id == R.id.user_page_family_tag_layout) {
            UserProfile2 profile = userInfo;
            if (profile == null || profile.userId <= 0L) {
                return;
            }
            // The tag click reads the same family id as a string and does nothing when it is
            // empty.
            String familyId = AuthMapUtils.getAuthStringByKey(profile.userAuthNames, 4);
            if (StringUtil.isEmpty(familyId)) {
                return;
            }
            LogUtil.i(TAG, "onClick(), user_page_family_tag_layout");
            String url = UrlParamUtil.addParam(UrlParamUtil.addParam(UrlParamUtil.addParam(
                    AppConfig.SCHEME_PREFIX + "app.example?action=family", "family_group_id", familyId),
                    "to_uid", Long.toString(currentUid)), "from_page", String.valueOf(1999));
            Router.getInstance().build(url).navigation();
        } else if (id == R.id.user_my_accompaniments_layout) {
            LogUtil.i(TAG, "onClick(), user_my_accompaniments_layout");
            reporter.reportAccompanimentsClick(currentUid);
            ServiceLocator.getInstance().getService(UserPageView.class).setNewAccompanyFlag(false);
            Router.getInstance().build("/vodpage/accompanymanager").navigation(getContext());
        } else if (id == R.id.user_my_records_layout) {
            LogUtil.i(TAG, "onClick(), user_my_records_layout");
            reporter.reportRecordsClick(currentUid);
            recordsItem.setReddot(false);
            Router.getInstance().build("/module_record/local_song_list").navigation();
        } else if (id == R.id.user_my_chorus_and_upload_layout) {
            LogUtil.i(TAG, "onClick(), user_my_chorus_and_upload_layout");
            reporter.reportChorusUploadClick(currentUid);
            Router.getInstance().build("/page_userinfo/upload_accompany").navigation(getContext());
        } else if (id == R.id.user_my_photos_layout) {
            LogUtil.i(TAG, "onClick(), user_my_photos_layout");
            reporter.reportPhotosClick(currentUid);
            Bundle bundle = new Bundle();
            bundle.putLong("uid", currentUid);
            bundle.putInt("report_type", 1);
            startFragment(UserPhotoFragment.class, bundle);
        } else if (id == R.id.user_my_wallet_layout) {
            LogUtil.i(TAG, "onClick(), user_my_wallet_layout");
            // The server wallet dot is cleared, and so is the local first-visit flag that
            // showWalletRedDot ORs with it.
            ServiceLocator.getInstance().getService(RedDotService.class).clearRedDotsRequest(0L, 1L);
            SharedPreferences preferences = PrefsUtil.getGlobalPreferences();
            if (preferences != null) {
                LogUtil.i(TAG, "onClick(), clear local wallet redDot");
                preferences.edit().putBoolean("sp_local_show_wallet_red_dot", false).apply();
            }
            reporter.reportWalletClick(currentUid);
            Bundle bundle = new Bundle();
            String url = EvvivoUrlConfig.INSTANCE.getKCountUrl("musicstardiamond.kg.android.mine.1", 1999);
            bundle.putString("url", url);
            ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
        } else if (id == R.id.user_my_cash_layout) {
            reporter.reportCashClick(currentUid);
            Bundle bundle = new Bundle();
            String url = EvvivoUrlConfig.INSTANCE.getCashoutUrl();
            LogUtil.i(TAG, "onClick(), user_my_cash_layout, strUrl = " + url);
            bundle.putString("url", url);
            ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
        } else if (id == R.id.user_personal_manager) {
            openAssetManagement();
        } else if (id == R.id.user_my_play_history_layout) {
            LogUtil.i(TAG, "onClick(), user_my_play_history_layout");
            reporter.reportPlayHistoryClick(currentUid);
            Router.getInstance().build("/vodpage/history").navigation(getContext());
        } else if (id == R.id.user_my_collection_layout) {
            LogUtil.i(TAG, "onClick(), user_my_collection_layout");
            reporter.reportCollectionClick(currentUid);
            startFragment(UserCollectionFragment.class, null);
        } else if (id == R.id.user_my_competition_layout) {
            LogUtil.i(TAG, "onClick(), user_my_competition_layout");
            reporter.reportCompetitionClick(currentUid);
            Bundle bundle = new Bundle();
            String url = EvvivoUrlConfig.INSTANCE.getDasaiMeUrl();
            bundle.putString("url", url);
            ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
        } else if (id == R.id.user_my_setting_layout) {
            LogUtil.i(TAG, "onClick(), user_my_setting_layout");
            reporter.reportSettingClick(currentUid);
            Router.getInstance().build("/settingspage/config_main_activity").navigation(getActivity());
            // The settings page opens on every click. The account dot flag is written to
            // preferences only the first time.
            if (accountRedShown) {
                return;
            }
            accountRedShown = true;
            PrefsUtil.getUserPreferences(account.getUidKey()).edit()
                    .putBoolean("account_red_in_setting_page", true).apply();
        } else if (id == R.id.tv_edit_data) {
            startFragment(UserInfoEditFragment.class, null);
            reporter.reportEditDataClick();
        } else if (id == R.id.iv_close) {
            RelativeLayout guideLayout = this.completeDataGuideLayout;
            if (guideLayout != null) {
                guideLayout.setVisibility(View.GONE);
                // The close time stored here is what the same-day check in
                // setCompleteLoadingUserInfo compares against.
                PrefsUtil.getUserPreferences(account.getUidKey()).edit()
                        .putLong("sp_close_guide_layout_time", System.currentTimeMillis()).apply();
                reporter.reportCloseGuideClick();
            }
        } else if (id == R.id.user_task_center_layout) {
            Bundle bundle = new Bundle();
            bundle.putString("url", EvvivoUrlConfig.INSTANCE.getTaskMissionUrl(1982));
            boolean hadRedDot = taskCenterItem.isReddotShown();
            KaraokeContext.getClickReportManager().reportTaskCenterClick(1999, hadRedDot);
            ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
            // The dot state is read before navigation. Only a click that had the dot clears it and
            // persists the flag that initItemViews reads.
            if (!hadRedDot) {
                return;
            }
            taskCenterItem.setReddot(false);
            PrefsUtil.getUserPreferences(account.getUidKey()).edit()
                    .putBoolean("has_shown_task_center_red_dot", true).apply();
        } else if (id == R.id.user_my_scan) {
            LogUtil.i(TAG, "onClick(), user my scan");
            Router.getInstance().build("/page_userinfo/qrcode_activity").navigation(getContext());
            reporter.reportScanClick(account.getCurrentUid(), 1);
        } else if (id == R.id.user_vip_layout || id == R.id.user_vip_badge_ctn || id == R.id.user_not_vip_badge_ctn) {
            reporter.reportVipBadgeClick();
            openVipPage();
        } else if (id == R.id.tv_fans_icon) {
            handleClickFanClubIcon();
        }
    }

    /**
     * Reloads every data source for the current account after a login or refresh. Login views are
     * refreshed first, so requests start from the right anonymous state.
     */
    public final void onLoginSucceeded() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[139] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3520).isSupported) {
            return;
        }
        refreshLoginViews();
        requestUserInfo();
        requestRecommendUsersInfo();
        requestOpusInfo();
        updateListNum();
        requestRightRoomList();
        ServiceLocator.getInstance().getService(RedDotService.class).sendRedDotsRequest();
    }

    /**
     * Opens the fan list for the cached fan club with source 2097. Without a cached profile or fan
     * club, it only logs; the click report is sent either way.
     */
    public final void handleClickFanClubIcon() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[143] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3545).isSupported) {
            return;
        }
        KaraokeContext.getClickReportManager().profileReporter.reportFanClubIconClick(currentUid);
        UserProfile2 profile = userInfo;
        if (profile != null) {
            FanClubInfo info = profile.fanClub;
            if (info != null) {
                LogUtil.i(TAG, "handleClickFanClubIcon level: " + info.uFanLevel + " name: " + info.strFanClubName
                        + "  strRoomId: " + info.strRoomId + "  ownerUid: " + info.uUid);
                UserProfile2 currentProfile = userInfo;
                FanClubInfo currentInfo;
                String roomId;
                long ownerUid;
                if (currentProfile != null && (currentInfo = currentProfile.fanClub) != null) {
                    roomId = currentInfo.strRoomId;
                    ownerUid = currentInfo.uUid;
                } else {
                    roomId = "";
                    ownerUid = 0L;
                }
                String url = EvvivoUrlConfig.INSTANCE.getFanListUrl(2097, roomId, ownerUid);
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
                return;
            }
        }
        LogUtil.i(TAG, "handleClickFanClubIcon mFanClubInfo is null");
    }

    public final void showFansTag(int fanLevel, String fanClubName, long ownerUid) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[147] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{fanLevel, fanClubName, ownerUid}, this, 3579).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(fanClubName)) {
            ViewUtils.setVisible(fansTagText, false);
            return;
        }
        ViewUtils.setVisible(fansTagText, true);
        SpannableString string = new SpannableString("fans_tag ");
        // The span covers "fans_tag" without its trailing space. Its last argument is true when
        // the fan club's owner is the signed-in user.
        string.setSpan(new FansTagSpan(fanLevel, fanClubName, ownerUid == currentUid), 0, 8, 17);
        fansTagText.setText(string);
    }

    /**
     * Removes the first entry in the shared local opus list whose opusId equals the given one. A
     * null item or no match leaves the list unchanged.
     */
    public final void removeFakeOpusData(LocalOpusInfoCacheData data) {
        byte[] switches2 = SwordSwitches.switches2;
        boolean isOpusFind = true;
        if (switches2 != null && (switches2[153] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(data, this, 3631).isSupported) {
            return;
        }
        LogUtil.d(TAG, "removeFakeOpusData()");
        if (data == null) {
            return;
        }
        String opusId = data.opusId;
        LogUtil.d(TAG, "removeFakeOpusData(), strOpusId = " + opusId);
        int i = 0;
        while (true) {
            if (i >= localOpusList.size()) {
                isOpusFind = false;
                break;
            }
            if (localOpusList.get(i).opusId.equals(opusId)) {
                LogUtil.d(TAG, "removeFakeOpusData(), bIsOpusFind = true");
                localOpusList.remove(i);
                break;
            }
            i++;
        }
        LogUtil.d(TAG, "removeFakeOpusData(), bIsOpusFind = " + isOpusFind);
    }

    public final void registerAccountBindGuideListener() {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[135] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 3487).isSupported) {
            return;
        }
        // Registered with the TOP slot value; onDestroy passes the same listener to onItemRemoved.
        ServiceLocator.getInstance().getService(Controller2.class)
                .onItemChanged(accountBindGuideListener, AccountBindGuideViewType.TOP.getValue());
    }

    /**
     * Handles the personalization red-dot reply while holding the page only weakly, so a destroyed
     * page simply skips the update.
     */
    public static class PersonalizationRedDotCallback
            extends ProtobufResponseHandler<UserAssetManagerOuterClass.GetRedDotsRsp> {
        public final WeakReference<UserInfoMngFrament> fragmentRef;

        public PersonalizationRedDotCallback(UserInfoMngFrament fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Stores the dot for openAssetManagement to clear later, then lights the row. The caller
         * runs it on the page's UI thread.
         */
        public static void showPersonalizationRedDot(UserInfoMngFrament fragment, UserAssetManagerOuterClass.RedDot dot) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[86] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{fragment, dot}, null, 3094).isSupported) {
                return;
            }
            fragment.redDot = dot;
            fragment.personalManagerItem.setReddot(true);
        }

        @Override
        public boolean onResponse(Request request, UserAssetManagerOuterClass.GetRedDotsRsp rsp) {
            byte[] switches2 = SwordSwitches.switches2;
            if (switches2 != null && (switches2[86] >> 1 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, rsp}, this, 3090);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
            }
            UserInfoMngFrament fragment = fragmentRef.get();
            if (fragment == null) {
                // Returns true even when the page is gone, after skipping all work.
                return true;
            }
            for (UserAssetManagerOuterClass.RedDot dot : rsp.getRedDotsList()) {
                // Only dots whose position value is 1 count, and none are shown in lite mode. When
                // several match, each posts an update and the last one leaves its dot in redDot.
                if (dot.getPositionValue() == 1 && !LiteModeUtil.isLiteMode()) {
                    fragment.runOnUiThread(() -> showPersonalizationRedDot(fragment, dot));
                }
            }
            return true;
        }
    }
}
