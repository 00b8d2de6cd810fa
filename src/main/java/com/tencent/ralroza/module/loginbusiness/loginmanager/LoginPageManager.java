/*
 * Opens the login page through the router, waiting up to 500 ms for an area code when none is
 * saved. startLogin stores the bundle in the static loginBundle; if the saved area code is empty
 * it observes the network status LiveData and posts showLoginRunnable after 500 ms, otherwise it
 * opens the page at once. Whichever path runs first calls showRalrozaFragment: onAreaCodeChanged
 * cancels the pending runnable, and showRalrozaFragment removes the observer, so the page is
 * opened once per wait. Each method first checks a switch bit and, when SwordProxy reports the
 * call as supported, skips its local body.
 */
package com.tencent.ralroza.module.loginbusiness.loginmanager;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.audio.PrefsUtil;
import app.login.LoginActivityMarker;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ActivityUtil;
import netconfig.NetworkEngine;
import router.BaseRouter;

/**
 * LoginPageManager管理器，负责启动登陆页
 */
public class LoginPageManager {

    /**
     * Static, so it is shared by all instances and the last startLogin call wins;
     * showLoginRunnable reads it when the timeout fires.
     */
    public static Bundle loginBundle;

    /**
     * Created lazily the first time startLogin has to wait; the no-argument Handler binds to the
     * calling thread's Looper, so startLogin must run on a Looper thread.
     */
    public Handler handler;
    /**
     * Kept as a field so showRalrozaFragment can unregister it; each waiting startLogin replaces
     * it.
     */
    public Observer<String> areaCodeObserver;

    /**
     * Timeout path that opens the login page when no area code has arrived within 500 ms.
     */
    public final Runnable showLoginRunnable = new Runnable() {
        @Override
        public void run() {
            byte[] bytes = SwordSwitches.switches14;
            if (bytes == null || ((bytes[98] >> 4) & 1) <= 0
                    || !SwordProxy.proxyOneArg(null, this, 31989).isSupported) {
                LoginPageManager.showLoginPage(LoginPageManager.this, LoginPageManager.getLoginBundle());
            }
        }
    };

    public static Bundle getLoginBundle() {
        return loginBundle;
    }

    public static void showLoginPage(LoginPageManager manager, Bundle bundle) {
        manager.showRalrozaFragment(bundle);
    }

    /**
     * 区号LiveData变化时的回调
     *
     * @param areaCode 区号
     */
    private void onAreaCodeChanged(String areaCode) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes == null || ((bytes[109] >> 3) & 1) <= 0
                || !SwordProxy.proxyOneArg(areaCode, this, 32076).isSupported) {
            LogUtil.d("RalrozaLoginFragmentManager_RalrozaLoginButtonGroupView",
                    "onChanged, areaCodeLiveDat: " + areaCode);
            // Cancels the pending timeout so the page is not opened a second time by
            // showLoginRunnable.
            if (null != handler) {
                handler.removeCallbacks(showLoginRunnable);
            }
            showRalrozaFragment(loginBundle);
        }
    }

    public LoginPageManager() {}

    public void finishLoginActivity(Activity activity) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null && ((bytes[106] >> 5) & 1) > 0
                && SwordProxy.proxyOneArg(activity, this, 32054).isSupported) {
            return;
        }
        // A null activity, one already finishing, or one that is not a LoginActivityMarker is left
        // untouched.
        if (activity != null && !activity.isFinishing() && activity instanceof LoginActivityMarker) {
            activity.finish();
        }
    }

    public boolean isLoginActivity(Activity activity) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes != null && ((bytes[108] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(activity, this, 32066);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // Null or finishing activities always count as not being the login page.
        if (activity != null && !activity.isFinishing()) {
            return activity instanceof LoginActivityMarker;
        }
        return false;
    }

    /**
     * 启动登陆页，区号未知时先等待区号，最多等待500ms
     */
    public void startLogin(Activity activity, Bundle bundle) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes == null || ((bytes[101] >> 6) & 1) <= 0
                || !SwordProxy.proxyMoreArgs(new Object[]{activity, bundle}, this, 32015).isSupported) {
            LoginPageManager.loginBundle = bundle;
            // The empty default means a missing key is treated the same as an unknown area code.
            String areaCode = PrefsUtil.getDefaultPrefs().getString("key_login_page_area_code", "");
            if (StringUtils.isEmpty(areaCode)) {
                if (handler == null) {
                    handler = new Handler();
                }
                // 监听区号信息
                areaCodeObserver = areaCode1 -> onAreaCodeChanged(areaCode1);
                // If the LiveData is null, only the 500 ms timeout will open the page.
                if (NetworkEngine.getInstance().getStatusLiveData() != null) {
                    // The cast requires the activity to implement LifecycleOwner, otherwise it
                    // throws ClassCastException.
                    NetworkEngine.getInstance().getStatusLiveData().observe((LifecycleOwner) activity, areaCodeObserver);
                }
                handler.postDelayed(showLoginRunnable, 500);
            } else {
                showRalrozaFragment(bundle);
            }
        }
    }

    /**
     * 通过路由打开登陆页
     */
    public final void showRalrozaFragment(Bundle bundle) {
        byte[] bytes = SwordSwitches.switches14;
        if (bytes == null || ((bytes[104] >> 5) & 1) <= 0
                || !SwordProxy.proxyOneArg(bundle, this, 32038).isSupported) {
            LogUtil.d("RalrozaLoginFragmentManager", "showRalrozaFragment");
            // Navigation starts from the current top activity, not from the activity passed to
            // startLogin.
            Activity activity = ActivityUtil.getTopActivity();
            if (null != NetworkEngine.getInstance().getStatusLiveData()) {
                // Removed before the availability check, so the observer is dropped even when
                // navigation is abandoned.
                NetworkEngine.getInstance().getStatusLiveData().removeObserver(areaCodeObserver);
            }
            if (!ActivityUtil.isActivityAvailable(activity)) {
                return;
            }

            BaseRouter.INSTANCE
                    .getRouter()
                    .build("/loginpage/login_page")
                    .withBundle("extra_bundle", bundle)
                    .navigation(activity);
        }
    }
}
