package com.tencent.component.network.downloader.strategy;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.tencent.base.Global;

/**
 * Stands in for the component network SDK's global download strategy: how a url is fetched (its
 * retry count, the app version it reports) and which address a try used.
 */
public class DownloadGlobalStrategy {

    /** The address a download try went to. */
    public static class StrategyInfo {
        private final String ipInfo;

        public StrategyInfo(String ipInfo) {
            this.ipInfo = ipInfo;
        }

        public String getIpInfo() {
            return ipInfo;
        }
    }

    /** How one url is downloaded. */
    public static class UrlStrategy {
        public final String url;
        private final int retryTimes;

        public UrlStrategy(String url, int retryTimes) {
            this.url = url;
            this.retryTimes = retryTimes;
        }

        public int getRetryTimes() {
            return retryTimes;
        }

        /** The version name of the running app, "" when it can't be read. */
        public String getAppVersion() {
            try {
                Context context = Global.getContext();
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return info.versionName == null ? "" : info.versionName;
            } catch (Throwable t) {
                return "";
            }
        }
    }
}
