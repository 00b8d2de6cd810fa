package com.lordaren.lib_webbridge.api.tme.live;

import com.lordaren.lib_webbridge.core.WebBridgePlugin;

import java.util.Collections;
import java.util.Set;

/**
 * The plugin of this module; it holds no page actions, so it serves none.
 */
public class LivePlugin extends WebBridgePlugin {

    @Override
    public Set<String> getActionSet() {
        return Collections.emptySet();
    }
}
