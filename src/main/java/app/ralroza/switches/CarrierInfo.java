package app.ralroza.switches;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.tencent.base.Global;

/**
 * The Wi-Fi access point that the device is joined to: its BSSID, link speed and signal level,
 * and the key under which facts about it (its operator) are kept.
 */
public final class CarrierInfo {
    private static final String UNKNOWN_BSSID = "02:00:00:00:00:00";

    private CarrierInfo() {
    }

    private static WifiInfo wifiInfo() {
        try {
            WifiManager wm = (WifiManager) Global.getContext().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            return wm == null ? null : wm.getConnectionInfo();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The BSSID of the joined access point, or null when none is known. */
    public static String getWifiBssid() {
        WifiInfo info = wifiInfo();
        String bssid = info == null ? null : info.getBSSID();
        return bssid == null || UNKNOWN_BSSID.equals(bssid) ? null : bssid;
    }

    /** The key for the joined access point, or null when its BSSID is unknown. */
    public static String getWifiKey() {
        String bssid = getWifiBssid();
        return bssid == null ? null : "wifi_" + bssid;
    }

    /** The key of the network that operator facts are stored under; on Wi-Fi the access point's key. */
    public static String getCarrierKey() {
        return getWifiKey();
    }

    /** The joined access point for the device-info string: "bssid,speed,level", or "N/A" off Wi-Fi. */
    public static String getWifiInfo() {
        String bssid = getWifiBssid();
        return bssid == null ? "N/A" : bssid + "," + getLinkSpeed() + "," + getSignalLevel();
    }

    /** The link speed in Mbps, or 0 when unknown. */
    public static int getLinkSpeed() {
        WifiInfo info = wifiInfo();
        return info == null ? 0 : Math.max(info.getLinkSpeed(), 0);
    }

    /** The signal level on a scale of 5 (0 to 4), or 0 when unknown. */
    public static int getSignalLevel() {
        WifiInfo info = wifiInfo();
        return info == null ? 0 : WifiManager.calculateSignalLevel(info.getRssi(), 5);
    }
}
