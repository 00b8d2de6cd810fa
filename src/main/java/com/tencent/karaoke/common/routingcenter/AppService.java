package com.tencent.karaoke.common.routingcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.jump.EventListener;
import com.lordaren.base.util.AppUtils;

import java.util.Set;

import app.login5.LogoutParam;

/**
 * Contract for app-level features reached through the routing center. It extends BaseService.
 */
public interface AppService extends BaseService {

    void init();

    void initWithContext(Context context, Activity activity);

    void registerDialogCallback(String showDialogName, LogoutParam logoutParam);

    void setFlag(String flagKey, boolean flagBool);

    void checkPermission(Activity activity);

    void setWindowFullscreen(Activity activity, boolean fullScreen);

    Class<? extends Fragment> getMainFragmentClass();

    Class<? extends Fragment> getHomeFragmentClass();

    /**
     * The song search page that the party's song lists open (the implementation's main fragment
     * class is the party song search fragment), under the name those lists call.
     */
    default Class<? extends Fragment> getSearchFragmentClass() {
        return getMainFragmentClass();
    }

    void logEvent(String logEmptyUrl);

    void reportEvent(String reportEmptyUrl);

    /** A step of the app's launch, marked as reportEvent marks a boot time point. */
    default void markLaunchStep(String step) {
        reportEvent(step);
    }

    void openUrlInActivity(Activity activity, String openUrl);

    void routeToUrl(String routeUrl);

    void openHome(Context context, Activity from);

    /** initWithContext (the switch-account sheet) under the name the settings page calls. */
    default void switchAccount(Context context, Activity activity) {
        initWithContext(context, activity);
    }

    /** openHome (the log-out dialog) under the name the settings page's quit row calls. */
    default void quit(Context context, Activity activity) {
        openHome(context, activity);
    }

    /** Logs out at once (registerDialogCallback with no param), as the server settings page does after a server change. */
    default void logout(Activity activity) {
        registerDialogCallback("ServerSetting", null);
    }

    void openPage(String page);

    /** The pay screens' name for openPage. */
    default void navigateTo(String page) {
        openPage(page);
    }

    /** Opens the page of the module that asks the user to sign in (the pay module's entry). */
    default void requestLogin(String page) {
        openPage(page);
    }

    void setTabIndex(int tab);

    /**
     * Returns a boxed Long, so callers must handle null before unboxing.
     */
    Long getCurrentUid();

    /**
     * Receives the raw dump buffer along with the thread and throwable.
     */
    boolean handleUncaughtException(Thread thread, Throwable throwable, String extra, byte[] dumpBuffer);

    /** A caught throwable (CatchedThrowable) goes to the same crash handling as an uncaught one. */
    default boolean handleCatchedThrowable(Thread thread, Throwable throwable, String extra, byte[] dumpBuffer) {
        return handleUncaughtException(thread, throwable, extra, dumpBuffer);
    }

    void onRequestResult(int errRange, int errCode, int flowType);

    void clearCache();

    void onActivityPause(Activity activity);

    void onActivityResume(Activity activity);

    /** onActivityResume (the new-account-of-the-same-login-type sheet) under the name the login debug page calls. */
    default void startNewAccountSameLoginType(Activity activity) {
        onActivityResume(activity);
    }

    Intent createIntent(Context packageContext);

    /** The page of internal builds that switches the server environment (ServerSetting). */
    default Intent getSwitchEnvironmentIntent(Context context) {
        return new Intent(context, com.tencent.karaoke.module.config.ui.ServerSetting.class);
    }

    void updateTags(String key, Set<String> tags);

    void registerListener(EventListener listener);

    /** The three-int report of onRequestResult, under the name the follow request calls. */
    default void reportUserAction(int errRange, int errCode, int flowType) {
        onRequestResult(errRange, errCode, flowType);
    }

    /** setFlag under the name the follow replies call to mark a red dot. */
    default void updateRedDot(String flagKey, boolean flagBool) {
        setFlag(flagKey, flagBool);
    }

    /** Runs the task on the main thread after the current message, as the jump helpers hand on page opens. */
    default void execute(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** A page event, such as the main page resuming, recorded as a time point of the app's start. */
    default void notifyPageEvent(String event, boolean fromUser) {
        reportEvent(event);
    }

    /** Leaves the app: every activity finishes and the process ends. */
    default void exitApp(String reason) {
        AppUtils.exitApp();
    }

    /** A deactivated account signs out for good: the logout (registerDialogCallback) with quick login turned off, the account not kept. */
    default void deactivateAccount(String reason) {
        registerDialogCallback(reason, new LogoutParam(true));
    }

    /** openUrlInActivity under the name the Evvivo page calls: the implementation opens the user info editor with the page's data. */
    default void improveUserInfo(Activity activity, String jsonData) {
        openUrlInActivity(activity, jsonData);
    }

    /** A web page's window got its first focus: a time point of the app's start, like the tab page's. */
    default void onWindowFocused() {
        notifyPageEvent("evvivo_window_focused", false);
    }

    /** Starts a module of the app on first use (the web pages start "web"). */
    void initModule(String module);

    /** Opens a live room route (such as going on the mic from the more panel). */
    void openLiveRoute(String routeType);

    /** A tab page of the main screen made its view (the tab's number is given): a time point of the app's start. */
    default void onTabPageCreated(int tab) {
        notifyPageEvent("tab_page_created_" + tab, false);
    }

    /** A tab page of the main screen is shown: a time point of the app's start. */
    default void onTabPageShown() {
        notifyPageEvent("tab_page_shown", false);
    }
}
