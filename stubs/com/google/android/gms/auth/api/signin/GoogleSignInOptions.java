// Stands in for Google Sign-In (play-services-auth), a sign-in service that is not rebuilt: the
// sign-in options under the short builder names the app calls (D the default sign-in, d the id
// token request, b the email request, a build).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions D = new GoogleSignInOptions(null, false, false, false);

    private final String serverClientId;
    private final boolean forceCodeForRefreshToken;
    private final boolean requestIdToken;
    private final boolean requestEmail;

    private GoogleSignInOptions(String serverClientId, boolean forceCodeForRefreshToken,
                                boolean requestIdToken, boolean requestEmail) {
        this.serverClientId = serverClientId;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.requestIdToken = requestIdToken;
        this.requestEmail = requestEmail;
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public boolean isForceCodeForRefreshToken() {
        return forceCodeForRefreshToken;
    }

    public static class Builder {
        private String serverClientId;
        private boolean forceCodeForRefreshToken;
        private boolean requestIdToken;
        private boolean requestEmail;

        public Builder(GoogleSignInOptions options) {
            serverClientId = options.serverClientId;
            forceCodeForRefreshToken = options.forceCodeForRefreshToken;
            requestIdToken = options.requestIdToken;
            requestEmail = options.requestEmail;
        }

        public Builder requestServerAuthCode(String serverClientId, boolean forceCodeForRefreshToken) {
            this.serverClientId = serverClientId;
            this.forceCodeForRefreshToken = forceCodeForRefreshToken;
            return this;
        }

        /** Requests an id token for the given server client. */
        public Builder d(String serverClientId) {
            this.serverClientId = serverClientId;
            this.requestIdToken = true;
            return this;
        }

        /** Requests the account's email. */
        public Builder b() {
            this.requestEmail = true;
            return this;
        }

        /** Builds the options. */
        public GoogleSignInOptions a() {
            return new GoogleSignInOptions(serverClientId, forceCodeForRefreshToken, requestIdToken, requestEmail);
        }
    }
}
