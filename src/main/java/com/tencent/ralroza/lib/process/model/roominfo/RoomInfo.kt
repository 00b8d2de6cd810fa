/*
 * Moves seven optional room text fields (ids, name, cover URL, note and types) between processes
 * as a Parcelable. All are strings, so writeToParcel and the Parcel constructor pair them purely
 * by position. CREATOR rebuilds an instance through that constructor, and JsRoomInfo nests one
 * with writeParcelable and readParcelable.
 */
package com.tencent.ralroza.lib.process.model.roominfo

import android.os.Parcel
import android.os.Parcelable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class RoomInfo(
    var roomId : String? = null,
    var showId: String? = null,
    var roomName: String? = null,
    var coverUrl: String? = null,
    var roomNote: String? = null,
    var roomType: String? = null,
    var showType: String? = null
    ) : Parcelable {
    /**
     * Because every field is a string, swapping two reads still parses without error but puts, for
     * example, showId into roomId. The order must mirror writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        roomId = parcel.readString()
        showId = parcel.readString()
        roomName = parcel.readString()
        coverUrl = parcel.readString()
        roomNote = parcel.readString()
        roomType = parcel.readString()
        showType = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Hotfix hook: a patch may take over this call
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[77].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any>(parcel, flags), this, 55822).isSupported) {
            return
        }
        parcel.writeString(roomId)
        parcel.writeString(showId)
        parcel.writeString(roomName)
        parcel.writeString(coverUrl)
        parcel.writeString(roomNote)
        parcel.writeString(roomType)
        parcel.writeString(showType)
    }

    companion object CREATOR : Parcelable.Creator<RoomInfo> {
        override fun createFromParcel(parcel: Parcel): RoomInfo {
            // Hotfix hook: a patch may supply the result
            val switches24 = SwordSwitches.switches24
            // When switches24 is null the && stops at once, so a missing array always leads to the
            // plain constructor path below.
            if (switches24 != null && (switches24[76].toInt() shr 1 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(parcel, this, 55810)
                if (result.isSupported) {
                    return result.result as RoomInfo
                }
            }
            return RoomInfo(parcel)
        }

        override fun newArray(size: Int): Array<RoomInfo?> {
            return arrayOfNulls(size)
        }
    }
}
