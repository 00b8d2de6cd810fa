/*
 * Puts NetworkUtil's state into this library's own types: getNetworkType and getNetworkState map
 * its current state through typeOf. addNetworkStateListener wraps a caller's listener in an
 * adapter for NetworkUtil and keeps that adapter in a map keyed by the caller's listener.
 * Alongside these are checks that don't go through NetworkUtil: the URL scheme, the device's own
 * IP address, and the proxy named in system properties.
 */
package com.lordaren.base.util;

import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.ralroza.switches.NetworkState2;
import app.ralroza.switches.NetworkUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Network checks in the library's own terms, read from the active network that NetworkUtil sees. */
public final class NetworkUtils {

    /**
     * NETWORK_NO stands for no connected network; NETWORK_UNKNOWN stands for a connected one whose
     * kind typeOf can't place.
     */
    public enum NetworkType {
        NETWORK_WIFI, NETWORK_2G, NETWORK_3G, NETWORK_4G, NETWORK_5G, NETWORK_ETHERNET, NETWORK_UNKNOWN, NETWORK_NO
    }

    /** The active network: whether it is connected, its kind and its APN. */
    public static final class NetworkState {
        public final boolean connected;
        public final NetworkType type;
        public final String apnName;

        public NetworkState(boolean connected, NetworkType type, String apnName) {
            this.connected = connected;
            this.type = type;
            this.apnName = apnName;
        }

        @Override
        public String toString() {
            return "NetworkState [connected=" + connected + ", type=" + type + ", apnName=" + apnName + "]";
        }
    }

    /**
     * A proxy's host and port, as getProxy reads them. Two are equal when both parts match, and a
     * null host equals only another null host.
     */
    public static final class ProxyConfig {
        public final String host;
        public final int port;

        public ProxyConfig(String host, int port) {
            this.host = host;
            this.port = port;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ProxyConfig)) {
                return false;
            }
            ProxyConfig other = (ProxyConfig) o;
            return port == other.port && (host == null ? other.host == null : host.equals(other.host));
        }

        @Override
        public int hashCode() {
            // For example, a null host with port 8080 hashes to 8080.
            return (host == null ? 0 : host.hashCode()) * 31 + port;
        }

        @Override
        public String toString() {
            return host + ":" + port;
        }
    }

    public interface NetworkStateListener {
        void onNetworkConnected(NetworkType networkType);

        void onNetworkDisconnected();
    }

    public interface NetworkInfoCallback {
        void onNetworkInfo(String info);
    }

    /**
     * Maps each caller's listener to the adapter registered with NetworkUtil for it, so a listener
     * already in the map is not added twice.
     */
    private static final Map<NetworkStateListener, app.ralroza.switches.NetworkStateListener> adapters = new ConcurrentHashMap<>();

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkAvailable();
    }

    /** Short name of isNetworkAvailable. */
    public static boolean o() {
        return isNetworkAvailable();
    }

    public static boolean isWifi() {
        return NetworkUtil.isWifi();
    }

    public static boolean isWifiConnected() {
        return NetworkUtil.isWifi();
    }

    public static boolean isNetworkUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.toLowerCase(Locale.US);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    public static NetworkType getNetworkType() {
        return typeOf(NetworkUtil.getCurrentState());
    }

    private static NetworkType typeOf(NetworkState2 state) {
        // A missing or unconnected state is NETWORK_NO before its kind is looked at.
        if (state == null || !state.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        NetworkInfo info = state.networkInfo;
        // The switch below has no 5G case, so a New Radio subtype is caught here first, whatever
        // type the state names.
        if (info != null && info.getSubtype() == TelephonyManager.NETWORK_TYPE_NR) {
            return NetworkType.NETWORK_5G;
        }
        switch (state.getType()) {
            case WIFI:
                return NetworkType.NETWORK_WIFI;
            case MOBILE_2G:
                return NetworkType.NETWORK_2G;
            case MOBILE_3G:
                return NetworkType.NETWORK_3G;
            case MOBILE_4G:
                return NetworkType.NETWORK_4G;
            case ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            case NONE:
                return NetworkType.NETWORK_NO;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    public static NetworkState getNetworkState() {
        NetworkState2 state = NetworkUtil.getCurrentState();
        // The connection flag and APN come straight from NetworkUtil's state; only the type goes
        // through typeOf.
        return new NetworkState(state.isConnected(), typeOf(state), state.getApnName());
    }

    /** Hands the current network's state, as text, to the callback. */
    public static void requestNetworkInfo(boolean refresh, NetworkInfoCallback callback) {
        // The callback runs on the calling thread after any refresh; a null callback still lets
        // the refresh happen.
        if (refresh) {
            NetworkUtil.updateNetworkInfo(false, false);
        }
        if (callback != null) {
            callback.onNetworkInfo(getNetworkState().toString());
        }
    }

    /** The first address of this device that is not a loopback one, IPv4 or IPv6; null where none. */
    public static String getIpAddress(boolean useIPv4) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // Keeps IPv4 addresses when useIPv4 is true, and every other kind when it is
                    // false.
                    if (address.isLoopbackAddress() || (address instanceof Inet4Address) != useIPv4) {
                        continue;
                    }
                    String host = address.getHostAddress();
                    // IPv6 link-local addresses carry a zone after '%', so "fe80::1%wlan0" is cut
                    // to "fe80::1".
                    int scope = host.indexOf('%');
                    return scope < 0 ? host : host.substring(0, scope);
                }
            }
        } catch (Exception e) {
            // Any failure while listing interfaces or addresses gives null, the same as finding no
            // address.
            return null;
        }
        return null;
    }

    public static String getIPAddress(boolean useIPv4) {
        return getIpAddress(useIPv4);
    }

    /** True where the system names an HTTP proxy. */
    public static boolean shouldUseProxy() {
        // Only the plain-HTTP properties are checked, so a proxy set only for HTTPS gives false.
        return getProxy(false) != null;
    }

    /** The system's proxy for HTTPS or plain HTTP, or null where none is set. */
    public static ProxyConfig getProxy(boolean https) {
        // Reads the JVM system properties for the scheme, such as "https.proxyHost" when https is
        // true.
        String host = System.getProperty(https ? "https.proxyHost" : "http.proxyHost");
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        int port;
        try {
            // A missing port property falls back to "80", and a port that isn't a number, such as
            // "abc", also ends at 80.
            port = Integer.parseInt(System.getProperty(https ? "https.proxyPort" : "http.proxyPort", "80"));
        } catch (NumberFormatException e) {
            port = 80;
        }
        return new ProxyConfig(host, port);
    }

    /** The listener hears of each connect, with the network's kind, and each disconnect. */
    public static void addNetworkStateListener(final NetworkStateListener listener) {
        // A null listener, or one already registered, changes nothing.
        if (listener == null || adapters.containsKey(listener)) {
            return;
        }
        // The old state is ignored. A null new state is reported as a disconnect, and a connect
        // carries the kind that typeOf gives.
        app.ralroza.switches.NetworkStateListener adapter = (oldState, newState) -> {
            if (newState != null && newState.isConnected()) {
                listener.onNetworkConnected(typeOf(newState));
            } else {
                listener.onNetworkDisconnected();
            }
        };
        adapters.put(listener, adapter);
        NetworkUtil.addListener(adapter);
    }
}
