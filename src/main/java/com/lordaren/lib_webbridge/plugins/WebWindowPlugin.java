package com.lordaren.lib_webbridge.plugins;

import com.lordaren.lib_webbridge.core.WebBridgePlugin;

import java.util.Collections;
import java.util.Set;

/**
 * A plugin of the bridge; it holds no page actions, so it serves none.
 */
public class WebWindowPlugin extends WebBridgePlugin {

    @Override
    public Set<String> getActionSet() {
        return Collections.emptySet();
    }
}
