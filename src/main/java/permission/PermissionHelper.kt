/*
 * Implements PoiInfoProvider by passing each call to location helpers. GPS reads and saves go to
 * GpsHelper, location requests to LbsLocator, paged POI lists to DetailBusiness, and the validity
 * check to ValidityChecker. The only state is the context kept by onCreate and the listener kept
 * by injectAdapter. Neither is read by the methods here; the forwarded calls get their context as
 * an argument instead.
 */
package permission

import android.app.Activity
import android.content.Context
import app.lbs.LbsLocator
import app.location.GpsHelper
import app.location.POIInfoHelper
import app.location2.LocationFix
import app.location3.LocationCallback as PoiCallback
import app.location3.PoiInfoCallback
import app.location3.PoiSelectCallback
import app.location3.RequestCallback
import detail.DetailBusiness
import java.lang.ref.WeakReference
import validity.ValidityChecker
import poi.info.PoiCheckable
import poi.info.PoiInfoProvider
import poi.info.PoiListener
import torlevex.GPS

class PermissionHelper : PoiInfoProvider {
    var context: Context? = null

    var adapter: PoiListener? = null;

    override fun injectAdapter(adapter: PoiListener) {

        this.adapter = adapter;
    }

    /**
     * Returns the cached GPS, while getEndGps asks the location service.
     */
    override fun getStartGps(): GPS {
        return GpsHelper.getCachedGps()
    }

    override fun getEndGps(): GPS {
        return GpsHelper.getGpsFromLocationService()
    }

    override fun bindHost(
        callback: WeakReference<PoiInfoCallback?>?,
        context: Context?
    ) {
        LbsLocator.locateForPoi(callback, context)
    }

    override fun getIsValid(): Boolean {
        // Passes this provider itself to the checker.
        return ValidityChecker.isValid(this)
    }

    override fun showPoiList(
        callback: WeakReference<PoiInfoCallback?>?,
        fix: LocationFix?,
        cityName: String?,
        page: Int
    ) {
        DetailBusiness.getInstance().requestDetailPaged(callback, fix, cityName, page)
    }

    override fun requestPoiInfo(
        callback: RequestCallback,
        context: Context?, gps_datas: Long
    ) {

        // gps_datas is handed on unchanged as the third argument of locateWithTimeout.
        LbsLocator.locateWithTimeout(callback, context, gps_datas)
    }

    override fun onCreate(context: Context?) {
        this.context = context
    }

    override fun showPoiPicker(callback: RequestCallback, context: Context?) {
        LbsLocator.locate(callback, context)
    }

    override fun setCurrentGps(gps: GPS?) {
        GpsHelper.saveGps(gps)
    }

    override fun getPoiInfoHelper(
        activity: Activity,
        callback: PoiCallback,
        showPermissonDialog: Boolean
    ): PoiCheckable {
        // Builds a new POIInfoHelper on every call; nothing is cached.
        return POIInfoHelper(activity, callback, showPermissonDialog)
    }

    /** The same helper, for the interface's other name of the callback; none without an activity or callback. */
    override fun getPOIInfoHelper(
        activity: Activity?,
        callback: PoiSelectCallback?,
        showPermissonDialog: Boolean
    ): PoiCheckable? =
        if (activity != null && callback != null) getPoiInfoHelper(activity, callback, showPermissonDialog) else null
}
