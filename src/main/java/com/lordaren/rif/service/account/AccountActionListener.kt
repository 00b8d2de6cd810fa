/*
 * Callback pair that the account service uses to report login and logout.
 */
package com.lordaren.rif.service.account

interface AccountActionListener {
    fun onLogin()

    fun onLogout()
}
