package app.login.data

import com.tencent.wns.data.AccountInfo

/**
 * 登录成功
 */
class AccountInfoHolder(val accountInfo: AccountInfo)
