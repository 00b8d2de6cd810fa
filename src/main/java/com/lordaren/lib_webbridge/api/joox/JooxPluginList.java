/*
 * Builds a new list on each call holding the app, media and UI plugins, in that order, so changing
 * one returned list does not affect later calls.
 */
package com.lordaren.lib_webbridge.api.joox;

import com.lordaren.lib_webbridge.api.joox.unary.JooxAppPlugin;
import com.lordaren.lib_webbridge.api.joox.unary.JooxMediaPlugin;
import com.lordaren.lib_webbridge.api.joox.unary.JooxUIPlugin;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugins of this module that serve page actions.
 */
public class JooxPluginList {

    public static List<WebBridgePlugin> getPluginList() {
        List<WebBridgePlugin> pluginList = new ArrayList<>();
        pluginList.add(new JooxAppPlugin());
        pluginList.add(new JooxMediaPlugin());
        pluginList.add(new JooxUIPlugin());
        return pluginList;
    }
}
