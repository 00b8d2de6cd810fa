/*
 * Persists login accounts in a per-suffix SharedPreferences file as Base64 text of Java-serialized
 * objects, and mirrors them in two in-memory maps. Every public account read or write first loads
 * all "account:id:" and "guest_account:id:" entries into the maps once; entries that fail to
 * decode are deleted. The active id, last login account and last login type sit under their own
 * keys, and the active id is also held in a field guarded by lock and loaded on first use.
 * saveAccount chains the steps: cache and store the account, make it active, then record its login
 * type. Decoding rewrites legacy class names so older stored data still resolves.
 */
package account;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.lordaren.base.login.account_login.Data.Account;
import com.lordaren.base.util.Base64Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;

public class AccountSp {

    /**
     * Created on first getPrefs call through double-checked locking; volatile so other threads see
     * the fully assigned reference.
     */
    public volatile SharedPreferences prefs;
    /**
     * Joined to the file name with an underscore unless empty, e.g. "account" gives
     * "<package>_preferences_account".
     */
    public String suffix = "account";
    //account  缓存
    public final HashMap<String, Account> accountCache = new HashMap<>();
    //游客 缓存
    public final HashMap<String, Account> guestCache = new HashMap<>();
    /**
     * Held only in memory and assigned through setGuestId when a guest account is cached or
     * stored.
     */
    public volatile String guestId = "";
    /**
     * Guards prefs creation, activeId and lastLoginAccount; the two maps are guarded by
     * accountCache's own monitor instead.
     */
    public final Object lock = new Object();
    public volatile String activeId;
    public volatile String lastLoginAccount;
    /**
     * Both flags are set before their load runs, so each load happens at most once even if it
     * finds nothing.
     */
    public volatile boolean activeIdLoaded = false;
    public volatile boolean cacheLoaded = false;

    public AccountSp(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Reverses encodeAccount: Base64 with flags 0, then deserialization through
     * AccountObjectInputStream. Null input, a null decode result or any Throwable, including a
     * failed cast, yields null.
     */
    public static Account decodeAccount(final String encoded) {
        if (encoded == null) {
            return null;
        }
        final byte[] bytes = Base64Util.decode(encoded, 0);
        if (bytes == null) {
            return null;
        }
        ObjectInputStream objectInputStream = null;

        Account account = null;
        try {
            objectInputStream = new AccountObjectInputStream(new ByteArrayInputStream(bytes));
            account = (Account) objectInputStream.readObject();
            return account;
        } catch (final Throwable e) {
            LogUtil.e("AccountSP", "fail to decode account", e);
            return null;
        } finally {
            closeQuietly(objectInputStream);
        }
    }

    /**
     * Serializes the account and Base64-encodes the bytes with flags 0. Null input or any failure,
     * such as a non-serializable field, returns null.
     */
    public static String encodeAccount(final Account account) {
        if (account == null) {
            return null;
        }
        ObjectOutputStream objectOutputStream = null;
        String encoded = null;
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(account);
            final byte[] byteArray = byteArrayOutputStream.toByteArray();
            if (byteArray != null) {
                encoded = Base64Util.encodeToString(byteArray, 0);
            }
            return encoded;
        } catch (final Throwable e) {
            LogUtil.d("AccountSP", "fail to encode account", e);
            return null;
        } finally {
            closeQuietly(objectOutputStream);
        }
    }

    /**
     * Null-safe equality: (null, null) is true, (null, "a") is false, otherwise String.equals
     * decides.
     */
    public static boolean isSameString(final String first, final String second) {
        final boolean same = false;
        if (first == null) {
            boolean bothNull = same;
            if (second == null) {
                bothNull = true;
            }
            return bothNull;
        }
        return first.equals(second);
    }

    /**
     * Synchronizes on this, a different monitor from lock and accountCache.
     */
    public final synchronized void setGuestId(final String guestId) {
        this.guestId = guestId;
    }

    /**
     * Every encodable account goes under "account:id:<id>"; a guest with a non-empty id is also
     * written under "guest_account:id:<id>" and becomes guestId. If encoding fails nothing is
     * written. apply() commits asynchronously.
     */
    public final void storeAccount(final Account account, final boolean isGuest) {
        final String encodeAccount = encodeAccount(account);
        if (encodeAccount != null) {
            getPrefs().edit().putString("account:id:" + account.getId(), encodeAccount).apply();
            if (isGuest && !TextUtils.isEmpty(account.getId())) {
                LogUtil.i("AccountSP", "storeAccount guest id:" + account.getId());
                setGuestId(account.getId());
                getPrefs().edit().putString("guest_account:id:" + account.getId(), encodeAccount).apply();
            }
            LogUtil.i("AccountSP", "storeAccount uid:" + account.getId());
        }
    }

    /**
     * "account:active" is always written, and a null id removes that key, as
     * SharedPreferences.Editor does for null values. A non-empty non-guest id also becomes the
     * last login account; a non-empty guest id goes to "guest_account:active" instead.
     */
    public final void storeActiveId(final String id, final boolean isGuest) {
        getPrefs().edit().putString("account:active", id).apply();
        if (!TextUtils.isEmpty(id) && !isGuest) {
            LogUtil.d("AccountSP", "account:last_login_account : " + id);
            getPrefs().edit().putString("account:last_login_account", id).apply();
        }
        if (isGuest && !TextUtils.isEmpty(id)) {
            LogUtil.i("AccountSP", "storeActiveId guest id:" + id);
            getPrefs().edit().putString("guest_account:active", id).apply();
        }
        LogUtil.i("AccountSP", "storeActiveId uid:" + id);
    }

    /**
     * Only the listed type codes are persisted; any other code is logged and dropped, leaving the
     * previously stored type unchanged.
     */
    public final void storeLastLoginType(final int loginType) {
        if (loginType == 3 || loginType == 13 || loginType == 1 || loginType == 9 || loginType == 10 || loginType == 11 || loginType == 16 || loginType == 17) {
            LogUtil.i("AccountSP", "storeLastLoginType success,loginType:" + loginType);
            getPrefs().edit().putString("account:last_login_type", String.valueOf(loginType)).apply();
            return;
        }
        LogUtil.i("AccountSP", "storeLastLoginType fail,loginType:" + loginType);
    }

    public void setActiveId(final String id, final boolean isGuest) {
        updateActiveId(id, isGuest);
    }

    /**
     * A new id is put into the map, and into guestCache for guests, then stored. A known id is
     * merged into the cached object and rewritten only when mergeFrom returns true.
     */
    public void cacheAccount(final Account account, final boolean isGuest) {
        if (account != null) {
            if (isGuest) {
                setGuestId(account.getId());
            }
            synchronized (this.accountCache) {
                // Loading first matters: on a first call the map would otherwise be empty, and a
                // stored account would be overwritten instead of merged.
                this.loadAccountsFromPrefs();
                final Account cached = accountCache.get(account.getId());
                if (cached == null) {
                    accountCache.put(account.getId(), account);
                    if (isGuest) {
                        guestCache.put(account.getId(), account);
                    }
                    this.storeAccount(account, isGuest);
                } else if (cached.mergeFrom(account)) {
                    this.storeAccount(cached, isGuest);
                }
            }
        }
    }

    /**
     * The account is cached before it is made active, so a following getActiveAccount finds it.
     */
    public void saveAccount(final Account account, final boolean isGuest) {
        if (account != null) {
            cacheAccount(account, isGuest);
            setActiveId(account.getId(), isGuest);
            storeLastLoginType(account.getTypeValue());
        }
    }

    /**
     * Removes only the guest map entry and the guest keys; accountCache and the "account:id:"
     * entry stay, so getAccount still returns the account.
     */
    public void clearGuestCache(final String id) {
        LogUtil.i("AccountSP", "clearGuestCache id:" + id);
        if (id != null) {
            synchronized (this.accountCache) {
                this.loadAccountsFromPrefs();
                guestCache.remove(id);
                deleteGuestCacheAccount(id);
            }
        }
    }

    public final void deleteAccount(final String id) {
        getPrefs().edit().remove("account:id:" + id).apply();
        LogUtil.i("AccountSP", "deleteAccount uid:" + id);
    }

    /**
     * "guest_account:active" is removed whatever id it held, not just when it equals this one.
     */
    public final void deleteGuestCacheAccount(final String id) {
        getPrefs().edit().remove("guest_account:id:" + id).apply();
        getPrefs().edit().remove("guest_account:active").apply();
        LogUtil.i("AccountSP", "deleteGuestCacheAccount uid:" + id);
    }

    /**
     * Falls back to guestCache and copies a hit into accountCache. Startup loading already puts
     * guest entries in both maps, so the fallback hits after removeAccount has dropped a guest id
     * from accountCache.
     */
    public Account getAccount(final String id) {
        synchronized (this.accountCache) {
            this.loadAccountsFromPrefs();
            Account account;
            if ((account = accountCache.get(id)) == null) {
                account = guestCache.get(id);
                if (account != null) {
                    LogUtil.i("AccountSP", "getAccount from guest id:" + id);
                    accountCache.put(id, account);
                }
            }
            return account;
        }
    }

    /**
     * A null active id returns null without loading the account maps.
     */
    public Account getActiveAccount() {
        final String activeId = this.getActiveIdCached();
        Account account;
        if (activeId != null) {
            account = this.getAccount(activeId);
        } else {
            account = null;
        }
        return account;
    }

    public String getActiveId() {
        return getActiveIdCached();
    }

    /**
     * After ensureActiveIdLoaded, a null activeId means nothing was stored or it was cleared, so
     * each call reads prefs again until an id appears.
     */
    public final String getActiveIdCached() {
        synchronized (lock) {
            ensureActiveIdLoaded();
            if (activeId == null) {
                activeId = retrieveActiveId();
            }
            return activeId;
        }
    }

    public String getGuestId() {
        return guestId;
    }

    public String getLastLoginAccountId() {
        return getLastLoginAccount();
    }

    /**
     * Always reads prefs again; the cached field is overwritten on each call.
     */
    public String getLastLoginAccount() {
        synchronized (lock) {
            ensureActiveIdLoaded();
            lastLoginAccount = retrieveLastLoginAccount();
            return lastLoginAccount;
        }
    }

    /**
     * Runs once per instance. Non-String values and keys without either account prefix are
     * skipped. Undecodable entries are collected and removed after the loop. If both prefixes hold
     * the same id, accountCache keeps whichever the HashMap iteration reaches last.
     */
    public final void loadAccountsFromPrefs() {
        if (!cacheLoaded) {
            cacheLoaded = true;
            final Map<String, ?> all = getPrefs().getAll();
            HashSet<String> failedKeys = null;
            if (all != null) {
                for (final Map.Entry<String, ?> entry : all.entrySet()) {
                    final String key = entry.getKey();
                    final Object value = entry.getValue();
                    if (key != null && value != null) {
                        if (!(value instanceof String) || (!key.startsWith("account:id:") && !key.startsWith("guest_account:id:"))) {
                            continue;
                        }
                        final Account account = decodeAccount((String) value);
                        if (account != null) {
                            // Reentrant when the caller already holds accountCache, as all shown
                            // callers do.
                            synchronized (accountCache) {
                                accountCache.put(account.getId(), account);
                                if (key.startsWith("guest_account:id:")) {
                                    LogUtil.i("AccountSP", "init guest cache account:" + account.getId());
                                    guestCache.put(account.getId(), account);
                                }
                                continue;
                            }
                        }
                        if (failedKeys == null) {
                            failedKeys = new HashSet<>();
                        }
                        failedKeys.add(key);
                    }
                }
            }
            if (failedKeys != null) {
                for (final String failedKey : failedKeys) {
                    getPrefs().edit().remove(failedKey).apply();
                    LogUtil.i("AccountSP", "clean failed account with " + failedKey);
                }
            }
        }
    }

    /**
     * Callers hold lock, so the check and the assignment cannot interleave.
     */
    public final void ensureActiveIdLoaded() {
        if (!activeIdLoaded) {
            activeIdLoaded = true;
            activeId = retrieveActiveId();
        }
    }

    /**
     * With package "a.b" and suffix "account", the file is "a.b_preferences_account", opened with
     * mode 0.
     */
    public final SharedPreferences getPrefs() {
        if (prefs == null) {
            synchronized (lock) {
                if (prefs == null) {
                    //创建文件
                    String name = GlobalRuntime.getContext().getPackageName() + "_preferences";
                    if (!TextUtils.isEmpty(suffix)) {
                        name = name + "_" + suffix;
                    }
                    prefs = PrefsUtil.openPrefs(name, 0);
                }
            }
        }
        return prefs;
    }

    /**
     * Drops only accountCache and "account:id:" data, leaving guest entries. The active id is
     * cleared afterwards, outside the accountCache monitor, to avoid holding both monitors at
     * once.
     */
    public void removeAccount(final String id) {
        LogUtil.i("AccountSP", "removeAccount id:" + id);
        if (id != null) {
            synchronized (accountCache) {
                loadAccountsFromPrefs();
                accountCache.remove(id);
                deleteAccount(id);
            }
            clearActiveIdIfMatches(id);
        }
    }

    public final void clearActiveIdIfMatches(final String id) {
        synchronized (lock) {
            ensureActiveIdLoaded();
            if (isSameString(activeId, id)) {
                // Passing false writes no guest key, and the null id removes "account:active"; the
                // last login account is kept.
                storeActiveId(activeId = null, false);
            }
        }
    }

    /**
     * Falls back to "guest_account:active" and copies it into "account:active", so later reads
     * find it under the main key.
     */
    public final String retrieveActiveId() {
        String id;
        if (TextUtils.isEmpty((id = getPrefs().getString("account:active", null)))) {
            id = getPrefs().getString("guest_account:active", null);
            if (!TextUtils.isEmpty(id)) {
                LogUtil.i("AccountSP", "retrieveActiveId guest uid:" + id);
                getPrefs().edit().putString("account:active", id).apply();
            }
        }
        return id;
    }

    public final String retrieveLastLoginAccount() {
        return getPrefs().getString("account:last_login_account", null);
    }

    public String getLastLoginType() {
        return getPrefs().getString("account:last_login_type", "");
    }

    /**
     * Writes only when the id changes; calling again with the same id but a different isGuest
     * stores nothing.
     */
    public final void updateActiveId(final String id, final boolean isGuest) {
        synchronized (lock) {
            ensureActiveIdLoaded();
            if (!isSameString(activeId, id)) {
                storeActiveId(activeId = id, isGuest);
            }
        }
    }

    /**
     * Close errors are swallowed because the read or write result is already settled.
     */
    public static void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (final Throwable t) {
            }
        }
    }

    /**
     * Class name changed from com.tencent.karaoke.account_login.Data.Account to com.lordaren.base.login.account_login.Data.Account
     */
    public static class AccountObjectInputStream extends ObjectInputStream {

        /**
         * Parallel to currentClassNames: entry i is replaced by entry i.
         */
        public final String[] legacyClassNames = new String[]{
                "com.tencent.karaoke.account_login.Data.Account",
                "com.tencent.karaoke.account_login.Data.Pack",
        };

        //新的包名
        public final String[] currentClassNames = new String[]{
                "com.lordaren.base.login.account_login.Data.Account",
                "com.lordaren.base.login.account_login.Data.Pack",
        };

        public AccountObjectInputStream(final InputStream inputStream) throws IOException {
            super(inputStream);
        }

        @Override
        public Class<?> resolveClass(final ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            String name = desc.getName();
            try {
                for (int i = 0; i < legacyClassNames.length; i++) {
                    if (name.contains(legacyClassNames[i])) {
                        name = name.replace(legacyClassNames[i], currentClassNames[i]);
                        LogUtil.i("AccountSP", "resolveClass oldName:" + legacyClassNames[i] + " ,newName:" + currentClassNames[i]);
                        break;
                    }
                }
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                LogUtil.e("AccountSP", "fail to decode account", e);
            }
            return super.resolveClass(desc);
        }
    }
}
