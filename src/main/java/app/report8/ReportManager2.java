/*
 * Holds the process-wide report settings and one shared ReportParams. The first getParams reads
 * saved params from ReportStorage, fills the device, network and Android fields, and saves them
 * back if anything changed. Later calls only refresh the network field and retry the Android
 * field. setUserId goes through getParams, so it triggers that first load if it is called first.
 */
package app.report8;

import android.content.Context;

import java.util.HashSet;

import app.AppContext;
import storage.ReportStorage;

public class ReportManager2 {
    public ReportParams params = null;

    public boolean enabled;

    /**
     * The holder's INSTANCE is built when the holder class is first initialized, which happens on
     * the first getInstance call.
     */
    public static class InstanceHolder {

        public static final ReportManager2 INSTANCE = new ReportManager2();

        public static ReportManager2 getInstance() {
            return INSTANCE;
        }
    }

    public static ReportManager2 getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Copied into params on every getParams call, but the lazily read mac field is only filled
     * during the first load, so keys must be added before that call to suppress it.
     */
    public final HashSet<String> ignoredKeys = new HashSet<>();

    public void init(Context context) {
        initialize(context, true);
    }

    // 初始化
    public void initialize(Context context, boolean enable) {
        AppContext.init(context);
        this.enabled = enable;
    }

    // 是否启用
    public boolean isEnabled() {
        return enabled;
    }

    public void storeParams(String params) {
        ReportStorage.getInstance().setStoredParams(params);
    }

    public String loadStoredParams() {
        return ReportStorage.getInstance().getStoredParams();
    }

    public ReportParams getParams() {
        if (params == null) {
            // 第一次获取上报参数，从存储中读取
            params = new ReportParams(ReportStorage.getInstance().loadParams());
            params.setIgnoredKeys(ignoredKeys);
            params.populateAll();
            flushIfDirty(params);
        } else {
            params.setIgnoredKeys(ignoredKeys);
            params.populateNetwork();
            params.populateAndroid();
        }
        return params;
    }

    public static void flushIfDirty(ReportParams params) {
        if (params.consumeDirty()) {
            ReportStorage.getInstance().saveParams(params.toString());
        }
    }

    /** The user's id among the report params, saved when it changed. */
    public void setUserId(String userId) {
        ReportParams current = getParams();
        current.put("uid", userId);
        flushIfDirty(current);
    }

    /** The device's udid, as the device info provider handed it in; null before that. */
    public String getUdid() {
        return device.DeviceInfo2.udid;
    }

    public String getSdkVersion() {
        return "0.0.1";
    }
}
