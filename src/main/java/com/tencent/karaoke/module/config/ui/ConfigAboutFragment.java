/*
 * Shows the About settings screen. onCreateView inflates the layout and records whether the host
 * activity was opened from a push update. onViewCreated then wires every button to this fragment,
 * fills in the version text, shows or hides the log feedback row, and clears and refreshes red
 * dots. onClick routes taps: a lone tap on the check row posts a delayed message that the
 * main-thread handler turns into an update check; other rows open web pages or screens; the
 * feedback button runs SendLogTask, which builds a log file off the main thread and offers it
 * through a share chooser. Most methods first test a bit in SwordSwitches.switches1, and if
 * SwordProxy reports the call as supported they return its result instead of running their own
 * body.
 */
package com.tencent.karaoke.module.config.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.common.config.ChannelConfig;
import com.tencent.karaoke.common.routingcenter.Modular;
import com.tencent.karaoke.util.CameraUtil;
import com.tencent.karaoke.util.CacheFileUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

import upgrade.UpgradeService;

import app.report.KaraokeConfig;

import app.device.LanguageUtil;

import ui.dialog.DialogStateListener;

import java.io.File;

import app.reddot.RedDotService;

import app.audio.GlobalRuntime;

import service.ServiceLocator;

import user.page.UserPageView;

import url.URLUtil;

import app.ralroza.webservice.WebBridge;

public class ConfigAboutFragment extends SubConfigFragment implements View.OnClickListener {
    private static final String TAG = "ConfigAboutFragment";
    /**
     * Counts check-row taps that arrive within 200 ms of the previous tap. It is reset to 0 by a
     * slow tap, by reaching 5, and by the content, privacy, website, intro, legal and log feedback
     * buttons.
     */
    public int clickCount = 0;
    public ConstraintLayout btnCheck;
    public TextView currentVersionText;
    public RelativeLayout contentButton;
    public RelativeLayout privacyPolicyButton;
    public RelativeLayout websiteButton;
    public RelativeLayout legalButton;
    public RelativeLayout introButton;
    public LinearLayout logFeedbackLayout;
    public RelativeLayout logFeedbackButton;
    /**
     * Set on the first run of requestRedDots, so the clear-and-request pair happens at most once
     * per fragment instance; nothing shown here sets it back to false.
     */
    public boolean redDotsCleared = false;
    /**
     * True only when the host intent's push_update_version_tag extra equals that same string.
     * onViewCreated reads it, and that runs after onCreateView has set it.
     */
    public boolean fromPushUpdate;
    /**
     * Wall-clock time of the previous check-row tap. Because it starts at 0, the first tap always
     * counts as a slow tap.
     */
    public long lastClickTime;
    /**
     * Bound to the main looper so checkAppUpdate runs on the UI thread. Message 1 is the only one
     * acted on; onClick both posts it and cancels it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[211] >> 3 & 1) > 0) {
                if (SwordProxy.proxyOneArg(msg, this, 1692).isSupported) {
                    return;
                }
            }
            switch (msg.what) {
                case 1:
                    checkAppUpdate();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Non-static inner task, so onPostExecute can call the fragment's getActivity(). The file
     * produced by doInBackground on a worker thread is delivered to onPostExecute on the main
     * thread.
     */
    public class SendLogTask extends AsyncTask<Void, Void, File> {
        @Override
        public File doInBackground(Void... args) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[214] >> 6 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(args, this, 1719);
                if (proxyOneArg.isSupported) {
                    return (File) proxyOneArg.result;
                }
            }
            LogUtil.i(TAG, "SendLogAsyncTask | start get log file");
            try {
                // Any exception becomes a null result, which onPostExecute treats as nothing to
                // share.
                return CacheFileUtil.createDefaultFile(86400000L);
            } catch (Exception e) {
                LogUtil.i(TAG, "SendLogAsyncTask doInBackground have exception");
                return null;
            }
        }

        /**
         * Returns without sharing if the file or Uri is null or the type is empty. Otherwise the
         * Uri goes out both as EXTRA_STREAM and as the intent data, so a receiving app can read it
         * either way.
         */
        public final void shareLogFile(File file, Uri fileUri, String type) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[217] >> 2 & 1) > 0) {
                if (SwordProxy.proxyMoreArgs(new Object[]{file, fileUri, type}, this, 1739).isSupported) {
                    return;
                }
            }
            if (file == null || fileUri == null || TextUtils.isEmpty(type)) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            intent.setDataAndType(fileUri, type);

            // The chooser is titled with the file name and launched from GlobalRuntime's context
            // rather than an Activity, so it also carries FLAG_ACTIVITY_NEW_TASK.
            Intent title = Intent.createChooser(intent, file.getName());
            title.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            GlobalRuntime.getContext().startActivity(title);
        }

        /**
         * Falls back to the literal zip when the Uri is null, no ContentResolver is available, or
         * the resolver reports an empty type; otherwise it returns whatever type the resolver
         * gives for the Uri.
         */
        public final String getMimeType(Uri fileUri) {
            String type = "zip";

            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[219] >> 1 & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(fileUri, this, 1754);
                if (proxyOneArg.isSupported) {
                    return (String) proxyOneArg.result;
                }
            }
            if (fileUri != null) {
                final ContentResolver cR = GlobalRuntime.getContentResolver();
                if (cR == null) {
                    return type;
                }

                String mimeType = cR.getType(fileUri);
                if (!TextUtils.isEmpty(mimeType)) {
                    type = mimeType;
                }
            }
            return type;
        }

        @Override
        public void onPostExecute(final File file) {
            byte[] switches1 = SwordSwitches.switches1;
            if (switches1 != null && (switches1[215] >> 4 & 1) > 0) {
                if (SwordProxy.proxyOneArg(file, this, 1725).isSupported) {
                    return;
                }
            }
            // Each stage stops silently on a missing result: first a null file or empty path, then
            // a null Uri or empty Uri string. Exceptions from Uri generation, type lookup or
            // sharing end in a log line instead of propagating.
            try {
                if (file == null || TextUtils.isEmpty(file.getAbsolutePath())) {
                    return;
                }
                LogUtil.i(TAG, "SendLogAsyncTask | file path = " + file.getAbsolutePath());

                Uri fileUri = CameraUtil.generateUri(getActivity(), file);
                if (fileUri == null || TextUtils.isEmpty(fileUri.toString())) {
                    return;
                }

                LogUtil.i(TAG, "SendLogAsyncTask | fileUri = " + fileUri.toString());

                String type = getMimeType(fileUri);
                shareLogFile(file, fileUri, type);
            } catch (Exception e) {
                LogUtil.i(TAG, "SendLogAsyncTask onPostExecute have exception");
            }
        }
    }

    /**
     * Null-safe; it does nothing until onViewCreated has assigned logFeedbackLayout.
     */
    public final void hideLogFeedback() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[223] >> 5 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 1790).isSupported) {
                return;
            }
        }
        if (logFeedbackLayout != null) {
            logFeedbackLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same null guard as hideLogFeedback; it is called both for internal builds and after the tap
     * burst on the check row.
     */
    public final void showLogFeedback() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[224] >> 2 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 1795).isSupported) {
                return;
            }
        }
        if (logFeedbackLayout != null) {
            logFeedbackLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[229] >> 1 & 1) > 0) {
            if (SwordProxy.proxyOneArg(view, this, 1834).isSupported) {
                return;
            }
        }
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btnCheck: {
                // A single tap checks for updates after a short delay; five quick taps reveal the log feedback entry
                long cur = System.currentTimeMillis();
                // Worked trace with taps at t, t+100 and t+250 ms. The first tap is slow, so it
                // resets the count and schedules the check for 200 ms later. The second tap
                // cancels that check and makes the count 1. The third is 150 ms after the second,
                // so the count becomes 2. Only a tap followed by a pause of over 200 ms lets
                // message 1 fire.
                if (cur - lastClickTime > 200) {
                    clickCount = 0;
                    handler.sendEmptyMessageDelayed(1, 200);
                } else {
                    handler.removeMessages(1);
                    clickCount++;
                }
                // Compared against the previous tap, not the first one, so each tap in a burst
                // only has to follow the last one within 200 ms.
                lastClickTime = System.currentTimeMillis();
                // The count reaches 5 on the sixth tap of an unbroken burst, because the first tap
                // only resets it to 0. The feedback row is then shown and a toast reports build
                // details: a fixed text plus the QUA when the channel read equals GOOGLEPLAY_A,
                // the same value passed in, or otherwise the channel, QUA and version code.
                if (clickCount == 5) {
                    clickCount = 0;
                    LogUtil.i("ConfigAboutFragment", "show feedback log btn");
                    showLogFeedback();
                    String channel = ChannelConfig.readPreinstallChannel("GOOGLEPLAY_A");
                    String qua = KaraokeConfig.getInstance().getQua();
                    String showMsg;
                    if ("GOOGLEPLAY_A".equals(channel)) {
                        showMsg = ("这是一个非预安装的APP！" + qua);
                    } else {
                        showMsg = ("预装渠道号：" + channel + ";" + qua + "versionCode:" + KaraokeConfig.getInstance().getVersionCode());
                    }
                    ToastUtils.show(showMsg);
                }
            }
            break;
            // Each web row puts a url entry into a fresh Bundle and hands it to the WebBridge
            // service to open a web activity; the rows differ only in where the URL comes from.
            case R.id.btnContent: {
                clickCount = 0;
                bundle = new Bundle();
                bundle.putString("url", URLUtil.getContentUrl());
                ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
            }
            break;
            case R.id.btnPrivacyPolicy: {
                clickCount = 0;
                bundle = new Bundle();
                // The privacy policy URL depends on the user's locale index from LanguageUtil.
                String region = LanguageUtil.getUserLocaleIndex(GlobalRuntime.getContext());
                bundle.putString("url", URLUtil.getPrivacyPolicyUrl(region));
                ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
            }
            break;
            case R.id.btnWebSite: {
                clickCount = 0;
                bundle = new Bundle();
                bundle.putString("url", URLUtil.getWebsiteUrl());
                ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
            }
            break;
            case R.id.btnIntro: {
                bundle = new Bundle();
                bundle.putString("url", "https://karaoke-app.example/feature");
                ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
                clickCount = 0;
            }
            break;
            case R.id.btnLegal: {
                clickCount = 0;
                bundle = new Bundle();
                bundle.putString("url", "https://karaoke-app.example/license");
                ServiceLocator.getInstance().getService(WebBridge.class).startWebActivity(getActivity(), bundle);
            }
            break;
            case R.id.btn_log_feedback: {
                LogUtil.i("ConfigAboutFragment", "click feedback log btn");
                clickCount = 0;
                (new SendLogTask()).execute();
            }
            break;
            // These two entries leave clickCount unchanged, unlike the rows above.
            case R.id.gotoLogPage:
                startFragment(LogFragment.class, null);
                break;
            case R.id.gotoSwitchServerPage:
                startActivity(Modular.getAppService().getSwitchEnvironmentIntent(getActivity()));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[219] >> 2 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{inflater, container, savedInstanceState}, this, 1755);
            if (proxyMoreArgs.isSupported) {
                return (View) proxyMoreArgs.result;
            }
        }
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View layout = inflater.inflate(R.layout.config_about, container, false);
        // A missing extra or any other value leaves fromPushUpdate false.
        String pushUpdateVersionTag = getActivity().getIntent().getStringExtra("push_update_version_tag");
        if (pushUpdateVersionTag != null && pushUpdateVersionTag.equals("push_update_version_tag")) {
            this.fromPushUpdate = true;
        }
        return layout;
    }

    /**
     * Adds only the proxy check before the default behaviour; onStop below follows the same
     * pattern.
     */
    @Override
    public void onResume() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[227] >> 6 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 1823).isSupported) {
                return;
            }
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[228] >> 2 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 1827).isSupported) {
                return;
            }
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(View contentView, Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[220] >> 3 & 1) > 0) {
            if (SwordProxy.proxyMoreArgs(new Object[]{contentView, savedInstanceState}, this, 1764).isSupported) {
                return;
            }
        }
        super.onViewCreated(contentView, savedInstanceState);

        setNavigateVisible(false);

        CommonTitleBar titleBar = contentView.findViewById(R.id.config_title_bar);
        // The title bar's back area routes to this fragment's onBackPressed.
        titleBar.setOnBackLayoutClickListener(new CommonTitleBar.OnBackLayoutClickListener() {
            @Override
            public void onClick(View view) {
                byte[] switches1 = SwordSwitches.switches1;
                if (switches1 != null && (switches1[212] >> 3 & 1) > 0) {
                    if (SwordProxy.proxyOneArg(view, this, 1700).isSupported) {
                        return;
                    }
                }
                ConfigAboutFragment.this.onBackPressed();
            }
        });

        btnCheck = contentView.findViewById(R.id.btnCheck);
        currentVersionText = contentView.findViewById(R.id.tv_current_version);
        contentButton = contentView.findViewById(R.id.btnContent);
        privacyPolicyButton = contentView.findViewById(R.id.btnPrivacyPolicy);
        websiteButton = contentView.findViewById(R.id.btnWebSite);
        ((TextView) contentView.findViewById(R.id.aboutWebsite)).setText(this.getString(R.string.website, "http://karaoke-app.example"));
        introButton = contentView.findViewById(R.id.btnIntro);
        legalButton = contentView.findViewById(R.id.btnLegal);
        logFeedbackLayout = contentView.findViewById(R.id.ll_log_fb);

        // Internal builds show the log feedback row at once; other builds keep it hidden until the
        // tap burst on the check row reveals it.
        if (ChannelConfig.getInstance().isInternalBuild()) {
            showLogFeedback();
        } else {
            hideLogFeedback();
        }
        logFeedbackButton = contentView.findViewById(R.id.btn_log_feedback);

        // Every button routes to onClick, which dispatches on the view id.
        contentView.findViewById(R.id.gotoLogPage).setOnClickListener(this);
        contentView.findViewById(R.id.gotoSwitchServerPage).setOnClickListener(this);
        websiteButton.setOnClickListener(this);
        btnCheck.setOnClickListener(this);
        introButton.setOnClickListener(this);
        contentButton.setOnClickListener(this);
        privacyPolicyButton.setOnClickListener(this);
        legalButton.setOnClickListener(this);
        logFeedbackButton.setOnClickListener(this);

        // The version text is the check_new_version string followed directly by the version name,
        // with no separator added here.
        String strFormat = getResources().getString(R.string.check_new_version);
        String versionCode = KaraokeConfig.getInstance().getVersionName();
        String texts = strFormat + versionCode;
        currentVersionText.setText(texts);

        // When opened from a push update, red dots are cleared here, and requestRedDots below
        // clears them again before requesting fresh ones.
        if (fromPushUpdate) {
            ServiceLocator.getInstance().getService(RedDotService.class).clearRedDots();
        }

        requestRedDots();

        // Resets the update flag on the UserPageView service each time this view is created.
        ServiceLocator.getInstance().getService(UserPageView.class).setUpdateFlag(false);
    }

    /**
     * Asks UpgradeService to check for updates, passing a listener and two flags that service
     * interprets. Of the listener callbacks, only dialog close has any effect.
     */
    public final void checkAppUpdate() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[235] >> 0 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 1881).isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "checkAppUpdate");
        ServiceLocator.getInstance().getService(UpgradeService.class).checkUpdate(new DialogStateListener() {
            @Override
            public void onEnabledChanged(boolean enable) {
            }

            @Override
            public void onCancelableChanged(boolean needRequestCancel) {
            }

            @Override
            public void onDialogClose(boolean isNeedRestart, int code) {
                byte[] switches1 = SwordSwitches.switches1;
                if (switches1 != null && (switches1[212] >> 6 & 1) > 0) {
                    if (SwordProxy.proxyMoreArgs(new Object[]{isNeedRestart, code}, this, 1703).isSupported) {
                        return;
                    }
                }
                // The already-latest toast appears only when the dialog closes with code 1 and no
                // restart is requested; every other outcome stays silent here.
                if (!isNeedRestart && code == 1) {
                    ToastUtils.show(GlobalRuntime.getContext().getString(R.string.already_latest_version));
                }
            }
        }, true, false);
    }

    /**
     * Clears red dots and then sends a request for them, in that order. The flag is set before
     * both calls, so a later call on the same instance returns at once, even when onViewCreated
     * runs again.
     */
    public final void requestRedDots() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[226] >> 4 & 1) > 0) {
            if (SwordProxy.proxyOneArg(null, this, 1813).isSupported) {
                return;
            }
        }
        if (redDotsCleared) {
            return;
        }
        redDotsCleared = true;
        ServiceLocator.getInstance().getService(RedDotService.class).clearRedDots();
        ServiceLocator.getInstance().getService(RedDotService.class).sendRedDotsRequest();
    }
}
