/*
 * Debug dialog where a tester picks live-start options and enters a network code before a live
 * session starts. Radio-group listeners write each choice straight into the public static fields
 * configEnabled, sdkType, switchChecked and videoResolution, so the values outlive the dialog and
 * are shared across instances. Only the network code is persisted: tapping confirm writes it into
 * the account's SharedPreferences. onCreate inflates the layout and calls initViews, which checks
 * each group's starting button from the current static values before attaching listeners, so that
 * first check never passes through a listener. onCreate, show, initViews and the confirm click
 * handler each first test a bit in SwordSwitches.switches8 and return early when SwordProxy
 * reports the call as supported.
 */
package com.tencent.karaoke.module.live.debug.startLive;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.live.business.AvConfController;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.lib_common_ui.widget.AppAutoButton;
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonBaseDialog;
import com.lordaren.base.util.FormatUtils;
import com.ralroza.common.rtc.RtcConfigCommon;
import com.ralroza.common.rtc.bean.VideoConfigParam;
import com.belrinor.singpal.R;

import displayutil.DisplayUtil;

import rtc.data.VideoUploadStreamParam;

import app.audio.PrefsUtil;

import app.account.AccountFacade;

import app.ralroza.switches.NetworkUtil;

public class StartLiveDebugDialog extends KaraCommonBaseDialog {

    /**
     * Overwrites the shared static sdkType with the caller's engine type and resets switchChecked
     * to false, which matches the close button that initViews always checks. liveMode stays per
     * instance and later picks the preference key prefix.
     */
    public StartLiveDebugDialog(Context context, int audioEngineType, int liveMode) {
        super(context);
        sdkType = audioEngineType;
        this.liveMode = liveMode;
        switchChecked = false;
    }

    /**
     * These are static and public, so their values survive dismissal and are shared by every
     * instance. configEnabled starts false, so the close button is checked the first time the
     * dialog opens.
     */
    public static boolean configEnabled;
    public static int sdkType;
    public static boolean switchChecked;
    /**
     * Once the encode listener has run, this holds "720", "540" or "360". initViews maps "720" to
     * the high button, "360" to the low button and any other value to the middle one.
     */
    public static String videoResolution = "720";

    public int liveMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[137] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 17902).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window interact with the input method, so the
        // soft keyboard can appear for the network EditText.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setContentView(R.layout.start_live_debug_layer);
        initViews();
    }

    @Override
    public void show() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[138] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 17907).isSupported) {
            return;
        }
        super.show();
        // Sizing after super.show() gives the shown window a fixed width of 400dp converted to
        // pixels, with its height wrapping the content.
        getWindow().setLayout(DisplayUtil.INSTANCE.dipToPx(400.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Only the open_switch_check id sets true; any other checked id, including the close button,
     * sets false.
     */
    public static void onSwitchCheckChanged(RadioGroup group, int checkedId) {
        switchChecked = (checkedId == R.id.open_switch_check);
    }


    public void initViews() {
        byte[] switches8 = SwordSwitches.switches8;
        if (switches8 != null && (switches8[138] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 17910).isSupported) {
            return;
        }
        RadioGroup radioGroup = findViewById(R.id.config_enbale_group);
        // The button matching the current static value is checked before the listener is attached,
        // so this initial check does not write back into configEnabled.
        RadioButton checkButton = findViewById(configEnabled ? R.id.open_config_check : R.id.close_config_check);
        checkButton.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.open_config_check) {
                    configEnabled = true;
                } else if (checkedId == R.id.close_config_check) {
                    configEnabled = false;
                }
            }
        });

        RadioGroup checkSwitchGroup = findViewById(R.id.sdk_swith_group);
        RadioButton checkSwitchButton = findViewById(R.id.close_switch_check);
        // The switch group is always reset to closed when the dialog opens, in line with the
        // constructor clearing switchChecked.
        checkSwitchButton.setChecked(true);
        checkSwitchGroup.setOnCheckedChangeListener((group, checkedId) -> StartLiveDebugDialog.onSwitchCheckChanged(group, checkedId));

        RadioGroup radioSdkGroup = findViewById(R.id.sdk_check_group);
        // For an sdkType other than 1 or 3, no SDK button is checked and sdkType keeps its value
        // until the user picks one.
        if (sdkType == 1) {
            RadioButton checkSdkButton = findViewById(R.id.trtc_sdk);
            checkSdkButton.setChecked(true);
        } else if (sdkType == 3) {
            RadioButton checkSdkButton = findViewById(R.id.zego_sdk);
            checkSdkButton.setChecked(true);
        }
        radioSdkGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.trtc_sdk) {
                    sdkType = 1;
                } else if (checkedId == R.id.zego_sdk) {
                    sdkType = 3;
                }
            }
        });

        RadioGroup encodeResGroup = findViewById(R.id.rtc_encode_param);
        RadioButton highResolution = findViewById(R.id.high_encode);
        RadioButton midResolution = findViewById(R.id.middle_encode);
        RadioButton lowResolution = findViewById(R.id.low_encode);
        AvConfController.getVideoConfigByRole("1080");
        // Each label is built from the config one step below its button's name: the high button
        // shows the "720" config, the middle one "540" and the low one "360". These match the
        // values the encode listener stores.
        VideoConfigParam midConfig = AvConfController.getVideoConfigByRole("720");
        VideoConfigParam lowConfig = AvConfController.getVideoConfigByRole("540");
        VideoConfigParam extremeConfig = AvConfController.getVideoConfigByRole("360");

        // A null config leaves that button's text unchanged.
        if (null != midConfig) {
            int resolution = RtcConfigCommon.Companion.obtainVideoUploadStreamParam(midConfig, 0).getVideoResolution();
            String resolutionText = "高";
            // The numeric resolution is looked up in the names map, and a missing entry prints as
            // "null" in the label. The text has the form [label][name][bitRate:N][fps:M], using
            // the config's lower bitrate limit and FPS.
            String resolutionDesc = VideoUploadStreamParam.Companion.getResolutionNames().get(resolution);
            int bitRate = midConfig.format_bitrate_lower_limit;
            int fps = midConfig.format_FPS;
            highResolution.setText(String.format("[%s][%s][bitRate:%d][fps:%d]", resolutionText, resolutionDesc, bitRate, fps));
        }

        if (null != lowConfig) {
            int resolution = RtcConfigCommon.Companion.obtainVideoUploadStreamParam(lowConfig, 0).getVideoResolution();
            String resolutionText = "中";
            String resolutionDesc = VideoUploadStreamParam.Companion.getResolutionNames().get(resolution);
            int bitRate = lowConfig.format_bitrate_lower_limit;
            int fps = lowConfig.format_FPS;
            midResolution.setText(String.format("[%s][%s][bitRate:%d][fps:%d]", resolutionText, resolutionDesc, bitRate, fps));
        }

        if (null != extremeConfig) {
            int resolution = RtcConfigCommon.Companion.obtainVideoUploadStreamParam(extremeConfig, 0).getVideoResolution();
            String resolutionText = "低";
            String resolutionDesc = VideoUploadStreamParam.Companion.getResolutionNames().get(resolution);
            int bitRate = extremeConfig.format_bitrate_lower_limit;
            int fps = extremeConfig.format_FPS;
            lowResolution.setText(String.format("[%s][%s][bitRate:%d][fps:%d]", resolutionText, resolutionDesc, bitRate, fps));
        }

        if ("720".equals(videoResolution)) {
            highResolution.setChecked(true);
        } else if ("360".equals(videoResolution)) {
            lowResolution.setChecked(true);
        } else {
            midResolution.setChecked(true);
        }

        encodeResGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.high_encode) {
                    videoResolution = "720";
                } else if (checkedId == R.id.middle_encode) {
                    videoResolution = "540";
                } else {
                    videoResolution = "360";
                }
            }
        });

        AppAutoButton confirmConfigBtn = findViewById(R.id.confirm_config);
        confirmConfigBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] switches8 = SwordSwitches.switches8;
                if (switches8 != null && (switches8[129] >> 1 & 1) > 0
                        && SwordProxy.proxyOneArg(v, this, 17834).isSupported) {
                    return;
                }
                EditText editText = findViewById(R.id.network);
                // The typed text is parsed with FormatUtils.toInt, and the result is stored as is.
                int curNetworkCode = FormatUtils.toInt(editText.getText().toString());
                // Preferences are scoped to the current account name, so each account keeps its
                // own codes.
                SharedPreferences sp = PrefsUtil.getPrefs(AccountFacade.Companion.getAccountName());
                String speedTestFlag = "";
                // The key depends on this dialog's liveMode, not on the sdkType chosen above.
                // Modes 1 and 3 each get their own prefix followed by the current network name, or
                // by the network state's name when that name is empty. For example, mode 1 on a
                // network named wifi gives the mode-1 prefix ending in _V1_wifi. For any other
                // mode the key stays the empty string.
                if (getLiveMode(StartLiveDebugDialog.this) == 1) {
                    speedTestFlag = "speed_test_trtc_V1_" + (!TextUtils.isEmpty(NetworkUtil.getCurrentNetworkName()) ? NetworkUtil.getCurrentNetworkName() : (NetworkUtil.getNetworkState().getName()));
                } else if (getLiveMode(StartLiveDebugDialog.this) == 3) {
                    speedTestFlag = "speed_test_zego_V1_" + (!TextUtils.isEmpty(NetworkUtil.getCurrentNetworkName()) ? NetworkUtil.getCurrentNetworkName() : (NetworkUtil.getNetworkState().getName()));
                }
                LogUtil.d("KaraCommonBaseDialog", "speedTestFlag is  " + speedTestFlag + "     set cur network is  " + curNetworkCode);
                // apply() writes asynchronously, and the dialog is dismissed right after without
                // waiting for the write.
                sp.edit().putInt(speedTestFlag, curNetworkCode).apply();
                StartLiveDebugDialog.this.dismiss();
            }
        });

    }

    /**
     * Static accessor the click handler uses to read the enclosing dialog's liveMode.
     */
    public static int getLiveMode(StartLiveDebugDialog dialog) {
        return dialog.liveMode;
    }
}
