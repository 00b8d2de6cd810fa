/*
 * Turns a WNS AccountInfo plus an optional profile buffer into a KaraokeAccount whose extras
 * bundle carries the name, nickname, gender, timestamps, token type, openId and A2 token. Values
 * from AccountInfo are written first. A profile decoded from the buffer then overwrites nickname
 * and gender and adds the register time. When nothing decodes, those same fields are copied from
 * the saved history entry with the same id. The object holds no state of its own, so callers may
 * use it directly or through instance.
 */
package app.login.wns2

import app.account.history.HistoryAccountManager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wns.data.AccountInfo
import app.device.JceCodec
import renvolin.GetuidPersonInfo
import wns.switchenv.WnsClientManager
import java.nio.charset.Charset

object AccountConverter {
    /** The converter itself, for the callers that reach it as AccountConverter.instance. */
    val instance: AccountConverter
        get() = this

    fun convert(userAccountInfo: AccountInfo, bizBuffer: ByteArray?): KaraokeAccount {
        // Hotfix hook: when the switch bit is set, a patch may take over this call
        val switches14 = SwordSwitches.switches14
        // When the hook answers, its result is cast to KaraokeAccount and returned, so none of the
        // conversion below runs.
        if (switches14 != null && ((switches14[80].toInt() shr 2) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(userAccountInfo, bizBuffer),
                this,
                31843
            )
            if (proxyResult.isSupported) {
                return proxyResult.result as KaraokeAccount
            }
        }
        val info = userAccountInfo.userId
        // userId must be set: the !! throws a NullPointerException otherwise, before any account
        // is built.
        val id = info!!.uid
        val type = userAccountInfo.wnsType
        val openId = userAccountInfo.openId
        // The A2 ticket is looked up by uid on the shared WNS client and may be null; it is only
        // read near the end, when the token is stored.
        val a2Token = WnsClientManager.getInstance().getWnsClient().getA2Ticket(id)
        val username = userAccountInfo.name
        val nickname = userAccountInfo.nickName
        val gender = userAccountInfo.gender
        val mainTokeType = userAccountInfo.mainTokenType
        val account = KaraokeAccount(id, type)
        account.extras.putString("name", username)
        account.extras.putBoolean("auto_login", true)
        account.extras.putString("nickname", nickname)
        account.extras.putInt("gender", gender)
        account.extras.putLong("timestamp", userAccountInfo.timestamp)
        account.extras.putLong("expire_timestamp", userAccountInfo.expireTimestamp)
        // Stamped with the device clock at conversion time rather than taken from AccountInfo.
        account.extras.putLong("last_login_timestamp", System.currentTimeMillis())
        account.extras.putInt("main_token_type", mainTokeType)
        LogUtil.i("AccountConvertUtil", "convertUserInfo2Account wnstype $type mainTokeType $mainTokeType")
        // When this yields null, control goes to the history fallback below instead of the profile
        // branch.
        val getuidPersonInfo: GetuidPersonInfo? = JceCodec.decodeJce(GetuidPersonInfo::class.java, bizBuffer)
        if (getuidPersonInfo != null) {
            // These puts replace the nickname and gender written from AccountInfo above, so the
            // decoded profile wins over the login reply.
            account.extras.putString("nickname", getuidPersonInfo.sNick)
            account.extras.putInt("gender", getuidPersonInfo.cGender.toInt())
            account.extras.putLong("register_timestamp", getuidPersonInfo.uRegisterTime)
            LogUtil.i("AccountConvertUtil", "WnsAuthBizCallback processBizBuffer(),  sNick: " + getuidPersonInfo.sNick)
        } else {
            // No profile in the buffer: take the saved values of the same account
            val iterator = HistoryAccountManager.getAccounts().iterator()
            while (iterator.hasNext()) {
                val it = iterator.next()
                // The loop does not stop at the first match: if the history holds this id twice,
                // the later entry's values are the ones kept. A key missing from the history entry
                // leaves the AccountInfo value in place.
                if (it.id == id) {
                    if (it.extras.contains("nickname")) {
                        account.extras.putString("nickname", it.extras.getString("nickname"))
                    }
                    if (it.extras.contains("gender")) {
                        account.extras.putInt("gender", it.extras.getInt("gender", 0))
                    }
                    if (it.extras.contains("register_timestamp")) {
                        account.extras.putLong("register_timestamp", it.extras.getLong("register_timestamp", 0L))
                    }
                }
            }
        }
        account.extras.putString("openId", openId)
        if (a2Token != null) {
            // The raw A2 bytes are stored as a UTF-8 string; without a ticket the token key is
            // simply left out.
            account.extras.putString("token", String(a2Token.a2, Charset.forName("UTF-8")))
        }
        // A missing openId or A2 only produces warnings; the account is still returned, with a
        // null openId stored under its key.
        if (openId == null) {
            LogUtil.w("AccountConvertUtil", "error when convert user info: openId is null")
        }
        if (a2Token == null) {
            LogUtil.w("AccountConvertUtil", "error when convert user info: a2 is null")
        }
        return account
    }
}
