/*
 * Holds one animation mode that Gson reads from the JSON keys id, name, shapeType and delay, and
 * carries it between Android components as a Parcelable. getDelayList parses the delay text into a
 * list of longs each time it is called.
 */
package com.tencent.intoo.story.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AnimationMode(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    private val name: String,
    @SerializedName("shapeType")
    private val shapeTypeConfig: String?,
    @SerializedName("delay")
    private val delayConfig: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnimationMode> = AnimationModeCreator()
    }

    class AnimationModeCreator : Parcelable.Creator<AnimationMode> {
        override fun createFromParcel(parcel: Parcel): AnimationMode = AnimationMode(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AnimationMode?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    fun getDelayList(): List<Long> {
        return if (!delayConfig.isNullOrBlank()) {
            // Splits on colons and parses each piece as a Long, so "100:250" gives [100, 250]; a
            // piece that is not a number makes toLong throw NumberFormatException.
            delayConfig.split(":".toPattern()).map { it.toLong() }
        } else {
            emptyList()
        }
    }

    /**
     * Writes the fields in the same order that AnimationModeCreator reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(shapeTypeConfig)
        parcel.writeString(delayConfig)
    }
}
