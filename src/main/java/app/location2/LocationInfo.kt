/*
 * Holds a mutable snapshot of a Tencent location fix: coordinates, altitude, accuracy, and the
 * place and administrative names. The companion factory copies each value from a TencentLocation
 * into a new instance. Numeric fields start at zero and text fields start at null until they are
 * filled.
 */
package app.location2

import com.tencent.map.geolocation.TencentLocation
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class LocationInfo {
    /** 定位方式  */
    var provider: String? = null

    /** 纬度  */
    var latitude = 0.0

    /** 经度  */
    var longitude = 0.0

    /** 海拔  */
    var altitude = 0.0

    /** 精度  */
    var accuracy = 0f

    /** 位置名称  */
    var name: String? = null

    /** 地址信息  */
    var address: String? = null

    /** 国家  */
    var nation: String? = null

    /** 省(直辖市)  */
    var province: String? = null

    /** 市(直辖市区)  */
    var city: String? = null

    /** 区(县)  */
    var district: String? = null

    /** 乡镇  */
    var town: String? = null

    companion object Factory {
        /**
         * Returns null for a null location. Otherwise it returns a new LocationInfo with all
         * twelve fields copied exactly as the getters return them, with no validation.
         */
        fun fromLocation(location: TencentLocation?): LocationInfo? {
            val switches = SwordSwitches.switches22
            // When bit 2 of switches22[79] is set and the proxy reports support, the proxy's
            // result, which may be null, is returned instead of the copy.
            if (switches != null && ((switches[79].toInt() shr 2) and 1) > 0) {
                val swordProxyResult: SwordProxyResult =
                    SwordProxy.proxyOneArg(location, this, 51035)
                if (swordProxyResult.isSupported) {
                    return swordProxyResult.result as LocationInfo?
                }
            }
            if (location == null) {
                return null
            }
            val info = LocationInfo()
            info.provider = location.getProvider()
            info.latitude = location.getLatitude()
            info.longitude = location.getLongitude()
            info.altitude = location.getAltitude()
            info.accuracy = location.getAccuracy()
            info.name = location.getName()
            info.address = location.getAddress()
            info.nation = location.getNation()
            info.province = location.getProvince()
            info.city = location.getCity()
            info.district = location.getDistrict()
            info.town = location.getTown()
            return info
        }
    }
}
