/*
 * Wraps a DialogCallback as a dialog button listener that may hold a click until the user logs in.
 * onClick tells the callback of every click, then decides from the ignore flag and the interceptor
 * event whether to try the login dialog. If that dialog is shown, the original dialog is dismissed
 * and the click held; otherwise onDialogClick gets it at once. tryShowLoginDialog saves the dialog
 * and passes this object as the login progress callback, so onProgress3 later replays the held
 * button. Most methods first let SwordProxy replace their body when a bit in
 * SwordSwitches.switches14 is set and the proxy is supported.
 */
package anonymous.interceptor;

import android.content.DialogInterface;

import app.login5.LoginHelper;
import app.login5.LoginState;
import app.login5.ProgressCallback;

import com.tencent.karaoke.KaraokeProvider;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.module.loginbusiness.loginmanager.RalrozaLoginWindowManager;
import com.lordaren.base.util.ActivityUtil;

public class DialogClickInterceptor implements DialogInterface.OnClickListener, ProgressCallback {
    public final DialogCallback callback;
    /**
     * Set only by tryShowLoginDialog and read when a held click is replayed; it stays null until a
     * login dialog has been attempted.
     */
    public DialogInterface dialog;

    public DialogClickInterceptor(DialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Ignored clicks go straight on. Event -1 and events that AnonymousInterceptorManager allows
     * try the login dialog. Any other event first goes to handleType, and since handleEventDefault
     * returns false unless proxied, that click then passes on. Example: event -1, not ignored,
     * login dialog shown, so the method returns and onDialogClick waits for the login result.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[97] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(which)}, this, 31979).isSupported) {
            return;
        }
        DialogCallback dialogCallback = this.callback;
        if (dialogCallback != null) {
            // Runs before any check, so the callback sees even clicks that end up held for login.
            dialogCallback.onClick(dialog, which);
        }
        // Read before the ignore check, so the callback's event lookup runs for ignored clicks
        // too.
        int interceptorEvent = getInterceptorEvent(which);
        if (shouldIgnore(which)) {
            notifyDialogClick(dialog, which);
        } else if (interceptorEvent == -1) {
            if (interceptAndDismiss(dialog, which)) {
                return;
            }
            notifyDialogClick(dialog, which);
        } else if (AnonymousInterceptorManager.isAllowed(interceptorEvent)) {
            if (interceptAndDismiss(dialog, which)) {
                return;
            }
            notifyDialogClick(dialog, which);
        } else {
            if (handleEventDefault(which) && interceptAndDismiss(dialog, which)) {
                return;
            }
            notifyDialogClick(dialog, which);
        }
    }

    /**
     * True only when the login dialog was shown, and then the callback's dismissDialog closes the
     * original dialog; false leaves the caller to pass the click on.
     */
    public final boolean interceptAndDismiss(DialogInterface dialog, int which) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[107] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(which)}, this, 32064);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (!tryShowLoginDialog(dialog, which)) {
            return false;
        }
        dismiss();
        return true;
    }

    public final boolean tryShowLoginDialog(DialogInterface dialog, int which) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[106] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(which)}, this, 32053);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        if (shouldIgnore(which)) {
            return false;
        }
        LoginState loginState = new LoginState(getDialogType(), getInterceptorType(which));
        // The button index is stored in retryCount; onProgress3 treats its flag argument as the
        // button index to replay.
        loginState.retryCount = which;
        // Stored before the check so that a later replay has a dialog to hand to onDialogClick.
        this.dialog = dialog;
        // This object becomes the ProgressCallback; a true result makes interceptAndDismiss close
        // the dialog and hold the click.
        return RalrozaLoginWindowManager.instance.checkAndShowLoginDialog(ActivityUtil.getTopActivity(), loginState, this);
    }

    /**
     * Gives -1 without a callback, the same as the callback's default event.
     */
    public int getInterceptorEvent(int which) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[101] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(which), this, 32012);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        DialogCallback dialogCallback = this.callback;
        if (dialogCallback != null) {
            return dialogCallback.getInterceptorEvent(which);
        }
        return -1;
    }

    /**
     * Hands the event to AnonymousInterceptorManager.handleType and returns false, so onClick
     * never tries the login dialog on this path unless a proxy returns true.
     */
    public final boolean handleEventDefault(int which) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[109] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(which), this, 32073);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        AnonymousInterceptorManager.handleType(getInterceptorEvent(which));
        return false;
    }

    public int getInterceptorType(int which) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[102] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(which), this, 32024);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        DialogCallback dialogCallback = this.callback;
        if (dialogCallback != null) {
            return dialogCallback.getInterceptorType(which);
        }
        return 0;
    }

    public int getDialogType() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[100] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, this, 32005);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
        }
        DialogCallback dialogCallback = this.callback;
        if (dialogCallback != null) {
            return dialogCallback.getDialogType();
        }
        return 1;
    }

    public final void dismiss() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[105] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32048).isSupported) {
            return;
        }
        DialogCallback dialogCallback = this.callback;
        if (dialogCallback != null) {
            dialogCallback.dismissDialog();
        }
    }

    public final boolean shouldIgnore(int which) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[105] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(Integer.valueOf(which), this, 32041);
            if (result.isSupported) {
                return ((Boolean) result.result).booleanValue();
            }
        }
        DialogCallback dialogCallback = this.callback;
        if (dialogCallback != null) {
            return dialogCallback.shouldIgnore(which);
        }
        return false;
    }

    /**
     * The only place a click reaches the callback's onDialogClick, both at once and after login.
     */
    public final void notifyDialogClick(DialogInterface dialog, int which) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[104] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, Integer.valueOf(which)}, this, 32034).isSupported) {
            return;
        }
        DialogCallback dialogCallback = this.callback;
        if (dialogCallback != null) {
            dialogCallback.onDialogClick(dialog, which);
        }
    }

    @Override
    public void onState(int state) {
        LoginHelper.bind(this, state);
    }

    /**
     * The held click is replayed on the worker handler instead of the calling thread, using flag
     * as the button index and the dialog saved by tryShowLoginDialog.
     */
    @Override
    public void onProgress3(int state, int flag) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[99] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(state), Integer.valueOf(flag)}, this, 31993).isSupported) {
            return;
        }
        // 登录回调后继续分发被拦截的点击
        KaraokeProvider.getWorkerHandler().post(() -> notifyPendingDialogClick(flag));
    }

    private void notifyPendingDialogClick(int which) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[110] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(Integer.valueOf(which), this, 32081).isSupported) {
            return;
        }
        notifyDialogClick(this.dialog, which);
    }
}
