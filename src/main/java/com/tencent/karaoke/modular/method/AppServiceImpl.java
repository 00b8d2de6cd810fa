/*
 * Implements the app-wide AppService as thin delegations to singletons, static helpers and
 * services fetched from ServiceLocator. The logout path links the most methods: openPage,
 * registerDialogCallback, the logout dialog's onDismiss callback and logEvent all end in
 * performLogout. performLogout runs AppLogoutHelper unless the BASE_ACCOUNT_LOGOUT flavor check is
 * true, in which case it only shows a message. setWindowFullscreen, and onActivityPause through
 * it, uses the same check to decide whether to jump to the main page. Two methods post
 * LinkMicInviteData on the event bus, one carrying an invited user id and the other a route type.
 */
package com.tencent.karaoke.modular.method;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.share.api.ShareActionService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.AppStartHelper;
import com.tencent.karaoke.FlavorAlienationPoint;
import com.tencent.karaoke.common.initialize.BootPerformanceMonitor;
import com.tencent.karaoke.common.routingcenter.AppService;
import com.tencent.karaoke.module.config.abtest.AbTestReporter;
import com.tencent.karaoke.module.config.ui.ConfigMsgFragment;
import com.tencent.karaoke.module.live.bottombar.LinkMicInviteData;
import com.tencent.karaoke.module.nearby.ui.NearbyUserInfoEditActivity;
import com.tencent.karaoke.module.search.ui.SearchBaseFragment;
import com.tencent.karaoke.module.search.ui.SearchPartyVodFragment;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.karaoke.util.JumpUtil;
import com.tencent.ralroza.business.source.push_local.LocalPushManager;
import com.tencent.ralroza.crashservice_interface.ICrashServiceInterface;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog;
import com.tencent.ralroza.lib_common_ui.widget.dialog.logout.LogoutDialog;
import com.tencent.ralroza.module.loginbusiness.loginview.dialog.LogoutBottomTipDialog;
import com.tencent.ralroza.module.loginbusiness.loginview.dialog.NewAccountSameLoginTypeDialog;
import com.tencent.ralroza.module.loginbusiness.report.LoginClickReporter;
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter;
import com.tencent.ralroza.uiframework.container.KtvBaseActivity;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.login.account_login.Data.Account;

import appservice.AppServiceApi;

import java.net.URLDecoder;
import java.util.Set;

import preload.PreloadView;

import app.login5.LogoutParam;
import app.login5.LogoutListener;

import callback5.ActionCallback;

import eventbus.dispatch.EventBusFacade;

import app.login.LoginApi;

import app.account.AccountFacade;

import app.activity.result.LiveServiceHelper;

import app.jump.EventListener;

import service.ServiceLocator;
import app.ralroza.webservice.WebBridge;

import intents.IntentHelper;

import app.logout2.AppLogoutHelper;

/**
 * ARouter registers this class under the annotated path, so callers look it up by that path
 * instead of constructing it.
 */
@Route(path = "/mainpage/app_service")
public class AppServiceImpl implements AppService {

    @Override
    public void init(Context context) {
        // isAvailable asks the same helper about this instance, so the two go together.
        LiveServiceHelper.prepareService(this, context);
    }

    @Override
    public void openPage(String s) {
        LogoutParam param = null;
        // A null LogoutParam is passed straight through to performLogout along with the source
        // string.
        registerDialogCallback(s, param);
    }

    @Override
    public void initWithContext(Context context, Activity activity) {
        LoginClickReporter.INSTANCE.reportSwitchAccountEnter();
        if (context != null && activity != null) {
            // The tip dialog opens only when both context and activity are non-null; otherwise
            // only the enter report above is sent.
            final LogoutBottomTipDialog dialog = new LogoutBottomTipDialog(context, activity, 2011);
            LoginViewReporter.INSTANCE.reportSettingsSwitchClick(1980);
            dialog.show();
        }
    }

    @Override
    public void openHome(final Context context, final Activity activity) {
        LoginClickReporter.INSTANCE.reportLogoutEnter();
        if (context != null) {
            // The three callbacks lead to different outcomes. onConfirm opens the switch-account
            // tip dialog, onDismiss logs out with source "active", and cancel only reports and
            // logs.
            KaraCommonBaseDialog dialog = new LogoutDialog(context, new ActionCallback() {
                @Override
                public void onConfirm() {
                    LogUtil.i("AppServiceImpl", "点击切换账号");
                    LoginClickReporter.INSTANCE.reportSwitchAccountClick();

                    // The activity captured from openHome is needed to build the tip dialog;
                    // without it the confirm path only reports.
                    if (activity != null) {
                        LogoutBottomTipDialog dialog = new LogoutBottomTipDialog(context, activity, 2010);
                        LoginViewReporter.INSTANCE.reportSettingsSwitchClick(2010);
                        dialog.show();
                    }

                }

                @Override
                public void onDismiss() {
                    LogUtil.i("AppServiceImpl", "确认手动登出");
                    LoginClickReporter.INSTANCE.reportConfirmClick();
                    // Going through registerDialogCallback means the flavor check in performLogout
                    // still decides whether a logout happens.
                    registerDialogCallback("active", new LogoutParam(false));
                }

                @Override
                public void cancel() {
                    LoginClickReporter.INSTANCE.reportCancelClick();
                    LogUtil.i("AppServiceImpl", "取消手动登出");
                }
            });
            LogUtil.d("AppServiceImpl", "logout  ${logoutDialog == null}");
            LoginClickReporter.INSTANCE.reportLogoutExpose();
            dialog.show();
        }

    }

    @Override
    public void init() {
        // Resolved from ServiceLocator on each call rather than held in a field.
        ServiceLocator.getInstance().getService(AppServiceApi.class).init3();
    }

    @Override
    public void updateTags(String s, Set<String> set) {
        AppStartHelper.reportStartup(s, set);
    }

    @Override
    public void clearCache() {
        // Sets the boot monitor's source, then hides the PreloadView loading view.
        BootPerformanceMonitor.getInstance().setSource("evvivo");
        ServiceLocator.getInstance().getService(PreloadView.class).hideLoading();
    }

    @Override
    public void routeToUrl(String invitedUserId) {
        final LinkMicInviteData event = new LinkMicInviteData();
        // Only the invited user id is set; subscribers to LinkMicInviteData on the bus react to
        // it.
        event.setInvitedUserId(invitedUserId);
        EventBusFacade.postEvent(event);
    }

    @Override
    public void registerDialogCallback(String s, final LogoutParam param) {
        performLogout(s, param, null);
    }

    /**
     * Every logout started in this class passes through here. When isJooxFlavor is false,
     * AppLogoutHelper receives the source, param and listener. Otherwise no logout runs: the
     * source string is shown through ShareActionService, and the listener given here is never
     * called.
     */
    public void performLogout(String s, LogoutParam param, LogoutListener listener) {
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.BASE_ACCOUNT_LOGOUT)) {
            LogUtil.e("AppServiceImpl", "performLogout invoke");
            final AppLogoutHelper helper = AppLogoutHelper.INSTANCE;
            helper.performLogout(s, param, listener);
        } else {
            final ShareActionService service = ServiceLocator.getInstance().getService(ShareActionService.class);
            service.showMessage(s);
            LogUtil.e("AppServiceImpl", "performLogout ignore");
        }
    }

    @Override
    public void setFlag(String s, boolean b) {
        ServiceLocator.getInstance().getService(AppServiceApi.class).setFlag(s, b);
    }

    @Override
    public void onRequestResult(int i, int i1, int i2) {
        LocalPushManager.INSTANCE.reportLocalPushOperation(i, i1, i2);
    }

    @Override
    public boolean isAvailable() {
        return LiveServiceHelper.isServiceEnabled(this);
    }

    @Override
    public Class<? extends KtvBaseFragment> getHomeFragmentClass() {
        // A fixed class, not chosen at run time.
        Class<? extends KtvBaseFragment> cls = SearchBaseFragment.class;
        return cls;
    }

    @Override
    public Class<? extends KtvBaseFragment> getMainFragmentClass() {
        Class<? extends KtvBaseFragment> cls = SearchPartyVodFragment.class;
        return cls;
    }

    @Override
    public Intent createIntent(Context context) {
        return IntentHelper.buildIntent(context);
    }

    @Override
    public void logEvent(String s) {
        // The account is read before logout starts, so onLogout can hand the same Account object
        // to LoginApi.saveAccount. With no current account, no logout is started at all.
        final Account currentAccount = AccountFacade.INSTANCE.getCurrentAccount();
        LogoutParam param = new LogoutParam(false);
        if (currentAccount != null) {
            // Under the flavor branch of performLogout this listener is dropped, so the account is
            // not saved either.
            performLogout(s, param, new LogoutListener() {
                @Override
                public void onLogout(LogoutParam it) {
                    ServiceLocator.getInstance().getService(LoginApi.class).saveAccount(currentAccount);
                }

                @Override
                public void onLogoutFinished2(LogoutParam it) {
                }
            });
        }
    }

    @Override
    public void setTabIndex(int i) {
        JumpUtil.saveLastPageIndex(i);
    }

    @Override
    public boolean handleUncaughtException(Thread t, Throwable e, String detailInfo, byte[] dataBuffer) {
        // The crash service's boolean is returned unchanged, so that service alone decides whether
        // the exception counts as handled.
        return ServiceLocator.getInstance().getService(ICrashServiceInterface.class).handleUncaughtCrash(t, e, detailInfo, dataBuffer);
    }

    @Override
    public void reportEvent(String s) {
        BootPerformanceMonitor.getInstance().addTimePoint(s);
    }

    @Override
    public Long getCurrentUid() {
        // The value comes from AbTestReporter's content time, not from the account facade.
        return AbTestReporter.INSTANCE.getContentTime();
    }

    @Override
    public void registerListener(EventListener listener) {
        ServiceLocator.getInstance().getService(PreloadView.class).bindModel(listener);
    }

    @Override
    public void onActivityPause(Activity activity) {
        // Always passes true, so pausing either jumps to the main page for logout or only logs,
        // depending on the flavor check.
        setWindowFullscreen(activity, true);
    }

    @Override
    public void onActivityResume(Activity activity) {
        // A new dialog is built and shown on every call.
        NewAccountSameLoginTypeDialog dialog = new NewAccountSameLoginTypeDialog(activity);
        dialog.show();
    }

    @Override
    public void setWindowFullscreen(Activity activity, boolean b) {
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.BASE_ACCOUNT_LOGOUT)) {
            LogUtil.e("AppServiceImpl", "jumpToMainForReLogin invoke");
            // The boolean argument is forwarded to the jump unchanged.
            JumpUtil.jumpToMainForLogout(activity, b);
        } else {
            LogUtil.e("AppServiceImpl", "jumpToMainForReLogin ignore");
        }
    }

    @Override
    public void openUrlInActivity(Activity activity, String param) {
        try {
            Intent intent = new Intent();
            // The text is URL-decoded as UTF-8. For example "%7B%22a%22%3A1%7D" becomes {"a":1}
            // and "+" becomes a space. A malformed escape such as a lone "%" throws, lands in the
            // catch, and no activity is started.
            String jsonData = URLDecoder.decode(param, "UTF-8");
            LogUtil.i("AppServiceImpl", "startImporveUserInfo jsonData:" + jsonData);
            // The decoded text reaches NearbyUserInfoEditActivity under the "extra_data" key.
            intent.putExtra("extra_data", jsonData);
            intent.setClass(activity, NearbyUserInfoEditActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("AppServiceImpl", "startImporveUserInfo " + "decode Fail " + e);
        }
    }

    /**
     * The activity must be a KtvBaseActivity for the cast to succeed. The fragment's result
     * returns with request code 9090.
     */
    @Override
    public void checkPermission(Activity activity) {
        ((KtvBaseActivity) activity).startFragmentForResult(ConfigMsgFragment.class, null, 9090);
    }

    /** Builds the module's service on first use; the web pages start "web". */
    @Override
    public void initModule(String module) {
        // Any module name other than "web" does nothing, and the fetched WebBridge is not stored.
        if ("web".equals(module)) {
            ServiceLocator.getInstance().getService(WebBridge.class);
        }
    }

    /** The live room's bottom bar hears the route on the event bus and opens its link-mic page. */
    @Override
    public void openLiveRoute(String routeType) {
        final LinkMicInviteData event = new LinkMicInviteData();
        // A null routeType is sent as an empty string, so subscribers never receive null from this
        // method.
        event.setRouteType(routeType == null ? "" : routeType);
        EventBusFacade.postEvent(event);
    }
}
