/*
 * Runs the phone-number step of a login flow. The user picks a calling code and types a number;
 * the get-code button then either logs in directly with a matching locally stored account or
 * requests an SMS code. Lifecycle order matters: onCreate reads the arguments, onCreateView
 * inflates rootView, and onViewCreated loads the local account map before binding views, because
 * button labelling looks numbers up in that map. Calling codes arrive asynchronously from the
 * country-code manager or from the country picker and fill countryCodeText, which gates every code
 * request. Request results come back through the callback methods, which reset the button and then
 * open a web check page, show an error, or start the verification screen, whose OK result finishes
 * this fragment.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.phone;

import auth.VerifyCallback;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.account_login.Data.KaraokeAccount;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView;
import com.tencent.ralroza.module.loginbusiness.countrycodemanager.GetCountryCodeManager;
import com.tencent.ralroza.module.loginbusiness.loginview.NewRalrozaLoginPolicyView;
import com.tencent.ralroza.module.loginbusiness.loginview.countryselect.CountrySelectFragment;
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.tencent.ralroza.uiframework.container.RequestCodes;
import com.lordaren.base.util.ThrottleUtil;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.device.LanguageUtil;

import app.session.AudioDownloader;
import app.session.SmsLoginPathStatus;

import app.callback7.SongReportCallback;

import app.audio.GlobalRuntime;
import app.audio.PrefsUtil;

import ralrotro.CountryCallingCode;

import account.login.util.AccountMasker;
import app.account.AccountFacade;
import app.listener.PlaybackListener;
import app.login.LoginApi;
import app.room.RoomView;
import app.url.URLUtil2;
import app.verifycode.VerifyCodeTimer;
import app.ralroza.switches.NetworkUtil;
import app.ralroza.webservice.WebBridge;
import countrycode.CountryCodeCallback;
import displayutil.DisplayUtil;
import service.ServiceLocator;
import state2.StateController;

public class PhoneInputFragment extends KtvBaseFragment implements View.OnClickListener, VerifyCallback, SongReportCallback, NewRalrozaLoginPolicyView.PolicyClickListener, CountryCodeCallback {
    /**
     * Preference key for the calling code saved at the last phone login; fillLastLoginInfo prefers
     * its value over every other source.
     */
    public static final String KEY_LAST_LOGIN_COUNTRY_NAME = "last_login_phone_country";
    private static final String TAG = "PhoneInputFragment";

    public TextView titleText;
    public LinearLayout inputAreaLayout;
    public EditText phoneNumberInput;
    public ConstraintLayout getCodeButtonBg;
    public TextView getCodeButtonText;
    public KaraLottieAnimationView getCodeLoadingView;
    public TextView countryCodeText;
    public RelativeLayout countryLayout;
    public RelativeLayout contentLayout;
    /**
     * Set only when the country picker returns a code; getFullPhoneNumber and the request paths
     * read countryCodeText instead of this field.
     */
    public String countryCode;
    public ProgressBar progressBar;
    public View rootView;
    public CommonTitleBar titleBar;
    public NewRalrozaLoginPolicyView policyGroupView;
    /**
     * Becomes true once the country picker has returned a code through onFragmentResult.
     */
    public boolean countrySelected = false;

    /**
     * Read from the "bundle_dialog_from_page" argument and passed to reporting and to
     * requestVerificationCode, where 2004 selects auth type 2 and any other value selects 1.
     */
    public int fromPage;
    public int blockType;
    public String extraContent;
    /**
     * When true, getQuickLoginAccount and isQuickLoginAvailable both refuse quick login, so every
     * press goes to the SMS path.
     */
    public boolean disableQuickLogin = false;
    /**
     * When true, quick login is skipped, an SMS request for the number already on the current
     * account is refused, and the code request goes through the RoomView service instead of
     * LoginApi.
     */
    public boolean changeMain = false;
    /**
     * Filled by initData before initView runs; updateNextButtonText dereferences it, so it must
     * not be read earlier.
     */
    public Map<String, KaraokeAccount> accountMap;
    /**
     * Longest input length seen at four characters or more, reported to VerifyCodeTimer in
     * onDestroy.
     */
    public int maxInputLength = 0;

    /**
     * Kept in a field because bindAccount receives only a WeakReference to it; with a local
     * instance, nothing else would hold the listener strongly while the bind is in progress.
     */
    public final PlaybackListener loginCallback = new PlaybackListener() {
        @Override
        public void onTick(int code, long uid) {
            // When this switch bit is set and the proxy reports support, the proxy handles the
            // call and the body is skipped; nearly every method below opens with the same gate.
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && ((switches14[154] >> 6) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(code), Long.valueOf(uid)}, this, 32439).isSupported) {
                return;
            }
            // Success path: reports quick-login code 0, records the login result, sets the OK
            // result (-1) and closes the fragment.
            LoginViewReporter.INSTANCE.reportPhoneQuickLogin(PhoneInputFragment.this.getFullPhoneNumber(), 0);
            KaraokeProvider.getReportInfo().reportLoginResult(uid, 9, 0, true);
            PhoneInputFragment.this.setResult(-1);
            // getString needs an attached context, so the success toast is shown only while the
            // fragment is added.
            if (PhoneInputFragment.this.isAdded() && PhoneInputFragment.this.getContext() != null) {
                ToastUtils.showShort(PhoneInputFragment.this.getString(R.string.login_success));
            }
            PhoneInputFragment.this.finish();
        }

        @Override
        public void onEvent(int errorCode, String errorMsg, long uid) {
            byte[] switches14 = SwordSwitches.switches14;
            if (switches14 != null && ((switches14[156] >> 3) & 1) > 0
                    && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(errorCode), errorMsg, Long.valueOf(uid)}, this, 32452).isSupported) {
                return;
            }
            // Failure path: reports the error code, then falls back to an ordinary SMS code
            // request for the same page.
            LoginViewReporter.INSTANCE.reportPhoneQuickLogin(PhoneInputFragment.this.getFullPhoneNumber(), errorCode);
            KaraokeProvider.getReportInfo().reportLoginResult(uid, 9, 1, true);
            PhoneInputFragment.this.requestVerificationCode(PhoneInputFragment.this.fromPage);
        }
    };
    // Largest bottom margin the button may get while the keyboard is shown
    public int keyboardOffset = Integer.MAX_VALUE;

    static {
        // Registers PhoneInputActivity with the base class as the activity bound to this fragment
        // type.
        KtvBaseFragment.bindActivity(PhoneInputFragment.class, PhoneInputActivity.class);
    }

    /**
     * Always false, so the base class does not treat key events as intercepted by this fragment.
     */
    @Override
    public boolean isKeyIntercept() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        // Runs the normal body unless the proxy gate takes the call; argument parsing happens only
        // when arguments exist, so without them fromPage and blockType stay 0 and extraContent
        // stays null.
        if (switches14 == null || ((switches14[167] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(savedInstanceState, this, 32540).isSupported) {
            super.onCreate(savedInstanceState);
            Bundle bundle = getArguments();
            if (bundle != null) {
                this.fromPage = bundle.getInt("bundle_dialog_from_page");
                this.blockType = bundle.getInt("bundle_dialog_block_type");
                this.extraContent = bundle.getString("bundle_dialog_extra_content", "");
                String subSessionId = bundle.getString("key_sub_session_id", "");
                this.disableQuickLogin = bundle.getBoolean("bundle_disable_quick_login", false);
                this.changeMain = bundle.getBoolean("bundle_change_main", false);
                // The sub-session id goes into the shared SMS path status, which
                // requestVerificationCode later reads when it starts a session; onDestroy resets
                // it.
                SmsLoginPathStatus.INSTANCE.setSubSessionId(subSessionId);
                LoginViewReporter.INSTANCE.reportPhoneExposureDefault(this.fromPage);
            }
            // Marks when the screen opened, as the start time for the verification-code timing
            // data.
            VerifyCodeTimer.startTime = SystemClock.elapsedRealtime();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        // A supported proxy result supplies the view directly; otherwise the layout is inflated
        // into rootView, which stays null if both inflate attempts run out of memory.
        if (switches14 != null && ((switches14[168] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 32547);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        inflateViewSafely(inflater);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[168] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{view, savedInstanceState}, this, 32551).isSupported) {
            super.onViewCreated(view, savedInstanceState);
            // initData must come before initView, because initView ends with updateNextButtonText,
            // which queries accountMap.
            setNavigateVisible(false);
            initData();
            initView();
        }
    }

    @Override
    public void onPause() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[170] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32563).isSupported) {
            super.onPause();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        byte[] switches14 = SwordSwitches.switches14;
        // Handles the result of the country picker, started with request code 2 in
        // openCountrySelect; other request codes are only logged here.
        if (switches14 == null || ((switches14[170] >> 7) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, 32568).isSupported) {
            super.onFragmentResult(requestCode, resultCode, data);
            LogUtil.d(TAG, "onFragmentResult;requestCode:" + requestCode);
            // Needs an OK result (-1), non-null data and request code 2; for example, a cancelled
            // picker leaves the current code and title unchanged.
            if (resultCode == -1 && data != null && requestCode == 2) {
                this.countrySelected = true;
                String code = data.getStringExtra("key_select_country_code");
                String countryTips = data.getStringExtra("key_select_country_tip");
                // The title shows the picker's tip text when one is returned and falls back to the
                // generic prompt when it is empty.
                if (!StringUtils.isEmpty(countryTips)) {
                    this.titleText.setText(countryTips);
                } else {
                    this.titleText.setText(getString(R.string.please_input_phone));
                }
                this.countryCodeText.setText(code);
                this.countryCode = code;
                // Hides the loading spinner and shows the code (GONE is 8, VISIBLE is 0), which
                // also satisfies the visibility check in checkAndGetVerificationCode.
                this.progressBar.setVisibility(8);
                this.countryCodeText.setVisibility(0);
            }
        }
    }

    public final void inflateViewSafely(LayoutInflater inflater) {
        byte[] switches14 = SwordSwitches.switches14;
        // Tries to inflate once; on OutOfMemoryError it requests garbage collection and tries once
        // more, and a second failure shows a toast and finishes the fragment.
        if (switches14 == null || ((switches14[172] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(inflater, this, 32579).isSupported) {
            try {
                LogUtil.i(TAG, "onCreateView -> inflate");
                doInflate2(inflater);
            } catch (OutOfMemoryError ex) {
                try {
                    LogUtil.i(TAG, "onCreateView ->first inflate[oom], gc");
                    System.gc();
                    LogUtil.i(TAG, "onCreateView -> retry again");
                    doInflate2(inflater);
                } catch (OutOfMemoryError ex2) {
                    LogUtil.i(TAG, "onCreateView ->second inflate[oom], finish self.");
                    ToastUtils.showShortRes(R.string.memory_full_cannot_init);
                    finish();
                }
            }
        }
    }

    public final void doInflate2(LayoutInflater inflater) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[173] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(inflater, this, 32585).isSupported) {
            LogUtil.i(TAG, "doInflate(), ");
            // Inflated with no parent, so the layout_ attributes on the layout's root element are
            // not resolved against a container.
            this.rootView = inflater.inflate(R.layout.fragment_phone_input, null);
        }
    }

    public final void initData() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[173] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32589).isSupported) {
            // Snapshot taken once per view creation; accounts added later are not seen until the
            // view is created again.
            this.accountMap = loadLocalAccounts();
        }
    }

    public final void initView() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[174] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32593).isSupported) {
            // Binds the views, wires the listeners, starts the async country-code lookup, and sets
            // up the loading state and the keyboard listener; the final updateNextButtonText needs
            // accountMap from initData.
            this.contentLayout = (RelativeLayout) this.rootView.findViewById(R.id.rl_content);
            this.titleText = (TextView) this.rootView.findViewById(R.id.tv_title);
            this.inputAreaLayout = (LinearLayout) this.rootView.findViewById(R.id.ll_input_area);
            this.titleBar = (CommonTitleBar) this.rootView.findViewById(R.id.common_title_bar);
            this.titleBar.setDividerVisible(false);
            this.titleBar.setRightMenuBtnVisible(View.VISIBLE);
            this.titleBar.setRightMenuBtnResource(R.drawable.login_helps);
            // The help button opens a fixed account-retrieval web page through the WebBridge
            // service, but only while isAlive reports the fragment usable.
            this.titleBar.getRightMenuBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    byte[] switches14 = SwordSwitches.switches14;
                    if (switches14 != null && ((switches14[155] >> 5) & 1) > 0
                            && SwordProxy.proxyOneArg(view, this, 32446).isSupported) {
                        return;
                    }
                    if (PhoneInputFragment.this.isAlive()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://www.app.example/account-retrieval?from_page=2006");
                        ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(PhoneInputFragment.this.getActivity(), bundle);
                    }
                }
            });
            this.titleBar.getLeftBackIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhoneInputFragment.this.finish();
                }
            });
            this.countryLayout = (RelativeLayout) this.rootView.findViewById(R.id.rl_country);
            this.countryLayout.setOnClickListener(this);
            this.progressBar = (ProgressBar) this.rootView.findViewById(R.id.progress_bar);
            this.countryCodeText = (TextView) this.rootView.findViewById(R.id.tv_country_code);
            this.phoneNumberInput = (EditText) this.rootView.findViewById(R.id.et_phone_num);
            // Adjusts the font size on every edit and gates the get-code button after each edit.
            this.phoneNumberInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    byte[] switches14 = SwordSwitches.switches14;
                    if (switches14 != null && ((switches14[156] >> 2) & 1) > 0
                            && SwordProxy.proxyMoreArgs(new Object[]{s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count)}, this, 32451).isSupported) {
                        return;
                    }
                    // An empty field uses 16 so the hint text is smaller; any typed text switches
                    // to 24.
                    if (s == null || s.length() == 0) {
                        PhoneInputFragment.this.phoneNumberInput.setTextSize(16.0f);
                    } else {
                        PhoneInputFragment.this.phoneNumberInput.setTextSize(24.0f);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    byte[] switches14 = SwordSwitches.switches14;
                    if (switches14 == null || ((switches14[157] >> 4) & 1) <= 0 || !SwordProxy.proxyOneArg(editable, this, 32461).isSupported) {
                        // Fewer than 4 characters deactivates the button and removes its click
                        // listener, so taps do nothing; 4 or more activates it with this fragment
                        // as the listener.
                        if (editable == null || editable.length() < 4) {
                            PhoneInputFragment.this.getCodeButtonBg.setActivated(false);
                            PhoneInputFragment.this.getCodeButtonBg.setOnClickListener(null);
                        } else {
                            PhoneInputFragment.this.getCodeButtonBg.setActivated(true);
                            PhoneInputFragment.this.getCodeButtonBg.setOnClickListener(PhoneInputFragment.this);
                            // maxInputLength only grows and is updated only while the input is
                            // long enough to enable the button.
                            if (editable.length() > PhoneInputFragment.this.maxInputLength) {
                                PhoneInputFragment.this.maxInputLength = editable.length();
                            }
                        }
                        // Relabels the button after each edit, since the typed text may now match
                        // a stored account.
                        PhoneInputFragment.this.updateNextButtonText();
                    }
                }
            });
            // Focusing the input at start lets the keyboard listener size the button margin
            // against the keyboard.
            this.phoneNumberInput.requestFocus();
            this.phoneNumberInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    byte[] switches14 = SwordSwitches.switches14;
                    if (switches14 != null && ((switches14[156] >> 1) & 1) > 0) {
                        SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{v, Integer.valueOf(actionId), event}, this, 32450);
                        if (proxyResult.isSupported) {
                            return ((Boolean) proxyResult.result).booleanValue();
                        }
                    }
                    // Action 6 is IME_ACTION_DONE; it triggers the same check as a button tap, but
                    // only while the button is activated. The event is never consumed.
                    if (actionId == 6 && PhoneInputFragment.this.getCodeButtonBg.isActivated()) {
                        PhoneInputFragment.this.checkAndGetVerificationCode();
                        return false;
                    }
                    return false;
                }
            });
            this.getCodeButtonBg = (ConstraintLayout) this.rootView.findViewById(R.id.btn_get_code_bg);
            // Starts inactive; the text watcher activates it once the input reaches 4 characters.
            this.getCodeButtonBg.setActivated(false);
            this.getCodeButtonText = (TextView) this.rootView.findViewById(R.id.btn_get_code_text);
            this.getCodeLoadingView = (KaraLottieAnimationView) this.rootView.findViewById(R.id.get_code_loading);
            this.getCodeLoadingView.setSupportRTL(true);
            this.policyGroupView = (NewRalrozaLoginPolicyView) this.rootView.findViewById(R.id.bottom_policy_group);
            this.policyGroupView.setOnPolicyClickListener(this);
            // The spinner stays and the code text stays hidden until a code arrives, so requests
            // are refused until then.
            this.progressBar.setVisibility(0);
            this.countryCodeText.setVisibility(8);
            // Registers this fragment as the country-code callback; onDestroy removes it again
            // with removeListener.
            GetCountryCodeManager.INSTANCE.requestCountryCode(this, false, 2006);
            StateController.StateConfig config = StateController.createEmptyConfig();
            // Sets the text shown while the loading state reports processing of a code request.
            config.processingText = R.string.processing_get_code;
            initLoad(this.contentLayout, 6, config, null);
            initKeyboardLayoutListener();
            updateNextButtonText();
        }
    }

    @Override
    public void onClick(View view) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && ((switches14[175] >> 7) & 1) > 0 && SwordProxy.proxyOneArg(view, this, 32608).isSupported) {
            return;
        }
        // Dispatches on view id; the button id starts a code request and the country row opens the
        // picker.
        int id = view.getId();
        if (id == R.id.btn_get_code_bg) {
            checkAndGetVerificationCode();
        } else if (id == R.id.rl_country) {
            openCountrySelect();
        }
    }

    // Maps the phone number of each locally stored account to that account
    public final Map<String, KaraokeAccount> loadLocalAccounts() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && ((switches14[178] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 32632);
            if (proxyResult.isSupported) {
                return (Map) proxyResult.result;
            }
        }
        // Keys are each account's "phone" extra. When two accounts store the same phone, the later
        // one in the list replaces the earlier one.
        Map<String, KaraokeAccount> accountMap = new HashMap<>();
        List<KaraokeAccount> accountList = ServiceLocator.getInstance().getService(LoginApi.class).getAllAccounts();
        for (KaraokeAccount account : accountList) {
            accountMap.put(account.getExtras().getString("phone"), account);
        }
        return accountMap;
    }

    public final boolean isQuickLoginAvailable(String phoneNumber) {
        boolean available = false;
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && ((switches14[177] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(phoneNumber, this, 32620);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Checks only the two flags and map membership. Blocked and expired accounts still get the
        // quick-login label, but getQuickLoginAccount rejects them on press and the SMS path runs
        // instead.
        if (!this.disableQuickLogin && this.accountMap.containsKey(phoneNumber) && !this.changeMain) {
            available = true;
        }
        return available;
    }

    public final void checkAndGetVerificationCode() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[176] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32614).isSupported) {
            LogUtil.d(TAG, "checkAndGetVerificationCode");
            // While throttled the press is ignored entirely, with no toast.
            if (!ThrottleUtil.isThrottled()) {
                // A hidden or empty calling code stops the request with a prompt to pick an area
                // code.
                if (this.countryCodeText.getVisibility() == 8 || StringUtils.isEmpty(this.countryCodeText.getText().toString())) {
                    ToastUtils.showActivityText(getActivity(), GlobalRuntime.getResources3().getString(R.string.please_select_area_code));
                    return;
                }
                KaraokeAccount account = getQuickLoginAccount();
                // No usable account, or change-main mode, means a normal SMS code request;
                // otherwise quick login runs and its outcome arrives at loginCallback.
                if (account == null || this.changeMain) {
                    requestVerificationCode(this.fromPage);
                    return;
                }
                KaraokeProvider.getReportInfo().reportQuickLoginStart(9, 0, true);
                LoginViewReporter.INSTANCE.reportGetCodeClick(getFullPhoneNumber(), true, this.fromPage);
                ServiceLocator.getInstance().getService(LoginApi.class).bindAccount(account, new WeakReference<>(this.loginCallback));
            }
        }
    }

    public final String getFullPhoneNumber() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && ((switches14[180] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 32645);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // Concatenates the displayed calling code with the typed number, for example "+62" and
        // "81234" give "+6281234".
        return this.countryCodeText.getText().toString() + this.phoneNumberInput.getText().toString();
    }

    public final KaraokeAccount getQuickLoginAccount() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && ((switches14[179] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 32635);
            if (proxyResult.isSupported) {
                return (KaraokeAccount) proxyResult.result;
            }
        }
        // Map lookup uses only the typed digits without the calling code, so a match needs the
        // stored "phone" extra to equal exactly that text.
        if (this.disableQuickLogin) {
            return null;
        }
        KaraokeAccount account = this.accountMap.get(this.phoneNumberInput.getText().toString());
        String logStr = "no existed account";
        if (account != null) {
            // Blocked ids are read from the default preferences under "blocked_account_set", with
            // an empty set as the default.
            Set<String> blockedAccountSet = PrefsUtil.getDefaultPrefs().getStringSet("blocked_account_set", new HashSet<>());
            if (blockedAccountSet == null) {
                return null;
            }
            if (blockedAccountSet.contains(account.getId())) {
                logStr = "can't quick login, account is blocked:" + account.getId();
            } else if (!KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "checkExpireTimeLocal", true) || System.currentTimeMillis() / 1000 <= account.getExtras().getLong("expire_timestamp", 0L)) {
                return account;
            } else {
                logStr = "token expired uid:" + account.getId() + " type:" + account.getTypeValue();
            }
        }
        LogUtil.i(TAG, logStr);
        return null;
    }

    public final void updateNextButtonText() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[177] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32617).isSupported) {
            // Shows "quick login" when the typed number maps to a local account under the current
            // flags, else "next".
            String phoneNumber = this.phoneNumberInput.getText().toString();
            LogUtil.d(TAG, "input phone number:" + phoneNumber);
            if (isQuickLoginAvailable(phoneNumber)) {
                this.getCodeButtonText.setText(getString(R.string.quick_login));
            } else {
                this.getCodeButtonText.setText(GlobalRuntime.getResources3().getString(R.string.next));
            }
        }
    }

    public final void requestVerificationCode(int fromPage) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[178] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(Integer.valueOf(fromPage), this, 32627).isSupported) {
            LogUtil.d(TAG, "getVerificationCode fromPage:" + fromPage);
            // In change-main mode, asking for a code for the number already on the current account
            // is refused with a toast before any session starts.
            if (this.changeMain) {
                AccountMasker accountMasker = AccountMasker.INSTANCE;
                LogUtil.i(TAG, "account phone " + accountMasker.maskCurrentPhone() + " getPhoneNumber " + getFullPhoneNumber());
                if (accountMasker.maskCurrentPhone().equals(getFullPhoneNumber())) {
                    ToastUtils.showShort(GlobalRuntime.getResources3().getString(R.string.change_main_registered, GlobalRuntime.getResources3().getString(R.string.multi_phone_number)));
                    return;
                }
            }
            SmsLoginPathStatus sessionStatus = SmsLoginPathStatus.INSTANCE;
            // Opens a new SMS session; its sub-session id and session key are then passed to the
            // request.
            sessionStatus.startSession();
            KaraokeProvider.getReportInfo().reportLoginStart(9, 0);
            LoginViewReporter.INSTANCE.reportGetCodeClick(getFullPhoneNumber(), false, fromPage);
            // The loading state is shown only when the network is up; without a network only the
            // no-network toast appears, although the session and reports have already started.
            if (NetworkUtil.isNetworkAvailable()) {
                showGetCodeLoading();
                // For example, fromPage 2004 gives authType 2 and 2006 gives 1.
                int authType = fromPage != 2004 ? 1 : 2;
                if (this.changeMain) {
                    // Change-main mode sends the request through RoomView with the last login
                    // time, locale index, session data and device info, and a weak reference back
                    // to this fragment.
                    ServiceLocator.getInstance().getService(RoomView.class).showRoomInvite(new WeakReference<>(this), getFullPhoneNumber(), AccountFacade.INSTANCE.getLastLoginTime(), sessionStatus.getSubSessionId(), LanguageUtil.getUserLocaleIndex(GlobalRuntime.getContext()), sessionStatus.getSessionKey(), KaraokeProvider.getDbManager().getDeviceInfo(), 10, 3, false);
                } else {
                    // The -1 argument and the weak reference to this fragment are passed as is;
                    // results return through the callback methods this fragment implements.
                    ServiceLocator.getInstance().getService(LoginApi.class).requestVerifyCode(getFullPhoneNumber(), -1, sessionStatus.getSubSessionId(), sessionStatus.getSessionKey(), authType, new WeakReference<>(this));
                }
            } else {
                LogUtil.d(TAG, "网络不可用！");
                ToastUtils.showShort(getString(R.string.app_no_network));
            }
        }
    }

    public final void openCountrySelect() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[179] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32638).isSupported) {
            LoginViewReporter.INSTANCE.reportCountrySelectClick();
            // Request code 2 is the one onFragmentResult checks to apply the chosen country.
            startFragmentForResult(CountrySelectFragment.class, null, 2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[169] >> 1) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, 32554).isSupported) {
            super.onActivityResult(requestCode, resultCode, data);
            LogUtil.d(TAG, "onActivityResult requestCode:" + requestCode);
            // 1118 is the request code used when the web check page is opened from onSongReport or
            // onFailed.
            if (requestCode == 1118) {
                LoginViewReporter.INSTANCE.reportPhoneInputExposure(2004, getFullPhoneNumber());
                if (data != null) {
                    String stringResultString = data.getStringExtra("graphicVerifyResult");
                    LogUtil.d(TAG, "graphicVerifyResult:" + stringResultString);
                    // A result of "0" downloads with argument 1 and retries the code request with
                    // fromPage 2004, so the retry uses auth type 2.
                    if (stringResultString.equals("0")) {
                        AudioDownloader.INSTANCE.download(1);
                        requestVerificationCode(2004);
                        return;
                    }
                }
            }
            // Flagged request codes are converted by RequestCodes before the comparison, so a
            // flagged value can still match 1.
            if (RequestCodes.INSTANCE.hasFlag(requestCode)) {
                requestCode = RequestCodes.INSTANCE.encode(requestCode);
            }
            // Request code 1 is the verification activity started in navigateToPhoneVerification;
            // an OK result there finishes this screen with OK too.
            if (requestCode == 1 && resultCode == -1) {
                setResult(-1);
                finish();
            }
            // Every activity result clears the timer listener.
            VerifyCodeTimer.getInstance().setListener(null);
        }
    }

    @Override
    public void onDestroy() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[171] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32576).isSupported) {
            super.onDestroy();
            // Clears the sub-session, reports the longest input length, and unregisters from the
            // country-code manager so it stops calling this destroyed fragment.
            SmsLoginPathStatus.INSTANCE.resetSubSession();
            VerifyCodeTimer.getInstance().reportCode(this.maxInputLength);
            GetCountryCodeManager.INSTANCE.removeListener(this);
        }
    }

    @Override
    public void onSongReport(int result, String errorMsg, String strVerifyCodeId, String strUrl, String strSenderId) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[183] >> 6) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(result), errorMsg, strVerifyCodeId, strUrl, strSenderId}, this, 32671).isSupported) {
            LogUtil.i(TAG, " onSendVerifySms resultCode " + result + " errorMsg " + errorMsg + "  strVerifyCodeId " + strVerifyCodeId + " strUrl " + strUrl + " strSenderId " + strSenderId);
            // The button is restored first whatever the result; the reset runs on the UI thread.
            resetGetCodeButton();
            if (result != 0) {
                // A non-zero result with a URL opens that page for result 1118 after a download
                // with argument 0; without a URL the error message is shown as a toast.
                if (!StringUtils.isEmpty(strUrl)) {
                    AudioDownloader.INSTANCE.download(0);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", strUrl);
                    ServiceLocator.getInstance().getService(WebBridge.class).startPageForResult(getActivity(), bundle, 1118);
                } else if (result != 1964 || VerifyCodeTimer.reportTag != null) {
                    ToastUtils.showShort(errorMsg);
                } else {
                    ToastUtils.showShort(errorMsg);
                }
            } else {
                // Success stores the verify id as the timer's report tag, which
                // navigateToPhoneVerification then passes on as "key_verify_id".
                VerifyCodeTimer.reportTag = String.valueOf(strVerifyCodeId);
                navigateToPhoneVerification(null, false, false);
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void showGetCodeLoading() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[177] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32623).isSupported) {
            // Makes the button non-clickable while a request is in flight, so repeated taps cannot
            // send duplicate requests; resetGetCodeButton reverses every change made here.
            this.getCodeButtonBg.setClickable(false);
            this.getCodeButtonBg.setBackground(GlobalRuntime.getResources3().getDrawable(R.drawable.bg_try_another_way));
            this.getCodeButtonText.setText(GlobalRuntime.getResources3().getString(R.string.sending));
            this.getCodeButtonText.setTextColor(GlobalRuntime.getResources3().getColor(R.color.black));
            this.getCodeButtonText.setAlpha(0.12f);
            this.getCodeLoadingView.setVisibility(0);
            this.getCodeLoadingView.playAnimation();
        }
    }

    public final void resetGetCodeButton() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[178] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32625).isSupported) {
            // Posted with runOnUiThread so callbacks can call it from any thread; it always
            // restores the "next" label, even when the quick-login label was shown before.
            runOnUiThread(new Runnable() {
                @Override
                @SuppressLint("UseCompatLoadingForDrawables")
                public void run() {
                    byte[] switches14 = SwordSwitches.switches14;
                    if (switches14 == null || ((switches14[158] >> 0) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32465).isSupported) {
                        PhoneInputFragment.this.getCodeButtonBg.setBackground(GlobalRuntime.getResources3().getDrawable(R.drawable.bg_login_next_button));
                        PhoneInputFragment.this.getCodeButtonText.setText(GlobalRuntime.getResources3().getString(R.string.next));
                        PhoneInputFragment.this.getCodeButtonText.setTextColor(GlobalRuntime.getResources3().getColor(R.color.white));
                        PhoneInputFragment.this.getCodeButtonText.setAlpha(1.0f);
                        PhoneInputFragment.this.getCodeLoadingView.cancelAnimation();
                        PhoneInputFragment.this.getCodeLoadingView.setVisibility(8);
                        PhoneInputFragment.this.getCodeButtonBg.setClickable(true);
                    }
                }
            });
        }
    }

    public final void navigateToPhoneVerification(String str, boolean fromFailed, boolean isWhatsApp) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[179] >> 7) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{str, Boolean.valueOf(fromFailed), Boolean.valueOf(isWhatsApp)}, this, 32640).isSupported) {
            Intent intent = new Intent(getActivity(), PhoneVerificationActivity.class);
            // Writes into the fragment's own argument bundle when one exists, so the original
            // arguments travel along with the values set here; otherwise a new bundle is used.
            Bundle bundle = getArguments();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putInt("bundle_dialog_from_page", this.fromPage);
            bundle.putInt("bundle_dialog_block_type", this.blockType);
            bundle.putString("bundle_dialog_extra_content", this.extraContent);
            // Names PhoneVerificationFragment as the fragment the container activity should host.
            bundle.putString(KtvContainerActivity.INTENT_FRAGMENT, PhoneVerificationFragment.class.getName());
            bundle.putString("key_phone_number", this.phoneNumberInput.getText().toString());
            bundle.putString("key_country_code", this.countryCodeText.getText().toString());
            // Reads the report tag stored just before this call by onSendCodeSuccess or
            // onSongReport.
            bundle.putString("key_verify_id", VerifyCodeTimer.reportTag);
            bundle.putString("key_err_msg", str);
            // The fromFailed flag goes out as "key_is_frequent"; onFailed sets it for error 1964
            // when a verify id already exists.
            bundle.putBoolean("key_is_frequent", fromFailed);
            bundle.putBoolean("key_is_whats_App", isWhatsApp);
            bundle.putBoolean("bundle_change_main", this.changeMain);
            intent.putExtras(bundle);
            // Request code 1 routes the verification result back to onActivityResult.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onPolicyClick() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[183] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32666).isSupported) {
            LogUtil.d(TAG, "onClick policy_policy");
            // The privacy policy URL comes from URLUtil2 for the app context and opens in a web
            // activity.
            String privacyPolicyUrl = URLUtil2.getPrivatePolicyUrl(GlobalRuntime.getAppContext());
            Bundle bundle = new Bundle();
            bundle.putString("url", privacyPolicyUrl);
            ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
        }
    }

    @Override
    public void onTermsClick() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[182] >> 6) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32663).isSupported) {
            LogUtil.d(TAG, "onClick policy_item");
            // Same flow as onPolicyClick, but with the terms URL.
            String policyUrl = URLUtil2.getPolicyUrl(GlobalRuntime.getAppContext());
            Bundle bundle = new Bundle();
            bundle.putString("url", policyUrl);
            ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
        }
    }

    @Override
    public void sendErrorMessage(String errorMessage) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[183] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(errorMessage, this, 32668).isSupported) {
            LogUtil.i(TAG, " onSendVerifySms " + errorMessage);
            // The error text is shown only in debug builds; otherwise it is only logged before the
            // button is reset.
            if (GlobalRuntime.isDebug()) {
                ToastUtils.showShort(errorMessage);
            }
            resetGetCodeButton();
        }
    }

    @Override
    public void onSendCodeSuccess(String verifyId, boolean isWhatsApp) {
        byte[] switches14 = SwordSwitches.switches14;
        // Report channel value: stays 2 for a WhatsApp send and becomes 1 for SMS.
        int i = 2;
        if (switches14 == null || ((switches14[181] >> 0) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{verifyId, Boolean.valueOf(isWhatsApp)}, this, 32649).isSupported) {
            LogUtil.d(TAG, "onSuccess(), stopProcessing; verifyId: " + verifyId);
            // The verify id is stored before navigating, since the verification screen reads it
            // from the timer.
            VerifyCodeTimer.reportTag = verifyId;
            resetGetCodeButton();
            navigateToPhoneVerification(null, false, isWhatsApp);
            LoginViewReporter loginViewReporter = LoginViewReporter.INSTANCE;
            String fullPhoneNumber = getFullPhoneNumber();
            if (!isWhatsApp) {
                i = 1;
            }
            loginViewReporter.reportPhoneNumberPrompt(fullPhoneNumber, i);
            // Records when the code request succeeded and sets the timer action to "getCode" with
            // result 0.
            VerifyCodeTimer.codeRequestTime = SystemClock.elapsedRealtime();
            VerifyCodeTimer.getInstance().setActionAndType("getCode", 0);
        }
    }

    @Override
    public void onFailed(int errorCode, String errorMessage, String graphicVerifyUrl, boolean isWhatsApp) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[181] >> 3) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(errorCode), errorMessage, graphicVerifyUrl, Boolean.valueOf(isWhatsApp)}, this, 32652).isSupported) {
            LogUtil.d(TAG, "onFailed(), stopProcessing");
            LogUtil.d(TAG, "resultCode：" + errorCode + "; errorMsg：" + errorMessage + "; graphicVerifyUrl：" + graphicVerifyUrl + "; verifyId：" + VerifyCodeTimer.reportTag);
            resetGetCodeButton();
            LoginViewReporter.INSTANCE.reportVerificationCodeResult(getFullPhoneNumber(), errorCode, graphicVerifyUrl);
            // A graphic-check URL opens that page for result 1118; the error-code handling below
            // runs as well.
            if (graphicVerifyUrl != null) {
                AudioDownloader.INSTANCE.download(0);
                Bundle bundle = new Bundle();
                bundle.putString("url", graphicVerifyUrl);
                ServiceLocator.getInstance().getService(WebBridge.class).startPageForResult(getActivity(), bundle, 1118);
            }
            // Error 1964 with an existing verify id goes on to verification with the message and
            // the frequent flag; 1964 without an id only shows a toast; any other code shows a
            // toast and records the code on the timer.
            if (errorCode != 1964 || VerifyCodeTimer.reportTag != null) {
                if (errorCode == 1964) {
                    navigateToPhoneVerification(errorMessage, true, isWhatsApp);
                } else {
                    ToastUtils.showShort(errorMessage);
                    VerifyCodeTimer.getInstance().setActionAndType("getCode", errorCode);
                }
            } else {
                ToastUtils.showShort(errorMessage);
            }
        }
    }

    // Moves the get-code button above the soft keyboard when it is shown
    public final void initKeyboardLayoutListener() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[175] >> 5) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32606).isSupported) {
            this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    byte[] switches14 = SwordSwitches.switches14;
                    if (switches14 == null || ((switches14[157] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32458).isSupported) {
                        Rect rect = new Rect();
                        PhoneInputFragment.this.rootView.getWindowVisibleDisplayFrame(rect);
                        int visibleHeight = rect.height();
                        // heightDiff is the part of the root view hidden by the keyboard. For
                        // example, root 2000, visible 1200 and display 2000 give diff 800 against
                        // a threshold of 400, so the keyboard counts as shown.
                        int heightDiff = PhoneInputFragment.this.rootView.getHeight() - visibleHeight;
                        int displayHeight = GlobalRuntime.getResources3().getDisplayMetrics().heightPixels;
                        int oldHeight = ((RelativeLayout.LayoutParams) PhoneInputFragment.this.getCodeButtonBg.getLayoutParams()).bottomMargin;
                        int newHeight;
                        // Below a fifth of the display height the keyboard counts as hidden: the
                        // margin returns to 50dp and the room between the input area's bottom and
                        // the policy view's top is measured again.
                        if (Math.abs(heightDiff) < displayHeight / 5) {
                            newHeight = DisplayUtil.INSTANCE.dipToPx(50.0f);
                            int[] inputAreaLocation = new int[2];
                            PhoneInputFragment.this.inputAreaLayout.getLocationOnScreen(inputAreaLocation);
                            int inputAreaBottom = inputAreaLocation[1] + PhoneInputFragment.this.inputAreaLayout.getMeasuredHeight();
                            int[] policyLocation = new int[2];
                            PhoneInputFragment.this.policyGroupView.getLocationOnScreen(policyLocation);
                            PhoneInputFragment.this.keyboardOffset = policyLocation[1] - inputAreaBottom;
                            PhoneInputFragment phoneInputFragment = PhoneInputFragment.this;
                            // Keeps 12dp clear above the policy view; for example, policy top
                            // 1800, input bottom 900 and 12dp as 36px give 864.
                            phoneInputFragment.keyboardOffset = phoneInputFragment.keyboardOffset - DisplayUtil.INSTANCE.dipToPx(12.0f);
                            LogUtil.d(PhoneInputFragment.TAG, "initKeyBoardLayoutListener " + PhoneInputFragment.this.keyboardOffset);
                        } else {
                            // With the keyboard shown, the margin follows the keyboard height but
                            // is capped by the last measured room. Before any hidden-keyboard
                            // layout, the cap is still MAX_VALUE.
                            newHeight = Math.min(heightDiff, PhoneInputFragment.this.keyboardOffset);
                        }
                        // Layout is requested only when the margin changes, so this listener does
                        // not trigger layout passes endlessly.
                        if (oldHeight != newHeight) {
                            ((RelativeLayout.LayoutParams) PhoneInputFragment.this.getCodeButtonBg.getLayoutParams()).bottomMargin = newHeight;
                            PhoneInputFragment.this.rootView.requestLayout();
                        }
                    }
                }
            });
        }
    }

    public final void fillLastLoginInfo(String code) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[174] >> 7) & 1) <= 0 || !SwordProxy.proxyOneArg(code, this, 32600).isSupported) {
            SharedPreferences prefs = PrefsUtil.getDefaultPrefs();
            // Fills in the last login phone when one is stored and copies the stored code into
            // "default_country_code".
            String lastPhone = prefs.getString("last_login_phone", "");
            String storeCode = prefs.getString(KEY_LAST_LOGIN_COUNTRY_NAME, "");
            if (!StringUtils.isEmpty(lastPhone)) {
                prefs.edit().putString("default_country_code", storeCode).apply();
                this.phoneNumberInput.setText(lastPhone);
            }
            String defCode = code;
            if (StringUtils.isEmpty(code)) {
                defCode = prefs.getString("default_country_code", "");
            }
            // Precedence: stored last-login code, then the passed code, then the
            // "default_country_code" preference, then the language fallback. For example, no
            // stored code and a passed "+62" shows "+62".
            if (!StringUtils.isEmpty(storeCode)) {
                this.countryCodeText.setText(storeCode);
            } else if (!StringUtils.isEmpty(defCode)) {
                this.countryCodeText.setText(defCode);
            } else {
                this.countryCodeText.setText(getDefaultCountryCode());
            }
            LogUtil.d("PhoneInputFragmentGetCountryCodeResultCallback", "code: " + this.countryCodeText.getText().toString() + " ; phone: " + this.phoneNumberInput.getText().toString());
            // Showing the code here is what lets checkAndGetVerificationCode proceed past its
            // area-code check.
            this.progressBar.setVisibility(8);
            this.countryCodeText.setVisibility(0);
        }
    }

    // Picks a fallback calling code from the user's app language
    public static String getDefaultCountryCode() {
        String defaultCode;
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && ((switches14[166] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 32532);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        // The language index is matched by String hashCode and then confirmed with equals; any
        // index not listed leaves c at 65535, which falls to the default.
        String ail = LanguageUtil.getUserLocaleIndex(GlobalRuntime.getContext());
        char c = 65535;
        switch (ail.hashCode()) {
            case -326292721:
                if (ail.equals("zh_Hans")) {
                    c = 0;
                    break;
                }
                break;
            case -326292720:
                if (ail.equals("zh_Hant")) {
                    c = 1;
                    break;
                }
                break;
            case 3241:
                if (ail.equals("en")) {
                    c = 4;
                    break;
                }
                break;
            case 3355:
                if (ail.equals("id")) {
                    c = 7;
                    break;
                }
                break;
            case 3494:
                if (ail.equals("ms")) {
                    c = 2;
                    break;
                }
                break;
            case 3576:
                if (ail.equals("ph")) {
                    c = 3;
                    break;
                }
                break;
            case 3700:
                if (ail.equals("th")) {
                    c = 5;
                    break;
                }
                break;
            case 3763:
                if (ail.equals("vi")) {
                    c = 6;
                    break;
                }
                break;
        }
        // For example, "zh_Hans", "zh_Hant" and "ms" give "+60"; "ph" and "en" give "+63"; "th"
        // gives "+66"; "vi" gives "+84"; "id" and every other index give "+62".
        switch (c) {
            case 0:
            case 1:
            case 2:
                defaultCode = "+60";
                break;
            case 3:
            case 4:
                defaultCode = "+63";
                break;
            case 5:
                defaultCode = "+66";
                break;
            case 6:
                defaultCode = "+84";
                break;
            default:
                defaultCode = "+62";
                break;
        }
        // Every fallback is reported together with the language index that produced it.
        LoginViewReporter.INSTANCE.reportFallbackRegionCode(defaultCode, ail);
        return defaultCode;
    }

    private void applyDefaultCountryCode() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[184] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 32674).isSupported) {
            // Passes null, so fillLastLoginInfo relies on the stored preferences or the language
            // fallback.
            fillLastLoginInfo(null);
        }
    }

    private void applyCountryCodeResult(String code) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 == null || ((switches14[184] >> 2) & 1) <= 0 || !SwordProxy.proxyOneArg(code, this, 32675).isSupported) {
            fillLastLoginInfo(code);
        }
    }

    @Override
    public void onCountryChanged(String code) {
        byte[] switches14 = SwordSwitches.switches14;
        // The changed code is ignored; the UI is refilled from stored values on the UI thread.
        if (switches14 == null || ((switches14[182] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(code, this, 32660).isSupported) {
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    PhoneInputFragment.this.applyDefaultCountryCode();
                }
            });
        }
    }

    @Override
    public void onCountryCodesLoaded(String code, List<CountryCallingCode> list) {
        byte[] switches14 = SwordSwitches.switches14;
        // The loaded list is not used here; only the code is applied, on the UI thread, with an
        // empty code falling back to the stored preference.
        if (switches14 == null || ((switches14[182] >> 1) & 1) <= 0 || !SwordProxy.proxyMoreArgs(new Object[]{code, list}, this, 32658).isSupported) {
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    PhoneInputFragment.this.applyCountryCodeResult(code);
                }
            });
        }
    }
}
