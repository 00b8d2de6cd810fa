/*
 * Runs Google sign-in for the ThirdPartyAuth flow. auth builds a sign-in client and signs out its
 * cached account; once that call completes, it launches the sign-in activity with RC_SIGN_IN. The
 * hosting activity must pass the result to onActivityResult, which turns the intent into a task
 * and lets handleSignInResult report success, failure or cancel. The listener lives in mCallback,
 * which auth replaces on each call, so results go to the listener of the most recent auth call. A
 * result for RC_AUTO_SIGN_IN is silent unless it succeeds.
 */
package com.tencent.ralroza.module.loginsdk.mivaria;

import activityholder.ActivityHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.callback10.ResultCallback;
import authcore.ThirdPartyAuth;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import googleauth.SignInClient;

import app.mivaria.GoogleLoginCallback;

import googleauth.GoogleSignInListener;

import tasks.ResultTask;

public class GmailAuth extends ThirdPartyAuth {
    private static final String TAG = "GmailAuth";
    public final static String mStrServerClientID = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";

    /**
     * isChannelRequestCode claims both codes. auth starts only RC_SIGN_IN, and onActivityResult
     * handles RC_AUTO_SIGN_IN as a silent sign-in.
     */
    private final static int RC_SIGN_IN = 9001;
    private final static int RC_AUTO_SIGN_IN = 9002;

    /**
     * Sent to onFailure when the task completes without an exception but holds no account; it
     * differs from each status code treated as a cancel below.
     */
    private final static int FAIL_STATUS_CODE_NULL_RESULT = -10000;
    /**
     * Status codes that handleSignInResult reports through onCancel instead of onFailure.
     */
    private final static int CANCEL_STATUS_CODE = 12501;
    private final static int CANCEL_STATUS_CODE_OTHER = 13;
    private final static int CANCEL_STATUS_CODE_CANCELED = 16;

    /**
     * Listener of the latest auth call, read by onActivityResult; while it is null,
     * handleSignInResult reports nothing.
     */
    private GoogleSignInListener mCallback;


    public GmailAuth(Context context) {
        super(context);
    }

    /**
     * Builds a new client on each call. Its options request a server auth code for
     * mStrServerClientID and pass forceFetchToken as the second argument of requestServerAuthCode.
     */
    private SignInClient getGoogleSignInClient(final Activity activity, boolean forceFetchToken) {
        // When bit 3 of switches24[65] is set and the proxy reports support, the proxy's result is
        // returned instead of a client built here; the other methods follow the same pattern with
        // their own bits.
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[65] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{activity, forceFetchToken}, this, 55724);
            if (proxyResult.isSupported) {
                return (SignInClient) proxyResult.result;
            }
        }
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.D)
                .requestServerAuthCode(mStrServerClientID, forceFetchToken)
                .d(mStrServerClientID)
                .b()
                .a();
        SignInClient googleSignInClient = GoogleSignIn.getClient(activity, gso);
        return googleSignInClient;
    }

    /**
     * getResult(ApiException.class) either yields the account or rethrows the task's ApiException,
     * so both outcomes are sorted here. With isAuto only onSuccess can fire. Example: status 12501
     * on a manual sign-in calls onCancel, while the same status from RC_AUTO_SIGN_IN calls
     * nothing.
     */
    private void handleSignInResult(ResultTask<GoogleSignInAccount> completedTask, GoogleSignInListener callback, boolean isAuto) {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[67] >> 0) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{completedTask, callback, isAuto}, this, 55737).isSupported) {
                return;
            }
        }
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (callback != null) {
                if (account == null) {
                    if (!isAuto) {
                        callback.onFailure(FAIL_STATUS_CODE_NULL_RESULT);
                    }
                } else {
                    callback.onSuccess(account);
                }
            }
        } catch (ApiException e) {
            int iErrorCode = e.getStatusCode();
            String strErrorMsg = e.getMessage();
            LogUtil.w(TAG, "signInResult:failed iErrorCode=" + iErrorCode + ",iErrorMsg:" + strErrorMsg);
            if (iErrorCode == CANCEL_STATUS_CODE || iErrorCode == CANCEL_STATUS_CODE_OTHER
                    || iErrorCode == CANCEL_STATUS_CODE_CANCELED) {
                if (callback != null && !isAuto) {
                    callback.onCancel();
                }
            } else {
                if (callback != null && !isAuto) {
                    callback.onFailure(iErrorCode);
                }
            }
        }
    }

    /**
     * Without a listener it only logs and returns, leaving mCallback unchanged. A missing or
     * collected activity is reported as onCancel at once. The lambda does not check the sign-out
     * outcome before starting sign-in.
     */
    @Override
    public void auth(ActivityHolder activity, ResultCallback googleAuthListenerWeakReference) {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[64] >> 3) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{activity, googleAuthListenerWeakReference}, this, 55716).isSupported) {
                return;
            }
        }
        if (googleAuthListenerWeakReference == null) {
            LogUtil.e(TAG, "auth gmail fail googleAuthListenerWeakReference is null");
            return;
        }
        // Set before the activity checks, so the cancel paths below already report to this call's
        // listener.
        mCallback = new GoogleLoginCallback(googleAuthListenerWeakReference);
        if (activity.getActivityRef() != null) {
            Activity activityObj = activity.getActivityRef().get();
            if (activityObj == null) {
                LogUtil.e(TAG, "auth gmail fail activity is null");
                mCallback.onCancel();
                return;
            }

            LogUtil.d(TAG, "start logout");
            SignInClient googleSignInClient = getGoogleSignInClient(activityObj, activity.isForceFetchToken());
            // Sign out first, then start a fresh sign-in
            googleSignInClient.signOut().addOnCompleteListener(task -> {
                if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[67] >> 4) & 1) > 0) {
                    if (SwordProxy.proxyMoreArgs(new Object[]{googleSignInClient, activityObj, task}, null, 55741).isSupported) {
                        return;
                    }
                }
                LogUtil.d(TAG, "auth gmail");
                Intent signInIntent = googleSignInClient.getSignInIntent();
                // If the activity cannot be started the error is only logged, and the listener
                // gets no result for this attempt.
                try {
                    activityObj.startActivityForResult(signInIntent, RC_SIGN_IN);
                } catch (Exception e) {
                    LogUtil.e(TAG, e.toString());
                }
            });
        } else {
            LogUtil.e(TAG, "auth gmail fail activity is null");
            mCallback.onCancel();
        }
    }

    @Override
    public boolean isChannelRequestCode(int requestCode) {
        return (requestCode == RC_SIGN_IN || requestCode == RC_AUTO_SIGN_IN);
    }

    /**
     * Only requestCode is checked, and only to spot the auto case: any intent passed here is
     * parsed as a Google sign-in result and reported to mCallback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[66] >> 4) & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 55733).isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "onActivityResult,requestCode:" + requestCode + " ,resultCode:" + resultCode);
        ResultTask<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        boolean isAuto = false;
        if (requestCode == RC_AUTO_SIGN_IN) {
            isAuto = true;
        }
        handleSignInResult(task, mCallback, isAuto);
    }


    @Override
    public void unInit() {
        if (SwordSwitches.switches24 != null && ((SwordSwitches.switches24[66] >> 1) & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 55730).isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "unInit");
    }
}
