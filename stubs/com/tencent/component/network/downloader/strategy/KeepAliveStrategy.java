// Stand-in for the network SDK's keep-alive strategy: whether a request keeps its connection.
package com.tencent.component.network.downloader.strategy;

import org.apache.http.HttpRequest;

public interface KeepAliveStrategy {
    enum KeepAlive {
        ENABLE,
        DISABLE
    }

    /** null leaves the choice to the request's own header. */
    KeepAlive getKeepAlive(String urlKey, HttpRequest request);
}
