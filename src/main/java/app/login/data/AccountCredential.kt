/*
 * Same shape as AccountChallenge: an AccountInfo plus a byte payload, null until assigned.
 */
package app.login.data

import com.tencent.wns.data.AccountInfo

/**
 * Token刷新结果封装
 */
class AccountCredential(val accountInfo: AccountInfo) {
    var data: ByteArray? = null
}
