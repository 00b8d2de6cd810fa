/*
 * Holds one login type in memory, 0 until setLoginType is called.
 */
package account.login.util

object LoginTypeState {
    private var loginType: Int = 0

    fun getLoginType(): Int = loginType

    fun setLoginType(type: Int) {
        loginType = type
    }
}
