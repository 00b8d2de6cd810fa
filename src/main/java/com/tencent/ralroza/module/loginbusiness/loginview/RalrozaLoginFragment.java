/*
 * Shows the full-screen login page inside RalrozaLoginActivity and turns taps on it into calls on
 * the activity's RalrozaLoginPresenter. onCreateView attaches the presenter, reads the launch
 * arguments through initData, then inflates and wires the views. showNormalLoginView then sets the
 * title, listeners and visibility, and reports the exposure. A channel tap is reported and passed
 * to the presenter as a third-party token auth or a guest login. The presenter answers through
 * overridden methods such as onLoginResult, and a result on any channel but 2 opens an
 * OtherLoginDialog listing the other channels. The fields filled by initData are read by every
 * report call, and the dialog is created once and reused until onDetach dismisses it.
 */
package com.tencent.ralroza.module.loginbusiness.loginview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import account.login.util.LoginTypeState;
import account.login.util.LoginTypeStore;

import app.audio.GlobalRuntime;
import app.device.LanguageManager;
import service.ServiceLocator;
import app.login.LoginApi;
import loginchannel.LoginChannelClickListener;
import app.report.KaraokeConfig;
import app.session.CountryCodeRequester;
import app.session.SessionManager;
import app.ralroza.loginpresenter.LoginHost;
import app.ralroza.loginpresenter.LoginLanSetDialog;
import app.ralroza.loginpresenter.RalrozaLoginPresenter;
import app.ralroza.webservice.WebBridge;
import deeplink.DeepLinkCodeManager;

import com.bumptech.glide.Glide;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.config.ChannelConfig;
import com.tencent.karaoke.common.config.KaraokeConfigManager;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.util.CallbackHub;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonEditDialog;
import com.tencent.ralroza.module.loginbusiness.countrycodemanager.GetCountryCodeManager;
import com.tencent.ralroza.module.loginbusiness.loginview.loginlayout.wesingloginbutton.LoginButtonUtil;
import com.tencent.ralroza.module.loginbusiness.loginview.loginlayout.wesingloginbutton.RalrozaLoginButtonGroupView;
import com.tencent.ralroza.module.loginbusiness.report.LoginViewReporter;
import com.tencent.ralroza.uiframework.container.KtvBaseFragment;
import com.lordaren.base.util.Base64Util;
import com.lordaren.base.util.StatusBarUtil;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import taskpool.TaskExecutor;

public class RalrozaLoginFragment extends KtvBaseFragment
        implements View.OnClickListener, LoginChannelClickListener, NewRalrozaLoginPolicyView.PolicyClickListener,
        LoginHost, CountryCodeRequester.Callback {
    private static final String TAG = "RalrozaLoginFragment";

    /**
     * Page id sent with the close report; showNormalLoginView sets it to 2005 again, which is also
     * the page id used for the country-code request.
     */
    public int mPageId = 2005;

    /**
     * Set from the context in onAttach and cleared in onDetach; the language dialog and the
     * feedback screen use it, so it is null once the fragment is detached.
     */
    public Activity mHostActivity;

    // data
    public int mDialogType = 1;

    public RalrozaLoginButtonGroupView mRalrozaLoginButtonGroupView;
    public NewRalrozaLoginPolicyView mRalrozaLoginPolicyView;
    public TextView mLoginTitleTextView;
    public TextView mSwapEnvironmentView;
    public TextView mCloseLoginTextView;
    public ImageView mTopImageView;
    public RalrozaLoginPresenter mRalrozaLoginPresenter;

    public View mRootView;
    /**
     * Read from the launch arguments; when true, showNormalLoginView leaves the close button's
     * visibility as the layout sets it.
     */
    public boolean mIsFormalStatePopup = false;

    /**
     * Created on first need by showOtherLoginDialog and reused after that; null until the first
     * failed or changed channel.
     */
    public OtherLoginDialog mOtherLoginDialog;
    public String mFrom;
    /**
     * Taken from DeepLinkCodeManager, not from the arguments, and only when arguments exist;
     * otherwise it stays 0.
     */
    public int mFromDeepLinkCode;
    //客究由哪个模块手起登录
    public int mEntry;
    public String mErrorMsg;
    public String mFromWebDialogTitle;
    /**
     * 需要上报给服务器的扩充字段
     */
    public String mExtraContent;
    public LinearLayout mNoticeView;
    public TextView mNoticeText;
    public ImageView mNoticeImage;
    public ImageView mNoticeClose;
    /**
     * Counts taps on the top image, but only while the one-time token switch is on; at 5 it is
     * reset and the code entry dialog opens.
     */
    public int mTempLoginViewTapNum = 0;

    static {
        // Registers RalrozaLoginActivity as the activity bound to this fragment class; it runs
        // once when the class loads, before any instance exists, and the cast in onCreateView
        // depends on it.
        KtvBaseFragment.bindActivity(RalrozaLoginFragment.class, RalrozaLoginActivity.class);
    }

    /**
     * Maps an entry type to a title string. 325, 6 and 371 each have their own string, and 382 and
     * 399 share the publish title. Any other value, including the 0 that initData leaves when the
     * key is absent, gets the normal title. For example, mEntry 399 shows the same title as 382.
     */
    public static String getTitleByType(int type) {
        // When the given bit of the shared switch table is set and SwordProxy reports the call as
        // supported, the proxy's result is returned in place of the body below; otherwise the body
        // runs. Most methods in this class open with the same guard, each with its own bit and id.
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[167] >> 5 & 1) > 0) {
            final SwordProxyResult proxyResult = SwordProxy.proxyOneArg(type, null, 32542);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }
        String title;
        if (type == 325) {
            title = GlobalRuntime.getResources3().getString(R.string.login_title_msg);
        } else if (type == 6) {
            title = GlobalRuntime.getResources3().getString(R.string.anonymou_login_push);
        } else if (type == 371) {
            title = GlobalRuntime.getResources3().getString(R.string.login_title_follow);
        } else if (type == 382
                || type == 399) {
            title = GlobalRuntime.getResources3().getString(R.string.login_title_publish);
        } else {
            //其它情况显示默认title
            title = GlobalRuntime.getResources3().getString(R.string.login_title_normal);
        }
        return title;
    }

    @Override
    public void onAttach(Context context) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[155] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(context, this, 32444).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onAttach");
        super.onAttach(context);
        // The cast throws if the context is not an Activity; the reference is kept for the dialogs
        // and screens opened from onClick.
        mHostActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[153] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 32426).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        LogUtil.i(TAG, "onCreate");
        // Refreshes the session id on the shared single-thread pool, so the work stays off the
        // main thread; the task returns null and nothing reads its result.
        KaraokeProvider.getSingleThreadPool().submit(token -> onQuickLoginEvent(token));
    }

    public void initData() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[159] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32479).isSupported) {
            return;
        }
        // With no arguments every field keeps its declared default, so mDialogType stays 1 and
        // mEntry stays 0, which gives the normal title.
        Bundle args = getArguments();
        if (args != null) {
            mDialogType = args.getInt("bundle_dialog_type", 1);
            mFromDeepLinkCode = DeepLinkCodeManager.INSTANCE.getDeepLinkCode();
            mFrom = args.getString("bundle_dialog_report_type", "");
            // getInt without a default yields 0 when the key is absent.
            mEntry = args.getInt("bundle_dialog_block_type");
            mErrorMsg = args.getString("bundle_dialog_error_msg", "");
            // May be null; showNormalLoginView then falls back to getTitleByType(mEntry).
            mFromWebDialogTitle = args.getString("bundle_dialog_from_web_title");
            mIsFormalStatePopup = args.getBoolean("bundle_formal_state_popup", false);
            mExtraContent = args.getString("bundle_dialog_extra_content", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[157] >> 2 & 1) > 0) {
            final SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 32459);
            if (proxyResult.isSupported) {
                return (View) proxyResult.result;
            }
        }
        LogUtil.d(TAG, "onCreateView");
        // The cast assumes the host is RalrozaLoginActivity, the activity bound in the static
        // block. Any other host throws here. The presenter must be attached and initData() run
        // before showNormalLoginView(), which reads mDialogType, mEntry and mFromWebDialogTitle.
        RalrozaLoginActivity activity = (RalrozaLoginActivity) getActivity();
        mRalrozaLoginPresenter = activity.getPresenter();
        mRalrozaLoginPresenter.setView(this);
        initData();
        // Passed as a WeakReference, so the pending request does not keep this fragment reachable.
        // It is a separate request from the one requestCountryCode makes at the end of
        // showNormalLoginView.
        CountryCodeRequester.getInstance().request(new WeakReference<>(this), 1000718L, LanguageManager.INSTANCE.getLang(), LanguageManager.INSTANCE.getArea());

        mRootView = inflater.inflate(com.belrinor.singpal.R.layout.ralroza_login_full_screen_view, container, false);

        mCloseLoginTextView = mRootView.findViewById(com.belrinor.singpal.R.id.tv_close_login);
        mRalrozaLoginButtonGroupView = mRootView.findViewById(com.belrinor.singpal.R.id.button_group);
        mLoginTitleTextView = mRootView.findViewById(com.belrinor.singpal.R.id.dialog_title);
        mRalrozaLoginPolicyView = mRootView.findViewById(com.belrinor.singpal.R.id.policy_view);
        mSwapEnvironmentView = mRootView.findViewById(com.belrinor.singpal.R.id.swap_environment);
        mSwapEnvironmentView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTopImageView = mRootView.findViewById(com.belrinor.singpal.R.id.top_image_view);
        mNoticeView = mRootView.findViewById(com.belrinor.singpal.R.id.tv_notice_view);
        mNoticeImage = mRootView.findViewById(com.belrinor.singpal.R.id.tv_notice_image);
        mNoticeText = mRootView.findViewById(com.belrinor.singpal.R.id.tv_notice_text);
        mNoticeClose = mRootView.findViewById(com.belrinor.singpal.R.id.tv_notice_close);

        mRalrozaLoginButtonGroupView.showLastLoginType();
        mRalrozaLoginButtonGroupView.subscribeLoginType();
        mNoticeClose.setOnClickListener(this);

        ImageView recoverAccountView = mRootView.findViewById(com.belrinor.singpal.R.id.recover_account);
        recoverAccountView.setOnClickListener(this);
        // In the singpal flavor the recover-account view is gone, so its branch in onClick cannot
        // be reached from this view.
        if (CallbackHub.isSingpalFlavor()) {
            recoverAccountView.setVisibility(View.GONE);
        }

        // The root fills its parent but starts below the status bar, and a bottom padding equal to
        // the navigation bar height keeps the content above that bar.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(0, StatusBarUtil.getStatusBarHeight(), 0, 0);
        ConstraintLayout clRoot = mRootView.findViewById(com.belrinor.singpal.R.id.cl_root);
        clRoot.setLayoutParams(params);
        clRoot.setPadding(0, 0, 0, StatusBarUtil.getNavigationBarHeight());

        // getActivity() is an Activity whenever it is non-null, so this only skips the status bar
        // color when the fragment has no activity.
        if (getActivity() instanceof Activity) {
            StatusBarUtil.setStatusBarColor(getActivity(), getActivity().getResources().getColor(com.belrinor.singpal.R.color.background_color_container_bg1), true);
        }
        // Must come after all the findViewById calls above, because it sets text and listeners on
        // these views.
        showNormalLoginView();

        return mRootView;
    }

    private void showNormalLoginView() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[160] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32488).isSupported) {
            return;
        }
        LogUtil.i(TAG, "showNormalLoginView");
        // Stores login type 4 in the shared LoginTypeState before the page is filled in.
        LoginTypeState.INSTANCE.setLoginType(4);
        mPageId = 2005;
        // initLoad gets a no-op callback, so nothing runs when its load step completes.
        initLoad(mRootView, 4, () -> doNothing());
        String entrySourceDescribe;
        // A non-empty web title wins. Otherwise the entry decides, so with no web title and mEntry
        // 371 the follow title is shown.
        if (!StringUtils.isEmpty(mFromWebDialogTitle)) {
            entrySourceDescribe = mFromWebDialogTitle;
        } else {
            entrySourceDescribe = getTitleByType(mEntry);
        }

        LogUtil.i(TAG, "onCreateView(), mDialogType = " + mDialogType + ", mFromWebDialogTitle:" + mFromWebDialogTitle);
        mLoginTitleTextView.setText(entrySourceDescribe);
        mCloseLoginTextView.setOnClickListener(this);
        mSwapEnvironmentView.setOnClickListener(this);
        mTopImageView.setOnClickListener(this);
        mRalrozaLoginPolicyView.setOnPolicyClickListener(this);
        mRalrozaLoginButtonGroupView.setOnLoginChannelClickListener(this);
        // For a formal-state popup the guest-switch rule for the close button is skipped.
        if (!mIsFormalStatePopup) {
            updateSwapEnvironmentVisibility();
        }
        // Runs after the title is set, so for dialog type 6 the error message replaces the title
        // chosen above.
        updateLoginViewState();
        // The exposure report carries the guest login switch and group from the presenter, along
        // with the fields set in initData.
        LoginViewReporter.INSTANCE.reportLoginWindowExposure(mFromDeepLinkCode, mEntry, mFrom, mExtraContent, mRalrozaLoginPresenter.getGuestLoginSwitch(), mRalrozaLoginPresenter.getGuestLoginGroup(), "GuestLoginEntrance");
        requestCountryCode();
    }

    /**
     * 获取当前设备网络环境下的国家码
     */
    private void requestCountryCode() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[162] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32499).isSupported) {
            return;
        }
        // Requests the country code with no callback, no forced flag and page id 2005.
        GetCountryCodeManager.INSTANCE.requestCountryCode(null, false, 2005);
    }

    @Override
    public void onLoginChannelClick(int channel, int extraInfo) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[165] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{channel, extraInfo}, this, 32523).isSupported) {
            return;
        }
        // The login key is built once per tap, before the switch, and the same key goes to both
        // the click report and the presenter call.
        String loginKey = SessionManager.INSTANCE.buildLoginKey(channel);
        // The value given to recordLoginChannel is not always the channel: 1 records 2, 3 records
        // 1, 9 records 3, 10 records 4 and 11 records 5, while 16 and 17 record themselves.
        // Channels 13, 16, 17, 9 and 11 first close the other-login dialog, each with its own
        // source value.
        switch (channel) {
            case 1:
                KaraokeProvider.getReportInfo().recordLoginChannel(2, 0);
                LoginViewReporter.INSTANCE.reportWechatClick(mFromDeepLinkCode, mEntry, mFrom, mExtraContent, extraInfo, loginKey);
                mRalrozaLoginPresenter.authThirdTokenWithoutExtra(1, loginKey);
                break;
            case 3:
                KaraokeProvider.getReportInfo().recordLoginChannel(1, 0);
                LoginViewReporter.INSTANCE.reportQqClick(mFromDeepLinkCode, mEntry, mFrom, mExtraContent, extraInfo, loginKey);
                mRalrozaLoginPresenter.authThirdTokenWithoutExtra(3, loginKey);
                break;
            case 13:
                dismissOtherLoginDialog(9);
                LoginViewReporter.INSTANCE.reportPhoneClick(mFromDeepLinkCode, mEntry, mFrom, mExtraContent, extraInfo, loginKey);
                mRalrozaLoginPresenter.authThirdTokenWithoutExtra(13, loginKey);
                break;
            case 16:
                dismissOtherLoginDialog(16);
                LoginViewReporter.INSTANCE.reportLineClick(mFromDeepLinkCode, mEntry, mFrom, mExtraContent, extraInfo, loginKey);
                KaraokeProvider.getReportInfo().recordLoginChannel(16, 0);
                mRalrozaLoginPresenter.authThirdTokenWithoutExtra(16, loginKey);
                break;
            case 17:
                dismissOtherLoginDialog(17);
                LoginViewReporter.INSTANCE.reportTikTokClick(mFromDeepLinkCode, mEntry, mFrom, mExtraContent, extraInfo, loginKey);
                KaraokeProvider.getReportInfo().recordLoginChannel(17, 0);
                mRalrozaLoginPresenter.authThirdTokenWithoutExtra(17, loginKey);
                break;
            case 9:
                // With this switch on, channel 9 never reaches the presenter. If login type 9 is
                // supported, this page is replaced by RalrozaQuickLoginFragment and a toast is
                // shown; otherwise only a toast is shown. The return skips the dismissal and the
                // report below.
                if (KaraokeProvider.getConfigStore().getBoolean("SwitchConfig", "disableFbAuth", false)) {
                    String text;
                    // 拉起老账号登录
                    if (ServiceLocator.getInstance().getService(LoginApi.class).isLoginTypeSupported(9)) {
                        // old account exists, need to jump
                        Bundle bundle = new Bundle();
                        startFragmentInSameActivityAndClose(RalrozaQuickLoginFragment.class, bundle);
                        text = GlobalRuntime.getResources3().getString(R.string.can_not_login_way_and_try_old_account, "facebook");
                    } else {
                        text = GlobalRuntime.getResources3().getString(R.string.try_another_login_way, "facebook");
                    }
                    ToastUtils.showShort(text);
                    return;
                }
                //关闭切换弹窗
                dismissOtherLoginDialog(3);
                KaraokeProvider.getReportInfo().recordLoginChannel(3, 0);
                HashMap<String, Object> extra = new HashMap<>();
                // This channel alone goes through authThirdToken with extras: a forced token
                // refresh and the enableFBLite switch, whose value is also sent in the click
                // report.
                extra.put("force_refresh_token", true);
                boolean enableFBLite = KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "enableFBLite", false);
                extra.put("enable_fb_lite", enableFBLite);
                LoginViewReporter.INSTANCE.reportFacebookClick(mFromDeepLinkCode, mEntry, mFrom, mExtraContent, extraInfo, loginKey, enableFBLite);
                mRalrozaLoginPresenter.authThirdToken(9, loginKey, extra);
                break;
            case 10:
                KaraokeProvider.getReportInfo().recordLoginChannel(4, 0);
                LoginViewReporter.INSTANCE.reportTwitterClick(mFromDeepLinkCode, mEntry, mFrom, mExtraContent, extraInfo, loginKey);
                mRalrozaLoginPresenter.authThirdTokenWithoutExtra(10, loginKey);
                break;
            case 11:
                //关闭切换弹窗
                dismissOtherLoginDialog(5);
                KaraokeProvider.getReportInfo().recordLoginChannel(5, 0);
                LoginViewReporter.INSTANCE.reportGmailClick(mFromDeepLinkCode, mEntry, mFrom, mExtraContent, extraInfo, loginKey);
                mRalrozaLoginPresenter.authThirdTokenWithoutExtra(11, loginKey);
                break;
            default:
                // 点击游客登录选项
                mRalrozaLoginPresenter.registerGuestLogin();
                LoginViewReporter.INSTANCE.reportGuestClick(mFromDeepLinkCode, mEntry, mFrom, mExtraContent, mRalrozaLoginPresenter.getGuestLoginGroup(), "GuestLoginEntrance");
                break;
        }
    }

    @Override
    public void onLoginResult(int channel, int err, String errmsg) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[171] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{channel, err, errmsg}, this, 32573).isSupported) {
            return;
        }
        // The title is replaced only by a non-empty message whose error code the store marks as
        // title-worthy. Channel 2 never opens the other-login dialog. The result comes on the login
        // task's thread, so the views change on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!StringUtils.isEmpty(errmsg) && LoginTypeStore.Companion.shouldShowErrorTitle(err)) {
                    mLoginTitleTextView.setText(errmsg);
                }
                if (channel != 2) {
                    showOtherLoginDialog(channel);
                }
            }
        });
    }

    @Override
    public void onTermsClick() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[169] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32558).isSupported) {
            return;
        }
        // Terms clicks go to clickPolicy, while onPolicyClick below goes to clickPolicyItem.
        mRalrozaLoginPresenter.clickPolicy();
    }

    @Override
    public boolean isLoginInProgress() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[170] >> 3 & 1) > 0) {
            final SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 32564);
            if (proxyResult.isSupported) {
                return ((Boolean) proxyResult.result).booleanValue();
            }
        }
        // Answers true exactly while the fragment is alive, without looking at any login state.
        return isAlive();
    }

    private void handleTempLogin(CommonEditDialog dialog, String code) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[173] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{dialog, code}, this, 32592).isSupported) {
            return;
        }
        // A temporary code always logs in through channel 9.
        String loginKey = SessionManager.INSTANCE.buildLoginKey(9);
        String openId = "";
        try {
            // The code is Base64-decoded and the text before the first colon becomes the open id.
            // Any exception is caught and leaves openId empty. A decoded text with no colon is
            // used whole, and one that starts with a colon gives an empty open id.
            String codeDecode = new String(Base64Util.decode(code, 0));
            String[] ret = codeDecode.split(":");
            openId = ret[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.i(TAG, "temp login openId:" + openId);
        // Both the raw code and the open id must be non-empty, else an invalid-code toast is
        // shown; the dialog is dismissed either way.
        if (StringUtils.isEmpty(openId) || StringUtils.isEmpty(code)) {
            ToastUtils.showShort("invalid code");
        } else {
            mRalrozaLoginPresenter.loginWithThirdToken(9, openId, code, loginKey);
        }
        dialog.dismiss();
    }

    /**
     * Static body of the task submitted in onCreate; it runs on the pool thread and returns null.
     */
    public static Object onQuickLoginEvent(TaskExecutor.Token it) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[175] >> 0 & 1) > 0) {
            final SwordProxyResult proxyResult = SwordProxy.proxyOneArg(it, null, 32601);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }
        }
        SessionManager.INSTANCE.refreshSessionId();
        return null;
    }

    /**
     * No-op callback passed to initLoad in showNormalLoginView.
     */
    public static void doNothing() {
    }

    /**
     * No-op handler for the code dialog's positive button; the entered code reaches
     * handleTempLogin through the dialog's own listener instead.
     */
    public static void ignoreDialogClick(DialogInterface dialog, int which) {
    }

    /**
     * The source value is handed to the dialog before dismissal; callers use 0 for a plain close
     * and per-channel values when a channel is tapped.
     */
    public final void dismissOtherLoginDialog(int source) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[169] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(source, this, 32553).isSupported) {
            return;
        }
        // Does nothing unless the dialog exists and is showing. Both listeners are cleared first,
        // so the dismissed dialog holds no reference to this fragment, and showOtherLoginDialog
        // sets them again before the next show.
        if (mOtherLoginDialog != null && mOtherLoginDialog.isShowing()) {
            mOtherLoginDialog.setReportSource(source);
            mOtherLoginDialog.setCloseListener(null);
            mOtherLoginDialog.setLoginListener(null);
            mOtherLoginDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[163] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(view, this, 32509).isSupported) {
            return;
        }
        // A click on a fragment that is no longer alive only asks the presenter to check language
        // and country, and no branch below runs.
        if (!isAlive()) {
            LogUtil.e(TAG, "not alive");
            mRalrozaLoginPresenter.checkLanguageCountry();
            return;
        }
        int id = view.getId();
        if (id == com.belrinor.singpal.R.id.lan_more) {
            LoginViewReporter.INSTANCE.reportClick(LoginViewReporter.INSTANCE.createLoginDialogReport(mFromDeepLinkCode, mEntry, mFrom));
            // Opens the language dialog on the host activity, so it relies on onAttach having set
            // mHostActivity.
            new LoginLanSetDialog(mHostActivity, com.belrinor.singpal.R.style.Theme_AppCompat_Dialog_Alert, mFromDeepLinkCode, mEntry, mFrom).show();
        } else if (id == com.belrinor.singpal.R.id.swap_environment) {
            startActivity(Modular.getAppService().getSwitchEnvironmentIntent(getActivity()));
        } else if (id == com.belrinor.singpal.R.id.tv_close_login) {
            // 点击右上角关闭界面按钮
            mRalrozaLoginPresenter.registerGuestLogin();
            // Closing the page requests a guest login rather than just leaving, and the close
            // report carries mPageId, which is 2005 after showNormalLoginView.
            LoginViewReporter.INSTANCE.reportLoginDialogCloseExposure(mPageId);
        } else if (id == com.belrinor.singpal.R.id.iv_close_other_login_dialog) {
            //点击关闭其它登录方式列表
            dismissOtherLoginDialog(0);
        } else if (id == com.belrinor.singpal.R.id.tv_help) {
            //点击帮助
            if (isAlive()) {
                Modular.getFeedbackService().openFeedback(mHostActivity, null, "");
            }
        } else if (id == com.belrinor.singpal.R.id.recover_account) {
            //打开账号恢复界面
            if (isAlive()) {
                Bundle bundle = new Bundle();
                // Picks the test or the production account-retrieval page from
                // KaraokeConfig.isNotWorkEnvironment; both pages get from_page=2005.
                String url = KaraokeConfig.isNotWorkEnvironment() ?
                        "https://test.account.example/account-retrieval?from_page=2005" :
                        "https://www.account.example/account-retrieval?from_page=2005";
                bundle.putString("url", url);
                ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
            }
        } else if (id == com.belrinor.singpal.R.id.top_image_view) {
            //点击头部图
            //只有打开临时登录开关才生效
            if (KaraokeConfigManager.getInstance().getBoolean("SwitchConfig", "enableOneTimeToken", false)) {
                // With the switch on, taps 1 to 4 only count and the fifth makes the count 5,
                // which opens the dialog. With the switch off the count never moves, so the dialog
                // never opens.
                ++mTempLoginViewTapNum;
            }
            //连点5次打开intput窗口
            if (mTempLoginViewTapNum == 5) {
                // Reset before the alive check, so a fifth tap on a fragment that is not alive
                // still starts the count over from zero.
                mTempLoginViewTapNum = 0;
                if (isAlive()) {
                    // Code entry is capped at 120 characters, and setCancelable(false) keeps back
                    // and outside touches from closing the dialog.
                    CommonEditDialog dialog = new CommonEditDialog.Builder(getActivity())
                            .title(GlobalRuntime.getResources3().getString(R.string.please_enter_temp_login_code))
                            .maxLength(120)
                            .create();
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                            GlobalRuntime.getResources3().getString(R.string.anonymous_login),
                            (dialogInterface, which) -> ignoreDialogClick(dialogInterface, which));
                    // handleTempLogin dismisses the dialog itself after each submitted code, valid
                    // or not.
                    dialog.setListener(code -> handleTempLogin(dialog, code));
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }
        } else if (id == com.belrinor.singpal.R.id.tv_notice_close) {
            //点击信的关闭
            mNoticeView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新登录页面的一些元素的状态
     */
    public final void updateLoginViewState() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[167] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32539).isSupported) {
            return;
        }
        // Only types 6 and 1 change anything; other dialog types keep the layout defaults. Type 6
        // hides the policy view and shows mErrorMsg as the title, which is empty if the argument
        // was missing.
        switch (mDialogType) {
            case 6: {
                mRalrozaLoginPolicyView.setVisibility(View.GONE);
                mLoginTitleTextView.setText(mErrorMsg);
                break;
            }
            case 1: {
                // The environment switch link is made visible only on internal builds and is never
                // hidden here.
                if (ChannelConfig.getInstance().isInternalBuild()) {
                    mSwapEnvironmentView.setVisibility(View.VISIBLE);
                }
                mRalrozaLoginPolicyView.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }

    public final void updateSwapEnvironmentVisibility() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[166] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32536).isSupported) {
            return;
        }
        // Guest switch values 1 and 2 hide the close button with INVISIBLE, keeping its layout
        // space; any other value, null included, shows it.
        String switchStatus = mRalrozaLoginPresenter.getGuestLoginSwitch();
        if ("1".equals(switchStatus) || "2".equals(switchStatus)) {
            mCloseLoginTextView.setVisibility(View.INVISIBLE);
        } else {
            mCloseLoginTextView.setVisibility(View.VISIBLE);
        }
    }

    public void showOtherLoginDialog(int channel) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[168] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(channel, this, 32546).isSupported) {
            return;
        }
        // The other channels are computed before the alive check, so the list is built even when
        // the method returns early.
        ArrayList<Integer> otherLoginTypes = LoginButtonUtil.INSTANCE.getOtherChannelsExcluding(channel);

        if (!isAlive()) {
            LogUtil.e(TAG, "showOtherLoginDialog return, not alive");
            mRalrozaLoginPresenter.checkLanguageCountry();
            return;
        }
        // Needs an activity; with none, no dialog is created and nothing is shown.
        if (mOtherLoginDialog == null && getActivity() != null) {
            mOtherLoginDialog = new OtherLoginDialog(getActivity());
        }
        if (mOtherLoginDialog != null) {
            // A dialog already on screen is left as it is, so a second call does not reset its
            // list or report another exposure. The listeners are set again on each show because
            // dismissOtherLoginDialog clears them.
            if (!mOtherLoginDialog.isShowing()) {
                mOtherLoginDialog.setCloseListener(this);
                mOtherLoginDialog.setLoginListener(this);
                mOtherLoginDialog.setReportPage(channel);
                mOtherLoginDialog.setLoginTypes(otherLoginTypes);
                LogUtil.i(TAG, "showOtherLoginDialog:" + otherLoginTypes.toString());
                mOtherLoginDialog.show();
                // The failure exposure is reported with the report type that LoginTypeStore
                // derives from the failed channel.
                LoginViewReporter.INSTANCE.reportLoginFailInterceptExposure(LoginTypeStore.Companion.getReportLoginType(channel));
            }
        }
    }

    @Override
    public void hideLoginDialog() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[171] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32571).isSupported) {
            return;
        }
        // Stops the loading state that onLoginRetry starts.
        stopLoading();
    }

    @Override
    public void showNotice(String text, String image) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[173] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{text, image}, this, 32587).isSupported) {
            return;
        }
        // The views change on the UI thread, and the alive check is repeated there because the
        // fragment may be gone by the time the runnable runs.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The inner guard passes the runnable, not the fragment, as the receiver.
                byte[] runSwitches = SwordSwitches.switches14;
                if (runSwitches != null && (runSwitches[146] >> 3 & 1) > 0
                        && SwordProxy.proxyOneArg(null, this, 32372).isSupported) {
                    return;
                }
                if (!isAlive()) {
                    LogUtil.e(TAG, "showNotice return, not alive");
                    return;
                }
                // The notice shows only when both text and image are non-empty; if either is
                // missing the whole notice view is hidden.
                if (!StringUtils.isEmpty(text) && !StringUtils.isEmpty(image)) {
                    mNoticeView.setVisibility(View.VISIBLE);
                    mNoticeText.setText(text);
                    // The alive check above keeps requireContext() from throwing here.
                    Glide.with(requireContext()).load(image).into(mNoticeImage);
                    LoginViewReporter.INSTANCE.reportLoginBlankExposure();
                } else {
                    mNoticeView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Returns false unconditionally and, unlike most methods here, has no proxy guard.
        return false;
    }

    @Override
    public void sendErrorMessage(String text) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[172] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(text, this, 32582).isSupported) {
            return;
        }
        // A failed notice request is only logged; the notice view is left unchanged.
        LogUtil.i(TAG, "login notice request error: " + text);
    }

    @Override
    public Activity getHostActivity() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[170] >> 0 & 1) > 0) {
            final SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 32561);
            if (proxyResult.isSupported) {
                return (Activity) proxyResult.result;
            }
        }
        // Returns null once the fragment is detached.
        return getActivity();
    }

    @Override
    public void onPolicyClick() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[169] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32559).isSupported) {
            return;
        }
        mRalrozaLoginPresenter.clickPolicyItem();
    }

    @Override
    public void onChannelSelected(int channel) {
    }

    @Override
    public void onChannelChanged(int channel) {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[172] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(channel, this, 32578).isSupported) {
            return;
        }
        // Same rule as onLoginResult: a change to channel 2 never opens the other-login dialog.
        if (channel != 2) {
            showOtherLoginDialog(channel);
        }
    }

    @Override
    public void onLoginRetry() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[170] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32567).isSupported) {
            return;
        }
        // Enters the loading state again; hideLoginDialog is the call that leaves it.
        startLoading();
    }

    @Override
    public void onDetach() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[156] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32453).isSupported) {
            return;
        }
        LogUtil.i(TAG, "onDetach");
        super.onDetach();
        // Cleared after super.onDetach, and the other-login dialog is then closed with source 0,
        // the same value the dialog's close button uses.
        mHostActivity = null;
        dismissOtherLoginDialog(0);
    }

    @Override
    public void onDestroyView() {
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[154] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 32437).isSupported) {
            return;
        }
        super.onDestroyView();
        LogUtil.i(TAG, "onDestroyView");
        // The presenter is only set in onCreateView, so the null check covers a view teardown
        // without it.
        if (mRalrozaLoginPresenter != null) {
            mRalrozaLoginPresenter.increaseSmartLockCount();
        }
    }
}
