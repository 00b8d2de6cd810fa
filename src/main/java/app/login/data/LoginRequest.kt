/*
 * Mutable data handed to LoginStateListener's success and failure callbacks; loginType and
 * errorCode start at -1, message empty.
 */
package app.login.data

import com.lordaren.base.login.account_login.Data.Account

/**
 * 登录层回调数据
 */
class LoginRequest{
    //登录请求类型
    var requestType:Int=0
    // 登录账号
    var account: Account?=null
    // 登录类型
    var loginType: Int=-1
    // 错误码
    var errorCode: Int=-1
    // 错误信息
    var message: String = ""
        /**
         * These explicit accessors only store and return the field, as the default ones would.
         */
        get
        set(value) {
            field = value
        }

    // 是否已登录
    var isLoggedIn: Boolean = false
    // 额外参数
    var extras: HashMap<String, Any> = HashMap()
        get
        set(value) {
            field = value
        }
}
