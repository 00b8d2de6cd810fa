/*
 * Gathers device facts for reports: an identifier, OS version, model, operator, network type and
 * Wi-Fi IP. It also builds unique ids from them. The imei and model are read once and cached,
 * while operator, network type and IP are read again on each call. generateId joins the imei, or
 * the uid when the imei is empty, with the current millisecond, a counter within that millisecond
 * kept in timeState, and a random long.
 */
package com.lordaren.rif.reporter.util

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import com.tencent.base.os.info.NetworkType
import com.tencent.base.os.info.ServiceProvider
import com.lordaren.rif.reporter.env.ReportEnv
import app.ralroza.switches.NetworkUtil
import java.util.Random

class DeviceUtil {

    companion object {
        /**
         * timeState[0] holds the last millisecond generateId used, and timeState[1] holds the
         * counter within it. Both persist across calls.
         */
        private val timeState: LongArray = LongArray(2)

        /**
         * deviceReportParam is read only on first use, so a ReportEnv.init after that read does
         * not change the cached value.
         */
        private val imei = lazy { ReportEnv.g().deviceReportParam.imei }

        private val model by lazy { Build.MODEL }

        fun generateId(): String {
            val sb = StringBuilder()
            // A null or empty imei falls back to the uid from the current ReportEnv.
            val imei =
                if (TextUtils.isEmpty(getImei())) ReportEnv.g().uid else getImei()
            sb.append(imei).append("_")
            val currentServerTime = System.currentTimeMillis()

            // For two calls in the same millisecond T, the middle parts are T_0 and then T_1. A
            // call in a new millisecond resets the counter to 0.
            if (currentServerTime != timeState[0]) {
                timeState[0] = currentServerTime
                timeState[1] = 0
                sb.append(currentServerTime).append("_").append(0)
            } else {
                timeState[1] = timeState[1] + 1
                sb.append(currentServerTime).append("_").append(timeState[1])
            }
            sb.append("_")
            // The random long can be negative, so the last part may begin with a minus sign.
            sb.append(Random().nextLong())

            return sb.toString()
        }

        fun getImei(): String? {
            return imei.value
        }

        /** A fresh id for one report record, as generateId makes it. */
        fun getActId(): String = generateId()

        fun getDeviceId(): String = getImei() ?: ""

        fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

        fun getModelName(): String = model ?: ""

        /**
         * Maps China Mobile to "1", China Unicom to "2" and China Telecom to "3". Any other
         * provider, or no provider, gives "0".
         */
        fun getOperatorType(): String? {
            var mobileOperator = "0"
            val operator: ServiceProvider? = NetworkUtil.getServiceProvider()
            if (operator != null) {
                when (operator) {
                    ServiceProvider.CHINA_MOBILE -> mobileOperator = "1"
                    ServiceProvider.CHINA_UNICOM -> mobileOperator = "2"
                    ServiceProvider.CHINA_TELECOM -> mobileOperator = "3"
                    else -> {}
                }
            }
            return mobileOperator
        }

        fun getNetworkType(): String? {
            var networkType = "0"
            val state: NetworkType? = NetworkUtil.getNetworkType()
            if (state != null) {
                // WIFI gives "1", 3G "2", 2G "3" and 4G "4", so the 2G and 3G codes are not in
                // generation order. Other or missing types give "0".
                when (state) {
                    NetworkType.WIFI -> networkType = "1"
                    NetworkType.MOBILE_2G -> networkType = "3"
                    NetworkType.MOBILE_3G -> networkType = "2"
                    NetworkType.MOBILE_4G -> networkType = "4"
                    else -> {}
                }
            }
            return networkType
        }

        /**
         * Returns the Wi-Fi IPv4 address as dotted text. It returns an empty string when there is
         * no context or WifiManager, or when connectionInfo throws or is null.
         */
        fun getIpAddress(): String? {
            val applicationContext = ReportEnv.g().applicationContext
            val systemService = applicationContext?.getSystemService(Context.WIFI_SERVICE)
            (systemService as? WifiManager)?.let { wifiManager ->
                try {
                    wifiManager.connectionInfo
                } catch (e: Exception) {
                    null
                }?.let { wifiInfo ->
                    val ip = wifiInfo.ipAddress
                    // ipAddress keeps the first octet in its low byte, and shifts of 8, 16 and 24
                    // give the next ones. For example, 0x0101A8C0 becomes 192.168.1.1.
                    return java.lang.String.format(
                        "%d.%d.%d.%d",
                        ip and 0xFF,
                        ip shr 8 and 0xFF,
                        ip shr 16 and 0xFF,
                        ip shr 24 and 0xFF
                    )
                }
            }
            return ""
        }
    }

}
