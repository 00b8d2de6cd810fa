/*
 * Builds a GPS report from a one-off location lookup and sends it through the app's network
 * sender. reportFromActivity hands the activity to requestLocation, which asks the PoiInfoProvider
 * helper for POI info and passes it a new LocationListener. When that listener gets a non-null
 * location it calls reportLocation, which copies latitude and longitude into a GPS object and
 * passes it to reportGps. reportGps sends a ReportGpsRequest whose reply goes to GpsReplyCallback.
 * No state is kept between calls, and each non-empty method first runs the same SwordSwitches and
 * SwordProxy guard.
 */
package app.reporting

import android.app.Activity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.RequestListener2
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.location3.LocationCallback
import app.location2.LocationInfo
import app.location2.ReportGpsRequest
import poi.info.PoiInfoProvider
import pelvinix.GPS
import service.ServiceLocator2

class PoiReporter {

    companion object {

        @JvmStatic
        fun reportFromActivity(activity: Activity) {
            val switches1 = SwordSwitches.switches1
            // The guard runs the proxy check only when the switches array exists and the chosen
            // bit is 1. Here that is bit 7 of byte 293, so a byte of 0x80 gives 0x80 shr 7 and 1 =
            // 1. The method then returns early only if the proxy reports isSupported; in every
            // other case the normal body runs.
            if (switches1 != null && (switches1[293].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(activity, null, 2352).isSupported) {
                return
            }
            requestLocation(activity)
        }

        fun requestLocation(activity: Activity) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && (switches1[294].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(activity, this, 2355).isSupported) {
                return
            }
            // A fresh LocationListener is created for each lookup, so the lookup's result always
            // comes back into reportLocation through onLocationSuccess.
            val helper = ServiceLocator2.get(PoiInfoProvider::class).getPoiInfoHelper(activity, LocationListener())
            helper.checkPoiInfo(true)
        }

        fun reportLocation(location: LocationInfo) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && (switches1[295].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(location, this, 2366).isSupported) {
                return
            }
            val gps = GPS()
            // eType is set to 1 before the coordinates are copied, and no other GPS field is
            // filled here.
            gps.eType = 1
            gps.fLat = location.latitude
            gps.fLon = location.longitude
            reportGps(gps)
        }

        fun reportGps(gps: GPS) {
            val switches1 = SwordSwitches.switches1
            if (switches1 != null && (switches1[295].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(gps, this, 2362).isSupported) {
                return
            }
            val request = ReportGpsRequest(gps)
            val callback = GpsReplyCallback()
            // The outcome reaches only GpsReplyCallback, which logs it. reportGps returns nothing
            // to its caller either way.
            KaraokeProvider.getNetworkSender().send(request, callback)
        }

        class LocationListener : LocationCallback {

            override fun onLocationSuccess(location: LocationInfo?) {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && (switches1[293].toInt() shr 2 and 1) > 0 && SwordProxy.proxyOneArg(location, this, 2347).isSupported) {
                    return
                }
                // A null location is dropped, so nothing is sent for it.
                if (location != null) {
                    PoiReporter.reportLocation(location)
                }
            }

            /**
             * This method and the three after it have empty bodies. Location errors, GPS page
             * results, GPS state changes and permission denial therefore produce no report.
             */
            override fun onLocationError(errorCode: Int, msg: String) {

            }

            override fun onOpenGpsPage(isSuccess: Boolean) {

            }

            override fun onGpsStateChange() {

            }

            override fun onPermissionDenyed() {

            }
        }

        class GpsReplyCallback : RequestListener2 {
            override fun onError(request: Request, errCode: Int, ErrMsg: String): Boolean {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && (switches1[294].toInt() shr 7 and 1) > 0) {
                    // Unlike the one-argument guards, this one packs all three arguments into an
                    // array. When the call is supported, it returns the proxy's result as this
                    // method's Boolean and skips the log line.
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any>(request, errCode, ErrMsg), this, 2360)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                LogUtil.e("POIInfoReport", "report gps error(" + errCode + "," + ErrMsg + ")")
                return false
            }

            override fun onReply(request: Request, response: Response): Boolean {
                val switches1 = SwordSwitches.switches1
                if (switches1 != null && (switches1[293].toInt() shr 4 and 1) > 0) {
                    // The same array-based guard is used for the reply; a supported proxy result
                    // replaces this method's own return value.
                    val result = SwordProxy.proxyMoreArgs(arrayOf<Any>(request, response), this, 2349)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                }
                if (response.getResultCode() != 0) {
                    LogUtil.e("POIInfoReport", "report gps error, resultCode = " + response.getResultCode())
                }
                LogUtil.d("POIInfoReport", "report gps successful")
                return false
            }
        }
    }
}
