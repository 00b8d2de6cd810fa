// Stand-in for the Hippy JS engine SDK: the host's listener of engine load stages and native calls.
package com.tencent.mtt.hippy.adapter.monitor;

import com.tencent.mtt.hippy.HippyRootView;
import com.tencent.mtt.hippy.bridge.HippyCallNativeParams;

import java.util.List;

public interface HippyEngineMonitorAdapter {
    void reportEngineLoadStart();

    void reportEngineLoadResult(int code, int instanceId, List<HippyEngineMonitorEvent> events, Throwable error);

    void reportModuleLoadComplete(HippyRootView rootView, int code, List<HippyEngineMonitorEvent> events);

    boolean needReportBridgeANR();

    void reportBridgeANR(String message);

    void reportDoCallNatives(String moduleName, String moduleMethod);

    void reportGestureEventCallStack(String eventName, String callStack);

    void reportClickEvent(Object instanceId, boolean hasCallNative);

    void onCallNativeFinished(String instanceId, HippyCallNativeParams params);

    boolean onInterceptCallNative(String instanceId, HippyCallNativeParams params);

    boolean onInterceptPromiseCallback(String module, String instanceId, String method, String callbackId, Object params);
}
