/*
 * Keeps one shared account manager that answers login-state questions by reading the active
 * account from an AccountSp store and comparing its type value, or its main token type, with fixed
 * numbers. getInstance builds the single instance lazily under a lock and registers it with
 * AccountFacade. Most methods first test one bit of SwordSwitches.switches14 and, when it is set
 * and SwordProxy reports the call supported, return the proxy's result instead of running their
 * own body. Many checks are built from others: isAvailable joins isLocked and isVerified,
 * isAuthorized and isBlocked negate them, and isRemembered and isOnline compare getLoginType,
 * which can fall back to getStatus. A VIP answer is held in vipCache and also written per account
 * into prefs under "vip_flag".
 */
package c20;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.login.account_login.Data.Account;

import account.login.util.LoginTypeFlags;
import app.audio.PrefsUtil;
import app.account.AccountFacade;
import account.AccountSp;

public class AccountManager2 implements app.account.AccountManager2 {
    /**
     * Monitor used only by getInstance, so that two threads racing on first use cannot both create
     * an instance.
     */
    public static final Object LOCK = new Object();
    /**
     * Volatile makes the write in getInstance visible to threads that read this outside the lock,
     * so the unlocked null check never sees a half-built object.
     */
    public static volatile AccountManager2 instance;
    /**
     * Three states: null means unknown, which makes isCacheValid read the prefs; setSessionState
     * fills it and refresh clears it. It is one field, not keyed by account.
     */
    public Boolean vipCache = null;
    /**
     * Backing store for every account read and write in this class; "account" is the name handed
     * to AccountSp.
     */
    public AccountSp store = new AccountSp("account");

    public static AccountManager2 getInstance() {
        byte[] switches = SwordSwitches.switches14;
        // Hook pattern repeated in most methods: the array may be null, and the test picks one bit
        // of one byte. For example, if switches[85] were 8, then (8 >> 3) & 1 is 1 and the proxy
        // is asked; any other outcome falls through to the normal body.
        if (switches != null && (switches[85] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 31884);
            if (proxyResult.isSupported) {
                return (AccountManager2) proxyResult.result;
            }
        }
        // Double-checked locking: the first test skips the lock once an instance exists, and the
        // second test inside the lock stops a thread that waited from building a second instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AccountManager2();
                    // Registration sits inside the creation branch, so AccountFacade is given the
                    // instance only when it is first built.
                    AccountFacade.instance.setAccountManager(instance);
                }
            }
        }
        return instance;
    }

    /**
     * Makes sure the shared manager exists and is registered with AccountFacade (getInstance does
     * that once), and drops the cached VIP answer so that the next check reads the prefs again.
     */
    public static void refresh() {
        getInstance().vipCache = null;
    }

    @Override
    // app.account.IAccountManager
    public long getLastLoginTime() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[107] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 32057);
            if (proxyResult.isSupported) {
                return ((Long) proxyResult.result).longValue();
            }
        }
        // The active id doubles as the value parsed here. TextUtils.isEmpty covers both null and
        // "", giving 0; "12345" gives 12345 and a non-numeric id such as "abc" gives 0.
        String id = getAccountName();
        if (TextUtils.isEmpty(id)) {
            return 0L;
        }
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e10) {
            return 0L;
        }
    }

    public void addActiveAccount(Account account) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[109] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(account, this, 32080).isSupported) {
            return;
        }
        // A null account is ignored without any log. The guest flag passed to saveAccount is true
        // only when the type value is 2.
        if (account != null) {
            boolean isGuest = account.getTypeValue() == 2;
            store.saveAccount(account, isGuest);
            LogUtil.d("AccountManager", "addActiveAccount: " + account.getId() + " isGuest: " + isGuest);
        }
    }

    public void switchAccount(String userId) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[110] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(userId, this, 32088).isSupported) {
            return;
        }
        // Passes userId straight to store.removeAccount; no null or empty check is made here.
        store.removeAccount(userId);
    }

    @Override
    // app.account.IAccountManager
    public boolean isAuthorized() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[96] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 31972);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Without proxies this is true only when an active account exists and its type value is
        // neither -1 nor 2. That is the same condition isBlocked computes.
        return !isAvailable();
    }

    @Override
    // app.account.IAccountManager
    public boolean isRemembered() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[102] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 32020);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Compares with 192 the value getLoginType settles on, which may come from the account
        // extras or from the getStatus conversion.
        return getLoginType() == 192;
    }

    @Override
    // app.account.IAccountManager
    public boolean isReady() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[93] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 31950);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Single-type predicate used by several methods: true only for an active account whose
        // type value matches, here 10. A NumberFormatException from getTypeValue is swallowed and
        // counts as no match.
        Account account = store.getActiveAccount();
        if (account != null) {
            try {
                if (account.getTypeValue() == 10) {
                    return true;
                }
            } catch (NumberFormatException ignore) {
            }
        }
        return false;
    }

    @Override
    // app.account.IAccountManager
    public void setSessionState(@NonNull String accountId, boolean isVip) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[114] >> 0 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{accountId, Boolean.valueOf(isVip)}, this, 32113).isSupported) {
            return;
        }
        // The memory cache is set before the prefs write, so isCacheValid sees the new value at
        // once, even though apply() does not wait for the write to finish. isCacheValid later
        // reads prefs for getAccountName(), so the stored flag is found again only when accountId
        // equals the active id.
        vipCache = isVip;
        PrefsUtil.getPrefs(accountId).edit().putBoolean("vip_flag", isVip).apply();
    }

    @Override
    // app.account.IAccountManager
    public int getStatus() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[98] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 31988);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        Account account = store.getActiveAccount();
        // Stays -1 when there is no active account or getTypeValue throws, so callers treat -1 as
        // no usable login type.
        int type = -1;
        if (account != null) {
            try {
                type = account.getTypeValue();
            } catch (NumberFormatException ignore) {
            }
        }
        LogUtil.i("AccountManager", "getWnsLoginType logintype:" + type);
        return type;
    }

    @Override
    // app.account.IAccountManager
    public boolean isAvailable() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[95] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 31963);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // True when there is no usable account type or the type value is 2; isAuthorized,
        // isBlocked and isCacheValid all build on this.
        return isLocked() || isVerified();
    }

    @Override
    // app.account.IAccountManager
    public boolean isVerified() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[87] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 31903);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Same single-type check as isReady, matching type value 2.
        Account account = store.getActiveAccount();
        if (account != null) {
            try {
                if (account.getTypeValue() == 2) {
                    return true;
                }
            } catch (NumberFormatException ignore) {
            }
        }
        return false;
    }

    @Override
    // app.account.IAccountManager
    public boolean isLocked() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[96] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 31976);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Goes through getCurrentAccount, which can be proxied, and then reads the store directly,
        // so the two reads can disagree when the proxy is active.
        if (getCurrentAccount() == null) {
            LogUtil.i("AccountManager", "isNotLoginAnyType true");
            return true;
        }
        Account account = store.getActiveAccount();
        int type = -1;
        if (account != null) {
            try {
                type = account.getTypeValue();
            } catch (NumberFormatException e10) {
                e10.printStackTrace();
            }
        }
        return type == -1;
    }

    @Override
    // app.account.IAccountManager
    public Account getCurrentAccount() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[105] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 32043);
            if (proxyResult.isSupported) {
                return (Account) proxyResult.result;
            }
        }
        return store.getActiveAccount();
    }

    @Override
    // app.account.IAccountManager
    public boolean isCacheValid(boolean ignoreVip) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[113] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(Boolean.valueOf(ignoreVip), this, 32105);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Order matters: an unavailable state returns false before the cache is looked at, so a
        // stale true in vipCache cannot make it true. Example: type value 1, vipCache null,
        // ignoreVip false, prefs holding true gives true.
        if (isAvailable()) {
            return false;
        }
        Boolean bool = vipCache;
        if (bool != null) {
            return bool.booleanValue();
        }
        // With ignoreVip set and no cached value, the prefs are never read.
        if (ignoreVip) {
            return false;
        }
        // The value read here is not stored back into vipCache, so each call made while the cache
        // is null reads the prefs again.
        return PrefsUtil.getPrefs(getAccountName()).getBoolean("vip_flag", false);
    }

    @Override
    // app.account.IAccountManager
    public boolean isExpired() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[92] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 31943);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        Account account = store.getActiveAccount();
        if (account != null) {
            try {
                // Same single-type check as isReady, matching type value 9.
                if (account.getTypeValue() == 9) {
                    return true;
                }
            } catch (NumberFormatException ignore) {
            }
        }
        return false;
    }

    @Override
    // app.account.IAccountManager
    public boolean isLoggedIn() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[91] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 31932);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        Account account = store.getActiveAccount();
        if (account != null) {
            try {
                // Same single-type check as isReady, matching type value 1.
                if (account.getTypeValue() == 1) {
                    return true;
                }
            } catch (NumberFormatException ignore) {
            }
        }
        return false;
    }

    @Override
    // app.account.IAccountManager
    public void clearAccount(String accountName) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[111] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(accountName, this, 32096).isSupported) {
            return;
        }
        // Delegates to store.clearGuestCache with the name as given; this class holds no matching
        // state to reset.
        store.clearGuestCache(accountName);
    }

    @Override
    // app.account.IAccountManager
    public boolean isBlocked() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[86] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 31892);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // With the same store state this equals isAuthorized, since both reduce to neither
        // isLocked nor isVerified being true.
        return !isLocked() && !isVerified();
    }

    @Override
    // app.account.IAccountManager
    public String getUid() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[112] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 32102);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Returns the store's getLastLoginType string unchanged, with no parsing.
        return store.getLastLoginType();
    }

    @Override
    // app.account.IAccountManager
    public boolean isPending() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[86] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 31896);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        Account account = store.getActiveAccount();
        if (account != null) {
            try {
                // Same single-type check as isReady, matching type value 13.
                if (account.getTypeValue() == 13) {
                    return true;
                }
            } catch (NumberFormatException ignore) {
            }
        }
        return false;
    }

    @Override
    // app.account.IAccountManager
    public int getLoginType() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[99] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 31996);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
        }
        Account account = store.getActiveAccount();
        int mainTokenType = -1;
        if (account != null) {
            try {
                // Reads the int "main_token_type" from the account extras, defaulting to -1.
                mainTokenType = account.getExtras().getInt("main_token_type", -1);
            } catch (NumberFormatException ignore) {
            }
        }
        LogUtil.i("AccountManager", "getMainTokenType :" + mainTokenType);
        // Both -1 and 0 count as unset, so the value is rebuilt from getStatus through
        // LoginTypeFlags.toMainTokenType. Both the status and the converted result are logged.
        if (mainTokenType == -1 || mainTokenType == 0) {
            int wnsLoginType = getStatus();
            mainTokenType = LoginTypeFlags.Companion.toMainTokenType(wnsLoginType);
            LogUtil.i("AccountManager", "maintype无效 ，转换一次，wnsLoginType :" + wnsLoginType + " getMainTokenType: " + mainTokenType);
        }
        return mainTokenType;
    }

    @Override
    // app.account.IAccountManager
    public long getExpireTime() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[109] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 32074);
            if (proxyResult.isSupported) {
                return ((Long) proxyResult.result).longValue();
            }
        }
        // Parses the string from getToken. Long.parseLong throws NumberFormatException for null as
        // well as for non-numeric text, so both cases give 0.
        String token = getToken();
        try {
            return Long.parseLong(token);
        } catch (NumberFormatException e10) {
            return 0L;
        }
    }

    @Override
    // app.account.IAccountManager
    public Account getAccount(String name) {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[111] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(name, this, 32092);
            if (proxyResult.isSupported) {
                return (Account) proxyResult.result;
            }
        }
        // Plain lookup by name in the store, with no use of vipCache or of the active account.
        return store.getAccount(name);
    }

    @Override
    // app.account.IAccountManager
    public boolean isExtended() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[88] >> 7 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 31912);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        Account account = store.getActiveAccount();
        if (account != null) {
            try {
                if (account.getTypeValue() == 3) {
                    return true;
                }
            } catch (NumberFormatException ignore) {
            }
        }
        return false;
    }

    @Override
    // app.account.IAccountManager
    public boolean checkLoginType(int loginType) {
        // The only method without the proxy hook. It is pure: for example, 1 gives true, while 2
        // and -1 give false.
        return loginType != 2 && loginType != -1;
    }

    @Override
    // app.account.IAccountManager
    public boolean isGuest() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[94] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 31958);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        Account account = store.getActiveAccount();
        if (account != null) {
            try {
                // Same single-type check as isReady, matching type value 11.
                if (account.getTypeValue() == 11) {
                    return true;
                }
            } catch (NumberFormatException ignore) {
            }
        }
        return false;
    }

    @Override
    // app.account.IAccountManager
    public String getAccountName() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[104] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 32035);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // This active id is what getLastLoginTime parses and what isCacheValid uses to choose the
        // prefs.
        return store.getActiveId();
    }

    @Override
    // app.account.IAccountManager
    public boolean isOnline() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[101] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 32009);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Compares the getLoginType result with 224, in the same way isRemembered compares it with
        // 192.
        return getLoginType() == 224;
    }

    @Override
    // app.account.IAccountManager
    public String getUserId() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[106] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 32051);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Reads the store's getLastLoginAccountId, which is a separate store call from getActiveId
        // behind getAccountName.
        return store.getLastLoginAccountId();
    }

    @Override
    // app.account.IAccountManager
    public String getToken() {
        byte[] switches = SwordSwitches.switches14;
        if (switches != null && (switches[108] >> 2 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 32067);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Returns store.getGuestId unchanged; getExpireTime parses this same string as a number.
        return store.getGuestId();
    }
}
