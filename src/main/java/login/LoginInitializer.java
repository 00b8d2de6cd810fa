/*
 * Reacts to account changes: initLoginListeners registers a login and login-error callback, app
 * foreground and background hooks, and a token-expiry dialog factory, and the callback routes into
 * doAfterLoginChange or handleLogout. doAfterLoginChange runs under a class-wide lock, resets and
 * reloads per-account services such as downloads, uploads, ads and recording filters, and finally
 * pushes the account to the live SDK through syncAccountInfoToRifLiveSdk. handleLogout reports the
 * logout, resets shared services and defers clearUserState to a worker handler. Most methods first
 * test a bit in SwordSwitches.switches1 and return early when SwordProxy reports the call as
 * supported.
 */
package login;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.account.AccountFacade;
import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import app.audioeffect.AudioEffectController;
import app.db.upgrade.DbCacheInitializer;
import app.download5.DownloadController;
import app.download7.StreamUrlManager;
import app.floatwindow3.FloatWindowApi;
import app.guide.request.PartyLiveGuideBusiness;
import app.login.LoginApi;
import app.login5.AccountLoginCallback;
import app.model.UploadTaskManager;
import app.model.UploadView;
import app.pagecategory.PageCategoryManager;
import app.player2.Controller2;
import app.recording.bridge.RecordService2;
import app.reddot.RedDotService;
import app.room.RoomView;
import ads.reward.RewardAdManager;
import chat.ChatSettingService;
import eventbus.dispatch.EventBusFacade;
import guide2.GuideTipsManager;
import karaoke.evvivo.EvvivoResManager;
import karaoke.opussave.OpusPublishView;
import karaoke.player.KaraokePlayerController;
import karaoke.songdownload.SongDownloadManager;
import opus.export.OpusExporter;
import pitch.PitchConfig;
import user.CurrentUserManager;
import user.page.UserPageView;
import performance.DowngradeService;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.account_login.Data.KaraokeAccount;
import com.tencent.karaoke.common.reporter.ClickReportManager;
import com.tencent.karaoke.common.reporter.UserNewBackTrackManager;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.module.config.abtest.AbTestHelper;
import com.tencent.karaoke.module.config.abtest.AbTestReporter;
import com.tencent.karaoke.module.config.abtest.AbTestUIHelper;
import com.tencent.karaoke.module.main.ui.RefreshMainTabEvent;
import com.tencent.karaoke.module.mail.TopicListLoader;
import com.tencent.karaoke.module.user.data.MessageRedDotNotifier;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.karaoke.util.UrlConfig;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface;
import com.tencent.ralroza.module.loginbusiness.loginview.RalrozaTokenExpireDialog;
import com.tencent.ralroza.module.loginbusiness.report.LoginReport;
import com.tencent.wesing.performancelineservice_interface.DowngradeConst;
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine;
import com.lordaren.base.login.account_login.Data.Account;
import com.lordaren.base.login.account_login.Data.Pack;
import com.lordaren.base.util.ActivityCallbacks;
import com.lordaren.base.util.AppUtils;
import com.lordaren.base.util.ThreadUtils;
import com.lordaren.rif.client.api.LiveClient;
import com.lordaren.rif.service.account.AccountInfo;

import service.ServiceLocator;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

public final class LoginInitializer {
    private static final String TAG = "LoginInitializer";
    /**
     * Read by the login callback: while it is false on a non-main thread, the callback waits in
     * 200 ms steps before handling the login. Volatile, so a write from another thread is seen by
     * that loop.
     */
    public static volatile boolean accountReady = false;

    public static void onLogin(Account account) {
        doAfterLoginChange(account);
    }

    public static void onLogout(String uid, int loginType) {
        handleLogout(uid, loginType);
    }

    /**
     * The anonymous callbacks each carry their own switch guard, so a skip here prevents all of
     * the registrations, while a skip inside a callback only affects that one event.
     */
    public static void initLoginListeners() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[66] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 533).isSupported) {
            return;
        }

        ServiceLocator.getInstance().getService(LoginApi.class).registerAccountCheck(new AccountLoginCallback() {

            @Override
            public void onLogin(Account account) {
                byte[] switches = SwordSwitches.switches1;
                if (switches != null && (switches[62] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(account, this, 498).isSupported) {
                    return;
                }

                // The wait is bounded: at most 10 rounds of 200 ms, so about 2 s, before the login
                // is handled whether or not accountReady became true. On the main thread the loop
                // body never runs.
                try {
                    int sleepCount = 0;
                    int maxSleep = 10;
                    // 非主线程时等待账号就绪，每次200ms
                    while (!accountReady && !ThreadUtils.isMainThread() && sleepCount < maxSleep) {
                        LogUtil.i(TAG, "initialize -> LoginManager.LoginMonitor -> another loop");
                        sleepCount++;
                        // Joining the current thread cannot finish early because the thread is
                        // still alive, so this acts as a 200 ms sleep that also throws if the
                        // thread is interrupted.
                        Thread.currentThread().join(200L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LogUtil.i(TAG, "initialize -> LoginManager.LoginMonitor -> onLogin");
                    // In the finally block, so the login is still handled after an interruption or
                    // any other exception during the wait.
                    LoginInitializer.onLogin(account);
                    AbTestUIHelper.INSTANCE.setUid(AccountFacade.instance.getAccountName());
                }
            }

            @Override
            public void onLoginError(String uid, int loginType) {
                byte[] switches = SwordSwitches.switches1;
                if (switches != null && (switches[63] >> 3 & 1) > 0
                        && SwordProxy.proxyMoreArgs(new Object[]{uid, loginType}, this, 508).isSupported) {
                    return;
                }

                LogUtil.i(TAG, "initialize -> LoginManager.LoginMonitor -> onLogout");
                LoginInitializer.onLogout(uid, loginType);
            }
        });

        // Going to the background calls initLoginSdk, while coming to the foreground calls
        // initLogin, both with the application object.
        AppUtils.registerAppStatusChangedListener(new ActivityCallbacks.AppStatusChangedListener() {
            @Override
            public void onBackground(Activity activity) {
                byte[] switches = SwordSwitches.switches1;
                if (switches != null && (switches[61] >> 0 & 1) > 0
                        && SwordProxy.proxyOneArg(activity, this, 489).isSupported) {
                    return;
                }

                ServiceLocator.getInstance().getService(LoginApi.class).initLoginSdk(GlobalRuntime.getApplication());
            }

            @Override
            public void onForeground(Activity activity) {
                byte[] switches = SwordSwitches.switches1;
                if (switches != null && (switches[60] >> 6 & 1) > 0
                        && SwordProxy.proxyOneArg(activity, this, 487).isSupported) {
                    return;
                }

                ServiceLocator.getInstance().getService(LoginApi.class).initLogin(GlobalRuntime.getApplication());
            }
        });

        // 登录过期对话框显示
        ServiceLocator.getInstance().getService(LoginApi.class).showCustomLoginDialog(RalrozaTokenExpireDialog::new);
    }

    /**
     * Runs later on the worker handler that handleLogout posts it to, so it can run after other
     * logout steps have already returned.
     */
    public static void clearUserState() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[77] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 620).isSupported) {
            return;
        }

        ServiceLocator.getInstance().getService(ChatSettingService.class).setChatEnabled(false);
        ServiceLocator.getInstance().getService(UserPageView.class).updateUserInfo(null);
        //复位,不持有用户状态
        MessageRedDotNotifier.reset();
    }

    /**
     * Adapter that fits a Kotlin (Boolean) -> Unit callback. It discards the login outcome from
     * the live SDK and always returns Unit.INSTANCE.
     */
    public static Unit ignoreResult(Boolean isSuccess) {
        return Unit.INSTANCE;
    }

    public static void doAfterLoginChange(Account account) {
        // The class lock serializes concurrent account changes, so two logins arriving from
        // different threads do not interleave the reset and reload steps below.
        synchronized (LoginInitializer.class) {
            byte[] switches = SwordSwitches.switches1;
            if (switches != null && (switches[67] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(account, null, 544).isSupported) {
                return;
            }

            // Dereferences the account, so a null account throws here, before any state is
            // changed.
            LogUtil.i(TAG, "onLoginWhenChangeAccount:" + account.getId());

            AbTestReporter.INSTANCE.setCreateTime(System.currentTimeMillis());
            ServiceLocator.getInstance().getService(LoginApi.class).updateAccount(account);

            AbTestHelper.getInstance().register();


            PartyLiveGuideBusiness.getInstance().requestFriendOneRoom();

            KaraokeProvider.getReportInfo().onAccountChanged();

            GuideTipsManager.getInstance().init();

            ServiceLocator.getInstance().getService(StreamUrlManager.class).init();

            DbCacheInitializer.initialize();

            // Cache clearing only happens for an authorized account. An exception from either call
            // is printed and swallowed, so the rest of the account switch still runs; if the first
            // call throws, the second is skipped.
            if (AccountFacade.instance.isAuthorized()) {
                try {
                    ServiceLocator.getInstance().getService(OpusExporter.class).clearLorveTia();
                    ServiceLocator.getInstance().getService(SongDownloadManager.class).clearCache();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            UserNewBackTrackManager.INSTANCE.refresh();

            ServiceLocator.getInstance().getService(OpusPublishView.class).showPublishError();

            // Stops running song downloads before their task list is cleared.
            ServiceLocator.getInstance().getService(SongDownloadManager.class).stopAll();
            ServiceLocator.getInstance().getService(SongDownloadManager.class).clearTasks();

            ServiceLocator.getInstance().getService(LoginApi.class).clearLoginCache();

            Modular.getTrackService().setOpenId(account.getId());
            Modular.getTrackService().setSampleRate(AccountFacade.instance.getLastLoginTime());
            ServiceLocator.getInstance().getService(LoginApi.class).logout();
            ServiceLocator.getInstance().getService(ICrashServiceInterface.class).setSessionStartTime(AccountFacade.instance.getLastLoginTime());

            // A non-numeric account id throws NumberFormatException, which is caught. Only the
            // click report is skipped, and the login count and the later steps still run.
            try {
                ClickReportManager.getInstance().reportLogin(0, Long.parseLong(account.getId()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            recordLoginCount();

            LoginReport.INSTANCE.reportLogin();

            ServiceLocator.getInstance().getService(UserPageView.class).clearFollowList();

            ServiceLocator.getInstance().getService(RoomView.class).hideRoomLoading();

            ServiceLocator.getInstance().getService(Controller2.class).onStateChanged();

            ServiceLocator.getInstance().getService(RoomView.class).refreshRoomList();

            PageCategoryManager.INSTANCE.requestPageCategoryConfig();

            ServiceLocator.getInstance().getService(EvvivoResManager.class).setupResDownload();

            ServiceLocator.getInstance().getService(UploadView.class).resetUploadState();

            ServiceLocator.getInstance().getService(DownloadController.class).remove(AccountFacade.instance.getAccountName());

            // The manager is initialized before start; the same instance taken from UploadView is
            // used for both calls.
            UploadTaskManager uploadTaskManager = ServiceLocator.getInstance().getService(UploadView.class).getUploadTaskManager();
            uploadTaskManager.init();
            uploadTaskManager.start();
            EventBusFacade.postEvent(new RefreshMainTabEvent());

            LogUtil.d(TAG, "start getAdConfig");

            // 广告信息下载
            ServiceLocator.getInstance().getService(RewardAdManager.class).release();
            ServiceLocator.getInstance().getService(RewardAdManager.class).clearPlacementCache(account.getId());
            // list2 stays null unless the sticker downgrade level is Medium and the service put
            // "forbidStickIdList" into extraInfo. For example, a Medium level with that key passes
            // its list to preLoadFilter, while any other level passes null.
            ArrayList<Integer> list2 = null;
            HashMap<String, Object> extraInfo = new HashMap<>();
            DowngradeConst.Level level = ServiceLocator.getInstance().getService(DowngradeService.class).getDowngradeLevel(DowngradeModuleDefine.Sticker, extraInfo);
            if (level == DowngradeConst.Level.Downgrade_Level_Medium && extraInfo.containsKey("forbidStickIdList")) {
                list2 = (ArrayList<Integer>) extraInfo.get("forbidStickIdList");
            }
            ServiceLocator.getInstance().getService(RecordService2.class).preLoadFilter(list2);
            ServiceLocator.getInstance().getService(RecordService2.class).preLoadRemix();

            // The topic list is loaded only when the current user's type is negative, using the
            // last login time as the loader argument and page 1.
            if (CurrentUserManager.instance.getCurrentUser().getUserType() < 0) {
                long lastLoginTime = AccountFacade.instance.getLastLoginTime();
                TopicListLoader loader = new TopicListLoader(null, lastLoginTime);
                loader.loadTopicList(null, 1, false, false);
            }

            ServiceLocator.getInstance().getService(UserPageView.class).getVipInfoForCurrentUser(true, false);

            // The check reads the pitch config each time check is called, so later config
            // changes take effect.
            AudioEffectController.setEnabledCheck(new AudioEffectController.EnabledCheck() {
                @Override
                public boolean check() {
                    return PitchConfig.isNewPitchEnabled();
                }
            });

            // Runs last, after the main app's own per-account state has been reset and reloaded.
            syncAccountInfoToRifLiveSdk(account);

            LogUtil.i(TAG, "doAfterLoginChange finish");
        }
    }

    /**
     * Not locked like doAfterLoginChange, so it can run alongside a login change on another
     * thread.
     */
    public static void handleLogout(String uid, int loginType) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[75] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{uid, loginType}, null, 604).isSupported) {
            return;
        }

        LogUtil.i(TAG, "onLogout success");
        // An empty uid skips both the logout click report and the login-type branch, but the
        // resets after this block still run.
        if (!StringUtils.isEmpty(uid)) {
            try {
                ClickReportManager.getInstance().reportLogout(Long.parseLong(uid));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // When checkLoginType accepts the type, the float window and player settings are set
            // and a close broadcast is sent.
            if (AccountFacade.instance.checkLoginType(loginType)) {
                LogUtil.i(TAG, "last account is thirdLoginType:");
                ServiceLocator.getInstance().getService(FloatWindowApi.class).setOrientation(4);
                ServiceLocator.getInstance().getService(FloatWindowApi.class).setWindowMargin(4);
                ServiceLocator.getInstance().getService(FloatWindowApi.class).setDisplayMode(4);

                ServiceLocator.getInstance().getService(KaraokePlayerController.class).setBufferDelay(112);

                Intent intent = new Intent("Notification_International_action_close");
                // setPackage limits the broadcast to receivers inside the app's own package.
                intent.setPackage(GlobalRuntime.getPackageName2());
                GlobalRuntime.getAppContext().sendBroadcast(intent);
            }
        }

        AbTestHelper.resetInstance();

        ServiceLocator.getInstance().getService(RedDotService.class).resetRedDot();
        Modular.getLiveService().onLogout();
        ServiceLocator.getInstance().getService(UserPageView.class).setPrivacy(false);

        // Deferred to the worker handler, so the chat, user page and red-dot notifier are reset
        // after this method returns.
        KaraokeProvider.getWorkerHandler().post(LoginInitializer::clearUserState);
    }

    public static boolean performAutoLogin() {
        byte[] switches = SwordSwitches.switches1;
        // With the switch bit set and the proxy supporting the call, the proxy's boxed result
        // becomes the return value and the local logic is skipped.
        if (switches != null && (switches[67] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 539);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        boolean ret = false;

        LogUtil.i(TAG, "performAutoLogin begin");

        KaraokeAccount account = (KaraokeAccount) AccountFacade.instance.getCurrentAccount();
        // Auto-login needs a current account, a non-empty id and an "auto_login" extra of true. In
        // that case the result is whether LoginApi reports a login in progress. Otherwise the
        // login state is cleared and false is returned.
        if (account != null && !StringUtils.isEmpty(account.getId()) && account.getExtras().getBoolean("auto_login", false)) {
            // 处理自动登录
            ret = ServiceLocator.getInstance().getService(LoginApi.class).isLoginInProgress();
            LogUtil.i(TAG, "performAutoLogin -> succeed:" + ret);
        } else {
            ServiceLocator.getInstance().getService(LoginApi.class).clearLoginState();
            LogUtil.i(TAG, "performAutoLogin end ,not Auto Login");
        }

        return ret;
    }

    /**
     * 主站登录成功后，把主站账号信息同步到rif live
     */
    public static void syncAccountInfoToRifLiveSdk(Account account) {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[71] >> 3 & 1) > 0 && SwordProxy.proxyOneArg(account, null, 572).isSupported) {
            return;
        }

        // A null account is logged and ignored, so nothing is sent to the live SDK.
        if (account == null) {
            LogUtil.w(TAG, "syncAccountInfoToRifLiveSdk account is null, return");
            return;
        }
        Pack extras = account.getExtras();

        // The same value is used for the AccountInfo constructor, setUid and the avatar URL below.
        long uid = AccountFacade.instance.getLastLoginTime();
        // The token falls back to an empty string when there are no extras or no "token" entry, so
        // AccountInfo never receives null for it.
        String token = "";
        if (extras != null) {
            token = extras.getString("token");
        }
        AccountInfo rifAccount = new AccountInfo(uid, token != null ? token : "");

        String avatarUser = UrlConfig.getWsingHeadUrl(uid, 0L);
        rifAccount.setAvatarUrl(avatarUser);
        rifAccount.setUid(uid);
        rifAccount.setNeedTransform(false);
        rifAccount.setLoginType(account.getTypeValue());
        if (extras != null) {
            String name = extras.getString("name");
            // TextUtils.isEmpty treats null as empty, so a missing or blank "name" falls back to
            // "nickname".
            if (TextUtils.isEmpty(name)) {
                name = extras.getString("nickname");
            }
            rifAccount.setUserName(name);
            // The gender defaults to -1 when the extras have no "gender" entry.
            rifAccount.setGender(extras.getInt("gender", -1));
            rifAccount.setOpenId(extras.getString("openId"));
            rifAccount.setPhoneNumber(extras.getString("phone"));
        }
        // Fire-and-forget: ignoreResult drops the success flag, so a failed live-SDK login is not
        // noticed here.
        LiveClient.INSTANCE.account().login(rifAccount, LoginInitializer::ignoreResult);
    }

    /**
     * 记录登录次数
     */
    public static void recordLoginCount() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && (switches[74] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(null, null, 597).isSupported) {
            return;
        }

        // The counter is stored in the preferences for the current account name, so each account
        // keeps its own count.
        SharedPreferences sp = PrefsUtil.getPrefs(AccountFacade.instance.getAccountName());
        int count = sp.getInt("LOGIN_COUNT", 0);
        // The count stops at 3: stored values 0, 1 and 2 become 1, 2 and 3, and a stored 3 stays
        // 3. apply() writes asynchronously.
        if (count < 3) {
            sp.edit().putInt("LOGIN_COUNT", count + 1).apply();
        }
    }
}
