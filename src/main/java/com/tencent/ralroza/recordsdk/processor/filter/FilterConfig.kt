/*
 * Parcelable, read-only collection of filter settings, each an id, an on/off flag and a float
 * array, also indexed by id; writeToParcel emits the count and then each item's fields, and
 * CREATOR reads them back in that order.
 */
package com.tencent.ralroza.recordsdk.processor.filter

import android.os.Parcel
import android.os.Parcelable

class FilterConfig(filterList: List<Item>) : Collection<FilterConfig.Item> by filterList, Parcelable {

    /**
     * A repeated filterId keeps only its last item here, though the collection itself still holds
     * both.
     */
    val filtersById: Map<Int, Item> = filterList.map { it.filterId to it }.toMap()

    data class Item(val filterId: Int, val isEnabled: Boolean, val values: FloatArray) {
        /** The id and the flag under the names that the record settings read. */
        val filterKey: Int get() = filterId
        val isActive: Boolean get() = isEnabled
        val valuesCopy: FloatArray get() = values.copyOf()


        // Compares array contents rather than references, so items built from equal float arrays
        // are equal; hashCode mirrors this with contentHashCode.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Item
            return if (filterId != other.filterId) {
                false
            } else if (isEnabled != other.isEnabled) {
                false
            } else values.contentEquals(other.values)
        }

        override fun hashCode(): Int {
            var result = filterId
            result = 31 * result + isEnabled.hashCode()
            result = 31 * result + values.contentHashCode()
            return result
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(size)

        forEach {
            dest.writeInt(it.filterId)
            dest.writeInt(if (it.isEnabled) 1 else 0)
            dest.writeInt(it.values.size) // save size to allocate the array on read
            dest.writeFloatArray(it.values)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterConfig> {
            override fun createFromParcel(source: Parcel) =
                FilterConfig(
                    (0 until source.readInt()).map {
                        // Arguments are evaluated left to right, so id, flag and array length are
                        // read in the order written; any flag value other than 1 reads as false.
                        Item(
                            source.readInt(),
                            source.readInt() == 1,
                            FloatArray(source.readInt()).also { values ->
                                source.readFloatArray(values)
                            }
                        )
                    }
                )

            override fun newArray(size: Int) = arrayOfNulls<FilterConfig>(size)
        }
    }
}
