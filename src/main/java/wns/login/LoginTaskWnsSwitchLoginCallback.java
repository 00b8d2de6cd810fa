/*
 * Turns the result of a WNS account switch into one call on a ReLoginListener: either onError with
 * a code and message, or onCredentialReady with an AccountCredential built from the account info
 * and biz buffer. onSwitchFinished runs its checks in a fixed order: the three listed biz codes,
 * then the result code, then any other biz code, then missing auth or account info. The first
 * check that fails reports and returns. On success it fills a zero login time, stores the account
 * in WnsClientManager under its uid, and then notifies. Every method except the constructor first
 * lets SwordProxy take the call when a bit of SwordSwitches.switches14 is set, and returns early
 * if it reports support.
 */
package wns.login;

import app.login.data.AccountCredential;
import app.login.data.ReLoginListener;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;
import wns.switchenv.WnsClientManager;

public class LoginTaskWnsSwitchLoginCallback extends RemoteCallback.SwitchCallback {
    /**
     * May be null; both notify methods then only log at debug level and drop the result.
     */
    public final ReLoginListener callback;
    /**
     * Set once at construction; onSwitchFinished logs the milliseconds elapsed since then.
     */
    public final long startTime;

    public LoginTaskWnsSwitchLoginCallback(ReLoginListener callback) {
        this.callback = callback;
        startTime = System.currentTimeMillis();
    }


    //登录失败
    public final void notifyAuthFailed(int errorCode, String errorMsg) {
        byte[] switches14 = SwordSwitches.switches14;
        // When this switch bit is set and SwordProxy reports the call supported, the listener is
        // not called from here.
        if (switches14 != null && (switches14[95] >> 4 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{errorCode, errorMsg}, this, 31965).isSupported) {
                return;
            }
        }
        if (callback != null) {
            // A null message is passed on as an empty string, so the listener never receives null
            // here.
            callback.onError(errorCode, errorMsg == null ? "" : errorMsg);
        } else {
            LogUtil.d("LoginTaskWnsSwitchLoginCallback", "onAuthFailed(), mCallback = null");
        }
    }

    //登录成功
    public final void notifyAuthSuccess(AccountInfo accountInfo, byte[] data) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[93] >> 4 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{accountInfo, data}, this, 31949).isSupported) {
                return;
            }
        }
        if (callback != null) {
            AccountCredential accountCredential = new AccountCredential(accountInfo);
            // The biz buffer from the auth info travels with the credential.
            accountCredential.setData(data);
            callback.onCredentialReady(accountCredential);
        } else {
            LogUtil.d("LoginTaskWnsSwitchLoginCallback", "onAuthSuccess(), mCallback = null");
        }

    }


    @Override
    public void onSwitchFinished(RemoteData.SwitchArgs switchArgs, RemoteData.SwitchResult switchResult) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[90] >> 0 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{switchArgs, switchResult}, this, 31921).isSupported) {
                return;
            }
        }
        long used = System.currentTimeMillis() - startTime;
        LogUtil.i("LoginTaskWnsSwitchLoginCallback", "onAuthFinished cost: " + used + " ms");
        int resultCode = switchResult.getResultCode();
        int errorCode = switchResult.getBizCode();
        // these biz codes fail with the biz code itself, whatever the result code
        if (errorCode == -17116 ||
                errorCode == -17114 ||
                errorCode == -22011) {
            // These are checked before the result code, so biz code -17114 with result code 5
            // fails with -17114, not 5.
            LogUtil.e("LoginTaskWnsSwitchLoginCallback", "onSwitchFinished fail, resultCode: " + resultCode + ", errorMsg: " + switchResult.getErrMsg() + "bizCode: " + errorCode);
            notifyAuthFailed(errorCode, switchResult.getErrMsg());
            return;
        }
        // When no listed biz code matched, a nonzero result code wins over the biz code: result 3
        // with biz 7 reports 3.
        if (resultCode != 0) {
            LogUtil.e("LoginTaskWnsSwitchLoginCallback", "onSwitchFinished fail, resultCode: " + resultCode + ", errorMsg: " + switchResult.getErrMsg() + "bizCode: " + errorCode);
            notifyAuthFailed(resultCode, switchResult.getErrMsg());
            return;
        }
        if (errorCode != 0) {
            LogUtil.e("LoginTaskWnsSwitchLoginCallback", "onSwitchFinished fail, resultCode: " + resultCode + ", errorMsg: " + switchResult.getErrMsg() + "bizCode: " + errorCode);
            notifyAuthFailed(errorCode, switchResult.getErrMsg());
            return;
        }
        if (switchResult.getAuthInfo() == null || switchResult.getAuthInfo().getAccountInfo() == null) {
            LogUtil.e("LoginTaskWnsSwitchLoginCallback", "onSwitchFinished fail, accountInfo is null ");
            // -10000 marks missing auth or account info; the result's message may be null and
            // becomes an empty string in notifyAuthFailed.
            notifyAuthFailed(-10000, switchResult.getErrMsg());
            return;
        }

        AccountInfo accountInfo = switchResult.getAuthInfo().getAccountInfo();
        String uid = accountInfo.I().t;
        // A login time of zero, as read through o(), is set to the current time via m0 before the
        // account is stored and passed on.
        if (accountInfo.o() == 0) {
            LogUtil.i("LoginTaskWnsSwitchLoginCallback", "accountInfo loginTime is 0, need setLoginTime.");
            accountInfo.m0(System.currentTimeMillis());
        }
        LogUtil.i("LoginTaskWnsSwitchLoginCallback", "auth: succeed, uid: " + uid + "loginType: " + accountInfo.p());
        // The account is stored under its uid before the listener hears of success.
        WnsClientManager.getInstance().updateAccountInfo(uid, accountInfo);
        notifyAuthSuccess(accountInfo, switchResult.getAuthInfo().getBizBuffer());
    }
}
