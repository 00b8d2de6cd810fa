/*
 * Receives either the logged-in account or an error message with its code.
 */
package app.login5;

import com.lordaren.base.login.account_login.Data.Account;

public interface AccountLoginCallback {

    void onLogin(Account account);

    void onLoginError(String message, int errorCode);

}
