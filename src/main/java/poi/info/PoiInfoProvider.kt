package poi.info

import android.app.Activity
import app.location3.LocationCallback
import android.content.Context
import app.location2.LocationFix
import app.location3.PoiInfoCallback
import app.location3.RequestCallback
import app.location3.PoiSelectCallback
import services.BasePresenter
import torlevex.GPS
import java.lang.ref.WeakReference

interface PoiInfoProvider : BasePresenter<PoiListener> {
    fun getStartGps(): GPS?

    fun getEndGps(): GPS?

    fun bindHost(callback: WeakReference<PoiInfoCallback?>?, context: Context?)

    /**
     * The callback is held weakly, as in bindHost.
     */
    fun showPoiList(callback: WeakReference<PoiInfoCallback?>?, start: LocationFix?, title: String?, type: Int)

    fun requestPoiInfo(request: RequestCallback, context: Context?, end: Long)

    /** requestPoiInfo, under the name the party create/manage pages ask for the location by. */
    fun requestLocation(request: RequestCallback, context: Context?, end: Long) = requestPoiInfo(request, context, end)

    fun showPoiPicker(request: RequestCallback, context: Context?)

    fun setCurrentGps(gps: GPS?)

    /**
     * showPermissonDialog defaults to false, so callers that omit it get no permission dialog
     * request.
     */
    fun getPOIInfoHelper(activity: Activity?, callback: PoiSelectCallback?, showPermissonDialog: Boolean = false): PoiCheckable?

    /** A location helper of the activity that reports the located position to callback. */
    fun getPoiInfoHelper(activity: Activity, callback: LocationCallback, showPermissonDialog: Boolean = false): PoiCheckable
}
