/*
 * Extends Room with recommendation and ownership fields and makes it Parcelable so it can pass
 * between Android components. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order with the same types, because a Parcel holds no field names. A field added to
 * one needs to go in at the same position in the other. The CREATOR companion lets the platform
 * rebuild instances and arrays.
 */
package com.tencent.karaoke.module.quaridor

import android.os.Parcel
import android.os.Parcelable
import sellerio.Room

class RoomDataWrap() : Room(), Parcelable {
    var recSource: String? = ""
    var traceId: String? = ""
    var algorithm: String? = ""
    var algorithmType: String? = ""
    var clickId: String? = ""
    var recType = 0
    var isOwner = 0
    /**
     * Reads in exactly the order writeToParcel writes; one mismatched read shifts every later
     * field. Strings read back may be null where null was written, replacing the "" defaults.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        image_url = parcel.readString()
        name = parcel.readString()
        online_num = parcel.readLong()
        type = parcel.readInt()
        game_type = parcel.readInt()
        show_id = parcel.readString()
        recType = parcel.readInt()
        recSource = parcel.readString()
        traceId = parcel.readString()
        algorithm = parcel.readString()
        algorithmType = parcel.readString()
        clickId = parcel.readString()
        anchor_id = parcel.readLong()
        isOwner = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * With a null parcel nothing is written; flags is not used.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(id)
        parcel?.writeString(image_url)
        parcel?.writeString(name)
        parcel?.writeLong(online_num)
        parcel?.writeInt(type)
        parcel?.writeInt(game_type)
        parcel?.writeString(show_id)
        parcel?.writeInt(recType)
        parcel?.writeString(recSource)
        parcel?.writeString(traceId)
        parcel?.writeString(algorithm)
        parcel?.writeString(algorithmType)
        parcel?.writeString(clickId)
        parcel?.writeLong(anchor_id)
        parcel?.writeInt(isOwner)
    }

    companion object CREATOR : Parcelable.Creator<RoomDataWrap> {
        override fun createFromParcel(parcel: Parcel): RoomDataWrap {
            return RoomDataWrap(parcel)
        }

        /**
         * Every slot of the returned array starts as null.
         */
        override fun newArray(size: Int): Array<RoomDataWrap?> {
            return arrayOfNulls(size)
        }
    }
}
