/*
 * Base for click actions that must pass a login check first. onClickPrimary and onClickSecondary
 * each call checkLogin and run the subclass's doPrimaryAction or doSecondaryAction only when it
 * returns false. checkLogin builds a LoginState from loginType and getLoginRequestCode, then asks
 * the LoginApi service to check and show a login dialog over the top activity. It passes the
 * shared LoginListener, whose progress callbacks end in the static onProgress.
 */
package midelio;

import android.view.View;

import clickaction.ActionListener;

import com.lordaren.base.util.ActivityUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.login5.LoginState;
import app.login.LoginApi;
import service.ServiceLocator;

public abstract class LoginActionBase implements ActionListener {

    /**
     * Read by checkLogin when it builds the LoginState; subclasses may change it before a click to
     * use a different login type.
     */
    public int loginType = 1;

    public static void onProgress(int i, int j) {
        handleProgress(i, j);
    }

    public static void handleProgress(int i, int j) {
    }

    /**
     * Callers treat a true result as a stop: the action runs only when this returns false.
     */
    public final boolean checkLogin(int i) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[10] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(i, this, 26483);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        // getLoginRequestCode is called with null; the default returns 325, and a subclass
        // override changes the code carried in the LoginState.
        LoginState loginState = new LoginState(this.loginType, getLoginRequestCode(null));
        return ServiceLocator.getInstance().getService(LoginApi.class).checkAndShowLoginDialog(ActivityUtil.getTopActivity(), loginState, LoginListener.INSTANCE);
    }

    public int getLoginRequestCode(View view) {
        return 325;
    }

    public abstract void doPrimaryAction();

    public abstract void doSecondaryAction();

    /** The visitor entry of the header; it runs without the login check. */
    public abstract void onMoreVisitorClick();

    public void onClickPrimary() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[7] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 26457).isSupported) {
            return;
        }
        // The login check comes before the action, so doPrimaryAction never runs while checkLogin
        // returns true.
        if (checkLogin(5)) {
            return;
        }
        doPrimaryAction();
    }

    public void onClickSecondary() {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[3] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(null, this, 26427).isSupported) {
            return;
        }
        if (checkLogin(2)) {
            return;
        }
        doSecondaryAction();
    }
}
