/*
 * Gathers the device's IPv4 addresses into a map and sorts them by whether a VPN network is
 * connected. getIpAddresses first asks isVpnConnected, then walks every interface and each of its
 * addresses, skipping IPv6 and loopback ones. With a VPN up, non-site-local addresses go under
 * "vpn", and site-local ones go under "en0" together with their interface name. Without a VPN,
 * every non-loopback IPv4 address goes under "en0". isVpnConnected answers false when the
 * network-state permission is missing or the lookup throws.
 */
package com.lordaren.rif.common.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import java.net.Inet6Address
import java.net.NetworkInterface
import java.util.HashMap

object IpAddressHelper {
    /**
     * Collects the device's IPv4 addresses under the keys "vpn", "en0" and "network_name".
     */
    fun getIpAddresses(context: Context): Map<String, String> {
        // Keys are overwritten by HashMap.put, so when several addresses qualify for the same key,
        // the last one enumerated wins; "en0" and "network_name" are always written together, so
        // they describe the same interface.
        val hashMap = HashMap<String, String>()
        try {
            // Checked once before the loop, so every address is classified against the same VPN
            // state even if it changes during enumeration.
            val isVpnUsed = isVpnConnected(context)
            val ifaces = NetworkInterface.getNetworkInterfaces()
            while (ifaces.hasMoreElements()) {
                val current = ifaces.nextElement()
                val addresses = current.inetAddresses
                while (addresses.hasMoreElements()) {
                    val inetAddress = addresses.nextElement()
                    // Only IPv4 is reported; an IPv6-only interface contributes nothing to the
                    // map.
                    if (inetAddress is Inet6Address) {
                        continue
                    }
                    // When a VPN is up, the tunnel address is taken to be the one outside the
                    // private site-local ranges, and the site-local one is treated as the physical
                    // link.
                    if (isVpnUsed) {
                        // A missing or empty host address is stored as the literal text "$unknown"
                        // (the backslash only escapes the template), never as an empty string.
                        if (!inetAddress.isLoopbackAddress && !inetAddress.isSiteLocalAddress) {
                            hashMap.put(
                                "vpn",
                                if (TextUtils.isEmpty(inetAddress.hostAddress)) "\$unknown" else inetAddress.hostAddress
                            )
                        } else if (!inetAddress.isLoopbackAddress && inetAddress.isSiteLocalAddress) {
                            hashMap.put(
                                "en0",
                                if (TextUtils.isEmpty(inetAddress.hostAddress)) "\$unknown" else inetAddress.hostAddress
                            )
                            hashMap.put(
                                "network_name",
                                if (TextUtils.isEmpty(current.name)) "\$unknown" else current.name
                            )
                        }
                    } else if (inetAddress.isLoopbackAddress) {
                    } else {
                        // Without a VPN there is no site-local test, so any non-loopback IPv4
                        // address, public or private, lands here.
                        hashMap.put(
                            "en0",
                            if (TextUtils.isEmpty(inetAddress.hostAddress)) "\$unknown" else inetAddress.hostAddress
                        )
                        hashMap.put(
                            "network_name",
                            if (TextUtils.isEmpty(current.name)) "\$unknown" else current.name
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while enumerating, including an error from getNetworkInterfaces, is
            // swallowed; whatever was collected up to that point is still returned.
            e.printStackTrace()
        }
        return hashMap
    }

    @RequiresPermission(value = Manifest.permission.ACCESS_NETWORK_STATE)
    fun isVpnConnected(context: Context): Boolean {
        // Without the permission, the method reports no VPN rather than throwing, so
        // getIpAddresses falls back to the non-VPN classification.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_NETWORK_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        return try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Queries the VPN network type directly through the legacy NetworkInfo API; a null
            // result, meaning no such network, counts as not connected.
            val networkInfo: NetworkInfo? = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN)
            networkInfo?.isConnected ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
