/*
 * Bundles four lists of millisecond points, a map of named point lists, a selected key, algorithm
 * names and a minimum spacing, loaded by Gson and sent between components as a Parcelable. The
 * four numbered lists are private. Parceling depends on writeToParcel and
 * PriorityPrivaTraListCreator walking the same sequence of size prefixes and values.
 */
package com.tencent.intoo.story.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriorityPrivaTraList(
    @SerializedName("points0")
    private val points0: List<Long>,
    @SerializedName("points1")
    private val points1: List<Long>,
    @SerializedName("points2")
    private val points2: List<Long>,
    @SerializedName("points3")
    private val points3: List<Long>,
    @SerializedName("pointsDict")
    val pointsMap: Map<String, List<Long>>,
    @SerializedName("privaTraKey")
    val privaTraKey: String,
    @SerializedName("algorithms")
    val algorithms: List<String>,
    /**
     *  节奏点起码相隔多少 ms
     */
    @SerializedName("minInterval")
    val minInterval: Long
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriorityPrivaTraList> = PriorityPrivaTraListCreator()
    }

    class PriorityPrivaTraListCreator : Parcelable.Creator<PriorityPrivaTraList> {
        override fun createFromParcel(parcel: Parcel): PriorityPrivaTraList = PriorityPrivaTraList(
            List(parcel.readInt()) {
                parcel.readLong()
            },
            List(parcel.readInt()) {
                parcel.readLong()
            },
            List(parcel.readInt()) {
                parcel.readLong()
            },
            List(parcel.readInt()) {
                parcel.readLong()
            },
            List(parcel.readInt()) {
                // A map entry is a key, the size of its list and that many longs. toMap keeps the
                // last value if a key repeats, which cannot happen when the data came from
                // writeToParcel's map.
                parcel.run {
                    readString()!! to List(readInt()) {
                        readLong()
                    }
                }
            }.toMap(),
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<PriorityPrivaTraList?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Layout is four size-prefixed long lists, then the map as a count followed by key, size and
     * longs per entry, then privaTraKey, algorithms and minInterval. PriorityPrivaTraListCreator
     * reads in exactly this order, so change both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(points0.size)
        points0.map {
            parcel.writeLong(it)
        }
        parcel.writeInt(points1.size)
        points1.map {
            parcel.writeLong(it)
        }
        parcel.writeInt(points2.size)
        points2.map {
            parcel.writeLong(it)
        }
        parcel.writeInt(points3.size)
        points3.map {
            parcel.writeLong(it)
        }
        parcel.writeInt(pointsMap.size)
        pointsMap.toList().map {
            parcel.run {
                writeString(it.first)
                writeInt(it.second.size)
                it.second.map {
                    parcel.writeLong(it)
                }
            }
        }
        parcel.writeString(privaTraKey)
        parcel.writeStringList(algorithms)
        parcel.writeLong(minInterval)
    }
}
