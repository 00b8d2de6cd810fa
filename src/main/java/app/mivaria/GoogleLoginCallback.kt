/*
 * Adapts Google sign-in results to the app's ResultCallback in the same way as the Facebook
 * adapter. A non-null account becomes a map of fields, a null account becomes error -10000, and
 * cancels and numeric errors pass through. Every handler that gets past its proxy guard then
 * reports the finished Google auth to LoginStatReporter.
 */
package app.mivaria

import app.callback10.ResultCallback
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import googleauth.GoogleSignInListener
import loginstat.LoginStatReporter

class GoogleLoginCallback(callback: ResultCallback) : GoogleSignInListener {
    private val mCallback: ResultCallback = callback

    override fun onSuccess(account: GoogleSignInAccount?) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[64].toInt() shr 0 and 1) > 0) {
            if (SwordProxy.proxyOneArg(account, this, 55713).isSupported) {
                return
            }
        }
        if (account != null) {
            val hashMap = HashMap<String, Any>()
            var serverAuthCode: String? = account.serverAuthCode
            if (serverAuthCode == null) {
                serverAuthCode = ""
            }
            // openId is filled from the server auth code, while the account id goes under its own
            // id key.
            hashMap["openId"] = serverAuthCode
            var email: String? = account.email
            if (email == null) {
                email = ""
            }
            hashMap["email"] = email
            var id: String? = account.id
            if (id == null) {
                id = ""
            }
            hashMap["id"] = id
            var idToken: String? = account.idToken
            if (idToken == null) {
                idToken = ""
            }
            hashMap["Token"] = idToken
            // Account and photoUrl keep their object values rather than strings, and fall back to
            // an empty string only when null.
            val googleAccount: Any = account.account ?: ""
            hashMap["Account"] = googleAccount
            val photoUrl: Any = account.photoUrl ?: ""
            hashMap["photoUrl"] = photoUrl
            this.mCallback.onSuccess(hashMap)
        }
        // The two checks exclude each other, so exactly one callback result is sent per call.
        if (account == null) {
            this.mCallback.onError(-10000, "account is null")
        }
        LoginStatReporter.getInstance().onAuthFinished("google")
    }

    override fun onCancel() {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[65].toInt() shr 7 and 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 55728).isSupported) {
                return
            }
        }
        this.mCallback.onCancel()
        LoginStatReporter.getInstance().onAuthFinished("google")
    }

    override fun onError(errorCode: Int) {
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[66].toInt() shr 5 and 1) > 0) {
            if (SwordProxy.proxyOneArg(errorCode, this, 55734).isSupported) {
                return
            }
        }
        // Only the code is known here, so the message is empty.
        this.mCallback.onError(errorCode, "")
        LoginStatReporter.getInstance().onAuthFinished("google")
    }
}
