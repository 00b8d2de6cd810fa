/*
 * Callbacks through which a location request reports GPS state changes, whether the GPS page
 * opened, permission denial, and a result or error code with message.
 */
package app.location3

import app.location2.LocationInfo

interface LocationCallback {
  abstract fun onGpsStateChange()
  abstract fun onOpenGpsPage(opened: Boolean)
  abstract fun onPermissionDenyed()
  abstract fun onLocationSuccess(loc: LocationInfo?)
  abstract fun onLocationError(errCode: Int, errMsg: String)
}
