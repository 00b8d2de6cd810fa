package account.login.util

class LoginTypeStore {
    companion object{
        private var loginType: Int = 0

        /**
         * 获取当前支持的登录方式列表
         * @return 支持的登录方式ID列表
         */
        fun getSupportedLoginTypes(): ArrayList<Int> {
            // Builds a new list on each call. Guest (2) and phone (13) are left out, though
            // getLoginTypeName and getLoginTypeCode still handle them.
            return arrayListOf(
                9,      // Facebook
                11,     // Google
                10,     // Twitter
                1,      // Wechat
                3,      // QQ
                16,     // LINE
                17      // Tiktok
            )
        }

        /**
         * An unknown ID gives an empty string, not null.
         */
        fun getLoginTypeName(wnsLoginType: Int): String {
            return when (wnsLoginType) {
                9 -> "facebook"
                11 -> "google"
                10 -> "twitter"
                1 -> "wechat"
                3 -> "qq"
                2 -> "guest"
                17 -> "tiktok"
                16 -> "line"
                13 -> "phone"
                else -> ""
            }
        }

        /**
         * The codes are strings without leading zeros, as the stored area code gives them.
         */
        fun getCountryCodes(): List<String> {
            return arrayListOf<String>().apply {
                add("818") //埃及
                add("682") //沙特阿拉伯
                add("504") //摩洛哥
                add("634") //卡塔尔
                add("414") //科威特
                add("48") //巴林
                add("512") //阿曼
                add("784") //阿联酋
                add("12") //阿尔及利亚
                add("368") //伊拉克
                add("400") //约旦
                add("422") //黎巴嫩
                add("434") //利比亚
                add("706") //索马里
                add("788") //突尼斯
                add("792") //土耳其
                add("887") //也门
            }
        }

        /**
         * Unknown IDs and guest (2) give 0. LINE and Tiktok keep their own IDs as codes.
         */
        /** The login type as the login reports carry it: getLoginTypeCode's code. */
        fun getReportLoginType(wnsLoginType: Int): Int = getLoginTypeCode(wnsLoginType)

        fun getLoginTypeCode(wnsLoginType: Int): Int {
            return when (wnsLoginType) {
                9 -> 3      // Facebook
                11 -> 5     // Google
                10 -> 4     // Twitter
                1 -> 2      // Wechat
                3 -> 1      // QQ
                16 -> 16    // LINE
                17 -> 17    // Tiktok
                13 -> 9     // Phone
                else -> 0
            }
        }

        fun isRetryErrorCode(errorCode: Int): Boolean {
            return errorCode == -17114
                    || errorCode == -17116
                    || errorCode == -22011
        }

        /**
         * A failed login puts the server's message in the page title unless the error is one that
         * the login retries by itself.
         */
        fun shouldShowErrorTitle(errorCode: Int): Boolean = !isRetryErrorCode(errorCode)

        fun isPhoneLoginError(errorCode: Int): Boolean {
            return errorCode == 1960
                    || errorCode == 1961
        }

        /**
         * 设置当前登录类型
         * @param loginType 登录类型ID
         */
        fun setLoginType(loginType: Int) {
            // This writes only this companion's field, which is separate from LoginTypeState.
            this.loginType = loginType
        }
    }
}
