/*
 * Answers two page actions. writelog copies a string into the app log. getDeviceBaseInfo replies
 * through callback with the callback command, code 0 and a data object describing the device:
 * brand, model, status-bar and bottom heights in dp, SDK level as text, locale, ABI, CPU bitness
 * and benchmark scores. getCurCpuFreq separately reads the first CPU's clock from sysfs.
 */
package com.lordaren.lib_webbridge.plugins;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lordaren.lib_webbridge.core.WebBridgePlugin;
import com.lordaren.lib_webbridge.util.DensityUtil;
import com.lordaren.lib_webbridge.util.ScreenUtils;
import com.lordaren.lib_webbridge.util.WebLog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 设备相关
 *
 */
public class DevicePlugin extends WebBridgePlugin {

    private static final String TAG = "DevicePlugin";

    private static final String ACTION_WRITE_LOG = "writelog";
    private static final String ACTION_DEVICE_INFO = "getDeviceBaseInfo";

    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(ACTION_WRITE_LOG);
        actionSet.add(ACTION_DEVICE_INFO);
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, Bundle extras) {

        if (ACTION_WRITE_LOG.equals(action)) {
            // A missing "data" key makes the log line show null.
            String text = extras.getString("data");
            WebLog.i("[web]", text);
            return true;
        } else if (ACTION_DEVICE_INFO.equals(action)) {
            String platform = "android";
            String brand = Build.BRAND;//手机品牌
            String model = Build.MODEL;//手机型号
            int statusBarHeight = ScreenUtils.getStatusBarHeight();//状态栏高度
            int safeBottom = ScreenUtils.getNavigationBarHeight(getContext());//底部安全距离
            int systemInt = Build.VERSION.SDK_INT;//系统版本
            // Sent as a string, e.g. SDK level 33 becomes "33".
            String systemVersion = systemInt + "";
            Context ctx = getContext();
            String language = "";
            if (ctx != null) {
                Locale locale;
                // getLocales exists from API level N; older releases read the single deprecated
                // locale field instead.
                if (systemInt >= Build.VERSION_CODES.N) {
                    locale = ctx.getResources().getConfiguration().getLocales().get(0);
                } else {
//noinspection deprecation
                    locale = ctx.getResources().getConfiguration().locale;
                }
                // Example: English in the US gives "en-US"; a locale with no country gives "en-".
                // Without a context the language stays empty.
                language = locale.getLanguage() + "-" + locale.getCountry();
            }

            String abi = android.os.Build.CPU_ABI;//cpu 架构 arm64-v8a,armeabi-v7a等
            // Sends "32" only when the common proxy reports arm32; every other case sends "64".
            String bit = getProxy().getSBridgeProxyCommon().isArm32() ? "32" : "64";//cpu是32位还是64位
            JSONObject jsonObject = new JSONObject();
            JSONObject data = new JSONObject();
            try {
                jsonObject.put("callback", getCallBackCmd(extras));
                jsonObject.put("code", 0);

                data.put("brand", brand);
                data.put("model", model);
                if (ctx != null) {
                    // Pixel heights are converted to dp. Without a context the fallback is the
                    // string "0", not the number 0, so the page sees a different JSON type.
                    data.put("statusBarHeight", DensityUtil.INSTANCE.px2dip(getContext(), statusBarHeight));
                    data.put("safeBottom", DensityUtil.INSTANCE.px2dip(getContext(), safeBottom));
                } else {
                    data.put("statusBarHeight", "0");
                    data.put("safeBottom", "0");
                }
                data.put("system", systemVersion);
                data.put("language", language);
                data.put("platform", platform);
                data.put("abi", abi);
                data.put("bit", bit);
                addBenchMarkInfo(data);

                jsonObject.put("data", data);
            } catch (JSONException e) {
                WebLog.e(TAG, "DevicePlugin: err ", e);
            }
            // The reply is sent on every path of this action, including after a JSON failure.
            this.callback(jsonObject);
            return true;
        }
        return false;
    }

    private void addBenchMarkInfo(@NonNull final JSONObject data) {
        try {
            float[] benchmarkScores = getProxy().getSBridgeProxyCommon().getBenchMarkScores();
            WebLog.i(TAG, "putBenchMarkInfo: " + Arrays.toString(benchmarkScores));
            // Needs at least three scores, read as cpu, gpu and composite in that order. A null or
            // shorter array sends 0.0 for all three. Example: [1.2, 3.4] sends zeros, not 1.2 and
            // 3.4.
            if (null == benchmarkScores || benchmarkScores.length <= 2) {
                data.put("cpuScore", 0.0);
                data.put("gpuScore", 0.0);
                data.put("compositeScore", 0.0);
            } else {
                data.put("cpuScore", benchmarkScores[0]);
                data.put("gpuScore", benchmarkScores[1]);
                data.put("compositeScore", benchmarkScores[2]);
            }
        } catch (Exception e) {
            WebLog.e(TAG, "DevicePlugin: err ", e);
        }
    }

    /**
     * The current clock of the first CPU in kHz, as the kernel reports it, or "" when it can't be
     * read.
     */
    public String getCurCpuFreq() {
        try (java.io.BufferedReader reader = new java.io.BufferedReader(
                new java.io.FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq"))) {
            // Only the first line of the file is read, trimmed of surrounding whitespace.
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
