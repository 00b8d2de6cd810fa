/*
 * Turns the result of a WNS account switch into a TokenRefreshListener call: either onError with a
 * code and message, or onTokenRefreshed with an AccountSnapshot of the switched account. Only the
 * result code is checked, and a zero code without login info is reported as failure -10000. Biz
 * codes, auth info and login time are not examined here, and nothing is stored. Every method
 * except the constructor first lets SwordProxy take the call when a bit of
 * SwordSwitches.switches14 is set, and returns early if it reports support.
 */
package wns.login;

import app.login.data.AccountSnapshot;
import app.login.data.TokenRefreshListener;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

public class WnsSwitchLoginCallback extends RemoteCallback.SwitchCallback {
    /**
     * May be null; the notify methods then drop the result without logging it.
     */
    public final TokenRefreshListener callback;
    public final long startTime;

    public WnsSwitchLoginCallback(TokenRefreshListener callback) {
        this.callback = callback;
        startTime = System.currentTimeMillis();
    }

    public final void notifySwitchLoginFailed(int resultCode, String errorMsg) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[91] >> 7 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{resultCode, errorMsg}, this, 31936).isSupported) {
                return;
            }
        }
        // Null messages become empty strings before logging and notifying.
        if (errorMsg == null) {
            errorMsg = "";
        }
        LogUtil.i("WnsSwitchLoginCallback", "onSwitchLoginFinished resultCode:" + resultCode + " errorMsg:" + errorMsg);
        if (callback != null) {
            callback.onError(resultCode, errorMsg);
        }
    }

    public final void notifySwitchLoginSuccess(AccountInfo loginInfo) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[90] >> 7 & 1) > 0) {
            if (SwordProxy.proxyOneArg(loginInfo, this, 31928).isSupported) {
                return;
            }
        }
        // The snapshot is built even when there is no listener to receive it.
        AccountSnapshot snapshot = new AccountSnapshot(loginInfo);
        if (callback != null) {
            callback.onTokenRefreshed(snapshot);
        }
    }

    @Override
    public void onSwitchFinished(RemoteData.SwitchArgs switchArgs, RemoteData.SwitchResult switchResult) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[89] >> 2 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{switchArgs, switchResult}, this, 31915).isSupported) {
                return;
            }
        }
        // The elapsed time is computed up front but logged only on success, after the listener
        // returns.
        long used = System.currentTimeMillis() - startTime;
        int resultCode = switchResult.getResultCode();
        if (resultCode != 0) {
            notifySwitchLoginFailed(switchResult.getResultCode(), switchResult.getErrMsg());
        } else {
            // This reads the result's login info, not its auth info.
            AccountInfo accountInfo = switchResult.getLoginInfo();
            if (accountInfo == null) {
                LogUtil.e("WnsSwitchLoginCallback", "onSwitchFinished fail, accountInfo is null ");
                // -10000 with a fixed message marks a result code of 0 that came with no login
                // info.
                notifySwitchLoginFailed(-10000, "onSwitchFinished fail, accountInfo is null");
                return;
            }
            notifySwitchLoginSuccess(accountInfo);
            LogUtil.i("WnsSwitchLoginCallback", "onLoginFinished cost:" + used + " ms");
        }
    }

}
