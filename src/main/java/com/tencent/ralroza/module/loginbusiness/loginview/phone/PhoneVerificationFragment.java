/*
 * Runs the screen where the user enters an SMS or chat-app verification code for a phone number
 * and submits it to either a login or an account-rebinding flow. A code reaches goVerify by being
 * typed into the code view or by being read from a consented SMS in onActivityResult, and the
 * services it calls report back through this fragment's own callback methods. Those callbacks stop
 * the processing state, clear the code, show toasts, send reports and finish with RESULT_OK on
 * success. The shared VerifyCodeTimer singleton drives the resend button's countdown, and
 * SmsLoginPathStatus supplies the session key and sequence used by every request. Nearly every
 * method first checks a bit in SwordSwitches.switches14 and returns early when SwordProxy reports
 * the call as supported.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.phone;

import auth.SmsCodeCallback;
import auth.VerifyCallback;
import phonelogin.CountdownListener;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.AccountFacade;
import app.login5.LoginStatusCallback;
import app.callback7.SongReportCallback;
import app.device.LanguageUtil;
import app.login.LoginApi;
import loginchannel.LoginChannelClickListener;
import app.report3.LoginReportHubble;
import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;
import service.ServiceLocator;
import app.session.SessionManager;
import app.session.SmsLoginPathStatus;
import state2.StateController;
import app.room.RoomView;
import app.verifycode.VerifyCodeTimer;
import app.ralroza.webservice.WebBridge;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.uiframework.container.RequestCodes;
import com.tencent.ralroza.userinfoservice_interface.listener.ReplaceBindMainTokenListener;
import com.lordaren.base.util.KeyboardUtil;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import bravero.BindAccountInfo;

/**
 * The fragment implements the code-view, click, verification, send-code, resend-report,
 * login-channel and rebinding callback interfaces itself. That lets it hand itself, wrapped in a
 * WeakReference, to LoginApi and RoomView, which deliver results back to
 * onSendCodeSuccess/onFailed, onLoginSuccess/onLoginFailed/onCodeFailed, onSongReport and
 * onReplaceResult.
 */
public class PhoneVerificationFragment extends KtvBaseFragment
        implements VerificationCodeView.OnCompleteListener, View.OnClickListener, VerifyCallback, SongReportCallback,
        SmsCodeCallback, LoginChannelClickListener, ReplaceBindMainTokenListener {
    private static final String TAG = "PhoneVerificationFragment";

    /**
     * Set true when a third-party login dialog starts and cleared by every loginStatusCallback
     * method; volatile so a write on one thread is visible to reads on another.
     */
    private volatile boolean verifying = false;

    private boolean loginSucceeded = false;

    private View rootView;
    private View view;
    private CommonTitleBar titleBar;
    private VerificationCodeView codeView;
    private AppAutoButton reacquireButton;
    private ImageView tipImage;
    private TextView tipText;
    private TextView problemsText;

    /**
     * Posts message what=1 after timeoutMillis; removed and nulled in onDestroy so a pending
     * timeout cannot fire on a dead fragment.
     */
    private TimeoutHandler timeoutHandler;

    /**
     * Set only by onTimeOut; together with verifyAttempts it decides whether onDestroy sends a
     * cancel report.
     */
    private boolean timedOut;
    /**
     * Captured in onCreate and used by onDestroy to compute how long the user stayed without
     * submitting a code.
     */
    private long startTime;

    /**
     * Plain concatenation of countryCode and phoneNumber built in onCreate, for example "+1" and
     * "5550100" give "+15550100"; used in every report and send/verify request.
     */
    private String fullPhoneNumber;
    private String phoneNumber;
    private String countryCode;
    /**
     * blockType, extraContent, fromPage and reportType are passed through unchanged to LoginApi
     * and to the click reporters in onLoginChannelClick.
     */
    private int blockType;
    private String extraContent;
    private int fromPage;
    private String reportType;
    /**
     * Channel flag from the arguments, used for the first tip text and for reports; later tip
     * updates use the flag delivered by each send-code callback instead.
     */
    private boolean isWhatsApp;
    /**
     * When true, initView shows errMsg as a toast and initCountDownTimer does not start the
     * countdown.
     */
    private boolean isFrequent;

    /**
     * Only created in onAttach when Play services are available, the SDK is 26 or higher and the
     * autoGetVerifyCode switch is on; otherwise it stays null and onDetach skips unregistering.
     */
    private SmsRetrieverReceiver smsReceiver;

    private final SmsContentObserver smsObserver = new SmsContentObserver(null);

    /**
     * Loaded in onCreate from ReportConfig/PhoneVerifyCodeTimeOut with a default of 60000 ms; it
     * is both the delay for the timeout message and the value sent in the timeout report.
     */
    private long timeoutMillis;

    /**
     * Last code submitted by goVerify; reused in result reports and, after a successful rebind, in
     * the follow-up login request.
     */
    private String verifyCode;

    /**
     * Incremented once per goVerify call, so a value of 0 at onDestroy means the user never
     * submitted a code.
     */
    private int verifyAttempts = 0;

    private Handler mainHandler = KaraokeProvider.getMainHandler();

    /**
     * Posted 20000 ms after initView runs; it reveals the "have problems" link and reports its
     * exposure. onDestroy removes it so it cannot run after the view is gone.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Like every guarded method in this class, it returns early when the switch bit is set
            // and SwordProxy reports the call as supported; otherwise the normal body runs.
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[158] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 32468).isSupported) {
                return;
            }
            problemsText.setVisibility(View.VISIBLE);
            LoginViewReporter.INSTANCE.reportPhoneNumPageExposure(fullPhoneNumber, isWhatsApp);
        }
    };

    /**
     * Shown as a toast in initView, but only when isFrequent is set.
     */
    private String errMsg;
    /**
     * Chooses the rebinding path over plain login in goVerify, resend and the graphic-verify
     * retry; it also suppresses the success toast and triggers the name-change broadcast in
     * onLoginSuccess.
     */
    private boolean isChangeMain;
    /**
     * Starts empty and is filled from accountInfo.strMark in onReplaceResult; it is sent in the
     * broadcast from onLoginSuccess.
     */
    private String mainAccountName = "";

    static {
        // Runs once when the class loads, binding this fragment to PhoneVerificationActivity.
        bindActivity(PhoneVerificationFragment.class, PhoneVerificationActivity.class);
    }

    /**
     * Installed on the shared VerifyCodeTimer by initCountDownTimer. Both callbacks hand their
     * work to runOnUiThread so the button is only changed on the main thread.
     */
    private CountdownListener countDownCallback = new CountdownListener() {

        @Override
        public void onTick(long millisUntilFinished) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[159] >> 4 & 1) > 0
                    && SwordProxy.proxyOneArg(millisUntilFinished, this, 32477).isSupported) {
                return;
            }
            runOnUiThread(() -> updateCountDown(millisUntilFinished));
        }

        @Override
        public void onFinish() {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[160] >> 3 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 32484).isSupported) {
                return;
            }
            runOnUiThread(() -> resetButtonText());
        }

        private void resetButtonText() {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[161] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(null, this, 32490).isSupported) {
                return;
            }

            // Guards against a timer callback arriving before initView has bound the button.
            if (reacquireButton == null) {
                return;
            }

            reacquireButton.setText(GlobalRuntime.getResources().getString(R.string.reacquir_code));
            reacquireButton.setEnabled(true);
        }

        private void updateCountDown(long millisUntilFinished) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[162] >> 1 & 1) > 0
                    && SwordProxy.proxyOneArg(millisUntilFinished, this, 32498).isSupported) {
                return;
            }

            if (reacquireButton == null) {
                return;
            }

            // The label is the resend text followed by the formatted seconds; for example, 45900
            // ms left becomes 45 because integer division truncates. The button stays disabled
            // until onFinish re-enables it.
            reacquireButton.setText(GlobalRuntime.getResources().getString(R.string.reacquir_code) + String
                    .format(GlobalRuntime.getResources().getString(R.string.reacquir_code_count_down),
                            millisUntilFinished / 1000));
            reacquireButton.setEnabled(false);
        }
    };

    @Override
    public void sendErrorMessage(String message) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[183] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(message, this, 32670).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onReplaceResult sendErrorMessage resultCode " + message);
        stopProcessing();
    }

    /**
     * Static and holding only a WeakReference, so a pending delayed message does not keep the
     * fragment reachable; once the fragment is collected, the message is dropped.
     */
    public static class TimeoutHandler extends Handler {
        WeakReference<PhoneVerificationFragment> fragmentRef;

        public TimeoutHandler(WeakReference<PhoneVerificationFragment> fragmentRef) {
            this.fragmentRef = fragmentRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[162] >> 5 & 1) > 0
                    && SwordProxy.proxyOneArg(msg, this, 32502).isSupported) {
                return;
            }

            super.handleMessage(msg);
            // Only what == 1, the message sent in onCreate, triggers onTimeOut.
            if (msg.what == 1) {
                if (fragmentRef != null) {
                    if (fragmentRef.get() != null) {
                        PhoneVerificationFragment fragment = fragmentRef.get();
                        fragment.onTimeOut();
                    }
                }
            }
        }
    }

    @Override
    public void onReplaceResult(int resultCode, BindAccountInfo accountInfo) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[183] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resultCode, accountInfo}, this, 32672).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onReplaceResult resultCode " + resultCode);
        stopProcessing();
        KaraokeProvider.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                byte[] switches14 = SwordSwitches.switches14;
                if (switches14 != null && (switches14[160] >> 2 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 32483).isSupported) {
                    return;
                }
                codeView.clearCode();
            }
        });

        if (accountInfo != null) {
            LogUtil.i(TAG, " accountInfo " + accountInfo.strMark);
            mainAccountName = accountInfo.strMark;
        }

        // On success the method returns before the switch, so the screen stays open waiting for
        // the login callback.
        if (resultCode == 0) {
            ServiceLocator.getInstance().getService(LoginApi.class).reportWnsLogin(blockType, fullPhoneNumber,
                    countryCode, phoneNumber, verifyCode, VerifyCodeTimer.reportTag,
                    SmsLoginPathStatus.INSTANCE.getSubSessionId(), new WeakReference<>(this));
            return;
        } else {
            if (GlobalRuntime.isDebug()) {
                ToastUtils.showShort("debug change result " + resultCode);
            }

            // Cases that return (300038, 300039, 300033) keep the screen open for a retry; 300032,
            // 300035 and any other code break out to finish().
            switch (resultCode) {
                case 300032: // 换绑频率限制
                {
                    // The limit shown in the toast comes from SwitchConfig/change_card_frequency,
                    // falling back to 30 when unset.
                    String num = String.valueOf(KaraokeConfigManager.getInstance()
                            .getInt("SwitchConfig", "change_card_frequency", 30));
                    String content = GlobalRuntime.getResources()
                            .getString(R.string.change_main_time_limit, num);
                    ToastUtils.showShort(content);
                    break;
                }
                case 300035: // 手机号已注册
                {
                    String num = GlobalRuntime.getResources().getString(R.string.multi_phone_number);
                    String content = GlobalRuntime.getResources()
                            .getString(R.string.change_main_registered,
                                    num);
                    ToastUtils.showShort(content);
                    break;
                }
                case 300038: // 验证码不正确
                {
                    ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.change_main_code_wrong));
                    return;
                }
                case 300039: // 验证码过期
                {
                    ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.change_main_code_expired));
                    return;
                }
                case 300033: // 换绑中
                {
                    ToastUtils.showShortRes(R.string.change_main_ing);
                    return;
                }
                default: // 换绑失败
                {
                    ToastUtils.showShortRes(R.string.change_main_fail);
                }
            }

            // Reached only after a case that breaks or the default case, closing the screen
            // without setting a result.
            finish();
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateTipView(boolean isWhatsApp) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[180] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(isWhatsApp, this, 32647).isSupported) {
            return;
        }
        runOnUiThread(() -> updateTipText(isWhatsApp));
    }

    private void updateTipText(boolean isWhatsAppLocal) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[184] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(isWhatsAppLocal, this, 32676).isSupported) {
            return;
        }
        // Chooses the icon and message for the channel the code was sent through; the chat-app
        // string takes the number as a format argument.
        if (isWhatsAppLocal) {
            tipImage.setImageResource(R.drawable.login_tip_image_whats_app);
            tipText.setText(
                    GlobalRuntime.getResources().getString(R.string.verification_code_whatsapp, fullPhoneNumber));
        } else {
            tipImage.setImageResource(R.drawable.login_tip_image_phone);
            tipText.setText(
                    GlobalRuntime.getResources().getString(R.string.verfication_code_mes) + " \u202a"
                            + fullPhoneNumber);
        }
    }

    @Override
    public void onSendCodeSuccess(String verifyCodeId, boolean isWhatsAppFlag) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[181] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{verifyCodeId, isWhatsAppFlag}, this, 32650).isSupported) {
            return;
        }
        VerifyCodeTimer.reportTag = verifyCodeId;
        updateTipView(isWhatsAppFlag);
        LoginViewReporter.INSTANCE
                .reportPhoneNumberPrompt(fullPhoneNumber, isWhatsAppFlag ? 2 : 1);
        VerifyCodeTimer.getInstance().reportResult("reacquireCode", 0);
    }

    @Override
    public void onFailed(int resultCode, String errorMsg, String graphicVerifyUrl, boolean isWhatsAppFlag) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[181] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resultCode, errorMsg, graphicVerifyUrl, isWhatsAppFlag}, this,
                32653).isSupported) {
            return;
        }
        ToastUtils.showShort(errorMsg);
        updateTipView(isWhatsAppFlag);
        LogUtil.d(TAG, "onFailed resultCode：" + resultCode + "; errorMsg：" + errorMsg + "; graphicVerifyUrl："
                + graphicVerifyUrl);
        VerifyCodeTimer.getInstance().reportResult("reacquireCode", resultCode);

        LoginViewReporter.INSTANCE.reportVerificationCodeResult(fullPhoneNumber, resultCode, graphicVerifyUrl);

        if (graphicVerifyUrl != null) {
            Bundle bundle = new Bundle();
            bundle.putString("url", graphicVerifyUrl);
            ServiceLocator
                    .getInstance().getService(WebBridge.class)
                    .startPageForResult(getActivity(), bundle, 1118);
        }
    }

    @Override
    public void onCodeFailed(int resultCode, String errorMsg) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[182] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resultCode, errorMsg}, this, 32662).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onCodeFailed(), stopProcessing");
        stopProcessing();
        ToastUtils.showShort(errorMsg);
        codeView.clearCode();
        String reportMsg = errorMsg == null ? "" : errorMsg;
        LoginViewReporter.INSTANCE.reportSendCodeResult(2, verifyAttempts, verifyCode, fullPhoneNumber, resultCode,
                reportMsg);
    }

    @Override
    public void onLoginSuccess() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[181] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32656).isSupported) {
            return;
        }
        loginSucceeded = true;
        LoginViewReporter.INSTANCE.reportSendCodeResult(1, verifyAttempts, verifyCode, fullPhoneNumber, 0, "");
        AccountFacade account = AccountFacade.instance;
        boolean firstLogin = PrefsUtil.getUserPreferences(account.getUidKey()).getBoolean("pref_first_login", false);
        if (!isChangeMain) {
            Resources resources;
            int resId;
            if (firstLogin) {
                resources = GlobalRuntime.getResources();
                resId = R.string.register_success;
            } else {
                resources = GlobalRuntime.getResources();
                resId = R.string.login_success;
            }
            ToastUtils.showShort(resources.getString(resId));
        }
        PrefsUtil.getDefaultPrefs().edit().putString("last_login_phone", phoneNumber)
                .putString("last_login_phone_country", countryCode).apply();
        LogUtil.i(TAG, "onLoginSuccess(), stopProcessing");
        stopProcessing();
        // In rebinding mode, records the change time in preferences named after the last-login
        // time and broadcasts the new main account name.
        if (isChangeMain) {
            PrefsUtil.getSharedPreferences("user_config_" + account.getLastLoginTime(), 0).edit()
                    .putLong("account_main_change_time", System.currentTimeMillis()).apply();
            Intent intent = new Intent("change_main_name");
            intent.putExtra("change_main_name", mainAccountName);
            // setPackage limits delivery of the broadcast to receivers inside this app's package.
            intent.setPackage(GlobalRuntime.getPackageName());
            GlobalRuntime.getContext().sendBroadcast(intent);
        }
        // The RESULT_OK result must be set before finish() so the caller receives it.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onLoginFailed(int resultCode, String errorMsg) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[182] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resultCode, errorMsg}, this, 32664).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onLoginFailed(), stopProcessing");
        stopProcessing();
        codeView.clearCode();
        String reportMsg = errorMsg == null ? "" : errorMsg;
        LoginViewReporter.INSTANCE.reportSendCodeResult(2, verifyAttempts, verifyCode, fullPhoneNumber, resultCode,
                reportMsg);
        VerifyCodeTimer.getInstance().reportResult("verifyCode", resultCode);
    }

    @Override
    public void onSongReport(int resultCode, String errorMsg, String verifyCodeId, String url, String senderId) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[175] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{resultCode, errorMsg, verifyCodeId, url, senderId}, this,
                32607).isSupported) {
            return;
        }
        LogUtil.i(TAG, " onSendVerifySms resultCode " + resultCode + " errorMsg " + errorMsg + "  strVerifyCodeId "
                + verifyCodeId + " strUrl " + url + " strSenderId " + senderId);
        if (resultCode != 0) {
            ToastUtils.showShort(errorMsg);
            updateTipView(false);
            if (url != null) {
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                ServiceLocator
                        .getInstance().getService(WebBridge.class)
                        .startPageForResult(getActivity(), bundle, 1118);
            }
        } else {
            VerifyCodeTimer.reportTag = verifyCodeId;
            updateTipView(false);
        }
    }

    /**
     * Callback for third-party login dialogs started by authThirdTokenWithParams. All three
     * methods stop loading and clear verifying, but only onSuccess closes the screen with
     * RESULT_OK.
     */
    private final LoginStatusCallback loginStatusCallback = new LoginStatusCallback() {

        @Override
        public void onSuccess(int action) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[160] >> 0 & 1) > 0
                    && SwordProxy.proxyOneArg(action, this, 32481).isSupported) {
                return;
            }
            stopLoading();
            verifying = false;
            setResult(Activity.RESULT_OK);
            finish();
        }

        @Override
        public void onProgress(int what) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[161] >> 7 & 1) > 0
                    && SwordProxy.proxyOneArg(what, this, 32496).isSupported) {
                return;
            }
            stopLoading();
            verifying = false;
        }

        @Override
        public void onResult(int code, int errorCode, String errorMsg) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[161] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{code, errorCode, errorMsg}, this, 32492).isSupported) {
                return;
            }

            stopLoading();
            // Only non-empty messages are shown; a null or empty errorMsg produces no toast.
            if (!StringUtils.isEmpty(errorMsg)) {
                ToastUtils.showShort(errorMsg);
            }
            verifying = false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[169] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 32555).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        startTime = System.currentTimeMillis();
        if (arguments != null) {
            phoneNumber = arguments.getString("key_phone_number");
            countryCode = arguments.getString("key_country_code");
            fullPhoneNumber = countryCode + phoneNumber;
            fromPage = arguments.getInt("bundle_dialog_from_page");
            // Fixed at "6" for every click report sent from this screen.
            reportType = "6";
            blockType = arguments.getInt("bundle_dialog_block_type");
            extraContent = arguments.getString("bundle_dialog_extra_content", "");
            isFrequent = arguments.getBoolean("key_is_frequent", false);
            isWhatsApp = arguments.getBoolean("key_is_whats_App", false);
            errMsg = arguments.getString("key_err_msg");
            isChangeMain = arguments.getBoolean("bundle_change_main", false);
        }

        LoginViewReporter.INSTANCE.reportCodeInputExposure(fromPage,
                isWhatsApp);
        timeoutMillis = KaraokeProvider.getConfigStore()
                .getLong("ReportConfig", "PhoneVerifyCodeTimeOut", 60000L);
        timeoutHandler = new TimeoutHandler(new WeakReference<>(this));
        // Message code 1 matches the only value TimeoutHandler acts on.
        timeoutHandler.sendEmptyMessageDelayed(1, timeoutMillis);
        // A failure to register the observer is logged and otherwise ignored, so the screen still
        // works without it.
        try {
            GlobalRuntime.getContentResolver()
                    .registerContentObserver(Uri.parse("content://sms/"), true, smsObserver);
        } catch (Exception e) {
            LogUtil.e(TAG, e.toString());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[173] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(
                    new Object[]{inflater, container, savedInstanceState}, this, 32586);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }

        inflateView(inflater);
        return rootView;
    }

    private void inflateView(LayoutInflater inflater) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[176] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(inflater, this, 32611).isSupported) {
            return;
        }
        try {
            LogUtil.i(TAG, "onCreateView -> inflate");
            doInflate(inflater);
        } catch (OutOfMemoryError e) {
            try {
                LogUtil.i(TAG, "onCreateView ->first inflate[oom], gc");
                System.gc();
                LogUtil.i(TAG, "onCreateView -> retry again");
                doInflate(inflater);
            } catch (OutOfMemoryError error) {
                LogUtil.i(TAG, "onCreateView ->second inflate[oom], finish self.");
                ToastUtils.showShortRes(R.string.memory_full_cannot_init);
                finish();
            }
        }
    }

    private void doInflate(LayoutInflater inflater) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[177] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(inflater, this, 32618).isSupported) {
            return;
        }
        LogUtil.i(TAG, "doInflate(), ");
        // Inflated with a null parent, so the root's layout_* attributes are not resolved against
        // a container.
        rootView = inflater.inflate(R.layout.fragment_phone_verification, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[173] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 32591).isSupported) {
            return;
        }

        super.onViewCreated(view, savedInstanceState);
        setNavigateVisible(false);
        initView();
        initCountDownTimer();
    }

    @Override
    public void onDestroy() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[171] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32570).isSupported) {
            return;
        }

        super.onDestroy();
        LogUtil.d(TAG, "onDestroy");

        SmsLoginPathStatus.INSTANCE.reset();

        loginSucceeded = false;

        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
            timeoutHandler = null;
        }

        if (verifyAttempts == 0 && !timedOut) {
            LoginReportHubble.INSTANCE.reportPhoneLoginVerifyCodeCancel((int) (System.currentTimeMillis() - startTime));
            LogUtil.i(TAG, "no operation");
        }

        GlobalRuntime.getContentResolver().unregisterContentObserver(smsObserver);
        mainHandler.removeCallbacks(timeoutRunnable);
    }

    @Override
    public void onAttach(Activity activity) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[171] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(activity, this, 32575).isSupported) {
            return;
        }
        super.onAttach(activity);

        if (getActivity() != null) {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity()) == 0) {
                SmsRetriever.getClient(getActivity()).startSmsUserConsent(null);
                IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                boolean isFeatureOn =
                        KaraokeProvider.getConfigStore()
                                .getBoolean("SwitchConfig", "autoGetVerifyCode", false);
                // 仅在 Android 8 及以后且开关打开时注册短信接收器
                if (Build.VERSION.SDK_INT >= 26 && isFeatureOn) {
                    smsReceiver = new SmsRetrieverReceiver(new WeakReference<>(this));
                    // Passing the SEND permission means only broadcasters holding that permission
                    // can deliver to this receiver.
                    getActivity().registerReceiver(
                            smsReceiver,
                            intentFilter,
                            "com.google.android.gms.auth.api.phone.permission.SEND",
                            null
                    );
                }
            }
        }
    }

    @Override
    public void onDetach() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[172] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32580).isSupported) {
            return;
        }

        super.onDetach();
        if (getActivity() != null && smsReceiver != null) {
            getActivity().unregisterReceiver(smsReceiver);
        }
    }

    /**
     * Convenience overload that starts the third-party login with an empty parameter map.
     */
    private void authThirdToken(int type, String packageName) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[180] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{type, packageName}, this, 32642).isSupported) {
            return;
        }
        authThirdTokenWithParams(type, packageName, new HashMap<>());
    }

    /**
     * Does nothing without an activity. Otherwise it shows loading, marks verifying and opens the
     * login dialog, whose outcome is handled by loginStatusCallback.
     */
    private void authThirdTokenWithParams(int type, String packageName, HashMap<String, Object> params) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[180] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{type, packageName, params}, this, 32643).isSupported) {
            return;
        }

        LogUtil.i(TAG, "authThirdToken loginType:" + type);
        if (getActivity() != null) {
            startLoading();
            verifying = true;

            ServiceLocator.getInstance().getService(LoginApi.class).showLoginDialogWithParams(type, getActivity(),
                    blockType, packageName, params, null,
                    loginStatusCallback);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[177] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32621).isSupported) {
            return;
        }

        rootView.setOnTouchListener((v, event) -> onRootTouch(v, event));
        view = rootView.findViewById(R.id.rl_content);

        titleBar = (CommonTitleBar) rootView.findViewById(R.id.common_title_bar);
        titleBar.setDividerVisible(false);
        titleBar.getLeftBackIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] switches14 = SwordSwitches.switches14;
                if (switches14 != null && (switches14[160] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(view, this, 32482).isSupported) {
                    return;
                }

                finish();
            }
        });
        titleBar.setRightMenuBtnResource(R.drawable.login_helps);
        titleBar.getRightMenuBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] switches14 = SwordSwitches.switches14;
                if (switches14 != null && (switches14[160] >> 5 & 1) > 0
                        && SwordProxy.proxyOneArg(view, this, 32486).isSupported) {
                    return;
                }

                // The help page opens only while the fragment is still alive, since the listener
                // can run after teardown starts.
                if (isAlive()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url",
                            "https://www.app.example/account-retrieval?from_page=2006");
                    ServiceLocator
                            .getInstance().getService(WebBridge.class)
                            .startWebActivity(getActivity(), bundle);
                }
            }
        });

        tipImage = rootView.findViewById(R.id.tv_tip_image);
        tipText = (TextView) rootView.findViewById(R.id.tv_tip);
        updateTipView(isWhatsApp);

        problemsText = (TextView) rootView.findViewById(R.id.have_problems);
        problemsText.setOnClickListener(this);

        codeView = (VerificationCodeView) rootView.findViewById(R.id.view_verification_code);
        codeView.setOnCompleteListener(this);
        codeView.requestFocus();

        reacquireButton = (AppAutoButton) rootView.findViewById(R.id.btn_reacquire_code);
        reacquireButton.setEnabled(false);
        reacquireButton.setOnClickListener(this);

        StateController.StateConfig config = StateController.createEmptyConfig();
        config.processingText = R.string.processing_verify_code;
        // The config carries the processing text shown while a code is being verified.
        initLoad(view, 6, config, null);

        if (isFrequent) {
            ToastUtils.showWithDuration(1, errMsg);
        }

        mainHandler.postDelayed(timeoutRunnable, 20000L);
    }

    /**
     * Resets the singleton timer to drop state left by an earlier screen, then attaches this
     * screen's listener. The countdown is only started when isFrequent is false.
     */
    private void initCountDownTimer() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[178] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32626).isSupported) {
            return;
        }

        LogUtil.d(TAG, "initCountDownTimer");
        VerifyCodeTimer.getInstance().reset();
        VerifyCodeTimer.getInstance().setListener(countDownCallback);
        if (!isFrequent) {
            VerifyCodeTimer.getInstance().startTimer();
        }
    }

    @Override
    public void onComplete(String code) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[178] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(code, this, 32629).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onComplete(), startProcessing");
        goVerify(code);
    }

    /**
     * Shared submit path for typed and SMS-read codes. It shows processing, counts the attempt and
     * records the code. In rebinding mode it sends sms_type 3 and the code joined with reportTag;
     * otherwise it logs in directly, with results returning through this fragment's callbacks.
     */
    private void goVerify(String code) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[178] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(code, this, 32630).isSupported) {
            return;
        }

        LogUtil.i(TAG, "go verify mFullPhoneNumber:" + fullPhoneNumber
                + " verifyId:" + VerifyCodeTimer.reportTag);
        startProcessing();
        verifyAttempts++;

        verifyCode = code;
        KaraokeProvider.getLoginTracker().markLoginType(9);

        if (isChangeMain) {
            HashMap<String, String> params = new HashMap<>();
            params.put("sms_type", String.valueOf(3));
            ServiceLocator.getInstance().getService(RoomView.class).showReplaceTokenDialog(
                    new WeakReference<ReplaceBindMainTokenListener>(this), fullPhoneNumber, verifyCode,
                    verifyCode + VerifyCodeTimer.reportTag,
                    2051, -1, params);
        } else {
            ServiceLocator.getInstance().getService(LoginApi.class).reportWnsLogin(blockType, fullPhoneNumber,
                    countryCode, phoneNumber, verifyCode, VerifyCodeTimer.reportTag,
                    SmsLoginPathStatus.INSTANCE.getSubSessionId(), new WeakReference<>(this));
        }
    }

    /**
     * Records and reports the timeout only; the screen stays open. The timedOut flag it sets stops
     * onDestroy from also reporting a cancel.
     */
    private void onTimeOut() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[183] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32667).isSupported) {
            return;
        }
        LogUtil.i(TAG, "time out");
        LoginReportHubble.INSTANCE.reportPhoneLoginVerifyCodeTimeOut((int) timeoutMillis);
        timedOut = true;
    }

    @Override
    public void onClick(View view) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[179] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 32634).isSupported) {
            return;
        }

        int id = view.getId();
        if (id == R.id.btn_reacquire_code) {
            SmsLoginPathStatus.INSTANCE.nextSequence();
            reacquireButton.setEnabled(false);
            if (isChangeMain) {
                ServiceLocator.getInstance().getService(RoomView.class).showRoomInvite(
                        new WeakReference<SongReportCallback>(this), fullPhoneNumber,
                        AccountFacade.instance.getLastLoginTime(),
                        SmsLoginPathStatus.INSTANCE.getSubSessionId(),
                        LanguageUtil.getUserLocaleIndex(GlobalRuntime.getApplicationContext()),
                        SmsLoginPathStatus.INSTANCE.getSessionKey(),
                        KaraokeProvider.getDbManager().getDeviceInfo(),
                        10, 3, false);
            } else {
                ServiceLocator.getInstance().getService(LoginApi.class).requestVerifyCode(fullPhoneNumber, -1,
                        SmsLoginPathStatus.INSTANCE.getSubSessionId(),
                        SmsLoginPathStatus.INSTANCE.getSessionKey(),
                        2, new WeakReference<>(this));
            }

            VerifyCodeTimer.getInstance().startTimer();

            LoginViewReporter.INSTANCE.reportResendCodeClick();
        } else if (id == R.id.have_problems) {
            LoginViewReporter.INSTANCE.reportPhoneNumExposure(fullPhoneNumber,
                    isWhatsApp);
            PhoneHaveProblemsDialog dialog = new PhoneHaveProblemsDialog(requireContext(), this, fullPhoneNumber,
                    isWhatsApp);
            dialog.show();
        }
    }

    // 点击验证码输入框以外的区域时收起键盘
    private boolean onRootTouch(View view, MotionEvent event) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[184] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(
                    new Object[]{view, event}, this, 32678);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // Converts the code view's window position into coordinates relative to the touched root
        // view. For example, the code view at (40, 300) and the root at (0, 100) give left 40 and
        // top 200.
        int[] location = { 0, 0 };
        codeView.getLocationInWindow(location);
        int[] rootLocation = { 0, 0 };
        view.getLocationInWindow(rootLocation);
        int left = location[0] - rootLocation[0];
        int top = location[1] - rootLocation[1];
        int bottom = top + codeView.getHeight();
        int right = left + codeView.getWidth();

        // Bounds are exclusive, so a touch exactly on an edge counts as outside and hides the
        // keyboard.
        if (!(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)) {
            KeyboardUtil.INSTANCE.hideSoftInput(getActivity());
        }

        // Returns false so the touch is never consumed and normal dispatch continues.
        return false;
    }

    @Override
    public void onLoginChannelClick(int loginType, int requestCode) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[179] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{loginType, requestCode}, this, 32637).isSupported) {
            return;
        }

        String token = SessionManager.INSTANCE.buildLoginKey(loginType);
        int reportFrom = requestCode + 100;

        switch (loginType) {
            case 1:
                KaraokeProvider.getLoginTracker().markThirdPartyLogin(2, 0);
                LoginViewReporter.INSTANCE
                        .reportWechatClick(fromPage, blockType, reportType, extraContent, reportFrom, token);
                authThirdToken(1, token);
                break;
            case 3:
                KaraokeProvider.getLoginTracker().markThirdPartyLogin(1, 0);
                LoginViewReporter.INSTANCE
                        .reportQqClick(fromPage, blockType, reportType, extraContent, reportFrom, token);
                authThirdToken(3, token);
                break;
            case 9:
                HashMap<String, Object> params = new HashMap<>();
                // The enableFBLite flag is only passed to the click report; the params map sent to
                // the login stays empty.
                boolean enableFBLite =
                        KaraokeConfigManager.getInstance()
                                .getBoolean("SwitchConfig", "enableFBLite", false);
                KaraokeProvider.getLoginTracker().markThirdPartyLogin(3, 0);
                LoginViewReporter.INSTANCE.reportFacebookClick(fromPage, blockType, reportType,
                        extraContent, reportFrom, token, enableFBLite);
                authThirdTokenWithParams(9, token, params);
                break;
            case 10:
                KaraokeProvider.getLoginTracker().markThirdPartyLogin(4, 0);
                LoginViewReporter.INSTANCE
                        .reportTwitterClick(fromPage, blockType, reportType, extraContent, reportFrom, token);
                authThirdToken(10, token);
                break;
            case 11:
                KaraokeProvider.getLoginTracker().markThirdPartyLogin(5, 0);
                LoginViewReporter.INSTANCE
                        .reportGmailClick(fromPage, blockType, reportType, extraContent, reportFrom, token);
                authThirdToken(11, token);
                break;
            case 2:
                setResult(Activity.RESULT_OK);
                finish();
                LoginViewReporter.INSTANCE.reportGuestClick(fromPage, blockType, reportType, extraContent,
                        "", "");
                break;
            default:
                // do nothing;
        }
    }

    @Override
    public boolean isKeyIntercept() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[174] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{requestCode, resultCode, data}, this, 32596).isSupported) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, "onActivityResult  requestCode:" + requestCode + "  resultCode:" + resultCode);

        if (requestCode == 1118) {
            LoginViewReporter.INSTANCE.reportCodeInputExposure(2004, isWhatsApp);
            if (data != null) {
                String graphicVerifyResult = data.getStringExtra("graphicVerifyResult");
                // On a "0" result the code is requested again through the same service used by the
                // resend button, and the method returns so nothing below runs.
                if (graphicVerifyResult.equals("0")) {
                    // 验证码验证成功，开始发送验证码
                    reacquireButton.setEnabled(false);
                    if (isChangeMain) {
                        ServiceLocator.getInstance().getService(RoomView.class).showRoomInvite(
                                new WeakReference<SongReportCallback>(this), fullPhoneNumber,
                                AccountFacade.instance.getLastLoginTime(),
                                SmsLoginPathStatus.INSTANCE.getSubSessionId(),
                                LanguageUtil.getUserLocaleIndex(GlobalRuntime.getApplicationContext()),
                                SmsLoginPathStatus.INSTANCE.getSessionKey(),
                                KaraokeProvider.getDbManager().getDeviceInfo(),
                                10, 3,
                                false);
                    } else {
                        ServiceLocator.getInstance().getService(LoginApi.class).requestVerifyCode(fullPhoneNumber, -1,
                                SmsLoginPathStatus.INSTANCE.getSubSessionId(),
                                SmsLoginPathStatus.INSTANCE.getSessionKey(),
                                2,
                                new WeakReference<>(this));
                    }

                    VerifyCodeTimer.getInstance().startTimer();
                    return;
                }
            } else {
                // When the page returns no data, the countdown is cancelled and onFinish is called
                // directly so the resend button is enabled again.
                VerifyCodeTimer.getInstance().cancelTimer();
                countDownCallback.onFinish();
            }
        }

        // Request codes carrying the RequestCodes flag are decoded first, so a flagged 2 still
        // reaches the consent case.
        int decodedRequestCode = RequestCodes.INSTANCE.hasFlag(requestCode)
                ? RequestCodes.INSTANCE.decode(requestCode) : requestCode;
        switch (decodedRequestCode) {
            case 2:
                if (resultCode == -1 && data != null) {
                    // 确认授权
                    String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    // find() takes the first run of six digits: "Code 123456 expires" yields
                    // "123456", and "1234567" yields "123456".
                    Pattern pattern = Pattern.compile("\\d{6}");
                    // An empty message skips both the submit and the unmatched report.
                    if (!StringUtils.isEmpty(message)) {
                        Matcher matcher = pattern.matcher(message);
                        if (matcher.find()) {
                            String verifyCode = matcher.group();
                            LogUtil.i(TAG, "verifyCode received");
                            LoginViewReporter.INSTANCE.reportConfirmVerificationCode(fullPhoneNumber,
                                    verifyCode);
                            goVerify(verifyCode);
                        } else {
                            LoginViewReporter.INSTANCE.reportCancelVerificationCode("unMatch");
                        }
                    }
                } else {
                    // 拒绝或者取消授权
                    LoginViewReporter.INSTANCE.reportCancelVerificationCode("cancel");
                    LogUtil.e(TAG, "cancel verification");
                }
                break;
            default:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
        }
    }

    public static class SmsContentObserver extends ContentObserver {

        public SmsContentObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[162] >> 0 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{selfChange, uri}, this, 32497).isSupported) {
                return;
            }
            super.onChange(selfChange, uri);
            if (uri.toString().equals("content://sms/raw")) {
                return;
            }

            LogUtil.d(TAG, "收到短信了!!!");
            SmsLoginPathStatus.INSTANCE.setSequence(0);
        }
    }

    /**
     * Receives the SMS_RETRIEVED broadcast registered in onAttach and holds the fragment only
     * weakly. It reports the status code first, then acts on it: status 0 launches the consent
     * dialog, and status 15 is only logged.
     */
    public static class SmsRetrieverReceiver extends BroadcastReceiver {
        WeakReference<KtvBaseFragment> fragmentRef;

        public SmsRetrieverReceiver(WeakReference<KtvBaseFragment> fragmentRef) {
            this.fragmentRef = fragmentRef;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && (switches14[162] >> 3 & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{context, intent}, this, 32500).isSupported) {
                return;
            }

            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    return;
                }

                Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                if (status == null) {
                    return;
                }

                LoginViewReporter.INSTANCE.reportVerificationCodeReceived(status.getStatusCode());

                switch (status.getStatusCode()) {
                    case 0:
                        // Get consent intent
                        Intent consentIntent =
                                extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                        try {
                            // Start activity to show consent dialog to user
                            if (fragmentRef.get() != null) {
                                LogUtil.d(TAG, "onReceive" + consentIntent.toString());
                                // Started from the fragment with request code 2, so the user's
                                // choice comes back to onActivityResult, where the code is pulled
                                // from the SMS text.
                                fragmentRef.get().startActivityForResult(consentIntent, 2);
                            }
                        } catch (ActivityNotFoundException e) {
                            LogUtil.e(TAG, e.toString());
                        }
                        break;
                    case 15:
                        // Time out occurred
                        LogUtil.e(TAG, "verifyCode time out");
                }
            }
        }
    }
}
