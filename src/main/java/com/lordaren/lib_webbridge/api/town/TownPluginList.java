/*
 * Builds the list of this module's plugins, which here is one RequestPlugin.
 */
package com.lordaren.lib_webbridge.api.town;

import com.lordaren.lib_webbridge.api.town.request.RequestPlugin;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugins of this module that serve page actions.
 */
public class TownPluginList {

    public static List<WebBridgePlugin> getPluginList() {
        // A new ArrayList is built on every call, so a caller may add to its list without changing
        // what other callers get.
        List<WebBridgePlugin> pluginList = new ArrayList<>();
        pluginList.add(new RequestPlugin());
        return pluginList;
    }
}
