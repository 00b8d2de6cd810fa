/*
 * Wraps an optional list of beat timestamps in milliseconds, read by Gson from the ts key. It is
 * parceled with a presence flag so that a null list stays null after the round trip.
 */
package com.tencent.intoo.story.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrivaTra(
    @SerializedName("ts")
    val beatPoints: List<Long>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivaTra> = PrivaTraCreator()
    }

    class PrivaTraCreator : Parcelable.Creator<PrivaTra> {
        override fun createFromParcel(parcel: Parcel): PrivaTra = PrivaTra(
            parcel.readInt().takeIf { it != 0 }?.let {
                List(parcel.readInt()) {
                    parcel.readLong()
                }
            }
        )

        override fun newArray(size: Int): Array<PrivaTra?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 先写入是否为空的标记，再写入长度和各节奏点
        if (beatPoints != null) {
            parcel.writeInt(1)
            parcel.writeInt(beatPoints.size)
            for (privaTra in beatPoints) {
                parcel.writeLong(privaTra)
            }
        } else {
            parcel.writeInt(0)
        }
    }
}
