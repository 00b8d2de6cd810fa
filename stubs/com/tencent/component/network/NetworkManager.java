// Stand-in for the maker's network SDK's network manager (com.tencent.component.network): h() hands it the application context;
// c() and f() tell the current access point and carrier.
package com.tencent.component.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class NetworkManager {
    private static volatile Context sContext;

    private NetworkManager() {
    }

    /** Initialises the manager with the application context. */
    public static void h(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    /** The access point: the mobile network's APN, "wifi", or "none" without a network (or context). */
    @SuppressWarnings("deprecation")
    public static String c() {
        Context context = sContext;
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        String apn = info.getExtraInfo() != null ? info.getExtraInfo() : info.getTypeName();
        return apn == null ? "mobile" : apn.toLowerCase(java.util.Locale.ROOT);
    }

    /** The SIM's carrier name, or "" when unknown. */
    public static String f() {
        Context context = sContext;
        TelephonyManager tm = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getSimOperatorName();
        return name == null ? "" : name;
    }
}
