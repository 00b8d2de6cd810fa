/*
 * Turns the result of a WNS login into one call on a LoginObserver: either onLoginSuccess with an
 * AccountInfoHolder, or onLoginFailed with a code and message. Only result code 0 with account
 * info counts as success, and a zero login time is set to the current time first. Result codes 1
 * and 2 are both reported as 16, and other codes pass through unchanged. Every method except the
 * constructor first lets SwordProxy take the call when a bit of SwordSwitches.switches14 is set,
 * and returns early if it reports support.
 */
package wns.login;

import app.login.data.AccountInfoHolder;
import app.login.data.LoginObserver;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

/**
 * 登录Callback
 */
public class WnsLoginCallback extends RemoteCallback.LoginCallback {
    /**
     * May be null; the notify methods then log a warning instead.
     */
    public final LoginObserver callback;
    public final long startTime;

    public WnsLoginCallback(LoginObserver callback) {
        this.callback = callback;
        startTime = System.currentTimeMillis();
    }


    //登录失败
    public final void notifyLoginFailed(int errorCode, String errorMsg) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[92] >> 7 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{errorCode, errorMsg}, this, 31944).isSupported) {
                return;
            }
        }
        LogUtil.i("WnsLoginCallback", "onLoginFailed:");
        if (callback != null) {
            // The message is not replaced when null, so the observer may receive null.
            callback.onLoginFailed(errorCode, errorMsg);
        } else {
            LogUtil.w("WnsLoginCallback", "onLoginFailed fail , mCallback is null");
        }
    }

    //登录成功
    public final void notifyLoginSuccess(AccountInfoHolder accountInfoHolder) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[91] >> 2 & 1) > 0) {
            if (SwordProxy.proxyOneArg(accountInfoHolder, this, 31931).isSupported) {
                return;
            }
        }
        LogUtil.i("WnsLoginCallback", "onLoginSuccess:");
        if (callback != null) {
            callback.onLoginSuccess(accountInfoHolder);
        } else {
            LogUtil.w("WnsLoginCallback", "onLoginSuccess fail , mCallback is null");
        }
    }

    @Override
    public void onLoginFinished(RemoteData.LoginArgs loginArgs, RemoteData.LoginResult loginResult) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[88] >> 5 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{loginArgs, loginResult}, this, 31910).isSupported) {
                return;
            }
        }
        long used = System.currentTimeMillis() - startTime;
        LogUtil.i("WnsLoginCallback", "onLoginFinished cost: " + used + " ms");
        int resultCode = loginResult.getResultCode();
        String errMsg = loginResult.getErrMsg();
        if (resultCode == 0) {
            AccountInfo accountInfo = loginResult.getAccountInfo();
            if (accountInfo != null) {
                LogUtil.i("WnsLoginCallback", "onLoginFinished: succeed");
                // A zero login time, read through o(), is set to now via m0 before the holder is
                // built.
                if (accountInfo.o() == 0) {
                    LogUtil.i("WnsLoginCallback", "accountInfo loginTime is 0, need setLoginTime.");
                    accountInfo.m0(System.currentTimeMillis());
                }
                notifyLoginSuccess(new AccountInfoHolder(accountInfo));
            } else {
                LogUtil.e("WnsLoginCallback", "onLoginFinished: fail, account is null");
                // Here resultCode is 0, so missing account info reaches the observer as a failure
                // with code 0.
                notifyLoginFailed(resultCode, errMsg);
            }
        } else {
            // Result codes 1 and 2 are folded into 16: for example, 2 is reported as 16 while 7
            // stays 7.
            if (resultCode == 1 || resultCode == 2) {
                notifyLoginFailed(16, errMsg);
            } else {
                notifyLoginFailed(resultCode, errMsg);
            }
            // Logged only after the observer has been notified.
            LogUtil.i("WnsLoginCallback", "onLoginFinished: fail, resultCode=" + resultCode);
        }
    }
}
