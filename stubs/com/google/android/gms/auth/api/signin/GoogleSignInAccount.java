// Stands in for Google Sign-In (play-services-auth), a sign-in service that is not rebuilt: the
// signed-in account that GoogleSignIn reads from the picker's result.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.net.Uri;

public class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String idToken;
    private final String serverAuthCode;
    private final Uri photoUrl;

    public GoogleSignInAccount(String id, String email, String idToken, String serverAuthCode, Uri photoUrl) {
        this.id = id;
        this.email = email;
        this.idToken = idToken;
        this.serverAuthCode = serverAuthCode;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    /** The Android account of the email, or null without one. */
    public Account getAccount() {
        return email == null ? null : new Account(email, "com.google");
    }
}
