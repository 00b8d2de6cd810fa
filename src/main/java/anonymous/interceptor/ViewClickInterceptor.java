/*
 * Wraps a ViewClickCallback as a View click listener that may hold a click until the user logs in.
 * onClick tells the callback of the click. Then, unless the click is ignored or AccountFacade's
 * check fails, it decides by interceptor event whether to try the login dialog. A shown dialog
 * triggers the callback's dismissDialog and holds the click; otherwise handleAnonymous runs at
 * once. Each login attempt gets a new ViewClickDelegate, whose progress callback posts
 * handleClickAfterLogin to the worker handler. Most methods first let SwordProxy replace their
 * body when a bit in SwordSwitches.switches14 is set and the proxy is supported.
 */
package anonymous.interceptor;

import android.view.View;

import app.account.AccountFacade;
import app.login5.LoginState;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.module.loginbusiness.loginmanager.RalrozaLoginWindowManager;
import com.lordaren.base.util.ActivityUtil;

public class ViewClickInterceptor implements View.OnClickListener {
    private static final String TAG = "HardClickInterceptor";

    public final ViewClickCallback callback;

    public ViewClickInterceptor(ViewClickCallback callback) {
        this.callback = callback;
    }

    /**
     * Example: not ignored, account check passes, event -1, login dialog shown, so the method
     * returns; if the dialog isn't shown, handleAnonymousClick runs. Events other than -1 that
     * AnonymousInterceptorManager doesn't allow go to handleType, and since handleEventDefault
     * returns false unless proxied, they reach handleAnonymousClick.
     */
    @Override
    public void onClick(View view) {
        byte[] switches14 = SwordSwitches.switches14;
        // Bit 5 of byte 97 gates this hook; a supported proxy result ends the click with nothing
        // else run.
        if (switches14 != null && (switches14[97] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 31982).isSupported) {
            return;
        }
        ViewClickCallback viewClickCallback = this.callback;
        if (viewClickCallback != null) {
            // Runs before any check, even for clicks later held for login.
            viewClickCallback.onClick(view);
        }
        int eventType = getInterceptorEvent(view);
        // ignore short-circuits, so checkAvailableAndToast is not called for ignored clicks.
        if (!ignore(view) && AccountFacade.instance.checkAvailableAndToast()) {
            if (eventType == -1) {
                if (tryInterceptDialog(view)) {
                    return;
                }
            } else if (AnonymousInterceptorManager.isAllowed(eventType)) {
                if (tryInterceptDialog(view)) {
                    return;
                }
            } else if (handleEventDefault(view) && tryInterceptDialog(view)) {
                return;
            }
            handleAnonymousClick(view);
            return;
        }
        LogUtil.d(TAG, "dont need interceptor");
        handleAnonymousClick(view);
    }

    /**
     * True only when tryShowLoginDialog returns true, and then the callback's dismissDialog runs;
     * false leaves onClick to run the click at once.
     */
    public final boolean tryInterceptDialog(View view) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[107] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 32061);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (!tryShowLoginDialog(view)) {
            return false;
        }
        dismiss();
        return true;
    }

    /**
     * Unlike the dialog variant, this doesn't check ignore itself and relies on onClick's earlier
     * check.
     */
    public final boolean tryShowLoginDialog(View view) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[106] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 32052);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        LoginState loginState = new LoginState(getDialogType(), getInterceptorType(view));
        // retryCount gets the view id, while the replay after login uses the view held by the new
        // ViewClickDelegate.
        loginState.retryCount = view.getId();
        // A fresh delegate per attempt ties the login result to this interceptor and this view.
        return RalrozaLoginWindowManager.instance.checkAndShowLoginDialog(ActivityUtil.getTopActivity(), loginState, new ViewClickDelegate(this, view));
    }

    public boolean ignore(View view) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[104] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 32036);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        ViewClickCallback viewClickCallback = this.callback;
        if (viewClickCallback != null) {
            return viewClickCallback.ignore(view);
        }
        return false;
    }

    public int getInterceptorType(View view) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[101] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 32010);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        ViewClickCallback viewClickCallback = this.callback;
        if (viewClickCallback != null) {
            return viewClickCallback.getInterceptorType(view);
        }
        return 0;
    }

    public int getInterceptorEvent(View view) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[100] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 32004);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        ViewClickCallback viewClickCallback = this.callback;
        if (viewClickCallback != null) {
            return viewClickCallback.getInterceptorEvent(view);
        }
        // Gives -1 without a callback, which onClick takes straight to the login dialog attempt.
        return -1;
    }

    /**
     * Hands the event to AnonymousInterceptorManager.handleType and returns false, so onClick
     * never tries the login dialog on this path unless a proxy returns true.
     */
    public final boolean handleEventDefault(View view) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[108] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(view, this, 32068);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        AnonymousInterceptorManager.handleType(getInterceptorEvent(view));
        return false;
    }

    public int getDialogType() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[99] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 31995);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        ViewClickCallback viewClickCallback = this.callback;
        if (viewClickCallback != null) {
            return viewClickCallback.getDialogType();
        }
        // Style 1 without a callback, the same as ViewCallbackDefaults.defaultDialogType.
        return 1;
    }

    public void callAfterLogin() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[103] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32027).isSupported) {
            return;
        }
        ViewClickCallback viewClickCallback = this.callback;
        if (viewClickCallback != null) {
            viewClickCallback.handleAfterLogin();
        }
    }

    public void dismiss() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[105] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32044).isSupported) {
            return;
        }
        ViewClickCallback viewClickCallback = this.callback;
        if (viewClickCallback != null) {
            viewClickCallback.dismissDialog();
        }
    }

    /**
     * Runs for every click that is let through, both from onClick and after login, by calling the
     * callback's handleAnonymous.
     */
    public void handleAnonymousClick(View view) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[102] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 32022).isSupported) {
            return;
        }
        ViewClickCallback viewClickCallback = this.callback;
        if (viewClickCallback != null) {
            viewClickCallback.handleAnonymous(view);
        }
    }

    /**
     * Posts to the worker handler so the replay runs there instead of on the login callback's
     * thread; i and flag only reach the proxy.
     */
    private void postClickDelayed(View view, int i, int flag) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[109] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, Integer.valueOf(i), Integer.valueOf(flag)}, this, 32077).isSupported) {
            return;
        }
        // 登录回调后继续处理被拦截的点击
        KaraokeProvider.getWorkerHandler().post(() -> handleClickAfterLogin(view));
    }

    /**
     * handleAfterLogin runs before the held click reaches handleAnonymous.
     */
    private void handleClickAfterLogin(View view) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[110] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 32085).isSupported) {
            return;
        }
        callAfterLogin();
        handleAnonymousClick(view);
    }

    /**
     * Static entry that ViewClickDelegate uses to reach the private postClickDelayed.
     */
    public static void dispatchDelayedClick(ViewClickInterceptor callback, View view, int i, int flag) {
        callback.postClickDelayed(view, i, flag);
    }
}
