/*
 * Assembles the list of plugins to register. Each platform value checked here (2, 1, 4, 5 and 6)
 * adds its own plugin group first. The Atum and Tme groups are then appended for every platform,
 * and each call returns a new list.
 */
package com.lordaren.lib_webbridge.api;

import com.lordaren.lib_webbridge.api.atum.AtumPluginList;
import com.lordaren.lib_webbridge.api.joox.JooxPluginList;
import com.lordaren.lib_webbridge.api.qmkege.QmkegePluginList;
import com.lordaren.lib_webbridge.api.tme.TmePluginList;
import com.lordaren.lib_webbridge.api.town.TownPluginList;
import com.lordaren.lib_webbridge.api.vidol.VidolPluginList;
import com.lordaren.lib_webbridge.api.ralroza.RalrozaPluginList;
import com.lordaren.lib_webbridge.core.WebBridgeEnv;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;

import java.util.ArrayList;
import java.util.List;

public class PluginList {

    public static List<WebBridgePlugin> getPluginList() {
        List<WebBridgePlugin> pluginList = new ArrayList<>();
        // getPlatform is read again for each check. For example, a value of 5 gives the Town
        // plugins followed by the Atum and Tme plugins. A value that matches none of the checks,
        // such as 3, gives only the Atum and Tme plugins.
        if (WebBridgeEnv.getPlatform() == 2) {
            // WE_SING 插件注册列表
            pluginList.addAll(RalrozaPluginList.getPluginList());
        }
        if (WebBridgeEnv.getPlatform() == 1) {
            // QMKEGE 插件注册列表
            pluginList.addAll(QmkegePluginList.getPluginList());
        }
        if (WebBridgeEnv.getPlatform() == 4) {
            // JOOX 插件注册列表
            pluginList.addAll(JooxPluginList.getPluginList());
        }
        if (WebBridgeEnv.getPlatform() == 5) {
            // TOWN 插件注册列表
            pluginList.addAll(TownPluginList.getPluginList());
        }
        if (WebBridgeEnv.getPlatform() == 6) {
            // VIDOL 插件注册列表
            pluginList.addAll(VidolPluginList.getPluginList());
        }
        // ATUM 插件注册列表
        pluginList.addAll(AtumPluginList.getPluginList());
        // TME 插件注册列表
        pluginList.addAll(TmePluginList.getPluginList());
        return pluginList;
    }
}
