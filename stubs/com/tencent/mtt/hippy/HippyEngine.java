// Stand-in for the Hippy JS engine SDK (not rebuilt): an engine that runs no script; init reports failure.
package com.tencent.mtt.hippy;

import android.content.Context;

import com.tencent.mtt.hippy.common.HippyJsException;
import com.tencent.mtt.hippy.common.HippyMap;

import java.util.List;

public class HippyEngine {
    public enum DebugMode { None, Dev, UserLocal }

    public enum EngineInitStatus {
        STATUS_OK(0), STATUS_WRONG_STATE(-1), STATUS_INIT_EXCEPTION(-2);

        private final int value;

        EngineInitStatus(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public enum BridgeTransferType { BRIDGE_TRANSFER_TYPE_NORMAL, BRIDGE_TRANSFER_TYPE_NIO }

    public enum ModuleLoadStatus {
        STATUS_OK(0), STATUS_ENGINE_UNINIT(-1), STATUS_VARIABLE_NULL(-2), STATUS_ERR_RUN_BUNDLE(-3);

        private final int value;

        ModuleLoadStatus(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public interface EngineListener {
        void onInitialized(EngineInitStatus statusCode, String msg);
    }

    public interface ModuleListener {
        void onLoadCompleted(ModuleLoadStatus statusCode, String msg, HippyRootView rootView);

        boolean onJsException(HippyJsException exception);
    }

    public static class V8InitParams {
        public long maximumHeapSize;
    }

    public static class EngineInitParams {
        public Context context;
        public String coreJSAssetsPath;
        public int groupId = -1;
        public String codeCacheTag;
        public Object imageLoader;
        public Object exceptionHandler;
        public Object engineMonitor;
        public List<?> providers;
        public boolean enableV8Serialization;
        public DebugMode debugMode = DebugMode.None;
        public V8InitParams v8InitParams;
    }

    public static class ModuleLoadParams {
        public Context context;
        public String componentName;
        public HippyMap jsParams;
        public String jsAssetsPath;
        public String jsFilePath;
        public String codeCacheTag;
    }

    private static int nextId = 1;

    private final EngineInitParams params;
    private final int id;

    protected HippyEngine(EngineInitParams params) {
        this.params = params;
        synchronized (HippyEngine.class) {
            this.id = nextId++;
        }
    }

    public static HippyEngine create(EngineInitParams params) {
        if (params != null && params.context != null) {
            com.tencent.mtt.hippy.utils.ContextHolder.initAppContext(params.context);
        }
        return new HippyEngine(params);
    }

    public int getId() {
        return id;
    }

    public boolean isDebugMode() {
        return params.debugMode != DebugMode.None;
    }

    public boolean isDevMode() {
        return params.debugMode == DebugMode.Dev;
    }

    /**
     * Always null in this stub; the Hippy SDK hands back the engine's context, with its module
     * manager.
     */
    public HippyEngineContext getEngineContext() {
        return null;
    }

    /** No JS engine is built here, so initialisation always reports failure, on the UI thread as the engine's answers come. */
    public void initEngine(EngineListener listener) {
        if (listener != null) {
            com.tencent.mtt.hippy.utils.UIThreadUtils.runOnUiThread(
                    () -> listener.onInitialized(EngineInitStatus.STATUS_INIT_EXCEPTION, "Hippy JS engine not available"));
        }
    }

    public HippyRootView loadModule(ModuleLoadParams loadParams, ModuleListener listener) {
        return loadModule(loadParams, listener, null);
    }

    public HippyRootView loadModule(ModuleLoadParams loadParams, ModuleListener listener,
                                    HippyRootView.OnLoadCompleteListener onLoadCompleteListener) {
        // Reports ENGINE_UNINIT at once on the calling thread and returns null, where the Hippy
        // SDK returns the root view the module draws into.
        if (listener != null) {
            listener.onLoadCompleted(ModuleLoadStatus.STATUS_ENGINE_UNINIT, "Hippy JS engine not available", null);
        }
        return null;
    }

    /**
     * Sending events, destroying, pausing and resuming do nothing here, as no engine runs.
     */
    public void sendEvent(String event, Object params) {
    }

    public void destroyModule(HippyRootView rootView) {
    }

    public void destroyEngine() {
    }

    public void onEnginePause() {
    }

    public void onEngineResume() {
    }
}
