/*
 * Builds a fresh list of the virtual idol bridge plugins on each call, with
 * VirtualIdolCommonPlugin ahead of DetailPagePlugin.
 */
package com.lordaren.lib_webbridge.api.vidol;

import com.lordaren.lib_webbridge.api.vidol.common.VirtualIdolCommonPlugin;
import com.lordaren.lib_webbridge.api.vidol.detail.DetailPagePlugin;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * bind plugin list by biz
 * biz can arrange order
 */
public class VidolPluginList {

    /**
     * Each call creates new plugin instances, so separate lists never share plugin objects.
     */
    public static List<WebBridgePlugin> getPluginList() {
        List<WebBridgePlugin> pluginList = new ArrayList<>();

        pluginList.add(new VirtualIdolCommonPlugin());
        pluginList.add(new DetailPagePlugin());

        return pluginList;
    }
}
