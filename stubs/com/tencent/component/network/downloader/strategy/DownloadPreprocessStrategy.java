// Stand-in for the network SDK's download preprocess strategy: the url and request a download
// goes out with, and the thread pool it runs in.
package com.tencent.component.network.downloader.strategy;

import org.apache.http.HttpRequest;

public interface DownloadPreprocessStrategy {
    enum DownloadPool {
        COMMON,
        SPECIFIC;

        /** The name of this pool's executor. */
        public String getPoolName() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }

        /** The number of pools. */
        public static int getPoolSize() {
            return values().length;
        }
    }

    String prepareUrl(String url);

    void prepareRequest(String url, String urlKey, HttpRequest request);

    DownloadPool getDownloadPool(String url, String group);
}
