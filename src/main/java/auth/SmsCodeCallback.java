/*
 * Told when the SMS code fails and when login succeeds or fails.
 */
package auth;

public interface SmsCodeCallback {
    void onCodeFailed(int resultCode, String errorMsg);

    void onLoginSuccess();

    void onLoginFailed(int resultCode, String errorMsg);
}
