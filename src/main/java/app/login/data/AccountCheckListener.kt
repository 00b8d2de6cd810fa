/*
 * Account check callback: a snapshot on success, else a code and optional message.
 */
package app.login.data

/**
 * 账号检测回调
 */
interface AccountCheckListener {
    fun onAccountChecked(accountSnapshot: AccountSnapshot)

    fun onError(code: Int, message: String?)
}
