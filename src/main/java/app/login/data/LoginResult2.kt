/*
 * Mutable login result: ids and tokens start null, expireTime 0, loginType -1.
 */
package app.login.data

/**
 * 登录结果封装
 */
class LoginResult2 {
    var accountId: String? = null
    var sessionKey: String? = null
    var refreshToken: String? = null
    var expireTime: Long = 0
    var loginType: Int = -1
}
