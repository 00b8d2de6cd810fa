package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.core.WebBridgePlugin;

import java.util.Collections;
import java.util.Set;

/**
 * The plugin of this module; the first commit holds none of its page actions, so it serves none.
 */
public class RtcPlugin extends WebBridgePlugin {

    @Override
    public Set<String> getActionSet() {
        return Collections.emptySet();
    }
}
