/*
 * Feeds Hippy engine and module load timings into PerfMonitor and EvvivoReporter. Two maps
 * translate Hippy stage names into PerfMonitor event keys: reportEngineLoadResult uses the init
 * map and reportModuleLoadComplete uses the load map. Each of these also builds a
 * "stage=duration," string for EvvivoReporter. Module completion also stores PerfMonitor's
 * snapshot and event list under the root view's id and reports the load through the V2 reporter.
 * onInterceptPromiseCallback records each promise callback as user info and never intercepts.
 */
package com.tencent.ralroza.web.evvivo.business.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.tencent.kg.evvivo.loader.EvvivoLoaderContext;
import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorAdapter;
import com.tencent.mtt.hippy.adapter.monitor.HippyEngineMonitorEvent;
import com.tencent.mtt.hippy.bridge.HippyCallNativeParams;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import app.evvivo.report.EvvivoReporter;
import app.evvivo.report.PerfMonitor;

/**
 * Forwards engine and module load timings to PerfMonitor and EvvivoReporter; most other callbacks
 * do nothing.
 */
public class KGEvvivoEngineMonitor implements HippyEngineMonitorAdapter {
    /**
     * Keys are Hippy event names and values are the names recorded in PerfMonitor; an event name
     * missing here becomes a null key and null event name.
     */
    public Map<String, String> loadStageNames;
    public Map<String, String> initStageNames;

    public KGEvvivoEngineMonitor() {
        loadStageNames = new HashMap<>();
        initStageNames = new HashMap<>();
        // The maps must be assigned before these calls, since both register methods put into them.
        registerLoadStages();
        registerInitStages();
    }

    /**
     * Covers the engine's init stages, which arrive through reportEngineLoadResult.
     */
    public final void registerInitStages() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[245] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 42767).isSupported) {
            return;
        }

        initStageNames.put("initInstance", "mInitInstance");
        initStageNames.put("initBridge", "mInitBridge");
        initStageNames.put("loadCommonJS", "mLoadCommonjs");
        initStageNames.put("notifyEngineInited", "mNotifyEngineInited");
    }

    /**
     * Covers the page load stages, which arrive through reportModuleLoadComplete.
     */
    public final void registerLoadStages() {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[244] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 42759).isSupported) {
            return;
        }

        loadStageNames.put("waitEngine", "mWatiEngine");
        loadStageNames.put("waitLoadBundle", "mWaitLoadBundle");
        loadStageNames.put("loadBundle", "mLoadBundle");
        loadStageNames.put("runBundle", "mRunBundle");
        loadStageNames.put("createView", "mCreateView");
    }


    @Override
    public void reportDoCallNatives(String moduleName, String moduleMethod) {

    }

    //开始加载监听
    @Override
    public void reportEngineLoadStart() {

    }

    @Override
    public boolean needReportBridgeANR() {
        return true;
    }

    @Override
    public void reportGestureEventCallStack(String eventName, String callStack) {

    }

    @Override
    public void reportClickEvent(Object instanceId, boolean hasCallNative) {

    }

    @Override
    public void reportBridgeANR(String message) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[248] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(message, this, 42790).isSupported) {
            return;
        }

        // Bridge ANR messages are only logged at error level and are not sent to PerfMonitor or
        // EvvivoReporter.
        LogUtil.e("KGEvvivoEngineMonitorAdapter", "reportBridgeANR, message " + message);
    }

    ////结束加载监听
    @Override
    public void reportEngineLoadResult(int code, int instanceId, List<HippyEngineMonitorEvent> list, Throwable error) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[250] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{Integer.valueOf(code), Integer.valueOf(instanceId), list, error}, this, 42803).isSupported) {
            return;
        }

        // With a null list nothing is recorded or reported, not even a non-null error.
        if (list != null) {
            Iterator<HippyEngineMonitorEvent> it = list.iterator();
            StringBuilder engineLoadStageTimeList = new StringBuilder();
            while (it.hasNext()) {
                HippyEngineMonitorEvent obj = it.next();
                // Each event is added to PerfMonitor under its translated init-stage name, keeping
                // the raw start and end times.
                PerfMonitor.INSTANCE.addPerformEvent(initStageNames.get(obj.eventName),
                        new PerfMonitor.PerformEvent(initStageNames.get(obj.eventName), obj.startTime, obj.endTime));
                // An event "initBridge" from 100 to 130 appends "initBridge=30,", so the string
                // always ends in a comma when there is at least one event.
                engineLoadStageTimeList.append(obj.eventName + "=" + (obj.endTime - obj.startTime) + ",");
            }

            // Stays empty when there is no error; getMessage may still return null for an error
            // that has no message.
            String msg = "";
            if (error != null) {
                msg = error.getMessage();
            }
            // An empty list still reaches here and sends an empty stage string.
            EvvivoReporter.Companion.reportEngineLoadResult(instanceId, code, engineLoadStageTimeList.toString(), msg);
        }
    }

    //加载回调监听
    @Override
    public void reportModuleLoadComplete(HippyRootView rootView, int code, List<HippyEngineMonitorEvent> eventList) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[246] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{rootView, Integer.valueOf(code), eventList}, this, 42775).isSupported) {
            return;
        }

        if (eventList != null) {
            Iterator<HippyEngineMonitorEvent> it = eventList.iterator();
            StringBuilder moduleLoadStageTimeList = new StringBuilder();
            while (it.hasNext()) {
                HippyEngineMonitorEvent event = it.next();
                // Same pattern as the engine path, but names are translated with loadStageNames.
                PerfMonitor.INSTANCE.addPerformEvent(loadStageNames.get(event.eventName),
                        new PerfMonitor.PerformEvent(loadStageNames.get(event.eventName), event.startTime, event.endTime));
                moduleLoadStageTimeList.append(event.eventName + "=" + (event.endTime - event.startTime) + ",");
            }

            // eventList being non-null is the only check, so rootView must also be non-null here;
            // its view id serves as the instance key for both stores below.
            int instanceId = rootView.getId();
            // Both the perf snapshot and the current event list are stored under the same id so
            // later lookups can match them to this page.
            PerfMonitor.INSTANCE.getEvvivoMapsByInstance().put(instanceId, PerfMonitor.snapshotPerfData());
            PerfMonitor.INSTANCE.getPerformEventsByInstance().put(instanceId, PerfMonitor.INSTANCE.getPerformEvents());
            // Unlike the engine path, no instance id or error message is sent, only the code and
            // the stage string.
            EvvivoReporter.Companion.reportModuleLoadComplete(code, 0, moduleLoadStageTimeList.toString());
            EvvivoLoaderContext.getReporterV2().reportLoad(rootView.getId(), Boolean.FALSE, null, null);
        }
    }

    @Override
    public void onCallNativeFinished(@NonNull String s, @NonNull HippyCallNativeParams evvivoCallNativeParams) {

    }

    @Override
    public boolean onInterceptCallNative(@NonNull String instanceId, @NonNull HippyCallNativeParams callNativeParams) {
        // Returning false lets every native call run normally.
        return false;
    }

    @Override
    public boolean onInterceptPromiseCallback(@NonNull String module, @NonNull String instanceId, @NonNull String method, @NonNull String cbId, @Nullable Object params) {
        byte[] switches18 = SwordSwitches.switches18;
        if (switches18 != null && (switches18[249] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{module, instanceId, method, cbId, params}, this, 42798);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }

        // Module "Foo", instance "3" and method "bar" give the key "Foo_3_bar", paired with the
        // raw params; returning false lets the callback proceed unchanged.
        EvvivoLoaderContext.Companion.setUserInfo(new Pair<>(module + "_" + instanceId + "_" + method, params));
        return false;
    }
}
