/*
 * Keeps a small history of logged-in accounts in an in-memory LruCache, persisted as a string set
 * in the default shared preferences. Reads go through getCache, which rebuilds the cache from
 * preferences with loadCache when it is missing or empty. Each mutating method changes the cache
 * and then calls saveCache, which writes back the whole cache. Because the stored set is
 * unordered, loadCache recovers recency from each account's last_login_timestamp extra. Each
 * method first checks a switch bit, and when that bit is set and the proxy reports the call as
 * supported, the proxy's result replaces the local logic.
 */
package app.account.history

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import androidx.collection.LruCache
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.karaoke.util.CollectionUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.login.account_login.Data.Account
import app.audio.PrefsUtil
import account.AccountSp
import wns.switchenv.WnsClientManager
import java.util.LinkedList

object HistoryAccountManager {
    @JvmField
    val lock: Any = Any()
    @JvmField
    var historyCache: LruCache<String, Account>? = null

    /**
     * Returns accounts newest first. The snapshot lists entries from least to most recently used,
     * and inserting each at index 0 reverses that. For entries loaded with timestamps 100, 200 and
     * 300, the result is 300, 200, 100.
     */
    fun getAccounts(): ArrayList<KaraokeAccount> {
        val swordSwitches: ByteArray? = SwordSwitches.switches14
        if (swordSwitches != null && (swordSwitches[74].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 31798)
            if (result.isSupported) {
                return result.result as ArrayList<KaraokeAccount>
            }
        }
        val list: ArrayList<KaraokeAccount> = ArrayList<KaraokeAccount>()

        for (entry: Map.Entry<String, Account> in getCache().snapshot().entries) {
            list.add(0, entry.value as KaraokeAccount)
        }

        return list
    }

    /**
     * Filters getAccounts by getTypeValue and keeps its newest-first order; a null type matches
     * nothing and yields an empty list.
     */
    fun getAccountsByLoginType(t: Int?): ArrayList<KaraokeAccount> {
        val swordSwitches: ByteArray? = SwordSwitches.switches14
        if (swordSwitches != null && (swordSwitches[73].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(t, this, 31786)
            if (result.isSupported) {
                return result.result as ArrayList<KaraokeAccount>
            }
        }
        val list: ArrayList<KaraokeAccount> = ArrayList<KaraokeAccount>()
        for (account: Account? in getAccounts()) {
            val type: Int = (account as KaraokeAccount).getTypeValue()
            if (t != null && t == type) {
                list.add(account)
            }
        }
        return list
    }

    /**
     * Scans a snapshot instead of calling get, so a lookup does not change the account's recency;
     * returns null when no id matches.
     */
    fun findByUid(uid: String): KaraokeAccount? {
        val swordSwitches: ByteArray? = SwordSwitches.switches14
        if (swordSwitches != null && (swordSwitches[71].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(uid, this, 31769)
            if (result.isSupported) {
                return result.result as KaraokeAccount?
            }
        }
        for (entry: Map.Entry<String, Account> in getCache().snapshot().entries) {
            if (entry.value.getId() == uid) {
                return entry.value as KaraokeAccount
            }
        }
        return null
    }

    /**
     * Returns true at the first cached account whose type value equals the argument.
     */
    fun hasLoginType(type: Int): Boolean {
        val swordSwitches: ByteArray? = SwordSwitches.switches14
        if (swordSwitches != null && (swordSwitches[86].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(type, this, 31895)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        for (entry: Map.Entry<String, Account> in getCache().snapshot().entries) {
            if (type == entry.value.getTypeValue()) {
                return true
            }
        }
        return false
    }

    /**
     * Sets the nickname (null becomes an empty string) and refreshes the login timestamp, so the
     * account sorts first on the next load; get also marks it most recently used now. The cache is
     * saved even when the uid is not cached.
     */
    fun updateName(uid: String?, name: String?) {
        val swordSwitches: ByteArray? = SwordSwitches.switches14
        if (swordSwitches != null && (swordSwitches[80].toInt() shr 0 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(uid, name), this, 31841).isSupported) {
            return
        }
        LogUtil.i(
            "HistoryAccountManager",
            "updateHistoryAccountName uid:$uid name:$name",
        )
        if (uid == null) {
            return
        }
        val account: Account? = getCache().get(uid)
        if (null != account && null != account.getExtras()) {
            account.getExtras().putString("nickname", name ?: "")
            account.getExtras().putLong("last_login_timestamp", System.currentTimeMillis())
        }
        saveCache()
    }

    /**
     * get moves the account to most recently used in memory, and the new timestamp keeps that
     * position after a reload from preferences.
     */
    fun updateLoginTimestamp(uid: String?) {
        val swordSwitches: ByteArray? = SwordSwitches.switches14
        if (swordSwitches != null && (swordSwitches[81].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(uid, this, 31856).isSupported) {
            return
        }
        if (uid == null) {
            return
        }
        val account: Account? = getCache().get(uid)
        if (null != account && null != account.getExtras()) {
            account.getExtras().putLong("last_login_timestamp", System.currentTimeMillis())
        }
        saveCache()
    }

    /**
     * Changes only the email extra; the timestamp is untouched, so the account's order after a
     * reload stays the same.
     */
    fun updateEmail(uid: String?, email: String) {
        val swordSwitches: ByteArray? = SwordSwitches.switches14
        if (swordSwitches != null && (swordSwitches[81].toInt() shr 2 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(uid, email), this, 31851).isSupported) {
            return
        }
        LogUtil.i(
            "HistoryAccountManager",
            "updateHistoryAccountEmail uid:$uid email:$email",
        )
        if (uid == null) {
            return
        }
        val account: Account? = getCache().get(uid)
        if (null != account && null != account.getExtras()) {
            account.getExtras().putString("email", email)
        }
        saveCache()
    }

    /**
     * put replaces any entry with the same id and makes it most recently used. With a capacity of
     * five, adding a sixth account evicts the least recently used one before the save.
     */
    fun addAccount(account: Account?) {
        val swordSwitches: ByteArray? = SwordSwitches.switches14
        if (swordSwitches != null && (swordSwitches[82].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(account, this, 31864).isSupported) {
            return
        }
        if (account == null) {
            LogUtil.i("HistoryAccountManager", "addHistoryAccount fail, account is null")
            return
        }
        LogUtil.i(
            "HistoryAccountManager",
            ("addHistoryAccount uid:" + account.getId()) + " name:" + account.getExtras()
                .getString("nickname"),
        )
        getCache().put(account.getId(), account)
        saveCache()
    }

    fun removeAccount(account: Account) {
        val swordSwitches: ByteArray? = SwordSwitches.switches14
        if (swordSwitches != null && (swordSwitches[83].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(account, this, 31872).isSupported) {
            return
        }
        LogUtil.i("HistoryAccountManager", "deleteHistoryAccount uid:" + account.getId())
        // Reads the field directly, so the null check is done here instead of going through
        // getCache.
        if (historyCache == null) {
            loadCache()
        }
        historyCache!!.remove(account.getId())
        saveCache()
    }

    /**
     * An empty cache also triggers a reload, so once every account is removed, each call rereads
     * preferences.
     */
    fun getCache(): LruCache<String, Account> {
        val swordSwitches: ByteArray? = SwordSwitches.switches14
        if (swordSwitches != null && (swordSwitches[75].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 31807)
            if (result.isSupported) {
                return result.result as LruCache<String, Account>
            }
        }
        if (historyCache == null || historyCache!!.size() <= 0) {
            loadCache()
        }
        return historyCache!!
    }

    fun loadCache() {
        val swordSwitches: ByteArray? = SwordSwitches.switches14
        if (swordSwitches != null && (swordSwitches[77].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 31820).isSupported) {
            return
        }
        synchronized(lock) {
            // Capacity is five entries; if more accounts are decoded, the oldest are evicted as
            // the newer ones are inserted.
            val cache: LruCache<String, Account> = LruCache<String, Account>(5)

            val sharedPreferences: SharedPreferences = PrefsUtil.getDefaultPrefs()

            val set: HashSet<String>? = sharedPreferences.getStringSet(
                "key_history_account_list",
                HashSet<String>(),
            ) as HashSet<String>?

            val list: LinkedList<KaraokeAccount?> = LinkedList<KaraokeAccount?>()

            if (!CollectionUtils.isEmpty(set)) {
                for (str: String in set!!) {
                    val account: Account? =
                        AccountSp.decodeAccount(str)
                    // Undecodable entries are skipped. An account is kept when no WNS client
                    // exists, or when the client still has account info for its id.
                    if (account != null && (if (WnsClientManager.getInstance().getWnsClient() == null) true else (WnsClientManager.getInstance()
                            .getAccountInfo(account.getId()) != null))
                    ) {
                        list.add(account as KaraokeAccount)
                    }
                }

                // Sorts newest first by last_login_timestamp; see compareByLastLogin.
                list.sortWith { o1, o2 ->
                    this.compareByLastLogin(
                        o1!!,
                        o2!!,
                    )
                }

                // Insert oldest first so the latest login ends up as the most recently used entry
                while (!list.isEmpty()) {
                    val entry: Account? = list.removeLast()
                    if (entry != null) {
                        cache.put(entry.getId(), entry)
                    }
                }
            }
            // Published only after the new cache is fully filled.
            historyCache = cache
        }
    }

    /**
     * Orders accounts by descending last_login_timestamp, and a missing timestamp counts as 0, so
     * it sorts last. With l=300 and r=100, compareTo(100, 300) is negative, so l comes first.
     */
    @JvmStatic
    fun compareByLastLogin(l: KaraokeAccount, r: KaraokeAccount): Int {
        val swordSwitches: ByteArray? = SwordSwitches.switches14
        if (swordSwitches != null
            && (swordSwitches[87].toInt() shr 7 and 1) > 0
        ) {
            val result: SwordProxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(l, r), null, 31904)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        val lTimestamp: Long =
            l.getExtras().getLong("last_login_timestamp", 0L)
        val rTimestamp: Long =
            r.getExtras().getLong("last_login_timestamp", 0L)
        return rTimestamp.compareTo(lTimestamp)
    }

    fun saveCache() {
        val swordSwitches: ByteArray? = SwordSwitches.switches14
        if (swordSwitches != null
            && (swordSwitches[85].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 31883).isSupported
        ) {
            return
        }

        if (historyCache == null) {
            loadCache()
        }

        // Builds a fresh set from every cached account and overwrites the stored set, so removed
        // or evicted accounts drop out of storage. Identical encodings collapse into one element.
        val set: HashSet<String?> = HashSet<String?>()

        for (entry: Map.Entry<String, Account> in historyCache!!.snapshot().entries) {
            set.add(AccountSp.encodeAccount(entry.value))
        }

        val sharedPreferences: SharedPreferences = PrefsUtil.getDefaultPrefs()
        val editor: Editor = sharedPreferences.edit()
        editor.putStringSet("key_history_account_list", set)
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply()
    }
}
