/*
 * Reads the device's last known coarse location through LocationManager and keeps the latest
 * coordinates for each account in preferences. getGpsFromLocationService asks the system and, on
 * success, writes the result through saveGps. getCachedGps reads those stored strings back and
 * asks the system only when the preferences are missing or a value cannot be parsed. Failure is
 * signalled by a GPS whose latitude and longitude are both -180, not by null or an exception.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.LocationManager
import androidx.core.content.ContextCompat
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import torlevex.GPS

/**
 * 记录和读取GPS信息的工具类
 */
class GpsHelper {

    companion object {

        fun getGpsFromLocationService(): GPS {
            var gps = GPS()
            gps.eType = 0
            // 默认坐标超出范围, 视为无效
            gps.fLat = -180.0
            gps.fLon = -180.0

            val context = GlobalRuntime.context
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val criteria = Criteria()
            // 不允许产生费用
            criteria.isCostAllowed = false
            // 设置定位精度为粗略
            criteria.accuracy = Criteria.ACCURACY_COARSE
            // Only enabled providers are considered; when none matches the criteria, the -180
            // placeholder is returned and nothing is saved.
            val provider = locationManager.getBestProvider(criteria, true) ?: return gps
            // 判断权限
            if (ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    context, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Either fine or coarse permission is enough; it returns early only when both are
                // missing, so getLastKnownLocation is never called without permission.
                return gps
            }
            // When no cached fix exists, the unsaved placeholder is returned.
            val location = locationManager.getLastKnownLocation(provider) ?: return gps
            val latitude = location.latitude
            val longitude = location.longitude
            LogUtil.d("GpsHelper", "getGpsByGoogleService -> latitude = $latitude, longitude = $longitude")

            gps = GPS()
            gps.eType = 0
            gps.fLat = latitude
            gps.fLon = longitude
            saveGps(gps)
            return gps
        }

        fun getCachedGps(): GPS {
            val prefs = PrefsUtil.getPrefs(AccountFacade.accountName)
            if (prefs != null) {
                try {
                    val gps = GPS()
                    gps.eType = 0
                    // Missing keys default to -180, so an account with nothing saved gets the
                    // placeholder here without the location service being asked.
                    gps.fLat = prefs.getString("LOGIN_GPS_LATITUDE", "-180")!!.toDouble()
                    gps.fLon = prefs.getString("LOGIN_GPS_LONGITUDE", "-180")!!.toDouble()

                    return gps
                } catch (e: Exception) {
                    LogUtil.e("GpsHelper", e.toString())
                }
            }
            return getGpsFromLocationService()
        }

        fun saveGps(gps: GPS?) {
            if (gps == null) {
                return
            }
            val prefs = PrefsUtil.getPrefs(AccountFacade.accountName)
            if (prefs != null) {
                val editor = prefs.edit()
                editor.putString("LOGIN_GPS_LATITUDE", gps.fLat.toString())
                editor.putString("LOGIN_GPS_LONGITUDE", gps.fLon.toString())
                editor.apply()
            }
        }
    }
}
