/*
 * Holds the SDK's report settings and user parameters, then hands them to native code. Callers set
 * values through setUserInfo and setReportUrl, call init with a Context, and then call report;
 * init fails while the URL, key or server id is unset. init publishes the settings to SessionState
 * and ConfigHolder, registers lifecycleCallback with the Application, and passes the user info and
 * task classes to X. report posts a task that calls X and then unregisters that callback. getTick,
 * init and report all synchronize on lock.
 */
package com.ixtatix.qsea.codex.impl;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.ixtatix.qsea.codex.IFoxhuntSdk;
import com.ixtatix.qsea.codex.common.AppChecker;
import com.ixtatix.qsea.codex.common.ConfigHolder;
import com.ixtatix.qsea.codex.report.ReportExecutor;
import com.ixtatix.qsea.codex.report.ReportState;
import com.ixtatix.qsea.codex.report.ReportTask;
import com.ixtatix.qsea.codex.registry.TaskRegistry;
import com.ixtatix.qsea.codex.config.ConfigStore;
import com.ixtatix.qsea.codex.config.ReportConfig2;
import com.ixtatix.qsea.codex.config.SessionState;
import com.ixtatix.qsea.codex.jni.X;
import com.ixtatix.qsea.codex.shell.UserInfoType;

import java.util.HashMap;
import java.util.Map;

public class FoxhuntSdkImpl implements IFoxhuntSdk {

    public boolean initialized = false;
    public final Map<String, String> userInfo = new HashMap<>();  // 自定义参数
    public final Object lock = new Object();
    public final ReportState lifecycleCallback = new ReportState();
    public int reportType = 0;
    public String reportUrl;
    public String reportKey;
    public Context appContext = null;

    /**
     * Turns the map into an array indexed by key. Each key must be a decimal integer string; keys
     * at or above MAX_TYPE_SIZE are skipped, and unset slots stay null. A non-numeric key throws
     * NumberFormatException, and a negative key throws ArrayIndexOutOfBoundsException.
     */
    public final String[] buildUserInfoArray(){
        final int size = UserInfoType.MAX_TYPE_SIZE.value();
        String[] userInfoArray = new String[size];
        for (Map.Entry<String, String> entry: userInfo.entrySet()) {
            final int key = Integer.parseInt(entry.getKey());
            if(key >= size){
                continue;
            }
            userInfoArray[key] = entry.getValue();
        }
        return userInfoArray;
    }

    @Override
    public IFoxhuntSdk setUserInfo(String key, String value) {
        userInfo.put(key, value);
        return this;
    }

    @Override
    public void setReportUrl(String url, int serverId, String serverKey) {
        reportUrl = url;
        reportType = serverId;
        reportKey = serverKey;
    }

    @Override
    public void setSoPath(String path) {

    }

    @Override
    public String getVersion() {
        // init stores this same string under TYPE_SDK_VERSION, so change both together.
        return "1.0.9.1";
    }

    @Override
    public String getEvent() {
        return "";
    }

    @Override
    public String getTick() {
        // 此方法不进行 sdk 的 initialized 判断
        synchronized (lock) {
            if (appContext == null) {
                return this.getTickErrInfo("x7");
            }
            if (!AppChecker.check(appContext)) {
                return this.getTickErrInfo("x6");
            }
            return X.a(appContext);
        }
    }

    private String getTickErrInfo(String rc) {
        SessionState ss = SessionState.getInstance();
        return ConfigStore.instance.buildErrorTick(ss.sessionInfo, ss.userInfo, rc);
    }

    @Override
    public boolean init(Context context) {
        synchronized (lock) {
            // A successful init is done only once. After a false result, including a false return
            // from the native call, a later call runs the whole sequence again.
            if (initialized) {
                return true;
            }
            boolean isParamsValid = !(TextUtils.isEmpty(reportKey) ||
                    TextUtils.isEmpty(reportUrl) ||
                    reportType == 0);
            if (!isParamsValid) {
                return false;
            }
            userInfo.put(UserInfoType.TYPE_SDK_VERSION.toString(), "1.0.9.1");
            SessionState ss = SessionState.getInstance();
            // SessionState receives the map itself, so later setUserInfo calls show up there too.
            // This happens before the context check, so even a failed call updates SessionState.
            ss.userInfo = userInfo;
            ss.reportKey = reportKey;
            if (context == null) {
                return false;
            }
            appContext = context;

            if (!AppChecker.check(context)) {
                return false;
            }
            ConfigHolder configHolder;
            synchronized (ConfigHolder.class) {
                configHolder = ConfigHolder.instance;
            }
            configHolder.context = appContext;
            X.a(context, null);
            // The Application is taken from the context's application context, so any Context
            // may be passed.
            final Application app = (Application) context.getApplicationContext();
            // Removing the callback first stops a repeated init from registering it twice.
            app.unregisterActivityLifecycleCallbacks(lifecycleCallback);
            app.registerActivityLifecycleCallbacks(lifecycleCallback);
            String[] userInfoArray = buildUserInfoArray();
            TaskRegistry taskRegistry = new TaskRegistry();
            taskRegistry.register(ReportConfig2.class);
            taskRegistry.register(ReportTask.class);
            initialized = X.a(context, reportUrl, reportType, userInfoArray, taskRegistry.tasks.toArray());
            return initialized;
        }
    }

    @Override
    public boolean report() {
        synchronized (lock) {
            if (!initialized) {
                return false;
            }
            if (appContext == null) {
                return false;
            }
            if (!AppChecker.check(appContext)) {
                return false;
            }
            // Returns true once the task is queued, not when it finishes; the task reads
            // appContext only when it runs.
            ReportExecutor.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    X.a(Build.VERSION.SDK_INT);
                    Context context = appContext;
                    if (context != null) {
                        final Application app = (Application) context.getApplicationContext();
                        app.unregisterActivityLifecycleCallbacks(lifecycleCallback);
                    }
                }
            });
            return true;
        }
    }
}
