/*
 * Classifies the current connection and the mobile carrier from the legacy ConnectivityManager and
 * TelephonyManager APIs. getNetworkType first gates on isNetworkAvailable, then checks the active
 * network: Wi-Fi maps directly, while mobile is graded by its subtype into 2G, 3G or 4G, with a 5G
 * check ahead of that on newer releases. getOperatorType matches the operator code reported by the
 * telephony service against fixed code lists. Neither method keeps any state, so every call
 * queries the system services afresh.
 */
package com.lordaren.rif.common.utils

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresPermission

/**
 * Use ConnectivityManager.getActiveNetworkInfo() to deal with the network.
 */
object NetworkHelper {
    /**
     * Ordered from best to worst link, but no code here compares ordinals; NETWORK_UNKNOWN means
     * connected but unclassified, and NETWORK_UNAVAILABLE means not connected.
     */
    enum class NetType {
        NETWORK_WIFI,
        NETWORK_5G,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_UNAVAILABLE;
    }

    /**
     * The carrier buckets that getOperatorType returns; any operator code outside its lists maps
     * to UNKNOWN.
     */
    enum class OpeType {
        MOBILE,  // China Mobile
        UNICOM,  // China Unicom
        TELECOM, // China Telecom
        UNKNOWN;
    }

    /**
     * Falls back to subtype grading when the phone-state permission is missing, so a 5G link then
     * reports as whatever its subtype maps to, usually 4G.
     */
    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    fun getNetworkType(context: Context): NetType {
        // This requires the network to be both available and connected; the later check on the
        // re-read active network only tests availability.
        if (!isNetworkAvailable(context)) {
            return NetType.NETWORK_UNAVAILABLE
        }
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
            // The 5G test runs before the subtype switch so it can override it: on API 30+ with
            // permission, a mobile link whose telephony network type is NR returns NETWORK_5G even
            // if its subtype is LTE.
            if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (PermissionUtils.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                    if (telephonyManager.networkType == TelephonyManager.NETWORK_TYPE_NR) {
                        return NetType.NETWORK_5G
                    }
                }
            }
            // Example: a mobile link on API 29 with subtype LTE skips the 5G block and returns
            // NETWORK_4G here; subtype EDGE returns NETWORK_2G.
            val type = activeNetworkInfo.type
            if (type == ConnectivityManager.TYPE_MOBILE) {
                val subtype = activeNetworkInfo.subtype
                when (subtype) {
                    // IWLAN, which is calls and data carried over Wi-Fi, is counted as 4G.
                    TelephonyManager.NETWORK_TYPE_GSM, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> return NetType.NETWORK_2G
                    TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> return NetType.NETWORK_3G
                    TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> return NetType.NETWORK_4G
                    else -> {
                        // Unlisted subtype codes fall back to the subtype name, so a name of
                        // "WCDMA" in any letter case still grades as 3G; any other name gives
                        // NETWORK_UNKNOWN.
                        val networkTypeString = activeNetworkInfo.subtypeName
                        return if (networkTypeString.equals("TD-SCDMA", ignoreCase = true) || networkTypeString.equals("WCDMA", ignoreCase = true) || networkTypeString.equals("CDMA2000", ignoreCase = true)
                        ) {
                            NetType.NETWORK_3G
                        } else {
                            NetType.NETWORK_UNKNOWN
                        }
                    }
                }
            } else if (type == ConnectivityManager.TYPE_WIFI) {
                return NetType.NETWORK_WIFI
            }
        } else {
            // Covers the active network being null or unavailable when it is read again after the
            // isNetworkAvailable gate.
            return NetType.NETWORK_UNAVAILABLE
        }
        // Reached for connected types that are neither mobile nor Wi-Fi, such as Ethernet or
        // Bluetooth tethering.
        return NetType.NETWORK_UNKNOWN
    }

    /**
     * Get the carrier type.
     *
     * @return Carrier type: MOBILE China Mobile, UNICOM China Unicom, TELECOM China Telecom, UNKNOWN unknown
     */
    fun getOperatorType(context: Context): OpeType {
        var opType: OpeType
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val operator = telephonyManager!!.networkOperator
        // Matching is on the whole operator string, so a code with extra or missing digits falls
        // into UNKNOWN.
        if (operator != null) {
            opType =
                when (operator) {
                    "46000", "46002", "46004", "46007" -> OpeType.MOBILE
                    "46001", "46006", "46009" -> OpeType.UNICOM
                    "46003", "46005", "46011" -> OpeType.TELECOM
                    else -> OpeType.UNKNOWN
                }
        } else {
            opType = OpeType.UNKNOWN
        }
        return opType
    }

    /**
     * Check whether the network is currently available
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connectivityManager!!.activeNetworkInfo
        // All three conditions must hold; an available but not yet connected network counts as
        // unavailable.
        return networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
    }
}
