/*
 * Returns a new list holding a single AtumCommonPlugin on each call, and PluginList appends that
 * list whatever the platform.
 */
package com.lordaren.lib_webbridge.api.atum;

import com.lordaren.lib_webbridge.api.atum.common.AtumCommonPlugin;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;

import java.util.ArrayList;
import java.util.List;

public class AtumPluginList {

    public static List<WebBridgePlugin> getPluginList() {

        List<WebBridgePlugin> pluginList = new ArrayList<>();

        pluginList.add(new AtumCommonPlugin());

        return pluginList;
    }
}
