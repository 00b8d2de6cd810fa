// Stands in for Google Sign-In (play-services-auth), a sign-in service that is not rebuilt: gives
// the sign-in client and reads the account picker's result. No Google account picker answers here,
// so a result without an account fails with its status (sign-in cancelled when none is given).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import googleauth.SignInClient;
import tasks.ResultTask;

public final class GoogleSignIn {
    /** The picker's status code for a sign-in the user left. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static SignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new SignInClient(activity, options);
    }

    public static ResultTask<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("id") == null) {
            int statusCode = data == null ? SIGN_IN_CANCELLED : data.getIntExtra("statusCode", SIGN_IN_CANCELLED);
            return ResultTask.failed(new ApiException(new Status(statusCode)));
        }
        String photo = data.getStringExtra("photoUrl");
        return ResultTask.succeeded(new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("email"),
                data.getStringExtra("idToken"), data.getStringExtra("serverAuthCode"),
                photo == null ? null : Uri.parse(photo)));
    }
}
