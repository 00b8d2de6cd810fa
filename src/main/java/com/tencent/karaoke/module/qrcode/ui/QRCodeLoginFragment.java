/*
 * Shows a confirm-or-cancel screen for a scanned QR-code login and reports the outcome to the
 * fragment that opened it. open passes the EnterQRCodeLoginData in the arguments under
 * LOGIN_PARAM, and onCreateView reads it back into loginData, finishing at once if it is missing.
 * Confirm hands the key, ticket and uid to UserPageView.reportUser with this fragment as a weakly
 * held StatusCallback; onStatus then routes the answer through post to showLoginResult. Every
 * method starts with a SwordProxy guard: when its switch bit is set and the proxy reports the call
 * as supported, the method returns early, with the proxy's result where a value is due.
 */
package com.tencent.karaoke.module.qrcode.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

import user.page.UserPageView;

import app.callback7.StatusCallback;

import service.ServiceLocator;

public class QRCodeLoginFragment extends KtvBaseFragment implements View.OnClickListener, StatusCallback {
    /**
     * The success path and cancel both return RESULT_OK with SCAN_FINISH_FLAG under this key, so
     * the caller cannot tell them apart by this extra alone.
     */
    public static final String SCAN_LOGIN_RESULT = "scan_login_result";
    public static final String SCAN_FINISH_FLAG = "finish_scan";

    public static final String LOGIN_PARAM = "login_param";
    private static final String TAG = "QRCodeLoginFragment";

    /**
     * Stays null until onCreateView reads the arguments; onClick checks it again before reporting.
     */
    public EnterQRCodeLoginData loginData;

    static {
        // Runs once when the class is loaded and passes this class and QRCodeLoginActivity to the
        // base fragment's bindActivity.
        bindActivity(QRCodeLoginFragment.class, QRCodeLoginActivity.class);
    }

    /**
     * The request code goes to startFragmentForResult so the caller can match the result it gets
     * back; a null fragment is only logged.
     */
    public static void open(KtvBaseFragment fragment, EnterQRCodeLoginData loginData, int request) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[21] >> 2 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{fragment, loginData, request}, null, 2571).isSupported) {
            return;
        }
        if (fragment != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(LOGIN_PARAM, loginData);
            fragment.startFragmentForResult(QRCodeLoginFragment.class, bundle, request);
        } else {
            LogUtil.e(TAG, "open fragment is null!");
        }
    }

    private void postLoginResult(int result, String msg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[27] >> 5 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{result, msg}, this, 2622).isSupported) {
            return;
        }
        // This is the body of the Runnable that onStatus posts.
        showLoginResult(result, msg);
    }

    @Override
    public void onStatus(final int result, final String msg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[26] >> 0 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{result, msg}, this, 2609).isSupported) {
            return;
        }
        // The result is not handled inline but deferred through post; result and msg are final so
        // the anonymous Runnable can capture them.
        post(new Runnable() {
            @Override
            public void run() {
                postLoginResult(result, msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[24] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(v, this, 2594).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onClick");
        int i = v.getId();
        if (i == R.id.confirm_login) {
            // Confirming without parsed data only shows a toast and sends no report.
            if (loginData == null) {
                ToastUtils.showShortRes(R.string.scan_login_lose_info);
                return;
            }

            UserPageView userPageView = ServiceLocator.getInstance().get(UserPageView.class);
            // Because the reference is weak, the reporter does not keep this fragment alive while
            // it waits for a reply.
            WeakReference<StatusCallback> status = new WeakReference<StatusCallback>(this);
            userPageView.reportUser(status, loginData.qrCodeKey, loginData.qrCodeTicket, loginData.qrCodeUid);
        } else if (i == R.id.cancel_login) {
            // Cancel finishes with the same result and extra as a successful login.
            Intent intent = new Intent();
            intent.putExtra(SCAN_LOGIN_RESULT, SCAN_FINISH_FLAG);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[22] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 2577).isSupported) {
            return;
        }
        LogUtil.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setNavigateUpEnabled(true);
        setTitle(R.string.scan_result);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[22] >> 4 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 2581);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        LogUtil.d(TAG, "onCreateView");
        // This base view is returned only on the early-finish paths; otherwise it is dropped in
        // favour of the inflated layout.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        Bundle bundle = getArguments();
        // A missing bundle or parcel ends the screen, because confirm needs loginData.
        if (bundle == null) {
            LogUtil.w(TAG, "login bundle is null!");
            finish();
            return view;
        }
        loginData = bundle.getParcelable(LOGIN_PARAM);
        if (loginData == null) {
            LogUtil.w(TAG, "login param is null!");
            finish();
            return view;
        }

        LogUtil.d(TAG, "code:" + loginData.qrCodeKey);
        LogUtil.d(TAG, "signature:" + loginData.qrCodeTicket);

        // attachToRoot is false because the fragment returns the view itself.
        View innerView = inflater.inflate(R.layout.qrcode_login_fragment, container, false);

        // Both buttons share onClick, which branches on the view id.
        innerView.findViewById(R.id.confirm_login).setOnClickListener(this);
        innerView.findViewById(R.id.cancel_login).setOnClickListener(this);
        return innerView;
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[27] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(errMsg, this, 2621).isSupported) {
            return;
        }
        // Shows the error text as given, with no fallback message.
        ToastUtils.showShort(errMsg);
    }

    public void showLoginResult(int result, String msg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[26] >> 3 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{result, msg}, this, 2612).isSupported) {
            return;
        }
        LogUtil.d(TAG, "PCLoginResult :" + result);
        // Zero is the only success code; any other value leads to the failure branch.
        if (result == 0) {
            ToastUtils.showShortRes(R.string.login_success);
            Intent intent = new Intent();
            intent.putExtra(SCAN_LOGIN_RESULT, SCAN_FINISH_FLAG);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                KaraCommonDialog.Builder builder = new KaraCommonDialog.Builder(activity);
                builder.setTitle(R.string.login_fail);
                // Uses the server message when it is non-empty and the generic failure tip
                // otherwise.
                if (!TextUtils.isEmpty(msg)) {
                    builder.setMessage(msg);
                } else {
                    builder.setMessageRes(R.string.login_fail_tips);
                }
                DialogInterface.OnClickListener listener;
                int msgId;
                // For -1 the confirm button has no listener, so nothing here finishes the fragment
                // and the user stays on the screen. Any other failure, for example 2, gets a retry
                // button whose listener finishes the fragment.
                if (result == -1) {
                    listener = null;
                    msgId = R.string.confirm;
                } else {
                    listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            byte[] switches2 = SwordSwitches.switches2;
                            if (switches2 != null && (switches2[16] >> 7 & 1) > 0 && SwordProxy.proxyMoreArgs(new Object[]{dialog, which}, this, 2536).isSupported) {
                                return;
                            }
                            finish();
                        }
                    };
                    msgId = R.string.scan_retry;
                }

                builder.setPositiveButton(msgId, listener);

                KaraCommonDialog dialog = builder.create();
                // Turns off the window's own title bar; the visible title comes from the builder.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.show();
            } else {
                // With no activity there is no host for a dialog, so only a toast is shown.
                LogUtil.w(TAG, "Activity is null!");
                ToastUtils.showShortRes(R.string.login_fail);
            }
        }
    }
}
