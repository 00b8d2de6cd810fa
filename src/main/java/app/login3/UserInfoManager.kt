/*
 * Reads the logged-in user's profile, avatar URL, account ticket and login signature from
 * UserInfoDb, AccountFacade and WnsClientManager, through one eagerly created instance exposed by
 * the companion. Each instance accessor first checks a bit in SwordSwitches.switches13 and, when
 * that bit is set and SwordProxy reports the call supported, returns the proxy's result instead.
 * The profile lookup is keyed on AccountFacade's lastLoginTime, and the nickname and avatar URL
 * are built from that profile. getUserSigBytes delegates to getUserSig, which falls back to
 * getUnreliableUserSig and its shared cached signature. The class keeps no state besides the two
 * companion values.
 */
package app.login3

import app.account.AccountFacade
import app.cache.UserProfile2
import app.db.UserInfoDb
import app.url.URLUtil2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.login.LoginUserSig
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import wns.switchenv.WnsClientManager
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class UserInfoManager {
    val currentNickName: String?
        get() {
            // When bit 0 of switches13[284] is set and SwordProxy supports call 31073, the proxy's
            // result replaces the profile lookup below.
            run {
                var swordClip = SwordSwitches.switches13
                def_clip@ if (swordClip != null) {
                    var `val` = swordClip[284].toInt() shr 0
                    if (`val` and 0x01 and 0xFF > 0) {
                        var swordReturn = SwordProxy.proxyOneArg(null, this, 31073)
                        if (swordReturn.isSupported) {
                            return swordReturn.result as String?
                        }
                    }
                }
            }
            var currentUser = currentUserInfo
            // With no stored profile the nickname is an empty string, not null.
            return if (currentUser == null) "" else currentUser.userName
        }

    /**
     * Despite the name, the value is a default avatar URL built by URLUtil2.getDefaultAvatarUrl.
     */
    val currentUserKey: String?
        get() {
            // When bit 7 of switches13[283] is set and SwordProxy supports call 31072, its result
            // is returned instead.
            var swordClip = SwordSwitches.switches13
            if (swordClip != null) {
                var `val` = swordClip[283].toInt() shr 7
                if (`val` and 1 and 0xFF > 0) {
                    var swordReturn = SwordProxy.proxyOneArg(null, this, 31072)
                    if (swordReturn.isSupported) {
                        return swordReturn.result as String?
                    }
                }
            }
            val currentUser = currentUserInfo
            var uid: Long = 0
            val timeStamp: Long
            // Without a stored profile, lastLoginTime is passed as the uid and the timestamp is 0,
            // so a URL is still produced. For example, a profile with userId 5 and timestamp 9
            // gives getDefaultAvatarUrl(5, 9).
            if (currentUser == null) {
                LogUtil.e("UserInfoManager", "currentUser == null")
                uid = AccountFacade.instance.lastLoginTime
                timeStamp = 0
            } else {
                uid = currentUser.userId
                timeStamp = currentUser.timestamp
            }
            return URLUtil2.getDefaultAvatarUrl(uid, timeStamp)
        }

    val currentUserInfo: UserProfile2?
        get() {
            run {
                var swordClip = SwordSwitches.switches13
                def_clip@ if (swordClip != null) {
                    // When bit 2 of switches13[283] is set and SwordProxy supports call 31067, its
                    // result is returned instead.
                    var `val` = swordClip[283].toInt() shr 2
                    if (`val` and 1 and 0xFF > 0) {
                        var swordReturn = SwordProxy.proxyOneArg(null, this, 31067)
                        if (swordReturn.isSupported) {
                            return swordReturn.result as UserProfile2?
                        }
                    }
                }
            }
            // The profile row is looked up by lastLoginTime, the same key the avatar fallback
            // uses. A miss is only logged at debug level, and null is returned.
            val user = UserInfoDb.getInstance().getUserInfo(AccountFacade.instance.lastLoginTime)
            if (user == null) {
                LogUtil.d("UserInfoManager", "getCurrentUserInfo -> get null user info from db")
            }
            return user
        }

    val accountTicket: String?
        get() {
            run {
                var swordClip = SwordSwitches.switches13
                def_clip@ if (swordClip != null) {
                    var `val` = swordClip[286].toInt() shr 1
                    if (`val` and 1 and 0xFF > 0) {
                        var swordReturn = SwordProxy.proxyOneArg(null, this, 31090)
                        if (swordReturn.isSupported) {
                            return swordReturn.result as String?
                        }
                    }
                }
            }
            // A null from accountTicketBytes propagates as null. Otherwise the bytes are decoded
            // as UTF-8, so the x() string comes back unchanged.
            val bytes = accountTicketBytes ?: return null
            return String(bytes, Charset.forName("UTF-8"))
        }

    val accountTicketBytes: ByteArray?
        get() {
            run {
                var swordClip = SwordSwitches.switches13
                def_clip@ if (swordClip != null) {
                    var `val` = swordClip[285].toInt() shr 0
                    if (`val` and 0x01 and 0xFF > 0) {
                        var swordReturn = SwordProxy.proxyOneArg(null, this, 31081)
                        if (swordReturn.isSupported) {
                            return swordReturn.result as ByteArray?
                        }
                    }
                }
            }
            // The result is null when there is no account name, no WnsClientManager instance, or
            // no account info for that name.
            val account = AccountFacade.instance.accountName ?: return null
            val accountInfo = WnsClientManager.getInstance()?.getAccountInfo(account)
                ?: return null
            // The account info's x() string is encoded as UTF-8. A null string leaves the result
            // null.
            val ticket = accountInfo.x()
            var result: ByteArray? = null
            if (ticket != null) {
                try {
                    result = ticket.toByteArray(charset("UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }

            return result
        }

    fun getUserSigBytes(): ByteArray? {
        run {
            var swordClip = SwordSwitches.switches13
            def_clip@ if (swordClip != null) {
                var `val` = swordClip[286].toInt() shr 6
                if (`val` and 1 and 0xFF > 0) {
                    var swordReturn = SwordProxy.proxyOneArg(null, this, 31095)
                    if (swordReturn.isSupported) {
                        return swordReturn.result as ByteArray?
                    }
                }
            }
        }
        // Only the a2 bytes of the current account's signature are returned, so getUserSig's
        // fallback to the cached signature applies here too.
        val account = AccountFacade.instance.accountName ?: return null
        return getUserSig(account)?.a2
    }

    fun getUnreliableUserSig(uid: String?): LoginUserSig? {
        run {
            var swordClip = SwordSwitches.switches13
            def_clip@ if (swordClip != null) {
                var `val` = swordClip[289].toInt() shr 1
                if (`val` and 1 and 0xFF > 0) {
                    var swordReturn = SwordProxy.proxyOneArg(uid, this, 31114)
                    if (swordReturn.isSupported) {
                        return swordReturn.result as LoginUserSig?
                    }
                }
            }
        }
        // uid is only checked for null. The value returned is the shared companion
        // unreliableUserSig, whichever uid is asked for.
        if (uid == null) return null
        val userSig1 = unreliableUserSig
        // Both a2 and b2 must be non-null and non-empty. For example, a 16-byte a2 with an empty
        // b2 yields null.
        if (userSig1.a2 != null && userSig1.a2!!.size != 0 && userSig1.b2 != null && userSig1.b2!!.size != 0) {
            return userSig1
        }
        return null
    }

    fun getUserSig(uid: String?): LoginUserSig? {
        run {
            var swordClip = SwordSwitches.switches13
            def_clip@ if (swordClip != null) {
                var `val` = swordClip[287].toInt() shr 3
                if (`val` and 1 and 0xFF > 0) {
                    var swordReturn = SwordProxy.proxyOneArg(uid, this, 31100)
                    if (swordReturn.isSupported) {
                        return swordReturn.result as LoginUserSig?
                    }
                }
            }
        }
        if (uid == null) {
            LogUtil.e("UserInfoManager", "userSig: uid is null")
            return null
        }
        var userSig: LoginUserSig? = null
        val wnsClientManager = WnsClientManager.getInstance()
        // Tickets are fetched per uid, and b2 is requested with the argument 3. Either ticket is
        // null when WnsClientManager.getInstance() returns null.
        val a2 = wnsClientManager?.getA2Ticket(uid)
        val clientManager = WnsClientManager.getInstance()
        val b2 = clientManager?.getB2Ticket(uid, 3)
        var account = AccountFacade.instance.getAccount(uid)
        // The type stays -1 when neither the account nor the WNS account info is found.
        var uuType = -1
        var openId: String? = null
        if (account != null) {
            uuType = account.typeValue
            openId = account.extras.getString("openId")
        }
        // The WNS account info is consulted only when the account extras gave no openId. When it
        // is found, it overwrites uuType as well. For example, an account of type 2 without an
        // openId, plus account info whose n() is 4, gives uuType 4.
        if (openId == null) {
            val accountInfo = WnsClientManager.getInstance()
                ?.getAccountInfo(uid)
            if (accountInfo != null) {
                uuType = accountInfo.n()
                openId = accountInfo.x()
            }
        }
        // openId, a2 and b2 must all be present to build a fresh signature. The log line records
        // which of them were null.
        if (openId == null || a2 == null || b2 == null) {
            LogUtil.e(
                "UserInfoManager", "userSig: cannot retrieve ticket for " + uid + ", account:" + account + ", openId:" +
                        openId + ", a2:" + a2 + ", b2:" + b2
            )
            // fall back to the cached unreliable ticket
            userSig = getUnreliableUserSig(uid)
            if (userSig == null) {
                LogUtil.e("UserInfoManager", "userSig: fail to retrieve unreliable ticket for " + uid)
            }
        } else {
            // openId is stored as UTF-8 bytes together with the resolved uuType, a2.b(), b2.c()
            // and b2.e().
            userSig =
                LoginUserSig(uuType, openId.toByteArray(charset("UTF-8")), a2.b(), b2.c(), b2.e())
        }

        return userSig
    }

    companion object {
        /**
         * This eagerly built shared instance is the one that all companion wrappers read through.
         */
        val instance = UserInfoManager()
        /**
         * This object is shared by every call to getUnreliableUserSig. Nothing in this class
         * writes to it, so that method returns non-null only once its a2 and b2 hold non-empty
         * arrays.
         */
        val unreliableUserSig = LoginUserSig()

        // The current user's values for callers that read them without an instance (the web cookie).
        fun getCurrentUserInfo(): UserProfile2? = instance.currentUserInfo

        /**
         * These wrappers delegate straight to instance, so the same switch checks and fallbacks
         * apply.
         */
        fun getCurrentNickName(): String? = instance.currentNickName

        fun getAccountTicketBytes(): ByteArray? = instance.accountTicketBytes

        fun getUserSigBytes(): ByteArray? = instance.getUserSigBytes()
    }
}
