/*
 * Describes one network connection as a connected flag, an APN name, a NetworkType, an access
 * point and the raw NetworkInfo it came from. fromNetworkInfo builds it from Android's
 * NetworkInfo. It maps the connectivity type, and for mobile the telephony subtype, to a
 * NetworkType generation. It returns the shared EMPTY state for null input. equals compares only
 * the connected flag, the type and the APN name, so states that differ only in access point or
 * NetworkInfo count as equal.
 */
package app.ralroza.switches;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.tencent.base.os.info.AccessPoint;
import com.tencent.base.os.info.NetworkType;

/**
 * 当前网络连接的信息
 */
public class NetworkState2 {

    /**
     * The shared "no network" state: not connected, no APN, no access point, type NONE. It is
     * returned for a null NetworkInfo, so changing its fields would change what every later null
     * input returns.
     */
    public static final NetworkState2 EMPTY = new NetworkState2(false, null, AccessPoint.NONE,
            NetworkType.NONE);

    /**
     * Null for states not built by fromNetworkInfo; in that case isAvailable falls back to the
     * connected flag.
     */
    public NetworkInfo networkInfo;

    /** 网络是否可用 */
    public boolean connected = false;

    /** 当前连接的AP名 */
    public String apnName = null;

    /** 连接的网络类型 */
    public NetworkType type = NetworkType.NONE;

    /** 连接的结点 */
    public AccessPoint accessPoint = AccessPoint.NONE;

    public NetworkState2() {}

    /**
     * @param connected
     * @param apnName
     * @param accessPoint
     * @param type
     */
    public NetworkState2(boolean connected, String apnName,
            AccessPoint accessPoint, NetworkType type) {
        super();
        setConnected(connected);
        setApnName(apnName);
        setAccessPoint(accessPoint);
        setType(type);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof NetworkState2) {
            NetworkState2 ns = (NetworkState2) o;

            // A null APN and an empty APN compare equal because getApnName maps null to "". Types
            // are compared with equals on getType().
            return !(ns.isConnectedCompat() != isConnectedCompat())
                    && ns.getType().equals(getType())
                    && ns.getApnName().equals(getApnName());
        }
        return false;
    }

    /**
     * The accessPoint.
     *
     * @return the accessPoint
     */
    public AccessPoint getAccessPoint() {
        return accessPoint;
    }

    /**
     * The apnName.
     *
     * @return the apnName
     */
    public String getApnName() {
        return null == apnName ? "" : apnName;
    }

    /**
     * The type.
     *
     * @return the type
     */
    public NetworkType getType() {
        return type;
    }

    /** getType under the name the play reports call it. */
    public NetworkType getNetworkType() {
        return getType();
    }

    /**
     * The network's kind as a short name ("wifi", "4g", "none"), for when no network name is known.
     */
    public String getName() {
        // A null type is reported under the name of NetworkType.NONE.
        return type != null ? type.getTypeName() : NetworkType.NONE.getTypeName();
    }

    /**
     * The connected.
     *
     * @return the connected
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * Whether the network can be had, connected or not; without NetworkInfo, whether it is connected.
     */
    public boolean isAvailable() {
        return networkInfo != null ? networkInfo.isAvailable() : connected;
    }

    /**
     * 连接状态, 用于状态比较
     */
    public boolean isConnectedCompat() {
        return connected;
    }

    /**
     * The accessPoint.
     *
     * @param accessPoint the accessPoint to set
     */
    public void setAccessPoint(AccessPoint accessPoint) {
        this.accessPoint = accessPoint;
    }

    /**
     * The apnName.
     *
     * @param apnName the apnName to set
     */
    public void setApnName(String apnName) {
        this.apnName = apnName;
    }

    /**
     * The connected.
     *
     * @param connected the connected to set
     */
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setNetworkInfo(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    /**
     * The type.
     *
     * @param type the type to set
     */
    public void setType(NetworkType type) {
        this.type = type;
    }

    /**
     * Maps a TelephonyManager subtype to a generation. UNKNOWN and the listed 2G codes become
     * MOBILE_2G, the HSPA, EVDO, UMTS family becomes MOBILE_3G, and LTE, IWLAN and code 20 become
     * MOBILE_4G. Example: NETWORK_TYPE_HSPAP yields MOBILE_3G.
     */
    public static NetworkType mobileTypeOf(int tmType) {
        NetworkType nt;
        switch (tmType) {
            // An unknown subtype counts as 2G here, not as OTHERS.
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                nt = NetworkType.MOBILE_2G;
                break;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                nt = NetworkType.MOBILE_3G;
                break;
            // NR (code 20) and IWLAN are grouped with LTE, so no separate 5G or Wi-Fi-calling type
            // is produced.
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
            case 20://NETWORK_TYPE_NR
                nt = NetworkType.MOBILE_4G;
                break;
            // Any code not listed above falls to OTHERS.
            default:
                nt = NetworkType.OTHERS;
                break;
        }
        return nt;
    }

    public static NetworkState2 fromNetworkInfo(NetworkInfo info) {
        // Null input returns the shared EMPTY instance, not a new object.
        if (null == info) {
            return EMPTY;
        }

        // 网络是否可用
        NetworkState2 ns = new NetworkState2();
        ns.setConnected(info.isConnected());

        // 当前连接的AP名
        ns.setApnName(info.getExtraInfo());

        // AP
        AccessPoint ap = AccessPoint.a(ns.getApnName());
        // The access point is derived from the APN name after null has been mapped to "", so
        // AccessPoint.a always receives a non-null string.
        ns.setAccessPoint(ap);

        // 当前网络类型
        int type = info.getType();

        NetworkType nt;
        // Wi-Fi and Ethernet map directly. Every mobile variant, including DUN, HIPRI, MMS and
        // SUPL, is graded by its subtype; for example, TYPE_MOBILE with subtype LTE becomes
        // MOBILE_4G.
        switch (type) {
            case ConnectivityManager.TYPE_WIFI:
                nt = NetworkType.WIFI;
                break;
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
            case ConnectivityManager.TYPE_MOBILE_MMS:
            case ConnectivityManager.TYPE_MOBILE_SUPL:
            case ConnectivityManager.TYPE_MOBILE:
                nt = mobileTypeOf(info.getSubtype());
                break;
            case ConnectivityManager.TYPE_ETHERNET: // 以太网
                nt = NetworkType.ETHERNET;
                break;
            default:
                nt = NetworkType.OTHERS;
                break;
        }
        ns.setType(nt);
        // Keeping the NetworkInfo lets isAvailable report the platform's availability instead of
        // just the connected flag.
        ns.setNetworkInfo(info);
        return ns;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Prints the raw apnName, so a missing APN shows as null here while equals treats it as
        // empty.
        return "NetworkState [connected=" + connected + ", apnName=" + apnName + ", type="
                + type + ", accessPoint=" + accessPoint + "]";
    }

}
