/*
 * Checks whether system location is switched on and sends the user to the system location settings
 * screen.
 */
package app.location

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.tencent.component.utils.LogUtil

object GpsUtil {
    /**
     * 检查系统GPS是否打开
     */
    fun isGpsOpen(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val isGPS = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        val isNetwork =
            locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
        LogUtil.d("GpsUtil", "isGpsOpen " + (isGPS || isNetwork))
        // True when either the GPS or the network provider is enabled; a missing LocationManager
        // counts as off.
        return isGPS || isNetwork
    }

    /**
     * 开启GPS设置界面
     */
    fun openGpsSettings(activity: Activity) {
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            LogUtil.d("GpsUtil", "openGps")
            // The intent is limited to the com.android.settings package; if no activity there
            // handles it, the exception is only printed and the user stays on the current screen.
            intent.setPackage("com.android.settings")
            activity.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            ex.printStackTrace()
        }
    }
}
