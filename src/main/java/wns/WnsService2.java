/*
 * Hands login, auth switch, switch-login and switch-logout to WnsBizHelper.INSTANCE, putting a new
 * empty argument object in place of a null one. It also keeps a list of AccountLoginCallback
 * monitors. reportAccount makes a non-null account the active one, sets
 * LoginInitializer.accountReady and calls onLogin on each monitor. switchLogout wraps the caller's
 * listener, so that after a successful account check the monitors hear onLoginError for the
 * logged-out account before the caller's listener runs.
 */
package wns;

import app.login.data.AccountCheckListener;
import app.login.data.AccountSnapshot;
import app.login.data.LoginExtras;
import app.login.data.LoginObserver;
import app.login.data.LoginResult2;
import app.login.data.LogoutResult;
import app.login.data.ReLoginListener;
import app.login.data.TokenRefreshListener;
import app.login.wns2.WnsBizHelper;
import app.login5.AccountLoginCallback;
import com.lordaren.base.login.account_login.Data.Account;
import com.tencent.component.utils.LogUtil;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's WNS login service: login and switch-logout go to the WNS client (WnsServiceHost)
 * through WnsBizHelper; the monitors registered with addLoginMonitor hear of each account that a
 * login reports and of the account that a switch-logout ends.
 */
public class WnsService2 {
    private static final String TAG = "WnsService2";
    /**
     * Volatile, so the double-checked getInstance publishes a fully built instance.
     */
    private static volatile WnsService2 instance;

    /**
     * A copy-on-write list lets the notify loops walk a snapshot while monitors are added from
     * other threads, without a ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<AccountLoginCallback> monitors = new CopyOnWriteArrayList<>();

    public static WnsService2 getInstance() {
        if (instance == null) {
            synchronized (WnsService2.class) {
                if (instance == null) {
                    instance = new WnsService2();
                }
            }
        }
        return instance;
    }

    public void login(LoginExtras args, LoginObserver observer) {
        // A null argument becomes an empty LoginExtras, so the helper is never handed null.
        WnsBizHelper.INSTANCE.login(args != null ? args : new LoginExtras(), observer);
    }

    public void switchAuth(LoginResult2 args, ReLoginListener listener) {
        WnsBizHelper.INSTANCE.switchAuth(args != null ? args : new LoginResult2(), listener);
    }

    public void switchLogin(LoginExtras args, TokenRefreshListener listener) {
        WnsBizHelper.INSTANCE.switchLogin(args != null ? args : new LoginExtras(), listener);
    }

    public void switchLogout(LogoutResult args, AccountCheckListener listener) {
        // The anonymous listener reads the account from this final copy, and it reads it only once
        // the check answers.
        final LogoutResult logoutArgs = args != null ? args : new LogoutResult(null);
        WnsBizHelper.INSTANCE.switchAccount(logoutArgs, new AccountCheckListener() {
            @Override
            public void onAccountChecked(AccountSnapshot accountSnapshot) {
                Account last = logoutArgs.getAccount();
                if (last != null) {
                    for (AccountLoginCallback monitor : monitors) {
                        // The account the logout ended is reported to each monitor as a login
                        // error, with its id and type.
                        monitor.onLoginError(last.getId(), last.getTypeValue());
                    }
                }
                // The monitors are told first, and the caller's listener is optional.
                if (listener != null) {
                    listener.onAccountChecked(accountSnapshot);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    // On error the monitors hear nothing; only the caller's listener is told.
                    listener.onError(code, message);
                }
            }
        });
    }

    public void addLoginMonitor(AccountLoginCallback monitor) {
        // The contains check keeps a monitor from being added twice, and null is ignored.
        if (monitor != null && !monitors.contains(monitor)) {
            monitors.add(monitor);
        }
    }

    /**
     * The account that a login ends with becomes the active one (its uid goes on each request),
     * and is then ready for the monitors that wait for it.
     */
    public void reportAccount(Account account) {
        LogUtil.i(TAG, "reportAccount " + (account == null ? null : account.getId()) + ", monitors " + monitors.size());
        if (account != null) {
            // Only a non-null account becomes active and sets accountReady; the monitors below are
            // still called, with null when no account is given.
            c20.AccountManager2.getInstance().addActiveAccount(account);
            login.LoginInitializer.accountReady = true;
        }
        for (AccountLoginCallback monitor : monitors) {
            monitor.onLogin(account);
        }
    }
}
