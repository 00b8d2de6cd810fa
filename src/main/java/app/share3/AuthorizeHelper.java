/*
 * Singleton that routes four page requests to the LoginApi found through ServiceLocator and maps
 * platform codes to an icon and a display name. Each show method takes the fragment out of its
 * weak reference and does nothing if that is null or already cleared. When a fragment is present,
 * it wraps the fragment's activity in a new WeakReference and passes it, with the caller's
 * callback, to one LoginApi page method. Method names do not match the pages they open, so the
 * target is noted on each method. Both platform lookups recognise the codes 1, 2, 5, 6, 7 and
 * 10000.
 */
package app.share3;

import androidx.fragment.app.Fragment;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import app.callback10.ResultCallback;
import app.login.LoginApi;
import app.audio.GlobalRuntime;
import service.ServiceLocator;

public class AuthorizeHelper {

    public final String showFlagKey = "sp_task_authorize_show_flag";

    public static volatile AuthorizeHelper instance = null;

    public AuthorizeHelper() {
    }

    /**
     * Uses the same double-checked locking as QuadeLioDbService.getInstance, relying on the
     * volatile instance field; the proxy result, when supported, comes first.
     */
    public static AuthorizeHelper getInstance() {
        byte[] switches = SwordSwitches.switches1;
        if (switches != null && ((switches[299] >> 6) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, null, 2399);
            if (swordProxyResult.isSupported) {
                return (AuthorizeHelper) swordProxyResult.result;
            }
        }
        if (instance == null) {
            synchronized (AuthorizeHelper.class) {
                if (instance == null) {
                    instance = new AuthorizeHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the WeChat login page. Fragment.getActivity() is null for a detached fragment, in
     * which case the new weak reference holds null.
     */
    public void showAuthorizeDialog(WeakReference<Fragment> fragmentWR, ResultCallback authResultCallback) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[0] >> 4) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{fragmentWR, authResultCallback}, this, 2405).isSupported) {
            return;
        }
        Fragment fragment = fragmentWR != null ? fragmentWR.get() : null;
        if (fragment != null) {
            ServiceLocator.getInstance().getService(LoginApi.class).showWeChatLoginPage(new WeakReference<>(fragment.getActivity()), authResultCallback);
        }
    }

    /**
     * Opens the login guide page.
     */
    public void showAuthorizeTip(WeakReference<Fragment> fragmentWR, ResultCallback pageResultCallback) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[2] >> 1) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{fragmentWR, pageResultCallback}, this, 2418).isSupported) {
            return;
        }
        Fragment fragment = fragmentWR != null ? fragmentWR.get() : null;
        if (fragment != null) {
            ServiceLocator.getInstance().getService(LoginApi.class).showLoginGuide(new WeakReference<>(fragment.getActivity()), pageResultCallback);
        }
    }

    /**
     * Opens the phone login page.
     */
    public void showAuthorizeResult(WeakReference<Fragment> fragmentWR, ResultCallback pageResultCallback) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[1] >> 4) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{fragmentWR, pageResultCallback}, this, 2413).isSupported) {
            return;
        }
        Fragment fragment = fragmentWR != null ? fragmentWR.get() : null;
        if (fragment != null) {

            ServiceLocator.getInstance().getService(LoginApi.class).showPhoneLoginPage(new WeakReference<>(fragment.getActivity()), pageResultCallback);
        }
    }

    /**
     * Opens the register page.
     */
    public void showAuthorizeGuide(WeakReference<Fragment> fragmentWR, ResultCallback pageResultCallback) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[2] >> 7) & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{fragmentWR, pageResultCallback}, this, 2424).isSupported) {
            return;
        }
        Fragment fragment = fragmentWR != null ? fragmentWR.get() : null;
        if (fragment != null) {
            ServiceLocator.getInstance().getService(LoginApi.class).showRegisterPage(new WeakReference<>(fragment.getActivity()), pageResultCallback);
        }
    }

    /**
     * Unlike the other methods here, this runs with no proxy check. Codes 1, 2, 5, 6, 7 and 10000
     * map to their own drawables; any other code, for example 3, falls through to app_icon.
     */
    public int getPlatformIcon(int platform) {
        switch (platform) {
            case 1:
                return R.drawable.attention_icon_qq;
            case 2:
                return R.drawable.attention_icon_wechat;
            case 7:
                return R.drawable.attention_icon_google;
            case 6:
                return R.drawable.attention_icon_twitter;
            case 5:
                return R.drawable.icon_facebook;
            case 10000:
                return R.drawable.icon_contact_large;
        }
        return R.drawable.app_icon;
    }

    public String getPlatformName(int platform) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[4] >> 4) & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(Integer.valueOf(platform), this, 2437);
            if (swordProxyResult.isSupported) {
                return (String) swordProxyResult.result;
            }
        }
        // The nested ternaries test 10000, 5, 6, 7, 1 and 2 in that order. 10000 reads the
        // contacts_friend string resource, and the others give fixed names. Any other code, for
        // example 3, gives an empty string, so callers get a blank name where getPlatformIcon
        // gives app_icon.
        return platform != 10000 ?
                platform != 5 ? platform != 6 ? platform != 7 ?
                        (platform == 1 ?
                                "QQ" :
                                (platform == 2 ?
                                        "WeChat" :
                                        "")) :
                        "Google" :
                        "Twitter" :
                "Facebook" :
                GlobalRuntime.getResources().getString(R.string.contacts_friend);
    }

}
