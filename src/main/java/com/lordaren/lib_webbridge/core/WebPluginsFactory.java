/*
 * Assembles the plugin list a bridge uses: built-ins chosen by platform, then PluginList's
 * entries, then plugins registered at runtime. Registration and removal change a shared set and
 * are run through ThreadUtil.runOnUiThread. To read that set consistently, getWebPlugins should
 * also be called on the UI thread.
 */
package com.lordaren.lib_webbridge.core;

import com.lordaren.lib_webbridge.api.PluginList;
import com.lordaren.lib_webbridge.plugins.CloseWebViewPlugin;
import com.lordaren.lib_webbridge.plugins.DevicePlugin;
import com.lordaren.lib_webbridge.plugins.FloatWindowPlugin;
import com.lordaren.lib_webbridge.plugins.HoldOnScreenPlugin;
import com.lordaren.lib_webbridge.plugins.InputKeyBoardPlugin;
import com.lordaren.lib_webbridge.plugins.LiveNormalPlugin;
import com.lordaren.lib_webbridge.plugins.SendQuadeLioPlugin;
import com.lordaren.lib_webbridge.plugins.ShowSelectQuadeLioPlugin;
import com.lordaren.lib_webbridge.plugins.UgcDetailPlugin;
import com.lordaren.lib_webbridge.plugins.UgcPlayerStatePlugin;
import com.lordaren.lib_webbridge.plugins.UserPlugin;
import com.lordaren.lib_webbridge.plugins.WebDataPlugin;
import com.lordaren.lib_webbridge.plugins.WebWindowPlugin;
import com.lordaren.lib_webbridge.util.ThreadUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WebPluginsFactory {

    private static final String TAG = "WebPluginsFactory";

    /**
     * Shared by every caller. As a HashSet it keeps one copy of plugins that are equal, so
     * registering the same instance twice appends it once. Its iteration order, which decides
     * where these plugins land in the list, is not the order they were added.
     */
    private static Set<WebBridgePlugin> sWebBridgePlugins = new HashSet<>();

    /**
     * Builds a fresh list on every call, so each caller gets its own built-in plugin instances.
     * Built-in plugins are added only on PLATFORM_KG. Other platforms get just the PluginList
     * entries and registered plugins, which are always appended after the built-ins.
     */
    public static List<WebBridgePlugin> getWebPlugins() {
        List<WebBridgePlugin> plugins = new ArrayList<>();

//公共插件
        if (WebBridgeEnv.getPlatform() == WebBridgeEnv.IWebBridgeEnv.PLATFORM_KG) {
            plugins.add(new CloseWebViewPlugin());
            plugins.add(new HoldOnScreenPlugin());
            plugins.add(new InputKeyBoardPlugin());
            plugins.add(new SendQuadeLioPlugin());
            plugins.add(new UgcDetailPlugin());
            plugins.add(new UserPlugin());
            plugins.add(new WebDataPlugin());
            plugins.add(new WebWindowPlugin());

            plugins.add(new FloatWindowPlugin());
            plugins.add(new DevicePlugin());

            plugins.add(new LiveNormalPlugin());
            plugins.add(new UgcPlayerStatePlugin());

            plugins.add(new ShowSelectQuadeLioPlugin());
        }

        // The result is a list, so a plugin present both in PluginList and in the registered set
        // appears twice.
        plugins.addAll(PluginList.getPluginList());
        plugins.addAll(sWebBridgePlugins);

        return plugins;
    }

    public static void addWebBridgePlugin(final WebBridgePlugin plugin) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sWebBridgePlugins.add(plugin);
            }
        });
    }

    public static void removeWebBridgePlugin(final WebBridgePlugin plugin) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removal matches by equals; removing a plugin that was never added changes
                // nothing.
                sWebBridgePlugins.remove(plugin);
            }
        });
    }

    public static void addPlugins(final List<WebBridgePlugin> webBridgePluginList) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (WebBridgePlugin plugin : webBridgePluginList) {
                }
                // The caller's list is read only when this task runs, so the caller should leave
                // it unchanged after calling addPlugins.
                sWebBridgePlugins.addAll(webBridgePluginList);
            }
        });
    }
}
