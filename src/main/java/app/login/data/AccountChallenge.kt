/*
 * Pairs an AccountInfo with a mutable byte payload, null until set.
 */
package app.login.data

import com.tencent.wns.data.AccountInfo

/**
 * 登录结果回调封装
 */
class AccountChallenge(val accountInfo: AccountInfo) {
    var data: ByteArray? = null
}
