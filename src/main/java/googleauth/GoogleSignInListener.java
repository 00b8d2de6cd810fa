package googleauth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * The outcome of a Google sign-in: GmailAuth reports to it, GoogleLoginCallback turns it into the
 * login ResultCallback.
 */
public interface GoogleSignInListener {
    void onSuccess(GoogleSignInAccount account);

    void onCancel();

    void onError(int errorCode);

    /** GmailAuth's name for a failure with a status code; hands on to onError. */
    default void onFailure(int errorCode) {
        onError(errorCode);
    }
}
