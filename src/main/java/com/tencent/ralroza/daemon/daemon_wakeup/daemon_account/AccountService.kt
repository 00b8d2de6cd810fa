package com.tencent.ralroza.daemon.daemon_wakeup.daemon_account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder

class AccountService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        // Android calls onCreate before onBind, so authenticator is set by this point.
        return authenticator!!.iBinder
    }

    override fun onDestroy() {}

    override fun onCreate() {
        authenticator = Authenticator(this)
    }

    private val accountType = "GenericAccountService"

    private var authenticator: Authenticator? = null

    /**
     * Inner class, so it keeps a reference to the enclosing service. It is rebuilt on every
     * onCreate.
     */
    inner class Authenticator(context: Context) : AbstractAccountAuthenticator(context) {
        /**
         * Returns null rather than a result bundle, and no account is added here.
         */
        override fun addAccount(
            accountAuthenticatorResponse: AccountAuthenticatorResponse,
            s: String,
            s2: String,
            strings: Array<String>,
            bundle: Bundle
        ): Bundle? {
            return null
        }

        /**
         * Returns null, so there is no result bundle for credential confirmation.
         */
        override fun confirmCredentials(
            accountAuthenticatorResponse: AccountAuthenticatorResponse,
            account: Account,
            bundle: Bundle
        ): Bundle? {
            return null
        }

        override fun editProperties(accountAuthenticatorResponse: AccountAuthenticatorResponse, s: String): Bundle {
            // The remaining authenticator operations all throw UnsupportedOperationException.
            // Callers must not rely on them.
            throw UnsupportedOperationException()
        }

        override fun getAuthToken(accountAuthenticatorResponse: AccountAuthenticatorResponse, account: Account, s: String, bundle: Bundle): Bundle {
            throw UnsupportedOperationException()
        }

        override fun getAuthTokenLabel(s: String): String {
            throw UnsupportedOperationException()
        }

        override fun hasFeatures(accountAuthenticatorResponse: AccountAuthenticatorResponse, account: Account, strings: Array<String>): Bundle {
            throw UnsupportedOperationException()
        }

        override fun updateCredentials(accountAuthenticatorResponse: AccountAuthenticatorResponse, account: Account, s: String, bundle: Bundle): Bundle {
            throw UnsupportedOperationException()
        }
    }
}
