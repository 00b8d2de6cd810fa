/*
 * Holds one process-wide IWebBridgeEnv through which the library reports events, shows toasts and
 * learns its host platform. It starts as WebBridgeEnvDefault, which ignores reports and toasts,
 * reports PLATFORM_DEFAULT and is not in debug mode. A host swaps it in through setIWebBridgeEnv.
 * The platform value decides, for example, whether WebPluginsFactory adds its built-in plugins.
 */
package com.lordaren.lib_webbridge.core;

import java.util.Map;

/**
 * Description: 环境处理
 *
 */
public class WebBridgeEnv {

    /**
     * Static and unsynchronized; getPlatform reads it on every call, so the host should set it
     * before any plugin list is built.
     */
    private static IWebBridgeEnv sIWebBridgeEnv = new WebBridgeEnvDefault();

    public interface IWebBridgeEnv {
        int PLATFORM_DEFAULT = 0;
        int PLATFORM_KG = 1;
        int PLATFORM_WS = 2;
        int PLATFORM_QY = 3;
        int PLATFORM_JO = 4;
        int PLATFORM_TW = 5;
        int PLATFORM_VI = 6;

        void report(String node, Map<String, String> params);
        void showToast(String msg);
        int platform();

        boolean isDebug();
    }

    public static void setIWebBridgeEnv(IWebBridgeEnv env) {
        // Passing null makes every later static call here throw NullPointerException.
        sIWebBridgeEnv = env;
    }

    public static void report(String event, Map<String, String> params) {
        sIWebBridgeEnv.report(event, params);
    }

    public static int getPlatform() {
        return sIWebBridgeEnv.platform();
    }

    public static void showToast(String s) {
        sIWebBridgeEnv.showToast(s);
    }

    public static class WebBridgeEnvDefault implements IWebBridgeEnv {

        @Override
        public void report(String event, Map<String, String> params) {

        }

        @Override
        public void showToast(String s) {

        }

        @Override
        public int platform() {
            return PLATFORM_DEFAULT;
        }

        @Override
        public boolean isDebug() {
            return false;
        }
    }
}
