/*
 * Turns the result of a WNS account switch into an AccountCheckListener call: either onError with
 * a code and message, or onAccountChecked with an AccountSnapshot of the account the switch
 * returned. A nonzero result code is passed on as is. A zero code without login info is reported
 * as -10000 with a fixed message. Biz codes and auth info are not examined. Every method except
 * the constructor first lets SwordProxy take the call when a bit of SwordSwitches.switches14 is
 * set, and returns early if it reports support.
 */
package wns.login;

import app.login.data.AccountCheckListener;
import app.login.data.AccountSnapshot;
import app.login.data.LogoutResult;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

/**
 * 登出Callback
 */
public class WnsSwitchLogoutCallback extends RemoteCallback.SwitchCallback {
    /**
     * May be null; both notify methods then drop the result silently.
     */
    public final AccountCheckListener callback;
    public final LogoutResult owner;
    public final long startTime;

    public WnsSwitchLogoutCallback(LogoutResult owner, AccountCheckListener callback) {
        this.owner = owner;
        this.callback = callback;
        startTime = System.currentTimeMillis();
    }

    public final void notifySwitchLogoutFailed(int resultCode, String errorMsg) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[93] >> 6 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{resultCode, errorMsg}, this, 31951).isSupported) {
                return;
            }
        }
        // Null messages become empty strings, so the listener never receives null.
        if (errorMsg == null) {
            errorMsg = "";
        }
        LogUtil.i("WnsSwitchLogoutCallback", "onSwitchLoginFinished resultCode:" + resultCode + " errorMsg:" + errorMsg);
        if (callback != null) {
            callback.onError(resultCode, errorMsg);
        }
    }

    public final void notifySwitchLogoutSuccess(AccountInfo loginInfo) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[92] >> 3 & 1) > 0) {
            if (SwordProxy.proxyOneArg(loginInfo, this, 31940).isSupported) {
                return;
            }
        }
        // Built before the null check, so it is created even when there is no listener.
        AccountSnapshot accountSnapshot = new AccountSnapshot(loginInfo);

        if (callback != null) {
            callback.onAccountChecked(accountSnapshot);
        }
    }

    @Override
    public void onSwitchFinished(RemoteData.SwitchArgs switchArgs, RemoteData.SwitchResult switchResult) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[90] >> 3 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{switchArgs, switchResult}, this, 31924).isSupported) {
                return;
            }
        }
        // Computed before branching but logged only after a successful notify.
        long used = System.currentTimeMillis() - startTime;
        int resultCode = switchResult.getResultCode();
        if (resultCode != 0) {
            notifySwitchLogoutFailed(switchResult.getResultCode(), switchResult.getErrMsg());
        } else {
            // Success needs the result's login info; if it is missing, result code 0 becomes
            // failure -10000.
            AccountInfo accountInfo = switchResult.getLoginInfo();
            if (accountInfo == null) {
                LogUtil.e("WnsSwitchLogoutCallback", "onSwitchFinished fail, accountInfo is null ");
                notifySwitchLogoutFailed(-10000, "onSwitchFinished fail, accountInfo is null");
                return;
            }
            notifySwitchLogoutSuccess(accountInfo);

            LogUtil.i("WnsSwitchLogoutCallback", "onLoginFinished cost:" + used + " ms");
        }
    }

}
