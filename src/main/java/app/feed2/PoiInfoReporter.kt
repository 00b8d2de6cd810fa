/*
 * Sends the device position to the server as a GPS report. reportLocation copies latitude and
 * longitude into a GPS whose eType is 0x1, then goes through reportGps. reportGps sends a
 * ReportGpsRequest through the shared network sender with a new GpsReportCallback each time. That
 * callback only logs the outcome and returns false in both cases.
 */
package app.feed2

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.location2.LocationInfo
import app.location2.ReportGpsRequest
import pelvinix.GPS

class PoiInfoReporter {

    companion object {
        private const val TAG = "POIInfoReport"

        @JvmStatic
        @Suppress("unused")
        fun reportGps(gps: GPS) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[128].toInt() shr 3) and 1) > 0
                && SwordProxy.proxyOneArg(gps, this, 34628).isSupported)
                return

            val reportGpsRequest = ReportGpsRequest(gps)
            KaraokeProvider.getNetworkSender().sendRequest(reportGpsRequest, GpsReportCallback())
        }


        @Suppress("unused")
        fun reportLocation(location: LocationInfo) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && ((switches15[129].toInt() shr 3) and 1) > 0
                && SwordProxy.proxyOneArg(location, this, 34636).isSupported)
                return

            // Only latitude and longitude are taken from the location, and eType is fixed at 0x1.
            val gps = GPS().apply {
                eType = 0x1
                fLat = location.latitude
                fLon = location.longitude
            }
            reportGps(gps)
        }

        /**
         * A fresh instance is made for each request and keeps no state.
         */
        class GpsReportCallback : RequestListener2 {
            override fun onError(request: Request, errCode: Int, errMsg: String): Boolean {
                val switches15 = SwordSwitches.switches15
                if (switches15 != null && ((switches15[130].toInt() shr 7) and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 34648)
                    if (result.isSupported)
                        return result.result as Boolean
                }

                LogUtil.e(TAG, "report gps error($errCode,$errMsg)")
                return false
            }

            /**
             * The reply's result code is only logged and is never acted on.
             */
            override fun onReply(request: Request, response: Response): Boolean {
                val switches15 = SwordSwitches.switches15
                if (switches15 != null && ((switches15[129].toInt() shr 4) and 1) > 0) {
                    val result = SwordProxy.proxyMoreArgs(arrayOf(request, response), this, 34637)
                    if (result.isSupported)
                        return result.result as Boolean
                }

                if (response.resultCode != 0) {
                    LogUtil.e(TAG, "report gps error, resultCode = ${response.resultCode}")
                }
                LogUtil.d(TAG, "report gps successful")
                return false
            }
        }
    }
}
