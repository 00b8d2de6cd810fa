/*
 * Carries a latitude, longitude and accuracy reading between processes as an Android Parcelable.
 * writeToParcel lays the three values down in a fixed order, and CREATOR.createFromParcel rebuilds
 * an instance through the Parcel constructor, which reads them back in that same order. Each
 * direction first tests one bit of SwordSwitches.switches24 and may hand the work to SwordProxy
 * instead.
 */
package com.tencent.ralroza.lib.process.model.lbs

import android.os.Parcel
import android.os.Parcelable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class LocationInfoForIPC(
    var latitude : Double = 0.0, //纬度数据
    var longitude : Double = 0.0, //经度数据
    var accuracy : Float = 0f //精确度
) : Parcelable {
    /**
     * Reads must match writeToParcel exactly: two doubles, then a float. Because both coordinates
     * are doubles, swapping the first two reads would silently exchange latitude and longitude.
     */
    constructor(parcel: Parcel) : this() {
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        accuracy = parcel.readFloat()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Hotfix hook: a patch may take over this call
        val switches24 = SwordSwitches.switches24
        // Tests bit 6 of element 73. A byte of 64 gives 64 shr 6 = 1, and 1 and 1 = 1, so the
        // proxy is asked. The && means proxyMoreArgs never runs while the bit is clear.
        if (switches24 != null && (switches24[73].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any>(parcel, flags), this, 55791).isSupported) {
            return
        }
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeFloat(accuracy)
    }

    companion object CREATOR : Parcelable.Creator<LocationInfoForIPC> {
        override fun createFromParcel(parcel: Parcel): LocationInfoForIPC {
            // Hotfix hook: a patch may supply the result
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[72].toInt() shr 7 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(parcel, this, 55784)
                if (result.isSupported) {
                    return result.result as LocationInfoForIPC
                }
            }
            return LocationInfoForIPC(parcel)
        }

        override fun newArray(size: Int): Array<LocationInfoForIPC?> {
            return arrayOfNulls(size)
        }
    }
}
