package com.lordaren.lib_webbridge.core;

import java.util.List;

/**
 * A fragment of the web container's activity that brings its own proxies to the page's bridge.
 */
public interface IFragmentWebProxyProvider {

    List<BridgeProxyBase> getWebProxys();
}
