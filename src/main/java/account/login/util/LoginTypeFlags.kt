/*
 * Translates between numeric login type ids, the bit-flag values used as main token types, and the
 * string codes for the current login. getLoginFlag and getLoginTypeFromFlag are inverses over the
 * eight types they both list. The getCurrent* methods read AccountFacade's status or login type on
 * each call and map it to one of two code sets. The remaining helpers forward to AccountFacade and
 * DeviceInfos.
 */
package account.login.util

import app.account.AccountFacade
import app.device.DeviceInfos

class LoginTypeFlags {
    companion object{
        // 登录方式的状态标志

        /**
         * QQ登录
         */
        const val ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_QQ = 0x00E0        // 1110 0000

        /**
         * 微信登录
         */
        const val ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_WECHAT = 0x00C0     // 1100 0000

        /**
         * 手机主动登录方式
         */
        const val ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_PHONE = 0x0803 // 1000 0000 0011

        /**
         * Facebook第三方登录
         */
        const val ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_FACEBOOK = 0x00100

        /**
         * Twitter第三方登录
         */
        const val ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_TWITTER = 0x00200
        /**
         * Google第三方登录
         */
        const val ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_GOOGLE = 0x00400

        /**
         * LINE第三方登录
         */
        const val ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_LINE = 0x20002

        /**
         * Tiktok第三方登录
         */
        const val ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_TIKTOK = 0x21000

        /**
         * 根据loginType获取对应的登录标志位
         * @param wnsLoginType 登录方式ID
         * @return 对应的登录标志位值
         */
        fun getLoginFlag(wnsLoginType: Int): Int {
            // Unknown ids, 2 and 26 among them, give 0, which getLoginTypeFromFlag maps back to
            // -1. For example, 13 gives the phone flag, and that flag maps back to 13.
            return when (wnsLoginType) {
                3 -> ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_QQ
                1 -> ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_WECHAT
                9 -> ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_FACEBOOK
                10 -> ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_TWITTER
                11 -> ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_GOOGLE
                13 -> ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_PHONE
                16 -> ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_LINE
                17 -> ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_TIKTOK
                else -> 0 // 未知类型
            }
        }

        fun getCurrentLoginCode(): String {
            // Keyed on AccountFacade.getStatus(). Status 2 and any unlisted status both give
            // "100". The numbering differs from getCurrentLoginCodeMapped: status 13 gives "8"
            // here but "6" there.
            return when (AccountFacade.getStatus()) {
                1 ->{
                    "1"  // 微信登录
                }
                3 ->{
                    "0"  // QQ登录
                }
                2 ->{
                    "100" // 游客
                }
                9 ->{
                    "5" // Facebook登录
                }
                11 ->{
                    "7"  // Google登录
                }
                10 ->{
                    "6"  // Twitter登录
                }
                13 ->{
                    "8"  // 手机号登录
                }
                16 ->{
                    "11" // LINE登录
                }
                17 ->{
                    "12" // Tiktok登录
                }
                // Status 26 has no flag constant in this class, so getLoginFlag and
                // getCurrentLoginFlagCode give 0 and "100" for it.
                26 ->{
                    "10"
                }
                else -> "100"
            }
        }

        fun getCurrentLoginCodeMapped(): String {
            // Status 2 has no branch here, so it falls to "0" rather than "100". LINE, Tiktok and
            // 26 keep the same codes as in getCurrentLoginCode.
            return when (AccountFacade.getStatus()) {
                1 -> "2"      // 微信登录
                3 -> "1"      // QQ登录
                9 -> "3"      // Facebook登录
                10 -> "4"     // Twitter登录
                11 -> "5"     // Google登录
                13 -> "6"     // 手机号登录
                26 -> "10"
                16 -> "11"    // LINE登录
                17 -> "12"    // Tiktok登录
                else -> "0"   // 默认操作类型
            }

        }

        fun getCurrentLoginFlagCode(): String {
            // Keyed on AccountFacade.getLoginType(), a flag value rather than a status, and gives
            // the same codes that getCurrentLoginCode gives for the matching status. The flag
            // values are pairwise distinct and none equals 2, so no branch shadows another.
            return when (AccountFacade.getLoginType()) {
                ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_WECHAT ->{
                    "1"  // 微信
                }
                ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_QQ ->{
                    "0"  // QQ
                }
                // Matches a raw login type of 2 directly and returns the same "100" as the
                // fallback.
                2 ->{
                    "100"
                }
                ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_FACEBOOK ->{
                    "5" // Facebook
                }
                ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_GOOGLE ->{
                    "7"  // Google
                }
                ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_TWITTER ->{
                    "6"  // Twitter
                }
                ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_PHONE ->{
                    "8"  // 手机号
                }
                ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_LINE ->{
                    "11"  // LINE
                }
                ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_TIKTOK ->{
                    "12"  // Tiktok
                }
                else -> "100"                // 游客
            }
        }

        /** getLoginFlag under the name that the account manager calls: the main token flag of a login type. */
        fun toMainTokenType(wnsLoginType: Int): Int = getLoginFlag(wnsLoginType)

        /**
         * 根据登录标志位获取对应的登录方式ID
         * @param mainTokenType 登录标志位
         * @return 对应的登录方式ID，未知时返回-1
         */
        fun getLoginTypeFromFlag(mainTokenType: Int): Int {
            // Unlisted values, including the 0 from getLoginFlag's fallback, give -1.
            return when (mainTokenType) {
                ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_WECHAT -> 1
                ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_QQ -> 3
                ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_FACEBOOK -> 9
                ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_TWITTER -> 10
                ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_GOOGLE -> 11
                ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_PHONE -> 13
                ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_LINE -> 16
                ACCOUNT_GET_WNS_MAIN_TOKEN_ENUM_TIKTOK -> 17
                else -> -1 // 未知类型
            }
        }

        /** The open id of the signed-in account (its sign-in's extra), which pay orders carry. */
        fun getOpenId(): String? = AccountFacade.getCurrentAccount()?.extras?.getString("openId")

        /** The device id built from the device's report parameters. */
        fun getDeviceId(): String? = DeviceInfos.getDeviceId()
    }
}
