/*
 * Holds one process-wide proxy that RequestImp checks first whenever it opens a connection.
 */
package com.lordaren.fireye.pref;

import java.net.Proxy;

public class ProxyConfig {

    public static Proxy proxy;

    public static Proxy getProxy() {
        return proxy;
    }
}
