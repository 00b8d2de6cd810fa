package app.ralroza.switches;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.tencent.base.Global;
import com.tencent.base.os.info.NetworkType;
import com.tencent.base.os.info.ServiceProvider;
import com.lordaren.base.util.NetworkUtils;
import com.lordaren.base.util.ProcessUtil2;
import com.tencent.karaoke.common.config.KaraokeConfigManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads the device's active network through ConnectivityManager. Listeners hear of each change of
 * the state, read again on every connectivity broadcast once the first listener is added.
 */
public final class NetworkUtil {
    private static final CopyOnWriteArrayList<NetworkStateListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile NetworkState2 lastState;
    private static boolean receiverRegistered;

    private NetworkUtil() {
    }

    private static NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) Global.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkAvailable();
    }

    /** As isNetworkAvailable; where force is set, the state is read again and the listeners told first. */
    public static boolean isNetworkAvailable(boolean force, boolean fromBroadcast) {
        if (force) {
            updateNetworkInfo(true, fromBroadcast);
        }
        return isNetworkAvailable();
    }

    public static boolean isAvailable() {
        return isNetworkAvailable();
    }

    /**
     * Whether the speed test must keep to its fixed test files; the switch config's
     * DisableDynamicLinks set to 1 turns the dynamic links of the CDN race off.
     */
    public static boolean isDynamicLinksDisabled() {
        return KaraokeConfigManager.getInstance().getInt("SwitchConfig", "DisableDynamicLinks", 0) == 1;
    }

    /** Whether this is the app's safe-mode process, whose network errors are reported by their own codes. */
    public static boolean isSafeModeProcess() {
        return ProcessUtil2.isSafeModeProcess(Global.getContext());
    }

    public static boolean isNetworkConnected() {
        return isNetworkAvailable();
    }

    public static boolean isConnected() {
        return isNetworkAvailable();
    }

    public static boolean networkAvailable() {
        return isNetworkAvailable();
    }

    /** The MAC address handed in by the device info provider, else the Wi-Fi one; null if neither. */
    public static String getMacAddress() {
        if (device.DeviceInfo2.macAddress != null) {
            return device.DeviceInfo2.macAddress;
        }
        WifiManager wifi = (WifiManager) Global.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null ? null : info.getMacAddress();
    }

    public static boolean isWifi() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Whether downloads should hold back: no network, or a metered one. */
    public static boolean isNetworkLimited() {
        ConnectivityManager cm = (ConnectivityManager) Global.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return !isNetworkAvailable() || cm == null || cm.isActiveNetworkMetered();
    }

    public static boolean isWifiConnected() {
        return isWifi();
    }

    public static boolean isWifiNetwork() {
        return isWifi();
    }

    public static boolean isMobile() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isMobileNetwork() {
        return isMobile();
    }

    /** The active network's type name ("WIFI", "MOBILE" …), or "NONE" when there is none. */
    public static String getCurrentNetworkName() {
        NetworkInfo info = activeNetwork();
        return info == null ? "NONE" : info.getTypeName();
    }

    public static String getNetworkName() {
        return getCurrentNetworkName();
    }

    /** The state of the active network, read now. */
    public static NetworkState2 getCurrentState() {
        NetworkState2 state = NetworkState2.fromNetworkInfo(activeNetwork());
        if (lastState == null) {
            lastState = state;
        }
        return state;
    }

    public static NetworkState2 getNetworkState() {
        return getCurrentState();
    }

    public static NetworkType getNetworkType() {
        return getCurrentState().getType();
    }

    public static String getApnName() {
        return getCurrentState().getApnName();
    }

    /** Whether the text is a web address; unlike Utils2.isValidUrl it takes no null. */
    public static boolean isValidUrl(String url) {
        return android.util.Patterns.WEB_URL.matcher(url).matches();
    }

    /** The SIM's operator code (MCC and MNC), or "" without a SIM. */
    public static String getSimOperator() {
        TelephonyManager tm = (TelephonyManager) Global.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        return operator == null ? "" : operator;
    }

    public static ServiceProvider getServiceProvider() {
        return ServiceProvider.fromOperator(getSimOperator());
    }

    public static ServiceProvider getProvider() {
        return getServiceProvider();
    }

    public static ServiceProvider getOperator() {
        return getServiceProvider();
    }

    /** The current network as the upload code reads it through getInstance(): its kind and the SIM's operator. */
    public static final class Current {
        /** The kind's name, as NetworkType gives it ("wifi", "4g" …). */
        public String getNetworkType() {
            return NetworkUtil.getNetworkType().getTypeName();
        }

        public String getOperator() {
            return getSimOperator();
        }
    }

    private static final Current CURRENT = new Current();

    public static Current getInstance() {
        return CURRENT;
    }

    /** What the upload code reads of a network: its name and the SIM's carrier. */
    public static final class NetInfo {
        private final String name;
        private final ServiceProvider provider;

        NetInfo(String name, ServiceProvider provider) {
            this.name = name;
            this.provider = provider;
        }

        public String getName() {
            return name;
        }

        public ServiceProvider getProvider() {
            return provider;
        }

        /** The network's name under the name that the device reports read. */
        public String getNetworkType() {
            return name;
        }
    }

    /** getNetworkInfo under the name that the device reports call. */
    public static NetInfo networkInfo() {
        return getNetworkInfo();
    }

    /** The active network's name with the SIM's carrier. */
    public static NetInfo getNetworkInfo() {
        return new NetInfo(getCurrentNetworkName(), getServiceProvider());
    }

    /** The mobile network's APN name with the SIM's carrier. */
    public static NetInfo getMobileInfo() {
        return new NetInfo(getApnName(), getServiceProvider());
    }

    /** The key under which a mobile network's values are kept: its APN name in lower case, or null. */
    public static String getMobileKey() {
        String apn = getApnName();
        return apn == null ? null : apn.toLowerCase();
    }

    /** The SSID of the Wi-Fi network joined, as the system gives it, or null. */
    public static String getWifiSsid() {
        WifiManager wm = (WifiManager) Global.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        return info == null ? null : info.getSSID();
    }

    /** The cell signal level, 0 (none) to 4 (great), or 0 when it can't be read. */
    public static int getCellLevel() {
        TelephonyManager tm = (TelephonyManager) Global.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        SignalStrength strength = tm == null ? null : tm.getSignalStrength();
        return strength == null ? 0 : strength.getLevel();
    }

    /** The cell network for the device-info string: APN name and signal level, or "N/A" off the mobile network. */
    public static String getCellInfo() {
        if (!isMobile()) {
            return "N/A";
        }
        return getApnName() + "," + getCellLevel();
    }

    /**
     * Reads the state again and tells the listeners when it differs from the last one read, or
     * always where force is set.
     */
    public static void updateNetworkInfo(boolean force, boolean fromBroadcast) {
        NetworkState2 old = lastState;
        NetworkState2 current = getCurrentState();
        lastState = current;
        if (!force && current.equals(old)) {
            return;
        }
        for (NetworkStateListener listener : listeners) {
            listener.onNetworkStateChanged(old, current);
        }
    }

    public static void addListener(NetworkStateListener listener) {
        if (listener == null) {
            return;
        }
        listeners.addIfAbsent(listener);
        ensureReceiver();
    }

    /** addListener under the name the download manager calls. */
    public static void addNetworkStateListener(NetworkStateListener listener) {
        addListener(listener);
    }

    public static void removeListener(NetworkStateListener listener) {
        listeners.remove(listener);
    }

    /** removeListener under the name the upload retry manager calls. */
    public static void removeNetworkStateListener(NetworkStateListener listener) {
        removeListener(listener);
    }

    public static void registerListener(NetworkStateListener listener) {
        addListener(listener);
    }

    public static void unregisterListener(NetworkStateListener listener) {
        removeListener(listener);
    }

    private static synchronized void ensureReceiver() {
        if (receiverRegistered) {
            return;
        }
        if (lastState == null) {
            getCurrentState();
        }
        Global.getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateNetworkInfo(false, true);
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        receiverRegistered = true;
    }

    /**
     * The proxy a download may go through: with apnProxy, the mobile network's (APN) proxy, only
     * on a mobile network; else the system's HTTP proxy. null where none is set.
     */
    @SuppressWarnings("deprecation")
    public static NetworkUtils.ProxyConfig getProxy(Context context, boolean apnProxy) {
        if (!apnProxy) {
            return NetworkUtils.getProxy(false);
        }
        if (!isMobile()) {
            return null;
        }
        String host = android.net.Proxy.getDefaultHost();
        int port = android.net.Proxy.getDefaultPort();
        if (host == null || host.length() == 0 || port <= 0) {
            return null;
        }
        return new NetworkUtils.ProxyConfig(host, port);
    }
}
