/*
 * Keeps the previous account given at construction, reassignable later, plus an extras Bundle
 * whose reference is volatile.
 */
package app.login.data

import android.os.Bundle
import com.lordaren.base.login.account_login.Data.Account

/**
 * 登出结果封装,
 * 用来描述上一个账号的信息
 */
class LogoutResult(lastAccount: Account?) {
    var account: Account? = lastAccount
    @Volatile
    var extras:Bundle= Bundle()
}
