package googleauth;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import tasks.ResultTask;

/**
 * The Google sign-in client that GoogleSignIn.getClient gives GmailAuth: signs the last account out
 * and builds the intent of the account picker, whose result GoogleSignIn reads back.
 */
public class SignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    public static final String EXTRA_FORCE_CODE_FOR_REFRESH_TOKEN = "forceCodeForRefreshToken";

    private final Activity activity;
    private final GoogleSignInOptions options;

    public SignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    /** No account is kept on this side, so signing out completes at once. */
    public ResultTask<Void> signOut() {
        return ResultTask.succeeded(null);
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN)
                .setPackage("com.google.android.gms")
                .putExtra("callingPackage", activity.getPackageName())
                .putExtra(EXTRA_SERVER_CLIENT_ID, options.getServerClientId())
                .putExtra(EXTRA_FORCE_CODE_FOR_REFRESH_TOKEN, options.isForceCodeForRefreshToken());
    }
}
