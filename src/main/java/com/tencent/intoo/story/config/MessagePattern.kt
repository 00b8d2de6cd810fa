/*
 * Pairs a pattern string with a map of extra string metadata, read by Gson and passed between
 * components as a Parcelable.
 */
package com.tencent.intoo.story.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MessagePattern(
    @SerializedName("pattern")
    private val pattern: String,
    @SerializedName("extraMetas")
    private val extraMetas: Map<String, String>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessagePattern> = MessagePatternCreator()
    }

    class MessagePatternCreator : Parcelable.Creator<MessagePattern> {
        /**
         * Reads the pattern, then an entry count and that many key and value strings. List builds
         * its items in index order, so the reads follow the written sequence, and a count of 0
         * gives an empty map.
         */
        override fun createFromParcel(parcel: Parcel): MessagePattern = MessagePattern(
            parcel.readString()!!,
            List(parcel.readInt()) {
                parcel.run {
                    readString()!! to readString()!!
                }
            }.toMap()
        )

        override fun newArray(size: Int): Array<MessagePattern?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pattern)
        parcel.writeInt(extraMetas.size)
        for ((name, value) in extraMetas) {
            parcel.writeString(name)
            parcel.writeString(value)
        }
    }
}
