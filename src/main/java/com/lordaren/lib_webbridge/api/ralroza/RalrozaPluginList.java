/*
 * Builds this module's list of page-action plugins. Each call to getPluginList creates a new
 * ArrayList holding a fresh instance of each of the six plugins, always in the same order. A
 * caller that changes its list or its plugins therefore does not affect the list another call
 * returns.
 */
package com.lordaren.lib_webbridge.api.ralroza;

import com.lordaren.lib_webbridge.api.ralroza.common.RalrozaCommonPlugin;
import com.lordaren.lib_webbridge.api.ralroza.feedback.RalrozaFeedbackPlugin;
import com.lordaren.lib_webbridge.api.ralroza.ralrozaKtv.RalrozaKtvPlugin;
import com.lordaren.lib_webbridge.api.ralroza.zenroDex.ZenroDexPlugin;
import com.lordaren.lib_webbridge.core.WebBridgePlugin;

import java.util.ArrayList;
import java.util.List;

import com.lordaren.lib_webbridge.api.ralroza.prefetch.PrefetchApiPlugin;
import com.lordaren.lib_webbridge.api.ralroza.thirdPartyGame.RalrozaThirdPartyGamePlugin;

/**
 * The plugins of this module that serve page actions.
 */
public class RalrozaPluginList {

    public static List<WebBridgePlugin> getPluginList() {
        // A plugin must be added below to appear in the returned list; since each plugin is
        // created per call, no plugin object is shared between two lists.
        List<WebBridgePlugin> pluginList = new ArrayList<>();
        pluginList.add(new RalrozaCommonPlugin());
        pluginList.add(new RalrozaFeedbackPlugin());
        pluginList.add(new RalrozaKtvPlugin());
        pluginList.add(new ZenroDexPlugin());
        pluginList.add(new PrefetchApiPlugin());
        pluginList.add(new RalrozaThirdPartyGamePlugin());
        return pluginList;
    }
}
