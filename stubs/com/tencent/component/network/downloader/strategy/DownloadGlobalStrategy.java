package com.tencent.component.network.downloader.strategy;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.tencent.base.Global;
import com.tencent.component.network.downloader.common.IPInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the component network SDK's global download strategy: how a url is fetched (its
 * retry count, the app version it reports), the strategies a download tries one after another
 * (the address or proxy of each attempt) and, per domain, the addresses learnt so far.
 */
public class DownloadGlobalStrategy {

    /** The direct address kept for the domain. */
    public static final StrategyInfo d = new StrategyInfo(1, false, false);
    /** The system's HTTP proxy. */
    public static final StrategyInfo e = new StrategyInfo(2, true, false);
    /** The mobile network's (APN) proxy. */
    public static final StrategyInfo f = new StrategyInfo(3, true, true);
    /** The backup address kept for the domain. */
    public static final StrategyInfo g = new StrategyInfo(4, false, false);
    /** The address that DNS gives for the domain now. */
    public static final StrategyInfo h = new StrategyInfo(5, false, false);

    /**
     * The order in which a download's attempts take the strategies. A strategy that has nothing
     * to offer (no address kept, no proxy set) is passed over by the task, so plain DNS comes back
     * between the others.
     */
    static final StrategyInfo[] ORDER = {h, d, g, h, e, h};

    private static volatile DownloadGlobalStrategy instance;

    private final Map<String, StrategyLib> libs = new HashMap<String, StrategyLib>();

    /** The one instance. */
    public static DownloadGlobalStrategy h(Context context) {
        if (instance == null) {
            synchronized (DownloadGlobalStrategy.class) {
                if (instance == null) {
                    instance = new DownloadGlobalStrategy();
                }
            }
        }
        return instance;
    }

    /** The strategies of a domain; one per domain, so what a download learns stays for the next. */
    public StrategyLib i(String url, String domain) {
        String key = domain == null ? "" : domain;
        synchronized (libs) {
            StrategyLib lib = libs.get(key);
            if (lib == null) {
                lib = new StrategyLib(url);
                libs.put(key, lib);
            }
            return lib;
        }
    }

    /** One way of making an attempt: s its id, t whether a proxy may be used, u whether the APN's. */
    public static class StrategyInfo implements Cloneable {
        public final int s;
        public final boolean t;
        public final boolean u;
        private IPInfo ipInfo;

        public StrategyInfo(int id, boolean allowProxy, boolean allowApnProxy) {
            this.s = id;
            this.t = allowProxy;
            this.u = allowApnProxy;
        }

        /** The address a try went to. */
        public StrategyInfo(IPInfo ipInfo) {
            this(0, false, false);
            this.ipInfo = ipInfo;
        }

        public IPInfo getIpInfo() {
            return ipInfo;
        }

        public IPInfo j() {
            return ipInfo;
        }

        /** Sets the address this attempt goes to. */
        public void o(IPInfo info) {
            this.ipInfo = info;
        }

        @Override
        public StrategyInfo clone() {
            StrategyInfo copy = new StrategyInfo(s, t, u);
            copy.ipInfo = ipInfo == null ? null : ipInfo.clone();
            return copy;
        }

        @Override
        public String toString() {
            return "Strategy(" + s + ",proxy=" + t + ",apn=" + u + ",ip=" + ipInfo + ")";
        }
    }

    /**
     * The strategies of one domain: the attempt order, the port, and the backup, direct and DNS
     * addresses in use.
     */
    public static class StrategyLib {
        private int port;
        private volatile String backupIp;
        private volatile String directIp;
        private volatile String dnsIp;

        StrategyLib(String url) {
            int p = -1;
            try {
                p = new java.net.URL(url).getPort();
            } catch (Exception ignored) {
            }
            this.port = p;
        }

        /** The strategy of an attempt (counting from 0); the last one after the end of the order. */
        public StrategyInfo o(int attempt) {
            return ORDER[Math.max(0, Math.min(attempt, ORDER.length - 1))];
        }

        /** The number of attempts in the order. */
        public int m() {
            return ORDER.length;
        }

        /** The strategy tried first. */
        public StrategyInfo i() {
            return ORDER[0];
        }

        public int n() {
            return port;
        }

        public void u(int port) {
            this.port = port;
        }

        /** The backup address. */
        public String h() {
            return backupIp;
        }

        public void q(String ip) {
            this.backupIp = ip;
        }

        /** The direct address. */
        public String k() {
            return directIp;
        }

        public void r(String ip) {
            this.directIp = ip;
        }

        /** The DNS address last used. */
        public String l() {
            return dnsIp;
        }

        public void s(String ip) {
            this.dnsIp = ip;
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
