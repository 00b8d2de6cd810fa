/*
 * Launches the main tab screen for app start, logout and splash URL jumps, picks which tab the
 * main page shows, and remembers the last page index. Each launcher packs a Bundle with a
 * LOGIN_OR_RELOGIN code (1 for start and splash, 2 for logout). The start and logout paths add a
 * KEY_TAB_INDEX and defer the start through PreloadView.bindModel into startIntent or
 * startIntentWithFallback. Without an activity, or when startIntentWithFallback fails, the intent
 * from KaraokeProvider.takePendingIntent goes to SchemaNavigator.startActivityForResult with
 * request code 4 or 5.
 */
package com.tencent.karaoke.util;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.defaultPage.AbstractPageCategory;
import com.tencent.karaoke.module.main.ui.MainTabActivity;
import com.tencent.karaoke.module.splash.ui.SplashKtvBaseActivity;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import launch.LaunchService;
import app.monitor.api.PerformanceMonitorWrapper;
import network.NetworkService2;
import app.pagecategory.MainPageCategory;
import app.pagecategory.PageCategoryManager;
import app.audio.PrefsUtil;
import preload.PreloadView;
import app.intent.SchemaNavigator;
import service.ServiceLocator;

import java.util.HashMap;

public class JumpUtil {

    public static final String PREF_LAST_PAGE_INDEX = "pref_last_page_index";
    private static final String TAG = "JumpUtil";
    public static final SharedPreferences preferences = PrefsUtil.getDefaultPrefs();
    /**
     * One Editor created at class load and reused by every saveLastPageIndex call.
     */
    public static final SharedPreferences.Editor preferencesEditor = preferences.edit();

    /**
     * Returns false at the first null argument, logging an error, and true when all are non-null
     * or none were passed. A single null activity arrives as the array {null}, so the result is
     * false.
     */
    public static boolean checkArgsNotNull(Object... args) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[102] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(args, null, 820);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        for (Object arg : args) {
            if (arg == null) {
                LogUtil.e(TAG, "check args return null");

                return false;
            }
        }

        return true;
    }

    public static int resolveShowPageTab() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[96] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 772);
            if (result.isSupported) {
                return (Integer) result.result;
            }
        }
        // Kept when there is no main category or when its sub-page id matches none of the four
        // names, so an unknown id gives 2; index 1 is never produced here.
        int tabIndex = 2;

        PageCategoryManager pageCategoryManager = PageCategoryManager.INSTANCE;
        MainPageCategory mainCategory = pageCategoryManager.getMainCategory();

        AbstractPageCategory feedCategory = pageCategoryManager.getFeedCategory();

        AbstractPageCategory vodCategory = pageCategoryManager.getSongbookCategory();

        pageCategoryManager.getDiscoveryCategory();

        AbstractPageCategory messageCategory = pageCategoryManager.getMessageCategory();
        if (mainCategory != null) {
            String subPageId = mainCategory.getShowSubPageId();
            if ("feed".equals(subPageId)) {
                tabIndex = 0;
                // Only feed, vod and message get forceQuaraNiaTypeClick; discovery does not.
                if (feedCategory != null) {
                    feedCategory.forceQuaraNiaTypeClick();
                }
            } else if ("vod".equals(subPageId)) {
                tabIndex = 2;
                if (vodCategory != null) {
                    vodCategory.forceQuaraNiaTypeClick();
                }
            } else if ("discovery".equals(subPageId)) {
                tabIndex = 3;
            } else if ("message".equals(subPageId)) {
                tabIndex = 4;
                if (messageCategory != null) {
                    messageCategory.forceQuaraNiaTypeClick();
                }
            }

            // Runs whenever a main category exists, after the tab index is chosen, whatever the id
            // was.
            mainCategory.doShowSubPage(null);
        }

        return tabIndex;
    }

    /**
     * 使用外部URL进行跳转(SplashActivity）
     */
    public static void jumpMainWithUrl(@Nullable SplashKtvBaseActivity activity, String url) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[97] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, url}, null, 784).isSupported) {
            return;
        }
        LogUtil.d(TAG, "jumpMainWithUrl");

        // With a null activity nothing can be started from it, so the pending intent goes to
        // SchemaNavigator with request code 4 and the URL is not used.
        if (!checkArgsNotNull(activity)) {
            ServiceLocator.getInstance()
                    .getService(SchemaNavigator.class)
                    .startActivityForResult(KaraokeProvider.takePendingIntent(false), 4);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("LOGIN_OR_RELOGIN", 1);

        // The URL is added to the bundle only when takePendingIntent returns null; a returned
        // intent is not used further in this method.
        Intent intent = KaraokeProvider.takePendingIntent(false);
        if (intent == null) {
            LogUtil.d(TAG, "need jump URL");
            bundle.putString("TAG_JUMP_URL", url);
        }

        ServiceLocator.getInstance()
                .getService(LaunchService.class)
                .setLaunchedFromSplash(true);

        ServiceLocator.getInstance()
                .getService(SchemaNavigator.class)
                .launchWithBundle(activity, bundle);
    }

    /**
     * 退出登录时跳转到主页
     */
    public static void jumpToMainForLogout(final Activity activity, boolean disableQuickLogin) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[99] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, disableQuickLogin}, null, 800).isSupported) {
            return;
        }
        LogUtil.i(TAG, "jumpToMainForLogout");

        Bundle bundle = new Bundle();
        bundle.putInt("LOGIN_OR_RELOGIN", 2);
        bundle.putBoolean("DISABLE_QUICK_LOGIN", disableQuickLogin);

        final Intent intent = new Intent(activity, MainTabActivity.class);
        // CLEAR_TASK together with NEW_TASK drops the existing task, so the main screen starts as
        // the root of a fresh one with no earlier screen beneath it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Logout always opens tab 2 and asks the main screen to show the login window.
        bundle.putInt("KEY_TAB_INDEX", 2);
        bundle.putBoolean("need_show_login_window", true);
        intent.putExtras(bundle);

        // The start runs later, in the callback given to bindModel; startIntent logs and swallows
        // any Exception from startActivity.
        ServiceLocator.getInstance()
                .getService(PreloadView.class)
                .bindModel(() -> JumpUtil.startIntent(activity, intent));
    }

    /**
     * 启动App跳转到对应的页面
     */
    public static void jumpToMainForStartApp(Activity activity,
                                             int tabFragment,
                                             boolean fromVictorPush) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[100] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, tabFragment, fromVictorPush}, null, 805).isSupported) {
            return;
        }
        // Same fallback as jumpMainWithUrl: with no activity, the pending intent goes to
        // SchemaNavigator with request code 4.
        if (activity == null) {
            ServiceLocator.getInstance()
                    .getService(SchemaNavigator.class)
                    .startActivityForResult(KaraokeProvider.takePendingIntent(false), 4);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("LOGIN_OR_RELOGIN", 1);
        bundle.putBoolean("FROM_VICTOR_PUSH", fromVictorPush);
        bundle.putInt("KEY_TAB_INDEX", tabFragment);

        Intent intent = new Intent(activity, MainTabActivity.class);
        intent.putExtras(bundle);

        Intent pendingIntent = KaraokeProvider.takePendingIntent(false);
        // Extras are added only when the pending intent carries a data URI; otherwise the main
        // screen opens with just the bundle.
        if (pendingIntent != null && pendingIntent.getData() != null) {

            String urlStr = pendingIntent.getData().toString();
            HashMap<String, String> params = NetworkService2.parseUrlParams(urlStr);
            // The extra is what NetworkService2.getQueryParam returns for _router_url_encode, with
            // the UrlCodec-encoded full URL passed as its third argument.
            intent.putExtra("_router_url_encode",
                    NetworkService2.getQueryParam(urlStr,
                            "_router_url_encode",
                            com.lordaren.base.util.UrlCodec.encode(urlStr)));

            // Copied only when present, e.g. a URL ending in "?campaign=abc" adds the extra
            // campaign = "abc".
            if (params.containsKey("campaign")) {
                intent.putExtra("campaign", params.get("campaign"));
            }
        }

        PerformanceMonitorWrapper.instance.setLaunchPage(tabFragment);
        LogUtil.i(TAG, "jumpToMainForStartApp toTab:" + tabFragment);
        // Unlike the logout path, this goes through startIntentWithFallback, so a failing
        // startActivity still reaches SchemaNavigator.
        ServiceLocator.getInstance().getService(PreloadView.class).bindModel(() -> JumpUtil.startIntentWithFallback(activity, intent));
    }

    public static void startIntent(Activity activity, Intent intent) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[104] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, intent}, null, 834).isSupported) {
            return;
        }
        // Catches Exception only and just logs it; an Error thrown by startActivity still
        // propagates.
        try {
            activity.startActivity(intent);
        } catch (Exception e1) {
            LogUtil.e(TAG, e1.toString());
        }
    }

    /**
     * 传入正常要跳转的到的目标页面意图
     *
     * @param activity 当前的上下文
     * @param intent   目标页
     */
    public static void startIntentWithFallback(Activity activity, Intent intent) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[102] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{activity, intent}, null, 823).isSupported) {
            return;
        }
        // Catches any Throwable, then hands the pending intent to SchemaNavigator with request
        // code 5 before logging.
        try {
            activity.startActivity(intent);
        } catch (Throwable e1) {
            ServiceLocator.getInstance().getService(SchemaNavigator.class)
                    .startActivityForResult(KaraokeProvider.takePendingIntent(false), 5);
            LogUtil.e(TAG, e1.toString());
        }
    }

    public static void saveLastPageIndex(int currentPage) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[94] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(currentPage, null, 760).isSupported) {
            return;
        }
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so an
        // immediate read sees the new index.
        preferencesEditor.putInt(PREF_LAST_PAGE_INDEX, currentPage);
        preferencesEditor.apply();
    }
}
