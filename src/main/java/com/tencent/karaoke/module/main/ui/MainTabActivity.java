/*
 * Hosts the app's main tabbed screen. Tab fragments live in one container and are found by a tag
 * made of a prefix plus the tab index, and they are shown or hidden as the bottom tab view, routed
 * parameters, new intents or saved state pick a tab. All of these sources write pendingTabIndex,
 * and doChangeFragment applies it while holding a ReentrantLock taken with tryLock. onCreate wires
 * the views, listeners and login state. Each onResume applies the pending tab and, through a
 * delayed message, registers receivers and starts red dot polling, which onPause stops again.
 * After a guest or third-party login, doOnCreateAfterLogin handles splash, schema and deferred
 * deep-link jumps, push settings and delayed follow-up work through MainHandler, while network
 * tips, account-bind guides, the white list dialog, location and performance reports run beside
 * the tab logic.
 */
package com.tencent.karaoke.module.main.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.base.os.info.NetworkType;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.business.JumpPageStrategy;
import com.tencent.karaoke.common.config.ChannelConfig;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.common.config.ReceiveConfigDbService;
import com.tencent.karaoke.common.config.ReciveConfigCacheData;
import com.tencent.karaoke.common.initialize.BootPerformanceMonitor;
import com.tencent.karaoke.common.initialize.StartUpScene;
import com.tencent.karaoke.common.performance.pageswitch.Page;
import com.tencent.karaoke.common.reporter.AfWebLinkReporter;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.CommonTechReport;
import com.tencent.karaoke.common.reporter.CommonTechReportExt;
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport;
import com.tencent.karaoke.common.reportsdk.ReportCoreAPI;
import com.lordaren.rif.reporter.ReportManager;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.common.ui.BaseHostActivity;
import com.tencent.karaoke.common.ui.BaseHostFragment;
import com.tencent.karaoke.module.card.RecommendUtil;
import com.tencent.karaoke.module.config.abtest.AbTestReporter;
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper;
import com.tencent.karaoke.module.defaultPage.AbstractPageCategory;
import com.tencent.karaoke.module.discovery.v2.EvvivoDiscoveryFragmentV2;
import com.tencent.karaoke.module.feeds.ui.FeedContainerFragment;
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView;
import com.tencent.karaoke.module.main.guidefloat.PartyLiveGuideZalmeNo;
import com.tencent.karaoke.module.main.image.ImageRecycleHelper;
import com.tencent.karaoke.module.message.mvp.presenter.MessageContainerFragment;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.karaoke.module.notchutil.NotchUtil;
import com.tencent.karaoke.module.user.ui.UserInfoMngFrament;
import com.tencent.karaoke.util.JumpLinkType;
import com.tencent.karaoke.util.MethodCostTracker;
import com.tencent.karaoke.util.SchemaParamsUtil;
import com.tencent.kg.evvivo.loader.EvvivoGlobal;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.AccountBindGuideViewType;
import com.tencent.ralroza.accountbindingguidecomponent_interface.ui.IAccountBindGuideDialog;
import com.tencent.ralroza.accountbindingguidecomponent_interface.ui.IAccountBindGuideLayout;
import com.tencent.ralroza.business.PushContext;
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface;
import com.tencent.ralroza.lib_common_ui.utils.RollingWordsHelper;
import com.tencent.ralroza.rentetra.pages.RenteTraManageFragment;
import com.tencent.ralroza.message.MessageContext;
import com.tencent.wesing.reddotservice_interface.model.TaskType;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.tencent.ralroza.vodpage.VodFragment;
import com.tencent.ralroza.web.h5.ui.RalroZaWebViewFragment;
import com.lordaren.base.extension.FragmentViewKt;
import com.lordaren.base.util.ActivityCallbacks;
import com.lordaren.base.util.ActivityStackUtils;
import com.lordaren.base.util.AppUtils;
import com.lordaren.base.util.RomUtils;
import com.lordaren.base.util.ToastUtils;
import com.lordaren.base.util.UrlCodec;
import com.ralroza.party.factory.EvbeRoMicroServiceFactory;
import com.belrinor.singpal.R;

import app.account.AccountFacade;

import app.action.ActionRecorder;

import activityinit.ActivityInitializer;

import app.anchor.AnchorViewProvider;

import appstate.AppState;

import app.pay3.PayPresenter;

import app.cardreport.BeaconCardShowAndPlayReport;

import app.accountbind2.AccountBindGuideProvider;

import app.music.ScoreChangeListener;

import app.player2.Controller2;

import eventbus.dispatch.EventBusFacade;

import component.ComponentProvider;

import app.report.TrackReporter;

import app.referrer2.DeepLinkBusiness;
import app.referrer2.DeepLinkManager;
import app.referrer2.GoogleReferrerHelper;

import karaoke.songdownload.SongDownloadManager;

import app.task3.DownloadListener;

import events.OnEvent;

import featureswitch.FeatureSwitch;

import app.feed2.ClickReporter;
import app.feed2.FeedBaseConstants;
import app.feed2.PoiInfoReporter;

import fileutil.FileUtils;

import app.floatwindow3.FloatWindowApi;

import giftservice.GiftService;

import app.report3.LoginReportHubble;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

import launch.ComponentLaunchApi;

import app.location3.RequestCallback;

import ralmerix.RalmeRixConfig;

import app.location2.GeoPoint;

import loginapi.AutoLoginCallback;
import app.login5.LoginFragmentListener;
import app.login5.LoginFragmentListener2;
import app.login5.LoginState;
import app.login5.ProgressCallback;

import app.login.LoginApi;

import app.live.model.CodeHolder;
import app.live.model.TitledPriorityItem;

import minibar.MiniBarCallback;

import app.ralroza.switches.NetworkUtil;
import app.ralroza.switches.NetworkState2;
import app.ralroza.switches.NetworkStateListener;

import app.upgrade.NotificationUtil;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import page.BusyAwarePage;
import pagebusy.BusyAwarePageHelper;

import app.pagecategory.DiscoveryPageCategory;
import app.pagecategory.PageCategoryManager;

import app.guide.request.PartyLiveGuideBusiness;

import app.monitor.api.FromPageManager;
import app.monitor.api.PerformanceMonitorWrapper;

import ugc.callback.UgcTailNameListener;

import poi.info.PoiInfoProvider;

import preload.PreloadView;

import app.profile.ProfileHelper;
import app.profile.ProfileView;

import torlevex.GPS;

import renvolin.ProfileGetRsp;

import app.reddot.RedDotService;

import registry.ActionRegistry;

import app.report4.PageExposureEvent;

import ads.reward.RewardAdManager;

import router.Router;

import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;

import app.intent.SchemaNavigator;

import service.ServiceLocator;

import app.lyric.language.ChorusSongInfo;
import ixvito.IxviToEvent;

import app.splash.SplashBusiness;

import tab.TabCallback;
import tab.TabFragment;

import app.feed.service.ToggleState;

import statistic.StatReporter;

import util.text.StringUtils;

import app.theme.DarkThemeManager;

import taskpool.ThreadPool;
import taskpool.ThreadPools;

import timer.TimerScheduler;

import ugc.comment.UgcCommentPresenter;

import network.NetworkService2;

import app.cache.UserProfile2;

import user.page.UserPageView;

/**
 * Services reach the activity through the overridden callbacks further down: location results,
 * login fragment show and hide, profile data, the busy state and the anchor view for popups. The
 * mini bar marker and the route path let the router open it at /mainpage/main.
 */
@MiniBarMarker
@Route(path = "/mainpage/main")
public class MainTabActivity extends KtvContainerActivity implements UgcTailNameListener, ProfileView, ActionRegistry, RequestCallback, LoginFragmentListener, LoginFragmentListener2, BusyAwarePage, AnchorViewProvider {
    /**
     * Window in milliseconds for the second back press. onBackPressed goes home only when the gap
     * to the first press is at most this value, inclusive.
     */
    public static final int BACKPRESS_CLICK_INTERVAL = 2000;
    /**
     * Extra read by handleLoginJumpIntent (default false). Its value is copied into
     * LoginState.enabled for the first login dialog only, then cleared.
     */
    public static final String DISABLE_QUICK_LOGIN = "DISABLE_QUICK_LOGIN";
    /**
     * When this extra is true, handleLoginJumpIntent sets loginType to 6 and removes the extra.
     * showLoginWindowIfNeeded then sets the from-page to 3799 instead of 1499.
     */
    public static final String FROM_VICTOR_PUSH = "FROM_VICTOR_PUSH";
    /**
     * Preference key whose stored token reportFcmTokenTask reports after login. An empty string is
     * reported when nothing is stored.
     */
    public static final String KEY_TOKEN = "key_verify_fcm_token";
    /**
     * Extra that gives the starting loginMode. The default 3 means showLoginWindowIfNeeded does
     * nothing, and any other value makes the first window focus start the login flow.
     * handleLoginJumpIntent removes it after reading.
     */
    public static final String LOGIN_OR_RELOGIN = "LOGIN_OR_RELOGIN";
    public static final String NEED_SHOW_LOGIN_WINDOW = "need_show_login_window";
    /**
     * Each tab fragment is tagged with this prefix plus its tab index, so index 3 gives
     * MAIN_TAB_ACTIVITY_FRAGMENT_TAG_3. Every lookup by index goes through getFragmentTag, so tags
     * and indexes must stay in step.
     */
    public static final String TAB_FRAGMENT_TAG_PREFIX = "MAIN_TAB_ACTIVITY_FRAGMENT_TAG_";
    /**
     * Extra holding a URL that handleJumpSplash routes to before any schema intent or deferred
     * link is considered.
     */
    public static final String TAG_JUMP_SPLASH_URL = "TAG_JUMP_URL";
    /**
     * Key for the tab to show. It is used both as an intent extra, which switchTabByBundle
     * consumes, and as a saved-state key, which onSaveInstanceState writes from pendingTabIndex.
     */
    public static final String TAG_TAB_INDEX = "KEY_TAB_INDEX";
    /**
     * Delay in milliseconds before wifiTipsHandler hides the wifi tip, once message 10001 has been
     * posted.
     */
    public static int WIFI_TIPS_DELAY_DISAPPEAR_COUNT = 2000;
    public static final int WIFI_TIPS_DELAY_DISAPPEAR_MSG = 10001;
    /**
     * Static, so isMsgFragmentShow can answer without an instance, and shared by every instance of
     * this activity. It stays -1 until doChangeFragment first gets the lock, and after that it
     * holds the last target tab.
     */
    public static int mCurTabIndex = -1;

    // Login type cached separately, because loginMode may be reset while login runs asynchronously
    public int loginType;
    public TextView tipsTextView;
    public RelativeLayout tipsArea;
    public ViewGroup accountBindGuideContainer;
    public IAccountBindGuideLayout accountBindGuideLayout;
    public IAccountBindGuideDialog accountBindGuideDialog;
    public ImageView closeButton;
    /**
     * Created the first time the feed tab (index 0) is built or shown, then handed to each feed
     * container fragment. onDestroy releases it if it was created.
     */
    public QuadeLioView floatingEntryManager;
    /**
     * Read by handleOnRestoreInstanceStateJump, which takes a valid tab index from it and then
     * removes that key.
     */
    public Bundle savedState;
    public FragmentManager mFragmentManager;
    public MainTabView tabView;
    /**
     * Callbacks of the created tab fragments, keyed by tab index, used to send hide, show and
     * refresh notifications. Each is held weakly so a fragment removed by removeHiddenFragments
     * can be collected. It is created in onCreate and must exist before any tab switch.
     */
    public ConcurrentHashMap<Integer, WeakReference<TabCallback>> fragmentRefs;

    /**
     * Filled by the router from the launching route. handleAction maps action and tab to tab-index
     * extras and clears action afterwards, so a routed action applies once.
     */
    @Autowired
    public String action = "";
    @Autowired
    public String tab = "";
    /**
     * The encoded schema URL and the campaign are forwarded once into the target tab fragment's
     * arguments by doChangeFragment. That method then empties the field and removes the intent
     * extra, so neither reaches a later tab switch.
     */
    @Autowired(name = "_router_url_encode")
    public String schemaUrl = "";
    @Autowired(name = "campaign")
    public String campaignName = "";

    /**
     * 0 means no first press is pending. It is set to the press time after the first press and
     * reset to 0 after a successful double press.
     */
    public long lastBackPressTime = 0L;
    /**
     * Non-null while a white list dialog exists. whiteListReceiver and checkWhiteListDialog both
     * return early when it is set, so at most one dialog is built, and its confirm button sets it
     * back to null.
     */
    public AlertDialog whiteListDialog = null;
    /**
     * Tab that the next doChangeFragment from onResume shows. It defaults to 2, the tab that
     * builds VodFragment, and after every successful switch it is reset from tabView.getCurrTab().
     */
    public int pendingTabIndex = 2;
    /**
     * True from onNewIntent until the next onResume. While it is set, showing an existing
     * discovery tab also posts a TitledPriorityItem that carries the sub tab index, schema URL and
     * campaign.
     */
    public boolean fromNewIntent = false;
    /**
     * 3 means no login window is required. Other values come from LOGIN_OR_RELOGIN and make
     * showLoginWindowIfNeeded act; both login success paths set it back to 3.
     */
    public int loginMode = 3;
    public boolean disableQuickLogin = true;
    /**
     * Only the first tab switch made by doOnResume animates; doOnResume clears this flag right
     * after that switch.
     */
    public boolean shouldAnimateTabChange = true;
    /**
     * Guards the fragment transactions in doChangeFragment and removeHiddenFragments. Both use
     * tryLock, so a call from another thread while the lock is held is dropped, not queued.
     * Because the lock is reentrant, a nested call on the same thread still gets through.
     */
    public final ReentrantLock fragmentSwitchLock = new ReentrantLock();
    /**
     * Token type from the last account bind guide callback.
     */
    public int accountBindTokenType = 0;
    /**
     * Limits deferred deep-link handling to one attempt per activity instance. handleJumpLink sets
     * it after the first attempt, whether or not any link was found.
     */
    public boolean deferredDeepLinkHandled = false;
    /**
     * Makes PageCategoryManager.relocateByMainCategory run only on the first login fragment hide.
     */
    public boolean loginFragmentShown = false;
    /**
     * Set on the first gain of window focus, so startup measurement and post-startup tasks run
     * once. handleJumpSplash reads it to record a jump time point only before that first focus.
     */
    public boolean windowFocusHandled = false;
    /**
     * Scheduled by startRedDotTimers under a fixed name: the first run after 1500 ms, then every
     * 300000 ms while the activity is resumed.
     */
    public TimerScheduler.TimerCallback redDotTimerCallback = new TimerScheduler.TimerCallback() {
        @Override
        public void onExecute() {
            sendRedDotsRequest();
        }
    };
    /**
     * Same scheme as the timer above, but repeating every 30000 ms, and it requests only task red
     * dots.
     */
    public TimerScheduler.TimerCallback taskRedDotTimerCallback = new TimerScheduler.TimerCallback() {
        @Override
        public void onExecute() {
            sendTaskRedDotsRequest();
        }
    };

    /**
     * Set by registerReceivers and cleared by unregisterReceivers, so a second unregister without
     * a registration in between does nothing.
     */
    public boolean receiversRegistered = false;

    /**
     * Refreshes the red dots when a message push arrives.
     */
    public BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each method in this class opens with the same guard. When the switch byte array
            // exists and the given bit is set, the call and its arguments are offered to
            // SwordProxy with an id. If the proxy reports the call as supported, the method
            // returns at once, or returns the proxy's result, and the body below is skipped.
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[73] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{context, intent}, this, 587).isSupported) {
                return;
            }
            LogUtil.i("MainTabActivity", "mMessageReceiver->onReceive");
            // Any push message broadcast makes the red dots refresh at once, without waiting for
            // the timer.
            sendRedDotsRequest();
        }
    };

    /**
     * Shows the white list dialog when the white list broadcast arrives.
     */
    public final BroadcastReceiver whiteListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[74] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{context, intent}, this, 595).isSupported) {
                return;
            }
            LogUtil.i("MainTabActivity", "mWhiteListDialogReceiver->onReceive ");
            // An existing dialog means one is already built, so a repeated broadcast adds nothing.
            if (whiteListDialog != null) {
                return;
            }
            // The dialog is built and shown on the UI thread. isFinishing stops it from being
            // shown on an activity that is closing, but the field is still set, which blocks later
            // builds.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches1 = SwordSwitches.switches1;
                    if (switches1 != null && (switches1[74] >> 0 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 593).isSupported) {
                        return;
                    }
                    whiteListDialog = getWhiteListDialog(MainTabActivity.this);
                    if (!isFinishing()) {
                        whiteListDialog.show();
                    }
                }
            });
        }
    };

    public final MainTabView.TabSelectListener tabChangeListener = new MainTabView.TabSelectListener() {

        @Override
        public void onTabSelected(int tabIndex) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[74] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(tabIndex, this, 598).isSupported) {
                return;
            }
            LogUtil.i("MainTabActivity", "onTabChange, tabIndex: " + tabIndex);
            // Tab taps never animate; only the first switch made by doOnResume does.
            doChangeFragment(tabIndex, false);
            // Selecting tab 3 (the discovery tab) posts an empty TitledPriorityItem. The one
            // posted for an existing discovery tab after a new intent carries jump data instead.
            if (tabIndex == 3) {
                EventBusFacade.postEvent(new TitledPriorityItem());
            }

            // Passes 2 as the second argument; refreshTabFromIntent passes 1 to the same call.
            MessageContainerFragment.Companion.handleTabChange(tabIndex, 2);
        }

        @Override
        public void onSingLongClick() {
        }

        @Override
        public void onTabReselected(int tabIndex) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[75] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(tabIndex, this, 606).isSupported) {
                return;
            }
            LogUtil.i("MainTabActivity", "onTabRefresh, tabIndex: " + tabIndex);
            // Reselecting the current tab asks that tab's fragment to refresh, but only if its
            // callback is registered in fragmentRefs and still alive.
            notifyFragmentRefresh(tabIndex);
        }
    };

    public final ScoreChangeListener accountBindListener = new ScoreChangeListener() {

        @Override
        public void onGetAccountBindGuide(int guideTokenType, int guideLayoutType, int guideStrategy) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[75] >> 7 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{guideTokenType, guideLayoutType, guideStrategy}, this, 608).isSupported) {
                return;
            }
            LogUtil.i("MainTabActivity", "onGetAccountBindGuide: guideTokenType = " + guideTokenType + ", guideLayoutType = " + guideLayoutType + ", guideStrategy = " + guideStrategy);

            // The token type is stored first. The layout type then picks a dialog or a bottom bar,
            // and any other layout type only records the token type.
            accountBindTokenType = guideTokenType;
            if (guideLayoutType == AccountBindGuideViewType.DIALOG.getValue()) {
                initAccountBindDialog(guideTokenType, guideStrategy);
            } else if (guideLayoutType == AccountBindGuideViewType.BOTTOM.getValue()) {
                initAccountBindBottomGuide(guideTokenType, guideStrategy);
            }
        }
    };

    public final ActivityCallbacks.AppStatusChangedListener appForegroundListener = new ActivityCallbacks.AppStatusChangedListener() {
        @Override
        public void onBackground(Activity activity) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[76] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(activity, this, 614).isSupported) {
                return;
            }
            LogUtil.d("MainTabActivity", "onApplicationEnterBackground");
            ActionRecorder.INSTANCE.onPageEnter("App_on_Background");
        }

        @Override
        public void onForeground(Activity activity) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[75] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(activity, this, 605).isSupported) {
                return;
            }
            // Each return to the foreground requests location again, lets the party live guide
            // react, and syncs both push flags with the system notification setting.
            requestUserGps();

            showPartyLiveGuideFloat();

            handlePushEnableAfterLogin();

            ClickReporter clickReporter = ClickReporter.INSTANCE;
            // Reports the play click with 2 on foreground; onCreate reports the same click with 1.
            clickReporter.reportPlayClick(2, clickReporter.isPermissionGranted());

            ActionRecorder.INSTANCE.onPageEnter("App_on_Foreground");
        }
    };
    /**
     * Handles the delayed message codes described on MainHandler. It holds this activity only
     * weakly, so a pending message cannot keep a destroyed activity in memory.
     */
    public final Handler delayHandler = new MainHandler(this);

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[76] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 610).isSupported) {
                return;
            }
            if (v == null) {
                return;
            }

            int id = v.getId();

            // A tap on the tips bar acts only while the bar is visible. It opens
            // RenteTraManageFragment and reports a no-network or a wifi tip click, judged by
            // connectivity at the moment of the tap.
            if (id == R.id.main_tab_activity_tips_area) {
                if (tipsArea.getVisibility() == View.VISIBLE) {
                    startFragment(RenteTraManageFragment.class, null);
                    if (!NetworkUtil.isNetworkAvailable()) {
                        KaraokeProvider.getReporter().renteTraReporter.reportNoNetworkTipsClick();
                    } else {
                        KaraokeProvider.getReporter().renteTraReporter.reportWifiTipsClick();
                    }
                }
            } else if (id == R.id.main_tab_activity_close) {
                // The close button hides the tips bar until the next network change shows it
                // again.
                tipsArea.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Registered with SongDownloadManager only through weakDownloadListener, so this strong field
     * is what keeps the listener reachable for as long as the activity lives.
     */
    public final DownloadListener downloadProgressListener = new DownloadListener() {
        @Override
        public void onComplete(String id, String[] paths, ChorusSongInfo chorusSongInfo) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[70] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{id, paths, chorusSongInfo}, this, 564).isSupported) {
                return;
            }
            LogUtil.d("MainTabActivity", "mProgressListener -> onDownloadFinish() called with: downloadKey = [" + id + "], obbligatoPath = [" + paths + "], extra = [" + chorusSongInfo + "]");
        }

        @Override
        public void onAddItemSuccess(String id) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[72] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(id, this, 582).isSupported) {
                return;
            }
            LogUtil.d("MainTabActivity", "mProgressListener -> onAddItemSuccess() called");
            // Marks the user page as loading on the UI thread when a download item is added;
            // doOnCreateAfterLogin sets it back to false.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    byte[] switches1 = SwordSwitches.switches1;
                    if (switches1 != null && (switches1[67] >> 4 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 541).isSupported) {
                        return;
                    }
                    ServiceLocator.getInstance().getService(UserPageView.class).setLoading(true);
                }
            });
        }

        @Override
        public void onDelete(String id) {
        }

        @Override
        public void onCancel(String id) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[68] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(id, this, 551).isSupported) {
                return;
            }
            LogUtil.d("MainTabActivity", "mProgressListener -> onStartDownLoad() called with: downloadKey = [" + id + "]");
        }

        @Override
        public void onRename(String id, String name) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[73] >> 5 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{id, name}, this, 590).isSupported) {
                return;
            }
            LogUtil.d("MainTabActivity", "mProgressListener -> onAddItemFail() called");
            ToastUtils.showShort(name);
        }

        @Override
        public void onError(String id) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[71] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(id, this, 575).isSupported) {
                return;
            }
            LogUtil.d("MainTabActivity", "mProgressListener -> onError() called with: downloadKey = [" + id + "]");
        }

        @Override
        public void onProgress(String id, float percent) {
        }

        @Override
        public void onResume(String id) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[74] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(id, this, 600).isSupported) {
                return;
            }
            LogUtil.d("MainTabActivity", "mProgressListener -> onDeleteItem() called with: downloadKey = [" + id + "]");
        }

        @Override
        public void onStart(String id) {
        }
    };
    /**
     * Passed to SongDownloadManager.addOwner in onCreate, so the manager alone does not keep the
     * listener reachable.
     */
    public WeakReference<DownloadListener> weakDownloadListener = new WeakReference<>(downloadProgressListener);

    public final TabViewController tabViewController = new TabViewController() {
        @Override
        public boolean isTabViewEnabled() {
            return true;
        }

        @Override
        public void hideTabView(boolean useAnim) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[70] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(useAnim, this, 565).isSupported) {
                return;
            }
            // The visibility check keeps repeated hides from restarting the slide-out animation,
            // and setDisable blocks tab input while the view is gone.
            if (tabView.getVisibility() != View.GONE) {
                LogUtil.i("MainTabActivity", "will hide tabView now, useAnim: " + useAnim);
                tabView.setVisibility(View.GONE);
                tabView.setDisable(true);
                if (useAnim) {
                    tabView.startAnimation(AnimationUtils.loadAnimation(MainTabActivity.this, R.anim.tab_slide_out));
                }
            }
        }

        @Override
        @MainThread
        public void showTabView(boolean useAnim) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[72] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(useAnim, this, 580).isSupported) {
                return;
            }
            // Mirror of hideTabView: it acts only when the view is not already visible, enables
            // input again, and slides in only when asked to.
            if (tabView.getVisibility() != View.VISIBLE) {
                LogUtil.i("MainTabActivity", "will show tabView now, useAnim: " + useAnim);
                tabView.setVisibility(View.VISIBLE);
                tabView.setDisable(false);
                if (useAnim) {
                    tabView.startAnimation(AnimationUtils.loadAnimation(MainTabActivity.this, R.anim.tab_slide_in));
                }
            }
        }
    };

    /**
     * Given to every FeedContainerFragment that doChangeFragment builds or shows, so the feed can
     * ask about the tab view and drive it through tabViewController.
     */
    public ToggleState feedContainerListener = new ToggleState() {
        @Override
        public boolean isActive() {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[72] >> 6 & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 583);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
            }
            return tabViewController.isTabViewEnabled();
        }

        @Override
        public void setActive(boolean active) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[70] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(active, this, 567).isSupported) {
                return;
            }
            tabViewController.hideTabView(active);
        }

        @Override
        public void setMuted(boolean muted) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[72] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(muted, this, 578).isSupported) {
                return;
            }
            tabViewController.showTabView(muted);
        }
    };

    public NetworkStateListener networkChangeListener = new NetworkStateListener() {
        @Override
        public void onNetworkStateChanged(NetworkState2 oldState, NetworkState2 newState) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[72] >> 2 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{oldState, newState}, this, 579).isSupported) {
                return;
            }
            // Without both states no comparison is possible, so no tip is changed and no change is
            // reported.
            if (newState == null || oldState == null) {
                LogUtil.d("MainTabActivity", "onNetworkStateChanged err!");
                return;
            }

            // On a change to wifi from another network type, the download manager's loading tasks
            // are read on a worker thread. The result is then posted to the main handler, because
            // views may only be touched there.
            if (newState.getType() == NetworkType.WIFI && newState.getType() != oldState.getType()) {
                ThreadPools.getDefaultThreadPool().submit(new ThreadPool.Job<Object>() {
                    @Override
                    public Object run(ThreadPool.Token token) {
                        byte[] switches11 = SwordSwitches.switches1;
                        if (switches11 != null && (switches11[70] >> 5 & 1) > 0) {
                            SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 566);
                            if (result.isSupported) {
                                return result.result;
                            }
                        }
                        final List<?> loadingTasks = ServiceLocator.getInstance().getService(SongDownloadManager.class).getLoadingTasks();
                        ThreadPools.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                byte[] switches12 = SwordSwitches.switches1;
                                if (switches12 != null && (switches12[71] >> 1 & 1) > 0
                                        && SwordProxy.proxyOneArg(null, this, 570).isSupported) {
                                    return;
                                }
                                // If downloads are running, the wifi tip is shown without icon or
                                // close button and hides itself after
                                // WIFI_TIPS_DELAY_DISAPPEAR_COUNT ms. Any pending hide message is
                                // removed first, so the timer restarts. With no running downloads
                                // the bar is hidden.
                                if (loadingTasks != null && !loadingTasks.isEmpty()) {
                                    tipsTextView.setText(R.string.local_accompany_menu_wifi_tips);
                                    tipsTextView.setCompoundDrawablesRelative(null, null, null, null);
                                    wifiTipsHandler.removeMessages(WIFI_TIPS_DELAY_DISAPPEAR_MSG);
                                    wifiTipsHandler.sendEmptyMessageDelayed(WIFI_TIPS_DELAY_DISAPPEAR_MSG, WIFI_TIPS_DELAY_DISAPPEAR_COUNT);
                                    tipsArea.setVisibility(View.VISIBLE);
                                    KaraokeProvider.getReporter().renteTraReporter.reportWifiTipsShow();
                                    closeButton.setVisibility(View.GONE);
                                } else {
                                    tipsArea.setVisibility(View.GONE);
                                }
                            }
                        });

                        return null;
                    }
                });
            } else if (!newState.isConnectedCompat()) {
                tipsTextView.setText(R.string.local_accompany_menu_no_network_tips);
                Drawable drawable = GlobalRuntime.getResources().getDrawable(R.drawable.prompt_icon_nowifi);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tipsTextView.setCompoundDrawablesRelative(drawable, null, null, null);
                tipsArea.setVisibility(View.VISIBLE);
                KaraokeProvider.getReporter().renteTraReporter.reportNoNetworkTipsShow();
                closeButton.setVisibility(View.VISIBLE);
            } else if (newState.isConnectedCompat()) {
                tipsArea.setVisibility(View.GONE);
                registerAccountBindListener(AccountBindGuideViewType.DIALOG.getValue());
            }

            // The change is reported whenever the two states differ, whatever branch ran above.
            if (!newState.equals(oldState)) {
                KaraokeProvider.getReporter().networkReporter.reportNetworkChange(newState);
            }
        }
    };

    // Hides the wifi tips after a delay
    public Handler wifiTipsHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[71] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 576).isSupported) {
                return;
            }
            // Only WIFI_TIPS_DELAY_DISAPPEAR_MSG is handled. The handler already runs on the main
            // looper, and the hide is posted through runOnUiThread as well.
            if (msg.what == WIFI_TIPS_DELAY_DISAPPEAR_MSG) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        byte[] switches1 = SwordSwitches.switches1;
                        if (switches1 != null && (switches1[71] >> 4 & 1) > 0
                                && SwordProxy.proxyOneArg(null, this, 573).isSupported) {
                            return;
                        }
                        tipsArea.setVisibility(View.GONE);
                    }
                });
            }
        }
    };

    static {
        // Startup timing starts when the class is initialized, before any instance exists. The
        // onCreate child step ends near the end of onCreate, and the whole main tab step ends on
        // the first window focus.
        StartUpScene scene = StartUpScene.INSTANCE;
        scene.getMainTabStep().start();
        scene.getMainTabStep().child("onCreate").start();
    }

    /**
     * Dispatches the delayed message codes. 11001 fetches a new splash on the IO pool, 11002 runs
     * initDelayedTasks, 11003 runs showPopupAfterLogin, 11005 runs handleRemoteGiftTask, and 11006
     * registers the dialog and bottom account bind listeners. If the activity has been collected,
     * the message is dropped.
     */
    public static class MainHandler extends Handler {
        public final WeakReference<MainTabActivity> activityRef;

        public MainHandler(MainTabActivity activity) {
            // Uses the looper of the constructing thread. The activity's field initializer builds
            // this handler, so messages run on the thread that created the activity.
            super(Looper.myLooper());
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[76] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 613).isSupported) {
                return;
            }
            super.handleMessage(msg);
            MainTabActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 11001:
                    LogUtil.i("MainTabActivity", "requestDelayHandler, run");
                    KaraokeProvider.getIoThreadPool().submit(new ThreadPool.Job<Object>() {
                        @Override
                        public Object run(ThreadPool.Token token) {
                            byte[] switches1 = SwordSwitches.switches1;
                            if (switches1 != null && (switches1[75] >> 6 & 1) > 0) {
                                SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 607);
                                if (result.isSupported) {
                                    return result.result;
                                }
                            }
                            LogUtil.i("MainTabActivity", "job, run");
                            SplashBusiness.getInstance().fetchNewSplash();
                            return null;
                        }
                    });
                    break;
                case 11002:
                    LogUtil.d("MainTabActivity", "requestDelayHandler -> REQUEST_DATA_MSG");
                    activity.initDelayedTasks();
                    break;
                case 11003:
                    activity.showPopupAfterLogin();
                    break;
                case 11005:
                    activity.handleRemoteGiftTask();
                    break;
                case 11006:
                    LogUtil.d("MainTabActivity", "requestDelayHandler -> REQUEST_ACCOUNT_BIND_GUIDE_DATA_MSG");
                    activity.registerAccountBindListener(AccountBindGuideViewType.DIALOG.getValue());
                    activity.registerAccountBindListener(AccountBindGuideViewType.BOTTOM.getValue());
                    break;
                default:
                    break;
            }
        }
    }

    // Tab index 4 is the message tab
    public static boolean isMessageTabIndex(int tabIndex) {
        return tabIndex == 4;
    }

    /**
     * Answers from the static mCurTabIndex, so it reflects the last tab doChangeFragment switched
     * to, even while no activity instance is visible.
     */
    public static boolean isMsgFragmentShow() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[117] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 938);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        return isMessageTabIndex(mCurTabIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[104] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 835).isSupported) {
            return;
        }
        registerPageInfo("home_page", "\u9996\u9875");
        // Boot time points recorded here, after resume and on first focus, are what the start cost
        // report is built from.
        BootPerformanceMonitor.getInstance().addTimePoint("mainTab_on_create");

        LogUtil.i("MainTabActivity", "on create");
        // Turns off the entry transition animation for this activity.
        overridePendingTransition(0, 0);
        GlobalRuntime.setSource("-1");
        super.onCreate(savedInstanceState);

        ActivityInitializer.initialize(this);

        // handleAction runs before the layout exists and before handleLoginJumpIntent. It turns
        // the routed action and tab into TAG_TAB_INDEX and related extras that the later tab logic
        // reads.
        handleAction();

        // Registers the @OnEvent handlers of this class; onDestroy unregisters them.
        EventBusFacade.register(this);

        // The layout is inflated through PreloadView. initView looks up its child views and so
        // must follow setContentView.
        setContentView(ServiceLocator.getInstance().getService(PreloadView.class).inflateViewInContext(this, R.layout.main_tab_activity, null));
        AbTestReporter.INSTANCE.setInitTime(System.currentTimeMillis());

        LogUtil.i("MainTabActivity", "onCreate: has granted all permision");
        BeaconCardShowAndPlayReport.INSTANCE.recordEvent("1mainttab_create_time");
        initView();

        mFragmentManager = getSupportFragmentManager();
        final View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        if (contentView != null) {
            // Whenever a layout pass changes the content height, RecommendUtil's visible height is
            // updated. The comparison avoids re-initializing on passes that leave the height
            // unchanged.
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    byte[] switches11 = SwordSwitches.switches1;
                    if (switches11 != null && (switches11[75] >> 1 & 1) > 0
                            && SwordProxy.proxyOneArg(null, this, 602).isSupported) {
                        return;
                    }
                    int height = contentView.getHeight();
                    RecommendUtil recommendUtil = RecommendUtil.INSTANCE;
                    if (height != recommendUtil.getVisibleHeight()) {
                        recommendUtil.initVisibleHeight(contentView.getHeight());
                    }
                }
            });
        }
        // Must exist before any doChangeFragment, which fills it, and before the notify methods
        // read it.
        fragmentRefs = new ConcurrentHashMap<>(5);

        // Reads loginMode, loginType and disableQuickLogin from the intent. The login window
        // itself waits for the first window focus.
        handleLoginJumpIntent();
        LogUtil.i("MainTabActivity", "onCreate LoginOrReLogin is " + loginMode);

        ComponentProvider.INSTANCE.getActivityComponent(this, MiniBarCallback.class).onActivityResumed(this);

        ServiceLocator.getInstance().getService(SongDownloadManager.class).addOwner(weakDownloadListener);
        // The app status, logout and account listeners added here are removed again in onDestroy.
        AppUtils.registerAppStatusChangedListener(appForegroundListener);
        ServiceLocator.getInstance().getService(LoginApi.class).registerLogoutListener(this);
        ServiceLocator.getInstance().getService(LoginApi.class).addAccountListener(this);
        initPartyLiveGuide();

        ClickReporter clickReporter = ClickReporter.INSTANCE;
        clickReporter.reportPlayClick(1, clickReporter.isPermissionGranted());

        if (RomUtils.isOppo()) {
            // On ROMs that RomUtils.isOppo detects, the soft input mode is set to 48, which is
            // WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING.
            getWindow().setSoftInputMode(48);
        }
        StartUpScene.INSTANCE.getMainTabStep().child("onCreate").end();

        // The status bar takes the container background color. The last argument is true in light
        // theme and false in dark theme.
        FragmentViewKt.initStatusBarColor(this, getResources().getColor(R.color.background_color_container_bg1),
                !DarkThemeManager.INSTANCE.isDarkThemeEnabled()
        );

        // The account bind guide listeners are registered 2000 ms later through message 11006;
        // onDestroy removes the message if it is still pending.
        delayHandler.sendEmptyMessageDelayed(11006, 2000L);

        // The install referrer is requested until the app_install_referrer preference becomes
        // true.
        if (!PrefsUtil.getDefaultPrefs().getBoolean("app_install_referrer", false)) {
            GoogleReferrerHelper.INSTANCE.connectInstallReferrer(getIntent(), this);
        }
    }

    @Override
    public void onDestroy() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[110] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 884).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "onDestroy");
        super.onDestroy();

        EventBusFacade.unregister(this);

        // The null check covers an activity destroyed before initView set the tab view.
        if (tabView != null) {
            tabView.unregisterRedDotListener();
            ServiceLocator.getInstance().getService(RedDotService.class).unregisterDiscoryRetDotInfoObserver(tabView);
        }

        NetworkUtil.removeListener(networkChangeListener);

        AppUtils.unregisterAppStatusChangedListener(appForegroundListener);
        ServiceLocator.getInstance().getService(LoginApi.class).unregisterLogoutListener(this);
        ServiceLocator.getInstance().getService(LoginApi.class).removeAccountListener(this);
        // Removes the listener that registerAccountBindListener passed to Controller2.
        ServiceLocator.getInstance().getService(Controller2.class).onItemRemoved(accountBindListener);
        releasePartyLiveGuide();
        PerformanceMonitorWrapper.INSTANCE.stop();
        if (floatingEntryManager != null) {
            floatingEntryManager.onDestroy();
        }
        // Drops a pending 11006, so bind listeners are not registered for a destroyed activity
        // whose reference is still reachable.
        delayHandler.removeMessages(11006);
    }

    @Override
    public void onPause() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[110] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 885).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "onPause");
        super.onPause();

        // Pausing marks the page inactive and stops the red dot polls and receivers that message
        // 11002 started, so they only run while the activity is resumed.
        ServiceLocator.getInstance().getService(ComponentLaunchApi.class).setPageActive(false);
        stopRedDotTimers();

        unregisterReceivers();
        // Sets the feed type extra to -1, so a later rebuild of the feed tab does not reuse the
        // feed type of the launching intent.
        getIntent().putExtra("FeedFragment.feedType", -1);
    }

    public final void unregisterReceivers() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[113] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 905).isSupported) {
            return;
        }
        // Pending 11001 and 11002 messages are removed first. Without that, a pause within 200 ms
        // of resume would still register receivers after this method returns.
        delayHandler.removeMessages(11002);
        delayHandler.removeMessages(11001);
        if (receiversRegistered) {
            receiversRegistered = false;
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, which happens if registerReceiver failed in registerReceivers; that case
            // is only logged.
            try {
                unregisterReceiver(messageReceiver);
            } catch (IllegalArgumentException e) {
                LogUtil.w("MainTabActivity", "messageReceiver was not registered", e);
            }
            KaraokeProvider.getLocalBroadcastManager().unregisterReceiver(whiteListReceiver);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[110] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(outState, this, 882).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "onSaveInstanceState");
        // The tab is stored both in the saved bundle and in the intent, so a recreation that
        // reuses this intent also lands on it through switchTabByBundle.
        outState.putInt(TAG_TAB_INDEX, pendingTabIndex);
        Intent intent = this.getIntent();
        intent.putExtra(TAG_TAB_INDEX, pendingTabIndex);
        this.setIntent(intent);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[110] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 883).isSupported) {
            return;
        }
        // getInt returns 0 when the key is missing.
        final int mIndex = savedInstanceState.getInt(TAG_TAB_INDEX);
        LogUtil.i("MainTabActivity", "onRestoreInstanceState: " + mIndex);
        // Every restored tab fragment is hidden first, so only the pending tab becomes visible
        // when onResume calls doChangeFragment.
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (int index : MainTabView.tabIndexes) {
            Fragment fragment = mFragmentManager.findFragmentByTag(getFragmentTag(index));
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        // commitAllowingStateLoss does not throw the IllegalStateException that commit throws once
        // state has been saved.
        ft.commitAllowingStateLoss();
        pendingTabIndex = mIndex;
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[111] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(intent, this, 889).isSupported) {
            return;
        }
        LogUtil.d("MainTabActivity", "on new intent");

        // setIntent comes first, so every later step reads the new intent.
        setIntent(intent);
        fromNewIntent = true;
        // refreshTabFromIntent converts routed action extras and switches tab. switchTabByBundle
        // then records any remaining tab index for onResume, and handleJumpLink with type 4
        // handles a splash URL or pending schema intent. Deferred links are skipped here (false).
        refreshTabFromIntent();
        switchTabByBundle();
        handleJumpLink(4, false);
        super.onNewIntent(intent);
    }

    @Override
    public void onTrimMemory(int level) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[111] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(level, this, 890).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "Attention! low memory found, level is: " + level);
        // At background, moderate or complete trim levels, every tab fragment except the current
        // one is removed; doChangeFragment rebuilds a missing fragment the next time its tab is
        // selected.
        if (level == TRIM_MEMORY_BACKGROUND || level == TRIM_MEMORY_MODERATE || level == TRIM_MEMORY_COMPLETE) {
            this.removeHiddenFragments();
        }
        // Levels below TRIM_MEMORY_UI_HIDDEN are the levels sent while the app is still running in
        // the foreground; the rest are recorded as background levels.
        if (level < TRIM_MEMORY_UI_HIDDEN) {
            PerformanceMonitorWrapper.INSTANCE.setCurRunningTrimLevel(level);
        } else {
            PerformanceMonitorWrapper.INSTANCE.setCurBackgroundTrimLevel(level);
        }
        super.onTrimMemory(level);
    }

    @Override
    public void onResume() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[108] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 871).isSupported) {
            return;
        }

        super.onResume();
        LogUtil.i("MainTabActivity", "onResume");
        StartUpScene.INSTANCE.getMainTabStep().child("onResume").start();
        BootPerformanceMonitor.getInstance().addTimePoint("mainTab_on_resume_start");
        ServiceLocator.getInstance().getService(ICrashServiceInterface.class).stopCrashMonitor();

        // VIP info for the current user is requested on every resume, before the tab logic runs.
        ServiceLocator.getInstance().getService(UserPageView.class).getVipInfoForCurrentUser(true, Boolean.FALSE);

        // Clearing it here limits the new-intent flag to the tab switches made from onNewIntent.
        fromNewIntent = false;

        // A RuntimeException whose message contains Unable to resume activity is logged and
        // swallowed, and resetCalledFlag then marks the lifecycle call as done, so the framework's
        // check that super was called does not throw. Any other RuntimeException, or one with no
        // message, is rethrown.
        try {
            // The notch check runs 1000 ms later on the worker handler, off the resume path.
            KaraokeProvider.getWorkerHandler().postDelayed(NotchUtil.INSTANCE::isNotchExist, 1000L);
            doOnResume();
            if (ChannelConfig.getInstance().isInternalBuild()) {
                ServiceLocator.getInstance().getService(FloatWindowApi.class).bindActivity(this);
            }

            initPartyLiveGuideFloat();

        } catch (RuntimeException ex) {
            if (ex.getMessage() == null || !ex.getMessage().contains("Unable to resume activity")) {
                throw ex;
            }
            LogUtil.e("MainTabActivity", "Catch Unable to resume activity");
            ex.printStackTrace();
            if (ex.getCause() != null) {
                ex.getCause().printStackTrace();
            }
            resetCalledFlag();
        }
        BootPerformanceMonitor.getInstance().addTimePoint("mainTab_on_resume_end");
        StartUpScene.INSTANCE.getMainTabStep().child("onResume").end();
        // The mini bar state is evaluated again for the current tab on every resume.
        handleTabShowEvent(tabView.getCurrTab());
    }

    public void doOnResume() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[109] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 878).isSupported) {
            return;
        }
        if (tabView != null) {
            tabView.setRedDotType(null);
        }
        // Order matters: the intent's tab extra is applied first, then a tab index in savedState
        // overrides it, and only then is the resulting pendingTabIndex shown.
        switchTabByBundle();
        handleOnRestoreInstanceStateJump();
        if (tabView != null) {
            doChangeFragment(pendingTabIndex, shouldAnimateTabChange);
        }
        shouldAnimateTabChange = false;
        // Receivers, red dot timers and the other delayed work start 200 ms after resume through
        // message 11002; onPause removes the message if it is still pending.
        delayHandler.sendEmptyMessageDelayed(11002, 200L);
        if (tabView != null) {
            tabView.bringToFront();
        }
        PerformanceMonitorWrapper.INSTANCE.resume();
        ServiceLocator.getInstance().getService(RedDotService.class).updateAppStartTime();
        // The main-page resumed event is sent only when a login session exists.
        if (ServiceLocator.getInstance().getService(LoginApi.class).hasLoginSession()) {
            // Coming back from a transparent evvivo or web page does not count as the main page
            // resuming, so no page event is sent.
            if (isResumedFromEvvivoDialog()) {
                LogUtil.i("MainTabActivity", "resumedFromEvvivoDialog");
                return;
            }
            Modular.getAppService().notifyPageEvent("main_page_resumed", false);
        }
    }

    /**
     * Whether the top activity is a transparent evvivo or web page.
     */
    public final boolean isResumedFromEvvivoDialog() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[109] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 879);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Index 0 of the stack list is taken as the top activity. With an empty list topActivity
        // stays null, the instanceof check fails and the method returns false.
        List<Activity> activities = ActivityStackUtils.getActivityList();
        Activity topActivity = null;
        if (!activities.isEmpty()) {
            topActivity = activities.get(0);
        }
        boolean resumedFromEvvivoDialog = false;
        if (!ActivityStackUtils.isActivityInvalid(topActivity) && topActivity instanceof BaseHostActivity) {
            BaseHostActivity hostActivity = (BaseHostActivity) topActivity;
            // True only for a top activity that asks for transparency and is either an evvivo
            // activity or a web activity.
            resumedFromEvvivoDialog = hostActivity.needTransparent()
                    && (hostActivity.isEvvivoActivity() || hostActivity.isWebAcitivty());
        }
        return resumedFromEvvivoDialog;
    }

    @Override
    public void onStart() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[110] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 886).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "onStart");
        super.onStart();

        // Each start reports a home page exposure. show_strategy is the main category's current
        // type value, or -1 when there is no main category, and a JSON failure drops only that
        // field.
        PageExposureEvent newEvent = new PageExposureEvent();
        newEvent.setEventId("homePage_pageExposure");
        newEvent.setPageId(getPageId());
        newEvent.setPageName(getPageName());
        newEvent.setDurTime(-1L);
        try {
            AbstractPageCategory category = PageCategoryManager.INSTANCE.getMainCategory();
            if (category != null) {
                newEvent.getDataJson().put("show_strategy", category.getCurrentQuaraNiaType().getValue());
            } else {
                newEvent.getDataJson().put("show_strategy", -1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ReportCoreAPI.INSTANCE.report(newEvent);
    }

    @Override
    public void onStop() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[110] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 887).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "onStop ");
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[109] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(hasFocus, this, 874).isSupported) {
            return;
        }
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            LogUtil.i("MainTabActivity", "onWindowFocusChanged: ");
            // The first gain of focus closes startup measurement. markLaunch decides whether this
            // launch completes startup, and only then are method cost tracking, the
            // launch-complete hook and the start time report done.
            if (!windowFocusHandled) {
                windowFocusHandled = true;
                ServiceLocator.getInstance().getService(PreloadView.class).onFirstWindowFocus();
                BootPerformanceMonitor.getInstance().setSource("mainTab");
                boolean logInitFinish = BootPerformanceMonitor.getInstance().markLaunch("mainTab_on_window_focused");
                StartUpScene scene = StartUpScene.INSTANCE;
                scene.getMainTabStep().child("onMeasure").end();
                scene.getMainTabStep().end();
                if (logInitFinish) {
                    MethodCostTracker.INSTANCE.start();
                    ServiceLocator.getInstance().getService(PreloadView.class).onLaunchComplete();
                    reportAppStartTimeToHubble();
                    scene.endScene();
                }

                // Ad storage cleanup and ad SDK setup run once on the single-thread pool instead
                // of the UI thread.
                KaraokeProvider.getSingleThreadPool().submit(this::runPostStartupTasks);
            }
            AbTestReporter.INSTANCE.setLoadTime(System.currentTimeMillis());
            // Marks the main page as shown on every focus gain, not just the first.
            AppState.mainPageShown = true;
            // Called on every focus gain; it does nothing while loginMode is 3.
            showLoginWindowIfNeeded();
        }
    }

    /**
     * Reports the app start cost once the home page is displayed.
     */
    public static void reportAppStartTimeToHubble() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[117] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 939).isSupported) {
            return;
        }

        BootPerformanceMonitor.BootReportInfo reportInfo = BootPerformanceMonitor.getInstance().getReportInfo();

        // A missing report info gives a cost of 0. The long cost is cast to int for both reports.
        long costTime = (reportInfo != null) ? reportInfo.getCostTime() : 0L;
        try {
            LoginReportHubble hubble = LoginReportHubble.INSTANCE;
            int cost = (int) costTime;
            hubble.reportAppStartTime(cost);
            PerformanceMonitorWrapper.INSTANCE.reportStartTime(cost);
        } catch (Exception e) {
            new StringBuilder().append("reportAppStartTimeToHubble: ").append(e.toString());
        }
    }

    @Override
    public void onPostResume() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[110] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 888).isSupported) {
            return;
        }
        StartUpScene scene = StartUpScene.INSTANCE;
        // Times super.onPostResume as its own child step, then starts the onMeasure step, which
        // onWindowFocusChanged ends on the first focus.
        scene.getMainTabStep().child("onPostResume").start();
        super.onPostResume();
        scene.getMainTabStep().child("onPostResume").end();
        scene.getMainTabStep().child("onMeasure").start();
    }

    @Override
    public void onBackPressed() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[112] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 898).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "onBackPressed");
        // Example: a first press at time 10000 shows the toast and stores 10000. A second press at
        // 11500 (gap 1500, at most 2000) resets the field to 0 and goes home, while one at 12500
        // (gap 2500) only shows the toast again and stores 12500.
        long pressTime = System.currentTimeMillis();
        if (pressTime - lastBackPressTime <= BACKPRESS_CLICK_INTERVAL) {
            lastBackPressTime = 0L;
            goToHome();
        } else {
            ToastUtils.showShortRes(R.string.click_again_return_home);
            lastBackPressTime = pressTime;
        }
    }

    public final void goToHome() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[112] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 899).isSupported) {
            return;
        }
        try {
            // Starts the launcher with a MAIN/HOME intent, so the activity goes to the background
            // instead of finishing. Only if that start throws is the activity finished.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            startActivity(intent);
        } catch (Exception e) {
            LogUtil.i("MainTabActivity", "exception occurred while back", e);
            finish();
        }
    }

    @Override
    public void onLowMemory() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[111] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 892).isSupported) {
            return;
        }
        super.onLowMemory();
    }

    @Override
    public void onTimeout() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[115] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 925).isSupported) {
            return;
        }
        LogUtil.e("MainTabActivity", "LBS onTimeout");
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[115] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{errorCode, errorMsg}, this, 924).isSupported) {
            return;
        }
        LogUtil.e("MainTabActivity", "LBS code = " + errorCode + "msg:" + errorMsg);
    }

    @Override
    public void onCallback(GeoPoint geoPoint) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[115] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(geoPoint, this, 921).isSupported) {
            return;
        }
        pelvinix.GPS gps = new pelvinix.GPS();
        // The location result is copied into a GPS value with eType 1 before the missing-location
        // check.
        gps.eType = 1;
        gps.fLat = geoPoint.getLatitude();
        gps.fLon = geoPoint.getLongitude();

        // Fall back to the start position when no location was obtained
        if (gps.fLat == 0.0 && gps.fLon == 0.0) {
            // A 0.0/0.0 position counts as no fix. The provider's start position is then reported,
            // and the provider's current position is left unchanged.
            gps = toLbsGps(ServiceLocator.getInstance().getService(PoiInfoProvider.class).getStartGps());
        } else {
            // Only a real fix updates the provider's current position, converted to the feed GPS
            // type.
            ServiceLocator.getInstance().getService(PoiInfoProvider.class).setCurrentGps(toFeedGps(gps));
        }

        LogUtil.i("MainTabActivity", "fLat = " + gps.fLat + "fLon = " + gps.fLon);
        PoiInfoReporter.reportGps(gps);
    }

    public final void dispatchDeepLink(String targetUrl) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[107] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(targetUrl, this, 864).isSupported) {
            return;
        }
        // Empty links and the placeholder unInitial are ignored. A link starting with ralroza goes
        // through the router with two parameters added: itself, URL-encoded, as
        // _router_url_encode, and deep_link=1. Any other link opens in RalroZaWebViewFragment
        // under the url argument.
        if (!TextUtils.isEmpty(targetUrl) && !"unInitial".equals(targetUrl)) {
            if (targetUrl.startsWith("ralroza")) {
                LogUtil.i("MainTabActivity", "handleDeferredDeepLink(), forceDispatch");
                String targetUrlEn = NetworkService2.appendParam(targetUrl, "_router_url_encode", UrlCodec.urlEncode(targetUrl));
                targetUrlEn = NetworkService2.appendParam(targetUrlEn, "deep_link", "1");

                Router.getInstance().build(targetUrlEn).navigation();
            } else {
                LogUtil.i("MainTabActivity", "handleDeferredDeepLink(), startFragment, web url jump");
                Bundle bundle = new Bundle();
                bundle.putString("url", targetUrl);
                startFragment(RalroZaWebViewFragment.class, bundle);
            }
        }
    }

    public final void registerAccountBindListener(int accountBindType) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[111] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(accountBindType, this, 896).isSupported) {
            return;
        }
        // Asks Controller2 for guide data of the given view type; the result arrives at
        // accountBindListener.onGetAccountBindGuide.
        ServiceLocator.getInstance().getService(Controller2.class).onItemChanged(accountBindListener, accountBindType);
    }

    public final void initAccountBindDialog(int guideTokenType, int guideStrategy) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[111] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{guideTokenType, guideStrategy}, this, 894).isSupported) {
            return;
        }
        // The dialog is created once with 6100 and then reused, so later callbacks only update its
        // layout. If the component is missing, nothing is created and the next callback tries
        // again.
        if (accountBindGuideDialog == null) {
            AccountBindGuideProvider component = ComponentProvider.INSTANCE.getActivityComponent(this, AccountBindGuideProvider.class);
            if (component == null) {
                LogUtil.w("MainTabActivity", "initAccountBindGuideLayout fail: accountbindingguideComponent is null");
                return;
            }
            accountBindGuideDialog = component.createGuideDialog(this, 6100);
        }
        IAccountBindGuideDialog dialog = accountBindGuideDialog;
        if (dialog != null) {
            dialog.updateLayout(guideTokenType, guideStrategy);
        }
    }

    public final void initAccountBindBottomGuide(int guideTokenType, int guideStrategy) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[111] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{guideTokenType, guideStrategy}, this, 895).isSupported) {
            return;
        }
        // The bottom layout is created once. It is added to accountBindGuideContainer only when it
        // reports being shown, through onAccountBindLayoutShow, and later callbacks only update
        // its size.
        if (accountBindGuideLayout == null) {
            AccountBindGuideProvider component = ComponentProvider.INSTANCE.getActivityComponent(this, AccountBindGuideProvider.class);
            if (component == null) {
                LogUtil.w("MainTabActivity", "initAccountBindGuideLayout fail: accountbindingguideComponent is null");
                return;
            }
            IAccountBindGuideLayout layout = component.createActivityLayout(this, 6100, AccountBindGuideViewType.BOTTOM.getValue());
            accountBindGuideLayout = layout;
            if (layout != null) {
                layout.setOnShowListener(shown -> onAccountBindLayoutShow(shown));
            }
        }
        IAccountBindGuideLayout layout = accountBindGuideLayout;
        if (layout != null) {
            layout.updateSize(guideTokenType, guideStrategy);
        }
    }

    private Unit onAccountBindLayoutShow(Boolean shown) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[118] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(shown, this, 947);
            if (result.isSupported) {
                return (Unit) result.result;
            }
        }
        // A shown layout replaces whatever the container holds; a hide leaves the container as it
        // is.
        if (shown) {
            addAccountBindGuideView(accountBindGuideLayout);
        }
        return null;
    }

    public final void addAccountBindGuideView(View view) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[112] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(view, this, 897).isSupported) {
            return;
        }
        // The container is cleared first, so it holds at most one guide view.
        accountBindGuideContainer.removeAllViews();
        accountBindGuideContainer.addView(view);
    }

    /**
     * Shows the login window if needed.
     */
    public final void showLoginWindowIfNeeded() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[115] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 926).isSupported) {
            return;
        }
        // loginMode 3 means nothing to do. With a bound account, an automatic login is tried, and
        // on failure this method is called again. Otherwise a logged-in user goes straight to the
        // third-party success path with 1, and a logged-out user gets the login dialog.
        if (loginMode != 3) {
            if (ServiceLocator.getInstance().getService(LoginApi.class).hasAccountBound()) {
                ServiceLocator.getInstance().getService(LoginApi.class).setLoginCallback(new AutoLoginCallback() {

                    @Override
                    public void onFailure(int errCode, int subCode, String message) {
                        byte[] switches1 = SwordSwitches.switches1;
                        if (switches1 != null && (switches1[69] >> 1 & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{errCode, subCode, message}, this, 554).isSupported) {
                            return;
                        }
                        LogUtil.i("MainTabActivity", "auto login history account failed");
                        showLoginWindowIfNeeded();
                    }

                    @Override
                    public void onCancel(int wnsLoginType) {
                    }

                    @Override
                    public void onSuccess(int wnsLoginType) {
                        byte[] switches1 = SwordSwitches.switches1;
                        if (switches1 != null && (switches1[68] >> 0 & 1) > 0
                                && SwordProxy.proxyOneArg(wnsLoginType, this, 545).isSupported) {
                            return;
                        }
                        LogUtil.i("MainTabActivity", "auto login history account success:" + AccountFacade.INSTANCE.getAccountName());
                        doWhenLoginThirdSuccess(1);
                    }
                });
            } else {

                if (AccountFacade.INSTANCE.isLoggedIn()) {
                    doWhenLoginThirdSuccess(1);
                } else {
                    // loginType 6, set from FROM_VICTOR_PUSH, picks from-page 3799; any other
                    // value picks 1499.
                    FromPageManager.INSTANCE.setCurrentPage(loginType == 6 ? 3799 : 1499);

                    LoginState loginParam = new LoginState(1, 1);
                    loginParam.enabled = disableQuickLogin;
                    // The flag is passed to the first dialog and cleared, so later dialogs get
                    // false.
                    if (disableQuickLogin) {
                        disableQuickLogin = false;
                    }

                    // The pending intent is taken (false argument) before the dialog. If there was
                    // one, it is reported as a push click.
                    Intent pendingIntent = KaraokeProvider.takePendingIntent(false);
                    // onProgress3 runs the third-party success path with type 3, and onState runs
                    // the guest success path.
                    ServiceLocator.getInstance().getService(LoginApi.class).checkAndShowLoginDialog(this, loginParam, new ProgressCallback() {
                        @Override
                        public void onProgress3(int wnsLoginType, int extra) {
                            byte[] switches1 = SwordSwitches.switches1;
                            if (switches1 != null && (switches1[68] >> 1 & 1) > 0
                                    && SwordProxy.proxyMoreArgs(new Object[]{wnsLoginType, extra}, this, 546).isSupported) {
                                return;
                            }
                            doWhenLoginThirdSuccess(3);
                            LogUtil.i("MainTabActivity", "checkShowLoginWindow onSuccess wnsLoginType:" + wnsLoginType);
                        }

                        @Override
                        public void onState(int wnsLoginType) {
                            byte[] switches1 = SwordSwitches.switches1;
                            if (switches1 != null && (switches1[69] >> 0 & 1) > 0
                                    && SwordProxy.proxyOneArg(wnsLoginType, this, 553).isSupported) {
                                return;
                            }
                            doWhenLoginGuestSuccess();
                            LogUtil.e("MainTabActivity", "checkShowLoginWindow onFailed wnsLoginType:");
                        }
                    });
                    if (pendingIntent != null) {
                        PushContext.getPushNewReporter().reportPushClick(pendingIntent);
                    }
                }
            }
        }
    }

    public String getFragmentTag(int tabIndex) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[113] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(tabIndex, this, 907);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        return TAB_FRAGMENT_TAG_PREFIX + tabIndex;
    }

    public final void handleRemoteGiftTask() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[108] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 869).isSupported) {
            return;
        }
        AccountFacade accountFacade = AccountFacade.INSTANCE;
        // Only a logged-in user who is not a guest, with cached config whose giftDelayAfterLogin
        // is at least 0, gets a delayed gift download. The value is multiplied by 1000, so 30
        // becomes 30000.
        if (!accountFacade.isGuest() && !accountFacade.isNotLoggedIn()) {
            ReciveConfigCacheData reciveConfigCacheData = ReceiveConfigDbService.getInstance().getCachedConfig();
            LogUtil.d("MainTabActivity", "handleRemoteGiftTask delay download gift "
                    + (reciveConfigCacheData != null ? Integer.valueOf(reciveConfigCacheData.giftDelayAfterLogin) : null));
            if (reciveConfigCacheData != null && reciveConfigCacheData.giftDelayAfterLogin >= 0) {
                ServiceLocator.getInstance().getService(GiftService.class).downloadGiftDelayed(reciveConfigCacheData.giftDelayAfterLogin * 1000);
            }
        } else {
            LogUtil.d("MainTabActivity", "handleRemoteGiftTask download gift ignore because not login");
        }
    }

    public AlertDialog getWhiteListDialog(Context context) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[116] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, this, 933);
            if (result.isSupported) {
                return (AlertDialog) result.result;
            }
        }
        // Builds a dialog that cannot be cancelled. Its only button dismisses it, clears
        // whiteListDialog, exits the app with the reason whiteList and finishes this activity.
        String resultMsg = context.getResources().getString(R.string.whitelist_error);
        String confirmTxt = GlobalRuntime.getResources().getString(R.string.confirm);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.permission_limit)
                .setPositiveButton(confirmTxt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        byte[] switches1 = SwordSwitches.switches1;
                        if (switches1 != null && (switches1[68] >> 4 & 1) > 0
                                && SwordProxy.proxyMoreArgs(new Object[]{dialogInterface, which}, this, 549).isSupported) {
                            return;
                        }
                        whiteListDialog.dismiss();
                        whiteListDialog = null;
                        Modular.getAppService().exitApp("whiteList");
                        finish();
                    }
                })
                .create();
        dialog.setMessage(resultMsg);
        dialog.setCancelable(false);
        return dialog;
    }

    public final void refreshTabFromIntent() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[105] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 845).isSupported) {
            return;
        }
        // The router is initialized again before handleAction reads the routed action and tab.
        Router.getInstance().init(this);

        handleAction();

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // When extras exist, the tab comes from TAG_TAB_INDEX, or 2 if that key is missing.
            // The key is not removed here; switchTabByBundle removes it later.
            pendingTabIndex = bundle.getInt(TAG_TAB_INDEX, 2);
        }

        doChangeFragment(pendingTabIndex, shouldAnimateTabChange);

        MessageContainerFragment.Companion.handleTabChange(pendingTabIndex, 1);
    }

    public final void notifyFragmentHide(int tabIndex) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[114] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(tabIndex, this, 914).isSupported) {
            return;
        }
        LogUtil.d("MainTabActivity", "notifyFragmentHide, tabIndex: " + tabIndex);
        // Reaches only a fragment registered in fragmentRefs whose callback is still alive; an
        // unknown index does nothing.
        WeakReference<TabCallback> fragmentRef = fragmentRefs.get(tabIndex);
        if (fragmentRef != null) {
            TabCallback fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onFragmentHide();
            }
        }
    }

    public final void notifyFragmentRefresh(int tabIndex) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[114] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(tabIndex, this, 916).isSupported) {
            return;
        }
        LogUtil.d("MainTabActivity", "notifyFragmentRefresh, tabIndex: " + tabIndex);
        WeakReference<TabCallback> fragmentRef = fragmentRefs.get(tabIndex);
        if (fragmentRef != null) {
            TabCallback fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onFragmentRefresh();
            }
        }
    }

    public final void notifyFragmentShow(int tabIndex) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[114] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(tabIndex, this, 915).isSupported) {
            return;
        }
        LogUtil.d("MainTabActivity", "notifyFragmentShow, tabIndex: " + tabIndex);
        // Showing any tab resets FeedBaseConstants.noTabIndex to -1.
        FeedBaseConstants.noTabIndex = -1;
        WeakReference<TabCallback> fragmentRef = fragmentRefs.get(tabIndex);
        if (fragmentRef != null) {
            TabCallback fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.onFragmentShow();
            }
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    public void notifyCurrentFragmentRefresh(RefreshMainTabEvent event) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[114] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(event, this, 917).isSupported) {
            return;
        }
        LogUtil.d("MainTabActivity", "notifyCurrentFragmentRefresh, curTabIndex: " + mCurTabIndex);
        for (Map.Entry<Integer, WeakReference<TabCallback>> entry : fragmentRefs.entrySet()) {
            int tabIndex = entry.getKey();
            // Only the current tab is refreshed, and only when it is tab 0 or 2. With mCurTabIndex
            // 3, for example, the event changes nothing.
            if (tabIndex != mCurTabIndex) {
                continue;
            }

            if (tabIndex == 0 || tabIndex == 2) {
                WeakReference<TabCallback> fragmentRef = entry.getValue();
                if (fragmentRef != null) {
                    TabCallback fragment = fragmentRef.get();
                    if (fragment != null) {
                        LogUtil.d("MainTabActivity", "notifyCurrentFragmentRefresh TabIndex: " + tabIndex);
                        fragment.onFragmentRefresh();
                    }
                }
            }
        }
    }

    @Override
    public void onLoginFragmentShow() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[114] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 913).isSupported) {
            return;
        }
        // Tells the launch component that a login fragment is showing; onLoginFragmentHide reports
        // the dismissal.
        ServiceLocator.getInstance().getService(ComponentLaunchApi.class).showLoginFragment(true);
    }

    @Override
    public void onLoginFragmentHide() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[113] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 912).isSupported) {
            return;
        }
        ServiceLocator.getInstance().getService(ComponentLaunchApi.class).dismissLoginFragment();
        // The category relocation happens on the first hide only.
        if (!loginFragmentShown) {
            loginFragmentShown = true;
            PageCategoryManager.INSTANCE.relocateByMainCategory();
        }
    }

    /**
     * Updates the mini bar when a tab is shown.
     *
     * @param tabIndex
     */
    public final void handleTabShowEvent(int tabIndex) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[108] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(tabIndex, this, 872).isSupported) {
            return;
        }
        MiniBarCallback miniBarCallback = ComponentProvider.INSTANCE.getActivityComponent(this, MiniBarCallback.class);
        // On tab 0, when the mini bar visibility is 1099, 1199 or 1299, the mini bar is told the
        // activity paused. Any other tab or visibility tells it the activity resumed.
        if (tabIndex == 0
                && (miniBarCallback.getVisibility() == 1099
                || miniBarCallback.getVisibility() == 1199
                || miniBarCallback.getVisibility() == 1299)) {
            LogUtil.i("MainTabActivity", "doChangeFragment disableShowInActivity");
            miniBarCallback.onActivityPaused(this);
        } else {
            miniBarCallback.onActivityResumed(this);
        }
    }

    /**
     * Switches to the given tab.
     * @param tabIndex
     * @param useAnim
     */
    public void doChangeFragment(int tabIndex, boolean useAnim) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[113] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{tabIndex, useAnim}, this, 910).isSupported) {
            return;
        }
        // An index that MainTabView rejects falls back to MainTabView.getDefaultIndex().
        if (!MainTabView.isValidIndex(tabIndex)) {
            LogUtil.d("MainTabActivity", "doChangeFragment: tabIndex=" + tabIndex + " invalid, change to vod tab!");
            tabIndex = MainTabView.getDefaultIndex();
        }

        LogUtil.i("MainTabActivity", "doChangeFragment, targetTabIndex: " + tabIndex + ", currTabIndex: " + tabView.getCurrTab());

        // If another thread holds the lock, or there is no intent, the whole switch is skipped
        // without a retry.
        if (fragmentSwitchLock.tryLock() && getIntent() != null) {
            // The login check runs before the switch. A false result means no login dialog is
            // showing, and any login fragment is then dismissed after the commit.
            boolean showing = checkLoginForTab(tabIndex, tabView.getCurrTab());

            // Both shared indexes take the target before the transaction is built.
            mCurTabIndex = tabIndex;
            FeedBaseConstants.mainTabIndex = tabIndex;

            String tag = getFragmentTag(tabIndex);
            FragmentTransaction ft = mFragmentManager.beginTransaction();

            // The old tab is hidden only when one exists (-1 means none yet) and differs from the
            // target. If its fragment cannot be found, the lock is released and the switch is
            // abandoned without a commit.
            if (tabView.getCurrTab() != tabIndex && tabView.getCurrTab() != -1) {
                LogUtil.d("MainTabActivity", "do change tab");
                Fragment oldFragment = mFragmentManager.findFragmentByTag(getFragmentTag(tabView.getCurrTab()));
                if (oldFragment == null) {
                    LogUtil.i("MainTabActivity", "doChangeFragment, current one is not visible. index: " + tabView.getCurrTab());
                    fragmentSwitchLock.unlock();
                    return;
                }
                notifyFragmentHide(tabView.getCurrTab());
                ft.hide(oldFragment);
            }

            // The mini bar state changes only when the tab actually changes.
            if (tabView.getCurrTab() != tabIndex) {
                handleTabShowEvent(tabIndex);
            }

            Intent intent = getIntent();
            // getDiscoveryTabIndex runs on every switch and removes discovery_jump_tab from the
            // intent, so that extra is used up even when tab 3 is not the target.
            int discoveryTabIndex = getDiscoveryTabIndex(intent);
            Fragment targetFragment = mFragmentManager.findFragmentByTag(tag);

            // An existing fragment's arguments are reused and changed in place; a new fragment
            // starts from an empty bundle.
            Bundle args = new Bundle();
            if (targetFragment != null && targetFragment.getArguments() != null) {
                args = targetFragment.getArguments();
            }

            String schemeUrl = this.schemaUrl;
            String campaignName = this.campaignName;
            // The routed schema URL and campaign are copied into args once, then removed from the
            // intent and cleared. The local copies stay for the discovery event below.
            if (!TextUtils.isEmpty(schemeUrl)) {
                args.putString("_router_url_encode", this.schemaUrl);
                getIntent().removeExtra("_router_url_encode");
                this.schemaUrl = "";
            }

            if (!TextUtils.isEmpty(this.campaignName)) {
                args.putString("campaign", this.campaignName);
                getIntent().removeExtra("campaign");
                this.campaignName = "";
            }

            if (targetFragment == null) {
                LogUtil.d("MainTabActivity", "doChangeFragment, target fragment is null.");
                KtvBaseFragment fragment = null;
                TabFragment tabFragment = null;
                // Index to fragment: 0 is the feed container, 2 VodFragment, 3
                // EvvivoDiscoveryFragmentV2, 4 the message container and 5 UserInfoMngFrament. Any
                // other valid index creates nothing, and only the hide step is committed.
                switch (tabIndex) {
                    case 0: {
                        // Feed type from the intent, or -1 if missing; the routed action feed_hot,
                        // for example, sets 128.
                        int feedType = intent.getIntExtra("FeedFragment.feedType", -1);
                        LogUtil.i("MainTabActivity", "doChangeFragment, feed type: " + feedType);
                        reportFeedsPageSwitch(feedType);

                        args.putInt("FeedFragment.feedType", feedType);
                        FeedContainerFragment feedContainerFragment = FeedContainerFragment.newInstance(args);
                        fragment = feedContainerFragment;
                        tabFragment = feedContainerFragment;
                        // The floating display is shared by every feed fragment and created on
                        // first need, with theme mode 1 in dark theme and 0 otherwise.
                        if (floatingEntryManager == null) {
                            floatingEntryManager = ServiceLocator.getInstance().getService(GiftService.class).createGiftDisplay(this);
                            int themeMode = DarkThemeManager.INSTANCE.isDarkThemeEnabled() ? 1 : 0;
                            floatingEntryManager.setThemeMode(themeMode);
                        }
                        feedContainerFragment.setQuadeLio(floatingEntryManager);
                        feedContainerFragment.setListener(feedContainerListener);
                        ft.add(R.id.main_tab_activity_fragment_container, fragment, tag);
                        break;
                    }
                    case 2: {
                        // The timed page depends on the duet tab state: 0 starts the song book
                        // page, any other value the duet page.
                        PerformanceMonitorWrapper.INSTANCE.startPage(
                                JumpPageStrategy.INSTANCE.getDuetTabState() == 0 ? Page.VOD_SONG_BOOK_TAB : Page.VOD_DUET_TAB);
                        VodFragment vodFragment = new VodFragment();
                        fragment = vodFragment;
                        tabFragment = vodFragment;
                        // All intent extras are merged into args after the earlier keys, so intent
                        // values win when keys clash.
                        if (getIntent().getExtras() != null) {
                            args.putAll(getIntent().getExtras());
                        }
                        fragment.setArguments(args);
                        ft.add(R.id.main_tab_activity_fragment_container, fragment, tag);
                        break;
                    }
                    case 3: {
                        PerformanceMonitorWrapper.INSTANCE.startPage(Page.DISCOVERY);
                        // The sub tab from getDiscoveryTabIndex, and the category's current type
                        // when there is one, tell the new discovery fragment what to open first.
                        args.putInt("discovery_jump_tab", discoveryTabIndex);
                        DiscoveryPageCategory discoveryCategory = PageCategoryManager.INSTANCE.getDiscoveryCategory();
                        if (discoveryCategory != null) {
                            AbstractPageCategory.QuaraNiaType currType = discoveryCategory.getCurrentQuaraNiaType();
                            if (currType != null) {
                                args.putInt("discovery_jump_category", currType.getValue());
                            }
                            discoveryCategory.doShowSubPage(null);
                            discoveryCategory.forceQuaraNiaTypeClick();
                        }

                        EvvivoDiscoveryFragmentV2 evvivoDiscoveryFragmentV2 = EvvivoDiscoveryFragmentV2.factory.create();
                        fragment = evvivoDiscoveryFragmentV2;
                        tabFragment = evvivoDiscoveryFragmentV2;
                        fragment.setArguments(args);
                        ft.add(R.id.main_tab_activity_fragment_container, fragment, tag);

                        ClickReportManager.getInstance().report(new ReadOperationReport(248, 248100, 248100001));
                        break;
                    }
                    case 4: {
                        int tabType;
                        // message_tab_type comes from the extras, defaulting to JumpPageStrategy's
                        // sub page type, and is 0 when there are no extras. Type 0 starts chat
                        // page timing, type 2 notification page timing, and any other type starts
                        // none.
                        if (getIntent() != null && getIntent().getExtras() != null) {
                            tabType = getIntent().getExtras().getInt("message_tab_type", JumpPageStrategy.INSTANCE.getSubPageTabType());
                        } else {
                            tabType = 0;
                        }
                        if (tabType == 0) {
                            PerformanceMonitorWrapper.INSTANCE.startPage(Page.MESSAGE_CHAT);
                        } else if (tabType == 2) {
                            PerformanceMonitorWrapper.INSTANCE.startPage(Page.MESSAGE_NOTIFICATION);
                        }
                        MessageContainerFragment messageContainerFragment = new MessageContainerFragment();
                        fragment = messageContainerFragment;
                        tabFragment = messageContainerFragment;
                        if (getIntent().getExtras() != null) {
                            args.putAll(getIntent().getExtras());
                        }
                        fragment.setArguments(args);
                        ft.add(R.id.main_tab_activity_fragment_container, fragment, tag);
                        MessageContext.getInstance().onMessageTabCreated();
                        break;
                    }
                    case 5: {
                        UserInfoMngFrament profileFragment = new UserInfoMngFrament();
                        fragment = profileFragment;
                        tabFragment = profileFragment;
                        if (getIntent().getExtras() != null) {
                            args.putAll(getIntent().getExtras());
                        }
                        fragment.setArguments(args);
                        ft.add(R.id.main_tab_activity_fragment_container, fragment, tag);
                        KaraokeProvider.getReporter().userReporter.reportProfileTabEnter(AccountFacade.INSTANCE.getLastLoginTime());
                        break;
                    }
                    default:
                        break;
                }

                // Only a created fragment that exposes a callback is tracked; the default case
                // leaves fragment null, so nothing is added.
                if (fragment != null && tabFragment.getFragmentCallback() != null) {
                    fragmentRefs.put(tabIndex, new WeakReference<>(tabFragment.getFragmentCallback()));
                }
            } else {
                LogUtil.d("MainTabActivity", "doChangeFragment, target fragment already exist.");
                if (tabIndex == 0) {
                    // For an existing feed tab, the arguments get the feed type, hot song id and
                    // ugc id from the intent, each null or -1 if missing. An exception from
                    // setArguments is logged and the switch goes on.
                    int feedType = intent.getIntExtra("FeedFragment.feedType", -1);
                    String hotSongId = intent.getStringExtra("FeedFragment.Hot.Songid");
                    String ugcId = intent.getStringExtra("ugc_id");

                    try {
                        LogUtil.d("MainTabActivity", "feed type : " + feedType);
                        args.putInt("FeedFragment.feedType", feedType);
                        args.putString("FeedFragment.Hot.Songid", hotSongId);
                        args.putString("ugc_id", ugcId);

                        targetFragment.setArguments(args);
                    } catch (Exception e) {
                        LogUtil.e("MainTabActivity", "dochange exception : " + e);
                    }

                    if (floatingEntryManager == null) {
                        floatingEntryManager = ServiceLocator.getInstance().getService(GiftService.class).createGiftDisplay(this);
                        int themeMode = DarkThemeManager.INSTANCE.isDarkThemeEnabled() ? 1 : 0;
                        floatingEntryManager.setThemeMode(themeMode);
                    }
                    // The cast relies on tab 0's tag only ever holding a FeedContainerFragment,
                    // which is the only fragment case 0 adds.
                    FeedContainerFragment feedContainerFragment = (FeedContainerFragment) targetFragment;
                    feedContainerFragment.setQuadeLio(floatingEntryManager);
                    feedContainerFragment.setListener(feedContainerListener);

                } else if (tabIndex == 3) {
                    // setArguments is skipped once the fragment's state is saved, because
                    // Fragment.setArguments throws IllegalStateException after that.
                    if (!targetFragment.isStateSaved()) {
                        targetFragment.setArguments(args);
                    }

                    // Only after onNewIntent does an existing discovery tab also receive a
                    // TitledPriorityItem with the sub tab index as priority, the schema URL as
                    // title and the campaign as detail.
                    if (fromNewIntent) {
                        TitledPriorityItem event = new TitledPriorityItem();
                        event.setPriority(discoveryTabIndex);
                        event.setTitle(schemeUrl);
                        event.setDetail(campaignName);
                        EventBusFacade.postEvent(event);
                    }
                } else if (tabIndex == 2) {
                    if (this.getIntent().getExtras() != null) {
                        args.putAll(this.getIntent().getExtras());
                    }
                    if (!targetFragment.isStateSaved()) {
                        targetFragment.setArguments(args);
                    }
                } else if (tabIndex == 4) {
                    if (this.getIntent().getExtras() != null) {
                        args.putAll(this.getIntent().getExtras());
                    }
                    if (!targetFragment.isStateSaved()) {
                        targetFragment.setArguments(args);
                    }
                } else if (tabIndex == 5) {
                    if (this.getIntent().getExtras() != null) {
                        args.putAll(this.getIntent().getExtras());
                    }
                    if (!targetFragment.isStateSaved()) {
                        targetFragment.setArguments(args);
                    }
                }
                ft.show(targetFragment);

                // A fragment restored by the framework has no entry in fragmentRefs yet;
                // registering it here lets later notifications reach it.
                if (fragmentRefs.get(tabIndex) == null && targetFragment instanceof TabFragment) {
                    fragmentRefs.put(tabIndex, new WeakReference<>(((TabFragment) targetFragment).getFragmentCallback()));
                }

                notifyFragmentShow(tabIndex);
            }

            // The tab view has the final say on the current tab, and pendingTabIndex mirrors it so
            // the next resume keeps this tab.
            tabView.afterTabChange(tabIndex, useAnim);
            pendingTabIndex = tabView.getCurrTab();
            // The commit allows state loss, so a switch after onSaveInstanceState does not throw.
            // The lock is released only after the commit is queued.
            ft.commitAllowingStateLoss();
            fragmentSwitchLock.unlock();

            if (!showing) {
                ServiceLocator.getInstance().getService(ComponentLaunchApi.class).dismissLoginFragment();
            }
        }
    }

    public final boolean checkLoginForTab(int tabIndex, final int currentTab) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[117] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{tabIndex, currentTab}, this, 940);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Only the message tab (4) needs a login check. Every other tab returns false at once, and
        // the caller then dismisses any login fragment.
        if (!isMessageTabIndex(tabIndex)) {
            return false;
        }
        FromPageManager.INSTANCE.setCurrentPage(1899);
        LoginState loginParam = new LoginState(1, 325);
        // Returns what checkAndShowLoginDialog returns. If the login then fails (onState), a user
        // who was on the message tab is sent to tab 2. Otherwise the previous tab is restored and
        // written back to the intent, so tab 5 to 4 followed by a failure returns to 5.
        return ServiceLocator.getInstance().getService(LoginApi.class).checkAndShowLoginDialog(this, loginParam, new ProgressCallback() {
            @Override
            public void onProgress3(int wnsLoginType, int extra) {
                byte[] switches1 = SwordSwitches.switches1;
                if (switches1 != null && (switches1[72] >> 7 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{wnsLoginType, extra}, this, 584).isSupported) {
                    return;
                }
                LogUtil.i("MainTabActivity", "onSuccess");
            }

            @Override
            public void onState(int wnsLoginType) {
                byte[] switches11 = SwordSwitches.switches1;
                if (switches11 != null && (switches11[73] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(wnsLoginType, this, 591).isSupported) {
                    return;
                }
                LogUtil.i("MainTabActivity", "onFailed");
                if (isMessageTabIndex(currentTab)) {
                    doChangeFragment(2, false);
                } else {
                    pendingTabIndex = currentTab;
                    Intent intent = MainTabActivity.this.getIntent();
                    intent.putExtra(TAG_TAB_INDEX, pendingTabIndex);
                    MainTabActivity.this.setIntent(intent);

                    doChangeFragment(currentTab, false);
                }
            }
        });
    }

    public void doOnCreateAfterLogin(int loginFrom, int loginType) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[106] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{loginFrom, loginType}, this, 853).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "doOnCreateAfterLogin : " + loginFrom);

        // Runs on the UI thread after either login success path.
        Modular.getPartyService().initPartyService();
        EvbeRoMicroServiceFactory.getInstance().preloadServiceClass();

        // The pending dialog is shown before the jump links are handled.
        showPendingDialog();

        AfWebLinkReporter.reportInvite2();
        // This is the only call that allows deferred deep links; the login type serves as the jump
        // type.
        handleJumpLink(loginType, true);
        handlePushEnableAfterLogin();
        ServiceLocator.getInstance().getService(RedDotService.class).setHasAddDownload(0L);

        // Ends the loading state that the download listener's onAddItemSuccess set.
        ServiceLocator.getInstance().getService(UserPageView.class).setLoading(false);

        // Removing before sending keeps at most one pending 11003 (5000 ms) and one 11005 (10000
        // ms), so a repeated login restarts the delays.
        delayHandler.removeMessages(11003);
        delayHandler.sendEmptyMessageDelayed(11003, 5000L);

        if (FeatureSwitch.isEnabled()) {
            delayHandler.removeMessages(11005);
            delayHandler.sendEmptyMessageDelayed(11005, 10000L);
        }

        // The FCM token report runs on the default pool with the login source passed along.
        ThreadPools.getDefaultThreadPool().submit(token -> reportFcmTokenTask(loginFrom, token));

        EvvivoGlobal.INSTANCE.getCountryInfo();
    }

    public static Object reportFcmTokenTask(int loginFrom, ThreadPool.Token token) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[118] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{loginFrom, token}, null, 950);
            if (result.isSupported) {
                return result.result;
            }
        }
        // Reads the token saved under KEY_TOKEN, or an empty string, and reports it with the login
        // source.
        KaraokeProvider.getReporter().fcmReporter.reportSetFcmId(
                PrefsUtil.getDefaultPrefs().getString(KEY_TOKEN, ""), loginFrom);
        return null;
    }

    public final void showPendingDialog() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[108] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 868).isSupported) {
            return;
        }
        // Skipped when nobody is logged in; guests still reach the dialog.
        if (AccountFacade.INSTANCE.isNotLoggedIn()) {
            return;
        }
        ServiceLocator.getInstance().getService(UserPageView.class).showPendingDialog(null);
    }

    public final void handlePushEnableAfterLogin() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[108] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 866).isSupported) {
            return;
        }
        // The system notification setting drives both the FCM flag and the local push flag.
        boolean enabled = NotificationUtil.isNotificationEnabled2(this);
        LogUtil.i("MainTabActivity", "handlePushEnableAfterLogin(), bEnable: " + enabled);
        PushContext.getPushSettings().updateFcmEnabled(enabled);
        PushContext.getPushSettings().updateLocalPushEnabled(enabled);
    }

    public void doWhenLoginGuestSuccess() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[115] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 928).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "doWhenLoginGuestSuccess");
        // UI work is posted through runOnUiThread, while rolling words and location are requested
        // on the calling thread.
        runOnUiThread(this::onGuestLoginSuccess);

        RollingWordsHelper.INSTANCE.requestRollingWords();
        requestUserGps();
    }

    public void doWhenLoginThirdSuccess(int loginType) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[115] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(loginType, this, 927).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "doWhenLoginThirdSuccess onSuccss");

        // The login type is passed on to doOnCreateAfterLogin, where it becomes the jump type for
        // handleJumpLink.
        runOnUiThread(() -> onThirdLoginSuccess(loginType));

        requestUserGps();
    }

    private Unit handleDeferredDeepLinkRedirect(String landingUrl) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[118] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(landingUrl, this, 949);
            if (result.isSupported) {
                return (Unit) result.result;
            }
        }
        // Called back once a deferred link that needs a redirect has been looked up. A non-empty
        // landing URL is dispatched as a direct link would be.
        if (!TextUtils.isEmpty(landingUrl)) {
            dispatchDeepLink(landingUrl);
        }

        return Unit.INSTANCE;
    }

    private void onGuestLoginSuccess() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[117] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 943).isSupported) {
            return;
        }
        AbTestReporter.INSTANCE.setContentTime(System.currentTimeMillis());

        // The guest path uses login source 22 and jump type 2. It then sets loginMode to 3, so the
        // login window is not shown again, and refreshes the current tab.
        doOnCreateAfterLogin(22, 2);

        loginMode = 3;
        notifyFragmentRefresh(mCurTabIndex);
    }

    private void onThirdLoginSuccess(int loginType) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[117] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(loginType, this, 944).isSupported) {
            return;
        }
        // The third-party path uses login source 23 with the given login type, resets loginMode
        // the same way and refreshes the current tab.
        loginMode = 3;
        AbTestReporter.INSTANCE.setContentTime(System.currentTimeMillis());
        doOnCreateAfterLogin(23, loginType);
        notifyFragmentRefresh(mCurTabIndex);
    }

    public static Unit jumpToSchemeUrl(String landingUrl) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[118] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(landingUrl, null, 946);
            if (result.isSupported) {
                return (Unit) result.result;
            }
        }
        // Called back after a splash redirect lookup. The landing URL is routed as it is, without
        // the encode and deep_link parameters that dispatchDeepLink adds.
        if (!TextUtils.isEmpty(landingUrl)) {
            Router.getInstance().build(landingUrl).navigation();
        }

        return Unit.INSTANCE;
    }

    public final boolean handleSchemaIntent(Intent intent, int jumpType) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[109] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{intent, jumpType}, this, 880);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.i("MainTabActivity", "handleSchema " + jumpType);

        LogUtil.i("MainTabActivity", "jump by schema.");

        // The body always returns true, so in handleJumpLink any non-null pending intent keeps
        // deferred links from being tried. A from value of 6, or a report id of 741, 742, 743 or
        // 744, first shows the login dialog with the report id as token and from-page 3799.
        int reportId = intent.getIntExtra("report_id", 0);
        if (intent.getIntExtra("from", 1) == 6
                || reportId == 741 || reportId == 742 || reportId == 743 || reportId == 744) {
            LoginState loginParam = new LoginState(1, 6);
            loginParam.token = String.valueOf(reportId);
            FromPageManager.INSTANCE.setCurrentPage(3799);
            boolean isTitleVisible = ServiceLocator.getInstance().getService(LoginApi.class).checkAndShowLoginDialog(this, loginParam, null);
            ServiceLocator.getInstance().getService(SchemaNavigator.class).setTitleVisible(isTitleVisible);
        }
        // The intent is tagged with the jump type. A deep-link intent's _router_url gets itself
        // appended, URL-encoded, as _router_url_encode, and the intent is then routed to
        // /mainpage/intent_dispatch.
        intent.putExtra("push_click_jump_route", jumpType);
        if ("com.tencent.karaoke.action.DEEP_LINK".equals(intent.getAction())) {
            String routerUrl = intent.getStringExtra("_router_url");
            intent.putExtra("_router_url", NetworkService2.appendParam(routerUrl, "_router_url_encode", UrlCodec.urlEncode(routerUrl)));
        }
        CommonTechReportExt.reportIntentDispatch("MainTabActivity_2", intent);
        Router.getInstance().build("/mainpage/intent_dispatch").withParcelable("intent", intent).navigation();
        return true;
    }

    public final void handleLoginJumpIntent() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[112] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 902).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "handleJumpForCheckLogin");
        Bundle bundle;
        Intent intent = this.getIntent();
        if (intent == null) {
            LogUtil.e("MainTabActivity", "intent is null");
            return;
        }

        bundle = intent.getExtras();
        if (bundle == null) {
            LogUtil.e("MainTabActivity", "bundle is null");
            return;
        }

        try {
            // Example: extras LOGIN_OR_RELOGIN=1 and FROM_VICTOR_PUSH=true give loginMode 1 and
            // loginType 6. DISABLE_QUICK_LOGIN is read but not removed.
            loginMode = bundle.getInt(LOGIN_OR_RELOGIN, 3);
            loginType = loginMode;
            disableQuickLogin = bundle.getBoolean(DISABLE_QUICK_LOGIN, false);
            intent.removeExtra(LOGIN_OR_RELOGIN);
            if (bundle.getBoolean(FROM_VICTOR_PUSH)) {
                loginType = 6;
                intent.removeExtra(FROM_VICTOR_PUSH);
            }
        } catch (Throwable t) {
            LogUtil.e("MainTabActivity", "handleJumpForCheckLogin -> unparcel bundle error:" + bundle.toString(), t);
            // A bundle that fails to unparcel is replaced by an empty one, so later reads of the
            // extras do not throw again.
            getIntent().replaceExtras(new Bundle());
        }
    }

    public final void switchTabByBundle() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[112] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 901).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "switchTabByBundle");
        Bundle bundle;
        Intent intent = this.getIntent();
        if (intent == null) {
            LogUtil.e("MainTabActivity", "intent is null");
            return;
        }

        bundle = intent.getExtras();
        if (bundle == null) {
            LogUtil.e("MainTabActivity", "bundle is null");
            return;
        }

        try {
            // A valid TAG_TAB_INDEX becomes pendingTabIndex. The key is removed even when invalid,
            // so it applies once, and the feed type is only logged.
            int tabIndex = bundle.getInt(TAG_TAB_INDEX, -1);
            int jumpSecondTabIndex = bundle.getInt("FeedFragment.feedType", -1);
            if (MainTabView.isValidIndex(tabIndex)) {
                LogUtil.i("MainTabActivity", "jump to specific tab with index: -> " + tabIndex + ",secondTab : " + jumpSecondTabIndex);
                pendingTabIndex = tabIndex;
            }
            intent.removeExtra(TAG_TAB_INDEX);
        } catch (Throwable t) {
            LogUtil.e("MainTabActivity", "checkJumpOnResume -> unparcel bundle error:" + bundle.toString(), t);
            // Same recovery as in handleLoginJumpIntent, plus a failure report.
            getIntent().replaceExtras(new Bundle());
            StatReporter.report("ralroza.push.fcm.handle", -1, "switchTabByBundle_mainTab_jump_error");
        }
    }

    public final void handleOnRestoreInstanceStateJump() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[112] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 900).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "handleOnRestoreInstanceStateJump");
        Bundle bundle = savedState;
        // A valid tab index in savedState overrides what switchTabByBundle set, and the key is
        // removed so it applies once.
        if (bundle != null) {
            int tabIndex = bundle.getInt(TAG_TAB_INDEX, -1);
            if (MainTabView.isValidIndex(tabIndex)) {
                LogUtil.i("MainTabActivity", "handleOnRestoreInstanceStateJump: " + tabIndex);
                pendingTabIndex = tabIndex;
            }
            savedState.remove(TAG_TAB_INDEX);
        }
    }

    public final void handleJumpLink(int jumpType, boolean needHandleDeferred) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[106] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{jumpType, needHandleDeferred}, this, 856).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "handleJumpLink " + jumpType);

        // The pending intent is taken here (true argument), so each intent is handled once.
        // needReportDeepLink is its _router_url for a deep-link action, or an empty string
        // otherwise.
        Intent intent = KaraokeProvider.takePendingIntent(true);
        String needReportDeepLink = intent != null && "com.tencent.karaoke.action.DEEP_LINK".equals(intent.getAction())
                ? intent.getStringExtra("_router_url") : "";
        // Deferred links are tried only when the caller asks and no earlier call already tried
        // them.
        boolean isNeedDeferredHandler = needHandleDeferred && !deferredDeepLinkHandled;

        HashMap<JumpLinkType, String> reports = new HashMap<>();

        JumpLinkType sReportedJumpLinkType = JumpLinkType.JUMP_DEEP_LINK_SCHEMA;
        // The reports map always holds the schema deep-link entry; deferred entries are added only
        // when deferred links were examined.
        reports.put(sReportedJumpLinkType, needReportDeepLink);
        JumpLinkType deferredJumpLinkType = JumpLinkType.NO_NEED_JUMP;

        // Priority: a splash URL first, then a pending schema intent, then deferred links. A
        // DEEP_LINK intent keeps JUMP_DEEP_LINK_SCHEMA, so its entry is flagged as the jump. A
        // PUSH intent becomes JUMP_PUSH_SCHEMA, which has no entry, so no entry is flagged.
        if (handleJumpSplash()) {
            sReportedJumpLinkType = JumpLinkType.JUMP_SPLASH;
        } else if (intent != null && handleSchemaIntent(intent, jumpType)) {
            if ("com.tencent.karaoke.action.PUSH".equals(intent.getAction())) {
                sReportedJumpLinkType = JumpLinkType.JUMP_PUSH_SCHEMA;
            } else if (!"com.tencent.karaoke.action.DEEP_LINK".equals(intent.getAction())) {
                sReportedJumpLinkType = JumpLinkType.JUMP_OTHER;
            }
        } else {
            if (isNeedDeferredHandler) {
                DeepLinkManager deepLinkManager = DeepLinkManager.INSTANCE;
                String afDeepLink = deepLinkManager.getAfDeferredDeepLink();
                String afCampaignDeepLink = deepLinkManager.getAfCampaignDeferredDeepLink();
                String afUdlDeepLink = deepLinkManager.getAfUdlDeferredDeepLink();
                String fbDeepLink = deepLinkManager.getMFBDeferredDeepLink();
                String googleDeepLink = deepLinkManager.getGoogleDeferredDeepLink();

                // Jump priority: fb -> google -> af -> af campaign -> af udl
                if (handleDeferredDeepLink(fbDeepLink, "fb")) {
                    deferredJumpLinkType = JumpLinkType.JUMP_FB_DEFERRED_DEEP_LINK;
                } else if (handleDeferredDeepLink(googleDeepLink, "google")) {
                    deferredJumpLinkType = JumpLinkType.JUMP_GOOGLE_DEFERRED_DEEP_LINK;
                } else if (handleDeferredDeepLink(afDeepLink, "af")) {
                    AfWebLinkReporter.reportWebLinkInfo2();
                    deferredJumpLinkType = JumpLinkType.JUMP_AF_DEFERRED_DEEP_LINK;
                } else if (handleDeferredDeepLink(afCampaignDeepLink, "af campaign")) {
                    deferredJumpLinkType = JumpLinkType.JUMP_AF_CAMPAIGN_DEFERRED_DEEP_LINK;
                } else if (handleDeferredDeepLink(afUdlDeepLink, "af udl")) {
                    deferredJumpLinkType = JumpLinkType.JUMP_AF_UDL_DEFERRED_DEEP_LINK;
                }

                // Marked as handled even when no deferred link was present, so later logins do not
                // try again.
                deferredDeepLinkHandled = true;

                // Record all deferred links, including the ones not jumped to
                reports.put(JumpLinkType.JUMP_FB_DEFERRED_DEEP_LINK, fbDeepLink);
                reports.put(JumpLinkType.JUMP_GOOGLE_DEFERRED_DEEP_LINK, googleDeepLink);
                reports.put(JumpLinkType.JUMP_AF_DEFERRED_DEEP_LINK, afDeepLink);
                reports.put(JumpLinkType.JUMP_AF_CAMPAIGN_DEFERRED_DEEP_LINK, afCampaignDeepLink);
                reports.put(JumpLinkType.JUMP_AF_UDL_DEFERRED_DEEP_LINK, afUdlDeepLink);
            }
            // If no deferred link led to a jump, or deferred handling was skipped, the type is
            // NO_NEED_JUMP and no entry is flagged.
            sReportedJumpLinkType = deferredJumpLinkType;
        }
        LogUtil.i("MainTabActivity", "handleJumpLink done\uff0cjumpType:" + sReportedJumpLinkType);

        for (Map.Entry<JumpLinkType, String> entry : reports.entrySet()) {
            String jumpUrl = entry.getValue();
            JumpLinkType linkType = entry.getKey();
            // Each recorded link is reported, flagged as the jump only when its type equals the
            // chosen one; empty URLs are skipped inside reportJumpLink.
            reportJumpLink(sReportedJumpLinkType == linkType, jumpUrl, linkType.getType(), linkType.isDeferred());
        }

        // The stored deferred links are cleared on every call, whichever path ran.
        DeepLinkManager.INSTANCE.clearDeferredDeepLinks();
    }

    public final boolean handleDeferredDeepLink(String targetUrl, String type) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[107] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{targetUrl, type}, this, 863);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.i("MainTabActivity", "handleDeferredDeepLink(), targetUrl = " + targetUrl + " type:" + type);
        // Returns true for any non-empty link other than unInitial, even when the redirect lookup
        // later finds nothing. The scheme URL is recorded for reporting first. need_redirect=true
        // sends the link to fetchLandingContent, and any other link is dispatched at once.
        if (!TextUtils.isEmpty(targetUrl) && !"unInitial".equals(targetUrl)) {
            ReportCoreAPI.INSTANCE.updateSchemeUrl(targetUrl);

            if ("true".equals(SchemaParamsUtil.parseParams(targetUrl).get("need_redirect"))) {
                DeepLinkBusiness.INSTANCE.fetchLandingContent(targetUrl, landingUrl -> handleDeferredDeepLinkRedirect(landingUrl));
            } else {
                dispatchDeepLink(targetUrl);
            }
            return true;
        }
        return false;
    }

    public final boolean handleJumpSplash() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[112] >> 6 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 903);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // Returns true whenever TAG_JUMP_SPLASH_URL holds a non-empty URL. When the URL is empty,
        // the extra is removed and false returned. If the bundle fails to unparcel, the extras are
        // replaced by an empty bundle and false is returned.
        LogUtil.i("MainTabActivity", "handleJumpSplash");
        Bundle bundle;
        Intent intent = this.getIntent();
        if (intent == null) {
            LogUtil.d("MainTabActivity", "intent is null");
            return false;
        }

        bundle = intent.getExtras();
        if (bundle == null) {
            LogUtil.d("MainTabActivity", "bundle is null");
            return false;
        }

        try {
            String jumpUrl = bundle.getString(TAG_JUMP_SPLASH_URL);
            if (!TextUtils.isEmpty(jumpUrl)) {
                LogUtil.i("MainTabActivity", "jump url -> " + jumpUrl);
                // Before the first window focus, the jump is recorded as a boot time point, so
                // startup timing shows that the launch left for another page.
                if (!windowFocusHandled) {
                    BootPerformanceMonitor.getInstance().addTimePoint("mainTab_jump_to_other");
                }

                // A direct jump returns true here. A redirect starts the lookup, removes the
                // splash URL and also returns true, so handleJumpLink makes no other jump.
                if (!"true".equals(SchemaParamsUtil.parseParams(jumpUrl).get("need_redirect"))) {
                    Router.getInstance().build(jumpUrl).navigation();
                    return true;
                }
                DeepLinkBusiness.INSTANCE.fetchLandingContent(jumpUrl, landingUrl -> jumpToSchemeUrl(landingUrl));
                intent.removeExtra(TAG_JUMP_SPLASH_URL);
                return true;
            } else {
                LogUtil.i("MainTabActivity", "jump url is empty or null.");
            }
            intent.removeExtra(TAG_JUMP_SPLASH_URL);
        } catch (Throwable t) {
            LogUtil.e("MainTabActivity", "handleJumpSplash -> unparcel bundle error:" + bundle.toString(), t);
            getIntent().replaceExtras(new Bundle());
        }
        return false;
    }

    public final void reportJumpLink(boolean isJumpType, String jumpUrl, int from, boolean isDeferred) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[107] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{isJumpType, jumpUrl, from, isDeferred}, this, 860).isSupported) {
            return;
        }
        // Empty URLs and unInitial are skipped. The action parameter from the URL's query goes
        // into the media event together with the device id, source type and flags.
        if (!TextUtils.isEmpty(jumpUrl) && !"unInitial".equals(jumpUrl)) {
            Bundle schemeBundle = SchemaParamsUtil.toBundle(SchemaParamsUtil.parseParams(jumpUrl));
            TrackReporter.INSTANCE.reportMediaEvent(Modular.getTrackService().getDeviceId(), jumpUrl, schemeBundle.getString("action"), from, isJumpType, isDeferred);
        }
    }

    public final void initDelayedTasks() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[110] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 881).isSupported) {
            return;
        }
        // Runs 200 ms after each resume through message 11002. It registers receivers, starts red
        // dot timers, checks the phone tail and white list, prunes overdue pending reports, and
        // finally queues the splash fetch 1000 ms later.
        registerReceivers();
        requestData();

        checkPhoneTailConfig();
        checkWhiteListDialog();

        ClickReportManager.getInstance().tryDeleteOverduePendingReports();
        ReportManager.INSTANCE.tryDeleteOverduePendingReports();

        scheduleRequestDelayHandler();
    }

    public final void showPopupAfterLogin() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[108] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 865).isSupported) {
            return;
        }
        // Runs 5000 ms after login through message 11003.
        ServiceLocator.getInstance().getService(PayPresenter.class).startAuth(this);
    }

    public void sendTaskRedDotsRequest() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[116] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 932).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "sendTaskRedDotsRequest");

        AccountFacade accountFacade = AccountFacade.INSTANCE;
        // Task red dots need a real account: guests and logged-out users skip the request.
        if (!accountFacade.isGuest() && !accountFacade.isNotLoggedIn()) {
            ServiceLocator.getInstance().getService(RedDotService.class).sendRedDotsRequest(TaskType.TASK);
            return;
        }
        LogUtil.i("MainTabActivity", "current is guest or not login ,no need to sendTaskRedDotsRequest");
    }

    public void sendRedDotsRequest() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[116] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 931).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "sendRedDotsRequest");
        ServiceLocator.getInstance().getService(RedDotService.class).sendRedDotsRequest();
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[114] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 918).isSupported) {
            return;
        }
        ToastUtils.showActivityText(this, errMsg);
    }

    @Override
    public void setCompleteLoadingUserInfo() {
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    public void setCurrentPageIndex(CodeHolder event) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[113] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(event, this, 908).isSupported) {
            return;
        }
        // Switches to the tab in event.code without animation; doChangeFragment replaces an
        // invalid code with the default tab.
        doChangeFragment(event.code, false);
    }

    @Override
    public void setUserInfoData(UserProfile2 userProfile, boolean bPriviNix) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[114] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{userProfile, bPriviNix}, this, 919).isSupported) {
            return;
        }
        if (userProfile != null) {
            // The age passed on is the current calendar year minus userProfile.year, ignoring
            // month and day.
            PerformanceMonitorWrapper.INSTANCE.reportUserInfo(userProfile.userSex, Calendar.getInstance().get(Calendar.YEAR) - userProfile.year);
        }
    }

    @Override
    public void onUserDeActive(String uid) {
        ProfileHelper.notifyUserDeActive(this, uid);
    }

    @Override
    public void setProfileGetRsp(ProfileGetRsp rsp, boolean bPriviNix) {
        ProfileHelper.notifyProfileGetRsp(this, rsp, bPriviNix);
    }

    @Override
    public void getTailName(String tailName) {
    }

    public final void initView() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[111] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 893).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "initView");
        tabView = (MainTabView) findViewById(R.id.main_tab_activity_tabview);
        // The tab view observes discovery red dot info from the moment it is found; onDestroy
        // stops the observation.
        ServiceLocator.getInstance().getService(RedDotService.class).registerDiscoryRetDotInfoObserver(tabView);
        tabView.bringToFront();

        tipsTextView = (TextView) findViewById(R.id.main_tab_activity_tips);
        tipsArea = (RelativeLayout) findViewById(R.id.main_tab_activity_tips_area);
        tipsArea.setOnClickListener(clickListener);
        closeButton = (ImageView) findViewById(R.id.main_tab_activity_close);
        closeButton.setOnClickListener(clickListener);
        tipsArea.setOnClickListener(clickListener);

        // The network listener is added here and removed in onDestroy. If the device is offline at
        // creation, the tip is shown at once.
        NetworkUtil.addListener(this.networkChangeListener);
        if (!NetworkUtil.isNetworkAvailable()) {
            KaraokeProvider.getReporter().renteTraReporter.reportNoNetworkTipsShow();
            tipsArea.setVisibility(View.VISIBLE);
        }

        // From here on, tab taps and reselections reach tabChangeListener.
        tabView.setListener(tabChangeListener);
        accountBindGuideContainer = (ViewGroup) findViewById(R.id.accountBindGuideContainer);
    }

    public final void checkWhiteListDialog() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[116] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 935).isSupported) {
            return;
        }
        // Shown only when the user page reports the white list, and only if no dialog is already
        // built.
        if (ServiceLocator.getInstance().getService(UserPageView.class).getWhiteList()) {
            if (whiteListDialog != null) {
                return;
            }
            whiteListDialog = getWhiteListDialog(this);
            whiteListDialog.show();
        }
    }

    /**
     * Requests the phone tail at most once a day.
     */
    public final void checkPhoneTailConfig() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[116] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 934).isSupported) {
            return;
        }
        boolean needSave = false;
        // Uses per-account preferences. A request is made when no tail is stored, or when the
        // stored time differs from now by more than 86400 seconds in either direction. Stored 1000
        // and now 90000 gives 89000, which is over 86400, so a request is made.
        SharedPreferences userCfgPref = PrefsUtil.openPrefs("user_config_" + AccountFacade.INSTANCE.getAccountName(), 0);
        long now = System.currentTimeMillis() / 1000L;
        if (TextUtils.isEmpty(userCfgPref.getString("user_config_phone_tail", ""))) {
            needSave = true;
            ServiceLocator.getInstance().getService(UgcCommentPresenter.class).requestPhoneTail(new WeakReference<>(this));
        } else {
            if (Math.abs(now - userCfgPref.getLong("user_config_phone_tail_time", 0L)) > 86400L) {
                needSave = true;
                ServiceLocator.getInstance().getService(UgcCommentPresenter.class).requestPhoneTail(new WeakReference<>(this));
            }
        }
        // The time is saved whenever a request was made, before any reply arrives.
        if (needSave) {
            userCfgPref.edit().putLong("user_config_phone_tail_time", now).apply();
        }
    }

    public final void scheduleRequestDelayHandler() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[108] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 870).isSupported) {
            return;
        }
        // Message 11001 fetches a new splash 1000 ms later on the IO pool.
        delayHandler.sendEmptyMessageDelayed(11001, 1000L);
    }

    public void requestData() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[113] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 906).isSupported) {
            return;
        }
        startRedDotTimers();
    }

    public final void registerReceivers() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[112] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 904).isSupported) {
            return;
        }
        // The message receiver is registered with the context and the white list receiver with the
        // local broadcast manager. A failure of the first is printed, and the flag is still set.
        IntentFilter messageListFilter = new IntentFilter();
        messageListFilter.addAction("Message_action_message_push");
        try {
            registerReceiver(messageReceiver, messageListFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        IntentFilter whiteListFilter = new IntentFilter();
        whiteListFilter.addAction("WhiteList_action_shot_whitelist");
        KaraokeProvider.getLocalBroadcastManager().registerReceiver(whiteListReceiver, whiteListFilter);
        receiversRegistered = true;
    }

    public final void startRedDotTimers() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[116] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 936).isSupported) {
            return;
        }
        // Timers are scheduled under fixed names, and stopRedDotTimers cancels them by the same
        // names; party live guide polling starts and stops alongside them.
        KaraokeProvider.getTimerScheduler().schedule("MainTabActivity_RequestRedDot_Timer",
                1500L, 300000L, redDotTimerCallback);
        KaraokeProvider.getTimerScheduler().schedule("MainTabActivity_RequestRedDot_Timer_Task",
                1500L, 30000L, taskRedDotTimerCallback);
        PartyLiveGuideZalmeNo.INSTANCE.startPollData();
    }

    public final void stopRedDotTimers() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[117] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 937).isSupported) {
            return;
        }
        KaraokeProvider.getTimerScheduler().cancel("MainTabActivity_RequestRedDot_Timer");
        KaraokeProvider.getTimerScheduler().cancel("MainTabActivity_RequestRedDot_Timer_Task");
        PartyLiveGuideZalmeNo.INSTANCE.stopPollData();
    }

    /**
     * Converts the routed action and tab into intent extras.
     */
    public final void handleAction() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[105] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 841).isSupported) {
            return;
        }
        // Intent.getExtras returns a copy, so the changed bundle is written back with putExtras at
        // the end. Without extras the method returns before clearing action.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }

        // selection and vod give tab 2. feed_location gives tab 0 with feed type 8, and feed_hot
        // gives tab 0 with 128. discovery gives tab 3, with tab parsed as its sub tab. feed gives
        // tab 0 with 128 for hot, 256 for game and 64 otherwise. myprofile gives 5, and message
        // gives 4 with type 2 for notification, 1 for social and 0 otherwise.
        switch (action) {
            case "selection":
            case "vod":
                extras.putInt(TAG_TAB_INDEX, 2);
                break;
            case "feed_location":
                extras.putInt(TAG_TAB_INDEX, 0);
                extras.putInt("FeedFragment.feedType", 8);
                break;
            case "feed_hot":
                extras.putInt(TAG_TAB_INDEX, 0);
                extras.putInt("FeedFragment.feedType", 128);
                break;
            case "discovery":
                // A tab value that is not a number is logged, and the discovery tab index is still
                // set.
                try {
                    extras.putInt("discovery_jump_tab", Integer.parseInt(tab));
                } catch (Exception e) {
                    LogUtil.w("MainTabActivity", "handleAction", e);
                }
                extras.putInt(TAG_TAB_INDEX, 3);
                break;
            case "feed":
                extras.putInt(TAG_TAB_INDEX, 0);
                switch (tab) {
                    case "hot":
                        extras.putInt("FeedFragment.feedType", 128);
                        break;
                    case "game":
                        extras.putInt("FeedFragment.feedType", 256);
                        break;
                    case "following":
                    default:
                        extras.putInt("FeedFragment.feedType", 64);
                        break;
                }
                break;
            case "myprofile":
                extras.putInt(TAG_TAB_INDEX, 5);
                break;
            case "message":
                extras.putInt(TAG_TAB_INDEX, 4);
                switch (tab) {
                    case "notification":
                        extras.putInt("message_tab_type", 2);
                        break;
                    case "social":
                        extras.putInt("message_tab_type", 1);
                        break;
                    case "message":
                    default:
                        extras.putInt("message_tab_type", 0);
                        break;
                }
                break;
            default:
                break;
        }
        getIntent().putExtras(extras);
        // action is cleared so the mapping applies once; tab keeps its value.
        action = "";
    }

    @Override
    public boolean isPageBusy() {
        return BusyAwarePageHelper.isPageBusy(this);
    }

    /**
     * Resolves the discovery sub tab to jump to.
     */
    public final int getDiscoveryTabIndex(Intent intent) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[113] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(intent, this, 909);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // An explicit discovery_jump_tab wins. Otherwise the discovery category's sub page id maps
        // ktv to 0, live 1, solo 2, social 3, recommended 4 and history 5, and any other number
        // maps to itself minus one, so 3 gives 2. A missing category, or an id that is not a
        // number, leaves -1.
        int jumpTabIndex = intent.getIntExtra("discovery_jump_tab", -1);
        if (jumpTabIndex == -1) {
            AbstractPageCategory discoveryPageInfo = PageCategoryManager.INSTANCE.getDiscoveryCategory();
            if (discoveryPageInfo != null) {
                String subPage = discoveryPageInfo.getShowSubPageId();
                if ("ktv".equals(subPage)) {
                    jumpTabIndex = 0;
                } else if ("live".equals(subPage)) {
                    jumpTabIndex = 1;
                } else if ("solo".equals(subPage)) {
                    jumpTabIndex = 2;
                } else if ("social".equals(subPage)) {
                    jumpTabIndex = 3;
                } else if ("recommended".equals(subPage)) {
                    jumpTabIndex = 4;
                } else if ("history".equals(subPage)) {
                    jumpTabIndex = 5;
                } else if (!StringUtils.INSTANCE.isEmpty(subPage)) {
                    try {
                        jumpTabIndex = Integer.parseInt(subPage) - 1;
                    } catch (NumberFormatException e) {
                        LogUtil.e("MainTabActivity", "parseDiscoverySubPageId", e);
                    }
                }
            }
        }
        // The extra is removed in every case, so an explicit sub tab applies once.
        intent.removeExtra("discovery_jump_tab");
        return jumpTabIndex;
    }

    public final void reportFeedsPageSwitch(int feedType) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[113] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(feedType, this, 911).isSupported) {
            return;
        }
        // Feed type 64 starts the feeds page. 128 starts the recommend card page when the hot tab
        // UI is on, and the feeds page otherwise. Any other type falls back to the feed category's
        // sub page id: following_tab and hot_tab map the same way, and anything else starts no
        // page.
        if (feedType == 64) {
            PerformanceMonitorWrapper.INSTANCE.startPage(Page.FEEDS);
            return;
        }
        if (feedType == 128) {
            PerformanceMonitorWrapper.INSTANCE.startPage(
                    AbTestUIHelper.INSTANCE.isHottabUiEnabled() ? Page.RECOMMEND_CARD : Page.FEEDS);
            return;
        }
        AbstractPageCategory category = PageCategoryManager.INSTANCE.getFeedCategory();
        if (category != null) {
            String showSubPageId = category.getShowSubPageId();
            LogUtil.i("MainTabActivity", "markFeedsPageSwtichInfo subPageId = " + showSubPageId);
            if ("following_tab".equals(showSubPageId)) {
                PerformanceMonitorWrapper.INSTANCE.startPage(Page.FEEDS);
            } else if ("hot_tab".equals(showSubPageId)) {
                PerformanceMonitorWrapper.INSTANCE.startPage(
                        AbTestUIHelper.INSTANCE.isHottabUiEnabled() ? Page.RECOMMEND_CARD : Page.FEEDS);
            }
        }
    }

    public final void removeHiddenFragments() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[111] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 891).isSupported) {
            return;
        }
        LogUtil.i("MainTabActivity", "removeAllHiddenFragment");
        // If a tab switch holds the lock on another thread, nothing is removed. Otherwise every
        // tab fragment except the current one is removed, and the transaction is committed only
        // when it contains a removal.
        if (!fragmentSwitchLock.tryLock()) {
            return;
        }
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (int index : MainTabView.tabIndexes) {
            if (tabView.getCurrTab() != index) {
                Fragment fragment = mFragmentManager.findFragmentByTag(getFragmentTag(index));
                if (fragment != null) {
                    LogUtil.i("MainTabActivity", "removeAllHiddenFragment->" + index);
                    ft.remove(fragment);
                }
            }
        }
        if (!ft.isEmpty()) {
            ft.commitAllowingStateLoss();
        }
        fragmentSwitchLock.unlock();
    }

    public final void reportBackgroundStats() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[117] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 942).isSupported) {
            return;
        }
        PerformanceMonitorWrapper monitor = PerformanceMonitorWrapper.INSTANCE;
        monitor.report();
        monitor.reportDiscoveryPageEnterCount();

        if (RalmeRixConfig.INSTANCE.isEnabled()) {
            ImageRecycleHelper recycleHelper = ImageRecycleHelper.INSTANCE;
            // The helper's recycled memory and count are added to the monitor's image totals
            // before reporting. The log shows the memory divided by 1024.
            int recycleMemory = recycleHelper.getRecycleMemory() + monitor.getImageMemory();
            int recycleCount = recycleHelper.getRecycleCount() + monitor.getImageCount();
            monitor.reportRalmeRixRecycleInfo(recycleMemory, recycleCount, BaseHostFragment.maxRalmeRix,
                    recycleHelper.getQuickLoadCount(), recycleHelper.getTotalLoadTime());
            LogUtil.d("RalmeRix", "sum of memoryRecycle = " + recycleMemory / 1024 + "MB; count of bitmap recycle = " + recycleCount
                    + "; max layer level = " + BaseHostFragment.maxRalmeRix);
        }
    }

    public final void showPartyLiveGuideFloat() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[106] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 851).isSupported) {
            return;
        }
        // Called on each return to the foreground; initPartyLiveGuide in onCreate,
        // initPartyLiveGuideFloat on resume and releasePartyLiveGuide in onDestroy manage the
        // float's lifetime.
        PartyLiveGuideZalmeNo.INSTANCE.onAppForeground();
    }

    public final void releasePartyLiveGuide() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[105] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 848).isSupported) {
            return;
        }
        LogUtil.d("MainTabActivity", "destoryPartyLiveGuideManager");
        PartyLiveGuideZalmeNo.INSTANCE.destroyFloat();
    }

    public final void initPartyLiveGuide() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[105] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 847).isSupported) {
            return;
        }
        PartyLiveGuideZalmeNo.INSTANCE.initFloat();
    }

    public final void initPartyLiveGuideFloat() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[109] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 873).isSupported) {
            return;
        }
        PartyLiveGuideZalmeNo.INSTANCE.createFloat(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[108] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 867).isSupported) {
            return;
        }
        // Only passes the result to the base class and logs the codes.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("MainTabActivity", "onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode);
    }

    /*
     * Marks the activity lifecycle call as done through reflection.
     */
    public final void resetCalledFlag() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[109] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 876).isSupported) {
            return;
        }
        try {
            // The field is looked up on Activity, where it is declared. Any failure is printed
            // and swallowed, so this method never throws.
            Field mCalled = Activity.class.getDeclaredField("mCalled");
            mCalled.setAccessible(true);
            mCalled.setBoolean(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAppRunBackground() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[117] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 941).isSupported) {
            return;
        }
        // Pauses the performance monitor, and reports the background stats only in non-debug
        // builds.
        super.onAppRunBackground();

        PerformanceMonitorWrapper.INSTANCE.pause();

        if (!GlobalRuntime.isDebug()) {
            reportBackgroundStats();
        }
    }

    @Override
    @Nullable
    public View getAnchorView() {
        // Popups anchored to this screen use the tab view; it is null before initView runs.
        return this.tabView;
    }

    @Override
    public int getCurrentPopupPageType() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[116] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 930);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        Thread thread = Thread.currentThread();
        LogUtil.i("MainTabActivity", "getCurrentPopupPageType, thread:" + thread.getName() + " id:" + thread.getId());
        // The current tab fragment's page type, or -1 when there is no tab view or the fragment is
        // not a TabFragment.
        int pageType = -1;
        if (tabView != null) {
            Fragment fragment = mFragmentManager.findFragmentByTag(getFragmentTag(tabView.getCurrTab()));
            if (fragment instanceof TabFragment) {
                pageType = ((TabFragment) fragment).getFragmentCallback().getPageType();
            }
        }
        return pageType;
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    public void updateAbTestResource(Map<Long, Integer> map) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[109] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(map, this, 877).isSupported) {
            return;
        }
        LogUtil.d("MainTabActivity", "updateAbTestResource: " + map.toString());
    }

    public void getPartyLiveGuideData() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[116] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 929).isSupported) {
            return;
        }
        PartyLiveGuideBusiness.getInstance().requestFriendOneRoom();
    }

    private Object reportUserGpsTask(ThreadPool.Token token) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[118] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 945);
            if (result.isSupported) {
                return result.result;
            }
        }
        LogUtil.d("MainTabActivity", "reportUserGps ");
        // Requests POI info with this activity as both context and callback and 5000 as the last
        // argument. Results come back through onCallback, onError or onTimeout.
        ServiceLocator.getInstance().getService(PoiInfoProvider.class).requestPoiInfo(this, this, 5000L);
        return null;
    }

    public final void requestUserGps() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[114] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 920).isSupported) {
            return;
        }
        // Location is requested on the single-thread pool, not the calling thread.
        KaraokeProvider.getSingleThreadPool().submit(this::reportUserGpsTask);
    }

    public final pelvinix.GPS toLbsGps(GPS gps) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[115] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(gps, this, 922);
            if (result.isSupported) {
                return (pelvinix.GPS) result.result;
            }
        }
        // Field-by-field copy into the other GPS type: eType, latitude, longitude and altitude.
        pelvinix.GPS lbsGps = new pelvinix.GPS();
        lbsGps.eType = gps.eType;
        lbsGps.fLat = gps.fLat;
        lbsGps.fLon = gps.fLon;
        lbsGps.iAlt = gps.iAlt;
        return lbsGps;
    }

    public final GPS toFeedGps(pelvinix.GPS gps) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[115] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(gps, this, 923);
            if (result.isSupported) {
                return (GPS) result.result;
            }
        }
        // Reverse of toLbsGps, copying the same four fields into the feed GPS type.
        GPS feedGps = new GPS();
        feedGps.eType = gps.eType;
        feedGps.fLat = gps.fLat;
        feedGps.fLon = gps.fLon;
        feedGps.iAlt = gps.iAlt;
        return feedGps;
    }

    private Object runPostStartupTasks(ThreadPool.Token token) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[118] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(token, this, 948);
            if (result.isSupported) {
                return result.result;
            }
        }
        // Runs once after the first window focus. The storage cleanup finishes before the ad SDK
        // is set up.
        cleanAnythinkStorage();
        requestNuDataAfterLogin();
        return null;
    }

    public final void requestNuDataAfterLogin() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[103] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 829).isSupported) {
            return;
        }
        // Initializes the ad SDK with the application, then refreshes ads and clears the ad cache,
        // in that order.
        ServiceLocator.getInstance().getService(RewardAdManager.class).initTopOnSdk(GlobalRuntime.getApplication());
        ServiceLocator.getInstance().getService(RewardAdManager.class).refreshAd();
        ServiceLocator.getInstance().getService(RewardAdManager.class).clearAdCache();
    }

    /**
     * Deletes the ad SDK cache folder once it grows beyond 200 MB.
     */
    public final void cleanAnythinkStorage() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[109] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 875).isSupported) {
            return;
        }
        // Runs only while the SwitchConfig flag deleteAnythinkStorage is true (default true).
        // Without an external files dir or path, it returns without reporting.
        if (KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "deleteAnythinkStorage", true)) {
            long startTime = System.currentTimeMillis();
            File externalFileDir = GlobalRuntime.getContext().getExternalFilesDir("");
            if (externalFileDir == null) {
                LogUtil.w("MainTabActivity", "checkAnythinkStorage: externalFileDir is null");
                return;
            }

            String externalPath = externalFileDir.getAbsolutePath();
            if (TextUtils.isEmpty(externalPath)) {
                LogUtil.w("MainTabActivity", "checkAnythinkStorage: externalPath is empty");
                return;
            }

            String path = externalPath + File.separator + "anythink_internal_resouce";
            LogUtil.i("MainTabActivity", "checkAnythinkStorage: path = " + path + " exists = " + new File(path).exists());
            FileUtils fileUtils = FileUtils.INSTANCE;
            long size = fileUtils.getDirSize(path);
            int cleaned = 1;
            // 209715200 bytes is 200 × 1024 × 1024. The report carries 1 when a deletion was tried
            // and 0 otherwise, plus the size and elapsed milliseconds, both cast to int.
            if (size > 209715200L) {
                LogUtil.i("MainTabActivity", "checkAnythinkStorage: delete isSuccess: " + fileUtils.deleteFile(new File(path), false));
            } else {
                cleaned = 0;
            }
            long costTime = System.currentTimeMillis() - startTime;
            CommonTechReport.CHECK_ANYTHINK_STORAGE.reportBasic(cleaned, (int) size, (int) costTime);
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    public void onIxviToJceReply(IxviToEvent reply) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[103] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(reply, this, 828).isSupported) {
            return;
        }
        // Every reply of this event type triggers a general red dot refresh.
        sendRedDotsRequest();
    }

    /**
     * Lets tab fragments show or hide the bottom tab view; the activity's implementation checks
     * visibility first, so repeated calls do not replay the animation.
     */
    public interface TabViewController {
        boolean isTabViewEnabled();

        /**
         * Hides the tab view.
         *
         * @param useAnim whether to animate
         */
        void hideTabView(boolean useAnim);

        /**
         * Shows the tab view.
         *
         * @param useAnim whether to animate
         */
        void showTabView(boolean useAnim);
    }
}
