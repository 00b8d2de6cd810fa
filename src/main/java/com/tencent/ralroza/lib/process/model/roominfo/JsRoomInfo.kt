/*
 * Bundles a room's details into one Parcelable: a RoomInfo, an OwnerInfo and a HostUserInfo, plus
 * lists of MicListInfo and SongInfo entries. writeToParcel nests each part in order, and the
 * Parcel constructor reads them back in that order using each type's class loader or CREATOR. Each
 * nested type's own parcel layout therefore becomes part of this one. Any part may be null.
 */
package com.tencent.ralroza.lib.process.model.roominfo

import android.os.Parcel
import android.os.Parcelable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * Declared open, but CREATOR's normal path always builds a plain JsRoomInfo.
 */
open class JsRoomInfo() : Parcelable {
    var roomInfo: RoomInfo? = null
    var ownerInfo: OwnerInfo? = null
    var hostUserInfo: HostUserInfo? = null
    var micList: MutableList<MicListInfo>? = null
    var songList: MutableList<SongInfo>? = null

    constructor(parcel: Parcel) : this() {
        // readParcelable resolves the class name stored by writeParcelable through the given class
        // loader. A null written there comes back as null.
        roomInfo = parcel.readParcelable(RoomInfo::class.java.classLoader)
        ownerInfo = parcel.readParcelable(OwnerInfo::class.java.classLoader)
        hostUserInfo = parcel.readParcelable(HostUserInfo::class.java.classLoader)
        micList = parcel.createTypedArrayList(MicListInfo.CREATOR)
        songList = parcel.createTypedArrayList(SongInfo.CREATOR)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Hotfix hook: a patch may take over this call
        val switches24 = SwordSwitches.switches24
        if (switches24 != null && (switches24[77].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any>(parcel, flags), this, 55818).isSupported) {
            return
        }
        parcel.writeParcelable(roomInfo, flags)
        parcel.writeParcelable(ownerInfo, flags)
        parcel.writeParcelable(hostUserInfo, flags)
        // writeTypedList records a null list as a count of -1, which createTypedArrayList turns
        // back into null. An absent list therefore stays distinct from an empty one.
        parcel.writeTypedList(micList)
        parcel.writeTypedList(songList)
    }

    companion object CREATOR : Parcelable.Creator<JsRoomInfo> {
        override fun createFromParcel(parcel: Parcel): JsRoomInfo {
            // Hotfix hook: a patch may supply the result
            val switches24 = SwordSwitches.switches24
            if (switches24 != null && (switches24[75].toInt() shr 2 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(parcel, this, 55803)
                if (result.isSupported) {
                    return result.result as JsRoomInfo
                }
            }
            return JsRoomInfo(parcel)
        }

        override fun newArray(size: Int): Array<JsRoomInfo?> {
            return arrayOfNulls(size)
        }
    }
}
