/*
 * Turns raw network details into the values sent in statistics fields: it picks a local IP from an
 * interface map and maps operator and network types to numeric codes.
 */
package com.lordaren.rif.service.statistics

import com.lordaren.rif.common.utils.NetworkHelper

object StatisticsFieldMapper {

    /**
     * Prefers the en0 entry over vpn, so a map holding both returns the en0 address; a null map or
     * one with neither key gives an empty string.
     */
    fun getLocalIp(source: Map<String, String>?): String = when {
        source?.containsKey("en0") == true -> source["en0"] ?: ""
        source?.containsKey("vpn") == true -> source["vpn"].toString()
        else -> ""
    }

    fun getOperatorCode(type: NetworkHelper.OpeType): Int = when (type) {
        NetworkHelper.OpeType.MOBILE -> 1
        NetworkHelper.OpeType.UNICOM -> 2
        NetworkHelper.OpeType.TELECOM -> 3
        else -> -1
    }

    fun getNetworkTypeCode(type: NetworkHelper.NetType): Int = when (type) {
        NetworkHelper.NetType.NETWORK_UNAVAILABLE -> 0
        NetworkHelper.NetType.NETWORK_WIFI -> 1
        NetworkHelper.NetType.NETWORK_3G -> 2
        NetworkHelper.NetType.NETWORK_4G -> 3
        NetworkHelper.NetType.NETWORK_5G -> 4
        else -> -1
    }
}
