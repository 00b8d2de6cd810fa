/*
 * Turns the result of a WNS OAuth login into one call on a SignInListener: either onError with a
 * code and message, or onAccountInfo with an AccountChallenge built from the account info and biz
 * buffer. onAuthFinished checks the three listed biz codes first, then the result code, then any
 * other biz code, then whether the result carries account info. The first failure is reported. On
 * success it fills a zero login time, stores the account in WnsClientManager under its uid, and
 * notifies. Every method except the constructor first lets SwordProxy take the call when a bit of
 * SwordSwitches.switches14 is set, and returns early if it reports support.
 */
package wns.login;

import app.login.data.AccountChallenge;
import app.login.data.LoginResult2;
import app.login.data.SignInListener;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;
import wns.switchenv.WnsClientManager;

/**
 * 登录Callback
 */
public class WnsAuthCallback extends RemoteCallback.OAuthLocalCallback {
    /**
     * May be null; both notify methods then only log at debug level.
     */
    public final SignInListener callback;
    public final LoginResult2 authCallback;
    /**
     * Set at construction; onAuthFinished logs the elapsed milliseconds from this point.
     */
    public final long startTime;

    public WnsAuthCallback(LoginResult2 authCallback, SignInListener callback) {
        this.authCallback = authCallback;
        this.callback = callback;
        startTime = System.currentTimeMillis();
    }

    //登录失败
    public final void notifyAuthFailed(int errorCode, String errorMsg) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[92] >> 0 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{errorCode, errorMsg}, this, 31937).isSupported) {
                return;
            }
        }
        if (callback != null) {
            // A null message is replaced by an empty string before it reaches the listener.
            callback.onError(errorCode, errorMsg == null ? "" : errorMsg);
        } else {
            LogUtil.d("WnsAuthCallback", "onAuthFailed(), mCallback = null");
        }
    }

    //登录成功
    public final void notifyAuthSuccess(AccountInfo accountInfo, byte[] data) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[90] >> 6 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{accountInfo, data}, this, 31927).isSupported) {
                return;
            }
        }
        if (callback != null) {
            // Success hands the listener an AccountChallenge carrying both the account info and
            // the result's biz buffer.
            AccountChallenge accountChallenge = new AccountChallenge(accountInfo);
            accountChallenge.setData(data);
            callback.onAccountInfo(accountChallenge);
        } else {
            LogUtil.d("WnsAuthCallback", "onAuthSuccess(), mCallback = null");
        }

    }

    @Override
    public void onAuthFinished(RemoteData.AuthArgs authArgs, RemoteData.OAuthResult oAuthResult) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[88] >> 1 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{authArgs, oAuthResult}, this, 31906).isSupported) {
                return;
            }
        }
        long used = System.currentTimeMillis() - startTime;
        LogUtil.i("WnsAuthCallback", "onAuthFinished cost: " + used + " ms");
        int resultCode = oAuthResult.getResultCode();
        // Both codes are read once; the result code only decides the outcome when none of the
        // listed biz codes matched.
        int errorCode = oAuthResult.getBizResultCode();
        // these biz codes fail with the biz code itself, whatever the result code
        if (errorCode == -17116 ||
                errorCode == -17114 ||
                errorCode == -22011) {
            LogUtil.e("WnsAuthCallback", "onAuthFinished fail, resultCode: " + resultCode + ", errorMsg: " + oAuthResult.getErrorMessage() + "bizCode: " + errorCode);
            // For example, result code 0 with biz code -22011 still fails and reports -22011.
            notifyAuthFailed(errorCode, oAuthResult.getErrorMessage());
        } else {
            if (resultCode != 0) {
                LogUtil.e("WnsAuthCallback", "onAuthFinished fail, resultCode: " + resultCode + ", errorMsg: " + oAuthResult.getErrorMessage() + "bizCode: " + errorCode);
                // The result code outranks any other biz code: result 2 with biz 9 reports 2.
                notifyAuthFailed(resultCode, oAuthResult.getErrorMessage());
                return;
            }
            if (errorCode != 0) {
                LogUtil.e("WnsAuthCallback", "onAuthFinished fail, resultCode: " + resultCode + ", errorMsg: " + oAuthResult.getErrorMessage() + "bizCode: " + errorCode);
                notifyAuthFailed(errorCode, oAuthResult.getErrorMessage());
                return;
            }
            // The account info comes straight from the OAuth result rather than from a nested auth
            // object.
            AccountInfo accountInfo = oAuthResult.getAccountInfo();
            if (accountInfo == null) {
                LogUtil.e("WnsAuthCallback", "onAuthFinished fail, accountInfo is null ");
                // -10000 signals that both codes were 0 yet no account info came back.
                notifyAuthFailed(-10000, oAuthResult.getErrorMessage());
            } else {
                String uid = accountInfo.I().t;
                // A zero login time, read through o(), is set to now via m0 before the account is
                // stored.
                if (accountInfo.o() == 0) {
                    LogUtil.i("WnsAuthCallback", "accountInfo loginTime is 0, need setLoginTime.");
                    accountInfo.m0(System.currentTimeMillis());
                }
                // Stored under uid before the success log and before the listener is notified.
                WnsClientManager.getInstance().updateAccountInfo(uid, accountInfo);
                LogUtil.i("WnsAuthCallback", "auth: succeed, uid: " + uid + "loginType: " + accountInfo.p());
                notifyAuthSuccess(accountInfo, oAuthResult.getBizBuffer());
            }
        }
    }


}
