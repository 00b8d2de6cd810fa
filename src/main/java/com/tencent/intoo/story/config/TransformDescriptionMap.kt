/*
 * Holds a string-keyed map of transform descriptions, which Gson reads from "shaderDescDict", and
 * carries it across a Parcel. writeToParcel writes the entry count, then each key followed by its
 * description. The CREATOR reads that same sequence back into a LinkedHashMap, so entries keep the
 * written order. Equality and hash delegate to the map.
 */
package com.tencent.intoo.story.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

class TransformDescriptionMap constructor(
    @SerializedName("shaderDescDict")
    val transformDescriptions: Map<String, TransformDescription>
) : Parcelable{
    companion object CREATOR : Parcelable.Creator<TransformDescriptionMap> {
        override fun createFromParcel(parcel: Parcel): TransformDescriptionMap {
            // The count must come first, as it is written first in writeToParcel; each value read
            // must consume exactly what TransformDescription wrote.
            val size = parcel.readInt()
            val shaderDescriptionDictMap = LinkedHashMap<String, TransformDescription>(size)
            for (i in 0 until size) {
                shaderDescriptionDictMap[parcel.readString()!!] = TransformDescription.CREATOR.createFromParcel(parcel)
            }
            return TransformDescriptionMap(shaderDescriptionDictMap)
        }

        override fun newArray(size: Int): Array<TransformDescriptionMap?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformDescriptionMap) return false
        if (transformDescriptions != other.transformDescriptions) return false
        return true
    }

    override fun hashCode(): Int {
        return transformDescriptions.hashCode()
    }

    override fun toString(): String {
        return "TransformDescriptionMap(transformDescriptions=$transformDescriptions)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(transformDescriptions.size)
        transformDescriptions.forEach {
            parcel.writeString(it.key)
            it.value.writeToParcel(parcel,0)
        }
    }
}
