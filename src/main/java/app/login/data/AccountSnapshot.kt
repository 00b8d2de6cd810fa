package app.login.data

import com.tencent.wns.data.AccountInfo

/**
 * 登录状态
 */
class AccountSnapshot(val accountInfo: AccountInfo)
