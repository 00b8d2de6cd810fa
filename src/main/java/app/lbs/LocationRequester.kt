/*
 * Requests a location fix from the Tencent location SDK and reports the result through a
 * LocationCallback. Each public method first checks a SwordSwitches bit, and if SwordProxy reports
 * the call as supported, it returns without running its own body. requestLocation registers this
 * object for updates on the main looper and posts timeoutRunnable on the worker handler. The first
 * onLocationChanged calls stopListening, which unregisters the updates and cancels the pending
 * timeout before sending success or error to the callback.
 */
package app.lbs

import android.os.Looper
import app.location2.LocationInfo
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class LocationRequester(private val callback: LocationCallback) : TencentLocationListener {

  private val locationManager: TencentLocationManager =
      TencentLocationManager.getInstance(Global.getContext())
  /**
   * Kept as one field so that stopListening can pass this same instance to removeCallbacks,
   * because a new lambda would not match the posted one.
   */
  private val timeoutRunnable = Runnable {
    if (SwordSwitches.switches20 != null && SwordSwitches.switches20[44].toInt() shr 4 and 1 > 0) {
      val result = SwordProxy.proxyOneArg(this, null, 45957)
      if (result.isSupported) {
        return@Runnable
      }
    }

    // Only the callback is notified here, and stopListening is not called, so location updates
    // stay registered until the caller stops them.
    callback.onTimeout()
  }

  fun stopListening() {
    if (SwordSwitches.switches20 != null && SwordSwitches.switches20[42].toInt() shr 0 and 1 > 0) {
      val result = SwordProxy.proxyOneArg(null, this, 45937)
      if (result.isSupported) {
        return
      }
    }

    locationManager.removeUpdates(this)
    KaraokeProvider.getWorkerHandler()
            .removeCallbacks(timeoutRunnable)
  }

  /**
   * timeoutMilis is the delay in milliseconds after which onTimeout fires, unless
   * onLocationChanged runs stopListening first.
   */
  fun requestLocation(requestLevel: Int, timeoutMilis: Long) {
    if (SwordSwitches.switches20 != null && SwordSwitches.switches20[41].toInt() shr 4 and 1 > 0) {
      val result = SwordProxy.proxyMoreArgs(
          arrayOf<Any>(
              requestLevel, timeoutMilis
              ), this, 45933
                                           )
      if (result.isSupported) {
        return
      }
    }

    // Updates are asked for every 500 ms and delivered on the main looper, while the timeout runs
    // on the worker handler, so the two callbacks can arrive on different threads.
    locationManager.requestLocationUpdates(
        TencentLocationRequest.create()
            .setRequestLevel(requestLevel)
            .setInterval(500),
        this, Looper.getMainLooper()
                                          )
    KaraokeProvider.getWorkerHandler()
        .postDelayed(timeoutRunnable, timeoutMilis)
  }

  override fun onLocationChanged(
    tencentLocation: TencentLocation?,
    errorCode: Int,
    reason: String?
  ) {
    if (SwordSwitches.switches20 != null && SwordSwitches.switches20[43].toInt() shr 5 and 1 > 0) {
      val result =
        SwordProxy.proxyMoreArgs(arrayOf<Any?>(tencentLocation, errorCode, reason), this, 45950)
      if (result.isSupported) {
        return
      }
    }

    LogUtil.i(
      "LocationManager",
      "onLocationChanged error $errorCode message $reason",
    )
    // Stopping before dispatch means the first result ends the request and cancels the timeout,
    // whether or not it succeeded.
    this.stopListening()

    // Error code 0 is treated as success, and any other code goes to onError with the SDK's
    // reason.
    if (errorCode == 0) {
      LogUtil.i("LocationManager", "location $tencentLocation")
      // The !! throws if fromLocation returns null, and onLocationReceived is then never called.
      val locationInfo = LocationInfo.fromLocation(tencentLocation)!!
      callback.onLocationReceived(locationInfo)
    } else {
      callback.onError(errorCode, reason)
    }
  }

  override fun onStatusUpdate(
    name: String?,
    status: Int,
    desc: String?
  ) {
    if (SwordSwitches.switches20 != null && SwordSwitches.switches20[42].toInt() shr 5 and 1 > 0) {
      val result =
        SwordProxy.proxyMoreArgs(arrayOf<Any?>(name, status, desc), this, 45942)
      if (result.isSupported) {
        return
      }
    }

    LogUtil.i(
      "LocationManager",
      "onStatusUpdate provider $name status $status desc $desc",
    )
  }

  companion object

  interface LocationCallback {
    fun onLocationReceived(locationInfo: LocationInfo)
    fun onError(errorCode: Int, reason: String?)
    fun onTimeout()
  }
}
