/*
 * Builds display text for an account's email or phone and masks the middle of it. The
 * current-account methods take the signed-in account from AccountFacade and look up its stored
 * record by uid through the LoginApi service. They prefer email over phone. maskEmail and
 * maskPhone do the masking, while maskCurrentPhone and getCurrentAccountText return unmasked text.
 */
package account.login.util

import app.account.AccountFacade
import app.login.LoginApi
import service.ServiceLocator
import com.tencent.karaoke.account_login.Data.KaraokeAccount
import com.tencent.karaoke.util.StringUtils

object AccountMasker {

    private const val PREFIX_COUNT = 4
    private const val SUFFIX_COUNT = 4

    /**
     * 通用账号脱敏 - 根据账号信息自动判断类型
     *
     * @param accountInfo 账号信息
     * @return 脱敏后的账号
     */
    fun maskAccount(accountInfo: KaraokeAccount): String {
        // Email wins when both are set, and when neither email nor phone is non-blank the result
        // is an empty string.
        return when {
            !accountInfo.email.isNullOrBlank() -> maskEmail(accountInfo.email!!)
            !accountInfo.phone.isNullOrBlank() -> maskPhone(accountInfo.countryCode, accountInfo.phone!!)
            else -> ""
        }
    }

    /**
     * 获取当前登录账号并进行脱敏
     *
     * @return 脱敏后的当前登录账号，无账号时返回空字符串
     */
    fun maskCurrentAccount(): String {
        val account = AccountFacade.getCurrentAccount()
        // A null current account, or no stored record for its id, leaves accountInfo null, so the
        // result is an empty string.
        val accountInfo = account?.let { ServiceLocator.getService(LoginApi::class)
            .findAccountByUid(it.id) }

        return when {
            accountInfo != null && !accountInfo.email.isNullOrBlank() -> maskEmail(accountInfo.email!!)
            accountInfo != null && !accountInfo.phone.isNullOrBlank() -> maskPhone(accountInfo.countryCode, accountInfo.phone!!)
            else -> ""
        }
    }

    /**
     * 脱敏邮箱账号
     *
     * @param email 邮箱地址
     * @return 脱敏后的邮箱
     */
    fun maskEmail(email: String): String {
        if (StringUtils.isEmpty(email)) return email

        val atIndex = email.indexOf("@")
        return if (atIndex >= PREFIX_COUNT) {
            val hiddenPart = "*".repeat(atIndex - PREFIX_COUNT)
            email.replaceRange(PREFIX_COUNT, atIndex, hiddenPart)
        } else {
            email
        }
    }

    /**
     * 脱敏手机号
     *
     * @param countryCode 国家代码
     * @param phoneNumber 手机号
     * @return 脱敏后的手机号（包含国家代码）
     */
    fun maskPhone(countryCode: String, phoneNumber: String): String {
        // 去掉前面的0
        val cleanPhone = phoneNumber.replace("^(0+)".toRegex(), "")
        val fullPhone = "$countryCode$cleanPhone"

        // 检查手机号长度是否支持脱敏
        val hiddenEnd = fullPhone.length - SUFFIX_COUNT
        // The prefix length follows the length of phoneNumber as passed, leading zeros included,
        // not the length of the cleaned number.
        val prefixLength = if (phoneNumber.length > 10) 6 else 5

        if (hiddenEnd >= prefixLength) {
            val hiddenPart = "*".repeat(hiddenEnd - prefixLength)

            // E.g. "86" and "13812345678": fullPhone is "8613812345678" (13 characters), hiddenEnd
            // is 9 and the prefix is 6, so "234" becomes "***" and the result is "861381***5678".
            return fullPhone.replaceRange(prefixLength, hiddenEnd, hiddenPart)
        }

        // Reached when the joined string is shorter than the prefix plus the four kept digits.
        return "" // 长度不足时返回空字符串
    }

    /**
     * 获取当前登录用户手机号（带国家代码，不脱敏）
     *
     * @return 手机号，如果无法获取则返回空字符串
     */
    fun maskCurrentPhone(): String {
        val account = AccountFacade.getCurrentAccount()
        val accountInfo = account?.let { ServiceLocator.getService(LoginApi::class)
            .findAccountByUid(it.id) }

        return if (accountInfo != null && !accountInfo.phone.isNullOrBlank()) {
            accountInfo.countryCode + accountInfo.phone
        } else {
            ""
        }
    }

    /**
     * 获取当前登录账号的原始文本：优先邮箱，其次带国家代码的手机号
     */
    fun getCurrentAccountText(): String {
        val account = AccountFacade.getCurrentAccount()
        val accountInfo = account?.let {
            ServiceLocator.getService(LoginApi::class).findAccountByUid(it.id)
        }

        return when {
            accountInfo != null && !accountInfo.email.isNullOrBlank() -> accountInfo.email!!
            accountInfo != null && !accountInfo.phone.isNullOrBlank() -> accountInfo.countryCode + accountInfo.phone
            else -> ""
        }
    }
}
