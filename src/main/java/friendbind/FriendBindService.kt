package friendbind

import android.content.SharedPreferences
import app.account.AccountFacade
import app.accountbind.AccountAuthBusiness
import app.audio.PrefsUtil
import app.callback7.BindInfoCallback
import java.lang.ref.WeakReference

/**
 * Binding the phone's contacts to the account, as the friend feed offers it: the bind request
 * goes to the server through AccountAuthBusiness; whether the contact dialog was shown and what
 * the user answered are kept in the signed-in user's preferences.
 */
class FriendBindService {
    /** The signed-in user's preferences; null while no account name is known. */
    fun getUserPreferences(): SharedPreferences? = PrefsUtil.getPrefs(AccountFacade.accountName)

    /** Sends a bind of the given type; the reply reaches listener. */
    fun requestBindInfo(
        type: Int, openId: String?, token: String?, accessToken: String?, extendService: Boolean,
        listener: WeakReference<BindInfoCallback>
    ) {
        AccountAuthBusiness.getInstance().setBindInfo(listener, type, openId, token, accessToken, if (extendService) 1 else 0)
    }

    /** 1 once the user allowed contact access, 2 once denied; 0 before either. */
    fun setContactAuthState(state: Int) {
        getUserPreferences()?.edit()?.putInt(KEY_AUTH_STATE, state)?.apply()
    }

    fun getContactAuthState(): Int = getUserPreferences()?.getInt(KEY_AUTH_STATE, 0) ?: 0

    /** 2 once the contact dialog was shown; 0 before. */
    fun setContactDialogState(state: Int) {
        getUserPreferences()?.edit()?.putInt(KEY_DIALOG_STATE, state)?.apply()
    }

    fun onContactDenied() {
        setContactAuthState(2)
    }

    /** The dialog is offered once, and only while the user has neither allowed nor denied. */
    fun shouldShowContactDialog(): Boolean {
        val prefs = getUserPreferences() ?: return false
        return prefs.getInt(KEY_DIALOG_STATE, 0) == 0 && prefs.getInt(KEY_AUTH_STATE, 0) == 0
    }

    companion object {
        private const val KEY_AUTH_STATE = "contact_auth_state"
        private const val KEY_DIALOG_STATE = "contact_dialog_state"
    }
}
